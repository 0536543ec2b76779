package unnamed;

import android.app.Application;
import android.content.Context;

import cz.dalrenix.eticket.service.AppStartService;
import cz.dalrenix.eticket.v2.common.analytics.AnalyticsSyncService;
import cz.dalrenix.eticket.v2.contest.presentation.detail.ContestDetailActivity;
import cz.dalrenix.eticket.v2.contest.presentation.detail.ContestDetailPresenter;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DaggerCollections;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;

import javax.inject.Provider;

/**
 * Application-wide object graph. The constructor builds one provider per binding, and the nested
 * injectors fill the fields of activities, fragments and services from them. Dependants receive
 * the provider objects themselves, so every factory given this.context shares that one wrapped
 * provider.
 */
public final class AppComponent implements AndroidInjector<Object> {
  public Provider<Application> application;

  public Provider<Context> context;

  public Provider<ContestRepository> contestRepository;

  /** The app's Kinesis event sender, which GeofenceAnalyticsProvider sets up at the app's start. */
  public Provider<EventSender> eventRecorder = () -> GeofenceAnalyticsProvider.sender;

  /**
   * These factory providers are made by field initializers, which run before the constructor body.
   * They receive this while every provider assigned in the constructor is still null, so they must
   * not read those providers until construction ends.
   */
  public Provider<Object> contestDetailInjectorFactory = new ContestDetailInjectorFactoryProvider(this);

  public Provider<Object> paymentDialogInjectorFactory = new PaymentDialogInjectorFactoryProvider(this);

  public Provider<Object> appStartServiceInjectorFactory = new AppStartServiceInjectorFactoryProvider(this);

  public Provider<Object> analyticsSyncServiceInjectorFactory = new AnalyticsSyncServiceInjectorFactoryProvider(this);

  // Each binding is wrapped in a DoubleCheck unless it already is one.
  public AppComponent(
      AndroidModule androidModule,
      CacheModule cacheModule,
      Application application) {
    // A null application fails here with NullPointerException before any binding provider is
    // built.
    Objects.requireNonNull(application, "instance cannot be null");
    // The field is assigned inside the cast, so the field and the typed local handed to
    // NonNullProviderFactory are one InstanceFactory.
    InstanceFactory applicationInstance =
        (InstanceFactory) (this.application = InstanceFactory.create(application));
    // From here on, order matters. Each factory captures the fields it is given when it is
    // constructed, so a binding must be assigned above every factory that takes it. Moving a block
    // above its dependency would hand that factory a null provider.
    Provider contextFactory = new NonNullProviderFactory(androidModule, applicationInstance);
    this.context =
        contextFactory instanceof DoubleCheck ? contextFactory : DoubleCheck.provider(contextFactory);
    // This one shared instance is passed unwrapped to the contest repository: it reads through the
    // same object rather than through a DoubleCheck.
    SharedValueFactory sharedValueFactory = SharedValueFactory.InstanceHolder.INSTANCE;
    // contestRepository needs the context and the clock, so it comes after both. Every contest
    // detail injector reads this one binding.
    Provider contestRepositoryFactory =
        new ContestRepositoryFactory(cacheModule, this.context, sharedValueFactory);
    this.contestRepository =
        contestRepositoryFactory instanceof DoubleCheck
            ? contestRepositoryFactory
            : DoubleCheck.provider(contestRepositoryFactory);
  }

  /**
   * Only a DaggerApplication is accepted; any other object throws ClassCastException. Each call
   * installs a newly built DispatchingAndroidInjector.
   */
  @Override
  public void inject(Object instance) {
    DaggerApplication_MembersInjector.injectAndroidInjector((DaggerApplication) instance, androidInjector());
  }

  /**
   * A new map and injector are built on every call, so each caller holds its own instance over the
   * same factory providers. Adding an injectable type means adding its class and provider here and
   * raising the size hint from 4.
   */
  public final DispatchingAndroidInjector<Object> androidInjector() {
    Map injectorFactories = DaggerCollections.newLinkedHashMapWithExpectedSize(4);
    injectorFactories.put(ContestDetailActivity.class, contestDetailInjectorFactory);
    injectorFactories.put(PaymentDialogFragment.class, paymentDialogInjectorFactory);
    injectorFactories.put(AppStartService.class, appStartServiceInjectorFactory);
    injectorFactories.put(AnalyticsSyncService.class, analyticsSyncServiceInjectorFactory);
    // With four entries put above, the empty branch is never taken. The injector gets an
    // unmodifiable view, so it cannot change the registrations.
    Map classKeyedFactories =
        injectorFactories.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(injectorFactories);
    // No string keys are registered, so lookups go by class alone.
    Map stringKeyedFactories = Collections.emptyMap();
    return DispatchingAndroidInjector_Factory.newInstance(classKeyedFactories, stringKeyedFactories);
  }

