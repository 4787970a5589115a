/*
 * Binds home to-do entries into item_todo rows. Each row shows an order-number label, the device
 * title, owner, start time, a phone shortcut, a type tag, the task status with its icon, a
 * converted time, the owner photo, an unread marker and a selection tick. Work orders (type 0) are
 * tagged with their repair type and all others with a fixed tag. The whole bind runs inside one
 * try block, so an exception stops binding that row at the failing step.
 */
package com.tellara.pvms.ui.main.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellara.pvms.R;
import com.tellara.pvms.app.Constants;
import com.tellara.pvms.app.MyApplication;
import com.tellara.pvms.mvp.model.bean.HomeToDoBean;
import com.tellara.pvms.mvp.model.db.LoginInfo;
import com.tellara.pvms.util.CommonUtil;
import com.tellara.pvms.util.ImageLoader;
import com.tellara.pvms.util.compresshelper.StringUtil;

import java.util.List;

public class TodoAdapter extends BaseQuickAdapter<HomeToDoBean.ListBean,BaseViewHolder> {

    private Context mContext;

    public TodoAdapter(Context context,@Nullable List<HomeToDoBean.ListBean> data) {
        super(R.layout.item_todo, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeToDoBean.ListBean item) {
        try {
            // The repair type "修" gets a fixed label. Any other value is concatenated as is before
            // "单号:", so a null type yields "null单号:".
            if (item.getRepairType() != null && item.getRepairType().equals("修")) {
                helper.setText(R.id.danhao_name_tv, "维修单号:");
            } else {
                helper.setText(R.id.danhao_name_tv, item.getRepairType() + "单号:");
            }
            helper.setText(R.id.danhao_value_tv, item.getBusNo());
            String titleStart = item.getTitle();
            // titleStart is narrowed to the first character so a title opening with "(" can be
            // detected. Null or empty titles fall to the else branch and are shown unchanged.
            if (titleStart != null && titleStart.length() > 0) {
                titleStart = item.getTitle().substring(0, 1);
            }
            if (titleStart != null && titleStart.equals("(")) {
                // Strips a leading parenthesised prefix. Example: "(A1)Pump" gives the substring
                // "(A1"; removing it leaves ")Pump", and substring(1) drops the ")" to leave
                // "Pump". If the title has no ")", indexOf returns -1, substring throws, and the
                // catch below ends binding for that row.
                String substring = item.getTitle().substring(0, item.getTitle().indexOf(")"));
                String replace = item.getTitle().replace(substring, "");
                String substring1 = replace.substring(1);
                helper.setText(R.id.tv_device_name, substring1);
            } else {
                helper.setText(R.id.tv_device_name, item.getTitle());
            }
            helper.setText(R.id.tv_fqr_name, item.getOwner());
            helper.setText(R.id.tv_fqsj_time, item.getBeginTime());
            // The phone icon is a child-click target on every row. It is hidden only when the
            // mobile number is null or empty.
            helper.addOnClickListener(R.id.iv_phone).setImageResource(R.id.iv_phone, R.mipmap.icon_phone);
            if (TextUtils.isEmpty(item.getMobile()) || "".equals(item.getMobile())) {
                helper.setVisible(R.id.iv_phone, false);
            } else {
                helper.setVisible(R.id.iv_phone, true);
            }
            //维修终验
            if ("维修终验".equals(item.getTaskContent())) {
                // For a final-acceptance task, a task count above 1 is shown as not received in
                // color_FEA213. A count of 1 or less is shown as received in color_3BD134.
                helper.setText(R.id.tv_end_receipt, item.getTaskNum() > 1 ? "未接收" : "已接收");
                if (item.getTaskNum() > 1) {
                    helper.setTextColor(R.id.tv_end_receipt, ContextCompat.getColor(mContext, R.color.color_FEA213));
                } else {
                    helper.setTextColor(R.id.tv_end_receipt, ContextCompat.getColor(mContext, R.color.color_3BD134));
                }
            }
            // Work orders (type 0) show their repair type: "修" uses the color_3BD134 pair and any
            // other type uses the color_FEA213 pair. Every other item type shows "巡" with the
            // color_FEA213 pair.
            if (item.getType() == 0) {//如果是工单 显示工单
                if ("修".equals(item.getRepairType())) {
                    helper.setTextColor(R.id.tv_todo_state, ContextCompat.getColor(mContext, R.color.color_3BD134));
                    helper.setBackgroundColor(R.id.tv_todo_state, ContextCompat.getColor(mContext, R.color.color_EBFAEA));
                } else {
                    helper.setTextColor(R.id.tv_todo_state, ContextCompat.getColor(mContext, R.color.color_FEA213));
                    helper.setBackgroundColor(R.id.tv_todo_state, ContextCompat.getColor(mContext, R.color.c0lor_fff6e7));
                }
                helper.setText(R.id.tv_todo_state, item.getRepairType());

            } else {//否则显示巡
                helper.setText(R.id.tv_todo_state, "巡");
                helper.setTextColor(R.id.tv_todo_state, ContextCompat.getColor(mContext, R.color.color_FEA213));
                helper.setBackgroundColor(R.id.tv_todo_state, ContextCompat.getColor(mContext, R.color.c0lor_fff6e7));
            }
            String mTitle = item.getTitle();

            helper.setText(R.id.tv_item_status, item.getTaskContent());
            // Task content containing "业主" gets icon_own_ensuer. Everything else, including null
            // content, gets icon_repair_check.
            if (item.getTaskContent() != null && item.getTaskContent().contains("业主")) {
                helper.setImageResource(R.id.iv_item_status, R.mipmap.icon_own_ensuer);
            } else {
                helper.setImageResource(R.id.iv_item_status, R.mipmap.icon_repair_check);
            }
            String beginTime = item.getBeginTime();
            String time = CommonUtil.getInstance().getTime(beginTime);
            helper.setText(R.id.tv_time, time);
            // A photo URL that still contains the default photo path uses the bundled
            // icon_user_photo instead of a network load.
            if (!TextUtils.isEmpty(item.getPhoto())) {
                String uerPhoto = getUerPhoto(item.getPhoto());
                if (uerPhoto.contains("/commons/img/photo.png")) {
                    helper.setImageResource(R.id.iv_photo, R.drawable.icon_user_photo);
                } else {
                    ImageLoader.load(mContext, uerPhoto, (ImageView) helper.getView(R.id.iv_photo));
                }
            }
            // The unread marker shows only when readState is 0. The tick is visible when
            // isShowSelected is true, and its image follows the checked flag.
            helper.setVisible(R.id.tv_read_statue, item.getReadState() == 0 ? true : false);
            helper.setVisible(R.id.iv_todo_select, item.isShowSelected());
            if (item.isChecked()) {
                helper.setImageResource(R.id.iv_todo_select, R.mipmap.icon_selected_green);
            } else {
                helper.setImageResource(R.id.iv_todo_select, R.mipmap.icon_unselected_grey);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private String getUerPhoto(String url) {
        // Unlike the copy in SupervisionDetailAdapter, this returns "" for an empty url before the
        // login info is read. Otherwise it builds the base from the stored IP and port and
        // rewrites each "./" and "&sid=".
        if (StringUtil.isEmpty(url)) {
            return "";
        }
        LoginInfo userInfo = MyApplication.getAppComponent().getDataManager().getUserInfo();
        String baseUrl = "http://" + userInfo.getServerIp() + ":" + userInfo.getServerPort() + "/portal/r/";
        String replaceUrl = url.replace("./", baseUrl);
        String finalUrl = replaceUrl.replace("&sid=", "&sid=" + Constants.NEW_SID);
        return finalUrl;
    }
}
