/*
 * Adapts an ActivityModule to Dagger's Factory of Activity: every get() call asks the module's
 * provideActivity() afresh and returns that Activity, with no caching here.
 */
package com.tellara.pvms.di.module;

import android.app.Activity;

import dagger.internal.Factory;

public final class ActivityModule_ProvideActivityFactory implements Factory<Activity> {

    private final ActivityModule module;

    public ActivityModule_ProvideActivityFactory(ActivityModule module) {
        this.module = module;
    }

    @Override
    public Activity get() {
        Activity provided = module.provideActivity();
        // A null from the module is refused with NullPointerException instead of reaching the
        // injected field.
        if (provided == null) {
            throw new NullPointerException(
                    "Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    public static Factory<Activity> create(ActivityModule module) {
        return new ActivityModule_ProvideActivityFactory(module);
    }
}
