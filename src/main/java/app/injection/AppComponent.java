package app.injection;

import com.google.common.collect.ImmutableMap;
import dagger.android.AndroidInjector;
import dagger.internal.Factory;
import java.util.Map;
import javax.inject.Provider;
import javax.inject.Provider;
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
 * Keeps the component's factories and providers as public, non-final fields; the constructor
 * creates the ones that the activities and screens read. The methods here read the fields when
 * they run rather than keeping copies.
 */
public final class AppComponent {
    public Provider provider1;
    public Factory coreFactory1;
    public Factory commonFactory;
    public Provider provider2;
    public Provider provider3;
    public Factory sharedFactory1;
    public Factory baseFactory1;
    public Provider provider4;
    public Provider provider5;
    public Provider provider6;
    public Factory dataFactory1;
    public Provider provider7;
    public NetworkModule_ProvideTimeOutMillisFactory timeOutMillisFactory;
    public Factory dataProvider1;
    public Factory coreFactory2;
    public Provider provider8;
    public Provider provider9;
    public Provider provider10;
    public Factory domainFactory1;
    public Provider provider11;
    public Provider provider12;
    public Provider provider13;
    public Factory remoteFactory1;
    public Provider provider14;
    public Provider provider15;
    public Factory domainProvider1;
    public Provider provider16;
    public Provider provider17;
    public Provider provider18;
    public StringResourceProvider_Factory stringResourceProviderFactory;
    public Provider provider19;
    public Factory domainProvider2;
    public BulletinProviderFactory bulletinProviderFactory1;
    public Provider provider20;
    public Factory localFactory1;
    public Factory serviceFactory1;
    public Provider provider21;
    public Provider provider22;
    public Factory remoteFactory2;
    public Factory supportFactory1;
    public Factory remoteFactory3;
    public Provider provider23;
    public Factory featureFactory1;
    public BulletinProviderFactory bulletinProviderFactory2;
    public Provider provider24;
    public Provider provider25;
    public Factory coreFactory3;
    public Factory componentHolder1;
    public Provider provider26;
    public Provider provider27;
    public Factory componentHolder2;
    public Factory domainFactory2;
    public Factory remoteFactory4;
    public Provider provider28;
    public Provider provider29;
    public Factory domainFactory3;
    public Provider provider30;
    public Factory remoteFactory5;
    public Provider provider31;
    public Provider provider32;
    public Provider provider33;
    public Factory dataFactory2;
    public Provider provider34;
    public Provider provider35;
    public Provider provider36;
    public Provider provider37;
    public Factory domainProvider3;
    public Factory remoteFactory6;
    public Provider provider38;
    public SocialCouponRemoteDataSource_Factory socialCouponRemoteDataSourceFactory;
    public Provider provider39;
    public Provider provider40;
    public Provider provider41;
    public Factory moduleFactory1;
    public Provider provider42;
    public Factory sharedFactory2;
    public Provider provider43;
    public Factory remoteProvider1;
    public Factory featureFactory2;
    public Provider provider44;
    public Provider provider45;
    public Factory domainBinding1;
    public Factory localFactory2;
    /**
     * The only input to stringResourceProvider. It must be assigned before that method is called.
     */
    public ObleliaApplication application;
    public Provider provider46;
    public Factory configFactory1;
    public Factory storeFactory1;
    /**
     * This field and the other ComponentProvider fields below feed activityInjectorMap; this one
     * is the MainActivity entry. Adding an activity needs both a field here and a matching put
     * there.
     */
    public ComponentProvider activityInjectors;
    public Provider provider47;
    public Factory domainFactory4;
    public Factory storeFactory2;
    public ComponentProvider splashInjector;
    public Factory coreFactory4;
    public RepositoryModule_ProvideSocialKingsRepositoryFactory socialKingsRepositoryFactory;
    public Factory baseFactory2;
    public ComponentProvider registerInjector;
    public Factory serviceFactory2;
    public Factory moduleFactory2;
    public Provider provider48;
    public ComponentProvider contractInjector;
    public Factory supportFactory2;
    public Factory domainBinding2;
    public Factory serviceFactory3;
    public ComponentProvider emptyInjector;
    public Provider provider49;
    public Factory domainFactory5;
    public Factory componentHolder3;
    public ComponentProvider noConnectionsInjector;
    public Provider provider50;
    public Provider provider51;
    public Factory sessionFactory;
    public ComponentProvider forgotPasswordInjector;
    public Factory domainProvider4;
    public RepositoryModule_ProvideSystemRepositoryFactory systemRepositoryFactory;
    public Factory domainProvider5;
    public ComponentProvider sysaViaInjector;
    public Provider provider52;
    public Factory moduleFactory3;
    public Factory storeFactory3;
    public ComponentProvider cropViewInjector;
    public Factory remoteFactory7;
    public Factory coreFactory5;
    public Factory domainBinding3;
    public ComponentProvider liveStreamInjector;
    public Factory domainProvider6;
    public Factory domainFactory6;
    public Factory domainBinding4;
    public ComponentProvider webContentInjector;
    public Factory moduleFactory4;
    public Factory domainProvider7;
    public Factory localFactory3;
    public ComponentProvider welcomeInjector;
    public Factory coreFactory6;
    public Factory localFactory4;
    public Factory remoteBinding;
    public ComponentProvider welcomeNewInjector;
    public Factory dataProvider2;
    public Provider provider53;
    public Factory domainProvider8;
    public ComponentProvider web2CaseInjector;
    public Provider provider54;
    public Factory cacheFactory1;
    public Factory domainFactory7;
    public ComponentProvider teamSelectionInjector;
    public Provider provider55;
    public Provider provider56;
    public Factory localFactory5;
    public Factory dataProvider3;
    public Provider provider57;
    public Factory cacheFactory2;
    public Factory domainProvider9;
    public Provider provider58;
    public Provider provider59;
    public Provider provider60;
    public Factory apiFactory1;
    public Provider provider61;
    public Factory remoteFactory8;
    public Factory localFactory6;
    public Factory apiFactory2;
    public Provider provider62;
    public Factory remoteProvider2;
    public Factory storeFactory4;
    public Factory domainFactory8;
    public Provider provider63;
    public Provider provider64;
    public Factory remoteFactory9;
    public Factory domainFactory9;
    public Factory baseFactory3;
    public Factory configFactory2;
    public Factory domainProvider10;
    public Factory domainFactory10;
    public Provider provider65;
    public Factory moduleFactory5;
    public Provider provider66;
    public Factory domainFactory11;
    public Provider provider67;
    public Provider provider68;
    public Factory domainProvider11;
    public Factory apiFactory3;
    public Provider provider69;
    public Factory domainProvider12;
    public Provider provider70;
    public Provider provider71;
    public Provider provider72;
    public Provider provider73;
    public Factory configFactory3;
    public Provider provider74;

    public Provider tabNavigatorProvider;
    public Provider snackbarHelperProvider;
    public Provider bulletinRepositoryProvider;
    public Provider viewModelFactoryProvider;
    public Provider sharedPrefsProvider;
    public Provider preferencesStoreProvider;
    public Provider couponToggleReaderProvider;
    public Provider appTimerProvider;
    public Provider authServiceProvider;
    public Provider infoboxHelperProvider;
    public Provider twoFaStatusListenerProvider;
    public Provider gsonProvider;
    public Provider tokenCheckerProvider;
    public Provider offlineActionQueueProvider;
    public Provider remoteConfigProvider;
    public Provider jalveDorWebBridgeProvider;
    public Provider uriHolderProvider;
    public Provider analyticsTrackerProvider;

    public AppComponent(ObleliaApplication application) {
        this.application = application;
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
    }

    /** The injector factories of the activities, as the dispatching injector takes them. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> androidInjectorFactories() {
        return (Map) activityInjectorMap();
    }

    // Maps each activity class to its injector factory.
    public final ImmutableMap activityInjectorMap() {
        // The 15 equals the number of put calls below. Keep the two in step when an activity is
        // added or removed. Each activity class is put exactly once, so no entry replaces another.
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
