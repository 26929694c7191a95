/*
 * Builds one of twelve injector objects for a ChangePasswordFragment, with the injector class
 * chosen by the kind number. seedInstance casts the fragment, null-checks it and stores it in
 * instance. build then passes instance to LinearBarcodeWriter.requireSet and constructs the chosen
 * class from the component, cast to ActivityInjector, and the fixed selector 5. The seeded
 * fragment is not handed to the built injector. seedInstance is expected before build, since build
 * reads instance, which stays null until a fragment has been stored.
 */
package app.injection;
import dagger.android.AndroidInjector;

import app.barcode.LinearBarcodeWriter;
import changepassword.ChangePasswordFragment;
import injection.Injector;

/**
 * Each instance keeps one kind, so it always builds the same injector class; every build call
 * constructs a new injector object.
 */
public final class MembersInjectorProvider extends InjectorBase {

    /**
     * Cast to ActivityInjector inside build, so passing any other Injector to the constructor
     * fails there with ClassCastException rather than at construction.
     */
    public final Injector component;
    // selects which injector type get() builds
    public final int kind;
    /**
     * Written by seedInstance and read by build. It is public and not final, so a later seed
     * replaces the earlier fragment.
     */
    public ChangePasswordFragment instance;

    /**
     * Only stores the two arguments; neither is checked.
     */
    public MembersInjectorProvider(Injector membersInjector, int i) {
        this.kind = i;
        this.component = membersInjector;
    }

    @Override
    public final AndroidInjector build() {
        // kind 0 to 10 selects one of eleven named classes, and any other value, negatives
        // included, selects MembersInjectorProvider2. The second constructor argument is 5 in
        // every branch, so kind changes only the class.
        switch (kind) {
            case 0:
                LinearBarcodeWriter.requireSet(this.instance, ChangePasswordFragment.class);
                return new MembersInjectorImpl((ActivityInjector) this.component, 5);

            case 1:
                LinearBarcodeWriter.requireSet(this.instance, ChangePasswordFragment.class);
                return new MemberInjector4((ActivityInjector) this.component, 5);

            case 2:
                LinearBarcodeWriter.requireSet(this.instance, ChangePasswordFragment.class);
                return new SwitchMembersInjector9((ActivityInjector) this.component, 5);

            case 3:
                LinearBarcodeWriter.requireSet(this.instance, ChangePasswordFragment.class);
                return new MembersInjector4((ActivityInjector) this.component, 5);

            case 4:
                LinearBarcodeWriter.requireSet(this.instance, ChangePasswordFragment.class);
                return new MembersInjector7((ActivityInjector) this.component, 5);

            case 5:
                LinearBarcodeWriter.requireSet(this.instance, ChangePasswordFragment.class);
                return new FieldInjector8((ActivityInjector) this.component, 5);

            case 6:
                LinearBarcodeWriter.requireSet(this.instance, ChangePasswordFragment.class);
                return new injection.MembersInjector((ActivityInjector) this.component, 5);

            case 7:
                LinearBarcodeWriter.requireSet(this.instance, ChangePasswordFragment.class);
                return new InjectorDispatcher((ActivityInjector) this.component, 5);

            case 8:
                LinearBarcodeWriter.requireSet(this.instance, ChangePasswordFragment.class);
                return new SwitchMembersInjector4((ActivityInjector) this.component, 5);

            case 9:
                LinearBarcodeWriter.requireSet(this.instance, ChangePasswordFragment.class);
                return new FieldInjector9((ActivityInjector) this.component, 5);

            case 10:
                LinearBarcodeWriter.requireSet(this.instance, ChangePasswordFragment.class);
                return new SwitchMembersInjector((ActivityInjector) this.component, 5);

            default:
                LinearBarcodeWriter.requireSet(this.instance, ChangePasswordFragment.class);
                // Reached for kind 11 and every other unlisted value.
                return new MembersInjectorProvider2((ActivityInjector) this.component, 5);

        }
    }

    @Override
    public final void seedInstance(Object obj) {
        // All twelve branches do the same thing, so kind has no effect on seeding.
        switch (kind) {
            case 0:
                ChangePasswordFragment changePasswordFragment = (ChangePasswordFragment) obj;
                // getClass() serves as the null check: for a null obj it throws
                // NullPointerException, so instance is never set to null here. An object of
                // another type fails one line earlier, at the cast.
                changePasswordFragment.getClass();
                this.instance = changePasswordFragment;
                return;

            case 1:
                ChangePasswordFragment changePasswordFragment2 = (ChangePasswordFragment) obj;
                changePasswordFragment2.getClass();
                this.instance = changePasswordFragment2;
                return;

            case 2:
                ChangePasswordFragment changePasswordFragment3 = (ChangePasswordFragment) obj;
                changePasswordFragment3.getClass();
                this.instance = changePasswordFragment3;
                return;

            case 3:
                ChangePasswordFragment changePasswordFragment4 = (ChangePasswordFragment) obj;
                changePasswordFragment4.getClass();
                this.instance = changePasswordFragment4;
                return;

            case 4:
                ChangePasswordFragment changePasswordFragment5 = (ChangePasswordFragment) obj;
                changePasswordFragment5.getClass();
                this.instance = changePasswordFragment5;
                return;

            case 5:
                ChangePasswordFragment changePasswordFragment6 = (ChangePasswordFragment) obj;
                changePasswordFragment6.getClass();
                this.instance = changePasswordFragment6;
                return;

            case 6:
                ChangePasswordFragment changePasswordFragment7 = (ChangePasswordFragment) obj;
                changePasswordFragment7.getClass();
                this.instance = changePasswordFragment7;
                return;

            case 7:
                ChangePasswordFragment changePasswordFragment8 = (ChangePasswordFragment) obj;
                changePasswordFragment8.getClass();
                this.instance = changePasswordFragment8;
                return;

            case 8:
                ChangePasswordFragment changePasswordFragment9 = (ChangePasswordFragment) obj;
                changePasswordFragment9.getClass();
                this.instance = changePasswordFragment9;
                return;

            case 9:
                ChangePasswordFragment changePasswordFragment10 = (ChangePasswordFragment) obj;
                changePasswordFragment10.getClass();
                this.instance = changePasswordFragment10;
                return;

            case 10:
                ChangePasswordFragment changePasswordFragment11 = (ChangePasswordFragment) obj;
                changePasswordFragment11.getClass();
                this.instance = changePasswordFragment11;
                return;

            default:
                ChangePasswordFragment changePasswordFragment12 = (ChangePasswordFragment) obj;
                changePasswordFragment12.getClass();
                this.instance = changePasswordFragment12;
                return;

        }
    }
}
