/*
 * Shows how to pay into one bank, which must be passed in through setBank before the fragment is
 * created. If the bank's first payment method has no steps, a single panel shows only that
 * method's HTML info text. Otherwise each payment method gets a header and a numbered list of its
 * steps. Methods of type "internet" also get a link that opens the bank's URL in a browser. The
 * bank's name titles the navigation bar on creation and again on each resume.
 */
package com.oblelia.tutturmobile.view.screens;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.tutturmobile.service.call.Bank;
import com.oblelia.tutturmobile.service.call.PaymentMethod;
import com.oblelia.tutturmobile.view.base.BaseFragment;
import com.oblelia.tutturmobile.view.component.CustomNavigationBar;

import java.util.ArrayList;

/**
 * Bank Detail Page
 * 
 */
public class BankDetailFragment extends BaseFragment {
	
	/**
	 * Stays null until setBank is called. fragmentCreated and initializeTabBar both read from it,
	 * so a bank must be set before the fragment is started.
	 */
	private Bank bank = null;
	private LinearLayout mainItemsPanel;
	private TextView infoPanel;
	
	private LayoutInflater inflater;
	
	public Bank getBank() {
		return bank;
	}

	public void setBank(Bank bank) {
		this.bank = bank;
	}

	@Override
	protected int setResourceID() {
		return R.layout.bank_detail_view;
	}

	@Override
	protected void fragmentCreated(Bundle savedInstanceState) {
		initializeTabBar();
		
		// Kept in a field so createMainItems and createSubItems can both inflate rows with it.
		inflater = getBaseActivity().getLayoutInflater();
		
		mainItemsPanel = (LinearLayout) getView().findViewById(R.id.mainItemsPanel);
		infoPanel = (TextView) getView().findViewById(R.id.infoPanel);
		
		// Only the first payment method decides between the info panel and the full list; later
		// methods are not checked here.
		if (bank.getPaymentMethods() == null || bank.getPaymentMethods().size() == 0 || 
			bank.getPaymentMethods().get(0) == null || bank.getPaymentMethods().get(0).getSteps() == null || bank.getPaymentMethods().get(0).getSteps().size() == 0 ) {
			
			infoPanel.setVisibility(View.VISIBLE);
			
			// Repeats the earlier checks so that reading the info never touches a missing list or
			// method. A null info clears the panel.
			if (bank.getPaymentMethods() == null || bank.getPaymentMethods().size() == 0 || bank.getPaymentMethods().get(0) == null || bank.getPaymentMethods().get(0).getInfo() == null) {
				infoPanel.setText("");
			} else {
				// The info is rendered as HTML, so any markup in it formats the text.
				infoPanel.setText(Html.fromHtml(bank.getPaymentMethods().get(0).getInfo()));
			}
			
			
		} else {

			createMainItems();
			
		}
		
	}
	
	/**
	 * Displaying Main Items
	 */
	private void createMainItems() {
		
		for (int i = 0; i < bank.getPaymentMethods().size(); i++) {
		
			// Inflated with no parent, so the row's own root layout params are not applied;
			// addView at the end of the loop attaches it.
			View mainItem = inflater.inflate(R.layout.bank_detail_main_item, null, false);

			final LinearLayout itemsPanel = (LinearLayout) mainItem.findViewById(R.id.itemsPanel);
			final TextView mainItemHeader = (TextView) mainItem.findViewById(R.id.mainItemHeader);
			final LinearLayout navigateInternet = (LinearLayout) mainItem.findViewById(R.id.navigateInternet);
			
			PaymentMethod paymentMethod = bank.getPaymentMethods().get(i);
			
			mainItemHeader.setText(paymentMethod.getTitle());
			// INVISIBLE rather than GONE keeps the link's space in the row even when the method is
			// not an internet one.
			navigateInternet.setVisibility(View.INVISIBLE);
			
			// equals is called on the type itself, so every payment method must have a non-null
			// type to reach this point.
			if (paymentMethod.getType().equals("internet")) {
				navigateInternet.setVisibility(View.VISIBLE);
				navigateInternet.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						// Every internet method of the bank opens the same bank-level URL.
						Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(bank.getUrl()));
						startActivity(browserIntent);
					}
				});
			}
			
			// A method without steps still gets its header row, just with an empty list under it.
			if (paymentMethod.getSteps() != null) {
				createSubItems(itemsPanel, paymentMethod.getSteps());
			}
			
			mainItemsPanel.addView(mainItem);
			
		}
		
	}
		
	/**
	 * Displaying Sub Items
	 * 
	 * @param steps
	 */
	private void createSubItems(LinearLayout mainItem, ArrayList<String> steps) {
	
		for (int i = 0; i < steps.size(); i++) {
			
			View subItem = inflater.inflate(R.layout.bank_detail_sub_item, null, false);
			
			TextView itemNumber = (TextView) subItem.findViewById(R.id.itemNumber);
			TextView itemDetail = (TextView) subItem.findViewById(R.id.itemDetail);
			
			// Numbering starts at 1, so the step at index 2 is labelled "3.".
			itemNumber.setText((i+1) + ".");
			itemDetail.setText(steps.get(i));
			
			mainItem.addView(subItem);
				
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
		((MainView) getActivity()).getNavigationBarInstance().switchToDefaultNavigationBar(bank.getName());
		
	}

	@Override
	protected void onFragmentBeingDestroed() {
		
	}

	@Override
	protected void onResumeFragment() {
		// Each time the screen resumes, the bar is titled with the bank's name again.
		initializeTabBar();
	}
	
}
