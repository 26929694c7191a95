/*
 * Shows one bank's payment methods as titled sections, each holding numbered steps, plus a button
 * that opens the bank's URL in a browser. One shared instance is reused: getInstance stores the
 * chosen bank in a static field before returning it, and designScreen and initializeTabBar read
 * that field, so a bank must be set before the screen is built. The navigation bar gets a back
 * button, the bank's name as its title and a support link that opens live chat. Closing the
 * fragment triggers a balance update.
 */
package com.oblelia.oblelia_mobile_android.settings.fragments.bank;

import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.ObleliaApplication;
import com.oblelia.oblelia_mobile_android.helpers.abstracts.fragments.SettingsFragments;
import com.oblelia.oblelia_mobile_android.helpers.components.CustomButton_new;
import com.oblelia.oblelia_mobile_android.helpers.components.CustomTextView;
import com.oblelia.oblelia_mobile_android.helpers.enums.Fragments;
import com.oblelia.oblelia_mobile_android.settings.models.Bank;
import com.oblelia.oblelia_mobile_android.settings.models.responses.BankListResponse;

import java.util.ArrayList;

public class BankDetailFragment extends SettingsFragments<BankListResponse> {
    
    private LayoutInflater inflater;
    private LinearLayout mainItemsPanel;
    private CustomButton_new navigateInternet;
    
    /**
     * Created lazily on the first getInstance call and returned by every later call, so all
     * callers share one fragment.
     */
    private static BankDetailFragment instance;
    
    /**
     * Static so setBank can work without an instance; the last bank set replaces any earlier one
     * for the shared fragment.
     */
    private static Bank bank;

    public BankDetailFragment() {
        setScreenInfo(Fragments.bankDetail);
        setLayoutId(R.layout.fragment_bank_detail);
    }

    /**
     * Calling getInstance(A) and then getInstance(B) returns the same object both times, and after
     * the second call it shows B.
     */
    public static BankDetailFragment getInstance(Bank bank) {
        if (instance == null) {
            instance = new BankDetailFragment();
        }

        setBank(bank);
        return instance;
    }

    public static void setBank(Bank bank) {
        BankDetailFragment.bank = bank;
    }

    @Override
    protected void setAnalyticsParams() {
    }

    @Override
    protected void initializeScreenObjects() {
        // Built from the base activity; createMainItems and createSubItems use it, so this must
        // run before designScreen.
        inflater = LayoutInflater.from(getBaseActivity());
        mainItemsPanel = (LinearLayout) getView().findViewById(R.id.mainItemsPanel);
        navigateInternet = (CustomButton_new) getView().findViewById(R.id.redirect_bank_detail_item);
    }
    
    /**
     * For each payment method, inflates a section, sets its header to the method's title, fills it
     * with that method's steps and appends it to mainItemsPanel in list order.
     */
    private void createMainItems(){
        for (int i = 0; i < bank.getPaymentMethods().size(); i++) {
            View mainItem = inflater.inflate(R.layout.fragment_bank_detail_item, null, false);
            
            final LinearLayout itemsPanel = (LinearLayout) mainItem.findViewById(R.id.items_panel_bank_detail_item);
            final CustomTextView mainItemHeader = (CustomTextView) mainItem.findViewById(R.id.header_bank_detail_item);
            
            Bank.PaymentMethods paymentMethod = bank.getPaymentMethods().get(i);
            
            mainItemHeader.setText(paymentMethod.getTitle());
            
            createSubItems(itemsPanel, paymentMethod.getSteps());
            
            mainItemsPanel.addView(mainItem);
        }
    }
    
    
    
    /**
     * Numbers the steps from one: with steps ["a", "b"], i is 0 and then 1, so the labels read
     * "1." and "2.".
     */
    private void createSubItems(LinearLayout mainItem, ArrayList<String> steps) {
        for (int i = 0; i < steps.size(); i++) {
            View subItem = inflater.inflate(R.layout.fragment_bank_detail_sub_item, null, false);
            
            final TextView itemNumber = (TextView) subItem.findViewById(R.id.no_bank_detail_sub_item);
            final TextView itemDetail = (TextView) subItem.findViewById(R.id.text_bank_detail_sub_item);
            
            itemNumber.setText((i + 1) + ".");
            itemDetail.setText(steps.get(i));
            
            mainItem.addView(subItem);
        }    
    }

    @Override
    protected void designScreen() {
        // With no bank set, no sections are built and the button gets no click listener.
        if (bank != null) {
            createMainItems();
            
            navigateInternet.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reads the static bank at click time, so it uses whichever bank is set when
                    // the button is tapped.
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(bank.getUrl()));
                    startActivity(browserIntent);
                }
            });
        }
    }

    @Override
    public void initializeTabBar() {
        super.initializeTabBar();

        this.navigationBar.getLeftNavigationBarItem().setFontIcon("back").setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BankDetailFragment.this.onBackPressed();
            }
        });
        // Falls back to fixed text when no bank has been set.
        if (bank != null) {
            this.navigationBar.getCenterNavigationBarItem().setText(bank.getName());
        } else {
            this.navigationBar.getCenterNavigationBarItem().setText("Para Yatırma");
        }

        this.navigationBar.getRightNavigationBarItem().setText(getString(R.string.support_link_string)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendEvent("OpenSupport", "FromAddBankAccount");
                getLiveChatScreen();
            }
        });

        this.navigationBar.create();
    }

    @Override
    public void onResume() {
        // The tab bar is rebuilt on every resume, before the superclass resume runs.
        initializeTabBar();
        getRootView().clearFocus();
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only view references are released here; the static bank stays set on the reused
        // instance.
        inflater = null;
        mainItemsPanel = null;
        navigateInternet = null;
    }

    @Override
    protected void onAfterLogin() {

    }

    @Override
    public void onFragmentBeingClose() {
        // Refreshes the balance whenever this screen closes.
        ObleliaApplication.updateBalance(getBaseActivity());
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
