/*
 * Pairs seedInstance and build to produce an injector for a NewPasswordFragment. seedInstance
 * casts the argument and stores it in target. build passes target and NewPasswordFragment.class to
 * BindingChecks.checkBindingIsSet, then returns an injector of a class chosen by kind. Every
 * returned injector gets component cast to ActivityInjector and an inner kind of 18. The fragment
 * type is therefore carried by that number rather than by target, which the injector never
 * receives.
 */
package app.injection;
import dagger.android.AndroidInjector;

import app.forgotpassword.NewPasswordFragment;
import checks.BindingChecks;
import injector.MembersInjector;

/**
 * Builds a members injector for a NewPasswordFragment target. The injector class returned
 * depends on kind, which is fixed at construction.
 */
public final class ScopedBindingProvider
        extends
        ProviderBase
{

    // Selects which injector this shared builder class produces.
    public final int kind;

    /**
     * Held as MembersInjector, but build casts it to ActivityInjector in every branch. A component
     * of another type is accepted here and fails only when build reaches the cast.
     */
    public final MembersInjector component;

    /**
     * Stays null until seedInstance succeeds and is not cleared by build, so one seeded fragment
     * serves any number of build calls.
     */
    public NewPasswordFragment target;

    /**
     * Accepts any kind. Values outside 0 to 10 make build and seedInstance take their default
     * branches.
     */
    public ScopedBindingProvider(
            MembersInjector component,
            int kind)
    {
        this.kind = kind;
        this.component = component;
    }

    /**
     * Each call constructs a fresh injector. The target check runs before the component cast, so
     * when both are wrong the check is reached first.
     */
    @Override
    public final AndroidInjector build()
    {
        switch (kind)
        {
            case 0:
                BindingChecks.checkBindingIsSet(
                        target,
                        NewPasswordFragment.class);

                // Every branch passes this same 18, where the builder for BelrabexResultsFragment
                // targets passes 0. A branch added here needs the same number to hand its injector
                // the same kind as its siblings.
                return new FragmentMembersInjector11(
                        (ActivityInjector) component,
                        18);

            case 1:
                BindingChecks.checkBindingIsSet(
                        target,
                        NewPasswordFragment.class);

                return new FragmentInjector3(
                        (ActivityInjector) component,
                        18);

            case 2:
                BindingChecks.checkBindingIsSet(
                        target,
                        NewPasswordFragment.class);

                return new ScreenMembersInjector3(
                        (ActivityInjector) component,
                        18);

            case 3:
                BindingChecks.checkBindingIsSet(
                        target,
                        NewPasswordFragment.class);

                return new FieldInjector2(
                        (ActivityInjector) component,
                        18);

            case 4:
                BindingChecks.checkBindingIsSet(
                        target,
                        NewPasswordFragment.class);

                return new FragmentMembersInjector5(
                        (ActivityInjector) component,
                        18);

            case 5:
                BindingChecks.checkBindingIsSet(
                        target,
                        NewPasswordFragment.class);

                return new ViewMembersInjector((ActivityInjector) component, 18);

            case 6:
                BindingChecks.checkBindingIsSet(
                        target,
                        NewPasswordFragment.class);

                return new ViewMembersInjector(
                        (ActivityInjector) component,
                        18);

            case 7:
                BindingChecks.checkBindingIsSet(
                        target,
                        NewPasswordFragment.class);

                return new ScreenMembersInjector(
                        (ActivityInjector) component,
                        18);

            case 8:
                BindingChecks.checkBindingIsSet(
                        target,
                        NewPasswordFragment.class);

                return new FragmentMembersInjector6(
                        (ActivityInjector) component,
                        18);

            case 9:
                BindingChecks.checkBindingIsSet(
                        target,
                        NewPasswordFragment.class);

                return new FragmentMembersInjector8(
                        (ActivityInjector) component,
                        18);

            case 10:
                BindingChecks.checkBindingIsSet(
                        target,
                        NewPasswordFragment.class);

                return new FragmentMembersInjector(
                        (ActivityInjector) component,
                        18);

            // Any kind not in 0 to 10, including negatives, builds a ViewInjector4.
            default:
                BindingChecks.checkBindingIsSet(
                        target,
                        NewPasswordFragment.class);

                return new ViewInjector4(
                        (ActivityInjector) component,
                        18);
        }
    }

    /**
     * Every branch runs the same steps, so kind only decides which identical case runs. A wrong
     * type throws ClassCastException and null throws NullPointerException at getClass(), both
     * before target is written, so a failed call keeps the previously seeded fragment.
     */
    @Override
    public final void seedInstance(Object target)
    {
        switch (kind)
        {
            case 0:
                NewPasswordFragment forgotPasswordFragment =
                        (NewPasswordFragment) target;
                // Its only effect is the null check: a cast passes null, but getClass() does not.
                forgotPasswordFragment.getClass();

                // Assigned last, so target holds a non-null NewPasswordFragment whenever this
                // method returns normally.
                this.target =
                        forgotPasswordFragment;
                break;

            case 1:
                NewPasswordFragment forgotPasswordFragment2 =
                        (NewPasswordFragment) target;
                forgotPasswordFragment2.getClass();

                this.target =
                        forgotPasswordFragment2;
                break;

            case 2:
                NewPasswordFragment forgotPasswordFragment3 =
                        (NewPasswordFragment) target;
                forgotPasswordFragment3.getClass();

                this.target =
                        forgotPasswordFragment3;
                break;

            case 3:
                NewPasswordFragment forgotPasswordFragment4 =
                        (NewPasswordFragment) target;
                forgotPasswordFragment4.getClass();

                this.target =
                        forgotPasswordFragment4;
                break;

            case 4:
                NewPasswordFragment forgotPasswordFragment5 =
                        (NewPasswordFragment) target;
                forgotPasswordFragment5.getClass();

                this.target =
                        forgotPasswordFragment5;
                break;

            case 5:
                NewPasswordFragment forgotPasswordFragment6 =
                        (NewPasswordFragment) target;
                forgotPasswordFragment6.getClass();

                this.target =
                        forgotPasswordFragment6;
                break;

            case 6:
                NewPasswordFragment forgotPasswordFragment7 =
                        (NewPasswordFragment) target;
                forgotPasswordFragment7.getClass();

                this.target =
                        forgotPasswordFragment7;
                break;

            case 7:
                NewPasswordFragment forgotPasswordFragment8 =
                        (NewPasswordFragment) target;
                forgotPasswordFragment8.getClass();

                this.target =
                        forgotPasswordFragment8;
                break;

            case 8:
                NewPasswordFragment forgotPasswordFragment9 =
                        (NewPasswordFragment) target;
                forgotPasswordFragment9.getClass();

                this.target =
                        forgotPasswordFragment9;
                break;

            case 9:
                NewPasswordFragment forgotPasswordFragment10 =
                        (NewPasswordFragment) target;
                forgotPasswordFragment10.getClass();

                this.target =
                        forgotPasswordFragment10;
                break;

            case 10:
                NewPasswordFragment forgotPasswordFragment11 =
                        (NewPasswordFragment) target;
                forgotPasswordFragment11.getClass();

                this.target =
                        forgotPasswordFragment11;
                break;

            // Same steps as the numbered cases, for any other kind.
            default:
                NewPasswordFragment forgotPasswordFragment12 =
                        (NewPasswordFragment) target;
                forgotPasswordFragment12.getClass();

                this.target =
                        forgotPasswordFragment12;
                break;
        }
    }
}
