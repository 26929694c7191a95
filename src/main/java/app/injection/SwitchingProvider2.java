/*
 * Builds a members injector for a MyCouponsFragment in two steps. First, seedInstance stores the
 * fragment. Then build passes that stored fragment and MyCouponsFragment.class to
 * LinearBarcodeWriter.requireSet and returns a new injector bound to the same ActivityInjector.
 * The id fixed at construction only decides which injector class build creates. Ids 0 to 10 map to
 * eleven distinct classes, any other id maps to FragmentMembersInjector3, and every one is
 * constructed with the value 18. Because build reads the fragment field, it depends on
 * seedInstance having been called on this same object first.
 */
package app.injection;
import dagger.android.AndroidInjector;

import app.barcode.LinearBarcodeWriter;
import com.oblelia.oblelia_mobile_android.ui.my_coupons_fragment.fragments.MyCouponsFragment;
import injector.Injector;

public final class SwitchingProvider2 extends ProviderBase
{
  public final int id;
  
  /**
   * Declared as Injector, but every build branch casts it to ActivityInjector. Any other
   * implementation therefore throws ClassCastException when build runs, not at construction.
   */
  public final Injector component;
  
  /**
   * Written only by seedInstance, so it is null until seeding happens. Each later seeding replaces
   * the previous fragment.
   */
  public MyCouponsFragment fragment;
  
  public SwitchingProvider2(Injector component, int id)
  {
    this.id = id;
    this.component = component;
  }
  
  @Override
  public AndroidInjector build()
  {
    // Example: id 3 returns MembersInjector3(component, 18), while id 42 falls past the switch to
    // FragmentMembersInjector3(component, 18).
    switch (this.id)
    {
    case 0: 
      LinearBarcodeWriter.requireSet(this.fragment, MyCouponsFragment.class);
      return new FieldInjector7((ActivityInjector)this.component, 18);
    case 1: 
      LinearBarcodeWriter.requireSet(this.fragment, MyCouponsFragment.class);
      return new MembersInjectorSwitch((ActivityInjector)this.component, 18);
    case 2: 
      LinearBarcodeWriter.requireSet(this.fragment, MyCouponsFragment.class);
      return new MembersInjectorSwitch3((ActivityInjector)this.component, 18);
    case 3: 
      LinearBarcodeWriter.requireSet(this.fragment, MyCouponsFragment.class);
      return new MembersInjector3((ActivityInjector)this.component, 18);
    case 4: 
      LinearBarcodeWriter.requireSet(this.fragment, MyCouponsFragment.class);
      return new MembersInjector6((ActivityInjector)this.component, 18);
    case 5: 
      LinearBarcodeWriter.requireSet(this.fragment, MyCouponsFragment.class);
      return new FragmentMembersInjector7((ActivityInjector)this.component, 18);
    case 6: 
      LinearBarcodeWriter.requireSet(this.fragment, MyCouponsFragment.class);
      return new MembersInjector12((ActivityInjector)this.component, 18);
    case 7: 
      LinearBarcodeWriter.requireSet(this.fragment, MyCouponsFragment.class);
      return new ViewInjector((ActivityInjector)this.component, 18);
    case 8: 
      LinearBarcodeWriter.requireSet(this.fragment, MyCouponsFragment.class);
      return new ViewInjector5((ActivityInjector)this.component, 18);
    case 9: 
      LinearBarcodeWriter.requireSet(this.fragment, MyCouponsFragment.class);
      return new FieldInjector6((ActivityInjector)this.component, 18);
    case 10: 
      LinearBarcodeWriter.requireSet(this.fragment, MyCouponsFragment.class);
      return new SwitchingInjector((ActivityInjector)this.component, 18);
    }
    // Reached for every id outside 0 to 10, including negative ids.
    LinearBarcodeWriter.requireSet(this.fragment, MyCouponsFragment.class);
    return new FragmentMembersInjector3((ActivityInjector)this.component, 18);
  }
  
  @Override
  public void seedInstance(Object instance)
  {
    // Every branch, default included, does the same work, so the id has no effect on seeding. Only
    // build depends on the id.
    switch (this.id)
    {
    case 0: 
    {
      // If the instance is not a MyCouponsFragment, the cast throws before this.fragment is
      // touched. Any previously seeded fragment stays in place.
      MyCouponsFragment fragment = (MyCouponsFragment)instance;
      // The call is made only for the NullPointerException it raises on a null instance, so a null
      // is rejected here instead of being stored for build.
      fragment.getClass();
      this.fragment = fragment;
      break;
    }
    case 1: 
    {
      MyCouponsFragment fragment = (MyCouponsFragment)instance;
      fragment.getClass();
      this.fragment = fragment;
      break;
    }
    case 2: 
    {
      MyCouponsFragment fragment = (MyCouponsFragment)instance;
      fragment.getClass();
      this.fragment = fragment;
      break;
    }
    case 3: 
    {
      MyCouponsFragment fragment = (MyCouponsFragment)instance;
      fragment.getClass();
      this.fragment = fragment;
      break;
    }
    case 4: 
    {
      MyCouponsFragment fragment = (MyCouponsFragment)instance;
      fragment.getClass();
      this.fragment = fragment;
      break;
    }
    case 5: 
    {
      MyCouponsFragment fragment = (MyCouponsFragment)instance;
      fragment.getClass();
      this.fragment = fragment;
      break;
    }
    case 6: 
    {
      MyCouponsFragment fragment = (MyCouponsFragment)instance;
      fragment.getClass();
      this.fragment = fragment;
      break;
    }
    case 7: 
    {
      MyCouponsFragment fragment = (MyCouponsFragment)instance;
      fragment.getClass();
      this.fragment = fragment;
      break;
    }
    case 8: 
    {
      MyCouponsFragment fragment = (MyCouponsFragment)instance;
      fragment.getClass();
      this.fragment = fragment;
      break;
    }
    case 9: 
    {
      MyCouponsFragment fragment = (MyCouponsFragment)instance;
      fragment.getClass();
      this.fragment = fragment;
      break;
    }
    case 10: 
    {
      MyCouponsFragment fragment = (MyCouponsFragment)instance;
      fragment.getClass();
      this.fragment = fragment;
      break;
    }
    default: 
    {
      MyCouponsFragment fragment = (MyCouponsFragment)instance;
      fragment.getClass();
      this.fragment = fragment;
    }
    }
  }
}
