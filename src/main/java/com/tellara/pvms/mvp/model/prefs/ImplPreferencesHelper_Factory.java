/*
 * Dagger factory for ImplPreferencesHelper, exposed as a single enum constant that is returned
 * from create().
 */
package com.tellara.pvms.mvp.model.prefs;

import dagger.internal.Factory;

public enum ImplPreferencesHelper_Factory implements Factory<ImplPreferencesHelper> {
    INSTANCE;

    @Override
    public ImplPreferencesHelper get() {
        // Each get() builds a new helper; all of them read and write the same "my_sp" file.
        return new ImplPreferencesHelper();
    }

    public static Factory<ImplPreferencesHelper> create() {
        return INSTANCE;
    }
}
