package app.injection;
import dagger.android.AndroidInjector;

import app.forgotpassword.ForgotPasswordFragment2;
import checks.BindingChecks;
import injector.MembersInjector;

/**
 * Builds a members injector for a ForgotPasswordFragment2 target. The injector class returned
 * depends on kind, which is fixed at construction.
 */
public final class ScopedBindingProvider
        extends
        ProviderBase
{

    // Selects which injector this shared builder class produces.
    public final int kind;

    public final MembersInjector component;

    public ForgotPasswordFragment2 target;

    public ScopedBindingProvider(
            MembersInjector component,
            int kind)
    {
        this.kind = kind;
        this.component = component;
    }

    @Override
    public final AndroidInjector build()
    {
        // Every branch runs the same binding check on target before building, so setTarget must be
        // called on this instance first; in this class target is assigned only there. Any kind
        // outside 0 to 10, negatives included, falls to the default branch.
        switch (kind)
        {
            case 0:
                BindingChecks.checkBindingIsSet(
                        target,
                        ForgotPasswordFragment2.class);

                // The component is cast to ActivityInjector here and not in the constructor. A
                // component of another type is therefore accepted when this object is built and
                // fails with ClassCastException only when create runs. Every branch passes the
                // same 18 as the new injector's kind. The target itself is never handed to the
                // injector; it only has to be set.
                return new FragmentMembersInjector11(
                        (ActivityInjector) component,
                        18);

            case 1:
                BindingChecks.checkBindingIsSet(
                        target,
                        ForgotPasswordFragment2.class);

                return new FragmentInjector3(
                        (ActivityInjector) component,
                        18);

            case 2:
                BindingChecks.checkBindingIsSet(
                        target,
                        ForgotPasswordFragment2.class);

                return new ScreenMembersInjector3(
                        (ActivityInjector) component,
                        18);

            case 3:
                BindingChecks.checkBindingIsSet(
                        target,
                        ForgotPasswordFragment2.class);

                return new FieldInjector2(
                        (ActivityInjector) component,
                        18);

            case 4:
                BindingChecks.checkBindingIsSet(
                        target,
                        ForgotPasswordFragment2.class);

                return new FragmentMembersInjector5(
                        (ActivityInjector) component,
                        18);

            case 5:
                BindingChecks.checkBindingIsSet(
                        target,
                        ForgotPasswordFragment2.class);

                return new ViewMembersInjector((ActivityInjector) component, 18);

            case 6:
                BindingChecks.checkBindingIsSet(
                        target,
                        ForgotPasswordFragment2.class);

                return new ViewMembersInjector(
                        (ActivityInjector) component,
                        18);

            case 7:
                BindingChecks.checkBindingIsSet(
                        target,
                        ForgotPasswordFragment2.class);

                return new ScreenMembersInjector(
                        (ActivityInjector) component,
                        18);

            case 8:
                BindingChecks.checkBindingIsSet(
                        target,
                        ForgotPasswordFragment2.class);

                return new FragmentMembersInjector6(
                        (ActivityInjector) component,
                        18);

            case 9:
                BindingChecks.checkBindingIsSet(
                        target,
                        ForgotPasswordFragment2.class);

                return new FragmentMembersInjector8(
                        (ActivityInjector) component,
                        18);

            case 10:
                BindingChecks.checkBindingIsSet(
                        target,
                        ForgotPasswordFragment2.class);

                return new FragmentMembersInjector(
                        (ActivityInjector) component,
                        18);

            default:
                BindingChecks.checkBindingIsSet(
                        target,
                        ForgotPasswordFragment2.class);

                return new ViewInjector4(
                        (ActivityInjector) component,
                        18);
        }
    }

    @Override
    public final void seedInstance(Object target)
    {
        // Every branch does the same thing, so kind does not change how the target is stored.
        switch (kind)
        {
            case 0:
                // A cast lets null through unchanged. An object of any other type fails here with
                // ClassCastException before the field is touched.
                ForgotPasswordFragment2 forgotPasswordFragment =
                        (ForgotPasswordFragment2) target;
                // The getClass() call only throws NullPointerException on a null argument, so null
                // is never stored in target. Without it, a null would reach the binding check in
                // create.
                forgotPasswordFragment.getClass();

                this.target =
                        forgotPasswordFragment;
                break;

            case 1:
                ForgotPasswordFragment2 forgotPasswordFragment2 =
                        (ForgotPasswordFragment2) target;
                forgotPasswordFragment2.getClass();

                this.target =
                        forgotPasswordFragment2;
                break;

            case 2:
                ForgotPasswordFragment2 forgotPasswordFragment3 =
                        (ForgotPasswordFragment2) target;
                forgotPasswordFragment3.getClass();

                this.target =
                        forgotPasswordFragment3;
                break;

            case 3:
                ForgotPasswordFragment2 forgotPasswordFragment4 =
                        (ForgotPasswordFragment2) target;
                forgotPasswordFragment4.getClass();

                this.target =
                        forgotPasswordFragment4;
                break;

            case 4:
                ForgotPasswordFragment2 forgotPasswordFragment5 =
                        (ForgotPasswordFragment2) target;
                forgotPasswordFragment5.getClass();

                this.target =
                        forgotPasswordFragment5;
                break;

            case 5:
                ForgotPasswordFragment2 forgotPasswordFragment6 =
                        (ForgotPasswordFragment2) target;
                forgotPasswordFragment6.getClass();

                this.target =
                        forgotPasswordFragment6;
                break;

            case 6:
                ForgotPasswordFragment2 forgotPasswordFragment7 =
                        (ForgotPasswordFragment2) target;
                forgotPasswordFragment7.getClass();

                this.target =
                        forgotPasswordFragment7;
                break;

            case 7:
                ForgotPasswordFragment2 forgotPasswordFragment8 =
                        (ForgotPasswordFragment2) target;
                forgotPasswordFragment8.getClass();

                this.target =
                        forgotPasswordFragment8;
                break;

            case 8:
                ForgotPasswordFragment2 forgotPasswordFragment9 =
                        (ForgotPasswordFragment2) target;
                forgotPasswordFragment9.getClass();

                this.target =
                        forgotPasswordFragment9;
                break;

            case 9:
                ForgotPasswordFragment2 forgotPasswordFragment10 =
                        (ForgotPasswordFragment2) target;
                forgotPasswordFragment10.getClass();

                this.target =
                        forgotPasswordFragment10;
                break;

            case 10:
                ForgotPasswordFragment2 forgotPasswordFragment11 =
                        (ForgotPasswordFragment2) target;
                forgotPasswordFragment11.getClass();

                this.target =
                        forgotPasswordFragment11;
                break;

            default:
                ForgotPasswordFragment2 forgotPasswordFragment12 =
                        (ForgotPasswordFragment2) target;
                forgotPasswordFragment12.getClass();

                this.target =
                        forgotPasswordFragment12;
                break;
        }
    }
}
