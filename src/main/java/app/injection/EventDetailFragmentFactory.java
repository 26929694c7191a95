/*
 * Builds an AndroidInjector for an EventDetailFragment, where the constructor's index chooses the
 * injector class and never the fragment type. seedInstance must come first: it null-checks the
 * fragment and stores it in the fragment field. build passes that field with its class to
 * LinearBarcodeWriter.requireSet and then returns the chosen injector. Each injector gets the
 * delegate cast to ActivityInjector and the fixed argument 9. Indices 0 to 10 map to distinct
 * classes, and all others fall back to MembersInjectorProvider2.
 */
package app.injection;
import dagger.android.AndroidInjector;

import com.oblelia.oblelia_mobile_android.ui.event_details_v2.EventDetailFragment;
import app.barcode.LinearBarcodeWriter;
import app.di.Injector;

/**
 * caseIndex and delegate are final. Only the fragment field changes, and it changes each time
 * seedInstance is called.
 */
public final class EventDetailFragmentFactory extends AbstractProvider2 {
    /**
     * This field stays null until seedInstance assigns it, and build reads whatever value was
     * stored last.
     */
    public EventDetailFragment fragment;
    public final int caseIndex;
    /**
     * The delegate is typed as Injector, yet every branch of build casts it to ActivityInjector.
     * Any other implementation fails there with ClassCastException.
     */
    public final Injector delegate;
    public EventDetailFragmentFactory(final Injector injector, final int numberCase) {
        this.caseIndex = numberCase;
        this.delegate = injector;
    }
    // Checks that the fragment was set, then builds the injector for this case
    @Override
    public final AndroidInjector build() {
        // Every branch checks the same fragment and passes 9. Only the injector class varies.
        // Example: caseIndex 3 returns new MembersInjector4(delegate, 9).
        switch (caseIndex) {
            case 0: {
                LinearBarcodeWriter.requireSet((EventDetailFragment)this.fragment, EventDetailFragment.class);
                return new MembersInjectorImpl((ActivityInjector)this.delegate, 9);
            }
            case 1: {
                LinearBarcodeWriter.requireSet((EventDetailFragment)this.fragment, EventDetailFragment.class);
                return new MemberInjector4((ActivityInjector)this.delegate, 9);
            }
            case 2: {
                LinearBarcodeWriter.requireSet((EventDetailFragment)this.fragment, EventDetailFragment.class);
                return new SwitchMembersInjector9((ActivityInjector)this.delegate, 9);
            }
            case 3: {
                LinearBarcodeWriter.requireSet((EventDetailFragment)this.fragment, EventDetailFragment.class);
                return new MembersInjector4((ActivityInjector)this.delegate, 9);
            }
            // Case 5 comes before case 4 in the source. The switch matches on value, so this
            // ordering changes nothing.
            case 5: {
                LinearBarcodeWriter.requireSet((EventDetailFragment)this.fragment, EventDetailFragment.class);
                return new FieldInjector8((ActivityInjector)this.delegate, 9);
            }
            case 4: {
                LinearBarcodeWriter.requireSet((EventDetailFragment)this.fragment, EventDetailFragment.class);
                return new MembersInjector7((ActivityInjector)this.delegate, 9);
            }
            case 6: {
                LinearBarcodeWriter.requireSet((EventDetailFragment)this.fragment, EventDetailFragment.class);
                return new injection.MembersInjector((ActivityInjector)this.delegate, 9);
            }
            case 7: {
                LinearBarcodeWriter.requireSet((EventDetailFragment)this.fragment, EventDetailFragment.class);
                return new InjectorDispatcher((ActivityInjector)this.delegate, 9);
            }
            case 8: {
                LinearBarcodeWriter.requireSet((EventDetailFragment)this.fragment, EventDetailFragment.class);
                return new SwitchMembersInjector4((ActivityInjector)this.delegate, 9);
            }
            case 9: {
                LinearBarcodeWriter.requireSet((EventDetailFragment)this.fragment, EventDetailFragment.class);
                return new FieldInjector9((ActivityInjector)this.delegate, 9);
            }
            case 10: {
                LinearBarcodeWriter.requireSet((EventDetailFragment)this.fragment, EventDetailFragment.class);
                return new SwitchMembersInjector((ActivityInjector)this.delegate, 9);
            }
        }
        // This line is reached for caseIndex 11 and for any value outside 0 to 10, negatives
        // included.
        LinearBarcodeWriter.requireSet((EventDetailFragment)this.fragment, EventDetailFragment.class);
        return new MembersInjectorProvider2((ActivityInjector)this.delegate, 9);
    }
    @Override
    public final void seedInstance(final Object arg0) {
        // All twelve branches are identical because the accepted type is fixed. Each casts to
        // EventDetailFragment, which throws ClassCastException on a wrong type, and calls getClass
        // so null throws NullPointerException. Then it assigns the field.
        switch (caseIndex) {
            case 0: {
                final EventDetailFragment eventDetailFragment = (EventDetailFragment)arg0;
                // The class returned by getClass is discarded. The call's only effect is the null
                // check, so a null argument never reaches the field.
                eventDetailFragment.getClass();
                this.fragment = (EventDetailFragment)eventDetailFragment;
                break;
            }
            case 1: {
                final EventDetailFragment eventDetailFragment2 = (EventDetailFragment)arg0;
                eventDetailFragment2.getClass();
                this.fragment = (EventDetailFragment)eventDetailFragment2;
                break;
            }
            case 2: {
                final EventDetailFragment eventDetailFragment3 = (EventDetailFragment)arg0;
                eventDetailFragment3.getClass();
                this.fragment = (EventDetailFragment)eventDetailFragment3;
                break;
            }
            case 3: {
                final EventDetailFragment eventDetailFragment4 = (EventDetailFragment)arg0;
                eventDetailFragment4.getClass();
                this.fragment = (EventDetailFragment)eventDetailFragment4;
                break;
            }
            case 4: {
                final EventDetailFragment eventDetailFragment5 = (EventDetailFragment)arg0;
                eventDetailFragment5.getClass();
                this.fragment = (EventDetailFragment)eventDetailFragment5;
                break;
            }
            case 5: {
                final EventDetailFragment eventDetailFragment6 = (EventDetailFragment)arg0;
                eventDetailFragment6.getClass();
                this.fragment = (EventDetailFragment)eventDetailFragment6;
                break;
            }
            case 6: {
                final EventDetailFragment eventDetailFragment7 = (EventDetailFragment)arg0;
                eventDetailFragment7.getClass();
                this.fragment = (EventDetailFragment)eventDetailFragment7;
                break;
            }
            case 7: {
                final EventDetailFragment eventDetailFragment8 = (EventDetailFragment)arg0;
                eventDetailFragment8.getClass();
                this.fragment = (EventDetailFragment)eventDetailFragment8;
                break;
            }
            case 8: {
                final EventDetailFragment eventDetailFragment9 = (EventDetailFragment)arg0;
                eventDetailFragment9.getClass();
                this.fragment = (EventDetailFragment)eventDetailFragment9;
                break;
            }
            case 9: {
                final EventDetailFragment eventDetailFragment10 = (EventDetailFragment)arg0;
                eventDetailFragment10.getClass();
                this.fragment = (EventDetailFragment)eventDetailFragment10;
                break;
            }
            case 10: {
                final EventDetailFragment eventDetailFragment11 = (EventDetailFragment)arg0;
                eventDetailFragment11.getClass();
                this.fragment = (EventDetailFragment)eventDetailFragment11;
                break;
            }
            default: {
                final EventDetailFragment eventDetailFragment12 = (EventDetailFragment)arg0;
                eventDetailFragment12.getClass();
                this.fragment = (EventDetailFragment)eventDetailFragment12;
                break;
            }
        }
        return;
    }
}
