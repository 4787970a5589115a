/*
 * Binds construction task detail beans to RecyclerView rows. Each row shows road, description and
 * spec text, a type label chosen from TYPE, an operation-status label chosen from OPERATESTATUS, a
 * volume, and up to three images. The construction and review sections appear only when their
 * fields are present. Server image paths are rewritten by replaceImageUrl against the logged-in
 * user's server IP and port, with any sid parameter set to Constants.NEW_SID. The same rewritten
 * URL feeds both the Glide thumbnail and the full-screen MNImageBrowser that opens on tap. Row
 * clicks and long clicks go to optional listeners set through the two setters.
 */
package com.tellara.pvms.ui.facility.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.tellara.pvms.R;
import com.tellara.pvms.app.Constants;
import com.tellara.pvms.app.MyApplication;
import com.tellara.pvms.mvp.model.bean.facility.FacilityConstructionDetailBean;
import com.tellara.pvms.mvp.model.db.LoginInfo;
import com.tellara.pvms.ui.facility.activity.FacilityModelImageActivity;
import com.tellara.pvms.util.compresshelper.StringUtil;
import com.tellara.pvms.widget.GlideImageEngine;
import com.maning.imagebrowserlibrary.ImageEngine;
import com.maning.imagebrowserlibrary.MNImageBrowser;
import com.maning.imagebrowserlibrary.model.ImageBrowserConfig;

import java.util.ArrayList;
import java.util.List;

public class ConstructionInfoAdapter extends RecyclerView.Adapter<ConstructionInfoAdapter.ViewHolder> {

    /**
     * The constructor stores this reference without copying it, so later changes to the list only
     * show after the adapter is notified.
     */
    private List<FacilityConstructionDetailBean.TASKDETAILLISTBean> list;

    /**
     * Used for Glide, for starting FacilityModelImageActivity and for MNImageBrowser, so it has to
     * be able to start activities.
     */
    private Context mContext;
    private ConstructionInfoAdapter.OnItemClickListener onItemClickListener;
    private ConstructionInfoAdapter.OnItemLongClickListener onItemLongClickListener;//长按对象

    /**
     * 构造方法
     *
     * @param context
     * @param list
     */
    public ConstructionInfoAdapter(Context context, List<FacilityConstructionDetailBean.TASKDETAILLISTBean> list) {
        this.list = list;
        mContext = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //创建view并实例化ViewHolder
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_construction_info, parent, false);
        ConstructionInfoAdapter.ViewHolder viewHolder = new ConstructionInfoAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView")final int position) {
        //展示数据
        FacilityConstructionDetailBean.TASKDETAILLISTBean dataBean = list.get(position);

        // A null entry returns early, so the holder keeps whatever it showed at its last bind.
        if (dataBean == null) return;

        holder.tv_road_name.setText(dataBean.getSECTION_CROSS_NAME());
        holder.tv_title.setText(dataBean.getDESC_NAME());
        holder.tv_format.setText(dataBean.getMARK_NAME());

