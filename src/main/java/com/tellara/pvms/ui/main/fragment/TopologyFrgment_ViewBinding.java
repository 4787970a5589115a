/*
 * Connects a TopologyFrgment to its layout. The constructor looks up each annotated view by id and
 * stores it in the fragment's fields, and for six clickable views it also installs listeners that
 * call the matching fragment method. Those six views are also kept in this object's own fields, so
 * unbind can detach their listeners after clearing the fragment's fields. The constructor runs
 * once on a laid-out source, and unbind may run once afterwards; a second call throws.
 */
package com.tellara.pvms.ui.main.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tellara.pvms.R;
import com.tellara.pvms.widget.CircleTextView;
import com.tellara.pvms.widget.DeviceView;

public class TopologyFrgment_ViewBinding<T extends TopologyFrgment>
    implements Unbinder {
  /**
   * The bound fragment; it becomes null after unbind, which is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * Each view field below keeps one clickable view whose listener this object installed, only so
   * unbind can remove it.
   */
  private View view2131232507;

  private View view2131232537;

  private View view2131232071;

  private View view2131230807;

  private View view2131230816;

  private View view2131230808;

  /**
   * target is final because the anonymous click listeners capture it and call back into it.
   */
  public TopologyFrgment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Each findRequiredViewAsType call finds the view by id in source and casts it, throwing with
    // the quoted field description if the view is absent or of another type, so a layout lacking
    // any of these ids fails at bind time.
    target.cardViewPar = finder.findRequiredViewAsType(source, R.id.card_parent_view, "field 'cardViewPar'", CardView.class);
    target.ivIcon = finder.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvWk1 = finder.findRequiredViewAsType(source, R.id.tv_wk_1, "field 'tvWk1'", TextView.class);
    target.llWk1 = finder.findRequiredViewAsType(source, R.id.ll_wk_1, "field 'llWk1'", LinearLayout.class);
    target.llWk2 = finder.findRequiredViewAsType(source, R.id.ll_wk_2, "field 'llWk2'", LinearLayout.class);
    target.cardWk = finder.findRequiredViewAsType(source, R.id.card_wk, "field 'cardWk'", CardView.class);
    target.cardDk = finder.findRequiredViewAsType(source, R.id.card_dk, "field 'cardDk'", CardView.class);
    target.cardVE = finder.findRequiredViewAsType(source, R.id.card_ve, "field 'cardVE'", CardView.class);
    target.rlVE = finder.findRequiredViewAsType(source, R.id.rl_ve, "field 'rlVE'", RelativeLayout.class);
    // The layout must hold a DeviceView, or a subclass, under dv_view, or the cast fails.
    target.deviceView = finder.findRequiredViewAsType(source, R.id.dv_view, "field 'deviceView'", DeviceView.class);
    target.tvWk2 = finder.findRequiredViewAsType(source, R.id.tv_wk_2, "field 'tvWk2'", TextView.class);
    target.tvWk3 = finder.findRequiredViewAsType(source, R.id.tv_wk_3, "field 'tvWk3'", TextView.class);
    target.tvWk4 = finder.findRequiredViewAsType(source, R.id.tv_wk_4, "field 'tvWk4'", TextView.class);
    target.tvDk1 = finder.findRequiredViewAsType(source, R.id.tv_dk_1, "field 'tvDk1'", TextView.class);
    target.tvDk2 = finder.findRequiredViewAsType(source, R.id.tv_dk_2, "field 'tvDk2'", TextView.class);
    target.tvDk3 = finder.findRequiredViewAsType(source, R.id.tv_dk_3, "field 'tvDk3'", TextView.class);
    target.tvDk4 = finder.findRequiredViewAsType(source, R.id.tv_dk_4, "field 'tvDk4'", TextView.class);
    target.llDk1 = finder.findRequiredViewAsType(source, R.id.ll_dk_1, "field 'llDk1'", LinearLayout.class);
    target.llDk2 = finder.findRequiredViewAsType(source, R.id.ll_dk_2, "field 'llDk2'", LinearLayout.class);
    target.deviceContainer = finder.findRequiredViewAsType(source, R.id.container, "field 'deviceContainer'", LinearLayout.class);
    target.scrollView = finder.findRequiredViewAsType(source, R.id.src_view, "field 'scrollView'", ScrollView.class);
    target.tvParName = finder.findRequiredViewAsType(source, R.id.tv_par_name, "field 'tvParName'", TextView.class);
    target.tvOwnName = finder.findRequiredViewAsType(source, R.id.tv_own_name, "field 'tvOwnName'", TextView.class);
    target.tvPowerName = finder.findRequiredViewAsType(source, R.id.tv_power_name, "field 'tvPowerName'", TextView.class);
    target.cardPowerName = finder.findRequiredViewAsType(source, R.id.card_power_name, "field 'cardPowerName'", CardView.class);
    target.tvTips = finder.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    // Clickable views are fetched untyped first so one reference can be cast into the fragment
    // field, kept for unbind and given a listener; the description names both the field and the
    // method.
    View view = finder.findRequiredView(source, R.id.tv_mine, "field 'btMine' and method 'getMineData'");
    target.btMine = finder.castView(view, R.id.tv_mine, "field 'btMine'", TextView.class);
    view2131232507 = view;
    // DebouncingOnClickListener ignores further clicks until a re-enable task it posts to the main
    // thread has run, so a quick double tap reaches getMineData once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getMineData();
      }
    });
    // Same lookup, store and debounced listener for tv_others, which calls getOhtersData.
    view = finder.findRequiredView(source, R.id.tv_others, "field 'btOthers' and method 'getOhtersData'");
    target.btOthers = finder.castView(view, R.id.tv_others, "field 'btOthers'", TextView.class);
    view2131232537 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOhtersData();
      }
    });
    // tv_beforechange follows the same pattern and calls getBeforeChangeData.
    view = finder.findRequiredView(source, R.id.tv_beforechange, "field 'btBeforechange' and method 'getBeforeChangeData'");
    target.btBeforechange = finder.castView(view, R.id.tv_beforechange, "field 'btBeforechange'", TextView.class);
    view2131232071 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getBeforeChangeData();
      }
    });
    target.llTopoData = finder.findRequiredViewAsType(source, R.id.ll_topo_data, "field 'llTopoData'", LinearLayout.class);
    // The three operation controls bt_cacle, bt_save and bt_commit are cast to Button rather than
    // TextView, and call cancelData, saveChangeData and commitData.
    view = finder.findRequiredView(source, R.id.bt_cacle, "field 'btCacle' and method 'cancelData'");
    target.btCacle = finder.castView(view, R.id.bt_cacle, "field 'btCacle'", Button.class);
    view2131230807 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelData();
      }
    });
    view = finder.findRequiredView(source, R.id.bt_save, "field 'btSave' and method 'saveChangeData'");
    target.btSave = finder.castView(view, R.id.bt_save, "field 'btSave'", Button.class);
    view2131230816 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveChangeData();
      }
    });
    view = finder.findRequiredView(source, R.id.bt_commit, "field 'btCommit' and method 'commitData'");
    target.btCommit = finder.castView(view, R.id.bt_commit, "field 'btCommit'", Button.class);
    view2131230808 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commitData();
      }
    });
    // The remaining views are lookups only, with no listeners to track.
    target.llTopoOperate = finder.findRequiredViewAsType(source, R.id.ll_topo_operate, "field 'llTopoOperate'", LinearLayout.class);
    target.tvWk5 = finder.findRequiredViewAsType(source, R.id.tv_wk_5, "field 'tvWk5'", TextView.class);
    target.tvDk5 = finder.findRequiredViewAsType(source, R.id.tv_dk_5, "field 'tvDk5'", TextView.class);
    target.tvHintMine = finder.findRequiredViewAsType(source, R.id.tv_hint_mine, "field 'tvHintMine'", TextView.class);
    target.tvHintOthers = finder.findRequiredViewAsType(source, R.id.tv_hint_others, "field 'tvHintOthers'", TextView.class);
    target.ivPar = finder.findRequiredViewAsType(source, R.id.iv_par, "field 'ivPar'", ImageView.class);
    target.llWk3 = finder.findRequiredViewAsType(source, R.id.ll_wk_3, "field 'llWk3'", LinearLayout.class);
    target.llDk3 = finder.findRequiredViewAsType(source, R.id.ll_dk_3, "field 'llDk3'", LinearLayout.class);
    target.rlTopoFragment = finder.findRequiredViewAsType(source, R.id.rl_topo_fragment, "field 'rlTopoFragment'", RelativeLayout.class);
    // tv_wk_6 to tv_wk_12 and tv_dk_6 to tv_dk_12 must be CircleTextView instances, while the
    // lower-numbered ones only need to be TextView.
    target.tvWk6 = finder.findRequiredViewAsType(source, R.id.tv_wk_6, "field 'tvWk6'", CircleTextView.class);
    target.tvWk7 = finder.findRequiredViewAsType(source, R.id.tv_wk_7, "field 'tvWk7'", CircleTextView.class);
    target.tvWk8 = finder.findRequiredViewAsType(source, R.id.tv_wk_8, "field 'tvWk8'", CircleTextView.class);
    target.tvWk9 = finder.findRequiredViewAsType(source, R.id.tv_wk_9, "field 'tvWk9'", CircleTextView.class);
    target.tvWk10 = finder.findRequiredViewAsType(source, R.id.tv_wk_10, "field 'tvWk10'", CircleTextView.class);
    target.tvWk11 = finder.findRequiredViewAsType(source, R.id.tv_wk_11, "field 'tvWk11'", CircleTextView.class);
    target.tvWk12 = finder.findRequiredViewAsType(source, R.id.tv_wk_12, "field 'tvWk12'", CircleTextView.class);
    target.tvDk6 = finder.findRequiredViewAsType(source, R.id.tv_dk_6, "field 'tvDk6'", CircleTextView.class);
    target.tvDk7 = finder.findRequiredViewAsType(source, R.id.tv_dk_7, "field 'tvDk7'", CircleTextView.class);
    target.tvDk8 = finder.findRequiredViewAsType(source, R.id.tv_dk_8, "field 'tvDk8'", CircleTextView.class);
    target.tvDk9 = finder.findRequiredViewAsType(source, R.id.tv_dk_9, "field 'tvDk9'", CircleTextView.class);
    target.tvDk10 = finder.findRequiredViewAsType(source, R.id.tv_dk_10, "field 'tvDk10'", CircleTextView.class);
    target.tvDk11 = finder.findRequiredViewAsType(source, R.id.tv_dk_11, "field 'tvDk11'", CircleTextView.class);
    target.tvDk12 = finder.findRequiredViewAsType(source, R.id.tv_dk_12, "field 'tvDk12'", CircleTextView.class);
    target.tvParType = finder.findRequiredViewAsType(source, R.id.tv_par_type, "field 'tvParType'", TextView.class);
    target.tvOwnType = finder.findRequiredViewAsType(source, R.id.tv_own_type, "field 'tvOwnType'", TextView.class);
  }

  /**
   * Undoes the constructor: clears every fragment field, removes the six listeners, then drops
   * target.
   */
  @Override public void unbind() {
    T target = this.target;
    // Checked first because the view fields are null after a first unbind, and calling
    // setOnClickListener on them would otherwise throw NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields lets the fragment outlive its view hierarchy without keeping those views
    // reachable.
    target.cardViewPar = null;
    target.ivIcon = null;
    target.tvWk1 = null;
    target.llWk1 = null;
    target.llWk2 = null;
    target.cardWk = null;
    target.cardDk = null;
    target.cardVE = null;
    target.rlVE = null;
    target.deviceView = null;
    target.tvWk2 = null;
    target.tvWk3 = null;
    target.tvWk4 = null;
    target.tvDk1 = null;
    target.tvDk2 = null;
    target.tvDk3 = null;
    target.tvDk4 = null;
    target.llDk1 = null;
    target.llDk2 = null;
    target.deviceContainer = null;
    target.scrollView = null;
    target.tvParName = null;
    target.tvOwnName = null;
    target.tvPowerName = null;
    target.cardPowerName = null;
    target.tvTips = null;
    target.btMine = null;
    target.btOthers = null;
    target.btBeforechange = null;
    target.llTopoData = null;
    target.btCacle = null;
    target.btSave = null;
    target.btCommit = null;
    target.llTopoOperate = null;
    target.tvWk5 = null;
    target.tvDk5 = null;
    target.tvHintMine = null;
    target.tvHintOthers = null;
    target.ivPar = null;
    target.llWk3 = null;
    target.llDk3 = null;
    target.rlTopoFragment = null;
    target.tvWk6 = null;
    target.tvWk7 = null;
    target.tvWk8 = null;
    target.tvWk9 = null;
    target.tvWk10 = null;
    target.tvWk11 = null;
    target.tvWk12 = null;
    target.tvDk6 = null;
    target.tvDk7 = null;
    target.tvDk8 = null;
    target.tvDk9 = null;
    target.tvDk10 = null;
    target.tvDk11 = null;
    target.tvDk12 = null;
    target.tvParType = null;
    target.tvOwnType = null;

    // Removing the listeners stops later clicks on these views from calling into the fragment once
    // its fields are null.
    view2131232507.setOnClickListener(null);
    view2131232507 = null;
    view2131232537.setOnClickListener(null);
    view2131232537 = null;
    view2131232071.setOnClickListener(null);
    view2131232071 = null;
    view2131230807.setOnClickListener(null);
    view2131230807 = null;
    view2131230816.setOnClickListener(null);
    view2131230816 = null;
    view2131230808.setOnClickListener(null);
    view2131230808 = null;

    // Clearing target last marks this binding as spent for the check at the top.
    this.target = null;
  }
}
