/*
 * Takes an AuthorsFragment through seedInstance and produces a new AndroidInjector from build,
 * choosing the class by the final variant. Each result gets owner cast to AppComponent2 and the
 * constant 26. The class table is the one InboxFactory and JobFactory use, with variants 5 and 6
 * both giving ViewMembersInjector, and any other value giving ViewInjector4. SupplierFactoryC
 * constructs this class with variant 10, so that path makes build return
 * FragmentMembersInjector(owner, 26).
 */
package app.injection;
import dagger.android.AndroidInjector;

import app.barcode.LinearBarcodeWriter;
import app.di.MembersInjector;
import app.social.authors.AuthorsFragment;

public final class ReviewFactory extends ScopedProvider
{
  /**
   * Decides the branch in both methods and cannot change after construction.
   */
  public final int variant;

  /**
   * Cast back to AppComponent2 in build; SupplierFactoryC passes an AppComponent2 here, so that
   * cast holds for factories created there.
   */
  public final MembersInjector owner;

  /**
   * Null until seedInstance runs, and replaced on each later seed.
   */
  public AuthorsFragment review;

  public ReviewFactory(MembersInjector owner, int variant) {
    this.variant = variant;
    this.owner = owner;
  }

  // Every variant stores the seeded instance the same way; only create() differs.
  @Override
  public final void seedInstance(Object target) {
    switch (variant) {
      case 0:
        AuthorsFragment fragment = (AuthorsFragment) target;
        // getClass throws NullPointerException for a null target, keeping review from being set to
        // null; the cast throws ClassCastException for other types.
        fragment.getClass();
        this.review = fragment;
        return;
      case 1:
        fragment = (AuthorsFragment) target;
        fragment.getClass();
        this.review = fragment;
        return;
      case 2:
        fragment = (AuthorsFragment) target;
        fragment.getClass();
        this.review = fragment;
        return;
      case 3:
        fragment = (AuthorsFragment) target;
        fragment.getClass();
        this.review = fragment;
        return;
      case 4:
        fragment = (AuthorsFragment) target;
        fragment.getClass();
        this.review = fragment;
        return;
      case 5:
        fragment = (AuthorsFragment) target;
        fragment.getClass();
        this.review = fragment;
        return;
      case 6:
        fragment = (AuthorsFragment) target;
        fragment.getClass();
        this.review = fragment;
        return;
      case 7:
        fragment = (AuthorsFragment) target;
        fragment.getClass();
        this.review = fragment;
        return;
      case 8:
        fragment = (AuthorsFragment) target;
        fragment.getClass();
        this.review = fragment;
        return;
      case 9:
        fragment = (AuthorsFragment) target;
        fragment.getClass();
        this.review = fragment;
        return;
      case 10:
        fragment = (AuthorsFragment) target;
        fragment.getClass();
        this.review = fragment;
        return;
    } 
    // Variants outside 0 to 10 reach this block and store the fragment exactly as the cases do.
    AuthorsFragment fragment = (AuthorsFragment)target;
    fragment.getClass();
    this.review = fragment;
  }

  @Override
  public final AndroidInjector build() {
    switch (variant) {
      case 0:
        // Every branch passes the stored fragment and its class to requireSet, then builds from
        // owner and 26 alone.
        LinearBarcodeWriter.requireSet(this.review, AuthorsFragment.class);
        return new FragmentMembersInjector11((AppComponent2)this.owner, 26);
      case 1:
        LinearBarcodeWriter.requireSet(this.review, AuthorsFragment.class);
        return new FragmentInjector3((AppComponent2)this.owner, 26);
      case 2:
        LinearBarcodeWriter.requireSet(this.review, AuthorsFragment.class);
        return new ScreenMembersInjector3((AppComponent2)this.owner, 26);
      case 3:
        LinearBarcodeWriter.requireSet(this.review, AuthorsFragment.class);
        return new FieldInjector2((AppComponent2)this.owner, 26);
      case 4:
        LinearBarcodeWriter.requireSet(this.review, AuthorsFragment.class);
        return new FragmentMembersInjector5((AppComponent2)this.owner, 26);
      case 5:
        LinearBarcodeWriter.requireSet(this.review, AuthorsFragment.class);
        return new ViewMembersInjector((AppComponent2)this.owner, 26);
      case 6:
        LinearBarcodeWriter.requireSet(this.review, AuthorsFragment.class);
        return new ViewMembersInjector((AppComponent2)this.owner, 26);
      case 7:
        LinearBarcodeWriter.requireSet(this.review, AuthorsFragment.class);
        return new ScreenMembersInjector((AppComponent2)this.owner, 26);
      case 8:
        LinearBarcodeWriter.requireSet(this.review, AuthorsFragment.class);
        return new FragmentMembersInjector6((AppComponent2)this.owner, 26);
      case 9:
        LinearBarcodeWriter.requireSet(this.review, AuthorsFragment.class);
        return new FragmentMembersInjector8((AppComponent2)this.owner, 26);
      case 10:
        LinearBarcodeWriter.requireSet(this.review, AuthorsFragment.class);
        // Variant 10, the value SupplierFactoryC uses, ends here with
        // FragmentMembersInjector(owner, 26).
        return new FragmentMembersInjector((AppComponent2)this.owner, 26);
    } 
    // Variant 11 or any negative value gets ViewInjector4(owner, 26).
    LinearBarcodeWriter.requireSet(this.review, AuthorsFragment.class);
    return new ViewInjector4((AppComponent2)this.owner, 26);
  }
}
