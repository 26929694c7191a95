/*
 * Builds one of twelve injector classes for a SocialProfileFragment, picking the class by
 * switchId. Each is constructed with the parent cast to ActivityInjector and the fixed second
 * argument 19. seedInstance must run before build: it stores the non-null fragment in target, and
 * build checks through Dagger's Preconditions.checkBuilderRequirement that target was set,
 * throwing IllegalStateException if it was not. The seeded fragment is not passed to the injector
 * that build returns; only the parent and the value 19 are.
 */
package app.injection;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

import app.coupon3.SocialProfileFragment;
import java.util.Objects;

/**
 * Overrides the two ProviderBase methods, build and seedInstance, which callers use in that pair
 * and that order.
 */
public final class ModelProviderFactory extends ProviderBase {
    /**
     * Stays null until seedInstance runs, and build refuses to proceed while it is null. Each
     * seedInstance call replaces the previous value.
     */
    public SocialProfileFragment target;

    // Selects which injector type is built
    public final int switchId;

    /**
     * Held as AndroidInjector but cast to ActivityInjector in every build branch, so a parent of
     * any other type makes build throw ClassCastException.
     */
    public final AndroidInjector parent;

    /**
     * Stores both values without checks. An id outside 0 to 10 is accepted and later routes to the
     * default branch of build.
     */
    public ModelProviderFactory(AndroidInjector parentInjector, int i) {
        this.switchId = i;
        this.parent = parentInjector;
    }

    /**
     * Every branch checks target before constructing anything, so calling build before
     * seedInstance fails the same way whatever the id. Each call returns a new injector. For
     * example, after a seed, switchId 3 yields new MembersInjector3(parent, 19).
     */
    @Override // app.injection.ProviderBase
    public final AndroidInjector build() {
        switch (this.switchId) {
            case 0:
                Preconditions.checkBuilderRequirement(this.target, SocialProfileFragment.class);
                return new FieldInjector7((ActivityInjector) this.parent, 19);
            case 1:
                Preconditions.checkBuilderRequirement(this.target, SocialProfileFragment.class);
                return new MembersInjectorSwitch((ActivityInjector) this.parent, 19);
            case 2:
                Preconditions.checkBuilderRequirement(this.target, SocialProfileFragment.class);
                return new MembersInjectorSwitch3((ActivityInjector) this.parent, 19);
            case 3:
                Preconditions.checkBuilderRequirement(this.target, SocialProfileFragment.class);
                return new MembersInjector3((ActivityInjector) this.parent, 19);
            case 4:
                Preconditions.checkBuilderRequirement(this.target, SocialProfileFragment.class);
                return new MembersInjector6((ActivityInjector) this.parent, 19);
            case 5:
                Preconditions.checkBuilderRequirement(this.target, SocialProfileFragment.class);
                return new FragmentMembersInjector7((ActivityInjector) this.parent, 19);
            case 6:
                Preconditions.checkBuilderRequirement(this.target, SocialProfileFragment.class);
                return new MembersInjector12((ActivityInjector) this.parent, 19);
            case 7:
                Preconditions.checkBuilderRequirement(this.target, SocialProfileFragment.class);
                return new ViewInjector((ActivityInjector) this.parent, 19);
            case 8:
                Preconditions.checkBuilderRequirement(this.target, SocialProfileFragment.class);
                return new ViewInjector5((ActivityInjector) this.parent, 19);
            case 9:
                Preconditions.checkBuilderRequirement(this.target, SocialProfileFragment.class);
                return new FieldInjector6((ActivityInjector) this.parent, 19);
            case 10:
                Preconditions.checkBuilderRequirement(this.target, SocialProfileFragment.class);
                return new SwitchingInjector((ActivityInjector) this.parent, 19);
            // Any id outside 0 to 10, negative values included, lands here and yields a
            // FragmentMembersInjector3.
            default:
                Preconditions.checkBuilderRequirement(this.target, SocialProfileFragment.class);
                return new FragmentMembersInjector3((ActivityInjector) this.parent, 19);
        }
    }

    /**
     * Every branch behaves the same regardless of switchId. A non-SocialProfileFragment argument
     * throws ClassCastException, and null passes the cast but is rejected by requireNonNull with
     * NullPointerException. In both cases target keeps its old value.
     */
    @Override // app.injection.ProviderBase
    public final void seedInstance(Object obj) {
        switch (this.switchId) {
            case 0:
                SocialProfileFragment socialProfileFragment = (SocialProfileFragment) obj;
                Objects.requireNonNull(socialProfileFragment);
                this.target = socialProfileFragment;
                return;
            case 1:
                SocialProfileFragment socialProfileFragment2 = (SocialProfileFragment) obj;
                Objects.requireNonNull(socialProfileFragment2);
                this.target = socialProfileFragment2;
                return;
            case 2:
                SocialProfileFragment socialProfileFragment3 = (SocialProfileFragment) obj;
                Objects.requireNonNull(socialProfileFragment3);
                this.target = socialProfileFragment3;
                return;
            case 3:
                SocialProfileFragment socialProfileFragment4 = (SocialProfileFragment) obj;
                Objects.requireNonNull(socialProfileFragment4);
                this.target = socialProfileFragment4;
                return;
            case 4:
                SocialProfileFragment socialProfileFragment5 = (SocialProfileFragment) obj;
                Objects.requireNonNull(socialProfileFragment5);
                this.target = socialProfileFragment5;
                return;
            case 5:
                SocialProfileFragment socialProfileFragment6 = (SocialProfileFragment) obj;
                Objects.requireNonNull(socialProfileFragment6);
                this.target = socialProfileFragment6;
                return;
            case 6:
                SocialProfileFragment socialProfileFragment7 = (SocialProfileFragment) obj;
                Objects.requireNonNull(socialProfileFragment7);
                this.target = socialProfileFragment7;
                return;
            case 7:
                SocialProfileFragment socialProfileFragment8 = (SocialProfileFragment) obj;
                Objects.requireNonNull(socialProfileFragment8);
                this.target = socialProfileFragment8;
                return;
            case 8:
                SocialProfileFragment socialProfileFragment9 = (SocialProfileFragment) obj;
                Objects.requireNonNull(socialProfileFragment9);
                this.target = socialProfileFragment9;
                return;
            case 9:
                SocialProfileFragment socialProfileFragment10 = (SocialProfileFragment) obj;
                Objects.requireNonNull(socialProfileFragment10);
                this.target = socialProfileFragment10;
                return;
            case 10:
                SocialProfileFragment socialProfileFragment11 = (SocialProfileFragment) obj;
                Objects.requireNonNull(socialProfileFragment11);
                this.target = socialProfileFragment11;
                return;
            default:
                SocialProfileFragment socialProfileFragment12 = (SocialProfileFragment) obj;
                Objects.requireNonNull(socialProfileFragment12);
                this.target = socialProfileFragment12;
                return;
        }
    }
}
