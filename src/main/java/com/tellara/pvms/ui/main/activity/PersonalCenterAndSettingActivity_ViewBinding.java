/*
 * Binds PersonalCenterAndSettingActivity to its layout. The constructor looks up the eight display
 * views by id into the activity's fields. It also attaches debouncing click listeners to the six
 * clickable views, all routed to onClickEvent. Those views are kept in private fields so that
 * unbind can detach their listeners; unbind then clears every field and the target, and a second
 * call throws.
 */
package com.tellara.pvms.ui.main.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tellara.pvms.R;
import com.tellara.pvms.widget.CircleImageView;

@SuppressWarnings("ALL")
public class PersonalCenterAndSettingActivity_ViewBinding<T extends PersonalCenterAndSettingActivity> implements Unbinder {
  /**
   * The bound activity; it is null after unbind, which is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * Held only so that unbind can remove the click listeners.
   */
  private View tvLoginOutView;
    private View tvCheckUpdateView;
    private View tvUserProtocolView;
    private View tvPrivacyProtocolView;
    private View ivBackView;
    private View ivSettingView;

  public PersonalCenterAndSettingActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type fails here, with the
    // description string naming the field.
    target.tv_user_name = finder.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.tv_user_no = finder.findRequiredViewAsType(source, R.id.tv_user_no, "field 'tv_user_no'", TextView.class);
    target.tv_user_departmentName = finder.findRequiredViewAsType(source, R.id.tv_user_departmentName, "field 'tv_user_departmentName'", TextView.class);
    target.tv_user_roleName = finder.findRequiredViewAsType(source, R.id.tv_user_roleName, "field 'tv_user_roleName'", TextView.class);
    target.tv_user_email = finder.findRequiredViewAsType(source, R.id.tv_user_email, "field 'tv_user_email'", TextView.class);
    target.tv_user_companyName = finder.findRequiredViewAsType(source, R.id.tv_user_companyName, "field 'tv_user_companyName'", TextView.class);
    target.tv_user_phone = finder.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'tv_user_phone'", TextView.class);
    target.iv_user_photo = finder.findRequiredViewAsType(source, R.id.iv_user_persion_photo, "field 'iv_user_photo'", CircleImageView.class);

    // Each clickable view gets a DebouncingOnClickListener, which ignores a second click that
    // arrives before the first has been handled. It forwards the clicked view so onClickEvent can
    // switch on its id.
    View view;
    view = finder.findRequiredView(source, R.id.tv_login_out, "method 'onClickEvent'");
    tvLoginOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_check_update, "method 'onClickEvent'");
    tvCheckUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
      view = finder.findRequiredView(source, R.id.tv_user_protocol, "method 'onClickEvent'");
      tvUserProtocolView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(View p0) {
              target.onClickEvent(p0);
          }
      });
      view = finder.findRequiredView(source, R.id.tv_privacy_protocol, "method 'onClickEvent'");
      tvPrivacyProtocolView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(View p0) {
              target.onClickEvent(p0);
          }
      });
      view = finder.findRequiredView(source, R.id.iv_back, "method 'onClickEvent'");
      ivBackView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(View p0) {
              target.onClickEvent(p0);
          }
      });
      view = finder.findRequiredView(source, R.id.iv_setting, "method 'onClickEvent'");
      ivSettingView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(View p0) {
              target.onClickEvent(p0);
          }
      });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields releases the views held by the activity, so any use of them after unbind
    // throws a NullPointerException.
    target.tv_user_name = null;
    target.tv_user_no = null;
    target.tv_user_departmentName = null;
    target.tv_user_roleName = null;
    target.tv_user_email = null;
    target.tv_user_companyName = null;
    target.tv_user_phone = null;
    target.iv_user_photo = null;

    // Removing the listeners drops each anonymous listener's reference to the activity.
    tvLoginOutView.setOnClickListener(null);
    tvLoginOutView = null;
    tvCheckUpdateView.setOnClickListener(null);
    tvCheckUpdateView = null;
      tvUserProtocolView.setOnClickListener(null);
      tvUserProtocolView = null;
      tvPrivacyProtocolView.setOnClickListener(null);
      tvPrivacyProtocolView = null;

      ivBackView.setOnClickListener(null);
      ivBackView = null;
      ivSettingView.setOnClickListener(null);
      ivSettingView = null;
    // Cleared last so that a later unbind call hits the check above.
    this.target = null;
  }
}
