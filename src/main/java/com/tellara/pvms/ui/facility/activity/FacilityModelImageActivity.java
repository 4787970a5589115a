/*
 * Shows a facility's before and after construction photos and opens a full-screen browser when
 * either one is tapped. Both paths come from the "before" and "after" intent extras. Before Glide
 * loads a path, replaceImageUrl rebuilds it against the logged-in user's server address, and
 * findSidToReplace swaps its sid parameter for Constants.NEW_SID. An empty extra gets a blank
 * request and no click listener, so only photos that are present can be opened.
 */
package com.tellara.pvms.ui.facility.activity;

import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.tellara.pvms.R;
import com.tellara.pvms.app.Constants;
import com.tellara.pvms.app.MyApplication;
import com.tellara.pvms.base.SimpleActivity;
import com.tellara.pvms.mvp.model.db.LoginInfo;
import com.tellara.pvms.util.compresshelper.StringUtil;
import com.tellara.pvms.widget.GlideImageEngine;
import com.maning.imagebrowserlibrary.ImageEngine;
import com.maning.imagebrowserlibrary.MNImageBrowser;
import com.maning.imagebrowserlibrary.model.ImageBrowserConfig;

import java.util.ArrayList;
import java.util.List;

public class FacilityModelImageActivity extends SimpleActivity {


    @BindView(R.id.iv_construction_before)
    ImageView iv_before;
    @BindView(R.id.iv_construction_after)
    ImageView iv_after;

    @Override
    protected int getLayout() {
        return R.layout.activity_facility_model_image;
    }

    @Override
    protected void initEventAndData() {
        String before = getIntent().getStringExtra("before");
        String after = getIntent().getStringExtra("after");
        // An empty path still goes through displayImage so Glide sets the placeholder and error
        // drawables on that slot.
        if(StringUtils.isEmpty(before)){
            displayImage("",iv_before);
        }else{
            displayImage(before,iv_before);
            iv_before.setOnClickListener(v->{
                List<String> mImageList = new ArrayList<>();
                String img = replaceImageUrl(before);
                mImageList.add(img);
                // A new, unattached ImageView is passed as the view the browser opens from.
                viewBigImage(mImageList, new ImageView(mContext));
            });
        }
        if(StringUtils.isEmpty(after)){
            displayImage("",iv_after);
        }else{
            displayImage(after,iv_after);
            iv_after.setOnClickListener(v->{
                List<String> mImageList = new ArrayList<>();
                String img = replaceImageUrl(after);
                mImageList.add(img);
                viewBigImage(mImageList, new ImageView(mContext));
            });
        }

    }


    @OnClick(R.id.iv_back)
    public void goBack(){
        finish();
    }

    /**
     * 使用Glide框架网络加载图片
     */
    private void displayImage(String url, ImageView imageView) {
        Glide.with(mContext).asBitmap().load(replaceImageUrl(url)).apply(new RequestOptions().fitCenter().error(R.mipmap.icon_empty_image_bg).placeholder(R.drawable.default_placeholder)).into(imageView);
    }

    /**
     * Returns "" for an empty path, or for any path not starting with "http", "./df?" or
     * "../apps", so such images load nothing.
     */
    private String replaceImageUrl(String url) {
        String imageUrl = "";
        if (StringUtil.isEmpty(url)) {
            imageUrl = "";
            return imageUrl;
        } else if (url.startsWith("http") || url.startsWith("./df?")) {//为http开头的gs图片
            LoginInfo info = MyApplication.getAppComponent().getDataManager().getUserInfo();
            // Host and port come from the stored login, so any host and path in the original URL
            // are discarded and only its query string is kept.
            String baseUrl = "http://" + info.getServerIp() + ":" + info.getServerPort() + "/portal/r/df";
            int index = url.indexOf("?");
            // An http URL without a query part is returned unchanged.
            if (index < 0) {
                return url;
            }
            // Example: "./df?sid=abc&id=5" keeps "?sid=abc&id=5", which findSidToReplace turns
            // into "?sid=" plus NEW_SID plus "&id=5", appended to ".../portal/r/df".
            String newStr = url.substring(index);
            imageUrl = findSidToReplace(baseUrl, newStr);
            return imageUrl;
        } else if (url.startsWith("../apps")) {
            LoginInfo info = MyApplication.getAppComponent().getDataManager().getUserInfo();
            String baseUrl = "http://" + info.getServerIp() + ":" + info.getServerPort() + "/portal";
            // Example: in "../apps/x/y.png" the first "/" is at index 2, so "/apps/x/y.png" is
            // appended to ".../portal".
            int index = url.indexOf("/");
            String newStr = url.substring(index);
            imageUrl = findSidToReplace(baseUrl, newStr);
            return imageUrl;
        }
        return imageUrl;
    }

    /**
     * Splits the query on "&" and replaces any token starting with "sid=" or "?sid=" by that key
     * with Constants.NEW_SID as its value. It then rejoins the tokens with "&" and prefixes
     * baseUrl.
     */
    private String findSidToReplace(String baseUrl, String url) {
        String[] split = url.split("&");
        StringBuilder finalUrl = new StringBuilder();
        for (int i = 0; i < split.length; i++) {
            if (split[i].startsWith("sid=") || split[i].startsWith("?sid=")) {
                finalUrl.append(split[i].startsWith("?") ? "?sid=" : "&sid=");
                finalUrl.append(Constants.NEW_SID);
            } else {
                finalUrl.append(split[i]);
            }
            if (i < split.length - 1) {
                finalUrl.append("&");
            }
        }
        String imageUrl = baseUrl + finalUrl.toString();
        return imageUrl;
    }

    /**
     * 查看大图浏览
     * imgList                 list集合
     * imageView               传入的View
     */
    public void viewBigImage(List<String> imgList, ImageView imageView) {
        int openAnime = R.anim.mn_browser_enter_anim;
        int exitAnime = R.anim.mn_browser_exit_anim;
        ImageBrowserConfig.TransformType transformType = ImageBrowserConfig.TransformType.Transform_Default;
        ImageBrowserConfig.IndicatorType indicatorType = ImageBrowserConfig.IndicatorType.Indicator_Number;
        ImageEngine imageEngine = new GlideImageEngine();
        ImageBrowserConfig.ScreenOrientationType screenOrientationType = ImageBrowserConfig.ScreenOrientationType.Screenorientation_Default;
        // The cast requires imgList to be an ArrayList, which both callers pass; the browser opens
        // at the first image with a number indicator and with pull-down closing turned off.
        MNImageBrowser.with(mContext).setTransformType(transformType).setIndicatorType(indicatorType).setIndicatorHide(false).setCustomShadeView(null).setCustomProgressViewLayoutID(0).setCurrentPosition(0).setImageEngine(imageEngine).setImageList((ArrayList<String>) imgList).setScreenOrientationType(screenOrientationType).setFullScreenMode(false).setActivityOpenAnime(openAnime).setActivityExitAnime(exitAnime).setOpenPullDownGestureEffect(false).show(imageView);
    }
}
