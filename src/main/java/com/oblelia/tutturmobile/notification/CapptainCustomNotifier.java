package com.oblelia.tutturmobile.notification;

import android.content.Context;

import com.ubikod.capptain.android.sdk.reach.CapptainNotifier;

/**
 * The app's notifier for Capptain Reach campaigns, registered for the default category.
 */
public class CapptainCustomNotifier implements CapptainNotifier {
	private final Context context;

	public CapptainCustomNotifier(Context context) {
		this.context = context;
	}
}
