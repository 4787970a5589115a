/*
 * Dagger module that provides the Activity currently hosting the Fragment passed to its
 * constructor, bound under @FragmentScope.
 */
package com.tellara.pvms.di.module;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.tellara.pvms.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class FragmentModule {
    private Fragment fragment;

    public FragmentModule(Fragment fragment) {
        this.fragment = fragment;
    }

    @Provides
    @FragmentScope
    public Activity provideActivity() {
        // Null when the fragment is not attached.
        return fragment.getActivity();
    }
}
