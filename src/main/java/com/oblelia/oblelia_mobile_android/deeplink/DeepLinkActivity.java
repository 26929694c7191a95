/*
 * Entry activity for app deep links: it shows a progress spinner and logs an app-open event, then
 * on each resume asks the application for the player's status before dispatching the link. The
 * result of that check picks the path. A success or a submit error tags the current intent with an
 * isLogin flag, hands it to a DeepLinkDelegate built on ObleliaDeeplinkLoader, and finishes the
 * activity. A failed call opens SplashScreen instead. For a matched URI the delegate calls the
 * static getActivity, which picks the target screen through getIntentClass and rewrites the page
 * parameters into the keys that screen reads.
 */
package com.oblelia.oblelia_mobile_android.deeplink;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.appsflyer.AppsFlyerLib;
import com.oblelia.oblelia_mobile_android.MainActivity;
import com.oblelia.oblelia_mobile_android.SplashScreen;
import com.oblelia.oblelia_mobile_android.ObleliaApplication;
import com.oblelia.oblelia_mobile_android.deeplink.annotations.deeplink;
import com.oblelia.oblelia_mobile_android.deeplink.modules.ObleliaDeeplinkLoader;
import com.oblelia.oblelia_mobile_android.helpers.CommonFunctions;
import com.oblelia.oblelia_mobile_android.helpers.EventCounterHelper;
import com.oblelia.oblelia_mobile_android.helpers.RakamHelper;
import com.oblelia.oblelia_mobile_android.helpers.bases.BaseActivity;
import com.oblelia.oblelia_mobile_android.helpers.interfaces.listeners.ResponseListener;
import com.oblelia.oblelia_mobile_android.helpers.models.responses.ErrorResponse;
import com.oblelia.oblelia_mobile_android.helpers.services.ApiService;
import com.oblelia.oblelia_mobile_android.landingview.activities.LandingViewActivity;
import com.oblelia.oblelia_mobile_android.profile.models.responses.ProfileResponse;

public class DeepLinkActivity extends AppCompatActivity {

    /**
     * Action that getActivity sets on the intents it builds whenever the bundle carries a page
     * value.
     */
    public static final String ACTION_DEEP_LINK_METHOD = "DEEPLINK_METHOD";

    /**
     * Spinner shown from onCreate until the activity is destroyed; it is kept in a field so
     * onDestroy can dismiss it.
     */
    private Dialog progress;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        // The dialog is built before super.onCreate and shown only while the activity is not
        // finishing, because showing a dialog for an activity that is going away can fail.
        progress = CommonFunctions.createSpinnerProgress(this,"Giriş yapılıyor...");
        if (!this.isFinishing()) {
            if (!progress.isShowing()) {
                progress.show();
            }
        }

        // event logging start
        RakamHelper rakamHelper = new RakamHelper(this);
        // Every launch through this activity is recorded as an app_open event whose referrer is
        // DeepLink.
        EventCounterHelper eventCounter = new EventCounterHelper();
        eventCounter.setValues("referrer", "DeepLink");
        rakamHelper.sendEvent("App", eventCounter.getEventObject("app_open"));
        // event logging end

