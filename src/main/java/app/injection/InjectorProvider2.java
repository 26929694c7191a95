/*
 * Builds members injectors for a ScratchCardFragment. seedInstance stores the fragment in target,
 * then build checks target and returns one of twelve injector types picked by caseIndex. Each
 * injector is made with parent cast to ActivityInjector and the number 5. Both methods switch on
 * the same caseIndex, which is fixed in the constructor, so one instance always yields the same
 * injector type. build only passes the fragment to the check and does not hand it to the injector
 * it returns.
 */
package app.injection;
import dagger.android.AndroidInjector;

import app.scratchcard.ScratchCardFragment;
import checks.BuilderChecks;
import injector.MembersInjector;

public final class InjectorProvider2 extends InjectorBase {
    // The target has to be set before an injector can be built.
    @Override
    public final AndroidInjector build() {
        // Any caseIndex outside 0 to 10, negatives included, falls to the default and builds a
        // FragmentMembersInjector3.
        switch (caseIndex) {
            case 0:
                BuilderChecks.requireSet(target, ScratchCardFragment.class);
                // The cast throws ClassCastException if parent is any other kind of
                // MembersInjector; every branch repeats this cast and the argument 5.
                return new FieldInjector7((ActivityInjector) parent, 5);
            case 1:
                BuilderChecks.requireSet(target, ScratchCardFragment.class);
                return new MembersInjectorSwitch((ActivityInjector) parent, 5);
            case 2:
                BuilderChecks.requireSet(target, ScratchCardFragment.class);
                return new MembersInjectorSwitch3((ActivityInjector) parent, 5);
            case 3:
                BuilderChecks.requireSet(target, ScratchCardFragment.class);
                return new MembersInjector3((ActivityInjector) parent, 5);
            case 4:
                BuilderChecks.requireSet(target, ScratchCardFragment.class);
                return new MembersInjector6((ActivityInjector) parent, 5);
            case 5:
                BuilderChecks.requireSet(target, ScratchCardFragment.class);
                return new FragmentMembersInjector7((ActivityInjector) parent, 5);
            case 6:
                BuilderChecks.requireSet(target, ScratchCardFragment.class);
                return new MembersInjector12((ActivityInjector) parent, 5);
            case 7:
                BuilderChecks.requireSet(target, ScratchCardFragment.class);
                // Worked example: with caseIndex 7 this returns new ViewInjector(parent, 5).
                // ViewInjector stores 5 as its own caseIndex, so its injectMembers takes case 5
                // and fills the ScratchCardFragment's navigation, snackBarModule, fireStoreManager
                // and factory fields.
                return new ViewInjector((ActivityInjector) parent, 5);
            case 8:
                BuilderChecks.requireSet(target, ScratchCardFragment.class);
                return new ViewInjector5((ActivityInjector) parent, 5);
            case 9:
                BuilderChecks.requireSet(target, ScratchCardFragment.class);
                return new FieldInjector6((ActivityInjector) parent, 5);
            case 10:
                BuilderChecks.requireSet(target, ScratchCardFragment.class);
                return new SwitchingInjector((ActivityInjector) parent, 5);
            default:
                BuilderChecks.requireSet(target, ScratchCardFragment.class);
                return new FragmentMembersInjector3((ActivityInjector) parent, 5);
        }
    }

    /**
     * Assigned by seedInstance; build passes it only to the check and gives the new injector just
     * parent and 5.
     */
    public ScratchCardFragment target;

    @Override
    public final void seedInstance(Object obj) {
        // Every branch does the same work, so the outcome does not depend on caseIndex.
        switch (caseIndex) {
            case 0:
                // Any object that is not a ScratchCardFragment throws ClassCastException here,
                // before target is touched.
                ScratchCardFragment scratchCardFragment = (ScratchCardFragment) obj;
                // getClass() is called only for its null check: a null obj passes the cast but
                // throws NullPointerException here, so target is never set to null.
                scratchCardFragment.getClass();
                this.target = scratchCardFragment;
                return;
            case 1:
                ScratchCardFragment scratchCardFragment2 = (ScratchCardFragment) obj;
                scratchCardFragment2.getClass();
                this.target = scratchCardFragment2;
                return;
            case 2:
                ScratchCardFragment scratchCardFragment3 = (ScratchCardFragment) obj;
                scratchCardFragment3.getClass();
                this.target = scratchCardFragment3;
                return;
            case 3:
                ScratchCardFragment scratchCardFragment4 = (ScratchCardFragment) obj;
                scratchCardFragment4.getClass();
                this.target = scratchCardFragment4;
                return;
            case 4:
                ScratchCardFragment scratchCardFragment5 = (ScratchCardFragment) obj;
                scratchCardFragment5.getClass();
                this.target = scratchCardFragment5;
                return;
            case 5:
                ScratchCardFragment scratchCardFragment6 = (ScratchCardFragment) obj;
                scratchCardFragment6.getClass();
                this.target = scratchCardFragment6;
                return;
            case 6:
                ScratchCardFragment scratchCardFragment7 = (ScratchCardFragment) obj;
                scratchCardFragment7.getClass();
                this.target = scratchCardFragment7;
                return;
            case 7:
                ScratchCardFragment scratchCardFragment8 = (ScratchCardFragment) obj;
                scratchCardFragment8.getClass();
                this.target = scratchCardFragment8;
                return;
            case 8:
                ScratchCardFragment scratchCardFragment9 = (ScratchCardFragment) obj;
                scratchCardFragment9.getClass();
                this.target = scratchCardFragment9;
                return;
            case 9:
                ScratchCardFragment scratchCardFragment10 = (ScratchCardFragment) obj;
                scratchCardFragment10.getClass();
                this.target = scratchCardFragment10;
                return;
            case 10:
                ScratchCardFragment scratchCardFragment11 = (ScratchCardFragment) obj;
                scratchCardFragment11.getClass();
                this.target = scratchCardFragment11;
                return;
            default:
                ScratchCardFragment scratchCardFragment12 = (ScratchCardFragment) obj;
                scratchCardFragment12.getClass();
                this.target = scratchCardFragment12;
                return;
        }
    }

    /**
     * Chooses the branch in both build and seedInstance; being final, it cannot change after
     * construction.
     */
    public final int caseIndex;
    /**
     * Declared as MembersInjector but must be an ActivityInjector by the time build runs, because
     * every branch of build casts it.
     */
    public final MembersInjector parent;

    public InjectorProvider2(MembersInjector membersInjector, int i) {
        this.caseIndex = i;
        this.parent = membersInjector;
    }
}
