/*
 * Builds the app-wide object graph by hand, with no generated component behind it. The constructor
 * stores the application, creates one injector factory per activity, runs initProviders to fill
 * the providers, and then copies each main provider into its alias fields. initProviders wires the
 * following, in that order: settings and screen helpers, an OkHttp client with two interceptors,
 * three Retrofit-based service sets, the repositories, and a class-keyed map of view-model
 * creators served by one ViewModelFactory. Shared nodes are wrapped in DoubleCheck, so each is
 * created on its first get() and reused afterwards. Injector factories receive the component
 * itself and read its fields when they run, so those fields must be filled before any activity is
 * injected.
 */
package app.injection;

import com.google.common.collect.ImmutableMap;
import dagger.android.AndroidInjector;
import dagger.internal.Factory;
import java.util.Map;
import javax.inject.Provider;
import api.AuthApi;
import api.BettingService;
import api.EventApi;
import api.JalvedorApi;
import app.auth2.AuthInterceptor;
import app.auth2.AuthManager;
import app.bootstrap.ServiceProvider;
import app.fetch2.ConnectionHolder;
import app.fragments2.FragmentSupplier;
import app.login.DependencyFactory;
import app.login.TwoFaResendController;
import app.remote.AuthRepository;
import app.remote.RepositoryFactory;
import app.social.SocialKingsViewModelLambda;
import app.socket.JalveDorSocketClient;
import app.solravex.viewmodel.SolraVexProvider;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.oblelia.data.BuildConfig;
import com.oblelia.data.di.network.NetworkModule;
import com.oblelia.data.util.network.LiveDataCallAdapterFactory_Factory;
import com.oblelia.oblelia_mobile_android.base.AppExecutors;
import com.oblelia.oblelia_mobile_android.base.SwitchProviderFactory;
import com.oblelia.oblelia_mobile_android.util.ErrorMessageResolver;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import kotlinx.coroutines.CoroutineDispatcher;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import androidx.lifecycle.ViewModelProvider;
import app.auth2.AuthService;
import app.auth2.TokenChecker;
import app.bootstrap.OfflineActionQueue;
import app.bulletin2.BulletinRepository;
import app.fragments2.TwoFaStatusListener;
import app.jalvedor.web.JalveDorWebBridge;
import app.prefs.PreferencesStore;
import app.prefs.SharedPrefs;
import app.remoteconfig.RemoteConfig;
import com.google.gson.Gson;
import com.oblelia.oblelia_mobile_android.base.UserManager;
import com.oblelia.oblelia_mobile_android.base.UriHolder;
import com.oblelia.oblelia_mobile_android.util.AnalyticsTracker;
import com.oblelia.oblelia_mobile_android.util.InfoboxHelper;
import com.oblelia.oblelia_mobile_android.util.SnackbarHelper;
import com.oblelia.oblelia_mobile_android.vo.app_timer.IAppTimer;
import tabs.navigation.TabNavigator;

import app.api.ApiFactory;
import app.base.BaseFactory;
import app.cache.CacheFactory;
import app.config.ConfigFactory;
import app.core.CoreFactory;
import app.data.DataFactory;
import app.data.DataProvider;
import app.domain.DomainBinding;
import app.domain.DomainFactory;
import app.domain.DomainProvider;
import app.feature.FeatureFactory;
import app.local.LocalFactory;
import app.modules.ModuleFactory;
import app.provider.Provider2;
import app.service.ServiceFactory;
import app.session.SessionFactory;
import app.shared.SharedFactory;
import app.store.StoreFactory;
import com.oblelia.data.di.network.NetworkModule_ProvideTimeOutMillisFactory;
import com.oblelia.data.di.network.RepositoryModule_ProvideSocialKingsRepositoryFactory;
import com.oblelia.data.di.network.RepositoryModule_ProvideSystemRepositoryFactory;
import com.oblelia.data.network.social.coupon.SocialCouponRemoteDataSource_Factory;
import com.oblelia.data.util.StringResourceProvider;
import com.oblelia.data.util.StringResourceProvider_Factory;
import com.oblelia.oblelia_mobile_android.EmptyActivity;
import com.oblelia.oblelia_mobile_android.NoConnectionsActivity;
import com.oblelia.oblelia_mobile_android.SplashActivity;
import com.oblelia.oblelia_mobile_android.ObleliaApplication;
import com.oblelia.oblelia_mobile_android.ui.CropViewActivity;
import com.oblelia.oblelia_mobile_android.ui.LiveStreamActivity;
import com.oblelia.oblelia_mobile_android.ui.bulletin_fragment.BulletinProviderFactory;
import com.oblelia.oblelia_mobile_android.ui.contract_activity.ContractActivity;
import com.oblelia.oblelia_mobile_android.ui.forgot_password.ForgotPasswordActivity;
import com.oblelia.oblelia_mobile_android.ui.main_activity.MainActivity;
import com.oblelia.oblelia_mobile_android.ui.register_activity.RegisterActivity;
import com.oblelia.oblelia_mobile_android.ui.register_activity.TeamSelectionActivity;
import com.oblelia.oblelia_mobile_android.ui.register_activity.WelcomeActivity;
import com.oblelia.oblelia_mobile_android.ui.register_activity.WelcomeActivityNew;
import com.oblelia.oblelia_mobile_android.ui.support.web2case.Web2CaseWebViewActivity;
import com.oblelia.oblelia_mobile_android.ui.webcontent_activity.WebContentActivity;
import com.oblelia.oblelia_mobile_android.ui.webview_activity.SysaViaActivity;
import app.bulletins.BulletinListViewModel;
import app.campaigns.CampaignsViewModel;
import app.mostplayed.MostPlayedViewModel;
import app.profile.payment.BannerViewModel;
import app.settings.SettingsViewModel;
import app.social.RankingViewModel;
import com.oblelia.oblelia_mobile_android.ui.social.tabs.social_kings.SocialKingsViewModel;
import contentdashboard.DashboardViewModel;
import evtavio.BetSettingsViewModel;
import ldcleak.LdcLeakViewModel;
import simulation.WorldCupSimulationViewModel;
import socialauthors.SocialAuthorsViewModel;
import com.oblelia.data.network.common.webcontent.WebContentRepository;
import com.oblelia.data.network.common.webcontent.WebContentRemoteDataSource_Factory;
import com.oblelia.data.di.network.RepositoryModule_ProvideWebContentRepositoryFactory;
import analysis.ui.AnalysisViewModel;
import api.AvatarApi;
import api.BankApi;
import api.BannerApi;
import api.ContentApi;
import api.FavoriteApi;
import api.LiveScoreApi;
import api.LivestreamApi;
import api.PlayerAccountApi;
import api.PlayerProfileApi;
import api.PopularEventsApi;
import api.RankingApi;
import api.SocialApi;
import app.actions.BankPaymentViewModel;
import app.auth.SessionViewModel;
import app.auth.TwoFaViewModel;
import app.avatar.AvatarViewModel;
import app.belrabex.viewmodel.BelrabexResultsViewModel;
import app.bulletin5.LiveBulletinViewModel;
import app.bulletin5.PreEventBulletinViewModel;
import app.callback.StateViewModel;
import app.campaign2.CampaignViewModel;
import app.chat.SysaViaViewModel;
import app.coupon.filter.BetsTabViewModel;
import app.coupon.filter.CouponFilterViewModel;
import app.coupon.filter.CouponsViewModel;
import app.coupon.filter.EvtaVioViewModel;
import app.coupon2.CouponViewModel;
import app.evnetia.EvneTiaViewModel;
import app.fetch.WorldCupViewModel;
import app.filterlist.EvleTiaViewModel;
import app.games.GamesOfChanceViewModel;
import app.games.othergame.OtherGameTransactionViewModel;
import app.holder.ValueHolder;
import app.inbox.InboxViewModel;
import app.jalvedor.JalveDorViewModel;
import app.jalvedor.SocialCouponsViewModel;
import app.lottery2.LotteriesViewModel;
import app.miralix.TicketGameViewModel;
import app.paging.PagerProvider;
import app.profile.search.ProfileSearchViewModel;
import app.register.TeamSelectionViewModel;
import app.remote.AbstractPopularEventsBinding;
import app.remote.AnalysisRepository;
import app.remote.ApiCallWrapper;
import app.remote.ApiCaller;
import app.remote.LiveEventListRepository;
import app.remote.ApiContainer;
import app.remote.BannerRepository;
import app.remote.EventRepository;
import app.remote.FeedDependencies;
import app.remote.FeedRepository;
import app.remote.FinanceApiPair;
import app.remote.FinanceRepository;
import app.remote.LiveStreamSettingsRepository;
import app.remote.KeyedDataFetcher;
import app.remote.OtherGameApiRepository;
import app.remote.OtherGameDependencies;
import app.remote.PlayerRepository;
import app.remote.ProfileRepository;
import app.remote.RepositoryBundle;
import app.remote.RepositoryDependencies;
import app.remote.SafeApiCaller;
import app.remote.ScoreRepository;
import app.remote.ServiceBundle;
import app.remote.ServiceContainer;
import app.remote.SocialRepository;
import app.remote.TeamContractRepository;
import app.scratchcard.ScratchCardViewModel;
import app.scratchcard2.WebViewModel;
import app.social.SocialBetsViewModel;
import app.social.SocialFeedListViewModel;
import app.social.authors.AuthorsViewModel;
import app.social.feed.SearchViewModel;
import app.social.feed.SocialCouponViewModel;
import app.social.filter.FilterListViewModel;
import app.social2.ButtonStateViewModel;
import app.social2.FeedViewModel;
import app.social3.SocialFeedsViewModel;
import app.solravex.viewmodel.SolraVexViewModel;
import app.viewmodel.ResultsState;
import com.oblelia.data.di.network.RepositoryModule;
import com.oblelia.data.di.network.RepositoryModule_ProvideCouponForWorldCupRepositoryFactory;
import com.oblelia.data.di.network.RepositoryModule_ProvideSocialAuthorsRepositoryFactory;
import com.oblelia.data.di.network.RepositoryModule_ProvideSocialCouponRepositoryFactory;
import com.oblelia.data.network.api.FeedApi;
import com.oblelia.data.network.api.FinanceApi;
import com.oblelia.data.network.social.authors.SocialAuthorsRemoteDataSource_Factory;
import com.oblelia.data.network.social.authors.SocialAuthorsRepository;
import com.oblelia.data.network.social.coupon.SocialCouponRepository;
import com.oblelia.data.network.social.coupon.SocialCouponRepositoryImpl;
import com.oblelia.data.network.social.kings.SocialKingsRemoteDataSource_Factory;
import com.oblelia.data.network.social.kings.SocialKingsWinningsRepository;
import com.oblelia.data.network.system.api.SystemApi;
import com.oblelia.data.network.system.datasource.SystemRemoteDataSource;
import com.oblelia.data.network.system.datasource.SystemRemoteDataSource_Factory;
import com.oblelia.data.network.system.repository.ISystemRepository;
import com.oblelia.data.network.world_cup.WorldCupRemoteDataSource_Factory;
import com.oblelia.data.network.world_cup.WorldCupRepository;
import com.oblelia.oblelia_mobile_android.ui.bulletin_fragment.BulletinStrings;
import com.oblelia.oblelia_mobile_android.ui.event_details_v2.CommentsViewModel;
import contactinfo.ContactInfoViewModel;
import contract_activity.ContractViewModel;
import java.util.HashMap;
import livescore.filters.LiveScoreViewModel;
import login.viewmodel.LoginViewModel;
import repository.FavoriteRepository;
import repository.PreEventListRepository;
import stream.StreamViewModel;

