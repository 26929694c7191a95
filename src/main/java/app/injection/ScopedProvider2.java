/*
 * Builds member injectors for a MainContainerFragment using Dagger's AndroidInjector
 * seed-then-build pattern. seedInstance stores the fragment in target, and build() selects one of
 * twelve injector classes by the index fixed at construction. Each built injector is given the
 * shared component and the constant 11, never the seeded fragment; build() only passes target,
 * with MainContainerFragment.class, to LinearBarcodeWriter.requireSet. target stays null until
 * seedInstance has run, so calling build() first gives requireSet a null.
 */
package app.injection;

import dagger.android.AndroidInjector;
import app.barcode.LinearBarcodeWriter;
import app.fragments3.MainContainerFragment;

/**
 * Extends AbstractInjectorProvider, so its build() and seedInstance override that base class. The
 * only state that changes after construction is target.
 */
public final class ScopedProvider2 extends AbstractInjectorProvider {
    /**
     * 0 to 10 select distinct injector classes. 11 and all out-of-range values, negatives
     * included, take the default branch.
     */
    public final int index;
    /**
     * Despite its name, this field holds the component. It is typed AndroidInjector and cast to
     * AppComponent2 in every build() branch, so a component of another type fails there with
     * ClassCastException.
     */
    public final AndroidInjector provider;
    /**
     * Overwritten by each seedInstance call, so only the last seeded fragment is kept. Null until
     * the first seed.
     */
    public MainContainerFragment target;

    public ScopedProvider2(AndroidInjector componentImpl, int i) {
        this.index = i;
        this.provider = componentImpl;
    }

    @Override
    public final AndroidInjector build() {
        // A new injector is created on every call, so building twice after one seed yields two
        // independent injectors that share the component.
        switch (this.index) {
            case 0:
                // requireSet sees the current target, which is null if no seedInstance has run
                // yet.
                LinearBarcodeWriter.requireSet(this.target, MainContainerFragment.class);
                return new SwitchMembersInjector8((AppComponent2) this.provider, 11);
            case 1:
                LinearBarcodeWriter.requireSet(this.target, MainContainerFragment.class);
                return new SwitchMembersInjector5((AppComponent2) this.provider, 11);
            case 2:
                LinearBarcodeWriter.requireSet(this.target, MainContainerFragment.class);
                return new FieldInjector11((AppComponent2) this.provider, 11);
            case 3:
                LinearBarcodeWriter.requireSet(this.target, MainContainerFragment.class);
                return new InjectorTask((AppComponent2) this.provider, 11);
            case 4:
                LinearBarcodeWriter.requireSet(this.target, MainContainerFragment.class);
                return new FieldInjector3((AppComponent2) this.provider, 11);
            case 5:
                LinearBarcodeWriter.requireSet(this.target, MainContainerFragment.class);
                return new MembersInjectorSwitch2((AppComponent2) this.provider, 11);
            case 6:
                LinearBarcodeWriter.requireSet(this.target, MainContainerFragment.class);
                return new MemberInjector5((AppComponent2) this.provider, 11);
            case 7:
                LinearBarcodeWriter.requireSet(this.target, MainContainerFragment.class);
                return new SwitchMembersInjector2((AppComponent2) this.provider, 11);
            case 8:
                LinearBarcodeWriter.requireSet(this.target, MainContainerFragment.class);
                return new MembersInjector8((AppComponent2) this.provider, 11);
            case 9:
                LinearBarcodeWriter.requireSet(this.target, MainContainerFragment.class);
                return new SwitchMembersInjector6((AppComponent2) this.provider, 11);
            case 10:
                LinearBarcodeWriter.requireSet(this.target, MainContainerFragment.class);
                return new MemberInjector((AppComponent2) this.provider, 11);
            // Example: index 11, or an out-of-range value such as -3, builds a
            // SwitchMembersInjector3.
            default:
                LinearBarcodeWriter.requireSet(this.target, MainContainerFragment.class);
                return new SwitchMembersInjector3((AppComponent2) this.provider, 11);
        }
    }

    @Override
    public final void seedInstance(Object obj) {
        // All twelve branches do the same thing, so seeding ignores the index; only build()
        // depends on it.
        switch (this.index) {
            case 0:
                // A non-MainContainerFragment argument throws ClassCastException here and leaves
                // target unchanged.
                MainContainerFragment mainContainerFragment = (MainContainerFragment) obj;
                // getClass() dereferences the argument, so a null obj throws NullPointerException
                // before the assignment and target keeps its previous value.
                mainContainerFragment.getClass();
                this.target = mainContainerFragment;
                return;
            case 1:
                MainContainerFragment mainContainerFragment2 = (MainContainerFragment) obj;
                mainContainerFragment2.getClass();
                this.target = mainContainerFragment2;
                return;
            case 2:
                MainContainerFragment mainContainerFragment3 = (MainContainerFragment) obj;
                mainContainerFragment3.getClass();
                this.target = mainContainerFragment3;
                return;
            case 3:
                MainContainerFragment mainContainerFragment4 = (MainContainerFragment) obj;
                mainContainerFragment4.getClass();
                this.target = mainContainerFragment4;
                return;
            case 4:
                MainContainerFragment mainContainerFragment5 = (MainContainerFragment) obj;
                mainContainerFragment5.getClass();
                this.target = mainContainerFragment5;
                return;
            case 5:
                MainContainerFragment mainContainerFragment6 = (MainContainerFragment) obj;
                mainContainerFragment6.getClass();
                this.target = mainContainerFragment6;
                return;
            case 6:
                MainContainerFragment mainContainerFragment7 = (MainContainerFragment) obj;
                mainContainerFragment7.getClass();
                this.target = mainContainerFragment7;
                return;
            case 7:
                MainContainerFragment mainContainerFragment8 = (MainContainerFragment) obj;
                mainContainerFragment8.getClass();
                this.target = mainContainerFragment8;
                return;
            case 8:
                MainContainerFragment mainContainerFragment9 = (MainContainerFragment) obj;
                mainContainerFragment9.getClass();
                this.target = mainContainerFragment9;
                return;
            case 9:
                MainContainerFragment mainContainerFragment10 = (MainContainerFragment) obj;
                mainContainerFragment10.getClass();
                this.target = mainContainerFragment10;
                return;
            case 10:
                MainContainerFragment mainContainerFragment11 = (MainContainerFragment) obj;
                mainContainerFragment11.getClass();
                this.target = mainContainerFragment11;
                return;
            default:
                MainContainerFragment mainContainerFragment12 = (MainContainerFragment) obj;
                mainContainerFragment12.getClass();
                this.target = mainContainerFragment12;
                return;
        }
    }
}
