/*
 * Stores a PopularBetsFilterBottomSheet through seedInstance and, on build, returns an injector
 * chosen by the case index from three classes. Each is constructed from a number alone, with no
 * component delegate. Indexes 1 to 5 give MembersInjector2, indexes 6 to 10 give EmptyInjector,
 * and index 0 and the default give SetProvider. seedInstance has to run first so that build hands
 * requireSet the stored sheet rather than null.
 */
package app.injection;
import dagger.android.AndroidInjector;

import injector.MembersInjector;
import app.barcode.LinearBarcodeWriter;
import com.oblelia.oblelia_mobile_android.ui.social_fragment.PopularBetsFilterBottomSheet;
import app.codec.CodecLogger;

public final class SocialFragmentProvider extends InjectorBase {
    /**
     * Final, and it picks the build branch; seedInstance branches on it too, but all of its
     * branches do the same thing.
     */
    public final int caseIndex;
    /**
     * Null until seedInstance stores a sheet. build reads it only for the requireSet check, never
     * passes it on and never clears it.
     */
    public PopularBetsFilterBottomSheet socialFragment;

    /**
     * Unlike the other builders in this package, it takes no delegate, so the injectors it returns
     * are built without a component reference.
     */
    public SocialFragmentProvider(int i10) {
        this.caseIndex = i10;
    }

    @Override // app.injection.InjectorBase
    public final AndroidInjector build() {
        // Within each run of five indexes the argument grows by 6. Index 4 gives
        // MembersInjector2(20) because 2 + 6·(4−1) = 20, and index 9 gives EmptyInjector(20)
        // because 2 + 6·(9−6) = 20.
        switch (this.caseIndex) {
            case 0:
                LinearBarcodeWriter.requireSet(this.socialFragment, PopularBetsFilterBottomSheet.class);
                // Case 0 is the only branch that returns SetProvider(26), the injector of this sheet.
                return new SetProvider(26);
            case 1:
                LinearBarcodeWriter.requireSet(this.socialFragment, PopularBetsFilterBottomSheet.class);
                // Starts the MembersInjector2 run at 2; indexes 2 to 5 continue it with 8, 14, 20
                // and 26.
                return new MembersInjector2(2);
            case 2:
                LinearBarcodeWriter.requireSet(this.socialFragment, PopularBetsFilterBottomSheet.class);
                return new MembersInjector2(8);
            case 3:
                LinearBarcodeWriter.requireSet(this.socialFragment, PopularBetsFilterBottomSheet.class);
                return new MembersInjector2(14);
            case 4:
                LinearBarcodeWriter.requireSet(this.socialFragment, PopularBetsFilterBottomSheet.class);
                return new MembersInjector2(20);
            case 5:
                LinearBarcodeWriter.requireSet(this.socialFragment, PopularBetsFilterBottomSheet.class);
                return new MembersInjector2(26);
            case 6:
                LinearBarcodeWriter.requireSet(this.socialFragment, PopularBetsFilterBottomSheet.class);
                // Starts the EmptyInjector run at 2, matching the sequence of the MembersInjector2
                // run above.
                return new EmptyInjector(2);
            case 7:
                LinearBarcodeWriter.requireSet(this.socialFragment, PopularBetsFilterBottomSheet.class);
                return new EmptyInjector(8);
            case 8:
                LinearBarcodeWriter.requireSet(this.socialFragment, PopularBetsFilterBottomSheet.class);
                return new EmptyInjector(14);
            case 9:
                LinearBarcodeWriter.requireSet(this.socialFragment, PopularBetsFilterBottomSheet.class);
                return new EmptyInjector(20);
            case 10:
                LinearBarcodeWriter.requireSet(this.socialFragment, PopularBetsFilterBottomSheet.class);
                return new EmptyInjector(26);
            // Reached by index 11 and by any value outside 0 to 10, negatives included. It gives
            // SetProvider the argument 2, whereas case 0 gives it 26.
            default:
                LinearBarcodeWriter.requireSet(this.socialFragment, PopularBetsFilterBottomSheet.class);
                return new SetProvider(2);
        }
    }

