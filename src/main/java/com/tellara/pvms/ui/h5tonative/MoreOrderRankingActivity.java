/*
 * Shows a personal work-order ranking list. On start it reads the CURRENTTIME intent extra and
 * asks the injected chart presenter for chart data, which comes back through setChartData. That
 * callback picks the countReplaceInfo list, or an empty list, and hands it to initRecycleView.
 * initRecycleView writes a rank number onto each entry from its COUNT value and binds the list to
 * a vertical RecyclerView through CountWorkTimeAdapter. The back icon closes the screen, while
 * item clicks and request errors are accepted but do nothing.
 */
package com.tellara.pvms.ui.h5tonative;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.tellara.pvms.R;
import com.tellara.pvms.base.BaseActivity;
import com.tellara.pvms.mvp.contract.main.ChartContract;
import com.tellara.pvms.mvp.model.bean.ChartBean;
import com.tellara.pvms.mvp.presenter.main.ChartPresenter;
import com.tellara.pvms.ui.main.adapter.CountWorkTimeAdapter;

import java.util.ArrayList;

public class MoreOrderRankingActivity extends BaseActivity<ChartPresenter>
        implements ChartContract.View, CountWorkTimeAdapter.OnItemClickListener {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_unity_title_name)
    TextView tvUnityTitleName;
    @Override
    protected int getLayout() {
        return R.layout.activity_more_order_ranking;
    }

    @Override
    protected void initEventAndData() {
        tvUnityTitleName.setText("个人工单排名");
        // getStringExtra returns null when the extra is absent, and that null goes on to the
        // presenter unchanged.
        String  currenttime  = getIntent().getStringExtra("CURRENTTIME");
        mPresenter.getChartData(currenttime);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);

    }

    @Override
    public void setChartData(ChartBean chartData, String nullMsg) {
        // The first branch is taken unless both lists are present and both empty; for example,
        // with both lists null it enters, shows nullMsg and ranks an empty list.
        if(chartData != null
                && (chartData.getCountReplaceInfo() == null
                || chartData.getCountWorkInTime() == null
                || chartData.getCountReplaceInfo().size()!=0
                || chartData.getCountWorkInTime().size()!=0)){
            if(chartData.getCountWorkInTime()==null&&chartData.getCountReplaceInfo()==null) {
                ToastUtils.showShort(nullMsg);
            }
            initRecycleView(chartData.getCountReplaceInfo() != null
                    ? (ArrayList<ChartBean.ChartInfo>) chartData.getCountReplaceInfo()
                    : new ArrayList<ChartBean.ChartInfo>());
        }else{
            // Reached when chartData is null, or when both lists are non-null and empty; in the
            // latter case the empty countReplaceInfo list itself is passed.
            initRecycleView(chartData != null
                    ? (ArrayList<ChartBean.ChartInfo>) chartData.getCountReplaceInfo()
                    : new ArrayList<ChartBean.ChartInfo>());
        }
    }

    @Override
    public void onErrorRequestPage(String errorMsg) {

    }

    @OnClick(R.id.iv_unity_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * Assigns dense ranks in list order, so the list must already be sorted by COUNT: an entry
     * equal to the previous one shares its rank, and any change gives the previous rank plus one.
     * For example, COUNT "95%", "95%", "80%" ranks 1, 1, 2.
     */
    void initRecycleView(ArrayList<ChartBean.ChartInfo> countWorkInTime){
        if(countWorkInTime!=null&&countWorkInTime.size()!=0){
            Float  lastCount = 0f;
            String lastRank   ="";
            for (int i = 0; i < countWorkInTime.size(); i++) {

                // COUNT may carry a percent sign, which is stripped before parsing; a non-numeric
                // value makes Float.valueOf throw NumberFormatException.
                String replace = countWorkInTime.get(i).getCOUNT().replace("%", "");
                Float aFloat = Float.valueOf(replace);

                if (i==0){
                    lastCount  = aFloat;
                    lastRank   = String.valueOf(i+1);
                    countWorkInTime.get(i).setRankNumber(lastRank);
                    continue;
                }
                // Only exact float equality shares a rank; values that differ by any amount get a
                // new rank.
                if (Math.abs(aFloat-lastCount)==0){
                    countWorkInTime.get(i).setRankNumber(lastRank);
                }else {
                    lastCount  = aFloat;
                    lastRank = String.valueOf(Integer.valueOf(countWorkInTime.get(i-1).getRankNumber())+1);
                    countWorkInTime.get(i).setRankNumber(lastRank);
                }
            }
        }else{
            // An empty list gets one placeholder entry so the adapter has a row to show.
            ChartBean.ChartInfo    chartInfo   = new ChartBean.ChartInfo();
            chartInfo.setNAME("defaultName0");
            countWorkInTime.add(chartInfo);
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        CountWorkTimeAdapter adapter = new CountWorkTimeAdapter(this, countWorkInTime);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onItemClick(int position, View v, ChartBean.ChartInfo data) {

    }
}
