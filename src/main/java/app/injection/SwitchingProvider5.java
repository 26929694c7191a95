/*
 * Collects one PlayedCouponsFragment through seedInstance, and build then returns a new member
 * injector chosen by caseIndex. Each injector is constructed on the parent, cast to
 * ActivityInjector, with the fixed argument 2. seedInstance must run before build, because every
 * build branch first checks the stored fragment with Preconditions.checkBuilderRequirement. The
 * seeded fragment is only checked; it is not passed to the injector that build creates.
 */
package app.injection;
import dagger.internal.Preconditions;
import dagger.android.AndroidInjector;

import com.oblelia.oblelia_mobile_android.ui.my_coupons_fragment.fragments.PlayedCouponsFragment;

/**
 * Holds one PlayedCouponsFragment seeded through injectFragment. On get() it builds the injector that
 * caseIndex chooses, on top of the parent.
 */
public final class SwitchingProvider5 extends InjectorBase {
    /**
     * Fixed at construction. Values 0 to 10 pick a named branch in both seedInstance and build,
     * and any other value uses the default.
     */
    public final int caseIndex;
    /**
     * Typed as the AndroidInjector interface but cast to ActivityInjector in every build branch,
     * so any other implementation makes build throw ClassCastException.
     */
    public final AndroidInjector parent;

    /**
     * Null until seedInstance runs, and build rejects the builder while it is still unset.
     */
    public PlayedCouponsFragment fragment;

    /**
     * The injector comes first and the case number second, the same order as SwitchingInjector's
     * constructor.
     */
    public SwitchingProvider5(AndroidInjector injector, int i) {
        this.caseIndex = i;
        this.parent = injector;
    }

    @Override
    public final void seedInstance(Object obj) {
        // All twelve branches do the same thing, so the stored fragment does not depend on
        // caseIndex. The cast throws ClassCastException for anything other than a
        // PlayedCouponsFragment.
        switch (this.caseIndex) {
            case 0: {
                PlayedCouponsFragment myCouponsFragment = (PlayedCouponsFragment) obj;
                // getClass() on a null argument throws NullPointerException, so a null seed fails
                // here rather than leaving fragment unset.
                myCouponsFragment.getClass();
                // A later seedInstance call replaces the fragment stored earlier.
                this.fragment = myCouponsFragment;
                return;
            }
            case 1: {
                PlayedCouponsFragment myCouponsFragment = (PlayedCouponsFragment) obj;
                myCouponsFragment.getClass();
                this.fragment = myCouponsFragment;
                return;
            }
            case 2: {
                PlayedCouponsFragment myCouponsFragment = (PlayedCouponsFragment) obj;
                myCouponsFragment.getClass();
                this.fragment = myCouponsFragment;
                return;
            }
            case 3: {
                PlayedCouponsFragment myCouponsFragment = (PlayedCouponsFragment) obj;
                myCouponsFragment.getClass();
                this.fragment = myCouponsFragment;
                return;
            }
            case 4: {
                PlayedCouponsFragment myCouponsFragment = (PlayedCouponsFragment) obj;
                myCouponsFragment.getClass();
                this.fragment = myCouponsFragment;
                return;
            }
            case 5: {
                PlayedCouponsFragment myCouponsFragment = (PlayedCouponsFragment) obj;
                myCouponsFragment.getClass();
                this.fragment = myCouponsFragment;
                return;
            }
            case 6: {
                PlayedCouponsFragment myCouponsFragment = (PlayedCouponsFragment) obj;
                myCouponsFragment.getClass();
                this.fragment = myCouponsFragment;
                return;
            }
            case 7: {
                PlayedCouponsFragment myCouponsFragment = (PlayedCouponsFragment) obj;
                myCouponsFragment.getClass();
                this.fragment = myCouponsFragment;
                return;
            }
            case 8: {
                PlayedCouponsFragment myCouponsFragment = (PlayedCouponsFragment) obj;
                myCouponsFragment.getClass();
                this.fragment = myCouponsFragment;
                return;
            }
            case 9: {
                PlayedCouponsFragment myCouponsFragment = (PlayedCouponsFragment) obj;
                myCouponsFragment.getClass();
                this.fragment = myCouponsFragment;
                return;
            }
            case 10: {
                PlayedCouponsFragment myCouponsFragment = (PlayedCouponsFragment) obj;
                myCouponsFragment.getClass();
                this.fragment = myCouponsFragment;
                return;
            }
            default: {
                PlayedCouponsFragment myCouponsFragment = (PlayedCouponsFragment) obj;
                myCouponsFragment.getClass();
                this.fragment = myCouponsFragment;
                return;
            }
        }
    }

    // Each case first checks that a fragment was seeded, then builds its injector.
    @Override
    public final AndroidInjector build() {
        // Each call returns a new injector instance. For example, caseIndex 3 yields a
        // FieldInjector2 built on the parent with 2, and cases 5 and 6 both yield a
        // ViewMembersInjector.
        switch (this.caseIndex) {
            case 0:
                // checkBuilderRequirement throws IllegalStateException when fragment is null, that
                // is, when build runs before seedInstance.
                Preconditions.checkBuilderRequirement(this.fragment, PlayedCouponsFragment.class);
                // The literal 2 is passed in every branch; only the injector class varies with
                // caseIndex.
                return new FragmentMembersInjector11((ActivityInjector) this.parent, 2);
            case 1:
                Preconditions.checkBuilderRequirement(this.fragment, PlayedCouponsFragment.class);
                return new FragmentInjector3((ActivityInjector) this.parent, 2);
            case 2:
                Preconditions.checkBuilderRequirement(this.fragment, PlayedCouponsFragment.class);
                return new ScreenMembersInjector3((ActivityInjector) this.parent, 2);
            case 3:
                Preconditions.checkBuilderRequirement(this.fragment, PlayedCouponsFragment.class);
                return new FieldInjector2((ActivityInjector) this.parent, 2);
            case 4:
                Preconditions.checkBuilderRequirement(this.fragment, PlayedCouponsFragment.class);
                return new FragmentMembersInjector5((ActivityInjector) this.parent, 2);
            case 5:
                Preconditions.checkBuilderRequirement(this.fragment, PlayedCouponsFragment.class);
                return new ViewMembersInjector((ActivityInjector) this.parent, 2);
            case 6:
                Preconditions.checkBuilderRequirement(this.fragment, PlayedCouponsFragment.class);
                return new ViewMembersInjector((ActivityInjector) this.parent, 2);
            case 7:
                Preconditions.checkBuilderRequirement(this.fragment, PlayedCouponsFragment.class);
                return new ScreenMembersInjector((ActivityInjector) this.parent, 2);
            case 8:
                Preconditions.checkBuilderRequirement(this.fragment, PlayedCouponsFragment.class);
                return new FragmentMembersInjector6((ActivityInjector) this.parent, 2);
            case 9:
                Preconditions.checkBuilderRequirement(this.fragment, PlayedCouponsFragment.class);
                return new FragmentMembersInjector8((ActivityInjector) this.parent, 2);
            case 10:
                Preconditions.checkBuilderRequirement(this.fragment, PlayedCouponsFragment.class);
                return new FragmentMembersInjector((ActivityInjector) this.parent, 2);
            // Any caseIndex outside 0 to 10 builds a ViewInjector4.
            default:
                Preconditions.checkBuilderRequirement(this.fragment, PlayedCouponsFragment.class);
                return new ViewInjector4((ActivityInjector) this.parent, 2);
        }
    }
}
