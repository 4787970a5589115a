/*
 * Adapter that shows one card per survey image with a 1-based number, an HTML-rendered remark, a
 * shortened location and a Glide thumbnail; tapping the thumbnail opens a full-screen single-image
 * browser. Image paths are rebuilt by replaceImageUrl against the logged-in user's server IP and
 * port, and findSidToReplace swaps any sid parameter for Constants.NEW_SID. Row taps and long
 * presses are forwarded to the registered listeners with the bound position. The list reference
 * passed in is the one held and mutated, so delete also changes the caller's list.
 */
package com.tellara.pvms.ui.facility.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.tellara.pvms.R;
import com.tellara.pvms.app.Constants;
import com.tellara.pvms.app.MyApplication;
import com.tellara.pvms.mvp.model.bean.facility.FacilityDeclarationDetailsBean;
import com.tellara.pvms.mvp.model.db.LoginInfo;
import com.tellara.pvms.util.compresshelper.StringUtil;
import com.tellara.pvms.widget.GlideImageEngine;
import com.maning.imagebrowserlibrary.ImageEngine;
import com.maning.imagebrowserlibrary.MNImageBrowser;
import com.maning.imagebrowserlibrary.model.ImageBrowserConfig;

import java.util.ArrayList;
import java.util.List;

public class DeclarationSurveyAdapter extends RecyclerView.Adapter<DeclarationSurveyAdapter.ViewHolder> {

    /**
     * Held as given, not copied; may be null, which getItemCount and delete both treat as empty.
     */
    private List<FacilityDeclarationDetailsBean.TKIMGLISTBean> list;
    private Context mContext;
    private OnItemClickListener onItemClickListener;
    private OnItemLongClickListener onItemLongClickListener;

