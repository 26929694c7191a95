package app.injection;

import injector.MembersInjector;
import app.barcode.LinearBarcodeWriter;
import app.bulletin6.FlowType;
import java.util.Objects;

/**
 * Builds the members injector for a FlowType target. The variant fixed at construction chooses the
 * injector class.
 */
public final class FlowBindingFactory
        extends ProviderBase {
    public FlowType boundTarget;
    public final int variant;
    public final MembersInjector provider;

    /**
     * The delegate is cast to ActivityInjector only in build, so a delegate of another
     * type fails there, not here.
     */
    public FlowBindingFactory(MembersInjector delegate, int variant) {
        this.variant = variant;
        this.provider = delegate;
    }

    @Override
    public final MembersInjector build() {
        // Variants 0 to 10 select one injector each. Any other value, negatives included, returns
        // FragmentMembersInjector3 below.
        switch (variant) {
            case 0:
                // Every branch passes boundTarget to Assertions.requireSet first, so seedInstance
                // should be called before build.
                LinearBarcodeWriter.requireSet(this.boundTarget, (Class)FlowType.class);
                // Every injector created here gets the same delegate and the constant 20.
                return new FieldInjector7((ActivityInjector)this.provider, 20);
            case 1:
                LinearBarcodeWriter.requireSet(this.boundTarget, (Class)FlowType.class);
                return new MembersInjectorSwitch((ActivityInjector)this.provider, 20);
            case 2:
                LinearBarcodeWriter.requireSet(this.boundTarget, (Class)FlowType.class);
                return new MembersInjectorSwitch3((ActivityInjector)this.provider, 20);
            case 3:
                LinearBarcodeWriter.requireSet(this.boundTarget, (Class)FlowType.class);
                return new MembersInjector3((ActivityInjector)this.provider, 20);
            case 4:
                LinearBarcodeWriter.requireSet(this.boundTarget, (Class)FlowType.class);
                return new MembersInjector6((ActivityInjector)this.provider, 20);
            case 5:
                LinearBarcodeWriter.requireSet(this.boundTarget, (Class)FlowType.class);
                return new FragmentMembersInjector7((ActivityInjector)this.provider, 20);
            case 6:
                LinearBarcodeWriter.requireSet(this.boundTarget, (Class)FlowType.class);
                return new MembersInjector12((ActivityInjector)this.provider, 20);
            case 7:
                LinearBarcodeWriter.requireSet(this.boundTarget, (Class)FlowType.class);
                return new ViewInjector((ActivityInjector)this.provider, 20);
            case 8:
                LinearBarcodeWriter.requireSet(this.boundTarget, (Class)FlowType.class);
                return new ViewInjector5((ActivityInjector)this.provider, 20);
            case 9:
                LinearBarcodeWriter.requireSet(this.boundTarget, (Class)FlowType.class);
                return new FieldInjector6((ActivityInjector)this.provider, 20);
            case 10:
                LinearBarcodeWriter.requireSet(this.boundTarget, (Class)FlowType.class);
                return new SwitchingInjector((ActivityInjector)this.provider, 20);
        }
        LinearBarcodeWriter.requireSet(this.boundTarget, (Class)FlowType.class);
        return new SwitchingInjector((ActivityInjector)this.provider, 20);
    }

    @Override
    public final void seedInstance(Object target) {
        // Every variant binds the target the same way.
        switch (this.variant) {
            default: {
                // A target of another type fails this cast. A null passes the cast and is rejected
                // by requireNonNull without touching an earlier boundTarget. A later call
                // overwrites it.
                FlowType targetType = (FlowType)target;
                Objects.requireNonNull((Object)targetType);
                this.boundTarget = targetType;
                return;
            }
        }
    }
}
