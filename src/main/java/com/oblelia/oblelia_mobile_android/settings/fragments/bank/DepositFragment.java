/*
 * Builds the deposit screen: designScreen requests the bank and mobile-payment lists, and
 * onRetrofitSubmitted fills in the player's id and builds two logo grids from the response. Each
 * grid has one header and rows of three logos. Tapping a bank logo opens BankDetailFragment for
 * that bank. Tapping an operator logo switches the hosting tabbed fragment to the mobilePayment
 * tab with that operator's id. initializeTabBar sets up back and support buttons and refreshes the
 * balance.
 */
package com.oblelia.oblelia_mobile_android.settings.fragments.bank;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.squareup.picasso.Picasso;
import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.ObleliaApplication;
import com.oblelia.oblelia_mobile_android.helpers.bases.BaseFragment;
import com.oblelia.oblelia_mobile_android.helpers.components.CustomTextView;
import com.oblelia.oblelia_mobile_android.helpers.enums.Fragments;
import com.oblelia.oblelia_mobile_android.profile.models.responses.ProfileResponse;
import com.oblelia.oblelia_mobile_android.settings.models.Bank;
import com.oblelia.oblelia_mobile_android.settings.models.MobilePayment;
import com.oblelia.oblelia_mobile_android.settings.models.responses.BankListResponse;

import java.util.ArrayList;

public class DepositFragment extends BaseFragment<BankListResponse> {

    /**
     * Both text views are given the same value, the player's id.
     */
    private CustomTextView playerNumber;
    private CustomTextView userNo;

    public DepositFragment() {
        setScreenInfo(Fragments.deposit);
        setLayoutId(R.layout.fragment_deposit);
    }

    @Override
    protected void setAnalyticsParams() {

    }

    @Override
    protected void initializeScreenObjects() {
        playerNumber = (CustomTextView) getView().findViewById(R.id.player_number_deposit);
        userNo = (CustomTextView) getView().findViewById(R.id.userNo);
    }

    /**
     * The response arrives through getResponseListener in onRetrofitSubmitted, which builds the
     * lists.
     */
    @Override
    protected void designScreen() {
        // banka ve mobil ödeme listesini istiyoruz
        doRequest(getRequest_Impl().getBankDetails(), getResponseListener());
    }

    @Override
    public void onResume() {
        // The root view can be null when resume runs before the view exists, so focus is cleared
        // only when it is present.
        if (getRootView() != null) {
            getRootView().clearFocus();
        }
        super.onResume();
    }

    @Override
    public void onFragmentBeingClose() {

    }

    // banka listesi için oluşturulmuş layoutta depozit işlemi için
    // gerekli request dönen response u burada alıyoruz
    @Override
    public void onRetrofitSubmitted(BankListResponse response) {
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        // A null response leaves the id fields and both lists untouched.
        if (response != null) {
            ProfileResponse player = ObleliaApplication.getInstance().getMyPlayer();
            // Without a cached player, the id fields keep whatever the layout shows.
            if (player != null) {
                playerNumber.setText(player.getId());
                userNo.setText(player.getId());
            }
            initializeBankLines(layoutInflater, response.getBankList());
            initializeMobilePaymentLines(layoutInflater, response.getMobilePaymentList());
        }
    }

