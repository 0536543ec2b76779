package unnamed;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;

import com.amazonaws.auth.AWSCredentialsProvider;
import com.amazonaws.mobileconnectors.kinesis.kinesisrecorder.KinesisFirehoseRecorder;

import cz.dalrenix.eticket.gui.payment.PaymentGatewayWebViewActivityOld;
import cz.dalrenix.eticket.gui.web.WebViewActivity;
import cz.dalrenix.eticket.service.AppStartService;
import cz.dalrenix.eticket.v2.common.analytics.AnalyticsSyncService;
import cz.dalrenix.eticket.v2.common.main.MainActivity;
import cz.dalrenix.eticket.v2.contest.presentation.detail.ContestDetailActivity;
import cz.dalrenix.eticket.v3.base.data.domain.Offer;

import dagger.android.DaggerApplication;
import dagger.android.DispatchingAndroidInjector;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Application-wide object graph. The constructor builds one provider per binding, and the nested
 * injectors fill the fields of activities, fragments and services from them. Dependants receive
 * the provider objects themselves, so every factory given this.context shares that one wrapped
 * provider.
 */
public final class AppComponent implements Injector {
  public ValueProvider<Application> application;

  public ValueProvider<Context> context;

  public ValueProvider<NotificationManager> notificationManager;

  public ValueProvider<SettingsStore> settingsStore;

  public ValueProvider<AWSCredentialsProvider> awsCredentialsProvider;

  public ValueProvider<File> filesDir;

  public ValueProvider<KinesisFirehoseRecorder> kinesisFirehoseRecorder;

  public ValueProvider<PreferencesStore> sharedPreferencesStore;

  public ValueProvider<AnalyticsSettings> analyticsSettings;

  public ValueProvider<ApiClient> retrofit;

  public ValueProvider<ClientInfo> clientInfo;

  public ValueProvider<EventRecorder> eventRecorder;

  public ValueProvider<String> apiBaseUrl;

  public ValueProvider<String> apiKey;

  public ValueProvider<String> apiSecret;

  public ValueProvider<AuthInterceptor> authInterceptor;

  public ValueProvider<Set<AuthInterceptor>> authInterceptors;

  public ValueProvider<SessionStore> sessionStore;

  public ValueProvider<DeviceInfo> deviceInfo;

  public ValueProvider<UserRepository> userRepository;

  public ValueProvider<CookieStorage> cookieJar;

  public ValueProvider<ApiService> apiService;

  public ValueProvider<ResponseMapper> mapper;

  public ValueProvider<Gateway> gateway;

  public ValueProvider<ContextGateway> contextGateway;

  public ValueProvider<MainPresenter> presenter;

  public ValueProvider<DataRepository> repository;

  public ValueProvider<AnalyticsTracker> analyticsTracker;

  public ValueProvider<Navigator> navigator;

  public ValueProvider<ConfigProvider> configProvider;

  public ValueProvider<CacheSpec.Builder<String, CacheEntry>> cacheBuilder;

  public ValueProvider<Cache<String, CacheEntry>> contentCache;

  public ValueProvider<OfferCache> offerCache;

  public ValueProvider<ContestRepository> contestRepository;

  public ValueProvider<ContestDetailsMapper> contestDetailsMapper;

  public ValueProvider contestPresenterFactory;

  public ValueProvider contestDetailsFactory;

  public ValueProvider<ContestViewModel> contestViewModel;

  public ValueProvider<ContestStateMapper> contestStateMapper;

  public ValueProvider<ContestHelper> contestHelper;

  public ValueProvider<ContestResultsMapper> contestResultsMapper;

  public ValueProvider<ContestViewModelSource> contestViewModelFactory;

  public ValueProvider<OfferViewModel> offerViewModel;

  public ValueProvider<OfferListMapper> offerListMapper;

  public ValueProvider<OfferDetailsMapper> offerDetailsMapper;

  public ValueProvider<OfferSelector> offerSelector;

  /**
   * These factory providers are made by field initializers, which run before the constructor body.
   * They receive this while every provider assigned in the constructor is still null, so they must
   * not read those providers until construction ends.
   */
  public ValueProvider<Object> mainActivityInjectorFactory = new MainActivityInjectorFactoryProvider(this);

