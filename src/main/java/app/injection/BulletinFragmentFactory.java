/*
 * Builds an AndroidInjector for a BulletinListFragment. Here the index given to the constructor
 * picks which injector class is returned, not which fragment type is accepted. seedInstance
 * null-checks the fragment and stores it in the fragment field. build later passes that field with
 * its class to LinearBarcodeWriter.requireSet before creating the injector. Every injector
 * receives the delegate cast to ActivityInjector and the fixed argument 22. Indices 0 to 10 each
 * have their own injector class, and any other index yields a MembersInjectorProvider2.
 */
package app.injection;
import dagger.android.AndroidInjector;

import com.oblelia.oblelia_mobile_android.ui.bulletin_fragment.BulletinListFragment;
import app.barcode.LinearBarcodeWriter;
import app.di.Injector;

/**
 * The final caseIndex ties each instance to one injector class. Only the fragment field changes
 * after construction.
 */
public final class BulletinFragmentFactory extends AbstractProvider {
    /**
     * This field is null until seedInstance runs, so seedInstance must be called before build on
     * the same instance.
     */
    public BulletinListFragment fragment;
    public final int caseIndex;
    /**
     * The delegate is declared as the general Injector type but cast to ActivityInjector in every
     * build case. A delegate of any other class makes build throw ClassCastException after
     * requireSet has run.
     */
    public final Injector delegate;
    public BulletinFragmentFactory(final Injector injector, final int numberCase) {
        this.caseIndex = numberCase;
        this.delegate = injector;
    }
    // Checks that the fragment was set, then builds the injector for this case
    @Override
    public final AndroidInjector build() {
        // All branches run the same requireSet check and pass 22 as the second argument; they
        // differ only in the injector class. Example: caseIndex 7 returns new
        // InjectorDispatcher(delegate, 22).
        switch (caseIndex) {
            case 0: {
                LinearBarcodeWriter.requireSet((BulletinListFragment)this.fragment, BulletinListFragment.class);
                return new MembersInjectorImpl((ActivityInjector)this.delegate, 22);
            }
            case 1: {
                LinearBarcodeWriter.requireSet((BulletinListFragment)this.fragment, BulletinListFragment.class);
                return new MemberInjector4((ActivityInjector)this.delegate, 22);
            }
            case 2: {
                LinearBarcodeWriter.requireSet((BulletinListFragment)this.fragment, BulletinListFragment.class);
                return new SwitchMembersInjector9((ActivityInjector)this.delegate, 22);
            }
            case 3: {
                LinearBarcodeWriter.requireSet((BulletinListFragment)this.fragment, BulletinListFragment.class);
                return new MembersInjector4((ActivityInjector)this.delegate, 22);
            }
            // Case 5 is written before case 4, but Java matches labels by value, so this order has
            // no effect on which branch runs.
            case 5: {
                LinearBarcodeWriter.requireSet((BulletinListFragment)this.fragment, BulletinListFragment.class);
                return new FieldInjector8((ActivityInjector)this.delegate, 22);
            }
            case 4: {
                LinearBarcodeWriter.requireSet((BulletinListFragment)this.fragment, BulletinListFragment.class);
                return new MembersInjector7((ActivityInjector)this.delegate, 22);
            }
            case 6: {
                LinearBarcodeWriter.requireSet((BulletinListFragment)this.fragment, BulletinListFragment.class);
                return new injection.MembersInjector((ActivityInjector)this.delegate, 22);
            }
            case 7: {
                LinearBarcodeWriter.requireSet((BulletinListFragment)this.fragment, BulletinListFragment.class);
                return new InjectorDispatcher((ActivityInjector)this.delegate, 22);
            }
            case 8: {
                LinearBarcodeWriter.requireSet((BulletinListFragment)this.fragment, BulletinListFragment.class);
                return new SwitchMembersInjector4((ActivityInjector)this.delegate, 22);
            }
            case 9: {
                LinearBarcodeWriter.requireSet((BulletinListFragment)this.fragment, BulletinListFragment.class);
                return new FieldInjector9((ActivityInjector)this.delegate, 22);
            }
            case 10: {
                LinearBarcodeWriter.requireSet((BulletinListFragment)this.fragment, BulletinListFragment.class);
                return new SwitchMembersInjector((ActivityInjector)this.delegate, 22);
            }
        }
        // This line covers caseIndex 11 and every value outside 0 to 10, including negatives.
        LinearBarcodeWriter.requireSet((BulletinListFragment)this.fragment, BulletinListFragment.class);
        return new MembersInjectorProvider2((ActivityInjector)this.delegate, 22);
    }
    @Override
    public final void seedInstance(final Object arg0) {
        // The accepted type does not depend on caseIndex, so every case does the same work. It
        // casts to BulletinListFragment, which throws ClassCastException for another type. It
        // calls getClass, so null throws NullPointerException. Then it stores the fragment.
        switch (caseIndex) {
            case 0: {
                final BulletinListFragment bulletinListFragment = (BulletinListFragment)arg0;
                // The class returned by getClass is discarded. The call's only effect is to throw
                // on a null argument before the field is overwritten.
                bulletinListFragment.getClass();
                this.fragment = (BulletinListFragment)bulletinListFragment;
                break;
            }
            case 1: {
                final BulletinListFragment bulletinListFragment2 = (BulletinListFragment)arg0;
                bulletinListFragment2.getClass();
                this.fragment = (BulletinListFragment)bulletinListFragment2;
                break;
            }
            case 2: {
                final BulletinListFragment bulletinListFragment3 = (BulletinListFragment)arg0;
                bulletinListFragment3.getClass();
                this.fragment = (BulletinListFragment)bulletinListFragment3;
                break;
            }
            case 3: {
                final BulletinListFragment bulletinListFragment4 = (BulletinListFragment)arg0;
                bulletinListFragment4.getClass();
                this.fragment = (BulletinListFragment)bulletinListFragment4;
                break;
            }
            case 4: {
                final BulletinListFragment bulletinListFragment5 = (BulletinListFragment)arg0;
                bulletinListFragment5.getClass();
                this.fragment = (BulletinListFragment)bulletinListFragment5;
                break;
            }
            case 5: {
                final BulletinListFragment bulletinListFragment6 = (BulletinListFragment)arg0;
                bulletinListFragment6.getClass();
                this.fragment = (BulletinListFragment)bulletinListFragment6;
                break;
            }
            case 6: {
                final BulletinListFragment bulletinListFragment7 = (BulletinListFragment)arg0;
                bulletinListFragment7.getClass();
                this.fragment = (BulletinListFragment)bulletinListFragment7;
                break;
            }
            case 7: {
                final BulletinListFragment bulletinListFragment8 = (BulletinListFragment)arg0;
                bulletinListFragment8.getClass();
                this.fragment = (BulletinListFragment)bulletinListFragment8;
                break;
            }
            case 8: {
                final BulletinListFragment bulletinListFragment9 = (BulletinListFragment)arg0;
                bulletinListFragment9.getClass();
                this.fragment = (BulletinListFragment)bulletinListFragment9;
                break;
            }
            case 9: {
                final BulletinListFragment bulletinListFragment10 = (BulletinListFragment)arg0;
                bulletinListFragment10.getClass();
                this.fragment = (BulletinListFragment)bulletinListFragment10;
                break;
            }
            case 10: {
                final BulletinListFragment bulletinListFragment11 = (BulletinListFragment)arg0;
                bulletinListFragment11.getClass();
                this.fragment = (BulletinListFragment)bulletinListFragment11;
                break;
            }
            default: {
                final BulletinListFragment bulletinListFragment12 = (BulletinListFragment)arg0;
                bulletinListFragment12.getClass();
                this.fragment = (BulletinListFragment)bulletinListFragment12;
                break;
            }
        }
        return;
    }
}
