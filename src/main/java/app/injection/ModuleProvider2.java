/*
 * Produces one of twelve injector objects, picked by a fixed index, after a WorldCupFragment has
 * been handed in through seedInstance. seedInstance stores that fragment in component. build then
 * passes it, with WorldCupFragment.class, to LinearBarcodeWriter.requireSet, and constructs the
 * chosen injector from delegate cast to AppComponent2. The seeded fragment is not passed to the
 * new injector, and every injector is built with the constant 2 as its second argument.
 */
package app.injection;
import dagger.android.AndroidInjector;

import app.barcode.LinearBarcodeWriter;
import app.fetch.WorldCupFragment;
import app.injection.core.MembersInjector;

public final class ModuleProvider2 extends AbstractInjectorProvider {
    /**
     * Null until seedInstance runs, and overwritten by each later seedInstance call, so build uses
     * whichever fragment was seeded last.
     */
    public WorldCupFragment component;
    /**
     * Final selector read by both methods; it changes which injector build returns but not what
     * seedInstance does.
     */
    public final int index;
    /**
     * Held as a plain MembersInjector but downcast to AppComponent2 in every build branch, so any
     * other implementation makes build throw ClassCastException.
     */
    public final MembersInjector delegate;

    /**
     * Both arguments are stored unchecked, so a wrong delegate type surfaces only when build runs.
     */
    public ModuleProvider2(MembersInjector membersInjector, int i) {
        this.index = i;
        this.delegate = membersInjector;
    }

    /**
     * Each call constructs a new injector and caches nothing, so two calls return two distinct
     * objects. Example: index 4 runs requireSet and then returns new DialogInjector with the
     * delegate cast to AppComponent2 and 2; any index above 10 or below 0 returns a
     * MembersInjector5.
     */
    @Override
    public final AndroidInjector build() {
        int i = this.index;
        MembersInjector membersInjector = this.delegate;
        switch (i) {
            case 0:
                // requireSet runs before the constructor in every branch, so it sees component as
                // seeded, which is null if seedInstance was never called.
                LinearBarcodeWriter.requireSet(this.component, WorldCupFragment.class);
                return new DefaultMembersInjector((AppComponent2) membersInjector, 2);
            case 1:
                LinearBarcodeWriter.requireSet(this.component, WorldCupFragment.class);
                return new NavigationMembersInjector4((AppComponent2) membersInjector, 2);
            case 2:
                LinearBarcodeWriter.requireSet(this.component, WorldCupFragment.class);
                return new FragmentInjector2((AppComponent2) membersInjector, 2);
            case 3:
                LinearBarcodeWriter.requireSet(this.component, WorldCupFragment.class);
                return new ViewInjector2((AppComponent2) membersInjector, 2);
            case 4:
                LinearBarcodeWriter.requireSet(this.component, WorldCupFragment.class);
                return new DialogInjector((AppComponent2) membersInjector, 2);
            case 5:
                LinearBarcodeWriter.requireSet(this.component, WorldCupFragment.class);
                return new SwitchingMembersInjector2((AppComponent2) membersInjector, 2);
            case 6:
                LinearBarcodeWriter.requireSet(this.component, WorldCupFragment.class);
                return new MemberInjectorA((AppComponent2) membersInjector, 2);
            case 7:
                LinearBarcodeWriter.requireSet(this.component, WorldCupFragment.class);
                return new ActivityMembersInjector2((AppComponent2) membersInjector, 2);
            case 8:
                LinearBarcodeWriter.requireSet(this.component, WorldCupFragment.class);
                return new FieldInjector5((AppComponent2) membersInjector, 2);
            case 9:
                LinearBarcodeWriter.requireSet(this.component, WorldCupFragment.class);
                return new SwitchingMembersInjectorCopy((AppComponent2) membersInjector, 2);
            case 10:
                LinearBarcodeWriter.requireSet(this.component, WorldCupFragment.class);
                return new FragmentMemberInjector2((AppComponent2) membersInjector, 2);
            // Reached for any index outside 0 to 10.
            default:
                LinearBarcodeWriter.requireSet(this.component, WorldCupFragment.class);
                return new MembersInjector5((AppComponent2) membersInjector, 2);
        }
    }

    /**
     * All twelve branches do the same three steps, so the index has no effect here. The cast
     * rejects anything but a WorldCupFragment with ClassCastException, and getClass() on a null
     * reference throws NullPointerException, so this method never sets component to null.
     */
    @Override
    public final void seedInstance(Object obj) {
        switch (this.index) {
            case 0:
                WorldCupFragment worldCupFragment = (WorldCupFragment) obj;
                worldCupFragment.getClass();
                // Replaces any earlier fragment without comparing it to the new one.
                this.component = worldCupFragment;
                return;
            case 1:
                WorldCupFragment worldCupFragment2 = (WorldCupFragment) obj;
                worldCupFragment2.getClass();
                this.component = worldCupFragment2;
                return;
            case 2:
                WorldCupFragment worldCupFragment3 = (WorldCupFragment) obj;
                worldCupFragment3.getClass();
                this.component = worldCupFragment3;
                return;
            case 3:
                WorldCupFragment worldCupFragment4 = (WorldCupFragment) obj;
                worldCupFragment4.getClass();
                this.component = worldCupFragment4;
                return;
            case 4:
                WorldCupFragment worldCupFragment5 = (WorldCupFragment) obj;
                worldCupFragment5.getClass();
                this.component = worldCupFragment5;
                return;
            case 5:
                WorldCupFragment worldCupFragment6 = (WorldCupFragment) obj;
                worldCupFragment6.getClass();
                this.component = worldCupFragment6;
                return;
            case 6:
                WorldCupFragment worldCupFragment7 = (WorldCupFragment) obj;
                worldCupFragment7.getClass();
                this.component = worldCupFragment7;
                return;
            case 7:
                WorldCupFragment worldCupFragment8 = (WorldCupFragment) obj;
                worldCupFragment8.getClass();
                this.component = worldCupFragment8;
                return;
            case 8:
                WorldCupFragment worldCupFragment9 = (WorldCupFragment) obj;
                worldCupFragment9.getClass();
                this.component = worldCupFragment9;
                return;
            case 9:
                WorldCupFragment worldCupFragment10 = (WorldCupFragment) obj;
                worldCupFragment10.getClass();
                this.component = worldCupFragment10;
                return;
            case 10:
                WorldCupFragment worldCupFragment11 = (WorldCupFragment) obj;
                worldCupFragment11.getClass();
                this.component = worldCupFragment11;
                return;
            default:
                WorldCupFragment worldCupFragment12 = (WorldCupFragment) obj;
                worldCupFragment12.getClass();
                this.component = worldCupFragment12;
                return;
        }
    }
}