  public ValueProvider<Object> paymentGatewayInjectorFactory = new PaymentGatewayInjectorFactoryProvider(this);

  public ValueProvider<Object> webViewInjectorFactory = new WebViewInjectorFactoryProvider(this);

  public ValueProvider<Object> contestDetailInjectorFactory = new ContestDetailInjectorFactoryProvider(this);

  public ValueProvider<Object> paymentDialogInjectorFactory = new PaymentDialogInjectorFactoryProvider(this);

  public ValueProvider<Object> offersInjectorFactory = new OffersInjectorFactoryProvider(this);

  public ValueProvider<Object> appStartServiceInjectorFactory = new AppStartServiceInjectorFactoryProvider(this);

  public ValueProvider<Object> analyticsSyncServiceInjectorFactory = new AnalyticsSyncServiceInjectorFactoryProvider(this);

  // Each binding is wrapped in a CachingProvider unless it already is one; the marker is unused.
  public AppComponent(
      AndroidModule androidModule,
      ApiModule apiModule,
      NetworkModule networkModule,
      AnalyticsModule analyticsModule,
      CacheModule cacheModule,
      Application application,
      MainActivityInjectorFactoryProvider marker) {
    // A null application fails here with NullPointerException before any binding provider is
    // built.
    Objects.requireNonNull(application, "instance cannot be null");
    // The field is assigned inside the cast, so the field and the typed local handed to
    // ContextFactory are one InstanceProvider.
    InstanceProvider applicationInstance =
        (InstanceProvider) (this.application = new InstanceProvider(application));
    // From here on, order matters. Each factory captures the fields it is given when it is
    // constructed, so a binding must be assigned above every factory that takes it. Moving a block
    // above its dependency would hand that factory a null provider.
    ValueProvider contextFactory = new ContextFactory(androidModule, applicationInstance);
    Object uninitialized = CachingProvider.UNINITIALIZED;
    this.context =
        contextFactory instanceof CachingProvider ? contextFactory : new CachingProvider(contextFactory);
    ValueProvider notificationManagerFactory = new NotificationManagerFactory(androidModule, this.context);
    this.notificationManager =
        notificationManagerFactory instanceof CachingProvider
            ? notificationManagerFactory
            : new CachingProvider(notificationManagerFactory);
    ValueProvider settingsStoreFactory = new SettingsStoreFactory(this.context, this.notificationManager);
    this.settingsStore =
        settingsStoreFactory instanceof CachingProvider
            ? settingsStoreFactory
            : new CachingProvider(settingsStoreFactory);
    ValueProvider credentialsProviderFactory = new CredentialsProviderFactory(networkModule, this.context);
    this.awsCredentialsProvider =
        credentialsProviderFactory instanceof CachingProvider
            ? credentialsProviderFactory
            : new CachingProvider(credentialsProviderFactory);
    ValueProvider filesDirFactory = new FilesDirFactory(networkModule, this.context);
    this.filesDir =
        filesDirFactory instanceof CachingProvider ? filesDirFactory : new CachingProvider(filesDirFactory);
    // The recorder takes awsCredentialsProvider and filesDir, so both are assigned first.
    ValueProvider firehoseRecorderFactory =
        new FirehoseRecorderFactory(networkModule, this.awsCredentialsProvider, this.filesDir);
    this.kinesisFirehoseRecorder =
        firehoseRecorderFactory instanceof CachingProvider
            ? firehoseRecorderFactory
            : new CachingProvider(firehoseRecorderFactory);
    ValueProvider preferencesStoreFactory = new PreferencesStoreFactory(androidModule, this.context);
    this.sharedPreferencesStore =
        preferencesStoreFactory instanceof CachingProvider
            ? preferencesStoreFactory
            : new CachingProvider(preferencesStoreFactory);
    ValueProvider analyticsSettingsFactory =
        new AnalyticsSettingsFactory(networkModule, this.sharedPreferencesStore);
    this.analyticsSettings =
        analyticsSettingsFactory instanceof CachingProvider
            ? analyticsSettingsFactory
            : new CachingProvider(analyticsSettingsFactory);
    ValueProvider apiClientFactory = new ApiClientFactory(apiModule);
    this.retrofit =
        apiClientFactory instanceof CachingProvider ? apiClientFactory : new CachingProvider(apiClientFactory);
    ValueProvider clientInfoFactory = new ClientInfoFactory(networkModule, this.context);
    this.clientInfo =
        clientInfoFactory instanceof CachingProvider ? clientInfoFactory : new CachingProvider(clientInfoFactory);
    // This one shared instance is passed unwrapped to the event recorder, API service, cache
    // builder and several contest factories. They all read through the same object rather than
    // through a CachingProvider.
    SharedValueFactory sharedValueFactory = SharedValueFactory.InstanceHolder.INSTANCE;
    ValueProvider eventRecorderFactory =
        new EventRecorderFactory(
            networkModule,
            this.kinesisFirehoseRecorder,
            this.analyticsSettings,
            sharedValueFactory,
            this.retrofit,
            this.clientInfo);
    this.eventRecorder =
        eventRecorderFactory instanceof CachingProvider
            ? eventRecorderFactory
            : new CachingProvider(eventRecorderFactory);
    ValueProvider apiBaseUrlFactory = new ApiBaseUrlFactory(networkModule);
    this.apiBaseUrl =
        apiBaseUrlFactory instanceof CachingProvider ? apiBaseUrlFactory : new CachingProvider(apiBaseUrlFactory);
    ValueProvider apiKeyFactory = new ApiKeyFactory(networkModule);
    this.apiKey = apiKeyFactory instanceof CachingProvider ? apiKeyFactory : new CachingProvider(apiKeyFactory);
    ValueProvider apiSecretFactory = new ApiSecretFactory(networkModule);
    this.apiSecret =
        apiSecretFactory instanceof CachingProvider ? apiSecretFactory : new CachingProvider(apiSecretFactory);
    // The interceptor takes eventRecorder and the three API strings, all assigned just above.
    ValueProvider authInterceptorFactory =
        new AuthInterceptorFactory(networkModule, this.eventRecorder, this.apiBaseUrl, this.apiKey, this.apiSecret);
    this.authInterceptor =
        authInterceptorFactory instanceof CachingProvider
            ? authInterceptorFactory
            : new CachingProvider(authInterceptorFactory);
    int defaultCapacity = SetProvider.DEFAULT_CAPACITY;
    // Capacity 1 matches the single interceptor added below. The set has no collection
    // contributions.
    ArrayList individualProviders = new ArrayList<>(1);
    List collectionProviders = Collections.emptyList();
    individualProviders.add(this.authInterceptor);
    // The SetProvider is stored as it is, not wrapped in a CachingProvider. sessionStore must
    // follow it because SessionStoreFactory takes it.
    SetProvider interceptorSet =
        (SetProvider) (this.authInterceptors = new SetProvider<>(individualProviders, collectionProviders, null));
    ValueProvider sessionStoreFactory = new SessionStoreFactory(networkModule, interceptorSet);
    this.sessionStore =
        sessionStoreFactory instanceof CachingProvider
            ? sessionStoreFactory
            : new CachingProvider(sessionStoreFactory);
    // deviceInfo feeds both userRepository and offerCache, so it stays above both.
    ValueProvider deviceInfoFactory = new DeviceInfoFactory(apiModule, this.context, this.retrofit);
    this.deviceInfo =
        deviceInfoFactory instanceof CachingProvider ? deviceInfoFactory : new CachingProvider(deviceInfoFactory);
    ValueProvider userRepositoryFactory = new UserRepositoryFactory(analyticsModule, this.deviceInfo);
    this.userRepository =
        userRepositoryFactory instanceof CachingProvider
            ? userRepositoryFactory
            : new CachingProvider(userRepositoryFactory);
    ValueProvider cookieStorageFactory = new CookieStorageFactory(analyticsModule, this.context);
    this.cookieJar =
        cookieStorageFactory instanceof CachingProvider
            ? cookieStorageFactory
            : new CachingProvider(cookieStorageFactory);
    ValueProvider apiServiceFactory =
        new ApiServiceFactory(analyticsModule, this.userRepository, sharedValueFactory, this.cookieJar);
    this.apiService =
        apiServiceFactory instanceof CachingProvider ? apiServiceFactory : new CachingProvider(apiServiceFactory);
    // mapper feeds gateway, repository and offerViewModel, so it must stay above them.
    ValueProvider mapperFactory = ResponseMapperFactory.InstanceHolder.INSTANCE;
    this.mapper = mapperFactory instanceof CachingProvider ? mapperFactory : new CachingProvider(mapperFactory);
    ValueProvider gatewayFactory = new GatewayFactory(this.apiService, this.mapper);
    this.gateway =
        gatewayFactory instanceof CachingProvider ? gatewayFactory : new CachingProvider(gatewayFactory);
    ValueProvider contextGatewayFactory = new ContextGatewayFactory(this.context, this.gateway);
    this.contextGateway =
        contextGatewayFactory instanceof CachingProvider
            ? contextGatewayFactory
            : new CachingProvider(contextGatewayFactory);
    // This one presenter binding is read by MainActivity directly and by both the contest detail
    // and offers presenter factories.
    ValueProvider mainPresenterFactory = new MainPresenterFactory(this.apiService);
    this.presenter =
        mainPresenterFactory instanceof CachingProvider
            ? mainPresenterFactory
            : new CachingProvider(mainPresenterFactory);
    ValueProvider dataRepositoryFactory = new DataRepositoryFactory(this.apiService, this.mapper);
    this.repository =
        dataRepositoryFactory instanceof CachingProvider
            ? dataRepositoryFactory
            : new CachingProvider(dataRepositoryFactory);
    // analyticsTracker is read by the contest detail, payment dialog and offers injectors.
    ValueProvider analyticsTrackerFactory = new AnalyticsTrackerFactory(this.context);
    this.analyticsTracker =
        analyticsTrackerFactory instanceof CachingProvider
            ? analyticsTrackerFactory
            : new CachingProvider(analyticsTrackerFactory);
    ValueProvider navigatorFactory = new NavigatorFactory(this.apiService);
    this.navigator =
        navigatorFactory instanceof CachingProvider ? navigatorFactory : new CachingProvider(navigatorFactory);
    ValueProvider configProviderFactory = new ConfigProviderFactory(androidModule, this.context);
    this.configProvider =
        configProviderFactory instanceof CachingProvider
            ? configProviderFactory
            : new CachingProvider(configProviderFactory);
    ValueProvider cacheBuilderFactory = new CacheBuilderFactory(cacheModule, sharedValueFactory);
    this.cacheBuilder =
        cacheBuilderFactory instanceof CachingProvider
            ? cacheBuilderFactory
            : new CachingProvider(cacheBuilderFactory);
    ValueProvider contentCacheFactory = new ContentCacheFactory(cacheModule, this.cacheBuilder);
    this.contentCache =
        contentCacheFactory instanceof CachingProvider
            ? contentCacheFactory
            : new CachingProvider(contentCacheFactory);
    ValueProvider offerCacheFactory = new OfferCacheFactory(cacheModule, this.deviceInfo);
    this.offerCache =
        offerCacheFactory instanceof CachingProvider ? offerCacheFactory : new CachingProvider(offerCacheFactory);
    // contestRepository needs contentCache, offerCache and configProvider. Every contest block
    // below takes it, so it comes first among them.
    ValueProvider contestRepositoryFactory =
        new ContestRepositoryFactory(cacheModule, this.contentCache, this.offerCache, this.configProvider);
    this.contestRepository =
        contestRepositoryFactory instanceof CachingProvider
            ? contestRepositoryFactory
            : new CachingProvider(contestRepositoryFactory);
    ValueProvider contestDetailsMapperFactory = new ContestDetailsMapperFactory(this.contestRepository);
    this.contestDetailsMapper =
        contestDetailsMapperFactory instanceof CachingProvider
            ? contestDetailsMapperFactory
            : new CachingProvider(contestDetailsMapperFactory);
    // contestDetailsFactory is built before contestPresenterFactory because the presenter factory
    // provider takes it.
    ValueProvider contestDetailsFactoryProvider =
        new ContestDetailsFactoryProvider(this.contestRepository, this.contestDetailsMapper);
    this.contestDetailsFactory =
        contestDetailsFactoryProvider instanceof CachingProvider
            ? contestDetailsFactoryProvider
            : new CachingProvider(contestDetailsFactoryProvider);
    ValueProvider contestPresenterFactoryProvider =
        new ContestPresenterFactoryProvider(this.contestRepository, this.configProvider, this.contestDetailsFactory);
    this.contestPresenterFactory =
        contestPresenterFactoryProvider instanceof CachingProvider
            ? contestPresenterFactoryProvider
            : new CachingProvider(contestPresenterFactoryProvider);
    // This needs contestPresenterFactory, so it must stay below that assignment.
    ValueProvider contestViewModelProvider =
        new ContestViewModelFactory(
            this.contestPresenterFactory, this.contestRepository, sharedValueFactory, this.context);
    this.contestViewModel =
        contestViewModelProvider instanceof CachingProvider
            ? contestViewModelProvider
            : new CachingProvider(contestViewModelProvider);
    ValueProvider contestStateMapperFactory = new ContestStateMapperFactory(this.contestRepository);
    this.contestStateMapper =
        contestStateMapperFactory instanceof CachingProvider
            ? contestStateMapperFactory
            : new CachingProvider(contestStateMapperFactory);
    ValueProvider contestHelperFactory = new ContestHelperFactory(this.contestRepository);
    this.contestHelper =
        contestHelperFactory instanceof CachingProvider
            ? contestHelperFactory
            : new CachingProvider(contestHelperFactory);
    ValueProvider contestResultsMapperFactory =
        new ContestResultsMapperFactory(this.contestRepository, sharedValueFactory);
    this.contestResultsMapper =
        contestResultsMapperFactory instanceof CachingProvider
            ? contestResultsMapperFactory
            : new CachingProvider(contestResultsMapperFactory);
    ValueProvider contestViewModelSourceFactory =
        new ContestViewModelSourceFactory(
            this.contestRepository, this.contestDetailsMapper, sharedValueFactory, this.contestDetailsFactory);
    this.contestViewModelFactory =
        contestViewModelSourceFactory instanceof CachingProvider
            ? contestViewModelSourceFactory
            : new CachingProvider(contestViewModelSourceFactory);
    ValueProvider offerViewModelFactory = new OfferViewModelFactory(this.mapper);
    this.offerViewModel =
        offerViewModelFactory instanceof CachingProvider
            ? offerViewModelFactory
            : new CachingProvider(offerViewModelFactory);
    ValueProvider offerListMapperFactory = new OfferListMapperFactory(this.apiService, this.offerViewModel);
    this.offerListMapper =
        offerListMapperFactory instanceof CachingProvider
            ? offerListMapperFactory
            : new CachingProvider(offerListMapperFactory);
    ValueProvider offerDetailsMapperFactory = new OfferDetailsMapperFactory(this.apiService);
    this.offerDetailsMapper =
        offerDetailsMapperFactory instanceof CachingProvider
            ? offerDetailsMapperFactory
            : new CachingProvider(offerDetailsMapperFactory);
    ValueProvider offerSelectorFactory = new OfferSelectorFactory(this.apiService);
    this.offerSelector =
        offerSelectorFactory instanceof CachingProvider
            ? offerSelectorFactory
            : new CachingProvider(offerSelectorFactory);
  }

