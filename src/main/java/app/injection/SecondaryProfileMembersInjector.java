/*
 * Sets the injectable fields of a fragment from providers held by component.appComponent, and
 * caseIndex decides which fragment class the argument is cast to. The mapping and the fields set
 * match ProfileMembersInjector exactly. Assignments run in the written order, with one provider
 * get() per field.
 */
package app.injection;
import dagger.android.AndroidInjector;

import app.social3.SearchDialogFragment;
import app.belrabex.BelrabexPlayFragment;
import app.gallery.GalleryFragment;

/**
 * Selects by caseIndex. 0 is BelrabexPlayFragment, 1 is SearchDialogFragment, and every other
 * value, negative ones included, is GalleryFragment.
 */
public final class SecondaryProfileMembersInjector implements AndroidInjector {
  public final ActivityInjector component;

  public final int caseIndex;

  public SecondaryProfileMembersInjector(ActivityInjector component, int caseIndex) {
    this.caseIndex = caseIndex;
    this.component = component;
  }

  /**
   * If the instance is not the class this caseIndex expects, the cast throws ClassCastException
   * and nothing is written. A null instance fails with NullPointerException on the first field
   * write. A get() that throws partway through leaves the fields already written changed.
   */
  @Override
  public final void inject(Object instance) {
    switch (caseIndex) {
      case 0: {
        final BelrabexPlayFragment typedInstance = (BelrabexPlayFragment) instance;
        typedInstance.navigation = component.appComponent.tabNavigator.get();
        typedInstance.snackBarModule = component.appComponent.snackbarHelper.get();
        typedInstance.fireStoreManager = component.appComponent.bulletinRepository.get();
        typedInstance.viewModelFactory = component.appComponent.viewModelFactory.get();
        // This field is filled by a separate tabNavigator.get() call from the one for navigation,
        // so whether the two match depends on that provider.
        typedInstance.navManager = component.appComponent.tabNavigator.get();
        typedInstance.userManager = component.appComponent.couponToggleReader.get();
        break;
      }
      
      case 1: {
        final SearchDialogFragment typedInstance = (SearchDialogFragment) instance;
        typedInstance.viewModelFactory = component.appComponent.viewModelFactory.get();
        typedInstance.sharedPrefs = component.appComponent.sharedPrefs.get();
        break;
      }
      
      default: {
        final GalleryFragment typedInstance = (GalleryFragment) instance;
        typedInstance.navigation = component.appComponent.tabNavigator.get();
        typedInstance.snackBarModule = component.appComponent.snackbarHelper.get();
        typedInstance.fireStoreManager = component.appComponent.bulletinRepository.get();
        typedInstance.viewModelFactory = component.appComponent.viewModelFactory.get();
        break;
      }
    }
  }
}
