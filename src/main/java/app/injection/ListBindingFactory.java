package app.injection;

import injector.MembersInjector;
import app.barcode.LinearBarcodeWriter;
import app.social3.SearchDialogFragment;
import java.util.Objects;

/**
 * Builds the members injector for a SearchDialogFragment. The variant fixed at construction
 * chooses the injector class.
 */
public final class ListBindingFactory
        extends BaseProvider {
    public SearchDialogFragment boundTarget;
    public final int variant;
    public final MembersInjector provider;

    /**
     * The cast of the delegate to ActivityInjector happens in build, so a delegate of
     * another type fails there with ClassCastException.
     */
    public ListBindingFactory(MembersInjector delegate, int variant) {
        this.variant = variant;
        this.provider = delegate;
    }

    @Override
    public final MembersInjector build() {
        // Variants 0 to 10 pick one injector class each. Any other value, including negatives,
        // falls through to FragmentMembersInjector4 below.
        switch (variant) {
            case 0:
                // Each branch passes boundTarget to Assertions.requireSet before building, so
                // seedInstance is expected to run first.
                LinearBarcodeWriter.requireSet(this.boundTarget, (Class)SearchDialogFragment.class);
                // Every injector from this factory receives the same delegate and the constant 1.
                return new ViewMembersInjector2((ActivityInjector)this.provider, 1);
            case 1:
                LinearBarcodeWriter.requireSet(this.boundTarget, (Class)SearchDialogFragment.class);
                return new FieldInjector10((ActivityInjector)this.provider, 1);
            case 2:
                LinearBarcodeWriter.requireSet(this.boundTarget, (Class)SearchDialogFragment.class);
                return new FragmentInjector((ActivityInjector)this.provider, 1);
            case 3:
                LinearBarcodeWriter.requireSet(this.boundTarget, (Class)SearchDialogFragment.class);
                return new SecondaryViewMembersInjector((ActivityInjector)this.provider, 1);
            case 4:
                LinearBarcodeWriter.requireSet(this.boundTarget, (Class)SearchDialogFragment.class);
                return new MembersInjector10((ActivityInjector)this.provider, 1);
            case 5:
                LinearBarcodeWriter.requireSet(this.boundTarget, (Class)SearchDialogFragment.class);
                return new ProfileMembersInjector((ActivityInjector)this.provider, 1);
            case 6:
                LinearBarcodeWriter.requireSet(this.boundTarget, (Class)SearchDialogFragment.class);
                return new ScreenInjector((ActivityInjector)this.provider, 1);
            case 7:
                LinearBarcodeWriter.requireSet(this.boundTarget, (Class)SearchDialogFragment.class);
                return new ViewInjector3((ActivityInjector)this.provider, 1);
            case 8:
                LinearBarcodeWriter.requireSet(this.boundTarget, (Class)SearchDialogFragment.class);
                return new ViewFieldInjector((ActivityInjector)this.provider, 1);
            case 9:
                LinearBarcodeWriter.requireSet(this.boundTarget, (Class)SearchDialogFragment.class);
                return new SecondaryProfileMembersInjector((ActivityInjector)this.provider, 1);
            case 10:
                LinearBarcodeWriter.requireSet(this.boundTarget, (Class)SearchDialogFragment.class);
                return new MemberInjectorB((ActivityInjector)this.provider, 1);
        }
        LinearBarcodeWriter.requireSet(this.boundTarget, (Class)SearchDialogFragment.class);
        return new MemberInjectorB((ActivityInjector)this.provider, 1);
    }

    @Override
    public final void seedInstance(Object target) {
        // Every variant binds the target the same way.
        switch (this.variant) {
            default: {
                // A target of another type throws ClassCastException here. A null passes the cast
                // and is rejected by requireNonNull, so a previously bound target is kept. Binding
                // again replaces it.
                SearchDialogFragment targetType = (SearchDialogFragment)target;
                Objects.requireNonNull((Object)targetType);
                this.boundTarget = targetType;
                return;
            }
        }
    }
}
