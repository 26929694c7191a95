/*
 * Builds AndroidInjectors around a SocialBestsFragment held in the member field, in two ordered
 * calls. seedInstance casts its argument, dereferences it with getClass() and only then stores it.
 * build then checks that member with LinearBarcodeWriter.requireSet and constructs a new injector
 * from the provider cast to AppComponent2 and the constant 27. The index picks one of twelve
 * injector classes, the same twelve MemberBindingFactory uses in the same order; seedInstance
 * ignores it, since all its branches are alike.
 */
package app.injection;
import dagger.android.AndroidInjector;

import app.barcode.LinearBarcodeWriter;
import com.oblelia.oblelia_mobile_android.ui.social.tabs.social_kings.SocialBestsFragment;
import inject.Injector;

/**
 * Differs from MemberBindingFactory in the fragment type it accepts, the constant 27 and its base
 * class ScopedProvider; the fields and the switch layout are the same.
 */
public final class SocialKingsBindingFactory extends ScopedProvider {
    /**
     * Null until a successful seedInstance. As a public field it can be overwritten from outside
     * without the type and null checks.
     */
    public SocialBestsFragment member;
    /**
     * Cases 0 to 10 each name a class, and every other value falls to default; for example, 15
     * builds FragmentMembersInjector3.
     */
    public final int index;
    /**
     * Stored as an Injector without a type check. The AppComponent2 cast inside build fails with
     * ClassCastException for any other implementation, after requireSet has already run.
     */
    public final Injector provider;

    public SocialKingsBindingFactory(Injector injector, int i) {
        super();
        this.index = i;
        this.provider = injector;
    }

    /**
     * Each call runs requireSet(member, SocialBestsFragment.class), then creates a new injector;
     * for example, index 7 gives new ViewInjector(provider, 27). The fragment is checked but never
     * given to the injector, and nothing is cached, so two calls return two objects.
     */
    @Override
    public final AndroidInjector build() {
        // The member has to be set before the binding is created
        switch (this.index) {
            case 0:
                LinearBarcodeWriter.requireSet(this.member, SocialBestsFragment.class);
                return new FieldInjector7((AppComponent2) this.provider, 27);
            case 1:
                LinearBarcodeWriter.requireSet(this.member, SocialBestsFragment.class);
                return new MembersInjectorSwitch((AppComponent2) this.provider, 27);
            case 2:
                LinearBarcodeWriter.requireSet(this.member, SocialBestsFragment.class);
                return new MembersInjectorSwitch3((AppComponent2) this.provider, 27);
            case 3:
                LinearBarcodeWriter.requireSet(this.member, SocialBestsFragment.class);
                return new MembersInjector3((AppComponent2) this.provider, 27);
            case 4:
                LinearBarcodeWriter.requireSet(this.member, SocialBestsFragment.class);
                return new MembersInjector6((AppComponent2) this.provider, 27);
            case 5:
                LinearBarcodeWriter.requireSet(this.member, SocialBestsFragment.class);
                return new FragmentMembersInjector7((AppComponent2) this.provider, 27);
            case 6:
                LinearBarcodeWriter.requireSet(this.member, SocialBestsFragment.class);
                return new MembersInjector12((AppComponent2) this.provider, 27);
            case 7:
                LinearBarcodeWriter.requireSet(this.member, SocialBestsFragment.class);
                return new ViewInjector((AppComponent2) this.provider, 27);
            case 8:
                LinearBarcodeWriter.requireSet(this.member, SocialBestsFragment.class);
                return new ViewInjector5((AppComponent2) this.provider, 27);
            case 9:
                LinearBarcodeWriter.requireSet(this.member, SocialBestsFragment.class);
                return new FieldInjector6((AppComponent2) this.provider, 27);
            case 10:
                LinearBarcodeWriter.requireSet(this.member, SocialBestsFragment.class);
                return new SwitchingInjector((AppComponent2) this.provider, 27);
            default:
                LinearBarcodeWriter.requireSet(this.member, SocialBestsFragment.class);
                return new FragmentMembersInjector3((AppComponent2) this.provider, 27);
        }
    }

    /**
     * The argument goes through a cast, a getClass() dereference and then the assignment, in that
     * order. A non-SocialBestsFragment throws ClassCastException and a null throws
     * NullPointerException, and either way member keeps its previous value.
     */
    @Override
    public final void seedInstance(Object obj) {
        switch (this.index) {
            case 0:
                SocialBestsFragment socialBestsFragment = (SocialBestsFragment) obj;
                // The result is discarded. This line exists for its dereference of a possibly null
                // argument, which the cast before it lets through.
                socialBestsFragment.getClass();
                this.member = socialBestsFragment;
                break;
            case 1:
                SocialBestsFragment socialBestsFragment2 = (SocialBestsFragment) obj;
                socialBestsFragment2.getClass();
                this.member = socialBestsFragment2;
                break;
            case 2:
                SocialBestsFragment socialBestsFragment3 = (SocialBestsFragment) obj;
                socialBestsFragment3.getClass();
                this.member = socialBestsFragment3;
                break;
            case 3:
                SocialBestsFragment socialBestsFragment4 = (SocialBestsFragment) obj;
                socialBestsFragment4.getClass();
                this.member = socialBestsFragment4;
                break;
            case 4:
                SocialBestsFragment socialBestsFragment5 = (SocialBestsFragment) obj;
                socialBestsFragment5.getClass();
                this.member = socialBestsFragment5;
                break;
            case 5:
                SocialBestsFragment socialBestsFragment6 = (SocialBestsFragment) obj;
                socialBestsFragment6.getClass();
                this.member = socialBestsFragment6;
                break;
            case 6:
                SocialBestsFragment socialBestsFragment7 = (SocialBestsFragment) obj;
                socialBestsFragment7.getClass();
                this.member = socialBestsFragment7;
                break;
            case 7:
                SocialBestsFragment socialBestsFragment8 = (SocialBestsFragment) obj;
                socialBestsFragment8.getClass();
                this.member = socialBestsFragment8;
                break;
            case 8:
                SocialBestsFragment socialBestsFragment9 = (SocialBestsFragment) obj;
                socialBestsFragment9.getClass();
                this.member = socialBestsFragment9;
                break;
            case 9:
                SocialBestsFragment socialBestsFragment10 = (SocialBestsFragment) obj;
                socialBestsFragment10.getClass();
                this.member = socialBestsFragment10;
                break;
            case 10:
                SocialBestsFragment socialBestsFragment11 = (SocialBestsFragment) obj;
                socialBestsFragment11.getClass();
                this.member = socialBestsFragment11;
                break;
            // Any index outside 0 to 10 lands here and does exactly what the numbered cases do.
            default:
                SocialBestsFragment socialBestsFragment12 = (SocialBestsFragment) obj;
                socialBestsFragment12.getClass();
                this.member = socialBestsFragment12;
                break;
        }
    }
}
