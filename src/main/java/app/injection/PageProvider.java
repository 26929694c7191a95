/*
 * Builds a members injector for a seeded TuttturWebFragment, choosing its class by a kind fixed at
 * construction. Kinds 0 to 4 and 7 to 10 each map to their own class, 5 and 6 both give a
 * ViewMembersInjector, and any other kind gives a ViewInjector4. seedInstance must come first and
 * store the fragment in page, because build checks that field before constructing anything. Every
 * injector is built over the delegate cast to ActivityInjector and receives the fixed second
 * argument 24, whatever the provider's own kind.
 */
package app.injection;
import dagger.android.AndroidInjector;

import app.barcode.LinearBarcodeWriter;
import app.webview.TuttturWebFragment;
import app.inject.MembersInjector;

/**
 * Mirrors ModelProvider2 branch for branch; only the seeded type, the field name, the base class
 * and the constant 24 differ.
 */
public final class PageProvider
        extends ScopedProvider {
    /**
     * Picks the injector class in build; seedInstance runs the same code in every branch, so there
     * the value has no effect.
     */
    public final int kind;
    /**
     * Cast to ActivityInjector in every build branch, so a delegate of another MembersInjector
     * type is accepted here and fails only at build, with ClassCastException.
     */
    public final MembersInjector delegate;
    /**
     * Stays null until seedInstance succeeds, and build checks it on every call; a later
     * successful seed replaces it.
     */
    public TuttturWebFragment page;

    public PageProvider(MembersInjector membersInjector, int n) {
        this.kind = n;
        this.delegate = membersInjector;
    }

    // Each branch requires the seeded page before building its injector.
    @Override
    public final AndroidInjector build() {
        AndroidInjector membersInjector;
        switch (this.kind) {
            // Reached by any kind not listed, for instance 12 or -3.
            default: {
                LinearBarcodeWriter.requireSet(this.page, TuttturWebFragment.class);
                // Only the class varies by kind. For example, kind 8 yields a
                // FragmentMembersInjector6 over the cast delegate with 24 as its second argument.
                membersInjector = new ViewInjector4((ActivityInjector)this.delegate, 24);
                break;
            }
            case 10: {
                LinearBarcodeWriter.requireSet(this.page, TuttturWebFragment.class);
                membersInjector = new FragmentMembersInjector((ActivityInjector)this.delegate, 24);
                break;
            }
            case 9: {
                LinearBarcodeWriter.requireSet(this.page, TuttturWebFragment.class);
                membersInjector = new FragmentMembersInjector8((ActivityInjector)this.delegate, 24);
                break;
            }
            case 8: {
                LinearBarcodeWriter.requireSet(this.page, TuttturWebFragment.class);
                membersInjector = new FragmentMembersInjector6((ActivityInjector)this.delegate, 24);
                break;
            }
            case 7: {
                LinearBarcodeWriter.requireSet(this.page, TuttturWebFragment.class);
                membersInjector = new ScreenMembersInjector((ActivityInjector)this.delegate, 24);
                break;
            }
            case 6: {
                LinearBarcodeWriter.requireSet(this.page, TuttturWebFragment.class);
                membersInjector = new ViewMembersInjector((ActivityInjector)this.delegate, 24);
                break;
            }
            // Same result as case 6: both kinds give a ViewMembersInjector with identical
            // arguments.
            case 5: {
                LinearBarcodeWriter.requireSet(this.page, TuttturWebFragment.class);
                membersInjector = new ViewMembersInjector((ActivityInjector)this.delegate, 24);
                break;
            }
            case 4: {
                LinearBarcodeWriter.requireSet(this.page, TuttturWebFragment.class);
                membersInjector = new FragmentMembersInjector5((ActivityInjector)this.delegate, 24);
                break;
            }
            case 3: {
                LinearBarcodeWriter.requireSet(this.page, TuttturWebFragment.class);
                membersInjector = new FieldInjector2((ActivityInjector)this.delegate, 24);
                break;
            }
            case 2: {
                LinearBarcodeWriter.requireSet(this.page, TuttturWebFragment.class);
                membersInjector = new ScreenMembersInjector3((ActivityInjector)this.delegate, 24);
                break;
            }
            case 1: {
                LinearBarcodeWriter.requireSet(this.page, TuttturWebFragment.class);
                membersInjector = new FragmentInjector3((ActivityInjector)this.delegate, 24);
                break;
            }
            // As the last label it needs no break; the assignment still sets membersInjector
            // before the return.
            case 0: {
                LinearBarcodeWriter.requireSet(this.page, TuttturWebFragment.class);
                membersInjector = new FragmentMembersInjector11((ActivityInjector)this.delegate, 24);
            }
        }
        // Each call builds a new injector; the seeded page itself is never passed to it.
        return membersInjector;
    }

    // Seeds the instance; getClass() rejects null.
    @Override
    public final void seedInstance(Object object) {
        switch (this.kind) {
            default: {
                // An argument of another type fails this cast with ClassCastException; null passes
                // the cast and is rejected only by getClass() on the next line.
                TuttturWebFragment webPageFragment = (TuttturWebFragment)object;
                webPageFragment.getClass();
                // Assigned only after both checks pass, so a rejected argument leaves any earlier
                // seed in place.
                this.page = webPageFragment;
                break;
            }
            case 10: {
                TuttturWebFragment webPageFragment = (TuttturWebFragment)object;
                webPageFragment.getClass();
                this.page = webPageFragment;
                break;
            }
            case 9: {
                TuttturWebFragment webPageFragment = (TuttturWebFragment)object;
                webPageFragment.getClass();
                this.page = webPageFragment;
                break;
            }
            case 8: {
                TuttturWebFragment webPageFragment = (TuttturWebFragment)object;
                webPageFragment.getClass();
                this.page = webPageFragment;
                break;
            }
            case 7: {
                TuttturWebFragment webPageFragment = (TuttturWebFragment)object;
                webPageFragment.getClass();
                this.page = webPageFragment;
                break;
            }
            case 6: {
                TuttturWebFragment webPageFragment = (TuttturWebFragment)object;
                webPageFragment.getClass();
                this.page = webPageFragment;
                break;
            }
            case 5: {
                TuttturWebFragment webPageFragment = (TuttturWebFragment)object;
                webPageFragment.getClass();
                this.page = webPageFragment;
                break;
            }
            case 4: {
                TuttturWebFragment webPageFragment = (TuttturWebFragment)object;
                webPageFragment.getClass();
                this.page = webPageFragment;
                break;
            }
            case 3: {
                TuttturWebFragment webPageFragment = (TuttturWebFragment)object;
                webPageFragment.getClass();
                this.page = webPageFragment;
                break;
            }
            case 2: {
                TuttturWebFragment webPageFragment = (TuttturWebFragment)object;
                webPageFragment.getClass();
                this.page = webPageFragment;
                break;
            }
            case 1: {
                TuttturWebFragment webPageFragment = (TuttturWebFragment)object;
                webPageFragment.getClass();
                this.page = webPageFragment;
                break;
            }
            case 0: {
                TuttturWebFragment webPageFragment = (TuttturWebFragment)object;
                webPageFragment.getClass();
                this.page = webPageFragment;
            }
        }
    }
}
