/*
 * Fills the public dependency fields of one of three fragment types from providers on the
 * application component, reached through the stored ActivityInjector. The index chosen at
 * construction selects the fragment type. injectMembers pulls each dependency with get() and
 * assigns it directly, one field after another. Apart from the index and the component the class
 * holds no state, so one instance can inject any number of fragments of its type.
 */
package app.injection;

import injector.Injector;
import app.belrabex.BelrabexPlayFragment;
import tabs.navigation.TabNavigator;
import com.oblelia.oblelia_mobile_android.util.SnackbarHelper;
import app.bulletin2.BulletinRepository;
import androidx.lifecycle.ViewModelProvider;
import com.oblelia.oblelia_mobile_android.base.UserManager;
import app.social3.SearchDialogFragment;
import app.prefs.SharedPrefs;
import app.gallery.GalleryFragment;

public final class MemberInjectorB implements Injector {
    /**
     * Only 0 and 1 have their own branch; any other value, negative included, falls to the
     * GalleryFragment branch.
     */
    public final int index;
    public final ActivityInjector component;

    @Override
    public final void injectMembers(Object obj) {
        // 0 expects BelrabexPlayFragment, 1 expects SearchDialogFragment, and any other value
        // expects GalleryFragment. An object of the wrong type throws ClassCastException before
        // any field is set.
        switch (this.index) {
            case 0: {
                BelrabexPlayFragment belrabexPlayFragment = (BelrabexPlayFragment) obj;
                ActivityInjector activityInjector = this.component;
                // Fields are written in order, so a failing get() or cast leaves the earlier
                // fields of the fragment set and the later ones unset.
                belrabexPlayFragment.navigation = (TabNavigator) activityInjector.appComponent.navigationProvider.get();
                AppComponent appComponent = activityInjector.appComponent;
                belrabexPlayFragment.snackBarModule = (SnackbarHelper) appComponent.snackBarModuleProvider.get();
                belrabexPlayFragment.fireStoreManager = (BulletinRepository) appComponent.fireStoreManagerProvider.get();
                belrabexPlayFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get();
                // navigation and navManager come from two separate get() calls on the same
                // provider. They hold one shared instance only if that provider returns the same
                // object each time.
                belrabexPlayFragment.navManager = (TabNavigator) appComponent.navigationProvider.get();
                belrabexPlayFragment.userManager = (UserManager) appComponent.userManagerProvider.get();
                return;
            }
            case 1: {
                SearchDialogFragment searchDialogFragment = (SearchDialogFragment) obj;
                ActivityInjector activityInjector = this.component;
                searchDialogFragment.viewModelFactory = (ViewModelProvider.Factory) activityInjector.appComponent.viewModelFactoryProvider.get();
                // Only two fields are set here, both read straight from appComponent without a
                // local copy.
                searchDialogFragment.sharedPref = (SharedPrefs) activityInjector.appComponent.sharedPrefProvider.get();
                return;
            }
            default: {
                GalleryFragment galleryFragment = (GalleryFragment) obj;
                ActivityInjector activityInjector = this.component;
                galleryFragment.navigation = (TabNavigator) activityInjector.appComponent.navigationProvider.get();
                AppComponent appComponent = activityInjector.appComponent;
                galleryFragment.snackBarModule = (SnackbarHelper) appComponent.snackBarModuleProvider.get();
                galleryFragment.fireStoreManager = (BulletinRepository) appComponent.fireStoreManagerProvider.get();
                galleryFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get();
                return;
            }
        }
    }

    public MemberInjectorB(ActivityInjector activityInjector, int i) {
        this.index = i;
        this.component = activityInjector;
    }
}
