/*
 * Two-step builder for the injector of a BelrabexResultsFragment: seedInstance stores the fragment
 * in target, and build then returns an injector whose class is picked by kind. Every build branch
 * passes target and BelrabexResultsFragment.class to BindingChecks.checkBindingIsSet. It then
 * constructs its injector from component cast to ActivityInjector, with an inner kind of 0.
 * seedInstance is expected to run before build. kind changes only which injector class build
 * returns, never how seedInstance behaves.
 */
package app.injection;
import dagger.android.AndroidInjector;

import app.belrabex.BelrabexResultsFragment;
import checks.BindingChecks;
import injector.MembersInjector;

/**
 * Builds a members injector for a BelrabexResultsFragment target. The injector class depends on
 * kind, which is fixed at construction.
 */
public final class ReferenceBindingProvider
        extends
        BaseProvider
{

    // Selects which injector this shared builder class produces.
    public final int kind;

    /**
     * Declared as MembersInjector, yet every build branch needs it to be an ActivityInjector, and
     * nothing checks that at construction.
     */
    public final MembersInjector component;

    /**
     * Null until seedInstance succeeds. build reads it only for the check and never clears it, so
     * repeated build calls reuse the last seeded fragment.
     */
    public BelrabexResultsFragment target;

    /**
     * Stores component and kind as given. Any int is accepted, and values outside 0 to 10 fall
     * through to the default branches of both methods.
     */
    public ReferenceBindingProvider(
            MembersInjector component,
            int kind)
    {
        this.kind = kind;
        this.component = component;
    }

    /**
     * Returns a new injector on each call. In every branch the check on target comes before the
     * component cast, so an unset target is reported before a wrong component type can fail. The
     * built injector receives only the component and 0, never target itself, so the fragment type
     * reaches it solely through that number.
     */
    @Override
    public final AndroidInjector build()
    {
        switch (kind)
        {
            case 0:
                BindingChecks.checkBindingIsSet(
                        target,
                        BelrabexResultsFragment.class);

                // The component is cast to ActivityInjector only here, so a component of the wrong
                // type fails on create and not in the constructor. Each branch passes 0 as the new
                // injector's own kind. For example, kind 3 builds a NavigationMembersInjector2
                // with kind 0, and that injector's kind 0 branch casts its instance to
                // BelrabexResultsFragment, the same type as target here. Changing the 0 in a branch
                // changes which type that injector expects.
                return new ViewInjector1(
                        (ActivityInjector) component,
                        0);

            case 1:
                BindingChecks.checkBindingIsSet(
                        target,
                        BelrabexResultsFragment.class);

                // Cases 1 to 10 repeat the shape of case 0 and differ only in the injector class
                // constructed.
                return new FragmentMembersInjector9(
                        (ActivityInjector) component,
                        0);

            case 2:
                BindingChecks.checkBindingIsSet(
                        target,
                        BelrabexResultsFragment.class);

                return new NavigationMembersInjector(
                        (ActivityInjector) component,
                        0);

            case 3:
                BindingChecks.checkBindingIsSet(
                        target,
                        BelrabexResultsFragment.class);

                // The injector built here has its kind 0 branch shown: it fills navigation,
                // snackbar, repository and the view model factory on the BelrabexResultsFragment
                // it is given.
                return new NavigationMembersInjector2(
                        (ActivityInjector) component,
                        0);

            case 4:
                BindingChecks.checkBindingIsSet(
                        target,
                        BelrabexResultsFragment.class);

                return new MemberInjector3(
                        (ActivityInjector) component,
                        0);

            case 5:
                BindingChecks.checkBindingIsSet(
                        target,
                        BelrabexResultsFragment.class);

                return new FragmentMembersInjector10(
                        (ActivityInjector) component,
                        0);

            case 6:
                BindingChecks.checkBindingIsSet(
                        target,
                        BelrabexResultsFragment.class);

                return new FragmentMemberInjector(
                        (ActivityInjector) component,
                        0);

            case 7:
                BindingChecks.checkBindingIsSet(
                        target,
                        BelrabexResultsFragment.class);

                return new NavigationMembersInjector3(
                        (ActivityInjector) component,
                        0);

            case 8:
                BindingChecks.checkBindingIsSet(
                        target,
                        BelrabexResultsFragment.class);

                return new FieldInjector4((ActivityInjector) component, 0);

            case 9:
                BindingChecks.checkBindingIsSet(
                        target,
                        BelrabexResultsFragment.class);

                return new DialogMembersInjector2(
                        (ActivityInjector) component,
                        0);

            case 10:
                BindingChecks.checkBindingIsSet(
                        target,
                        BelrabexResultsFragment.class);

                return new MemberInjector2(
                        (ActivityInjector) component,
                        0);

            // Any kind outside 0 to 10, negative values included, lands here and builds a
            // BaseMembersInjector.
            default:
                BindingChecks.checkBindingIsSet(
                        target,
                        BelrabexResultsFragment.class);

                return new BaseMembersInjector(
                        (ActivityInjector) component,
                        0);
        }
    }

    /**
     * All twelve branches do the same work, so kind has no effect here. A target of another type
     * throws ClassCastException, and a null one throws NullPointerException at getClass(). In both
     * cases the field keeps its previous value. A later successful call replaces the fragment
     * seeded earlier.
     */
    @Override
    public final void seedInstance(Object target)
    {
        switch (kind)
        {
            case 0:
                BelrabexResultsFragment belrabexPlayFragment =
                        (BelrabexResultsFragment) target;
                // The result is discarded. The call exists to reject null before the assignment,
                // because a cast alone lets null through.
                belrabexPlayFragment.getClass();

                // Only reached for a non-null BelrabexResultsFragment, so this method never resets
                // target to null.
                this.target =
                        belrabexPlayFragment;
                break;

            case 1:
                BelrabexResultsFragment belrabexPlayFragment2 =
                        (BelrabexResultsFragment) target;
                belrabexPlayFragment2.getClass();

                this.target =
                        belrabexPlayFragment2;
                break;

            case 2:
                BelrabexResultsFragment belrabexPlayFragment3 =
                        (BelrabexResultsFragment) target;
                belrabexPlayFragment3.getClass();

                this.target =
                        belrabexPlayFragment3;
                break;

            case 3:
                BelrabexResultsFragment belrabexPlayFragment4 =
                        (BelrabexResultsFragment) target;
                belrabexPlayFragment4.getClass();

                this.target =
                        belrabexPlayFragment4;
                break;

            case 4:
                BelrabexResultsFragment belrabexPlayFragment5 =
                        (BelrabexResultsFragment) target;
                belrabexPlayFragment5.getClass();

                this.target =
                        belrabexPlayFragment5;
                break;

            case 5:
                BelrabexResultsFragment belrabexPlayFragment6 =
                        (BelrabexResultsFragment) target;
                belrabexPlayFragment6.getClass();

                this.target =
                        belrabexPlayFragment6;
                break;

            case 6:
                BelrabexResultsFragment belrabexPlayFragment7 =
                        (BelrabexResultsFragment) target;
                belrabexPlayFragment7.getClass();

                this.target =
                        belrabexPlayFragment7;
                break;

            case 7:
                BelrabexResultsFragment belrabexPlayFragment8 =
                        (BelrabexResultsFragment) target;
                belrabexPlayFragment8.getClass();

                this.target =
                        belrabexPlayFragment8;
                break;

            case 8:
                BelrabexResultsFragment belrabexPlayFragment9 =
                        (BelrabexResultsFragment) target;
                belrabexPlayFragment9.getClass();

                this.target =
                        belrabexPlayFragment9;
                break;

            case 9:
                BelrabexResultsFragment belrabexPlayFragment10 =
                        (BelrabexResultsFragment) target;
                belrabexPlayFragment10.getClass();

                this.target =
                        belrabexPlayFragment10;
                break;

            case 10:
                BelrabexResultsFragment belrabexPlayFragment11 =
                        (BelrabexResultsFragment) target;
                belrabexPlayFragment11.getClass();

                this.target =
                        belrabexPlayFragment11;
                break;

            // Same as the numbered cases: cast, null check through getClass(), then store.
            default:
                BelrabexResultsFragment belrabexPlayFragment12 =
                        (BelrabexResultsFragment) target;
                belrabexPlayFragment12.getClass();

                this.target =
                        belrabexPlayFragment12;
                break;
        }
    }
}
