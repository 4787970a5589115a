/*
 * Renders rows of a multilevel tree list. Each Node is either a group, shown as its name with a
 * device count, or a video-type node, whose icon and background show the device kind and its
 * status. getConvertView reuses row views through a ViewHolder kept in the view's tag, then sets
 * the node icon and the expand arrow. For video nodes it also picks the label colour, the label
 * text and the device picture. setDivicePicture maps a device picture name to an icon and a
 * coloured circle, and gray marks a status other than "0".
 */
package com.tellara.pvms.ui.main.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.tellara.pvms.R;
import com.tellara.pvms.util.CommonUtil;
import com.multilevel.treelist.Node;
import com.multilevel.treelist.TreeListViewAdapter;

import java.util.List;

public class SimpleTreeAdapter extends TreeListViewAdapter {
    /**
     * Kept to resolve colours and to hand to CommonUtil when it fills a label.
     */
    private Context context;

    public SimpleTreeAdapter(ListView mTree, Context context, List<Node> datas, int defaultExpandLevel, int iconExpand, int iconNoExpand) {
        super(mTree, context, datas, defaultExpandLevel, iconExpand, iconNoExpand);
        this.context = context;
    }

    public SimpleTreeAdapter(ListView mTree, Context context, List<Node> datas, int defaultExpandLevel) {
        super(mTree, context, datas, defaultExpandLevel);
        this.context = context;
    }