    @Override // app.injection.InjectorBase
    public final void seedInstance(Object obj) {
        // Every branch does the same cast, getClass() null check and store, so the index has no
        // effect here.
        switch (this.caseIndex) {
            case 0:
                PopularBetsFilterBottomSheet popularBetsFilterBottomSheet = (PopularBetsFilterBottomSheet) obj;
                // For a null argument, getClass() throws NullPointerException before the
                // assignment, so null never replaces an earlier sheet. An argument of the wrong
                // type fails one line earlier with ClassCastException.
                popularBetsFilterBottomSheet.getClass();
                this.socialFragment = popularBetsFilterBottomSheet;
                return;
            case 1:
                PopularBetsFilterBottomSheet popularBetsFilterBottomSheet2 = (PopularBetsFilterBottomSheet) obj;
                popularBetsFilterBottomSheet2.getClass();
                this.socialFragment = popularBetsFilterBottomSheet2;
                return;
            case 2:
                PopularBetsFilterBottomSheet popularBetsFilterBottomSheet3 = (PopularBetsFilterBottomSheet) obj;
                popularBetsFilterBottomSheet3.getClass();
                this.socialFragment = popularBetsFilterBottomSheet3;
                return;
            case 3:
                PopularBetsFilterBottomSheet popularBetsFilterBottomSheet4 = (PopularBetsFilterBottomSheet) obj;
                popularBetsFilterBottomSheet4.getClass();
                this.socialFragment = popularBetsFilterBottomSheet4;
                return;
            case 4:
                PopularBetsFilterBottomSheet popularBetsFilterBottomSheet5 = (PopularBetsFilterBottomSheet) obj;
                popularBetsFilterBottomSheet5.getClass();
                this.socialFragment = popularBetsFilterBottomSheet5;
                return;
            case 5:
                PopularBetsFilterBottomSheet popularBetsFilterBottomSheet6 = (PopularBetsFilterBottomSheet) obj;
                popularBetsFilterBottomSheet6.getClass();
                this.socialFragment = popularBetsFilterBottomSheet6;
                return;
            case 6:
                PopularBetsFilterBottomSheet popularBetsFilterBottomSheet7 = (PopularBetsFilterBottomSheet) obj;
                popularBetsFilterBottomSheet7.getClass();
                this.socialFragment = popularBetsFilterBottomSheet7;
                return;
            case 7:
                PopularBetsFilterBottomSheet popularBetsFilterBottomSheet8 = (PopularBetsFilterBottomSheet) obj;
                popularBetsFilterBottomSheet8.getClass();
                this.socialFragment = popularBetsFilterBottomSheet8;
                return;
            case 8:
                PopularBetsFilterBottomSheet popularBetsFilterBottomSheet9 = (PopularBetsFilterBottomSheet) obj;
                popularBetsFilterBottomSheet9.getClass();
                this.socialFragment = popularBetsFilterBottomSheet9;
                return;
            case 9:
                PopularBetsFilterBottomSheet popularBetsFilterBottomSheet10 = (PopularBetsFilterBottomSheet) obj;
                popularBetsFilterBottomSheet10.getClass();
                this.socialFragment = popularBetsFilterBottomSheet10;
                return;
            case 10:
                PopularBetsFilterBottomSheet popularBetsFilterBottomSheet11 = (PopularBetsFilterBottomSheet) obj;
                popularBetsFilterBottomSheet11.getClass();
                this.socialFragment = popularBetsFilterBottomSheet11;
                return;
            default:
                PopularBetsFilterBottomSheet popularBetsFilterBottomSheet12 = (PopularBetsFilterBottomSheet) obj;
                popularBetsFilterBottomSheet12.getClass();
                this.socialFragment = popularBetsFilterBottomSheet12;
                return;
        }
    }
}