  /**
   * AppStartService has no injected members; inject only casts, which throws ClassCastException
   * for any other type.
   */
  public final class AppStartServiceMembersInjector implements AndroidInjector<Object> {
    public AppStartServiceMembersInjector(AppStartService service) {
    }

    @Override
    public void inject(Object instance) {
      AppStartService service = (AppStartService) instance;
    }
  }

  public final class AppStartServiceInjectorFactory implements AndroidInjector.Factory<Object> {
    public AppStartServiceInjectorFactory() {
    }

    @Override
    public AndroidInjector<Object> create(Object instance) {
      return new AppStartServiceMembersInjector((AppStartService) instance);
    }
  }

  public final class AnalyticsSyncServiceMembersInjector implements AndroidInjector<Object> {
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

  public final class AnalyticsSyncServiceInjectorFactory implements AndroidInjector.Factory<Object> {
    public AnalyticsSyncServiceInjectorFactory() {
    }

    @Override
    public AndroidInjector<Object> create(Object instance) {
      return new AnalyticsSyncServiceMembersInjector((AnalyticsSyncService) instance);
    }
  }

  /**
   * Per-activity graph. contestId and forceUpdate come from the activity passed to the
   * constructor, so every create call builds a new injector with new providers, and none are
   * shared between activities.
   */
  public final class ContestDetailActivityMembersInjector implements AndroidInjector<Object> {
    public Provider<ContestDetailActivity> activityProvider;

    public Provider<String> contestId;

    public Provider<Boolean> forceUpdate;

    public Provider<ContestDetailPresenter> viewModelProvider;

    public ContestDetailActivityMembersInjector(
        ContestDetailModule contestDetailModule,
        ContestDetailActivity activity) {
      // The field and the local are one InstanceFactory. ContestIdFactory gets the local and
      // ForceUpdateProvider the field.
      InstanceFactory activityInstance =
          (InstanceFactory) (this.activityProvider = InstanceFactory.create(activity));
      Provider contestIdFactory = new ContestIdFactory(contestDetailModule, activityInstance);
      this.contestId =
          contestIdFactory instanceof DoubleCheck ? contestIdFactory : DoubleCheck.provider(contestIdFactory);
      Provider forceUpdateFactory = new ForceUpdateProvider(contestDetailModule, this.activityProvider);
      this.forceUpdate =
          forceUpdateFactory instanceof DoubleCheck
              ? forceUpdateFactory
              : DoubleCheck.provider(forceUpdateFactory);
      // Mixes this injector's contestId and forceUpdate with component-wide providers. The
      // presenter takes two values from the activity and the rest from the component.
      Provider presenterFactory =
          new ContestDetailPresenterFactory(
              contestDetailModule,
              this.contestId,
              this.forceUpdate,
              AppComponent.this.contestRepository,
              AppComponent.this.context);
      this.viewModelProvider =
          presenterFactory instanceof DoubleCheck ? presenterFactory : DoubleCheck.provider(presenterFactory);
    }

    @Override
    public void inject(Object instance) {
      ContestDetailActivity activity = (ContestDetailActivity) instance;
      activity.androidInjector = AppComponent.this.androidInjector();
      // inject must receive the same activity given to the constructor. contestId and forceUpdate
      // are read from that activity, not from instance.
      activity.presenter = viewModelProvider.get();
    }
  }

  public final class ContestDetailActivityInjectorFactory implements AndroidInjector.Factory<Object> {
    public ContestDetailActivityInjectorFactory() {
    }

    @Override
    public AndroidInjector<Object> create(Object instance) {
      // Each create gets a new ContestDetailModule, so no module is shared between injectors.
      return new ContestDetailActivityMembersInjector(
          new ContestDetailModule(), (ContestDetailActivity) instance);
    }
  }

  /**
   * The payment values are read from the fragment's arguments by PaymentPresenter.create. The
   * presenter built from them is not held by any provider.
   */
  public final class PaymentDialogFragmentMembersInjector implements AndroidInjector<Object> {
    public Provider<PaymentDialogFragment> activityProvider;

    public PaymentDialogFragmentMembersInjector(PaymentDialogFragment fragment) {
      this.activityProvider = InstanceFactory.create(fragment);
    }

    @Override
    public void inject(Object instance) {
      PaymentDialogFragment fragment = (PaymentDialogFragment) instance;
      fragment.androidInjector = AppComponent.this.androidInjector();
      // A new PaymentPresenter is built on every inject.
      fragment.presenter = PaymentPresenter.create(fragment.requireContext(), activityProvider.get());
    }
  }

  public final class PaymentDialogFragmentInjectorFactory implements AndroidInjector.Factory<Object> {
    public PaymentDialogFragmentInjectorFactory() {
    }

    @Override
    public AndroidInjector<Object> create(Object instance) {
      return new PaymentDialogFragmentMembersInjector((PaymentDialogFragment) instance);
    }
  }
}