        // TYPE "MARK" is shown as road marking, "FENCE" as fence, and every other value as sign.
        // In each case OPERATESTATUS c, r, u or d (any case) picks the label and a yellow, green,
        // blue or pink background. Any other code leaves tv_status as it was.
        switch (dataBean.getTYPE()){
            case "MARK":
                holder.tv_type.setText("标线");
                holder.tv_type.setBackgroundResource(R.mipmap.bg_declaration_task_type_line);

                if(dataBean.getOPERATESTATUS().equalsIgnoreCase("c")){
                    holder.tv_status.setText("施划");
                    holder.tv_status.setBackgroundResource(R.mipmap.bg_declaration_task_status_yellow);
                }else if(dataBean.getOPERATESTATUS().equalsIgnoreCase("r")){
                    holder.tv_status.setText("重划");
                    holder.tv_status.setBackgroundResource(R.mipmap.bg_declaration_task_status_green);
                }else if(dataBean.getOPERATESTATUS().equalsIgnoreCase("u")){
                    holder.tv_status.setText("变更");
                    holder.tv_status.setBackgroundResource(R.mipmap.bg_declaration_task_status_blue);
                }else if(dataBean.getOPERATESTATUS().equalsIgnoreCase("d")){
                    holder.tv_status.setText("擦除");
                    holder.tv_status.setBackgroundResource(R.mipmap.bg_declaration_task_status_pink);
                }
                break;

            // Fence and sign rows share the same four status words; only marking rows use the
            // painting words set above.
            case "FENCE":
                holder.tv_type.setText("护栏");
                holder.tv_type.setBackgroundResource(R.mipmap.bg_declaration_task_type_fence);

                if(dataBean.getOPERATESTATUS().equalsIgnoreCase("c")){
                    holder.tv_status.setText("新增");
                    holder.tv_status.setBackgroundResource(R.mipmap.bg_declaration_task_status_yellow);
                }else if(dataBean.getOPERATESTATUS().equalsIgnoreCase("r")){
                    holder.tv_status.setText("更换");
                    holder.tv_status.setBackgroundResource(R.mipmap.bg_declaration_task_status_green);
                }else if(dataBean.getOPERATESTATUS().equalsIgnoreCase("u")){
                    holder.tv_status.setText("移动");
                    holder.tv_status.setBackgroundResource(R.mipmap.bg_declaration_task_status_blue);
                }else if(dataBean.getOPERATESTATUS().equalsIgnoreCase("d")){
                    holder.tv_status.setText("拆除");
                    holder.tv_status.setBackgroundResource(R.mipmap.bg_declaration_task_status_pink);
                }
                break;

            default:
                holder.tv_type.setText("标牌");
                holder.tv_type.setBackgroundResource(R.mipmap.bg_declaration_task_type_flag);

                if(dataBean.getOPERATESTATUS().equalsIgnoreCase("c")){
                    holder.tv_status.setText("新增");
                    holder.tv_status.setBackgroundResource(R.mipmap.bg_declaration_task_status_yellow);
                }else if(dataBean.getOPERATESTATUS().equalsIgnoreCase("r")){
                    holder.tv_status.setText("更换");
                    holder.tv_status.setBackgroundResource(R.mipmap.bg_declaration_task_status_green);
                }else if(dataBean.getOPERATESTATUS().equalsIgnoreCase("u")){
                    holder.tv_status.setText("移动");
                    holder.tv_status.setBackgroundResource(R.mipmap.bg_declaration_task_status_blue);
                }else if(dataBean.getOPERATESTATUS().equalsIgnoreCase("d")){
                    holder.tv_status.setText("拆除");
                    holder.tv_status.setBackgroundResource(R.mipmap.bg_declaration_task_status_pink);
                }
                break;

        }
        holder.tv_total.setText(dataBean.getREAL_SG_VOLUME());

        // The extras carry the raw BEFORE_IMG and AFTER_IMG values, without the replaceImageUrl
        // rewriting used for the thumbnails.
        holder.tv_model.setOnClickListener(v -> {
            Intent intent = new Intent(mContext,FacilityModelImageActivity.class);
            intent.putExtra("before",dataBean.getBEFORE_IMG());
            intent.putExtra("after",dataBean.getAFTER_IMG());
            mContext.startActivity(intent);

        });

        // fitCenter scales the bitmap to fit the view; the placeholder shows while loading and
        // icon_facility_img shows if loading fails.
        Glide.with(mContext)
                .asBitmap()
                .load(replaceImageUrl(dataBean.getTK_IMG()))
                .apply(new RequestOptions()
                        .fitCenter()
                        .error(R.mipmap.icon_facility_img)
                        .placeholder(R.drawable.default_placeholder)
                )
                .into(holder.iv_img);

        // The URL is rebuilt at tap time, so it uses the login info and NEW_SID current at the
        // tap, not at bind.
        holder.iv_img.setOnClickListener(v -> {

            // Built as an ArrayList because viewBigImage casts its argument to ArrayList.
            List<String> mImageList = new ArrayList<>();
            String imgUrl = replaceImageUrl(dataBean.getTK_IMG());
            mImageList.add(imgUrl);

            viewBigImage(mImageList,new ImageView(mContext));
        });

