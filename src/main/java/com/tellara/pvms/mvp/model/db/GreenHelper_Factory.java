/*
 * Dagger factory for GreenHelper; each get() builds a new helper, which reopens the database and
 * replaces the shared static session.
 */
package com.tellara.pvms.mvp.model.db;

import dagger.internal.Factory;

public  enum  GreenHelper_Factory implements Factory<GreenHelper> {
  INSTANCE;

  @Override
  public GreenHelper get() {
    return new GreenHelper();
  }

  public static Factory<GreenHelper> create() {
    return INSTANCE;
  }


}
