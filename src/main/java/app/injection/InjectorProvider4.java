/*
 * Builds a member injector for a DashboardFragment in two steps: seedInstance stores the fragment
 * in the public target field, then build returns a new injector bound to the held component.
 * switchId, fixed at construction, picks which injector class build creates, while seedInstance
 * behaves the same for every switchId. The calls must run in that order, because build first
 * passes whatever target holds to LinearBarcodeWriter.requireSet, and target is null if
 * seedInstance never ran. Every build branch casts injector to FragmentComponent and passes 8 as
 * the new injector's own switch id.
 */
package app.injection;
import dagger.android.AndroidInjector;

import app.barcode.LinearBarcodeWriter;
import app.fragments3.DashboardFragment;

/**
 * One instance keeps one target at a time, so a later seedInstance call replaces the earlier
 * fragment, and each build call reads target afresh.
 */
public final class InjectorProvider4 extends InjectorBase {
    /**
     * Set once by the caller; values 0 to 10 map to distinct injector classes in build, and any
     * other value, negative ones included, falls to the default branch.
     */
    public final int switchId;
    /**
     * Declared as di.Injector, but every build branch casts it to FragmentComponent, so an
     * injector of another kind is accepted here and only fails with ClassCastException when build
     * runs.
     */
    public final di.Injector injector;
    /**
     * Written only by seedInstance in this class; it starts as null and stays null until the first
     * successful seedInstance call.
     */
    public DashboardFragment target;

    public InjectorProvider4(di.Injector injector, int switchId) {
        super();
        this.switchId = switchId;
        this.injector = injector;
    }

    @Override // di.Provider2
    public final AndroidInjector build() {
        // Each branch makes the same requireSet call with target and DashboardFragment.class
        // before it constructs anything, so switchId changes only which injector class comes back.
        switch (this.switchId) {
            case 0:
                LinearBarcodeWriter.requireSet(this.target, DashboardFragment.class);
                return new SwitchMembersInjector8((FragmentComponent) this.injector, 8);
            case 1:
                LinearBarcodeWriter.requireSet(this.target, DashboardFragment.class);
                return new SwitchMembersInjector5((FragmentComponent) this.injector, 8);
            case 2:
                LinearBarcodeWriter.requireSet(this.target, DashboardFragment.class);
                return new FieldInjector11((FragmentComponent) this.injector, 8);
            case 3:
                LinearBarcodeWriter.requireSet(this.target, DashboardFragment.class);
                return new InjectorTask((FragmentComponent) this.injector, 8);
            case 4:
                LinearBarcodeWriter.requireSet(this.target, DashboardFragment.class);
                return new FieldInjector3((FragmentComponent) this.injector, 8);
            case 5:
                LinearBarcodeWriter.requireSet(this.target, DashboardFragment.class);
                return new MembersInjectorSwitch2((FragmentComponent) this.injector, 8);
            case 6:
                LinearBarcodeWriter.requireSet(this.target, DashboardFragment.class);
                return new MemberInjector5((FragmentComponent) this.injector, 8);
            case 7:
                LinearBarcodeWriter.requireSet(this.target, DashboardFragment.class);
                return new SwitchMembersInjector2((FragmentComponent) this.injector, 8);
            case 8:
                LinearBarcodeWriter.requireSet(this.target, DashboardFragment.class);
                // Because the id passed is 8, MembersInjector8 will run its DashboardFragment
                // branch, which fills navigation, snackBarModule, fireStoreManager and navManager.
                return new MembersInjector8((FragmentComponent) this.injector, 8);
            case 9:
                LinearBarcodeWriter.requireSet(this.target, DashboardFragment.class);
                return new SwitchMembersInjector6((FragmentComponent) this.injector, 8);
            case 10:
                LinearBarcodeWriter.requireSet(this.target, DashboardFragment.class);
                return new MemberInjector((FragmentComponent) this.injector, 8);
            default:
                // Reached for any switchId outside 0 to 10; for example, both 11 and -1 yield a
                // SwitchMembersInjector3.
                LinearBarcodeWriter.requireSet(this.target, DashboardFragment.class);
                return new SwitchMembersInjector3((FragmentComponent) this.injector, 8);
        }
    }

    @Override // di.Provider2
    public final void seedInstance(Object obj) {
        // All twelve branches are identical (cast, null check, store), so the result does not
        // depend on switchId.
        switch (this.switchId) {
            case 0:
                // The cast throws ClassCastException for anything that is not a DashboardFragment
                // before target is touched, so a failed call leaves the previous target in place.
                DashboardFragment dashboardFragment = (DashboardFragment) obj;
                // getClass is called only for its side effect: a null obj passes the cast but
                // throws NullPointerException here, so this method never sets target to null.
                dashboardFragment.getClass();
                this.target = dashboardFragment;
                return;
            case 1:
                DashboardFragment dashboardFragment2 = (DashboardFragment) obj;
                dashboardFragment2.getClass();
                this.target = dashboardFragment2;
                return;
            case 2:
                DashboardFragment dashboardFragment3 = (DashboardFragment) obj;
                dashboardFragment3.getClass();
                this.target = dashboardFragment3;
                return;
            case 3:
                DashboardFragment dashboardFragment4 = (DashboardFragment) obj;
                dashboardFragment4.getClass();
                this.target = dashboardFragment4;
                return;
            case 4:
                DashboardFragment dashboardFragment5 = (DashboardFragment) obj;
                dashboardFragment5.getClass();
                this.target = dashboardFragment5;
                return;
            case 5:
                DashboardFragment dashboardFragment6 = (DashboardFragment) obj;
                dashboardFragment6.getClass();
                this.target = dashboardFragment6;
                return;
            case 6:
                DashboardFragment dashboardFragment7 = (DashboardFragment) obj;
                dashboardFragment7.getClass();
                this.target = dashboardFragment7;
                return;
            case 7:
                DashboardFragment dashboardFragment8 = (DashboardFragment) obj;
                dashboardFragment8.getClass();
                this.target = dashboardFragment8;
                return;
            case 8:
                DashboardFragment dashboardFragment9 = (DashboardFragment) obj;
                dashboardFragment9.getClass();
                this.target = dashboardFragment9;
                return;
            case 9:
                DashboardFragment dashboardFragment10 = (DashboardFragment) obj;
                dashboardFragment10.getClass();
                this.target = dashboardFragment10;
                return;
            case 10:
                DashboardFragment dashboardFragment11 = (DashboardFragment) obj;
                dashboardFragment11.getClass();
                this.target = dashboardFragment11;
                return;
            default:
                DashboardFragment dashboardFragment12 = (DashboardFragment) obj;
                dashboardFragment12.getClass();
                this.target = dashboardFragment12;
                return;
        }
    }
}