        // Both SG_VOLUME and SG_DATE must be non-null. Visibility is set in both branches so that
        // a recycled row never keeps the previous row's section.
        if(dataBean.getSG_VOLUME() != null && dataBean.getSG_DATE() != null) {
            holder.ll_construction_info.setVisibility(View.VISIBLE);
            holder.tv_construction_amount.setText(dataBean.getSG_VOLUME());
            holder.tv_construction_time.setText(dataBean.getSG_DATE());

            Glide.with(mContext)
                    .asBitmap()
                    .load(replaceImageUrl(dataBean.getSG_IMG()))
                    .apply(new RequestOptions()
                            .fitCenter()
                            .error(R.mipmap.icon_facility_img)
                            .placeholder(R.drawable.default_placeholder))
                    .into(holder.iv_construction_img);

            holder.iv_construction_img.setOnClickListener(v -> {

                List<String> mImageList = new ArrayList<>();
                String imgUrl = replaceImageUrl(dataBean.getSG_IMG());
                mImageList.add(imgUrl);

                viewBigImage(mImageList,new ImageView(mContext));
            });
        }else {
            holder.ll_construction_info.setVisibility(View.GONE);
        }
        // Only REVIEW_SG_VOLUME controls this section; an empty REVIEW_IMG still shows it, with
        // replaceImageUrl returning "".
        if(dataBean.getREVIEW_SG_VOLUME() != null) {
            holder.ll_construction_review.setVisibility(View.VISIBLE);
            holder.tv_construction_review_amount.setText(dataBean.getREVIEW_SG_VOLUME());
            Glide.with(mContext)
                    .asBitmap()
                    .load(replaceImageUrl(dataBean.getREVIEW_IMG()))
                    .apply(new RequestOptions()
                            .fitCenter()
                            .error(R.mipmap.icon_facility_img)
                            .placeholder(R.drawable.default_placeholder))
                    .into(holder.iv_construction_review_img);
            holder.iv_construction_review_img.setOnClickListener(v -> {

                List<String> mImageList = new ArrayList<>();
                String imgUrl = replaceImageUrl(dataBean.getREVIEW_IMG());
                mImageList.add(imgUrl);

                viewBigImage(mImageList,new ImageView(mContext));
            });
        }else {
            holder.ll_construction_review.setVisibility(View.GONE);
        }

