/*
 * Injects dependencies into one of three fragment types chosen by a fixed index, taking each value
 * from a provider on the AppComponent held by the ActivityInjector and casting it to the field's
 * type. Branch 0 and the default branch read appComponent twice and reuse the second reference for
 * their remaining fields.
 */
package app.injection;

import app.bulletin2.BulletinRepository;
import app.gallery.GalleryFragment;
import app.injection.core.MembersInjector;
import app.prefs.SharedPrefs;
import app.social3.SearchDialogFragment;
import app.belrabex.BelrabexPlayFragment;
import androidx.lifecycle.ViewModelProvider;
import com.oblelia.oblelia_mobile_android.base.UserManager;
import com.oblelia.oblelia_mobile_android.util.SnackbarHelper;
import tabs.navigation.TabNavigator;

/**
 * Fills the fields of one fragment type chosen by index: 0 is BelrabexPlayFragment, 1 is
 * SearchDialogFragment, and any other value is GalleryFragment.
 */
public final class MembersInjector10 implements MembersInjector {
    public final ActivityInjector component;
    /**
     * Picks the branch; because it is final, each instance serves one target type.
     */
    public final int index;

    /**
     * Arguments are stored as they are; a null ActivityInjector fails only later, at the first
     * appComponent read in injectMembers.
     */
    public MembersInjector10(ActivityInjector appComponent2, int i) {
        this.index = i;
        this.component = appComponent2;
    }

    @Override // app.injection.core.MembersInjector
    public final void injectMembers(Object obj) {
        int i = this.index;
        ActivityInjector appComponent2 = this.component;
        switch (i) {
            // BelrabexPlayFragment: six fields. navigation and navManager each get their own
            // T.get() result, and userManager from U is written last.
            case 0:
                BelrabexPlayFragment belrabexPlayFragment = (BelrabexPlayFragment) obj;
                AppComponent appComponent = appComponent2.appComponent;
                belrabexPlayFragment.navigation = (TabNavigator) appComponent.T.get();
                AppComponent appComponent3 = appComponent2.appComponent;
                belrabexPlayFragment.snackBarModule = (SnackbarHelper) appComponent3.z2.get();
                belrabexPlayFragment.fireStoreManager = (BulletinRepository) appComponent3.g0.get();
                belrabexPlayFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent3.y2.get();
                belrabexPlayFragment.navManager = (TabNavigator) appComponent3.T.get();
                belrabexPlayFragment.userManager = (UserManager) appComponent3.U.get();
                return;
            // SearchDialogFragment gets only viewModelFactory from y2 and sharedPrefs from M; its
            // navigation, snackbar and repository fields are not set here.
            case 1:
                SearchDialogFragment searchDialogFragment = (SearchDialogFragment) obj;
                AppComponent appComponent4 = appComponent2.appComponent;
                searchDialogFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent4.y2.get();
                searchDialogFragment.sharedPrefs = (SharedPrefs) appComponent4.M.get();
                return;
            // GalleryFragment: navigation, snackBarModule, fireStoreManager and viewModelFactory.
            // A wrong object type fails at the cast, before any get() call.
            default:
                GalleryFragment galleryFragment = (GalleryFragment) obj;
                AppComponent appComponent5 = appComponent2.appComponent;
                galleryFragment.navigation = (TabNavigator) appComponent5.T.get();
                AppComponent appComponent6 = appComponent2.appComponent;
                galleryFragment.snackBarModule = (SnackbarHelper) appComponent6.z2.get();
                galleryFragment.fireStoreManager = (BulletinRepository) appComponent6.g0.get();
                galleryFragment.viewModelFactory = (ViewModelProvider.Factory) appComponent6.y2.get();
                return;
        }
    }
}
