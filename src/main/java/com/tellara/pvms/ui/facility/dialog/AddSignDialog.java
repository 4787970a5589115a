/*
 * Builds and immediately shows a centered dialog for adding a sign (flag), with spinners for flag
 * type, format and department, a name field, a preview image and a remark box limited by a
 * 50-character counter. The dialog holds no flag data itself; it delegates through
 * AddSignListener. Picking a type calls signTypeItemClick and clears the format, name and image.
 * Tapping the name asks the listener for a name dialog, and the caller returns the choice through
 * setData and fills the format spinner through getSpinnerFlagFormat. OK submits only after all
 * four selections are present, and dismissing restores window brightness.
 */
package com.tellara.pvms.ui.facility.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.tellara.pvms.R;
import com.tellara.pvms.app.Constants;
import com.tellara.pvms.app.MyApplication;
import com.tellara.pvms.mvp.model.bean.facility.FlagDept;
import com.tellara.pvms.mvp.model.bean.facility.FlagEditData;
import com.tellara.pvms.mvp.model.bean.facility.FlagFormatBean;
import com.tellara.pvms.mvp.model.bean.facility.FlagNameBean;
import com.tellara.pvms.mvp.model.bean.facility.FlagTypeBean;
import com.tellara.pvms.mvp.model.db.LoginInfo;
import com.tellara.pvms.ui.facility.adapter.FacilityFlagDeptAdapter;
import com.tellara.pvms.ui.facility.adapter.FacilityFlagTypeAdapter;
import com.tellara.pvms.util.SystemUtil;
import com.tellara.pvms.util.UriUtil;
import com.tellara.pvms.util.compresshelper.StringUtil;

import java.util.List;

public class AddSignDialog extends Dialog {

    private Activity activity;

    private Spinner spinnerFlagFormat;
    private ImageView iv_flag_photo;
    private TextView name_et;

    /**
     * Exposes the format spinner so the caller can install a format adapter once a flag type has
     * been chosen; this dialog only ever clears it.
     */
    public Spinner getSpinnerFlagFormat() {
        return spinnerFlagFormat;
    }

