/*
 * Holds a FormFragment handed in through seedInstance and, on build, returns one of several
 * AndroidInjector implementations chosen by the fixed caseIndex. Each of those injectors is
 * constructed from the same component, cast to ActivityInjector, and the same second argument.
 * seedInstance has to run before build, because every build branch first passes the stored target
 * to LinearBarcodeWriter.requireSet, and target is null on a fresh instance.
 */
package app.injection;
import dagger.android.AndroidInjector;

import app.barcode.LinearBarcodeWriter;
import app.changephone.FormFragment;
import injector.MembersInjector;
import java.util.Objects;

/**
 * Builds the injector selected by {@code caseIndex} once a target has been set.
 */
public final class InjectorProvider3 extends ProviderBase {
    /**
     * Written by seedInstance and null until then. If build runs before seedInstance, it hands
     * that null to requireSet.
     */
    public FormFragment target;
    /**
     * Fixed at construction and read by both switches. Any value outside 0 to 10, negatives
     * included, takes the default branch of each switch.
     */
    public final int caseIndex;
    /**
     * Declared as MembersInjector, but every build branch casts it to ActivityInjector, so a
     * component of another type makes build throw ClassCastException.
     */
    public final MembersInjector component;

    public InjectorProvider3(MembersInjector component, int caseIndex) {
        super();
        this.caseIndex = caseIndex;
        this.component = component;
    }

    /**
     * Each call returns a new injector object, so repeated calls never share one. Cases 5 and 6
     * both yield ViewMembersInjector. Index 11 and every unlisted value yield ViewInjector4. The
     * requireSet call comes before the constructor in every branch, so the target is always passed
     * on before anything is built.
     */
    @Override
    public final AndroidInjector build() {
        switch (this.caseIndex) {
            case 0:
                LinearBarcodeWriter.requireSet(this.target, FormFragment.class);
                return new FragmentMembersInjector11((ActivityInjector) this.component, 5);
            case 1:
                LinearBarcodeWriter.requireSet(this.target, FormFragment.class);
                return new FragmentInjector3((ActivityInjector) this.component, 5);
            case 2:
                LinearBarcodeWriter.requireSet(this.target, FormFragment.class);
                return new ScreenMembersInjector3((ActivityInjector) this.component, 5);
            case 3:
                LinearBarcodeWriter.requireSet(this.target, FormFragment.class);
                return new FieldInjector2((ActivityInjector) this.component, 5);
            case 4:
                LinearBarcodeWriter.requireSet(this.target, FormFragment.class);
                return new FragmentMembersInjector5((ActivityInjector) this.component, 5);
            case 5:
                LinearBarcodeWriter.requireSet(this.target, FormFragment.class);
                return new ViewMembersInjector((ActivityInjector) this.component, 5);
            case 6:
                LinearBarcodeWriter.requireSet(this.target, FormFragment.class);
                return new ViewMembersInjector((ActivityInjector) this.component, 5);
            case 7:
                LinearBarcodeWriter.requireSet(this.target, FormFragment.class);
                return new ScreenMembersInjector((ActivityInjector) this.component, 5);
            case 8:
                LinearBarcodeWriter.requireSet(this.target, FormFragment.class);
                return new FragmentMembersInjector6((ActivityInjector) this.component, 5);
            case 9:
                LinearBarcodeWriter.requireSet(this.target, FormFragment.class);
                return new FragmentMembersInjector8((ActivityInjector) this.component, 5);
            case 10:
                LinearBarcodeWriter.requireSet(this.target, FormFragment.class);
                return new FragmentMembersInjector((ActivityInjector) this.component, 5);
            default:
                LinearBarcodeWriter.requireSet(this.target, FormFragment.class);
                return new ViewInjector4((ActivityInjector) this.component, 5);
        }
    }

    /**
     * Every branch does the same thing. A non-FormFragment argument fails the cast with
     * ClassCastException. A null argument passes the cast, and requireNonNull then throws
     * NullPointerException. In both cases the assignment never happens, and target keeps its
     * previous value.
     */
    @Override
    public final void seedInstance(Object obj) {
        switch (this.caseIndex) {
            case 0:
                this.target = Objects.requireNonNull((FormFragment) obj);
                return;
            case 1:
                this.target = Objects.requireNonNull((FormFragment) obj);
                return;
            case 2:
                this.target = Objects.requireNonNull((FormFragment) obj);
                return;
            case 3:
                this.target = Objects.requireNonNull((FormFragment) obj);
                return;
            case 4:
                this.target = Objects.requireNonNull((FormFragment) obj);
                return;
            case 5:
                this.target = Objects.requireNonNull((FormFragment) obj);
                return;
            case 6:
                this.target = Objects.requireNonNull((FormFragment) obj);
                return;
            case 7:
                this.target = Objects.requireNonNull((FormFragment) obj);
                return;
            case 8:
                this.target = Objects.requireNonNull((FormFragment) obj);
                return;
            case 9:
                this.target = Objects.requireNonNull((FormFragment) obj);
                return;
            case 10:
                this.target = Objects.requireNonNull((FormFragment) obj);
                return;
            default:
                this.target = Objects.requireNonNull((FormFragment) obj);
                return;
        }
    }
}
