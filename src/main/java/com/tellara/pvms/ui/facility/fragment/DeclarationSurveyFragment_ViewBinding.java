/*
 * Injects the survey fragment's five views. The constructor finds each required view by id in the
 * source, casts it to the field's type, stores it in the fragment's package-visible field and
 * keeps the fragment as target. unbind reverses this by nulling those fields and target, and a
 * second unbind finds target null and throws IllegalStateException.
 */
package com.tellara.pvms.ui.facility.fragment;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.tellara.pvms.R;

public class DeclarationSurveyFragment_ViewBinding<T extends DeclarationSurveyFragment> implements Unbinder {
  protected T target;

  public DeclarationSurveyFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The quoted description names the field so a failed required lookup can report which binding
    // it was.
    target.ll_content = finder.findRequiredViewAsType(source, R.id.sl_declaration_survey_content, "field 'll_content'", NestedScrollView.class);
    target.tv_survey_content = finder.findRequiredViewAsType(source, R.id.tv_declaration_survey_content, "field 'tv_survey_content'", TextView.class);
    target.tv_survey_comment = finder.findRequiredViewAsType(source, R.id.tv_declaration_survey_comment, "field 'tv_survey_comment'", TextView.class);
    target.rv_survey_images = finder.findRequiredViewAsType(source, R.id.rv_declaration_survey_images, "field 'rv_survey_images'", RecyclerView.class);
    target.ll_empty = finder.findRequiredViewAsType(source, R.id.ll_declaration_survey_empty, "field 'll_empty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target doubles as the bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ll_content = null;
    target.tv_survey_content = null;
    target.tv_survey_comment = null;
    target.rv_survey_images = null;
    target.ll_empty = null;

    this.target = null;
  }
}
