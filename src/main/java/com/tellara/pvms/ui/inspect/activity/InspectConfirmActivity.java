/*
 * Collects a satisfaction rating, a score and a free-text remark for one inspection detail, then
 * sends them to the presenter. The plan, cycle and detail ids are read from the launching Intent
 * in initEventAndData and passed back unchanged on submit. The seek bar listener keeps the score
 * label showing the current progress and slides the label so it sits over the thumb. The radio
 * group sets assess to one of three fixed labels. Submitting shows a loading dialog, which
 * onSubmitResult dismisses before it either closes the screen or shows the error.
 */
package com.tellara.pvms.ui.inspect.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.InputFilter;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.tellara.pvms.R;
import com.tellara.pvms.base.BaseActivity;
import com.tellara.pvms.mvp.contract.inspect.InspectConfirmContract;
import com.tellara.pvms.mvp.presenter.inspect.InspectConfirmPresenter;
import com.tellara.pvms.util.EmojiInputFilter;
import com.tellara.pvms.util.SystemUtil;

public class InspectConfirmActivity extends BaseActivity<InspectConfirmPresenter> implements InspectConfirmContract.View {

    @BindView(R.id.et_inspect_confirm_mark)
    EditText et_inspect_confirm_mark;
    @BindView(R.id.tv_inspect_confirm_score)
    TextView tv_confirm_score;
    @BindView(R.id.sb_inspect_confirm_score)
    AppCompatSeekBar sb_confirm_score;
    @BindView(R.id.rg_inspect_confirm)
    RadioGroup rg_inspect_confirm;

    /**
     * Ids from the Intent extras; each is null when that extra is absent.
     */
    private String planId;
    private String cycleId;
    private String detailId;
    /**
     * Stays null until a radio button is checked, and is sent as it is on submit.
     */
    private String assess;


    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_inspect_confirm;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initEventAndData() {
        Intent intent = getIntent();
        planId = intent.getStringExtra("planId");
        cycleId = intent.getStringExtra("cycleId");
        detailId = intent.getStringExtra("detailId");

        mPresenter.getInspectConfirmSatisfaction();

        sb_confirm_score.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                tv_confirm_score.setText(String.valueOf(progress));
                float textWidth = tv_confirm_score.getWidth();
                float left = seekBar.getLeft();
                float max = Math.abs(seekBar.getMax());
                //margin是左右滑块的距离
                float dp = SystemUtil.dp2px(15.0f);
                // Pixels per progress step across the track, which is the bar width minus 15dp on
                // each side; for example, a 630px bar with 15dp = 45px and max 100 gives
                // (630-90)/100 = 5.4.
                float width = (seekBar.getWidth() - (2 * dp)) / max;
                // Centres the label over the thumb: the bar's left edge, minus half the label
                // width, plus the side padding, plus the progress steps; with left 40, a label 30
                // wide and progress 50 this is 40-15+45+270 = 340.
                float pox = left - (textWidth / 2) + dp + (width * progress);
                tv_confirm_score.setX(pox);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // Set after the listener is attached, so the change to 100 runs through the listener and
        // places the label.
        sb_confirm_score.setProgress(100);

        rg_inspect_confirm.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.crb_inspect_confirm_01:
                        assess = "非常满意";
                        break;
                    case R.id.crb_inspect_confirm_02:
                        assess = "满意";
                        break;
                    case R.id.crb_inspect_confirm_03:
                        assess = "不满意";
                        break;
                }
            }
        });


        // setFilters replaces the whole filter array, so the emoji filter is the only one on this
        // field.
        et_inspect_confirm_mark.setFilters(new InputFilter[]{EmojiInputFilter.getInstance()});
        //输入框中滑动列表
        et_inspect_confirm_mark.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Stops the enclosing scroll container from taking the drag, so the text box can
                // scroll its own content; the block is lifted on ACTION_UP, and returning false
                // leaves normal EditText handling in place.
                v.getParent().requestDisallowInterceptTouchEvent(true);
                if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
                return false;
            }
        });

    }

    @OnClick(R.id.btn_inspect_confirm_back)
    public void goBack() {
        finish();
    }

    @OnClick(R.id.btn_inspect_confirm_submit)
    public void submitConfirmInfo() {
        showLoading("正在提交...");

        // The score is the seek bar progress as a decimal string, and the remark is trimmed of
        // surrounding whitespace.
        String score = sb_confirm_score.getProgress() + "";
        String remark = et_inspect_confirm_mark.getText().toString().trim();
        mPresenter.submitConfirmResult(planId, cycleId, detailId, assess, score, remark);
    }

    @Override
    public void onSubmitResult(boolean isSuccess, String errorMsg) {
        // Pairs with the showLoading in submitConfirmInfo; on failure the screen stays open with
        // the entered values.
        dismissLoading();
        if (isSuccess) {
            finish();
        } else {
            ToastUtils.showShort(errorMsg);
        }
    }
}
