/*
 * Fills the dependency fields of one of three screen types from the app component held by an
 * ActivityInjector. The index i picks BelrabexPlayFragment for 0, SearchDialogFragment for 1 and
 * GalleryFragment for any other value. Each branch casts the argument, writes fields from get()
 * calls and returns.
 */
package app.injection;
import dagger.android.AndroidInjector;

import app.gallery.GalleryFragment;
import app.social3.SearchDialogFragment;
import app.belrabex.BelrabexPlayFragment;

public final class ViewInjector3 implements AndroidInjector {
    public final int i;
    public final ActivityInjector module;

    public ViewInjector3(ActivityInjector activityInjector, int i) {
        this.i = i;
        this.module = activityInjector;
    }

    @Override
    public final void inject(Object obj) {
        // i picks the screen type whose fields are filled from the app component
        switch (this.i) {
            case 0:
                BelrabexPlayFragment belrabexPlayFragment = (BelrabexPlayFragment) obj;
                belrabexPlayFragment.navigation = this.module.appComponent.tabNavigator.get();
                belrabexPlayFragment.snackBarModule = this.module.appComponent.snackbarHelper.get();
                belrabexPlayFragment.fireStoreManager = this.module.appComponent.bulletinRepository.get();
                belrabexPlayFragment.viewModelFactory = this.module.appComponent.viewModelFactory.get();
                // navigation and navManager each come from their own tabNavigator.get() call, so
                // whether both hold the same object depends on that holder, not on this class.
                belrabexPlayFragment.navManager = this.module.appComponent.tabNavigator.get();
                belrabexPlayFragment.userManager = this.module.appComponent.couponToggleReader.get();
                return;
            // The search dialog gets only the view model factory and shared preferences, and none
            // of the navigation fields.
            case 1:
                SearchDialogFragment searchDialogFragment = (SearchDialogFragment) obj;
                searchDialogFragment.viewModelFactory = this.module.appComponent.viewModelFactory.get();
                searchDialogFragment.sharedPrefs = this.module.appComponent.sharedPrefs.get();
                return;
            // Every i other than 0 and 1 reaches here.
            default:
                GalleryFragment galleryFragment = (GalleryFragment) obj;
                galleryFragment.navigation = this.module.appComponent.tabNavigator.get();
                galleryFragment.snackBarModule = this.module.appComponent.snackbarHelper.get();
                galleryFragment.fireStoreManager = this.module.appComponent.bulletinRepository.get();
                galleryFragment.viewModelFactory = this.module.appComponent.viewModelFactory.get();
                return;
        }
    }
}
