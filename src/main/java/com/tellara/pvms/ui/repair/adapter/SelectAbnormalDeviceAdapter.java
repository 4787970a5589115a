/*
 * Shows a mixed RecyclerView list of area rows and device rows built from AreaNodeBean items.
 * getItemViewType sorts each bean by its isVideo flag, and onCreateViewHolder inflates the
 * matching layout. onBindViewHolder fills area rows with a name and device count, and device rows
 * with a name, an icon and a radio button that mirrors the bean's checked flag. Selection logic is
 * not handled here: every row forwards its bound position to the registered OnItemClickListener,
 * and the adapter itself never changes a bean's checked state.
 */
package com.tellara.pvms.ui.repair.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tellara.pvms.R;
import com.tellara.pvms.mvp.model.bean.repair.RepairDevicesBean.AreaNodeBean;
import com.tellara.pvms.widget.TypesetTextView;

import java.util.ArrayList;

/**
 * @func   业主报修选择区域的适配器
 */
@SuppressLint("NotifyDataSetChanged")
public class SelectAbnormalDeviceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * View-type codes returned by getItemViewType and compared in onCreateViewHolder and
     * onBindViewHolder. They only need to differ from each other.
     */
    private static final int ITEM_TYPE_AREA = 1;
    private static final int ITEM_TYPE_DEVICE = 2;
    /**
     * Held by reference from the caller, so changes the caller makes show up after a notify call.
     * A null list yields zero rows in getItemCount.
     */
    private ArrayList<AreaNodeBean> mList;


    public SelectAbnormalDeviceAdapter(Context context, ArrayList<AreaNodeBean> list) {
        mContext = context;
        mList = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Any type other than ITEM_TYPE_AREA gets the device layout, so the device layout is the
        // fallback. Inflating with the parent and attachToRoot false gives the row layout
        // parameters from the RecyclerView without adding it to the parent twice.
        if (viewType == ITEM_TYPE_AREA) {
            View view = LayoutInflater.from(viewGroup.getContext()).
                    inflate(R.layout.item_repair_area_list, viewGroup, false);
            SelectAreaHolder holder = new SelectAreaHolder(view);
            return holder;
        } else {
            View view = LayoutInflater.from(viewGroup.getContext()).
                    inflate(R.layout.item_repair_device_list, viewGroup, false);
            SelectDeviceHolder holder = new SelectDeviceHolder(view);
            return holder;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only the exact string "0" marks an area. "1", any other value or null all produce a
        // device row; for example, isVideo "0" returns ITEM_TYPE_AREA, which is 1.
        String isVideo = mList.get(position).getIsVideo();
        //"0"=区域;"1"=设备
        if ("0".equals(isVideo)) {
            return ITEM_TYPE_AREA;
        } else {
            return ITEM_TYPE_DEVICE;
        }
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // The type is read from the holder, so the casts below always match the layout that was
        // created for it.
        int viewType = holder.getItemViewType();
        AreaNodeBean areaNodeBean = mList.get(position);
        // The listener captures the position at bind time. After the list changes, the adapter has
        // to be notified so rows rebind with their current positions.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, position);
                }
            }
        });
        if (viewType == ITEM_TYPE_AREA) {
            SelectAreaHolder viewHolder = (SelectAreaHolder) holder;
            if (areaNodeBean != null) {
                // The area text joins the name and the count; for example, name "Block A" with
                // deviceNum 12 shows "Block A(12)". A null bean keeps the old text, but the
                // divider is still updated.
                viewHolder.tv_area_name.setText(areaNodeBean.getAreaName() + "(" + areaNodeBean.getDeviceNum() + ")");
            }
            // The divider is reset to VISIBLE before it is hidden for row 0. Holders are recycled,
            // so a view last bound at position 0 would otherwise stay hidden at later positions.
            viewHolder.v_divider.setVisibility(View.VISIBLE);
            if (position == 0) {
                viewHolder.v_divider.setVisibility(View.INVISIBLE);
            }
        } else {
            SelectDeviceHolder deviceHolder = (SelectDeviceHolder) holder;
            // On a device row, a null bean returns before any view is touched, so the recycled
            // view keeps its previous contents.
            if (areaNodeBean == null)
                return;
            deviceHolder.v_divider.setVisibility(View.VISIBLE);
            if (position == 0) {
                deviceHolder.v_divider.setVisibility(View.INVISIBLE);
            }
            // setAdaptiveText is posted to the view's message queue, so it runs on the UI thread
            // after this bind returns rather than during it.
            deviceHolder.tv_name.post(() -> deviceHolder.tv_name.setAdaptiveText(areaNodeBean.getAreaName()));
            // Follows the same rules as setDivicePicture below; a null picture name throws from
            // the switch.
            setDivicePicture(areaNodeBean.getPictureName(), deviceHolder.iv_type, areaNodeBean);
            // The checked state is read from the bean on every bind. A change must be made in the
            // bean and followed by a notify call before it shows.
            deviceHolder.rb_device.setChecked(areaNodeBean.isChecked());
        }
    }

    /**
     * Holds the area row's name text and divider, looked up once when the holder is built.
     */
    class SelectAreaHolder extends RecyclerView.ViewHolder {
        private TextView tv_area_name;
        private View v_divider;

        public SelectAreaHolder(View view) {
            super(view);
            tv_area_name = (TextView) view.findViewById(R.id.tv_repair_select_area_name);
            v_divider = view.findViewById(R.id.v_divider);
        }
    }

    /**
     * Holds the device row's views. tv_name is a TypesetTextView because its text is set through
     * setAdaptiveText.
     */
    class SelectDeviceHolder extends RecyclerView.ViewHolder {
        private ImageView iv_type;
        private TypesetTextView tv_name;
        private View v_divider;
        private RadioButton rb_device;

        public SelectDeviceHolder(View view) {
            super(view);
            iv_type = (ImageView) view.findViewById(R.id.iv_type);
            tv_name = (TypesetTextView) view.findViewById(R.id.tv_name);
            v_divider = view.findViewById(R.id.v_divider);
            rb_device = (RadioButton) view.findViewById(R.id.rb_repair_select_device);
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
        // Chooses the icon and background from the picture name. "video" and "trafficControl"
        // switch to gray backgrounds when deviceStatus is not "0", and unmatched names get the
        // unknown-device icon.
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
                // For video, isControl "1" selects the ball icon and any other value selects the
                // plain video icon. In both branches the background depends only on the status.
                if ("1".equals(data.getIsControl())) {//ptz
                    childImage.setImageResource(R.drawable.icon_device_ball);
                    if ("0".equals(data.getDeviceStatus())) {//开机
                        childImage.setBackgroundResource(R.drawable.corners_device_video_bg);
                    } else {
                        childImage.setBackgroundResource(R.drawable.corners_device_gray_bg);
                    }
                } else {
                    childImage.setImageResource(R.drawable.icon_device_video);
                    if ("0".equals(data.getDeviceStatus())) {//开机
                        childImage.setBackgroundResource(R.drawable.corners_device_video_bg);
                    } else {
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
            // powerSupply reuses the VE background with a mipmap icon.
            case "powerSupply":
                childImage.setImageResource(R.mipmap.icon_power_location);
                childImage.setBackgroundResource(R.drawable.corners_device_ve_bg);
                break;
            // trafficControl is the only case that uses circular backgrounds.
            case "trafficControl":
                if ("0".equals(data.getDeviceStatus())) {//开机
                    childImage.setBackgroundResource(R.drawable.corners_circle_device_ve_bg);
                } else {
                    childImage.setBackgroundResource(R.drawable.corners_circle_device_gray_bg);
                }
                childImage.setImageResource(R.mipmap.icon_xhj);
                break;
            default:
                childImage.setImageResource(R.drawable.icon_device_unkown);
                childImage.setBackgroundResource(R.drawable.corners_device_gray_bg);
                break;
        }
    }

    /**
     * Optional: while it is null, row clicks do nothing.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClick) {
        onItemClickListener = onItemClick;
    }

    /**
     * Receives the clicked row view and the adapter position it had at bind time.
     */
    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }
}
