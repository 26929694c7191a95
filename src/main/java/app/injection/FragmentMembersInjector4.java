/*
 * Copies values from the providers in the component's appComponent into the fields of the fragment
 * type that the variant selects. Branch 0 sets six fields, branch 1 sets two and the default
 * branch sets four. Each value comes from its own get() call, so whether instances are shared is
 * up to each provider.
 */
package app.injection;

import dagger.android.AndroidInjector;
import androidx.lifecycle.ViewModelProvider;
import app.bulletin2.BulletinRepository;
import app.gallery.GalleryFragment;
import app.prefs.SharedPrefs;
import app.social3.SearchDialogFragment;
import app.belrabex.BelrabexPlayFragment;
import com.oblelia.oblelia_mobile_android.base.UserManager;
import com.oblelia.oblelia_mobile_android.util.SnackbarHelper;
import tabs.navigation.TabNavigator;

/**
 * Field-injects BelrabexPlayFragment for variant 0 and SearchDialogFragment for variant 1. Every
 * other variant treats the object as a GalleryFragment.
 */
public final class FragmentMembersInjector4 implements AndroidInjector {
    /**
     * Fixed at construction, so one instance takes the same branch for every object it injects.
     */
    public final int variant;

    public final ActivityInjector component;

    public FragmentMembersInjector4(ActivityInjector activityInjector, int i) {
        this.variant = i;
        this.component = activityInjector;
    }

    @Override
    public final void inject(Object obj) {
        int i = this.variant;
        ActivityInjector activityInjector = this.component;
        switch (i) {
            case 0:
                // A mismatched argument throws ClassCastException on this cast, before any field
                // is assigned.
                BelrabexPlayFragment belrabexPlayFragment = (BelrabexPlayFragment) obj;
                belrabexPlayFragment.navigation = (TabNavigator) activityInjector.appComponent.tabNavigatorProvider.get();
                AppComponent appComponent = activityInjector.appComponent;
                belrabexPlayFragment.snackBarModule = (SnackbarHelper) appComponent.snackbarHelperProvider.get();
                belrabexPlayFragment.fireStoreManager = (BulletinRepository) appComponent.bulletinRepositoryProvider.get();
                belrabexPlayFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get();
                // navManager and navigation both come from tabNavigatorProvider, through two
                // separate get() calls. They refer to the same object only if that provider
                // returns the same instance each time.
                belrabexPlayFragment.navManager = (TabNavigator) appComponent.tabNavigatorProvider.get();
                // userManager is filled from couponToggleReaderProvider, cast to UserManager.
                belrabexPlayFragment.userManager = (UserManager) appComponent.couponToggleReaderProvider.get();
                return;
            case 1:
                SearchDialogFragment searchDialogFragment = (SearchDialogFragment) obj;
                // this.component is the same reference as the local activityInjector, so this
                // branch reads the same appComponent as the other branches.
                searchDialogFragment.viewModelFactory = (ViewModelProvider.Factory) this.component.appComponent.viewModelFactoryProvider.get();
                searchDialogFragment.sharedPrefs = (SharedPrefs) this.component.appComponent.sharedPrefsProvider.get();
                return;
            default:
                GalleryFragment galleryFragment = (GalleryFragment) obj;
                galleryFragment.navigation = (TabNavigator) activityInjector.appComponent.tabNavigatorProvider.get();
                AppComponent appComponent2 = activityInjector.appComponent;
                galleryFragment.snackBarModule = (SnackbarHelper) appComponent2.snackbarHelperProvider.get();
                galleryFragment.fireStoreManager = (BulletinRepository) appComponent2.bulletinRepositoryProvider.get();
                galleryFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent2.viewModelFactoryProvider.get();
                return;
        }
    }
}
