/*
 * Fills the injectable fields of one screen object by pulling dependencies from the app-wide
 * component's providers, with kind choosing which screen type the caller must pass. Kind 0 expects
 * a BelrabexTabsFragment, 1 an EvtaVioFragment, 2 a TwoFactorDialog, and any other value a
 * WorldCupFragment. Passing a different type throws ClassCastException at the first cast. Each
 * dependency is read from component.appComponent at injection time, so every call invokes the
 * providers' get again rather than reusing values held here.
 */
package app.injection;

import app.belrabex.BelrabexTabsFragment;
import app.evtavio.EvtaVioFragment;
import app.login.TwoFactorDialog;
import app.ui.worldcup.WorldCupFragment;
import tabs.navigation.TabNavigator;
import com.oblelia.oblelia_mobile_android.util.SnackbarHelper;
import app.bulletin2.BulletinRepository;
import androidx.lifecycle.ViewModelProvider;
import app.prefs.SharedPrefs;
import app.auth2.AuthService;

public final class MembersInjector9 implements inject.Injector {
  /**
   * Holds the appComponent whose providers supply every injected value.
   */
  public final ActivityInjector component;

  public final int kind;

  public MembersInjector9(ActivityInjector component, int kind) {
    this.kind = kind;
    this.component = component;
  }

  @Override
  public final void injectMembers(Object source) { switch (kind) {
    case 0: {
    // Five fields are set here, the most of any branch. The view-model factory goes into
    // vMFactory, unlike the viewModelFactory field used by the other branches.
    BelrabexTabsFragment instance = (BelrabexTabsFragment) source;
    AppComponent navigationComponent = component.appComponent;
    instance.navigation = ((TabNavigator) navigationComponent.tabNavigatorProvider.get());
    AppComponent snackbarComponent = component.appComponent;
    instance.snackBarModule = ((SnackbarHelper) snackbarComponent.snackBarModuleProvider.get());
    AppComponent repositoryComponent = component.appComponent;
    instance.fireStoreManager = ((BulletinRepository) repositoryComponent.fireStoreManagerProvider.get());
    AppComponent appComponent = component.appComponent;
    instance.vMFactory = ((ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get());
    AppComponent resourceComponent = component.appComponent;
    // Unlike the other values, this one comes from a method on the component rather than from a
    // provider field's get.
    instance.stringResourceProvider = resourceComponent.stringResourceProvider();
    return;
    }
    case 1: {
    EvtaVioFragment instance = (EvtaVioFragment) source;
    AppComponent navigationComponent = component.appComponent;
    instance.navigation = ((TabNavigator) navigationComponent.tabNavigatorProvider.get());
    AppComponent snackbarComponent = component.appComponent;
    instance.snackBarModule = ((SnackbarHelper) snackbarComponent.snackBarModuleProvider.get());
    AppComponent repositoryComponent = component.appComponent;
    instance.fireStoreManager = ((BulletinRepository) repositoryComponent.fireStoreManagerProvider.get());
    AppComponent appComponent = component.appComponent;
    instance.viewModelFactory = ((ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get());
    return;
    }
    case 2: {
    // This dialog gets no navigation, snackbar or repository fields, only the factory, preferences
    // and auth service.
    TwoFactorDialog instance = (TwoFactorDialog) source;
    AppComponent factoryComponent = component.appComponent;
    instance.viewModelFactory = ((ViewModelProvider.Factory) factoryComponent.viewModelFactoryProvider.get());
    AppComponent prefsComponent = component.appComponent;
    instance.sharedPref = ((SharedPrefs) prefsComponent.sharedPrefsProvider.get());
    AppComponent authComponent = component.appComponent;
    instance.authService = ((AuthService) authComponent.authServiceProvider.get());
    return;
    }

    // Any kind other than 0, 1 or 2 reaches this branch, which sets only the navigation, snackbar
    // and repository fields and no view-model factory.
    default: {
    WorldCupFragment instance = (WorldCupFragment) source;
    AppComponent navigationComponent = component.appComponent;
    instance.navigation = ((TabNavigator) navigationComponent.tabNavigatorProvider.get());
    AppComponent snackbarComponent = component.appComponent;
    instance.snackBarModule = ((SnackbarHelper) snackbarComponent.snackBarModuleProvider.get());
    AppComponent repositoryComponent = component.appComponent;
    instance.fireStoreManager = ((BulletinRepository) repositoryComponent.fireStoreManagerProvider.get());
    return;
    }
  }
  }
}
