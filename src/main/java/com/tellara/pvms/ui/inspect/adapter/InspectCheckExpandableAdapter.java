/*
 * Binds a two-level list of inspection data to an expandable list. Each top-level bean is a device
 * row, and the beans returned by its getChildBeans are that device's check-item rows. Three
 * strings given at construction (m_execute, checkState and detailStatus) decide which rows offer
 * radio groups for entering a result and which show a stored result instead; checkState can also
 * be replaced later through its setter. Radio picks and taps on the location marker are not stored
 * here: they are forwarded, with their positions, to the single OnItemClickListener. Rows are
 * recycled through view holders, so each radio group's old listener is detached and its check
 * cleared before a new listener is attached.
 */
package com.tellara.pvms.ui.inspect.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.tellara.pvms.R;
import com.tellara.pvms.mvp.model.bean.inspect.InspectCheckDataBean;
import com.tellara.pvms.util.compresshelper.StringUtil;

import java.util.ArrayList;

public class InspectCheckExpandableAdapter extends BaseExpandableListAdapter {

    /**
     * Top-level device beans, held by reference. A null list is allowed: getGroupCount and
     * getChildrenCount then report zero.
     */
    private ArrayList<InspectCheckDataBean> checkDataList;
    /**
     * The three mode strings are compared against literals in getGroupView and getChildView.
     * equals is called on m_execute and detailStatus directly, so they must be non-null once any
     * row is bound. checkState must also be non-null when a group is expanded.
     */
    private String m_execute;
    private String checkState;
    private String detailStatus;
    /**
     * The only receiver for result and location events. Each callback site checks it for null, so
     * events are dropped until setOnItemClickListener is called.
     */
    private OnItemClickListener onItemClickListener;
    private Context mContext;

    public InspectCheckExpandableAdapter(Context context, ArrayList<InspectCheckDataBean> checkDataList,
                                         String checkStat, String m_execute, String detailStatus) {
        super();
        this.mContext = context;
        this.checkDataList = checkDataList;
        this.checkState = checkStat;
        this.m_execute = m_execute;
        this.detailStatus = detailStatus;
    }

    @Override
    public int getGroupCount() {
        return (checkDataList == null) ? 0 : checkDataList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        if (checkDataList == null) {
            return 0;
        } else {
            // A group whose child list is null counts as having no children, so it can still be
            // shown and expanded.
            ArrayList<InspectCheckDataBean> beanList = checkDataList.get(groupPosition).getChildBeans();
            return (beanList == null) ? 0 : beanList.size();
        }
    }

