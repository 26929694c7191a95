package app.multiplier;

import androidx.lifecycle.ViewModelProvider;
import app.auth2.TokenChecker;
import app.injection.AppComponent;
import com.google.common.collect.ImmutableMap;
import com.oblelia.oblelia_mobile_android.ui.webview_activity.SysaViaActivity;
import dagger.android.DispatchingAndroidInjector_Factory;
import injector.MembersInjector;

/**
 * The injector that ActivityFactory builds for SysaViaActivity (kind 27): the injector for its
 * screens, the token checker every activity has and its view model factory, each from the app
 * component.
 */
public final class MultiplierSelectListener implements MembersInjector {
    public final AppComponent component;
    public final int kind;

    public MultiplierSelectListener(AppComponent component, int kind) {
        this.component = component;
        this.kind = kind;
    }

    @Override
    public void injectMembers(Object instance) {
        SysaViaActivity activity = (SysaViaActivity) instance;
        activity.dispatchingAndroidInjector =
                DispatchingAndroidInjector_Factory.newInstance(component.androidInjectorFactories(), ImmutableMap.of());
        activity.networkManager = (TokenChecker) component.tokenCheckerProvider.get();
        activity.viewModelFactory = (ViewModelProvider.Factory) component.viewModelFactoryProvider.get();
    }
}