    /**
     * flagEditData may be null for a new sign. When present, its remark and flag type preselect
     * the fields. Because the dialog shows itself at the end of this constructor, a listener set
     * afterwards is attached to a dialog that is already visible.
     */
    public AddSignDialog(Activity activity, FlagEditData flagEditData, List<FlagTypeBean> flagTypeBeanList, List<FlagDept> flagDeptList) {
        super(activity, R.style.dialog);
        this.activity = activity;
        View view = getLayoutInflater().inflate(R.layout.pop_facility_add_flag, null);
        Spinner spinnerFlagType=view.findViewById(R.id.spinner_flag_type);
        TextView tv_string_length = view.findViewById(R.id.tv_string_length);
        name_et = view.findViewById(R.id.name_et);
        spinnerFlagFormat=view.findViewById(R.id.spinner_flag_format);
        Spinner spinnerFlagUnit=view.findViewById(R.id.spinner_flag_unit);
        iv_flag_photo=view.findViewById(R.id.iv_flag_photo);
        Button btnFlagAddOk=view.findViewById(R.id.btn_flag_add_ok);
        Button btnFlagAddCancel=view.findViewById(R.id.btn_flag_add_cancel);
        EditText et_flag_mark=view.findViewById(R.id.et_flag_mark);
        FacilityFlagTypeAdapter facilityFlagTypeAdapter=new FacilityFlagTypeAdapter(activity,flagTypeBeanList);
        spinnerFlagType.setAdapter(facilityFlagTypeAdapter);
        if (flagEditData!=null){
            et_flag_mark.setText(flagEditData.getRemark());
            // The loop does not break, so if several types share the same text the last match
            // wins. For example, with types A, B, A and flag type A, the selection ends at index
            // 2.
            for (int i = 0; i < flagTypeBeanList.size(); i++) {
                if (TextUtils.equals(flagEditData.getFlagType(), flagTypeBeanList.get(i).getText())) {
                    spinnerFlagType.setSelection(i);
                }
            }
        }

        // Shows the characters left out of 50. For example, a 12-character remark shows 38. The
        // same formula runs after every edit.
        tv_string_length.setText(String.valueOf((50 - et_flag_mark.getText().length())));
        et_flag_mark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                tv_string_length.setText(String.valueOf((50 - et_flag_mark.getText().length())));
            }
        });
        // A type change clears the format adapter, the name and the photo, because those belong to
        // the previously chosen type. A programmatic setSelection from the edit-data loop also
        // leads here.
        spinnerFlagType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (addSignListener != null) {
                    addSignListener.signTypeItemClick(position);
                }
                spinnerFlagFormat.setAdapter(null);
                name_et.setText("");
                //清除旧图片
                Glide.with(activity).clear(iv_flag_photo);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        FacilityFlagDeptAdapter facilityFlagDeptAdapter=new FacilityFlagDeptAdapter(activity,flagDeptList);
        spinnerFlagUnit.setAdapter(facilityFlagDeptAdapter);
        // The name field opens a picker through the listener instead of taking typed input; the
        // picked value arrives via setData.
        name_et.setOnClickListener(v -> {
            if (addSignListener != null) addSignListener.showSignNameDialog();
        });

        spinnerFlagFormat.setAdapter(null);

        // Each of the four checks shows the same toast, which says the data is incomplete and
        // cannot be submitted. The listener receives the three selected beans and the remark only
        // when every check passes, then the dialog closes.
        btnFlagAddOk.setOnClickListener(v-> {
                    if (spinnerFlagType.getSelectedItem()==null){
                        ToastUtils.showShort("数据不完整，不能提交");
                        return;
                    }
                    // The name is validated but not passed to add; only the type, format,
                    // department and remark are.
                    if (TextUtils.isEmpty(name_et.getText().toString())){
                        ToastUtils.showShort("数据不完整，不能提交");
                        return;
                    }
                    if (spinnerFlagFormat.getSelectedItem()==null){
                        ToastUtils.showShort("数据不完整，不能提交");
                        return;
                    }
                    if (spinnerFlagUnit.getSelectedItem()==null){
                        ToastUtils.showShort("数据不完整，不能提交");
                        return;
                    }
                    FlagTypeBean selectBean = (FlagTypeBean) spinnerFlagType.getSelectedItem();
                    FlagFormatBean formatBean = (FlagFormatBean) spinnerFlagFormat.getSelectedItem();
                    FlagDept deptBean = (FlagDept) spinnerFlagUnit.getSelectedItem();
                    String flagMark = et_flag_mark.getText().toString();
                    if (addSignListener != null) {
                        addSignListener.add(selectBean, formatBean, deptBean, flagMark);
                    }
                    this.dismiss();
                });

        // Cancel notifies the listener before dismissing, and dismissal then triggers the
        // brightness restore registered below.
        btnFlagAddCancel.setOnClickListener(v -> {
            if (addSignListener != null) {
                addSignListener.cancel();
            }
            this.dismiss();
        });

        // Undoes the window dimming via SystemUtil whenever the dialog closes, whether by OK,
        // cancel, back or an outside touch.
        this.setOnDismissListener(dialog -> SystemUtil.getInstance().windowToLight(activity));

        // The layout parameters are applied before setContentView, making the dialog span the full
        // screen width, wrap its content height and sit centered.
        WindowManager.LayoutParams mLayoutParams = getWindow().getAttributes();
        mLayoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        mLayoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        mLayoutParams.gravity = Gravity.CENTER;
        this.getWindow().setAttributes(mLayoutParams);
        this.setCancelable(true);
        this.setContentView(view);
        this.setCanceledOnTouchOutside(true);

        this.show();
    }

    /**
     * Called by the caller after a sign name has been picked. It fills the name and loads the
     * sign's image URL, rewritten by UriUtil, into the preview, showing a placeholder while
     * loading and the grey logo on failure.
     */
    public void setData(FlagNameBean resultBean){
        name_et.setText(resultBean.getText());
        Glide.with(activity).asBitmap().load(UriUtil.replaceSignUrl(resultBean.getMarkImg())).apply(new RequestOptions()
                .fitCenter()
                .error(R.mipmap.icon_grey_tellara_logo)//失败时显示该图片
                .placeholder(R.drawable.default_placeholder)).into(iv_flag_photo);
    }

    private String replaceImageUrl(String imageUrl){
        if (StringUtil.isEmpty(imageUrl)) {
            return "";
        }
        if (!imageUrl.startsWith("./df?")){
            return "";
        }
        LoginInfo userInfo = MyApplication.getAppComponent().getDataManager().getUserInfo();
        String baseUrl = "http://" + userInfo.getServerIp() + ":" + userInfo.getServerPort() + "/portal/r/df";
        int i = imageUrl.indexOf("?");
        String substring = imageUrl.substring(i);
        String newUrl = baseUrl + substring;
        return newUrl.replace("&sid=", "&sid=" + Constants.NEW_SID);
    }

    private AddSignListener addSignListener;
    public void setAddSignListener(AddSignListener signListener) {
        this.addSignListener = signListener;
    }

    /**
     * Callbacks from the dialog: add on a valid submit, signTypeItemClick with the new type's
     * position, showSignNameDialog when the name field is tapped, and cancel before dismissal on
     * the cancel button.
     */
    public interface AddSignListener {
        void add(FlagTypeBean flagType, FlagFormatBean flagFormat , FlagDept flagDept, String remark);
        void signTypeItemClick(int position);
        void showSignNameDialog();
        void cancel();
    }
}
