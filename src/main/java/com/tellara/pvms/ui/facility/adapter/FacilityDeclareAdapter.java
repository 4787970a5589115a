/*
 * Binds each facility declaration record to one list row through BaseQuickAdapter. Each row gets
 * four text fields, a Glide thumbnail, the time in full and in a short form, and a step label
 * chosen from the status and source codes. The two action buttons are tinted from the status
 * alone. Their taps go to the base adapter's child-click mechanism rather than being handled here.
 * Image URLs are built from the server IP in the stored login info, Constants.NEW_PORT and a
 * "/portal/" prefix.
 */
package com.tellara.pvms.ui.facility.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellara.pvms.R;
import com.tellara.pvms.app.Constants;
import com.tellara.pvms.app.MyApplication;
import com.tellara.pvms.mvp.model.bean.ShenBaoInfoBean;
import com.tellara.pvms.mvp.model.db.LoginInfo;
import com.tellara.pvms.util.compresshelper.StringUtil;

import java.util.List;

public class FacilityDeclareAdapter extends BaseQuickAdapter<ShenBaoInfoBean.FacilityListBean,BaseViewHolder> {

    /**
     * Every row uses the item_facility_declare layout over the given records.
     */
    public FacilityDeclareAdapter(@Nullable List<ShenBaoInfoBean.FacilityListBean> data) {
        super(R.layout.item_facility_declare,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShenBaoInfoBean.FacilityListBean item) {

        helper.setText(R.id.tv_device_name,item.getBUS_NO());
        helper.setText(R.id.tv_fq,item.getFR_TITLE());
        helper.setText(R.id.tv_bxr,item.getFR_USER());
        helper.setText(R.id.tv_fqsj,item.getFR_DEPT());

        ImageView imag_iv=helper.getView(R.id.imag_iv);
        TextView tv_fqr_name=helper.getView(R.id.tv_fqr_name);

        LinearLayout huitui_bg_re=helper.getView(R.id.ll_button_goBack);
        LinearLayout zhongzhi_re=helper.getView(R.id.ll_button_finish);

        if(item.getFILE_URL()!=null&&!item.getFILE_URL().equals("")){

            String newurl=item.getFILE_URL().replace("../","");
            // The login info is read on every bind, so each row uses the server IP stored at the
            // moment it is drawn.
            LoginInfo userInfo = MyApplication.getAppComponent().getDataManager().getUserInfo();
            String url="http://"+userInfo.getServerIp()+":"+ Constants.NEW_PORT+"/portal/"+newurl;

            Glide.with(mContext).asBitmap()
                    .load(url)
                    .apply(new RequestOptions().fitCenter().error(R.mipmap.wutu_icon).placeholder(R.drawable.default_placeholder))
                    .into(imag_iv);

        }else {
            // Only a null or empty FILE_URL reaches this branch, and the helper returns "" for an
            // empty value, so no server URL is built here from it.
            Glide.with(mContext).asBitmap()
                    .load(replaceImageUrlitem(item.getFILE_URL()))
                    .apply(new RequestOptions().fitCenter().error(R.mipmap.wutu_icon).placeholder(R.drawable.default_placeholder))
                    .into(imag_iv);
        }

        // time_tv shows FR_TIME unchanged, while tv_todo_state below gets a shortened copy.
        helper.setText(R.id.time_tv,item.getFR_TIME());
        String times=item.getFR_TIME();
        if(times!=null&&!times.equals("")){
            // Show only the month-day part of the time
            String newString=times.substring(5,10);
            helper.setText(R.id.tv_todo_state,newString);
        }else {
            helper.setText(R.id.tv_todo_state,item.getFR_TIME());
        }

        // The branches below are tested in order and the first match wins, so statuses "1", "0"
        // and "01" get their labels whatever the source. Source "1" uses statuses "2" to "11" for
        // successive labels, while source "2" uses its own numbering: source "2" with status "3"
        // gets the same label as source "1" with status "5".
        String FR_STATUS=item.getFR_STATUS();
        String FR_SOURCE=item.getFR_SOURCE();

        // Map status and source to the label of the current workflow step
        if (FR_STATUS.equals("1")) {
            tv_fqr_name.setText("\u7533\u62a5");
        } else if (FR_STATUS.equals("2") && FR_SOURCE.equals("1")) {
            tv_fqr_name.setText("\u5927\u961f\u5ba1\u6279");
        } else if (FR_STATUS.equals("3") && FR_SOURCE.equals("1")) {
            tv_fqr_name.setText("\u652f\u961f\u5ba1\u6279");
        }else if (FR_SOURCE.equals("1") && FR_STATUS.equals("4") || FR_SOURCE.equals("2") && FR_STATUS.equals("2") ){
            // From here on, most branches pair a source "1" status with a source "2" status; this
            // one pairs source "1" status "4" with source "2" status "2".
            tv_fqr_name.setText("\u8e0f\u52d8");
        }else if (FR_STATUS.equals("5") && FR_SOURCE.equals("1") || FR_STATUS.equals("3") && FR_SOURCE.equals("2") ){
            tv_fqr_name.setText("\u5927\u961f\u5ba1\u6279\uff08\u79d1\u4fe1\uff09");
        } else if (FR_SOURCE.equals("1") && FR_STATUS.equals("6") || FR_SOURCE.equals("2") && FR_STATUS.equals("4")) {
            tv_fqr_name.setText("\u4f1a\u5546");
        } else if (FR_SOURCE.equals("1") && FR_STATUS.equals("7") || FR_SOURCE.equals("2") && FR_STATUS.equals("5") ) {
            tv_fqr_name.setText("\u4f1a\u5546\u786e\u8ba4");
        }else if (FR_SOURCE.equals("1") && FR_STATUS.equals("8")|| FR_SOURCE.equals("2") && FR_STATUS.equals("6") ){
            tv_fqr_name.setText("\u652f\u961f\u5ba1\u6279\uff08\u79d1\u4fe1\uff09");
        }else if (FR_SOURCE.equals("1") && FR_STATUS.equals("9")|| FR_SOURCE.equals("2") && FR_STATUS.equals("7") ){
            tv_fqr_name.setText("\u6d3e\u5de5");
        }else if (FR_SOURCE.equals("1") && FR_STATUS.equals("10") || FR_SOURCE.equals("2") && FR_STATUS.equals("10")){
            // Both sources share status "10" here, while source "2" status "9" falls to the branch
            // below, which source "1" reaches with "11".
            tv_fqr_name.setText("\u65bd\u5de5");
        } else if (FR_SOURCE.equals("1") && FR_STATUS.equals("11") || FR_SOURCE.equals("2") && FR_STATUS.equals("9")){
            tv_fqr_name.setText("\u7ec8\u9a8c");
        }else if (FR_STATUS.equals("0")){
            tv_fqr_name.setText("\u5b8c\u6210");
        } else if (FR_STATUS.equals("01")){
            tv_fqr_name.setText("\u7ec8\u6b62");
        }else {
            // Any other pair, such as source "2" with status "8" or an empty status, clears the
            // label so a recycled row keeps no old text.
            tv_fqr_name.setText("");
        }

        // Go-back button is active only for intermediate statuses
        if (!FR_STATUS.equals("")
                && !FR_STATUS.equals("1")
                && !FR_STATUS.equals("01")
                && !FR_STATUS.equals("0")
                && !FR_STATUS.equals("10")
                &&!FR_STATUS.equals("9")
                &&!FR_STATUS.equals("11")){
            // Only the status is tested, not the source: "2" or "8" gives blue, while "", "0",
            // "01", "1", "9", "10" and "11" give grey. Status "9" therefore greys the button for
            // both sources, even though the two sources give it different labels above.
            huitui_bg_re.setBackgroundResource(R.drawable.bg_btn_blue_solid);
        }else {
            huitui_bg_re.setBackgroundResource(R.drawable.bg_btn_grey_solid);
        }
        // Finish button is inactive once completed or terminated
        if (FR_STATUS.equals("01") || FR_STATUS.equals("0")){
            zhongzhi_re.setBackgroundResource(R.drawable.bg_btn_grey_solid);
        }else {
            zhongzhi_re.setBackgroundResource(R.drawable.bg_btn_f75f3c_solid);
        }

        // Registering both button ids lets the base adapter pass their taps to the owner's
        // item-child-click listener. The tint above only changes the look, so grey buttons still
        // report taps.
        helper.addOnClickListener(R.id.ll_button_goBack);
        helper.addOnClickListener(R.id.ll_button_finish);

    }

    private String replaceImageUrlitem(String url) {
        if (StringUtil.isEmpty(url)) {
            return "";
        }
        if(url.equals("")){
            return "";
        }
        if (!url.startsWith("./df?")) {
            return "";
        }
        LoginInfo userInfo = MyApplication.getAppComponent().getDataManager().getUserInfo();
        String newurl=url.replace("../","");

        String replaceUrl = "http://" + userInfo.getServerIp() + ":"+ Constants.NEW_PORT+"/portal/"+newurl;

        return replaceUrl;
    }


}
