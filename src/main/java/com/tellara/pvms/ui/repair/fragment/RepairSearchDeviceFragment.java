/*
 * Searches devices by name and shows past searches. On start it clears the filter, asks the
 * presenter for the history list and raises the keyboard. Typing keeps lastSearchKey and the clear
 * icon in step with the text. The keyboard's search, done or Enter action sends lastSearchKey to
 * searchDeviceByName. Results arrive in showSearchDevices, which replaces the history panel with a
 * count and a list; tapping a result returns its name and id to SelectAbnormalDeviceActivity.
 * History arrives in showSearchRecord as up to nine wrapping chips, and tapping a chip searches
 * its text. The delete-history dialog asks the presenter to delete the current user's history and
 * empties the chips.
 */
package com.tellara.pvms.ui.repair.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.tellara.pvms.R;
import com.tellara.pvms.app.MyApplication;
import com.tellara.pvms.base.BaseFragment;
import com.tellara.pvms.mvp.contract.repair.RepairSearchDeviceContract;
import com.tellara.pvms.mvp.model.bean.repair.RepairDevicesBean;
import com.tellara.pvms.mvp.model.db.RepairDeviceHistorySearch;
import com.tellara.pvms.mvp.presenter.repair.RepairSearchDevicePresenter;
import com.tellara.pvms.ui.repair.activity.SelectAbnormalDeviceActivity;
import com.tellara.pvms.ui.repair.adapter.RepairSearchRecordAdapter;
import com.tellara.pvms.ui.repair.adapter.SearchAbnormalDeviceAdapter;
import com.tellara.pvms.util.SystemUtil;
import com.tellara.pvms.util.compresshelper.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class RepairSearchDeviceFragment extends BaseFragment<RepairSearchDevicePresenter> implements RepairSearchDeviceContract.View {
    @BindView(R.id.ib_repair_search_delete)
    ImageView ib_delete;
    @BindView(R.id.et_repair_device_search_filter)
    EditText et_filter;
    @BindView(R.id.lv_repair_search_device)
    ListView lv_search_device;
    @BindView(R.id.tv_repair_search_device_result)
    TextView tv_search_result;
    @BindView(R.id.ll_device_search_result)
    LinearLayout ll_device_search_result;
    @BindView(R.id.ll_repair_search_result)
    LinearLayout ll_repair_search_result;
    @BindView(R.id.ll_device_search_empty)
    LinearLayout ll_device_search_empty;
    @BindView(R.id.rv_repair_record)
    RecyclerView rv_repair_record;
    @BindView(R.id.ll_repair_search_record)
    LinearLayout ll_repair_search_record;
    @BindView(R.id.iv_delete_history)
    ImageView ivDeleateHistroy;
    @BindView(R.id.rl_search_history_title)
    RelativeLayout searchHistory;
    /**
     * Set to 1 each time the filter text becomes non-empty.
     */
    private int currentPagerNo;
    /**
     * Mirrors the filter text, or is "" when the field is empty. This is the key sent on a
     * keyboard search.
     */
    private String lastSearchKey;
    /**
     * History texts, newest first, shared with recordAdapter so chip positions index this list.
     */
    private List<String> contents;
    /**
     * Result rows shared with deviceAdapter. The list is cleared and refilled in place.
     */
    private ArrayList<RepairDevicesBean.AreaNodeBean> dataList;
    private SearchAbnormalDeviceAdapter deviceAdapter;
    private RepairSearchRecordAdapter recordAdapter;
    /**
     * Number of nodes in the last search result, or 0 when areaNode was null.
     */
    private int searchTotalData;


    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_repair_search_device;
    }

    @Override
    protected void initEventAndData() {
        // The clear icon stays hidden until the field has text.
        ib_delete.setVisibility(View.INVISIBLE);
        // The watcher must be installed first so that the setText("") below runs afterTextChanged
        // and sets lastSearchKey to "".
        initListener();
        et_filter.setText("");
        // The history list comes back through showSearchRecord.
        mPresenter.getHistorySearchList();
        showInput(et_filter);

    }

    /**
     * 显示虚拟键盘
     */
    public void showInput(final EditText et) {
        // Handler() binds to the calling thread's looper, so focus and the keyboard request run on
        // that thread 100 ms later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                et.requestFocus();
                InputMethodManager imm =
                        (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(et, 1);
            }
        }, 100L);
    }


    private void initListener() {
        lv_search_device.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });


        et_filter.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s == null || s.length() <= 0 || s.equals("")) {
                    ib_delete.setVisibility(View.INVISIBLE);
                    lastSearchKey = "";
                } else {
                    ib_delete.setVisibility(View.VISIBLE);
                    lastSearchKey = s.toString();
                    currentPagerNo = 1;
                }
            }
        });

        et_filter.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // IME actions usually pass a null event, hence the null check. A hardware Enter
                // only counts on key down, so one press does not search twice.
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || actionId == EditorInfo.IME_ACTION_DONE
                        || (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && KeyEvent.ACTION_DOWN == event.getAction())) {
                    // Empties the old results before the request so stale rows are not shown while
                    // the search runs.
                    if (dataList != null) {
                        dataList.clear();
                        if (deviceAdapter != null) {
                            deviceAdapter.notifyDataSetChanged();
                        }
                    }
                    showLoading("正在搜索...");
                    // lastSearchKey is sent even when it is "", for example after the field was
                    // cleared.
                    mPresenter.searchDeviceByName(lastSearchKey);
                    // Returning true consumes the action, so the editor's default handling is
                    // skipped.
                    return true;
                }
                return false;
            }
        });

        ivDeleateHistroy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(mContext)
                        .setTitle("删除历史记录")
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        }).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The username comes from the stored user info. It throws if
                                // getUserInfo returns null.
                                String username = MyApplication.getAppComponent().getDataManager().getUserInfo().getUsername();
                                mPresenter.deletRepairDeviceHistory(username);

                                // Clears the list in place so recordAdapter, which holds the same
                                // list, redraws with no chips.
                                if (contents != null) {
                                    contents.clear();
                                }
                                if (recordAdapter != null) {
                                    recordAdapter.notifyDataSetChanged();
                                }

                                searchHistory.setVisibility(View.GONE);

                            }
                        });

                alertDialog.show();
            }
        });

    }

    @OnClick(R.id.tv_search_cancel)
    public void goBack() {
        // Searches only when the field is non-empty and the tap is not a fast repeat. It reuses
        // lastSearchKey and shows no loading dialog.
        if (!SystemUtil.getInstance().isFastClick() && !et_filter.getText().toString().isEmpty()) {
            mPresenter.searchDeviceByName(lastSearchKey);
        }
    }

    @Override
    public boolean onBackPressedSupport() {
        // Always returns true, so the back press is consumed even when a fast click skips the
        // fragment switch.
        if (!SystemUtil.getInstance().isFastClick()) {
            ((SelectAbnormalDeviceActivity) getActivity()).changeFragment(1);
        }
        return true;
    }

    @OnClick(R.id.ib_repair_search_delete)
    public void deleteSearchText() {
        // Clearing the text runs afterTextChanged, which hides the clear icon and blanks
        // lastSearchKey.
        et_filter.setText("");
    }


    @Override
    public void showSearchDevices(RepairDevicesBean devicesBean) {
        if (dataList == null) {
            dataList = new ArrayList<>();
        }
        dataList.clear();
        // A null areaNode is treated as zero results.
        List<RepairDevicesBean.AreaNodeBean> areaNode = devicesBean.getAreaNode();
        if (areaNode != null) {
            searchTotalData = devicesBean.getAreaNode().size();
        } else {
            searchTotalData = 0;
        }

        // Once results arrive, the history panel is hidden. For example, 3 nodes show the list and
        // a count of 3, while 0 nodes show the empty view.
        ll_repair_search_record.setVisibility(View.GONE);
        if (searchTotalData < 1) {
            ll_device_search_empty.setVisibility(View.VISIBLE);
            lv_search_device.setVisibility(View.GONE);
        } else {
            ll_device_search_empty.setVisibility(View.GONE);
            lv_search_device.setVisibility(View.VISIBLE);
        }
        tv_search_result.setText("搜索结果：共" + searchTotalData + "条");
        ll_repair_search_result.setVisibility(View.VISIBLE);

        dismissLoading();
        // The adapter is created once and then reused, since it holds dataList.
        if (deviceAdapter == null) {
            deviceAdapter = new SearchAbnormalDeviceAdapter(mContext, dataList);
            lv_search_device.setAdapter(deviceAdapter);
        }
        if (areaNode != null) {
            dataList.addAll(areaNode);
        }
        deviceAdapter.notifyDataSetChanged();
        lv_search_device.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row comes from the adapter. Null items and fast repeat taps are ignored.
                RepairDevicesBean.AreaNodeBean item = (RepairDevicesBean.AreaNodeBean) deviceAdapter.getItem(position);
                if (!SystemUtil.getInstance().isFastClick() && item != null) {
                    ((SelectAbnormalDeviceActivity) getActivity()).goBackWithData(item.getAreaName(), item.getId());

                }
            }
        });
    }

    /**
     * Shows up to nine history chips, newest first, or hides the history title when the list is
     * empty. In both cases it hides the result panel.
     */
    @Override
    public void showSearchRecord(List<RepairDeviceHistorySearch> allHistory) {
        //显示历史搜索内容
        if (allHistory.size() > 0) {
            if (contents == null) {
                contents = new ArrayList<>();
            }
            contents.clear();

            // Reads from the end of allHistory backwards. For example, 4 entries take indices 3,
            // 2, 1, 0, and 12 entries take indices 11 down to 3, nine items in all.
            if (allHistory.size() <= 9) {
                for (int i = 0; i < allHistory.size(); i++) {
                    String searchContent = allHistory.get(allHistory.size() - i - 1).getSearchText();
                    contents.add(searchContent);
                }
            } else {
                for (int i = 0; i < 9; i++) {
                    String searchContent = allHistory.get(allHistory.size() - i - 1).getSearchText();
                    contents.add(searchContent);
                }
            }

            // A new adapter and layout manager are created on every call, which replaces any
            // earlier ones.
            recordAdapter = new RepairSearchRecordAdapter(mContext, contents);

            rv_repair_record.setAdapter(recordAdapter);
            // Chips flow left to right and wrap onto new rows. Vertical scrolling is turned off,
            // so the chip area does not scroll by itself.
            FlexboxLayoutManager manager = new FlexboxLayoutManager(mContext, FlexDirection.ROW, FlexWrap.WRAP) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            rv_repair_record.setLayoutManager(manager);

            recordAdapter.notifyDataSetChanged();

            searchHistory.setVisibility(View.VISIBLE);

            recordAdapter.setOnItemClick(new RepairSearchRecordAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // Setting the text runs the watcher, which updates lastSearchKey. The cursor
                    // is moved to the end before the chip's text is searched.
                    String historySearch = contents.get(position);
                    et_filter.setText(historySearch);
                    et_filter.setSelection(historySearch.length());
                    showLoading("正在搜索...");
                    mPresenter.searchDeviceByName(historySearch);
                }
            });

        } else {
            searchHistory.setVisibility(View.GONE);

        }
        // Hidden even when history is empty, so showing history never leaves old results on
        // screen.
        ll_repair_search_result.setVisibility(View.GONE);
    }

    @Override
    public void onError(String errorMsg) {
        dismissLoading();
        if (!StringUtil.isEmpty(errorMsg))
            com.blankj.utilcode.util.ToastUtils.showShort(errorMsg);
    }
}
