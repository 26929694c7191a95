package com.oblelia.tutturmobile.view.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.tutturmobile.service.exception.NoInternetConnectionException;

/**
 * Base of the screens that BaseFragmentActivity shows: the subclass names its layout, sets up its
 * views once they exist, and hears when it is resumed and when its view goes away.
 */
public abstract class BaseFragment extends Fragment {
	protected boolean isFragmentVisible = false;

	protected abstract int setResourceID();

	protected void fragmentCreated(Bundle savedInstanceState) {
	}

	protected void onResumeFragment() {
	}

	protected void onFragmentBeingDestroed() {
	}

	/**
	 * Called by BaseFragmentActivity before the fragment leaves through back.
	 */
	protected void onFragmentBeingClose() {
	}

	/**
	 * Tells the user that a call failed: offline, or any other error.
	 */
	protected void handleError(Exception error) {
		if (getActivity() == null) {
			return;
		}
		int message = error instanceof NoInternetConnectionException ? R.string.no_internet_connection
				: R.string.connection_error;
		Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
	}

	protected void closeKeyboard(View view) {
		InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(setResourceID(), container, false);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		fragmentCreated(savedInstanceState);
	}

	@Override
	public void onResume() {
		super.onResume();
		isFragmentVisible = true;
		onResumeFragment();
	}

	@Override
	public void onPause() {
		isFragmentVisible = false;
		super.onPause();
	}

	@Override
	public void onDestroyView() {
		onFragmentBeingDestroed();
		super.onDestroyView();
	}

	public BaseFragmentActivity getBaseActivity() {
		return (BaseFragmentActivity) getActivity();
	}
}
