/*
 * Builds a members injector for a BankListFragment, and caseIndex decides which injector class is
 * returned. The fragment must be supplied through seedInstance before build is called. build only
 * checks that the fragment is there, then constructs the injector from the held component and the
 * fixed argument 2. Both methods branch on the caseIndex fixed by the constructor.
 */
package app.injection;
import dagger.internal.Preconditions;
import dagger.android.AndroidInjector;

import app.actions.BankListFragment;
import java.util.Objects;

public final class InjectorFactory3 extends InjectorBase {
    /**
     * Fixed at construction. build has separate branches for 0 through 10 and sends any other
     * value, such as 11 or -5, to the default branch.
     */
    public final int caseIndex;
    /**
     * Stored as AndroidInjector and cast to ActivityInjector inside build. If the component is not
     * an ActivityInjector, build throws ClassCastException.
     */
    public final AndroidInjector component;
    /**
     * Null until seedInstance stores a fragment. build refuses to run while it is null.
     */
    public BankListFragment injectedTarget;

    public InjectorFactory3(AndroidInjector injected, int selector) {
        this.caseIndex = selector;
        this.component = injected;
    }
    @Override
    public final AndroidInjector build() {
        // Example: caseIndex 10 gives a SwitchMembersInjector, and caseIndex 12 reaches the
        // default branch and gives a MembersInjectorProvider2. Each is built with the argument 2.
        switch (caseIndex) {
            case 0:
                // Throws IllegalStateException if seedInstance has not yet supplied a fragment, so
                // the injector is never created without one.
                Preconditions.checkBuilderRequirement(this.injectedTarget, BankListFragment.class);
                return new MembersInjectorImpl((ActivityInjector) this.component, 2);
            case 1:
                Preconditions.checkBuilderRequirement(this.injectedTarget, BankListFragment.class);
                return new MemberInjector4((ActivityInjector) this.component, 2);
            case 2:
                Preconditions.checkBuilderRequirement(this.injectedTarget, BankListFragment.class);
                return new SwitchMembersInjector9((ActivityInjector) this.component, 2);
            case 3:
                Preconditions.checkBuilderRequirement(this.injectedTarget, BankListFragment.class);
                return new MembersInjector4((ActivityInjector) this.component, 2);
            case 4:
                Preconditions.checkBuilderRequirement(this.injectedTarget, BankListFragment.class);
                return new MembersInjector7((ActivityInjector) this.component, 2);
            case 5:
                Preconditions.checkBuilderRequirement(this.injectedTarget, BankListFragment.class);
                return new FieldInjector8((ActivityInjector) this.component, 2);
            case 6:
                Preconditions.checkBuilderRequirement(this.injectedTarget, BankListFragment.class);
                return new injection.MembersInjector((ActivityInjector) this.component, 2);
            case 7:
                Preconditions.checkBuilderRequirement(this.injectedTarget, BankListFragment.class);
                return new InjectorDispatcher((ActivityInjector) this.component, 2);
            case 8:
                Preconditions.checkBuilderRequirement(this.injectedTarget, BankListFragment.class);
                return new SwitchMembersInjector4((ActivityInjector) this.component, 2);
            case 9:
                Preconditions.checkBuilderRequirement(this.injectedTarget, BankListFragment.class);
                return new FieldInjector9((ActivityInjector) this.component, 2);
            case 10:
                Preconditions.checkBuilderRequirement(this.injectedTarget, BankListFragment.class);
                return new SwitchMembersInjector((ActivityInjector) this.component, 2);
            default:
                Preconditions.checkBuilderRequirement(this.injectedTarget, BankListFragment.class);
                return new MembersInjectorProvider2((ActivityInjector)this.component, 2);
        }
    }
    @Override
    public final void seedInstance(Object obj) {
        // All branches store the argument the same way, so the result does not depend on
        // caseIndex. case 0 being listed after default does not affect matching.
        switch (caseIndex) {
            case 1:
                // A non-BankListFragment argument fails the cast with ClassCastException. A null
                // argument passes the cast and is rejected by requireNonNull with
                // NullPointerException. Repeated calls overwrite the previous fragment.
                this.injectedTarget = Objects.requireNonNull((BankListFragment) obj);
                break;
            case 2:
                this.injectedTarget = Objects.requireNonNull((BankListFragment) obj);
                break;
            case 3:
                this.injectedTarget = Objects.requireNonNull((BankListFragment) obj);
                break;
            case 4:
                this.injectedTarget = Objects.requireNonNull((BankListFragment) obj);
                break;
            case 5:
                this.injectedTarget = Objects.requireNonNull((BankListFragment) obj);
                break;
            case 6:
                this.injectedTarget = Objects.requireNonNull((BankListFragment) obj);
                break;
            case 7:
                this.injectedTarget = Objects.requireNonNull((BankListFragment) obj);
                break;
            case 8:
                this.injectedTarget = Objects.requireNonNull((BankListFragment) obj);
                break;
            case 9:
                this.injectedTarget = Objects.requireNonNull((BankListFragment) obj);
                break;
            case 10:
                this.injectedTarget = Objects.requireNonNull((BankListFragment) obj);
                break;
            default:
                this.injectedTarget = Objects.requireNonNull((BankListFragment) obj);
                break;
            case 0:
                this.injectedTarget = Objects.requireNonNull((BankListFragment) obj);
                break;
        }
    }
}
