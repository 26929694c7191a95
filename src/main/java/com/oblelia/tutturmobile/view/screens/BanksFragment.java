/*
 * Lists banks as a two-column grid of logos, and tapping a logo opens BankDetailFragment for that
 * bank. The bank list is cached in the application object and shared across screens. If that cache
 * is null or empty, GetBankDetailsTask fetches the banks in the background, appends them to the
 * shared list and then builds the grid. Otherwise the grid is built straight from the cache. Click
 * listeners store list positions and look the bank up in the shared list only when tapped.
 */
package com.oblelia.tutturmobile.view.screens;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.tutturmobile.ObleliaApplication;
import com.oblelia.tutturmobile.helpers.LoadingProgress;
import com.oblelia.tutturmobile.service.ServiceApi;
import com.oblelia.tutturmobile.service.call.Bank;
import com.oblelia.tutturmobile.service.exception.ServiceFailException;
import com.oblelia.tutturmobile.view.base.BaseFragment;
import com.oblelia.tutturmobile.view.component.CustomNavigationBar;
import com.oblelia.tutturmobile.view.component.RemoteImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Banks Page
 * 
 */
public class BanksFragment extends BaseFragment {

	private LinearLayout banksPanel;
	private LayoutInflater inflater;
	
	@Override
	protected int setResourceID() {
		return R.layout.banks_view;
	}

	@Override
	protected void fragmentCreated(Bundle savedInstanceState) {
		
		initializeTabBar();
		inflater = getBaseActivity().getLayoutInflater();
		
		// A null or empty cache triggers a fetch; a non-empty one is reused without calling the
		// service.
		if (ObleliaApplication.getInstance().getBanks() == null || ObleliaApplication.getInstance().getBanks().size() == 0) {
			new GetBankDetailsTask().execute();
		} else {
			initializeScreen();
		}
		
	}
	
	private void initializeScreen() {
		banksPanel = (LinearLayout) getView().findViewById(R.id.banksPanel);
		
		List<Bank> banks = ObleliaApplication.getInstance().getBanks();
	
		// Two banks per row
		for (int i = 1; i <= banks.size(); i += 2) {
			
			View bankItem = inflater.inflate(R.layout.bank_item, null, false);
			RemoteImageView bank_Image_1 = (RemoteImageView) bankItem.findViewById(R.id.bank_Image_1);
			LinearLayout bank_Panel_1 = (LinearLayout) bankItem.findViewById(R.id.bank_Panel_1);

			RemoteImageView bank_Image_2 = (RemoteImageView) bankItem.findViewById(R.id.bank_Image_2);
			LinearLayout bank_Panel_2 = (LinearLayout) bankItem.findViewById(R.id.bank_Panel_2);
			 
			Bank bank1 = banks.get(i-1);
			
			bank_Image_1.setLocalURI(null);
			
			bank_Image_1.setRemoteURI(bank1.getImage());
			bank_Image_1.loadImage(false);
			
			bank_Panel_1.setOnClickListener(new BanksClickListener(i-1));
					
			// i < size means index i exists, so the row has a second bank.
			if (i < banks.size()) {
				Bank bank2 = banks.get(i);
				bank_Image_2.setLocalURI(null);
				
				bank_Image_2.setRemoteURI(bank2.getImage());
				bank_Image_2.loadImage(false);
				
				bank_Panel_2.setOnClickListener(new BanksClickListener(i));
			} else {
				// GONE takes the empty second cell out of the layout entirely.
				bank_Panel_2.setVisibility(View.GONE);
			}
			
			banksPanel.addView(bankItem);
			
		}
		
	}
	
	private class BanksClickListener implements View.OnClickListener {

		/**
		 * Holds an index into the application's shared bank list, not the Bank object itself.
		 */
		private int position = 0;
		
		public BanksClickListener(int position) {
			this.position = position;
		}
		
		@Override
		public void onClick(View v) {
			BankDetailFragment bankDetailFragment = new BankDetailFragment();
			// The bank is looked up at tap time, so the shared list must still be in the order the
			// grid was built from.
			ArrayList<Bank> banks = ObleliaApplication.getInstance().getBanks();
			bankDetailFragment.setBank(banks.get(position));
			getBaseActivity().startFragment(bankDetailFragment, false, true);
		}
		
	}
	
	/**
	 * Initialize Top Navigation Bar
	 */
	private void initializeTabBar() {
		
		// Back Button
		((MainView) getActivity()).getNavigationBarInstance().setNavigationBarLeftImage(R.drawable.navigation_bar_back_button);
		((MainView) getActivity()).getNavigationBarInstance().setLeftNavigationItemClickListener(new CustomNavigationBar.LeftNavigationItemClickListener() {
			
			@Override
			public void onLeftItemClick() {
				getBaseActivity().onBackPressed();
			}
		});

		//Right Button
		((MainView) getActivity()).getNavigationBarInstance().setNavigationBarRightImage(0);
				
		//Title
		((MainView) getActivity()).getNavigationBarInstance().switchToDefaultNavigationBar(getResources().getString(R.string.banks_header));
		
	}

	@Override
	protected void onFragmentBeingDestroed() {
		
	}

	@Override
	protected void onResumeFragment() {
		// Each resume puts the back button and banks title back on the shared bar.
		initializeTabBar();
	}
	
	/**
	 * Getting Banks Information
	 */
	private class GetBankDetailsTask extends AsyncTask<Void, Void, Object> {

		@Override
		protected void onPreExecute() {
			// Shown before the service call and dismissed in onPostExecute, whatever the result.
			LoadingProgress.showDialog(getBaseActivity());
		}

		@Override
		protected Object doInBackground(Void... params) {
			try {
				// Runs off the UI thread. Any exception is returned rather than thrown, so
				// onPostExecute can tell failures from data by the result's type.
				Object response = ServiceApi.getInstance().bankDetails();
				return response;
			} catch (Exception e) {
				return e;
			}
			
		}

		@Override
		protected void onPostExecute(Object result) {
			LoadingProgress.dismissDialog();
			
			// Service failures and other exceptions are matched but nothing is shown for them;
			// only a List result changes the cache or the screen.
			if (result instanceof ServiceFailException) {
			} else if (result instanceof Exception) {
			} else if (result instanceof List) {
				
				// Unchecked cast that assumes the service returned a list of Bank elements.
				List<Bank> response = (List<Bank>) result;
				
				// Appends to the shared cache, so later visits to this screen find it non-empty
				// and skip the fetch.
				ObleliaApplication.getInstance().getBanks().addAll(response);
				
				// If isFragmentVisible is false, the banks stay cached but no grid is built. A
				// later visit creates a new fragment, which builds the grid from the cache.
				if (isFragmentVisible) {
					initializeScreen();
				}
				
			}

		}

	}
	
}
