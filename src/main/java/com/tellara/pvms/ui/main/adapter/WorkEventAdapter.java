/*
 * Renders one card layout for four kinds of list items: exception records, repair events, work
 * orders and inspection plans. Each row's bean is checked with instanceof, and the same labels,
 * status text, level badge and buttons are filled differently for each kind. A full bind also
 * wires long-press selection and two-second throttled button clicks, which report back through
 * OnItemClickListener. A bind with payloads only repaints the fields. Selection lives in each
 * bean's checked and showSelected flags: nodfiyData counts the checked beans, sends the count to
 * ShowSelectInter and redraws, and the three getters gather the checked ids into delimited
 * strings.
 */
package com.tellara.pvms.ui.main.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.LogUtils;
import com.tellara.pvms.R;
import com.tellara.pvms.app.Constants;
import com.tellara.pvms.mvp.model.bean.RoutingInspectBean;
import com.tellara.pvms.mvp.model.bean.WorkEventBean;
import com.tellara.pvms.mvp.model.bean.WorkExceptionBean;
import com.tellara.pvms.mvp.model.bean.WorkOrderBean;
import com.tellara.pvms.ui.main.fragment.WorkEventFragment;
import com.tellara.pvms.ui.main.fragment.WorkExceptionFragment1;
import com.tellara.pvms.ui.main.fragment.WorkFragment;
import com.tellara.pvms.ui.main.fragment.WorkOrderFragment;
import com.tellara.pvms.util.CommonUtil;
import com.tellara.pvms.widget.ShowSelectInter;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observable;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * T is not bounded, so each row's kind is found at runtime with instanceof. The long-press
 * handlers and the selection getters cast every element of the list to a single bean class, so a
 * list is expected to hold one kind of bean.
 */
public class WorkEventAdapter<T> extends RecyclerView.Adapter<WorkEventAdapter.ViewHolder> {

    /**
     * Receives the bind-time position, the tapped view, the row's bean and a type string. That
     * string is the button's label text for the two action buttons and empty for the other views.
     */
    private OnItemClickListener onItemClickListener;
    /**
     * Used only as the Context for ContextCompat drawable and color lookups while binding.
     */
    private Activity context;
    /**
     * Stored exactly as passed in. The long-press handlers change the beans' flags in place, and
     * nodfiyData and the getters read those flags back from this same list.
     */
    private List<T> datas;
    /**
     * Recomputed from zero on every nodfiyData call, so it always equals the number of checked
     * beans counted in the latest pass.
     */
    private int selectCount = 0;

    private boolean showSelectTAG = false;

    /**
     * Set through setShowSelectInter. The long-press handlers and nodfiyData call it without a
     * null check, so it must be set before selection mode can start or before nodfiyData gets a
     * non-null list.
     */
    private ShowSelectInter showSelectInter;