        // Listeners receive the position captured at bind time (hence the SuppressLint on the
        // parameter). The listener field is read when the click happens.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, position);
                }
            }
        });

        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (onItemLongClickListener != null) {
                    onItemLongClickListener.onItemLongClick(v, position);
                }
                // Returns true even when no listener is set, so every long press is consumed and
                // no click follows it.
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return list == null ? 0 : list.size();
    }

    /**
     * 设置点击监听器
     *
     * @param onItemClick
     */
    public void setOnItemClick(ConstructionInfoAdapter.OnItemClickListener onItemClick) {
        // Can be set before or after rows are bound, because the row callbacks read the field only
        // when clicked.
        this.onItemClickListener = onItemClick;
    }

    public void setOnItemLongClickListener(ConstructionInfoAdapter.OnItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }

    /**
     * 点击监听器接口
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(View view, int position);
    }

    //服务器url处理
    private String replaceImageUrl(String url){

        // Null or empty paths give "", which Glide then loads as the row's image URL.
        if (StringUtil.isEmpty(url)) {
            return "";
        }

        // Absolute and "./df?" paths keep only their query string, which is placed after the
        // user's server base ending in /portal/r/df.
        if (url.startsWith("http") || url.startsWith("./df?")) {
            // The login info is read on every call, so each URL uses the currently stored server
            // IP and port over plain http.
            LoginInfo loginInfo = MyApplication.getAppComponent().getDataManager().getUserInfo();
            String serverUrl = "http://" + loginInfo.getServerIp() + ":" + loginInfo.getServerPort() + "/portal/r/df";

            int index = url.indexOf("?");
            // An absolute URL with no "?" is returned unchanged; "./df?" paths always contain one.
            if (index < 0) {
                return url;
            }
            // For example, "./df?sid=old&id=5" keeps "?sid=old&id=5", which findSidToReplace turns
            // into "?sid=" + NEW_SID + "&id=5" after the base.
            String newStr = url.substring(index);

            return findSidToReplace(serverUrl, newStr);
        } else if (url.startsWith("../apps")) {
            LoginInfo loginInfo = MyApplication.getAppComponent().getDataManager().getUserInfo();
            String serverUrl = "http://" + loginInfo.getServerIp() + ":" + loginInfo.getServerPort() + "/portal";

            // The first "/" is at index 2, after "..", so "../apps/a/b.png" keeps "/apps/a/b.png"
            // and becomes base + "/apps/a/b.png".
            int index = url.indexOf("/");
            String newStr = url.substring(index);

            return findSidToReplace(serverUrl, newStr);
        } else {
            // Any other form, for instance a bare relative file name, yields an empty URL.
            return "";
        }
    }

    /**
     * 匹配sid的替换
     *
     * @param baseUrl
     * @param imgUrl
     * @return
     */
    private String findSidToReplace(String baseUrl, String imgUrl) {

        // imgUrl starts with "?" or "/", so baseUrl needs no joiner. A path with no "&" is a
        // single token and passes through unless it starts with a sid parameter.
        String[] splitStr = imgUrl.split("&");
        StringBuilder finalUrl = new StringBuilder();
        for (int i = 0; i < splitStr.length; i++) {
            if (splitStr[i].startsWith("sid=") || splitStr[i].startsWith("?sid=")) {
                // A "?sid=" token is rewritten as "?sid=" plus NEW_SID, and a "sid=" token as
                // "&sid=" plus NEW_SID; the old value is dropped.
                finalUrl.append(splitStr[i].startsWith("?") ? "?sid=" : "&sid=");
                finalUrl.append(Constants.NEW_SID);
            } else {
                finalUrl.append(splitStr[i]);
            }

            // The separator goes only between tokens, so no trailing "&" is added.
            if (i < splitStr.length - 1) {
                finalUrl.append("&");
            }
        }

        return baseUrl + finalUrl.toString();
    }

    /**
     * Looks up every row view once per holder, so onBindViewHolder only sets content and
     * listeners. The underline on tv_model is applied here once, not on each bind.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_type;
        private ImageView iv_img;
        private TextView tv_road_name;
        private TextView tv_title;
        private TextView tv_format;
        private TextView tv_status;
        private TextView tv_total;
        private TextView tv_model;

        private LinearLayout ll_construction_info;
        private TextView tv_construction_amount;
        private TextView tv_construction_time;
        private ImageView iv_construction_img;
        private LinearLayout ll_construction_review;
        private TextView tv_construction_review_amount;
        private ImageView iv_construction_review_img;

        private ViewHolder(View itemView) {
            super(itemView);

            tv_type = itemView.findViewById(R.id.tv_construction_info_facility_type);
            iv_img = itemView.findViewById(R.id.iv_construction_info_img);
            tv_road_name = itemView.findViewById(R.id.tv_construction_info_road_name);
            tv_title = itemView.findViewById(R.id.tv_construction_info_title);
            tv_format = itemView.findViewById(R.id.tv_construction_info_format);
            tv_status = itemView.findViewById(R.id.tv_construction_info_status);
            tv_total = itemView.findViewById(R.id.tv_construction_info_total);
            tv_model = itemView.findViewById(R.id.tv_construction_info_model);

            ll_construction_info = itemView.findViewById(R.id.ll_construction_info);
            tv_construction_amount = itemView.findViewById(R.id.tv_construction_amount);
            tv_construction_time = itemView.findViewById(R.id.tv_construction_time);
            iv_construction_img = itemView.findViewById(R.id.iv_construction_img);

            ll_construction_review = itemView.findViewById(R.id.ll_construction_review);
            tv_construction_review_amount = itemView.findViewById(R.id.tv_construction_review_amount);
            iv_construction_review_img = itemView.findViewById(R.id.iv_construction_review_img);

            //  下划线
            tv_model.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        }

    }

    /**
     * Opens MNImageBrowser on imgList starting at index 0, with a numeric indicator, the Glide
     * engine, default transform and orientation, the browser's enter and exit animations, not in
     * full-screen mode and without the pull-down gesture. imgList must be an ArrayList because of
     * the cast below; each caller in this adapter passes a one-element ArrayList.
     */
    public void viewBigImage(List<String> imgList, ImageView imageView){

        int anime_open = R.anim.mn_browser_enter_anim;
        int anime_close = R.anim.mn_browser_exit_anim;

        //  转换动画，使用默认
        ImageBrowserConfig.TransformType transformType = ImageBrowserConfig.TransformType.Transform_Default;

        //  指示器样式：数字
        ImageBrowserConfig.IndicatorType indicatorType = ImageBrowserConfig.IndicatorType.Indicator_Number;

        //  图片加载引擎，使用Glide
        ImageEngine imageEngine = new GlideImageEngine();

        //  屏幕方向，使用默认
        ImageBrowserConfig.ScreenOrientationType screenOrientationType = ImageBrowserConfig.ScreenOrientationType.Screenorientation_Default;

        {
            // The passed ImageView is the view given to show; callers here create a new,
            // unattached one for each tap.
            MNImageBrowser.with(mContext)
                    .setTransformType(transformType)//转换动画
                    .setIndicatorType(indicatorType)//指示器样式

                    .setIndicatorHide(false)//设置隐藏指示器，true:隐藏指示器，false:显示指示器
                    .setCustomShadeView(null)//自定义遮罩布局
                    .setCustomProgressViewLayoutID(0)//加载进度条的布局

                    .setCurrentPosition(0)//当前位置（从哪个图片开始浏览）
                    .setImageEngine(imageEngine)//图片加载引擎
                    .setImageList((ArrayList<String>) imgList)//图片数据

                    .setScreenOrientationType(screenOrientationType)//屏幕方向

                    .setFullScreenMode(false)//是否是全屏模式
                    .setActivityOpenAnime(anime_open)//开启页面动画效果
                    .setActivityExitAnime(anime_close)//关闭页面动画效果
                    .setOpenPullDownGestureEffect(false)//是否开启下拉手势效果

                    .show(imageView);//显示图片
        }
    }
}
