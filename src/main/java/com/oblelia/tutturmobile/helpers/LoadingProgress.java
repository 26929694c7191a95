/*
 * Shows a full-screen, transparent loading dialog that the user can't dismiss, keeping at most one
 * instance in a static field. showDialog replaces any dialog still open with a new one bound to
 * the given activity, and dismissDialog closes it and clears the field.
 */
package com.oblelia.tutturmobile.helpers;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import com.oblelia.oblelia_mobile_android.R;

public class LoadingProgress extends Dialog {

	private static LoadingProgress progress = null;

	public LoadingProgress(Context c) {
		super(c);
	}

	public static LoadingProgress showDialog(final FragmentActivity activity) {

		if (progress != null) {
			progress.cancel();
			progress.dismiss();
			progress = null;
		}

		progress = new LoadingProgress(activity);
		progress.setCancelable(false);
		// requestWindowFeature has to come before setContentView, or Android throws.
		progress.requestWindowFeature(Window.FEATURE_NO_TITLE);
		Window window = progress.getWindow();
		window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
		window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
		progress.setContentView(R.layout.generic_progress_layout);
		progress.setCanceledOnTouchOutside(false);
		progress.show();

		return progress;

	}

	public static void dismissDialog() {

		if (progress != null) {
			progress.dismiss();
			progress = null;
		}

	}

	@Override
	public void onBackPressed() {
		Log.d("back", "back");
	}

	public interface TimeOutListener {
		public void timeOutOccured();
	}
}
