/*
 * Injects fields into one of three fragment types, picked by the index given to the constructor.
 * Each value is read from a provider on the AppComponent held by the ActivityInjector. Index 0
 * fills four fields of a BelrabexPlayFragment, index 1 only the view-model factory of a
 * SearchDialogFragment, and any other index four fields of a GalleryFragment.
 */
package app.injection;

import app.belrabex.BelrabexPlayFragment;
import app.di.Injector;
import app.profile3.WaitingFragment;
import androidx.lifecycle.ViewModelProvider;
import com.oblelia.oblelia_mobile_android.util.SnackbarHelper;
import app.bulletin2.BulletinRepository;
import app.social3.SearchDialogFragment;
import tabs.navigation.TabNavigator;

public final class ViewFieldInjector implements Injector {
    public final int caseIndex;
    public final ActivityInjector component;
    public ViewFieldInjector(final ActivityInjector activityInjector, final int numberCase) {
        this.caseIndex = numberCase;
        this.component = activityInjector;
    }
    // caseIndex selects which kind of target gets its fields injected
    @Override
    public final void injectMembers(final Object inst) {
        // The default label is written first, but Java still routes 0 and 1 to their own cases, so
        // only other values reach the default branch.
        switch (this.caseIndex) {
            default: {
                // The cast throws ClassCastException before any field is assigned if inst is not
                // an app.gallery.GalleryFragment.
                final app.gallery.GalleryFragment waitingFragment = (app.gallery.GalleryFragment)inst;
                // appComponent is read once into a local, and the four fields are then filled from
                // its providers in order. A failing cast partway through leaves the earlier fields
                // already set.
                final AppComponent component = this.component.appComponent;
                waitingFragment.navigation = (TabNavigator)component.tabNavigatorProvider.get();
                waitingFragment.snackBarModule = (SnackbarHelper)component.snackbarHelperProvider.get();
                waitingFragment.fireStoreManager = (BulletinRepository)component.bulletinRepositoryProvider.get();
                waitingFragment.viewModelFactory = (ViewModelProvider.Factory)component.viewModelFactoryProvider.get();
                break;
            }
            case 1: {
                ((SearchDialogFragment)inst).viewModelFactory = (ViewModelProvider.Factory)this.component.appComponent.viewModelFactoryProvider.get();
                break;
            }
            case 0: {
                final BelrabexPlayFragment galleryFragment = (BelrabexPlayFragment)inst;
                final AppComponent component2 = this.component.appComponent;
                galleryFragment.navigation = (TabNavigator)component2.tabNavigatorProvider.get();
                galleryFragment.snackBarModule = (SnackbarHelper)component2.snackbarHelperProvider.get();
                galleryFragment.fireStoreManager = (BulletinRepository)component2.bulletinRepositoryProvider.get();
                galleryFragment.viewModelFactory = (ViewModelProvider.Factory)component2.viewModelFactoryProvider.get();
                break;
            }
        }
    }
}
