/*
 * Keeps one InboxFragment and builds a members injector from one of twelve classes, picked by an
 * index fixed at construction. seedInstance casts and stores the fragment. build passes that
 * stored field and InboxFragment.class to LinearBarcodeWriter.requireSet, then returns a new
 * injector made from the factory, cast to AppComponent2, and the constant 13. The injector
 * receives neither the fragment nor the index, and seedInstance behaves identically for every
 * index.
 */
package app.injection;
import dagger.android.AndroidInjector;

import app.barcode.LinearBarcodeWriter;
import app.injection.core.Injector;
import com.oblelia.oblelia_mobile_android.ui.profile_fragment.inbox_fragment.InboxFragment;

public final class DelegateFactory2 extends AbstractInjectorProvider {
    /**
     * Null until seedInstance succeeds, and replaced by each later successful seed. build uses it
     * only as the requireSet argument.
     */
    public InboxFragment delegate;
    /**
     * Cast to AppComponent2 in each build branch, so a factory of any other type makes build throw
     * ClassCastException. ProviderSet10A and ProviderSet6A pass an AppComponent2 here, which makes
     * that cast succeed.
     */
    public final Injector factory;
    /**
     * Final selector: 0 to 10 have dedicated cases, and everything else, including negatives,
     * falls to the default.
     */
    public final int index;

    public DelegateFactory2(Injector injector, int i) {
        this.index = i;
        this.factory = injector;
    }

    /**
     * Returns a fresh injector on every call. Worked example: ProviderSet10A index 5 constructs
     * this class with index 10, so build returns SwitchMembersInjector with 13. ProviderSet6A
     * index 5 gives index 6 and an injection.MembersInjector instead.
     */
    @Override
    public final AndroidInjector build() {
        switch (this.index) {
            case 0:
                LinearBarcodeWriter.requireSet(this.delegate, InboxFragment.class);
                return new MembersInjectorImpl((AppComponent2) this.factory, 13);
            case 1:
                LinearBarcodeWriter.requireSet(this.delegate, InboxFragment.class);
                return new MemberInjector4((AppComponent2) this.factory, 13);
            case 2:
                LinearBarcodeWriter.requireSet(this.delegate, InboxFragment.class);
                return new SwitchMembersInjector9((AppComponent2) this.factory, 13);
            case 3:
                LinearBarcodeWriter.requireSet(this.delegate, InboxFragment.class);
                return new MembersInjector4((AppComponent2) this.factory, 13);
            case 4:
                LinearBarcodeWriter.requireSet(this.delegate, InboxFragment.class);
                return new MembersInjector7((AppComponent2) this.factory, 13);
            case 5:
                LinearBarcodeWriter.requireSet(this.delegate, InboxFragment.class);
                return new FieldInjector8((AppComponent2) this.factory, 13);
            case 6:
                LinearBarcodeWriter.requireSet(this.delegate, InboxFragment.class);
                // The qualified name resolves to MembersInjector in the top-level package
                // injection, not to a class in app.injection.
                return new injection.MembersInjector((AppComponent2) this.factory, 13);
            case 7:
                LinearBarcodeWriter.requireSet(this.delegate, InboxFragment.class);
                return new InjectorDispatcher((AppComponent2) this.factory, 13);
            case 8:
                LinearBarcodeWriter.requireSet(this.delegate, InboxFragment.class);
                return new SwitchMembersInjector4((AppComponent2) this.factory, 13);
            case 9:
                LinearBarcodeWriter.requireSet(this.delegate, InboxFragment.class);
                return new FieldInjector9((AppComponent2) this.factory, 13);
            case 10:
                LinearBarcodeWriter.requireSet(this.delegate, InboxFragment.class);
                return new SwitchMembersInjector((AppComponent2) this.factory, 13);
            // Index 11 and every value outside 0 to 10, such as -1, give MembersInjectorProvider2.
            default:
                LinearBarcodeWriter.requireSet(this.delegate, InboxFragment.class);
                return new MembersInjectorProvider2((AppComponent2) this.factory, 13);
        }
    }

    /**
     * Every branch casts, calls getClass() and assigns. A wrong type throws ClassCastException and
     * null throws NullPointerException before the assignment, so a failed call keeps the previous
     * fragment.
     */
    @Override
    public final void seedInstance(Object obj) {
        switch (this.index) {
            case 0:
                InboxFragment inboxFragment = (InboxFragment) obj;
                // Present for its null check only; the result is unused.
                inboxFragment.getClass();
                this.delegate = inboxFragment;
                return;
            case 1:
                InboxFragment inboxFragment2 = (InboxFragment) obj;
                inboxFragment2.getClass();
                this.delegate = inboxFragment2;
                return;
            case 2:
                InboxFragment inboxFragment3 = (InboxFragment) obj;
                inboxFragment3.getClass();
                this.delegate = inboxFragment3;
                return;
            case 3:
                InboxFragment inboxFragment4 = (InboxFragment) obj;
                inboxFragment4.getClass();
                this.delegate = inboxFragment4;
                return;
            case 4:
                InboxFragment inboxFragment5 = (InboxFragment) obj;
                inboxFragment5.getClass();
                this.delegate = inboxFragment5;
                return;
            case 5:
                InboxFragment inboxFragment6 = (InboxFragment) obj;
                inboxFragment6.getClass();
                this.delegate = inboxFragment6;
                return;
            case 6:
                InboxFragment inboxFragment7 = (InboxFragment) obj;
                inboxFragment7.getClass();
                this.delegate = inboxFragment7;
                return;
            case 7:
                InboxFragment inboxFragment8 = (InboxFragment) obj;
                inboxFragment8.getClass();
                this.delegate = inboxFragment8;
                return;
            case 8:
                InboxFragment inboxFragment9 = (InboxFragment) obj;
                inboxFragment9.getClass();
                this.delegate = inboxFragment9;
                return;
            case 9:
                InboxFragment inboxFragment10 = (InboxFragment) obj;
                inboxFragment10.getClass();
                this.delegate = inboxFragment10;
                return;
            case 10:
                InboxFragment inboxFragment11 = (InboxFragment) obj;
                inboxFragment11.getClass();
                this.delegate = inboxFragment11;
                return;
            default:
                InboxFragment inboxFragment12 = (InboxFragment) obj;
                inboxFragment12.getClass();
                this.delegate = inboxFragment12;
                return;
        }
    }
}
