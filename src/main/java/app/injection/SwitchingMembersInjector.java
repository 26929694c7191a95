/*
 * Fills the dependency fields of one screen object, whose type is fixed by the index given at
 * construction: index 0 a BelrabexTabsFragment, 1 an EvtaVioFragment, 2 a TwoFactorDialog, and
 * anything else a WorldCupFragment. Each value comes from the AppComponent reached through the
 * stored ActivityInjector, mostly by calling get on one of its providers.
 */
package app.injection;

import androidx.lifecycle.ViewModelProvider;
import app.auth2.AuthService;
import app.bulletin2.BulletinRepository;
import app.di.MembersInjector;
import app.login.TwoFactorDialog;
import app.evtavio.EvtaVioFragment;
import app.prefs.SharedPrefs;
import app.belrabex.BelrabexTabsFragment;
import app.ui.worldcup.WorldCupFragment;
import com.oblelia.oblelia_mobile_android.base.BaseFragment;
import com.oblelia.oblelia_mobile_android.util.SnackbarHelper;
import tabs.navigation.TabNavigator;

// Injects the fields of one screen type, chosen by index.
public final class SwitchingMembersInjector implements MembersInjector {

   public final int index;
   /**
    * Only its appComponent field is read; all injected values come from that AppComponent.
    */
   public final ActivityInjector component;

   public SwitchingMembersInjector(ActivityInjector component, int index) {
      this.index = index;
      this.component = component;
   }

   @Override
   public final void injectMembers(Object instance) {
      // The argument must match the type for the index, or the cast throws ClassCastException
      // before any field is assigned; for example, index 2 with a WorldCupFragment fails at once.
      switch(this.index) {
      case 0: {
         BelrabexTabsFragment tabsFragment = (BelrabexTabsFragment)instance;
         ActivityInjector activity = this.component;
         tabsFragment.navigation = (TabNavigator) activity.appComponent.tabNavigatorProvider.get();
         AppComponent app = activity.appComponent;
         tabsFragment.snackBarModule = (SnackbarHelper) app.snackbarHelperProvider.get();
         tabsFragment.fireStoreManager = (BulletinRepository) app.bulletinRepositoryProvider.get();
         tabsFragment.vMFactory = (ViewModelProvider.Factory) app.viewModelFactoryProvider.get();
         // Unlike the other fields, this one comes from a method call on AppComponent rather than
         // from a provider's get.
         tabsFragment.stringResourceProvider = app.stringResourceProvider();
         return;
      }
      case 1: {
         EvtaVioFragment evtaVio = (EvtaVioFragment)instance;
         ActivityInjector activity = this.component;
         evtaVio.navigation = (TabNavigator) activity.appComponent.tabNavigatorProvider.get();
         AppComponent app = activity.appComponent;
         evtaVio.snackBarModule = (SnackbarHelper) app.snackbarHelperProvider.get();
         evtaVio.fireStoreManager = (BulletinRepository) app.bulletinRepositoryProvider.get();
         evtaVio.viewModelFactory = (ViewModelProvider.Factory) app.viewModelFactoryProvider.get();
         return;
      }
      case 2: {
         TwoFactorDialog dialog = (TwoFactorDialog)instance;
         ActivityInjector activity = this.component;
         dialog.viewModelFactory = (ViewModelProvider.Factory) activity.appComponent.viewModelFactoryProvider.get();
         AppComponent app = activity.appComponent;
         dialog.sharedPref = (SharedPrefs) app.sharedPrefsProvider.get();
         dialog.authService = (AuthService) app.authServiceProvider.get();
         return;
      }
      // Any index other than 0, 1 or 2, negatives included, lands here. The argument is cast to
      // WorldCupFragment but handled as BaseFragment, and only navigation, snackBarModule and
      // fireStoreManager are set, with no view model factory.
      default: {
         BaseFragment worldCup = (WorldCupFragment)instance;
         ActivityInjector activity = this.component;
         worldCup.navigation = (TabNavigator) activity.appComponent.tabNavigatorProvider.get();
         AppComponent app = activity.appComponent;
         worldCup.snackBarModule = (SnackbarHelper) app.snackbarHelperProvider.get();
         worldCup.fireStoreManager = (BulletinRepository) app.bulletinRepositoryProvider.get();
         return;
      }
      }
   }
}