    /**
     * Stores the three references only. Nothing is bound until RecyclerView asks for holders.
     */
    public WorkEventAdapter(Activity context, List<T> datas,
                            OnItemClickListener onItemClickListener) {
        this.context = context;
        this.datas = datas;
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Every view type inflates the same item_work_order layout, so the four kinds share one
     * ViewHolder shape. attachToRoot is false because RecyclerView attaches the view itself.
     */
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_work_order, parent, false);
        return new ViewHolder(v);
    }

    /**
     * Partial-refresh overload. An empty payload list falls through to the full bind. Any
     * non-empty payload repaints text, colors and visibility only: it does not re-register the
     * long-press or click handlers and has no try/catch around it. The payload contents are never
     * read.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            // The kind branches below repeat the full bind's field mapping. When one side is
            // changed, the other has to be checked as well.
            T t = datas.get(position);
            if (t instanceof WorkExceptionBean) {
                WorkExceptionBean data = (WorkExceptionBean) datas.get(position);
                holder.tvNumber.setText(data.getBusNo());
                holder.tvTitle.setText(data.getDeivceName());
                // The six label and value pairs are shared slots that each kind relabels. Here
                // rows 1 to 6 become abnormal item, handling status, reporter, report time,
                // handler and handling time.
                holder.tv1.setText("异常项目:");
                holder.tv1Value.setText(data.getRuleAbnormalName());

                holder.tv2.setText("处理状态:");
                holder.tv3.setText("报  障  人:");
                holder.tv3Value.setText(data.getWritten());
                holder.tv4.setText("报修时间:");
                holder.tv4Value.setText(data.getWrittenDate());
                holder.tv5.setText("处  理  人:");
                holder.tv5Value.setText(data.getAbnormalInfoUpdateUser());
                holder.tv6.setText("处理时间:");
                holder.tv6Value.setText(data.getAbnormalInfoUpdateDate());
                holder.tvIgnoreName.setText("忽略");
                // In this repaint the ignore button is always orange. The grey look used by the
                // full bind when WorkFragment.isDeartMent is set is not applied here.
                holder.btnIgnore.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_btn_f75f3c_solid));
                holder.tvEventName.setText("报修");
                // The header time comes from CommonUtil.getTime on the written date. Its format is
                // decided there.
                holder.tvOrderTime.setText(CommonUtil.getInstance().getTime(data.getWrittenDate()));
                // Ping shows for any non-empty device type. getDeviceType() is dereferenced
                // directly, so it must not be null.
                if (!data.getDeviceType().isEmpty() && !"".equals(data.getDeviceType())) {
                    holder.btnPing.setVisibility(View.VISIBLE);
                } else {
                    holder.btnPing.setVisibility(View.GONE);
                }
                // The equipment button needs a non-empty type that is not "07". For example, "07"
                // shows ping and hides equipment, while "" hides both.
                if (!data.getDeviceType().isEmpty() && !"07".equals(data.getDeviceType())) {
                    holder.btnEquip.setVisibility(View.VISIBLE);
                } else {
                    holder.btnEquip.setVisibility(View.GONE);
                }
                // The three action buttons are reset to visible first because holders are
                // recycled. The status switch then hides the buttons that do not apply.
                holder.btnIgnore.setVisibility(View.VISIBLE);
                holder.btnEvent.setVisibility(View.VISIBLE);
                holder.btnVideo.setVisibility(View.VISIBLE);
                /*-- 异常状态名称 0 异常待处理  1 异常已忽略  2  已生成报修  3 报修已完成*/
                switch (data.getStatus()) {
                    case "0":
                        holder.tv2Value.setText("异常待处理");
                        holder.tv2Value.setTextColor(ContextCompat.getColor(context, R.color.device_ve_bg));
                        holder.btnIgnore.setVisibility(View.VISIBLE);
                        holder.btnEvent.setVisibility(View.VISIBLE);
                        break;
                    // Once an exception is ignored, both the ignore and repair buttons disappear.
                    case "1":
                        holder.btnIgnore.setVisibility(View.GONE);
                        holder.btnEvent.setVisibility(View.GONE);
                        holder.tv2Value.setText("异常已忽略");
                        holder.tv2Value.setTextColor(ContextCompat.getColor(context, R.color.color_ecc02d));
                        break;
                    // Only ignore is hidden here, so the repair button stays reachable.
                    case "2":
                        holder.btnIgnore.setVisibility(View.GONE);
                        holder.btnEvent.setVisibility(View.VISIBLE);
                        holder.tv2Value.setText("已生成报修");
                        holder.tv2Value.setTextColor(ContextCompat.getColor(context, R.color.color_3BD134));
                        break;
                    case "3":
                        holder.tv2Value.setText("报修已完成");
                        holder.btnIgnore.setVisibility(View.GONE);
                        holder.btnEvent.setVisibility(View.VISIBLE);
                        holder.tv2Value.setTextColor(ContextCompat.getColor(context, R.color.color_3BD134));
                        break;
                }

                /**等级   0 警告  1重要  2通知   */
                switch (data.getAbnormalLevel()) {
                    case "0":
                        holder.tvLevel.setText("警告");
                        holder.tvLevel.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_btn_f8860c_solid));
                        holder.rlItem.setBackground(ContextCompat.getDrawable(context, R.mipmap.icon_back_waring));
                        break;
                    case "1":
                        holder.tvLevel.setText("重要");
                        holder.tvLevel.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_btn_f75f3c_solid));
                        // setBackgroundResource gives the same result as the getDrawable form used
                        // in the other cases.
                        holder.rlItem.setBackgroundResource(R.mipmap.icon_back_important);
                        break;
                    case "2":
                        holder.tvLevel.setText("通知");
                        holder.tvLevel.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_btn_3bd134_solid));
                        holder.rlItem.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_dialog_tip));
                        break;
                }

                // ivMark shows only for "0" and hides only for "1". Other values leave it as the
                // last bind left it.
                switch (data.getAbnormalRightStatus()) {
                    case "0":
                        holder.ivMark.setVisibility(View.VISIBLE);
                        break;
                    case "1":
                        holder.ivMark.setVisibility(View.GONE);
                        break;
                }
                // The checkbox image follows the bean's checked flag, which the long-press
                // handlers and the hosting screen set.
                if (data.isChecked()) {
                    holder.ivSelected.setImageResource(R.mipmap.icon_selected_green);
                } else {
                    holder.ivSelected.setImageResource(R.mipmap.icon_unselected_grey);
                }
                // INVISIBLE rather than GONE keeps the checkbox's space, so entering or leaving
                // selection mode does not shift the card layout.
                boolean isShowSelected = data.isShowSelected();
                if (isShowSelected) {
                    holder.ivSelected.setVisibility(View.VISIBLE);
                } else {
                    holder.ivSelected.setVisibility(View.INVISIBLE);
                }
            } else if (t instanceof WorkEventBean) {
                LogUtils.d("onBindViewHolder更新事件的item");
                WorkEventBean data = (WorkEventBean) datas.get(position);
                holder.tvNumber.setText(data.getEvnetOrder());
                holder.tvTitle.setText(data.getEventName());

                // For events the rows become repair state, handling status, handler, handling
                // time, order owner and order status.
                holder.tv1.setText("报修状态:");
                holder.tv2.setText("处理状态:");
                holder.tv3.setText("处  理  人:");
                holder.tv3Value.setText(data.getEventUpdateuser());
                holder.tv4.setText("处理时间:");
                holder.tv4Value.setText(data.getEventUpdatetime());
                holder.tv5.setText("工单负责人:");
                holder.tv5Value.setText(data.getDispatcherName());
                holder.tv6.setText("工单状态:");
                holder.tvIgnoreName.setText("终结");
                holder.btnIgnore.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_btn_f75f3c_solid));
                // The event button reads "派单" for events, and this label is what the click handler
                // passes on as the type.
                holder.tvEventName.setText("派单");
                holder.btnEvent.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_btn_blue_solid));
                holder.tvOrderTime.setText(CommonUtil.getInstance().getTime(data.getEventUpdatetime()));
                // These are the same device-type rules as for exceptions: non-empty shows ping,
                // and non-empty and not "07" shows equipment.
                if (!data.getDeviceType().isEmpty() && !"".equals(data.getDeviceType())) {
                    holder.btnPing.setVisibility(View.VISIBLE);
                } else {
                    holder.btnPing.setVisibility(View.GONE);
                }
                if (!data.getDeviceType().isEmpty() && !"07".equals(data.getDeviceType())) {
                    holder.btnEquip.setVisibility(View.VISIBLE);
                } else {
                    holder.btnEquip.setVisibility(View.GONE);
                }
                holder.btnIgnore.setVisibility(View.VISIBLE);
                holder.btnEvent.setVisibility(View.VISIBLE);
                holder.btnVideo.setVisibility(View.VISIBLE);
                // Row 6 shows whatever CommonUtil.getOrderStatus builds from the order type and
                // task status pair.
                String typeOrder = data.getOrderType();
                String taskStatus = data.getTaskStatus();
                holder.tv6Value.setText(CommonUtil.getInstance().getOrderStatus(typeOrder, taskStatus));
       /*0    未结案
    1    已终结
    2    已结案*/
                switch (data.getEvent_Status()) {
                    case "0":
                        holder.tv1Value.setText("未结案");
                        break;
                    case "1":
                        holder.tv1Value.setText("已终结");
                        break;
                    case "2":
                        holder.tv1Value.setText("已结案");
                        break;
                }
      /*   01    报修待审核
         02   工单已生成
        03   工单已完成
        04   报修已挂起
        06   报修已终结*/
                switch (data.getEventStatus()) {
                    case "01":
                        holder.tv2Value.setText("报修待审核");
                        holder.tv2Value.setTextColor(ContextCompat.getColor(context, R.color.device_ve_bg));
                        break;
                    case "02":
                        holder.tv2Value.setText("工单已生成");
                        holder.tv2Value.setTextColor(ContextCompat.getColor(context, R.color.color_blue));
                        break;
                    case "03":
                        holder.btnIgnore.setVisibility(View.GONE);
                        holder.btnEvent.setVisibility(View.GONE);
                        holder.tv2Value.setText("工单已完成");
                        holder.tv2Value.setTextColor(ContextCompat.getColor(context, R.color.color_3BD134));
                        break;
                    case "04":
                        holder.tv2Value.setText("报修已挂起");
                        holder.tv2Value.setTextColor(ContextCompat.getColor(context, R.color.color_FE0302));
                        break;
                    case "06":
                        holder.btnIgnore.setVisibility(View.GONE);
                        holder.btnEvent.setVisibility(View.GONE);
                        holder.tv2Value.setText("报修已终结");
                        holder.tv2Value.setTextColor(ContextCompat.getColor(context, R.color.color_F55D39));
                        break;
                }
            /*    紧急 1
                    重要 2
                    常规 3
                    提示 4*/
                switch (data.getEventLevel()) {
                    case "1":
                        holder.tvLevel.setText("紧急");
                        holder.tvLevel.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_btn_f75f3c_solid));
                        break;
                    case "2":
                        holder.tvLevel.setText("重要");
                        holder.tvLevel.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_btn_f8860c_solid));
                        break;
                    case "3":
                        holder.tvLevel.setText("常规");
                        holder.tvLevel.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_btn_3bd134_solid));
                        break;
                    case "4":
                        holder.tvLevel.setText("提示");
                        holder.tvLevel.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_btn_3bd134_solid));
                        break;
                }

                if (data.isChecked()) {
                    holder.ivSelected.setImageResource(R.mipmap.icon_selected_green);
                } else {
                    holder.ivSelected.setImageResource(R.mipmap.icon_unselected_grey);
                }
                boolean isShowSelected = data.isShowSelected();
                if (isShowSelected) {
                    holder.ivSelected.setVisibility(View.VISIBLE);
                } else {
                    holder.ivSelected.setVisibility(View.INVISIBLE);
                }
            } else if (t instanceof WorkOrderBean) {
                // Logs the list size each time a work-order row is repainted.
                LogUtils.d("setWorkOrderListData-instanceof", datas.size());
                WorkOrderBean data = (WorkOrderBean) datas.get(position);
                holder.tvNumber.setText(data.getBusNo());
                holder.tvTitle.setText(data.getTitle());
                // Work orders have no level badge, so it is hidden.
                holder.tvLevel.setVisibility(View.GONE);
                holder.tv1.setText("工单类型:");
                holder.tv1Value.setText(data.getTypeName());
                holder.tv2.setText("任务状态:");

                holder.tv3.setText("工单责任人:");
                holder.tv3Value.setText(data.getDispatcherName());
                holder.tv4.setText("故障原因:");
                holder.tv4Value.setText(data.getAbnormalReasonId());
                holder.tv5.setText("派  单  人:");
                holder.tv5Value.setText(data.getInitiatorName());
                holder.tv6.setText("派单时间:");
                holder.tv6Value.setText(data.getInitiatorTime());
                holder.btnIgnore.setVisibility(View.VISIBLE);
                // These are the same device-type rules as the other kinds.
                if (!data.getDeviceType().isEmpty() && !"".equals(data.getDeviceType())) {
                    holder.btnPing.setVisibility(View.VISIBLE);
                } else {
                    holder.btnPing.setVisibility(View.GONE);
                }
                if (!data.getDeviceType().isEmpty() && !"07".equals(data.getDeviceType())) {
                    holder.btnEquip.setVisibility(View.VISIBLE);
                } else {
                    holder.btnEquip.setVisibility(View.GONE);
                }
                // "处理" is replaced by "督单" further down, so the text a user sees and the handler
                // passes is "督单".
                holder.tvEventName.setText("处理");
                holder.btnEvent.setVisibility(View.VISIBLE);
                // Video is hidden only for the exact string "-1". A null or any other value shows
                // it.
                if ("-1".equals(data.getVideoIsShow())) {
                    holder.btnVideo.setVisibility(View.GONE);
                } else {
                    holder.btnVideo.setVisibility(View.VISIBLE);
                }
                holder.tvOrderTime.setText(CommonUtil.getInstance().getTime(data.getInitiatorTime()));

                String typeOrder = data.getTypeOrder();
                String taskStatus = data.getTaskStatus();

                // The order of checks matters. The order-type tests come first, so with typeOrder
                // "1" or "3", taskStatus "0" reads 已完成 and "4" reads 待终验. With typeOrder "2",
                // taskStatus "4" reaches the later branch and reads 已完成.
                if (("1".equals(typeOrder) || "3".equals(typeOrder)) && "0".equals(taskStatus)) {
                    holder.tv2Value.setText("已完成");
                    holder.tv2Value.setTextColor(ContextCompat.getColor(context, R.color.color_3BD134));
                } else if (("1".equals(typeOrder) || "3".equals(typeOrder)) && "4".equals(taskStatus)) {
                    holder.tv2Value.setText("待终验");
                    holder.tv2Value.setTextColor(ContextCompat.getColor(context, R.color.color_3BD134));
                } else if ("1".equals(taskStatus)) {
                    holder.tv2Value.setText("待派单");
                    holder.tv2Value.setTextColor(ContextCompat.getColor(context, R.color.device_ve_bg));

                } else if ("2".equals(taskStatus)) {
                    holder.tv2Value.setText("待派工");
                    holder.tv2Value.setTextColor(ContextCompat.getColor(context, R.color.device_ve_bg));
                } else if ("3".equals(taskStatus)) {
                    // In this repaint path "3" sets only the text, so the color stays as the
                    // previous bind left it.
                    holder.tv2Value.setText("处理中");
                } else if ("4".equals(taskStatus)) {
                    // The color is set twice, and the green set last is what shows.
                    holder.tv2Value.setTextColor(ContextCompat.getColor(context, R.color.color_blue));
                    holder.tv2Value.setText("已完成");
                    holder.tv2Value.setTextColor(ContextCompat.getColor(context, R.color.color_3BD134));
                } else if ("5".equals(taskStatus)) {
                    holder.tv2Value.setText("待终验");
                    holder.tv2Value.setTextColor(ContextCompat.getColor(context, R.color.color_3BD134));
                } else if ("01".equals(taskStatus)) {
                    holder.tv2Value.setText("已终止");
                    holder.tv2Value.setTextColor(ContextCompat.getColor(context, R.color.color_F55D39));
                }
                if (data.isChecked()) {
                    holder.ivSelected.setImageResource(R.mipmap.icon_selected_green);
                } else {
                    holder.ivSelected.setImageResource(R.mipmap.icon_unselected_grey);
                }
                boolean isShowSelected = data.isShowSelected();
                if (isShowSelected) {
                    holder.ivSelected.setVisibility(View.VISIBLE);
                } else {
                    holder.ivSelected.setVisibility(View.INVISIBLE);
                }
                // These labels overwrite the ones set earlier in this branch, so the buttons end
                // up as "终止" and "督单".
                holder.tvIgnoreName.setText("终止");
                holder.tvEventName.setText("督单");
                holder.btnIgnore.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_btn_f75f3c_solid));
                // Both branches apply the same orange drawable, so in a partial repaint the
                // terminate button looks the same for every status.
                if ("01".equals(taskStatus)) {
                    holder.btnIgnore.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_btn_f75f3c_solid));
                } else {
                    holder.btnIgnore.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_btn_f75f3c_solid));
                }
                String orderStatus = CommonUtil.getInstance().getOrderStatus(typeOrder, taskStatus);
                CommonUtil.getInstance().getOrderSuperviseStatus(orderStatus, typeOrder);
                holder.btnEvent.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_btn_blue_solid));

            } else if (t instanceof RoutingInspectBean) {
                // Inspection plans reuse the card with their own labels and hide every action
                // button.
                LogUtils.d("onBindViewHolder更新巡检的的item");
                RoutingInspectBean data = (RoutingInspectBean) datas.get(position);
                holder.tvLevel.setVisibility(View.GONE);
                holder.tvTitle.setText(data.getPlanName());
                holder.tv1.setText("创建人:");
                holder.tv1Value.setText(data.getCreateUser());
                holder.tv2.setText("计划状态:");
                holder.tv3.setText("已执行:");
                // The finished count is shown with "轮" appended, for example 3 becomes "3轮".
                holder.tv3Value.setText(data.getFinishNum() + "轮");
                holder.tv4.setText("巡检频率:");
                // This create date is only a placeholder. The planRate switch below replaces it
                // for rates 1 to 4, and any other rate leaves the create date in the frequency
                // row.
                holder.tv4Value.setText(data.getCreateDate());
                holder.tv5.setText("待执行:");
                holder.tv5Value.setText(data.getUnFinishNum());
                holder.tv6.setText("创建时间:");
                holder.tv6Value.setText(data.getCreateDate());
                // The number slot shows the validity window, for example "有效时间  start至end" built
                // from the two plan dates.
                holder.tvNumber.setText("有效时间  " + data.getPlanValidStartDate() + "至" + data.getPlanValidEndDate());

                holder.tvOrderTime.setText(CommonUtil.getInstance().getTime(data.getCreateDate()));
                // Plans have no actions, so all five buttons are hidden.
                holder.btnPing.setVisibility(View.GONE);
                holder.btnEquip.setVisibility(View.GONE);
                holder.btnIgnore.setVisibility(View.GONE);
                holder.btnEvent.setVisibility(View.GONE);
                holder.btnVideo.setVisibility(View.GONE);
                String planStatus = data.getPlanStatus();
                //0  未开启  1  已开启  2 执行中  3  已终止  4  已完成
                switch (planStatus) {
                    case "0":
                        holder.tv2Value.setText("未开启");
                        holder.tv2Value.setTextColor(ContextCompat.getColor(context, R.color.colorgray));
                        break;
                    case "1":
                        holder.tv2Value.setText("已开启");
                        holder.tv2Value.setTextColor(ContextCompat.getColor(context, R.color.device_ve_bg));
                        break;
                    case "2":
                        holder.tv2Value.setText("执行中");
                        holder.tv2Value.setTextColor(ContextCompat.getColor(context, R.color.color_blue));
                        break;
                    case "3":
                        holder.tv2Value.setText("已终止");
                        holder.tv2Value.setTextColor(ContextCompat.getColor(context, R.color.color_F55D39));
                        break;
                    case "4":
                        holder.tv2Value.setText("已完成");
                        holder.tv2Value.setTextColor(ContextCompat.getColor(context, R.color.color_3BD134));
                        break;
                }
                // Maps rate codes to month, quarter, half-year and year. Other codes keep the
                // value set above.
                switch (data.getPlanRate()) {
                    case "1":
                        holder.tv4Value.setText("月");
                        break;
                    case "2":
                        holder.tv4Value.setText("季");
                        break;
                    case "3":
                        holder.tv4Value.setText("半年");
                        break;
                    case "4":
                        holder.tv4Value.setText("年");
                        break;
                }
            }
            // Applied after every kind branch so that this global flag decides last. Rows 3 to 6
            // and the bottom button bar show only when SHOW_LARGE_LIST is true, while rows 1 and 2
            // are never hidden here.
            holder.ll_buttom.setVisibility(Constants.SHOW_LARGE_LIST ? View.VISIBLE : View.GONE);
            holder.tv3.setVisibility(Constants.SHOW_LARGE_LIST ? View.VISIBLE : View.GONE);
            holder.tv3Value.setVisibility(Constants.SHOW_LARGE_LIST ? View.VISIBLE : View.GONE);
            holder.tv4.setVisibility(Constants.SHOW_LARGE_LIST ? View.VISIBLE : View.GONE);
            holder.tv4Value.setVisibility(Constants.SHOW_LARGE_LIST ? View.VISIBLE : View.GONE);
            holder.tv5.setVisibility(Constants.SHOW_LARGE_LIST ? View.VISIBLE : View.GONE);
            holder.tv5Value.setVisibility(Constants.SHOW_LARGE_LIST ? View.VISIBLE : View.GONE);
            holder.tv6.setVisibility(Constants.SHOW_LARGE_LIST ? View.VISIBLE : View.GONE);
            holder.tv6Value.setVisibility(Constants.SHOW_LARGE_LIST ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Full bind. The whole body runs inside try/catch, so an exception such as a null status in a
     * switch or a failed cast is printed and the holder is left partly bound. The handlers
     * registered at the end are then skipped for that bind.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        try {
            /*
            给具体的item设置相关的数据*
             */
            final int pos = position;
            // pos is the position at bind time, and the click lambdas capture it. A click reports
            // this value until the holder is bound again.
            T t = datas.get(position);
            if (t instanceof WorkExceptionBean) {
                WorkExceptionBean data = (WorkExceptionBean) datas.get(position);
                holder.tvNumber.setText(data.getBusNo());
                holder.tvTitle.setText(data.getDeivceName());
                holder.tv1.setText("异常项目:");
                holder.tv1Value.setText(data.getRuleAbnormalName());

                holder.tv2.setText("处理状态:");
                holder.tv3.setText("报  障  人:");
                holder.tv3Value.setText(data.getWritten());
                holder.tv4.setText("报修时间:");
                holder.tv4Value.setText(data.getWrittenDate());
                holder.tv5.setText("处  理  人:");
                holder.tv5Value.setText(data.getAbnormalInfoUpdateUser());
                holder.tv6.setText("处理时间:");
                holder.tv6Value.setText(data.getAbnormalInfoUpdateDate());
                holder.tvIgnoreName.setText("忽略");
                // While the static WorkFragment.isDeartMent flag is set, both action buttons are
                // drawn grey. The click handler below also drops their taps for non-order items
                // under the same flag.
                if (WorkFragment.isDeartMent) {
                    holder.btnIgnore.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_c8c8c8_corner_5px));
                    holder.btnEvent.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_c8c8c8_corner_5px));
                } else {
                    holder.btnIgnore.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_btn_f75f3c_solid));
                    holder.btnEvent.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_btn_blue_solid));
                }
                holder.tvEventName.setText("报修");
                holder.tvOrderTime.setText(CommonUtil.getInstance().getTime(data.getWrittenDate()));
                // These are the same device-type rules as in the repaint path: a non-empty type
                // shows ping, and a non-empty type other than "07" shows equipment.
                if (!data.getDeviceType().isEmpty() && !"".equals(data.getDeviceType())) {
                    holder.btnPing.setVisibility(View.VISIBLE);
                } else {
                    holder.btnPing.setVisibility(View.GONE);
                }
                if (!data.getDeviceType().isEmpty() && !"07".equals(data.getDeviceType())) {
                    holder.btnEquip.setVisibility(View.VISIBLE);
                } else {
                    holder.btnEquip.setVisibility(View.GONE);
                }
                // Reset to visible before the status switch, because a recycled holder may come
                // from a row that hid them.
                holder.btnIgnore.setVisibility(View.VISIBLE);
                holder.btnEvent.setVisibility(View.VISIBLE);
                holder.btnVideo.setVisibility(View.VISIBLE);
                /*-- 异常状态名称 0 异常待处理  1 异常已忽略  2  已生成报修  3 报修已完成*/
                switch (data.getStatus()) {
                    case "0":
                        holder.tv2Value.setText("异常待处理");
                        holder.tv2Value.setTextColor(ContextCompat.getColor(context, R.color.device_ve_bg));
                        holder.btnIgnore.setVisibility(View.VISIBLE);
                        holder.btnEvent.setVisibility(View.VISIBLE);
                        break;
                    case "1":
                        holder.btnIgnore.setVisibility(View.GONE);
                        holder.btnEvent.setVisibility(View.GONE);
                        holder.tv2Value.setText("异常已忽略");
                        holder.tv2Value.setTextColor(ContextCompat.getColor(context, R.color.color_ecc02d));
                        break;
                    case "2":
                        holder.btnIgnore.setVisibility(View.GONE);
                        holder.btnEvent.setVisibility(View.VISIBLE);
                        holder.tv2Value.setText("已生成报修");
                        holder.tv2Value.setTextColor(ContextCompat.getColor(context, R.color.color_3BD134));
                        break;
                    case "3":
                        holder.tv2Value.setText("报修已完成");
                        holder.btnIgnore.setVisibility(View.GONE);
                        holder.btnEvent.setVisibility(View.VISIBLE);
                        holder.tv2Value.setTextColor(ContextCompat.getColor(context, R.color.color_3BD134));
                        break;
                }

                /**等级   0 警告  1重要  2通知   */
                switch (data.getAbnormalLevel()) {
                    case "0":
                        holder.tvLevel.setText("警告");
                        holder.tvLevel.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_btn_f8860c_solid));
                        holder.rlItem.setBackground(ContextCompat.getDrawable(context, R.mipmap.icon_back_waring));
                        break;
                    case "1":
                        holder.tvLevel.setText("重要");
                        holder.tvLevel.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_btn_f75f3c_solid));
                        holder.rlItem.setBackground(ContextCompat.getDrawable(context, R.mipmap.icon_back_important));
                        break;
                    case "2":
                        holder.tvLevel.setText("通知");
                        holder.tvLevel.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_btn_3bd134_solid));
                        holder.rlItem.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_dialog_tip));
                        break;
                }

                // ivMark changes only for "0" or "1".
                switch (data.getAbnormalRightStatus()) {
                    case "0":
                        holder.ivMark.setVisibility(View.VISIBLE);
                        break;
                    case "1":
                        holder.ivMark.setVisibility(View.GONE);
                        break;
                }
                if (data.isChecked()) {
                    holder.ivSelected.setImageResource(R.mipmap.icon_selected_green);
                } else {
                    holder.ivSelected.setImageResource(R.mipmap.icon_unselected_grey);
                }
                boolean isShowSelected = data.isShowSelected();
                if (isShowSelected) {
                    holder.ivSelected.setVisibility(View.VISIBLE);
                } else {
                    holder.ivSelected.setVisibility(View.INVISIBLE);
                }
                // A long press starts multi-select. It runs only when the department flag is off
                // and the exception screen is not already in selection state: it shows checkboxes
                // on every row, checks the pressed one and opens the bottom bar.
                holder.rlItem.setOnLongClickListener(new View.OnLongClickListener() {

                    @Override
                    public boolean onLongClick(View v) {
                        if (!WorkFragment.isDeartMent) {
                            if (!WorkExceptionFragment1.isSelectedStateException) {
                                // data is this row's bean, captured when the listener was created.
                                // Matching by id means every bean that shares the pressed id
                                // becomes checked, and a null id here would throw.
                                String newId = data.getId();
                                for (int q = 0; q < datas.size(); q++) {
                                    // Every element is cast to WorkExceptionBean, so this handler
                                    // expects a list of exceptions only.
                                    WorkExceptionBean workEventBean1 = (WorkExceptionBean) datas.get(q);
                                    workEventBean1.setShowSelected(true);
                                    String oldId = workEventBean1.getId();
                                    if (newId.equals(oldId)) {
                                        workEventBean1.setChecked(true);
                                    }

                                }
                                // nodfiyData recounts the checked beans, reports the count and
                                // redraws every row, which makes the checkboxes appear.
                                nodfiyData(datas);
                                // Called directly, so showSelectInter must already be set.
                                showSelectInter.showBottom();
                            }
                        }
                        // Returning false leaves the gesture unconsumed, so Android still performs
                        // a click on rlItem when the finger lifts.
                        return false;
                    }
                });
            } else if (t instanceof WorkEventBean) {
                // The event branch matches the repaint path except for the department-flag colors
                // and the long-press handler.
                WorkEventBean data = (WorkEventBean) datas.get(position);
                holder.tvNumber.setText(data.getEvnetOrder());
                holder.tvTitle.setText(data.getEventName());

                holder.tv1.setText("报修状态:");
                holder.tv2.setText("处理状态:");
                holder.tv3.setText("处  理  人:");
                holder.tv3Value.setText(data.getEventUpdateuser());
                holder.tv4.setText("处理时间:");
                holder.tv4Value.setText(data.getEventUpdatetime());
                holder.tv5.setText("工单负责人:");
                holder.tv5Value.setText(data.getDispatcherName());
                holder.tv6.setText("工单状态:");
                holder.tvIgnoreName.setText("终结");
                holder.tvEventName.setText("派单");
                // The department flag greys both buttons, matching the taps dropped in the click
                // handler.
                if (WorkFragment.isDeartMent) {
                    holder.btnIgnore.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_c8c8c8_corner_5px));
                    holder.btnEvent.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_c8c8c8_corner_5px));
                } else {
                    holder.btnIgnore.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_btn_f75f3c_solid));
                    holder.btnEvent.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_btn_blue_solid));
                }
                holder.tvOrderTime.setText(CommonUtil.getInstance().getTime(data.getEventUpdatetime()));
                if (!data.getDeviceType().isEmpty() && !"".equals(data.getDeviceType())) {
                    holder.btnPing.setVisibility(View.VISIBLE);
                } else {
                    holder.btnPing.setVisibility(View.GONE);
                }
                if (!data.getDeviceType().isEmpty() && !"07".equals(data.getDeviceType())) {
                    holder.btnEquip.setVisibility(View.VISIBLE);
                } else {
                    holder.btnEquip.setVisibility(View.GONE);
                }
                holder.btnIgnore.setVisibility(View.VISIBLE);
                holder.btnEvent.setVisibility(View.VISIBLE);
                holder.btnVideo.setVisibility(View.VISIBLE);
                String typeOrder = data.getOrderType();
                String taskStatus = data.getTaskStatus();
                // Row 6 shows the text that CommonUtil.getOrderStatus returns for this type and
                // status pair.
                holder.tv6Value.setText(CommonUtil.getInstance().getOrderStatus(typeOrder, taskStatus));
       /*0    未结案
    1    已终结
    2    已结案*/
                switch (data.getEvent_Status()) {
                    case "0":
                        holder.tv1Value.setText("未结案");
                        break;
                    case "1":
                        holder.tv1Value.setText("已终结");
                        break;
                    case "2":
                        holder.tv1Value.setText("已结案");
                        break;
                }
      /*   01    报修待审核
         02   工单已生成
        03   工单已完成
        04   报修已挂起
        06   报修已终结*/
                switch (data.getEventStatus()) {
                    case "01":
                        holder.tv2Value.setText("报修待审核");
                        holder.tv2Value.setTextColor(ContextCompat.getColor(context, R.color.device_ve_bg));
                        break;
                    case "02":
                        holder.tv2Value.setText("工单已生成");
                        holder.tv2Value.setTextColor(ContextCompat.getColor(context, R.color.color_blue));
                        break;
                    case "03":
                        holder.btnIgnore.setVisibility(View.GONE);
                        holder.btnEvent.setVisibility(View.GONE);
                        holder.tv2Value.setText("工单已完成");
                        holder.tv2Value.setTextColor(ContextCompat.getColor(context, R.color.color_3BD134));
                        break;
                    case "04":
                        holder.tv2Value.setText("报修已挂起");
                        holder.tv2Value.setTextColor(ContextCompat.getColor(context, R.color.color_FE0302));
                        break;
                    case "06":
                        holder.btnIgnore.setVisibility(View.GONE);
                        holder.btnEvent.setVisibility(View.GONE);
                        holder.tv2Value.setText("报修已终结");
                        holder.tv2Value.setTextColor(ContextCompat.getColor(context, R.color.color_F55D39));
                        break;
                }
            /*    紧急 1
                    重要 2
                    常规 3
                    提示 4*/
                switch (data.getEventLevel()) {
                    case "1":
                        holder.tvLevel.setText("紧急");
                        holder.tvLevel.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_btn_f75f3c_solid));
                        break;
                    case "2":
                        holder.tvLevel.setText("重要");
                        holder.tvLevel.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_btn_f8860c_solid));
                        break;
                    case "3":
                        holder.tvLevel.setText("常规");
                        holder.tvLevel.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_btn_3bd134_solid));
                        break;
                    case "4":
                        holder.tvLevel.setText("提示");
                        holder.tvLevel.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_btn_3bd134_solid));
                        break;
                }

                if (data.isChecked()) {
                    holder.ivSelected.setImageResource(R.mipmap.icon_selected_green);
                } else {
                    holder.ivSelected.setImageResource(R.mipmap.icon_unselected_grey);
                }
                boolean isShowSelected = data.isShowSelected();
                if (isShowSelected) {
                    holder.ivSelected.setVisibility(View.VISIBLE);
                } else {
                    holder.ivSelected.setVisibility(View.INVISIBLE);
                }

                // This is the same selection entry as for exceptions, but gated by
                // WorkEventFragment.isSelectedState, and every element is cast to WorkEventBean.
                holder.rlItem.setOnLongClickListener(new View.OnLongClickListener() {

                    @Override
                    public boolean onLongClick(View v) {
                        if (!WorkFragment.isDeartMent) {
                            if (!WorkEventFragment.isSelectedState) {
                                String newId = data.getId();
                                for (int q = 0; q < datas.size(); q++) {
                                    WorkEventBean workEventBean1 = (WorkEventBean) datas.get(q);
                                    workEventBean1.setShowSelected(true);
                                    String oldId = workEventBean1.getId();
                                    if (newId.equals(oldId)) {
                                        workEventBean1.setChecked(true);
                                    }

                                }
                                // Recount and redraw, so that every event row shows its checkbox.
                                nodfiyData(datas);
                                showSelectInter.showBottom();
                            }
                        }
                        return false;
                    }
                });
            } else if (t instanceof WorkOrderBean) {
                LogUtils.d("setWorkOrderListData-instanceof", datas.size());
                WorkOrderBean data = (WorkOrderBean) datas.get(position);
                holder.tvNumber.setText(data.getBusNo());
                holder.tvTitle.setText(data.getTitle());
                holder.tvLevel.setVisibility(View.GONE);
                holder.tv1.setText("工单类型:");
                holder.tv1Value.setText(data.getTypeName());
                holder.tv2.setText("任务状态:");

                holder.tv3.setText("工单责任人:");
                holder.tv3Value.setText(data.getDispatcherName());
                holder.tv4.setText("故障原因:");
                holder.tv4Value.setText(data.getAbnormalReasonId());
                holder.tv5.setText("派  单  人:");
                holder.tv5Value.setText(data.getInitiatorName());
                holder.tv6.setText("派单时间:");
                holder.tv6Value.setText(data.getInitiatorTime());
                holder.btnIgnore.setVisibility(View.VISIBLE);
                if (!data.getDeviceType().isEmpty() && !"".equals(data.getDeviceType())) {
                    holder.btnPing.setVisibility(View.VISIBLE);
                } else {
                    holder.btnPing.setVisibility(View.GONE);
                }
                if (!data.getDeviceType().isEmpty() && !"07".equals(data.getDeviceType())) {
                    holder.btnEquip.setVisibility(View.VISIBLE);
                } else {
                    holder.btnEquip.setVisibility(View.GONE);
                }
                holder.tvEventName.setText("处理");
                holder.btnEvent.setVisibility(View.VISIBLE);
                // Video is hidden only for the exact string "-1".
                if ("-1".equals(data.getVideoIsShow())) {
                    holder.btnVideo.setVisibility(View.GONE);
                } else {
                    holder.btnVideo.setVisibility(View.VISIBLE);
                }
                holder.tvOrderTime.setText(CommonUtil.getInstance().getTime(data.getInitiatorTime()));

                String typeOrder = data.getTypeOrder();
                String taskStatus = data.getTaskStatus();

                // As in the repaint path, typeOrder "1" or "3" is tested first. For example,
                // typeOrder "1" with taskStatus "4" gives 待终验, and typeOrder "2" with "4" gives
                // 已完成.
                if (("1".equals(typeOrder) || "3".equals(typeOrder)) && "0".equals(taskStatus)) {
                    holder.tv2Value.setText("已完成");
                    holder.tv2Value.setTextColor(ContextCompat.getColor(context, R.color.color_3BD134));

                } else if (("1".equals(typeOrder) || "3".equals(typeOrder)) && "4".equals(taskStatus)) {
                    holder.tv2Value.setText("待终验");
                    holder.tv2Value.setTextColor(ContextCompat.getColor(context, R.color.color_3BD134));
                } else if ("1".equals(taskStatus)) {
                    holder.tv2Value.setText("待派单");
                    holder.tv2Value.setTextColor(ContextCompat.getColor(context, R.color.device_ve_bg));

                } else if ("2".equals(taskStatus)) {
                    holder.tv2Value.setText("待派工");
                    holder.tv2Value.setTextColor(ContextCompat.getColor(context, R.color.device_ve_bg));
                } else if ("3".equals(taskStatus)) {
                    holder.tv2Value.setText("处理中");
                    holder.tv2Value.setTextColor(ContextCompat.getColor(context, R.color.color_blue));
                } else if ("4".equals(taskStatus)) {
                    holder.tv2Value.setText("已完成");
                    holder.tv2Value.setTextColor(ContextCompat.getColor(context, R.color.color_3BD134));
                } else if ("5".equals(taskStatus)) {
                    holder.tv2Value.setText("待终验");
                    holder.tv2Value.setTextColor(ContextCompat.getColor(context, R.color.color_3BD134));
                } else if ("01".equals(taskStatus)) {
                    holder.tv2Value.setText("已终止");
                    holder.tv2Value.setTextColor(ContextCompat.getColor(context, R.color.color_F55D39));
                } else if ("99".equals(taskStatus)) {
                    holder.tv2Value.setText("待初验");
                    holder.tv2Value.setTextColor(ContextCompat.getColor(context, R.color.color_blue));
                }

                holder.tvIgnoreName.setText("终止");
                holder.tvEventName.setText("督单");

                // A terminated order ("01") gets a grey terminate button, and the click handler
                // below also drops its taps.
                if ("01".equals(taskStatus)) {
                    //已经终止，灰色
                    holder.btnIgnore.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_c8c8c8_corner_5px));
                } else {
                    holder.btnIgnore.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_btn_f75f3c_solid));
                }
                holder.btnEvent.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_btn_blue_solid));

                // The checkbox image and visibility follow the same rules as the other kinds.
                boolean isShowSelected = data.isShowSelected();
                if (data.isChecked()) {
                    holder.ivSelected.setImageResource(R.mipmap.icon_selected_green);
                } else {
                    holder.ivSelected.setImageResource(R.mipmap.icon_unselected_grey);
                }
                if (isShowSelected) {
                    holder.ivSelected.setVisibility(View.VISIBLE);
                } else {
                    holder.ivSelected.setVisibility(View.INVISIBLE);
                }
                // Unlike exceptions and events, order selection is gated only by
                // WorkOrderFragment.isOrderSelectedState. Every element is cast to WorkOrderBean.
                holder.rlItem.setOnLongClickListener(new View.OnLongClickListener() {

                    @Override
                    public boolean onLongClick(View v) {
                        if (!WorkOrderFragment.isOrderSelectedState) {
                            String newId = data.getId();
                            for (int q = 0; q < datas.size(); q++) {
                                WorkOrderBean workEventBean1 = (WorkOrderBean) datas.get(q);
                                workEventBean1.setShowSelected(true);
                                String oldId = workEventBean1.getId();
                                if (newId.equals(oldId)) {
                                    workEventBean1.setChecked(true);
                                }

                            }
                            // Recount, report the count and redraw, then open the bottom bar.
                            nodfiyData(datas);
                            showSelectInter.showBottom();
                        }
                        return false;
                    }
                });
            } else if (t instanceof RoutingInspectBean) {
                // Inspection plans get no long-press handler and no selection checkbox logic.
                RoutingInspectBean data = (RoutingInspectBean) datas.get(position);
                holder.tvLevel.setVisibility(View.GONE);
                holder.tvTitle.setText(data.getPlanName());
                holder.tv1.setText("创建人:");
                holder.tv1Value.setText(data.getCreateUser());
                holder.tv2.setText("计划状态:");
                holder.tv3.setText("已执行:");
                // This matches the repaint path: the finished count gets "轮", and the frequency
                // row starts as the create date.
                holder.tv3Value.setText(data.getFinishNum() + "轮");
                holder.tv4.setText("巡检频率:");
                holder.tv4Value.setText(data.getCreateDate());
                holder.tv5.setText("待执行:");
                holder.tv5Value.setText(data.getUnFinishNum());
                holder.tv6.setText("创建时间:");
                holder.tv6Value.setText(data.getCreateDate());
                holder.tvNumber.setText("有效时间  " + data.getPlanValidStartDate() + "至" + data.getPlanValidEndDate());
                holder.tvOrderTime.setText(CommonUtil.getInstance().getTime(data.getCreateDate()));

                holder.btnPing.setVisibility(View.GONE);
                holder.btnEquip.setVisibility(View.GONE);
                holder.btnIgnore.setVisibility(View.GONE);
                holder.btnEvent.setVisibility(View.GONE);
                holder.btnVideo.setVisibility(View.GONE);
                String planStatus = data.getPlanStatus();
                //0  未开启  1  已开启  2 执行中  3  已终止  4  已完成
                switch (planStatus) {
                    case "0":
                        holder.tv2Value.setText("未开启");
                        holder.tv2Value.setTextColor(ContextCompat.getColor(context, R.color.colorgray));
                        break;
                    case "1":
                        holder.tv2Value.setText("已开启");
                        holder.tv2Value.setTextColor(ContextCompat.getColor(context, R.color.device_ve_bg));
                        break;
                    case "2":
                        holder.tv2Value.setText("执行中");
                        holder.tv2Value.setTextColor(ContextCompat.getColor(context, R.color.color_blue));
                        break;
                    case "3":
                        holder.tv2Value.setText("已终止");
                        holder.tv2Value.setTextColor(ContextCompat.getColor(context, R.color.color_F55D39));
                        break;
                    case "4":
                        holder.tv2Value.setText("已完成");
                        holder.tv2Value.setTextColor(ContextCompat.getColor(context, R.color.color_3BD134));
                        break;
                }
                // Rate codes 1 to 4 replace the placeholder. Others leave the create date showing.
                switch (data.getPlanRate()) {
                    case "1":
                        holder.tv4Value.setText("月");
                        break;
                    case "2":
                        holder.tv4Value.setText("季");
                        break;
                    case "3":
                        holder.tv4Value.setText("半年");
                        break;
                    case "4":
                        holder.tv4Value.setText("年");
                        break;
                }
            }
            // Runs after the kind branches, so the global flag has the final say over rows 3 to 6
            // and the bottom bar.
            holder.ll_buttom.setVisibility(Constants.SHOW_LARGE_LIST ? View.VISIBLE : View.GONE);
            holder.tv3.setVisibility(Constants.SHOW_LARGE_LIST ? View.VISIBLE : View.GONE);
            holder.tv3Value.setVisibility(Constants.SHOW_LARGE_LIST ? View.VISIBLE : View.GONE);
            holder.tv4.setVisibility(Constants.SHOW_LARGE_LIST ? View.VISIBLE : View.GONE);
            holder.tv4Value.setVisibility(Constants.SHOW_LARGE_LIST ? View.VISIBLE : View.GONE);
            holder.tv5.setVisibility(Constants.SHOW_LARGE_LIST ? View.VISIBLE : View.GONE);
            holder.tv5Value.setVisibility(Constants.SHOW_LARGE_LIST ? View.VISIBLE : View.GONE);
            holder.tv6.setVisibility(Constants.SHOW_LARGE_LIST ? View.VISIBLE : View.GONE);
            holder.tv6Value.setVisibility(Constants.SHOW_LARGE_LIST ? View.VISIBLE : View.GONE);

            //利用RxBinding对多个控件进行统一过滤和点击防抖，2秒内只响应第一次点击
            Observable.merge(
                    RxView.clicks(holder.btnIgnore)
                            .map(aVoid -> 1),
                    RxView.clicks(holder.btnEvent)
                            .map(aVoid -> 2)
            ).throttleFirst(
                    2,
                    TimeUnit.SECONDS
            ).subscribe(n -> {
                // The two action buttons share one stream and one throttleFirst window. After any
                // accepted tap, a second tap on either button within 2 seconds is dropped. Code 1
                // is the ignore or terminate button and code 2 is the event button.
                if (n == 1) {
                    // For work orders, only a terminated order ("01") blocks the terminate tap.
                    // For every other kind the department flag blocks it.
                    if (t instanceof WorkOrderBean) {
                        String taskStatus = ((WorkOrderBean) t).getTaskStatus();
                        if ("01".equals(taskStatus)) {
                            //已经终止 ，这里不做点击处理
                            return;
                        }
                    } else {
                        if (WorkFragment.isDeartMent) {
                            return;
                        }
                    }
                    // The type argument is the label currently shown, for example "忽略" for
                    // exceptions, "终结" for events or "终止" for orders.
                    onItemClickListener.onItemClick(pos, holder.btnIgnore, t, holder.tvIgnoreName.getText().toString());

                } else if (n == 2) {
                    // The event button always works for work orders. Other kinds are blocked under
                    // the department flag.
                    if (!(t instanceof WorkOrderBean)) {
                        if (WorkFragment.isDeartMent) {
                            return;
                        }
                    }
                    // Passes "报修", "派单" or "督单" according to the kind bound.
                    onItemClickListener.onItemClick(pos, holder.btnEvent, t, holder.tvEventName.getText().toString());
                }

            });
            Observable.merge(
                    RxView.clicks(holder.btnVideo)
                            .map(aVoid -> 1),
                    RxView.clicks(holder.btnPing)
                            .map(aVoid -> 2),
                    RxView.clicks(holder.rlItem)
                            .map(aVoid -> 3),
                    RxView.clicks(holder.btnEquip)
                            .map(aVoid -> 4)

            ).throttleFirst(
                    2,
                    TimeUnit.SECONDS
            ).subscribe(n -> {
                // The second stream covers the remaining views with their own shared 2-second
                // window: 1 is video, 2 is ping, 3 is the card itself and 4 is equipment. Each
                // passes an empty type string, and the listener tells them apart by the view.
                if (n == 1) {
                    onItemClickListener.onItemClick(pos, holder.btnVideo, t, "");
                    return;
                } else if (n == 2) {
                    onItemClickListener.onItemClick(pos, holder.btnPing, t, "");
                    return;
                } else if (n == 3) {
                    onItemClickListener.onItemClick(pos, holder.rlItem, t, "");
                    return;
                } else if (n == 4) {
                    onItemClickListener.onItemClick(pos, holder.btnEquip, t, "");
                    return;
                }
            });

        } catch (Exception e) {
            // Any failure in the bind only prints a stack trace. The row may then show partial or
            // stale data and have no fresh handlers.
            e.printStackTrace();
        }
    }

    /**
     * Returns 0 for a null list and the list size otherwise.
     */
    @Override
    public int getItemCount() {
        /*
        告诉列表需要展示几条数据*
         */
        try {
            if (datas == null) {
                return 0;
            }
            return datas.size();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return datas.size();
    }

    //正常的（单选的）点击事件*
    public interface OnItemClickListener<O> {
        //这个方法成为了一个实现了position的回调*
        void onItemClick(int position, View view, O data, String type);
    }

    /**
     * Must be called before selection is used, because the long-press handlers and nodfiyData call
     * it unguarded.
     */
    public void setShowSelectInter(ShowSelectInter inter) {
        showSelectInter = inter;
    }

    /*统计选中数量并刷新列表*/
    public void nodfiyData(List<T> resultsBeans) {
        // Resets the count, then walks the list and counts each event, order or exception bean
        // whose checked flag is set. Plan beans are not counted. For example, five events with two
        // checked report 2.
        selectCount = 0;
        if (resultsBeans != null) {
            for (int i = 0; i < resultsBeans.size(); i++) {
                // The loop bound comes from resultsBeans, but the items are read from datas. The
                // passed list therefore has to be datas itself, or no longer than it, to stay in
                // range.
                T t = datas.get(i);
                if (t instanceof WorkEventBean) {
                    WorkEventBean data = (WorkEventBean) datas.get(i);
                    boolean checked = data.isChecked();
                    if (checked) {
                        selectCount++;
                    }
                } else if (t instanceof WorkOrderBean) {
                    WorkOrderBean data = (WorkOrderBean) datas.get(i);
                    boolean checked = data.isChecked();
                    if (checked) {
                        selectCount++;
                    }
                } else if (t instanceof WorkExceptionBean) {
                    WorkExceptionBean data = (WorkExceptionBean) datas.get(i);
                    boolean checked = data.isChecked();
                    if (checked) {
                        selectCount++;
                    }
                }
            }
            // The count is reported only for a non-null list, but the redraw below runs either
            // way.
            showSelectInter.showSelectCount(selectCount);
        }
        // A full redraw rebinds every visible row, so the checkbox images and visibility follow
        // the beans' flags.
        notifyDataSetChanged();
    }


    /*
    获取选择的项目*/
    public String getEventSelectd() {
        // Builds the batch-dispatch id list for events, each id followed by a comma, for example
        // ids 7 and 9 give "7,9,". The first checked event whose status is not "01" makes it
        // return the Chinese rejection message instead. No checked items give an empty string.
        String selectd = "";
        if (datas != null) {
            for (int i = 0; i < datas.size(); i++) {
                // Every element is cast to WorkEventBean, so this getter applies only to an events
                // list.
                WorkEventBean data = (WorkEventBean) datas.get(i);
                boolean checked = data.isChecked();
                if (checked) {
                    String eventStatus = data.getEventStatus();
                    // The check runs as checked items are reached, so an invalid item anywhere
                    // causes the message to be returned, even after valid ids were collected.
                    if (!"01".equals(eventStatus)) {
                        return "仅支持处理状态为报修待审核的报修进行批量派单！";
                    }
                    String id = data.getId(); //itemId
                    selectd += id + ",";
                }
            }
        }
        return selectd;
    }

    /*
    获取选择的项目*/
    public String getOrderSelectd() {
        // Returns ids and order types as two '@'-terminated lists joined by "##". For example, ids
        // 11 and 12 with order types 1 and 3 give "11@12@##1@3@", and no selection gives "##".
        String selectd = "";
        String typeOrders = "";
        if (datas != null) {
            for (int i = 0; i < datas.size(); i++) {
                WorkOrderBean data = (WorkOrderBean) datas.get(i);
                boolean checked = data.isChecked();
                if (checked) {
                    String taskStatus = data.getTaskStatus();
                    // Only orders with task status "2" may be batch-assigned. The first checked
                    // order with any other status returns the message in place of the id string.
                    if (!"2".equals(taskStatus)) {
                        return "仅支持任务状态为待派工的工单进行批量派工！";
                    }
                    String id = data.getId(); //itemId
                    selectd += id + "@";
                    String orderType = data.getTypeOrder();
                    typeOrders += orderType + "@";
                }
            }
        }
        return selectd + "##" + typeOrders;
    }

    /*
    获取选择的项目*/
    public String getExceptionSelect() {
        // Collects comma-terminated ids of checked exceptions, for example "4,8,". It returns the
        // message as soon as a checked exception has a status other than "0", and an empty string
        // when nothing is checked.
        String selectd = "";
        if (datas != null) {
            for (int i = 0; i < datas.size(); i++) {
                // Every element is cast to WorkExceptionBean, so this getter applies only to an
                // exceptions list.
                WorkExceptionBean data = (WorkExceptionBean) datas.get(i);
                boolean checked = data.isChecked();

                if (checked) {
                    String status = data.getStatus();
                    if (!"0".equals(status)) {
                        return "仅支持任务状态为异常待处理的工单进行批量派工！";
                    }
                    String id = data.getId(); //itemId
                    selectd += id + ",";
                }
            }
        }
        return selectd;
    }

    /**
     * Holds the views of item_work_order, bound by ButterKnife. The generic tv1 to tv6 pairs are
     * relabelled by each kind, so the ids name one kind's meaning while every kind reuses them.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Used as the level badge for exceptions and events, and hidden for orders and plans.
         */
        @BindView(R.id.tv_item_order_status)
        TextView tvLevel;
        @BindView(R.id.iv_mark)
        ImageView ivMark;
        @BindView(R.id.iv_select)
        ImageView ivSelected;

        @BindView(R.id.tv_item_order_number)
        TextView tvNumber;
        @BindView(R.id.tv_item_order_title)
        TextView tvTitle;

        /**
         * The bottom button bar, shown or hidden as a whole by SHOW_LARGE_LIST.
         */
        @BindView(R.id.ll_buttom)
        LinearLayout ll_buttom;

        /**
         * The card root. It takes the long-press selection handler, the card tap stream and, for
         * exceptions, the level background.
         */
        @BindView(R.id.rl_work_item)
        RelativeLayout rlItem;


        /*中间内容部分*/

        @BindView(R.id.rl_mid_content)
        RelativeLayout rl_mid_content;
        @BindView(R.id.tv_item_exception)
        TextView tv1;
        @BindView(R.id.tv_item_exception_value)
        TextView tv1Value;

        @BindView(R.id.tv_item_processing_status)
        TextView tv2;
        @BindView(R.id.tv_item_processing_status_value)
        TextView tv2Value;

        @BindView(R.id.tv_item_work_applicant)
        TextView tv3;
        @BindView(R.id.tv_item_work_applicant_value)
        TextView tv3Value;

        @BindView(R.id.tv_item_repair_time)
        TextView tv4;
        @BindView(R.id.tv_item_repair_time_value)
        TextView tv4Value;

        @BindView(R.id.tv_item_handle_people)
        TextView tv5;
        @BindView(R.id.tv_item_handle_people_value)
        TextView tv5Value;

        @BindView(R.id.tv_item_processing_time)
        TextView tv6;
        @BindView(R.id.tv_item_processing_time_value)
        TextView tv6Value;
        /*中间内容部分*/


        /*最下边的按钮区域*/
        @BindView(R.id.iv_item_ping)
        ImageView btnPing;
        @BindView(R.id.tv_item_order_time)
        TextView tvOrderTime;
        /**
         * The ignore or terminate action. Its text lives in tvIgnoreName, which the click handler
         * reads and forwards as the type.
         */
        @BindView(R.id.ll_item_ignore)
        LinearLayout btnIgnore;
        @BindView(R.id.tv_item_ignore)
        TextView tvIgnoreName;
        /**
         * The repair, dispatch or supervise action, labelled through tvEventName.
         */
        @BindView(R.id.ll_item_event)
        LinearLayout btnEvent;
        @BindView(R.id.tv_item_event)
        TextView tvEventName;
        @BindView(R.id.iv_item_equip)
        ImageView btnEquip;
        @BindView(R.id.iv_item_video)
        ImageView btnVideo;
        /*最下边的按钮区域*/


        public ViewHolder(View itemView) {

            super(itemView);
            // Binds every annotated field before the adapter touches them. If any id is missing
            // from the layout, ButterKnife's bind fails for required bindings.
            ButterKnife.bind(this, itemView);
        }
    }

}
