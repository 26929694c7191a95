/*
 * Stores a CampaignDetailFragment passed to seedInstance, and on build passes it to
 * LinearBarcodeWriter.requireSet before creating one of twelve types chosen by the index fixed at
 * construction. Each created injector receives the stored provider cast to AppComponent2, plus the
 * constant 4. seedInstance does the same work for every index and is the only method in this class
 * that writes target, so calling build first hands requireSet a null target unless target was
 * assigned directly. PopularBetsSwitchingProvider builds the same twelve types in the same order,
 * but with its own target class and the constant 29.
 */
package app.injection;
import dagger.android.AndroidInjector;

import app.barcode.LinearBarcodeWriter;
import app.campaign.CampaignDetailFragment;
import app.inject.Injector;

public final class EventSwitchingProvider extends InjectorBase {
    /**
     * Null by default; written by seedInstance and read by build only as an argument to
     * requireSet.
     */
    public CampaignDetailFragment target;
    /**
     * Selects which type build creates; seedInstance behaves the same whatever its value.
     */
    public final int index;
    /**
     * Declared as Injector but cast to AppComponent2 on every build. If the provider is any other
     * Injector type, build throws ClassCastException after the requireSet call.
     */
    public final Injector provider;

    public EventSwitchingProvider(Injector provider, int index) {
        super();
        this.index = index;
        this.provider = provider;
    }

    @Override
    public final AndroidInjector build() {
        // Every branch requires the target to be set before building the injector for this index.
        switch (index) {
            // Example: with index 3, build returns an InjectorTask holding the cast provider and
            // 4. With index 11, or any value above 10, it reaches default and returns
            // SwitchMembersInjector3.
            case 0:
                LinearBarcodeWriter.requireSet(target, CampaignDetailFragment.class);
                // A new injector is constructed on every call, so repeated builds never share an
                // instance.
                return new SwitchMembersInjector8((AppComponent2) provider, 4);
            case 1:
                LinearBarcodeWriter.requireSet(target, CampaignDetailFragment.class);
                return new SwitchMembersInjector5((AppComponent2) provider, 4);
            case 2:
                LinearBarcodeWriter.requireSet(target, CampaignDetailFragment.class);
                return new FieldInjector11((AppComponent2) provider, 4);
            case 3:
                LinearBarcodeWriter.requireSet(target, CampaignDetailFragment.class);
                return new InjectorTask((AppComponent2) provider, 4);
            case 4:
                LinearBarcodeWriter.requireSet(target, CampaignDetailFragment.class);
                return new FieldInjector3((AppComponent2) provider, 4);
            case 5:
                LinearBarcodeWriter.requireSet(target, CampaignDetailFragment.class);
                return new MembersInjectorSwitch2((AppComponent2) provider, 4);
            case 6:
                LinearBarcodeWriter.requireSet(target, CampaignDetailFragment.class);
                return new MemberInjector5((AppComponent2) provider, 4);
            case 7:
                LinearBarcodeWriter.requireSet(target, CampaignDetailFragment.class);
                return new SwitchMembersInjector2((AppComponent2) provider, 4);
            case 8:
                LinearBarcodeWriter.requireSet(target, CampaignDetailFragment.class);
                return new MembersInjector8((AppComponent2) provider, 4);
            case 9:
                LinearBarcodeWriter.requireSet(target, CampaignDetailFragment.class);
                return new SwitchMembersInjector6((AppComponent2) provider, 4);
            case 10:
                LinearBarcodeWriter.requireSet(target, CampaignDetailFragment.class);
                return new MemberInjector((AppComponent2) provider, 4);
            // Reached by every index outside 0 to 10, negatives included, so no index leaves build
            // without a return.
            default:
                LinearBarcodeWriter.requireSet(target, CampaignDetailFragment.class);
                return new SwitchMembersInjector3((AppComponent2) provider, 4);
        }
    }

    @Override
    public final void seedInstance(Object value) {
        // The branches differ only in their case label, so every index stores the value the same
        // way.
        switch (index) {
            case 0: {
                // Throws ClassCastException for a value that is not a CampaignDetailFragment,
                // before target is touched.
                CampaignDetailFragment fragment = (CampaignDetailFragment) value;
                // Present for its null check: a null value throws NullPointerException here, so
                // target keeps its previous value.
                fragment.getClass();
                this.target = fragment;
                return;
            }
            case 1: {
                CampaignDetailFragment fragment = (CampaignDetailFragment) value;
                fragment.getClass();
                this.target = fragment;
                return;
            }
            case 2: {
                CampaignDetailFragment fragment = (CampaignDetailFragment) value;
                fragment.getClass();
                this.target = fragment;
                return;
            }
            case 3: {
                CampaignDetailFragment fragment = (CampaignDetailFragment) value;
                fragment.getClass();
                this.target = fragment;
                return;
            }
            case 4: {
                CampaignDetailFragment fragment = (CampaignDetailFragment) value;
                fragment.getClass();
                this.target = fragment;
                return;
            }
            case 5: {
                CampaignDetailFragment fragment = (CampaignDetailFragment) value;
                fragment.getClass();
                this.target = fragment;
                return;
            }
            case 6: {
                CampaignDetailFragment fragment = (CampaignDetailFragment) value;
                fragment.getClass();
                this.target = fragment;
                return;
            }
            case 7: {
                CampaignDetailFragment fragment = (CampaignDetailFragment) value;
                fragment.getClass();
                this.target = fragment;
                return;
            }
            case 8: {
                CampaignDetailFragment fragment = (CampaignDetailFragment) value;
                fragment.getClass();
                this.target = fragment;
                return;
            }
            case 9: {
                CampaignDetailFragment fragment = (CampaignDetailFragment) value;
                fragment.getClass();
                this.target = fragment;
                return;
            }
            case 10: {
                CampaignDetailFragment fragment = (CampaignDetailFragment) value;
                fragment.getClass();
                this.target = fragment;
                return;
            }
            default: {
                CampaignDetailFragment fragment = (CampaignDetailFragment) value;
                fragment.getClass();
                this.target = fragment;
                return;
            }
        }
    }
}
