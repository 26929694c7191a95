/*
 * Keeps one AnalysisFragment and, when asked, builds a members injector from one of twelve
 * classes, chosen by an index fixed at construction. seedInstance casts and stores the fragment.
 * build then passes that stored field and AnalysisFragment.class to LinearBarcodeWriter.requireSet
 * and returns a new injector made only from the factory, cast to AppComponent2, and the constant
 * 1. The fragment is never handed to the injector, and the index changes nothing in seedInstance,
 * whose branches all match.
 */
package app.injection;
import dagger.android.AndroidInjector;

import analysis.ui.AnalysisFragment;
import app.barcode.LinearBarcodeWriter;
import app.injection.core.Injector;

public final class DelegateFactory extends InjectorBase {
    /**
     * Starts null as an uninitialized field, and seedInstance overwrites it on each successful
     * call. build reads it only as the requireSet argument, so a build before any seed passes null
     * there.
     */
    public AnalysisFragment delegate;
    /**
     * Held as the general Injector type but cast to AppComponent2 in every build branch. A factory
     * of another type makes build throw ClassCastException, while a null factory passes the cast
     * and reaches the injector constructor as null.
     */
    public final Injector factory;
    /**
     * Final, so every build on one instance returns the same class. Values 0 to 10 have their own
     * case, and any other value, negative ones included, takes the default.
     */
    public final int index;

    public DelegateFactory(Injector injector, int i) {
        this.index = i;
        this.factory = injector;
    }

    /**
     * Each call constructs a new object, so repeated builds never return the same injector. Worked
     * example: ProviderSet10A index 0 creates this class with index 10, so build takes case 10 and
     * returns MemberInjector. ProviderSet6A index 0 passes 6 instead and gets MemberInjector5.
     */
    @Override
    public final AndroidInjector build() {
        switch (this.index) {
            case 0:
                LinearBarcodeWriter.requireSet(this.delegate, AnalysisFragment.class);
                return new SwitchMembersInjector8((AppComponent2) this.factory, 1);
            case 1:
                LinearBarcodeWriter.requireSet(this.delegate, AnalysisFragment.class);
                return new SwitchMembersInjector5((AppComponent2) this.factory, 1);
            case 2:
                LinearBarcodeWriter.requireSet(this.delegate, AnalysisFragment.class);
                return new FieldInjector11((AppComponent2) this.factory, 1);
            case 3:
                LinearBarcodeWriter.requireSet(this.delegate, AnalysisFragment.class);
                return new InjectorTask((AppComponent2) this.factory, 1);
            case 4:
                LinearBarcodeWriter.requireSet(this.delegate, AnalysisFragment.class);
                return new FieldInjector3((AppComponent2) this.factory, 1);
            case 5:
                LinearBarcodeWriter.requireSet(this.delegate, AnalysisFragment.class);
                return new MembersInjectorSwitch2((AppComponent2) this.factory, 1);
            case 6:
                LinearBarcodeWriter.requireSet(this.delegate, AnalysisFragment.class);
                return new MemberInjector5((AppComponent2) this.factory, 1);
            case 7:
                LinearBarcodeWriter.requireSet(this.delegate, AnalysisFragment.class);
                return new SwitchMembersInjector2((AppComponent2) this.factory, 1);
            case 8:
                LinearBarcodeWriter.requireSet(this.delegate, AnalysisFragment.class);
                return new MembersInjector8((AppComponent2) this.factory, 1);
            case 9:
                LinearBarcodeWriter.requireSet(this.delegate, AnalysisFragment.class);
                return new SwitchMembersInjector6((AppComponent2) this.factory, 1);
            case 10:
                LinearBarcodeWriter.requireSet(this.delegate, AnalysisFragment.class);
                return new MemberInjector((AppComponent2) this.factory, 1);
            // Index 11, 12 or -1 all land here and yield SwitchMembersInjector3.
            default:
                LinearBarcodeWriter.requireSet(this.delegate, AnalysisFragment.class);
                return new SwitchMembersInjector3((AppComponent2) this.factory, 1);
        }
    }

    /**
     * The cast throws ClassCastException for any other type, and getClass() throws
     * NullPointerException for null. Both happen before delegate is assigned, so a failed seed
     * leaves the earlier fragment in place.
     */
    @Override
    public final void seedInstance(Object obj) {
        switch (this.index) {
            case 0:
                AnalysisFragment analysisFragment = (AnalysisFragment) obj;
                // Kept only for its null check; the returned class is discarded.
                analysisFragment.getClass();
                this.delegate = analysisFragment;
                return;
            case 1:
                AnalysisFragment analysisFragment2 = (AnalysisFragment) obj;
                analysisFragment2.getClass();
                this.delegate = analysisFragment2;
                return;
            case 2:
                AnalysisFragment analysisFragment3 = (AnalysisFragment) obj;
                analysisFragment3.getClass();
                this.delegate = analysisFragment3;
                return;
            case 3:
                AnalysisFragment analysisFragment4 = (AnalysisFragment) obj;
                analysisFragment4.getClass();
                this.delegate = analysisFragment4;
                return;
            case 4:
                AnalysisFragment analysisFragment5 = (AnalysisFragment) obj;
                analysisFragment5.getClass();
                this.delegate = analysisFragment5;
                return;
            case 5:
                AnalysisFragment analysisFragment6 = (AnalysisFragment) obj;
                analysisFragment6.getClass();
                this.delegate = analysisFragment6;
                return;
            case 6:
                AnalysisFragment analysisFragment7 = (AnalysisFragment) obj;
                analysisFragment7.getClass();
                this.delegate = analysisFragment7;
                return;
            case 7:
                AnalysisFragment analysisFragment8 = (AnalysisFragment) obj;
                analysisFragment8.getClass();
                this.delegate = analysisFragment8;
                return;
            case 8:
                AnalysisFragment analysisFragment9 = (AnalysisFragment) obj;
                analysisFragment9.getClass();
                this.delegate = analysisFragment9;
                return;
            case 9:
                AnalysisFragment analysisFragment10 = (AnalysisFragment) obj;
                analysisFragment10.getClass();
                this.delegate = analysisFragment10;
                return;
            case 10:
                AnalysisFragment analysisFragment11 = (AnalysisFragment) obj;
                analysisFragment11.getClass();
                this.delegate = analysisFragment11;
                return;
            default:
                AnalysisFragment analysisFragment12 = (AnalysisFragment) obj;
                analysisFragment12.getClass();
                this.delegate = analysisFragment12;
                return;
        }
    }
}