    @Override
    public Object getGroup(int groupPosition) {
        return checkDataList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        if (checkDataList == null) {
            return null;
        } else {
            // Relies on getChildrenCount having returned zero for a null child list, so that no
            // child position is requested for such a group.
            return checkDataList.get(groupPosition).getChildBeans().get(childPosition);
        }
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder groupViewHolder;
        if (convertView == null) {
            // Inflated against the parent without attaching, so the list adds the row itself. The
            // holder is kept in the tag so that recycled rows skip the findViewById lookups.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_inspect_check_list_f, parent, false);
            groupViewHolder = new GroupViewHolder();
            groupViewHolder.tv_device_name = (TextView) convertView.findViewById(R.id.tv_inspect_check_device_name);
            groupViewHolder.rg_group_item_status = (RadioGroup) convertView.findViewById(R.id.rg_inspect_check_item_status);
            groupViewHolder.iv_inspect_check_type = (ImageView) convertView.findViewById(R.id.iv_inspect_check_type);
            groupViewHolder.ll_inspect_check_parent_status = (LinearLayout) convertView.findViewById(R.id.ll_inspect_check_parent_status);
            groupViewHolder.iv_arrow = (ImageView) convertView.findViewById(R.id.iv_inspect_check_arrow);
            groupViewHolder.iv_location_status = (ImageView) convertView.findViewById(R.id.iv_inspect_check_location_status);
            groupViewHolder.tv_location_status = (TextView) convertView.findViewById(R.id.tv_inspect_check_location_status);
            groupViewHolder.v_group_divider = convertView.findViewById(R.id.v_group_divider);
            groupViewHolder.v_child_divider = convertView.findViewById(R.id.v_child_divider);
            convertView.setTag(groupViewHolder);
        } else {
            groupViewHolder = (GroupViewHolder) convertView.getTag();
        }
        groupViewHolder.tv_device_name.setText(checkDataList.get(groupPosition).getDeviceName());

        // The divider above a device row is hidden only for the first group. Example:
        // groupPosition 0 gets GONE, and 1 and above get VISIBLE.
        if (groupPosition > 0) {
            groupViewHolder.v_group_divider.setVisibility(View.VISIBLE);
        } else {
            groupViewHolder.v_group_divider.setVisibility(View.GONE);
        }

        final InspectCheckDataBean inspectCheckDataBean = checkDataList.get(groupPosition);
        // Icon and background come from the picture name, the control flag and the device status;
        // see setDivicePicture.
        setDivicePicture(inspectCheckDataBean.getPictureName(),
                groupViewHolder.iv_inspect_check_type, inspectCheckDataBean.getIsControl(),
                inspectCheckDataBean.getDeviceStatus());
        // The result radio group, the location marker and the child divider can appear only while
        // the group is expanded. The collapsed branch hides all of them.
        if (isExpanded) {
            groupViewHolder.iv_arrow.setImageResource(R.drawable.icon_inspect_check_arrow_bottom);
            groupViewHolder.v_child_divider.setVisibility(View.VISIBLE);
            // Group-level result entry is offered only when m_execute is "0", checkState is
            // anything but "2" and detailStatus is "1". In every other expanded case the radio
            // group is hidden.
            if (m_execute.equals("0") && !checkState.equals("2") && detailStatus.equals("1")) {
                groupViewHolder.rg_group_item_status.setVisibility(View.VISIBLE);
                // The listener is removed before clearCheck so that clearing a recycled row's
                // selection does not run the listener left from the row's previous binding. The
                // new listener then captures the current groupPosition.
                groupViewHolder.rg_group_item_status.setOnCheckedChangeListener(null);
                groupViewHolder.rg_group_item_status.clearCheck();
                groupViewHolder.rg_group_item_status.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        // Only the two radio button ids produce a callback; any other id,
                        // including -1 from clearCheck, is ignored. The result is passed as the
                        // literal "正常" or "故障", the same strings displayData tests when showing
                        // child results.
                        switch (checkedId) {
                            case R.id.rb_inspect_check_item_f_normal:
                                if (onItemClickListener != null) {
                                    onItemClickListener.onGroupResultClick(group, groupPosition, "正常");
                                }
                                break;
                            case R.id.rb_inspect_check_item_f_abnormal:
                                if (onItemClickListener != null) {
                                    onItemClickListener.onGroupResultClick(group, groupPosition, "故障");
                                }
                                break;
                        }
                    }
                });
            } else {
                groupViewHolder.rg_group_item_status.setVisibility(View.GONE);
            }
            // The marker is hidden when the bean has no sign latitude or checkState is "1".
            // INVISIBLE rather than GONE keeps its space reserved in the row.
            if (StringUtil.isEmpty(inspectCheckDataBean.getSignLat())||checkState.equals("1")) {
                groupViewHolder.iv_location_status.setVisibility(View.INVISIBLE);
                groupViewHolder.tv_location_status.setVisibility(View.INVISIBLE);
            } else {
                groupViewHolder.iv_location_status.setVisibility(View.VISIBLE);
                groupViewHolder.tv_location_status.setVisibility(View.VISIBLE);
            }

            // Only a sign status of exactly "1" shows the normal icon and "正常". Anything else,
            // including null, falls to the abnormal icon and "异常".
            if (inspectCheckDataBean.getSignStatus() != null && inspectCheckDataBean.getSignStatus().equals("1")) {
                groupViewHolder.iv_location_status.setImageResource(R.drawable.icon_item_location_normal);
                groupViewHolder.tv_location_status.setText("正常");
                groupViewHolder.tv_location_status.setTextColor(Color.parseColor("#FF3BD134"));
            } else {
                groupViewHolder.iv_location_status.setImageResource(R.drawable.icon_item_location_abnormal);
                groupViewHolder.tv_location_status.setText("异常");
                groupViewHolder.tv_location_status.setTextColor(Color.parseColor("#F75F3C"));
            }
            // The icon and the label report the same location event with this group's position.
            groupViewHolder.iv_location_status.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onLocationClick(v, groupPosition);
                    }
                }
            });
            groupViewHolder.tv_location_status.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onLocationClick(v, groupPosition);
                    }
                }
            });
        } else {
            // Collapsed rows use GONE, so the hidden controls take no space.
            groupViewHolder.iv_arrow.setImageResource(R.drawable.icon_inspect_check_arrow_right);
            groupViewHolder.v_child_divider.setVisibility(View.GONE);
            groupViewHolder.rg_group_item_status.setVisibility(View.GONE);
            groupViewHolder.iv_location_status.setVisibility(View.GONE);
            groupViewHolder.tv_location_status.setVisibility(View.GONE);
        }
        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder childViewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_inspect_check_list_s, parent, false);
            childViewHolder = new ChildViewHolder();
            childViewHolder.ll_inspect_child_bg = (LinearLayout) convertView.findViewById(R.id.ll_inspect_child_bg);
            childViewHolder.tv_item_name = (TextView) convertView.findViewById(R.id.tv_inspect_check_item_name);
            childViewHolder.rg_child_item_status = (RadioGroup) convertView.findViewById(R.id.rg_inspect_check_item_status);
            childViewHolder.iv_result_status = (ImageView) convertView.findViewById(R.id.iv_inspect_check_color_status);
            childViewHolder.tv_result_status = (TextView) convertView.findViewById(R.id.tv_inspect_check_color_status);
            childViewHolder.ll_check_info = (LinearLayout) convertView.findViewById(R.id.ll_inspect_check_info);
            childViewHolder.tv_check_user = (TextView) convertView.findViewById(R.id.tv_inspect_check_user);
            childViewHolder.ib_check_edit = (ImageButton) convertView.findViewById(R.id.ib_inspect_check_edit);
            convertView.setTag(childViewHolder);
        } else {
            childViewHolder = (ChildViewHolder) convertView.getTag();
        }

        // Only the last child of a group gets the corners drawable; the others get plain white.
        // Example: with three children, only childPosition 2 equals size() - 1.
        if (childPosition == checkDataList.get(groupPosition).getChildBeans().size() - 1) {
            childViewHolder.ll_inspect_child_bg.setBackgroundResource(R.drawable.corners_inspect_child_white_bg);
        } else {
            childViewHolder.ll_inspect_child_bg.setBackgroundResource(R.color.white);
        }

        final InspectCheckDataBean childData = checkDataList.get(groupPosition).getChildBeans().get(childPosition);

        childViewHolder.tv_item_name.setText(childData.getPlanItemName());

        // Children accept input when m_execute is "0" and detailStatus is "1". Unlike the group
        // row, checkState plays no part here.
        if (m_execute.equals("0") && detailStatus.equals("1")) {
            displayData(childViewHolder, childData, true, groupPosition, childPosition);
        } else {
            displayData(childViewHolder, childData, false, groupPosition, childPosition);
        }

        return convertView;
    }


    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    private void displayData(final ChildViewHolder childViewHolder, final InspectCheckDataBean childData,
                             final boolean canHandle, final int groupPosition, final int childPosition) {
        // canEdit only records whether the item already has a stored result. Whether the user may
        // enter one is canHandle.
        final boolean canEdit;
        if (childData.getCheckResult() != null) {
            canEdit = true;
        } else {
            canEdit = false;
        }
        //未巡检
        if (!canEdit) {  //未巡检的输入状态
            // With no result and handling allowed, only the radio group shows. Without handling, a
            // fixed "未巡检" status and the check-info block show instead.
            if (canHandle) {
                childViewHolder.iv_result_status.setVisibility(View.GONE);
                childViewHolder.tv_result_status.setVisibility(View.GONE);
                childViewHolder.rg_child_item_status.setVisibility(View.VISIBLE);
                childViewHolder.ll_check_info.setVisibility(View.GONE);
            } else {  //未巡检模式
                childViewHolder.rg_child_item_status.setVisibility(View.GONE);
                childViewHolder.ll_check_info.setVisibility(View.VISIBLE);
                childViewHolder.iv_result_status.setVisibility(View.VISIBLE);
                childViewHolder.tv_result_status.setVisibility(View.VISIBLE);
                childViewHolder.iv_result_status.setImageResource(R.drawable.circle_blue_bg);
                childViewHolder.tv_result_status.setText("未巡检");
                childViewHolder.tv_result_status.setTextColor(Color.parseColor("#0B8FFE"));
            }
        } else {

            // With a stored result the radio group starts hidden and the result is shown. The edit
            // button can later swap the two.
            childViewHolder.rg_child_item_status.setVisibility(View.GONE);
            childViewHolder.iv_result_status.setVisibility(View.VISIBLE);
            childViewHolder.tv_result_status.setVisibility(View.VISIBLE);
            childViewHolder.ll_check_info.setVisibility(View.VISIBLE);
            childViewHolder.ib_check_edit.setImageResource(R.drawable.icon_inspect_check_edit);

            childViewHolder.tv_result_status.setText(childData.getCheckResult());
            // "异常" and "故障" are both displayed as "故障", overriding the text just set. Any other
            // non-null result is shown unchanged, with the same icon and text color as the
            // not-inspected state.
            if (childData.getCheckResult().equals("正常")) {
                childViewHolder.iv_result_status.setImageResource(R.drawable.circle_green_bg);
                childViewHolder.tv_result_status.setTextColor(Color.parseColor("#FF3BD134"));
            } else if (childData.getCheckResult().equals("异常") ||
                    childData.getCheckResult().equals("故障")) {
                childViewHolder.tv_result_status.setText("故障");
                childViewHolder.iv_result_status.setImageResource(R.drawable.circle_red_bg);
                childViewHolder.tv_result_status.setTextColor(Color.parseColor("#F75F3C"));
            } else {
                childViewHolder.iv_result_status.setImageResource(R.drawable.circle_blue_bg);
                childViewHolder.tv_result_status.setTextColor(Color.parseColor("#0B8FFE"));
            }

        }

        String tmp_user;
        String tmp_uid = childData.getCheckUid();
        String tmp_date = childData.getCheckDate();

        // The placeholder is used only when uid and date are both null. If just one of them is
        // null, string concatenation renders that part as the text null.
        if ((tmp_uid == null) && (tmp_date == null)) {
            tmp_user = "【-】";
        } else {
            tmp_user = "【" + childData.getCheckUid() + childData.getCheckDate() + "】";
        }
        childViewHolder.tv_check_user.setText(tmp_user);

        // The edit button is shown only when handling is allowed, but its click listener is
        // attached in every case.
        if (canHandle) {
            childViewHolder.ib_check_edit.setVisibility(View.VISIBLE);
        } else {
            childViewHolder.ib_check_edit.setVisibility(View.GONE);
        }

        // The toggle reads the radio group's current visibility to decide which way to flip, so
        // its state lives in the views rather than the data. The next displayData on this holder
        // resets the visibilities.
        childViewHolder.ib_check_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (childViewHolder.rg_child_item_status.getVisibility() == View.VISIBLE) {
                    childViewHolder.ib_check_edit.setImageResource(R.drawable.icon_inspect_check_edit);
                    childViewHolder.rg_child_item_status.setVisibility(View.GONE);
                    childViewHolder.iv_result_status.setVisibility(View.VISIBLE);
                    childViewHolder.tv_result_status.setVisibility(View.VISIBLE);
                } else {
                    childViewHolder.ib_check_edit.setImageResource(R.drawable.icon_inspect_check_edit_pressed);
                    childViewHolder.rg_child_item_status.setVisibility(View.VISIBLE);
                    childViewHolder.iv_result_status.setVisibility(View.GONE);
                    childViewHolder.tv_result_status.setVisibility(View.GONE);
                }
            }
        });

        // The listener is detached before clearCheck so the clear does not reach the listener from
        // the previous binding. Each bind therefore starts with nothing selected.
        childViewHolder.rg_child_item_status.setOnCheckedChangeListener(null);
        childViewHolder.rg_child_item_status.clearCheck();

        childViewHolder.rg_child_item_status.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The status is "2" when the item had a result at bind time and "1" when it had
                // none. It is fixed by canEdit as captured in this bind.
                String checkStatus = (canEdit) ? "2" : "1";
                switch (checkedId) {
                    case R.id.rb_inspect_check_item_s_normal:
                        if (onItemClickListener != null) {
                            onItemClickListener.onChildResultClick(group, groupPosition, childPosition, "正常", checkStatus);
                        }
                        break;
                    case R.id.rb_inspect_check_item_s_abnormal:
                        if (onItemClickListener != null) {
                            onItemClickListener.onChildResultClick(group, groupPosition, childPosition, "故障", checkStatus);
                        }
                        break;
                }
            }
        });
    }

    /**
     * Replaces any earlier listener. Passing null stops all callbacks, since every call site
     * checks for null.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClick) {
        this.onItemClickListener = onItemClick;
    }

    /**
     * A null name becomes an empty string because a switch on a null String throws. The empty
     * string then falls to the default branch.
     */
    private void setDivicePicture(String pName, ImageView childImage, String isControl, String isOnline) {
        if (pName == null) {
            pName = "";
        }
        switch (pName) {
            case "video":
                // Only video devices use both flags: isControl "1" picks the ball icon, and status
                // "0" picks the video background, while any other status, including null, gets
                // gray. The other named types ignore both flags.
                if ("1".equals(isControl)) {
                    childImage.setImageResource(R.drawable.icon_device_ball);
                    if ("0".equals(isOnline)) {
                        childImage.setBackgroundResource(R.drawable.corners_device_video_bg);
                    } else {
                        childImage.setBackgroundResource(R.drawable.corners_device_gray_bg);
                    }
                } else {
                    childImage.setImageResource(R.drawable.icon_device_video);
                    if ("0".equals(isOnline)) {
                        childImage.setBackgroundResource(R.drawable.corners_device_video_bg);
                    } else {
                        childImage.setBackgroundResource(R.drawable.corners_device_gray_bg);
                    }
                }
                break;
            case "VE":
                childImage.setImageResource(R.drawable.icon_device_ve);
                childImage.setBackgroundResource(R.drawable.corners_device_ve_bg);
                break;
            case "VM":
                childImage.setImageResource(R.drawable.icon_device_vm);
                childImage.setBackgroundResource(R.drawable.corners_device_vm_bg);
                break;
            case "VN":
                childImage.setImageResource(R.drawable.icon_device_vn);
                childImage.setBackgroundResource(R.drawable.corners_device_vn_bg);
                break;
            case "opticalTerminal":
                childImage.setImageResource(R.drawable.icon_device_opticalterminal);
                childImage.setBackgroundResource(R.drawable.corners_device_opticalterminal_bg);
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
            // Unrecognised names, including the empty string that stands for null, get the unknown
            // icon on the gray background.
            default:
                childImage.setImageResource(R.drawable.icon_device_unkown);
                childImage.setBackgroundResource(R.drawable.corners_device_gray_bg);
                break;
        }
    }


    /**
     * Views looked up once per inflated group row and kept in that row's tag.
     */
    static class GroupViewHolder {
        TextView tv_device_name;
        RadioGroup rg_group_item_status;
        ImageView iv_inspect_check_type;
        LinearLayout ll_inspect_check_parent_status;
        ImageView iv_arrow;
        ImageView iv_location_status;
        TextView tv_location_status;
        View v_group_divider;
        View v_child_divider;
    }

    /**
     * Views looked up once per inflated child row and kept in that row's tag.
     */
    static class ChildViewHolder {
        LinearLayout ll_inspect_child_bg;
        TextView tv_item_name;
        RadioGroup rg_child_item_status;
        ImageView iv_result_status;
        TextView tv_result_status;
        LinearLayout ll_check_info;
        TextView tv_check_user;
        ImageButton ib_check_edit;
    }

    public String getCheckState() {
        return checkState;
    }

    /**
     * Changes only the field. Rows already on screen keep their look until the list binds them
     * again.
     */
    public void setCheckState(String checkState) {
        this.checkState = checkState;
    }

    /**
     * Callbacks carry positions, not beans, so the receiver must resolve them against the same
     * list this adapter shows.
     */
    public interface OnItemClickListener {
        void onGroupResultClick(View view, int groupPosition, String checkResult);

        /**
         * checkStaus is "1" for an item that had no result when its row was bound, and "2" for one
         * that had a result.
         */
        void onChildResultClick(View view, int groupPosition, int childPosition,
                                String checkResult, String checkStaus);

        void onLocationClick(View view, int groupPosition);
    }
}
