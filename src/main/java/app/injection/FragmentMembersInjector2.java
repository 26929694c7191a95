/*
 * Injects dependencies into a fragment or dialog using providers on the application component,
 * which it reaches through the ActivityInjector given at construction. The id fixed at
 * construction picks one branch of inject. That branch casts the instance to its concrete type and
 * assigns each field from a provider's get(). If the instance is not the type its id expects, the
 * cast throws ClassCastException before any field is set.
 */
package app.injection;
import androidx.lifecycle.ViewModelProvider;

import app.auth2.AuthService;
import app.bulletin2.BulletinRepository;
import app.login.TwoFactorDialog;
import app.evtavio.EvtaVioFragment;
import app.prefs.SharedPrefs;
import app.belrabex.BelrabexTabsFragment;
import app.ui.worldcup.WorldCupFragment;
import com.oblelia.oblelia_mobile_android.base.BaseFragment;
import com.oblelia.oblelia_mobile_android.util.SnackbarHelper;
import injector.Injector;
import tabs.navigation.TabNavigator;

/**
 * Fills the injected fields of one fragment type chosen by id: 0 BelrabexTabsFragment, 1
 * EvtaVioFragment, 2 TwoFactorDialog, and any other id WorldCupFragment.
 */
public final class FragmentMembersInjector2 implements Injector
{
  /**
   * Set once at construction, so one object serves only one fragment type. Two injectors are
   * needed to fill two different fragment types.
   */
  public final int id;
  
  /**
   * Only its appComponent field is read here, and only to reach the providers and the string
   * resource provider.
   */
  public final ActivityInjector component;
  
  public FragmentMembersInjector2(ActivityInjector component, int id)
  {
    this.id = id;
    this.component = component;
  }
  
  @Override
  public void inject(Object instance)
  {
    // The component is cached in this local after the first field is set, so the later lookups in
    // the same branch read it directly.
    AppComponent appComponent;
    switch (this.id)
    {
    case 0: 
      BelrabexTabsFragment belrabexTabsFragment = (BelrabexTabsFragment)instance;
      belrabexTabsFragment.navigation = ((TabNavigator)this.component.appComponent.tabNavigatorProvider.get());
      appComponent = this.component.appComponent;
      belrabexTabsFragment.snackBarModule = ((SnackbarHelper)appComponent.snackbarHelperProvider.get());
      belrabexTabsFragment.fireStoreManager = ((BulletinRepository)appComponent.bulletinRepositoryProvider.get());
      belrabexTabsFragment.vMFactory = ((ViewModelProvider.Factory)appComponent.viewModelFactoryProvider.get());
      // Unlike the other fields, this one comes from a method call on the component rather than
      // from a provider's get().
      belrabexTabsFragment.stringResourceProvider = appComponent.stringResourceProvider();
      break;
    case 1: 
      EvtaVioFragment evtaVioFragment = (EvtaVioFragment)instance;
      evtaVioFragment.navigation = ((TabNavigator)this.component.appComponent.tabNavigatorProvider.get());
      appComponent = this.component.appComponent;
      evtaVioFragment.snackBarModule = ((SnackbarHelper)appComponent.snackbarHelperProvider.get());
      evtaVioFragment.fireStoreManager = ((BulletinRepository)appComponent.bulletinRepositoryProvider.get());
      evtaVioFragment.viewModelFactory = ((ViewModelProvider.Factory)appComponent.viewModelFactoryProvider.get());
      break;
    case 2: 
      TwoFactorDialog twoFactorDialog = (TwoFactorDialog)instance;
      // The dialog receives no navigator, snackbar helper or bulletin repository. It gets only the
      // view-model factory, the shared preferences and the auth service.
      twoFactorDialog.viewModelFactory = ((ViewModelProvider.Factory)this.component.appComponent.viewModelFactoryProvider.get());
      appComponent = this.component.appComponent;
      twoFactorDialog.sharedPref = ((SharedPrefs)appComponent.sharedPrefsProvider.get());
      twoFactorDialog.authService = ((AuthService)appComponent.authServiceProvider.get());
      break;
    default: 
      // The cast requires a WorldCupFragment, but the fields are then assigned through the
      // BaseFragment type. Every id other than 0, 1 or 2 lands here, so an unexpected id paired
      // with a different fragment throws ClassCastException.
      BaseFragment fragment = (WorldCupFragment)instance;
      fragment.navigation = ((TabNavigator)this.component.appComponent.tabNavigatorProvider.get());
      appComponent = this.component.appComponent;
      fragment.snackBarModule = ((SnackbarHelper)appComponent.snackbarHelperProvider.get());
      fragment.fireStoreManager = ((BulletinRepository)appComponent.bulletinRepositoryProvider.get());
    }
  }
}
