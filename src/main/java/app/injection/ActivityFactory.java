/*
 * Builds a dagger AndroidInjector for one activity class, and the index given to the constructor
 * picks which class. The caller first passes the activity to seedInstance. It casts the activity
 * to that index's class and stores it in the activity field. build then casts the stored field
 * back and hands it with its class to LinearBarcodeWriter.requireSet. It then returns a new
 * injector that shares the same AppComponent. Indices 0 to 13 each name one activity class, and
 * every other index falls through to WelcomeActivity. Most cases return an AppComponent2 whose
 * second argument counts up separately from caseIndex, because three cases use other injector
 * classes.
 */
package app.injection;
import dagger.android.AndroidInjector;

import com.oblelia.oblelia_mobile_android.EmptyActivity;
import com.oblelia.oblelia_mobile_android.NoConnectionsActivity;
import com.oblelia.oblelia_mobile_android.SplashActivity;
import com.oblelia.oblelia_mobile_android.base.BaseActivity;
import com.oblelia.oblelia_mobile_android.ui.CropViewActivity;
import com.oblelia.oblelia_mobile_android.ui.LiveStreamActivity;
import com.oblelia.oblelia_mobile_android.ui.contract_activity.ContractActivity;
import com.oblelia.oblelia_mobile_android.ui.forgot_password.ForgotPasswordActivity;
import com.oblelia.oblelia_mobile_android.ui.main_activity.MainActivity;
import com.oblelia.oblelia_mobile_android.ui.register_activity.RegisterActivity;
import com.oblelia.oblelia_mobile_android.ui.register_activity.TeamSelectionActivity;
import com.oblelia.oblelia_mobile_android.ui.register_activity.WelcomeActivity;
import com.oblelia.oblelia_mobile_android.ui.register_activity.WelcomeActivityNew;
import com.oblelia.oblelia_mobile_android.ui.support.web2case.Web2CaseWebViewActivity;
import com.oblelia.oblelia_mobile_android.ui.webcontent_activity.WebContentActivity;
import com.oblelia.oblelia_mobile_android.ui.webview_activity.SysaViaActivity;
import app.activity.AppServiceHolder;
import app.activity.TaggedAdapter;
import app.barcode.LinearBarcodeWriter;
import app.di.Injector;
import app.di.InjectorBuilder;
import app.multiplier.MultiplierSelectListener;

/**
 * caseIndex is final, so one instance serves a single activity class for its whole life. The
 * activity field is the only state that changes after construction.
 */
