/*
 * Fills the injectable fields of one of three fragment types, chosen by kind, with values fetched
 * from providers on the AppComponent held by target. Each field is set by calling get() on an
 * AppComponent member and casting the result, so a provider returning another type throws
 * ClassCastException part way through, with earlier fields already written.
 */
package app.injection;

import app.evtavio.SolraVexDetailFragment;
import app.login.TwoFaDialogFragment;
import app.fetch.WorldCupFragment;
import com.oblelia.oblelia_mobile_android.base.UserManager;
import tabs.navigation.TabNavigator;
import com.oblelia.oblelia_mobile_android.util.SnackbarHelper;
import app.bulletin2.BulletinRepository;
import androidx.lifecycle.ViewModelProvider;
import app.prefs.SharedPrefs;
import app.auth2.AuthService;
import app.di.MembersInjector;

public final class DialogInjector implements MembersInjector
{
	public final ActivityInjector target;
	public final int kind;

	public DialogInjector(ActivityInjector target, int memberKind)
	{
		this.kind = memberKind;
		this.target = target;
	}

	@Override
	public void inject(Object member)
	{
		// The member has to match kind: 0 expects SolraVexDetailFragment, 1 TwoFaDialogFragment,
		// and any other value the WorldCupFragment from app.fetch; a mismatch fails at the cast
		// before any field is set.
		switch(kind)
		{
			case 0:
				SolraVexDetailFragment fragment0 = (SolraVexDetailFragment) member;
				// target.appComponent is re-read before every field, so all values come from
				// whatever component target holds during this call.
				AppComponent appComponent0 = this.target.appComponent;
				fragment0.navigation = (TabNavigator) appComponent0.T.get();
				AppComponent appComponent1 = this.target.appComponent;
				fragment0.snackBarModule = (SnackbarHelper) appComponent1.z2.get();
				AppComponent appComponent2 = this.target.appComponent;
				fragment0.fireStoreManager = (BulletinRepository) appComponent2.g0.get();
				AppComponent appComponent3 = this.target.appComponent;
				fragment0.viewModelFactory = (ViewModelProvider.Factory) appComponent3.y2.get();
				AppComponent appComponent4 = this.target.appComponent;
				UserManager couponToggleReader = (UserManager) appComponent4.U.get();
				break;
			case 1:
				// Unlike the other two branches, this one sets no navigation, snackbar or
				// repository field; it draws on the M and R members instead.
				TwoFaDialogFragment fragment1 = (TwoFaDialogFragment) member;
				AppComponent appComponent5 = this.target.appComponent;
				fragment1.viewModelFactory = (ViewModelProvider.Factory) appComponent5.y2.get();
				AppComponent appComponent6 = this.target.appComponent;
				fragment1.sharedPref = (SharedPrefs) appComponent6.M.get();
				AppComponent appComponent7 = this.target.appComponent;
				fragment1.authService = (AuthService) appComponent7.R.get();
				break;
			default:
				WorldCupFragment fragment2 = (WorldCupFragment) member;
				AppComponent appComponent8 = this.target.appComponent;
				fragment2.navigation = (TabNavigator) appComponent8.T.get();
				AppComponent appComponent9 = this.target.appComponent;
				fragment2.snackBarModule = (SnackbarHelper) appComponent9.z2.get();
				AppComponent appComponent10 = this.target.appComponent;
				fragment2.fireStoreManager = (BulletinRepository) appComponent10.g0.get();
				AppComponent appComponent11 = this.target.appComponent;
				fragment2.viewModelFactory = (ViewModelProvider.Factory) appComponent11.y2.get();
				break;
		}
	}
}
