/*
 * Binds the home fragment's views and click handlers from a layout source and releases them again.
 * The constructor looks up each id through the Finder and stores the view in the target's field.
 * Views that also have a click method keep a private reference here and get a
 * DebouncingOnClickListener that calls the fragment method. unbind must come after a completed
 * constructor and only once. It nulls the fragment's fields, detaches every listener and clears
 * target. A second call throws IllegalStateException.
 */
package com.tellara.pvms.ui.main.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tellara.pvms.R;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.youth.banner.Banner;

public class HomepageFragment_ViewBinding<T extends HomepageFragment> implements Unbinder {
  /**
   * The bound fragment. unbind sets it to null, which is how a second unbind call is detected.
   */
  protected T target;

  /**
   * Each clickable view is kept in one of these fields only so unbind can remove its listener. All
   * of them are set once in the constructor and cleared together.
   */
  private View rlChangeUserRoleView;

  private View rlHomeAddView;

  private View rlTodoView;

  private View rlDoingView;

  private View rlDoneView;

  private View rlDailyView;

  private View rlHomeMessageView;

  private View ivHomeMessageView;

  private View rlHomeScanView;

  /**
   * Every lookup uses a findRequired method, so if a layout lacks any of these ids the lookup
   * fails here, with the description string in the error, instead of leaving a field null.
   */
  public HomepageFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.llTitlePart = finder.findRequiredViewAsType(source, R.id.rl_title_work, "field 'llTitlePart'", LinearLayout.class);
    View view;
    // The view is looked up once and then both cast into the field and given the listener, so the
    // field and the click target are the same instance. castView checks that it is a
    // RelativeLayout.
    view = finder.findRequiredView(source, R.id.rl_change_user_role, "field 'rl_change_user_role' and method 'changeUserRole'");
    target.rl_change_user_role = finder.castView(view, R.id.rl_change_user_role, "field 'rl_change_user_role'", RelativeLayout.class);
    rlChangeUserRoleView = view;
    // The listener only forwards to the fragment method. The debouncing base class suppresses
    // rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeUserRole();
      }
    });
    view = finder.findRequiredView(source, R.id.rl_home_add, "field 'rl_home_add' and method 'showAddPopupWindow'");
    target.rl_home_add = finder.castView(view, R.id.rl_home_add, "field 'rl_home_add'", RelativeLayout.class);
    rlHomeAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showAddPopupWindow();
      }
    });
    // These views are fields only, with no click method, so no private reference is kept for them.
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.rv_statistics, "field 'recyclerView'", RecyclerView.class);
    target.rv_message = finder.findRequiredViewAsType(source, R.id.rv_message_list, "field 'rv_message'", RecyclerView.class);
    target.tv_message_empty = finder.findRequiredViewAsType(source, R.id.tv_message_empty, "field 'tv_message_empty'", TextView.class);
    target.tvTodoMark = finder.findRequiredViewAsType(source, R.id.tv_todo_mark, "field 'tvTodoMark'", TextView.class);
    target.tvDailyMark = finder.findRequiredViewAsType(source, R.id.tv_daily_mark, "field 'tvDailyMark'", TextView.class);
    view = finder.findRequiredView(source, R.id.rl_todo, "field 'rlTodo' and method 'openTodo'");
    target.rlTodo = finder.castView(view, R.id.rl_todo, "field 'rlTodo'", RelativeLayout.class);
    rlTodoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openTodo();
      }
    });
    target.tvDoingMark = finder.findRequiredViewAsType(source, R.id.tv_doing_mark, "field 'tvDoingMark'", TextView.class);
    view = finder.findRequiredView(source, R.id.rl_doing, "field 'rlDoing' and method 'openDoing'");
    target.rlDoing = finder.castView(view, R.id.rl_doing, "field 'rlDoing'", RelativeLayout.class);
    rlDoingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openDoing();
      }
    });
    target.tvDoneMark = finder.findRequiredViewAsType(source, R.id.tv_done_mark, "field 'tvDoneMark'", TextView.class);
    view = finder.findRequiredView(source, R.id.rl_done, "field 'rlDone' and method 'openDone'");
    target.rlDone = finder.castView(view, R.id.rl_done, "field 'rlDone'", RelativeLayout.class);
    rlDoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openDone();
      }
    });
    view = finder.findRequiredView(source, R.id.rl_daily, "field 'rlDaily' and method 'openDaily'");
    target.rlDaily = finder.castView(view, R.id.rl_daily, "field 'rlDaily'", RelativeLayout.class);
    rlDailyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openDaily();
      }
    });
    target.bannerTitle = finder.findRequiredViewAsType(source, R.id.banner_title, "field 'bannerTitle'", Banner.class);
    target.tvHomeTitle = finder.findRequiredViewAsType(source, R.id.tv_home_title, "field 'tvHomeTitle'", TextView.class);
    target.pullToRefreshLayout = finder.findRequiredViewAsType(source, R.id.home_pull_refresh, "field 'pullToRefreshLayout'", PullToRefreshLayout.class);
    // message_lin is bound as a field here and is looked up again below for its click method,
    // using the same id.
    target.message_lin = finder.findRequiredViewAsType(source, R.id.message_lin, "field 'message_lin'", LinearLayout.class);
    target.rv_home_shortcut = finder.findRequiredViewAsType(source, R.id.rv_home_shortcut, "field 'rv_home_shortcut'", RecyclerView.class);
    // rl_extro2 and rl_home_scan carry only a click method and no field, so the private reference
    // is the only thing that holds them.
    view = finder.findRequiredView(source, R.id.rl_extro2, "method 'openMessage'");
    rlHomeMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openMessage();
      }
    });
    // The message_lin view's listener is kept in ivHomeMessageView, despite that name.
    view = finder.findRequiredView(source, R.id.message_lin, "method 'gotoOpenMessage'");
    ivHomeMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoOpenMessage();
      }
    });
    view = finder.findRequiredView(source, R.id.rl_home_scan, "method 'openScan'");
    rlHomeScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openScan();
      }
    });
  }

  /**
   * unbind depends on every private view reference being non-null, which holds only after the
   * constructor finished. Calling it twice throws because target is already null.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fragment's fields stops it from holding these views after they are gone. Any
    // later use of them fails at once with a NullPointerException.
    target.llTitlePart = null;
    target.rl_change_user_role = null;
    target.rl_home_add = null;
    target.recyclerView = null;
    target.rv_message = null;
    target.tv_message_empty = null;
    target.tvTodoMark = null;
    target.tvDailyMark = null;
    target.rlTodo = null;
    target.tvDoingMark = null;
    target.rlDoing = null;
    target.tvDoneMark = null;
    target.rlDone = null;
    target.rlDaily = null;
    target.bannerTitle = null;
    target.tvHomeTitle = null;
    target.pullToRefreshLayout = null;
    target.message_lin = null;
    target.rv_home_shortcut = null;

    // Each listener is detached before its reference is dropped, so the view no longer calls into
    // the fragment.
    rlChangeUserRoleView.setOnClickListener(null);
    rlChangeUserRoleView = null;
    rlHomeAddView.setOnClickListener(null);
    rlHomeAddView = null;
    rlTodoView.setOnClickListener(null);
    rlTodoView = null;
    rlDoingView.setOnClickListener(null);
    rlDoingView = null;
    rlDoneView.setOnClickListener(null);
    rlDoneView = null;
    rlDailyView.setOnClickListener(null);
    rlDailyView = null;
    rlHomeMessageView.setOnClickListener(null);
    rlHomeMessageView = null;
    ivHomeMessageView.setOnClickListener(null);
    ivHomeMessageView = null;
    rlHomeScanView.setOnClickListener(null);
    rlHomeScanView = null;

    // target is cleared last, so the guard above trips on any further call.
    this.target = null;
  }
}
