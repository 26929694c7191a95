/*
 * Stores one EventSocialFragment2 given to seedInstance() and, in build(), creates the members
 * injector that the fixed variant selects. build() expects seedInstance() to have run first: each
 * branch passes the stored target and EventSocialFragment2.class to LinearBarcodeWriter.requireSet
 * before constructing anything. Every created injector receives the stored injector cast to
 * ActivityInjector and the constant 6, but not the target. seedInstance() behaves the same
 * whatever the variant is.
 */
package app.injection;

import dagger.android.AndroidInjector;
import app.barcode.LinearBarcodeWriter;
import com.oblelia.oblelia_mobile_android.ui.event_details_v2.EventSocialFragment2;

public final class EventDetailsInjectorProvider extends AbstractInjectorProvider {
    /**
     * Null until a successful seedInstance() call, and replaced by each later one.
     */
    public EventSocialFragment2 target;
    /**
     * Selects the injector class in build(). Values 0 to 10 are explicit, and all other ints,
     * including negatives, build a MembersInjectorProvider2.
     */
    public final int variant;
    /**
     * Kept as an AndroidInjector but cast to ActivityInjector in every build() branch, so a
     * different implementation fails there with ClassCastException.
     */
    public final AndroidInjector injector;

    /**
     * No superclass constructor is called explicitly, so the no-argument one runs first. The int
     * becomes this provider's variant, unrelated to the 6 given to the built injectors.
     */
    public EventDetailsInjectorProvider(AndroidInjector membersInjector, int i) {
        this.variant = i;
        this.injector = membersInjector;
    }

    // each branch first checks that the target instance was seeded
    @Override 
    public final AndroidInjector build() {
        // Example: variant 4 returns a MembersInjector7 wrapping the stored injector with variant
        // 6. Variant 11 or 99 returns a MembersInjectorProvider2 with variant 6.
        switch (this.variant) {
            case 0:
                // The check runs before the injector is constructed, so nothing is built until the
                // target has been passed to it.
                LinearBarcodeWriter.requireSet(this.target, EventSocialFragment2.class);
                return new MembersInjectorImpl((ActivityInjector) this.injector, 6);
            case 1:
                LinearBarcodeWriter.requireSet(this.target, EventSocialFragment2.class);
                return new MemberInjector4((ActivityInjector) this.injector, 6);
            case 2:
                LinearBarcodeWriter.requireSet(this.target, EventSocialFragment2.class);
                return new SwitchMembersInjector9((ActivityInjector) this.injector, 6);
            case 3:
                LinearBarcodeWriter.requireSet(this.target, EventSocialFragment2.class);
                return new MembersInjector4((ActivityInjector) this.injector, 6);
            case 4:
                LinearBarcodeWriter.requireSet(this.target, EventSocialFragment2.class);
                return new MembersInjector7((ActivityInjector) this.injector, 6);
            case 5:
                LinearBarcodeWriter.requireSet(this.target, EventSocialFragment2.class);
                return new FieldInjector8((ActivityInjector) this.injector, 6);
            case 6:
                LinearBarcodeWriter.requireSet(this.target, EventSocialFragment2.class);
                // This name is fully qualified, so it refers to the MembersInjector class in
                // package injection, not to a class in app.injection.
                return new injection.MembersInjector((ActivityInjector) this.injector, 6);
            case 7:
                LinearBarcodeWriter.requireSet(this.target, EventSocialFragment2.class);
                return new InjectorDispatcher((ActivityInjector) this.injector, 6);
            case 8:
                LinearBarcodeWriter.requireSet(this.target, EventSocialFragment2.class);
                return new SwitchMembersInjector4((ActivityInjector) this.injector, 6);
            case 9:
                LinearBarcodeWriter.requireSet(this.target, EventSocialFragment2.class);
                return new FieldInjector9((ActivityInjector) this.injector, 6);
            case 10:
                LinearBarcodeWriter.requireSet(this.target, EventSocialFragment2.class);
                return new SwitchMembersInjector((ActivityInjector) this.injector, 6);
            default:
                LinearBarcodeWriter.requireSet(this.target, EventSocialFragment2.class);
                return new MembersInjectorProvider2((ActivityInjector) this.injector, 6);
        }
    }

    @Override 
    public final void seedInstance(Object obj) {
        switch (this.variant) {
            case 0:
                // A non-EventSocialFragment2 argument throws ClassCastException here. A null one
                // passes the cast but throws NullPointerException on getClass() below. In both
                // cases target is left as it was.
                EventSocialFragment2 eventSocialFragment2 = (EventSocialFragment2) obj;
                // Present only to force the null check; the returned class is unused.
                eventSocialFragment2.getClass();
                this.target = eventSocialFragment2;
                return;
            case 1:
                EventSocialFragment2 eventSocialFragment22 = (EventSocialFragment2) obj;
                eventSocialFragment22.getClass();
                this.target = eventSocialFragment22;
                return;
            case 2:
                EventSocialFragment2 eventSocialFragment23 = (EventSocialFragment2) obj;
                eventSocialFragment23.getClass();
                this.target = eventSocialFragment23;
                return;
            case 3:
                EventSocialFragment2 eventSocialFragment24 = (EventSocialFragment2) obj;
                eventSocialFragment24.getClass();
                this.target = eventSocialFragment24;
                return;
            case 4:
                EventSocialFragment2 eventSocialFragment25 = (EventSocialFragment2) obj;
                eventSocialFragment25.getClass();
                this.target = eventSocialFragment25;
                return;
            case 5:
                EventSocialFragment2 eventSocialFragment26 = (EventSocialFragment2) obj;
                eventSocialFragment26.getClass();
                this.target = eventSocialFragment26;
                return;
            case 6:
                EventSocialFragment2 eventSocialFragment27 = (EventSocialFragment2) obj;
                eventSocialFragment27.getClass();
                this.target = eventSocialFragment27;
                return;
            case 7:
                EventSocialFragment2 eventSocialFragment28 = (EventSocialFragment2) obj;
                eventSocialFragment28.getClass();
                this.target = eventSocialFragment28;
                return;
            case 8:
                EventSocialFragment2 eventSocialFragment29 = (EventSocialFragment2) obj;
                eventSocialFragment29.getClass();
                this.target = eventSocialFragment29;
                return;
            case 9:
                EventSocialFragment2 eventSocialFragment210 = (EventSocialFragment2) obj;
                eventSocialFragment210.getClass();
                this.target = eventSocialFragment210;
                return;
            case 10:
                EventSocialFragment2 eventSocialFragment211 = (EventSocialFragment2) obj;
                eventSocialFragment211.getClass();
                this.target = eventSocialFragment211;
                return;
            default:
                EventSocialFragment2 eventSocialFragment212 = (EventSocialFragment2) obj;
                eventSocialFragment212.getClass();
                this.target = eventSocialFragment212;
                return;
        }
    }
}
