/*
 * Assigns SplashActivity's iv_welcome_bg field from the layout when constructed and sets it to
 * null on unbind. The lookup fails at construction if the id is missing or is not an ImageView,
 * and a second unbind throws.
 */
package com.tellara.pvms.ui.main.activity;

import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.tellara.pvms.R;

public class SplashActivity_ViewBinding<T extends SplashActivity> implements Unbinder {
  protected T target;

  public SplashActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.iv_welcome_bg = finder.findRequiredViewAsType(source, R.id.iv_welcome_bg, "field 'iv_welcome_bg'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_welcome_bg = null;

    this.target = null;
  }
}
