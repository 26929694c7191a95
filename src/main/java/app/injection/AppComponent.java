package app.injection;

import app.api.ApiFactory;
import app.base.BaseFactory;
import app.cache.CacheFactory;
import app.collection.MapBuilder3;
import app.common.CommonFactory;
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
import app.remote.RemoteBinding;
import app.remote.RemoteFactory;
import app.remote.RemoteProvider;
import app.service.ServiceFactory;
import app.session.SessionFactory;
import app.shared.SharedFactory;
import app.store.StoreFactory;
import app.support.SupportFactory;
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

/**
 * Keeps the component's factories and providers as public, non-final fields. There is no
 * constructor, so each field starts null until outside code assigns it. The methods here read the
 * fields when they run rather than keeping copies, so calling one before its fields are set sees
 * null.
 */
public final class AppComponent {
    public Provider2 provider1;
    public CoreFactory coreFactory1;
    public CommonFactory commonFactory;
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
    public RemoteFactory remoteFactory1;
    public Provider2 provider14;
    public Provider2 provider15;
    public DomainProvider domainProvider1;
    public Provider2 provider16;
    public Provider2 provider17;
    public Provider2 provider18;
    public StringResourceProvider_Factory stringResourceProviderFactory;
    public Provider2 provider19;
    public DomainProvider domainProvider2;
    public BulletinProviderFactory bulletinProviderFactory1;
    public Provider2 provider20;
    public LocalFactory localFactory1;
    public ServiceFactory serviceFactory1;
    public Provider2 provider21;
    public Provider2 provider22;
    public RemoteFactory remoteFactory2;
    public SupportFactory supportFactory1;
    public RemoteFactory remoteFactory3;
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
    public RemoteFactory remoteFactory4;
    public Provider2 provider28;
    public Provider2 provider29;
    public DomainFactory domainFactory3;
    public Provider2 provider30;
    public RemoteFactory remoteFactory5;
    public Provider2 provider31;
    public Provider2 provider32;
    public Provider2 provider33;
    public DataFactory dataFactory2;
    public Provider2 provider34;
    public Provider2 provider35;
    public Provider2 provider36;
    public Provider2 provider37;
    public DomainProvider domainProvider3;
    public RemoteFactory remoteFactory6;
    public Provider2 provider38;
    public SocialCouponRemoteDataSource_Factory socialCouponRemoteDataSourceFactory;
    public Provider2 provider39;
    public Provider2 provider40;
    public Provider2 provider41;
    public ModuleFactory moduleFactory1;
    public Provider2 provider42;
    public SharedFactory sharedFactory2;
    public Provider2 provider43;
    public RemoteProvider remoteProvider1;
    public FeatureFactory featureFactory2;
    public Provider2 provider44;
    public Provider2 provider45;
    public DomainBinding domainBinding1;
    public LocalFactory localFactory2;
    /**
     * The only input to stringResourceProvider. It must be assigned before that method is called.
     */
    public ObleliaApplication application;
    public Provider2 provider46;
    public ConfigFactory configFactory1;
    public StoreFactory storeFactory1;
    /**
     * This field and the other ComponentProvider fields below feed activityInjectorMap; this one
     * is the MainActivity entry. Adding an activity needs both a field here and a matching put
     * there.
     */
    public ComponentProvider activityInjectors;
    public Provider2 provider47;
    public DomainFactory domainFactory4;
    public StoreFactory storeFactory2;
    public ComponentProvider splashInjector;
    public CoreFactory coreFactory4;
    public RepositoryModule_ProvideSocialKingsRepositoryFactory socialKingsRepositoryFactory;
    public BaseFactory baseFactory2;
    public ComponentProvider registerInjector;
    public ServiceFactory serviceFactory2;
    public ModuleFactory moduleFactory2;
    public Provider2 provider48;
    public ComponentProvider contractInjector;
    public SupportFactory supportFactory2;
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
    public RepositoryModule_ProvideSystemRepositoryFactory systemRepositoryFactory;
    public DomainProvider domainProvider5;
    public ComponentProvider sysaViaInjector;
    public Provider2 provider52;
    public ModuleFactory moduleFactory3;
    public StoreFactory storeFactory3;
    public ComponentProvider cropViewInjector;
    public RemoteFactory remoteFactory7;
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
    public RemoteBinding remoteBinding;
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
    public RemoteFactory remoteFactory8;
    public LocalFactory localFactory6;
    public ApiFactory apiFactory2;
    public Provider2 provider62;
    public RemoteProvider remoteProvider2;
    public StoreFactory storeFactory4;
    public DomainFactory domainFactory8;
    public Provider2 provider63;
    public Provider2 provider64;
    public RemoteFactory remoteFactory9;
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

    // Maps each activity class to its injector factory.
    public final com.google.common.collect.f0_2 activityInjectorMap() {
        // The 15 equals the number of put calls below. Keep the two in step when an activity is
        // added or removed. Each activity class is put exactly once, so no entry replaces another.
        MapBuilder3 builder = com.google.common.collect.E_2.a(15);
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
        // The values are read from the fields at this moment. Every call builds a new map from the
        // current assignments, and a field still unset is passed to put as null.
        return builder.build();
    }

    /**
     * Creates a new StringResourceProvider on every call, wrapping whatever application holds now.
     * Nothing is cached, so a caller that wants one shared instance has to keep it itself.
     */
    public final com.oblelia.data.util.StringResourceProvider stringResourceProvider() {
        return new StringResourceProvider(this.application);
    }
}
