/*
 * Returns the members injector for a CompareBankFragment once one has been seeded. seedInstance
 * casts its argument, rejects null and stores it in boundTarget. build checks that field with
 * Assertions.requireSet on every path, then constructs the injector chosen by variant. It passes
 * the delegate cast to ActivityInjector and the fixed value 6, so seedInstance must run before
 * build.
 */
package app.injection;
import dagger.android.AndroidInjector;

import app.checks.Assertions;
import app.members.Injector;
import app.profile.payment.CompareBankFragment;
import java.util.Objects;

public final class TargetBindingFactory
        extends AbstractInjectorProvider {
    /**
     * Null until seedInstance stores a fragment. build uses it only in requireSet and gives the
     * created injector just the delegate and 6.
     */
    public CompareBankFragment boundTarget;
    /**
     * Fixed by the constructor; read by build to choose the injector class.
     */
    public final int variant;
    /**
     * Declared as Injector but cast to ActivityInjector in each build branch, so a delegate of
     * another class makes build throw ClassCastException.
     */
    public final Injector provider;

    public TargetBindingFactory(Injector delegate, int variant) {
        this.variant = variant;
        this.provider = delegate;
    }

    @Override
    public final AndroidInjector build() {
        // Values 0 to 10 match a case. Any other value, such as 11 or -5, drops out of the switch
        // and returns a ViewInjector4 after the same requireSet check.
        switch (variant) {
            case 0:
                Assertions.requireSet(this.boundTarget, (Class)CompareBankFragment.class);
                return new FragmentMembersInjector11((ActivityInjector)this.provider, (int)6);
            case 1:
                Assertions.requireSet(this.boundTarget, (Class)CompareBankFragment.class);
                return new FragmentInjector3((ActivityInjector)this.provider, (int)6);
            case 2:
                Assertions.requireSet(this.boundTarget, (Class)CompareBankFragment.class);
                return new ScreenMembersInjector3((ActivityInjector)this.provider, (int)6);
            case 3:
                Assertions.requireSet(this.boundTarget, (Class)CompareBankFragment.class);
                return new FieldInjector2((ActivityInjector)this.provider, (int)6);
            case 4:
                Assertions.requireSet(this.boundTarget, (Class)CompareBankFragment.class);
                return new FragmentMembersInjector5((ActivityInjector)this.provider, (int)6);
            case 5:
                Assertions.requireSet(this.boundTarget, (Class)CompareBankFragment.class);
                return new ViewMembersInjector((ActivityInjector)this.provider, 6);
            case 6:
                Assertions.requireSet(this.boundTarget, (Class)CompareBankFragment.class);
                return new ViewMembersInjector((ActivityInjector)this.provider, (int)6);
            case 7:
                Assertions.requireSet(this.boundTarget, (Class)CompareBankFragment.class);
                return new ScreenMembersInjector((ActivityInjector)this.provider, (int)6);
            case 8:
                Assertions.requireSet(this.boundTarget, (Class)CompareBankFragment.class);
                return new FragmentMembersInjector6((ActivityInjector)this.provider, (int)6);
            case 9:
                Assertions.requireSet(this.boundTarget, (Class)CompareBankFragment.class);
                return new FragmentMembersInjector8((ActivityInjector)this.provider, (int)6);
            case 10:
                Assertions.requireSet(this.boundTarget, (Class)CompareBankFragment.class);
                return new FragmentMembersInjector((ActivityInjector)this.provider, (int)6);
        }
        // Keeping the check on the fallback path means build still checks boundTarget even for
        // variants that match no case.
        Assertions.requireSet(this.boundTarget, (Class)CompareBankFragment.class);
        return new ViewInjector4((ActivityInjector)this.provider, (int)6);
    }

    @Override
    public final void seedInstance(Object target) {
        // Every variant binds the target the same way.
        switch (this.variant) {
            default: {
                // The cast rejects a non-CompareBankFragment with ClassCastException. A null
                // argument then fails requireNonNull, and in both cases the previous boundTarget
                // stays in place.
                CompareBankFragment targetType = (CompareBankFragment)target;
                Objects.requireNonNull((Object)targetType);
                this.boundTarget = targetType;
                return;
            }
        }
    }
}
