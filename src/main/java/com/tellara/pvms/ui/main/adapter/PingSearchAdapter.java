/*
 * Lists ping search results: each VideoTreeBean.AreaNodeBean becomes an item_ping_search row. In
 * the name and IP, every match of the search keyword is colored, and a device icon and tinted card
 * background are chosen from the picture name. Taps on rl_ping_content are registered as child
 * clicks, so the adapter's owner handles them through BaseQuickAdapter's child click listener. The
 * keyword is fixed when the adapter is built.
 */
package com.tellara.pvms.ui.main.adapter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellara.pvms.R;
import com.tellara.pvms.mvp.model.bean.VideoTreeBean;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * @description 输入搜索适配器
 */
public class PingSearchAdapter extends BaseQuickAdapter<VideoTreeBean.AreaNodeBean, BaseViewHolder> {

    /**
     * Kept for the adapter's lifetime, since no setter changes it; highlighting a different
     * keyword means building a new adapter.
     */
    private String keyWords;

    public PingSearchAdapter(@Nullable List<VideoTreeBean.AreaNodeBean> data, String keyWords) {
        super(R.layout.item_ping_search, data);
        this.keyWords = keyWords;
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoTreeBean.AreaNodeBean item) {
        helper.setText(R.id.tv_device_name, matcherSearchText(R.color.color_blue, item.getAreaName(), keyWords));
        helper.setText(R.id.tv_ping_ip, matcherSearchText(R.color.color_blue, item.getIp(), keyWords));
        String pictureName = item.getPictureName();
        // The child id must be registered for the item child click listener to receive taps on the
        // row content.
        helper.addOnClickListener(R.id.rl_ping_content);
        // For video devices, a control flag of "1" selects the ball icon and any other flag the
        // plain video icon. In both cases, device status "0" gives the video background and any
        // other status the gray one; for example, flag "1" with status "2" shows the ball icon on
        // gray.
        if ("video".equals(pictureName)) {
            if ("1".equals(item.getIsControl())) {
                helper.setImageResource(R.id.iv_ping_device, R.drawable.icon_device_ball);

                if ("0".equals(item.getDeviceStatus())) {
                    helper.setBackgroundRes(R.id.card_icon_video, R.drawable.corners_device_video_bg);
                } else {
                    helper.setBackgroundRes(R.id.card_icon_video, R.drawable.corners_device_gray_bg);
                }
            } else {
                helper.setImageResource(R.id.iv_ping_device, R.drawable.icon_device_video);

                if ("0".equals(item.getDeviceStatus())) {
                    helper.setBackgroundRes(R.id.card_icon_video, R.drawable.corners_device_video_bg);
                } else {
                    helper.setBackgroundRes(R.id.card_icon_video, R.drawable.corners_device_gray_bg);
                }
            }
        } else if ("VN".equals(pictureName)) {
            helper.setBackgroundRes(R.id.card_icon_video, R.drawable.corners_device_vn_bg);
            helper.setImageResource(R.id.iv_ping_device, R.drawable.icon_device_vn);
        } else if ("VM".equals(pictureName)) {
            helper.setBackgroundRes(R.id.card_icon_video, R.drawable.corners_device_vm_bg);
            helper.setImageResource(R.id.iv_ping_device, R.drawable.icon_device_vm);
        } else if ("VE".equals(pictureName)) {
            helper.setBackgroundRes(R.id.card_icon_video, R.drawable.corners_device_ve_bg);
            helper.setImageResource(R.id.iv_ping_device, R.drawable.icon_device_ve);
        } else if ("opticalTerminal".equals(pictureName)) {
            helper.setBackgroundRes(R.id.card_icon_video, R.drawable.corners_device_opticalterminal_bg);
            helper.setImageResource(R.id.iv_ping_device, R.drawable.icon_device_opticalterminal);
        } else if ("flashLight".equals(pictureName)) {
            helper.setBackgroundRes(R.id.card_icon_video, R.drawable.corners_device_flashlight_bg);
            helper.setImageResource(R.id.iv_ping_device, R.drawable.icon_device_flashlight);
        } else if ("fillLight".equals(pictureName)) {
            helper.setBackgroundRes(R.id.card_icon_video, R.drawable.corners_device_filllight_bg);
            helper.setImageResource(R.id.iv_ping_device, R.drawable.icon_device_filllight);
        } else if ("fan".equals(pictureName)) {
            helper.setBackgroundRes(R.id.card_icon_video, R.drawable.corners_device_fan_bg);
            helper.setImageResource(R.id.iv_ping_device, R.drawable.icon_device_fan);
        } else if ("distributionServer".equals(pictureName)) {
            helper.setBackgroundRes(R.id.card_icon_video, R.drawable.corners_device_distributionserver_bg);
            helper.setImageResource(R.id.iv_ping_device, R.drawable.icon_device_distributionserver);
        } else if ("server".equals(pictureName)) {
            helper.setBackgroundRes(R.id.card_icon_video, R.drawable.corners_device_server_bg);
            helper.setImageResource(R.id.iv_ping_device, R.drawable.icon_device_server);
        } else if ("network".equals(pictureName)) {
            helper.setBackgroundRes(R.id.card_icon_video, R.drawable.corners_device_net_bg);
            helper.setImageResource(R.id.iv_ping_device, R.drawable.icon_device_net);
        } else {
            helper.setBackgroundRes(R.id.card_icon_video, R.drawable.corners_device_video_bg);
            helper.setImageResource(R.id.iv_ping_device, R.drawable.icon_device_video);
        }
    }

    /**
     * Public wrapper that sets an image on a view of the given holder; convert calls
     * helper.setImageResource directly instead.
     */
    public void setImageResource(BaseViewHolder helper, int id, int image) {
        helper.setImageResource(id, image);
    }

    /**
     * Matches run on a lower-cased copy of the text, while spans are set on the original at the
     * same offsets, and the keyword is used as given. For example, "cam" colors "Cam" in "Camera
     * 2". The highlight uses a fixed parsed color.
     */
    private SpannableString matcherSearchText(int color, String text, String keyword) {
        SpannableString spannableString = new SpannableString(text);
        // the keyword is user input, match it literally
        Pattern pattern = Pattern.compile(Pattern.quote(keyword));
        Matcher matcher = pattern.matcher(new SpannableString(text.toLowerCase()));
        // Each non-overlapping match adds one span, so "ab" in "abab" gives spans over 0–2 and
        // 2–4.
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();

            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#0B8FFE")), start, end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }
}
