/*
 * Holds one BulletinFragment and turns it into a members injector chosen by a fixed integer. The
 * caller first passes the fragment to seedInstance and then calls build. build passes the fragment
 * and the expected class to LinearBarcodeWriter.requireSet, then returns a new injector made from
 * the shared component and the constant 14. The caseId set in the constructor picks one of twelve
 * injector types in build, but seedInstance stores the fragment the same way whatever caseId is.
 * If build runs before seedInstance, target is still null when it reaches requireSet.
 */
package app.injection;
import dagger.android.AndroidInjector;

import app.barcode.LinearBarcodeWriter;
import app.di.Injector;
import app.fragments3.BulletinFragment;

public final class BulletinFragment2 extends BaseProvider {
    /**
     * Null until seedInstance stores a fragment, and each later seed replaces it; build reads it
     * at call time, so it always uses the fragment seeded last.
     */
    public BulletinFragment target;
    /**
     * Set once from the delegatedFactory argument. Values 0 to 10 each pick a specific injector in
     * build, and any other value, negative ones included, falls to the default branch.
     */
    public final int caseId;
    /**
     * Shared component handed to whichever injector build creates. build casts it to
     * AppComponent2, so a component of another type fails with ClassCastException at build time,
     * not at construction.
     */
    public final Injector component;


    public BulletinFragment2(Injector component, int delegatedFactory) {
        this.caseId = delegatedFactory;
        this.component = component;
    }

    @Override
    public final AndroidInjector build() {
        // caseId picks which members injector gets built for the set target
        switch (this.caseId) {
            case 0:
                // Every branch runs this requireSet call with the target and
                // BulletinFragment.class before constructing its injector, so the check happens
                // first whatever caseId is.
                LinearBarcodeWriter.requireSet((Object) this.target, BulletinFragment.class);
                return new MembersInjectorImpl((AppComponent2) this.component, (int) 14);
            case 1:
                Object obj = this.target;
                LinearBarcodeWriter.requireSet(obj, BulletinFragment.class);
                return new MemberInjector4((AppComponent2) this.component, (int) 14);
            case 2:
                Object obj2 = this.target;
                LinearBarcodeWriter.requireSet(obj2, BulletinFragment.class);
                return new SwitchMembersInjector9((AppComponent2) this.component, (int) 14);
            case 3:
                Object obj3 = this.target;
                LinearBarcodeWriter.requireSet(obj3, BulletinFragment.class);
                return new MembersInjector4((AppComponent2) this.component, (int) 14);
            case 4:
                Object obj4 = this.target;
                LinearBarcodeWriter.requireSet(obj4, BulletinFragment.class);
                return new MembersInjector7((AppComponent2) this.component, (int) 14);
            case 5:
                Object obj5 = this.target;
                LinearBarcodeWriter.requireSet(obj5, BulletinFragment.class);
                return new FieldInjector8((AppComponent2) this.component, (int) 14);
            case 6:
                Object obj6 = this.target;
                LinearBarcodeWriter.requireSet(obj6, BulletinFragment.class);
                // This is the fully qualified injection.MembersInjector, a different type from the
                // app.injection classes named in the other branches.
                return new injection.MembersInjector((AppComponent2) this.component, (int) 14);
            case 7:
                Object obj7 = this.target;
                LinearBarcodeWriter.requireSet(obj7, BulletinFragment.class);
                return new InjectorDispatcher((AppComponent2) this.component, (int) 14);
            case 8:
                Object obj8 = this.target;
                LinearBarcodeWriter.requireSet(obj8, BulletinFragment.class);
                return new SwitchMembersInjector4((AppComponent2) this.component, (int) 14);
            case 9:
                Object obj9 = this.target;
                LinearBarcodeWriter.requireSet(obj9, BulletinFragment.class);
                return new FieldInjector9((AppComponent2) this.component, (int) 14);
            case 10:
                Object obj10 = this.target;
                LinearBarcodeWriter.requireSet(obj10, BulletinFragment.class);
                return new SwitchMembersInjector((AppComponent2) this.component, (int) 14);
            default:
                Object obj11 = this.target;
                LinearBarcodeWriter.requireSet(obj11, BulletinFragment.class);
                return new MembersInjectorProvider2((AppComponent2) this.component, (int) 14);
        }
    }

    /**
     * Cast first, then null check. A non-BulletinFragment argument throws ClassCastException at
     * the cast, and a null argument passes the cast but throws NullPointerException at getClass,
     * so neither ever reaches target. All twelve branches do identical work, so caseId has no
     * effect on seeding.
     */
    @Override
    public final void seedInstance(Object obj) {
        switch (this.caseId) {
            case 0:
                BulletinFragment bulletinFragment = (BulletinFragment) obj;
                // The result of getClass is discarded. Its only effect is the dereference, which
                // throws on null before the assignment below.
                bulletinFragment.getClass();
                this.target = bulletinFragment;
                return;
            case 1:
                BulletinFragment bulletinFragment2 = (BulletinFragment) obj;
                bulletinFragment2.getClass();
                this.target = bulletinFragment2;
                return;
            case 2:
                BulletinFragment bulletinFragment3 = (BulletinFragment) obj;
                bulletinFragment3.getClass();
                this.target = bulletinFragment3;
                return;
            case 3:
                BulletinFragment bulletinFragment4 = (BulletinFragment) obj;
                bulletinFragment4.getClass();
                this.target = bulletinFragment4;
                return;
            case 4:
                BulletinFragment bulletinFragment5 = (BulletinFragment) obj;
                bulletinFragment5.getClass();
                this.target = bulletinFragment5;
                return;
            case 5:
                BulletinFragment bulletinFragment6 = (BulletinFragment) obj;
                bulletinFragment6.getClass();
                this.target = bulletinFragment6;
                return;
            case 6:
                BulletinFragment bulletinFragment7 = (BulletinFragment) obj;
                bulletinFragment7.getClass();
                this.target = bulletinFragment7;
                return;
            case 7:
                BulletinFragment bulletinFragment8 = (BulletinFragment) obj;
                bulletinFragment8.getClass();
                this.target = bulletinFragment8;
                return;
            case 8:
                BulletinFragment bulletinFragment9 = (BulletinFragment) obj;
                bulletinFragment9.getClass();
                this.target = bulletinFragment9;
                return;
            case 9:
                BulletinFragment bulletinFragment10 = (BulletinFragment) obj;
                bulletinFragment10.getClass();
                this.target = bulletinFragment10;
                return;
            case 10:
                BulletinFragment bulletinFragment11 = (BulletinFragment) obj;
                bulletinFragment11.getClass();
                this.target = bulletinFragment11;
                return;
            default:
                BulletinFragment bulletinFragment12 = (BulletinFragment) obj;
                bulletinFragment12.getClass();
                this.target = bulletinFragment12;
                return;
        }
    }
}