  /**
   * Only a DaggerApplication is accepted; any other object throws ClassCastException. Each call
   * installs a newly built DispatchingAndroidInjector.
   */
  @Override
  public void inject(Object instance) {
    ((DaggerApplication) instance).androidInjector = androidInjector();
  }

  /**
   * A new map and injector are built on every call, so each caller holds its own instance over the
   * same factory providers. Adding an injectable type means adding its class and provider here and
   * raising the size hint from 8.
   */
  public final DispatchingAndroidInjector<Object> androidInjector() {
    Map injectorFactories = new LinkedHashMap<>(CollectionSizes.mapCapacity(8));
    injectorFactories.put(MainActivity.class, mainActivityInjectorFactory);
    injectorFactories.put(PaymentGatewayWebViewActivityOld.class, paymentGatewayInjectorFactory);
    injectorFactories.put(WebViewActivity.class, webViewInjectorFactory);
    injectorFactories.put(ContestDetailActivity.class, contestDetailInjectorFactory);
    injectorFactories.put(PaymentDialogFragment.class, paymentDialogInjectorFactory);
    injectorFactories.put(OffersFragment.class, offersInjectorFactory);
    injectorFactories.put(AppStartService.class, appStartServiceInjectorFactory);
    injectorFactories.put(AnalyticsSyncService.class, analyticsSyncServiceInjectorFactory);
    // With eight entries put above, the empty branch is never taken. The injector gets an
    // unmodifiable view, so it cannot change the registrations.
    Map classKeyedFactories =
        injectorFactories.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(injectorFactories);
    // No string keys are registered, so lookups go by class alone.
    Map stringKeyedFactories = Collections.emptyMap();
    return new DispatchingAndroidInjector<>(classKeyedFactories, stringKeyedFactories);
  }