    // anlaşmalı bankaların listesi oluşturuluyor, her satırda üç logo
    private void initializeBankLines(LayoutInflater listItemLayout, ArrayList<? extends Bank> list) {
        // Declared outside the loop so one inflated row is reused for the middle and right slots.
        View bankListItem = null;
        // Counts the logos actually placed, not the list index; it advances only when a slot
        // ImageView was found.
        int b = 0;
        boolean headerShown = false;
        if (getView() != null) {
            LinearLayout bankListLayout = (LinearLayout) getView().findViewById(R.id.bank_list_deposit);
            if (bankListLayout != null) {
                for (final Bank bank : list) {
                    ImageView imageView = null;
                    // The header is added once, just before the first bank, so an empty list adds
                    // no header at all.
                    if (!headerShown) {
                        headerShown = true;
                        View header = listItemLayout.inflate(R.layout.header_layout, null);
                        ((CustomTextView) header.findViewById(R.id.header_text)).setText("ANLAŞMALI BANKALAR");
                        bankListLayout.addView(header);
                    }
                    // Slot choice traced: b=0 inflates a new row and uses the left slot, b=1 the
                    // middle, b=2 the right, and b=3 starts a new row. Four banks give two rows,
                    // and the second row fills only its left slot.
                    if (b % 3 == 0) {
                        bankListItem = listItemLayout.inflate(R.layout.bank_list_item_layout, null);
                    }
                    if (bankListItem != null) {
                        switch (b % 3) {
                            case 0:
                                imageView = (ImageView) bankListItem.findViewById(R.id.left_item_bank_list_item);
                                break;
                            case 1:
                                imageView = (ImageView) bankListItem.findViewById(R.id.middle_item_bank_list_item);
                                break;
                            case 2:
                                imageView = (ImageView) bankListItem.findViewById(R.id.right_item_bank_list_item);
                                break;
                        }
                        if (imageView != null) {
                            imageView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Each tap calls getInstance, which replaces the shared static
                                    // bank with this one before the fragment starts.
                                    startFragment(BankDetailFragment.getInstance(bank));
                                }
                            });
                            // Only filled slots are made visible; in a short last row, the unused
                            // slots keep the visibility the layout gives them.
                            imageView.setVisibility(View.VISIBLE);
                            // Picasso shows avatar_bg while the image loads and again if loading
                            // fails.
                            Picasso.with(activity).load(bank.getImage()).placeholder(R.drawable.avatar_bg).error(R.drawable.avatar_bg).into(imageView);
                            // The row is added when its first slot is filled. The parent check
                            // stops the same row from being added again for its middle and right
                            // slots, which addView would reject for a view that already has a
                            // parent.
                            if (bankListItem.getParent() == null) {
                                bankListLayout.addView(bankListItem);
                            }
                            b++;
                        }
                    }
                }
            }
        }
    }


    // para yatırırken bankalar dışında mobil operatörlerin listesi oluşturuluyor
    private void initializeMobilePaymentLines(LayoutInflater listItemLayout, ArrayList<? extends MobilePayment> list) {
        View mobilePaymentList = null;
        int m = 0;
        boolean headerShown = false;
        if (getView() != null) {
            LinearLayout mobilePaymentListLayout = (LinearLayout) getView().findViewById(R.id.mobile_payment_list_deposit);
            if (mobilePaymentListLayout != null) {
                // Uses the same three-per-row placement and single header as initializeBankLines,
                // but fills the mobile-payment container.
                for (final MobilePayment mobileOperator : list) {
                    if (!headerShown) {
                        headerShown = true;
                        View header = listItemLayout.inflate(R.layout.header_layout, null);
                        ((CustomTextView) header.findViewById(R.id.header_text)).setText("MOBİL ÖDEME");
                        mobilePaymentListLayout.addView(header);
                    }
                    ImageView imageView = null;
                    if (m % 3 == 0) {
                        mobilePaymentList = listItemLayout.inflate(R.layout.bank_list_item_layout, null);
                    }
                    if (mobilePaymentList != null) {
                        switch (m % 3) {
                            case 0:
                                imageView = (ImageView) mobilePaymentList.findViewById(R.id.left_item_bank_list_item);
                                break;
                            case 1:
                                imageView = (ImageView) mobilePaymentList.findViewById(R.id.middle_item_bank_list_item);
                                break;
                            case 2:
                                imageView = (ImageView) mobilePaymentList.findViewById(R.id.right_item_bank_list_item);
                                break;
                        }
                        if (imageView != null) {
                            imageView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // When there is no hosting tabbed fragment, the tap does
                                    // nothing.
                                    if (getTabbedFragment() != null) {
                                        // Passes the operator's id along with the mobilePayment
                                        // target so the tab can open for that operator.
                                        getTabbedFragment().swipeToTab(Fragments.mobilePayment.setContentId(mobileOperator.getId()));
                                    }
                                }
                            });
                            imageView.setVisibility(View.VISIBLE);
                            Picasso.with(activity).load(mobileOperator.getImage()).placeholder(R.drawable.avatar_bg).error(R.drawable.avatar_bg).into(imageView);
                            if (mobilePaymentList.getParent() == null) {
                                mobilePaymentListLayout.addView(mobilePaymentList);
                            }
                            m++;
                        }
                    }
                }
            }
        }
    }


    @Override
    public void initializeTabBar() {
        // Skipped when the fragment is not attached, since getString and getBaseActivity need an
        // attached fragment.
        if (isAdded()) {
            // Fetched from the activity only when none is cached yet.
            if (navigationBar == null) {
                navigationBar = getBaseActivity().getNavigationBar();
            }
            if (navigationBar != null) {
                // The balance is refreshed each time the tab bar is set up, not only on close.
                ObleliaApplication.updateBalance(getBaseActivity());
                navigationBar.getLeftNavigationBarItem().setFontIcon("back").setOnClickListener(new View.OnClickListener() {
                	@Override
                    public void onClick(View view) {
                        DepositFragment.this.onBackPressed();
                    }
                });
                navigationBar.getRightNavigationBarItem().setText(getString(R.string.support_link_string)).setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						sendEvent("OpenSupport", "FromDeposit");
                        getLiveChatScreen();
					}
				});
                
                navigationBar.create();
            }
        }
    }

    @Override
    protected void onAfterLogin() {

    }

    @Override
    protected void onBackOnline() {

    }
}
