/*
 * Builds one AndroidInjector for a DashboardFragment and chooses its concrete injector class by
 * the kind fixed at construction. seedInstance stores the fragment. build then passes that
 * fragment with DashboardFragment.class to LinearBarcodeWriter.requireSet and returns a new
 * injector made from the held injector, cast to ActivityInjector, and the constant 8. The fragment
 * field is the only state the two methods share. seedInstance is the only method here that assigns
 * it, so build runs with a null fragment unless seedInstance was called first on the same
 * instance.
 */
package app.injection;
import dagger.android.AndroidInjector;

import app.barcode.LinearBarcodeWriter;
import com.oblelia.oblelia_mobile_android.ui.dashboard_fragment.DashboardFragment;
import injection.Injector;

public final class FragmentInjectorProvider extends AbstractInjectorProvider {
    /**
     * Written only by seedInstance and read only by build; it stays null until the first seed, and
     * each later seed overwrites it.
     */
    public DashboardFragment fragment;
    /**
     * Chooses the injector class that build returns: 0 to 10 each name one class, and every other
     * value, negatives included, falls to FragmentMembersInjector3.
     */
    public final int kind;
    /**
     * Cast to ActivityInjector on every build, so build throws ClassCastException if some other
     * Injector implementation was supplied here.
     */
    public final Injector injector;

    /**
     * Nothing checks the range of the int, because the default branch of build accepts any value
     * outside 0 to 10.
     */
    public FragmentInjectorProvider(Injector injector, int i) {
        this.kind = i;
        this.injector = injector;
    }

    @Override
    public final AndroidInjector build() {
        // Every branch runs the same requireSet call on the seeded fragment and passes the
        // constant 8 rather than kind, so kind changes only which class is constructed.
        switch (this.kind) {
            case 0:
                LinearBarcodeWriter.requireSet(this.fragment, DashboardFragment.class);
                return new FieldInjector7((ActivityInjector) this.injector, 8);
            case 1:
                LinearBarcodeWriter.requireSet(this.fragment, DashboardFragment.class);
                return new MembersInjectorSwitch((ActivityInjector) this.injector, 8);
            case 2:
                LinearBarcodeWriter.requireSet(this.fragment, DashboardFragment.class);
                return new MembersInjectorSwitch3((ActivityInjector) this.injector, 8);
            case 3:
                LinearBarcodeWriter.requireSet(this.fragment, DashboardFragment.class);
                return new MembersInjector3((ActivityInjector) this.injector, 8);
            case 4:
                LinearBarcodeWriter.requireSet(this.fragment, DashboardFragment.class);
                return new MembersInjector6((ActivityInjector) this.injector, 8);
            case 5:
                LinearBarcodeWriter.requireSet(this.fragment, DashboardFragment.class);
                return new FragmentMembersInjector7((ActivityInjector) this.injector, 8);
            case 6:
                LinearBarcodeWriter.requireSet(this.fragment, DashboardFragment.class);
                return new MembersInjector12((ActivityInjector) this.injector, 8);
            case 7:
                LinearBarcodeWriter.requireSet(this.fragment, DashboardFragment.class);
                return new ViewInjector((ActivityInjector) this.injector, 8);
            case 8:
                LinearBarcodeWriter.requireSet(this.fragment, DashboardFragment.class);
                // A ViewInjector5 built with 8 takes its DashboardFragment branch, so for kind 8
                // the returned injector fills the fields of a DashboardFragment.
                return new ViewInjector5((ActivityInjector) this.injector, 8);
            case 9:
                LinearBarcodeWriter.requireSet(this.fragment, DashboardFragment.class);
                return new FieldInjector6((ActivityInjector) this.injector, 8);
            case 10:
                LinearBarcodeWriter.requireSet(this.fragment, DashboardFragment.class);
                return new SwitchingInjector((ActivityInjector) this.injector, 8);
            default:
                LinearBarcodeWriter.requireSet(this.fragment, DashboardFragment.class);
                return new FragmentMembersInjector3((ActivityInjector) this.injector, 8);
        }
    }

    @Override
    public final void seedInstance(Object obj) {
        // All twelve branches run identical code, so kind has no effect on seeding.
        switch (this.kind) {
            case 0:
                // The cast throws ClassCastException for anything that is not a DashboardFragment,
                // and the getClass call throws NullPointerException for null, so a seed that
                // returns normally never leaves fragment null.
                DashboardFragment dashboardFragment = (DashboardFragment) obj;
                dashboardFragment.getClass();
                this.fragment = dashboardFragment;
                return;
            case 1:
                DashboardFragment dashboardFragment2 = (DashboardFragment) obj;
                dashboardFragment2.getClass();
                this.fragment = dashboardFragment2;
                return;
            case 2:
                DashboardFragment dashboardFragment3 = (DashboardFragment) obj;
                dashboardFragment3.getClass();
                this.fragment = dashboardFragment3;
                return;
            case 3:
                DashboardFragment dashboardFragment4 = (DashboardFragment) obj;
                dashboardFragment4.getClass();
                this.fragment = dashboardFragment4;
                return;
            case 4:
                DashboardFragment dashboardFragment5 = (DashboardFragment) obj;
                dashboardFragment5.getClass();
                this.fragment = dashboardFragment5;
                return;
            case 5:
                DashboardFragment dashboardFragment6 = (DashboardFragment) obj;
                dashboardFragment6.getClass();
                this.fragment = dashboardFragment6;
                return;
            case 6:
                DashboardFragment dashboardFragment7 = (DashboardFragment) obj;
                dashboardFragment7.getClass();
                this.fragment = dashboardFragment7;
                return;
            case 7:
                DashboardFragment dashboardFragment8 = (DashboardFragment) obj;
                dashboardFragment8.getClass();
                this.fragment = dashboardFragment8;
                return;
            case 8:
                DashboardFragment dashboardFragment9 = (DashboardFragment) obj;
                dashboardFragment9.getClass();
                this.fragment = dashboardFragment9;
                return;
            case 9:
                DashboardFragment dashboardFragment10 = (DashboardFragment) obj;
                dashboardFragment10.getClass();
                this.fragment = dashboardFragment10;
                return;
            case 10:
                DashboardFragment dashboardFragment11 = (DashboardFragment) obj;
                dashboardFragment11.getClass();
                this.fragment = dashboardFragment11;
                return;
            default:
                DashboardFragment dashboardFragment12 = (DashboardFragment) obj;
                dashboardFragment12.getClass();
                this.fragment = dashboardFragment12;
                return;
        }
    }
}
