/*
 * Binds PowerRelationActivity to its layout. The back image is looked up once and used both as the
 * ivBack field and as the click source for setIvBack. The other five views are required lookups
 * into fields. unbind clears the fields, detaches the back listener and drops the target, and a
 * repeat call throws.
 */
package com.tellara.pvms.ui.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tellara.pvms.R;
import com.tellara.pvms.widget.DeviceView;

@SuppressWarnings("ALL")
public class PowerRelationActivity_ViewBinding<T extends PowerRelationActivity> implements Unbinder {
  protected T target;

  private View ivBackView;

  public PowerRelationActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Splitting the lookup into findRequiredView and castView lets the same view be stored as a
    // field and also given the click listener.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'setIvBack'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener ignores a second click that arrives before the first is handled,
    // so a quick double tap calls setIvBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.setIvBack();
      }
    });
    target.tvTitleName = finder.findRequiredViewAsType(source, R.id.tv_unity_title_name, "field 'tvTitleName'", TextView.class);
    target.tvParentPower = finder.findRequiredViewAsType(source, R.id.tv_parent_power, "field 'tvParentPower'", TextView.class);
    target.llSonPowers = finder.findRequiredViewAsType(source, R.id.ll_son_powers, "field 'llSonPowers'", LinearLayout.class);
    target.cardPower = finder.findRequiredViewAsType(source, R.id.card_power, "field 'cardPower'", CardView.class);
    target.deviceView = finder.findRequiredViewAsType(source, R.id.dv_view, "field 'deviceView'", DeviceView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target is null only after an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBack = null;
    target.tvTitleName = null;
    target.tvParentPower = null;
    target.llSonPowers = null;
    target.cardPower = null;
    target.deviceView = null;

    // Detaching the listener drops its reference to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    this.target = null;
  }
}
