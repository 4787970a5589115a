/*
 * Builds a full-width bottom sheet for one flag location, showing its address and description
 * name. It offers delete and detail actions keyed by the flag's pid. Delete dismisses the sheet,
 * notifies an optional click listener, then shows a confirmation dialog whose confirm callback
 * calls FacilityDelListener.del. Detail opens AddFlagActivity for result. The constructor does not
 * show the dialog; the caller must call show.
 */
package com.tellara.pvms.ui.facility.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.tellara.pvms.R;
import com.tellara.pvms.app.MyApplication;
import com.tellara.pvms.mvp.model.bean.facility.FacilityFlagLocationBean;
import com.tellara.pvms.ui.facility.activity.AddFlagActivity;
import com.tellara.pvms.util.ScreenUtils;
import com.tellara.pvms.util.SurpervisionDialogUtils;

public class FacilityBottomDialog extends Dialog {

    private Activity activity;

    public FacilityBottomDialog(Activity activity, FacilityFlagLocationBean flagLocationBean) {
        super(activity, R.style.AppBottomSheetDialogTheme);
        this.activity = activity;
        View view = getLayoutInflater().inflate(R.layout.pop_map_flag_location, null);
        TextView tvPopFlagAddress= view.findViewById(R.id.tv_pop_flag_address);
        TextView tvPopFlagLocation= view.findViewById(R.id.tv_pop_flag_location);
        // An empty flag address falls back to the location address stored in the app's data
        // manager.
        String addr = flagLocationBean.getAddr();
        if (StringUtils.isEmpty(addr)) {
            tvPopFlagAddress.setText(MyApplication.getAppComponent().getDataManager().getLocationAddr());
        } else {
            tvPopFlagAddress.setText(addr);
        }
        TextView tvPopFlagDel= view.findViewById(R.id.tv_pop_flag_delete);
        TextView tvPopFlagDetail= view.findViewById(R.id.tv_pop_flag_detail);
        tvPopFlagLocation.setText(flagLocationBean.getDescName());

        // The plain click listener fires before the confirmation appears; the actual delete only
        // happens through facilityDelListener after the user confirms.
        tvPopFlagDel.setOnClickListener(v -> {
            FacilityBottomDialog.this.dismiss();
            if (delListner != null) {
                delListner.onClick(v);
            }
            prepareDeleteLabel(flagLocationBean.getPid());
        });
        // Opens the flag detail screen with the pid under the VIEW_ID extra, using request code 0,
        // so the result goes to the hosting activity's onActivityResult.
        tvPopFlagDetail.setOnClickListener(v -> {
            dismiss();
            Intent intent = new Intent(activity, AddFlagActivity.class);
            intent.putExtra("VIEW_ID", flagLocationBean.getPid());
            activity.startActivityForResult(intent, 0);
        });
        //宽度为屏幕宽度
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ScreenUtils.getScreenWidth(activity), ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setContentView(view, layoutParams);
        //设置弹窗位置，底部显示
        this.getWindow().setGravity(Gravity.BOTTOM);
        //设置可以取消
        this.setCancelable(true);
        //设置点击outside可以取消
        this.setCanceledOnTouchOutside(true);
    }

    private FacilityDelListener facilityDelListener;
    public void setFacilityDelListener(FacilityDelListener facilityDelListener) {
        this.facilityDelListener=facilityDelListener;
    }
    private View.OnClickListener delListner;
    public void setDelListner(View.OnClickListener listner) {
        delListner = listner;
    }
    /**
     * Shows the permanent-delete confirmation through the shared SurpervisionDialogUtils
     * singleton, then registers the confirm callback on that same instance, which captures the id.
     */
    private void prepareDeleteLabel(String id) {
        SurpervisionDialogUtils instance = SurpervisionDialogUtils.getInstance();
        instance.showSoaEndAlertDialog(activity,"删除确认", "你确定要永久删除该信息吗？","",false);
        instance.setOnEnsureDialogInterface(() -> {
            if (this.facilityDelListener!=null){
                this.facilityDelListener.del(id);
            }
        });
    }
    public interface FacilityDelListener {
        void del(String id);
    }
}
