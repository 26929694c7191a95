/*
 * Stores an EventDetailsSheet passed to seedInstance, and on build passes that sheet to
 * LinearBarcodeWriter.requireSet, then creates one of twelve injector objects chosen by the index
 * fixed at construction. seedInstance runs the same steps for every index, so the index only
 * affects build. seedInstance is the only method in this class that writes target, so calling
 * build first hands requireSet a null target unless target was assigned directly. Unlike the other
 * switching providers in this package, it keeps no container, and the injectors it creates receive
 * only an int.
 */
package app.injection;
import dagger.android.AndroidInjector;

import app.barcode.LinearBarcodeWriter;
import app.codec.CodecLogger;
import app.inject.Injector;
import com.oblelia.oblelia_mobile_android.ui.event_details_v2.EventDetailsSheet;

public final class EventDetailsSwitchingProvider extends InjectorBase {
    /**
     * Null by default; public and mutable, so any holder of this object can also replace it.
     */
    public EventDetailsSheet target;
    /**
     * Picks the build branch; the branches of seedInstance all do the same work.
     */
    public final int index;

    public EventDetailsSwitchingProvider(int index) {
        super();
        this.index = index;
    }

    @Override
    public final AndroidInjector build() {
        // Every branch requires the target to be set before building the injector for this index.
        switch (index) {
            // Index 0 and default both build SetProvider, with 28 and 4. Indexes 1 to 5 build
            // MembersInjector2 and 6 to 10 build EmptyInjector, each run passing 4, 10, 16, 22, 28
            // in turn.
            case 0:
                LinearBarcodeWriter.requireSet(target, EventDetailsSheet.class);
                // The sheet is only checked here and not passed on; the new object receives just
                // the int.
                return new SetProvider(28);
            case 1:
                LinearBarcodeWriter.requireSet(target, EventDetailsSheet.class);
                return new MembersInjector2(4);
            case 2:
                LinearBarcodeWriter.requireSet(target, EventDetailsSheet.class);
                return new MembersInjector2(10);
            case 3:
                LinearBarcodeWriter.requireSet(target, EventDetailsSheet.class);
                return new MembersInjector2(16);
            case 4:
                LinearBarcodeWriter.requireSet(target, EventDetailsSheet.class);
                return new MembersInjector2(22);
            case 5:
                LinearBarcodeWriter.requireSet(target, EventDetailsSheet.class);
                return new MembersInjector2(28);
            case 6:
                LinearBarcodeWriter.requireSet(target, EventDetailsSheet.class);
                return new EmptyInjector(4);
            case 7:
                LinearBarcodeWriter.requireSet(target, EventDetailsSheet.class);
                return new EmptyInjector(10);
            case 8:
                LinearBarcodeWriter.requireSet(target, EventDetailsSheet.class);
                return new EmptyInjector(16);
            case 9:
                LinearBarcodeWriter.requireSet(target, EventDetailsSheet.class);
                return new EmptyInjector(22);
            case 10:
                LinearBarcodeWriter.requireSet(target, EventDetailsSheet.class);
                return new EmptyInjector(28);
            // Covers every index other than 0 to 10, negative ones included, so build never ends
            // without a result.
            default:
                LinearBarcodeWriter.requireSet(target, EventDetailsSheet.class);
                return new SetProvider(4);
        }
    }

    @Override
    public final void seedInstance(Object value) {
        // All twelve branches are identical, so the stored target never depends on index.
        switch (index) {
            case 0: {
                // A value of another type throws ClassCastException here, and target keeps its
                // previous value.
                EventDetailsSheet sheet = (EventDetailsSheet) value;
                // Called only for its side effect: a null value throws NullPointerException before
                // the assignment, so this path never overwrites target with null.
                sheet.getClass();
                this.target = sheet;
                return;
            }
            case 1: {
                EventDetailsSheet sheet = (EventDetailsSheet) value;
                sheet.getClass();
                this.target = sheet;
                return;
            }
            case 2: {
                EventDetailsSheet sheet = (EventDetailsSheet) value;
                sheet.getClass();
                this.target = sheet;
                return;
            }
            case 3: {
                EventDetailsSheet sheet = (EventDetailsSheet) value;
                sheet.getClass();
                this.target = sheet;
                return;
            }
            case 4: {
                EventDetailsSheet sheet = (EventDetailsSheet) value;
                sheet.getClass();
                this.target = sheet;
                return;
            }
            case 5: {
                EventDetailsSheet sheet = (EventDetailsSheet) value;
                sheet.getClass();
                this.target = sheet;
                return;
            }
            case 6: {
                EventDetailsSheet sheet = (EventDetailsSheet) value;
                sheet.getClass();
                this.target = sheet;
                return;
            }
            case 7: {
                EventDetailsSheet sheet = (EventDetailsSheet) value;
                sheet.getClass();
                this.target = sheet;
                return;
            }
            case 8: {
                EventDetailsSheet sheet = (EventDetailsSheet) value;
                sheet.getClass();
                this.target = sheet;
                return;
            }
            case 9: {
                EventDetailsSheet sheet = (EventDetailsSheet) value;
                sheet.getClass();
                this.target = sheet;
                return;
            }
            case 10: {
                EventDetailsSheet sheet = (EventDetailsSheet) value;
                sheet.getClass();
                this.target = sheet;
                return;
            }
            default: {
                EventDetailsSheet sheet = (EventDetailsSheet) value;
                sheet.getClass();
                this.target = sheet;
                return;
            }
        }
    }
}
