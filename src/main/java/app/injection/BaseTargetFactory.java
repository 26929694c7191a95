/*
 * Keeps one SolraVexDetailFragment per factory and turns it into a members injector. A caller
 * passes the fragment to seedInstance, which null-checks it and stores it in target. build then
 * passes target to LinearBarcodeWriter.requireSet and returns a new injector chosen by kind. That
 * injector is built only from source cast to ActivityInjector and the fixed argument 0. The
 * fragment itself never reaches the returned injector; within this class target is read only by
 * the requireSet calls.
 */
package app.injection;
import dagger.android.AndroidInjector;

import app.barcode.LinearBarcodeWriter;
import app.evtavio.SolraVexDetailFragment;

/**
 * Holds a SolraVexDetailFragment and builds its members injector. kind picks the injector class,
 * and values outside 0 to 10 take the default branch.
 */
public final class BaseTargetFactory extends BaseProvider {
    /**
     * Public and written only by seedInstance here. It is null until the first seedInstance call,
     * and each later call replaces it, so build sees whichever fragment was seeded last.
     */
    public SolraVexDetailFragment target;
    /**
     * Fixed at construction. Both build and seedInstance switch on it, but seedInstance does the
     * same work for every value.
     */
    public final int kind;
    /**
     * Declared as MembersInjector, yet every build branch casts it to ActivityInjector. A source
     * of any other type makes build throw ClassCastException.
     */
    public final MembersInjector source;

    public BaseTargetFactory(MembersInjector source, int kind) {
        super();
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final AndroidInjector build() {
        // Every call creates a fresh injector and nothing is cached, so two build calls return
        // distinct objects. The branches differ only in the injector class; the argument is 0 in
        // all twelve.
        switch (this.kind) {
            case 0:
                LinearBarcodeWriter.requireSet(this.target, SolraVexDetailFragment.class);
                // DefaultMembersInjector with kind 0 casts its argument to SolraVexDetailFragment
                // and fills navigation, snackBarModule, fireStoreManager and viewModelFactory,
                // which is the same type this factory holds.
                return new DefaultMembersInjector((ActivityInjector) this.source, 0);
            case 1:
                LinearBarcodeWriter.requireSet(this.target, SolraVexDetailFragment.class);
                return new NavigationMembersInjector4((ActivityInjector) this.source, 0);
            case 2:
                LinearBarcodeWriter.requireSet(this.target, SolraVexDetailFragment.class);
                return new FragmentInjector2((ActivityInjector) this.source, 0);
            case 3:
                LinearBarcodeWriter.requireSet(this.target, SolraVexDetailFragment.class);
                return new ViewInjector2((ActivityInjector) this.source, 0);
            case 4:
                LinearBarcodeWriter.requireSet(this.target, SolraVexDetailFragment.class);
                return new DialogInjector((ActivityInjector) this.source, 0);
            case 5:
                LinearBarcodeWriter.requireSet(this.target, SolraVexDetailFragment.class);
                return new SwitchingMembersInjector2((ActivityInjector) this.source, 0);
            case 6:
                LinearBarcodeWriter.requireSet(this.target, SolraVexDetailFragment.class);
                return new MemberInjectorA((ActivityInjector) this.source, 0);
            case 7:
                LinearBarcodeWriter.requireSet(this.target, SolraVexDetailFragment.class);
                return new ActivityMembersInjector2((ActivityInjector) this.source, 0);
            case 8:
                LinearBarcodeWriter.requireSet(this.target, SolraVexDetailFragment.class);
                return new FieldInjector5((ActivityInjector) this.source, 0);
            case 9:
                LinearBarcodeWriter.requireSet(this.target, SolraVexDetailFragment.class);
                return new SwitchingMembersInjectorCopy((ActivityInjector) this.source, 0);
            case 10:
                LinearBarcodeWriter.requireSet(this.target, SolraVexDetailFragment.class);
                return new FragmentMemberInjector2((ActivityInjector) this.source, 0);
            // Negative kinds and any kind above 10 end here and yield MembersInjector5.
            default:
                LinearBarcodeWriter.requireSet(this.target, SolraVexDetailFragment.class);
                return new MembersInjector5((ActivityInjector) this.source, 0);
        }
    }

    @Override
    public final void seedInstance(Object obj) {
        // The cast throws ClassCastException for any object that is not a SolraVexDetailFragment,
        // before kind is even examined.
        SolraVexDetailFragment solraVexDetailFragment = (SolraVexDetailFragment) obj;
        // All twelve branches are identical, so the value of kind has no effect on seeding.
        switch (this.kind) {
            case 0:
                // Calling getClass() on a null reference throws NullPointerException, so this line
                // is the null check before target is stored. The returned Class is discarded.
                solraVexDetailFragment.getClass();
                this.target = solraVexDetailFragment;
                return;
            case 1:
                solraVexDetailFragment.getClass();
                this.target = solraVexDetailFragment;
                return;
            case 2:
                solraVexDetailFragment.getClass();
                this.target = solraVexDetailFragment;
                return;
            case 3:
                solraVexDetailFragment.getClass();
                this.target = solraVexDetailFragment;
                return;
            case 4:
                solraVexDetailFragment.getClass();
                this.target = solraVexDetailFragment;
                return;
            case 5:
                solraVexDetailFragment.getClass();
                this.target = solraVexDetailFragment;
                return;
            case 6:
                solraVexDetailFragment.getClass();
                this.target = solraVexDetailFragment;
                return;
            case 7:
                solraVexDetailFragment.getClass();
                this.target = solraVexDetailFragment;
                return;
            case 8:
                solraVexDetailFragment.getClass();
                this.target = solraVexDetailFragment;
                return;
            case 9:
                solraVexDetailFragment.getClass();
                this.target = solraVexDetailFragment;
                return;
            case 10:
                solraVexDetailFragment.getClass();
                this.target = solraVexDetailFragment;
                return;
            default:
                solraVexDetailFragment.getClass();
                this.target = solraVexDetailFragment;
                return;
        }
    }
}
