/*
 * Holds a BulletinContainerFragment given through seedInstance. When build is called, it verifies
 * that one was stored and returns a new injector object of a class chosen by the constructor's
 * index. The component is kept as an AndroidInjector and cast to ActivityInjector as build passes
 * it on together with the value 23. seedInstance has to run before build; otherwise the builder
 * check throws and nothing is created.
 */
package app.injection;
import dagger.internal.Preconditions;
import dagger.android.AndroidInjector;

import app.fragments3.BulletinContainerFragment;
import java.util.Objects;

/** Builder that creates the injector for a {@link BulletinContainerFragment}, chosen by index. */
public final class ServiceCreator extends BaseProvider {
    /**
     * Set in the constructor. Values 0 to 10 pick a named injector class in build, and any other
     * value, negative included, picks FragmentMembersInjector3.
     */
    public final int index;

    /**
     * Stays null until seeded. Build checks it but does not pass it to the injector.
     */
    public BulletinContainerFragment target;

    /**
     * Typed as AndroidInjector, so the ActivityInjector cast happens in build and fails there with
     * ClassCastException for other implementations.
     */
    public final AndroidInjector component;

    public ServiceCreator(AndroidInjector component, int index) {
        this.index = index;
        this.component = component;
    }

    // Builds the injector; the target has to be set before.
    @Override
    public final AndroidInjector build() {
        // Example: ObjectProviderA creates this with index 1, so build returns
        // MembersInjectorSwitch. ObjectProviderF uses 5 and gets FragmentMembersInjector7. Both
        // receive the value 23.
        switch (index) {
            case 0:
                // Throws IllegalStateException naming BulletinContainerFragment when target is
                // still null, before any injector is built.
                Preconditions.checkBuilderRequirement(target, BulletinContainerFragment.class);
                return new FieldInjector7((ActivityInjector) component, 23);
            case 1:
                Preconditions.checkBuilderRequirement(target, BulletinContainerFragment.class);
                return new MembersInjectorSwitch((ActivityInjector) component, 23);
            case 2:
                Preconditions.checkBuilderRequirement(target, BulletinContainerFragment.class);
                return new MembersInjectorSwitch3((ActivityInjector) component, 23);
            case 3:
                Preconditions.checkBuilderRequirement(target, BulletinContainerFragment.class);
                return new MembersInjector3((ActivityInjector) component, 23);
            case 4:
                Preconditions.checkBuilderRequirement(target, BulletinContainerFragment.class);
                return new MembersInjector6((ActivityInjector) component, 23);
            case 5:
                Preconditions.checkBuilderRequirement(target, BulletinContainerFragment.class);
                return new FragmentMembersInjector7((ActivityInjector) component, 23);
            case 6:
                Preconditions.checkBuilderRequirement(target, BulletinContainerFragment.class);
                return new MembersInjector12((ActivityInjector) component, 23);
            case 7:
                Preconditions.checkBuilderRequirement(target, BulletinContainerFragment.class);
                return new ViewInjector((ActivityInjector) component, 23);
            case 8:
                Preconditions.checkBuilderRequirement(target, BulletinContainerFragment.class);
                return new ViewInjector5((ActivityInjector) component, 23);
            case 9:
                Preconditions.checkBuilderRequirement(target, BulletinContainerFragment.class);
                return new FieldInjector6((ActivityInjector) component, 23);
            case 10:
                Preconditions.checkBuilderRequirement(target, BulletinContainerFragment.class);
                return new SwitchingInjector((ActivityInjector) component, 23);
            
            // Reached for every index outside 0 to 10.
            default:
                Preconditions.checkBuilderRequirement(target, BulletinContainerFragment.class);
                return new FragmentMembersInjector3((ActivityInjector) component, 23);
        }
    }

    // Stores the target instance; null is rejected.
    @Override
    public final void seedInstance(Object target) {
        // The index only selects a branch; all branches store the target in the same way.
        switch (index) {
            case 0:
                // A non-matching type fails the cast with ClassCastException. Null passes the
                // cast, but requireNonNull then throws NullPointerException, so any earlier target
                // stays.
                this.target = Objects.requireNonNull((BulletinContainerFragment) target);
                return;
            case 1:
                this.target = Objects.requireNonNull((BulletinContainerFragment) target);
                return;
            case 2:
                this.target = Objects.requireNonNull((BulletinContainerFragment) target);
                return;
            case 3:
                this.target = Objects.requireNonNull((BulletinContainerFragment) target);
                return;
            case 4:
                this.target = Objects.requireNonNull((BulletinContainerFragment) target);
                return;
            case 5:
                this.target = Objects.requireNonNull((BulletinContainerFragment) target);
                return;
            case 6:
                this.target = Objects.requireNonNull((BulletinContainerFragment) target);
                return;
            case 7:
                this.target = Objects.requireNonNull((BulletinContainerFragment) target);
                return;
            case 8:
                this.target = Objects.requireNonNull((BulletinContainerFragment) target);
                return;
            case 9:
                this.target = Objects.requireNonNull((BulletinContainerFragment) target);
                return;
            case 10:
                this.target = Objects.requireNonNull((BulletinContainerFragment) target);
                return;
            
            default:
                this.target = Objects.requireNonNull((BulletinContainerFragment) target);
                return;
        }
    }
}
