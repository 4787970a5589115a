/*
 * Shows a pan/tilt control panel and turns touches on its arrow buttons and speed radio group into
 * ptzControl calls on the presenter, each carrying Constants.NEW_UID, the static
 * RealVideoPlayFragment.resid, the current speed and a command number. Holding an arrow sends its
 * direction code on ACTION_DOWN and sends 0 on release or cancel, so movement lasts only while the
 * finger stays down. The speed selected in the radio group is kept in a field and read by every
 * later command. Whether the panel shows at all depends on the static
 * RealVideoPlayFragment.isControl, read once when the fragment sets up its data.
 */
package com.tellara.pvms.ui.main.fragment;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.tellara.pvms.R;
import com.tellara.pvms.app.Constants;
import com.tellara.pvms.base.RootFragment;
import com.tellara.pvms.mvp.contract.main.PTZConContract;
import com.tellara.pvms.mvp.presenter.PTZConPresenter;

public class PtzConFragment extends RootFragment<PTZConPresenter> implements PTZConContract.View, View.OnClickListener, View.OnTouchListener {
    private static final String TAG = "PtzConFragment";
    @BindView(R.id.rg_ptz)
    RadioGroup rg_ptz;
    @BindView(R.id.ib_ptz_up)
    ImageButton ib_ptz_up;
    @BindView(R.id.ib_ptz_down)
    ImageButton ib_ptz_down;
    @BindView(R.id.ib_ptz_left)
    ImageButton ib_ptz_left;
    @BindView(R.id.ib_ptz_right)
    ImageButton ib_ptz_right;
    @BindView(R.id.ib_ptz_stop)
    ImageButton ib_ptz_stop;
    @BindView(R.id.view_main)
    ConstraintLayout view_main;
    /**
     * Current speed level sent with every command: 1, 2 or 3 from the slow, normal and fast radio
     * buttons. The default of 2 matches the normal button.
     */
    private int spped = 2;
    private int has_ptz;

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ptz_video;
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        // Only the exact string "1" shows the panel, and calling equals on the literal gives false
        // rather than throwing when isControl is null. INVISIBLE hides the panel but keeps its
        // layout space.
        if("1".equals(RealVideoPlayFragment.isControl)){
            view_main.setVisibility(View.VISIBLE);
        }else{
            view_main.setVisibility(View.INVISIBLE);
        }
        initListener();
    }

    private void initListener() {
        rg_ptz.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Choosing a speed stores it and at once sends command 0 with that speed. For
                // example, picking fast sends (NEW_UID, resid, 3, 0). Ids outside the three
                // buttons change nothing.
                switch (checkedId) {
                    case R.id.rb_ptz_slow:
                        LogUtils.d(TAG,"ptzcon慢速");
                        spped = 1;
                        mPresenter.ptzControl(Constants.NEW_UID, RealVideoPlayFragment.resid, spped, 0);
                        break;
                    case R.id.rb_ptz_normal:
                        LogUtils.d(TAG,"ptzcon正常");
                        spped = 2;
                        mPresenter.ptzControl(Constants.NEW_UID, RealVideoPlayFragment.resid, spped, 0);
                        break;
                    case R.id.rb_ptz_fast:
                        spped = 3;
                        LogUtils.d("ptzcon快速");
                        mPresenter.ptzControl(Constants.NEW_UID, RealVideoPlayFragment.resid, spped, 0);
                        break;
                    default:
                        break;
                }
            }
        });
        // The arrows and the stop button each get both listeners, but onClick acts only for the
        // stop button and onTouch acts only for the four arrows.
        ib_ptz_up.setOnClickListener(this);
        ib_ptz_down.setOnClickListener(this);
        ib_ptz_left.setOnClickListener(this);
        ib_ptz_right.setOnClickListener(this);
        ib_ptz_stop.setOnClickListener(this);
        ib_ptz_up.setOnTouchListener(this);
        ib_ptz_down.setOnTouchListener(this);
        ib_ptz_left.setOnTouchListener(this);
        ib_ptz_right.setOnTouchListener(this);
        ib_ptz_stop.setOnTouchListener(this);
    }

    @Override
    public void stateLoading() {
        super.stateLoading();
    }

    @Override
    public void stateError() {
        super.stateError();
    }

    @Override
    public void onClick(View v) {
        //点击停止
        switch (v.getId()) {
            // Stop sends the same command 0 that releasing an arrow sends, together with the
            // current speed.
            case R.id.ib_ptz_stop:
                LogUtils.d(TAG,"ptzconstop");
                mPresenter.ptzControl(Constants.NEW_UID, RealVideoPlayFragment.resid, spped,0);
                break;
            default:
                break;
        }
    }

    @Override
    public void stateMain() {
        super.stateMain();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        //长按按下，触摸移动，长按抬起
        switch (v.getId()) {
            // Each arrow uses the same pattern with its own code (up 1, down 2, left 3, right 4).
            // ACTION_DOWN starts the move and ACTION_UP or ACTION_CANCEL sends 0, so a gesture
            // that a parent view takes over still ends the movement. ACTION_MOVE is ignored so
            // that dragging does not resend the command.
            case R.id.ib_ptz_up:
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        Log.i(TAG, "onTouch: ib_ptz_upACTION_DOWN");
                        mPresenter.ptzControl(Constants.NEW_UID, RealVideoPlayFragment.resid, spped, 1);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        break;
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        Log.i(TAG, "onTouch: ib_ptz_up");
                        mPresenter.ptzControl(Constants.NEW_UID, RealVideoPlayFragment.resid, spped, 0);
                        break;
                }
                break;
            case R.id.ib_ptz_down:
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        mPresenter.ptzControl(Constants.NEW_UID, RealVideoPlayFragment.resid, spped, 2);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        break;
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        Log.i(TAG, "onTouch: ib_ptz_down");
                        mPresenter.ptzControl(Constants.NEW_UID, RealVideoPlayFragment.resid, spped, 0);
                        break;
                }
                break;
            case R.id.ib_ptz_left:
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        mPresenter.ptzControl(Constants.NEW_UID, RealVideoPlayFragment.resid, spped, 3);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        break;
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        Log.i(TAG, "onTouch: ib_ptz_left");
                        mPresenter.ptzControl(Constants.NEW_UID, RealVideoPlayFragment.resid, spped, 0);
                        break;
                }
                break;
            case R.id.ib_ptz_right:
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        mPresenter.ptzControl(Constants.NEW_UID, RealVideoPlayFragment.resid, spped, 4);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        break;
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        Log.i(TAG, "onTouch: ib_ptz_right");
                        mPresenter.ptzControl(Constants.NEW_UID, RealVideoPlayFragment.resid, spped, 0);
                        break;
                }
                break;
            default:
                break;
        }
        // Returning false leaves the event unconsumed, so the button keeps its normal pressed and
        // click handling. That is how the stop button's onClick still fires even though it also
        // has this touch listener.
        return false;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

}
