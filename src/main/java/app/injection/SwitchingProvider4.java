/*
 * Creates an AndroidInjector for a ScratchCardWebFragment, with the injector class chosen by the
 * index fixed at construction. Use follows two steps. First, seedInstance casts its argument,
 * rejects null and stores it in instance. Then build passes instance to
 * BuilderChecks.checkRequirement and constructs the injector for that index from the shared
 * component. Calling build before any seed leaves instance null when it is checked, and each build
 * call returns a new injector object.
 */
package app.injection;
import dagger.android.AndroidInjector;

import app.di.Injector;
import app.internal.BuilderChecks;
import app.scratchcard2.ScratchCardWebFragment;

public final class SwitchingProvider4 extends AbstractModuleProvider {
    /**
     * Null until seedInstance runs, then holds the last fragment seeded; each later call replaces
     * it.
     */
    public ScratchCardWebFragment instance;
    public final int index;
    /**
     * Typed as Injector, yet every build branch casts it to ActivityInjector, so passing any other
     * Injector makes build throw ClassCastException.
     */
    public final Injector component;

    public SwitchingProvider4(Injector component, int index) {
        this.index = index;
        this.component = component;
    }

    /**
     * The seeded fragment is checked but not handed to the injector, which receives only the
     * component and 25.
     */
    @Override
    public AndroidInjector build() {
        // each branch requires the seeded fragment, then builds its injector with id 25
        switch (index) {
            case 0:
                BuilderChecks.checkRequirement(instance, ScratchCardWebFragment.class);
                return new SwitchingInjector((ActivityInjector) (component), 25);
            case 1:
                BuilderChecks.checkRequirement(instance, ScratchCardWebFragment.class);
                return new ViewInjector5((ActivityInjector) (component), 25);
            case 2:
                BuilderChecks.checkRequirement(instance, ScratchCardWebFragment.class);
                return new MembersInjectorSwitch((ActivityInjector) (component), 25);
            case 3:
                BuilderChecks.checkRequirement(instance, ScratchCardWebFragment.class);
                return new MembersInjectorSwitch3((ActivityInjector) (component), 25);
            case 4:
                BuilderChecks.checkRequirement(instance, ScratchCardWebFragment.class);
                return new FragmentMembersInjector7((ActivityInjector) (component), 25);
            case 5:
                BuilderChecks.checkRequirement(instance, ScratchCardWebFragment.class);
                return new FieldInjector7((ActivityInjector) (component), 25);
            case 6:
                BuilderChecks.checkRequirement(instance, ScratchCardWebFragment.class);
                return new FieldInjector6((ActivityInjector) (component), 25);
            case 7:
                BuilderChecks.checkRequirement(instance, ScratchCardWebFragment.class);
                return new MembersInjector12((ActivityInjector) (component), 25);
            case 8:
                BuilderChecks.checkRequirement(instance, ScratchCardWebFragment.class);
                return new ViewInjector((ActivityInjector) (component), 25);
            case 9:
                BuilderChecks.checkRequirement(instance, ScratchCardWebFragment.class);
                return new FragmentMembersInjector3((ActivityInjector) (component), 25);
            case 10:
                BuilderChecks.checkRequirement(instance, ScratchCardWebFragment.class);
                return new MembersInjector3((ActivityInjector) (component), 25);
            // Index 9 and every index outside 0 to 10, for example 11 or -1, build a
            // FragmentMembersInjector3.
            default:
                BuilderChecks.checkRequirement(instance, ScratchCardWebFragment.class);
                return new FragmentMembersInjector3((ActivityInjector) (component), 25);
        }
    }

    /**
     * All twelve branches run the same steps, so the index makes no difference here: cast, null
     * check, store.
     */
    @Override
    public void seedInstance(Object arg0) {
        switch (index) {
            case 0:
                // An argument that is not a ScratchCardWebFragment throws ClassCastException
                // before instance is touched, so an earlier seeded fragment stays in place.
                ScratchCardWebFragment scratchCardWebFragmentSwitching = (ScratchCardWebFragment) arg0;
                // The result is discarded; the call's only effect is a NullPointerException when
                // arg0 is null, so seedInstance never stores null.
                scratchCardWebFragmentSwitching.getClass();
                instance = (scratchCardWebFragmentSwitching);
                break;
            case 1:
                ScratchCardWebFragment scratchCardWebFragmentView5 = (ScratchCardWebFragment) arg0;
                scratchCardWebFragmentView5.getClass();
                instance = (scratchCardWebFragmentView5);
                break;
            case 2:
                ScratchCardWebFragment scratchCardWebFragmentMembers = (ScratchCardWebFragment) arg0;
                scratchCardWebFragmentMembers.getClass();
                instance = (scratchCardWebFragmentMembers);
                break;
            case 3:
                ScratchCardWebFragment scratchCardWebFragmentMembers3 = (ScratchCardWebFragment) arg0;
                scratchCardWebFragmentMembers3.getClass();
                instance = (scratchCardWebFragmentMembers3);
                break;
            case 4:
                ScratchCardWebFragment scratchCardWebFragmentFragment = (ScratchCardWebFragment) arg0;
                scratchCardWebFragmentFragment.getClass();
                instance = (scratchCardWebFragmentFragment);
                break;
            case 5:
                ScratchCardWebFragment scratchCardWebFragmentInjector = (ScratchCardWebFragment) arg0;
                scratchCardWebFragmentInjector.getClass();
                instance = (scratchCardWebFragmentInjector);
                break;
            case 6:
                ScratchCardWebFragment scratchCardWebFragmentFets = (ScratchCardWebFragment) arg0;
                scratchCardWebFragmentFets.getClass();
                instance = (scratchCardWebFragmentFets);
                break;
            case 7:
                ScratchCardWebFragment scratchCardWebFragmentMembers12 = (ScratchCardWebFragment) arg0;
                scratchCardWebFragmentMembers12.getClass();
                instance = (scratchCardWebFragmentMembers12);
                break;
            case 8:
                ScratchCardWebFragment scratchCardWebFragmentView = (ScratchCardWebFragment) arg0;
                scratchCardWebFragmentView.getClass();
                instance = (scratchCardWebFragmentView);
                break;
            case 9:
                ScratchCardWebFragment scratchCardWebFragmentFragment3 = (ScratchCardWebFragment) arg0;
                scratchCardWebFragmentFragment3.getClass();
                instance = (scratchCardWebFragmentFragment3);
                break;
            case 10:
                ScratchCardWebFragment scratchCardWebFragmentMembers2 = (ScratchCardWebFragment) arg0;
                scratchCardWebFragmentMembers2.getClass();
                instance = (scratchCardWebFragmentMembers2);
                break;
            default:
                ScratchCardWebFragment scratchCardWebFragmentActivity = (ScratchCardWebFragment) arg0;
                scratchCardWebFragmentActivity.getClass();
                instance = (scratchCardWebFragmentActivity);
                break;
        }
    }
}