  /**
   * AppStartService has no injected members; inject only casts, which throws ClassCastException
   * for any other type.
   */
  public final class AppStartServiceMembersInjector implements Injector {
    public AppStartServiceMembersInjector(AppStartService service) {
    }

    @Override
    public void inject(Object instance) {
      AppStartService service = (AppStartService) instance;
    }
  }

  public final class AppStartServiceInjectorFactory implements Injector.Factory {
    public AppStartServiceInjectorFactory(MainActivityInjectorFactoryProvider module) {
    }

    @Override
    public Injector create(Object instance) {
      return new AppStartServiceMembersInjector((AppStartService) instance);
    }
  }

  public final class AnalyticsSyncServiceMembersInjector implements Injector {
    public AnalyticsSyncServiceMembersInjector(AnalyticsSyncService service) {
    }

    /**
     * Each inject reads eventRecorder.get() from the component, so the service gets the
     * component-wide recorder binding.
     */
    @Override
    public void inject(Object instance) {
      ((AnalyticsSyncService) instance).eventRecorder = AppComponent.this.eventRecorder.get();
    }
  }

  public final class AnalyticsSyncServiceInjectorFactory implements Injector.Factory {
    public AnalyticsSyncServiceInjectorFactory(MainActivityInjectorFactoryProvider module) {
    }