/**
 * Keeps the component's factories and providers as public, non-final fields; the constructor
 * creates the ones that the activities and screens read. The methods here read the fields when
 * they run rather than keeping copies.
 */
public final class AppComponent {
    public Provider2 provider1;
    public CoreFactory coreFactory1;
    public Factory commonFactory;
    public Provider2 provider2;
    public Provider2 provider3;
    public SharedFactory sharedFactory1;
    public BaseFactory baseFactory1;
    public Provider2 provider4;
    public Provider2 provider5;
    public Provider2 provider6;
    public DataFactory dataFactory1;
    public Provider2 provider7;
    public NetworkModule_ProvideTimeOutMillisFactory timeOutMillisFactory;
    public DataProvider dataProvider1;
    public CoreFactory coreFactory2;
    public Provider2 provider8;
    public Provider2 provider9;
    public Provider2 provider10;
    public DomainFactory domainFactory1;
    public Provider2 provider11;
    public Provider2 provider12;
    public Provider2 provider13;
    public Factory remoteFactory1;
    public Provider2 provider14;
    public Provider2 provider15;
    public DomainProvider domainProvider1;
    public Provider2 provider16;
    public Provider2 provider17;
    public Provider2 provider18;
    /**
     * Assigned in initProviders from the application provider and never wrapped in DoubleCheck.
     * The StringResourceProvider it hands out is therefore not cached by this component. The
     * secondary-service data sources, the system data source, OtherGameDependencies,
     * BulletinStrings and JalveDorViewModel all read it.
     */
    public StringResourceProvider_Factory stringResourceProviderFactory;
    public Provider2 provider19;
    public DomainProvider domainProvider2;
    /**
     * Set in initProviders over stringResourceProviderFactory with case 1 and reused as
     * errorMessageResolverProvider. Both fields hold this one object, and it is not wrapped in
     * DoubleCheck either.
     */
    public BulletinProviderFactory bulletinProviderFactory1;
    public Provider2 provider20;
    public LocalFactory localFactory1;
    public ServiceFactory serviceFactory1;
    public Provider2 provider21;
    public Provider2 provider22;
    public Factory remoteFactory2;
    public Factory supportFactory1;
    public Factory remoteFactory3;
    public Provider2 provider23;
    public FeatureFactory featureFactory1;
    public BulletinProviderFactory bulletinProviderFactory2;
    public Provider2 provider24;
    public Provider2 provider25;
    public CoreFactory coreFactory3;
    public ComponentHolder componentHolder1;
    public Provider2 provider26;
    public Provider2 provider27;
    public ComponentHolder componentHolder2;
    public DomainFactory domainFactory2;
    public Factory remoteFactory4;
    public Provider2 provider28;
    public Provider2 provider29;
    public DomainFactory domainFactory3;
    public Provider2 provider30;
    public Factory remoteFactory5;
    public Provider2 provider31;
    public Provider2 provider32;
    public Provider2 provider33;
    public DataFactory dataFactory2;
    public Provider2 provider34;
    public Provider2 provider35;
    public Provider2 provider36;
    public Provider2 provider37;
    public DomainProvider domainProvider3;
    public Factory remoteFactory6;
    public Provider2 provider38;
    /**
     * Set in initProviders over the secondary service and the string resources. The social coupon
     * repository provider wraps a module factory around it in DoubleCheck, so the cached
     * repository is built from a single data source taken at its first get().
     */
    public SocialCouponRemoteDataSource_Factory socialCouponRemoteDataSourceFactory;
    public Provider2 provider39;
    public Provider2 provider40;
    public Provider2 provider41;
    public ModuleFactory moduleFactory1;
    public Provider2 provider42;
    public SharedFactory sharedFactory2;
    public Provider2 provider43;
    public Factory remoteProvider1;
    public FeatureFactory featureFactory2;
    public Provider2 provider44;
    public Provider2 provider45;
    public DomainBinding domainBinding1;
    public LocalFactory localFactory2;
    /**
     * Stored first in the constructor. initProviders wraps it in an instance provider, several
     * lambdas capture it directly, and stringResourceProvider() reads it on every call.
     */
    public ObleliaApplication application;
    public Provider2 provider46;
    public ConfigFactory configFactory1;
    public StoreFactory storeFactory1;
    /**
     * Injector factory for MainActivity, created with index 6. Like every ComponentProvider field
     * here, it receives this component and is placed in activityInjectorMap.
     */
    public ComponentProvider activityInjectors;
    public Provider2 provider47;
    public DomainFactory domainFactory4;
    public StoreFactory storeFactory2;
    public ComponentProvider splashInjector;
    public CoreFactory coreFactory4;
    /**
     * Holds the unscoped module factory. The shared SocialKingsWinningsRepository comes only from
     * the DoubleCheck provider that initProviders wraps around this factory; calling the field's
     * own get() would not return that cached instance.
     */
    public RepositoryModule_ProvideSocialKingsRepositoryFactory socialKingsRepositoryFactory;
    public BaseFactory baseFactory2;
    public ComponentProvider registerInjector;
    public ServiceFactory serviceFactory2;
    public ModuleFactory moduleFactory2;
    public Provider2 provider48;
    public ComponentProvider contractInjector;
    public Factory supportFactory2;
    public DomainBinding domainBinding2;
    public ServiceFactory serviceFactory3;
    public ComponentProvider emptyInjector;
    public Provider2 provider49;
    public DomainFactory domainFactory5;
    public ComponentHolder componentHolder3;
    public ComponentProvider noConnectionsInjector;
    public Provider2 provider50;
    public Provider2 provider51;
    public SessionFactory sessionFactory;
    public ComponentProvider forgotPasswordInjector;
    public DomainProvider domainProvider4;
    /**
     * Holds the unscoped module factory over the cached system data source. The repository that
     * view models receive comes from the DoubleCheck wrapper built in initProviders, not from this
     * field directly.
     */
    public RepositoryModule_ProvideSystemRepositoryFactory systemRepositoryFactory;
    public DomainProvider domainProvider5;
    public ComponentProvider sysaViaInjector;
    public Provider2 provider52;
    public ModuleFactory moduleFactory3;
    public StoreFactory storeFactory3;
    public ComponentProvider cropViewInjector;
    public Factory remoteFactory7;
    public CoreFactory coreFactory5;
    public DomainBinding domainBinding3;
    public ComponentProvider liveStreamInjector;
    public DomainProvider domainProvider6;
    public DomainFactory domainFactory6;
    public DomainBinding domainBinding4;
    public ComponentProvider webContentInjector;
    public ModuleFactory moduleFactory4;
    public DomainProvider domainProvider7;
    public LocalFactory localFactory3;
    public ComponentProvider welcomeInjector;
    public CoreFactory coreFactory6;
    public LocalFactory localFactory4;
    public Factory remoteBinding;
    public ComponentProvider welcomeNewInjector;
    public DataProvider dataProvider2;
    public Provider2 provider53;
    public DomainProvider domainProvider8;
    public ComponentProvider web2CaseInjector;
    public Provider2 provider54;
    public CacheFactory cacheFactory1;
    public DomainFactory domainFactory7;
    public ComponentProvider teamSelectionInjector;
    public Provider2 provider55;
    public Provider2 provider56;
    public LocalFactory localFactory5;
    public DataProvider dataProvider3;
    public Provider2 provider57;
    public CacheFactory cacheFactory2;
    public DomainProvider domainProvider9;
    public Provider2 provider58;
    public Provider2 provider59;
    public Provider2 provider60;
    public ApiFactory apiFactory1;
    public Provider2 provider61;
    public Factory remoteFactory8;
    public LocalFactory localFactory6;
    public ApiFactory apiFactory2;
    public Provider2 provider62;
    public Factory remoteProvider2;
    public StoreFactory storeFactory4;
    public DomainFactory domainFactory8;
    public Provider2 provider63;
    public Provider2 provider64;
    public Factory remoteFactory9;
    public DomainFactory domainFactory9;
    public BaseFactory baseFactory3;
    public ConfigFactory configFactory2;
    public DomainProvider domainProvider10;
    public DomainFactory domainFactory10;
    public Provider2 provider65;
    public ModuleFactory moduleFactory5;
    public Provider2 provider66;
    public DomainFactory domainFactory11;
    public Provider2 provider67;
    public Provider2 provider68;
    public DomainProvider domainProvider11;
    public ApiFactory apiFactory3;
    public Provider2 provider69;
    public DomainProvider domainProvider12;
    public Provider2 provider70;
    public Provider2 provider71;
    public Provider2 provider72;
    public Provider2 provider73;
    public ConfigFactory configFactory3;
    public Provider2 provider74;

