/*
 * Fills dependency fields on one of three screen types, picked by an index fixed at construction:
 * 0 is BelrabexPlayFragment, 1 is SearchDialogFragment, and any other value, including negatives,
 * is GalleryFragment. Every value comes from a provider on component.appComponent and is fetched
 * during inject, not at construction.
 */
package app.injection;
import dagger.android.AndroidInjector;

import app.gallery.GalleryFragment;
import app.social3.SearchDialogFragment;
import app.belrabex.BelrabexPlayFragment;

public final class ViewMembersInjector2 implements AndroidInjector {
    public final int caseIndex;
    public final ActivityInjector component;

    public ViewMembersInjector2(ActivityInjector component, int caseIndex) {
        this.caseIndex = caseIndex;
        this.component = component;
    }

    /**
     * A mismatched instance throws ClassCastException at the cast, before any field is written. A
     * null instance passes the cast and then fails with NullPointerException at the first write.
     */
    @Override public final void inject(Object instance) {
        // caseIndex selects which fragment type gets its members injected
        switch (caseIndex) {
            case 0: {
                BelrabexPlayFragment belrabexPlayFragment = (BelrabexPlayFragment) instance;
                belrabexPlayFragment.navigation = component.appComponent.tabNavigatorProvider.get();
                belrabexPlayFragment.snackBarModule = component.appComponent.snackBarHelperProvider.get();
                belrabexPlayFragment.fireStoreManager = component.appComponent.bulletinRepositoryProvider.get();
                belrabexPlayFragment.viewModelFactory = component.appComponent.viewModelFactoryProvider.get();
                // A second, separate tabNavigatorProvider.get() call, so navigation and navManager
                // share an object only if that provider returns one.
                belrabexPlayFragment.navManager = component.appComponent.tabNavigatorProvider.get();
                belrabexPlayFragment.userManager = component.appComponent.couponToggleReaderProvider.get();
                break;
            }
            case 1: {
                // Sets only the view model factory and sharedPrefs; none of the shared navigation
                // trio.
                SearchDialogFragment searchDialogFragment = (SearchDialogFragment) instance;
                searchDialogFragment.viewModelFactory = component.appComponent.viewModelFactoryProvider.get();
                searchDialogFragment.sharedPrefs = component.appComponent.sharedPrefsProvider.get();
                break;
            }
            default: {
                // Four fields: the shared trio plus the view model factory.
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
