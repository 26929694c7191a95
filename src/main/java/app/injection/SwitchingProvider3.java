/*
 * Keeps one EventDetailFragment3 handed in through seedInstance. In build, it creates the members
 * injector class that the id selects, always constructing it with the shared component and
 * injector id 11. seedInstance must run first, because every build branch passes the stored target
 * to LinearBarcodeWriter.requireSet before constructing anything. The twelve build branches name
 * twelve different injector classes, while every seedInstance branch does the same work whatever
 * the id.
 */
package app.injection;
import dagger.android.AndroidInjector;

import app.barcode.LinearBarcodeWriter;
import com.oblelia.oblelia_mobile_android.ui.event_details_v2.EventDetailFragment3;
import injector.MembersInjector;

/**
 * Captures one EventDetailFragment3 through inject() and builds injectors from get(). The id
 * chooses which injector class get() creates.
 */
public final class SwitchingProvider3 extends AbstractInjectorProvider {
    /**
     * Written only by seedInstance and read only by build. build uses it in the requireSet call
     * and never passes it to the injector it creates.
     */
    public EventDetailFragment3 target;
    /**
     * Fixed at construction. Ids 0 through 10 each pick one injector class in build, and any other
     * value picks the default MembersInjectorProvider2.
     */
    public final int id;
    /**
     * Declared as MembersInjector but cast to ActivityInjector in every build branch, so any other
     * implementation fails with ClassCastException when build runs.
     */
    public final MembersInjector component;

    public SwitchingProvider3(MembersInjector component, int id) {
        this.id = id;
        this.component = component;
    }

    // Every branch requires the target to have been set before building the injector.
    @Override
    public final AndroidInjector build() {
        // Example: with id 5, build calls requireSet on the target and returns new
        // FieldInjector8(component, 11). The 11 is the id passed to the created injector, separate
        // from this provider's own id.
        switch (this.id) {
            case 0:
                LinearBarcodeWriter.requireSet(this.target, EventDetailFragment3.class);
                return new MembersInjectorImpl((ActivityInjector) this.component, 11);
            case 1:
                LinearBarcodeWriter.requireSet(this.target, EventDetailFragment3.class);
                return new MemberInjector4((ActivityInjector) this.component, 11);
            case 2:
                LinearBarcodeWriter.requireSet(this.target, EventDetailFragment3.class);
                return new SwitchMembersInjector9((ActivityInjector) this.component, 11);
            case 3:
                LinearBarcodeWriter.requireSet(this.target, EventDetailFragment3.class);
                return new MembersInjector4((ActivityInjector) this.component, 11);
            case 4:
                LinearBarcodeWriter.requireSet(this.target, EventDetailFragment3.class);
                return new MembersInjector7((ActivityInjector) this.component, 11);
            case 5:
                LinearBarcodeWriter.requireSet(this.target, EventDetailFragment3.class);
                return new FieldInjector8((ActivityInjector) this.component, 11);
            case 6:
                LinearBarcodeWriter.requireSet(this.target, EventDetailFragment3.class);
                // Written with its package because the simple name MembersInjector already refers
                // to the imported injector.MembersInjector in this file.
                return new injection.MembersInjector((ActivityInjector) this.component, 11);
            case 7:
                LinearBarcodeWriter.requireSet(this.target, EventDetailFragment3.class);
                return new InjectorDispatcher((ActivityInjector) this.component, 11);
            case 8:
                LinearBarcodeWriter.requireSet(this.target, EventDetailFragment3.class);
                return new SwitchMembersInjector4((ActivityInjector) this.component, 11);
            case 9:
                LinearBarcodeWriter.requireSet(this.target, EventDetailFragment3.class);
                return new FieldInjector9((ActivityInjector) this.component, 11);
            case 10:
                LinearBarcodeWriter.requireSet(this.target, EventDetailFragment3.class);
                return new SwitchMembersInjector((ActivityInjector) this.component, 11);
            default:
                LinearBarcodeWriter.requireSet(this.target, EventDetailFragment3.class);
                // Any id outside 0 through 10, negatives included, lands here.
                return new MembersInjectorProvider2((ActivityInjector) this.component, 11);
        }
    }

    @Override
    public final void seedInstance(Object obj) {
        // The id only picks a branch. Every branch casts, null-checks and stores in the same way,
        // so the outcome doesn't depend on id.
        switch (this.id) {
            case 0:
                EventDetailFragment3 eventDetailFragment2 = (EventDetailFragment3) obj;
                // getClass() throws NullPointerException for a null obj, so a null instance is
                // refused before target changes. An object that isn't an EventDetailFragment3
                // fails one line earlier at the cast.
                eventDetailFragment2.getClass();
                // A second call replaces the stored instance, and the next build sees only the
                // latest one.
                this.target = eventDetailFragment2;
                return;
            case 1:
                EventDetailFragment3 eventDetailFragment22 = (EventDetailFragment3) obj;
                eventDetailFragment22.getClass();
                this.target = eventDetailFragment22;
                return;
            case 2:
                EventDetailFragment3 eventDetailFragment23 = (EventDetailFragment3) obj;
                eventDetailFragment23.getClass();
                this.target = eventDetailFragment23;
                return;
            case 3:
                EventDetailFragment3 eventDetailFragment24 = (EventDetailFragment3) obj;
                eventDetailFragment24.getClass();
                this.target = eventDetailFragment24;
                return;
            case 4:
                EventDetailFragment3 eventDetailFragment25 = (EventDetailFragment3) obj;
                eventDetailFragment25.getClass();
                this.target = eventDetailFragment25;
                return;
            case 5:
                EventDetailFragment3 eventDetailFragment26 = (EventDetailFragment3) obj;
                eventDetailFragment26.getClass();
                this.target = eventDetailFragment26;
                return;
            case 6:
                EventDetailFragment3 eventDetailFragment27 = (EventDetailFragment3) obj;
                eventDetailFragment27.getClass();
                this.target = eventDetailFragment27;
                return;
            case 7:
                EventDetailFragment3 eventDetailFragment28 = (EventDetailFragment3) obj;
                eventDetailFragment28.getClass();
                this.target = eventDetailFragment28;
                return;
            case 8:
                EventDetailFragment3 eventDetailFragment29 = (EventDetailFragment3) obj;
                eventDetailFragment29.getClass();
                this.target = eventDetailFragment29;
                return;
            case 9:
                EventDetailFragment3 eventDetailFragment210 = (EventDetailFragment3) obj;
                eventDetailFragment210.getClass();
                this.target = eventDetailFragment210;
                return;
            case 10:
                EventDetailFragment3 eventDetailFragment211 = (EventDetailFragment3) obj;
                eventDetailFragment211.getClass();
                this.target = eventDetailFragment211;
                return;
            default:
                EventDetailFragment3 eventDetailFragment212 = (EventDetailFragment3) obj;
                eventDetailFragment212.getClass();
                this.target = eventDetailFragment212;
                return;
        }
    }
}
