/*
 * Fills dependency fields on one of three screen types, using providers on the application
 * component reached through the given activity-level component. inject casts the passed object for
 * the stored index and writes its fields in order, so each instance must go to an injector built
 * with its matching index.
 */
package app.injection;
import dagger.android.AndroidInjector;

import app.gallery.GalleryFragment;
import app.social3.SearchDialogFragment;
import app.belrabex.BelrabexPlayFragment;

/**
 * Same mapping as ViewMembersInjector2: index 0 is BelrabexPlayFragment, 1 is
 * SearchDialogFragment, and anything else is GalleryFragment. The index is fixed for the life of
 * the instance.
 */
public final class SecondaryViewMembersInjector implements AndroidInjector {
    public final int caseIndex;
    public final ActivityInjector component;

    public SecondaryViewMembersInjector(ActivityInjector component, int caseIndex) {
        this.caseIndex = caseIndex;
        this.component = component;
    }

    /**
     * A null instance passes the cast and then throws NullPointerException at the first field
     * write. A mismatched type throws ClassCastException before any provider is called.
     */
    @Override public final void inject(Object instance) {
        // caseIndex selects which fragment type gets its members injected
        switch (caseIndex) {
            case 0: {
                // Six fields. navigation and navManager come from two separate get() calls on
                // tabNavigatorProvider, and userManager comes from the coupon toggle reader
                // provider.
                BelrabexPlayFragment belrabexPlayFragment = (BelrabexPlayFragment) instance;
                belrabexPlayFragment.navigation = component.appComponent.tabNavigatorProvider.get();
                belrabexPlayFragment.snackBarModule = component.appComponent.snackBarHelperProvider.get();
                belrabexPlayFragment.fireStoreManager = component.appComponent.bulletinRepositoryProvider.get();
                belrabexPlayFragment.viewModelFactory = component.appComponent.viewModelFactoryProvider.get();
                belrabexPlayFragment.navManager = component.appComponent.tabNavigatorProvider.get();
                belrabexPlayFragment.userManager = component.appComponent.couponToggleReaderProvider.get();
                break;
            }
            case 1: {
                // Only two fields, the view model factory and sharedPrefs; none of the navigation,
                // snack bar or repository fields are set.
                SearchDialogFragment searchDialogFragment = (SearchDialogFragment) instance;
                searchDialogFragment.viewModelFactory = component.appComponent.viewModelFactoryProvider.get();
                searchDialogFragment.sharedPrefs = component.appComponent.sharedPrefsProvider.get();
                break;
            }
            default: {
                // A stray index reaches this branch instead of failing at construction, so the
                // error appears only here, as a ClassCastException.
                GalleryFragment galleryFragment = (GalleryFragment) instance;
                galleryFragment.navigation = component.appComponent.tabNavigatorProvider.get();
                galleryFragment.snackBarModule = component.appComponent.snackBarHelperProvider.get();
                galleryFragment.fireStoreManager = component.appComponent.bulletinRepositoryProvider.get();
                galleryFragment.viewModelFactory = component.appComponent.viewModelFactoryProvider.get();
                break;
            }
        }
    }
}
