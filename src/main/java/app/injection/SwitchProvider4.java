/*
 * Keeps one ProfileFragment handed in through seedInstance and, in build, returns one of twelve
 * injector classes picked by caseIndex. Each is constructed from the stored delegate cast to
 * ActivityInjector and the switch id 0. seedInstance must run before build, because target is null
 * until then and build passes it, with ProfileFragment.class, to LinearBarcodeWriter.requireSet
 * before constructing anything. Every seedInstance branch does the same work, so caseIndex matters
 * only in build. Index 9 yields SwitchMembersInjector6 with id 0, whose case 0 injects a
 * ProfileFragment.
 */
package app.injection;
import dagger.android.AndroidInjector;

import injector.MembersInjector;
import category.ProfileFragment;
import app.barcode.LinearBarcodeWriter;

/* Holds the seeded fragment and builds the members injector selected by caseIndex. */
public final class SwitchProvider4 extends InjectorBase {
    /**
     * Fixed at construction. Values 0 to 10 select a numbered injector in build, and any other
     * value selects the SwitchMembersInjector3 default.
     */
    public final int caseIndex;
    /**
     * Typed as MembersInjector, but every build branch casts it to ActivityInjector. Passing
     * another implementation compiles and then throws ClassCastException on the first build call.
     */
    public final MembersInjector delegate;
    /**
     * Public and mutable. Each seedInstance call overwrites it, so a second seed replaces the
     * first fragment, and it cannot be null after any seedInstance call has returned normally.
     */
    public ProfileFragment target;

    /**
     * Stores both arguments without checking them; the casts and the requireSet check happen
     * later, in build.
     */
    public SwitchProvider4(MembersInjector component, int switchId) {
        this.caseIndex = switchId;
        this.delegate = component;
    }

    /**
     * The returned injector never receives target. Only the cast delegate and the constant 0 go
     * into its constructor, so target matters here only through the requireSet call.
     */
    @Override
    public final AndroidInjector build() {
        switch (this.caseIndex) {
            case 0:
                LinearBarcodeWriter.requireSet(this.target, ProfileFragment.class);
                return new SwitchMembersInjector8((ActivityInjector) this.delegate, 0);
            case 1:
                LinearBarcodeWriter.requireSet(this.target, ProfileFragment.class);
                return new SwitchMembersInjector5((ActivityInjector) this.delegate, 0);
            case 2:
                LinearBarcodeWriter.requireSet(this.target, ProfileFragment.class);
                return new FieldInjector11((ActivityInjector) this.delegate, 0);
            case 3:
                LinearBarcodeWriter.requireSet(this.target, ProfileFragment.class);
                return new InjectorTask((ActivityInjector) this.delegate, 0);
            case 4:
                LinearBarcodeWriter.requireSet(this.target, ProfileFragment.class);
                return new FieldInjector3((ActivityInjector) this.delegate, 0);
            case 5:
                LinearBarcodeWriter.requireSet(this.target, ProfileFragment.class);
                return new MembersInjectorSwitch2((ActivityInjector) this.delegate, 0);
            case 6:
                LinearBarcodeWriter.requireSet(this.target, ProfileFragment.class);
                return new MemberInjector5((ActivityInjector) this.delegate, 0);
            case 7:
                LinearBarcodeWriter.requireSet(this.target, ProfileFragment.class);
                return new SwitchMembersInjector2((ActivityInjector) this.delegate, 0);
            case 8:
                LinearBarcodeWriter.requireSet(this.target, ProfileFragment.class);
                return new MembersInjector8((ActivityInjector) this.delegate, 0);
            case 9:
                LinearBarcodeWriter.requireSet(this.target, ProfileFragment.class);
                return new SwitchMembersInjector6((ActivityInjector) this.delegate, 0);
            case 10:
                LinearBarcodeWriter.requireSet(this.target, ProfileFragment.class);
                return new MemberInjector((ActivityInjector) this.delegate, 0);
            default:
                LinearBarcodeWriter.requireSet(this.target, ProfileFragment.class);
                return new SwitchMembersInjector3((ActivityInjector) this.delegate, 0);
        }
    }

    /**
     * Casts target to ProfileFragment, so any other type throws ClassCastException. getClass()
     * throws NullPointerException on null before anything is stored, so a failed call leaves the
     * previously seeded target in place.
     */
    @Override
    public final void seedInstance(Object target) {
        switch (this.caseIndex) {
            case 0: {
                ProfileFragment profileFragment = (ProfileFragment) target;
                profileFragment.getClass();
                this.target = profileFragment;
                return;
            }
            case 1: {
                ProfileFragment profileFragment = (ProfileFragment) target;
                profileFragment.getClass();
                this.target = profileFragment;
                return;
            }
            case 2: {
                ProfileFragment profileFragment = (ProfileFragment) target;
                profileFragment.getClass();
                this.target = profileFragment;
                return;
            }
            case 3: {
                ProfileFragment profileFragment = (ProfileFragment) target;
                profileFragment.getClass();
                this.target = profileFragment;
                return;
            }
            case 4: {
                ProfileFragment profileFragment = (ProfileFragment) target;
                profileFragment.getClass();
                this.target = profileFragment;
                return;
            }
            case 5: {
                ProfileFragment profileFragment = (ProfileFragment) target;
                profileFragment.getClass();
                this.target = profileFragment;
                return;
            }
            case 6: {
                ProfileFragment profileFragment = (ProfileFragment) target;
                profileFragment.getClass();
                this.target = profileFragment;
                return;
            }
            case 7: {
                ProfileFragment profileFragment = (ProfileFragment) target;
                profileFragment.getClass();
                this.target = profileFragment;
                return;
            }
            case 8: {
                ProfileFragment profileFragment = (ProfileFragment) target;
                profileFragment.getClass();
                this.target = profileFragment;
                return;
            }
            case 9: {
                ProfileFragment profileFragment = (ProfileFragment) target;
                profileFragment.getClass();
                this.target = profileFragment;
                return;
            }
            case 10: {
                ProfileFragment profileFragment = (ProfileFragment) target;
                profileFragment.getClass();
                this.target = profileFragment;
                return;
            }
            default: {
                ProfileFragment profileFragment = (ProfileFragment) target;
                profileFragment.getClass();
                this.target = profileFragment;
                return;
            }
        }
    }
}
