/*
 * Stores an EvtaVioFragment in seedInstance() and builds a members injector in build(), choosing
 * the injector class by the variant fixed at construction. build() depends on seedInstance()
 * having run first, because each branch passes the stored target and EvtaVioFragment.class to
 * LinearBarcodeWriter.requireSet before constructing. The target is used only for that check and
 * is not passed to the new injector. The stored injector is cast to ActivityInjector in every
 * branch.
 */
package app.injection;

import dagger.android.AndroidInjector;
import app.evtavio.EvtaVioFragment;
import app.barcode.LinearBarcodeWriter;

/**
 * Keeps one EvtaVioFragment set by b() and builds a members injector in a(). The variant decides
 * the injector class, and all of them receive the component and the fixed argument 1.
 */
public final class ModuleInjectorProvider extends BaseProvider {
    /**
     * Null until seedInstance() completes, and overwritten by each later call.
     */
    public EvtaVioFragment target;
    /**
     * Values 0 to 10 select explicit build() branches, and every other int, including negatives,
     * builds a ViewMembersInjector3.
     */
    public final int variant;
    /**
     * Typed as AndroidInjector, but each build() branch casts it to ActivityInjector, so any other
     * implementation throws ClassCastException when build() runs.
     */
    public final AndroidInjector injector;

    /**
     * The superclass's no-argument constructor runs first. The int sets this provider's own
     * variant, not the argument given to the built injectors.
     */
    public ModuleInjectorProvider(AndroidInjector membersInjector, int i) {
        super();
        this.variant = i;
        this.injector = membersInjector;
    }

    // each branch first checks that the target instance was seeded
    @Override
    public final AndroidInjector build() {
        // Example: variant 7 returns a new ActivityMembersInjector wrapping the stored injector
        // with argument 1, and variant 12 returns a ViewMembersInjector3. A new object is created
        // on every call.
        switch (this.variant) {
            case 0:
                // Runs before construction, so the target is checked before any injector is built.
                LinearBarcodeWriter.requireSet(this.target, EvtaVioFragment.class);
                return new FragmentMembersInjector2((ActivityInjector) this.injector, 1);
            case 1:
                LinearBarcodeWriter.requireSet(this.target, EvtaVioFragment.class);
                return new MembersInjector11((ActivityInjector) this.injector, 1);
            case 2:
                LinearBarcodeWriter.requireSet(this.target, EvtaVioFragment.class);
                return new FieldInjector((ActivityInjector) this.injector, 1);
            case 3:
                LinearBarcodeWriter.requireSet(this.target, EvtaVioFragment.class);
                return new SwitchingMembersInjector((ActivityInjector) this.injector, 1);
            case 4:
                LinearBarcodeWriter.requireSet(this.target, EvtaVioFragment.class);
                return new MembersInjector9((ActivityInjector) this.injector, 1);
            case 5:
                LinearBarcodeWriter.requireSet(this.target, EvtaVioFragment.class);
                return new ScreenMembersInjector2((ActivityInjector) this.injector, 1);
            case 6:
                LinearBarcodeWriter.requireSet(this.target, EvtaVioFragment.class);
                return new ViewModelMembersInjector((ActivityInjector) this.injector, 1);
            case 7:
                LinearBarcodeWriter.requireSet(this.target, EvtaVioFragment.class);
                return new ActivityMembersInjector((ActivityInjector) this.injector, 1);
            case 8:
                LinearBarcodeWriter.requireSet(this.target, EvtaVioFragment.class);
                return new ScreenInjector2((ActivityInjector) this.injector, 1);
            case 9:
                LinearBarcodeWriter.requireSet(this.target, EvtaVioFragment.class);
                return new DialogMembersInjector((ActivityInjector) this.injector, 1);
            case 10:
                LinearBarcodeWriter.requireSet(this.target, EvtaVioFragment.class);
                return new ActivityMemberInjector((ActivityInjector) this.injector, 1);
            default:
                LinearBarcodeWriter.requireSet(this.target, EvtaVioFragment.class);
                return new ViewMembersInjector3((ActivityInjector) this.injector, 1);
        }
    }

    @Override
    public final void seedInstance(Object obj) {
        switch (this.variant) {
            case 0:
                // Any other type throws ClassCastException on the cast, and null throws
                // NullPointerException on getClass() below. Either failure skips the assignment
                // and keeps the old target.
                EvtaVioFragment evtaVioFragment = (EvtaVioFragment) obj;
                // Used only as a null check; the returned class is discarded.
                evtaVioFragment.getClass();
                this.target = evtaVioFragment;
                return;
            case 1:
                EvtaVioFragment evtaVioFragment2 = (EvtaVioFragment) obj;
                evtaVioFragment2.getClass();
                this.target = evtaVioFragment2;
                return;
            case 2:
                EvtaVioFragment evtaVioFragment3 = (EvtaVioFragment) obj;
                evtaVioFragment3.getClass();
                this.target = evtaVioFragment3;
                return;
            case 3:
                EvtaVioFragment evtaVioFragment4 = (EvtaVioFragment) obj;
                evtaVioFragment4.getClass();
                this.target = evtaVioFragment4;
                return;
            case 4:
                EvtaVioFragment evtaVioFragment5 = (EvtaVioFragment) obj;
                evtaVioFragment5.getClass();
                this.target = evtaVioFragment5;
                return;
            case 5:
                EvtaVioFragment evtaVioFragment6 = (EvtaVioFragment) obj;
                evtaVioFragment6.getClass();
                this.target = evtaVioFragment6;
                return;
            case 6:
                EvtaVioFragment evtaVioFragment7 = (EvtaVioFragment) obj;
                evtaVioFragment7.getClass();
                this.target = evtaVioFragment7;
                return;
            case 7:
                EvtaVioFragment evtaVioFragment8 = (EvtaVioFragment) obj;
                evtaVioFragment8.getClass();
                this.target = evtaVioFragment8;
                return;
            case 8:
                EvtaVioFragment evtaVioFragment9 = (EvtaVioFragment) obj;
                evtaVioFragment9.getClass();
                this.target = evtaVioFragment9;
                return;
            case 9:
                EvtaVioFragment evtaVioFragment10 = (EvtaVioFragment) obj;
                evtaVioFragment10.getClass();
                this.target = evtaVioFragment10;
                return;
            case 10:
                EvtaVioFragment evtaVioFragment11 = (EvtaVioFragment) obj;
                evtaVioFragment11.getClass();
                this.target = evtaVioFragment11;
                return;
            default:
                EvtaVioFragment evtaVioFragment12 = (EvtaVioFragment) obj;
                evtaVioFragment12.getClass();
                this.target = evtaVioFragment12;
                return;
        }
    }
}