    @Override
    public Injector create(Object instance) {
      return new AnalyticsSyncServiceMembersInjector((AnalyticsSyncService) instance);
    }
  }

  public final class MainActivityMembersInjector implements Injector {
    public MainActivityMembersInjector(MainActivity activity) {
    }

    @Override
    public void inject(Object instance) {
      MainActivity activity = (MainActivity) instance;
      // Each injected activity gets its own DispatchingAndroidInjector from androidInjector().
      activity.androidInjector = AppComponent.this.androidInjector();
      // A new ApiServiceWrapper is made on each injection around the component's apiService value.
      activity.repositoryWrapper = new ApiServiceWrapper(AppComponent.this.apiService.get());
      activity.presenter = AppComponent.this.presenter.get();
    }
  }

  public final class MainActivityInjectorFactory implements Injector.Factory {
    public MainActivityInjectorFactory(MainActivityInjectorFactoryProvider module) {
    }

    @Override
    public Injector create(Object instance) {
      return new MainActivityMembersInjector((MainActivity) instance);
    }
  }

  public final class PaymentGatewayWebViewActivityOldMembersInjector implements Injector {
    public PaymentGatewayWebViewActivityOldMembersInjector(PaymentGatewayWebViewActivityOld activity) {
    }

    @Override
    public void inject(Object instance) {
      ((PaymentGatewayWebViewActivityOld) instance).androidInjector = AppComponent.this.androidInjector();
    }
  }

