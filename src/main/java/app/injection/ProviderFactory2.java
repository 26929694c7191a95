/*
 * Builds, on request, a members injector for a screen tied to a BelrabexTabsFragment, once that
 * fragment has been supplied. The constructor fixes the index and the source, and seedInstance
 * stores the fragment. build then checks that the fragment is present and returns a new injector
 * of the class the index selects, passing the source cast to ActivityInjector. seedInstance must
 * therefore run before build on the same instance.
 */
package app.injection;
import dagger.android.AndroidInjector;

import app.barcode.LinearBarcodeWriter;
import injector.MembersInjector;
import java.util.Objects;
import app.belrabex.BelrabexTabsFragment;

/**
 * Hands out one fragment injector group per get call; index picks the group class, and every group
 * needs the stored BelrabexTabsFragment.
 */
public final class ProviderFactory2 extends BaseProvider {
    // hangi injector'ın oluşturulacağını belirliyor
    public final int index;

    /**
     * source is cast to ActivityInjector in every branch of build, so a source of another
     * MembersInjector type is accepted here but throws ClassCastException when build runs.
     */
    public final MembersInjector source;

    /**
     * The constructor leaves this null, and only seedInstance writes it. build reads it only for
     * the presence check and never hands it to the injector it creates.
     */
    public BelrabexTabsFragment component;

    /**
     * The index is not range-checked here. In build, 11 and above or any negative value lands on
     * the default branch, and in seedInstance every index stores the fragment the same way.
     */
    public ProviderFactory2(MembersInjector source, int index) {
        this.index = index;
        this.source = source;
    }

    /**
     * Each call creates a fresh injector, always with group index 0, so repeated builds never
     * share an injector object, though all of them share the same source.
     */
    @Override
    public final AndroidInjector build() {
        // component set edilmemişse requireSet hata veriyor
        switch (this.index) {
            case 0:
                LinearBarcodeWriter.requireSet(
                        this.component, BelrabexTabsFragment.class);
                return new FragmentMembersInjector2((ActivityInjector) this.source, 0);
            case 1:
                LinearBarcodeWriter.requireSet(
                        this.component, BelrabexTabsFragment.class);
                return new MembersInjector11((ActivityInjector) this.source, 0);
            case 2:
                LinearBarcodeWriter.requireSet(
                        this.component, BelrabexTabsFragment.class);
                return new FieldInjector((ActivityInjector) this.source, 0);
            case 3:
                LinearBarcodeWriter.requireSet(
                        this.component, BelrabexTabsFragment.class);
                return new SwitchingMembersInjector((ActivityInjector) this.source, 0);
            case 4:
                LinearBarcodeWriter.requireSet(
                        this.component, BelrabexTabsFragment.class);
                return new MembersInjector9((ActivityInjector) this.source, 0);
            case 5:
                LinearBarcodeWriter.requireSet(
                        this.component, BelrabexTabsFragment.class);
                return new ScreenMembersInjector2((ActivityInjector) this.source, 0);
            case 6:
                LinearBarcodeWriter.requireSet(
                        this.component, BelrabexTabsFragment.class);
                return new ViewModelMembersInjector((ActivityInjector) this.source, 0);
            case 7:
                LinearBarcodeWriter.requireSet(
                        this.component, BelrabexTabsFragment.class);
                return new ActivityMembersInjector((ActivityInjector) this.source, 0);
            case 8:
                LinearBarcodeWriter.requireSet(
                        this.component, BelrabexTabsFragment.class);
                return new ScreenInjector2((ActivityInjector) this.source, 0);
            case 9:
                LinearBarcodeWriter.requireSet(
                        this.component, BelrabexTabsFragment.class);
                return new DialogMembersInjector((ActivityInjector) this.source, 0);
            case 10:
                LinearBarcodeWriter.requireSet(
                        this.component, BelrabexTabsFragment.class);
                return new ActivityMemberInjector((ActivityInjector) this.source, 0);
            // Index 11 and above, and any negative index, all produce a ViewMembersInjector3.
            default:
                LinearBarcodeWriter.requireSet(
                        this.component, BelrabexTabsFragment.class);
                return new ViewMembersInjector3((ActivityInjector) this.source, 0);
        }
    }

    /**
     * A null argument fails with NullPointerException, and anything that is not a
     * BelrabexTabsFragment fails with ClassCastException before the field is touched. A second
     * call replaces the stored value.
     */
    @Override
    public final void seedInstance(Object object) {
        switch (this.index) {
            // default is stacked on case 0, so indexes outside 0 to 8 fall through to the same
            // assignment, and all ten labels behave alike.
            default:
            case 0:
                this.component = Objects.requireNonNull((BelrabexTabsFragment) object);
                break;
            case 1:
                this.component = Objects.requireNonNull((BelrabexTabsFragment) object);
                break;
            case 2:
                this.component = Objects.requireNonNull((BelrabexTabsFragment) object);
                break;
            case 3:
                this.component = Objects.requireNonNull((BelrabexTabsFragment) object);
                break;
            case 4:
                this.component = Objects.requireNonNull((BelrabexTabsFragment) object);
                break;
            case 5:
                this.component = Objects.requireNonNull((BelrabexTabsFragment) object);
                break;
            case 6:
                this.component = Objects.requireNonNull((BelrabexTabsFragment) object);
                break;
            case 7:
                this.component = Objects.requireNonNull((BelrabexTabsFragment) object);
                break;
            case 8:
                this.component = Objects.requireNonNull((BelrabexTabsFragment) object);
                break;
        }
    }
}//component inject işlemlerinin burada set olduğu classlar
