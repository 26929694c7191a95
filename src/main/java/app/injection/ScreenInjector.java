/*
 * Sets dependency fields on one of three screen classes from the owning ActivityInjector's
 * appComponent providers, chosen by the fixed caseIndex. The mapping is 0 for
 * BelrabexPlayFragment, 1 for SearchDialogFragment and anything else for GalleryFragment. Each
 * field receives its own provider get() result, cast to the field type.
 */
package app.injection;

import app.belrabex.BelrabexPlayFragment;
import tabs.navigation.TabNavigator;
import com.oblelia.oblelia_mobile_android.util.SnackbarHelper;
import app.bulletin2.BulletinRepository;
import androidx.lifecycle.ViewModelProvider;
import com.oblelia.oblelia_mobile_android.base.UserManager;
import app.social3.SearchDialogFragment;
import app.prefs.SharedPrefs;
import app.gallery.GalleryFragment;
import app.inject.Injector;

public final class ScreenInjector implements Injector {

    /**
     * Only 0 and 1 are matched explicitly; every other value, including negatives, injects a
     * GalleryFragment.
     */
    public final int caseIndex;
    public final ActivityInjector owner;

    public ScreenInjector(ActivityInjector owner, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    /**
     * The cast happens first, so an argument of the wrong class throws ClassCastException before
     * any field is written.
     */
    @Override
    public final void injectMembers(Object o) {
        switch (caseIndex) {
            case 0: {
                BelrabexPlayFragment fragment = (BelrabexPlayFragment) o;
                ActivityInjector activityInjector = owner;
                fragment.navigation = (TabNavigator) activityInjector.appComponent.tabNavigator.get();
                AppComponent appComponent = activityInjector.appComponent;
                fragment.snackBarModule = (SnackbarHelper) appComponent.snackbarHelper.get();
                fragment.fireStoreManager = (BulletinRepository) appComponent.bulletinRepository.get();
                fragment.viewModelFactory = (ViewModelProvider.Factory) appComponent.viewModelFactory.get();
                // A second get() on the tabNavigator provider, separate from the one used for
                // navigation; whether both fields hold the same object depends on that provider.
                fragment.navManager = (TabNavigator) appComponent.tabNavigator.get();
                fragment.userManager = (UserManager) appComponent.couponToggleReader.get();
                break;
            }
            // The dialog receives only viewModelFactory and sharedPrefs.
            case 1: {
                SearchDialogFragment dialog = (SearchDialogFragment) o;
                ActivityInjector owner = this.owner;
                dialog.viewModelFactory = (ViewModelProvider.Factory) owner.appComponent.viewModelFactory.get();
                dialog.sharedPrefs = (SharedPrefs) owner.appComponent.sharedPrefs.get();
                break;
            }
            // Same four fields as the first branch, but without navManager and userManager.
            default: {
                GalleryFragment fragment = (GalleryFragment) o;
                ActivityInjector activityInjector = owner;
                fragment.navigation = (TabNavigator) activityInjector.appComponent.tabNavigator.get();
                AppComponent appComponent = activityInjector.appComponent;
                fragment.snackBarModule = (SnackbarHelper) appComponent.snackbarHelper.get();
                fragment.fireStoreManager = (BulletinRepository) appComponent.bulletinRepository.get();
                fragment.viewModelFactory = (ViewModelProvider.Factory) appComponent.viewModelFactory.get();
                break;
            }
        }
    }
}