  public final class PaymentGatewayWebViewActivityOldInjectorFactory implements Injector.Factory {
    public PaymentGatewayWebViewActivityOldInjectorFactory(MainActivityInjectorFactoryProvider module) {
    }

    @Override
    public Injector create(Object instance) {
      return new PaymentGatewayWebViewActivityOldMembersInjector((PaymentGatewayWebViewActivityOld) instance);
    }
  }

  public final class WebViewActivityMembersInjector implements Injector {
    public WebViewActivityMembersInjector(WebViewActivity activity) {
    }

    @Override
    public void inject(Object instance) {
      ((WebViewActivity) instance).androidInjector = AppComponent.this.androidInjector();
    }
  }

  public final class WebViewActivityInjectorFactory implements Injector.Factory {
    public WebViewActivityInjectorFactory(MainActivityInjectorFactoryProvider module) {
    }

    @Override
    public Injector create(Object instance) {
      return new WebViewActivityMembersInjector((WebViewActivity) instance);
    }
  }

  /**
   * Per-activity graph. contestId and favoriteFlag come from the activity passed to the
   * constructor, so every create call builds a new injector with new providers, and none are
   * shared between activities.
   */
  public final class ContestDetailActivityMembersInjector implements Injector {
    public ValueProvider<ContestDetailActivity> activityProvider;

