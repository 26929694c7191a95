/*
 * Records an EventDetailsFragment through seedInstance. In build, it returns one of eleven
 * injector types chosen by caseId, each constructed from the stored component cast to
 * AppComponent2 and the constant 17. The two methods share the target field: seedInstance writes
 * it, and every build path passes it, with EventDetailsFragment.class, to
 * LinearBarcodeWriter.requireSet before constructing the injector. So seedInstance is expected to
 * run before build. The target itself is not handed to the returned injector; only the component
 * is.
 */
package app.injection;

import dagger.android.AndroidInjector;
import app.fragments3.EventDetailsFragment;
import app.barcode.LinearBarcodeWriter;

// Holds the target fragment and builds the injector selected by caseId for it.
public final class DelegatingProvider
extends ProviderBase {
    /**
     * Public and mutable. It stays null until seedInstance assigns it or a caller writes it
     * directly, and build reads whatever value it holds at call time.
     */
    public EventDetailsFragment target;
    /**
     * Fixed at construction. It selects the injector class in build; in seedInstance every branch
     * behaves the same, so there it changes nothing observable.
     */
    public final int caseId;
    /**
     * Stored as a plain AndroidInjector but cast to AppComponent2 on every build call. A component
     * of another type is therefore accepted here and fails only in build, with ClassCastException.
     */
    public final AndroidInjector component;

    /**
     * n becomes caseId without any check. Any int is legal, and values outside 0 to 10 route to
     * the default branch of build.
     */
    public DelegatingProvider(AndroidInjector membersInjector, int n) {
        super();
        this.caseId = n;
        this.component = membersInjector;
    }

    /**
     * Example: caseId 9 gives FragmentMembersInjector8. caseId 0 has an empty case, so control
     * leaves the switch and reaches the tail, which gives FragmentMembersInjector11. caseId 11 or
     * -1 hits default and gives ViewInjector4. Each call constructs a new injector.
     */
    @Override
    public final AndroidInjector build() {
        switch (this.caseId) {
            default: {
                LinearBarcodeWriter.requireSet(this.target, EventDetailsFragment.class);
                return new ViewInjector4((AppComponent2)this.component, 17);
            }
            case 10: {
                LinearBarcodeWriter.requireSet(this.target, EventDetailsFragment.class);
                return new FragmentMembersInjector((AppComponent2)this.component, 17);
            }
            case 9: {
                LinearBarcodeWriter.requireSet(this.target, EventDetailsFragment.class);
                return new FragmentMembersInjector8((AppComponent2)this.component, 17);
            }
            case 8: {
                LinearBarcodeWriter.requireSet(this.target, EventDetailsFragment.class);
                return new FragmentMembersInjector6((AppComponent2)this.component, 17);
            }
            case 7: {
                LinearBarcodeWriter.requireSet(this.target, EventDetailsFragment.class);
                return new ScreenMembersInjector((AppComponent2)this.component, 17);
            }
            case 6: {
                LinearBarcodeWriter.requireSet(this.target, EventDetailsFragment.class);
                return new ViewMembersInjector((AppComponent2)this.component, 17);
            }
            // Cases 5 and 6 both build ViewMembersInjector, so these two caseIds yield the same
            // injector type.
            case 5: {
                LinearBarcodeWriter.requireSet(this.target, EventDetailsFragment.class);
                return new ViewMembersInjector((AppComponent2)this.component, 17);
            }
            case 4: {
                LinearBarcodeWriter.requireSet(this.target, EventDetailsFragment.class);
                return new FragmentMembersInjector5((AppComponent2)this.component, 17);
            }
            case 3: {
                LinearBarcodeWriter.requireSet(this.target, EventDetailsFragment.class);
                return new FieldInjector2((AppComponent2)this.component, 17);
            }
            case 2: {
                LinearBarcodeWriter.requireSet(this.target, EventDetailsFragment.class);
                return new ScreenMembersInjector3((AppComponent2)this.component, 17);
            }
            case 1: {
                LinearBarcodeWriter.requireSet(this.target, EventDetailsFragment.class);
                return new FragmentInjector3((AppComponent2)this.component, 17);
            }
            // Case 0 has no statements, so it falls out of the switch to the shared tail below.
            case 0: 
        }
        LinearBarcodeWriter.requireSet(this.target, EventDetailsFragment.class);
        return new FragmentMembersInjector11((AppComponent2)this.component, 17);
    }

    /**
     * Every branch does the same work. The cast throws ClassCastException for an object that is
     * not an EventDetailsFragment. A null passes the cast, so only a non-null EventDetailsFragment
     * reaches the assignment.
     */
    @Override
    public final void seedInstance(Object object) {
        switch (this.caseId) {
            default: {
                object = (EventDetailsFragment)object;
                // getClass acts as the null check here, throwing NullPointerException for null;
                // its result is discarded.
                object.getClass();
                this.target = (EventDetailsFragment)object;
                return;
            }
            case 10: {
                object = (EventDetailsFragment)object;
                object.getClass();
                this.target = (EventDetailsFragment)object;
                return;
            }
            case 9: {
                object = (EventDetailsFragment)object;
                object.getClass();
                this.target = (EventDetailsFragment)object;
                return;
            }
            case 8: {
                object = (EventDetailsFragment)object;
                object.getClass();
                this.target = (EventDetailsFragment)object;
                return;
            }
            case 7: {
                object = (EventDetailsFragment)object;
                object.getClass();
                this.target = (EventDetailsFragment)object;
                return;
            }
            case 6: {
                object = (EventDetailsFragment)object;
                object.getClass();
                this.target = (EventDetailsFragment)object;
                return;
            }
            case 5: {
                object = (EventDetailsFragment)object;
                object.getClass();
                this.target = (EventDetailsFragment)object;
                return;
            }
            case 4: {
                object = (EventDetailsFragment)object;
                object.getClass();
                this.target = (EventDetailsFragment)object;
                return;
            }
            case 3: {
                object = (EventDetailsFragment)object;
                object.getClass();
                this.target = (EventDetailsFragment)object;
                return;
            }
            case 2: {
                object = (EventDetailsFragment)object;
                object.getClass();
                this.target = (EventDetailsFragment)object;
                return;
            }
            case 1: {
                object = (EventDetailsFragment)object;
                object.getClass();
                this.target = (EventDetailsFragment)object;
                return;
            }
            // As in build, case 0 falls through to the tail, which repeats the same cast, null
            // check and store.
            case 0: 
        }
        object = (EventDetailsFragment)object;
        object.getClass();
        this.target = (EventDetailsFragment)object;
    }
}
