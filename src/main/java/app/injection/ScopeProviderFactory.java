/*
 * Builds one of twelve injector objects for a MyCouponsContainerFragment, with the injector class
 * chosen by the kind number. seedInstance casts the fragment, null-checks it and keeps it in
 * scope. build passes scope to LinearBarcodeWriter.requireSet and then constructs the chosen class
 * from the component, cast to ActivityInjector, and the fixed selector 18. The fragment stored in
 * scope is not passed to the built injector. seedInstance needs to come first, because until then
 * scope is null and build passes that null along.
 */
package app.injection;
import dagger.android.AndroidInjector;

import app.barcode.LinearBarcodeWriter;
import app.fragments3.MyCouponsContainerFragment;
import injection.Injector;

/**
 * kind is fixed per instance, so every build call on one instance returns a new object of the same
 * injector class.
 */
public final class ScopeProviderFactory extends ProviderBase {

    /**
     * Typed only as Injector here, but every branch of build casts it to ActivityInjector, so
     * another Injector type fails with ClassCastException when build runs, not when the factory is
     * created.
     */
    public final Injector component;
    // selects which injector type get() builds
    public final int kind;
    /**
     * Set by seedInstance and read by build. Being public and mutable, a second seed replaces the
     * first fragment.
     */
    public MyCouponsContainerFragment scope;

    /**
     * Stores the arguments without validating kind; an unknown kind simply reaches the default
     * branch of build.
     */
    public ScopeProviderFactory(Injector membersInjector, int i) {
        this.kind = i;
        this.component = membersInjector;
    }

    @Override
    public final AndroidInjector build() {
        // kind 0 to 10 map to eleven named injector classes, and any other value, negatives
        // included, maps to MembersInjectorProvider2. Every branch passes 18 as the second
        // argument, so two factories with different kind values differ only in the class they
        // build.
        switch (kind) {
            case 0:
                LinearBarcodeWriter.requireSet(this.scope, MyCouponsContainerFragment.class);
                return new MembersInjectorImpl((ActivityInjector) this.component, 18);

            case 1:
                LinearBarcodeWriter.requireSet(this.scope, MyCouponsContainerFragment.class);
                return new MemberInjector4((ActivityInjector) this.component, 18);

            case 2:
                LinearBarcodeWriter.requireSet(this.scope, MyCouponsContainerFragment.class);
                return new SwitchMembersInjector9((ActivityInjector) this.component, 18);

            case 3:
                LinearBarcodeWriter.requireSet(this.scope, MyCouponsContainerFragment.class);
                return new MembersInjector4((ActivityInjector) this.component, 18);

            case 4:
                LinearBarcodeWriter.requireSet(this.scope, MyCouponsContainerFragment.class);
                return new MembersInjector7((ActivityInjector) this.component, 18);

            case 5:
                LinearBarcodeWriter.requireSet(this.scope, MyCouponsContainerFragment.class);
                return new FieldInjector8((ActivityInjector) this.component, 18);

            case 6:
                LinearBarcodeWriter.requireSet(this.scope, MyCouponsContainerFragment.class);
                return new injection.MembersInjector((ActivityInjector) this.component, 18);

            case 7:
                LinearBarcodeWriter.requireSet(this.scope, MyCouponsContainerFragment.class);
                return new InjectorDispatcher((ActivityInjector) this.component, 18);

            case 8:
                LinearBarcodeWriter.requireSet(this.scope, MyCouponsContainerFragment.class);
                return new SwitchMembersInjector4((ActivityInjector) this.component, 18);

            case 9:
                LinearBarcodeWriter.requireSet(this.scope, MyCouponsContainerFragment.class);
                return new FieldInjector9((ActivityInjector) this.component, 18);

            case 10:
                LinearBarcodeWriter.requireSet(this.scope, MyCouponsContainerFragment.class);
                return new SwitchMembersInjector((ActivityInjector) this.component, 18);

            default:
                LinearBarcodeWriter.requireSet(this.scope, MyCouponsContainerFragment.class);
                // Taken for kind 11 and for every value the cases above do not list.
                return new MembersInjectorProvider2((ActivityInjector) this.component, 18);

        }
    }

    @Override
    public final void seedInstance(Object obj) {
        // The twelve branches are identical, so seeding behaves the same whatever kind holds.
        switch (kind) {
            case 0:
                MyCouponsContainerFragment myCouponsContainerFragment = (MyCouponsContainerFragment) obj;
                // Calling getClass() on a null obj throws NullPointerException, which keeps scope
                // from being seeded with null; a wrongly typed obj has already failed at the cast
                // above.
                myCouponsContainerFragment.getClass();
                this.scope = myCouponsContainerFragment;
                return;

            case 1:
                MyCouponsContainerFragment myCouponsContainerFragment2 = (MyCouponsContainerFragment) obj;
                myCouponsContainerFragment2.getClass();
                this.scope = myCouponsContainerFragment2;
                return;

            case 2:
                MyCouponsContainerFragment myCouponsContainerFragment3 = (MyCouponsContainerFragment) obj;
                myCouponsContainerFragment3.getClass();
                this.scope = myCouponsContainerFragment3;
                return;

            case 3:
                MyCouponsContainerFragment myCouponsContainerFragment4 = (MyCouponsContainerFragment) obj;
                myCouponsContainerFragment4.getClass();
                this.scope = myCouponsContainerFragment4;
                return;

            case 4:
                MyCouponsContainerFragment myCouponsContainerFragment5 = (MyCouponsContainerFragment) obj;
                myCouponsContainerFragment5.getClass();
                this.scope = myCouponsContainerFragment5;
                return;

            case 5:
                MyCouponsContainerFragment myCouponsContainerFragment6 = (MyCouponsContainerFragment) obj;
                myCouponsContainerFragment6.getClass();
                this.scope = myCouponsContainerFragment6;
                return;

            case 6:
                MyCouponsContainerFragment myCouponsContainerFragment7 = (MyCouponsContainerFragment) obj;
                myCouponsContainerFragment7.getClass();
                this.scope = myCouponsContainerFragment7;
                return;

            case 7:
                MyCouponsContainerFragment myCouponsContainerFragment8 = (MyCouponsContainerFragment) obj;
                myCouponsContainerFragment8.getClass();
                this.scope = myCouponsContainerFragment8;
                return;

            case 8:
                MyCouponsContainerFragment myCouponsContainerFragment9 = (MyCouponsContainerFragment) obj;
                myCouponsContainerFragment9.getClass();
                this.scope = myCouponsContainerFragment9;
                return;

            case 9:
                MyCouponsContainerFragment myCouponsContainerFragment10 = (MyCouponsContainerFragment) obj;
                myCouponsContainerFragment10.getClass();
                this.scope = myCouponsContainerFragment10;
                return;

            case 10:
                MyCouponsContainerFragment myCouponsContainerFragment11 = (MyCouponsContainerFragment) obj;
                myCouponsContainerFragment11.getClass();
                this.scope = myCouponsContainerFragment11;
                return;

            default:
                MyCouponsContainerFragment myCouponsContainerFragment12 = (MyCouponsContainerFragment) obj;
                myCouponsContainerFragment12.getClass();
                this.scope = myCouponsContainerFragment12;
                return;

        }
    }
}
