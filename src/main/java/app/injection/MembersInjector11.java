/*
 * Fills the dependency fields of one of four screen types from the shared app component. The kind,
 * fixed at construction, picks which type that is. Each injectMembers call casts its argument to
 * that type and assigns every field from the component: each field comes from a provider's get(),
 * except one field that comes from a method call. The instance changes none of its own state, so
 * it can inject any number of objects of its type.
 */
package app.injection;

import app.auth2.AuthService;
import app.login.TwoFactorDialog;
import app.evtavio.EvtaVioFragment;
import app.prefs.SharedPrefs;
import app.belrabex.BelrabexTabsFragment;
import app.bulletin2.BulletinRepository;
import app.ui.worldcup.WorldCupFragment;
import com.oblelia.oblelia_mobile_android.base.BaseFragment;
import com.oblelia.oblelia_mobile_android.util.SnackbarHelper;
import tabs.navigation.TabNavigator;
import androidx.lifecycle.ViewModelProvider;
import app.inject.MembersInjector;

/**
 * The kind selects the target type: 0 is BelrabexTabsFragment, 1 is EvtaVioFragment, 2 is
 * TwoFactorDialog, and any other value is WorldCupFragment. An object that does not match its kind
 * throws ClassCastException.
 */
public final class MembersInjector11
        implements MembersInjector {
    /**
     * Read on every injectMembers call and never changed, so a given instance always targets the
     * same screen type.
     */
    public final int kind;
    /**
     * Every branch reads its appComponent field, so a null component passed to the constructor
     * shows up only later, as a NullPointerException inside injectMembers.
     */
    public final ActivityInjector component;

    public MembersInjector11(ActivityInjector activityInjector, int n) {
        this.kind = n;
        this.component = activityInjector;
    }

    // Fills the injected fields of the given screen from the app component.
    @Override
    public final void injectMembers(Object object) {
        switch (this.kind) {
            default: {
                // The WorldCupFragment cast checks the kind's target type. Widening to
                // BaseFragment then exposes the three inherited fields, which are the only ones
                // filled here.
                BaseFragment baseFragment = (BaseFragment)((WorldCupFragment)object);
                ActivityInjector activityInjector = this.component;
                baseFragment.navigation = (TabNavigator)activityInjector.appComponent.tabNavigator.get();
                AppComponent appComponent = activityInjector.appComponent;
                baseFragment.snackBarModule = (SnackbarHelper)appComponent.snackbarHelper.get();
                baseFragment.fireStoreManager = (BulletinRepository)appComponent.bulletinRepository.get();
                break;
            }
            case 2: {
                // Unlike the fragment branches, the dialog gets no navigation, snackbar or
                // bulletin repository: only a view-model factory, shared preferences and the auth
                // service.
                object = (TwoFactorDialog)object;
                ActivityInjector activityInjector = this.component;
                ((TwoFactorDialog)object).viewModelFactory = (ViewModelProvider.Factory)activityInjector.appComponent.viewModelFactory.get();
                AppComponent appComponent = activityInjector.appComponent;
                ((TwoFactorDialog)object).sharedPref = (SharedPrefs)appComponent.sharedPrefs.get();
                ((TwoFactorDialog)object).authService = (AuthService)appComponent.authService.get();
                break;
            }
            case 1: {
                // Gets the same three base fields as the default branch plus a view-model factory,
                // four assignments in all.
                object = (EvtaVioFragment)object;
                ActivityInjector activityInjector = this.component;
                ((EvtaVioFragment)object).navigation = (TabNavigator)activityInjector.appComponent.tabNavigator.get();
                AppComponent appComponent = activityInjector.appComponent;
                ((EvtaVioFragment)object).snackBarModule = (SnackbarHelper)appComponent.snackbarHelper.get();
                ((EvtaVioFragment)object).fireStoreManager = (BulletinRepository)appComponent.bulletinRepository.get();
                ((EvtaVioFragment)object).viewModelFactory = (ViewModelProvider.Factory)appComponent.viewModelFactory.get();
                break;
            }
            case 0: {
                // Fills the most fields, five. The last one comes from a method call on the
                // component rather than a provider's get(), and as the final case it needs no
                // break.
                object = (BelrabexTabsFragment)object;
                ActivityInjector activityInjector = this.component;
                ((BelrabexTabsFragment)object).navigation = (TabNavigator)activityInjector.appComponent.tabNavigator.get();
                AppComponent appComponent = activityInjector.appComponent;
                ((BelrabexTabsFragment)object).snackBarModule = (SnackbarHelper)appComponent.snackbarHelper.get();
                ((BelrabexTabsFragment)object).fireStoreManager = (BulletinRepository)appComponent.bulletinRepository.get();
                ((BelrabexTabsFragment)object).vMFactory = (ViewModelProvider.Factory)appComponent.viewModelFactory.get();
                ((BelrabexTabsFragment)object).stringResourceProvider = appComponent.stringResourceProvider();
            }
        }
    }
}
