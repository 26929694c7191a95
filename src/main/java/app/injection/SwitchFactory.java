/*
 * Builds an AndroidInjector for a ContactInfoBottomSheet in two calls: seedInstance keeps the
 * sheet in module, then build passes module and ContactInfoBottomSheet.class to
 * LinearBarcodeWriter.requireSet and returns one of twelve injector classes chosen by switchIndex.
 * Each returned injector receives the same delegate, cast to ActivityInjector, and the constant 3.
 * Since build reads the field that seedInstance writes, seedInstance has to run first, or
 * requireSet is handed null.
 */
package app.injection;
import dagger.android.AndroidInjector;

import app.barcode.LinearBarcodeWriter;
import contactinfo.ContactInfoBottomSheet;

public final class SwitchFactory extends InjectorBase {
    /**
     * Set by seedInstance, or by a direct write since it is public, and null until then. A later
     * seedInstance call replaces the stored sheet, and build uses whichever sheet is stored at the
     * moment it runs.
     */
    public ContactInfoBottomSheet module;
    /**
     * Handed to every injector build returns, after a cast to ActivityInjector; if it is any other
     * inject.Injector, build throws ClassCastException in every branch, after requireSet has
     * already run.
     */
    public final inject.Injector delegate;
    /**
     * Set once in the constructor and not range-checked. In build, 0 to 10 each pick one class and
     * any other value, negative ones too, picks SwitchMembersInjector3; in seedInstance it has no
     * effect.
     */
    public final int switchIndex;

    public SwitchFactory(inject.Injector injector, int i) {
        this.switchIndex = i;
        this.delegate = injector;
    }

    /**
     * Example: with switchIndex 2, build calls requireSet(module, ContactInfoBottomSheet.class)
     * and then returns new FieldInjector11(delegate, 3). In every branch requireSet runs before
     * the injector is constructed, and the argument 3 is the same whatever the index. Each call
     * creates a new injector, so two build calls give two objects sharing one delegate.
     */
    @Override
    public final AndroidInjector build() {
        switch (this.switchIndex) {
            case 0:
                LinearBarcodeWriter.requireSet(this.module, ContactInfoBottomSheet.class);
                return new SwitchMembersInjector8((ActivityInjector) this.delegate, 3);
            case 1:
                LinearBarcodeWriter.requireSet(this.module, ContactInfoBottomSheet.class);
                return new SwitchMembersInjector5((ActivityInjector) this.delegate, 3);
            case 2:
                LinearBarcodeWriter.requireSet(this.module, ContactInfoBottomSheet.class);
                return new FieldInjector11((ActivityInjector) this.delegate, 3);
            case 3:
                LinearBarcodeWriter.requireSet(this.module, ContactInfoBottomSheet.class);
                return new InjectorTask((ActivityInjector) this.delegate, 3);
            case 4:
                LinearBarcodeWriter.requireSet(this.module, ContactInfoBottomSheet.class);
                return new FieldInjector3((ActivityInjector) this.delegate, 3);
            case 5:
                LinearBarcodeWriter.requireSet(this.module, ContactInfoBottomSheet.class);
                return new MembersInjectorSwitch2((ActivityInjector) this.delegate, 3);
            case 6:
                LinearBarcodeWriter.requireSet(this.module, ContactInfoBottomSheet.class);
                return new MemberInjector5((ActivityInjector) this.delegate, 3);
            case 7:
                LinearBarcodeWriter.requireSet(this.module, ContactInfoBottomSheet.class);
                return new SwitchMembersInjector2((ActivityInjector) this.delegate, 3);
            case 8:
                LinearBarcodeWriter.requireSet(this.module, ContactInfoBottomSheet.class);
                return new MembersInjector8((ActivityInjector) this.delegate, 3);
            case 9:
                LinearBarcodeWriter.requireSet(this.module, ContactInfoBottomSheet.class);
                return new SwitchMembersInjector6((ActivityInjector) this.delegate, 3);
            case 10:
                LinearBarcodeWriter.requireSet(this.module, ContactInfoBottomSheet.class);
                return new MemberInjector((ActivityInjector) this.delegate, 3);
            // Any index outside 0 to 10 lands here, so an out-of-range index still yields a
            // SwitchMembersInjector3 rather than an error.
            default:
                LinearBarcodeWriter.requireSet(this.module, ContactInfoBottomSheet.class);
                return new SwitchMembersInjector3((ActivityInjector) this.delegate, 3);
        }
    }

    /**
     * All twelve branches do the same three things: cast, null check, store. The cast throws
     * ClassCastException for any object that is not a ContactInfoBottomSheet, and in that case
     * module keeps its previous value.
     */
    @Override
    public final void seedInstance(Object obj) {
        switch (this.switchIndex) {
            case 0: {
                ContactInfoBottomSheet contactInfoBottomSheet = (ContactInfoBottomSheet) obj;
                // The returned Class is discarded; the call is there because a null obj passes the
                // cast but fails here with NullPointerException, before the assignment, so this
                // method never stores null in module.
                contactInfoBottomSheet.getClass();
                this.module = contactInfoBottomSheet;
                break;
            }
            case 1: {
                ContactInfoBottomSheet contactInfoBottomSheet = (ContactInfoBottomSheet) obj;
                contactInfoBottomSheet.getClass();
                this.module = contactInfoBottomSheet;
                break;
            }
            case 2: {
                ContactInfoBottomSheet contactInfoBottomSheet = (ContactInfoBottomSheet) obj;
                contactInfoBottomSheet.getClass();
                this.module = contactInfoBottomSheet;
                break;
            }
            case 3: {
                ContactInfoBottomSheet contactInfoBottomSheet = (ContactInfoBottomSheet) obj;
                contactInfoBottomSheet.getClass();
                this.module = contactInfoBottomSheet;
                break;
            }
            case 4: {
                ContactInfoBottomSheet contactInfoBottomSheet = (ContactInfoBottomSheet) obj;
                contactInfoBottomSheet.getClass();
                this.module = contactInfoBottomSheet;
                break;
            }
            case 5: {
                ContactInfoBottomSheet contactInfoBottomSheet = (ContactInfoBottomSheet) obj;
                contactInfoBottomSheet.getClass();
                this.module = contactInfoBottomSheet;
                break;
            }
            case 6: {
                ContactInfoBottomSheet contactInfoBottomSheet = (ContactInfoBottomSheet) obj;
                contactInfoBottomSheet.getClass();
                this.module = contactInfoBottomSheet;
                break;
            }
            case 7: {
                ContactInfoBottomSheet contactInfoBottomSheet = (ContactInfoBottomSheet) obj;
                contactInfoBottomSheet.getClass();
                this.module = contactInfoBottomSheet;
                break;
            }
            case 8: {
                ContactInfoBottomSheet contactInfoBottomSheet = (ContactInfoBottomSheet) obj;
                contactInfoBottomSheet.getClass();
                this.module = contactInfoBottomSheet;
                break;
            }
            case 9: {
                ContactInfoBottomSheet contactInfoBottomSheet = (ContactInfoBottomSheet) obj;
                contactInfoBottomSheet.getClass();
                this.module = contactInfoBottomSheet;
                break;
            }
            case 10: {
                ContactInfoBottomSheet contactInfoBottomSheet = (ContactInfoBottomSheet) obj;
                contactInfoBottomSheet.getClass();
                this.module = contactInfoBottomSheet;
                break;
            }
            default: {
                ContactInfoBottomSheet contactInfoBottomSheet = (ContactInfoBottomSheet) obj;
                contactInfoBottomSheet.getClass();
                this.module = contactInfoBottomSheet;
                break;
            }
        }
    }
}
