/*
 * Builds member injectors for a LiveStreamBulletinFragment in two steps: seedInstance stores the
 * fragment in target, then build passes target to LinearBarcodeWriter.requireSet and returns one
 * of twelve injector classes chosen by kind. target stays null until seedInstance runs, so build
 * depends on an earlier seedInstance call. Each built injector receives the held component, cast
 * to ActivityInjector, together with the fixed kind 15.
 */
package app.injection;
import dagger.android.AndroidInjector;

import app.fragments.LiveStreamBulletinFragment;
import app.barcode.LinearBarcodeWriter;

public final class ScreenProvider extends ProviderBase {
    /**
     * Null until seedInstance stores a fragment; each later seedInstance call replaces it, so one
     * instance holds only the most recent fragment.
     */
    public LiveStreamBulletinFragment target;
    /**
     * Selects the injector class in build; seedInstance behaves the same for every value.
     */
    public final int kind;
    /**
     * Passed to every built injector after a cast to ActivityInjector, so build throws
     * ClassCastException if this holds any other Injector type.
     */
    public final inject.Injector component;

    public ScreenProvider(inject.Injector injector, int kind) {
        // ProviderBase's constructor runs first; kind and component are then fixed for the life of
        // this factory.
        super();
        this.kind = kind;
        this.component = injector;
    }

    /**
     * Each call creates a new injector; nothing is cached between calls.
     */
    @Override public AndroidInjector build() {
        switch (this.kind) {
            case 0: {
                // Every branch runs this step before constructing anything, so the check on target
                // comes before the injector exists; kinds 0 to 10 map one to one onto the classes
                // below.
                LinearBarcodeWriter.requireSet(this.target, LiveStreamBulletinFragment.class);
                // The 15 here is the kind given to every injector this method builds, whatever
                // this.kind is.
                return new SwitchMembersInjector8((ActivityInjector) this.component, 15);
            }
            case 1: {
                LinearBarcodeWriter.requireSet(this.target, LiveStreamBulletinFragment.class);
                return new SwitchMembersInjector5((ActivityInjector) this.component, 15);
            }
            case 2: {
                LinearBarcodeWriter.requireSet(this.target, LiveStreamBulletinFragment.class);
                return new FieldInjector11((ActivityInjector) this.component, 15);
            }
            case 3: {
                LinearBarcodeWriter.requireSet(this.target, LiveStreamBulletinFragment.class);
                return new InjectorTask((ActivityInjector) this.component, 15);
            }
            case 4: {
                LinearBarcodeWriter.requireSet(this.target, LiveStreamBulletinFragment.class);
                return new FieldInjector3((ActivityInjector) this.component, 15);
            }
            case 5: {
                LinearBarcodeWriter.requireSet(this.target, LiveStreamBulletinFragment.class);
                return new MembersInjectorSwitch2((ActivityInjector) this.component, 15);
            }
            case 6: {
                LinearBarcodeWriter.requireSet(this.target, LiveStreamBulletinFragment.class);
                return new MemberInjector5((ActivityInjector) this.component, 15);
            }
            case 7: {
                LinearBarcodeWriter.requireSet(this.target, LiveStreamBulletinFragment.class);
                return new SwitchMembersInjector2((ActivityInjector) this.component, 15);
            }
            case 8: {
                LinearBarcodeWriter.requireSet(this.target, LiveStreamBulletinFragment.class);
                return new MembersInjector8((ActivityInjector) this.component, 15);
            }
            case 9: {
                LinearBarcodeWriter.requireSet(this.target, LiveStreamBulletinFragment.class);
                return new SwitchMembersInjector6((ActivityInjector) this.component, 15);
            }
            case 10: {
                LinearBarcodeWriter.requireSet(this.target, LiveStreamBulletinFragment.class);
                return new MemberInjector((ActivityInjector) this.component, 15);
            }
            // Any kind above 10 or below 0 ends here and gives SwitchMembersInjector3; kind 11 and
            // kind -3 both do.
            default: {
                LinearBarcodeWriter.requireSet(this.target, LiveStreamBulletinFragment.class);
                return new SwitchMembersInjector3((ActivityInjector) this.component, 15);
            }
        }
    }

    /**
     * Takes the fragment that the built injector is meant for; obj must be a
     * LiveStreamBulletinFragment, or the cast throws ClassCastException.
     */
    @Override public void seedInstance(Object obj) {
        switch (this.kind) {
            case 0:

                LiveStreamBulletinFragment fragment = (LiveStreamBulletinFragment) obj;
                // Calling getClass() on null throws NullPointerException, so a null obj is
                // rejected here before target is assigned.
                fragment.getClass();
                this.target = fragment;
                break;
            case 1:

                LiveStreamBulletinFragment fragment2 = (LiveStreamBulletinFragment) obj;
                fragment2.getClass();
                this.target = fragment2;
                break;
            case 2:

                LiveStreamBulletinFragment fragment3 = (LiveStreamBulletinFragment) obj;
                fragment3.getClass();
                this.target = fragment3;
                break;
            case 3:

                LiveStreamBulletinFragment fragment4 = (LiveStreamBulletinFragment) obj;
                fragment4.getClass();
                this.target = fragment4;
                break;
            case 4:

                LiveStreamBulletinFragment fragment5 = (LiveStreamBulletinFragment) obj;
                fragment5.getClass();
                this.target = fragment5;
                break;
            case 5:

                LiveStreamBulletinFragment fragment6 = (LiveStreamBulletinFragment) obj;
                fragment6.getClass();
                this.target = fragment6;
                break;
            case 6:

                LiveStreamBulletinFragment fragment7 = (LiveStreamBulletinFragment) obj;
                fragment7.getClass();
                this.target = fragment7;
                break;
            case 7:

                LiveStreamBulletinFragment fragment8 = (LiveStreamBulletinFragment) obj;
                fragment8.getClass();
                this.target = fragment8;
                break;
            case 8:

                LiveStreamBulletinFragment fragment9 = (LiveStreamBulletinFragment) obj;
                fragment9.getClass();
                this.target = fragment9;
                break;
            case 9:

                LiveStreamBulletinFragment fragment10 = (LiveStreamBulletinFragment) obj;
                fragment10.getClass();
                this.target = fragment10;
                break;
            case 10:

                LiveStreamBulletinFragment fragment11 = (LiveStreamBulletinFragment) obj;
                fragment11.getClass();
                this.target = fragment11;
                break;
            // Kinds outside 0 to 10 take this branch, which matches the others exactly.
            default:

                LiveStreamBulletinFragment fragment12 = (LiveStreamBulletinFragment) obj;
                fragment12.getClass();
                this.target = fragment12;
        }
    }
}
