/*
 * Lens control panel for a video view. Every command goes through mPresenter.lensControl with
 * Constants.NEW_UID, the static RealVideoPlayFragment.resid as read at that moment, and an integer
 * code. Six press-and-hold buttons send a start code on touch down and the matching stop code on
 * release, and each press moves a disabled seek bar one step within 0 to 100. Wiper, light and
 * heat are toggles that send an on or off code and restyle their tile. Listeners are attached in
 * initEventAndData.
 */
package com.tellara.pvms.ui.main.fragment;

import android.annotation.SuppressLint;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.tellara.pvms.R;
import com.tellara.pvms.app.Constants;
import com.tellara.pvms.base.RootFragment;
import com.tellara.pvms.mvp.contract.main.LensConContract;
import com.tellara.pvms.mvp.presenter.LensConPresenter;

/**
 * The six adjust buttons are given this fragment as both click and touch listener, so both
 * interfaces are implemented.
 */
public class LensConFragment extends RootFragment<LensConPresenter> implements LensConContract.View,View.OnClickListener, View.OnTouchListener {
    private static final String TAG = "LensConFragment";


    @BindView(R.id.ll_heat)
    LinearLayout llHeat;

    @BindView(R.id.ib_aperture_adjust_add)
    ImageButton ib_aperture_adjust_add;
    @BindView(R.id.ib_aperture_adjust_min)
    ImageButton ib_aperture_adjust_min;
    @BindView(R.id.ib_focus_adjust_add)
    ImageButton ib_focus_adjust_add;
    @BindView(R.id.ib_focus_adjust_min)
    ImageButton ib_focus_adjust_min;
    @BindView(R.id.ib_zoom_adjust_add)
    ImageButton ib_zoom_adjust_add;
    @BindView(R.id.ib_zoom_adjust_min)
    ImageButton ib_zoom_adjust_min;
    @BindView(R.id.sb_aperture_adjust)
    AppCompatSeekBar sb_aperture_adjust;
    @BindView(R.id.sb_focus_adjust)
    AppCompatSeekBar sb_focus_adjust;
    @BindView(R.id.sb_zoom_adjust)
    AppCompatSeekBar sb_zoom_adjust;
    @BindView(R.id.tv_aperture_value)
    TextView tv_aperture_value;
    @BindView(R.id.tv_focus_value)
    TextView tv_focus_value;
    @BindView(R.id.tv_zoom_value)
    TextView tv_zoom_value;
    @BindView(R.id.rl_wipe)
    RelativeLayout rlWipe;
    @BindView(R.id.iv_wipe)
    ImageView ivWipe;
    @BindView(R.id.tv_wipe)
    TextView tvWipe;
    @BindView(R.id.ll_wiper)
    LinearLayout ll_wipe;
    @BindView(R.id.rl_light)
    RelativeLayout rlLight;
    @BindView(R.id.iv_light)
    ImageView ivLight;
    @BindView(R.id.tv_light)
    TextView tvLight;
    @BindView(R.id.ll_light)
    LinearLayout llLight;
    @BindView(R.id.rl_heat)
    RelativeLayout rlHeat;
    @BindView(R.id.iv_heat)
    ImageView ivHeat;
    @BindView(R.id.tv_heat)
    TextView tvHeat;


    /**
     * Holds the start code of the most recent press (1, 2, 4, 5, 7 or 8). It is written and sent
     * in the same ACTION_DOWN branch.
     */
    private int type;

    /**
     * Toggle flags for wiper, light and heat. Each starts false for every new fragment instance
     * and is flipped only by this fragment's own clicks, never by a reply from the device.
     */
    private boolean isWipeSelected=false;
    private boolean isLedSelected=false;
    private boolean isHeatSelected=false;

    @Override
    protected void initInject() {
        // Hands this fragment to the fragment component for injection.
        getFragmentComponent().inject(this);
    }


    @Override
    protected int getLayoutId() {
        // The @BindView ids above refer to views in this layout.
        return R.layout.fragment_lens_video;
    }


    @Override
    protected void initEventAndData() {
        // initListener dereferences the @BindView fields, so it must run only after they are
        // bound, here after the base setup.
        super.initEventAndData();
        initListener();
    }

