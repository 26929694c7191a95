/*
 * Builds injectors tied to a SocialCouponsFilterDialog and stores the dialog they are built for.
 * The two methods work in order: seedInstance records the dialog in target, then build passes that
 * target and the dialog class to LinearBarcodeWriter.requireSet before returning the object chosen
 * by index. Until seedInstance runs, target is null, and build still passes that null on.
 */
package app.injection;
import dagger.android.AndroidInjector;

import app.barcode.LinearBarcodeWriter;
import app.codec.CodecLogger;
import com.oblelia.oblelia_mobile_android.ui.social.tabs.social_kings.SocialCouponsFilterDialog;
import injector.MembersInjector;

public final class SocialKingsSwitchingProvider extends AbstractModuleProvider {
    /**
     * Written only by seedInstance; since it is not final, it holds the most recently seeded
     * dialog.
     */
    public SocialCouponsFilterDialog target;
    /**
     * Chooses what build returns; seedInstance does the same work for every value.
     */
    public final int index;

    /**
     * Leaves target null, so calling build before seedInstance hands null to requireSet.
     */
    public SocialKingsSwitchingProvider(int i) {
        this.index = i;
    }

    /**
     * Every branch passes the stored target and the dialog class to LinearBarcodeWriter.requireSet
     * before constructing anything, so that call runs for every index. Products: index 0 gives
     * SetProvider(29); indices 1–5 give LoopProvider with 5, 11, 17, 23, 29, a step of six;
     * indices 6–10 give ListProvider with the same five values; anything else gives
     * SetProvider(5).
     */
    @Override
    public final AndroidInjector build() {
        // The index changes only the product, never the requireSet arguments. For example, index 3
        // returns MembersInjector2(17), while index -1 or 11 reaches default and returns
        // SetProvider(5).
        switch (this.index) {
            case 0:
                LinearBarcodeWriter.requireSet(this.target, SocialCouponsFilterDialog.class);
                return new SetProvider(29);
            case 1:
                LinearBarcodeWriter.requireSet(this.target, SocialCouponsFilterDialog.class);
                return new MembersInjector2(5);
            case 2:
                LinearBarcodeWriter.requireSet(this.target, SocialCouponsFilterDialog.class);
                return new MembersInjector2(11);
            case 3:
                LinearBarcodeWriter.requireSet(this.target, SocialCouponsFilterDialog.class);
                return new MembersInjector2(17);
            case 4:
                LinearBarcodeWriter.requireSet(this.target, SocialCouponsFilterDialog.class);
                return new MembersInjector2(23);
            case 5:
                LinearBarcodeWriter.requireSet(this.target, SocialCouponsFilterDialog.class);
                return new MembersInjector2(29);
            // Cases 6 to 10 mirror cases 1 to 5 with EmptyInjector in place of MembersInjector2,
            // taking the same arguments in the same order.
            case 6:
                LinearBarcodeWriter.requireSet(this.target, SocialCouponsFilterDialog.class);
                return new EmptyInjector(5);
            case 7:
                LinearBarcodeWriter.requireSet(this.target, SocialCouponsFilterDialog.class);
                return new EmptyInjector(11);
            case 8:
                LinearBarcodeWriter.requireSet(this.target, SocialCouponsFilterDialog.class);
                return new EmptyInjector(17);
            case 9:
                LinearBarcodeWriter.requireSet(this.target, SocialCouponsFilterDialog.class);
                return new EmptyInjector(23);
            case 10:
                LinearBarcodeWriter.requireSet(this.target, SocialCouponsFilterDialog.class);
                return new EmptyInjector(29);
            default:
                LinearBarcodeWriter.requireSet(this.target, SocialCouponsFilterDialog.class);
                return new SetProvider(5);
        }
    }

    // Each case rejects a null instance before storing it.
    @Override
    public final void seedInstance(Object obj) {
        // The index plays no part here: all twelve branches run the same cast, check and store.
        switch (this.index) {
            case 0:
                ((SocialCouponsFilterDialog) obj).getClass();
                // The cast in the line above throws ClassCastException for any other type before
                // this store. A failed seed therefore leaves the previous target in place.
                this.target = (SocialCouponsFilterDialog) obj;
                return;
            case 1:
                ((SocialCouponsFilterDialog) obj).getClass();
                this.target = (SocialCouponsFilterDialog) obj;
                return;
            case 2:
                ((SocialCouponsFilterDialog) obj).getClass();
                this.target = (SocialCouponsFilterDialog) obj;
                return;
            case 3:
                ((SocialCouponsFilterDialog) obj).getClass();
                this.target = (SocialCouponsFilterDialog) obj;
                return;
            case 4:
                ((SocialCouponsFilterDialog) obj).getClass();
                this.target = (SocialCouponsFilterDialog) obj;
                return;
            case 5:
                ((SocialCouponsFilterDialog) obj).getClass();
                this.target = (SocialCouponsFilterDialog) obj;
                return;
            case 6:
                ((SocialCouponsFilterDialog) obj).getClass();
                this.target = (SocialCouponsFilterDialog) obj;
                return;
            case 7:
                ((SocialCouponsFilterDialog) obj).getClass();
                this.target = (SocialCouponsFilterDialog) obj;
                return;
            case 8:
                ((SocialCouponsFilterDialog) obj).getClass();
                this.target = (SocialCouponsFilterDialog) obj;
                return;
            case 9:
                ((SocialCouponsFilterDialog) obj).getClass();
                this.target = (SocialCouponsFilterDialog) obj;
                return;
            case 10:
                ((SocialCouponsFilterDialog) obj).getClass();
                this.target = (SocialCouponsFilterDialog) obj;
                return;
            default:
                ((SocialCouponsFilterDialog) obj).getClass();
                this.target = (SocialCouponsFilterDialog) obj;
                return;
        }
    }
}
