/*
 * Holds a LoginBottomSheet given to seedInstance and, on build, checks it and returns one of
 * twelve distinct injector classes chosen by the constructor's case index. Each injector is
 * constructed from the delegate and the argument 4. seedInstance must run before build, since
 * build reads the uploader field that only seedInstance assigns. The delegate is stored as a
 * MembersInjector, but every build branch casts it to ActivityInjector.
 */
package app.injection;
import dagger.android.AndroidInjector;

import injector.MembersInjector;
import app.login.sheet.LoginBottomSheet;
import app.barcode.LinearBarcodeWriter;

public final class ProviderFactoryUpload extends InjectorBase {
    /**
     * Drives the choice in build. In seedInstance all branches behave alike, so the value matters
     * only for build.
     */
    public final int caseIndex;
    /**
     * Cast to ActivityInjector in every build branch. A delegate of any other MembersInjector type
     * throws ClassCastException there, after requireSet has already run.
     */
    public final MembersInjector delegate;
    /**
     * The sheet stored by seedInstance. It is null before the first successful call, and build
     * reads it without clearing it.
     */
    public LoginBottomSheet uploader;

    public ProviderFactoryUpload(MembersInjector membersInjector, int i10) {
        this.caseIndex = i10;
        this.delegate = membersInjector;
    }

    @Override // app.injection.InjectorBase
    public final AndroidInjector build() {
        // Example: index 7 yields a ViewInjector, while 11, 12 or -1 fall to the default and yield
        // FragmentMembersInjector3.
        switch (this.caseIndex) {
            case 0:
                // The check receives the stored sheet and its expected class before the injector
                // is created; the sheet itself is not passed to the new object.
                LinearBarcodeWriter.requireSet(this.uploader, LoginBottomSheet.class);
                return new FieldInjector7((ActivityInjector) this.delegate, 4);
            case 1:
                LinearBarcodeWriter.requireSet(this.uploader, LoginBottomSheet.class);
                return new MembersInjectorSwitch((ActivityInjector) this.delegate, 4);
            case 2:
                LinearBarcodeWriter.requireSet(this.uploader, LoginBottomSheet.class);
                return new MembersInjectorSwitch3((ActivityInjector) this.delegate, 4);
            case 3:
                LinearBarcodeWriter.requireSet(this.uploader, LoginBottomSheet.class);
                return new MembersInjector3((ActivityInjector) this.delegate, 4);
            case 4:
                LinearBarcodeWriter.requireSet(this.uploader, LoginBottomSheet.class);
                return new MembersInjector6((ActivityInjector) this.delegate, 4);
            case 5:
                LinearBarcodeWriter.requireSet(this.uploader, LoginBottomSheet.class);
                return new FragmentMembersInjector7((ActivityInjector) this.delegate, 4);
            case 6:
                LinearBarcodeWriter.requireSet(this.uploader, LoginBottomSheet.class);
                return new MembersInjector12((ActivityInjector) this.delegate, 4);
            case 7:
                LinearBarcodeWriter.requireSet(this.uploader, LoginBottomSheet.class);
                return new ViewInjector((ActivityInjector) this.delegate, 4);
            case 8:
                LinearBarcodeWriter.requireSet(this.uploader, LoginBottomSheet.class);
                return new ViewInjector5((ActivityInjector) this.delegate, 4);
            case 9:
                LinearBarcodeWriter.requireSet(this.uploader, LoginBottomSheet.class);
                return new FieldInjector6((ActivityInjector) this.delegate, 4);
            case 10:
                LinearBarcodeWriter.requireSet(this.uploader, LoginBottomSheet.class);
                return new SwitchingInjector((ActivityInjector) this.delegate, 4);
            default:
                LinearBarcodeWriter.requireSet(this.uploader, LoginBottomSheet.class);
                return new FragmentMembersInjector3((ActivityInjector) this.delegate, 4);
        }
    }

    @Override // app.injection.InjectorBase
    public final void seedInstance(Object obj) {
        // The branches differ only in local names. Each one casts, null-checks through getClass()
        // and stores, so the index does not change seeding.
        switch (this.caseIndex) {
            case 0:
                // An argument that is not a LoginBottomSheet throws ClassCastException here, and a
                // null one throws NullPointerException at getClass(). Either way, uploader keeps
                // its previous value.
                LoginBottomSheet loginBottomSheet = (LoginBottomSheet) obj;
                loginBottomSheet.getClass();
                this.uploader = loginBottomSheet;
                return;
            case 1:
                LoginBottomSheet loginBottomSheet2 = (LoginBottomSheet) obj;
                loginBottomSheet2.getClass();
                this.uploader = loginBottomSheet2;
                return;
            case 2:
                LoginBottomSheet loginBottomSheet3 = (LoginBottomSheet) obj;
                loginBottomSheet3.getClass();
                this.uploader = loginBottomSheet3;
                return;
            case 3:
                LoginBottomSheet loginBottomSheet4 = (LoginBottomSheet) obj;
                loginBottomSheet4.getClass();
                this.uploader = loginBottomSheet4;
                return;
            case 4:
                LoginBottomSheet loginBottomSheet5 = (LoginBottomSheet) obj;
                loginBottomSheet5.getClass();
                this.uploader = loginBottomSheet5;
                return;
            case 5:
                LoginBottomSheet loginBottomSheet6 = (LoginBottomSheet) obj;
                loginBottomSheet6.getClass();
                this.uploader = loginBottomSheet6;
                return;
            case 6:
                LoginBottomSheet loginBottomSheet7 = (LoginBottomSheet) obj;
                loginBottomSheet7.getClass();
                this.uploader = loginBottomSheet7;
                return;
            case 7:
                LoginBottomSheet loginBottomSheet8 = (LoginBottomSheet) obj;
                loginBottomSheet8.getClass();
                this.uploader = loginBottomSheet8;
                return;
            case 8:
                LoginBottomSheet loginBottomSheet9 = (LoginBottomSheet) obj;
                loginBottomSheet9.getClass();
                this.uploader = loginBottomSheet9;
                return;
            case 9:
                LoginBottomSheet loginBottomSheet10 = (LoginBottomSheet) obj;
                loginBottomSheet10.getClass();
                this.uploader = loginBottomSheet10;
                return;
            case 10:
                LoginBottomSheet loginBottomSheet11 = (LoginBottomSheet) obj;
                loginBottomSheet11.getClass();
                this.uploader = loginBottomSheet11;
                return;
            default:
                LoginBottomSheet loginBottomSheet12 = (LoginBottomSheet) obj;
                loginBottomSheet12.getClass();
                this.uploader = loginBottomSheet12;
                return;
        }
    }
}