    public ValueProvider<String> contestId;

    public ValueProvider<Boolean> favoriteFlag;

    public ValueProvider<ContestDetailPresenter> viewModelProvider;

    public ContestDetailActivityMembersInjector(
        ContestDetailModule contestDetailModule,
        ContestDetailActivity activity,
        MainActivityInjectorFactoryProvider marker) {
      // The field and the local are one InstanceProvider. ContestIdFactory gets the local and
      // FavoriteFlagFactory the field.
      InstanceProvider activityInstance =
          (InstanceProvider) (this.activityProvider = new InstanceProvider(activity));
      ValueProvider contestIdFactory = new ContestIdFactory(contestDetailModule, activityInstance);
      Object uninitialized = CachingProvider.UNINITIALIZED;
      this.contestId =
          contestIdFactory instanceof CachingProvider ? contestIdFactory : new CachingProvider(contestIdFactory);
      ValueProvider favoriteFlagFactory = new FavoriteFlagFactory(contestDetailModule, this.activityProvider);
      this.favoriteFlag =
          favoriteFlagFactory instanceof CachingProvider
              ? favoriteFlagFactory
              : new CachingProvider(favoriteFlagFactory);
      // Mixes this injector's contestId and favoriteFlag with component-wide providers. The
      // presenter takes two values from the activity and the rest from the component.
      ValueProvider presenterFactory =
          new ContestDetailPresenterFactory(
              contestDetailModule,
              this.contestId,
              this.favoriteFlag,
              AppComponent.this.repository,
              AppComponent.this.presenter,
              AppComponent.this.analyticsTracker,
              AppComponent.this.navigator,
              AppComponent.this.configProvider);
      this.viewModelProvider =
          presenterFactory instanceof CachingProvider ? presenterFactory : new CachingProvider(presenterFactory);
    }

    @Override
    public void inject(Object instance) {
      ContestDetailActivity activity = (ContestDetailActivity) instance;
      activity.androidInjector = AppComponent.this.androidInjector();
      // inject must receive the same activity given to the constructor. contestId and favoriteFlag
      // are read from that activity, not from instance.
      activity.presenter = viewModelProvider.get();
    }
  }

  public final class ContestDetailActivityInjectorFactory implements Injector.Factory {
    public ContestDetailActivityInjectorFactory(MainActivityInjectorFactoryProvider module) {
    }

    @Override
    public Injector create(Object instance) {
      // Each create gets a new ContestDetailModule, so no module is shared between injectors.
      return new ContestDetailActivityMembersInjector(
          new ContestDetailModule(), (ContestDetailActivity) instance, null);
    }
  }

  /**
   * The seven payment values are read from the fragment given to the constructor. The presenter
   * built from them is not held by any provider.
   */
  public final class PaymentDialogFragmentMembersInjector implements Injector {
    public ValueProvider<PaymentDialogFragment> activityProvider;

    public ValueProvider<String> title;

    public ValueProvider<String> subtitle;

    public ValueProvider<Double> price;

    public ValueProvider<String> currency;

    public ValueProvider<String> description;

    public ValueProvider<Double> rating;

    public ValueProvider<Offer> offerProvider;

