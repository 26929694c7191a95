/*
 * Builds a members injector for a LiveResultsFragment, with the injector's concrete class picked
 * by caseIndex. seedInstance must run before build: seedInstance stores the fragment, and build
 * checks that it is present before constructing the injector. build reads the stored fragment only
 * for that check. Each injector is made from the component and the fixed argument 14. Both methods
 * switch on the same caseIndex, which is set once in the constructor.
 */
package app.injection;
import dagger.internal.Preconditions;
import dagger.android.AndroidInjector;

import java.util.Objects;
import app.favorite.search.LiveResultsFragment;

public final class FactoryProvider2 extends ProviderBase {
    /**
     * Set once in the constructor and read by both methods. Values 0 to 10 have their own branch
     * in build. Any other value, including a negative one, falls to the default branch.
     */
    public final int caseIndex;
    /**
     * Declared as AndroidInjector, but every build branch casts it to ActivityInjector. A
     * component of any other type makes build throw ClassCastException after the requirement check
     * passes.
     */
    public final AndroidInjector component;
    /**
     * Stays null until seedInstance runs, and build treats null as an unmet requirement.
     */
    public LiveResultsFragment injectedTarget;

    public FactoryProvider2(AndroidInjector injected, int selector) {
        this.caseIndex = selector;
        this.component = injected;
    }
    @Override
    public final AndroidInjector build() {
        // Example: with caseIndex 10, build checks the fragment and returns a
        // FragmentMembersInjector. With caseIndex 11 or -1, the default branch runs and returns a
        // ViewInjector4.
        switch (caseIndex) {
            case 0:
                // checkBuilderRequirement throws IllegalStateException while injectedTarget is
                // still null. That is the result of calling build before seedInstance.
                Preconditions.checkBuilderRequirement(this.injectedTarget, LiveResultsFragment.class);
                return new FragmentMembersInjector11((ActivityInjector) this.component, 14);
            case 1:
                Preconditions.checkBuilderRequirement(this.injectedTarget, LiveResultsFragment.class);
                return new FragmentInjector3((ActivityInjector) this.component, 14);
            case 2:
                Preconditions.checkBuilderRequirement(this.injectedTarget, LiveResultsFragment.class);
                return new ScreenMembersInjector3((ActivityInjector) this.component, 14);
            case 3:
                Preconditions.checkBuilderRequirement(this.injectedTarget, LiveResultsFragment.class);
                return new FieldInjector2((ActivityInjector) this.component, 14);
            case 4:
                Preconditions.checkBuilderRequirement(this.injectedTarget, LiveResultsFragment.class);
                return new FragmentMembersInjector5((ActivityInjector) this.component, 14);
            case 5:
                Preconditions.checkBuilderRequirement(this.injectedTarget, LiveResultsFragment.class);
                return new ViewMembersInjector((ActivityInjector) this.component, 14);
            // Indices 5 and 6 both produce a ViewMembersInjector, so either selector gives the
            // same result.
            case 6:
                Preconditions.checkBuilderRequirement(this.injectedTarget, LiveResultsFragment.class);
                return new ViewMembersInjector((ActivityInjector) this.component, 14);
            case 7:
                Preconditions.checkBuilderRequirement(this.injectedTarget, LiveResultsFragment.class);
                return new ScreenMembersInjector((ActivityInjector) this.component, 14);
            case 8:
                Preconditions.checkBuilderRequirement(this.injectedTarget, LiveResultsFragment.class);
                return new FragmentMembersInjector6((ActivityInjector) this.component, 14);
            case 9:
                Preconditions.checkBuilderRequirement(this.injectedTarget, LiveResultsFragment.class);
                return new FragmentMembersInjector8((ActivityInjector) this.component, 14);
            case 10:
                Preconditions.checkBuilderRequirement(this.injectedTarget, LiveResultsFragment.class);
                return new FragmentMembersInjector((ActivityInjector) this.component, 14);
            default:
                Preconditions.checkBuilderRequirement(this.injectedTarget, LiveResultsFragment.class);
                return new ViewInjector4((ActivityInjector)this.component, 14);
        }
    }
    @Override
    public final void seedInstance(Object obj) {
        // Every branch does the same thing, so the stored fragment does not depend on caseIndex.
        // Placing case 0 after default does not change which branch matches.
        switch (caseIndex) {
            case 1:
                // The cast throws ClassCastException for an argument that is not a
                // LiveResultsFragment. A null argument passes the cast, and requireNonNull then
                // throws NullPointerException. A later call replaces the stored fragment.
                this.injectedTarget = Objects.requireNonNull((LiveResultsFragment) obj);
                break;
            case 2:
                this.injectedTarget = Objects.requireNonNull((LiveResultsFragment) obj);
                break;
            case 3:
                this.injectedTarget = Objects.requireNonNull((LiveResultsFragment) obj);
                break;
            case 4:
                this.injectedTarget = Objects.requireNonNull((LiveResultsFragment) obj);
                break;
            case 5:
                this.injectedTarget = Objects.requireNonNull((LiveResultsFragment) obj);
                break;
            case 6:
                this.injectedTarget = Objects.requireNonNull((LiveResultsFragment) obj);
                break;
            case 7:
                this.injectedTarget = Objects.requireNonNull((LiveResultsFragment) obj);
                break;
            case 8:
                this.injectedTarget = Objects.requireNonNull((LiveResultsFragment) obj);
                break;
            case 9:
                this.injectedTarget = Objects.requireNonNull((LiveResultsFragment) obj);
                break;
            case 10:
                this.injectedTarget = Objects.requireNonNull((LiveResultsFragment) obj);
                break;
            default:
                this.injectedTarget = Objects.requireNonNull((LiveResultsFragment) obj);
                break;
            case 0:
                this.injectedTarget = Objects.requireNonNull((LiveResultsFragment) obj);
                break;
        }
    }
}