    // The providers that the activities and screens read, each under its fullest name.
    public Provider<TabNavigator> tabNavigatorProvider;
    public Provider<SnackbarHelper> snackbarHelperProvider;
    public Provider<BulletinRepository> bulletinRepositoryProvider;
    public Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    public Provider<SharedPrefs> sharedPrefsProvider;
    public Provider<PreferencesStore> preferencesStoreProvider;
    /**
     * Typed for UserManager. It is filled from
     * SwitchProviderFactory.COUPON_TOGGLE_READER_PROVIDER, and the social view model casts its
     * value to UserManager.
     */
    public Provider<UserManager> couponToggleReaderProvider;
    public Provider<IAppTimer> appTimerProvider;
    public Provider<AuthService> authServiceProvider;
    public Provider<InfoboxHelper> infoboxHelperProvider;
    public Provider<TwoFaStatusListener> twoFaStatusListenerProvider;
    public Provider<Gson> gsonProvider;
    public Provider<TokenChecker> tokenCheckerProvider;
    public Provider<OfflineActionQueue> offlineActionQueueProvider;
    public Provider<RemoteConfig> remoteConfigProvider;
    public Provider<JalveDorWebBridge> jalveDorWebBridgeProvider;
    public Provider<UriHolder> uriHolderProvider;
    public Provider<AnalyticsTracker> analyticsTrackerProvider;
    /**
     * The three dispatcher providers are raw and are not wrapped in DoubleCheck. initProviders
     * builds them as constant providers that differ only by index: 2 here, 0 for default and 1 for
     * io. Every consumer casts what get() returns to CoroutineDispatcher.
     */
    public Provider mainDispatcherProvider;
    public Provider defaultDispatcherProvider;
    public Provider ioDispatcherProvider;
    /**
     * Filled by a ServiceProvider with case 3 and read only by the web bridge provider.
     */
    public Provider webViewProvider;
    public Provider appExecutorsProvider;
    /**
     * Holds the same object as bulletinProviderFactory1. Consumers cast its value to
     * ErrorMessageResolver, and ConnectionHolder keeps the one it receives on first build.
     */
    public Provider errorMessageResolverProvider;
    public Provider connectionHolderProvider;
    /**
     * Scoped auth interceptor. The OkHttp client adds it after the header interceptor, and
     * AuthManager and the token checker also take it.
     */
    public Provider authInterceptorProvider;
    /**
     * One client shared by the main, script and secondary Retrofit instances, so all three send
     * requests through the same two interceptors and timeouts.
     */
    public Provider okHttpClientProvider;
    public Provider bettingServiceProvider;
    public Provider authApiProvider;
    public Provider eventApiProvider;
    public Provider jalvedorApiProvider;
    public Provider socketClientProvider;
    /**
     * Same provider as the local twoFaResendController in initProviders; AuthManager reads it
     * through that local name.
     */
    public Provider twoFaResendControllerProvider;
    // The same providers under the other names the injectors read them by.
    public Provider<TabNavigator> tabNavigator;
    public Provider<TabNavigator> navigationProvider;
    public Provider<TabNavigator> provideTabNavigatorProvider;
    public Provider<TabNavigator> navigatorProvider;
    public Provider<TabNavigator> T;
    public Provider<TabNavigator> provideNavigation;
    public Provider<TabNavigator> provideNavigatePresenterProvider;
    public Provider<TabNavigator> cachingBottomNavigationManagerProvider;
    public Provider<TabNavigator> appNavigationManagerProvider;
    public Provider<TabNavigator> getNavigation;
    public Provider<SnackbarHelper> snackbarHelper;
    public Provider<SnackbarHelper> snackBarModuleProvider;
    public Provider<SnackbarHelper> snackBarHelper;
    public Provider<SnackbarHelper> z2;
    public Provider<SnackbarHelper> snackBarHelperProvider;
    public Provider<SnackbarHelper> provideSnackbarModuleProvider;
    public Provider<SnackbarHelper> provideBarModuleProvider;
    public Provider<SnackbarHelper> getSnackbarHelperProvider;
    public Provider<SnackbarHelper> exceptionSnackbarProvider;
    public Provider<SnackbarHelper> snackBarManagerProvider;
    public Provider<SnackbarHelper> snackBarModule;
    public Provider<SnackbarHelper> provideSnackBarModuleProvider;
    public Provider<SnackbarHelper> getSnackBarModule;
    public Provider<BulletinRepository> bulletinRepository;
    public Provider<BulletinRepository> fireStoreManagerProvider;
    public Provider<BulletinRepository> fireStoreManager;
    public Provider<BulletinRepository> g0;
    public Provider<BulletinRepository> provideFireStoreManagerProvider;
    public Provider<BulletinRepository> provideBulletinRepoProvider;
    public Provider<BulletinRepository> eventProvider;
    public Provider<BulletinRepository> getFireStoreManager;
    public Provider<ViewModelProvider.Factory> viewModelFactory;
    public Provider<ViewModelProvider.Factory> provideViewModelFactoryProvider;
    public Provider<ViewModelProvider.Factory> y2;
    public Provider<ViewModelProvider.Factory> viewModelFactoryProvider22;
    public Provider<ViewModelProvider.Factory> factoryProvider;
    public Provider<ViewModelProvider.Factory> getViewModelFactory;
    public Provider<SharedPrefs> sharedPrefs;
    public Provider<SharedPrefs> sharedPrefProvider;
    public Provider<SharedPrefs> sharedPref;
    public Provider<SharedPrefs> provideSharedPrefsProvider;
    public Provider<SharedPrefs> providePrefsProvider;
    public Provider<SharedPrefs> M;
    public Provider<SharedPrefs> sharedPreferenceModule;
    public Provider<SharedPrefs> sharedPrefTokenProvider;
    public Provider<SharedPrefs> getSharedPref;
    public Provider<PreferencesStore> preferencesStore;
    public Provider<PreferencesStore> prefsStoreProvider;
    public Provider<PreferencesStore> prefsStore;
    public Provider<PreferencesStore> providePreferenceStoreProvider;
    public Provider<PreferencesStore> x;
    public Provider<PreferencesStore> myFilterPrefsModule;
    public Provider<PreferencesStore> providePreferencesStoreProvider;
    public Provider<PreferencesStore> appPreferencesProvider;
    public Provider<PreferencesStore> preferencesProvider;
    public Provider<UserManager> couponToggleReader;
    public Provider<UserManager> userManagerProvider;
    public Provider<UserManager> userManager;
    public Provider<UserManager> U;
    public Provider<UserManager> severiumStoreManagerProvider;
    public Provider<UserManager> userDataManagerProvider;
    public Provider<UserManager> moduleManagerProvider;
    public Provider<UserManager> provideUserManagerProvider;
    public Provider<UserManager> provideNavigatorProvider;
    public Provider<UserManager> getCouponToggleReader;
    public Provider<IAppTimer> appTimer;
    public Provider<IAppTimer> provideAppTimerProvider;
    public Provider<IAppTimer> iAppTimerProvider;
    public Provider<IAppTimer> B2;
    public Provider<IAppTimer> iappTimerProvider;
    public Provider<AuthService> authService;
    public Provider<AuthService> R;
    public Provider<AuthService> getAuthService;
    public Provider<InfoboxHelper> infoboxHelper;
    public Provider<InfoboxHelper> infoboxManagerProvider;
    public Provider<InfoboxHelper> resourceProviderModule;
    public Provider<TwoFaStatusListener> twoFaStatusListener;
    public Provider<TwoFaStatusListener> provideTwoFaStatusListenerProvider;
    public Provider<TwoFaStatusListener> provideTwoFaProvider;
    public Provider<Gson> gson;
    public Provider<Gson> provideGsonProvider;
    public Provider<TokenChecker> tokenChecker;
    public Provider<TokenChecker> networkManagerProvider;
    public Provider<OfflineActionQueue> offlineActionQueue;
    public Provider<OfflineActionQueue> connectionManagerProvider;
    public Provider<OfflineActionQueue> connectionManager;

