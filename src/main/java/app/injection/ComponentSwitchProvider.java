/*
 * Binds one FilterDialogFragment through seedInstance and then, in build, hands back an injector
 * chosen by the index fixed at construction. The two methods share the component field:
 * seedInstance writes it, and build passes it to LinearBarcodeWriter.requireSet before
 * constructing anything, so seedInstance has to run first. Every index seeds the dialog the same
 * way, and only build varies, returning a MembersInjector2, EmptyInjector or SetProvider with a
 * constant argument. The returned injector is made from that constant alone and does not receive
 * the bound dialog.
 */
package app.injection;
import dagger.android.AndroidInjector;

import app.barcode.LinearBarcodeWriter;
import app.social.feed2.FilterDialogFragment;

public final class ComponentSwitchProvider extends ScopedProvider {
    /**
     * Null until seedInstance stores the cast dialog. It is public and non-final, so a later
     * seedInstance call replaces the earlier dialog.
     */
    public FilterDialogFragment component;
    /**
     * Fixed for the object's life and read by both switches.
     */
    public final int index;

    /**
     * No range check is made, so any value outside 0 to 10, negative ones included, is treated
     * like 11 in both methods.
     */
    public ComponentSwitchProvider(int i) {
        this.index = i;
    }

    // The index picks which injector is handed out; the dialog has to be bound first.
    @Override
    public final AndroidInjector build() {
        // Indexes 0 to 4 yield MembersInjector2 and 5 to 9 yield EmptyInjector, each with an
        // argument of 6 times the position inside its group of five. For example, index 3 gives
        // MembersInjector2(6 × 3 = 18) and index 7 gives EmptyInjector(6 × 2 = 12). Index 10
        // starts a third group at SetProvider(0).
        switch (this.index) {
            case 0:
                LinearBarcodeWriter.requireSet(this.component, FilterDialogFragment.class);
                return new MembersInjector2(0);
            case 1:
                LinearBarcodeWriter.requireSet(this.component, FilterDialogFragment.class);
                return new MembersInjector2(6);
            case 2:
                LinearBarcodeWriter.requireSet(this.component, FilterDialogFragment.class);
                return new MembersInjector2(12);
            case 3:
                LinearBarcodeWriter.requireSet(this.component, FilterDialogFragment.class);
                return new MembersInjector2(18);
            case 4:
                LinearBarcodeWriter.requireSet(this.component, FilterDialogFragment.class);
                return new MembersInjector2(24);
            case 5:
                LinearBarcodeWriter.requireSet(this.component, FilterDialogFragment.class);
                return new EmptyInjector(0);
            case 6:
                LinearBarcodeWriter.requireSet(this.component, FilterDialogFragment.class);
                return new EmptyInjector(6);
            case 7:
                LinearBarcodeWriter.requireSet(this.component, FilterDialogFragment.class);
                return new EmptyInjector(12);
            case 8:
                LinearBarcodeWriter.requireSet(this.component, FilterDialogFragment.class);
                return new EmptyInjector(18);
            case 9:
                LinearBarcodeWriter.requireSet(this.component, FilterDialogFragment.class);
                return new EmptyInjector(24);
            case 10:
                LinearBarcodeWriter.requireSet(this.component, FilterDialogFragment.class);
                return new SetProvider(0);
            // Reached by 11 and by any index outside 0 to 10, such as -1 or 40, all of which give
            // SetProvider(6).
            default:
                LinearBarcodeWriter.requireSet(this.component, FilterDialogFragment.class);
                return new SetProvider(6);
        }
    }

    /**
     * Every case does the same thing, so the index has no effect here. The object must be a
     * FilterDialogFragment; otherwise the cast throws ClassCastException and component keeps its
     * old value.
     */
    @Override
    public final void seedInstance(Object obj) {
        switch (this.index) {
            case 0:
                FilterDialogFragment filterDialogFragment = (FilterDialogFragment) obj;
                // getClass() only dereferences the argument. A null obj passes the cast but throws
                // NullPointerException here before component is assigned, so build still sees the
                // earlier value.
                filterDialogFragment.getClass();
                this.component = filterDialogFragment;
                return;
            case 1:
                FilterDialogFragment filterDialogFragment2 = (FilterDialogFragment) obj;
                filterDialogFragment2.getClass();
                this.component = filterDialogFragment2;
                return;
            case 2:
                FilterDialogFragment filterDialogFragment3 = (FilterDialogFragment) obj;
                filterDialogFragment3.getClass();
                this.component = filterDialogFragment3;
                return;
            case 3:
                FilterDialogFragment filterDialogFragment4 = (FilterDialogFragment) obj;
                filterDialogFragment4.getClass();
                this.component = filterDialogFragment4;
                return;
            case 4:
                FilterDialogFragment filterDialogFragment5 = (FilterDialogFragment) obj;
                filterDialogFragment5.getClass();
                this.component = filterDialogFragment5;
                return;
            case 5:
                FilterDialogFragment filterDialogFragment6 = (FilterDialogFragment) obj;
                filterDialogFragment6.getClass();
                this.component = filterDialogFragment6;
                return;
            case 6:
                FilterDialogFragment filterDialogFragment7 = (FilterDialogFragment) obj;
                filterDialogFragment7.getClass();
                this.component = filterDialogFragment7;
                return;
            case 7:
                FilterDialogFragment filterDialogFragment8 = (FilterDialogFragment) obj;
                filterDialogFragment8.getClass();
                this.component = filterDialogFragment8;
                return;
            case 8:
                FilterDialogFragment filterDialogFragment9 = (FilterDialogFragment) obj;
                filterDialogFragment9.getClass();
                this.component = filterDialogFragment9;
                return;
            case 9:
                FilterDialogFragment filterDialogFragment10 = (FilterDialogFragment) obj;
                filterDialogFragment10.getClass();
                this.component = filterDialogFragment10;
                return;
            case 10:
                FilterDialogFragment filterDialogFragment11 = (FilterDialogFragment) obj;
                filterDialogFragment11.getClass();
                this.component = filterDialogFragment11;
                return;
            // Same as the numbered cases; indexes outside 0 to 10 seed the dialog just like valid
            // ones.
            default:
                FilterDialogFragment filterDialogFragment12 = (FilterDialogFragment) obj;
                filterDialogFragment12.getClass();
                this.component = filterDialogFragment12;
                return;
        }
    }
}
