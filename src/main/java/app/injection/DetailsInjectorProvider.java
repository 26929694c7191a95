/*
 * Stores one NotificationFragment given to seedInstance() and, in build(), creates a members
 * injector whose class depends on the variant fixed at construction. seedInstance() must be called
 * before build(), because build() passes the stored target and NotificationFragment.class to
 * LinearBarcodeWriter.requireSet before creating anything. Each created injector receives the
 * stored injector cast to ActivityInjector and the constant 19. The target itself is only passed
 * to that check and is never handed to the new injector. The variant has no effect on
 * seedInstance(), whose branches all do the same thing.
 */
package app.injection;

import dagger.android.AndroidInjector;
import app.ui.home.NotificationFragment;
import app.barcode.LinearBarcodeWriter;

public final class DetailsInjectorProvider extends ProviderBase {
    /**
     * Null until seedInstance() succeeds. Each later call overwrites it with the newest fragment.
     */
    public NotificationFragment target;
    /**
     * Chooses the injector class in build(). Values 0 to 10 have explicit branches, and any other
     * value, including negatives, builds a ViewInjector4.
     */
    public final int variant;
    /**
     * Declared as an AndroidInjector but cast to ActivityInjector in every build() branch, so any
     * other implementation fails there with ClassCastException.
     */
    public final AndroidInjector injector;

    /**
     * The int sets this provider's own variant. It is separate from the constant 19 passed to
     * every injector it builds.
     */
    public DetailsInjectorProvider(AndroidInjector membersInjector, int i) {
        super();
        this.variant = i;
        this.injector = membersInjector;
    }

    // each branch first checks that the target instance was seeded
    @Override
    public final AndroidInjector build() {
        // Example: variant 3 builds a FieldInjector2 around the stored injector with variant 19.
        // Variants 5 and 6 both build a ViewMembersInjector, so they give the same result.
        switch (this.variant) {
            case 0:
                // The check comes before the constructor call, so whatever requireSet does with an
                // unset target happens before any injector is created.
                LinearBarcodeWriter.requireSet(this.target, NotificationFragment.class);
                return new FragmentMembersInjector11((ActivityInjector) this.injector, 19);
            case 1:
                LinearBarcodeWriter.requireSet(this.target, NotificationFragment.class);
                return new FragmentInjector3((ActivityInjector) this.injector, 19);
            case 2:
                LinearBarcodeWriter.requireSet(this.target, NotificationFragment.class);
                return new ScreenMembersInjector3((ActivityInjector) this.injector, 19);
            case 3:
                LinearBarcodeWriter.requireSet(this.target, NotificationFragment.class);
                return new FieldInjector2((ActivityInjector) this.injector, 19);
            case 4:
                LinearBarcodeWriter.requireSet(this.target, NotificationFragment.class);
                return new FragmentMembersInjector5((ActivityInjector) this.injector, 19);
            case 5:
                LinearBarcodeWriter.requireSet(this.target, NotificationFragment.class);
                return new ViewMembersInjector((ActivityInjector) this.injector, 19);
            case 6:
                LinearBarcodeWriter.requireSet(this.target, NotificationFragment.class);
                return new ViewMembersInjector((ActivityInjector) this.injector, 19);
            case 7:
                LinearBarcodeWriter.requireSet(this.target, NotificationFragment.class);
                return new ScreenMembersInjector((ActivityInjector) this.injector, 19);
            case 8:
                LinearBarcodeWriter.requireSet(this.target, NotificationFragment.class);
                return new FragmentMembersInjector6((ActivityInjector) this.injector, 19);
            case 9:
                LinearBarcodeWriter.requireSet(this.target, NotificationFragment.class);
                return new FragmentMembersInjector8((ActivityInjector) this.injector, 19);
            case 10:
                LinearBarcodeWriter.requireSet(this.target, NotificationFragment.class);
                return new FragmentMembersInjector((ActivityInjector) this.injector, 19);
            default:
                LinearBarcodeWriter.requireSet(this.target, NotificationFragment.class);
                return new ViewInjector4((ActivityInjector) this.injector, 19);
        }
    }

    @Override
    public final void seedInstance(Object obj) {
        switch (this.variant) {
            case 0:
                // The cast throws ClassCastException for any other type. The getClass() call below
                // throws NullPointerException for null. Either way the assignment is skipped and
                // target keeps its previous value.
                NotificationFragment notificationFragment = (NotificationFragment) obj;
                // Called only for its null check; the returned class is discarded.
                notificationFragment.getClass();
                this.target = notificationFragment;
                return;
            case 1:
                NotificationFragment notificationFragment2 = (NotificationFragment) obj;
                notificationFragment2.getClass();
                this.target = notificationFragment2;
                return;
            case 2:
                NotificationFragment notificationFragment3 = (NotificationFragment) obj;
                notificationFragment3.getClass();
                this.target = notificationFragment3;
                return;
            case 3:
                NotificationFragment notificationFragment4 = (NotificationFragment) obj;
                notificationFragment4.getClass();
                this.target = notificationFragment4;
                return;
            case 4:
                NotificationFragment notificationFragment5 = (NotificationFragment) obj;
                notificationFragment5.getClass();
                this.target = notificationFragment5;
                return;
            case 5:
                NotificationFragment notificationFragment6 = (NotificationFragment) obj;
                notificationFragment6.getClass();
                this.target = notificationFragment6;
                return;
            case 6:
                NotificationFragment notificationFragment7 = (NotificationFragment) obj;
                notificationFragment7.getClass();
                this.target = notificationFragment7;
                return;
            case 7:
                NotificationFragment notificationFragment8 = (NotificationFragment) obj;
                notificationFragment8.getClass();
                this.target = notificationFragment8;
                return;
            case 8:
                NotificationFragment notificationFragment9 = (NotificationFragment) obj;
                notificationFragment9.getClass();
                this.target = notificationFragment9;
                return;
            case 9:
                NotificationFragment notificationFragment10 = (NotificationFragment) obj;
                notificationFragment10.getClass();
                this.target = notificationFragment10;
                return;
            case 10:
                NotificationFragment notificationFragment11 = (NotificationFragment) obj;
                notificationFragment11.getClass();
                this.target = notificationFragment11;
                return;
            default:
                NotificationFragment notificationFragment12 = (NotificationFragment) obj;
                notificationFragment12.getClass();
                this.target = notificationFragment12;
                return;
        }
    }
}
