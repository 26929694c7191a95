/*
 * Builds one of twelve injector classes for a SocialWidgetFragment, selected by switchId. Each is
 * constructed with the parent cast to ActivityInjector and the fixed second argument 6. Callers
 * must call seedInstance first, which stores the non-null fragment in target. build then uses
 * Dagger's Preconditions.checkBuilderRequirement to confirm target is set and throws
 * IllegalStateException otherwise. Only the parent and the value 6 reach the returned injector;
 * the seeded fragment does not.
 */
package app.injection;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

import app.discover.fragments.SocialWidgetFragment;
import java.util.Objects;

/**
 * Overrides the two AbstractInjectorProvider methods, seedInstance and then build, which callers
 * are expected to call in that order.
 */
public final class ViewModelProviderFactory3 extends AbstractInjectorProvider {
    /**
     * Remains null until a seed arrives, which blocks build. A later seedInstance overwrites the
     * earlier fragment.
     */
    public SocialWidgetFragment target;

    // Selects which injector type is built
    public final int switchId;

    /**
     * Declared as AndroidInjector, yet every build branch casts it to ActivityInjector. Any other
     * parent type therefore ends in ClassCastException when build runs.
     */
    public final AndroidInjector parent;

    /**
     * Performs no validation. An id beyond 0 to 10 is kept as is and later reaches the default
     * branch of build.
     */
    public ViewModelProviderFactory3(AndroidInjector parentInjector, int i) {
        this.switchId = i;
        this.parent = parentInjector;
    }

    /**
     * The target check comes first in every branch, so an unseeded provider fails identically for
     * all ids. A new injector is created on each call. For example, after seeding, switchId 9
     * returns new FieldInjector6(parent, 6).
     */
    @Override // app.injection.AbstractInjectorProvider
    public final AndroidInjector build() {
        switch (this.switchId) {
            case 0:
                Preconditions.checkBuilderRequirement(this.target, SocialWidgetFragment.class);
                return new FieldInjector7((ActivityInjector) this.parent, 6);
            case 1:
                Preconditions.checkBuilderRequirement(this.target, SocialWidgetFragment.class);
                return new MembersInjectorSwitch((ActivityInjector) this.parent, 6);
            case 2:
                Preconditions.checkBuilderRequirement(this.target, SocialWidgetFragment.class);
                return new MembersInjectorSwitch3((ActivityInjector) this.parent, 6);
            case 3:
                Preconditions.checkBuilderRequirement(this.target, SocialWidgetFragment.class);
                return new MembersInjector3((ActivityInjector) this.parent, 6);
            case 4:
                Preconditions.checkBuilderRequirement(this.target, SocialWidgetFragment.class);
                return new MembersInjector6((ActivityInjector) this.parent, 6);
            case 5:
                Preconditions.checkBuilderRequirement(this.target, SocialWidgetFragment.class);
                return new FragmentMembersInjector7((ActivityInjector) this.parent, 6);
            case 6:
                Preconditions.checkBuilderRequirement(this.target, SocialWidgetFragment.class);
                return new MembersInjector12((ActivityInjector) this.parent, 6);
            case 7:
                Preconditions.checkBuilderRequirement(this.target, SocialWidgetFragment.class);
                return new ViewInjector((ActivityInjector) this.parent, 6);
            case 8:
                Preconditions.checkBuilderRequirement(this.target, SocialWidgetFragment.class);
                return new ViewInjector5((ActivityInjector) this.parent, 6);
            case 9:
                Preconditions.checkBuilderRequirement(this.target, SocialWidgetFragment.class);
                return new FieldInjector6((ActivityInjector) this.parent, 6);
            case 10:
                Preconditions.checkBuilderRequirement(this.target, SocialWidgetFragment.class);
                return new SwitchingInjector((ActivityInjector) this.parent, 6);
            // Reached by every id other than 0 to 10, including negative ones, and returns a
            // FragmentMembersInjector3.
            default:
                Preconditions.checkBuilderRequirement(this.target, SocialWidgetFragment.class);
                return new FragmentMembersInjector3((ActivityInjector) this.parent, 6);
        }
    }

    /**
     * The switch has no effect on behaviour, since all branches do the same work. An argument of
     * the wrong class fails the cast with ClassCastException, and null is stopped by
     * requireNonNull with NullPointerException. Neither failure touches target.
     */
    @Override // app.injection.AbstractInjectorProvider
    public final void seedInstance(Object obj) {
        switch (this.switchId) {
            case 0:
                SocialWidgetFragment socialWidgetFragment = (SocialWidgetFragment) obj;
                Objects.requireNonNull(socialWidgetFragment);
                this.target = socialWidgetFragment;
                return;
            case 1:
                SocialWidgetFragment socialWidgetFragment2 = (SocialWidgetFragment) obj;
                Objects.requireNonNull(socialWidgetFragment2);
                this.target = socialWidgetFragment2;
                return;
            case 2:
                SocialWidgetFragment socialWidgetFragment3 = (SocialWidgetFragment) obj;
                Objects.requireNonNull(socialWidgetFragment3);
                this.target = socialWidgetFragment3;
                return;
            case 3:
                SocialWidgetFragment socialWidgetFragment4 = (SocialWidgetFragment) obj;
                Objects.requireNonNull(socialWidgetFragment4);
                this.target = socialWidgetFragment4;
                return;
            case 4:
                SocialWidgetFragment socialWidgetFragment5 = (SocialWidgetFragment) obj;
                Objects.requireNonNull(socialWidgetFragment5);
                this.target = socialWidgetFragment5;
                return;
            case 5:
                SocialWidgetFragment socialWidgetFragment6 = (SocialWidgetFragment) obj;
                Objects.requireNonNull(socialWidgetFragment6);
                this.target = socialWidgetFragment6;
                return;
            case 6:
                SocialWidgetFragment socialWidgetFragment7 = (SocialWidgetFragment) obj;
                Objects.requireNonNull(socialWidgetFragment7);
                this.target = socialWidgetFragment7;
                return;
            case 7:
                SocialWidgetFragment socialWidgetFragment8 = (SocialWidgetFragment) obj;
                Objects.requireNonNull(socialWidgetFragment8);
                this.target = socialWidgetFragment8;
                return;
            case 8:
                SocialWidgetFragment socialWidgetFragment9 = (SocialWidgetFragment) obj;
                Objects.requireNonNull(socialWidgetFragment9);
                this.target = socialWidgetFragment9;
                return;
            case 9:
                SocialWidgetFragment socialWidgetFragment10 = (SocialWidgetFragment) obj;
                Objects.requireNonNull(socialWidgetFragment10);
                this.target = socialWidgetFragment10;
                return;
            case 10:
                SocialWidgetFragment socialWidgetFragment11 = (SocialWidgetFragment) obj;
                Objects.requireNonNull(socialWidgetFragment11);
                this.target = socialWidgetFragment11;
                return;
            default:
                SocialWidgetFragment socialWidgetFragment12 = (SocialWidgetFragment) obj;
                Objects.requireNonNull(socialWidgetFragment12);
                this.target = socialWidgetFragment12;
                return;
        }
    }
}
