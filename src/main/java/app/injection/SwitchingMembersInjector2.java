/*
 * Fills the public dependency fields of a fragment in place. Each value comes from calling get on
 * a provider held by component.appComponent, is cast to the field's type and is assigned directly.
 * The fragment type and the set of fields both follow from the switchIndex fixed in the
 * constructor. Nothing is returned, and the fragment is changed only through these assignments.
 */
package app.injection;

import injector.InstanceInjector;
import app.auth2.AuthService;
import app.bulletin2.BulletinRepository;
import app.login.TwoFaDialogFragment;
import app.evtavio.SolraVexDetailFragment;
import app.fetch.WorldCupFragment;
import app.prefs.SharedPrefs;
import androidx.lifecycle.ViewModelProvider;
import com.oblelia.oblelia_mobile_android.base.UserManager;
import com.oblelia.oblelia_mobile_android.util.SnackbarHelper;
import tabs.navigation.TabNavigator;

/**
 * Fills the injected fields of three fragments from the app component. Index 0 handles
 * SolraVexDetailFragment and 1 handles TwoFaDialogFragment; any other index handles
 * WorldCupFragment.
 */
public final class SwitchingMembersInjector2 implements InstanceInjector {
   /**
    * Only its appComponent providers are read, once per field on each injectMembers call.
    */
   public final ActivityInjector component;
   /**
    * Set once; it decides both the cast and the fields written.
    */
   public final int switchIndex;

   public SwitchingMembersInjector2(ActivityInjector component, int switchIndex) {
      this.component = component;
      this.switchIndex = switchIndex;
   }

   @Override
   public final void injectMembers(Object instance) {
      // Only 0 and 1 are matched explicitly, so every other value, negatives included, treats the
      // instance as a WorldCupFragment.
      switch(this.switchIndex) {
      case 0: {
         // A null instance passes this cast, but the first field assignment then throws
         // NullPointerException.
         SolraVexDetailFragment object = (SolraVexDetailFragment)instance;
         // Each get result is cast to the field's type, so a provider that yields another type
         // throws ClassCastException here.
         TabNavigator tabNavigator = (TabNavigator)this.component.appComponent.tabNavigator.get();
         object.navigation = tabNavigator;
         SnackbarHelper snackbarHelper = (SnackbarHelper)this.component.appComponent.snackbarHelper.get();
         object.snackBarModule = snackbarHelper;
         BulletinRepository bulletinRepository = (BulletinRepository)this.component.appComponent.bulletinRepository.get();
         object.fireStoreManager = bulletinRepository;
         // The androidx ViewModelProvider.Factory is written in all three branches.
         ViewModelProvider.Factory viewModelFactory = (ViewModelProvider.Factory)this.component.appComponent.viewModelFactory.get();
         object.viewModelFactory = viewModelFactory;
         // obtained from the component but not assigned to the fragment
         UserManager couponToggleReader = (UserManager)this.component.appComponent.couponToggleReader.get();
         break;
      }
      case 1: {
         // Receives only three fields: viewModelFactory, sharedPref and authService.
         TwoFaDialogFragment object = (TwoFaDialogFragment)instance;
         ViewModelProvider.Factory viewModelFactory = (ViewModelProvider.Factory)this.component.appComponent.viewModelFactory.get();
         object.viewModelFactory = viewModelFactory;
         SharedPrefs sharedPrefs = (SharedPrefs)this.component.appComponent.sharedPrefs.get();
         object.sharedPref = sharedPrefs;
         AuthService authService = (AuthService)this.component.appComponent.authService.get();
         object.authService = authService;
         break;
      }
      default: {
         // Writes the same four fields as branch 0, in the same order.
         WorldCupFragment object = (WorldCupFragment)instance;
         TabNavigator tabNavigator = (TabNavigator)this.component.appComponent.tabNavigator.get();
         object.navigation = tabNavigator;
         SnackbarHelper snackbarHelper = (SnackbarHelper)this.component.appComponent.snackbarHelper.get();
         object.snackBarModule = snackbarHelper;
         BulletinRepository bulletinRepository = (BulletinRepository)this.component.appComponent.bulletinRepository.get();
         object.fireStoreManager = bulletinRepository;
         ViewModelProvider.Factory viewModelFactory = (ViewModelProvider.Factory)this.component.appComponent.viewModelFactory.get();
         object.viewModelFactory = viewModelFactory;
         break;
      }
      }

   }
}
