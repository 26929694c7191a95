/*
 * Fills the dependency fields of fragments from providers held by an app component, reached as
 * component.appComponent. injectMembers casts its argument to the fragment type picked by the
 * constructor's index. It then assigns each field from a fresh get call on the matching provider.
 * Nothing is cached in this class, so every injection asks the providers again.
 */
package app.injection;

import app.bulletin2.BulletinRepository;
import app.di.Injector;
import app.gallery.GalleryFragment;
import app.prefs.SharedPrefs;
import app.social3.SearchDialogFragment;
import androidx.lifecycle.ViewModelProvider;
import app.belrabex.BelrabexPlayFragment;
import com.oblelia.oblelia_mobile_android.base.UserManager;
import com.oblelia.oblelia_mobile_android.util.SnackbarHelper;
import tabs.navigation.TabNavigator;

/**
 * Writes dependencies from the app component into one of three fragment types chosen by index: 0
 * for BelrabexPlayFragment, 1 for SearchDialogFragment, any other value for GalleryFragment.
 */
public final class FieldInjector10 implements Injector {
    public final int index;
    /**
     * Must be non-null and have a non-null appComponent, since every branch dereferences both
     * before its first assignment.
     */
    public final ActivityInjector component;

    public FieldInjector10(ActivityInjector component, int index) {
        this.index = index;
        this.component = component;
    }

    @Override
    public void injectMembers(Object arg0) {
        switch (index) {
            case 0:
                // A wrong argument type throws ClassCastException here, before any field is
                // written.
                BelrabexPlayFragment belrabexPlayFragment = (BelrabexPlayFragment) arg0;
                belrabexPlayFragment.navigation = (TabNavigator) component.appComponent.tabNavigatorProvider.get();
                belrabexPlayFragment.snackBarModule = (SnackbarHelper) component.appComponent.snackbarHelperProvider.get();
                belrabexPlayFragment.fireStoreManager = (BulletinRepository) component.appComponent.bulletinRepositoryProvider.get();
                belrabexPlayFragment.viewModelFactory = (ViewModelProvider.Factory) component.appComponent.viewModelFactoryProvider.get();
                // navigation and navManager come from two separate get calls on the same provider;
                // whether they end up as the same object depends on that provider.
                belrabexPlayFragment.navManager = (TabNavigator) component.appComponent.tabNavigatorProvider.get();
                belrabexPlayFragment.userManager = (UserManager) component.appComponent.couponToggleReaderProvider.get();
                break;
            case 1:
                SearchDialogFragment searchDialogFragment = (SearchDialogFragment) arg0;
                searchDialogFragment.viewModelFactory = (ViewModelProvider.Factory) component.appComponent.viewModelFactoryProvider.get();
                searchDialogFragment.sharedPrefs = (SharedPrefs) component.appComponent.sharedPrefsProvider.get();
                break;
            // Any index other than 0 and 1, negative ones included, expects a GalleryFragment,
            // which receives four of the six fields set in case 0.
            default:
                GalleryFragment galleryFragment = (GalleryFragment) arg0;
                galleryFragment.navigation = (TabNavigator) component.appComponent.tabNavigatorProvider.get();
                galleryFragment.snackBarModule = (SnackbarHelper) component.appComponent.snackbarHelperProvider.get();
                galleryFragment.fireStoreManager = (BulletinRepository) component.appComponent.bulletinRepositoryProvider.get();
                galleryFragment.viewModelFactory = (ViewModelProvider.Factory) component.appComponent.viewModelFactoryProvider.get();
                break;
        }
    }
}
