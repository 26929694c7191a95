/*
 * Builds member injectors for a SupportFragment using Dagger's AndroidInjector seed-then-build
 * pattern. seedInstance stores the fragment in target. build() then picks one of twelve injector
 * classes by the index fixed at construction and creates it from the shared component. The built
 * injector never receives the seeded fragment: build() only passes target, with
 * SupportFragment.class, to LinearBarcodeWriter.requireSet. target stays null until seedInstance
 * runs, so calling build() first hands requireSet a null.
 */
package app.injection;

import dagger.android.AndroidInjector;
import app.barcode.LinearBarcodeWriter;
import support.SupportFragment;

/**
 * One instance serves one index for its whole life, because index is final. target is the only
 * state that changes, and it changes only through seedInstance.
 */
public final class DelegateProvider extends InjectorBase {
    /**
     * Declared as AndroidInjector but cast to AppComponent2 in every build() branch. A component
     * of any other type is accepted here and only fails later, inside build(), with
     * ClassCastException.
     */
    public final AndroidInjector component;
    /**
     * Holds the last fragment passed to seedInstance and is null until then. Each new seed
     * replaces the previous value.
     */
    public SupportFragment target;
    /**
     * Chooses the branch in build(). Values 0 to 10 map to distinct injector classes. 11 and every
     * out-of-range value, negatives included, fall to the default branch.
     */
    public final int index;

    public DelegateProvider(AndroidInjector componentImpl, int i) {
        this.index = i;
        this.component = componentImpl;
    }

    @Override
    public final AndroidInjector build() {
        // Every branch creates a new object, so two build() calls after one seed return two
        // independent injectors. Every branch passes 0 as the second constructor argument, and for
        // FragmentMembersInjector7 that value selects its plain SupportFragment case.
        switch (this.index) {
            case 0:
                // requireSet receives whatever target currently holds, which is null if
                // seedInstance has not run yet. The built injector is given only the component and
                // 0, never this target.
                LinearBarcodeWriter.requireSet(this.target, SupportFragment.class);
                return new FieldInjector7((AppComponent2) this.component, 0);
            case 1:
                LinearBarcodeWriter.requireSet(this.target, SupportFragment.class);
                return new MembersInjectorSwitch((AppComponent2) this.component, 0);
            case 2:
                LinearBarcodeWriter.requireSet(this.target, SupportFragment.class);
                return new MembersInjectorSwitch3((AppComponent2) this.component, 0);
            case 3:
                LinearBarcodeWriter.requireSet(this.target, SupportFragment.class);
                return new MembersInjector3((AppComponent2) this.component, 0);
            case 4:
                LinearBarcodeWriter.requireSet(this.target, SupportFragment.class);
                return new MembersInjector6((AppComponent2) this.component, 0);
            case 5:
                LinearBarcodeWriter.requireSet(this.target, SupportFragment.class);
                // Example: with index 5, build() returns FragmentMembersInjector7(component, 0).
                // That injector's inject() casts its argument to SupportFragment and fills
                // navigation, snackBarModule, fireStoreManager and viewModelFactory from the app
                // component.
                return new FragmentMembersInjector7((AppComponent2) this.component, 0);
            case 6:
                LinearBarcodeWriter.requireSet(this.target, SupportFragment.class);
                return new MembersInjector12((AppComponent2) this.component, 0);
            case 7:
                LinearBarcodeWriter.requireSet(this.target, SupportFragment.class);
                return new ViewInjector((AppComponent2) this.component, 0);
            case 8:
                LinearBarcodeWriter.requireSet(this.target, SupportFragment.class);
                return new ViewInjector5((AppComponent2) this.component, 0);
            case 9:
                LinearBarcodeWriter.requireSet(this.target, SupportFragment.class);
                return new FieldInjector6((AppComponent2) this.component, 0);
            case 10:
                LinearBarcodeWriter.requireSet(this.target, SupportFragment.class);
                return new SwitchingInjector((AppComponent2) this.component, 0);
            // Reached for index 11 and for any other value outside 0 to 10, such as -1 or 42. Each
            // of these builds a FragmentMembersInjector3.
            default:
                LinearBarcodeWriter.requireSet(this.target, SupportFragment.class);
                return new FragmentMembersInjector3((AppComponent2) this.component, 0);
        }
    }

    @Override
    public final void seedInstance(Object obj) {
        // Every branch does exactly the same work, so the index has no effect on seeding; it
        // matters only in build().
        switch (this.index) {
            case 0:
                // A non-SupportFragment argument throws ClassCastException here, before target is
                // touched.
                SupportFragment supportFragment = (SupportFragment) obj;
                // getClass() dereferences the argument, so a null obj throws NullPointerException
                // at this point and target keeps its old value.
                supportFragment.getClass();
                this.target = supportFragment;
                return;
            case 1:
                SupportFragment supportFragment2 = (SupportFragment) obj;
                supportFragment2.getClass();
                this.target = supportFragment2;
                return;
            case 2:
                SupportFragment supportFragment3 = (SupportFragment) obj;
                supportFragment3.getClass();
                this.target = supportFragment3;
                return;
            case 3:
                SupportFragment supportFragment4 = (SupportFragment) obj;
                supportFragment4.getClass();
                this.target = supportFragment4;
                return;
            case 4:
                SupportFragment supportFragment5 = (SupportFragment) obj;
                supportFragment5.getClass();
                this.target = supportFragment5;
                return;
            case 5:
                SupportFragment supportFragment6 = (SupportFragment) obj;
                supportFragment6.getClass();
                this.target = supportFragment6;
                return;
            case 6:
                SupportFragment supportFragment7 = (SupportFragment) obj;
                supportFragment7.getClass();
                this.target = supportFragment7;
                return;
            case 7:
                SupportFragment supportFragment8 = (SupportFragment) obj;
                supportFragment8.getClass();
                this.target = supportFragment8;
                return;
            case 8:
                SupportFragment supportFragment9 = (SupportFragment) obj;
                supportFragment9.getClass();
                this.target = supportFragment9;
                return;
            case 9:
                SupportFragment supportFragment10 = (SupportFragment) obj;
                supportFragment10.getClass();
                this.target = supportFragment10;
                return;
            case 10:
                SupportFragment supportFragment11 = (SupportFragment) obj;
                supportFragment11.getClass();
                this.target = supportFragment11;
                return;
            default:
                SupportFragment supportFragment12 = (SupportFragment) obj;
                supportFragment12.getClass();
                this.target = supportFragment12;
                return;
        }
    }
}
