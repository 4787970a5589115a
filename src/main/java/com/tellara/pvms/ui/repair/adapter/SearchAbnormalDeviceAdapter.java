/*
 * Renders each search-result node as a list row showing its name, its full name and an icon chosen
 * from the node's picture name. BasicAdapter gets a new SearchDeviceHolder for each position. The
 * holder inflates the row in initHolderView, then bindData fills it and calls the outer
 * setDivicePicture, which sets both the icon drawable and its rounded background. For video and
 * trafficControl nodes the background also follows the device status, so one node type can appear
 * colored or gray.
 */
package com.tellara.pvms.ui.repair.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tellara.pvms.R;
import com.tellara.pvms.base.BasicAdapter;
import com.tellara.pvms.base.BasicHolder;
import com.tellara.pvms.mvp.model.bean.repair.RepairDevicesBean.AreaNodeBean;

import java.util.ArrayList;

public class SearchAbnormalDeviceAdapter extends BasicAdapter<AreaNodeBean> {
    private Context mContext;
    private ArrayList<AreaNodeBean> mList;

    /**
     * The list goes to BasicAdapter as its data source, and the context is used to inflate the row
     * layout in initHolderView.
     */
    public SearchAbnormalDeviceAdapter(Context context, ArrayList<AreaNodeBean> list) {
        super(list);
        mContext=context;
        mList = list;
    }

    @Override
    protected BasicHolder<AreaNodeBean> getHolder(int position) {
        // Each holder receives the position it was created for, and bindData later uses it to
        // decide whether the divider shows.
        return new SearchDeviceHolder(position);
    }

    class SearchDeviceHolder extends BasicHolder<AreaNodeBean> {
        /**
         * Fixed when the holder is built: any value above zero shows the divider, and only
         * position 0 hides it.
         */
        private int c_position;
        private ImageView iv_type;
        private TextView tv_owner;
        private TextView tv_name;
        private View v_divider ;

        public SearchDeviceHolder(int position) {
            c_position = position;
        }

        @Override
        public View initHolderView() {
            // Inflated with a null parent, so the layout's root layout parameters are not resolved
            // against a container at this point.
            View view = View.inflate(mContext, R.layout.item_repair_search_device, null);
            iv_type = (ImageView) view.findViewById(R.id.iv_type);
            tv_owner = (TextView) view.findViewById(R.id.tv_owner);
            tv_name = (TextView) view.findViewById(R.id.tv_name);
            v_divider=view.findViewById(R.id.v_divider);
            return view;
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void bindData(AreaNodeBean data) {
            // A null bean returns before any view is touched, so the row keeps whatever it showed
            // before.
            if (data == null)
                return;
            // The divider shows on every row after the first. On row 0 it is INVISIBLE rather than
            // GONE, so it still takes up space and row heights stay equal.
            if (c_position>0){
                v_divider.setVisibility(View.VISIBLE);
            }else {
                v_divider.setVisibility(View.INVISIBLE);
            }
            tv_name.setText(data.getAreaName());
            tv_owner.setText(data.getAreaFullName());
            // The picture name must be non-null, because switching on a null String throws a
            // NullPointerException in setDivicePicture.
            setDivicePicture(data.getPictureName(), iv_type, data);
        }
    }

    /**
     * 设置设备图标
     *
     * @param pName      图标名称
     * @param childImage 设备列表项图标
     * @param data       设备信息
     */
    private void setDivicePicture(String pName, ImageView childImage, AreaNodeBean data) {
        // Each case sets both the image and the background, so no drawable from an earlier binding
        // is left behind. For example, "fan" gives icon_device_fan on corners_device_fan_bg, while
        // any name not listed falls to default.
        switch (pName) {
            case "VM":
                childImage.setImageResource(R.drawable.icon_device_vm);
                childImage.setBackgroundResource(R.drawable.corners_device_vm_bg);
                break;
            case "VE":
                childImage.setImageResource(R.drawable.icon_device_ve);
                childImage.setBackgroundResource(R.drawable.corners_device_ve_bg);
                break;
            case "VN":
                childImage.setImageResource(R.drawable.icon_device_vn);
                childImage.setBackgroundResource(R.drawable.corners_device_vn_bg);
                break;
            case "video":
                // For "video", isControl "1" picks the ball icon and any other value picks the
                // plain video icon. In both cases deviceStatus "0" gives the video background, and
                // every other status, null included, gives gray.
                if ("1".equals(data.getIsControl())) {//ptz
                    childImage.setImageResource(R.drawable.icon_device_ball);
                    if ("0".equals(data.getDeviceStatus())){//开机
                        childImage.setBackgroundResource(R.drawable.corners_device_video_bg);
                    }else {
                        childImage.setBackgroundResource(R.drawable.corners_device_gray_bg);
                    }
                } else {
                    childImage.setImageResource(R.drawable.icon_device_video);
                    if ("0".equals(data.getDeviceStatus())){//开机
                        childImage.setBackgroundResource(R.drawable.corners_device_video_bg);
                    }else {
                        childImage.setBackgroundResource(R.drawable.corners_device_gray_bg);
                    }
                }
                break;
            case "flashLight":
                childImage.setImageResource(R.drawable.icon_device_flashlight);
                childImage.setBackgroundResource(R.drawable.corners_device_flashlight_bg);
                break;
            case "fillLight":
                childImage.setImageResource(R.drawable.icon_device_filllight);
                childImage.setBackgroundResource(R.drawable.corners_device_filllight_bg);
                break;
            case "fan":
                childImage.setImageResource(R.drawable.icon_device_fan);
                childImage.setBackgroundResource(R.drawable.corners_device_fan_bg);
                break;
            case "opticalTerminal":
                childImage.setImageResource(R.drawable.icon_device_opticalterminal);
                childImage.setBackgroundResource(R.drawable.corners_device_opticalterminal_bg);
                break;
            case "distributionServer":
                childImage.setImageResource(R.drawable.icon_device_distributionserver);
                childImage.setBackgroundResource(R.drawable.corners_device_distributionserver_bg);
                break;
            case "server":
                childImage.setImageResource(R.drawable.icon_device_server);
                childImage.setBackgroundResource(R.drawable.corners_device_server_bg);
                break;
            case "network":
                childImage.setImageResource(R.drawable.icon_device_net);
                childImage.setBackgroundResource(R.drawable.corners_device_net_bg);
                break;
            // powerSupply uses a mipmap icon and reuses the VE background instead of a background
            // of its own.
            case "powerSupply":
                childImage.setImageResource(R.mipmap.icon_power_location);
                childImage.setBackgroundResource(R.drawable.corners_device_ve_bg);
                break;
            // trafficControl uses circular backgrounds, colored for status "0" and gray otherwise.
            // Unlike the other cases, it sets the background before the image.
            case "trafficControl":
                if ("0".equals(data.getDeviceStatus())){//开机
                    childImage.setBackgroundResource(R.drawable.corners_circle_device_ve_bg);
                }else {
                    childImage.setBackgroundResource(R.drawable.corners_circle_device_gray_bg);
                }
                childImage.setImageResource(R.mipmap.icon_xhj);
                break;
            // Any picture name not matched above gets the unknown-device icon on a gray
            // background.
            default:
                childImage.setImageResource(R.drawable.icon_device_unkown);
                childImage.setBackgroundResource(R.drawable.corners_device_gray_bg);
                break;
        }
    }

}
