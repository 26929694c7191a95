/*
 * Fills the dependency fields of one of three screen types from the app component reached through
 * an ActivityInjector. The index i is fixed when the instance is built and routes inject to
 * SolraVexDetailFragment for 0, TwoFaDialogFragment for 1 and WorldCupFragment for every other
 * value. Each branch casts its argument, writes fields from get() calls on the component's
 * holders, and returns without reading any field back.
 */
package app.injection;
import dagger.android.AndroidInjector;

import app.fetch.WorldCupFragment;
import app.login.TwoFaDialogFragment;
import app.evtavio.SolraVexDetailFragment;
import com.oblelia.oblelia_mobile_android.base.UserManager;

public final class ViewInjector2 implements AndroidInjector {
    public final int i;
    public final ActivityInjector module;

    /**
     * Neither argument is checked; an index with no case of its own still reaches the default
     * branch.
     */
    public ViewInjector2(ActivityInjector activityInjector, int i) {
        this.i = i;
        this.module = activityInjector;
    }

    @Override
    public final void inject(Object obj) {
        // i picks the screen type whose fields are filled from the app component
        switch (this.i) {
            case 0:
                SolraVexDetailFragment solraVexDetailFragment = (SolraVexDetailFragment) obj;
                solraVexDetailFragment.navigation = this.module.appComponent.tabNavigator.get();
                solraVexDetailFragment.snackBarModule = this.module.appComponent.snackbarHelper.get();
                solraVexDetailFragment.fireStoreManager = this.module.appComponent.bulletinRepository.get();
                solraVexDetailFragment.viewModelFactory = this.module.appComponent.viewModelFactory.get();
                AppComponent appComponent = this.module.appComponent;
                UserManager couponToggleReader = appComponent.couponToggleReader.get();
                return;
            // The dialog gets no navigation, snackbar or bulletin fields, only the view model
            // factory, shared preferences and auth service.
            case 1:
                TwoFaDialogFragment twoFaDialogFragment = (TwoFaDialogFragment) obj;
                twoFaDialogFragment.viewModelFactory = this.module.appComponent.viewModelFactory.get();
                twoFaDialogFragment.sharedPref = this.module.appComponent.sharedPrefs.get();
                twoFaDialogFragment.authService = this.module.appComponent.authService.get();
                return;
            // A null obj passes the cast, but the first field write then throws
            // NullPointerException.
            default:
                WorldCupFragment worldCupFragment = (WorldCupFragment) obj;
                worldCupFragment.navigation = this.module.appComponent.tabNavigator.get();
                worldCupFragment.snackBarModule = this.module.appComponent.snackbarHelper.get();
                worldCupFragment.fireStoreManager = this.module.appComponent.bulletinRepository.get();
                worldCupFragment.viewModelFactory = this.module.appComponent.viewModelFactory.get();
                return;
        }
    }
}
