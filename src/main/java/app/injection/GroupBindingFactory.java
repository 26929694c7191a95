/*
 * Creates the members injector for a ContactSupportFragment once that fragment has been bound.
 * seedInstance casts its argument, rejects null and stores it in boundTarget. build then checks
 * boundTarget with Assertions.requireSet in every branch and returns an injector class picked by
 * variant, built from the delegate cast to ActivityInjector plus the constant 7. Callers are
 * expected to seed first and build second.
 */
package app.injection;
import dagger.android.AndroidInjector;

import app.checks.Assertions;
import app.members.Injector;
import app.support.ContactSupportFragment;
import java.util.Objects;

public final class GroupBindingFactory
        extends AbstractInjectorProvider {
    /**
     * Null until seedInstance assigns it; build checks this field but hands only the delegate and
     * 7 to the injector it creates.
     */
    public ContactSupportFragment boundTarget;
    /**
     * Chooses the branch in build and never changes after the constructor.
     */
    public final int variant;
    /**
     * Typed as Injector here, yet build casts it to ActivityInjector on every path, so a delegate
     * of a different class makes build fail with ClassCastException.
     */
    public final Injector provider;

    public GroupBindingFactory(Injector delegate, int variant) {
        this.variant = variant;
        this.provider = delegate;
    }

    @Override
    public final AndroidInjector build() {
        // Cases 0 through 10 each return a distinct injector class. Any other variant, negative or
        // 11 and above, skips every case and reaches the FragmentMembersInjector3 return after the
        // switch, behind the same requireSet check.
        switch (variant) {
            case 0:
                Assertions.requireSet(this.boundTarget, (Class)ContactSupportFragment.class);
                return new FieldInjector7((ActivityInjector)this.provider, (int)7);
            case 1:
                Assertions.requireSet(this.boundTarget, (Class)ContactSupportFragment.class);
                return new MembersInjectorSwitch((ActivityInjector)this.provider, (int)7);
            case 2:
                Assertions.requireSet(this.boundTarget, (Class)ContactSupportFragment.class);
                return new MembersInjectorSwitch3((ActivityInjector)this.provider, (int)7);
            case 3:
                Assertions.requireSet(this.boundTarget, (Class)ContactSupportFragment.class);
                return new MembersInjector3((ActivityInjector)this.provider, (int)7);
            case 4:
                Assertions.requireSet(this.boundTarget, (Class)ContactSupportFragment.class);
                return new MembersInjector6((ActivityInjector)this.provider, (int)7);
            case 5:
                Assertions.requireSet(this.boundTarget, (Class)ContactSupportFragment.class);
                return new FragmentMembersInjector7((ActivityInjector)this.provider, (int)7);
            case 6:
                Assertions.requireSet(this.boundTarget, (Class)ContactSupportFragment.class);
                return new MembersInjector12((ActivityInjector)this.provider, (int)7);
            case 7:
                Assertions.requireSet(this.boundTarget, (Class)ContactSupportFragment.class);
                return new ViewInjector((ActivityInjector)this.provider, (int)7);
            case 8:
                Assertions.requireSet(this.boundTarget, (Class)ContactSupportFragment.class);
                return new ViewInjector5((ActivityInjector)this.provider, (int)7);
            case 9:
                Assertions.requireSet(this.boundTarget, (Class)ContactSupportFragment.class);
                return new FieldInjector6((ActivityInjector)this.provider, (int)7);
            case 10:
                Assertions.requireSet(this.boundTarget, (Class)ContactSupportFragment.class);
                return new SwitchingInjector((ActivityInjector)this.provider, (int)7);
        }
        Assertions.requireSet(this.boundTarget, (Class)ContactSupportFragment.class);
        return new FragmentMembersInjector3((ActivityInjector)this.provider, (int)7);
    }

    @Override
    public final void seedInstance(Object target) {
        // Every variant binds the target the same way.
        switch (this.variant) {
            default: {
                // A wrong type throws ClassCastException at this cast. A null argument passes the
                // cast and then throws NullPointerException from requireNonNull, so a failed seed
                // never overwrites an earlier boundTarget.
                ContactSupportFragment targetType = (ContactSupportFragment)target;
                Objects.requireNonNull((Object)targetType);
                this.boundTarget = targetType;
                return;
            }
        }
    }
}
