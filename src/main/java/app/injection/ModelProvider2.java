/*
 * Builds, for a seeded EvneTiaFragment, the members injector chosen by a kind fixed at
 * construction. Callers must first call seedInstance with the fragment, which stores it in model.
 * build then checks that field and constructs the chosen injector over the delegate, cast to
 * ActivityInjector. The seeded fragment is only checked, never handed to the injector, and
 * seedInstance runs identical code for every kind.
 */
package app.injection;
import dagger.android.AndroidInjector;

import app.barcode.LinearBarcodeWriter;
import app.evnetia.EvneTiaFragment;
import app.inject.MembersInjector;

/**
 * The kind chooses which of eleven injector classes build() builds (kinds 5 and 6 both build a
 * ViewMembersInjector). Every injector built here receives the fixed kind 11, whatever this
 * provider's own kind is.
 */
public final class ModelProvider2
        extends AbstractInjectorProvider {
    /**
     * Selects the injector class in build; in seedInstance every branch runs the same code, so
     * there the value has no effect.
     */
    public final int kind;
    /**
     * Declared as any MembersInjector, but build casts it to ActivityInjector in every branch.
     * Another implementation is accepted here and fails only at build, with ClassCastException.
     */
    public final MembersInjector delegate;
    /**
     * Null until seedInstance succeeds; build checks it before constructing any injector.
     */
    public EvneTiaFragment model;

    /**
     * Only stores its arguments; nothing checks that the kind lies in 0 to 10 or that the injector
     * is non-null.
     */
    public ModelProvider2(MembersInjector membersInjector, int n) {
        this.kind = n;
        this.delegate = membersInjector;
    }

    // Each branch requires the seeded model before building its injector.
    @Override
    public final AndroidInjector build() {
        // Every path through the switch assigns this before the return, including case 0, which as
        // the last label needs no break.
        AndroidInjector membersInjector;
        switch (this.kind) {
            // Any kind outside 0 to 10, such as 11 or -1, lands here and builds a ViewInjector4.
            default: {
                LinearBarcodeWriter.requireSet(this.model, EvneTiaFragment.class);
                // Only the class depends on the kind. For example, kind 3 yields a FieldInjector2
                // over the cast delegate with 11 as its second argument.
                membersInjector = new ViewInjector4((ActivityInjector)this.delegate, 11);
                break;
            }
            case 10: {
                LinearBarcodeWriter.requireSet(this.model, EvneTiaFragment.class);
                membersInjector = new FragmentMembersInjector((ActivityInjector)this.delegate, 11);
                break;
            }
            case 9: {
                LinearBarcodeWriter.requireSet(this.model, EvneTiaFragment.class);
                membersInjector = new FragmentMembersInjector8((ActivityInjector)this.delegate, 11);
                break;
            }
            case 8: {
                LinearBarcodeWriter.requireSet(this.model, EvneTiaFragment.class);
                membersInjector = new FragmentMembersInjector6((ActivityInjector)this.delegate, 11);
                break;
            }
            case 7: {
                LinearBarcodeWriter.requireSet(this.model, EvneTiaFragment.class);
                membersInjector = new ScreenMembersInjector((ActivityInjector)this.delegate, 11);
                break;
            }
            case 6: {
                LinearBarcodeWriter.requireSet(this.model, EvneTiaFragment.class);
                membersInjector = new ViewMembersInjector((ActivityInjector)this.delegate, 11);
                break;
            }
            case 5: {
                LinearBarcodeWriter.requireSet(this.model, EvneTiaFragment.class);
                membersInjector = new ViewMembersInjector((ActivityInjector)this.delegate, 11);
                break;
            }
            case 4: {
                LinearBarcodeWriter.requireSet(this.model, EvneTiaFragment.class);
                membersInjector = new FragmentMembersInjector5((ActivityInjector)this.delegate, 11);
                break;
            }
            case 3: {
                LinearBarcodeWriter.requireSet(this.model, EvneTiaFragment.class);
                membersInjector = new FieldInjector2((ActivityInjector)this.delegate, 11);
                break;
            }
            case 2: {
                LinearBarcodeWriter.requireSet(this.model, EvneTiaFragment.class);
                membersInjector = new ScreenMembersInjector3((ActivityInjector)this.delegate, 11);
                break;
            }
            case 1: {
                LinearBarcodeWriter.requireSet(this.model, EvneTiaFragment.class);
                membersInjector = new FragmentInjector3((ActivityInjector)this.delegate, 11);
                break;
            }
            case 0: {
                LinearBarcodeWriter.requireSet(this.model, EvneTiaFragment.class);
                membersInjector = new FragmentMembersInjector11((ActivityInjector)this.delegate, 11);
            }
        }
        // A new injector is built on every call, so two calls return distinct objects over the
        // same delegate.
        return membersInjector;
    }

    // Seeds the instance; getClass() rejects null.
    @Override
    public final void seedInstance(Object object) {
        // The cast comes before the null check. An argument of another type throws
        // ClassCastException, while null passes the cast and fails at getClass().
        switch (this.kind) {
            default: {
                EvneTiaFragment evneTiaFragment = (EvneTiaFragment)object;
                evneTiaFragment.getClass();
                // Assigned only after both checks pass, so a rejected argument leaves the previous
                // seed, and what build will check, unchanged.
                this.model = evneTiaFragment;
                break;
            }
            case 10: {
                EvneTiaFragment evneTiaFragment = (EvneTiaFragment)object;
                evneTiaFragment.getClass();
                this.model = evneTiaFragment;
                break;
            }
            case 9: {
                EvneTiaFragment evneTiaFragment = (EvneTiaFragment)object;
                evneTiaFragment.getClass();
                this.model = evneTiaFragment;
                break;
            }
            case 8: {
                EvneTiaFragment evneTiaFragment = (EvneTiaFragment)object;
                evneTiaFragment.getClass();
                this.model = evneTiaFragment;
                break;
            }
            case 7: {
                EvneTiaFragment evneTiaFragment = (EvneTiaFragment)object;
                evneTiaFragment.getClass();
                this.model = evneTiaFragment;
                break;
            }
            case 6: {
                EvneTiaFragment evneTiaFragment = (EvneTiaFragment)object;
                evneTiaFragment.getClass();
                this.model = evneTiaFragment;
                break;
            }
            case 5: {
                EvneTiaFragment evneTiaFragment = (EvneTiaFragment)object;
                evneTiaFragment.getClass();
                this.model = evneTiaFragment;
                break;
            }
            case 4: {
                EvneTiaFragment evneTiaFragment = (EvneTiaFragment)object;
                evneTiaFragment.getClass();
                this.model = evneTiaFragment;
                break;
            }
            case 3: {
                EvneTiaFragment evneTiaFragment = (EvneTiaFragment)object;
                evneTiaFragment.getClass();
                this.model = evneTiaFragment;
                break;
            }
            case 2: {
                EvneTiaFragment evneTiaFragment = (EvneTiaFragment)object;
                evneTiaFragment.getClass();
                this.model = evneTiaFragment;
                break;
            }
            case 1: {
                EvneTiaFragment evneTiaFragment = (EvneTiaFragment)object;
                evneTiaFragment.getClass();
                this.model = evneTiaFragment;
                break;
            }
            case 0: {
                EvneTiaFragment evneTiaFragment = (EvneTiaFragment)object;
                evneTiaFragment.getClass();
                this.model = evneTiaFragment;
            }
        }
    }
}