    /**
     * The order of steps matters. The application is stored before initProviders reads it. The
     * injector factories exist before activityInjectorMap can put them in a map, since
     * ImmutableMap rejects null values. The aliases are copied only after initProviders has filled
     * the main providers.
     */
    public AppComponent(ObleliaApplication application) {
        this.application = application;
        // Each factory gets this component and a distinct index from 0 to 14. The indices do not
        // follow the map order: MainActivity uses 6, SplashActivity through CropViewActivity use 7
        // to 14, and LiveStreamActivity through TeamSelectionActivity use 0 to 5.
        this.activityInjectors = new ComponentProvider(this, 6);
        this.splashInjector = new ComponentProvider(this, 7);
        this.registerInjector = new ComponentProvider(this, 8);
        this.contractInjector = new ComponentProvider(this, 9);
        this.emptyInjector = new ComponentProvider(this, 10);
        this.noConnectionsInjector = new ComponentProvider(this, 11);
        this.forgotPasswordInjector = new ComponentProvider(this, 12);
        this.sysaViaInjector = new ComponentProvider(this, 13);
        this.cropViewInjector = new ComponentProvider(this, 14);
        this.liveStreamInjector = new ComponentProvider(this, 0);
        this.webContentInjector = new ComponentProvider(this, 1);
        this.welcomeInjector = new ComponentProvider(this, 2);
        this.welcomeNewInjector = new ComponentProvider(this, 3);
        this.web2CaseInjector = new ComponentProvider(this, 4);
        this.teamSelectionInjector = new ComponentProvider(this, 5);
        // Must run before the alias assignments below. Each alias copies the provider reference at
        // the moment it is assigned rather than reading it later, so moving this call after them
        // would leave every alias null.
        initProviders();
        // Aliases copy references, so all ten TabNavigator names hold the same provider and return
        // one cached TabNavigator. Reassigning tabNavigatorProvider later would not update them.
        tabNavigator = tabNavigatorProvider;
        navigationProvider = tabNavigatorProvider;
        provideTabNavigatorProvider = tabNavigatorProvider;
        navigatorProvider = tabNavigatorProvider;
        T = tabNavigatorProvider;
        provideNavigation = tabNavigatorProvider;
        provideNavigatePresenterProvider = tabNavigatorProvider;
        cachingBottomNavigationManagerProvider = tabNavigatorProvider;
        appNavigationManagerProvider = tabNavigatorProvider;
        getNavigation = tabNavigatorProvider;
        // Thirteen SnackbarHelper names share one provider, whose helper was built from the tab
        // navigator provider.
        snackbarHelper = snackbarHelperProvider;
        snackBarModuleProvider = snackbarHelperProvider;
        snackBarHelper = snackbarHelperProvider;
        z2 = snackbarHelperProvider;
        snackBarHelperProvider = snackbarHelperProvider;
        provideSnackbarModuleProvider = snackbarHelperProvider;
        provideBarModuleProvider = snackbarHelperProvider;
        getSnackbarHelperProvider = snackbarHelperProvider;
        exceptionSnackbarProvider = snackbarHelperProvider;
        snackBarManagerProvider = snackbarHelperProvider;
        snackBarModule = snackbarHelperProvider;
        provideSnackBarModuleProvider = snackbarHelperProvider;
        getSnackBarModule = snackbarHelperProvider;
        // Eight names for the one BulletinRepository provider that the view models, the service
        // bundle and SafeApiCaller also use.
        bulletinRepository = bulletinRepositoryProvider;
        fireStoreManagerProvider = bulletinRepositoryProvider;
        fireStoreManager = bulletinRepositoryProvider;
        g0 = bulletinRepositoryProvider;
        provideFireStoreManagerProvider = bulletinRepositoryProvider;
        provideBulletinRepoProvider = bulletinRepositoryProvider;
        eventProvider = bulletinRepositoryProvider;
        getFireStoreManager = bulletinRepositoryProvider;
        // Six names for the single ViewModelFactory provider. Whichever name an injector reads, it
        // gets the same factory and the same creator map.
        viewModelFactory = viewModelFactoryProvider;
        provideViewModelFactoryProvider = viewModelFactoryProvider;
        y2 = viewModelFactoryProvider;
        viewModelFactoryProvider22 = viewModelFactoryProvider;
        factoryProvider = viewModelFactoryProvider;
        getViewModelFactory = viewModelFactoryProvider;
        // sharedPrefsProvider and preferencesStoreProvider are one provider object (see
        // initProviders). These nine SharedPrefs aliases and the nine PreferencesStore aliases
        // below therefore all return the same instance.
        sharedPrefs = sharedPrefsProvider;
        sharedPrefProvider = sharedPrefsProvider;
        sharedPref = sharedPrefsProvider;
        provideSharedPrefsProvider = sharedPrefsProvider;
        providePrefsProvider = sharedPrefsProvider;
        M = sharedPrefsProvider;
        sharedPreferenceModule = sharedPrefsProvider;
        sharedPrefTokenProvider = sharedPrefsProvider;
        getSharedPref = sharedPrefsProvider;
        preferencesStore = preferencesStoreProvider;
        prefsStoreProvider = preferencesStoreProvider;
        prefsStore = preferencesStoreProvider;
        providePreferenceStoreProvider = preferencesStoreProvider;
        x = preferencesStoreProvider;
        myFilterPrefsModule = preferencesStoreProvider;
        providePreferencesStoreProvider = preferencesStoreProvider;
        appPreferencesProvider = preferencesStoreProvider;
        preferencesProvider = preferencesStoreProvider;
        // Ten names, all typed for UserManager, for the provider built from the coupon toggle
        // reader constant.
        couponToggleReader = couponToggleReaderProvider;
        userManagerProvider = couponToggleReaderProvider;
        userManager = couponToggleReaderProvider;
        U = couponToggleReaderProvider;
        severiumStoreManagerProvider = couponToggleReaderProvider;
        userDataManagerProvider = couponToggleReaderProvider;
        moduleManagerProvider = couponToggleReaderProvider;
        provideUserManagerProvider = couponToggleReaderProvider;
        provideNavigatorProvider = couponToggleReaderProvider;
        getCouponToggleReader = couponToggleReaderProvider;
        // Five names for the app timer provider, which a ServiceProvider with case 2 fills.
        appTimer = appTimerProvider;
        provideAppTimerProvider = appTimerProvider;
        iAppTimerProvider = appTimerProvider;
        B2 = appTimerProvider;
        iappTimerProvider = appTimerProvider;
        // The three AuthService names return the one AuthManager built in initProviders.
        authService = authServiceProvider;
        R = authServiceProvider;
        getAuthService = authServiceProvider;
        infoboxHelper = infoboxHelperProvider;
        infoboxManagerProvider = infoboxHelperProvider;
        resourceProviderModule = infoboxHelperProvider;
        twoFaStatusListener = twoFaStatusListenerProvider;
        provideTwoFaStatusListenerProvider = twoFaStatusListenerProvider;
        provideTwoFaProvider = twoFaStatusListenerProvider;
        // Both Gson names share the Gson that the main Retrofit converter uses.
        gson = gsonProvider;
        provideGsonProvider = gsonProvider;
        // Both names return the one TokenChecker built from the auth service, the auth interceptor
        // and the preferences.
        tokenChecker = tokenCheckerProvider;
        networkManagerProvider = tokenCheckerProvider;
        // Three names for the offline action queue that ConnectionHolder and most repositories
        // take.
        offlineActionQueue = offlineActionQueueProvider;
        connectionManagerProvider = offlineActionQueueProvider;
        connectionManager = offlineActionQueueProvider;
    }

