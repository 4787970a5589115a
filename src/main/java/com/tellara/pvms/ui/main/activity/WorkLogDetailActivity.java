/*
 * Shows one daily work log chosen by the "dailyId" extra and switches between two modes: on the
 * viewer's own log it can be edited or deleted, and on another person's log it can be commented on
 * or reviewed. initEventAndData reads the intent extras, inflates the header view that holds the
 * log fields and the comment box, labels the buttons for the mode, and asks the presenter for the
 * detail. The presenter reports back through getDataResult, which fills the header and the comment
 * list. Clicks go through onClickEvent, which picks the action from the button's current label and
 * calls the presenter. Its success callbacks either reload the detail or finish with result code
 * 222.
 */
package com.tellara.pvms.ui.main.activity;

import android.content.DialogInterface;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.tellara.pvms.R;
import com.tellara.pvms.base.BaseActivity;
import com.tellara.pvms.mvp.contract.main.WorkDetailContract;
import com.tellara.pvms.mvp.model.bean.WorkLogBean;
import com.tellara.pvms.mvp.presenter.main.WorkDetailPresenter;
import com.tellara.pvms.ui.main.adapter.WorkLogCommentAdapter;
import com.tellara.pvms.ui.main.dialog.WorklogCheckDialog;
import com.tellara.pvms.ui.main.dialog.WorklogDeleteDialog;
import com.tellara.pvms.util.CheckEmojiUtil;
import com.tellara.pvms.util.ImageLoader;
import com.tellara.pvms.util.SystemUtil;

import java.util.ArrayList;
import java.util.List;