    public PaymentDialogFragmentMembersInjector(
        PaymentDialogFragment fragment, MainActivityInjectorFactoryProvider marker) {
      InstanceProvider fragmentInstance =
          (InstanceProvider) (this.activityProvider = new InstanceProvider(fragment));
      ValueProvider titleFactory = new PaymentTitleFactory(fragmentInstance);
      Object uninitialized = CachingProvider.UNINITIALIZED;
      this.title = titleFactory instanceof CachingProvider ? titleFactory : new CachingProvider(titleFactory);
      ValueProvider subtitleFactory = new PaymentSubtitleFactory(this.activityProvider);
      this.subtitle =
          subtitleFactory instanceof CachingProvider ? subtitleFactory : new CachingProvider(subtitleFactory);
      ValueProvider priceFactory = new PaymentPriceFactory(this.activityProvider);
      this.price = priceFactory instanceof CachingProvider ? priceFactory : new CachingProvider(priceFactory);
      ValueProvider currencyFactory = new PaymentCurrencyFactory(this.activityProvider);
      this.currency =
          currencyFactory instanceof CachingProvider ? currencyFactory : new CachingProvider(currencyFactory);
      ValueProvider descriptionFactory = new PaymentDescriptionFactory(this.activityProvider);
      this.description =
          descriptionFactory instanceof CachingProvider
              ? descriptionFactory
              : new CachingProvider(descriptionFactory);
      ValueProvider ratingFactory = new PaymentRatingFactory(this.activityProvider);
      this.rating = ratingFactory instanceof CachingProvider ? ratingFactory : new CachingProvider(ratingFactory);
      ValueProvider offerFactory = new PaymentOfferFactory(this.activityProvider);
      this.offerProvider =
          offerFactory instanceof CachingProvider ? offerFactory : new CachingProvider(offerFactory);
    }

    @Override
    public void inject(Object instance) {
      PaymentDialogFragment fragment = (PaymentDialogFragment) instance;
      fragment.androidInjector = AppComponent.this.androidInjector();
      // A new PaymentPresenter is built on every inject. Java evaluates arguments left to right,
      // so title through offerProvider are read from the fragment before any component binding is
      // resolved.
      fragment.presenter = new PaymentPresenter(title.get(), subtitle.get(), price.get(), currency.get(), description.get(), rating.get(), offerProvider.get(), AppComponent.this.contestViewModel.get(),
          AppComponent.this.contestStateMapper.get(), AppComponent.this.contestHelper.get(), AppComponent.this.contestResultsMapper.get(), AppComponent.this.analyticsTracker.get(), AppComponent.this.contestDetailsMapper.get(),
          AppComponent.this.contestViewModelFactory.get());
    }
  }

  public final class PaymentDialogFragmentInjectorFactory implements Injector.Factory {
    public PaymentDialogFragmentInjectorFactory(MainActivityInjectorFactoryProvider module) {
    }

    @Override
    public Injector create(Object instance) {
      return new PaymentDialogFragmentMembersInjector((PaymentDialogFragment) instance, null);
    }
  }

  /**
   * Only the presenter provider is per injector. Its inputs are the component's provider fields,
   * read when this injector is constructed.
   */
  public final class OffersFragmentMembersInjector implements Injector {
    public ValueProvider<OffersPresenter> presenterProvider;

    public OffersFragmentMembersInjector(
        OffersModule offersModule, OffersFragment fragment, MainActivityInjectorFactoryProvider marker) {
      ValueProvider presenterFactory =
          new OffersPresenterFactory(
              offersModule,
              AppComponent.this.offerListMapper,
              AppComponent.this.presenter,
              AppComponent.this.offerDetailsMapper,
              AppComponent.this.analyticsTracker,
              AppComponent.this.offerSelector);
      Object uninitialized = CachingProvider.UNINITIALIZED;
      this.presenterProvider =
          presenterFactory instanceof CachingProvider ? presenterFactory : new CachingProvider(presenterFactory);
    }

    @Override
    public void inject(Object instance) {
      OffersFragment fragment = (OffersFragment) instance;
      fragment.androidInjector = AppComponent.this.androidInjector();
      fragment.presenter = presenterProvider.get();
    }
  }

  public final class OffersFragmentInjectorFactory implements Injector.Factory {
    public OffersFragmentInjectorFactory(MainActivityInjectorFactoryProvider module) {
    }

    @Override
    public Injector create(Object instance) {
      // Each create gets a new OffersModule, so no module is shared between fragments.
      return new OffersFragmentMembersInjector(new OffersModule(), (OffersFragment) instance, null);
    }
  }
}
