/*
 * Acts as an AbstractProvider whose id picks which injector class build constructs, each bound to
 * the held component cast to ActivityInjector and to the fixed index 2. seedInstance stores the
 * fragment in target, and build passes that target with BankDetailFragment.class to
 * LinearBarcodeWriter.requireSet before constructing anything, so seedInstance is meant to run
 * first. The injector build returns receives only the component and the index, not the seeded
 * fragment.
 */
package app.injection;
import dagger.android.AndroidInjector;

import app.barcode.LinearBarcodeWriter;
import app.profile.payment.BankDetailFragment;

/**
 * Builds an injector for a seeded {@link BankDetailFragment}; the id selects which injector.
 */
public final class InjectorFactory2 extends AbstractProvider {
    /**
     * Null until seedInstance runs; build reads it but never clears it, so a later build sees the
     * last fragment seeded.
     */
    public BankDetailFragment target;

    /**
     * Chooses the branch in both build and seedInstance; 0 through 10 have cases, and any other
     * value uses the default.
     */
    public final int id;
    /**
     * Typed as AndroidInjector but cast to ActivityInjector in every build branch, so a component
     * of another type makes build throw ClassCastException.
     */
    public final AndroidInjector component;

    public InjectorFactory2(AndroidInjector injector, int i) {
        this.id = i;
        this.component = injector;
    }

    /**
     * Every branch passes index 2 to the injector it creates; in FieldInjector11 that index
     * selects the BankDetailFragment branch. Ids 3 and 4 both produce a FieldInjector3.
     */
    @Override
    public final AndroidInjector build() {
        switch (id) {
            case 0:
                LinearBarcodeWriter.requireSet(target, BankDetailFragment.class);
                return new InjectorTask((ActivityInjector) component, 2);
            case 1:
                LinearBarcodeWriter.requireSet(target, BankDetailFragment.class);
                return new SwitchMembersInjector5((ActivityInjector) component, 2);
            case 2:
                LinearBarcodeWriter.requireSet(target, BankDetailFragment.class);
                return new FieldInjector11((ActivityInjector) component, 2);
            case 3:
                LinearBarcodeWriter.requireSet(target, BankDetailFragment.class);
                return new FieldInjector3((ActivityInjector) component, 2);
            case 4:
                LinearBarcodeWriter.requireSet(target, BankDetailFragment.class);
                return new FieldInjector3((ActivityInjector) component, 2);
            case 5:
                LinearBarcodeWriter.requireSet(target, BankDetailFragment.class);
                return new MembersInjectorSwitch2((ActivityInjector) component, 2);
            case 6:
                LinearBarcodeWriter.requireSet(target, BankDetailFragment.class);
                return new MemberInjector5((ActivityInjector) component, 2);
            case 7:
                LinearBarcodeWriter.requireSet(target, BankDetailFragment.class);
                return new SwitchMembersInjector2((ActivityInjector) component, 2);
            case 8:
                LinearBarcodeWriter.requireSet(target, BankDetailFragment.class);
                return new MembersInjector8((ActivityInjector) component, 2);
            case 9:
                LinearBarcodeWriter.requireSet(target, BankDetailFragment.class);
                return new SwitchMembersInjector6((ActivityInjector) component, 2);
            case 10:
                LinearBarcodeWriter.requireSet(target, BankDetailFragment.class);
                return new MemberInjector((ActivityInjector) component, 2);
            default:
                LinearBarcodeWriter.requireSet(target, BankDetailFragment.class);
                return new SwitchMembersInjector3((ActivityInjector) component, 2);
        }
    }

    /**
     * Every branch does the same three steps: cast, getClass() to raise NullPointerException on
     * null, then store. A null or wrongly typed object therefore throws before target is
     * overwritten.
     */
    @Override
    public final void seedInstance(Object object) {
        switch (id) {
            case 0:
                BankDetailFragment bankDetail = (BankDetailFragment) object;
                bankDetail.getClass();
                this.target = bankDetail;
                return;
            case 1:
                BankDetailFragment bankDetail2 = (BankDetailFragment) object;
                bankDetail2.getClass();
                this.target = bankDetail2;
                return;
            case 2:
                BankDetailFragment bankDetail3 = (BankDetailFragment) object;
                bankDetail3.getClass();
                this.target = bankDetail3;
                return;
            case 3:
                BankDetailFragment bankDetail4 = (BankDetailFragment) object;
                bankDetail4.getClass();
                this.target = bankDetail4;
                return;
            case 4:
                BankDetailFragment bankDetail5 = (BankDetailFragment) object;
                bankDetail5.getClass();
                this.target = bankDetail5;
                return;
            case 5:
                BankDetailFragment bankDetail6 = (BankDetailFragment) object;
                bankDetail6.getClass();
                this.target = bankDetail6;
                return;
            case 6:
                BankDetailFragment bankDetail7 = (BankDetailFragment) object;
                bankDetail7.getClass();
                this.target = bankDetail7;
                return;
            case 7:
                BankDetailFragment bankDetail8 = (BankDetailFragment) object;
                bankDetail8.getClass();
                this.target = bankDetail8;
                return;
            case 8:
                BankDetailFragment bankDetail9 = (BankDetailFragment) object;
                bankDetail9.getClass();
                this.target = bankDetail9;
                return;
            case 9:
                BankDetailFragment bankDetail10 = (BankDetailFragment) object;
                bankDetail10.getClass();
                this.target = bankDetail10;
                return;
            case 10:
                BankDetailFragment bankDetail11 = (BankDetailFragment) object;
                bankDetail11.getClass();
                this.target = bankDetail11;
                return;
            default:
                BankDetailFragment bankDetail12 = (BankDetailFragment) object;
                bankDetail12.getClass();
                this.target = bankDetail12;
                return;
        }
    }
}
