/*
 * Collects a BulletinFragment3 through seedInstance. In build, it checks that one was collected
 * and returns a new injector object whose class is picked by the index fixed at construction. The
 * component given to the constructor is held as an AndroidInjector and cast to ActivityInjector
 * when build passes it on with the value 23. Calls must come in order: seedInstance first, then
 * build, or the builder check throws and nothing is created.
 */
package app.injection;
import dagger.internal.Preconditions;
import dagger.android.AndroidInjector;

import com.oblelia.oblelia_mobile_android.ui.bulletin_fragment.BulletinFragment3;
import java.util.Objects;

/** Builder that creates the injector for a {@link BulletinFragment3}, chosen by index. */
public final class BulletinTargetCreator extends ProviderBase {
    /**
     * Fixed at construction and selects the build branch. Values 0 to 10 each name one injector
     * class, and any other value, negative included, takes the default SwitchMembersInjector3.
     */
    public final int index;

    /**
     * Stays null until seedInstance runs. Build only checks that it is set and does not hand it to
     * the injector it creates.
     */
    public BulletinFragment3 target;

    /**
     * Held as the wider AndroidInjector type. A component that is not an ActivityInjector is
     * accepted here and only fails, with ClassCastException, inside build.
     */
    public final AndroidInjector component;

    public BulletinTargetCreator(AndroidInjector component, int index) {
        this.index = index;
        this.component = component;
    }

    // Builds the injector; the target has to be set before.
    @Override
    public final AndroidInjector build() {
        // Example: ObjectProviderB creates this builder with index 5, so after seeding, build
        // takes case 5 and returns a new MembersInjectorSwitch2 built from the component and 23.
        // ObjectProviderD uses index 0 and gets SwitchMembersInjector8.
        switch (index) {
            case 0:
                // Throws IllegalStateException naming BulletinFragment3 if seedInstance has not
                // stored a target, before any injector is created.
                Preconditions.checkBuilderRequirement(target, BulletinFragment3.class);
                return new SwitchMembersInjector8((ActivityInjector) component, 23);
            case 1:
                Preconditions.checkBuilderRequirement(target, BulletinFragment3.class);
                return new SwitchMembersInjector5((ActivityInjector) component, 23);
            case 2:
                Preconditions.checkBuilderRequirement(target, BulletinFragment3.class);
                return new FieldInjector11((ActivityInjector) component, 23);
            case 3:
                Preconditions.checkBuilderRequirement(target, BulletinFragment3.class);
                return new InjectorTask((ActivityInjector) component, 23);
            case 4:
                Preconditions.checkBuilderRequirement(target, BulletinFragment3.class);
                return new FieldInjector3((ActivityInjector) component, 23);
            case 5:
                Preconditions.checkBuilderRequirement(target, BulletinFragment3.class);
                return new MembersInjectorSwitch2((ActivityInjector) component, 23);
            case 6:
                Preconditions.checkBuilderRequirement(target, BulletinFragment3.class);
                return new MemberInjector5((ActivityInjector) component, 23);
            case 7:
                Preconditions.checkBuilderRequirement(target, BulletinFragment3.class);
                return new SwitchMembersInjector2((ActivityInjector) component, 23);
            case 8:
                Preconditions.checkBuilderRequirement(target, BulletinFragment3.class);
                return new MembersInjector8((ActivityInjector) component, 23);
            case 9:
                Preconditions.checkBuilderRequirement(target, BulletinFragment3.class);
                return new SwitchMembersInjector6((ActivityInjector) component, 23);
            case 10:
                Preconditions.checkBuilderRequirement(target, BulletinFragment3.class);
                return new MemberInjector((ActivityInjector) component, 23);
            
            // Reached for every index outside 0 to 10.
            default:
                Preconditions.checkBuilderRequirement(target, BulletinFragment3.class);
                return new SwitchMembersInjector3((ActivityInjector) component, 23);
        }
    }

    // Stores the target instance; null is rejected.
    @Override
    public final void seedInstance(Object target) {
        // Every branch stores the argument the same way, so the index does not change what is
        // kept.
        switch (index) {
            case 0:
                // The cast throws ClassCastException for any other type. A null passes the cast
                // and is then rejected by requireNonNull with NullPointerException, so the earlier
                // target stays in place.
                this.target = Objects.requireNonNull((BulletinFragment3) target);
                return;
            case 1:
                this.target = Objects.requireNonNull((BulletinFragment3) target);
                return;
            case 2:
                this.target = Objects.requireNonNull((BulletinFragment3) target);
                return;
            case 3:
                this.target = Objects.requireNonNull((BulletinFragment3) target);
                return;
            case 4:
                this.target = Objects.requireNonNull((BulletinFragment3) target);
                return;
            case 5:
                this.target = Objects.requireNonNull((BulletinFragment3) target);
                return;
            case 6:
                this.target = Objects.requireNonNull((BulletinFragment3) target);
                return;
            case 7:
                this.target = Objects.requireNonNull((BulletinFragment3) target);
                return;
            case 8:
                this.target = Objects.requireNonNull((BulletinFragment3) target);
                return;
            case 9:
                this.target = Objects.requireNonNull((BulletinFragment3) target);
                return;
            case 10:
                this.target = Objects.requireNonNull((BulletinFragment3) target);
                return;
            
            default:
                this.target = Objects.requireNonNull((BulletinFragment3) target);
                return;
        }
    }
}
