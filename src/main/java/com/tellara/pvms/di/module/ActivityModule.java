/*
 * Dagger module that hands the Activity it was constructed with to the Activity-scoped graph.
 */
package com.tellara.pvms.di.module;

import android.app.Activity;

import com.tellara.pvms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class ActivityModule {
    private Activity mActivity;

    public ActivityModule(Activity activity) {
        this.mActivity = activity;
    }

    /**
     * Scoped to the Activity component, so the same Activity is returned within one component.
     */
    @Provides
    @ActivityScope
    public Activity provideActivity() {
        return mActivity;
    }
}
