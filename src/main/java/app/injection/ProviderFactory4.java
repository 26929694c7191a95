/*
 * Keeps one seeded fragment and, on build, returns an injector whose class is chosen by the kind
 * code. seedInstance must run first: it rejects null, casts the argument to
 * ActivationDialogFragment and stores it. build then passes that stored target to
 * LinearBarcodeWriter.requireSet, casts x to AppComponent2, and constructs one of twelve injector
 * classes with the constant 24.
 */
package app.injection;
import dagger.android.AndroidInjector;

import app.barcode.LinearBarcodeWriter;
import app.register.ActivationDialogFragment;
import java.util.Objects;

/**
 * Builds the injector selected by {@code kind}.
 * Requires the target instance to be set before creation.
 */
public final class ProviderFactory4 extends AbstractModuleProvider {

    /**
     * The component, held under its MembersInjector type. Every build branch casts it to
     * AppComponent2, so any other implementation makes build throw ClassCastException after
     * requireSet has run.
     */
    public final MembersInjector x;
    /**
     * Not final because it is only known after construction. It stays null until seedInstance
     * succeeds. build reads it, but the injector that build creates receives only x and 24, never
     * this target.
     */
    public ActivationDialogFragment target;
    /**
     * Values 0 to 10 pick a specific injector class in build. Any other value, negatives included,
     * takes the default branch. seedInstance treats every kind the same way.
     */
    public final int kind;

    /**
     * Neither argument is checked here. A null x still passes the later AppComponent2 cast
     * unchanged.
     */
    public ProviderFactory4(MembersInjector x, int kind) { this.x = x; this.kind =kind; }

    /**
     * Each branch hands target to requireSet first and only then casts x and constructs, so
     * requireSet sees the target before any injector exists. Every injector gets the same argument
     * 24; only the class differs by kind. Example: kind 7 after seeding returns an
     * InjectorDispatcher built from the cast x and 24.
     */
    @Override
    public final AndroidInjector build() {

        switch (kind) {
            case 0:
                LinearBarcodeWriter.requireSet(target,ActivationDialogFragment.class);

                return new MembersInjectorImpl((AppComponent2) x, 24);
            case 1:
                LinearBarcodeWriter.requireSet(target,ActivationDialogFragment.class);

                return new MemberInjector4((AppComponent2) x, 24);
            case 2:
                LinearBarcodeWriter.requireSet(target,ActivationDialogFragment.class);

                return new SwitchMembersInjector9((AppComponent2) x, 24);
            case 3:
                LinearBarcodeWriter.requireSet(target,ActivationDialogFragment.class);

                return new MembersInjector4((AppComponent2) x, 24);
            case 4:
                LinearBarcodeWriter.requireSet(target,ActivationDialogFragment.class);

                return new MembersInjector7((AppComponent2) x, 24);
            case 5:
                LinearBarcodeWriter.requireSet(target,ActivationDialogFragment.class);

                return new FieldInjector8((AppComponent2) x, 24);
            case 6:
                LinearBarcodeWriter.requireSet(target,ActivationDialogFragment.class);

                // The fully qualified name selects the MembersInjector class in package injection,
                // not this package's MembersInjector type used for the field x.
                return new injection.MembersInjector((AppComponent2) x, 24);
            case 7:
                LinearBarcodeWriter.requireSet(target,ActivationDialogFragment.class);

                return new InjectorDispatcher((AppComponent2) x, 24);
            case 8:
                LinearBarcodeWriter.requireSet(target,ActivationDialogFragment.class);

                return new SwitchMembersInjector4((AppComponent2) x, 24);
            case 9:
                LinearBarcodeWriter.requireSet(target,ActivationDialogFragment.class);

                return new FieldInjector9((AppComponent2) x, 24);
            case 10:
                LinearBarcodeWriter.requireSet(target,ActivationDialogFragment.class);

                return new SwitchMembersInjector((AppComponent2) x, 24);
            // Kind 11 and above, and every negative kind, end here with MembersInjectorProvider2.
            default:
                LinearBarcodeWriter.requireSet(target,ActivationDialogFragment.class);

                return new MembersInjectorProvider2((AppComponent2) x, 24);

        }

    }

    /**
     * Every kind runs the same two steps, so the switch does not change behavior. A null target
     * throws NullPointerException, and an object that is not an ActivationDialogFragment throws
     * ClassCastException. In both cases the previously stored target is left as it was, and a
     * later successful call replaces it.
     */
    @Override
    public final void seedInstance(Object target) {

        switch (kind) {
            case 0:
                Objects.requireNonNull(target);
                this.target = (ActivationDialogFragment) target;
                break;
            case 1:
                Objects.requireNonNull(target);
                this.target = (ActivationDialogFragment) target;
                break;
            case 2:
                Objects.requireNonNull(target);
                this.target = (ActivationDialogFragment) target;
                break;
            case 3:
                Objects.requireNonNull(target);
                this.target = (ActivationDialogFragment) target;
                break;
            case 4:
                Objects.requireNonNull(target);
                this.target = (ActivationDialogFragment) target;
                break;
            case 5:
                Objects.requireNonNull(target);
                this.target = (ActivationDialogFragment) target;
                break;
            case 6:
                Objects.requireNonNull(target);
                this.target = (ActivationDialogFragment) target;
                break;
            case 7:
                Objects.requireNonNull(target);
                this.target = (ActivationDialogFragment) target;
                break;
            case 8:
                Objects.requireNonNull(target);
                this.target = (ActivationDialogFragment) target;
                break;
            case 9:
                Objects.requireNonNull(target);
                this.target = (ActivationDialogFragment) target;
                break;
            case 10:
                Objects.requireNonNull(target);
                this.target = (ActivationDialogFragment) target;
                break;
            default:
                Objects.requireNonNull(target);
                this.target = (ActivationDialogFragment) target;
                break;

        }
    }


}
