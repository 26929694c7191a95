/*
 * Binds one EventDetailsBottomSheetDialog through seedInstance and later builds an injector whose
 * class depends on the index fixed at construction. The constructor stores a di.MembersInjector.
 * build casts it to ActivityInjector and passes it, always with the constant 15, to the chosen
 * injector class, so building only succeeds when the stored object is an ActivityInjector. The
 * fragment field is shared state: seedInstance writes it, and build hands it to
 * LinearBarcodeWriter.requireSet before constructing, so seeding has to come first. The bound
 * dialog itself is not passed to the injector that build returns.
 */
package app.injection;
import dagger.android.AndroidInjector;

import app.barcode.LinearBarcodeWriter;
import com.oblelia.oblelia_mobile_android.ui.event_details_v2.EventDetailsBottomSheetDialog;

public final class EventDetailsSwitchProvider extends ProviderBase {
    /**
     * Kept as the interface type but cast to ActivityInjector on every build call. Any other
     * implementation is accepted by the constructor and then fails in build with
     * ClassCastException.
     */
    public final di.MembersInjector component;
    public final int index;
    /**
     * Mutable and null until seedInstance runs; each later seedInstance call replaces it.
     */
    public EventDetailsBottomSheetDialog fragment;

    /**
     * Neither argument is checked. The index is not limited to 0 to 10, and every other value
     * falls into the default branch of both switches.
     */
    public EventDetailsSwitchProvider(di.MembersInjector activityInjector, int i) {
        this.index = i;
        this.component = activityInjector;
    }

    // The index picks which injector is handed out; the dialog has to be bound first.
    @Override
    public final AndroidInjector build() {
        // The injector class changes with the index, while the second constructor argument stays
        // 15 in every branch. For example, index 6 yields a MembersInjector12 over the stored
        // component with 15, and index 0 yields a FieldInjector7 with the same pair.
        switch (this.index) {
            case 0:
                LinearBarcodeWriter.requireSet(this.fragment, EventDetailsBottomSheetDialog.class);
                // In every branch requireSet is called before the cast, so a ClassCastException
                // from the cast can only arise after requireSet has returned.
                return new FieldInjector7((ActivityInjector) this.component, 15);
            case 1:
                LinearBarcodeWriter.requireSet(this.fragment, EventDetailsBottomSheetDialog.class);
                return new MembersInjectorSwitch((ActivityInjector) this.component, 15);
            case 2:
                LinearBarcodeWriter.requireSet(this.fragment, EventDetailsBottomSheetDialog.class);
                return new MembersInjectorSwitch3((ActivityInjector) this.component, 15);
            case 3:
                LinearBarcodeWriter.requireSet(this.fragment, EventDetailsBottomSheetDialog.class);
                return new MembersInjector3((ActivityInjector) this.component, 15);
            case 4:
                LinearBarcodeWriter.requireSet(this.fragment, EventDetailsBottomSheetDialog.class);
                return new MembersInjector6((ActivityInjector) this.component, 15);
            case 5:
                LinearBarcodeWriter.requireSet(this.fragment, EventDetailsBottomSheetDialog.class);
                return new FragmentMembersInjector7((ActivityInjector) this.component, 15);
            case 6:
                LinearBarcodeWriter.requireSet(this.fragment, EventDetailsBottomSheetDialog.class);
                return new MembersInjector12((ActivityInjector) this.component, 15);
            case 7:
                LinearBarcodeWriter.requireSet(this.fragment, EventDetailsBottomSheetDialog.class);
                return new ViewInjector((ActivityInjector) this.component, 15);
            case 8:
                LinearBarcodeWriter.requireSet(this.fragment, EventDetailsBottomSheetDialog.class);
                return new ViewInjector5((ActivityInjector) this.component, 15);
            case 9:
                LinearBarcodeWriter.requireSet(this.fragment, EventDetailsBottomSheetDialog.class);
                return new FieldInjector6((ActivityInjector) this.component, 15);
            case 10:
                LinearBarcodeWriter.requireSet(this.fragment, EventDetailsBottomSheetDialog.class);
                return new SwitchingInjector((ActivityInjector) this.component, 15);
            // Taken by 11 and by every index outside 0 to 10, giving FragmentMembersInjector3.
            default:
                LinearBarcodeWriter.requireSet(this.fragment, EventDetailsBottomSheetDialog.class);
                return new FragmentMembersInjector3((ActivityInjector) this.component, 15);
        }
    }

