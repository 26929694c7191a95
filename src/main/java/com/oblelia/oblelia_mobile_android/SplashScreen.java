/*
 * Shows a spinner on launch, sends an app-open event, and runs an update check whose completion
 * callback drives routing. A "url" extra is forwarded to DeepLinkActivity. Otherwise a stored
 * Authorization token is validated and the player loaded before MainActivity opens, or the token
 * store is cleared and the landing screen opens. Connection failures leave an error spinner
 * showing instead, while every routed path dismisses the spinner and finishes this activity.
 */
package com.oblelia.oblelia_mobile_android;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;

import com.google.android.gms.analytics.Tracker;
import com.oblelia.oblelia_mobile_android.deeplink.DeepLinkActivity;
import com.oblelia.oblelia_mobile_android.helpers.CommonFunctions;
import com.oblelia.oblelia_mobile_android.helpers.bases.BaseActivity;
import com.oblelia.oblelia_mobile_android.helpers.bases.CheckInternetConnection;
import com.oblelia.oblelia_mobile_android.helpers.bases.ConnectionListener;
import com.oblelia.oblelia_mobile_android.helpers.interfaces.listeners.ResponseListener;
import com.oblelia.oblelia_mobile_android.helpers.models.responses.DefaultResponse;
import com.oblelia.oblelia_mobile_android.helpers.models.responses.ErrorResponse;
import com.oblelia.oblelia_mobile_android.helpers.services.ApiService;
import com.oblelia.oblelia_mobile_android.landingview.activities.LandingViewActivity;
import com.oblelia.oblelia_mobile_android.profile.models.responses.ProfileResponse;

import tr.com.turkcellteknoloji.turkcellupdater.Message;
import tr.com.turkcellteknoloji.turkcellupdater.TurkcellUpdater;
import tr.com.turkcellteknoloji.turkcellupdater.UpdaterDialogManager;

public class SplashScreen extends BaseActivity {

	private Tracker mTracker;
	public static int STATUS_CODE = 99;

	private SharedPreferences pref;
	private Dialog progress;

	private boolean isCheckedUpdate = false;

	ObleliaApplication obleliaApp;
	private ApiService apiService;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		if (progress != null) {
			progress.cancel();
		}

		// Analytics, the spinner and the update check all start before super.onCreate runs.
		getEventCounter().setValues("referrer", "Direct");
		getRakamHelper().sendEvent(getEventCategory4GA(), eventCounter.getEventObject("app_open"));

		progress = CommonFunctions.createSpinnerProgress(this, "Giriş yapılıyor...");
		if (!isFinishing() && !progress.isShowing()) {
			progress.show();
		}

		obleliaApp = ObleliaApplication.getInstance();

		startUpdateCheck();

		super.onCreate(savedInstanceState);
	}

	@Override
	protected void initializeScreenObjects() {

	}

	@Override
	protected void bindScreen() {

	}

	private void startUpdateCheck() {
		if (!isCheckedUpdate) {

			// The flag is set before the check starts, so the onResume that follows onCreate does
			// not start a second check.
			isCheckedUpdate = true;
			UpdaterDialogManager.UpdaterUiListener mUpdaterUiListener = new UpdaterDialogManager.UpdaterUiListener() {

				@Override
				public boolean onDisplayMessage(Message message) {
					return false;
				}

				@Override
				public void onExitApplication() {
					finish();
				}

				@Override
				public void onUpdateCheckCompleted() {
					// initScreen runs only from this callback, so routing waits for the update
					// check; onExitApplication ends the activity instead.
					initScreen();
				}
			};
			TurkcellUpdater updater = new TurkcellUpdater(this, App_Settings.UPDATER_URL);
			updater.setDefaultDialogCallback(mUpdaterUiListener);
			updater.check(true);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (!isCheckedUpdate) {
			startUpdateCheck();
		}
	}

	@Override
	protected void onAfterLogin() {
	}

	@Override
	public void onBackOnline() {
	}

	@Override
	protected void setAnalyticsParams() {
		setEventCategory4GA("App");
	}

	private void initScreen() {

		Intent intent = getIntent();
		// The same intent, with all its extras, is re-targeted at DeepLinkActivity with the url as
		// its data, which takes priority over the login flow.
		if (intent != null && intent.getExtras() != null && intent.getExtras().get("url") != null) {
			String url = (String) intent.getExtras().get("url");
			intent.setClass(this, DeepLinkActivity.class);
			Uri.Builder builder = Uri.parse(url).buildUpon();
			intent.setData(builder.build());
			startActivity(intent);
			if (progress.isShowing()) {
				progress.dismiss();
			}
			finish();
		} else {
			pref = obleliaApp.getTokenPreferences();
			// A non-empty stored token is validated with the server. A false status, a failed
			// request or an error response all fall back to the landing screen.
			if (pref != null && !pref.getString("Authorization", "").isEmpty()) {
				getApiService().getTokenValidate(new ResponseListener<DefaultResponse>() {
					@Override
					public void onRetrofitSubmitted(DefaultResponse response) {
						if (response.isStatus()) {
							// Only a loaded player status opens MainActivity. A network failure
							// here swaps in a red error spinner and stays on this screen, while an
							// error response goes to the landing screen.
							obleliaApp.getPlayerStatus(getApiService(), new ResponseListener<ProfileResponse>() {
								@Override
								public void onRetrofitSubmitted(ProfileResponse player) {
									startActivity(new Intent(SplashScreen.this, MainActivity.class));
									if (progress.isShowing()) {
										progress.dismiss();
									}
									finish();
								}

								@Override
								public void onRetrofitFailed(Throwable failureReason) {
									if (!isFinishing() && progress.isShowing()) {
										progress.dismiss();
									}
									progress = CommonFunctions.createSpinnerProgress(SplashScreen.this, "Bağlantı hatası.", R.color.red);
									progress.show();
								}

								@Override
								public void onRetrofitSubmitError(ErrorResponse error) {
									getLandingView();
								}
							});
						} else {
							getLandingView();
						}
					}

					@Override
					public void onRetrofitFailed(Throwable failureReason) {
						getLandingView();
					}

					@Override
					public void onRetrofitSubmitError(ErrorResponse error) {
						getLandingView();
					}
				}, progress);
			} else {
				// With no token, being offline shows an error spinner and stays on this screen;
				// being online goes to the landing screen.
				new CheckInternetConnection(this, new ConnectionListener() {
					@Override
					public void offLine(BaseActivity activity) {
						if (progress.isShowing()) {
							progress.dismiss();
						}
						progress = CommonFunctions.createSpinnerProgress(SplashScreen.this, "Bağlantı hatası.", R.color.negativeColor);
						progress.show();
					}

					@Override
					public void onLine(BaseActivity activity) {

						getLandingView();

					}
				});
			}
		}
	}

	private void getLandingView() {
		// Clears every token preference and the cached player before opening the landing screen;
		// pref is assigned in initScreen before any path that reaches here.
		pref.edit().clear().apply();
		ObleliaApplication.setMyPlayer(null);
		startActivity(new Intent(SplashScreen.this, LandingViewActivity.class));
		if (progress.isShowing()) {
			progress.dismiss();
		}
		finish();
	}

	@Override
	public ApiService getApiService() {
		// The service is created on first use and reused for both the token check and the
		// player-status call.
		if (apiService == null) {
			apiService = new ApiService(this);
		}
		return apiService;
	}

}