    /**
     * The touch listeners are set without calling performClick, which is what this lint
     * suppression covers. Clicks still reach onClick because onTouch returns false.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initListener(){
        ib_aperture_adjust_add.setOnClickListener(this);
        ib_aperture_adjust_min.setOnClickListener(this);
        ib_focus_adjust_add.setOnClickListener(this);
        ib_focus_adjust_min.setOnClickListener(this);
        ib_zoom_adjust_add.setOnClickListener(this);
        ib_zoom_adjust_min.setOnClickListener(this);

        ib_aperture_adjust_add.setOnTouchListener(this);
        ib_aperture_adjust_min.setOnTouchListener(this);
        ib_focus_adjust_add.setOnTouchListener(this);
        ib_focus_adjust_min.setOnTouchListener(this);
        ib_zoom_adjust_add.setOnTouchListener(this);
        ib_zoom_adjust_min.setOnTouchListener(this);

        // The seek bars are disabled so they can't be dragged. They only show a step count that
        // the buttons change.
        sb_aperture_adjust.setEnabled(false);
        sb_focus_adjust.setEnabled(false);
        sb_zoom_adjust.setEnabled(false);

        // wiper, light and heat toggle between an "off" and an "on" command code
        ll_wipe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isWipeSelected){
                mPresenter.lensControl(Constants.NEW_UID,RealVideoPlayFragment.resid, 11);
                 isWipeSelected=false;
                 rlWipe.setBackground(ContextCompat.getDrawable(getActivity(),R.drawable.bg_f4f4f4_corner_5px));
                 ivWipe.setImageResource(R.mipmap.icon_wiper_normal);
                tvWipe.setTextColor(ContextCompat.getColor(getActivity(),R.color.colorgray));
                }else{
                    mPresenter.lensControl(Constants.NEW_UID,RealVideoPlayFragment.resid, 10);
                    isWipeSelected=true;
                    rlWipe.setBackground(ContextCompat.getDrawable(getActivity(),R.drawable.bg_btn_blue_solid));
                    ivWipe.setImageResource(R.mipmap.icon_wiper_selected);
                    tvWipe.setTextColor(ContextCompat.getColor(getActivity(),R.color.color_blue));
                }
            }
        });

        // Same pattern for the light: 12 switches it on and 13 switches it off. Here the listener
        // is on the styled rlLight itself.
        rlLight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isLedSelected){
                    mPresenter.lensControl(Constants.NEW_UID,RealVideoPlayFragment.resid, 13);
                    isLedSelected=false;
                    rlLight.setBackground(ContextCompat.getDrawable(getActivity(),R.drawable.bg_f4f4f4_corner_5px));
                    ivLight.setImageResource(R.mipmap.icon_light_normal);
                    tvLight.setTextColor(ContextCompat.getColor(getActivity(),R.color.colorgray));
                }else{
                    mPresenter.lensControl(Constants.NEW_UID,RealVideoPlayFragment.resid, 12);
                    isLedSelected=true;
                    rlLight.setBackground(ContextCompat.getDrawable(getActivity(),R.drawable.bg_btn_blue_solid));
                    ivLight.setImageResource(R.mipmap.icon_light_selected);
                    tvLight.setTextColor(ContextCompat.getColor(getActivity(),R.color.color_blue));
                }
            }
        });

        // Heat follows the same pattern: 14 turns it on and 15 turns it off. The listener is on
        // llHeat, and the styling goes to rlHeat, ivHeat and tvHeat.
        llHeat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isHeatSelected){
                    mPresenter.lensControl(Constants.NEW_UID,RealVideoPlayFragment.resid, 15);
                    isHeatSelected=false;
                    rlHeat.setBackground(ContextCompat.getDrawable(getActivity(),R.drawable.bg_f4f4f4_corner_5px));
                    ivHeat.setImageResource(R.mipmap.icon_hot_normal);
                    tvHeat.setTextColor(ContextCompat.getColor(getActivity(),R.color.colorgray));
                }else{
                    mPresenter.lensControl(Constants.NEW_UID,RealVideoPlayFragment.resid, 14);
                    isHeatSelected=true;
                    rlHeat.setBackground(ContextCompat.getDrawable(getActivity(),R.drawable.bg_btn_blue_solid));
                    ivHeat.setImageResource(R.mipmap.icon_hot_selected);
                    tvHeat.setTextColor(ContextCompat.getColor(getActivity(),R.color.color_blue));
                }
            }
        });


    }


    @Override
    public void stateLoading() {
        super.stateLoading();
        Log.i(TAG, "stateLoading: 等待过程");
    }

    /**
     * Clicks from the six adjust buttons arrive here. The switch has no cases, so their commands
     * come only from onTouch.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){

        }
    }

    @Override
    public void stateError() {
        super.stateError();
    }

    @Override
    public void stateMain() {
        super.stateMain();
    }

    @Override
    public void onResume() {
        // The labels are refreshed from the bars before super.onResume, so a resumed fragment
        // shows the current bar positions.
        tv_aperture_value.setText(String.valueOf(sb_aperture_adjust.getProgress()));
        tv_focus_value.setText(String.valueOf(sb_focus_adjust.getProgress()));
        tv_zoom_value.setText(String.valueOf(sb_zoom_adjust.getProgress()));
        super.onResume();
 }

    // pressing a button starts the lens movement, releasing it sends the stop command
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int viewId = v.getId();
        switch (viewId){
            // Every branch follows one scheme: ACTION_DOWN sends a start code and moves the bar
            // one step, and ACTION_UP or ACTION_CANCEL sends the stop code that both directions of
            // that control share. ACTION_MOVE does nothing, so a press counts as one step however
            // long it is held.
            case R.id.ib_aperture_adjust_add:
                switch (event.getAction()){
                    case MotionEvent.ACTION_DOWN:
                        type=1;
                        mPresenter.lensControl(Constants.NEW_UID,RealVideoPlayFragment.resid, type);
                        int curProgress=sb_aperture_adjust.getProgress();
                        // The step is capped at 100. From progress 42 a press shows 43; at 100
                        // code 1 is still sent but the bar and label stay at 100.
                        if (curProgress<100){
                            sb_aperture_adjust.setProgress(curProgress+1);
                            tv_aperture_value.setText(String.valueOf(curProgress+1));
                        }
                        break;
                    case MotionEvent.ACTION_MOVE:

                        break;
                    case MotionEvent.ACTION_UP:
                    // Cancel is handled like release, so the stop code is still sent when the
                    // gesture is taken from the button, for example by a scrolling parent.
                    case MotionEvent.ACTION_CANCEL:
                        Log.i(TAG, "onTouch: ib_lens_aperture_add");
                        mPresenter.lensControl(Constants.NEW_UID,RealVideoPlayFragment.resid,3);
                        break;

                }
                break;
            case R.id.ib_aperture_adjust_min:
                switch (event.getAction()){
                    case MotionEvent.ACTION_DOWN:
                        type=2;
                        mPresenter.lensControl(Constants.NEW_UID,RealVideoPlayFragment.resid, type);
                        int curProgress=sb_aperture_adjust.getProgress();
                        // The lower bound is 0. From 0 a press on minus still sends code 2 but
                        // leaves the bar at 0.
                        if (curProgress>0){
                            sb_aperture_adjust.setProgress(curProgress-1);
                            tv_aperture_value.setText(String.valueOf(curProgress-1));
                        }
                        break;
                    case MotionEvent.ACTION_MOVE:

                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        Log.i(TAG, "onTouch: ib_lens_aperture_subtract");
                        mPresenter.lensControl(Constants.NEW_UID,RealVideoPlayFragment.resid,3);
                        break;

                }
                break;
            // Focus uses the same scheme with code 4 for plus, 5 for minus and 6 for stop.
            case R.id.ib_focus_adjust_add:
                switch (event.getAction()){
                    case MotionEvent.ACTION_DOWN:
                        type=4;
                        mPresenter.lensControl(Constants.NEW_UID,RealVideoPlayFragment.resid, type);
                        int curProgress=sb_focus_adjust.getProgress();
                        if (curProgress<100){
                            sb_focus_adjust.setProgress(curProgress+1);
                            tv_focus_value.setText(String.valueOf(curProgress+1));
                        }
                        break;
                    case MotionEvent.ACTION_MOVE:

                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        Log.i(TAG, "onTouch: ib_lens_foucs_add");
                        mPresenter.lensControl(Constants.NEW_UID,RealVideoPlayFragment.resid,6);
                        break;

                }
                break;
            case R.id.ib_focus_adjust_min:
                switch (event.getAction()){
                    case MotionEvent.ACTION_DOWN:
                        type=5;
                        mPresenter.lensControl(Constants.NEW_UID,RealVideoPlayFragment.resid, type);
                        int curProgress=sb_focus_adjust.getProgress();
                        if (curProgress>0){
                            sb_focus_adjust.setProgress(curProgress-1);
                            tv_focus_value.setText(String.valueOf(curProgress-1));
                        }
                        break;
                    case MotionEvent.ACTION_MOVE:

                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        Log.i(TAG, "onTouch: ib_lens_foucs_subtract");
                        mPresenter.lensControl(Constants.NEW_UID,RealVideoPlayFragment.resid,6);
                        break;

                }
                break;
            // Zoom uses code 7 for plus, 8 for minus and 9 for stop.
            case R.id.ib_zoom_adjust_add:
                switch (event.getAction()){
                    case MotionEvent.ACTION_DOWN:
                        type=7;
                        mPresenter.lensControl(Constants.NEW_UID,RealVideoPlayFragment.resid, type);
                        int curProgress=sb_zoom_adjust.getProgress();
                        if (curProgress<100){
                            sb_zoom_adjust.setProgress(curProgress+1);
                            tv_zoom_value.setText(String.valueOf(curProgress+1));
                        }
                        break;
                    case MotionEvent.ACTION_MOVE:

                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        Log.i(TAG, "onTouch: ib_lens_zoom_add");
                        mPresenter.lensControl(Constants.NEW_UID,RealVideoPlayFragment.resid,9);
                        break;

                }
                break;
            case R.id.ib_zoom_adjust_min:
                switch (event.getAction()){
                    case MotionEvent.ACTION_DOWN:
                        type=8;
                        mPresenter.lensControl(Constants.NEW_UID,RealVideoPlayFragment.resid, type);
                        int curProgress=sb_zoom_adjust.getProgress();
                        if (curProgress>0){
                            sb_zoom_adjust.setProgress(curProgress-1);
                            tv_zoom_value.setText(String.valueOf(curProgress-1));
                        }
                        break;
                    case MotionEvent.ACTION_MOVE:

                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        Log.i(TAG, "onTouch: ib_lens_zoom_subtract");
                        mPresenter.lensControl(Constants.NEW_UID,RealVideoPlayFragment.resid,9);
                        break;

                }
                break;
        }
        // Returning false leaves the event unconsumed, so the button's own touch handling still
        // runs: its pressed state and the click delivered to onClick.
        return false;
    }
}
