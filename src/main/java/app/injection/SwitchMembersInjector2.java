/*
 * Writes injected values into the fields of one fragment or sheet instance, reading every value
 * through component.appComponent, mostly by calling get on its provider fields. Each inject call
 * casts the instance to the single type that the fixed kind selects, then assigns that type's
 * fields in a set order. Every field write makes its own call, so two fields fed by the same
 * provider cost two get calls. Every branch except 3 and 27 starts with navigation, snackBarModule
 * and fireStoreManager in that order, then adds the fields peculiar to its type.
 */
package app.injection;

import dagger.android.AndroidInjector;
import category.ProfileFragment;
import analysis.ui.AnalysisFragment;
import app.campaign.CampaignDetailFragment;
import app.event.fragment.SolraVexFragment;
import app.discover.fragments.CircularUserWidgetFragment;
import app.socialfeed.detail.SocialFeedDetailFragment;
import app.fragments3.DashboardFragment;
import app.fragments3.MainContainerFragment;
import app.avatarupload.CropViewFragment;
import app.profile.ui.FollowTabsFragment;
import games.transactions.OtherGameTransactionFragment;
import app.status.CountryCityFragment;
import com.oblelia.oblelia_mobile_android.ui.bulletin_fragment.LiveBulletinFragment;
import app.fragments.LiveStreamBulletinFragment;
import app.coupons.LotteryWebFragment;
import app.bulletin4.BulletinsFragment;
import com.oblelia.oblelia_mobile_android.ui.my_coupons_fragment.fragments.MyCouponsTabsFragment;
import app.profile.payment.BankDetailFragment;
import com.oblelia.oblelia_mobile_android.ui.my_coupons_fragment.fragments.CouponsFragment;
import com.oblelia.oblelia_mobile_android.ui.event_details_v2.EventDetailFragment3;
import app.phone.PhoneChangeFragment;
import app.discover.fragments.SocialHighlightsFragment;
import com.oblelia.oblelia_mobile_android.ui.bulletin_fragment.BulletinFragment3;
import app.callback.RaffleFragment;
import app.fragments2.TwoFactorFragment;
import app.social.filter.SocialBestsFragment;
import com.oblelia.oblelia_mobile_android.ui.social.tabs.social_kings.WebContentDialogFragment;
import app.discover.fragments.ReferralScreen;
import com.oblelia.oblelia_mobile_android.ui.social_fragment.popularbets.PopularBetsFragment;
import contactinfo.ContactInfoBottomSheet;

/*
 * Injects the dependencies of the fragment type selected by kind.
 */
public final class SwitchMembersInjector2 implements AndroidInjector {
  /**
   * Only its appComponent is read, once per injected value. Whether two injections receive the
   * same object or fresh ones depends on the providers held there, not on this class.
   */
  public final ActivityInjector component;
  /**
   * This value picks the switch branch, and with it the one fragment type this injector accepts.
   * It is fixed when the injector is constructed. For example, kind 5 selects the
   * SolraVexFragment branch, while 29 or -1 fall to the PopularBetsFragment branch.
   */
  public final int kind;

  public SwitchMembersInjector2(ActivityInjector component, int kind) {
    this.kind = kind;
    this.component = component;
  }