    /** Creates the app-level providers, each one instance for the whole app. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initProviders() {
        // Returns the stored application on every get(). It feeds the shared-preferences source
        // and the string resource factory.
        Provider applicationInstance = InstanceFactory.create(application);
        // One NetworkModule serves every network provider below. The method references and lambdas
        // capture it, so its methods run at each provider's first get(), not here.
        NetworkModule networkModule = new NetworkModule();
        // The constant providers differ only by index: 2 for main, 0 for default and 1 for io.
        // None is cached through DoubleCheck, and what each returns is cast to CoroutineDispatcher
        // where it is used.
        mainDispatcherProvider = new ConstantProvider(null, 2);
        defaultDispatcherProvider = new ConstantProvider(null, 0);
        ioDispatcherProvider = new ConstantProvider(null, 1);

        // Settings and the screens' helpers.
        Provider sharedPreferences = DoubleCheck.provider(new SocialKingsViewModelLambda(applicationInstance, applicationInstance, 9));
        // preferencesStoreProvider and sharedPrefsProvider name one cached object, so its class
        // must be both a PreferencesStore and a SharedPrefs. Consumers cast it either way, and a
        // class that is only one of them fails with ClassCastException at the consumer's cast, not
        // here.
        preferencesStoreProvider = DoubleCheck.provider((Provider) new DependencyFactory(sharedPreferences, 9));
        sharedPrefsProvider = (Provider) preferencesStoreProvider;
        // TabNavigator::new runs once, on the first get(). The snackbar helper on the next line
        // receives this provider rather than a TabNavigator, so wiring the two creates neither
        // object.
        tabNavigatorProvider = DoubleCheck.provider((Provider) TabNavigator::new);
        snackbarHelperProvider = DoubleCheck.provider((Provider) new DependencyFactory(tabNavigatorProvider, 6));
        infoboxHelperProvider = DoubleCheck.provider((Provider) new DependencyFactory(preferencesStoreProvider, 5));
        couponToggleReaderProvider = DoubleCheck.provider((Provider) SwitchProviderFactory.COUPON_TOGGLE_READER_PROVIDER);
        uriHolderProvider = DoubleCheck.provider((Provider) SwitchProviderFactory.URI_HOLDER_PROVIDER);
        // Takes sharedPrefsProvider, which is the same object as preferencesStoreProvider. The
        // remote config and the infobox helper therefore read the same settings instance.
        remoteConfigProvider = DoubleCheck.provider((Provider) new DependencyFactory(sharedPrefsProvider, 4));
        twoFaStatusListenerProvider = DoubleCheck.provider((Provider) new FragmentSupplier());
        // These four ServiceProvider instances receive the component itself, with cases 0, 2, 3
        // and 4. Any field they read must already be set by the time their first get() runs.
        offlineActionQueueProvider = DoubleCheck.provider((Provider) new ServiceProvider(null, this, 0));
        appTimerProvider = DoubleCheck.provider((Provider) new ServiceProvider(null, this, 2));
        webViewProvider = DoubleCheck.provider((Provider) new ServiceProvider(null, this, 3));
        // Local: only the AnalyticsTracker lambda reads it. The FirebaseAnalytics object is
        // therefore fetched when the tracker is first built, and the tracker keeps that one
        // instance.
        Provider firebaseAnalytics = DoubleCheck.provider((Provider) new ServiceProvider(null, this, 4));
        analyticsTrackerProvider = DoubleCheck.provider((Provider) () -> new AnalyticsTracker((FirebaseAnalytics) firebaseAnalytics.get()));
        appExecutorsProvider = DoubleCheck.provider((Provider) AppExecutors::new);
        // The method reference binds networkModule now but calls provideGsonForRetrofit only on
        // the first get(). That one Gson then goes to the Retrofit converter, the web bridge, the
        // socket client and JalveDorViewModel.
        gsonProvider = DoubleCheck.provider((Provider) networkModule::provideGsonForRetrofit);
        // Neither the string resource factory nor the resolver built from it with case 1 is
        // wrapped in DoubleCheck. errorMessageResolverProvider is simply another name for that
        // resolver factory.
        stringResourceProviderFactory = StringResourceProvider_Factory.create(applicationInstance);
        bulletinProviderFactory1 = new BulletinProviderFactory(stringResourceProviderFactory, 1);
        errorMessageResolverProvider = bulletinProviderFactory1;
        // Scoped, so the first get() takes one OfflineActionQueue and one resolver and keeps both.
        // Nearly every repository below shares this holder.
        connectionHolderProvider = DoubleCheck.provider((Provider) () -> new ConnectionHolder(
                (OfflineActionQueue) offlineActionQueueProvider.get(), (ErrorMessageResolver) errorMessageResolverProvider.get()));

        // The network: the interceptors in the order their code implies, then the services.
        Provider headerInterceptor = DoubleCheck.provider(new DependencyFactory(preferencesStoreProvider, 7));
        authInterceptorProvider = DoubleCheck.provider(new SocialKingsViewModelLambda(headerInterceptor, preferencesStoreProvider, 6));
        // OkHttp runs application interceptors in the order they are added, so the header
        // interceptor handles each request before the auth interceptor does. Connect and read
        // timeouts use the module's value and unit, and the write timeout stays at OkHttp's
        // default.
        okHttpClientProvider = DoubleCheck.provider((Provider) () -> new OkHttpClient.Builder()
                .addInterceptor((Interceptor) headerInterceptor.get())
                .addInterceptor((Interceptor) authInterceptorProvider.get())
                .connectTimeout(networkModule.provideTimeOutMillis(), networkModule.provideTimeOutUnit())
                .readTimeout(networkModule.provideTimeOutMillis(), networkModule.provideTimeOutUnit())
                .build());
        // setting() is called inside the lambda, so an API_URL system property counts only if it
        // is set before the first get(). After that, DoubleCheck returns the cached Retrofit.
        // Responses convert through the shared Gson, and calls go through the LiveData adapter.
        Provider retrofit = DoubleCheck.provider((Provider) () -> networkModule.provideRetrofit(
                setting("API_URL", BuildConfig.API_URL),
                networkModule.provideGsonConverterFactory((Gson) gsonProvider.get()),
                networkModule.provideLiveDataCallAdapterFactory(LiveDataCallAdapterFactory_Factory.provideInstance()),
                (OkHttpClient) okHttpClientProvider.get()));
        // A second Retrofit over the same client and interceptors. Its base URL comes from
        // CDN_JS_FILE, and a scalars converter reads bodies as strings and primitives rather than
        // through Gson. Retrofit rejects a base URL whose path does not end in '/'.
        Provider jalvedorRetrofit = DoubleCheck.provider((Provider) () -> new Retrofit.Builder()
                .baseUrl(setting("CDN_JS_FILE", BuildConfig.CDN_JS_FILE))
                .addConverterFactory(networkModule.provideScalarConverterFactory())
                .client((OkHttpClient) okHttpClientProvider.get())
                .build());
        // Each service() call wraps its own DoubleCheck, so there is one proxy per interface.
        // JalvedorApi is the only service here built from jalvedorRetrofit.
        bettingServiceProvider = service(retrofit, BettingService.class);
        authApiProvider = service(retrofit, AuthApi.class);
        eventApiProvider = service(retrofit, EventApi.class);
        jalvedorApiProvider = service(jalvedorRetrofit, JalvedorApi.class);

        // Session and the bet slip's script.
        Provider authRepository = DoubleCheck.provider((Provider) new RepositoryFactory(authApiProvider, connectionHolderProvider, 2));
        // The local name on the next line lets the AuthManager lambda read this same provider.
        twoFaResendControllerProvider = DoubleCheck.provider((Provider) new DependencyFactory(sharedPrefsProvider, 0));
        Provider twoFaResendController = twoFaResendControllerProvider;
        // AuthManager takes the repository, settings, application, auth interceptor, resend
        // controller and two dispatchers, with main before default. Both dispatchers are cast to
        // the same type, so exchanging their order would still compile.
        authServiceProvider = DoubleCheck.provider((Provider) () -> new AuthManager((AuthRepository) authRepository.get(),
                (SharedPrefs) sharedPrefsProvider.get(), application, (AuthInterceptor) authInterceptorProvider.get(),
                (TwoFaResendController) twoFaResendController.get(), (CoroutineDispatcher) mainDispatcherProvider.get(),
                (CoroutineDispatcher) defaultDispatcherProvider.get()));
        tokenCheckerProvider = DoubleCheck.provider((Provider) new SolraVexProvider(authServiceProvider, authInterceptorProvider, preferencesStoreProvider, 3));
        // Local: only the web bridge uses it. It combines settings, executors and JalvedorApi with
        // case 8.
        Provider ruleManager = DoubleCheck.provider((Provider) new SolraVexProvider(sharedPrefsProvider, appExecutorsProvider, jalvedorApiProvider, 8));
        // Uses the web view provider, the local rule provider and the shared Gson, with case 9.
        // JalveDorViewModel is its only consumer in this method.
        jalveDorWebBridgeProvider = DoubleCheck.provider((Provider) new SolraVexProvider(webViewProvider, ruleManager, gsonProvider, 9));
        bulletinRepositoryProvider = DoubleCheck.provider((Provider) () -> new BulletinRepository((EventApi) eventApiProvider.get(), 5_000L));
        // The socket client gets the shared Gson, the executors and the application on its first
        // get().
        socketClientProvider = DoubleCheck.provider((Provider) () -> new JalveDorSocketClient(gsonProvider.get(), (AppExecutors) appExecutorsProvider.get(), application));

        // The repositories, data sources and services that the view models take.
        Provider analysisRepository = DoubleCheck.provider((Provider) () -> new AnalysisRepository((OfflineActionQueue) offlineActionQueueProvider.get(), (BettingService) bettingServiceProvider.get(), (AppExecutors) appExecutorsProvider.get()));
        Provider playerAccountApi = service(retrofit, PlayerAccountApi.class);
        Provider bankApi = service(retrofit, BankApi.class);
        // Takes six shared instances, including both BettingService and PlayerAccountApi.
        // BankPaymentViewModel is its only consumer.
        Provider feedDependencies = DoubleCheck.provider((Provider) () -> new FeedDependencies((AppExecutors) appExecutorsProvider.get(), (PlayerAccountApi) playerAccountApi.get(), (BettingService) bettingServiceProvider.get(), (OfflineActionQueue) offlineActionQueueProvider.get(), (BankApi) bankApi.get(), (ConnectionHolder) connectionHolderProvider.get()));
        Provider financeApi = service(retrofit, FinanceApi.class);
        Provider financeApiPair = DoubleCheck.provider((Provider) new RepositoryFactory(financeApi, connectionHolderProvider, 4));
        Provider pagerProvider = DoubleCheck.provider((Provider) () -> new PagerProvider((OfflineActionQueue) offlineActionQueueProvider.get(), (AppExecutors) appExecutorsProvider.get(), (SharedPrefs) sharedPrefsProvider.get()));
        Provider otherGameDependencies = DoubleCheck.provider((Provider) () -> new OtherGameDependencies((AppExecutors) appExecutorsProvider.get(), (OfflineActionQueue) offlineActionQueueProvider.get(), (BettingService) bettingServiceProvider.get(), (StringResourceProvider) stringResourceProviderFactory.get()));
        Provider serviceContainer = DoubleCheck.provider((Provider) () -> new ServiceContainer((OfflineActionQueue) offlineActionQueueProvider.get(), (BettingService) bettingServiceProvider.get(), (AppExecutors) appExecutorsProvider.get()));
        Provider avatarApi = service(retrofit, AvatarApi.class);
        // AvatarViewModel casts this object, built with case 3 over AvatarApi, to
        // AbstractPopularEventsBinding, so it must implement that type.
        Provider repositoryImpl = DoubleCheck.provider((Provider) new RepositoryFactory(avatarApi, connectionHolderProvider, 3));
        Provider repositoryDependencies = DoubleCheck.provider((Provider) () -> new RepositoryDependencies((OfflineActionQueue) offlineActionQueueProvider.get(), (BettingService) bettingServiceProvider.get(), (AppExecutors) appExecutorsProvider.get()));
        Provider serviceBundle = DoubleCheck.provider((Provider) () -> new ServiceBundle((EventApi) eventApiProvider.get(), (BulletinRepository) bulletinRepositoryProvider.get(), (ConnectionHolder) connectionHolderProvider.get()));
        Provider feedApi = service(retrofit, FeedApi.class);
        Provider socialRepository = DoubleCheck.provider((Provider) () -> new SocialRepository((EventApi) eventApiProvider.get(), (ConnectionHolder) connectionHolderProvider.get(), (ErrorMessageResolver) errorMessageResolverProvider.get(), (FeedApi) feedApi.get()));
        Provider favoriteApi = service(retrofit, FavoriteApi.class);
        Provider keyedDataFetcher = DoubleCheck.provider((Provider) () -> new KeyedDataFetcher((FavoriteApi) favoriteApi.get(), (ConnectionHolder) connectionHolderProvider.get(), (ErrorMessageResolver) errorMessageResolverProvider.get()));
        // LiveBulletinViewModel casts this SafeApiCaller to LiveEventListRepository, so
        // SafeApiCaller must implement that interface or the cast fails when that view model is
        // created.
        Provider safeApiCaller = DoubleCheck.provider((Provider) () -> new SafeApiCaller((EventApi) eventApiProvider.get(), (ConnectionHolder) connectionHolderProvider.get(), (ErrorMessageResolver) errorMessageResolverProvider.get(), (BulletinRepository) bulletinRepositoryProvider.get()));
        Provider preEventListRepository = DoubleCheck.provider((Provider) () -> new PreEventListRepository((EventApi) eventApiProvider.get()));
        Provider favoriteRepository = DoubleCheck.provider((Provider) () -> new FavoriteRepository((FavoriteApi) favoriteApi.get(), (SharedPrefs) sharedPrefsProvider.get()));
        Provider contentApi = service(retrofit, ContentApi.class);
        Provider financeRepository = DoubleCheck.provider((Provider) () -> new FinanceRepository((ContentApi) contentApi.get(), (ConnectionHolder) connectionHolderProvider.get(), (ErrorMessageResolver) errorMessageResolverProvider.get()));
        Provider apiCaller = DoubleCheck.provider((Provider) () -> new ApiCaller((OfflineActionQueue) offlineActionQueueProvider.get(), (BettingService) bettingServiceProvider.get(), (ConnectionHolder) connectionHolderProvider.get(), (AppExecutors) appExecutorsProvider.get(), (ErrorMessageResolver) errorMessageResolverProvider.get()));
        Provider feedRepository = DoubleCheck.provider((Provider) () -> new FeedRepository((FeedApi) feedApi.get(), (ErrorMessageResolver) errorMessageResolverProvider.get()));
        Provider playerProfileApi = service(retrofit, PlayerProfileApi.class);
        Provider profileRepository = DoubleCheck.provider((Provider) () -> new ProfileRepository((AppExecutors) appExecutorsProvider.get(), (BettingService) bettingServiceProvider.get(), (PlayerProfileApi) playerProfileApi.get(), (OfflineActionQueue) offlineActionQueueProvider.get(), (ConnectionHolder) connectionHolderProvider.get()));
        Provider socialApi = service(retrofit, SocialApi.class);
        // Takes no arguments. Scoping it makes PlayerRepository, its only consumer, hold a single
        // ValueHolder.
        Provider valueHolder = DoubleCheck.provider((Provider) () -> new ValueHolder());
        Provider playerRepository = DoubleCheck.provider((Provider) () -> new PlayerRepository((SocialApi) socialApi.get(), (FeedApi) feedApi.get(), (ConnectionHolder) connectionHolderProvider.get(), (ValueHolder) valueHolder.get()));
        Provider eventRepository = DoubleCheck.provider((Provider) new RepositoryFactory(eventApiProvider, connectionHolderProvider, 1));
        Provider otherGameApiRepository = DoubleCheck.provider((Provider) () -> new OtherGameApiRepository((OfflineActionQueue) offlineActionQueueProvider.get(), (BettingService) bettingServiceProvider.get(), (ConnectionHolder) connectionHolderProvider.get(), (AppExecutors) appExecutorsProvider.get(), (ErrorMessageResolver) errorMessageResolverProvider.get()));
        Provider bannerApi = service(retrofit, BannerApi.class);
        Provider bannerRepository = DoubleCheck.provider((Provider) new RepositoryFactory(bannerApi, connectionHolderProvider, 0));
        Provider systemApi = service(retrofit, SystemApi.class);
        RepositoryModule repositoryModule = new RepositoryModule();
        // A third Retrofit, built by the module over the same OkHttp client, produces this
        // service. The social coupon, social kings, world cup and web content data sources all
        // read it.
        Provider secondaryService = DoubleCheck.provider((Provider) () -> networkModule.provideMyServiceDataSecondary(
                networkModule.provideRetrofitDataSecondary((OkHttpClient) okHttpClientProvider.get())));
        // The system data source is scoped here and used twice: through systemRepositoryFactory,
        // and directly by InboxViewModel.
        Provider systemRemoteDataSource = DoubleCheck.provider(SystemRemoteDataSource_Factory.create(systemApi, stringResourceProviderFactory));
        systemRepositoryFactory = RepositoryModule_ProvideSystemRepositoryFactory.create(repositoryModule, systemRemoteDataSource);
        Provider systemRepository = DoubleCheck.provider(systemRepositoryFactory);
        // The field keeps the unscoped factory. Only the repository on the next line is cached.
        socialCouponRemoteDataSourceFactory = SocialCouponRemoteDataSource_Factory.create(secondaryService, stringResourceProviderFactory);
        Provider socialCouponRepository = DoubleCheck.provider(RepositoryModule_ProvideSocialCouponRepositoryFactory.create(repositoryModule, socialCouponRemoteDataSourceFactory));
        socialKingsRepositoryFactory = RepositoryModule_ProvideSocialKingsRepositoryFactory.create(repositoryModule,
                SocialKingsRemoteDataSource_Factory.create(secondaryService, stringResourceProviderFactory));
        Provider socialKingsRepository = DoubleCheck.provider(socialKingsRepositoryFactory);
        // Built from the main Retrofit through the module rather than through service(). Only the
        // social authors data source uses it.
        Provider authorsApi = DoubleCheck.provider((Provider) () -> networkModule.provideAuthorsApi((Retrofit) retrofit.get()));
        Provider socialAuthorsRepository = DoubleCheck.provider(RepositoryModule_ProvideSocialAuthorsRepositoryFactory.create(repositoryModule,
                SocialAuthorsRemoteDataSource_Factory.create(authorsApi, stringResourceProviderFactory)));
        Provider worldCupRepository = DoubleCheck.provider(RepositoryModule_ProvideCouponForWorldCupRepositoryFactory.create(repositoryModule,
                WorldCupRemoteDataSource_Factory.create(secondaryService, stringResourceProviderFactory)));
        Provider webContentRepository = DoubleCheck.provider(RepositoryModule_ProvideWebContentRepositoryFactory.create(repositoryModule,
                WebContentRemoteDataSource_Factory.create(secondaryService, stringResourceProviderFactory)));
        // ApiContainer, TeamContractRepository and the other bundles take the same shared queue,
        // BettingService and executors as the repositories above.
        Provider apiContainer = DoubleCheck.provider((Provider) () -> new ApiContainer((OfflineActionQueue) offlineActionQueueProvider.get(), (BettingService) bettingServiceProvider.get(), (AppExecutors) appExecutorsProvider.get()));
        Provider teamContractRepository = DoubleCheck.provider((Provider) () -> new TeamContractRepository((BettingService) bettingServiceProvider.get(), (AppExecutors) appExecutorsProvider.get(), (PlayerAccountApi) playerAccountApi.get(), (OfflineActionQueue) offlineActionQueueProvider.get(), (ErrorMessageResolver) errorMessageResolverProvider.get()));
        Provider popularEventsApi = service(retrofit, PopularEventsApi.class);
        Provider apiCallWrapper = DoubleCheck.provider((Provider) () -> new ApiCallWrapper((PopularEventsApi) popularEventsApi.get(), (ErrorMessageResolver) errorMessageResolverProvider.get()));
        Provider rankingApi = service(retrofit, RankingApi.class);
        Provider repositoryBundle = DoubleCheck.provider((Provider) new RepositoryFactory(rankingApi, connectionHolderProvider, 8));
        Provider livestreamApi = service(retrofit, LivestreamApi.class);
        // Built with case 6 over LivestreamApi. The v2 event detail view model and
        // SettingsViewModel both cast it to LiveStreamSettingsRepository.
        Provider fragmentSocialBestsBinding = DoubleCheck.provider((Provider) new RepositoryFactory(livestreamApi, connectionHolderProvider, 6));
        Provider liveScoreApi = service(retrofit, LiveScoreApi.class);
        Provider scoreRepository = DoubleCheck.provider((Provider) new RepositoryFactory(liveScoreApi, connectionHolderProvider, 5));
        // Wraps the unscoped string resources in one cached BulletinStrings for
        // LiveScoreViewModel.
        Provider bulletinStrings = DoubleCheck.provider((Provider) () -> new BulletinStrings((StringResourceProvider) stringResourceProviderFactory.get()));

        // The view models the screens ask the factory for, each built from the graph.
        Map<Class<?>, Provider<?>> creators = new HashMap<>();
        // The casts run inside each lambda. A provider whose value has the wrong type therefore
        // fails with ClassCastException when that view model is first requested, not while the map
        // is built.
        creators.put(AnalysisViewModel.class, (Provider) () -> new AnalysisViewModel((AnalysisRepository) analysisRepository.get()));
        // Takes the default dispatcher. CouponFilterViewModel, EvneTiaViewModel, the games,
        // scratch card, SysaVia, most-played and banner models take the io dispatcher instead.
        creators.put(BankPaymentViewModel.class, (Provider) () -> new BankPaymentViewModel((FeedDependencies) feedDependencies.get(), (FinanceApiPair) financeApiPair.get(), (PagerProvider) pagerProvider.get(), (AnalyticsTracker) analyticsTrackerProvider.get(), (CoroutineDispatcher) defaultDispatcherProvider.get()));
        creators.put(SessionViewModel.class, (Provider) () -> new SessionViewModel((OtherGameDependencies) otherGameDependencies.get()));
        creators.put(TwoFaViewModel.class, (Provider) () -> new TwoFaViewModel((AuthRepository) authRepository.get(), (CoroutineDispatcher) defaultDispatcherProvider.get(), (ServiceContainer) serviceContainer.get()));
        creators.put(AvatarViewModel.class, (Provider) () -> new AvatarViewModel((AbstractPopularEventsBinding) repositoryImpl.get(), (CoroutineDispatcher) defaultDispatcherProvider.get()));
        creators.put(BelrabexResultsViewModel.class, (Provider) () -> new BelrabexResultsViewModel((RepositoryDependencies) repositoryDependencies.get()));
        creators.put(app.bulletin4.EventDetailViewModel.class, (Provider) () -> new app.bulletin4.EventDetailViewModel((ServiceBundle) serviceBundle.get(), (CoroutineDispatcher) defaultDispatcherProvider.get()));
        creators.put(app.bulletin5.BulletinViewModel.class, (Provider) () -> new app.bulletin5.BulletinViewModel((SocialRepository) socialRepository.get(), (KeyedDataFetcher) keyedDataFetcher.get(), (BulletinRepository) bulletinRepositoryProvider.get(), (SharedPrefs) sharedPrefsProvider.get(), (AnalyticsTracker) analyticsTrackerProvider.get(), (CoroutineDispatcher) defaultDispatcherProvider.get()));
        creators.put(LiveBulletinViewModel.class, (Provider) () -> new LiveBulletinViewModel((LiveEventListRepository) safeApiCaller.get(), (CoroutineDispatcher) defaultDispatcherProvider.get()));
        creators.put(PreEventBulletinViewModel.class, (Provider) () -> new PreEventBulletinViewModel((PreEventListRepository) preEventListRepository.get(), (FavoriteRepository) favoriteRepository.get(), (CoroutineDispatcher) defaultDispatcherProvider.get()));
        // View models without arguments still go through the map, so the factory can build them by
        // class like the others.
        creators.put(StateViewModel.class, (Provider) () -> new StateViewModel());
        creators.put(CampaignViewModel.class, (Provider) () -> new CampaignViewModel((FinanceRepository) financeRepository.get(), (CoroutineDispatcher) defaultDispatcherProvider.get()));
        creators.put(BetsTabViewModel.class, (Provider) () -> new BetsTabViewModel());
        creators.put(CouponFilterViewModel.class, (Provider) () -> new CouponFilterViewModel((ApiCaller) apiCaller.get(), (CoroutineDispatcher) ioDispatcherProvider.get()));
        creators.put(CouponsViewModel.class, (Provider) () -> new CouponsViewModel((ApiCaller) apiCaller.get(), (CoroutineDispatcher) defaultDispatcherProvider.get()));
        creators.put(EvtaVioViewModel.class, (Provider) () -> new EvtaVioViewModel((BettingService) bettingServiceProvider.get(), (FeedRepository) feedRepository.get(), (PagerProvider) pagerProvider.get()));
        // Takes eight arguments, with the main dispatcher before the default one. It is one of two
        // creators here that take the main dispatcher.
        creators.put(app.coupon.model.SocialViewModel.class, (Provider) () -> new app.coupon.model.SocialViewModel((SharedPrefs) sharedPrefsProvider.get(), (UserManager) couponToggleReaderProvider.get(), (ProfileRepository) profileRepository.get(), (PlayerRepository) playerRepository.get(), (FeedRepository) feedRepository.get(), (ErrorMessageResolver) errorMessageResolverProvider.get(), (CoroutineDispatcher) mainDispatcherProvider.get(), (CoroutineDispatcher) defaultDispatcherProvider.get()));
        creators.put(CouponViewModel.class, (Provider) () -> new CouponViewModel((BettingService) bettingServiceProvider.get(), (PagerProvider) pagerProvider.get(), (ApiCaller) apiCaller.get(), (PreferencesStore) preferencesStoreProvider.get()));
        creators.put(app.events.EventViewModel.class, (Provider) () -> new app.events.EventViewModel((EventRepository) eventRepository.get(), (FavoriteApi) favoriteApi.get(), (SharedPrefs) sharedPrefsProvider.get()));
        creators.put(EvneTiaViewModel.class, (Provider) () -> new EvneTiaViewModel((OtherGameApiRepository) otherGameApiRepository.get(), (CoroutineDispatcher) ioDispatcherProvider.get()));
        creators.put(EvleTiaViewModel.class, (Provider) () -> new EvleTiaViewModel());
        creators.put(GamesOfChanceViewModel.class, (Provider) () -> new GamesOfChanceViewModel((CoroutineDispatcher) ioDispatcherProvider.get(), (BannerRepository) bannerRepository.get(), (OtherGameApiRepository) otherGameApiRepository.get()));
        creators.put(OtherGameTransactionViewModel.class, (Provider) () -> new OtherGameTransactionViewModel((OtherGameApiRepository) otherGameApiRepository.get()));
        creators.put(InboxViewModel.class, (Provider) () -> new InboxViewModel((FinanceRepository) financeRepository.get(), (CoroutineDispatcher) defaultDispatcherProvider.get(), (SystemRemoteDataSource) systemRemoteDataSource.get()));
        creators.put(JalveDorViewModel.class, (Provider) () -> new JalveDorViewModel((JalveDorWebBridge) jalveDorWebBridgeProvider.get(), (Gson) gsonProvider.get(), (ApiContainer) apiContainer.get(), (TeamContractRepository) teamContractRepository.get(), (ProfileRepository) profileRepository.get(), (BulletinRepository) bulletinRepositoryProvider.get(), (FeedRepository) feedRepository.get(), (StringResourceProvider) stringResourceProviderFactory.get()));
        creators.put(SocialCouponsViewModel.class, (Provider) () -> new SocialCouponsViewModel((SocialRepository) socialRepository.get(), (CoroutineDispatcher) defaultDispatcherProvider.get()));
        creators.put(LotteriesViewModel.class, (Provider) () -> new LotteriesViewModel((BettingService) bettingServiceProvider.get(), (PagerProvider) pagerProvider.get(), (ApiCaller) apiCaller.get()));
        creators.put(TicketGameViewModel.class, (Provider) () -> new TicketGameViewModel((OtherGameApiRepository) otherGameApiRepository.get()));
        creators.put(ProfileSearchViewModel.class, (Provider) () -> new ProfileSearchViewModel((BettingService) bettingServiceProvider.get()));
        creators.put(app.profile2.ProfileViewModel.class, (Provider) () -> new app.profile2.ProfileViewModel((OtherGameDependencies) otherGameDependencies.get(), (ProfileRepository) profileRepository.get(), (CoroutineDispatcher) defaultDispatcherProvider.get()));
        creators.put(TeamSelectionViewModel.class, (Provider) () -> new TeamSelectionViewModel((TeamContractRepository) teamContractRepository.get()));
        creators.put(ScratchCardViewModel.class, (Provider) () -> new ScratchCardViewModel((CoroutineDispatcher) ioDispatcherProvider.get(), (OtherGameApiRepository) otherGameApiRepository.get()));
        creators.put(WebViewModel.class, (Provider) () -> new WebViewModel());
        creators.put(SocialBetsViewModel.class, (Provider) () -> new SocialBetsViewModel((SocialRepository) socialRepository.get(), (CoroutineDispatcher) defaultDispatcherProvider.get()));
        creators.put(app.social.SocialFeedViewModel.class, (Provider) () -> new app.social.SocialFeedViewModel((FeedRepository) feedRepository.get(), (PlayerRepository) playerRepository.get(), (ErrorMessageResolver) errorMessageResolverProvider.get(), (CoroutineDispatcher) mainDispatcherProvider.get()));
        creators.put(SocialFeedListViewModel.class, (Provider) () -> new SocialFeedListViewModel((FeedRepository) feedRepository.get(), (ErrorMessageResolver) errorMessageResolverProvider.get()));
        creators.put(SearchViewModel.class, (Provider) () -> new SearchViewModel((PlayerRepository) playerRepository.get()));
        // Casts the cached social coupon repository to SocialCouponRepositoryImpl.
        // SocialFeedsViewModel casts the same object to the SocialCouponRepository interface, so
        // the provider must produce the implementation class.
        creators.put(SocialCouponViewModel.class, (Provider) () -> new SocialCouponViewModel((SocialCouponRepositoryImpl) socialCouponRepository.get(), (CoroutineDispatcher) defaultDispatcherProvider.get()));
        creators.put(app.social.feed2.SocialFeedViewModel.class, (Provider) () -> new app.social.feed2.SocialFeedViewModel((FeedRepository) feedRepository.get(), (ErrorMessageResolver) errorMessageResolverProvider.get()));
        creators.put(FilterListViewModel.class, (Provider) () -> new FilterListViewModel((PlayerRepository) playerRepository.get(), (CoroutineDispatcher) defaultDispatcherProvider.get()));
        creators.put(app.social2.BulletinViewModel.class, (Provider) () -> new app.social2.BulletinViewModel());
        creators.put(ButtonStateViewModel.class, (Provider) () -> new ButtonStateViewModel());
        creators.put(app.social2.ContentViewModel.class, (Provider) () -> new app.social2.ContentViewModel((FinanceRepository) financeRepository.get(), (CoroutineDispatcher) defaultDispatcherProvider.get()));
        creators.put(FeedViewModel.class, (Provider) () -> new FeedViewModel((FeedRepository) feedRepository.get(), (ErrorMessageResolver) errorMessageResolverProvider.get()));
        creators.put(SolraVexViewModel.class, (Provider) () -> new SolraVexViewModel((BettingService) bettingServiceProvider.get(), (PagerProvider) pagerProvider.get(), (ApiCaller) apiCaller.get()));
        creators.put(ResultsState.class, (Provider) () -> new ResultsState((RepositoryDependencies) repositoryDependencies.get()));
        creators.put(app.web.ContentViewModel.class, (Provider) () -> new app.web.ContentViewModel((FinanceRepository) financeRepository.get(), (CoroutineDispatcher) defaultDispatcherProvider.get()));
        creators.put(bulletin.BulletinViewModel.class, (Provider) () -> new bulletin.BulletinViewModel((EventRepository) eventRepository.get(), (BannerRepository) bannerRepository.get(), (CoroutineDispatcher) defaultDispatcherProvider.get()));
        // There are two EventDetailViewModel classes. The app.bulletin4 one takes the service
        // bundle and a dispatcher, while this one also takes the live stream settings repository.
        creators.put(com.oblelia.oblelia_mobile_android.ui.event_details_v2.EventDetailViewModel.class, (Provider) () -> new com.oblelia.oblelia_mobile_android.ui.event_details_v2.EventDetailViewModel((ServiceBundle) serviceBundle.get(), (LiveStreamSettingsRepository) fragmentSocialBestsBinding.get(), (CoroutineDispatcher) defaultDispatcherProvider.get()));
        creators.put(CommentsViewModel.class, (Provider) () -> new CommentsViewModel((ServiceBundle) serviceBundle.get(), (FeedRepository) feedRepository.get(), (ErrorMessageResolver) errorMessageResolverProvider.get(), (CoroutineDispatcher) defaultDispatcherProvider.get()));
        creators.put(ContactInfoViewModel.class, (Provider) () -> new ContactInfoViewModel((ProfileRepository) profileRepository.get(), (CoroutineDispatcher) defaultDispatcherProvider.get()));
        creators.put(ContractViewModel.class, (Provider) () -> new ContractViewModel((TeamContractRepository) teamContractRepository.get()));
        creators.put(LiveScoreViewModel.class, (Provider) () -> new LiveScoreViewModel((ScoreRepository) scoreRepository.get(), (BulletinStrings) bulletinStrings.get(), (SharedPrefs) sharedPrefsProvider.get(), (CoroutineDispatcher) defaultDispatcherProvider.get()));
        creators.put(LoginViewModel.class, (Provider) () -> new LoginViewModel((TeamContractRepository) teamContractRepository.get(), (BannerRepository) bannerRepository.get(), (ProfileRepository) profileRepository.get(), (FinanceRepository) financeRepository.get(), (CoroutineDispatcher) defaultDispatcherProvider.get()));
        creators.put(social.SocialFeedViewModel.class, (Provider) () -> new social.SocialFeedViewModel((FeedRepository) feedRepository.get(), (ErrorMessageResolver) errorMessageResolverProvider.get()));
        creators.put(StreamViewModel.class, (Provider) () -> new StreamViewModel());
        creators.put(SysaViaViewModel.class, (Provider) () -> new SysaViaViewModel((ISystemRepository) systemRepository.get(), (CoroutineDispatcher) ioDispatcherProvider.get()));
        creators.put(app.coupon.model.ProfileViewModel.class, (Provider) () -> new app.coupon.model.ProfileViewModel((ProfileRepository) profileRepository.get(), (ISystemRepository) systemRepository.get(), (PreferencesStore) preferencesStoreProvider.get(), (PlayerRepository) playerRepository.get(), (CoroutineDispatcher) defaultDispatcherProvider.get()));
        creators.put(app.event.viewmodel.EventViewModel.class, (Provider) () -> new app.event.viewmodel.EventViewModel((SocialRepository) socialRepository.get(), (ISystemRepository) systemRepository.get(), (BannerRepository) bannerRepository.get(), (CoroutineDispatcher) defaultDispatcherProvider.get()));
        creators.put(WorldCupViewModel.class, (Provider) () -> new WorldCupViewModel((WorldCupRepository) worldCupRepository.get()));
        creators.put(AuthorsViewModel.class, (Provider) () -> new AuthorsViewModel((SocialAuthorsRepository) socialAuthorsRepository.get(), (CoroutineDispatcher) defaultDispatcherProvider.get()));
        creators.put(app.social2.EventViewModel.class, (Provider) () -> new app.social2.EventViewModel((SocialRepository) socialRepository.get(), (ApiCallWrapper) apiCallWrapper.get(), (ISystemRepository) systemRepository.get()));
        // The only creator here that takes both the default and the io dispatcher, in that order,
        // after seven shared repositories and helpers.
        creators.put(app.social2.SocialViewModel.class, (Provider) () -> new app.social2.SocialViewModel((ApiCallWrapper) apiCallWrapper.get(), (PlayerRepository) playerRepository.get(), (RepositoryBundle) repositoryBundle.get(), (FeedRepository) feedRepository.get(), (PreferencesStore) preferencesStoreProvider.get(), (SocialKingsWinningsRepository) socialKingsRepository.get(), (ErrorMessageResolver) errorMessageResolverProvider.get(), (CoroutineDispatcher) defaultDispatcherProvider.get(), (CoroutineDispatcher) ioDispatcherProvider.get()));
        creators.put(SocialFeedsViewModel.class, (Provider) () -> new SocialFeedsViewModel((SocialCouponRepository) socialCouponRepository.get(), (CoroutineDispatcher) defaultDispatcherProvider.get()));
        creators.put(BulletinListViewModel.class, (Provider) () -> new BulletinListViewModel((BulletinRepository) bulletinRepositoryProvider.get(), (CoroutineDispatcher) defaultDispatcherProvider.get()));
        creators.put(CampaignsViewModel.class, (Provider) () -> new CampaignsViewModel());
        creators.put(MostPlayedViewModel.class, (Provider) () -> new MostPlayedViewModel((CoroutineDispatcher) ioDispatcherProvider.get()));
        creators.put(BannerViewModel.class, (Provider) () -> new BannerViewModel((CoroutineDispatcher) ioDispatcherProvider.get(), (BannerRepository) bannerRepository.get()));
        creators.put(SettingsViewModel.class, (Provider) () -> new SettingsViewModel((LiveStreamSettingsRepository) fragmentSocialBestsBinding.get(), (CoroutineDispatcher) defaultDispatcherProvider.get()));
        creators.put(DashboardViewModel.class, (Provider) () -> new DashboardViewModel());
        creators.put(BetSettingsViewModel.class, (Provider) () -> new BetSettingsViewModel());
        creators.put(LdcLeakViewModel.class, (Provider) () -> new LdcLeakViewModel());
        creators.put(WorldCupSimulationViewModel.class, (Provider) () -> new WorldCupSimulationViewModel());
        creators.put(SocialAuthorsViewModel.class, (Provider) () -> new SocialAuthorsViewModel());
        // Two CouponViewModel classes in different packages take identical arguments. With the
        // app.coupon2 class, three entries share that simple name.
        creators.put(app.coupon.CouponViewModel.class, (Provider) () -> new app.coupon.CouponViewModel((BettingService) bettingServiceProvider.get(), (FeedRepository) feedRepository.get(), (ErrorMessageResolver) errorMessageResolverProvider.get()));
        creators.put(coupons.CouponViewModel.class, (Provider) () -> new coupons.CouponViewModel((BettingService) bettingServiceProvider.get(), (FeedRepository) feedRepository.get(), (ErrorMessageResolver) errorMessageResolverProvider.get()));
        creators.put(SocialKingsViewModel.class, (Provider) () -> new SocialKingsViewModel((FeedRepository) feedRepository.get(), (SocialRepository) socialRepository.get(), (SocialKingsWinningsRepository) socialKingsRepository.get(), (ErrorMessageResolver) errorMessageResolverProvider.get(), (CoroutineDispatcher) defaultDispatcherProvider.get()));
        creators.put(RankingViewModel.class, (Provider) () -> new RankingViewModel((RepositoryBundle) repositoryBundle.get(), (WebContentRepository) webContentRepository.get(), (CoroutineDispatcher) defaultDispatcherProvider.get()));
        // The lambda captures creators after the last put. One ViewModelFactory is built from that
        // map on the first get() and reused afterwards.
        viewModelFactoryProvider = DoubleCheck.provider((Provider) () -> new ViewModelFactory(creators));
    }

    /** The setting (a system property) that points a base URL elsewhere, else the app's own value. */
    private static String setting(String name, String value) {
        // System.getProperty returns null when the property is unset, and that selects the
        // built-in value. For example, with no API_URL property, setting("API_URL",
        // BuildConfig.API_URL) returns BuildConfig.API_URL.
        String override = System.getProperty(name);
        return override != null ? override : value;
    }