public class WorkLogDetailActivity extends BaseActivity<WorkDetailPresenter> implements WorkDetailContract.View {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.btn_commit)
    Button btn_commit;
    @BindView(R.id.btn_check)
    Button btn_check;
    @BindView(R.id.rl_btn)
    RelativeLayout rlBtn;

    /**
     * Passed to every presenter call; getStringExtra gives null when the extra is absent.
     */
    String dailyId;
    /**
     * Chooses the mode for the whole screen; false unless the intent sets it.
     */
    boolean isMyWorkLog=false;
    WorkLogBean.ItemsBean data;

    /**
     * Inflated with no parent and added to the adapter as its list header on the first load, so
     * every EditText and TextView below is looked up through headerView rather than bound to the
     * activity layout.
     */
    View headerView;
    EditText etTodayWork;
    EditText etTomorrowWork;
    EditText etRemarks;
    EditText etComment;

    TextView tvName;
    TextView tvTime;
    ImageView ivHeader;

    TextView tvComment;
    TextView tvCommentCount;

    WorkLogCommentAdapter adapter;
    /**
     * Replaced by the loaded log's comment list on every getDataResult.
     */
    List<WorkLogBean.ItemsBean.CommentBean> dataList=new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.activity_worklog_detail;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        dailyId=getIntent().getStringExtra("dailyId");
        isMyWorkLog=getIntent().getBooleanExtra("isMyWorkLog",false);
        headerView= LayoutInflater.from(this).inflate(R.layout.header_work_log_detail,null);
        // Must run before initListener and the mode block below, since both use the header widgets
        // it assigns.
        initHeaderView();
        initListener();

        // Own log: btn_commit becomes 删除 (delete) and btn_check becomes 提交 (submit). Other
        // people's logs: btn_commit submits a comment, btn_check opens review, and the three log
        // fields are read-only.
        if(isMyWorkLog){
            btn_commit.setText("删除");
            btn_check.setText("提交");
        }else{
            btn_commit.setText("提交");
            btn_check.setText("审核");
            etComment.setHint("请输入您的评论内容");
            etTodayWork.setEnabled(false);
            etTomorrowWork.setEnabled(false);
            etRemarks.setEnabled(false);

            btn_commit.setBackgroundResource(R.drawable.login_background);
            btn_commit.setTextColor(Color.WHITE);
        }
        mPresenter.getDailyDetailData(dailyId);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    void initHeaderView() {
        tvName=headerView.findViewById(R.id.tv_name);
        tvTime=headerView.findViewById(R.id.tv_time);
        tvComment=headerView.findViewById(R.id.tv_comment);
        tvCommentCount=headerView.findViewById(R.id.tv_comment_count);

        ivHeader=headerView.findViewById(R.id.iv_header);

        etTodayWork=headerView.findViewById(R.id.et_today_work);
        etTomorrowWork=headerView.findViewById(R.id.et_tomorrow_work);
        etRemarks=headerView.findViewById(R.id.et_remarks);

        etComment=headerView.findViewById(R.id.et_comment);

    }

    /**
     * Emoji listeners are attached only in own-log mode; on other people's logs no field gets one.
     */
    void initListener(){
        if(!isMyWorkLog) return;
        CheckEmojiUtil.addEmojiListener(etTodayWork);
        CheckEmojiUtil.addEmojiListener(etTomorrowWork);
        CheckEmojiUtil.addEmojiListener(etRemarks);
        CheckEmojiUtil.addEmojiListener(etComment);

    }

    /**
     * Dispatches first by view id and then by the button's label text, so the strings set in
     * initEventAndData decide the action. Changing a label without changing the matching equals
     * check here leaves the button doing nothing.
     */
    @OnClick({R.id.iv_back,R.id.btn_commit,R.id.btn_check})
    void onClickEvent(View view){
        switch (view.getId()){
            case R.id.iv_back:
                setResult(222);
                finish();
                break;
            case R.id.btn_commit:
                if(btn_commit.getText().toString().equals("删除")){
                    // Delete confirmation: OK closes the dialog, shows loading and asks the
                    // presenter to delete, which ends in deleteWorkLogSucc; Cancel only closes the
                    // dialog.
                    WorklogDeleteDialog deleteDialog=new WorklogDeleteDialog(mContext);
                    deleteDialog.show();
                    Button btn_ok=deleteDialog.findViewById(R.id.btn_delete_workLog_ok);
                    Button btn_cancel=deleteDialog.findViewById(R.id.btn_delete_workLog_cancel);

                    btn_ok.setOnClickListener((View v)->{
                        deleteDialog.dismiss();
                        showLoading("加载中");
                        mPresenter.deleteWorkLog(dailyId);
                    });
                    btn_cancel.setOnClickListener((View v)->{
                        deleteDialog.dismiss();
                    });
                    // The window is darkened after show(), and the dismiss listener lightens it
                    // again. Both buttons dismiss the dialog, so either choice restores the
                    // window.
                    SystemUtil.getInstance().windowToDark(mContext);
                    deleteDialog.setOnDismissListener((DialogInterface dialog)->{
                        SystemUtil.getInstance().windowToLight(mContext);
                    });
                }else if(btn_commit.getText().toString().equals("提交")){

                    // Comment mode needs a non-empty comment. The log fields are disabled in this
                    // mode, so they send back the text loaded from the server.
                    if(TextUtils.isEmpty(etComment.getText().toString())){
                        ToastUtils.showShort("请输入评论内容~");
                        return;
                    }
                    showLoading("加载中");
                    mPresenter.updateWorkLog(dailyId,etTodayWork.getText().toString(),etTomorrowWork.getText().toString(),etRemarks.getText().toString(),etComment.getText().toString());
                }
                break;
            case R.id.btn_check:

                if(btn_check.getText().toString().equals("审核")){
                    WorklogCheckDialog checkDialog=new WorklogCheckDialog(mContext);
                    checkDialog.show();
                    Button btn_ok=checkDialog.findViewById(R.id.btn_check_workLog_ok);
                    Button btn_cancel=checkDialog.findViewById(R.id.btn_check_workLog_cancel);

                    btn_ok.setOnClickListener((View v)->{
                        checkDialog.dismiss();
                        showLoading("加载中");
                        mPresenter.workLogCheck(dailyId);
                    });
                    btn_cancel.setOnClickListener((View v)->{
                        checkDialog.dismiss();
                    });
                    SystemUtil.getInstance().windowToDark(mContext);
                    checkDialog.setOnDismissListener((DialogInterface dialog)->{
                        SystemUtil.getInstance().windowToLight(mContext);
                    });
                }else if(btn_check.getText().toString().equals("提交")){
                    // Own-log submit needs today's and tomorrow's work; remarks and comment may be
                    // empty.
                    if(TextUtils.isEmpty(etTodayWork.getText().toString())||TextUtils.isEmpty(etTomorrowWork.getText().toString())){
                        ToastUtils.showShort("请输入今明日工作内容~");
                        return ;
                    }
                    showLoading("加载中");
                    mPresenter.updateWorkLog(dailyId,etTodayWork.getText().toString(),etTomorrowWork.getText().toString(),etRemarks.getText().toString(),etComment.getText().toString());
                }
                break;
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Sets the same result code as the back icon, then lets the default handling close the
        // screen.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            setResult(222);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void updateWorkLogSucc() {
        dismissLoading();
        if(isMyWorkLog){
            ToastUtils.showShort("日志修改成功~");
        }else{
            ToastUtils.showShort("评论提交成功");
        }

        // Clears the comment box and reloads, so the new comment and its count appear through
        // getDataResult.
        etComment.setText("");
        mPresenter.getDailyDetailData(dailyId);
    }

    @Override
    public void checkLogSucc() {
        dismissLoading();
        ToastUtils.showShort("审核成功");
        // A successful review closes the screen with result code 222, like delete and both back
        // paths.
        setResult(222);
        finish();
    }

    @Override
    public void getDataResult(WorkLogBean datas) {

        // Only the first item of the response is shown.
        data=datas.getItems().get(0);
        ImageLoader.loadPhotoForDefault(mContext,data.getPhotoUrl(),ivHeader);
        tvName.setText(data.getUserName()+"的工作日志");
        // The count text is only written when it is positive; the visibility check below hides the
        // view for zero or less.
        if(data.getCommentNum()>0){
            tvCommentCount.setText("评论"+"("+data.getCommentNum()+")");
        }
        tvTime.setText(data.getCreateDate());
        etTodayWork.setText(data.getTodWorkContent());
        // Puts the cursor after the loaded text of today's work.
        etTodayWork.setSelection(data.getTodWorkContent().length());
        etTomorrowWork.setText(data.getTowWorkSchedule());
        etRemarks.setText(data.getRemarks());
        // When hasExamine is 1 the log has been reviewed and is locked: fields disabled, comment
        // label and input hidden, button bar hidden. Any other value shows the button bar.
        if(data.getHasExamine()==1) {

            etTodayWork.setEnabled(false);
            etTomorrowWork.setEnabled(false);
            etRemarks.setEnabled(false);
            if(TextUtils.isEmpty(data.getRemarks())){
                etRemarks.setHint("暂无备注");
            }
            tvComment.setVisibility(View.GONE);
            etComment.setVisibility(View.GONE);
            rlBtn.setVisibility(View.GONE);
        }else{
            rlBtn.setVisibility(View.VISIBLE);
        }
        if(data.getCommentNum()<=0){
            tvCommentCount.setVisibility(View.GONE);
        }else{
            tvCommentCount.setVisibility(View.VISIBLE);
        }
        dataList=data.getComment();
        // The adapter and its header are created once. Later loads, such as after
        // updateWorkLogSucc, only swap the data, so the header is never added twice.
        if(adapter==null){
            adapter=new WorkLogCommentAdapter(dataList);
            adapter.addHeaderView(headerView);
            recyclerView.setAdapter(adapter);
        }else{
            adapter.setNewData(dataList);
            adapter.notifyDataSetChanged();
        }
        // Closes the loading shown by a delete, review or update request, or a second time after
        // updateWorkLogSucc already closed it.
        dismissLoading();
    }

    @Override
    public void requestError(String msg) {
        // On failure the loading is closed and the message is shown; the fields and list keep
        // their current content.
        dismissLoading();
        ToastUtils.showShort(msg);
    }

    @Override
    public void deleteWorkLogSucc() {
        dismissLoading();
        ToastUtils.showShort("删除成功");
        setResult(222);
        finish();
    }
}
