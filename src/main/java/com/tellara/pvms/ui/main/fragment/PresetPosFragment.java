/*
 * Lists the preset positions for the camera identified by RealVideoPlayFragment.resid and switches
 * the camera to a preset when its row is tapped. initEventAndData shows the preset panel only when
 * RealVideoPlayFragment.isControl equals "1", then asks the presenter for the presets.
 * showPersetInfo, the contract callback, fills the list, and each tap sends that row's id through
 * setPreset.
 */
package com.tellara.pvms.ui.main.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tellara.pvms.R;
import com.tellara.pvms.base.RootFragment;
import com.tellara.pvms.mvp.contract.main.PresetContract;
import com.tellara.pvms.mvp.model.bean.PreListBean;
import com.tellara.pvms.mvp.presenter.PresetPresenter;
import com.tellara.pvms.ui.main.adapter.PresetPosAdapter;

import java.util.List;

public class PresetPosFragment extends RootFragment<PresetPresenter>
    implements PresetContract.View {
  @BindView(R.id.view_list)
  ListView listView;
  private PresetPosAdapter presetPosAdapter;
  @BindView(R.id.ll_preset)
  LinearLayout ll_preset;
  private int has_ptz;
  @Override protected void initInject() {
    getFragmentComponent().inject(this);
  }

  @Override protected void initEventAndData() {
    super.initEventAndData();
    // isControl must be non-null here. INVISIBLE hides the panel but keeps its space in the
    // layout.
    if(RealVideoPlayFragment.isControl.equals("1")){
      ll_preset.setVisibility(View.VISIBLE);
    }else {
      ll_preset.setVisibility(View.INVISIBLE);
    }
    mPresenter.getPresetInfo(RealVideoPlayFragment.resid);
  }

  /**
   * Builds a new adapter on each call; the listener uses the same listRows, so a tapped position
   * maps to the row the adapter shows.
   */
  @Override public void showPersetInfo(PreListBean list) {
    final List<PreListBean.RowsBean> listRows = list.getRows();
    presetPosAdapter = new PresetPosAdapter(getContext(), listRows);
    listView.setAdapter(presetPosAdapter);
    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The row's id, not its list position, is sent as the preset number.
        String num = listRows.get(position).getId();
        LogUtils.i("切换预置位");
        mPresenter.setPreset(RealVideoPlayFragment.resid,num);
      }
    });
  }

  @Override public void showInfo(String smg) {
    ToastUtils.showShort(smg);
  }

  @Override protected int getLayoutId() {
    return R.layout.fragment_preset_video;
  }



  @Override public void stateError() {
    super.stateError();
  }

  @Override public void stateMain() {
    super.stateMain();
  }
}
