/*
 * Binds an EventDetailsBottomSheetDialog through seedInstance and then, in build, returns an
 * injector picked by the construction-time index. Every build branch first passes the stored
 * target, which stays null until seeded, to LinearBarcodeWriter.requireSet. The index splits into
 * three families that share one integer argument stepping by 6: 0 and the default give
 * SetProvider, 1 to 5 give MembersInjector2, and 6 to 10 give EmptyInjector. The target is checked
 * but is not passed to the returned object.
 */
package app.injection;
import dagger.android.AndroidInjector;

import app.codec.CodecLogger;
import app.barcode.LinearBarcodeWriter;
import com.oblelia.oblelia_mobile_android.ui.event_details_v2.EventDetailsBottomSheetDialog;
import injector.MembersInjector;

public final class EventDetailsProviderFactory extends InjectorBase {
  /**
   * Chooses the build branch; seedInstance behaves the same for every value.
   */
  public final int index;
  
  /**
   * Null until seedInstance runs; it is public and not final, so it can also be assigned directly.
   */
  public EventDetailsBottomSheetDialog target;
  
  public EventDetailsProviderFactory(int index) {
    this.index = index;
  }
  
  /**
   * Returns a new object on each call. Example: index 3 yields MembersInjector2(15), index 8
   * yields EmptyInjector(15), and index 0 yields SetProvider(27), while 11 or a negative index
   * yields SetProvider(3).
   */
  @Override
  public final AndroidInjector build() {
    // every variant requires the target to be bound first
    switch (this.index) {
      default:
        LinearBarcodeWriter.requireSet(this.target, EventDetailsBottomSheetDialog.class);
        return new SetProvider(3);
      // Indices 6 through 10 map to arguments 3, 9, 15, 21 and 27, the same sequence that 1
      // through 5 use for MembersInjector2.
      case 10:
        LinearBarcodeWriter.requireSet(this.target, EventDetailsBottomSheetDialog.class);
        return new EmptyInjector(27);
      case 9:
        LinearBarcodeWriter.requireSet(this.target, EventDetailsBottomSheetDialog.class);
        return new EmptyInjector(21);
      case 8:
        LinearBarcodeWriter.requireSet(this.target, EventDetailsBottomSheetDialog.class);
        return new EmptyInjector(15);
      case 7:
        LinearBarcodeWriter.requireSet(this.target, EventDetailsBottomSheetDialog.class);
        return new EmptyInjector(9);
      case 6:
        LinearBarcodeWriter.requireSet(this.target, EventDetailsBottomSheetDialog.class);
        return new EmptyInjector(3);
      case 5:
        LinearBarcodeWriter.requireSet(this.target, EventDetailsBottomSheetDialog.class);
        return new MembersInjector2(27);
      case 4:
        LinearBarcodeWriter.requireSet(this.target, EventDetailsBottomSheetDialog.class);
        return new MembersInjector2(21);
      case 3:
        LinearBarcodeWriter.requireSet(this.target, EventDetailsBottomSheetDialog.class);
        return new MembersInjector2(15);
      case 2:
        LinearBarcodeWriter.requireSet(this.target, EventDetailsBottomSheetDialog.class);
        return new MembersInjector2(9);
      case 1:
        LinearBarcodeWriter.requireSet(this.target, EventDetailsBottomSheetDialog.class);
        return new MembersInjector2(3);
      case 0:
        // Index 0 continues to the SetProvider variant after the switch.
        break;
    } 
    // Reached only by index 0, which passes 27, whereas the default branch passes 3.
    LinearBarcodeWriter.requireSet(this.target, EventDetailsBottomSheetDialog.class);
    return new SetProvider(27);
  }
  
  /**
   * Every index binds the same way, because the index only matters to createProvider. A later call
   * replaces the earlier target, and an instance that is not an EventDetailsBottomSheetDialog throws
   * ClassCastException.
   */
  @Override
  public final void seedInstance(Object instance) {
    // getClass() rejects a null target
    switch (this.index) {
      default:
        instance.getClass();
        this.target = (EventDetailsBottomSheetDialog)instance;
        return;
      case 10:
        instance.getClass();
        this.target = (EventDetailsBottomSheetDialog)instance;
        return;
      case 9:
        instance.getClass();
        this.target = (EventDetailsBottomSheetDialog)instance;
        return;
      case 8:
        instance.getClass();
        this.target = (EventDetailsBottomSheetDialog)instance;
        return;
      case 7:
        instance.getClass();
        this.target = (EventDetailsBottomSheetDialog)instance;
        return;
      case 6:
        instance.getClass();
        this.target = (EventDetailsBottomSheetDialog)instance;
        return;
      case 5:
        instance.getClass();
        this.target = (EventDetailsBottomSheetDialog)instance;
        return;
      case 4:
        instance.getClass();
        this.target = (EventDetailsBottomSheetDialog)instance;
        return;
      case 3:
        instance.getClass();
        this.target = (EventDetailsBottomSheetDialog)instance;
        return;
      case 2:
        instance.getClass();
        this.target = (EventDetailsBottomSheetDialog)instance;
        return;
      case 1:
        instance.getClass();
        this.target = (EventDetailsBottomSheetDialog)instance;
        return;
      case 0:
        break;
    } 
    // Index 0 binds here, with the same null check and cast as every case above.
    instance.getClass();
    this.target = (EventDetailsBottomSheetDialog)instance;
  }
}
