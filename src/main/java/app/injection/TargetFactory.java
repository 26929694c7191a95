/*
 * Keeps one NotificationSettingsFragment per factory and turns it into a members injector.
 * seedInstance null-checks the fragment and stores it in target. build passes target to
 * LinearBarcodeWriter.requireSet, then returns a new injector chosen by kind, made from source
 * cast to ActivityInjector and the fixed argument 19. The stored fragment is never handed to the
 * returned injector. The set of injector classes here differs from the one in
 * CouponFragmentFactory, though both pass 19.
 */
package app.injection;
import dagger.android.AndroidInjector;

import app.barcode.LinearBarcodeWriter;
import notifications.NotificationSettingsFragment;

public final class TargetFactory extends ProviderBase {
    /**
     * Public and null until seedInstance is called; each call overwrites it. In this class only
     * the requireSet calls read it.
     */
    public NotificationSettingsFragment target;
    /**
     * Selects the injector class in build. seedInstance does the same thing for every value.
     */
    public final int kind;
    /**
     * Cast to ActivityInjector in every build branch, so any other MembersInjector makes build
     * throw ClassCastException.
     */
    public final MembersInjector source;

    public TargetFactory(MembersInjector source, int kind) {
        super();
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final AndroidInjector build() {
        // A fresh injector is made on every call, always with 19. For example, kind 2 gives
        // SwitchMembersInjector9 with 19.
        switch (this.kind) {
            case 0:
                LinearBarcodeWriter.requireSet(this.target, NotificationSettingsFragment.class);
                return new MembersInjectorImpl((ActivityInjector) this.source, 19);
            case 1:
                LinearBarcodeWriter.requireSet(this.target, NotificationSettingsFragment.class);
                return new MemberInjector4((ActivityInjector) this.source, 19);
            case 2:
                LinearBarcodeWriter.requireSet(this.target, NotificationSettingsFragment.class);
                return new SwitchMembersInjector9((ActivityInjector) this.source, 19);
            case 3:
                LinearBarcodeWriter.requireSet(this.target, NotificationSettingsFragment.class);
                return new MembersInjector4((ActivityInjector) this.source, 19);
            case 4:
                LinearBarcodeWriter.requireSet(this.target, NotificationSettingsFragment.class);
                return new MembersInjector7((ActivityInjector) this.source, 19);
            case 5:
                LinearBarcodeWriter.requireSet(this.target, NotificationSettingsFragment.class);
                return new FieldInjector8((ActivityInjector) this.source, 19);
            case 6:
                LinearBarcodeWriter.requireSet(this.target, NotificationSettingsFragment.class);
                // The qualified name injection.MembersInjector names a class in the injection
                // package, kept apart from the MembersInjector type used for source.
                return new injection.MembersInjector((ActivityInjector) this.source, 19);
            case 7:
                LinearBarcodeWriter.requireSet(this.target, NotificationSettingsFragment.class);
                return new InjectorDispatcher((ActivityInjector) this.source, 19);
            case 8:
                LinearBarcodeWriter.requireSet(this.target, NotificationSettingsFragment.class);
                return new SwitchMembersInjector4((ActivityInjector) this.source, 19);
            case 9:
                LinearBarcodeWriter.requireSet(this.target, NotificationSettingsFragment.class);
                return new FieldInjector9((ActivityInjector) this.source, 19);
            case 10:
                LinearBarcodeWriter.requireSet(this.target, NotificationSettingsFragment.class);
                return new SwitchMembersInjector((ActivityInjector) this.source, 19);
            // Negative kinds and kinds above 10 yield MembersInjectorProvider2.
            default:
                LinearBarcodeWriter.requireSet(this.target, NotificationSettingsFragment.class);
                return new MembersInjectorProvider2((ActivityInjector) this.source, 19);
        }
    }

    @Override
    public final void seedInstance(Object obj) {
        // A wrong argument type throws ClassCastException here, before the switch.
        NotificationSettingsFragment notificationSettingsFragment = (NotificationSettingsFragment) obj;
        // The twelve branches are identical, so kind does not affect seeding.
        switch (this.kind) {
            case 0:
                // getClass() throws NullPointerException on a null reference, which stops a null
                // fragment from being stored. The Class it returns is discarded.
                notificationSettingsFragment.getClass();
                this.target = notificationSettingsFragment;
                return;
            case 1:
                notificationSettingsFragment.getClass();
                this.target = notificationSettingsFragment;
                return;
            case 2:
                notificationSettingsFragment.getClass();
                this.target = notificationSettingsFragment;
                return;
            case 3:
                notificationSettingsFragment.getClass();
                this.target = notificationSettingsFragment;
                return;
            case 4:
                notificationSettingsFragment.getClass();
                this.target = notificationSettingsFragment;
                return;
            case 5:
                notificationSettingsFragment.getClass();
                this.target = notificationSettingsFragment;
                return;
            case 6:
                notificationSettingsFragment.getClass();
                this.target = notificationSettingsFragment;
                return;
            case 7:
                notificationSettingsFragment.getClass();
                this.target = notificationSettingsFragment;
                return;
            case 8:
                notificationSettingsFragment.getClass();
                this.target = notificationSettingsFragment;
                return;
            case 9:
                notificationSettingsFragment.getClass();
                this.target = notificationSettingsFragment;
                return;
            case 10:
                notificationSettingsFragment.getClass();
                this.target = notificationSettingsFragment;
                return;
            default:
                notificationSettingsFragment.getClass();
                this.target = notificationSettingsFragment;
                return;
        }
    }
}
