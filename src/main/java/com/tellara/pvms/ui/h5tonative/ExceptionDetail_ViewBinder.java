/*
 * Hands ButterKnife a binding for the exception-detail activity; each bind call builds a new
 * binding over the given target and source.
 */
package com.tellara.pvms.ui.h5tonative;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ExceptionDetail_ViewBinder implements ViewBinder<ExceptionDetail> {
  @Override
  public Unbinder bind(Finder finder, ExceptionDetail target, Object source) {
    return new ExceptionDetail_ViewBinding<>(target, finder, source);
  }
}
