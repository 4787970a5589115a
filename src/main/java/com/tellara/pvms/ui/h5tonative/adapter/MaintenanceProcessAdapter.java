/*
 * Shows a repair workflow as a vertical timeline, one row per MaintenanceProcessBean: the creator,
 * the step name, a trimmed task time, an avatar, and a connector line that is hidden on the last
 * row. A step may carry a JSON string in appMsg, which fastjson parses into AppMsgBean. The step
 * name then chooses which AppMsgBean fields fill up to three table rows and a free-text result
 * line. Every bind first hides the result line and the three rows, so a recycled holder keeps
 * nothing from its previous step. The parsed bean is kept in the appMsgBean field, which is
 * reassigned on every bind before it is read.
 */
package com.tellara.pvms.ui.h5tonative.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.tellara.pvms.R;
import com.tellara.pvms.mvp.model.bean.AppMsgBean;
import com.tellara.pvms.mvp.model.bean.MaintenanceProcessBean;
import com.tellara.pvms.util.ImageLoader;
import com.tellara.pvms.util.compresshelper.StringUtil;
import com.tellara.pvms.widget.CircleImageView;

import java.util.List;

/**
 * description: 维修进度
 */
public class MaintenanceProcessAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Holds the caller's list itself; a null list gives zero rows in getItemCount.
     */
    private List<MaintenanceProcessBean> dataList;
    private Context mContext;
    /**
     * Shared across binds, but each call to onBindViewHolder assigns it, as null or a fresh parse,
     * before reading it. It therefore reflects only the item currently being bound.
     */
    private AppMsgBean appMsgBean;

    public MaintenanceProcessAdapter(Context context, List<MaintenanceProcessBean> list) {
        this.dataList = list;
        this.mContext = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_maintenance_process, parent, false);
        return new AcceptanceHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // The cast holds because onCreateViewHolder creates only AcceptanceHolder instances.
        final AcceptanceHolder viewHolder = (AcceptanceHolder) holder;
        MaintenanceProcessBean processBean = dataList.get(position);
        viewHolder.tv_name.setText(processBean.getCreateUser());
        viewHolder.tv_status.setText(processBean.getActivityName());
        // Drops the first five characters of the task time and shows the rest; for example,
        // "abcde12345" would show as "12345".
        viewHolder.tv_time.setText(processBean.getTaskTime().substring(5));
        ImageLoader.loadPhotoForDefault(mContext, processBean.getPhoto(), viewHolder.iv_photo);
        // Only the last step hides the connector line, so the timeline ends at the final entry.
        // The explicit VISIBLE branch restores the line on holders recycled from a last position.
        if (position == dataList.size() - 1) {
            viewHolder.v_line.setVisibility(View.GONE);
        } else {
            viewHolder.v_line.setVisibility(View.VISIBLE);
        }
        // Reset before the per-step logic, because each step sets only the views it uses. Without
        // this, rows and text from a previously bound step would stay visible.
        viewHolder.tvProcessResult5.setText("");
        viewHolder.tvProcessResult5.setVisibility(View.GONE);
        viewHolder.trow_1.setVisibility(View.GONE);
        viewHolder.trow_2.setVisibility(View.GONE);
        viewHolder.trow_3.setVisibility(View.GONE);
        // Null or empty appMsg leaves the bean null, so the switch below shows no extra rows.
        // Otherwise the JSON is parsed, and the result line becomes visible only when the parsed
        // msg is non-empty.
        if (processBean.getAppMsg() != null) {
            String msg = processBean.getAppMsg();
            if (TextUtils.isEmpty(msg)) {
                appMsgBean = null;
            } else {
                appMsgBean = JSON.parseObject(msg, AppMsgBean.class);
                if (StringUtil.isEmpty(appMsgBean.getMsg())) {
                    viewHolder.tvProcessResult5.setVisibility(View.GONE);
                } else {
                    viewHolder.tvProcessResult5.setVisibility(View.VISIBLE);
                }
            }
        } else {
            appMsgBean = null;
        }
        // The step name picks which fields are shown. 报修单 and both 故障确认 steps set only the result
        // line, and only when msg is non-empty. 派工单 and 维修签到 add row 1 from zuIfRepair or
        // ifRepair. 维修服务报告, 维修确认 and 维修初验 fill row 1 with ifComplete and row 2 with oeRepairType.
        // 维修终验, 维修验收 and 业主验收 fill rows 1 to 3 with ifpass, eventStatus and oeRepairType. Any
        // other name leaves everything in its reset state.
        switch (processBean.getActivityName()) {
            case "报修单":
                if (appMsgBean != null && !TextUtils.isEmpty(appMsgBean.getMsg())) {
                    viewHolder.tvProcessResult5.setText(TextUtils.isEmpty(appMsgBean.getMsg()) ? "" : appMsgBean.getMsg());
                }
                break;

            case "派工单":
                if (appMsgBean != null) {
                    if (appMsgBean.getZuIfRepair() != null) {
                        if (!TextUtils.isEmpty(appMsgBean.getZuIfRepair())) {
                            // A row is shown only for a non-empty value, so it never appears with
                            // a blank result beside its label.
                            viewHolder.trow_1.setVisibility(View.VISIBLE);
                            viewHolder.tvProcessResult1.setText(appMsgBean.getZuIfRepair());
                        }
                    }
                    // The text is set even when msg is empty; visibility was already decided
                    // during parsing, so an empty message stays hidden.
                    viewHolder.tvProcessResult5.setText(TextUtils.isEmpty(appMsgBean.getMsg()) ? "" : appMsgBean.getMsg());
                }
                break;

            case "维修签到":
                if (appMsgBean != null) {
                    if (appMsgBean.getIfRepair() != null) {
                        if (!TextUtils.isEmpty(appMsgBean.getIfRepair())) {
                            viewHolder.trow_1.setVisibility(View.VISIBLE);
                            viewHolder.tvProcessResult1.setText(appMsgBean.getIfRepair());
                        }
                    }
                    viewHolder.tvProcessResult5.setText(TextUtils.isEmpty(appMsgBean.getMsg()) ? "" : appMsgBean.getMsg());
                }
                break;

            case "维修服务报告":
                if (appMsgBean != null) {
                    // TextUtils.isEmpty treats null and "" alike, so one check covers both before
                    // the row is shown.
                    if (!TextUtils.isEmpty(appMsgBean.getIfComplete())) {
                        viewHolder.trow_1.setVisibility(View.VISIBLE);
                        viewHolder.tvProcessResult1.setText(appMsgBean.getIfComplete());
                    }
                    if (!TextUtils.isEmpty( appMsgBean.getOeRepairType())) {
                        viewHolder.trow_2.setVisibility(View.VISIBLE);
                        viewHolder.tvProcessResult2.setText(appMsgBean.getOeRepairType());
                    }

                    viewHolder.tvProcessResult5.setText(TextUtils.isEmpty(appMsgBean.getMsg()) ? "" : appMsgBean.getMsg());
                }
                break;
            case "维修确认":
                if (appMsgBean != null) {
                    if (!TextUtils.isEmpty(appMsgBean.getIfComplete())) {
                        viewHolder.trow_1.setVisibility(View.VISIBLE);
                        viewHolder.tvProcessResult1.setText(appMsgBean.getIfComplete());
                    }
                    if (!TextUtils.isEmpty(appMsgBean.getOeRepairType())) {
                        viewHolder.trow_2.setVisibility(View.VISIBLE);
                        viewHolder.tvProcessResult2.setText(appMsgBean.getOeRepairType());
                    }
                    viewHolder.tvProcessResult5.setText(TextUtils.isEmpty(appMsgBean.getMsg()) ? "" : appMsgBean.getMsg());
                }
                break;

            case "维修初验":
                if (appMsgBean != null) {
                    if (!TextUtils.isEmpty(appMsgBean.getIfComplete())) {
                        viewHolder.trow_1.setVisibility(View.VISIBLE);
                        viewHolder.tvProcessResult1.setText(appMsgBean.getIfComplete());
                    }
                    if (!TextUtils.isEmpty( appMsgBean.getOeRepairType())) {
                        viewHolder.trow_2.setVisibility(View.VISIBLE);
                        viewHolder.tvProcessResult2.setText(appMsgBean.getOeRepairType());
                    }
                    viewHolder.tvProcessResult5.setText(TextUtils.isEmpty(appMsgBean.getMsg()) ? "" : appMsgBean.getMsg());
                }
                break;

            case "维修终验":
                if (appMsgBean != null) {
                    // These final-stage steps use a third row; rows fill in fixed order with
                    // ifpass, eventStatus, then oeRepairType. Each row is shown or left hidden
                    // independently, so row 3 can appear while row 2 stays hidden.
                    if (!TextUtils.isEmpty(appMsgBean.getIfpass())) {
                        viewHolder.trow_1.setVisibility(View.VISIBLE);
                        viewHolder.tvProcessResult1.setText(appMsgBean.getIfpass());
                    }
                    if (!TextUtils.isEmpty( appMsgBean.getEventStatus())) {
                        viewHolder.trow_2.setVisibility(View.VISIBLE);
                        viewHolder.tvProcessResult2.setText(appMsgBean.getEventStatus());
                    }
                    if (!TextUtils.isEmpty( appMsgBean.getOeRepairType())) {
                        viewHolder.trow_3.setVisibility(View.VISIBLE);
                        viewHolder.tvProcessResult3.setText(appMsgBean.getOeRepairType());
                    }
                    viewHolder.tvProcessResult5.setText(TextUtils.isEmpty(appMsgBean.getMsg()) ? "" : appMsgBean.getMsg());
                }
                break;

            case "维修验收":
                if (appMsgBean != null) {
                    if (!TextUtils.isEmpty(appMsgBean.getIfpass())) {
                        viewHolder.trow_1.setVisibility(View.VISIBLE);
                        viewHolder.tvProcessResult1.setText(appMsgBean.getIfpass());
                    }
                    if (!TextUtils.isEmpty( appMsgBean.getEventStatus())) {
                        viewHolder.trow_2.setVisibility(View.VISIBLE);
                        viewHolder.tvProcessResult2.setText(appMsgBean.getEventStatus());
                    }

                    if (!TextUtils.isEmpty( appMsgBean.getOeRepairType())) {
                        viewHolder.trow_3.setVisibility(View.VISIBLE);
                        viewHolder.tvProcessResult3.setText(appMsgBean.getOeRepairType());
                    }


                    viewHolder.tvProcessResult5.setText(TextUtils.isEmpty(appMsgBean.getMsg()) ? "" : appMsgBean.getMsg());


                }
                break;

            case "业主验收":
                if (appMsgBean != null) {
                    if (!TextUtils.isEmpty(appMsgBean.getIfpass())) {
                        viewHolder.trow_1.setVisibility(View.VISIBLE);
                        viewHolder.tvProcessResult1.setText(appMsgBean.getIfpass());
                    }
                    if (!TextUtils.isEmpty( appMsgBean.getEventStatus())) {
                        viewHolder.trow_2.setVisibility(View.VISIBLE);
                        viewHolder.tvProcessResult2.setText(appMsgBean.getEventStatus());
                    }

                    if (!TextUtils.isEmpty( appMsgBean.getOeRepairType())) {
                        viewHolder.trow_3.setVisibility(View.VISIBLE);
                        viewHolder.tvProcessResult3.setText(appMsgBean.getOeRepairType());
                    }
                    viewHolder.tvProcessResult5.setText(TextUtils.isEmpty(appMsgBean.getMsg()) ? "" : appMsgBean.getMsg());
                }
                break;

            case "故障确认(组长)":
                // Only the message line is filled here. When the bean or its msg is missing, the
                // line keeps the empty, hidden state set by the reset.
                if (appMsgBean != null && !TextUtils.isEmpty(appMsgBean.getMsg())) {
                    viewHolder.tvProcessResult5.setText(TextUtils.isEmpty(appMsgBean.getMsg()) ? "" : appMsgBean.getMsg());
                }
                break;

            case "故障确认(经理)":
                if (appMsgBean != null && !TextUtils.isEmpty(appMsgBean.getMsg())) {
                    viewHolder.tvProcessResult5.setText(TextUtils.isEmpty(appMsgBean.getMsg()) ? "" : appMsgBean.getMsg());
                }
                break;

            // Unrecognised step names keep the reset state: only the name, status, time, avatar
            // and line are shown.
            default:

                break;
        }

    }

    private void setProcessData(String activityName) {

    }

    @Override
    public int getItemCount() {
        // A null list is reported as empty rather than failing.
        return dataList == null ? 0 : dataList.size();
    }

    /**
     * Caches lookups for the timeline entry's header views, the result text views and their table
     * rows. Each trow_N wraps the matching tvProcessResultN, so toggling the row shows or hides
     * the value together with its label.
     */
    private static class AcceptanceHolder extends RecyclerView.ViewHolder {
        private TextView tv_name, tv_status, tv_time, tvProcessResult1;
        private TextView tvProcessResult2, tvProcessResult3, tvProcessResult4;
        private TextView tvProcessResult5;
        private TableRow trow_1, trow_2, trow_3, trow_4;
        private CircleImageView iv_photo;
        private ImageView v_line;

        private AcceptanceHolder(View itemView) {
            super(itemView);
            v_line = itemView.findViewById(R.id.v_maintenance_process_line);
            iv_photo = itemView.findViewById(R.id.iv_tv_maintenance_process_photo);
            tv_name = itemView.findViewById(R.id.tv_maintenance_process_name);
            tv_status = itemView.findViewById(R.id.tv_maintenance_process_status);
            tv_time = itemView.findViewById(R.id.tv_maintenance_process_time);
            tvProcessResult1 = itemView.findViewById(R.id.tv_process_1_result);
            tvProcessResult2 = itemView.findViewById(R.id.tv_process_2_result);
            tvProcessResult3 = itemView.findViewById(R.id.tv_process_3_result);
            tvProcessResult4 = itemView.findViewById(R.id.tv_process_4_result);
            tvProcessResult5 = itemView.findViewById(R.id.tv_process_5_result);
            trow_1 = itemView.findViewById(R.id.trow_1);
            trow_2 = itemView.findViewById(R.id.trow_2);
            trow_3 = itemView.findViewById(R.id.trow_3);
            trow_4 = itemView.findViewById(R.id.trow_4);
        }
    }

}
