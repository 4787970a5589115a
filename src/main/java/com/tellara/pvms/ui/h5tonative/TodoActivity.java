package com.tellara.pvms.ui.h5tonative;

import android.content.Intent;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.tellara.pvms.R;
import com.tellara.pvms.app.Constants;
import com.tellara.pvms.base.BaseActivity;
import com.tellara.pvms.mvp.contract.main.ToDoActivityContract;
import com.tellara.pvms.mvp.model.bean.FilterItemBean;
import com.tellara.pvms.mvp.presenter.TodoActivityPresenter;
import com.tellara.pvms.ui.h5tonative.fragment.TodoFragment;

import java.util.HashMap;
import java.util.Map;

/**
 * 待办 / 在办 / 已办：按数据类型（1 设备维修，2 设施）各放一个 TodoFragment，带搜索和条件筛选
 */
public class TodoActivity extends BaseActivity<TodoActivityPresenter> implements ToDoActivityContract.View, View.OnClickListener {

    /**
     * Request code that lets onActivityResult recognise the filter screen's result.
     */
    private static final int REQUEST_CODE_FILTER = 100;

    private TodoFragment deviceFragment;
    private TodoFragment facilityFragment;
    /**
     * Data type of the visible fragment: "1" device repair, "2" facility. It is the key into
     * filterItems and the extra for the search and filter screens.
     */
    private String dataType = "1";
    /** 每个数据类型上一次选择的筛选条件 */
    private Map<String, FilterItemBean> filterItems = new HashMap<>();

    @Override
    protected int getLayout() {
        return R.layout.activity_todo;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        String taskStatus = getIntent().getStringExtra(Constants.TASKSTATUS);
        // The status is kept in the static Constants.taskstatus, defaulting to "1" when the extra
        // is absent. Any value other than "2" or "3" gets the pending title.
        Constants.taskstatus = taskStatus == null ? "1" : taskStatus;
        TextView tvTitle = (TextView) findViewById(R.id.tv_unity_title_name);
        switch (Constants.taskstatus) {
            case "2":
                tvTitle.setText("在办");
                break;
            case "3":
                tvTitle.setText("已办");
                break;
            default:
                tvTitle.setText("待办");
                break;
        }
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.iv_todo_search).setOnClickListener(this);
        findViewById(R.id.iv_todo_filter).setOnClickListener(this);

        deviceFragment = new TodoFragment("1");
        RadioGroup rgType = (RadioGroup) findViewById(R.id.rg_todo_type);
        // The facility tab exists only when the CAN_SHOW_FACILITY preference is true; SPUtils
        // returns false when it is unset. Otherwise facilityFragment stays null, the radio group
        // is hidden and dataType stays "1".
        if (SPUtils.getInstance().getBoolean(Constants.CAN_SHOW_FACILITY)) {
            facilityFragment = new TodoFragment("2");
            rgType.setOnCheckedChangeListener((group, checkedId) -> {
                if (checkedId == R.id.rb_todo_facility) {
                    dataType = "2";
                    switchFragment(facilityFragment, R.id.fl_todo_container);
                } else {
                    dataType = "1";
                    switchFragment(deviceFragment, R.id.fl_todo_container);
                }
            });
        } else {
            rgType.setVisibility(View.GONE);
        }
        // The device fragment is always shown first, which matches the initial dataType of "1".
        switchFragment(deviceFragment, R.id.fl_todo_container);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_todo_search: {
                Intent intent = new Intent(this, OrderSearchActivity.class);
                intent.putExtra("dataType", dataType);
                startActivity(intent);
                break;
            }
            case R.id.iv_todo_filter: {
                Intent intent = new Intent(this, ConditionFliteActivity.class);
                intent.putExtra("dataType", dataType);
                intent.putExtra("FilterItem", filterItems.get(dataType));
                startActivityForResult(intent, REQUEST_CODE_FILTER);
                break;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result is stored under the data type current when the result arrives and is passed
        // only to that type's fragment.
        if (requestCode == REQUEST_CODE_FILTER && resultCode == RESULT_OK && data != null) {
            FilterItemBean itemBean = (FilterItemBean) data.getSerializableExtra("respond");
            filterItems.put(dataType, itemBean);
            ("2".equals(dataType) ? facilityFragment : deviceFragment).onActivityResult(itemBean);
        }
    }

    /**
     * 清除该数据类型的筛选条件（TodoFragment 删除筛选词时调用）
     */
    public void deleteFilterItemBean(String dataType) {
        // Removing the entry makes the next filter screen for that type open with no preselection.
        filterItems.remove(dataType);
    }
}
