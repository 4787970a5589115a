/*
 * Builds a popup that shows the items at one map marker. The list comes from the whole bean list,
 * while the title and the thumbnail come from the first bean only. Tapping the thumbnail opens a
 * full-screen image browser on that single picture. The constructor only configures the window;
 * the caller must show it. The dismiss listener restores the activity's brightness. Tapping a list
 * row just closes the popup.
 */
package com.tellara.pvms.ui.facility.dialog;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.tellara.pvms.R;
import com.tellara.pvms.mvp.model.bean.facility.FacilityFlagLocationBean;
import com.tellara.pvms.ui.facility.adapter.FacilityMapFlagAdapter;
import com.tellara.pvms.util.SystemUtil;
import com.tellara.pvms.util.UriUtil;
import com.tellara.pvms.widget.GlideImageEngine;
import com.maning.imagebrowserlibrary.ImageEngine;
import com.maning.imagebrowserlibrary.MNImageBrowser;
import com.maning.imagebrowserlibrary.model.ImageBrowserConfig;

import java.util.ArrayList;
import java.util.List;

public class ShowFacilityPopupWindow extends PopupWindow {
    private Activity activity;


    public ShowFacilityPopupWindow(final Activity activity, final List<FacilityFlagLocationBean> flagLocationBeans) {
        this.activity = activity;

        View view = activity.getLayoutInflater().inflate(R.layout.pop_map_facility_flag, null);
        RecyclerView recyclerView = view.findViewById(R.id.recy_facility_flag);
        ImageView iv_facility_map_image = view.findViewById(R.id.iv_facility_map_image);

        recyclerView.setLayoutManager(new LinearLayoutManager(activity,LinearLayoutManager.VERTICAL,false));
        final FacilityMapFlagAdapter flagAdapter = new FacilityMapFlagAdapter(activity,flagLocationBeans);
        recyclerView.setAdapter(flagAdapter);
        // Row taps carry no data out; they only close the window.
        flagAdapter.setOnItemClickListener(new FacilityMapFlagAdapter.ItemClickListener() {
            @Override
            public void OnItemClickListener(int position) {
               dismiss();
            }
        });

        String imagePath0 = null;
        // Only the first picture of the first bean is used. If that bean is null, or its picture
        // list is null or empty, the path passed on is null.
        if (flagLocationBeans.get(0)!=null&&flagLocationBeans.get(0).getPicFile()!=null&&flagLocationBeans.get(0).getPicFile().size()>0){
            imagePath0 = flagLocationBeans.get(0).getPicFile().get(0);
        }
        if (flagLocationBeans.get(0)!=null){
            TextView tv_label_title = view.findViewById(R.id.tv_label_title);
            tv_label_title.setText(flagLocationBeans.get(0).getLablePoleName());
        }

        // The converted URL is final so the click listener below can capture it. The same value
        // feeds both the thumbnail load and the full-screen browser.
        final String imagePath = UriUtil.replaceImageUrl(imagePath0);

        iv_facility_map_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewBigImage(iv_facility_map_image,imagePath);
            }
        });

        // An empty converted URL skips the load and leaves the image view showing whatever its
        // layout sets.
        if (!imagePath.isEmpty()){
            Glide.with(iv_facility_map_image).load(imagePath).into(iv_facility_map_image);
        }

        Window window = activity.getWindow();
        // Without a window no size is set here, and the popup keeps whatever width and height it
        // had before.
        if (window!=null){
            Display d = window.getWindowManager().getDefaultDisplay();
            // Sizes are fractions of the display: on a 1080x1920 portrait screen the capped height
            // is 1920 × 0.3 = 576 px and the width is 1080 × 0.5 = 540 px.
            int heightPix = (int) ((double)(d.getHeight())*0.3);
            int widthPix = (int)((double)(d.getWidth())*0.5);

            // More than five beans fix the height at 30% of the screen so the list scrolls. Five
            // or fewer let the popup wrap its rows.
            if (flagLocationBeans!=null&&flagLocationBeans.size()>5){
                setHeight(heightPix);
            }else {
                setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            setWidth(widthPix);
       }

        setBackgroundDrawable(new BitmapDrawable());
        setFocusable(true);
        setOutsideTouchable(true);
        setContentView(view);

        setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                SystemUtil.getInstance().windowToLight(activity);
            }
        });
    }

    /**
     * Opens the browser at index 0 of a one-element list holding imagePath. It shows a number
     * indicator, disables the pull-down gesture, and animates from the tapped view.
     */
    public void viewBigImage(ImageView imageView,String imagePath){
        int openAnim = R.anim.mn_browser_enter_anim;
        int exitAnim = R.anim.mn_browser_exit_anim;
        ImageBrowserConfig.TransformType transformType = ImageBrowserConfig.TransformType.Transform_Default;
        ImageBrowserConfig.IndicatorType indicatorType = ImageBrowserConfig.IndicatorType.Indicator_Number;
        ImageEngine imageEngine = new GlideImageEngine();
        ImageBrowserConfig.ScreenOrientationType screenOrientationType = ImageBrowserConfig.ScreenOrientationType.Screenorientation_Default;
        List<String> mImageList = new ArrayList<>();
        mImageList.add(imagePath);
        MNImageBrowser
                .with(activity)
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
                .setActivityOpenAnime(openAnim)
                .setActivityExitAnime(exitAnim)
                .setOpenPullDownGestureEffect(false)
                .show(imageView);
    }

}
