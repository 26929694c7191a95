/*
 * Builds one of twelve injector objects, chosen by an index fixed at construction. A caller first
 * passes a BlockedUsersFragment to seedInstance, which stores it in module. build then passes that
 * stored module and the BlockedUsersFragment class to LinearBarcodeWriter.requireSet. It returns
 * the injector for the index, each one constructed from the parent cast to ActivityInjector plus
 * the constant 3. The index changes which class build returns, never how seedInstance behaves.
 */
package app.injection;
import dagger.android.AndroidInjector;

import app.barcode.LinearBarcodeWriter;
import app.blockedusers.BlockedUsersFragment;
import di.MembersInjector;

public final class InjectorFactory extends InjectorBase {
    /**
     * Only seedInstance writes this, and every branch of build reads it. It stays null until
     * seedInstance runs, and a later seedInstance replaces the earlier value.
     */
    public BlockedUsersFragment module;
    /**
     * Selects the branch in build. Values 0 through 10 each map to their own injector class. Every
     * other value, such as 11, 42 or -1, falls to the default branch.
     */
    public final int caseIndex;
    /**
     * Declared as the general MembersInjector, but every branch of build casts it to
     * ActivityInjector. A parent of any other implementation makes build throw ClassCastException.
     */
    public final MembersInjector parent;

    /**
     * Stores both arguments without checking the index range. An out-of-range index is not an
     * error here; it only routes build to its default branch.
     */
    public InjectorFactory(MembersInjector membersInjector, int i) {
        this.caseIndex = i;
        this.parent = membersInjector;
    }

    /**
     * Each branch hands the current module to requireSet before constructing, so seedInstance
     * should run first to supply it. For example, with caseIndex 3 the method returns a new
     * MembersInjector3 built from the cast parent and 3.
     */
    @Override
    public final AndroidInjector build() {
        switch (this.caseIndex) {
            case 0:
                LinearBarcodeWriter.requireSet(this.module, BlockedUsersFragment.class);
                return new FieldInjector7((ActivityInjector) this.parent, 3);
            case 1:
                LinearBarcodeWriter.requireSet(this.module, BlockedUsersFragment.class);
                return new MembersInjectorSwitch((ActivityInjector) this.parent, 3);
            case 2:
                LinearBarcodeWriter.requireSet(this.module, BlockedUsersFragment.class);
                return new MembersInjectorSwitch3((ActivityInjector) this.parent, 3);
            case 3:
                LinearBarcodeWriter.requireSet(this.module, BlockedUsersFragment.class);
                return new MembersInjector3((ActivityInjector) this.parent, 3);
            case 4:
                LinearBarcodeWriter.requireSet(this.module, BlockedUsersFragment.class);
                return new MembersInjector6((ActivityInjector) this.parent, 3);
            case 5:
                LinearBarcodeWriter.requireSet(this.module, BlockedUsersFragment.class);
                return new FragmentMembersInjector7((ActivityInjector) this.parent, 3);
            case 6:
                LinearBarcodeWriter.requireSet(this.module, BlockedUsersFragment.class);
                return new MembersInjector12((ActivityInjector) this.parent, 3);
            case 7:
                LinearBarcodeWriter.requireSet(this.module, BlockedUsersFragment.class);
                return new ViewInjector((ActivityInjector) this.parent, 3);
            case 8:
                LinearBarcodeWriter.requireSet(this.module, BlockedUsersFragment.class);
                return new ViewInjector5((ActivityInjector) this.parent, 3);
            case 9:
                LinearBarcodeWriter.requireSet(this.module, BlockedUsersFragment.class);
                return new FieldInjector6((ActivityInjector) this.parent, 3);
            case 10:
                LinearBarcodeWriter.requireSet(this.module, BlockedUsersFragment.class);
                return new SwitchingInjector((ActivityInjector) this.parent, 3);
            default:
                // Reached for index 11 and for any index outside 0 to 10, returning a
                // FragmentMembersInjector3.
                LinearBarcodeWriter.requireSet(this.module, BlockedUsersFragment.class);
                return new FragmentMembersInjector3((ActivityInjector) this.parent, 3);
        }
    }

    /**
     * Every branch is identical, so the index has no effect here and any instance accepts only a
     * BlockedUsersFragment.
     */
    @Override
    public final void seedInstance(Object obj) {
        switch (this.caseIndex) {
            case 0:
                // The cast throws ClassCastException for any other type before module is touched,
                // which leaves the previous value in place.
                BlockedUsersFragment blockedUsersFragment = (BlockedUsersFragment) obj;
                // A null argument passes the cast, but getClass on it throws NullPointerException,
                // so null is rejected before module is overwritten.
                blockedUsersFragment.getClass();
                // Overwrites any earlier seeded fragment, so build always receives the most recent
                // one.
                this.module = blockedUsersFragment;
                return;
            case 1:
                BlockedUsersFragment blockedUsersFragment2 = (BlockedUsersFragment) obj;
                blockedUsersFragment2.getClass();
                this.module = blockedUsersFragment2;
                return;
            case 2:
                BlockedUsersFragment blockedUsersFragment3 = (BlockedUsersFragment) obj;
                blockedUsersFragment3.getClass();
                this.module = blockedUsersFragment3;
                return;
            case 3:
                BlockedUsersFragment blockedUsersFragment4 = (BlockedUsersFragment) obj;
                blockedUsersFragment4.getClass();
                this.module = blockedUsersFragment4;
                return;
            case 4:
                BlockedUsersFragment blockedUsersFragment5 = (BlockedUsersFragment) obj;
                blockedUsersFragment5.getClass();
                this.module = blockedUsersFragment5;
                return;
            case 5:
                BlockedUsersFragment blockedUsersFragment6 = (BlockedUsersFragment) obj;
                blockedUsersFragment6.getClass();
                this.module = blockedUsersFragment6;
                return;
            case 6:
                BlockedUsersFragment blockedUsersFragment7 = (BlockedUsersFragment) obj;
                blockedUsersFragment7.getClass();
                this.module = blockedUsersFragment7;
                return;
            case 7:
                BlockedUsersFragment blockedUsersFragment8 = (BlockedUsersFragment) obj;
                blockedUsersFragment8.getClass();
                this.module = blockedUsersFragment8;
                return;
            case 8:
                BlockedUsersFragment blockedUsersFragment9 = (BlockedUsersFragment) obj;
                blockedUsersFragment9.getClass();
                this.module = blockedUsersFragment9;
                return;
            case 9:
                BlockedUsersFragment blockedUsersFragment10 = (BlockedUsersFragment) obj;
                blockedUsersFragment10.getClass();
                this.module = blockedUsersFragment10;
                return;
            case 10:
                BlockedUsersFragment blockedUsersFragment11 = (BlockedUsersFragment) obj;
                blockedUsersFragment11.getClass();
                this.module = blockedUsersFragment11;
                return;
            default:
                BlockedUsersFragment blockedUsersFragment12 = (BlockedUsersFragment) obj;
                blockedUsersFragment12.getClass();
                this.module = blockedUsersFragment12;
                return;
        }
    }
}
