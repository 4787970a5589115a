/*
 * Supplies the PreferencesHelper binding. Each get() takes an ImplPreferencesHelper from the
 * injected provider, passes it to AppModule.providePreferencesHelper and returns the result.
 * create() is the static entry point that builds the factory from the module instance and the
 * provider, and nothing is cached here.
 */
package com.tellara.pvms.di.module;

import com.tellara.pvms.mvp.model.prefs.ImplPreferencesHelper;
import com.tellara.pvms.mvp.model.prefs.PreferencesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppModule_ProvidePreferencesHelperFactory implements Factory<PreferencesHelper> {

    private final AppModule module;

    private final Provider<ImplPreferencesHelper> implPreferencesHelperProvider;

    public AppModule_ProvidePreferencesHelperFactory(AppModule module, Provider<ImplPreferencesHelper> implPreferencesHelperProvider) {
        this.module = module;
        this.implPreferencesHelperProvider = implPreferencesHelperProvider;
    }

    @Override
    public PreferencesHelper get() {
        // The provider is resolved before the module method runs, so a failure while building the
        // implementation surfaces here, inside get().
        PreferencesHelper provided = module.providePreferencesHelper(implPreferencesHelperProvider.get());
        // A null result is turned into an immediate NullPointerException rather than being handed
        // on to the class that asked for the PreferencesHelper.
        if (provided == null) {
            throw new NullPointerException(
                    "Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    public static Factory<PreferencesHelper> create(AppModule module, Provider<ImplPreferencesHelper> implPreferencesHelperProvider) {
        return new AppModule_ProvidePreferencesHelperFactory(module, implPreferencesHelperProvider);
    }
}
