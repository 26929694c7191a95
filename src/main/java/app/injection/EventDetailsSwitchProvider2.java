/*
 * Builds a member injector for an EventDetailFragment3: seedInstance records the fragment, and
 * build checks it is present and returns the injector picked by caseIndex. Each injector gets the
 * shared MembersInjector cast to AppComponent2 and the constant 20. The case order matches
 * ProfileSwitchProvider's, which passes 7 instead.
 */
package app.injection;
import dagger.android.AndroidInjector;

import app.barcode.LinearBarcodeWriter;
import app.injector.MembersInjector;
import com.oblelia.oblelia_mobile_android.ui.event_details_v2.EventDetailFragment3;

/**
 * caseIndex and factory are final, while eventDetails is replaced on every seedInstance call.
 * Build therefore always checks the most recent fragment.
 */
public final class EventDetailsSwitchProvider2 extends ProviderBase2 {
    public EventDetailFragment3 eventDetails;
    public final int caseIndex;
    public final MembersInjector factory;

    /**
     * No validation happens here; any int is kept, and values other than 0 to 10 reach the default
     * branch of build.
     */
    public EventDetailsSwitchProvider2(MembersInjector membersInjector, int i2) {
        this.caseIndex = i2;
        this.factory = membersInjector;
    }

    // Requires the seeded fragment, then builds the injector chosen by caseIndex.
    @Override
    public final AndroidInjector build() {
        // Example: caseIndex 3 returns an InjectorTask, and any value outside 0 to 10, such as 12,
        // returns a SwitchMembersInjector3. The AppComponent2 cast throws ClassCastException if
        // the constructor got another MembersInjector, and a new injector is made on each call.
        switch (this.caseIndex) {
            case 0:
                LinearBarcodeWriter.requireSet(this.eventDetails, EventDetailFragment3.class);
                return new SwitchMembersInjector8((AppComponent2) this.factory, 20);
            case 1:
                LinearBarcodeWriter.requireSet(this.eventDetails, EventDetailFragment3.class);
                return new SwitchMembersInjector5((AppComponent2) this.factory, 20);
            case 2:
                LinearBarcodeWriter.requireSet(this.eventDetails, EventDetailFragment3.class);
                return new FieldInjector11((AppComponent2) this.factory, 20);
            case 3:
                LinearBarcodeWriter.requireSet(this.eventDetails, EventDetailFragment3.class);
                return new InjectorTask((AppComponent2) this.factory, 20);
            case 4:
                LinearBarcodeWriter.requireSet(this.eventDetails, EventDetailFragment3.class);
                return new FieldInjector3((AppComponent2) this.factory, 20);
            case 5:
                LinearBarcodeWriter.requireSet(this.eventDetails, EventDetailFragment3.class);
                return new MembersInjectorSwitch2((AppComponent2) this.factory, 20);
            case 6:
                LinearBarcodeWriter.requireSet(this.eventDetails, EventDetailFragment3.class);
                return new MemberInjector5((AppComponent2) this.factory, 20);
            case 7:
                LinearBarcodeWriter.requireSet(this.eventDetails, EventDetailFragment3.class);
                return new SwitchMembersInjector2((AppComponent2) this.factory, 20);
            case 8:
                LinearBarcodeWriter.requireSet(this.eventDetails, EventDetailFragment3.class);
                return new MembersInjector8((AppComponent2) this.factory, 20);
            case 9:
                LinearBarcodeWriter.requireSet(this.eventDetails, EventDetailFragment3.class);
                return new SwitchMembersInjector6((AppComponent2) this.factory, 20);
            case 10:
                LinearBarcodeWriter.requireSet(this.eventDetails, EventDetailFragment3.class);
                return new MemberInjector((AppComponent2) this.factory, 20);
            default:
                LinearBarcodeWriter.requireSet(this.eventDetails, EventDetailFragment3.class);
                return new SwitchMembersInjector3((AppComponent2) this.factory, 20);
        }
    }

    @Override
    public final void seedInstance(Object obj) {
        // The branches are identical, so the index plays no part in seeding. A wrong type fails at
        // the cast with ClassCastException, and null fails at getClass() with NullPointerException
        // before the field is written, so eventDetails keeps its earlier value.
        switch (this.caseIndex) {
            case 0:
                EventDetailFragment3 eventDetails2 = (EventDetailFragment3) obj;
                eventDetails2.getClass();
                this.eventDetails = eventDetails2;
                return;
            case 1:
                EventDetailFragment3 eventDetails4 = (EventDetailFragment3) obj;
                eventDetails4.getClass();
                this.eventDetails = eventDetails4;
                return;
            case 2:
                EventDetailFragment3 eventDetails6 = (EventDetailFragment3) obj;
                eventDetails6.getClass();
                this.eventDetails = eventDetails6;
                return;
            case 3:
                EventDetailFragment3 eventDetails8 = (EventDetailFragment3) obj;
                eventDetails8.getClass();
                this.eventDetails = eventDetails8;
                return;
            case 4:
                EventDetailFragment3 eventDetails10 = (EventDetailFragment3) obj;
                eventDetails10.getClass();
                this.eventDetails = eventDetails10;
                return;
            case 5:
                EventDetailFragment3 eventDetails12 = (EventDetailFragment3) obj;
                eventDetails12.getClass();
                this.eventDetails = eventDetails12;
                return;
            case 6:
                EventDetailFragment3 eventDetails14 = (EventDetailFragment3) obj;
                eventDetails14.getClass();
                this.eventDetails = eventDetails14;
                return;
            case 7:
                EventDetailFragment3 eventDetails16 = (EventDetailFragment3) obj;
                eventDetails16.getClass();
                this.eventDetails = eventDetails16;
                return;
            case 8:
                EventDetailFragment3 eventDetails18 = (EventDetailFragment3) obj;
                eventDetails18.getClass();
                this.eventDetails = eventDetails18;
                return;
            case 9:
                EventDetailFragment3 eventDetails20 = (EventDetailFragment3) obj;
                eventDetails20.getClass();
                this.eventDetails = eventDetails20;
                return;
            case 10:
                EventDetailFragment3 eventDetails22 = (EventDetailFragment3) obj;
                eventDetails22.getClass();
                this.eventDetails = eventDetails22;
                return;
            default:
                EventDetailFragment3 eventDetails24 = (EventDetailFragment3) obj;
                eventDetails24.getClass();
                this.eventDetails = eventDetails24;
                return;
        }
    }
}