public final class ActivityFactory extends InjectorBuilder {
    /**
     * This field is null until seedInstance sets it. build reads it back and casts it to the class
     * for caseIndex, so seedInstance must run first on the same instance. A reused instance builds
     * for whichever activity was seeded last.
     */
    public BaseActivity activity;
    /**
     * caseIndex selects the activity class in both switches. An object seeded under the wrong
     * index fails the cast in seedInstance with ClassCastException.
     */
    public final int caseIndex;
    /**
     * This component is passed unchanged as the first argument to every injector that build
     * returns.
     */
    public final AppComponent component;
    /**
     * Neither argument is checked. A caseIndex outside 0 to 13 is accepted here and later takes
     * the WelcomeActivity path in both methods.
     */
    public ActivityFactory(final AppComponent daggerAppComponent, final int numberCase) {
        this.caseIndex = numberCase;
        this.component = daggerAppComponent;
    }
    // Checks that the activity was set, then builds the injector for its type
    @Override
    public final AndroidInjector build() {
        // Cases run in caseIndex order from 0 to 13. Each case casts the stored field back to its
        // class. A null field passes the cast unchanged into requireSet, while a field of another
        // class throws ClassCastException here.
        switch (caseIndex) {
            case 0: {
                LinearBarcodeWriter.requireSet((ContractActivity)this.activity, ContractActivity.class);
                // Example: caseIndex 0 seeds a ContractActivity and yields
                // AppComponent2(component, 0). Here the second argument still equals caseIndex,
                // which stops holding from case 4 on.
                return new AppComponent2(component, 0);
            }
            case 1: {
                LinearBarcodeWriter.requireSet((CropViewActivity)this.activity, CropViewActivity.class);
                return new AppComponent2(component, 1);
            }
            case 2: {
                LinearBarcodeWriter.requireSet((EmptyActivity)this.activity, EmptyActivity.class);
                return new AppComponent2(component, 2);
            }
            case 3: {
                LinearBarcodeWriter.requireSet((ForgotPasswordActivity)this.activity, ForgotPasswordActivity.class);
                return new AppComponent2(component, 3);
            }
            case 4: {
                LinearBarcodeWriter.requireSet((LiveStreamActivity)this.activity, LiveStreamActivity.class);
                // LiveStreamActivity, SysaViaActivity and NoConnectionsActivity get their own
                // injector classes instead of an ActivityInjector, with fixed indices 27, 27 and
                // 28.
                return new AppServiceHolder(component, 27);
            }
            case 5: {
                LinearBarcodeWriter.requireSet((SysaViaActivity)this.activity,SysaViaActivity.class);
                return new MultiplierSelectListener(component, 27);
            }
            case 6: {
                LinearBarcodeWriter.requireSet((MainActivity)this.activity, MainActivity.class);
                // From here on, the AppComponent2 argument lags caseIndex because cases 4, 5 and 7
                // use other injectors. caseIndex 6 gives 4, caseIndex 8 gives 5, and so on up to
                // caseIndex 13, which gives 10.
                return new AppComponent2(component, 4);
            }
            case 7: {
                LinearBarcodeWriter.requireSet((NoConnectionsActivity)this.activity, NoConnectionsActivity.class);
                return new TaggedAdapter(component, 28);
            }
            case 8: {
                LinearBarcodeWriter.requireSet((RegisterActivity)this.activity, RegisterActivity.class);
                return new AppComponent2(component, 5);
            }
            case 9: {
                LinearBarcodeWriter.requireSet((SplashActivity)this.activity, SplashActivity.class);
                return new AppComponent2(component, 6);
            }
            case 10: {
                LinearBarcodeWriter.requireSet((TeamSelectionActivity)this.activity, TeamSelectionActivity.class);
                return new AppComponent2(component, 7);
            }
            case 11: {
                LinearBarcodeWriter.requireSet((Web2CaseWebViewActivity)this.activity, Web2CaseWebViewActivity.class);
                // From caseIndex 11 on, AppComponent2 gets a third argument of false. Cases 0 to
                // 10 use the two-argument constructor.
                return new AppComponent2(component, 8, false);
            }
            case 12: {
                LinearBarcodeWriter.requireSet((WebContentActivity)this.activity, WebContentActivity.class);
                return new AppComponent2(component, 9, false);
            }
            case 13: {
                LinearBarcodeWriter.requireSet((WelcomeActivityNew)this.activity, WelcomeActivityNew.class);
                return new AppComponent2(component, 10, false);
            }
        }
        // Every index outside 0 to 13 reaches this line, negatives included. An out-of-range
        // caseIndex builds for WelcomeActivity with argument 11 rather than failing.
        LinearBarcodeWriter.requireSet((WelcomeActivity)this.activity, WelcomeActivity.class);
        return new AppComponent2(component, 11, false);
    }
    @Override
    public final void seedInstance(final Object arg0) {
        // Each case casts the argument to the class for caseIndex, so a mismatched object throws
        // ClassCastException. It then calls getClass, so a null argument throws
        // NullPointerException. On either failure, activity keeps its earlier value.
        switch (caseIndex) {
            case 0: {
                final ContractActivity contractActivity = (ContractActivity)arg0;
                // The class returned by getClass is discarded. The call's only effect is the null
                // check before the assignment.
                contractActivity.getClass();
                this.activity = (BaseActivity)contractActivity;
                break;
            }
            case 1: {
                final CropViewActivity cropViewActivity = (CropViewActivity)arg0;
                cropViewActivity.getClass();
                this.activity = (BaseActivity)cropViewActivity;
                break;
            }
            case 2: {
                final EmptyActivity emptyActivity = (EmptyActivity)arg0;
                emptyActivity.getClass();
                this.activity = (BaseActivity)emptyActivity;
                break;
            }
            case 3: {
                final ForgotPasswordActivity forgotPasswordActivity = (ForgotPasswordActivity)arg0;
                forgotPasswordActivity.getClass();
                this.activity = (BaseActivity)forgotPasswordActivity;
                break;
            }
            case 4: {
                final LiveStreamActivity liveStreamActivity = (LiveStreamActivity)arg0;
                liveStreamActivity.getClass();
                this.activity = (BaseActivity)liveStreamActivity;
                break;
            }
            case 5: {
                final SysaViaActivity sysaViaActivity = (SysaViaActivity)arg0;
                sysaViaActivity.getClass();
                this.activity = (BaseActivity)sysaViaActivity;
                break;
            }
            case 6: {
                final MainActivity mainActivity = (MainActivity)arg0;
                mainActivity.getClass();
                this.activity = (BaseActivity)mainActivity;
                break;
            }
            case 7: {
                final NoConnectionsActivity noConnectionsActivity = (NoConnectionsActivity)arg0;
                noConnectionsActivity.getClass();
                this.activity = (BaseActivity)noConnectionsActivity;
                break;
            }
            case 8: {
                final RegisterActivity registerActivity = (RegisterActivity)arg0;
                registerActivity.getClass();
                this.activity = (BaseActivity)registerActivity;
                break;
            }
            case 9: {
                final SplashActivity splashActivity = (SplashActivity)arg0;
                splashActivity.getClass();
                this.activity = (BaseActivity)splashActivity;
                break;
            }
            case 10: {
                final TeamSelectionActivity teamSelectionActivity = (TeamSelectionActivity)arg0;
                teamSelectionActivity.getClass();
                this.activity = (BaseActivity)teamSelectionActivity;
                break;
            }
            case 11: {
                final Web2CaseWebViewActivity web2CaseWebViewActivity = (Web2CaseWebViewActivity)arg0;
                web2CaseWebViewActivity.getClass();
                this.activity = (BaseActivity)web2CaseWebViewActivity;
                break;
            }
            case 12: {
                final WebContentActivity webContentActivity = (WebContentActivity)arg0;
                webContentActivity.getClass();
                this.activity = (BaseActivity)webContentActivity;
                break;
            }
            case 13: {
                final WelcomeActivityNew welcomeActivityNew = (WelcomeActivityNew)arg0;
                welcomeActivityNew.getClass();
                this.activity = (BaseActivity)welcomeActivityNew;
                break;
            }
            // Any index outside 0 to 13 expects a WelcomeActivity, which matches the fallthrough
            // at the end of build.
            default: {
                final WelcomeActivity welcomeActivity = (WelcomeActivity)arg0;
                welcomeActivity.getClass();
                this.activity = (BaseActivity)welcomeActivity;
                break;
            }
        }
        return;
    }
}