    /** One instance of the service interface, created by the given Retrofit. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Provider service(Provider retrofit, Class<?> type) {
        // Retrofit.create runs on the first get() of this provider, not when service() is called,
        // so the Retrofit itself is also built lazily. Calling service() twice for one interface
        // gives two separately cached proxies.
        return DoubleCheck.provider((Provider) () -> ((Retrofit) retrofit.get()).create(type));
    }

    /** The injector factories of the activities, as the dispatching injector takes them. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> androidInjectorFactories() {
        // The raw cast reuses the ImmutableMap as is. Each call returns a new map, because
        // activityInjectorMap() builds one every time.
        return (Map) activityInjectorMap();
    }

    /** The same map under the name NoConnectionsActivity's injector reads it by. */
    public final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> androidInjectorMap() {
        // Delegates, so both names return maps with the same fifteen entries.
        return androidInjectorFactories();
    }

    // stringResourceProvider under the other names the injectors call it by.
    public final StringResourceProvider getStringResourceProvider() {
        // Every one of these names returns a new StringResourceProvider over the stored
        // application, because stringResourceProvider() calls new on each call. Two calls give two
        // distinct objects.
        return stringResourceProvider();
    }

    public final StringResourceProvider context() {
        return stringResourceProvider();
    }

    public final StringResourceProvider errorMessageSource() {
        return stringResourceProvider();
    }

