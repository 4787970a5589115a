/*
 * Shows a list of image strings full screen in a swipeable pager, opening at a chosen zero-based
 * index and keeping a "current/total" counter in step with the visible page. The constructor only
 * stores the list and start index. onCreate inflates and sets the layout, and only then calls
 * initView, because the findViewById lookups there need the content view to exist. An item click
 * reported by the adapter dismisses the dialog.
 */
package com.tellara.pvms.ui.h5tonative.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.tellara.pvms.R;
import com.tellara.pvms.ui.repair.adapter.FullImageAdapter;
import com.tellara.pvms.widget.PhotoViewPager;

import java.util.List;

/**
 * 查看图片对话框
 */

public class MaintenanceViewImageDialog extends Dialog {
    public static final String TAG = MaintenanceViewImageDialog.class.getSimpleName();

    private Context mContext;
    private FullImageAdapter adapter;
    private PhotoViewPager vp_full_image;
    private TextView tv_image_count;

    private List<String> dataList; //图片列表
    /**
     * Zero-based index of the page to open on; the page listener overwrites it with each newly
     * selected page.
     */
    private int targetPosition; //需要展示图片的位置


    public MaintenanceViewImageDialog(Context context, List<String> dataList, int targetPosition) {
        super(context, R.style.FullScreenDialogStyle);
        this.mContext = context;
        this.dataList = dataList;
        this.targetPosition = targetPosition;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_full_screen_image, null);

        setContentView(view);

        initView();
    }

    private void initView() {
        vp_full_image = (PhotoViewPager) findViewById(R.id.vp_full_image);
        tv_image_count = (TextView) findViewById(R.id.tv_image_count);

        adapter = new FullImageAdapter(dataList, mContext);
        vp_full_image.setAdapter(adapter);
        // Passing false makes the pager jump straight to the start page with no scroll animation
        // from page 0.
        vp_full_image.setCurrentItem(targetPosition, false);

        // The counter is one-based. For example, targetPosition 2 with 5 images gives "3/5".
        tv_image_count.setText((targetPosition + 1) + "/" + dataList.size());

        vp_full_image.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                targetPosition = position;
                // Java evaluates this left to right, so the int addition runs before the string
                // joins begin. Selecting page 0 of 5 gives 0 + 1 = 1, then "1/5".
                tv_image_count.setText(targetPosition + 1 + "/" + dataList.size());
            }
        });

        adapter.setOnItemClick((view) -> dismiss());
    }
}
