/*
 * Keeps an OtherGameTransactionFragment supplied through seedInstance and, when build is called,
 * constructs one of twelve injector classes picked by caseIndex. build first hands target and the
 * fragment class to LinearBarcodeWriter.requireSet, so seeding must come before building. Each
 * created injector receives the delegate cast to ActivityInjector and a second argument of 12, and
 * never the target.
 */
package app.injection;
import dagger.android.AndroidInjector;

import app.barcode.LinearBarcodeWriter;
import injector.MembersInjector;
import java.util.Objects;
import games.transactions.OtherGameTransactionFragment;

/** Creates the injector selected by caseIndex; the target has to be set before build is called. */
public final class PresenterFactoryProvider extends AbstractInjectorProvider {
    /**
     * Set by seedInstance, which throws on null. The field is public and mutable, though, so a
     * direct assignment bypasses that check. Seeding again overwrites the earlier fragment.
     */
    public OtherGameTransactionFragment target;
    public final int caseIndex;
    /**
     * Only cast to ActivityInjector inside build. Passing a different MembersInjector
     * implementation succeeds at construction and throws ClassCastException at the first build
     * call.
     */
    public final MembersInjector delegate;
    /**
     * No validation happens here. target stays null until seeded, and caseIndex is read only by
     * the two switch statements.
     */
    public PresenterFactoryProvider(MembersInjector delegate, int caseIndex) {
        this.caseIndex = caseIndex;
        this.delegate = delegate;
    }
    /**
     * Worked example: caseIndex 0 returns new SwitchMembersInjector8(delegate, 12), and caseIndex
     * 10 returns new MemberInjector(delegate, 12). Any other value, such as 11 or -5, reaches the
     * default and returns SwitchMembersInjector3. Each call constructs a new object.
     */
    @Override
    public final AndroidInjector build() {
        switch (this.caseIndex) {
            case 0:
                LinearBarcodeWriter.requireSet(this.target, OtherGameTransactionFragment.class);
                return new SwitchMembersInjector8((ActivityInjector) this.delegate, 12);
            case 1:
                LinearBarcodeWriter.requireSet(this.target, OtherGameTransactionFragment.class);
                return new SwitchMembersInjector5((ActivityInjector) this.delegate, 12);
            case 2:
                LinearBarcodeWriter.requireSet(this.target, OtherGameTransactionFragment.class);
                return new FieldInjector11((ActivityInjector) this.delegate, 12);
            case 3:
                LinearBarcodeWriter.requireSet(this.target, OtherGameTransactionFragment.class);
                return new InjectorTask((ActivityInjector) this.delegate, 12);
            case 4:
                LinearBarcodeWriter.requireSet(this.target, OtherGameTransactionFragment.class);
                return new FieldInjector3((ActivityInjector) this.delegate, 12);
            case 5:
                LinearBarcodeWriter.requireSet(this.target, OtherGameTransactionFragment.class);
                return new MembersInjectorSwitch2((ActivityInjector) this.delegate, 12);
            case 6:
                LinearBarcodeWriter.requireSet(this.target, OtherGameTransactionFragment.class);
                return new MemberInjector5((ActivityInjector) this.delegate, 12);
            case 7:
                LinearBarcodeWriter.requireSet(this.target, OtherGameTransactionFragment.class);
                return new SwitchMembersInjector2((ActivityInjector) this.delegate, 12);
            case 8:
                LinearBarcodeWriter.requireSet(this.target, OtherGameTransactionFragment.class);
                return new MembersInjector8((ActivityInjector) this.delegate, 12);
            case 9:
                LinearBarcodeWriter.requireSet(this.target, OtherGameTransactionFragment.class);
                return new SwitchMembersInjector6((ActivityInjector) this.delegate, 12);
            case 10:
                LinearBarcodeWriter.requireSet(this.target, OtherGameTransactionFragment.class);
                return new MemberInjector((ActivityInjector) this.delegate, 12);
            default:
                LinearBarcodeWriter.requireSet(this.target, OtherGameTransactionFragment.class);
                return new SwitchMembersInjector3((ActivityInjector) this.delegate, 12);
        }
    }
    /**
     * The branches are identical, so caseIndex has no effect on seeding. The cast runs before
     * requireNonNull: a wrong type fails with ClassCastException, a null fails with
     * NullPointerException, and target is left unchanged either way.
     */
    @Override
    public final void seedInstance(Object instance) {
        switch (this.caseIndex) {
            case 0:
                Objects.requireNonNull(((OtherGameTransactionFragment) instance));
                this.target = (OtherGameTransactionFragment) instance;
                return;
            case 1:
                Objects.requireNonNull(((OtherGameTransactionFragment) instance));
                this.target = (OtherGameTransactionFragment) instance;
                return;
            case 2:
                Objects.requireNonNull(((OtherGameTransactionFragment) instance));
                this.target = (OtherGameTransactionFragment) instance;
                return;
            case 3:
                Objects.requireNonNull(((OtherGameTransactionFragment) instance));
                this.target = (OtherGameTransactionFragment) instance;
                return;
            case 4:
                Objects.requireNonNull(((OtherGameTransactionFragment) instance));
                this.target = (OtherGameTransactionFragment) instance;
                return;
            case 5:
                Objects.requireNonNull(((OtherGameTransactionFragment) instance));
                this.target = (OtherGameTransactionFragment) instance;
                return;
            case 6:
                Objects.requireNonNull(((OtherGameTransactionFragment) instance));
                this.target = (OtherGameTransactionFragment) instance;
                return;
            case 7:
                Objects.requireNonNull(((OtherGameTransactionFragment) instance));
                this.target = (OtherGameTransactionFragment) instance;
                return;
            case 8:
                Objects.requireNonNull(((OtherGameTransactionFragment) instance));
                this.target = (OtherGameTransactionFragment) instance;
                return;
            case 9:
                Objects.requireNonNull(((OtherGameTransactionFragment) instance));
                this.target = (OtherGameTransactionFragment) instance;
                return;
            case 10:
                Objects.requireNonNull(((OtherGameTransactionFragment) instance));
                this.target = (OtherGameTransactionFragment) instance;
                return;
            default:
                Objects.requireNonNull(((OtherGameTransactionFragment) instance));
                this.target = (OtherGameTransactionFragment) instance;
                return;
        }
    }
}
