/*
 * Keeps one CircularUserWidgetFragment per provider and turns it into a members injector.
 * seedInstance null-checks the fragment and stores it in target. build passes target to
 * LinearBarcodeWriter.requireSet and returns a new injector picked by kind, made from source cast
 * to ActivityInjector and the fixed argument 6. ServiceProvider2 with kind 16 creates one of these
 * with kind 4, so its build returns FieldInjector3 with 6.
 */
package app.injection;
import dagger.android.AndroidInjector;

import app.barcode.LinearBarcodeWriter;
import app.discover.fragments.CircularUserWidgetFragment;

public final class ProviderSwitchQ extends AbstractInjectorProvider {
    /**
     * Public and null until seedInstance runs, and replaced by each later call. build reads it
     * only for the requireSet check.
     */
    public CircularUserWidgetFragment target;
    /**
     * Chooses the injector class in build. In seedInstance every branch is the same, so there it
     * changes nothing.
     */
    public final int kind;
    /**
     * Every build branch casts this to ActivityInjector, so a source of another type throws
     * ClassCastException when build runs.
     */
    public final MembersInjector source;

    public ProviderSwitchQ(MembersInjector source, int kind) {
        super();
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final AndroidInjector build() {
        // Each call returns a new injector with argument 6; nothing is cached between calls. For
        // example, kind 10 gives MemberInjector with 6.
        switch (this.kind) {
            case 0:
                LinearBarcodeWriter.requireSet(this.target, CircularUserWidgetFragment.class);
                return new SwitchMembersInjector8((ActivityInjector) this.source, 6);
            case 1:
                LinearBarcodeWriter.requireSet(this.target, CircularUserWidgetFragment.class);
                return new SwitchMembersInjector5((ActivityInjector) this.source, 6);
            case 2:
                LinearBarcodeWriter.requireSet(this.target, CircularUserWidgetFragment.class);
                return new FieldInjector11((ActivityInjector) this.source, 6);
            case 3:
                LinearBarcodeWriter.requireSet(this.target, CircularUserWidgetFragment.class);
                return new InjectorTask((ActivityInjector) this.source, 6);
            case 4:
                LinearBarcodeWriter.requireSet(this.target, CircularUserWidgetFragment.class);
                return new FieldInjector3((ActivityInjector) this.source, 6);
            case 5:
                LinearBarcodeWriter.requireSet(this.target, CircularUserWidgetFragment.class);
                return new MembersInjectorSwitch2((ActivityInjector) this.source, 6);
            case 6:
                LinearBarcodeWriter.requireSet(this.target, CircularUserWidgetFragment.class);
                return new MemberInjector5((ActivityInjector) this.source, 6);
            case 7:
                LinearBarcodeWriter.requireSet(this.target, CircularUserWidgetFragment.class);
                return new SwitchMembersInjector2((ActivityInjector) this.source, 6);
            case 8:
                LinearBarcodeWriter.requireSet(this.target, CircularUserWidgetFragment.class);
                return new MembersInjector8((ActivityInjector) this.source, 6);
            case 9:
                LinearBarcodeWriter.requireSet(this.target, CircularUserWidgetFragment.class);
                return new SwitchMembersInjector6((ActivityInjector) this.source, 6);
            case 10:
                LinearBarcodeWriter.requireSet(this.target, CircularUserWidgetFragment.class);
                return new MemberInjector((ActivityInjector) this.source, 6);
            // Any kind below 0 or above 10 lands here and yields SwitchMembersInjector3.
            default:
                LinearBarcodeWriter.requireSet(this.target, CircularUserWidgetFragment.class);
                return new SwitchMembersInjector3((ActivityInjector) this.source, 6);
        }
    }

    @Override
    public final void seedInstance(Object obj) {
        // Casting first means a wrong object type throws ClassCastException before kind matters.
        CircularUserWidgetFragment circularUserWidgetFragment = (CircularUserWidgetFragment) obj;
        // The twelve branches are identical, so seeding works the same for every kind.
        switch (this.kind) {
            case 0:
                // getClass() on null throws NullPointerException, so a null fragment is rejected
                // here and never stored.
                circularUserWidgetFragment.getClass();
                this.target = circularUserWidgetFragment;
                return;
            case 1:
                circularUserWidgetFragment.getClass();
                this.target = circularUserWidgetFragment;
                return;
            case 2:
                circularUserWidgetFragment.getClass();
                this.target = circularUserWidgetFragment;
                return;
            case 3:
                circularUserWidgetFragment.getClass();
                this.target = circularUserWidgetFragment;
                return;
            case 4:
                circularUserWidgetFragment.getClass();
                this.target = circularUserWidgetFragment;
                return;
            case 5:
                circularUserWidgetFragment.getClass();
                this.target = circularUserWidgetFragment;
                return;
            case 6:
                circularUserWidgetFragment.getClass();
                this.target = circularUserWidgetFragment;
                return;
            case 7:
                circularUserWidgetFragment.getClass();
                this.target = circularUserWidgetFragment;
                return;
            case 8:
                circularUserWidgetFragment.getClass();
                this.target = circularUserWidgetFragment;
                return;
            case 9:
                circularUserWidgetFragment.getClass();
                this.target = circularUserWidgetFragment;
                return;
            case 10:
                circularUserWidgetFragment.getClass();
                this.target = circularUserWidgetFragment;
                return;
            default:
                circularUserWidgetFragment.getClass();
                this.target = circularUserWidgetFragment;
                return;
        }
    }
}
