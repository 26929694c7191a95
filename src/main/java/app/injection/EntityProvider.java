/*
 * Binds one ContractDialogFragment and, on build, returns one of twelve injector classes chosen by
 * caseIndex. Each is constructed from factory, cast to ActivityInjector, and the constant 3.
 * seedInstance is the only writer of target, so calling build first hands requireSet a null
 * target. Traced: new EntityProvider(f, 3), then seedInstance(dialog) stores dialog. build() then
 * enters case 3, calls requireSet(dialog, ContractDialogFragment.class) and returns new
 * MembersInjector4((ActivityInjector) f, 3).
 */
package app.injection;
import dagger.android.AndroidInjector;

import app.barcode.LinearBarcodeWriter;
import app.contract2.ContractDialogFragment;
import app.inject.Injector;
import java.util.Objects;

// Holds the bound instance; create() picks the injector built for this case index.
public final class EntityProvider extends InjectorBase {

    /**
     * Never reassigned; any value other than 0 to 10 selects the default branch in both methods.
     */
    public final int caseIndex;
    /**
     * Stored without a null check; a null factory passes the cast in build and reaches the
     * injector constructor as null.
     */
    public final Injector factory;
    /**
     * Holds the last non-null ContractDialogFragment given to seedInstance, and null before the
     * first.
     */
    public ContractDialogFragment target;

    public EntityProvider(Injector factory, int caseIndex) {
        this.caseIndex = caseIndex;
        this.factory = factory;
    }

    /**
     * Builds a new injector on every call and does not clear target, so repeated builds after one
     * seedInstance all see the same target.
     */
    @Override
    public final AndroidInjector build() {
        switch (caseIndex) {
            case 0:
                // The check comes first in every branch, so an exception from requireSet means no
                // injector is created.
                LinearBarcodeWriter.requireSet(target, ContractDialogFragment.class);
                return new MembersInjectorImpl((ActivityInjector) factory, 3);
            case 1:
                LinearBarcodeWriter.requireSet(target, ContractDialogFragment.class);
                return new MemberInjector4((ActivityInjector) factory, 3);
            case 2:
                LinearBarcodeWriter.requireSet(target, ContractDialogFragment.class);
                return new SwitchMembersInjector9((ActivityInjector) factory, 3);
            case 3:
                LinearBarcodeWriter.requireSet(target, ContractDialogFragment.class);
                return new MembersInjector4((ActivityInjector) factory, 3);
            case 4:
                LinearBarcodeWriter.requireSet(target, ContractDialogFragment.class);
                return new MembersInjector7((ActivityInjector) factory, 3);
            case 5:
                LinearBarcodeWriter.requireSet(target, ContractDialogFragment.class);
                return new FieldInjector8((ActivityInjector) factory, 3);
            case 6:
                LinearBarcodeWriter.requireSet(target, ContractDialogFragment.class);
                return new injection.MembersInjector((ActivityInjector) factory, 3);
            // Index 7 gives InjectorDispatcher; like the rest, it is given only the cast factory
            // and 3, not target.
            case 7:
                LinearBarcodeWriter.requireSet(target, ContractDialogFragment.class);
                return new InjectorDispatcher((ActivityInjector) factory, 3);
            case 8:
                LinearBarcodeWriter.requireSet(target, ContractDialogFragment.class);
                return new SwitchMembersInjector4((ActivityInjector) factory, 3);
            case 9:
                LinearBarcodeWriter.requireSet(target, ContractDialogFragment.class);
                return new FieldInjector9((ActivityInjector) factory, 3);
            case 10:
                LinearBarcodeWriter.requireSet(target, ContractDialogFragment.class);
                return new SwitchMembersInjector((ActivityInjector) factory, 3);
            // Taken for any index without its own case, for example -1 or 11, and returns
            // MembersInjectorProvider2.
            default:
                LinearBarcodeWriter.requireSet(target, ContractDialogFragment.class);
                return new MembersInjectorProvider2((ActivityInjector) factory, 3);
        }
    }

    /**
     * Each branch is identical: the argument is cast to ContractDialogFragment, null-checked and
     * stored, so caseIndex has no effect here. A failure leaves target as it was:
     * ClassCastException for another type, NullPointerException for null.
     */
    @Override
    public final void seedInstance(Object o) {
        switch (caseIndex) {
            case 0: {
                ContractDialogFragment instance = (ContractDialogFragment) o;
                // Catches null, which the preceding cast lets through.
                Objects.requireNonNull(instance);
                target = instance;
                break;
            }
            case 1: {
                ContractDialogFragment instance = (ContractDialogFragment) o;
                Objects.requireNonNull(instance);
                target = instance;
                break;
            }
            case 2: {
                ContractDialogFragment instance = (ContractDialogFragment) o;
                Objects.requireNonNull(instance);
                target = instance;
                break;
            }
            case 3: {
                ContractDialogFragment instance = (ContractDialogFragment) o;
                Objects.requireNonNull(instance);
                target = instance;
                break;
            }
            case 4: {
                ContractDialogFragment instance = (ContractDialogFragment) o;
                Objects.requireNonNull(instance);
                target = instance;
                break;
            }
            case 5: {
                ContractDialogFragment instance = (ContractDialogFragment) o;
                Objects.requireNonNull(instance);
                target = instance;
                break;
            }
            case 6: {
                ContractDialogFragment instance = (ContractDialogFragment) o;
                Objects.requireNonNull(instance);
                target = instance;
                break;
            }
            case 7: {
                ContractDialogFragment instance = (ContractDialogFragment) o;
                Objects.requireNonNull(instance);
                target = instance;
                break;
            }
            case 8: {
                ContractDialogFragment instance = (ContractDialogFragment) o;
                Objects.requireNonNull(instance);
                target = instance;
                break;
            }
            case 9: {
                ContractDialogFragment instance = (ContractDialogFragment) o;
                Objects.requireNonNull(instance);
                target = instance;
                break;
            }
            case 10: {
                ContractDialogFragment instance = (ContractDialogFragment) o;
                Objects.requireNonNull(instance);
                target = instance;
                break;
            }
            // Treats unmatched indexes exactly like the numbered ones.
            default: {
                ContractDialogFragment instance = (ContractDialogFragment) o;
                Objects.requireNonNull(instance);
                target = instance;
                break;
            }
        }
    }
}
