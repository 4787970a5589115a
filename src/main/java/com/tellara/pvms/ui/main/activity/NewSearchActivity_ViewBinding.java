/*
 * Fills eleven view fields of NewSearchActivity from its layout and clears them again. The
 * constructor looks up each id in source through the Finder and assigns the typed view to the
 * matching field. unbind sets those same fields to null and then drops the target, so a binding
 * can be released only once.
 */
package com.tellara.pvms.ui.main.activity;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.tellara.pvms.R;

public class NewSearchActivity_ViewBinding<T extends NewSearchActivity> implements Unbinder {
  protected T target;

  /**
   * findRequiredViewAsType fails when an id is absent or its view is not of the given class, and
   * the quoted text names the field in that error. Every lookup must succeed before any field is
   * usable.
   */
  public NewSearchActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvSearchCancel = finder.findRequiredViewAsType(source, R.id.tv_search_cancel, "field 'tvSearchCancel'", TextView.class);
    // The field name is used exactly as the activity declares it, so renaming it there means
    // renaming it here as well.
    target.ivDeleateHistroy = finder.findRequiredViewAsType(source, R.id.iv_delete_history, "field 'ivDeleateHistroy'", ImageView.class);
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.rv_search_result, "field 'recyclerView'", RecyclerView.class);
    target.rViewHistory = finder.findRequiredViewAsType(source, R.id.rv_view_history, "field 'rViewHistory'", RecyclerView.class);
    target.etSearch = finder.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.tvSearchCount = finder.findRequiredViewAsType(source, R.id.tv_all_count, "field 'tvSearchCount'", TextView.class);
    target.llHistory = finder.findRequiredViewAsType(source, R.id.ll_history, "field 'llHistory'", LinearLayout.class);
    target.llSearchResult = finder.findRequiredViewAsType(source, R.id.ll_search_result, "field 'llSearchResult'", LinearLayout.class);
    target.ivSearchClose = finder.findRequiredViewAsType(source, R.id.iv_search_close, "field 'ivSearchClose'", ImageView.class);
    target.searchHistory = finder.findRequiredViewAsType(source, R.id.rl_search_history_title, "field 'searchHistory'", RelativeLayout.class);
    target.rlErrorView = finder.findRequiredViewAsType(source, R.id.rl_error_view, "field 'rlErrorView'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvSearchCancel = null;
    target.ivDeleateHistroy = null;
    target.recyclerView = null;
    target.rViewHistory = null;
    target.etSearch = null;
    target.tvSearchCount = null;
    target.llHistory = null;
    target.llSearchResult = null;
    target.ivSearchClose = null;
    target.searchHistory = null;
    target.rlErrorView = null;

    // Clearing target last is what makes any later unbind hit the check above.
    this.target = null;
  }
}
