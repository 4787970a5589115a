/*
 * Feeds an ExpandableListView with dispatch records: each group is one PGLISTBean showing its user
 * name and creation date, and each child is one entry of that group's DETAILLIST. A child row
 * shows the facility type, the operation status, quantities, the handler and the requested time
 * limit. Group and child rows are recycled through holder objects kept in the view tag, so every
 * bind has to overwrite each field it shows. Image paths from the beans go through replaceImageUrl
 * and findSidToReplace, which rebuild them against the IP and port in LoginInfo and
 * Constants.NEW_SID before Glide loads the thumbnail. Tapping the thumbnail hands that one rebuilt
 * URL to viewBigImage, and tapping the underlined model text starts FacilityModelImageActivity
 * with the before and after image values.
 */
package com.tellara.pvms.ui.facility.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.tellara.pvms.R;
import com.tellara.pvms.app.Constants;
import com.tellara.pvms.app.MyApplication;
import com.tellara.pvms.mvp.model.bean.facility.FacilityDeclarationDetailsBean;
import com.tellara.pvms.mvp.model.db.LoginInfo;
import com.tellara.pvms.ui.facility.activity.FacilityModelImageActivity;
import com.tellara.pvms.util.compresshelper.StringUtil;
import com.tellara.pvms.widget.GlideImageEngine;
import com.maning.imagebrowserlibrary.ImageEngine;
import com.maning.imagebrowserlibrary.MNImageBrowser;
import com.maning.imagebrowserlibrary.model.ImageBrowserConfig;

import java.util.ArrayList;
import java.util.List;

public class DeclarationDispatchExpandableAdapter extends BaseExpandableListAdapter {

    /**
     * Used for Glide loads, for starting the model image activity and for opening the image
     * browser; row inflation uses the parent's context instead.
     */
    private Context mContext;

    /**
     * Kept by reference as passed in, not copied, so the groups shown are whatever the caller's
     * list holds at bind time; the count methods treat a null list as no groups.
     */
    private List<FacilityDeclarationDetailsBean.PGLISTBean> mList;

    public DeclarationDispatchExpandableAdapter(Context context, List<FacilityDeclarationDetailsBean.PGLISTBean> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public int getGroupCount() {
        if (mList == null) {
            return 0;
        } else {
            return mList.size();
        }
    }

    /**
     * Returns 0 in three cases: the list is null, the group lookup throws (for example on an
     * out-of-range position), or the group's DETAILLIST is null; the exception is only printed.
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        if (mList == null) {
            return 0;
        }
        List<FacilityDeclarationDetailsBean.PGLISTBean.DETAILLISTBean> detaillist = null;
        try {
            detaillist = mList.get(groupPosition).getDETAILLIST();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (detaillist == null) {
            return 0;
        } else {
            return detaillist.size();
        }
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return mList.get(groupPosition).getDETAILLIST().get(childPosition);
    }

    /**
     * Ids are the plain positions, so group 2 always has id 2 whatever bean currently sits there.
     */
    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    /**
     * Inflates the group layout only when no recycled view is offered, and caches its three views
     * in a GroupViewHolder on the tag so later binds skip findViewById.
     */
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder groupViewHolder = null;

        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_declaration_dispatch_group, parent, false);
            groupViewHolder = new GroupViewHolder();

            groupViewHolder.parent_user = convertView.findViewById(R.id.tv_declaration_dispatch_user);
            groupViewHolder.parent_time = convertView.findViewById(R.id.tv_declaration_dispatch_time);
            groupViewHolder.parent_arrow = convertView.findViewById(R.id.iv_declaration_dispatch_expand_icon);

