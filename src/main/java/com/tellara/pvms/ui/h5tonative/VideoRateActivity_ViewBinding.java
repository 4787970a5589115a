/*
 * Looks up the views of a VideoRateActivity layout through Butter Knife's Finder and stores them
 * in the activity's fields, then clears those fields again on unbind. The constructor needs a
 * source that holds every listed id, because each lookup is required. unbind may run only once: it
 * nulls target at its end, so a second call throws. Between the two calls the activity can use its
 * fields, including the charts, the detail list and the month controls.
 */
package com.tellara.pvms.ui.h5tonative;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.tellara.pvms.R;

public class VideoRateActivity_ViewBinding<T extends VideoRateActivity> implements Unbinder {
    /**
     * Activity whose fields are filled. The constructor sets it and unbind sets it to null, which
     * is how a repeated unbind is detected.
     */
    protected T target;

    /**
     * source is passed to each Finder call as the object to search. The quoted string names the
     * field in the error Finder raises when an id is missing, so a missing view fails here rather
     * than later as a null field.
     */
    public VideoRateActivity_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        target.ivBack = finder.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvUnityTitleName = finder.findRequiredViewAsType(source, R.id.tv_unity_title_name, "field 'tvUnityTitleName'", TextView.class);
        target.ivTag = finder.findRequiredViewAsType(source, R.id.iv_tag, "field 'ivTag'", ImageView.class);
        target.rlUnityTitle = finder.findRequiredViewAsType(source, R.id.rl_unity_title, "field 'rlUnityTitle'", RelativeLayout.class);
        target.tvSelectedTime = finder.findRequiredViewAsType(source, R.id.tv_selected_time, "field 'tvSelectedTime'", TextView.class);
        target.rlSelectMounth = finder.findRequiredViewAsType(source, R.id.rl_select_mounth, "field 'rlSelectMounth'", RelativeLayout.class);
        target.tvChatName = finder.findRequiredViewAsType(source, R.id.tv_chat_name, "field 'tvChatName'", TextView.class);
        target.rlChart = finder.findRequiredViewAsType(source, R.id.rl_chart, "field 'rlChart'", RelativeLayout.class);
        target.tvTypeName = finder.findRequiredViewAsType(source, R.id.tv_type_name, "field 'tvTypeName'", TextView.class);
        target.tvDate = finder.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.rlDetailTitle = finder.findRequiredViewAsType(source, R.id.rl_detail_title, "field 'rlDetailTitle'", RelativeLayout.class);
        // Looked up without a type, so viewLine stays a plain View and no cast is checked.
        target.viewLine = finder.findRequiredView(source, R.id.view_line, "field 'viewLine'");
        target.recyclerDetail = finder.findRequiredViewAsType(source, R.id.recycler_detail, "field 'recyclerDetail'", RecyclerView.class);
        target.rlDetailInfos = finder.findRequiredViewAsType(source, R.id.rl_detail_infos, "field 'rlDetailInfos'", RelativeLayout.class);
        target.barChart = finder.findRequiredViewAsType(source, R.id.barChart_data, "field 'barChart'", BarChart.class);
        target.lineChart = finder.findRequiredViewAsType(source, R.id.lineChart_data, "field 'lineChart'", LineChart.class);
        target.lastMonth = finder.findRequiredViewAsType(source, R.id.last_month, "field 'lastMonth'", TextView.class);
        target.nextMonth = finder.findRequiredViewAsType(source, R.id.next_month, "field 'nextMonth'", TextView.class);
        target.tvSelecteType = finder.findRequiredViewAsType(source, R.id.tv_select_type, "field 'tvSelecteType'", TextView.class);
        target.rlSpinner = finder.findRequiredViewAsType(source, R.id.rl_spinner, "field 'rlSpinner'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        // Read into a local so the null check and the clearing below act on one reference.
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling every field drops the activity's references to its views, so any use of these
        // fields after unbind sees null.
        target.ivBack = null;
        target.tvUnityTitleName = null;
        target.ivTag = null;
        target.rlUnityTitle = null;
        target.tvSelectedTime = null;
        target.rlSelectMounth = null;
        target.tvChatName = null;
        target.rlChart = null;
        target.tvTypeName = null;
        target.tvDate = null;
        target.rlDetailTitle = null;
        target.viewLine = null;
        target.recyclerDetail = null;
        target.rlDetailInfos = null;
        target.barChart = null;
        target.lineChart = null;
        target.lastMonth = null;
        target.nextMonth = null;
        target.tvSelecteType = null;
        target.rlSpinner = null;

        // Cleared last, so the check above throws on any later call.
        this.target = null;
    }
}
