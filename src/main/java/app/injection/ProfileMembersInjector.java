package app.injection;

import dagger.android.AndroidInjector;
import app.social3.SearchDialogFragment;
import app.belrabex.BelrabexPlayFragment;
import app.gallery.GalleryFragment;

/**
 * Injects one of three fragment types by caseIndex. 0 is BelrabexPlayFragment, 1 is
 * SearchDialogFragment, and any other value is GalleryFragment.
 */
public final class ProfileMembersInjector implements AndroidInjector {
  public final ActivityInjector component;

  public final int caseIndex;

  public ProfileMembersInjector(ActivityInjector component, int caseIndex) {
    this.caseIndex = caseIndex;
    this.component = component;
  }

  /**
   * An instance of the wrong type throws ClassCastException at the cast and leaves every field
   * untouched.
   */
  @Override
  public final void inject(Object instance) {
    switch (caseIndex) {
      case 0: {
        final BelrabexPlayFragment typedInstance = (BelrabexPlayFragment) instance;
        typedInstance.navigation = component.appComponent.tabNavigatorProvider.get();
        typedInstance.snackBarModule = component.appComponent.snackbarHelperProvider.get();
        typedInstance.fireStoreManager = component.appComponent.bulletinRepositoryProvider.get();
        typedInstance.viewModelFactory = component.appComponent.viewModelFactoryProvider.get();
        // navManager and navigation both come from tabNavigator, through two separate get() calls.
        // Whether they hold the same object depends on that provider.
        typedInstance.navManager = component.appComponent.tabNavigatorProvider.get();
        typedInstance.userManager = component.appComponent.couponToggleReaderProvider.get();
        break;
      }
      
      case 1: {
        final SearchDialogFragment typedInstance = (SearchDialogFragment) instance;
        typedInstance.viewModelFactory = component.appComponent.viewModelFactoryProvider.get();
        typedInstance.sharedPrefs = component.appComponent.sharedPrefsProvider.get();
        break;
      }
      
      default: {
        final app.gallery.GalleryFragment typedInstance = (app.gallery.GalleryFragment) instance;
        typedInstance.navigation = component.appComponent.tabNavigatorProvider.get();
        typedInstance.snackBarModule = component.appComponent.snackbarHelperProvider.get();
        typedInstance.fireStoreManager = component.appComponent.bulletinRepositoryProvider.get();
        typedInstance.viewModelFactory = component.appComponent.viewModelFactoryProvider.get();
        break;
      }
    }
  }
}
