/*
 * Application-level Dagger graph. The builder takes an AppModule and an HttpModule, and initialize
 * wires the providers in a chain: OkHttpClient feeds Retrofit, Retrofit feeds the API service, the
 * service feeds RetrofitHelper and HttpHelper. HttpHelper, PreferencesHelper and DBHelper together
 * feed DataManager. A provider wrapped in ScopedProvider creates its object once and returns it on
 * each later get. Providers must be created in dependency order, because each factory receives the
 * provider of what it needs.
 */
package com.tellara.pvms.di.component;

import com.tellara.pvms.app.MyApplication;
import com.tellara.pvms.di.module.AppModule;
import com.tellara.pvms.di.module.AppModule_ProvideApplicationContextFactory;
import com.tellara.pvms.di.module.AppModule_ProvideDBHelperFactory;
import com.tellara.pvms.di.module.AppModule_ProvideDataManagerFactory;
import com.tellara.pvms.di.module.AppModule_ProvideHttpHelperFactory;
import com.tellara.pvms.di.module.AppModule_ProvidePreferencesHelperFactory;
import com.tellara.pvms.di.module.HttpModule;
import com.tellara.pvms.di.module.HttpModule_ProvideClientFactory;
import com.tellara.pvms.di.module.HttpModule_ProvideMyRetrofitFactory;
import com.tellara.pvms.di.module.HttpModule_ProvideMyServiceFactory;
import com.tellara.pvms.mvp.model.DataManager;
import com.tellara.pvms.mvp.model.db.DBHelper;
import com.tellara.pvms.mvp.model.db.GreenHelper;
import com.tellara.pvms.mvp.model.db.GreenHelper_Factory;
import com.tellara.pvms.mvp.model.http.HttpHelper;
import com.tellara.pvms.mvp.model.http.RetrofitHelper;
import com.tellara.pvms.mvp.model.http.RetrofitHelper_Factory;
import com.tellara.pvms.mvp.model.http.api.MyApis;
import com.tellara.pvms.mvp.model.prefs.ImplPreferencesHelper;
import com.tellara.pvms.mvp.model.prefs.ImplPreferencesHelper_Factory;
import com.tellara.pvms.mvp.model.prefs.PreferencesHelper;

import dagger.internal.ScopedProvider;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class DaggerAppComponent implements AppComponent {
  /**
   * Each field holds the provider for one binding; all of them are set in initialize and never
   * reassigned.
   */
  private Provider<MyApplication> provideApplicationContextProvider;

  private Provider<OkHttpClient> provideClientProvider;

  private Provider<Retrofit> provideMyRetrofitProvider;

  private Provider<MyApis> provideMyServiceProvider;

  private Provider<RetrofitHelper> retrofitHelperProvider;

  private Provider<HttpHelper> provideHttpHelperProvider;

  private Provider<PreferencesHelper> providePreferencesHelperProvider;

  private Provider<DBHelper> provideDBHelperProvider;

  private Provider<DataManager> provideDataManagerProvider;

  private DaggerAppComponent(Builder builder) {
    // Checked only when assertions are enabled; builder().build() always passes a builder.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Scoped, so every get returns the single application held by AppModule.
    this.provideApplicationContextProvider =
        ScopedProvider.create(AppModule_ProvideApplicationContextFactory.create(builder.appModule));

    this.provideClientProvider =
        ScopedProvider.create(HttpModule_ProvideClientFactory.create(builder.httpModule));

    // Needs provideClientProvider, which is why the client provider is created first.
    this.provideMyRetrofitProvider =
        ScopedProvider.create(
            HttpModule_ProvideMyRetrofitFactory.create(builder.httpModule, provideClientProvider));

    this.provideMyServiceProvider =
        ScopedProvider.create(
            HttpModule_ProvideMyServiceFactory.create(builder.httpModule, provideMyRetrofitProvider));

    // Not wrapped in ScopedProvider, so this provider caches no RetrofitHelper; the scoped
    // HttpHelper below keeps the first one it receives.
    this.retrofitHelperProvider = RetrofitHelper_Factory.create(provideMyServiceProvider);

    this.provideHttpHelperProvider =
        ScopedProvider.create(
            AppModule_ProvideHttpHelperFactory.create(builder.appModule, retrofitHelperProvider));

    // PreferencesHelper and DBHelper get their implementations from factories created right here,
    // not from shared providers.
    this.providePreferencesHelperProvider =
        ScopedProvider.create(
            AppModule_ProvidePreferencesHelperFactory.create(
                builder.appModule, ImplPreferencesHelper_Factory.create()));

    this.provideDBHelperProvider =
        ScopedProvider.create(
            AppModule_ProvideDBHelperFactory.create(builder.appModule, GreenHelper_Factory.create()));

    // Created last because it depends on the three helper providers above.
    this.provideDataManagerProvider =
        ScopedProvider.create(
            AppModule_ProvideDataManagerFactory.create(
                builder.appModule,
                provideHttpHelperProvider,
                providePreferencesHelperProvider,
                provideDBHelperProvider));
  }

  @Override
  public MyApplication getContext() {
    return provideApplicationContextProvider.get();
  }

  @Override
  public DataManager getDataManager() {
    return provideDataManagerProvider.get();
  }

  @Override
  public RetrofitHelper retrofitHelper() {
    // Goes through the unscoped provider, so no cached RetrofitHelper is returned here.
    return retrofitHelperProvider.get();
  }

  @Override
  public GreenHelper greenHelper() {
    // Uses a factory made on the spot instead of provideDBHelperProvider, so nothing ties this
    // GreenHelper to the one DataManager uses.
    return GreenHelper_Factory.create().get();
  }

  @Override
  public ImplPreferencesHelper preferencesHelper() {
    // Follows the same pattern as greenHelper: a factory made per call, not the scoped
    // PreferencesHelper.
    return ImplPreferencesHelper_Factory.create().get();
  }

  public static final class Builder {
    private AppModule appModule;

    private HttpModule httpModule;

    private Builder() {}

    public AppComponent build() {
      // AppModule has no default because it needs the application instance; a missing HttpModule
      // is created with its no-argument constructor.
      if (appModule == null) {
        throw new IllegalStateException("appModule must be set");
      }
      if (httpModule == null) {
        this.httpModule = new HttpModule();
      }
      return new DaggerAppComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      // Passing null fails immediately instead of at build time.
      if (appModule == null) {
        throw new NullPointerException("appModule");
      }
      this.appModule = appModule;
      return this;
    }

    public Builder httpModule(HttpModule httpModule) {
      if (httpModule == null) {
        throw new NullPointerException("httpModule");
      }
      this.httpModule = httpModule;
      return this;
    }
  }
}
