/*
 * Fills the dependency fields of one of four fragment types, chosen by kind, using providers on
 * target's AppComponent. AuthFactory builds it with kind 3 for its build case 8, which reaches the
 * default branch and injects a WorldCupFragment from app.ui.worldcup. Each field is set by a
 * separate get() and cast, so a failing cast leaves earlier fields assigned.
 */
package app.injection;

import app.belrabex.BelrabexTabsFragment;
import app.evtavio.EvtaVioFragment;
import app.login.TwoFactorDialog;
import app.ui.worldcup.WorldCupFragment;
import com.oblelia.oblelia_mobile_android.base.BaseFragment;
import tabs.navigation.TabNavigator;
import com.oblelia.oblelia_mobile_android.util.SnackbarHelper;
import app.bulletin2.BulletinRepository;
import androidx.lifecycle.ViewModelProvider;
import app.prefs.SharedPrefs;
import app.auth2.AuthService;
import app.di.MembersInjector;

public final class ScreenInjector2 implements MembersInjector
{
	public final ActivityInjector target;
	public final int kind;

	public ScreenInjector2(ActivityInjector target, int memberKind)
	{
		this.kind = memberKind;
		this.target = target;
	}

	@Override
	public void inject(Object member)
	{
		// 0 means BelrabexTabsFragment, 1 EvtaVioFragment, 2 TwoFactorDialog, and 3 or any other
		// value WorldCupFragment; the member's class has to agree or the cast throws
		// ClassCastException.
		switch(kind)
		{
			case 0:
				BelrabexTabsFragment fragment0 = (BelrabexTabsFragment) member;
				AppComponent appComponent0 = this.target.appComponent;
				fragment0.navigation = (TabNavigator) appComponent0.T.get();
				AppComponent appComponent1 = this.target.appComponent;
				fragment0.snackBarModule = (SnackbarHelper) appComponent1.z2.get();
				AppComponent appComponent2 = this.target.appComponent;
				fragment0.fireStoreManager = (BulletinRepository) appComponent2.g0.get();
				AppComponent appComponent3 = this.target.appComponent;
				fragment0.vMFactory = (ViewModelProvider.Factory) appComponent3.y2.get();
				AppComponent appComponent4 = this.target.appComponent;
				// This value comes from a stringResourceProvider() method on AppComponent rather
				// than from a provider's get(), and it is the only field set that way here.
				fragment0.stringResourceProvider = appComponent4.stringResourceProvider();
				break;
			case 1:
				EvtaVioFragment fragment1 = (EvtaVioFragment) member;
				AppComponent appComponent5 = this.target.appComponent;
				fragment1.navigation = (TabNavigator) appComponent5.T.get();
				AppComponent appComponent6 = this.target.appComponent;
				fragment1.snackBarModule = (SnackbarHelper) appComponent6.z2.get();
				AppComponent appComponent7 = this.target.appComponent;
				fragment1.fireStoreManager = (BulletinRepository) appComponent7.g0.get();
				AppComponent appComponent8 = this.target.appComponent;
				fragment1.viewModelFactory = (ViewModelProvider.Factory) appComponent8.y2.get();
				break;
			case 2:
				TwoFactorDialog fragment2 = (TwoFactorDialog) member;
				AppComponent appComponent9 = this.target.appComponent;
				fragment2.viewModelFactory = (ViewModelProvider.Factory) appComponent9.y2.get();
				AppComponent appComponent10 = this.target.appComponent;
				fragment2.sharedPref = (SharedPrefs) appComponent10.M.get();
				AppComponent appComponent11 = this.target.appComponent;
				fragment2.authService = (AuthService) appComponent11.R.get();
				break;
			default:
				// The cast still requires a WorldCupFragment, but the reference is typed as
				// BaseFragment, so the three fields assigned below are reached through
				// BaseFragment and only these three are set.
				BaseFragment fragment3 = (WorldCupFragment) member;
				AppComponent appComponent12 = this.target.appComponent;
				fragment3.navigation = (TabNavigator) appComponent12.T.get();
				AppComponent appComponent13 = this.target.appComponent;
				fragment3.snackBarModule = (SnackbarHelper) appComponent13.z2.get();
				AppComponent appComponent14 = this.target.appComponent;
				fragment3.fireStoreManager = (BulletinRepository) appComponent14.g0.get();
				break;
		}
	}
}