        super.onCreate(savedInstanceState);
    }


    protected void continueIntializing(boolean isLogin){
        // Lets the AppsFlyer SDK see the incoming deep link intent before it is dispatched.
        AppsFlyerLib.getInstance().performOnDeepLinking(getIntent(), this);

        DeepLinkDelegate deepLinkDelegate = new DeepLinkDelegate(
                new ObleliaDeeplinkLoader()
        );

        // The flag is written into the intent and set back with setIntent so the delegate, which
        // dispatches from the activity's current intent, carries it along; true means the
        // player-status call succeeded, false means it returned an error response.
        Intent intent = this.getIntent();
        intent.putExtra("isLogin", isLogin);
        this.setIntent(intent);

        deepLinkDelegate.dispatchFrom(this);
        // The activity only relays the link, so it closes once dispatch is handed off, and
        // onDestroy then dismisses the spinner.
        finish();
    }


    /**
     * These patterns mirror ObleliaDeeplinkLoader.REGISTRY. A pattern added here also needs an
     * entry there, or parseUri never reaches this method.
     */
    @deeplink.app({
            "{page}",
            "ayarlar/{actionType}",
            "en-iyiler/{customFilterUrl}",
            "sosyal-bahis/{customFilterUrl}",
            "{page}/{contentId}",
            "{page}/{actionType}/{contentId}",
            "{page}/{eventTypeUrl}/{oddTypeUrl}/{customFilterUrl}",
            "{page}/{actionType}/{eventCode}/{eventDate}/{contentId}",
            "{page}/{actionType}/{eventCode}/{eventDate}/{contentId}/{extracontentId}"
    })
    public static Intent getActivity(Context context, Bundle bundle) {
        // Builds the launch intent for a matched pattern. Only a bundle with a page value gets an
        // action, the single-top flag, a target class and the original URI from deep_link_uri as
        // data; otherwise the intent has none of these. The bundle is attached as PAGE-PARAMETERS
        // after getIntentClass has rewritten it in place, so the target screen reads the rewritten
        // keys.
        Intent intent = new Intent();
        Uri.Builder uriBuilder = null;

        if(bundle!=null && bundle.getString("page")!=null) {
            uriBuilder = Uri.parse(bundle.getString("deep_link_uri")).buildUpon();
            intent.setAction(ACTION_DEEP_LINK_METHOD);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent = getIntentClass(context, intent, bundle);
        }
        intent.putExtra("PAGE-PARAMETERS", bundle);
        if (uriBuilder != null) {
            intent.setData(uriBuilder.build());
        }
        return intent;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode == Activity.RESULT_OK) {
            // A maintenance or no-internet screen returning RESULT_OK recreates this activity,
            // which runs onCreate and onResume again and so repeats the player-status check.
            if(requestCode == BaseActivity.MAINTENANCE_BREAK || requestCode == BaseActivity.NO_INTERNET) {
                recreate();
            }
        }
    }


    @Override
    protected void onDestroy() {
        // The spinner is dismissed here because a dialog still showing when its activity is
        // destroyed leaks its window.
        if (progress != null && progress.isShowing()) {
            progress.dismiss();
        }
        super.onDestroy();
    }


    @Override
    protected void onResume() {
        super.onResume();

        // The check runs on every resume, so returning to this activity, for example after
        // recreate, repeats the check and the dispatch.
        ObleliaApplication obleliaApp = ObleliaApplication.getInstance();
        obleliaApp.getPlayerStatus(new ApiService(this), new ResponseListener<ProfileResponse>() {
            @Override
            public void onRetrofitSubmitted(ProfileResponse result) {
                continueIntializing(true);
            }
            @Override
            public void onRetrofitFailed(Throwable t) {
                // On a failed call the link is not dispatched; SplashScreen is started and this
                // activity stays open with its spinner.
                startActivity(new Intent(DeepLinkActivity.this, SplashScreen.class));
            }
            @Override
            public void onRetrofitSubmitError(ErrorResponse error) {
                // An error response still dispatches the link, only with isLogin set to false.
                continueIntializing(false);
            }
        });
    }


    /**
     * Picks the target screen and rewrites the bundle in place. SplashScreen is the default,
     * MainActivity replaces it once a page exists, and LandingViewActivity is used only for
     * landing. For example, page kupon, actionType kupon-detayi and contentId 123 give
     * MainActivity with page feed-detail, tab kupon, WAKEUP_FRAGMENT_NAME feed-detail and
     * WAKEUP_FRAGMENT_CONTENT_ID 123.
     */
    private static Intent getIntentClass(Context context, Intent intent, @NonNull Bundle bundle) {

        Class targetClass = SplashScreen.class;
        intent.setClass(context, targetClass);

        String pageName = bundle.getString("page");
        if (pageName != null) {
            targetClass = MainActivity.class;
            // Keeps the page as it arrived, stored below as tab, while pageName may be replaced.
            String pageTab = pageName;
            // A missing actionType becomes an empty string, so the isEmpty checks below never see
            // null.
            String actionType = bundle.getString("actionType", "");

            switch (pageName){
                case "landing":
                    targetClass = LandingViewActivity.class;
                    break;

                // These three pages all open the profil screen.
                case "profil":
                case "cevre":
                case "ayarlar":
                    pageName = "profil";
                    break;

                // For these pages a non-empty actionType becomes the page itself, with
                // kupon-detayi renamed to feed-detail; without one the page stays as given.
                case "sosyal-bahis":
                case "kupon":
                    if (!actionType.isEmpty()) {
                        actionType = actionType.equals("kupon-detayi") ? "feed-detail" : actionType;
                        pageName = actionType;
                    }
                    break;

                case "bulten":
                    if (!actionType.isEmpty()) {
                        pageName = actionType;
                    }
                    break;

                // These pages keep their own name.
                case "kuponlarim":
                case "en-iyiler":
                    break;

                // Any other page except landing falls back to the sosyal screen, while tab still
                // keeps the original name.
                default:
                    pageName = "sosyal";
                    break;
            }

            // Every branch leaves pageName non-null, and page is written first, so
            // WAKEUP_FRAGMENT_NAME always equals pageName and the pageTab default is never used; a
            // missing contentId gives an empty content id.
            bundle.putString("page", pageName);
            bundle.putString("tab", pageTab);
            bundle.putString("WAKEUP_FRAGMENT_NAME", bundle.getString("page", pageTab));
            bundle.putString("WAKEUP_FRAGMENT_CONTENT_ID", bundle.getString("contentId",""));
            bundle.putString("WAKEUP_FRAGMENT_CONTENT_ID", bundle.getString("contentId",""));

            intent.setClass(context, targetClass);
        }
        return intent;
    }

    private static void parseCouponsDeepLink(Bundle bundle) {
        bundle.putString("contentId", getBundleString(bundle, "param1"));
    }

    private static void parseSettingsDeepLink(Bundle bundle) {
        bundle.putString("actionType", getBundleString(bundle, "param1"));
    }

    private static void parseLeaderboardDeepLink(Bundle bundle) {
        bundle.putString("customFilterUrl", getBundleString(bundle, "param1"));
    }

    private static void parseProfileDeepLink(Bundle bundle) {
        if ((checkBundleString(bundle, "param1").equals("takipci") ||
                (checkBundleString(bundle, "param1").equals("takip-edilen")) ||
                (checkBundleString(bundle, "param1").equals("takip-istekleri")))) {
            bundle.putString("actionType", getBundleString(bundle, "param1"));
            bundle.putString("contentId", getBundleString(bundle, "param2"));
        }
        else{
            if (!checkBundleString(bundle, "param1").isEmpty()) {
                bundle.putString("contentId", getBundleString(bundle, "param1"));
            }
        }
    }

    private static String checkBundleString(@NonNull Bundle bundle, String paramName){
        return (bundle.getString(paramName) == null) ? "" : bundle.getString(paramName);
    }

    @Nullable
    private static String getBundleString(@NonNull Bundle bundle, String paramName) {
        String ret = checkBundleString(bundle, paramName);
        if (ret!=null) {
            bundle.remove(paramName);
        }
        return ret;
    }

    private static void parseBulletinDeepLink(@NonNull Bundle bundle) {
        if (checkBundleString(bundle, "param1").equals("mac-detayi")) {
            bundle.putString("actionType", getBundleString(bundle, "param1"));
            bundle.putString("eventCode", getBundleString(bundle, "param2"));
            bundle.putString("eventDate", getBundleString(bundle, "param3"));
            bundle.putString("contentId", getBundleString(bundle, "param4"));
            bundle.putString("extraContentId", getBundleString(bundle, "param5"));
        } else {
            bundle.putString("eventTypeUrl", getBundleString(bundle, "param1"));
            bundle.putString("oddTypeUrl", getBundleString(bundle, "param2"));
            bundle.putString("customFilterUrl", getBundleString(bundle, "param3"));
        }
    }

    private static void parseSocialDeepLink(Bundle bundle) {
        if (checkBundleString(bundle, "param1").equals("kupon-detayi")) {
            bundle.putString("actionType", getBundleString(bundle, "param1"));
            bundle.putString("contentId", getBundleString(bundle, "param2"));
        } else {
            bundle.putString("customFilterUrl", getBundleString(bundle, "param1"));
        }
    }


}