    /**
     * All twelve cases are identical, so the index does not change how the dialog is bound. A
     * non-EventDetailsBottomSheetDialog argument throws ClassCastException and leaves fragment as
     * it was.
     */
    @Override
    public final void seedInstance(Object obj) {
        switch (this.index) {
            case 0:
                EventDetailsBottomSheetDialog eventDetailsBottomSheetDialog = (EventDetailsBottomSheetDialog) obj;
                // getClass() serves only to dereference obj. A null argument survives the cast but
                // throws NullPointerException here, before fragment is assigned.
                eventDetailsBottomSheetDialog.getClass();
                this.fragment = eventDetailsBottomSheetDialog;
                return;
            case 1:
                EventDetailsBottomSheetDialog eventDetailsBottomSheetDialog2 = (EventDetailsBottomSheetDialog) obj;
                eventDetailsBottomSheetDialog2.getClass();
                this.fragment = eventDetailsBottomSheetDialog2;
                return;
            case 2:
                EventDetailsBottomSheetDialog eventDetailsBottomSheetDialog3 = (EventDetailsBottomSheetDialog) obj;
                eventDetailsBottomSheetDialog3.getClass();
                this.fragment = eventDetailsBottomSheetDialog3;
                return;
            case 3:
                EventDetailsBottomSheetDialog eventDetailsBottomSheetDialog4 = (EventDetailsBottomSheetDialog) obj;
                eventDetailsBottomSheetDialog4.getClass();
                this.fragment = eventDetailsBottomSheetDialog4;
                return;
            case 4:
                EventDetailsBottomSheetDialog eventDetailsBottomSheetDialog5 = (EventDetailsBottomSheetDialog) obj;
                eventDetailsBottomSheetDialog5.getClass();
                this.fragment = eventDetailsBottomSheetDialog5;
                return;
            case 5:
                EventDetailsBottomSheetDialog eventDetailsBottomSheetDialog6 = (EventDetailsBottomSheetDialog) obj;
                eventDetailsBottomSheetDialog6.getClass();
                this.fragment = eventDetailsBottomSheetDialog6;
                return;
            case 6:
                EventDetailsBottomSheetDialog eventDetailsBottomSheetDialog7 = (EventDetailsBottomSheetDialog) obj;
                eventDetailsBottomSheetDialog7.getClass();
                this.fragment = eventDetailsBottomSheetDialog7;
                return;
            case 7:
                EventDetailsBottomSheetDialog eventDetailsBottomSheetDialog8 = (EventDetailsBottomSheetDialog) obj;
                eventDetailsBottomSheetDialog8.getClass();
                this.fragment = eventDetailsBottomSheetDialog8;
                return;
            case 8:
                EventDetailsBottomSheetDialog eventDetailsBottomSheetDialog9 = (EventDetailsBottomSheetDialog) obj;
                eventDetailsBottomSheetDialog9.getClass();
                this.fragment = eventDetailsBottomSheetDialog9;
                return;
            case 9:
                EventDetailsBottomSheetDialog eventDetailsBottomSheetDialog10 = (EventDetailsBottomSheetDialog) obj;
                eventDetailsBottomSheetDialog10.getClass();
                this.fragment = eventDetailsBottomSheetDialog10;
                return;
            case 10:
                EventDetailsBottomSheetDialog eventDetailsBottomSheetDialog11 = (EventDetailsBottomSheetDialog) obj;
                eventDetailsBottomSheetDialog11.getClass();
                this.fragment = eventDetailsBottomSheetDialog11;
                return;
            // Out-of-range indexes bind the dialog exactly like the numbered cases.
            default:
                EventDetailsBottomSheetDialog eventDetailsBottomSheetDialog12 = (EventDetailsBottomSheetDialog) obj;
                eventDetailsBottomSheetDialog12.getClass();
                this.fragment = eventDetailsBottomSheetDialog12;
                return;
        }
    }
}
