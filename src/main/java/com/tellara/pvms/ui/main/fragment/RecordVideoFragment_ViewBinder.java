/*
 * Gives ButterKnife a factory that binds a RecordVideoFragment's views by building its ViewBinding
 * over the given source.
 */
package com.tellara.pvms.ui.main.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RecordVideoFragment_ViewBinder implements ViewBinder<RecordVideoFragment> {
  @Override public Unbinder bind(Finder finder, RecordVideoFragment target, Object source) {
    return new RecordVideoFragment_ViewBinding<>(target, finder, source);
  }
}