            convertView.setTag(groupViewHolder);
        } else {
            groupViewHolder = (GroupViewHolder) convertView.getTag();
        }

        groupViewHolder.parent_user.setText(mList.get(groupPosition).getUSERNAME());
        groupViewHolder.parent_time.setText(mList.get(groupPosition).getCREATEDATE());
        // 修改当前指向箭头的方向
        if (isExpanded) {
            // Both branches set an explicit angle, 90 degrees when expanded and 0 when collapsed,
            // because a recycled view may still carry the rotation of the group it showed before.
            groupViewHolder.parent_arrow.animate().rotation(90);
        } else {
            groupViewHolder.parent_arrow.animate().rotation(0);
        }
        return convertView;
    }

    /**
     * 自定义子model (处理显示信息)
     */
    static class ChildViewHolder {
        /**
         * Each field caches one view of item_declaration_dispatch and is filled once at inflation;
         * tv_type is a TextView even though its layout id starts with iv_.
         */
        TextView tv_type;
        TextView tv_road;
        TextView tv_title;
        TextView tv_format;
        TextView tv_status;
        TextView tv_total;
        TextView tv_model;

        TextView tv_handle_user;
        TextView tv_handle_department;
        TextView tv_handle_time;

        ImageView iv_img;
    }

    /**
     * Caches the user name, creation date and expand arrow views of one group row.
     */
    static class GroupViewHolder {
        TextView parent_user;
        TextView parent_time;
        ImageView parent_arrow;
    }

    /**
     * Inflates and caches the child views only on first use, then binds every field from the
     * DETAILLIST entry at childPosition of the group at groupPosition.
     */
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder childViewHolder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_declaration_dispatch, parent, false);
            childViewHolder = new ChildViewHolder();

            childViewHolder.tv_type = convertView.findViewById(R.id.iv_declaration_task_facility_type);
            childViewHolder.tv_road = convertView.findViewById(R.id.tv_declaration_dispatch_road_name);
            childViewHolder.tv_title = convertView.findViewById(R.id.tv_declaration_dispatch_title);
            childViewHolder.tv_format = convertView.findViewById(R.id.tv_declaration_dispatch_format);
            childViewHolder.tv_status = convertView.findViewById(R.id.tv_declaration_dispatch_status);
            childViewHolder.tv_total = convertView.findViewById(R.id.tv_declaration_dispatch_total);
            childViewHolder.tv_model = convertView.findViewById(R.id.tv_declaration_dispatch_model);

            childViewHolder.tv_handle_user = convertView.findViewById(R.id.tv_declaration_dispatch_user);
            childViewHolder.tv_handle_department = convertView.findViewById(R.id.tv_declaration_dispatch_department);
            childViewHolder.tv_handle_time = convertView.findViewById(R.id.tv_declaration_dispatch_time);

            childViewHolder.iv_img = convertView.findViewById(R.id.iv_declaration_dispatch_img);
            // The underline is applied only once, at inflation; recycled rows keep it because the
            // same TextView object is reused.
            childViewHolder.tv_model.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            convertView.setTag(childViewHolder);
        } else {
            childViewHolder = (ChildViewHolder) convertView.getTag();
        }
        FacilityDeclarationDetailsBean.PGLISTBean.DETAILLISTBean detailBean = mList.get(groupPosition).getDETAILLIST().get(childPosition);
        // A null entry returns the row without binding anything.
        if (detailBean == null) {
            return convertView;
        }
        // FENCE and MARK each get their own label and background, and every other type value falls
        // to default and is labelled as a sign (标牌); in each branch OPERATESTATUS is compared
        // case-insensitively with c, r, u and d, which map to yellow, green, blue and pink status
        // backgrounds.
        switch (detailBean.getTYPE()) {// 设施类型
            case "FENCE":
                childViewHolder.tv_type.setText("护栏");
                childViewHolder.tv_type.setBackgroundResource(R.mipmap.bg_declaration_task_type_fence);
                if (detailBean.getOPERATESTATUS().equalsIgnoreCase("c")) {
                    childViewHolder.tv_status.setText("新增");
                    childViewHolder.tv_status.setBackgroundResource(R.mipmap.bg_declaration_task_status_yellow);
                } else if (detailBean.getOPERATESTATUS().equalsIgnoreCase("r")) {
                    childViewHolder.tv_status.setText("更换");
                    childViewHolder.tv_status.setBackgroundResource(R.mipmap.bg_declaration_task_status_green);
                } else if (detailBean.getOPERATESTATUS().equalsIgnoreCase("u")) {
                    childViewHolder.tv_status.setText("移动");
                    childViewHolder.tv_status.setBackgroundResource(R.mipmap.bg_declaration_task_status_blue);
                } else if (detailBean.getOPERATESTATUS().equalsIgnoreCase("d")) {
                    childViewHolder.tv_status.setText("拆除");
                    childViewHolder.tv_status.setBackgroundResource(R.mipmap.bg_declaration_task_status_pink);
                }
                break;
            // Markings use their own status words (施划, 重划, 变更, 擦除) for the same four codes, while
            // fences and signs share 新增, 更换, 移动 and 拆除.
            case "MARK":
                childViewHolder.tv_type.setText("标线");
                childViewHolder.tv_type.setBackgroundResource(R.mipmap.bg_declaration_task_type_line);
                if (detailBean.getOPERATESTATUS().equalsIgnoreCase("c")) {
                    childViewHolder.tv_status.setText("施划");
                    childViewHolder.tv_status.setBackgroundResource(R.mipmap.bg_declaration_task_status_yellow);
                } else if (detailBean.getOPERATESTATUS().equalsIgnoreCase("r")) {
                    childViewHolder.tv_status.setText("重划");
                    childViewHolder.tv_status.setBackgroundResource(R.mipmap.bg_declaration_task_status_green);
                } else if (detailBean.getOPERATESTATUS().equalsIgnoreCase("u")) {
                    childViewHolder.tv_status.setText("变更");
                    childViewHolder.tv_status.setBackgroundResource(R.mipmap.bg_declaration_task_status_blue);
                } else if (detailBean.getOPERATESTATUS().equalsIgnoreCase("d")) {
                    childViewHolder.tv_status.setText("擦除");
                    childViewHolder.tv_status.setBackgroundResource(R.mipmap.bg_declaration_task_status_pink);
                }
                break;
            default:
                childViewHolder.tv_type.setText("标牌");
                childViewHolder.tv_type.setBackgroundResource(R.mipmap.bg_declaration_task_type_flag);
                if (detailBean.getOPERATESTATUS().equalsIgnoreCase("c")) {
                    childViewHolder.tv_status.setText("新增");
                    childViewHolder.tv_status.setBackgroundResource(R.mipmap.bg_declaration_task_status_yellow);
                } else if (detailBean.getOPERATESTATUS().equalsIgnoreCase("r")) {
                    childViewHolder.tv_status.setText("更换");
                    childViewHolder.tv_status.setBackgroundResource(R.mipmap.bg_declaration_task_status_green);
                } else if (detailBean.getOPERATESTATUS().equalsIgnoreCase("u")) {
                    childViewHolder.tv_status.setText("移动");
                    childViewHolder.tv_status.setBackgroundResource(R.mipmap.bg_declaration_task_status_blue);
                } else if (detailBean.getOPERATESTATUS().equalsIgnoreCase("d")) {
                    childViewHolder.tv_status.setText("拆除");
                    childViewHolder.tv_status.setBackgroundResource(R.mipmap.bg_declaration_task_status_pink);
                }
                break;
        }
        // Volume, road section, description and mark name are shown as the raw strings from the
        // bean, without formatting.
        String total = detailBean.getREAL_SG_VOLUME();
        childViewHolder.tv_total.setText(total);
        String road = detailBean.getSECTION_CROSS_NAME();
        childViewHolder.tv_road.setText(road);
        String title = detailBean.getDESC_NAME();
        childViewHolder.tv_title.setText(title);
        String format = detailBean.getMARK_NAME();
        childViewHolder.tv_format.setText(format);
        // The listener is replaced on every bind, so a recycled row opens the before and after
        // images of the entry it now shows rather than those of the entry it was created for.
        childViewHolder.tv_model.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, FacilityModelImageActivity.class);
            intent.putExtra("before", detailBean.getBEFORE_IMG());
            intent.putExtra("after", detailBean.getAFTER_IMG());
            mContext.startActivity(intent);
        });
        String user_name = detailBean.getUSERNAME();
        childViewHolder.tv_handle_user.setText(user_name);
        String handle_department = detailBean.getDEPARTMENTNAME();
        childViewHolder.tv_handle_department.setText(handle_department);
        // Cleared first so that a recycled row shows nothing when the unit is null or
        // unrecognised. For example, REQUEST_TIME 3 with unit day gives 3天, with unit hour gives
        // 3小时, and with unit time the value is shown as it is.
        childViewHolder.tv_handle_time.setText("");
        if (detailBean.getREQUEST_TIME_UNIT() != null) {
            switch (detailBean.getREQUEST_TIME_UNIT()) {
                case "day":
                    childViewHolder.tv_handle_time.setText(detailBean.getREQUEST_TIME() + "天");
                    break;
                case "hour":
                    childViewHolder.tv_handle_time.setText(detailBean.getREQUEST_TIME() + "小时");
                    break;
                case "time":
                    childViewHolder.tv_handle_time.setText(detailBean.getREQUEST_TIME());
                    break;
                default:
                    break;
            }
        }
        // The TK_IMG path is rebuilt before loading; the placeholder shows while the load runs,
        // icon_facility_img shows on error, and the bitmap is fitted centered.
        Glide.with(mContext)
                .asBitmap()
                .load(replaceImageUrl(detailBean.getTK_IMG()))
                .apply(new RequestOptions()
                        .fitCenter()
                        .error(R.mipmap.icon_facility_img)
                        .placeholder(R.drawable.default_placeholder)
                )
                .into(childViewHolder.iv_img);
        // Rebuilds the URL again at click time and opens a one-item list in the browser, passing a
        // new ImageView created for the call rather than the row's thumbnail.
        childViewHolder.iv_img.setOnClickListener(v -> {
            List<String> mImageList = new ArrayList<>();
            String img = replaceImageUrl(detailBean.getTK_IMG());
            mImageList.add(img);
            viewBigImage(mImageList, new ImageView(mContext));
        });
        return convertView;
    }

    /**
     * Returning true lets the ExpandableListView deliver child click events for every child row.
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Turns a stored image path into a full URL on the server from LoginInfo, with its sid
     * parameter rewritten by findSidToReplace; an empty input and any form not handled below both
     * give an empty string.
     */
    private String replaceImageUrl(String imageUrl) {
        if (StringUtil.isEmpty(imageUrl)) {
            return "";
        }
        String baseUrl = "";
        String newStr = "";
        // Absolute http URLs and ./df? paths both keep only the query part, from the first ?
        // onward, and get the /portal/r/df path of the server. A value with no ? is returned
        // unchanged, and that can only be an http value, since ./df? always contains a ?.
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
            baseUrl = "http://" + userInfo.getServerIp() + ":" + userInfo.getServerPort() + "/portal";
            // In a ../apps path the first / is at index 2, so ../apps/x.png becomes /apps/x.png,
            // which is appended to the server root plus /portal.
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
        // Splits on & and rewrites each segment that begins with sid= or ?sid= to carry
        // Constants.NEW_SID, keeping the ? of a leading segment; other segments are copied, and &
        // is put back between segments. For example, base plus ?sid=old&x=1 splits into ?sid=old
        // and x=1 and returns base?sid=<NEW_SID>&x=1.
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
        // Configures MNImageBrowser to open at index 0 with a numeric indicator, the default
        // transform and orientation, Glide as the image engine, no full-screen mode and no
        // pull-down gesture. The list is cast to ArrayList, and the thumbnail click meets that by
        // building an ArrayList.
        int activityOpenAnim = R.anim.mn_browser_enter_anim;
        int activityExitAnim = R.anim.mn_browser_exit_anim;
        ImageBrowserConfig.TransformType transformType = ImageBrowserConfig.TransformType.Transform_Default;
        ImageBrowserConfig.IndicatorType indicatorType = ImageBrowserConfig.IndicatorType.Indicator_Number;
        ImageEngine imageEngine = new GlideImageEngine();
        ImageBrowserConfig.ScreenOrientationType screenOrientationType = ImageBrowserConfig.ScreenOrientationType.Screenorientation_Default;
        MNImageBrowser.with(mContext)
                .setTransformType(transformType)
                .setIndicatorType(indicatorType)
                .setIndicatorHide(false)
                .setCustomShadeView(null)
                .setCustomProgressViewLayoutID(0)
                .setCurrentPosition(0)
                .setImageEngine(imageEngine)
                .setImageList((ArrayList<String>) mImageList)
                .setScreenOrientationType(screenOrientationType)
                .setFullScreenMode(false)
                .setActivityOpenAnime(activityOpenAnim)
                .setActivityExitAnime(activityExitAnim)
                .setOpenPullDownGestureEffect(false)
                .show(imageView);
    }

}
