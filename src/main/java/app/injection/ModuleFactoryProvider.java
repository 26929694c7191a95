/*
 * Holds one SecurityPromptFragment handed in through seedInstance. build returns a new injector
 * whose class is chosen by the caseIndex fixed at construction. Before constructing anything,
 * build passes target and the fragment class to LinearBarcodeWriter.requireSet, so seedInstance
 * has to run first. Each injector it creates gets the delegate cast to ActivityInjector and a
 * second argument of 0; target itself is not handed on.
 */
package app.injection;
import dagger.android.AndroidInjector;

import app.barcode.LinearBarcodeWriter;
import injector.MembersInjector;
import java.util.Objects;
import app.ui.security.SecurityPromptFragment;

/** Creates the injector selected by caseIndex; the target has to be set before build is called. */
public final class ModuleFactoryProvider extends InjectorBase {
    /**
     * Written by seedInstance, which rejects null. Because the field is public and non-final, it
     * can also be assigned directly, which skips that check. A second seedInstance call replaces
     * the earlier value.
     */
    public SecurityPromptFragment target;
    public final int caseIndex;
    /**
     * Declared as the general MembersInjector type but cast to ActivityInjector in build. A
     * delegate of another type is accepted here and fails with ClassCastException only when build
     * runs.
     */
    public final MembersInjector delegate;
    /**
     * Stores both values without checks. target starts out null, so a build call made right after
     * construction reaches requireSet with a null target.
     */
    public ModuleFactoryProvider(MembersInjector delegate, int caseIndex) {
        this.caseIndex = caseIndex;
        this.delegate = delegate;
    }
    /**
     * Worked example: caseIndex 5 yields new FieldInjector8(delegate, 0). Any value outside 0 to
     * 10, such as 11 or -1, takes the default branch and yields MembersInjectorProvider2. A fresh
     * injector is constructed on every call.
     */
    @Override
    public final AndroidInjector build() {
        switch (this.caseIndex) {
            case 0:
                LinearBarcodeWriter.requireSet(this.target, SecurityPromptFragment.class);
                return new MembersInjectorImpl((ActivityInjector) this.delegate, 0);
            case 1:
                LinearBarcodeWriter.requireSet(this.target, SecurityPromptFragment.class);
                return new MemberInjector4((ActivityInjector) this.delegate, 0);
            case 2:
                LinearBarcodeWriter.requireSet(this.target, SecurityPromptFragment.class);
                return new SwitchMembersInjector9((ActivityInjector) this.delegate, 0);
            case 3:
                LinearBarcodeWriter.requireSet(this.target, SecurityPromptFragment.class);
                return new MembersInjector4((ActivityInjector) this.delegate, 0);
            case 4:
                LinearBarcodeWriter.requireSet(this.target, SecurityPromptFragment.class);
                return new MembersInjector7((ActivityInjector) this.delegate, 0);
            case 5:
                LinearBarcodeWriter.requireSet(this.target, SecurityPromptFragment.class);
                return new FieldInjector8((ActivityInjector) this.delegate, 0);
            case 6:
                LinearBarcodeWriter.requireSet(this.target, SecurityPromptFragment.class);
                // Written fully qualified because MembersInjector on its own names the interface
                // imported from the injector package, which is the delegate's declared type.
                return new injection.MembersInjector((ActivityInjector) this.delegate, 0);
            case 7:
                LinearBarcodeWriter.requireSet(this.target, SecurityPromptFragment.class);
                return new InjectorDispatcher((ActivityInjector) this.delegate, 0);
            case 8:
                LinearBarcodeWriter.requireSet(this.target, SecurityPromptFragment.class);
                return new SwitchMembersInjector4((ActivityInjector) this.delegate, 0);
            case 9:
                LinearBarcodeWriter.requireSet(this.target, SecurityPromptFragment.class);
                return new FieldInjector9((ActivityInjector) this.delegate, 0);
            case 10:
                LinearBarcodeWriter.requireSet(this.target, SecurityPromptFragment.class);
                return new SwitchMembersInjector((ActivityInjector) this.delegate, 0);
            default:
                LinearBarcodeWriter.requireSet(this.target, SecurityPromptFragment.class);
                return new MembersInjectorProvider2((ActivityInjector) this.delegate, 0);
        }
    }
    /**
     * Every branch does the same thing whatever caseIndex is: cast, check for null, store. A wrong
     * type throws ClassCastException and a null throws NullPointerException, and in both cases
     * target keeps its previous value.
     */
    @Override
    public final void seedInstance(Object instance) {
        switch (this.caseIndex) {
            case 0:
                Objects.requireNonNull(((SecurityPromptFragment) instance));
                this.target = (SecurityPromptFragment) instance;
                return;
            case 1:
                Objects.requireNonNull(((SecurityPromptFragment) instance));
                this.target = (SecurityPromptFragment) instance;
                return;
            case 2:
                Objects.requireNonNull(((SecurityPromptFragment) instance));
                this.target = (SecurityPromptFragment) instance;
                return;
            case 3:
                Objects.requireNonNull(((SecurityPromptFragment) instance));
                this.target = (SecurityPromptFragment) instance;
                return;
            case 4:
                Objects.requireNonNull(((SecurityPromptFragment) instance));
                this.target = (SecurityPromptFragment) instance;
                return;
            case 5:
                Objects.requireNonNull(((SecurityPromptFragment) instance));
                this.target = (SecurityPromptFragment) instance;
                return;
            case 6:
                Objects.requireNonNull(((SecurityPromptFragment) instance));
                this.target = (SecurityPromptFragment) instance;
                return;
            case 7:
                Objects.requireNonNull(((SecurityPromptFragment) instance));
                this.target = (SecurityPromptFragment) instance;
                return;
            case 8:
                Objects.requireNonNull(((SecurityPromptFragment) instance));
                this.target = (SecurityPromptFragment) instance;
                return;
            case 9:
                Objects.requireNonNull(((SecurityPromptFragment) instance));
                this.target = (SecurityPromptFragment) instance;
                return;
            case 10:
                Objects.requireNonNull(((SecurityPromptFragment) instance));
                this.target = (SecurityPromptFragment) instance;
                return;
            default:
                Objects.requireNonNull(((SecurityPromptFragment) instance));
                this.target = (SecurityPromptFragment) instance;
                return;
        }
    }
}
