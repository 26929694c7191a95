package com.oblelia.tutturmobile.view.screens;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import com.oblelia.oblelia_mobile_android.R;

/**
 * Shown while the device is offline; BaseFragmentActivity finishes it when the connection comes
 * back. Back is ignored, so the screen stays until then.
 */
public class NetworkConnectionLostActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TextView message = new TextView(this);
		message.setGravity(Gravity.CENTER);
		message.setText(R.string.no_internet_connection);
		setContentView(message);
	}

	@Override
	public void onBackPressed() {
	}
}
