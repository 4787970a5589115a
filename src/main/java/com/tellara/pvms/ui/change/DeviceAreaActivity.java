/*
 * Shows the device areas as a collapsible tree and can pass a result back to the screen that
 * opened it. The presenter is asked for area data at start and on each pull-to-refresh.
 * showDeviceArea flattens the nested children into pointList through resetChildData. updateData
 * then indexes the nodes by id, sorts them into tree order and binds a new TreeAdapter. finishView
 * stores a message that the save button later returns as the activity result.
 */
package com.tellara.pvms.ui.change;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tellara.pvms.R;
import com.tellara.pvms.base.BaseActivity;
import com.tellara.pvms.mvp.contract.main.DeviceAreaContract;
import com.tellara.pvms.mvp.model.bean.DeviceAreaBean;
import com.tellara.pvms.mvp.presenter.DevicePreConPresenter;
import com.tellara.pvms.ui.main.adapter.TreeAdapter;
import com.tellara.pvms.ui.main.adapter.TreePoint;
import com.tellara.pvms.util.TreeUtils;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

public class DeviceAreaActivity extends BaseActivity<DevicePreConPresenter> implements DeviceAreaContract.View {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_unity_title_name)
    TextView tvUnityTitleName;
    @BindView(R.id.equip_lv_tree)
    ListView equipLvTree;
    @BindView(R.id.equip_pull_refresh)
    PullToRefreshLayout equipPullRefresh;
    @BindView(R.id.bt_save)
    Button btSave;
    @BindView(R.id.bt_cacle)
    Button btCacle;
    /**
     * Flat list of tree nodes, cleared and rebuilt on each load, then reordered by updateData.
     */
    private List<TreePoint> pointList = new ArrayList<>();
    /**
     * Index from node id to node, which the sort comparator and the adapter use to reach a node's
     * parent.
     */
    private HashMap<String, TreePoint> pointMap = new HashMap<>();
    private TreeAdapter adapter;
    private String resuletMsg;

    @Override
    protected int getLayout() {
        return R.layout.activity_device_area;
    }

    /**
     * The first load starts here and the refresh listener repeats the same request; load-more is
     * turned off, so only pull-down refresh applies.
     */
    @Override
    protected void initEventAndData() {
        tvUnityTitleName.setText("设备区域");
        mPresenter.getDeviceArea();
        equipPullRefresh.setCanLoadMore(false);
        equipPullRefresh.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                mPresenter.getDeviceArea();
            }

            @Override
            public void loadMore() {
            }
        });
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    /**
     * Only stops the refresh spinner; the list keeps what it showed before.
     */
    @Override
    public void showError(String msg) {
        equipPullRefresh.finishRefresh();
    }

    /**
     * The stored message is what the save button returns; while it is null or empty, save just
     * closes.
     */
    @Override
    public void finishView(String msg) {
        resuletMsg = msg;
    }

    @Override
    public void showDeviceArea(DeviceAreaBean.DataBean dataBean) {
        pointList.clear();
        DeviceAreaBean.DataBean.ListBean listBeans = dataBean.getList();
        List<DeviceAreaBean.DataBean.ListBean.ChildBean> list = listBeans.getChild();
        // An empty child list skips flattening, but updateData still runs, so the list shows no
        // rows and the spinner stops.
        if (list.size() != 0) {
            resetChildData(list);
        }
        // The shuffled order does not last, since updateData sorts the whole list next.
        Collections.shuffle(pointList);
        updateData();
    }

    @OnClick({R.id.iv_back, R.id.bt_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.bt_save:
                // With a message, result code 2001 and the message under "device_are" go back to
                // the caller before the screen closes.
                if (!TextUtils.isEmpty(resuletMsg)) {
                    Intent intent = new Intent();
                    intent.putExtra("device_are", resuletMsg);
                    setResult(2001, intent);
                    finish();
                } else {
                    finish();
                }
                break;
            case R.id.bt_cacle:
                finish();
                break;
        }
    }

    private void updateData() {
        for (TreePoint point : pointList) {
            // The map is filled before sorting because the comparator looks up each node's parent
            // by id in it.
            pointMap.put(point.getID(), point);
        }

        Collections.sort(pointList, new Comparator<TreePoint>() {
            //对树上的节点进行排序，主要是将同一个父节点下的子节点放在一起，父节点放在所有子节点的上面
            @Override
            public int compare(TreePoint lhs, TreePoint rhs) {
                int llevel = TreeUtils.getLevel(lhs, pointMap);
                int rlevel = TreeUtils.getLevel(rhs, pointMap);

                // At equal levels, siblings order by display order, while nodes with different
                // parents are ordered by comparing those parents instead.
                if (llevel == rlevel) {
                    if (lhs.getPARENTID().equals(rhs.getPARENTID())) {
                        return lhs.getDISPLAY_ORDER() > rhs.getDISPLAY_ORDER() ? 1 : -1;
                    } else {
                        TreePoint ltreePoint = TreeUtils.getTreePoint(lhs.getPARENTID(), pointMap);
                        TreePoint rtreePoint = TreeUtils.getTreePoint(rhs.getPARENTID(), pointMap);
                        return compare(ltreePoint, rtreePoint);
                    }
                } else if (llevel > rlevel) {
                    if (lhs.getPARENTID().equals(rhs.getID())) {
                        return 1;
                    } else {
                        TreePoint reasonTreePoint = TreeUtils.getTreePoint(lhs.getPARENTID(), pointMap);
                        return compare(reasonTreePoint, rhs);
                    }
                } else {
                    if (rhs.getPARENTID().equals(lhs.getID())) {
                        return -1;
                    } else {
                        TreePoint reasonTreePoint = TreeUtils.getTreePoint(rhs.getPARENTID(), pointMap);
                        return compare(lhs, reasonTreePoint);
                    }
                }
            }
        });

        // A new adapter is built on every load and the click listener is attached again.
        adapter = new TreeAdapter(this, pointList, pointMap);
        equipLvTree.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        addListener(equipLvTree);
        equipPullRefresh.finishRefresh();
    }

    private void resetChildData(List<DeviceAreaBean.DataBean.ListBean.ChildBean> list) {
        // Display order restarts at 100 in every call, so the siblings at each depth get 101, 102
        // and so on in list order.
        int index = 100;
        for (int j = 0; j < list.size(); j++) {
            index++;
            List<DeviceAreaBean.DataBean.ListBean.ChildBean> list1 = list.get(j).getChild();
            // A node with children gets flag "0" and is added before its descendants, while a leaf
            // gets "1"; ids are turned into strings by concatenation.
            if (list1.size() != 0) {
                pointList.add(new TreePoint(list.get(j).getId() + "", list.get(j).getName(), list.get(j).getPid() + "", "0", index));
                resetChildData(list1);
            } else {
                pointList.add(new TreePoint(list.get(j).getId() + "", list.get(j).getName(), list.get(j).getPid() + "", "1", index));
            }
        }
    }

    public void addListener(ListView lv) {
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            //对树进行点击，实现收缩和拉动的效果
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // The adapter field is read at click time, so clicks reach the adapter built by
                // the latest load.
                adapter.onItemClick(position);
            }
        });
    }

    /**
     * Bound to the cancel button; it closes without setting a result.
     */
    @OnClick(R.id.bt_cacle)
    public void onViewClicked() {
        finish();
    }

}
