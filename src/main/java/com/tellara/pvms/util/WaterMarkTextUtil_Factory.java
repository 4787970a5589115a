/*
 * Supplies WaterMarkTextUtil to Dagger: the stateless enum constant builds a new instance on each
 * get().
 */
package com.tellara.pvms.util;

import dagger.internal.Factory;

public enum WaterMarkTextUtil_Factory implements Factory<WaterMarkTextUtil> {
  INSTANCE;

  @Override
  public WaterMarkTextUtil get() {
    return new WaterMarkTextUtil();
  }

  public static Factory<WaterMarkTextUtil> create() {
    return INSTANCE;
  }
}
