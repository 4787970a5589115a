/*
 * Binds a RecyclerView of attachment entries (FILEMODELLISTBean) into rows that show a one-based
 * number, the remark rendered as HTML, a shortened location and a thumbnail. Thumbnail paths are
 * rebuilt by replaceImageUrl and findSidToReplace against the IP and port in LoginInfo and
 * Constants.NEW_SID, and tapping a thumbnail opens that image alone in viewBigImage. Row clicks
 * and long clicks are forwarded to optional listeners set through setOnItemClick and
 * setOnItemLongClickListener. delete removes an entry from the shared list and rebinds every row.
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

public class DeclarationInfoAdapter extends RecyclerView.Adapter<DeclarationInfoAdapter.ViewHolder> {

    /**
     * Held by reference, so delete also changes the caller's list; a null list shows no rows.
     */
    private List<FacilityDeclarationDetailsBean.FILEMODELLISTBean> list;

    private OnItemLongClickListener onItemLongClickListener;

    private OnItemClickListener onItemClickListener;

    /**
     * Used for Glide and the image browser; inflation uses the parent's context.
     */
    private Context mContext;

    public DeclarationInfoAdapter(Context context, List<FacilityDeclarationDetailsBean.FILEMODELLISTBean> list) {
        this.list = list;
        mContext = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_declaration_info_imgs, parent, false);
        ViewHolder viewHolder = new ViewHolder(v);
        return viewHolder;
    }

    /**
     * Fills number, remark, location and thumbnail for the entry at position, and sets all click
     * listeners again so that a recycled holder acts for its current row; a null entry leaves the
     * holder unbound.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        FacilityDeclarationDetailsBean.FILEMODELLISTBean dataBean = list.get(position);
        if (dataBean == null) {
            return;
        }
        // Numbers are one-based, so position 0 shows 1.
        String no = String.valueOf(position + 1);
        holder.tv_no.setText(no);
        String remark = dataBean.getRemark();
        // Remark text is parsed as HTML, and a null remark is treated as empty.
        holder.tv_mark.setText(Html.fromHtml(remark == null ? "" : remark));
        String tmp_address = dataBean.getAddress();
        String address = null;
        // Only the text before the first comma is kept. For example, A市B路,x becomes A市B路 and then
        // the part after the first 市, which is B路. When 市 is absent or is the first character the
        // text is kept whole, and an empty or missing value shows 暂无定位.
        if (tmp_address != null) {
            String[] split = tmp_address.split(",");
            if (split.length > 0) {
                address = split[0];
            }
        }
        if (address == null || address.equals("")) {
            address = "暂无定位";
        } else {
            int tmp_city_pos = address.indexOf("市");
            if (tmp_city_pos > 0) {
                address = address.substring(address.indexOf("市") + 1);
            }
        }
        holder.tv_loc.setText(address);
        Glide.with(mContext)
                .asBitmap()
                .load(replaceImageUrl(dataBean.getDownUrl()))
                .apply(new RequestOptions()
                        .fitCenter()
                        .error(R.mipmap.icon_facility_img)
                        .placeholder(R.drawable.default_placeholder)
                )
                .into(holder.iv_src);
        holder.iv_src.setOnClickListener(v -> {
            List<String> mImageList = new ArrayList<>();
            String img = replaceImageUrl(dataBean.getDownUrl());
            mImageList.add(img);
            viewBigImage(mImageList, new ImageView(mContext));
        });
        // The listeners capture the position at bind time; delete calls notifyDataSetChanged, so
        // every row is rebound with its new position after a removal.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, position);
                }
            }
        });
        // Returning true consumes the long press even when no listener is set, so a plain click
        // does not also fire.
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (onItemLongClickListener != null) {
                    onItemLongClickListener.onItemLongClick(v, position);
                }
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_no;
        private TextView tv_mark;
        private TextView tv_loc;
        private ImageView iv_src;

        private ViewHolder(View itemView) {
            super(itemView);
            tv_no = itemView.findViewById(R.id.tv_declaration_info_img_no);
            tv_mark = itemView.findViewById(R.id.tv_declaration_info_img_mark);
            tv_loc = itemView.findViewById(R.id.tv_declaration_info_img_loc);
            iv_src = itemView.findViewById(R.id.iv_declaration_info_img_src);
        }
    }

    /**
     * A null list and positions at or past the end are ignored; a valid removal refreshes the
     * whole list.
     */
    public void delete(int position) {
        if (list == null) {
            return;
        }
        if (position >= list.size()) {
            return;
        }
        list.remove(position);
        notifyDataSetChanged();
    }

    public void setOnItemClick(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(View view, int position);
    }

    private String replaceImageUrl(String imageUrl) {
        if (StringUtil.isEmpty(imageUrl)) {
            return "";
        }
        String baseUrl = "";
        String newStr = "";
        if (imageUrl.startsWith("http") || imageUrl.startsWith("./df?")) {
            LoginInfo userInfo = MyApplication.getAppComponent().getDataManager().getUserInfo();
            baseUrl = "http://" + userInfo.getServerIp() + ":" + userInfo.getServerPort() + "/portal/r/df";
            int index = imageUrl.indexOf("?");
            if (index < 0) {
                return imageUrl;
            }
            newStr = imageUrl.substring(index);
            return findSidToReplace(baseUrl, newStr);
        } else if (imageUrl.startsWith("../apps")) {
            LoginInfo userInfo = MyApplication.getAppComponent().getDataManager().getUserInfo();
            baseUrl = "http://" + userInfo.getServerIp() + ":" + userInfo.getServerPort();
            int index = imageUrl.indexOf("/");
            newStr = imageUrl.substring(index);
            return findSidToReplace(baseUrl, newStr);
        } else {
            return "";
        }
    }

    /**
     * 替换地址中的sid
     */
    private String findSidToReplace(String baseUrl, String imageUrl) {
        // Rewrites each sid= or ?sid= segment to Constants.NEW_SID and copies all other
        // &-separated segments in order, so ?sid=old&x=1 becomes ?sid=<NEW_SID>&x=1 after the
        // base.
        String[] splitStr = imageUrl.split("&");
        StringBuilder finalUrl = new StringBuilder();
        for (int i = 0; i < splitStr.length; i++) {
            if (splitStr[i].startsWith("sid=") || splitStr[i].startsWith("?sid=")) {
                finalUrl.append(splitStr[i].startsWith("?") ? "?" : "&");
                finalUrl.append("sid=");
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
    public void viewBigImage(List<String> mImageList, ImageView imageView) {
        // Opens the browser on the given list at index 0; the cast needs an ArrayList, which the
        // thumbnail click supplies.
        int activityOpenAnim = R.anim.mn_browser_enter_anim;
        int activityExitAnim = R.anim.mn_browser_exit_anim;
        ImageBrowserConfig.TransformType transformType = ImageBrowserConfig.TransformType.Transform_Default;
        ImageBrowserConfig.IndicatorType indicatorType = ImageBrowserConfig.IndicatorType.Indicator_Number;
        ImageEngine imageEngine = new GlideImageEngine();
        ImageBrowserConfig.ScreenOrientationType screenOrientationType = ImageBrowserConfig.ScreenOrientationType.Screenorientation_Default;
        MNImageBrowser.with(mContext)
                .setTransformType(transformType) //动画效果
                .setIndicatorType(indicatorType) //指示器样式
                .setIndicatorHide(false) //是否隐藏指示器
                .setCustomShadeView(null) //自定义蒙层View
                .setCustomProgressViewLayoutID(0)  //自定义加载页面
                .setCurrentPosition(0)  //初始位置
                .setImageEngine(imageEngine)   //图片加载引擎
                .setImageList((ArrayList<String>) mImageList)  //数据源
                .setScreenOrientationType(screenOrientationType)   //屏幕方向
                .setFullScreenMode(false)  //全屏模式
                .setActivityOpenAnime(activityOpenAnim) //Activity打开动画
                .setActivityExitAnime(activityExitAnim) //Activity关闭动画
                .setOpenPullDownGestureEffect(false)   //打开下拉手势效果
                .show(imageView);
    }
}
