/*
 * Fills a fragment's dependency fields from providers on the app component, which it reaches
 * through the activity-level injector it holds. The kind set at construction picks both the cast
 * and the set of fields. Each field is filled by calling get() on its provider at the moment
 * injectMembers runs. injectMembers must receive an object of the matching type, because the cast
 * comes first and a mismatch throws ClassCastException before any field is written.
 */
package app.injection;

import app.prefs.SharedPrefs;
import androidx.lifecycle.ViewModelProvider;
import app.bulletin2.BulletinRepository;
import com.oblelia.oblelia_mobile_android.base.UserManager;
import com.oblelia.oblelia_mobile_android.util.SnackbarHelper;
import tabs.navigation.TabNavigator;
import app.gallery.GalleryFragment;
import app.belrabex.BelrabexPlayFragment;

/**
 * Writes app-level dependencies into one of three fragment types chosen by kind: 0
 * BelrabexPlayFragment, 1 SearchDialogFragment, anything else GalleryFragment.
 */
public final class FragmentInjector implements inject.Injector {
    /**
     * Fixed at construction and read only by injectMembers; any value other than 0 or 1, negatives
     * included, takes the GalleryFragment branch.
     */
    public final int kind;
    /**
     * Only its appComponent is read, and a new get() call is made on each provider every time
     * injectMembers runs.
     */
    public final ActivityInjector component;

    public FragmentInjector(ActivityInjector injector, int kind) {
        this.kind = kind;
        this.component = injector;
    }

    @Override public void injectMembers(Object obj) {
        switch (this.kind) {
            case 0:

                // A null obj passes this cast and then throws NullPointerException at the first
                // field write.
                BelrabexPlayFragment belrabexPlayFragment = (BelrabexPlayFragment) obj;
                ActivityInjector activityInjector = this.component;
                // tabNavigatorProvider is read here and again for navManager below, as two
                // separate get() calls on the same provider.
                belrabexPlayFragment.navigation = (TabNavigator) activityInjector.appComponent.tabNavigatorProvider.get();
                AppComponent appComponent = activityInjector.appComponent;
                belrabexPlayFragment.snackBarModule = (SnackbarHelper) appComponent.snackbarHelperProvider.get();
                belrabexPlayFragment.fireStoreManager = (BulletinRepository) appComponent.bulletinRepositoryProvider.get();
                belrabexPlayFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get();
                belrabexPlayFragment.navManager = (TabNavigator) appComponent.tabNavigatorProvider.get();
                belrabexPlayFragment.userManager = (UserManager) appComponent.couponToggleReaderProvider.get();
                break;
            case 1:

                app.social3.SearchDialogFragment searchDialogFragment = (app.social3.SearchDialogFragment) obj;
                ActivityInjector activityInjector2 = this.component;
                searchDialogFragment.viewModelFactory = (ViewModelProvider.Factory) activityInjector2.appComponent.viewModelFactoryProvider.get();
                searchDialogFragment.sharedPrefs = (SharedPrefs) activityInjector2.appComponent.sharedPrefsProvider.get();
                break;
            default:

                // This branch writes the same fields as kind 0 except navManager and userManager,
                // which it leaves unset.
                GalleryFragment galleryFragment = (GalleryFragment) obj;
                ActivityInjector activityInjector3 = this.component;
                galleryFragment.navigation = (TabNavigator) activityInjector3.appComponent.tabNavigatorProvider.get();
                AppComponent appComponent2 = activityInjector3.appComponent;
                galleryFragment.snackBarModule = (SnackbarHelper) appComponent2.snackbarHelperProvider.get();
                galleryFragment.fireStoreManager = (BulletinRepository) appComponent2.bulletinRepositoryProvider.get();
                galleryFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent2.viewModelFactoryProvider.get();
        }
    }
}
