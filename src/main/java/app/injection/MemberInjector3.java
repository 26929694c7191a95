/*
 * Fills the dependency fields of one of three fragment types, picked by kind, from providers on
 * the AppComponent reached through target. Each value comes from a get() call on an AppComponent
 * member and is cast to the field's type, so a provider of another type throws ClassCastException
 * after earlier fields are already set.
 */
package app.injection;

import app.belrabex.BelrabexResultsFragment;
import tabs.navigation.TabNavigator;
import com.oblelia.oblelia_mobile_android.util.SnackbarHelper;
import app.bulletin2.BulletinRepository;
import androidx.lifecycle.ViewModelProvider;
import app.social3.CircleWinnerSearchDialogFragment;
import app.profile3.WaitingFragment;
import app.di.MembersInjector;

public final class MemberInjector3 implements MembersInjector
{
	public final ActivityInjector target;
	public final int kind;

	public MemberInjector3(ActivityInjector target, int memberKind)
	{
		this.kind = memberKind;
		this.target = target;
	}

	@Override
	public void inject(Object member)
	{
		// 0 expects a BelrabexResultsFragment, 1 a CircleWinnerSearchDialogFragment, and any other
		// value a WaitingFragment; a member of another class fails at the first cast, before
		// anything is written.
		switch(kind)
		{
			case 0:
				BelrabexResultsFragment fragment0 = (BelrabexResultsFragment) member;
				AppComponent appComponent0 = this.target.appComponent;
				fragment0.navigation = (TabNavigator) appComponent0.T.get();
				AppComponent appComponent1 = this.target.appComponent;
				fragment0.snackBarModule = (SnackbarHelper) appComponent1.z2.get();
				AppComponent appComponent2 = this.target.appComponent;
				fragment0.fireStoreManager = (BulletinRepository) appComponent2.g0.get();
				AppComponent appComponent3 = this.target.appComponent;
				fragment0.factory = (ViewModelProvider.Factory) appComponent3.y2.get();
				break;
			case 1:
				CircleWinnerSearchDialogFragment fragment1 = (CircleWinnerSearchDialogFragment) member;
				AppComponent appComponent4 = this.target.appComponent;
				// This branch sets only the view-model factory, taken from the same y2 member the
				// other branches use.
				fragment1.viewModelFactory = (ViewModelProvider.Factory) appComponent4.y2.get();
				break;
			default:
				WaitingFragment fragment2 = (WaitingFragment) member;
				AppComponent appComponent5 = this.target.appComponent;
				fragment2.navigation = (TabNavigator) appComponent5.T.get();
				AppComponent appComponent6 = this.target.appComponent;
				fragment2.snackBarModule = (SnackbarHelper) appComponent6.z2.get();
				AppComponent appComponent7 = this.target.appComponent;
				fragment2.fireStoreManager = (BulletinRepository) appComponent7.g0.get();
				AppComponent appComponent8 = this.target.appComponent;
				fragment2.viewModelFactory = (ViewModelProvider.Factory) appComponent8.y2.get();
				break;
		}
	}
}
