/*
 * Pairs a stored EvleTiaDialog with an injector factory. seedInstance fills the dialog field, and
 * build passes that field with EvleTiaDialog.class to LinearBarcodeWriter.requireSet before
 * returning a newly constructed injector made from the factory cast to AppComponent2. Neither the
 * dialog nor the index reaches the injector; the index only picks its class, and being final it
 * makes one instance keep returning the same class.
 */
package app.injection;
import dagger.android.AndroidInjector;

import app.barcode.LinearBarcodeWriter;
import app.filterlist.EvleTiaDialog;
import app.injection.core.Injector;

/**
 * Holds one EvleTiaDialog and builds a members injector chosen by index. The index-to-class
 * table is the same as DelegateFactory2's, but the constant here is 26.
 */
public final class DelegateFactory3 extends ScopedProvider {
    /**
     * Starts null and, within this class, is written only by seedInstance. build reads it solely
     * as the requireSet argument, so a build before any seed passes null.
     */
    public EvleTiaDialog delegate;
    /**
     * Typed as Injector yet cast to AppComponent2 in every build branch, so any other
     * implementation makes build throw ClassCastException. ProviderSet6B passes an AppComponent2,
     * which keeps the cast valid.
     */
    public final Injector factory;
    /**
     * Values 0 to 10 each have a case in build and seedInstance, and any other value, including
     * negatives, goes to default.
     */
    public final int index;

    public DelegateFactory3(Injector injector, int i) {
        this.index = i;
        this.factory = injector;
    }

    /**
     * Worked example: ProviderSet6B index 7 constructs this class with index 6, so build takes
     * case 6 and returns injection.MembersInjector built with the component and 26. Every call
     * allocates a new injector.
     */
    @Override
    public final AndroidInjector build() {
        switch (this.index) {
            case 0:
                LinearBarcodeWriter.requireSet(this.delegate, EvleTiaDialog.class);
                return new MembersInjectorImpl((AppComponent2) this.factory, 26);
            case 1:
                LinearBarcodeWriter.requireSet(this.delegate, EvleTiaDialog.class);
                return new MemberInjector4((AppComponent2) this.factory, 26);
            case 2:
                LinearBarcodeWriter.requireSet(this.delegate, EvleTiaDialog.class);
                return new SwitchMembersInjector9((AppComponent2) this.factory, 26);
            case 3:
                LinearBarcodeWriter.requireSet(this.delegate, EvleTiaDialog.class);
                return new MembersInjector4((AppComponent2) this.factory, 26);
            case 4:
                LinearBarcodeWriter.requireSet(this.delegate, EvleTiaDialog.class);
                return new MembersInjector7((AppComponent2) this.factory, 26);
            case 5:
                LinearBarcodeWriter.requireSet(this.delegate, EvleTiaDialog.class);
                return new FieldInjector8((AppComponent2) this.factory, 26);
            case 6:
                LinearBarcodeWriter.requireSet(this.delegate, EvleTiaDialog.class);
                // Qualified name: the class comes from the top-level package injection rather than
                // from app.injection.
                return new injection.MembersInjector((AppComponent2) this.factory, 26);
            case 7:
                LinearBarcodeWriter.requireSet(this.delegate, EvleTiaDialog.class);
                return new InjectorDispatcher((AppComponent2) this.factory, 26);
            case 8:
                LinearBarcodeWriter.requireSet(this.delegate, EvleTiaDialog.class);
                return new SwitchMembersInjector4((AppComponent2) this.factory, 26);
            case 9:
                LinearBarcodeWriter.requireSet(this.delegate, EvleTiaDialog.class);
                return new FieldInjector9((AppComponent2) this.factory, 26);
            case 10:
                LinearBarcodeWriter.requireSet(this.delegate, EvleTiaDialog.class);
                return new SwitchMembersInjector((AppComponent2) this.factory, 26);
            // Reached by 11 and by any out-of-range index such as 42 or -1, returning
            // MembersInjectorProvider2.
            default:
                LinearBarcodeWriter.requireSet(this.delegate, EvleTiaDialog.class);
                return new MembersInjectorProvider2((AppComponent2) this.factory, 26);
        }
    }

    /**
     * The index has no effect because every branch is the same. A non-EvleTiaDialog argument
     * throws ClassCastException, and null throws NullPointerException from getClass(). Both happen
     * before the field is written, so a failed call keeps the earlier delegate, while a successful
     * one overwrites it.
     */
    @Override
    public final void seedInstance(Object obj) {
        // All twelve cases assign identically. Keep them in step, since editing one alone would
        // make the stored dialog depend on the index.
        switch (this.index) {
            case 0:
                EvleTiaDialog evleTiaDialog = (EvleTiaDialog) obj;
                evleTiaDialog.getClass();
                this.delegate = evleTiaDialog;
                return;
            case 1:
                EvleTiaDialog evleTiaDialog2 = (EvleTiaDialog) obj;
                evleTiaDialog2.getClass();
                this.delegate = evleTiaDialog2;
                return;
            case 2:
                EvleTiaDialog evleTiaDialog3 = (EvleTiaDialog) obj;
                evleTiaDialog3.getClass();
                this.delegate = evleTiaDialog3;
                return;
            case 3:
                EvleTiaDialog evleTiaDialog4 = (EvleTiaDialog) obj;
                evleTiaDialog4.getClass();
                this.delegate = evleTiaDialog4;
                return;
            case 4:
                EvleTiaDialog evleTiaDialog5 = (EvleTiaDialog) obj;
                evleTiaDialog5.getClass();
                this.delegate = evleTiaDialog5;
                return;
            case 5:
                EvleTiaDialog evleTiaDialog6 = (EvleTiaDialog) obj;
                evleTiaDialog6.getClass();
                this.delegate = evleTiaDialog6;
                return;
            case 6:
                EvleTiaDialog evleTiaDialog7 = (EvleTiaDialog) obj;
                evleTiaDialog7.getClass();
                this.delegate = evleTiaDialog7;
                return;
            case 7:
                EvleTiaDialog evleTiaDialog8 = (EvleTiaDialog) obj;
                evleTiaDialog8.getClass();
                this.delegate = evleTiaDialog8;
                return;
            case 8:
                EvleTiaDialog evleTiaDialog9 = (EvleTiaDialog) obj;
                evleTiaDialog9.getClass();
                this.delegate = evleTiaDialog9;
                return;
            case 9:
                EvleTiaDialog evleTiaDialog10 = (EvleTiaDialog) obj;
                evleTiaDialog10.getClass();
                this.delegate = evleTiaDialog10;
                return;
            case 10:
                EvleTiaDialog evleTiaDialog11 = (EvleTiaDialog) obj;
                evleTiaDialog11.getClass();
                this.delegate = evleTiaDialog11;
                return;
            default:
                EvleTiaDialog evleTiaDialog12 = (EvleTiaDialog) obj;
                evleTiaDialog12.getClass();
                this.delegate = evleTiaDialog12;
                return;
        }
    }
}
