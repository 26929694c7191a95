/*
 * Produces a members injector for a TwoFaDialogFragment in two calls. seedInstance records the
 * fragment in model, and build passes that model with the TwoFaDialogFragment class to
 * LinearBarcodeWriter.requireSet, then returns an injector built from component and the fixed
 * index 1. seedInstance has to run before build, because otherwise build passes a null model to
 * requireSet. caseIndex decides only which injector class build constructs; seedInstance behaves
 * the same for every index.
 */
package app.injection;
import dagger.android.AndroidInjector;

public final class ModelProviderSwitch
        extends InjectorBase {
    /**
     * Holds the fragment passed to the last successful seedInstance call. It starts null, and each
     * later successful call replaces it.
     */
    public app.login.TwoFaDialogFragment model;
    /**
     * Selects the injector class in build. Values 0 to 10 map to eleven different classes, and any
     * other value yields MembersInjector5.
     */
    public final int caseIndex;
    /**
     * Declared as injector.Injector but cast to ActivityInjector in every build path, so a
     * component of another type makes build throw ClassCastException.
     */
    public final injector.Injector component;

    public ModelProviderSwitch(injector.Injector component, int caseIndex) {
        super();
        this.caseIndex = caseIndex;
        this.component = component;
    }

    /**
     * Example: with caseIndex 4, build calls requireSet and returns new DialogInjector(component,
     * 1). The returned injector receives only component and the index 1, not model.
     */
    @Override
    public final AndroidInjector build() {
        switch (this.caseIndex) {
            case 0:
                app.barcode.LinearBarcodeWriter.requireSet(this.model, app.login.TwoFaDialogFragment.class);
                return new DefaultMembersInjector((ActivityInjector) this.component, 1);
            case 1:
                app.barcode.LinearBarcodeWriter.requireSet(this.model, app.login.TwoFaDialogFragment.class);
                return new NavigationMembersInjector4((ActivityInjector) this.component, 1);
            case 2:
                app.barcode.LinearBarcodeWriter.requireSet(this.model, app.login.TwoFaDialogFragment.class);
                return new FragmentInjector2((ActivityInjector) this.component, 1);
            case 3:
                app.barcode.LinearBarcodeWriter.requireSet(this.model, app.login.TwoFaDialogFragment.class);
                return new ViewInjector2((ActivityInjector) this.component, 1);
            case 4:
                app.barcode.LinearBarcodeWriter.requireSet(this.model, app.login.TwoFaDialogFragment.class);
                return new DialogInjector((ActivityInjector) this.component, 1);
            case 5:
                app.barcode.LinearBarcodeWriter.requireSet(this.model, app.login.TwoFaDialogFragment.class);
                return new SwitchingMembersInjector2((ActivityInjector) this.component, 1);
            case 6:
                app.barcode.LinearBarcodeWriter.requireSet(this.model, app.login.TwoFaDialogFragment.class);
                return new MemberInjectorA((ActivityInjector) this.component, 1);
            case 7:
                app.barcode.LinearBarcodeWriter.requireSet(this.model, app.login.TwoFaDialogFragment.class);
                return new ActivityMembersInjector2((ActivityInjector) this.component, 1);
            case 8:
                app.barcode.LinearBarcodeWriter.requireSet(this.model, app.login.TwoFaDialogFragment.class);
                return new FieldInjector5((ActivityInjector) this.component, 1);
            case 9:
                app.barcode.LinearBarcodeWriter.requireSet(this.model, app.login.TwoFaDialogFragment.class);
                return new SwitchingMembersInjectorCopy((ActivityInjector) this.component, 1);
            case 10:
                app.barcode.LinearBarcodeWriter.requireSet(this.model, app.login.TwoFaDialogFragment.class);
                return new FragmentMemberInjector2((ActivityInjector) this.component, 1);
        }
        // Reached when caseIndex lies outside 0 to 10, for example -1 or 11. It performs the same
        // requireSet call before constructing MembersInjector5.
        app.barcode.LinearBarcodeWriter.requireSet(this.model, app.login.TwoFaDialogFragment.class);
        return new MembersInjector5((ActivityInjector) this.component, 1);
    }

    /**
     * Every branch performs the same steps, so caseIndex has no effect on what this method does.
     */
    @Override
    public final void seedInstance(Object target) {
        switch (this.caseIndex) {
            case 0:
                // The cast throws ClassCastException for an object that isn't a
                // TwoFaDialogFragment, and getClass() throws NullPointerException for null. Both
                // happen before model is assigned, so a failed call leaves the previous model in
                // place.
                target = (app.login.TwoFaDialogFragment) target;
                ((app.login.TwoFaDialogFragment) target).getClass();
                this.model = ((app.login.TwoFaDialogFragment) target);
                return;
            case 1:
                target = (app.login.TwoFaDialogFragment) target;
                ((app.login.TwoFaDialogFragment) target).getClass();
                this.model = ((app.login.TwoFaDialogFragment) target);
                return;
            case 2:
                target = (app.login.TwoFaDialogFragment) target;
                ((app.login.TwoFaDialogFragment) target).getClass();
                this.model = ((app.login.TwoFaDialogFragment) target);
                return;
            case 3:
                target = (app.login.TwoFaDialogFragment) target;
                ((app.login.TwoFaDialogFragment) target).getClass();
                this.model = ((app.login.TwoFaDialogFragment) target);
                return;
            case 4:
                target = (app.login.TwoFaDialogFragment) target;
                ((app.login.TwoFaDialogFragment) target).getClass();
                this.model = ((app.login.TwoFaDialogFragment) target);
                return;
            case 5:
                target = (app.login.TwoFaDialogFragment) target;
                ((app.login.TwoFaDialogFragment) target).getClass();
                this.model = ((app.login.TwoFaDialogFragment) target);
                return;
            case 6:
                target = (app.login.TwoFaDialogFragment) target;
                ((app.login.TwoFaDialogFragment) target).getClass();
                this.model = ((app.login.TwoFaDialogFragment) target);
                return;
            case 7:
                target = (app.login.TwoFaDialogFragment) target;
                ((app.login.TwoFaDialogFragment) target).getClass();
                this.model = ((app.login.TwoFaDialogFragment) target);
                return;
            case 8:
                target = (app.login.TwoFaDialogFragment) target;
                ((app.login.TwoFaDialogFragment) target).getClass();
                this.model = ((app.login.TwoFaDialogFragment) target);
                return;
            case 9:
                target = (app.login.TwoFaDialogFragment) target;
                ((app.login.TwoFaDialogFragment) target).getClass();
                this.model = ((app.login.TwoFaDialogFragment) target);
                return;
            case 10:
                target = (app.login.TwoFaDialogFragment) target;
                ((app.login.TwoFaDialogFragment) target).getClass();
                this.model = ((app.login.TwoFaDialogFragment) target);
                return;
        }
        // Out-of-range indexes reach this code, which performs the same cast, null check and store
        // as the numbered cases.
        target = (app.login.TwoFaDialogFragment) target;
        ((app.login.TwoFaDialogFragment) target).getClass();
        this.model = ((app.login.TwoFaDialogFragment) target);
    }
}