    @Override
    public View getConvertView(Node node, int position, View convertView, ViewGroup parent) {
        // A new row inflates the layout once and stores its looked-up views in the tag; a recycled
        // row reads them back, so every property varied below must be set on each pass.
        ViewHolder viewHolder=null;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_video_tree, parent,
                    false);
             viewHolder=new ViewHolder();
            viewHolder.label = (TextView) convertView
                    .findViewById(R.id.id_treenode_label);
            viewHolder.icon = (ImageView) convertView.findViewById(R.id.icon);
            viewHolder.ivSelected = (ImageView) convertView.findViewById(R.id.iv_select);
            viewHolder.llContent=(LinearLayout)convertView.findViewById(R.id.ll_content);
            convertView.setTag(viewHolder);
        } else {
            viewHolder=(ViewHolder)convertView.getTag();



        }

        // An icon of -1 marks a node without its own icon: it gets the folder image and the arrow
        // is hidden. Otherwise the node's icon shows with the arrow visible, and both branches use
        // the same circle background.
        if (node.getIcon() == -1) {
            viewHolder.icon.setImageResource(R.mipmap.icon_file_white);
            viewHolder.icon.setBackgroundResource(R.drawable.circle_ecc025_bg);
            viewHolder.ivSelected.setVisibility(View.GONE);
        } else {
            viewHolder.icon.setImageResource(node.getIcon());
            viewHolder.ivSelected.setVisibility(View.VISIBLE);
            viewHolder.icon.setBackgroundResource(R.drawable.circle_ecc025_bg);
        }
        // The arrow shows state by rotation: 90 degrees when expanded, 180 when collapsed.
        if (node.isExpand()){
            viewHolder.ivSelected.setRotation(90);
        }else{
            viewHolder.ivSelected.setRotation(180);
        }
        // Only nodes whose isVideo is the string "1" get status colouring and device pictures;
        // comparing from the literal also copes with a null value.
        if("1".equals(node.getIsVideo())){
            // Selected video nodes are blue and others black; both branches set a colour so a
            // recycled row does not keep the previous one.
            if (node.isHasSelected()){
                viewHolder.label.setTextColor(ContextCompat.getColor(context,R.color.color_blue));
            }else {
                viewHolder.label.setTextColor(ContextCompat.getColor(context,R.color.black));
            }
            // A node with no latitude, null or empty, shows its plain name; one with a latitude
            // lets CommonUtil fill the label from the name.
            if (node.getLat() == null || node.getLat().isEmpty()) {
                viewHolder.label.setText(node.getName());
            } else {
                CommonUtil.getInstance().textAndPic(context, node.getName(), viewHolder.label);
            }
            // A device picture name takes priority. Without one, control "1" picks the ball icon
            // and anything else the video icon, each on the video background when the status is
            // "0" and on gray otherwise.
            if (node.getDevicePictureName() != null) {
                // Only a non-null name is passed, which setDivicePicture needs because it switches
                // on the string.
                setDivicePicture(node.getDevicePictureName(),viewHolder.icon,node.getControl(),node.getStata());
            } else if ("1".equals(node.getControl())) {
                //视频点根据颜色图片区分节点状态
                viewHolder.icon.setImageResource(R.drawable.icon_device_ball);
                if("0".equals(node.getStata())){//摄像头正常
                    viewHolder.icon.setBackgroundResource(R.drawable.corners_circle_device_video_bg);
                }else {//故障
                    viewHolder.icon.setBackgroundResource(R.drawable.corners_circle_device_gray_bg);
                }
            } else {
                viewHolder.icon.setImageResource(R.drawable.icon_device_video);
                if("0".equals(node.getStata())){//摄像头正常
                    viewHolder.icon.setBackgroundResource(R.drawable.corners_circle_device_video_bg);
                }else {//故障
                    viewHolder.icon.setBackgroundResource(R.drawable.corners_circle_device_gray_bg);
                }
            }
        }else {
            // Non-video nodes show the name and the count: name "Area" with deviceNum 12 becomes
            // "Area(12)".
            viewHolder.label.setText(node.getName() + "(" + node.getDeviceNum() + ")");
        }

        return convertView;
    }
    /**
     * Sets both the image and the circle background for one device kind. pName must not be null,
     * since a switch on a null string throws NullPointerException. Names not listed fall to the
     * unknown-device icon on gray.
     */
    private void setDivicePicture(String pName,ImageView childImage,String isControl,String dvStatus){
        //根据设备类型，设置颜色图片
        switch (pName) {
            case "VE":
                childImage.setImageResource(R.drawable.icon_device_ve);
                childImage.setBackgroundResource(R.drawable.corners_circle_device_ve_bg);
                break;
            case "VM":
                childImage.setImageResource(R.drawable.icon_device_vm);
                childImage.setBackgroundResource(R.drawable.corners_circle_device_vm_bg);
                break;
            case "VN":
                childImage.setImageResource(R.drawable.icon_device_vn);
                childImage.setBackgroundResource(R.drawable.corners_circle_device_vn_bg);
                break;
            case "opticalTerminal":
                childImage.setImageResource(R.drawable.icon_device_opticalterminal);
                childImage.setBackgroundResource(R.drawable.corners_circle_device_opticalterminal_bg);
                break;
            case "flashLight":
                childImage.setImageResource(R.drawable.icon_device_flashlight);
                childImage.setBackgroundResource(R.drawable.corners_circle_device_flashlight_bg);
                break;
            case "fillLight":
                childImage.setImageResource(R.drawable.icon_device_filllight);
                childImage.setBackgroundResource(R.drawable.corners_circle_device_filllight_bg);
                break;
            case "fan":
                childImage.setImageResource(R.drawable.icon_device_fan);
                childImage.setBackgroundResource(R.drawable.corners_circle_device_fan_bg);
                break;
            case "distributionServer":
                childImage.setImageResource(R.drawable.icon_device_distributionserver);
                childImage.setBackgroundResource(R.drawable.corners_circle_device_distributionserver_bg);
                break;
            case "server":
                childImage.setImageResource(R.drawable.icon_device_server);
                childImage.setBackgroundResource(R.drawable.corners_circle_device_server_bg);
                break;
            case "network":
                childImage.setImageResource(R.drawable.icon_device_net);
                childImage.setBackgroundResource(R.drawable.corners_circle_device_net_bg);
                break;
            // Power supply uses its own location icon on the VE background.
            case "powerSupply":
                childImage.setImageResource(R.mipmap.icon_power_location);
                childImage.setBackgroundResource(R.drawable.corners_circle_device_ve_bg);
                break;
            // Video repeats the rules in getConvertView: control "1" gives the ball icon and
            // anything else the video icon, while status "0" gives the video background and any
            // other status gray.
            case "video":
                if("1".equals(isControl)){
                    //视频点根据颜色图片区分节点状态
                    if("0".equals(dvStatus)){//摄像头正常
                        childImage.setImageResource(R.drawable.icon_device_ball);
                        childImage.setBackgroundResource(R.drawable.corners_circle_device_video_bg);
                    }else {
                        childImage.setImageResource(R.drawable.icon_device_ball);
                        childImage.setBackgroundResource(R.drawable.corners_circle_device_gray_bg);
                    }

                }else {
                    if("0".equals(dvStatus)){//摄像头正常
                        childImage.setImageResource(R.drawable.icon_device_video);
                        childImage.setBackgroundResource(R.drawable.corners_circle_device_video_bg);
                    }else {
                        childImage.setImageResource(R.drawable.icon_device_video);
                        childImage.setBackgroundResource(R.drawable.corners_circle_device_gray_bg);
                    }


                }

                break;
            // For traffic control only the background varies with status; the icon is the same
            // either way.
            case "trafficControl"://交通信号机
                if("0".equals(dvStatus)){//状态正常
                    childImage.setBackgroundResource(R.drawable.corners_circle_device_ve_bg);
                }else { //状态异常
                    childImage.setBackgroundResource(R.drawable.corners_circle_device_gray_bg);
                }
                childImage.setImageResource(R.mipmap.icon_xhj);
                break;
            default:
                childImage.setImageResource(R.drawable.icon_device_unkown);
                childImage.setBackgroundResource(R.drawable.corners_circle_device_gray_bg);
                break;
        }
    }
    /**
     * Holds one row's looked-up child views so that a recycled row skips findViewById.
     */
    private final class ViewHolder {
        ImageView icon;
        TextView label;
        ImageView ivSelected;
        LinearLayout llContent;
    }


}
