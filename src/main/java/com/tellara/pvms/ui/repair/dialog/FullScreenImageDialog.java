/*
 * Shows the chosen images full screen: only entries whose image path is a String are copied into
 * dataList, which feeds a FullImageAdapter inside a PhotoViewPager. A counter shows the page as
 * "current/total", and tapping any image closes the dialog.
 */
package com.tellara.pvms.ui.repair.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.tellara.pvms.R;
import com.tellara.pvms.mvp.model.bean.repair.RepairImageBean;
import com.tellara.pvms.ui.repair.adapter.FullImageAdapter;
import com.tellara.pvms.widget.PhotoViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 全屏查看已选图片（跳过“添加”按钮）
 */
public class FullScreenImageDialog extends Dialog {
    private Context mContext;
    private List<String> dataList = new ArrayList<>();
    private int targetPosition;
    private TextView tv_image_count;

    public FullScreenImageDialog(Context context, List<RepairImageBean> imageList, int targetPosition) {
        super(context, R.style.FullScreenDialogStyle);
        this.mContext = context;
        for (RepairImageBean bean : imageList) {
            if (bean.getImagePath() instanceof String) {
                dataList.add((String) bean.getImagePath());
            }
        }
        // Clamps the start page into dataList: with 3 images a request for 5 becomes 2, a negative
        // request becomes 0, and an empty list gives min(t, -1) then max(0, -1) = 0.
        this.targetPosition = Math.max(0, Math.min(targetPosition, dataList.size() - 1));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_full_screen_image);
        PhotoViewPager vp_full_image = (PhotoViewPager) findViewById(R.id.vp_full_image);
        tv_image_count = (TextView) findViewById(R.id.tv_image_count);
        FullImageAdapter adapter = new FullImageAdapter(dataList, mContext);
        vp_full_image.setAdapter(adapter);
        // Jumps to the start page without animation; the counter is set by hand because the page
        // listener is added only afterwards.
        vp_full_image.setCurrentItem(targetPosition, false);
        tv_image_count.setText((targetPosition + 1) + "/" + dataList.size());
        vp_full_image.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                tv_image_count.setText((position + 1) + "/" + dataList.size());
            }
        });
        adapter.setOnItemClick(view -> dismiss());
    }
}