    public DeclarationSurveyAdapter(Context mContext, List<FacilityDeclarationDetailsBean.TKIMGLISTBean> list) {
        this.list = list;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_declaration_info_imgs, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // A null entry returns before any text, image or listener is set for that row.
        FacilityDeclarationDetailsBean.TKIMGLISTBean dataBean=list.get(position);
        if (null==dataBean){
            return;
        }

        // Adapter positions start at 0, so the first row shows "1".
        holder.tv_no.setText(String.valueOf(position+1));
        holder.tv_mark.setText(Html.fromHtml(dataBean.getRemark()));




        String address=null;
        // Only the text before the first comma is used, e.g. "A省B市C路12号,113.2,23.1" gives
        // "A省B市C路12号".
        String tmp_address=dataBean.getAddress();
        if (tmp_address != null) {
            String[] split=tmp_address.split(",");
            if (split.length>0){
                address=split[0];
            }
        }
        // An empty address also lands here, since splitting "" yields one empty element; the
        // fallback text is shown instead.
        if (address==null||address.equals("")){
            address="暂无定位";
        }else {
            // The part up to and including the first "市" is dropped, so "A省B市C路12号" becomes
            // "C路12号"; a "市" at index 0 is kept because the check needs a position above 0.
            int tmp_city_pos=address.indexOf("市");
            if (tmp_city_pos>0){
                address=address.substring(address.indexOf("市")+1);
            }
        }
        holder.tv_loc.setText(address);

        // The URL is rewritten the same way as for the full-size view; the placeholder shows while
        // loading and the facility icon if the load fails.
        Glide.with(mContext)
                .asBitmap()
                .load(replaceImageUrl(dataBean.getDownUrl()))
                .apply(new RequestOptions()
                .fitCenter()
                .error(R.mipmap.icon_facility_img)
                .placeholder(R.drawable.default_placeholder))
                .into(holder.iv_src);

        // The browser gets a one-element list, so it always opens at index 0; a fresh ImageView
        // serves as the origin view.
        holder.iv_src.setOnClickListener(v -> {
            List<String> mImageList=new ArrayList<>();
            String img=replaceImageUrl(dataBean.getDownUrl());
            mImageList.add(img);
            viewBigImage(mImageList,new ImageView(mContext));
        });

        //设置点击监听
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //数据角标的回调
                if (onItemClickListener != null) {
                    // The position is captured when the row is bound; delete calls
                    // notifyDataSetChanged, which rebinds the rows so the captured values are
                    // refreshed.
                    onItemClickListener.onItemClick(v, position);
                }
            }
        });
        //创建长按监听的回调
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (onItemLongClickListener != null) {
                    onItemLongClickListener.onItemLongClick(v, position);
                }
                // Returning true consumes the long press, so the regular click does not also fire.
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list is reported as zero rows.
        return list == null ? 0 : list.size();
    }

    /**
     * Calls with a null list or with an index at or past the end do nothing; a full rebind follows
     * a removal so the row numbers shift down.
     */
    public void delete(int index) {
        if (list == null) {
            return;
        }

        if(index>= list.size()){
            return;
        }
        list.remove(index);
        notifyDataSetChanged();
    }

    /**
     * Looks up the four child views once per inflated row so binding does not search the layout
     * again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_no;
        private TextView tv_mark;
        private TextView tv_loc;
        private ImageView iv_src;

        private ViewHolder(View itemView) {
            super(itemView);
            tv_no=itemView.findViewById(R.id.tv_declaration_info_img_no);
            tv_mark=itemView.findViewById(R.id.tv_declaration_info_img_mark);
            tv_loc=itemView.findViewById(R.id.tv_declaration_info_img_loc);
            iv_src=itemView.findViewById(R.id.iv_declaration_info_img_src);
        }
    }


    //创建点击接口
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    //长按接口
    public interface OnItemLongClickListener {
        void onItemLongClick(View view, int position);
    }

    //设置点击的监听
    public void setOnItemClick(OnItemClickListener onItemClick) {
        this.onItemClickListener = onItemClick;
    }

    //长按
    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }



    private String replaceImageUrl(String url) {

        if (StringUtil.isEmpty(url)) {
            return "";
        }

        if (url.startsWith("http") || url.startsWith("./df?")) {
            LoginInfo userInfo = MyApplication.getAppComponent().getDataManager().getUserInfo();
            // The host and port come from the stored login info on every call, so a change of
            // server in that info takes effect at the next bind.
            String baseUrl = "http://" + userInfo.getServerIp() + ":" + userInfo.getServerPort() + "/portal/r/df";
            int index = url.indexOf("?");
            if (index < 0) {
                // An absolute URL without a query string is returned unchanged.
                return url;
            }
            String newStr = url.substring(index);
            return findSidToReplace(baseUrl, newStr);
        }
        if (url.startsWith("../apps")) {
            LoginInfo userInfo = MyApplication.getAppComponent().getDataManager().getUserInfo();
            String baseUrl = "http://" + userInfo.getServerIp() + ":" + userInfo.getServerPort();
            int index = url.indexOf("/");
            String newStr = url.substring(index);
            return findSidToReplace(baseUrl, newStr);
        }
        return "";
    }

    //把url中的sid参数替换为当前的sid
    private String findSidToReplace(String baseUrl, String imgUrl) {
        // Splits the path or query on "&", rebuilds it piece by piece and rejoins the pieces with
        // "&", then puts baseUrl in front.
        String[] splitStr = imgUrl.split("&");
        StringBuilder finalUrl = new StringBuilder();
        for (int i = 0; i < splitStr.length; i++) {
            // Example: "?sid=old&a=1" yields "?sid=" plus NEW_SID, then "&a=1"; the leading "?" is
            // kept when the sid is the first parameter.
            if (splitStr[i].startsWith("sid=") || splitStr[i].startsWith("?sid=")) {
                finalUrl.append(splitStr[i].startsWith("?") ? "?sid=" : "&sid=");
                finalUrl.append(Constants.NEW_SID);
            } else {
                finalUrl.append(splitStr[i]);
            }
            if (i < splitStr.length - 1) {
                finalUrl.append("&");
            }
        }
        return baseUrl + finalUrl.toString();
    }


    /**
     * 查看大图
     */
    public void viewBigImage(List<String> imgList, ImageView imageView) {
        // Opens the browser at position 0 with a Glide engine, numeric indicator and default
        // orientation; imgList must be an ArrayList because it is cast before being handed to
        // setImageList, and the thumbnail click handler passes one.
        int openAnim = R.anim.mn_browser_enter_anim;
        int exitAnim = R.anim.mn_browser_exit_anim;
        //切换动画
        ImageBrowserConfig.TransformType transformType = ImageBrowserConfig.TransformType.Transform_Default;
        //指示器类型
        ImageBrowserConfig.IndicatorType indicatorType = ImageBrowserConfig.IndicatorType.Indicator_Number;
        //图片加载引擎
        ImageEngine imageEngine = new GlideImageEngine();
        //方向问题
        ImageBrowserConfig.ScreenOrientationType screenOrientationType = ImageBrowserConfig.ScreenOrientationType.Screenorientation_Default;
        //构建者模式创建显示方式
        MNImageBrowser.with(mContext)
                //设置切换动画、指示器样式
                .setTransformType(transformType)
                .setIndicatorType(indicatorType)
                //设置隐藏指示器
                .setIndicatorHide(false)
                //自定义遮罩View
                .setCustomShadeView(null)
                .setCustomProgressViewLayoutID(0)
                //设置当前位置
                .setCurrentPosition(0)
                //设置图片加载引擎
                .setImageEngine(imageEngine)
                //设置图片组
                .setImageList((ArrayList<String>) imgList)
                //设置屏幕方向
                .setScreenOrientationType(screenOrientationType)
                //设置是否开启全屏模式
                .setFullScreenMode(false)
                //设置动画
                .setActivityOpenAnime(openAnim)
                .setActivityExitAnime(exitAnim)
                //设置是否开启下拉手势效果
                .setOpenPullDownGestureEffect(false)
                //设置原始状态的imageView
                .show(imageView);
    }
}
