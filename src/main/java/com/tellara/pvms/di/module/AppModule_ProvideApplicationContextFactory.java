/*
 * Dagger factory that returns the application from AppModule on each get and fails if the module
 * gives back null.
 */
package com.tellara.pvms.di.module;

import com.tellara.pvms.app.MyApplication;

import dagger.internal.Factory;

public final class AppModule_ProvideApplicationContextFactory implements Factory<MyApplication> {

    private final AppModule module;

    public AppModule_ProvideApplicationContextFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public MyApplication get() {
        MyApplication provided = module.provideApplicationContext();
        // A null here would otherwise spread to every injection site, so the error is raised at
        // the binding instead.
        if (provided == null) {
            throw new NullPointerException(
                    "Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    public static Factory<MyApplication> create(AppModule module) {
        return new AppModule_ProvideApplicationContextFactory(module);
    }
}
