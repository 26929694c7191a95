/*
 * Holds one WebContentDialogFragment and turns it into a members injector chosen by a fixed
 * integer. The caller first passes the fragment to seedInstance and then calls build. build passes
 * the fragment and WebContentDialogFragment.class to LinearBarcodeWriter.requireSet, then returns
 * a new injector made from the shared component and the constant 27. The caseId fixed in the
 * constructor picks one of twelve injector types in build, while seedInstance stores the fragment
 * identically for every caseId. If build runs before seedInstance, target is still null when it
 * reaches requireSet.
 */
package app.injection;
import dagger.android.AndroidInjector;

import app.barcode.LinearBarcodeWriter;
import app.di.Injector;
import com.oblelia.oblelia_mobile_android.ui.social.tabs.social_kings.WebContentDialogFragment;

public final class SocialKingsSwitchProvider extends ScopedProvider {
    /**
     * Null until seedInstance stores a fragment; build reads it at call time, so it always uses
     * the fragment seeded last, and a later seed overwrites an earlier one.
     */
    public WebContentDialogFragment target;
    /**
     * Set once from the delegatedFactory argument. 0 to 10 pick named branches in build, and every
     * other value, including negatives and numbers above 10, goes to the default branch.
     */
    public final int caseId;
    /**
     * Component shared by every injector build creates. Each branch casts it to AppComponent2, so
     * a component of any other type throws ClassCastException only when build runs.
     */
    public final Injector component;


    public SocialKingsSwitchProvider(Injector component, int delegatedFactory) {
        this.caseId = delegatedFactory;
        this.component = component;
    }

    @Override
    public final AndroidInjector build() {
        // caseId picks which members injector gets built for the set target
        switch (this.caseId) {
            case 0:
                // requireSet always receives the current target and the expected class before the
                // injector is constructed. Cases 0 and 1 pass the field directly, while the others
                // copy it to a local first, with the same result.
                LinearBarcodeWriter.requireSet((Object) this.target, WebContentDialogFragment.class);
                return new SwitchMembersInjector8((AppComponent2) this.component, (int) 27);
            case 1:
                LinearBarcodeWriter.requireSet((Object) this.target, WebContentDialogFragment.class);
                return new SwitchMembersInjector5((AppComponent2) this.component, (int) 27);
            case 2:
                Object obj = this.target;
                LinearBarcodeWriter.requireSet(obj, WebContentDialogFragment.class);
                return new FieldInjector11((AppComponent2) this.component, (int) 27);
            case 3:
                Object obj2 = this.target;
                LinearBarcodeWriter.requireSet(obj2, WebContentDialogFragment.class);
                return new InjectorTask((AppComponent2) this.component, (int) 27);
            case 4:
                Object obj3 = this.target;
                LinearBarcodeWriter.requireSet(obj3, WebContentDialogFragment.class);
                return new FieldInjector3((AppComponent2) this.component, (int) 27);
            case 5:
                Object obj4 = this.target;
                LinearBarcodeWriter.requireSet(obj4, WebContentDialogFragment.class);
                return new MembersInjectorSwitch2((AppComponent2) this.component, (int) 27);
            case 6:
                Object obj5 = this.target;
                LinearBarcodeWriter.requireSet(obj5, WebContentDialogFragment.class);
                return new MemberInjector5((AppComponent2) this.component, (int) 27);
            case 7:
                Object obj6 = this.target;
                LinearBarcodeWriter.requireSet(obj6, WebContentDialogFragment.class);
                return new SwitchMembersInjector2((AppComponent2) this.component, (int) 27);
            case 8:
                Object obj7 = this.target;
                LinearBarcodeWriter.requireSet(obj7, WebContentDialogFragment.class);
                return new MembersInjector8((AppComponent2) this.component, (int) 27);
            case 9:
                Object obj8 = this.target;
                LinearBarcodeWriter.requireSet(obj8, WebContentDialogFragment.class);
                return new SwitchMembersInjector6((AppComponent2) this.component, (int) 27);
            case 10:
                Object obj9 = this.target;
                LinearBarcodeWriter.requireSet(obj9, WebContentDialogFragment.class);
                // Passes 27 without the explicit int cast the other branches use; the argument
                // value is the same.
                return new MemberInjector((AppComponent2) this.component, 27);
            default:
                Object obj10 = this.target;
                LinearBarcodeWriter.requireSet(obj10, WebContentDialogFragment.class);
                return new SwitchMembersInjector3((AppComponent2) this.component, (int) 27);
        }
    }

    /**
     * The cast rejects any object that is not a WebContentDialogFragment with ClassCastException.
     * Calling getClass on a null argument throws NullPointerException, so a null never reaches
     * target. All twelve branches are identical, so the caseId chosen at construction only matters
     * in build.
     */
    @Override
    public final void seedInstance(Object obj) {
        switch (this.caseId) {
            case 0:
                WebContentDialogFragment webContentDialogFragment = (WebContentDialogFragment) obj;
                // The return value is unused. The call serves only as the null dereference check,
                // which throws on null before the assignment below.
                webContentDialogFragment.getClass();
                this.target = webContentDialogFragment;
                return;
            case 1:
                WebContentDialogFragment webContentDialogFragment2 = (WebContentDialogFragment) obj;
                webContentDialogFragment2.getClass();
                this.target = webContentDialogFragment2;
                return;
            case 2:
                WebContentDialogFragment webContentDialogFragment3 = (WebContentDialogFragment) obj;
                webContentDialogFragment3.getClass();
                this.target = webContentDialogFragment3;
                return;
            case 3:
                WebContentDialogFragment webContentDialogFragment4 = (WebContentDialogFragment) obj;
                webContentDialogFragment4.getClass();
                this.target = webContentDialogFragment4;
                return;
            case 4:
                WebContentDialogFragment webContentDialogFragment5 = (WebContentDialogFragment) obj;
                webContentDialogFragment5.getClass();
                this.target = webContentDialogFragment5;
                return;
            case 5:
                WebContentDialogFragment webContentDialogFragment6 = (WebContentDialogFragment) obj;
                webContentDialogFragment6.getClass();
                this.target = webContentDialogFragment6;
                return;
            case 6:
                WebContentDialogFragment webContentDialogFragment7 = (WebContentDialogFragment) obj;
                webContentDialogFragment7.getClass();
                this.target = webContentDialogFragment7;
                return;
            case 7:
                WebContentDialogFragment webContentDialogFragment8 = (WebContentDialogFragment) obj;
                webContentDialogFragment8.getClass();
                this.target = webContentDialogFragment8;
                return;
            case 8:
                WebContentDialogFragment webContentDialogFragment9 = (WebContentDialogFragment) obj;
                webContentDialogFragment9.getClass();
                this.target = webContentDialogFragment9;
                return;
            case 9:
                WebContentDialogFragment webContentDialogFragment10 = (WebContentDialogFragment) obj;
                webContentDialogFragment10.getClass();
                this.target = webContentDialogFragment10;
                return;
            case 10:
                WebContentDialogFragment webContentDialogFragment11 = (WebContentDialogFragment) obj;
                webContentDialogFragment11.getClass();
                this.target = webContentDialogFragment11;
                return;
            default:
                WebContentDialogFragment webContentDialogFragment12 = (WebContentDialogFragment) obj;
                webContentDialogFragment12.getClass();
                this.target = webContentDialogFragment12;
                return;
        }
    }
}
