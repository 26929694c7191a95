/*
 * Produces the members injector for a SearchDialogFragment after it has been seeded. seedInstance
 * casts the incoming object to SearchDialogFragment, rejects null and keeps it in boundTarget.
 * build verifies boundTarget with Assertions.requireSet before constructing one of several
 * injector classes selected by variant. Each injector receives the delegate as an ActivityInjector
 * and the fixed value 1, so the order is seedInstance, then build.
 */
package app.injection;
import dagger.android.AndroidInjector;

import app.checks.Assertions;
import app.members.Injector;
import app.social3.SearchDialogFragment;
import java.util.Objects;

public final class ListBindingFactory
        extends BaseProvider {
    /**
     * Holds the seeded fragment; it is null until seedInstance succeeds and is read by build only
     * in its requireSet checks.
     */
    public SearchDialogFragment boundTarget;
    /**
     * Set once in the constructor; selects which injector class build instantiates.
     */
    public final int variant;
    /**
     * Cast to ActivityInjector inside build, so a delegate that is not an ActivityInjector makes
     * every build call throw ClassCastException.
     */
    public final Injector provider;

    public ListBindingFactory(Injector delegate, int variant) {
        this.variant = variant;
        this.provider = delegate;
    }

    @Override
    public final AndroidInjector build() {
        // Variant values 0 to 10 land on their own case. Anything else, such as 12 or -1, exits
        // the switch without returning and is handled by the FragmentMembersInjector4 path below.
        switch (variant) {
            case 0:
                Assertions.requireSet(this.boundTarget, (Class)SearchDialogFragment.class);
                return new ViewMembersInjector2((ActivityInjector)this.provider, (int)1);
            case 1:
                Assertions.requireSet(this.boundTarget, (Class)SearchDialogFragment.class);
                return new FieldInjector10((ActivityInjector)this.provider, (int)1);
            case 2:
                Assertions.requireSet(this.boundTarget, (Class)SearchDialogFragment.class);
                return new FragmentInjector((ActivityInjector)this.provider, (int)1);
            case 3:
                Assertions.requireSet(this.boundTarget, (Class)SearchDialogFragment.class);
                return new SecondaryViewMembersInjector((ActivityInjector)this.provider, (int)1);
            case 4:
                Assertions.requireSet(this.boundTarget, (Class)SearchDialogFragment.class);
                return new MembersInjector10((ActivityInjector)this.provider, (int)1);
            case 5:
                Assertions.requireSet(this.boundTarget, (Class)SearchDialogFragment.class);
                return new ProfileMembersInjector((ActivityInjector)this.provider, (int)1);
            case 6:
                Assertions.requireSet(this.boundTarget, (Class)SearchDialogFragment.class);
                return new ScreenInjector((ActivityInjector)this.provider, (int)1);
            case 7:
                Assertions.requireSet(this.boundTarget, (Class)SearchDialogFragment.class);
                return new ViewInjector3((ActivityInjector)this.provider, (int)1);
            case 8:
                Assertions.requireSet(this.boundTarget, (Class)SearchDialogFragment.class);
                return new ViewFieldInjector((ActivityInjector)this.provider, 1);
            case 9:
                Assertions.requireSet(this.boundTarget, (Class)SearchDialogFragment.class);
                return new SecondaryProfileMembersInjector((ActivityInjector)this.provider, (int)1);
            case 10:
                Assertions.requireSet(this.boundTarget, (Class)SearchDialogFragment.class);
                return new MemberInjectorB((ActivityInjector)this.provider, (int)1);
        }
        // This fallback keeps the same requireSet check as the cases, so an unseeded factory is
        // checked on every path through build.
        Assertions.requireSet(this.boundTarget, (Class)SearchDialogFragment.class);
        return new FragmentMembersInjector4((ActivityInjector)this.provider, (int)1);
    }

    @Override
    public final void seedInstance(Object target) {
        // Every variant binds the target the same way.
        switch (this.variant) {
            default: {
                // Casting first means a wrong object type fails with ClassCastException. A null
                // one clears the cast but fails requireNonNull, and boundTarget is left unchanged
                // either way.
                SearchDialogFragment targetType = (SearchDialogFragment)target;
                Objects.requireNonNull((Object)targetType);
                this.boundTarget = targetType;
                return;
            }
        }
    }
}
