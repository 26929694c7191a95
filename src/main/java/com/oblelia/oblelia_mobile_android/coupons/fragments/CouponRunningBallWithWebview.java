/*
 * Shows a coupon tracking page in a WebView, taking its address from the intent data of the
 * launching or a later intent. Only http and https addresses are loaded, and a new intent reloads
 * only when its address differs from the current one. The view is found and configured in
 * initializeScreenObjects, which must have run before the load in onCreate. Back navigation
 * reorders the main activity to the front with a slide animation instead of the default back
 * handling, and the top bar uses a dark theme with a back icon and a fixed title.
 */
package com.oblelia.oblelia_mobile_android.coupons.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.oblelia.oblelia_mobile_android.MainActivity;
import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.helpers.bases.BaseActivity;
import com.oblelia.oblelia_mobile_android.helpers.enums.Enums;

public class CouponRunningBallWithWebview extends BaseActivity {

	private String couponId;
	private String sourceCouponId;
	private WebView webView;

	private String trackingUrl;

	public CouponRunningBallWithWebview() {
		setLayoutId(R.layout.fragment_web_view);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Set again before super.onCreate; the load just below relies on webView having been
		// assigned by initializeScreenObjects during that call.
		setLayoutId(R.layout.fragment_web_view);
		super.onCreate(savedInstanceState);

		if (getIntent() != null && getIntent().getData() != null && isWebUrl(getIntent().getData())) {
			trackingUrl = getIntent().getData().toString();
			webView.loadUrl(trackingUrl);
		}
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);

		// getIntent() now returns the same intent as in onNewIntent
		setIntent(intent);

		if (getIntent() != null && getIntent().getData() != null && isWebUrl(getIntent().getData())) {
			String newTrackingUrl = getIntent().getData().toString();
			// The same address is not reloaded, so repeated identical intents keep the page's
			// current state.
			if (!newTrackingUrl.equals(trackingUrl)) {
				trackingUrl = newTrackingUrl;
				webView.loadUrl(trackingUrl);
			}
		}
	}

	/**
	 * A missing scheme is null, and equalsIgnoreCase(null) returns false, so such a URI is
	 * rejected.
	 */
	private boolean isWebUrl(Uri uri) {
		String scheme = uri.getScheme();
		return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
	}

	@Override
	protected void initializeScreenObjects() {
		webView = (WebView) findViewById(R.id.webView);
		webView.requestFocus(View.FOCUS_DOWN);
		webView.setVerticalScrollBarEnabled(true);
		webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
		webView.getSettings().setLoadsImagesAutomatically(true);
		webView.getSettings().setJavaScriptEnabled(true);
		// JavaScript and DOM storage are on, while file access and the app cache are off.
		webView.getSettings().setAllowFileAccess(false);
		webView.getSettings().setLoadWithOverviewMode(true);
		webView.getSettings().setAppCacheEnabled(false);
		webView.getSettings().setDomStorageEnabled(true);

		webView.getSettings().setSupportZoom(false);
		webView.getSettings().setBuiltInZoomControls(false);
		// Zoom is disabled, and the page is fitted to the screen through the wide viewport and
		// overview mode.
		webView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR);
		webView.getSettings().setUseWideViewPort(true);
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
	}

	@Override
	protected void bindScreen() {
	}

	@Override
	protected void onAfterLogin() {

	}

	@Override
	public void onBackOnline() {

	}

	@Override
	protected void setAnalyticsParams() {
		setEventAction4GA("Open");
		// The label is always "0".
		setEventLabel4GA(String.valueOf(0));
	}

	public void setCouponId(String couponId) {
		this.couponId = couponId;
	}



	@Override
	public void initializeTabBar() {
		super.initializeTabBar();
		if (navigationBar != null) {
			navigationBar.setTheme(Enums.ThemeType.DARK);

			navigationBar.getLeftNavigationBarItem()
					.setFontIcon("back")
					.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							onBackPressed();
						}
					});

			navigationBar.getCenterNavigationBarItem().setText("Kupon Detay");
			navigationBar.create();

		}
	}

	@Override
	public void onBackPressed() {
		// With FLAG_ACTIVITY_REORDER_TO_FRONT an existing main activity is brought forward rather
		// than created again.
		Intent openMainActivity = new Intent(this, MainActivity.class);
		openMainActivity.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
		startActivity(openMainActivity);
		overridePendingTransition(R.anim.from_right, R.anim.to_right);
	}

}
