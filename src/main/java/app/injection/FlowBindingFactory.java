/*
 * Builds the members injector for a FlowType target after a target has been seeded. A caller
 * passes a FlowType to seedInstance, which stores it in boundTarget. The caller then calls build,
 * which checks boundTarget with Assertions.requireSet and returns an injector chosen by variant.
 * Every returned injector gets the delegate cast to ActivityInjector and the fixed value 20, so
 * seedInstance has to come before build.
 */
package app.injection;
import dagger.android.AndroidInjector;

import app.bulletin6.FlowType;
import app.checks.Assertions;
import app.members.Injector;
import java.util.Objects;

public final class FlowBindingFactory
        extends ProviderBase {
    /**
     * Starts as null and is set by seedInstance; build reads it only for the requireSet check and
     * does not pass it to the injector it creates.
     */
    public FlowType boundTarget;
    /**
     * Fixed at construction and read by build to pick the injector type.
     */
    public final int variant;
    /**
     * Stored as an Injector but cast to ActivityInjector in every build branch, so a delegate of
     * any other type makes build throw ClassCastException.
     */
    public final Injector provider;

    public FlowBindingFactory(Injector delegate, int variant) {
        this.variant = variant;
        this.provider = delegate;
    }

    @Override
    public final AndroidInjector build() {
        // Values 0 to 10 each map to their own case; any other value, for example 11 or -1, leaves
        // the switch and reaches the FragmentMembersInjector3 return below.
        switch (variant) {
            case 0:
                Assertions.requireSet(this.boundTarget, (Class)FlowType.class);
                return new FieldInjector7((ActivityInjector)this.provider, (int)20);
            case 1:
                Assertions.requireSet(this.boundTarget, (Class)FlowType.class);
                return new MembersInjectorSwitch((ActivityInjector)this.provider, (int)20);
            case 2:
                Assertions.requireSet(this.boundTarget, (Class)FlowType.class);
                return new MembersInjectorSwitch3((ActivityInjector)this.provider, (int)20);
            case 3:
                Assertions.requireSet(this.boundTarget, (Class)FlowType.class);
                return new MembersInjector3((ActivityInjector)this.provider, (int)20);
            case 4:
                Assertions.requireSet(this.boundTarget, (Class)FlowType.class);
                return new MembersInjector6((ActivityInjector)this.provider, (int)20);
            case 5:
                Assertions.requireSet(this.boundTarget, (Class)FlowType.class);
                return new FragmentMembersInjector7((ActivityInjector)this.provider, (int)20);
            case 6:
                Assertions.requireSet(this.boundTarget, (Class)FlowType.class);
                return new MembersInjector12((ActivityInjector)this.provider, (int)20);
            case 7:
                Assertions.requireSet(this.boundTarget, (Class)FlowType.class);
                return new ViewInjector((ActivityInjector)this.provider, (int)20);
            case 8:
                Assertions.requireSet(this.boundTarget, (Class)FlowType.class);
                return new ViewInjector5((ActivityInjector)this.provider, (int)20);
            case 9:
                Assertions.requireSet(this.boundTarget, (Class)FlowType.class);
                return new FieldInjector6((ActivityInjector)this.provider, (int)20);
            case 10:
                Assertions.requireSet(this.boundTarget, (Class)FlowType.class);
                return new SwitchingInjector((ActivityInjector)this.provider, (int)20);
        }
        Assertions.requireSet(this.boundTarget, (Class)FlowType.class);
        return new FragmentMembersInjector3((ActivityInjector)this.provider, (int)20);
    }

    @Override
    public final void seedInstance(Object target) {
        // Every variant binds the target the same way.
        switch (this.variant) {
            default: {
                // A non-FlowType argument throws ClassCastException at this cast. A null argument
                // passes the cast but fails requireNonNull, so in both cases boundTarget keeps its
                // previous value.
                FlowType targetType = (FlowType)target;
                Objects.requireNonNull((Object)targetType);
                this.boundTarget = targetType;
                return;
            }
        }
    }
}
