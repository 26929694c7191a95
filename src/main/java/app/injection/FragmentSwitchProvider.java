/*
 * Chooses and constructs a member injector for a PaymentPagerFragment once that fragment has been
 * supplied. seedInstance casts the incoming object, rejects null and stores it in a mutable field.
 * build hands that field to LinearBarcodeWriter.requireSet, then picks the injector class by
 * caseId and passes it the component, cast to ActivityInjector, together with the fixed value 23.
 * Because build reads what seedInstance writes, seedInstance has to run first on the same
 * instance.
 */
package app.injection;
import dagger.android.AndroidInjector;

import app.barcode.LinearBarcodeWriter;
import app.members.MembersInjector;
import app.profile.payment.PaymentPagerFragment;

public final class FragmentSwitchProvider extends AbstractModuleProvider {
  public final int caseId;
  /**
   * Typed as MembersInjector but cast to ActivityInjector in every build branch, so any other
   * implementation makes build throw ClassCastException.
   */
  public final MembersInjector component;
  /**
   * Null until seedInstance succeeds; it is the only mutable state, written by seedInstance and
   * read by build.
   */
  public PaymentPagerFragment fragment;

  public FragmentSwitchProvider( MembersInjector component,int caseId) {
    super();
    this.caseId = caseId;
    this.component = component;
  }

  @Override
  public final AndroidInjector build() {
    // Example: caseId 3 returns a FieldInjector2, while 11, 42 or any negative id reaches the
    // default and returns a ViewInjector4. Every branch runs the requirement check first, so the
    // check applies whichever injector is chosen.
    switch (caseId) {
      case 0:
        checkBuilderRequirements();
        return new FragmentMembersInjector11((ActivityInjector) component, 23);



      case 1:
        checkBuilderRequirements();
        return new FragmentInjector3((ActivityInjector) component, 23);


      case 2:
        checkBuilderRequirements();
        return new ScreenMembersInjector3((ActivityInjector) component, 23);


      case 3:
        checkBuilderRequirements();
        return new FieldInjector2((ActivityInjector) component, 23);


      case 4:
        checkBuilderRequirements();
        return new FragmentMembersInjector5((ActivityInjector) component, 23);


      case 5:
        checkBuilderRequirements();
        return new ViewMembersInjector((ActivityInjector) component, 23);


      // Cases 5 and 6 construct the same class with the same arguments, so these two ids are
      // interchangeable.
      case 6:
        checkBuilderRequirements();
        return new ViewMembersInjector((ActivityInjector) component, 23);


      case 7:
        checkBuilderRequirements();
        return new ScreenMembersInjector((ActivityInjector) component, 23);


      case 8:
        checkBuilderRequirements();
        return new FragmentMembersInjector6((ActivityInjector) component, 23);


      case 9:
        checkBuilderRequirements();
        return new FragmentMembersInjector8((ActivityInjector) component, 23);


      case 10:
        checkBuilderRequirements();
        return new FragmentMembersInjector((ActivityInjector) component, 23);


      default:
        checkBuilderRequirements();
        return new ViewInjector4((ActivityInjector) component, 23);

    }
  }

  @Override
  public final void seedInstance(Object fragment) {
    // Every branch does the same thing, so caseId has no effect on seeding.
    switch (caseId) {
      case 0:
         {
          // An object of another class fails here with ClassCastException; null passes the cast.
          PaymentPagerFragment arg0 = (PaymentPagerFragment) fragment;
          // getClass on a null reference throws NullPointerException, so a null argument is
          // rejected before the field is overwritten and a previously seeded fragment is kept.
          arg0.getClass();
          this.fragment = arg0;
          break;
        }


      case 1:
         {
          PaymentPagerFragment arg0 = (PaymentPagerFragment) fragment;
          arg0.getClass();
          this.fragment = arg0;
          break;
        }


      case 2:
         {
          PaymentPagerFragment arg0 = (PaymentPagerFragment) fragment;
          arg0.getClass();
          this.fragment = arg0;
          break;
        }


      case 3:
         {
          PaymentPagerFragment arg0 = (PaymentPagerFragment) fragment;
          arg0.getClass();
          this.fragment = arg0;
          break;
        }


      case 4:
         {
          PaymentPagerFragment arg0 = (PaymentPagerFragment) fragment;
          arg0.getClass();
          this.fragment = arg0;
          break;
        }


      case 5:
         {
          PaymentPagerFragment arg0 = (PaymentPagerFragment) fragment;
          arg0.getClass();
          this.fragment = arg0;
          break;
        }


      case 6:
         {
          PaymentPagerFragment arg0 = (PaymentPagerFragment) fragment;
          arg0.getClass();
          this.fragment = arg0;
          break;
        }


      case 7:
         {
          PaymentPagerFragment arg0 = (PaymentPagerFragment) fragment;
          arg0.getClass();
          this.fragment = arg0;
          break;
        }


      case 8:
         {
          PaymentPagerFragment arg0 = (PaymentPagerFragment) fragment;
          arg0.getClass();
          this.fragment = arg0;
          break;
        }


      case 9:
         {
          PaymentPagerFragment arg0 = (PaymentPagerFragment) fragment;
          arg0.getClass();
          this.fragment = arg0;
          break;
        }


      case 10:
         {
          PaymentPagerFragment arg0 = (PaymentPagerFragment) fragment;
          arg0.getClass();
          this.fragment = arg0;
          break;
        }


      default:
         {
          PaymentPagerFragment arg0 = (PaymentPagerFragment) fragment;
          arg0.getClass();
          this.fragment = arg0;
          break;
        }

    }
  }

  /**
   * Reads this.fragment as left by the latest successful seedInstance call.
   */
  private void checkBuilderRequirements() {
    LinearBarcodeWriter.requireSet(this.fragment, PaymentPagerFragment.class);
  }
}
