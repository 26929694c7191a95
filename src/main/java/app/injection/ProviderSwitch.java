/*
 * Produces a members injector for an ItemBinder in two calls. seedInstance records the binder in
 * model, and build passes that model with the ItemBinder class to LinearBarcodeWriter.requireSet,
 * then returns an injector built from component and the fixed index 20. seedInstance has to run
 * before build, because otherwise build passes a null model. caseIndex decides only which injector
 * class build constructs; seedInstance does the same work for every index.
 */
package app.injection;
import dagger.android.AndroidInjector;

public final class ProviderSwitch
        extends ProviderBase {
    /**
     * Holds the binder from the last successful seedInstance call. It starts null, and each later
     * successful call replaces it.
     */
    public app.profile.payment.ItemBinder model;

    /**
     * Selects the injector class in build. Values 0 to 10 map to eleven different classes, and any
     * other value yields MembersInjectorProvider2.
     */
    public final int caseIndex;

    /**
     * Declared as injector.Injector but cast to ActivityInjector in every build path, so a
     * component of another type makes build throw ClassCastException.
     */
    public final injector.Injector component;

    public ProviderSwitch(injector.Injector component, int caseIndex) {
        super();
        this.caseIndex = caseIndex;
        this.component = component;
    }

    /**
     * Example: caseIndex 8 returns new SwitchMembersInjector4(component, 20). Every case returns,
     * so listing 8 and 10 out of numeric order changes nothing. The returned injector receives
     * only component and 20, not model.
     */
    @Override
    public final AndroidInjector build() {
        switch (this.caseIndex) {
            case 8:
                app.barcode.LinearBarcodeWriter.requireSet(this.model, app.profile.payment.ItemBinder.class);
                return new SwitchMembersInjector4((ActivityInjector) this.component, 20);
            case 0:
                app.barcode.LinearBarcodeWriter.requireSet(this.model, app.profile.payment.ItemBinder.class);
                return new MembersInjectorImpl((ActivityInjector) this.component, 20);
            case 1:
                app.barcode.LinearBarcodeWriter.requireSet(this.model, app.profile.payment.ItemBinder.class);
                return new MemberInjector4((ActivityInjector) this.component, 20);
            case 2:
                app.barcode.LinearBarcodeWriter.requireSet(this.model, app.profile.payment.ItemBinder.class);
                return new SwitchMembersInjector9((ActivityInjector) this.component, 20);
            case 10:
                app.barcode.LinearBarcodeWriter.requireSet(this.model, app.profile.payment.ItemBinder.class);
                return new SwitchMembersInjector((ActivityInjector) this.component, 20);
            case 3:
                app.barcode.LinearBarcodeWriter.requireSet(this.model, app.profile.payment.ItemBinder.class);
                return new MembersInjector4((ActivityInjector) this.component, 20);
            case 4:
                app.barcode.LinearBarcodeWriter.requireSet(this.model, app.profile.payment.ItemBinder.class);
                return new MembersInjector7((ActivityInjector) this.component, 20);
            case 5:
                app.barcode.LinearBarcodeWriter.requireSet(this.model, app.profile.payment.ItemBinder.class);
                return new FieldInjector8((ActivityInjector) this.component, 20);
            case 6:
                app.barcode.LinearBarcodeWriter.requireSet(this.model, app.profile.payment.ItemBinder.class);
                // Index 6 constructs injection.MembersInjector, a class outside this package that
                // is named by its qualified name.
                return new injection.MembersInjector((ActivityInjector) this.component, 20);
            case 7:
                app.barcode.LinearBarcodeWriter.requireSet(this.model, app.profile.payment.ItemBinder.class);
                return new InjectorDispatcher((ActivityInjector) this.component, 20);
            case 9:
                app.barcode.LinearBarcodeWriter.requireSet(this.model, app.profile.payment.ItemBinder.class);
                return new FieldInjector9((ActivityInjector) this.component, 20);
        }
        // Reached for any caseIndex outside 0 to 10, such as 11. It makes the same requireSet call
        // before constructing MembersInjectorProvider2.
        app.barcode.LinearBarcodeWriter.requireSet(this.model, app.profile.payment.ItemBinder.class);
        return new MembersInjectorProvider2((ActivityInjector) this.component, 20);
    }

    /**
     * There is no case 3 label here, so index 3 runs the trailing statements after the switch.
     * Those statements do the same as every case, so the result is identical for all indexes.
     */
    @Override
    public final void seedInstance(Object instance) {
        switch (this.caseIndex) {
            case 8:
                // The cast throws ClassCastException for an object that isn't an ItemBinder, and
                // getClass() throws NullPointerException for null. Both happen before model is
                // assigned, so a failed call keeps the earlier model.
                instance = (app.profile.payment.ItemBinder) instance;
                ((app.profile.payment.ItemBinder) instance).getClass();
                this.model = ((app.profile.payment.ItemBinder) instance);
                return;
            case 0:
                instance = (app.profile.payment.ItemBinder) instance;
                ((app.profile.payment.ItemBinder) instance).getClass();
                this.model = ((app.profile.payment.ItemBinder) instance);
                return;
            case 1:
                instance = (app.profile.payment.ItemBinder) instance;
                ((app.profile.payment.ItemBinder) instance).getClass();
                this.model = ((app.profile.payment.ItemBinder) instance);
                return;
            case 2:
                instance = (app.profile.payment.ItemBinder) instance;
                ((app.profile.payment.ItemBinder) instance).getClass();
                this.model = ((app.profile.payment.ItemBinder) instance);
                return;
            case 10:
                instance = (app.profile.payment.ItemBinder) instance;
                ((app.profile.payment.ItemBinder) instance).getClass();
                this.model = ((app.profile.payment.ItemBinder) instance);
                return;
            case 4:
                instance = (app.profile.payment.ItemBinder) instance;
                ((app.profile.payment.ItemBinder) instance).getClass();
                this.model = ((app.profile.payment.ItemBinder) instance);
                return;
            case 5:
                instance = (app.profile.payment.ItemBinder) instance;
                ((app.profile.payment.ItemBinder) instance).getClass();
                this.model = ((app.profile.payment.ItemBinder) instance);
                return;
            case 6:
                instance = (app.profile.payment.ItemBinder) instance;
                ((app.profile.payment.ItemBinder) instance).getClass();
                this.model = ((app.profile.payment.ItemBinder) instance);
                return;
            case 7:
                instance = (app.profile.payment.ItemBinder) instance;
                ((app.profile.payment.ItemBinder) instance).getClass();
                this.model = ((app.profile.payment.ItemBinder) instance);
                return;
            case 9:
                instance = (app.profile.payment.ItemBinder) instance;
                ((app.profile.payment.ItemBinder) instance).getClass();
                this.model = ((app.profile.payment.ItemBinder) instance);
                return;
        }
        // Reached by index 3 and by every out-of-range index, with the same cast, null check and
        // store as the cases above.
        instance = (app.profile.payment.ItemBinder) instance;
        ((app.profile.payment.ItemBinder) instance).getClass();
        this.model = ((app.profile.payment.ItemBinder) instance);
    }
}