  /**
   * A mismatched instance throws ClassCastException at the cast before any field is written,
   * leaving the object untouched. A null instance passes the cast and fails with
   * NullPointerException at the first field write, except in case 27, which never dereferences
   * target. If a provider throws partway through a branch, the fields written before it stay set.
   */
  @Override
  public void inject(Object instance) {
    switch (kind) {
      case 0: {
        ProfileFragment target = (ProfileFragment) instance;
        target.navigation = component.appComponent.navigationProvider.get();
        target.snackBarModule = component.appComponent.snackBarModuleProvider.get();
        target.fireStoreManager = component.appComponent.fireStoreManagerProvider.get();
        target.viewModelFactory = component.appComponent.viewModelFactoryProvider.get();
        // sharedPref is filled from preferencesProvider, not sharedPrefProvider; case 24 does the
        // same. The two are separate provider fields of appComponent.
        target.sharedPref = component.appComponent.preferencesProvider.get();
        return;
      }
      case 1: {
        AnalysisFragment target = (AnalysisFragment) instance;
        target.navigation = component.appComponent.navigationProvider.get();
        target.snackBarModule = component.appComponent.snackBarModuleProvider.get();
        target.fireStoreManager = component.appComponent.fireStoreManagerProvider.get();
        target.viewModelFactory = component.appComponent.viewModelFactoryProvider.get();
        target.appTimer = component.appComponent.appTimerProvider.get();
        // navManager is filled by a second get on navigationProvider, after the navigation write
        // at the top of this branch. Cases 8, 11, 15 and 17 do the same.
        target.navManager = component.appComponent.navigationProvider.get();
        return;
      }
      case 2: {
        // Cases 2, 9 and 19 write only the three shared fields and nothing more.
        BankDetailFragment target = (BankDetailFragment) instance;
        target.navigation = component.appComponent.navigationProvider.get();
        target.snackBarModule = component.appComponent.snackBarModuleProvider.get();
        target.fireStoreManager = component.appComponent.fireStoreManagerProvider.get();
        return;
      }
      case 3: {
        // This branch writes just two fields and none of the navigation, snackBarModule and
        // fireStoreManager trio that the other branches set first.
        ContactInfoBottomSheet target = (ContactInfoBottomSheet) instance;
        target.viewModelFactory = component.appComponent.viewModelFactoryProvider.get();
        target.navManager = component.appComponent.navigationProvider.get();
        return;
      }
      case 4: {
        CampaignDetailFragment target = (CampaignDetailFragment) instance;
        target.navigation = component.appComponent.navigationProvider.get();
        target.snackBarModule = component.appComponent.snackBarModuleProvider.get();
        target.fireStoreManager = component.appComponent.fireStoreManagerProvider.get();
        target.viewModelFactory = component.appComponent.viewModelFactoryProvider.get();
        target.appTimer = component.appComponent.appTimerProvider.get();
        // resolved but not stored
        component.appComponent.sharedPrefProvider.get();
        // Like the call above, this call and the next one still run on every injection of this
        // fragment, after appTimer has been written.
        component.appComponent.navigationProvider.get();
        component.appComponent.userManagerProvider.get();
        return;
      }
      // ScopedInjectorProvider builds this class with kind 5 and relies on this branch accepting a
      // SolraVexFragment. Renumbering the cases would break that caller.
      case 5: {
        SolraVexFragment target = (SolraVexFragment) instance;
        target.navigation = component.appComponent.navigationProvider.get();
        target.snackBarModule = component.appComponent.snackBarModuleProvider.get();
        target.fireStoreManager = component.appComponent.fireStoreManagerProvider.get();
        target.viewModelFactory = component.appComponent.viewModelFactoryProvider.get();
        // appExecutors takes its value from navigationProvider, through a separate get from the
        // one that filled navigation.
        target.appExecutors = component.appComponent.navigationProvider.get();
        return;
      }
      case 6: {
        CircularUserWidgetFragment target = (CircularUserWidgetFragment) instance;
        target.navigation = component.appComponent.navigationProvider.get();
        target.snackBarModule = component.appComponent.snackBarModuleProvider.get();
        target.fireStoreManager = component.appComponent.fireStoreManagerProvider.get();
        target.viewModelFactory = component.appComponent.viewModelFactoryProvider.get();
        return;
      }
      case 7: {
        SocialFeedDetailFragment target = (SocialFeedDetailFragment) instance;
        target.navigation = component.appComponent.navigationProvider.get();
        target.snackBarModule = component.appComponent.snackBarModuleProvider.get();
        target.fireStoreManager = component.appComponent.fireStoreManagerProvider.get();
        target.sharedPrefs = component.appComponent.sharedPrefProvider.get();
        // couponToggleReader is filled from userManagerProvider, and sharedPrefs just before it
        // from sharedPrefProvider.
        target.couponToggleReader = component.appComponent.userManagerProvider.get();
        target.viewModelFactory = component.appComponent.viewModelFactoryProvider.get();
        return;
      }
      case 8: {
        DashboardFragment target = (DashboardFragment) instance;
        target.navigation = component.appComponent.navigationProvider.get();
        target.snackBarModule = component.appComponent.snackBarModuleProvider.get();
        target.fireStoreManager = component.appComponent.fireStoreManagerProvider.get();
        target.navManager = component.appComponent.navigationProvider.get();
        return;
      }
      case 9: {
        CropViewFragment target = (CropViewFragment) instance;
        target.navigation = component.appComponent.navigationProvider.get();
        target.snackBarModule = component.appComponent.snackBarModuleProvider.get();
        target.fireStoreManager = component.appComponent.fireStoreManagerProvider.get();
        return;
      }
      case 10: {
        FollowTabsFragment target = (FollowTabsFragment) instance;
        target.navigation = component.appComponent.navigationProvider.get();
        target.snackBarModule = component.appComponent.snackBarModuleProvider.get();
        target.fireStoreManager = component.appComponent.fireStoreManagerProvider.get();
        target.viewModelFactory = component.appComponent.viewModelFactoryProvider.get();
        target.sharedPref = component.appComponent.sharedPrefProvider.get();
        target.userManager = component.appComponent.userManagerProvider.get();
        return;
      }
      case 11: {
        MainContainerFragment target = (MainContainerFragment) instance;
        target.navigation = component.appComponent.navigationProvider.get();
        target.snackBarModule = component.appComponent.snackBarModuleProvider.get();
        target.fireStoreManager = component.appComponent.fireStoreManagerProvider.get();
        target.navManager = component.appComponent.navigationProvider.get();
        return;
      }
      case 12: {
        OtherGameTransactionFragment target = (OtherGameTransactionFragment) instance;
        target.navigation = component.appComponent.navigationProvider.get();
        target.snackBarModule = component.appComponent.snackBarModuleProvider.get();
        target.fireStoreManager = component.appComponent.fireStoreManagerProvider.get();
        target.viewModelFactory = component.appComponent.viewModelFactoryProvider.get();
        return;
      }
      case 13: {
        CountryCityFragment target = (CountryCityFragment) instance;
        target.navigation = component.appComponent.navigationProvider.get();
        target.snackBarModule = component.appComponent.snackBarModuleProvider.get();
        target.fireStoreManager = component.appComponent.fireStoreManagerProvider.get();
        target.viewModelFactory = component.appComponent.viewModelFactoryProvider.get();
        return;
      }
      case 14: {
        LiveBulletinFragment target = (LiveBulletinFragment) instance;
        target.navigation = component.appComponent.navigationProvider.get();
        target.snackBarModule = component.appComponent.snackBarModuleProvider.get();
        target.fireStoreManager = component.appComponent.fireStoreManagerProvider.get();
        target.viewModelFactory = component.appComponent.viewModelFactoryProvider.get();
        // resolved but not stored
        component.appComponent.navigationProvider.get();
        // If the unstored navigation call above throws, sharedPrefs stays unset while the four
        // fields written earlier remain.
        target.sharedPrefs = component.appComponent.sharedPrefProvider.get();
        return;
      }
      case 15: {
        LiveStreamBulletinFragment target = (LiveStreamBulletinFragment) instance;
        target.navigation = component.appComponent.navigationProvider.get();
        target.snackBarModule = component.appComponent.snackBarModuleProvider.get();
        target.fireStoreManager = component.appComponent.fireStoreManagerProvider.get();
        // This fragment names its factory field vMFactory, and the value still comes from
        // viewModelFactoryProvider. Its sharedPref on the next line comes from sharedPrefProvider
        // rather than preferencesProvider.
        target.vMFactory = component.appComponent.viewModelFactoryProvider.get();
        target.sharedPref = component.appComponent.sharedPrefProvider.get();
        target.appTimer = component.appComponent.appTimerProvider.get();
        target.navManager = component.appComponent.navigationProvider.get();
        return;
      }
      case 16: {
        LotteryWebFragment target = (LotteryWebFragment) instance;
        target.navigation = component.appComponent.navigationProvider.get();
        target.snackBarModule = component.appComponent.snackBarModuleProvider.get();
        target.fireStoreManager = component.appComponent.fireStoreManagerProvider.get();
        target.sharedPref = component.appComponent.sharedPrefProvider.get();
        target.viewModelFactory = component.appComponent.viewModelFactoryProvider.get();
        // The only branch that reads gsonProvider. navigator on the next line is filled from
        // userManagerProvider.
        target.gson = component.appComponent.gsonProvider.get();
        target.navigator = component.appComponent.userManagerProvider.get();
        return;
      }
      case 17: {
        BulletinsFragment target = (BulletinsFragment) instance;
        target.navigation = component.appComponent.navigationProvider.get();
        target.snackBarModule = component.appComponent.snackBarModuleProvider.get();
        target.fireStoreManager = component.appComponent.fireStoreManagerProvider.get();
        target.viewModelFactory = component.appComponent.viewModelFactoryProvider.get();
        target.navManager = component.appComponent.navigationProvider.get();
        return;
      }
      case 18: {
        MyCouponsTabsFragment target = (MyCouponsTabsFragment) instance;
        target.navigation = component.appComponent.navigationProvider.get();
        target.snackBarModule = component.appComponent.snackBarModuleProvider.get();
        target.fireStoreManager = component.appComponent.fireStoreManagerProvider.get();
        // Unlike every other write in this class, this one calls a method on appComponent instead
        // of get on a provider field.
        target.stringResourceProvider = component.appComponent.stringResourceProvider();
        target.vmFactory = component.appComponent.viewModelFactoryProvider.get();
        return;
      }
      case 19: {
        CouponsFragment target = (CouponsFragment) instance;
        target.navigation = component.appComponent.navigationProvider.get();
        target.snackBarModule = component.appComponent.snackBarModuleProvider.get();
        target.fireStoreManager = component.appComponent.fireStoreManagerProvider.get();
        return;
      }
      case 20: {
        EventDetailFragment3 target = (EventDetailFragment3) instance;
        target.navigation = component.appComponent.navigationProvider.get();
        target.snackBarModule = component.appComponent.snackBarModuleProvider.get();
        target.fireStoreManager = component.appComponent.fireStoreManagerProvider.get();
        // bulletinAdapter is filled from sharedPrefProvider.
        target.bulletinAdapter = component.appComponent.sharedPrefProvider.get();
        target.viewModelFactory = component.appComponent.viewModelFactoryProvider.get();
        return;
      }
      case 21: {
        PhoneChangeFragment target = (PhoneChangeFragment) instance;
        target.navigation = component.appComponent.navigationProvider.get();
        target.snackBarModule = component.appComponent.snackBarModuleProvider.get();
        target.fireStoreManager = component.appComponent.fireStoreManagerProvider.get();
        target.viewModelFactory = component.appComponent.viewModelFactoryProvider.get();
        return;
      }
      case 22: {
        SocialHighlightsFragment target = (SocialHighlightsFragment) instance;
        target.navigation = component.appComponent.navigationProvider.get();
        target.snackBarModule = component.appComponent.snackBarModuleProvider.get();
        target.fireStoreManager = component.appComponent.fireStoreManagerProvider.get();
        target.viewModelFactory = component.appComponent.viewModelFactoryProvider.get();
        return;
      }
      case 23: {
        BulletinFragment3 target = (BulletinFragment3) instance;
        target.navigation = component.appComponent.navigationProvider.get();
        target.snackBarModule = component.appComponent.snackBarModuleProvider.get();
        target.fireStoreManager = component.appComponent.fireStoreManagerProvider.get();
        // lifecycleHelper is filled from viewModelFactoryProvider, and two lines below,
        // bulletinRepository comes from sharedPrefProvider.
        target.lifecycleHelper = component.appComponent.viewModelFactoryProvider.get();
        target.appTimer = component.appComponent.appTimerProvider.get();
        target.bulletinRepository = component.appComponent.sharedPrefProvider.get();
        return;
      }
      case 24: {
        RaffleFragment target = (RaffleFragment) instance;
        target.navigation = component.appComponent.navigationProvider.get();
        target.snackBarModule = component.appComponent.snackBarModuleProvider.get();
        target.fireStoreManager = component.appComponent.fireStoreManagerProvider.get();
        target.sharedPref = component.appComponent.preferencesProvider.get();
        target.vmFactory = component.appComponent.viewModelFactoryProvider.get();
        // vmFactory and viewModelFactory are each set by their own get call on
        // viewModelFactoryProvider.
        target.viewModelFactory = component.appComponent.viewModelFactoryProvider.get();
        return;
      }
      case 25: {
        TwoFactorFragment target = (TwoFactorFragment) instance;
        target.navigation = component.appComponent.navigationProvider.get();
        target.snackBarModule = component.appComponent.snackBarModuleProvider.get();
        target.fireStoreManager = component.appComponent.fireStoreManagerProvider.get();
        target.viewModelFactory = component.appComponent.viewModelFactoryProvider.get();
        // resolved but not stored
        component.appComponent.twoFaStatusListenerProvider.get();
        // If the twoFaStatusListenerProvider call above throws, sharedPref stays unset while the
        // four earlier fields are already written.
        target.sharedPref = component.appComponent.sharedPrefProvider.get();
        return;
      }
      case 26: {
        SocialBestsFragment target = (SocialBestsFragment) instance;
        target.navigation = component.appComponent.navigationProvider.get();
        target.snackBarModule = component.appComponent.snackBarModuleProvider.get();
        target.fireStoreManager = component.appComponent.fireStoreManagerProvider.get();
        target.vmFactory = component.appComponent.viewModelFactoryProvider.get();
        target.sharedPref = component.appComponent.sharedPrefProvider.get();
        return;
      }
      case 27: {
        // Only the cast and one provider call happen in this branch. A wrong instance type still
        // throws at the cast, even though no field of the dialog is written.
        WebContentDialogFragment target = (WebContentDialogFragment) instance;
        // resolved but not stored
        component.appComponent.viewModelFactoryProvider.get();
        return;
      }
      case 28: {
        ReferralScreen target = (ReferralScreen) instance;
        target.navigation = component.appComponent.navigationProvider.get();
        target.snackBarModule = component.appComponent.snackBarModuleProvider.get();
        target.fireStoreManager = component.appComponent.fireStoreManagerProvider.get();
        // resolved but not stored
        component.appComponent.sharedPrefProvider.get();
        return;
      }
      default: {
        // Nothing checks the range of kind, so an out-of-range value surfaces only here, as a
        // ClassCastException, unless the instance really is a PopularBetsFragment.
        PopularBetsFragment target = (PopularBetsFragment) instance;
        target.navigation = component.appComponent.navigationProvider.get();
        target.snackBarModule = component.appComponent.snackBarModuleProvider.get();
        target.fireStoreManager = component.appComponent.fireStoreManagerProvider.get();
        target.viewModelFactory = component.appComponent.viewModelFactoryProvider.get();
        return;
      }
    }
  }
}