    public final StringResourceProvider errorResolverDependency() {
        return stringResourceProvider();
    }

    public final StringResourceProvider provideDependency() {
        return stringResourceProvider();
    }

    public final StringResourceProvider createQuaveNixDependency() {
        return stringResourceProvider();
    }

    // Maps each activity class to its injector factory.
    public final ImmutableMap activityInjectorMap() {
        // The expected size of 15 matches the fifteen puts below. Guava's build() throws on a
        // duplicate key and the map rejects null values; that holds because the constructor sets
        // all fifteen injector fields first.
        ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(15);
        builder.put(MainActivity.class, this.activityInjectors);
        builder.put(SplashActivity.class, this.splashInjector);
        builder.put(RegisterActivity.class, this.registerInjector);
        builder.put(ContractActivity.class, this.contractInjector);
        builder.put(EmptyActivity.class, this.emptyInjector);
        builder.put(NoConnectionsActivity.class, this.noConnectionsInjector);
        builder.put(ForgotPasswordActivity.class, this.forgotPasswordInjector);
        builder.put(SysaViaActivity.class, this.sysaViaInjector);
        builder.put(CropViewActivity.class, this.cropViewInjector);
        builder.put(LiveStreamActivity.class, this.liveStreamInjector);
        builder.put(WebContentActivity.class, this.webContentInjector);
        builder.put(WelcomeActivity.class, this.welcomeInjector);
        builder.put(WelcomeActivityNew.class, this.welcomeNewInjector);
        builder.put(Web2CaseWebViewActivity.class, this.web2CaseInjector);
        builder.put(TeamSelectionActivity.class, this.teamSelectionInjector);
        return builder.build();
    }

    /**
     * Builds a new object on each call from the stored application. It does not go through
     * stringResourceProviderFactory.
     */
    public final com.oblelia.data.util.StringResourceProvider stringResourceProvider() {
        return new StringResourceProvider(this.application);
    }
}
