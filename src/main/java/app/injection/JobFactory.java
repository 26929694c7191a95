/*
 * Keeps a SocialFeedFragment passed to seedInstance and, when build runs, constructs a fresh
 * AndroidInjector chosen by the final variant. The class table matches InboxFactory and
 * ReviewFactory, but here every injector is given owner cast to AppComponent2 together with the
 * constant 1. Variants 0 to 10 pick from that table, and any other value yields ViewInjector4. The
 * job field carries the fragment from seedInstance to build, where it is passed to requireSet.
 * Until the first seed, build passes null.
 */
package app.injection;
import dagger.android.AndroidInjector;

import app.barcode.LinearBarcodeWriter;
import app.di.MembersInjector;
import social.SocialFeedFragment;

public final class JobFactory extends InjectorBase
{
  /**
   * Final, so seedInstance and build always take matching branches for the lifetime of the
   * factory.
   */
  public final int variant;

  /**
   * Narrowed to AppComponent2 in each build branch, so a non-AppComponent2 owner fails only when
   * build is called.
   */
  public final MembersInjector owner;

  /**
   * Replaced by every seedInstance call; only the most recent fragment is kept.
   */
  public SocialFeedFragment job;

  public JobFactory(MembersInjector owner, int variant) {
    this.variant = variant;
    this.owner = owner;
  }

  // Every variant stores the seeded instance the same way; only create() differs.
  @Override
  public final void seedInstance(Object target) {
    switch (variant) {
      case 0:
        SocialFeedFragment fragment = (SocialFeedFragment) target;
        // Dereferencing via getClass makes a null target throw NullPointerException before job is
        // written; the preceding cast already rejects non-null objects of other types.
        fragment.getClass();
        this.job = fragment;
        return;
      case 1:
        fragment = (SocialFeedFragment) target;
        fragment.getClass();
        this.job = fragment;
        return;
      case 2:
        fragment = (SocialFeedFragment) target;
        fragment.getClass();
        this.job = fragment;
        return;
      case 3:
        fragment = (SocialFeedFragment) target;
        fragment.getClass();
        this.job = fragment;
        return;
      case 4:
        fragment = (SocialFeedFragment) target;
        fragment.getClass();
        this.job = fragment;
        return;
      case 5:
        fragment = (SocialFeedFragment) target;
        fragment.getClass();
        this.job = fragment;
        return;
      case 6:
        fragment = (SocialFeedFragment) target;
        fragment.getClass();
        this.job = fragment;
        return;
      case 7:
        fragment = (SocialFeedFragment) target;
        fragment.getClass();
        this.job = fragment;
        return;
      case 8:
        fragment = (SocialFeedFragment) target;
        fragment.getClass();
        this.job = fragment;
        return;
      case 9:
        fragment = (SocialFeedFragment) target;
        fragment.getClass();
        this.job = fragment;
        return;
      case 10:
        fragment = (SocialFeedFragment) target;
        fragment.getClass();
        this.job = fragment;
        return;
    } 
    // Covers every variant outside 0 to 10, for example -2, with the same cast, null check and
    // store.
    SocialFeedFragment fragment = (SocialFeedFragment)target;
    fragment.getClass();
    this.job = fragment;
  }

  @Override
  public final AndroidInjector build() {
    switch (variant) {
      case 0:
        // requireSet sees the stored fragment and its class in every branch before the injector is
        // created.
        LinearBarcodeWriter.requireSet(this.job, SocialFeedFragment.class);
        // Each call returns a new instance. For example, variant 5 gives
        // ViewMembersInjector(owner, 1), and variant 11 gives ViewInjector4(owner, 1).
        return new FragmentMembersInjector11((AppComponent2)this.owner, 1);
      case 1:
        LinearBarcodeWriter.requireSet(this.job, SocialFeedFragment.class);
        return new FragmentInjector3((AppComponent2)this.owner, 1);
      case 2:
        LinearBarcodeWriter.requireSet(this.job, SocialFeedFragment.class);
        return new ScreenMembersInjector3((AppComponent2)this.owner, 1);
      case 3:
        LinearBarcodeWriter.requireSet(this.job, SocialFeedFragment.class);
        return new FieldInjector2((AppComponent2)this.owner, 1);
      case 4:
        LinearBarcodeWriter.requireSet(this.job, SocialFeedFragment.class);
        return new FragmentMembersInjector5((AppComponent2)this.owner, 1);
      case 5:
        LinearBarcodeWriter.requireSet(this.job, SocialFeedFragment.class);
        return new ViewMembersInjector((AppComponent2)this.owner, 1);
      case 6:
        LinearBarcodeWriter.requireSet(this.job, SocialFeedFragment.class);
        return new ViewMembersInjector((AppComponent2)this.owner, 1);
      case 7:
        LinearBarcodeWriter.requireSet(this.job, SocialFeedFragment.class);
        return new ScreenMembersInjector((AppComponent2)this.owner, 1);
      case 8:
        LinearBarcodeWriter.requireSet(this.job, SocialFeedFragment.class);
        return new FragmentMembersInjector6((AppComponent2)this.owner, 1);
      case 9:
        LinearBarcodeWriter.requireSet(this.job, SocialFeedFragment.class);
        // Variant 9 traces to this line and returns FragmentMembersInjector8(owner, 1).
        return new FragmentMembersInjector8((AppComponent2)this.owner, 1);
      case 10:
        LinearBarcodeWriter.requireSet(this.job, SocialFeedFragment.class);
        return new FragmentMembersInjector((AppComponent2)this.owner, 1);
    } 
    // Unmatched variants reuse this requireSet call before the ViewInjector4 fallback.
    LinearBarcodeWriter.requireSet(this.job, SocialFeedFragment.class);
    return new ViewInjector4((AppComponent2)this.owner, 1);
  }
}
