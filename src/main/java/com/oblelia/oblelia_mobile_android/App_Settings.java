/*
 * Holds compile-time settings for the API base URL, analytics and Rakam keys and endpoint, the
 * updater manifest URL, and the HTTP logging level.
 */
package com.oblelia.oblelia_mobile_android;

import okhttp3.logging.HttpLoggingInterceptor;

public class App_Settings {
	//DEVELOPER variables START
	public static final String API_URL = "https://api.sportsapp.example/v1/";
	public static final String ANALYTICS_KEY = "YOUR_ANALYTICS_KEY";
	/**
	 * BODY logging is chosen only in debug builds; release builds log nothing.
	 */
	public static final HttpLoggingInterceptor.Level logLevel = BuildConfig.DEBUG
			? HttpLoggingInterceptor.Level.BODY
			: HttpLoggingInterceptor.Level.NONE;


	//Rakam Settings
	public static final String RAKAM_API_KEY = "YOUR_RAKAM_API_KEY";
	public static final String RAKAM_API_URL = "http://app-eu1.getrakam.com";

	//APP UPDATER
	public static String UPDATER_URL = "https://cdn.sportsapp.example/static/sportsapp_updater_android.json";
		//DEVELOPER variables END
}
