/*
 * Renders the footer row of a coupon list and handles that row's actions. The footer shows totals,
 * the system and multi-coupon blocks, the barcode and the play and add buttons. createView looks
 * up the views once, and bind fills them from the current CouponFooter item and its coupon;
 * initializeButtons picks the visible buttons and routes their clicks to onClick, which dispatches
 * by view id to import, cancel or share. A single cancel asks for confirmation, calls the cancel
 * endpoint and removes the section. A multiple cancel asks for a count, starts a bulk cancel,
 * polls its status until the processed total matches, then shows a summary whose close button
 * removes or shrinks the row.
 */
package com.oblelia.oblelia_mobile_android.coupons.models.viewholders;

import android.content.Context;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.ObleliaApplication;
import com.oblelia.oblelia_mobile_android.coupon.helpers.NumberFormatHelper;
import com.oblelia.oblelia_mobile_android.coupons.models.responses.MultipleCancelStatusResponse;
import com.oblelia.oblelia_mobile_android.coupons.models.responses.ShareCouponResponse;
import com.oblelia.oblelia_mobile_android.helpers.CommonFunctions;
import com.oblelia.oblelia_mobile_android.helpers.EventCounterHelper;
import com.oblelia.oblelia_mobile_android.helpers.abstracts.viewholders.ItemObject;
import com.oblelia.oblelia_mobile_android.helpers.adapters.interfaces.OnAdapterActionListener;
import com.oblelia.oblelia_mobile_android.helpers.components.CustomButton;
import com.oblelia.oblelia_mobile_android.helpers.components.CustomButton_new;
import com.oblelia.oblelia_mobile_android.helpers.components.CustomTextView;
import com.oblelia.oblelia_mobile_android.helpers.components.PlaceBet;
import com.oblelia.oblelia_mobile_android.helpers.dialog.PopupDialog;
import com.oblelia.oblelia_mobile_android.helpers.dialog.VerifyPopupDialog;
import com.oblelia.oblelia_mobile_android.helpers.interfaces.listeners.ResponseListener;
import com.oblelia.oblelia_mobile_android.helpers.interfaces.services.ApiServiceInterfaces;
import com.oblelia.oblelia_mobile_android.helpers.models.Coupon;
import com.oblelia.oblelia_mobile_android.helpers.models.CouponFooter;
import com.oblelia.oblelia_mobile_android.helpers.models.responses.DefaultResponse;
import com.oblelia.oblelia_mobile_android.helpers.models.responses.ErrorResponse;
import com.oblelia.oblelia_mobile_android.helpers.services.ApiService;
import com.oblelia.oblelia_mobile_android.helpers.settings.Constants;
import com.oblelia.oblelia_mobile_android.social.fragments.ShareFeedFragment;

import retrofit2.Call;

/**
 * The item type is CouponFooter; getItem, getCoupon, getSection, getPositionInSection and the
 * action listener are inherited, and the holder itself is the click listener for its buttons.
 */
public class CouponFooter_VH extends ItemObject<CouponFooter> {
    private CustomTextView barcodeTextView, systemView, columnCountView, costInfoView, couponCountView;
    protected CustomTextView maxWinnigsView;
    protected CouponFooter couponFooter;
    protected LinearLayout playnowButtonLayerView, systemInfoView, multipleCouponInfoView, addButtonSmallView, addButtonView, barcodeView;
    protected CustomButton_new playnowButtonView;
    CustomTextView outcomeView;
    LinearLayout playButtonsLayout;
    private View seperator, columnCountInfoView;
    /**
     * Filled by setEventValues from the activity's counter, then passed to the analytics event
     * sent after a single cancel succeeds.
     */
    private EventCounterHelper eventCounter;
    /**
     * Holds the count typed in the multiple-cancel dialog; it is reset to 0 before each parse, so
     * input that cannot be parsed falls into the "at least 1" check.
     */
    private int cancelCount;
    /**
     * Built once per holder and returned by getApiService, so every request from this row goes
     * through this one instance.
     */
    private ApiService apiService = new ApiService(getContext());

    public CouponFooter_VH(Context context, OnAdapterActionListener onAdapterActionListener) {
        // Inflates the social footer layout with no parent view, then hands it to the
        // three-argument constructor.
        this(context, LayoutInflater.from(context).inflate(R.layout.coupon_footer_design_social, null),
                onAdapterActionListener);
    }

    public CouponFooter_VH(Context context, View v, @Nullable OnAdapterActionListener onAdapterActionListener) {
        super(context, v, onAdapterActionListener);
    }

    /**
     * Each lookup returns null when the layout lacks that id, which is why later code checks
     * several of these fields before use.
     */
    @Override
    protected View createView(View v) {
        createFooterView(v);
        createButtonsView(v);
        return v;
    }

    public View createFooterView(View v) {
        outcomeView = (CustomTextView) v.findViewById(R.id.outcome_coupon);
        systemInfoView = (LinearLayout) v.findViewById(R.id.system_info);
        // The system children are searched only inside their container, so in layouts without the
        // block these fields stay null and showSystemInfo hides nothing.
        if (systemInfoView != null) {
            columnCountInfoView = systemInfoView.findViewById(R.id.column_count_info);
            columnCountView = (CustomTextView) systemInfoView.findViewById(R.id.column_count_coupon);
            systemView = (CustomTextView) systemInfoView.findViewById(R.id.system_coupon);
        }
        multipleCouponInfoView = (LinearLayout) v.findViewById(R.id.multiple_coupon_info);
        // Likewise, couponCountView is found only when the multi-coupon container exists.
        if (multipleCouponInfoView != null)
            couponCountView = (CustomTextView) multipleCouponInfoView.findViewById(R.id.coupon_count_event_coupon);
        costInfoView = (CustomTextView) v.findViewById(R.id.cost_coupon);
        maxWinnigsView = (CustomTextView) v.findViewById(R.id.max_winnings_coupon);
        barcodeTextView = (CustomTextView) v.findViewById(R.id.barcode_coupon);
        barcodeView = (LinearLayout) v.findViewById(R.id.barcode_info);
        return v;
    }

    public View createButtonsView(View v) {
        playButtonsLayout = (LinearLayout) v.findViewById(R.id.button_coupon_play);
        playnowButtonLayerView = (LinearLayout) v.findViewById(R.id.playnow_button_layer);
        addButtonSmallView = (LinearLayout) v.findViewById(R.id.add_button_small_coupon);
        playnowButtonView = (CustomButton_new) v.findViewById(R.id.playnow_button_coupon);
        addButtonView = (LinearLayout) v.findViewById(R.id.add_button_coupon);
        return v;
    }


    @Override
    public void bind() {
        // The item is read again on every bind, so a recycled holder shows the new coupon; a null
        // item leaves the views as they were last set.
        couponFooter = getItem();
        if (couponFooter != null) {
            initializeCouponFooter();
            initializeButtons();
        }
    }

    public void initializeCouponFooter() {
        if (couponFooter != null) {
            // showSystemInfo calls isEmpty on the system text, so that text must not be null here.
            showSystemInfo(couponFooter.getColumnCount(),couponFooter.getSystemText());
            showMultipleCouponInfo(getCoupon().getMultipleCouponCount());
            // Outcome, cost and max winnings use three different formatters: decimal, amount and
            // real amount.
            outcomeView.setText(NumberFormatHelper.formatDecimal(couponFooter.getOutcome()));
            if (costInfoView != null)
                costInfoView.setText(NumberFormatHelper.formatAmount(couponFooter.getCost()));
            if (maxWinnigsView != null)
                maxWinnigsView.setText(NumberFormatHelper.formatRealAmount(couponFooter.getMaxWinnings()));
            if(barcodeView != null) {
                String barcode = couponFooter.getCode();
                // Only a non-empty code shows the barcode block. Otherwise it is hidden, so a
                // recycled row does not keep the previous coupon's code.
                if(barcode != null && !barcode.isEmpty()){
                    barcodeTextView.setText(couponFooter.getCode());
                    barcodeView.setVisibility(View.VISIBLE);
                } else {
                    barcodeView.setVisibility(View.GONE);
                }
            }
        }
    }

    private boolean canShowSystem(){
        // columnCountView is not part of this check; it comes from the same container as
        // systemView and is assumed present with it.
        return (systemInfoView != null && systemView != null);
    }

    protected void showSystemInfo(int columnCount, String systemString) {
        // An empty system text hides the block even when columnCount is positive; otherwise both
        // the column count and the system text are written.
        if(canShowSystem() && !systemString.isEmpty()) {
            systemInfoView.setVisibility(View.VISIBLE);
            columnCountView.setText(CommonFunctions.getNumberString(getContext(), columnCount));
            systemView.setText(systemString);
        }
        else if (systemInfoView != null) {
            systemInfoView.setVisibility(View.GONE);
        }
    }

    private boolean canShowMultiplecoupon(){
        // Both the container and its count view must exist before the count can be shown.
        return (multipleCouponInfoView != null && couponCountView != null);
    }

    /**
     * When couponCount is 0 or less, the block is hidden, so a recycled row does not keep the
     * previous coupon's count.
     */
    protected void showMultipleCouponInfo(int couponCount) {
        // For example, a count of 4 shows the block with "4", while 0 hides it.
        if(canShowMultiplecoupon() && couponCount > 0){
            multipleCouponInfoView.setVisibility(View.VISIBLE);
            couponCountView.setText(CommonFunctions.getNumberString(getContext(), couponCount));
        }
        else if (multipleCouponInfoView != null) {
            multipleCouponInfoView.setVisibility(View.GONE);
        }
    }

    public void initializeButtons() {
        // The coupon decides the buttons: playableEventCount and isCanPlay choose one of three
        // layouts.
        Coupon coupon = getCoupon();
        if(coupon != null){
            int userEventCount = coupon.playableEventCount();
            boolean isCouponPlay = coupon.isCanPlay();

            // These tags are read back in onClick through String.valueOf(v.getTag()) and passed as
            // the import source.
            playnowButtonView.setTag("Social");
            addButtonView.setTag("Social");
            addButtonSmallView.setTag("Social");

            // Example: 3 playable events with isCanPlay true hides the large add button and shows
            // the play-now layer; with isCanPlay false the large add button shows and the layer
            // hides; 0 events hides the whole button row.
            if(userEventCount>0){
                playButtonsLayout.setVisibility(View.VISIBLE);
                if(isCouponPlay){
                    addButtonView.setVisibility(View.GONE); playnowButtonLayerView.setVisibility(View.VISIBLE);
                    // In this branch only the small add button and play-now receive a listener;
                    // the large add button is hidden.
                    addButtonSmallView.setOnClickListener(this);
                    if (playnowButtonView != null)
                        playnowButtonView.setOnClickListener(this);
                }
                else{
                    // The large add button gets its listener only here, when playing is not
                    // allowed.
                    addButtonView.setVisibility(View.VISIBLE); addButtonView.setOnClickListener(this);
                    playnowButtonLayerView.setVisibility(View.GONE);
                }
            }
            else{
                playButtonsLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The base handler runs first, then the click is dispatched by view id.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.playnow_button_coupon:
                // Play now imports the coupon with true, while both add buttons import it with
                // false; all three pass their "Social" tag.
                getPlaceBet().doImportCoupon(getCoupon(), true, String.valueOf(v.getTag()));
                break;
            case R.id.add_button_coupon:
            case R.id.add_button_small_coupon:
                getPlaceBet().doImportCoupon(getCoupon(), false, String.valueOf(v.getTag()));
                break;
            case R.id.cancel_button:
                // A multiple count of 0 or 1 means one coupon and takes the simple confirm path; a
                // count of 5 instead opens the count dialog capped at 5.
                if (getCoupon().getMultipleCouponCount() <= 1)
                    doCancel(couponFooter.getCouponId());
                else
                    doMultipleCancel(couponFooter.getCouponId(), getCoupon().getMultipleCouponCount());
                break;
            case R.id.share_button:
                // Cancel and share use couponFooter from the last bind to get the coupon id.
                doShare(couponFooter.getCouponId());
        }
    }

    private void doShare(final String couponId) {
        // Asks the server for the feed id of this coupon before anything is shown.
        getApiService().doRequest(getBaseActivity().getRequest_Impl().getCouponFeedId(couponId), new ResponseListener<ShareCouponResponse>() {
            @Override
            public void onRetrofitSubmitted(ShareCouponResponse response) {
                // A non-empty feed id opens the share screen for that feed; a null or empty one
                // shows a fixed status message with code -1.
                if(response.getFeedId() != null && !response.getFeedId().isEmpty()) {
                    ShareFeedFragment shareFeedFragment = new ShareFeedFragment();
                    shareFeedFragment.setContentId(response.getFeedId());
                    shareFeedFragment.setShareScreen(true);
                    getBaseActivity().startFragment(shareFeedFragment);
                }
                else{
                    getBaseActivity().send2StatusView(-1, "Kupon Paylaşılamıyor.");
                }
            }

            @Override
            public void onRetrofitFailed(Throwable f) {
                // Network failures and server errors follow the same two handlers used by the
                // cancel requests.
                failedAction(f);
            }

            @Override
            public void onRetrofitSubmitError(ErrorResponse e) {
                handleError(e);
            }
        });
    }

    /**
     * Copies six coupon figures into the activity's shared event counter as strings; "system" and
     * "banko" record list sizes, not contents, so getEvents, getSystem and getBankList must not
     * return null.
     */
    private void setEventValues(Coupon coupon) {
        eventCounter = getBaseActivity().getEventCounter();
        eventCounter.setValues("match_count", String.valueOf(
                coupon.getEvents().size()
        ));
        eventCounter.setValues("multiply", String.valueOf(
                coupon.getMultiplier()
        ));
        eventCounter.setValues("price", String.valueOf(
                coupon.getCost()
        ));
        eventCounter.setValues("total_odd", String.valueOf(
                coupon.getOutcome()
        ));
        eventCounter.setValues("system", String.valueOf(
                coupon.getSystem().size()
        ));
        eventCounter.setValues("banko", String.valueOf(
                coupon.getBankList().size()
        ));
    }

    /**
     * Cancelling one coupon takes two steps: the confirm dialog, then the cancel request sent by
     * its positive button.
     */
    private void doCancel(final String couponId) {
        final PopupDialog confirmationDelete = new PopupDialog(getContext(), PopupDialog.PopUpType.ReversedConfirm);
        confirmationDelete.setTitle(R.string.betting_cancel_coupon);
        confirmationDelete.setDescription(R.string.confirmation_delete_betting_message);
        // The negative button only closes the dialog, and no request is sent.
        confirmationDelete.initNegativeButtonListener(R.string.cancel2, new PopupDialog.NegativeButtonClickListener() {
            @Override
            public void onClick(View v) {
                confirmationDelete.dismiss();
            }
        });
        confirmationDelete.initPositiveButtonListener(R.string.yes, new PopupDialog.PositiveButtonClickListener() {
            @Override
            public void onClick(View v) {
                getApiService().doRequest(getBaseActivity().getRequest_Impl().cancelCoupon(couponId), new ResponseListener<DefaultResponse>() {
                    @Override
                    public void onRetrofitSubmitted(DefaultResponse response) {

                        // This must run before sendEvent below, which sends the counter filled
                        // here.
                        if(getCoupon() != null) {
                            setEventValues(getCoupon());
                        }

                        // The row's section is removed from the adapter before the confirm dialog
                        // closes and the info popup opens.
                        getOnAdapterActionListener().onRemovedSection(getSection());

                        confirmationDelete.dismiss();
                        new PopupDialog(getContext(), PopupDialog.PopUpType.Info).setDescription(getContext().getString(R.string.cancel_description)).show();
                        // The balance is refreshed after a successful cancel and after a server
                        // error alike.
                        ObleliaApplication.updateBalance(getBaseActivity(), true);
                        getRakamHelper().sendEvent("Coupon", eventCounter, "coupon_cancel");
                    }

                    @Override
                    public void onRetrofitFailed(Throwable f) {
                        failedAction(f);
                    }

                    @Override
                    public void onRetrofitSubmitError(ErrorResponse e) {
                        // UI work is skipped when the activity is finishing, so no dialog is
                        // opened on a closing screen.
                        if (!getBaseActivity().isFinishing()){
                            // The server's message is shown in an info popup, and the confirm
                            // dialog is closed.
                            new PopupDialog(getContext(), PopupDialog.PopUpType.Info).setDescription(e.getMessage()).show();
                            confirmationDelete.dismiss();
                            ObleliaApplication.updateBalance(getBaseActivity(), true);
                        }
                    }
                });
            }
        });
    }

    private void doMultipleCancel(final String couponId, final int couponCount) {
        // ConfirmWithText adds a text field where the user types how many of the coupons to
        // cancel; the description and setCouponCount both use the full count.
        final PopupDialog multipleCouponCancelDialog = new PopupDialog(getBaseActivity(), PopupDialog.PopUpType.ConfirmWithText);
        multipleCouponCancelDialog.setTitle(R.string.betting_cancel_coupon);
        multipleCouponCancelDialog.setDescription(CommonFunctions.StringFormat(getContext(), R.string.multiple_coupon_cancel_description, couponCount));
        multipleCouponCancelDialog.setCouponCount(couponCount);
        multipleCouponCancelDialog.initNegativeButtonListener(R.string.cancel2, new PopupDialog.NegativeButtonClickListener() {
            @Override
            public void onClick(View v) {
                multipleCouponCancelDialog.dismiss();
            }
        });

        multipleCouponCancelDialog.initPositiveButtonListener(R.string.cancel_coupon, new PopupDialog.PositiveButtonClickListener() {
            @Override
            public void onClick(View confirmButton) {
                // Hides the keyboard opened by the count field before checking the input.
                getBaseActivity().closeKeyboard(confirmButton);
                cancelCount = 0;
                try {
                    // Any parse failure, such as empty text, letters or a number too large for
                    // int, leaves cancelCount at 0.
                    cancelCount = Integer.parseInt(multipleCouponCancelDialog.getConfirmText().getText().toString());
                } catch (Exception e) {}
                // Example with couponCount 5: "abc" gives the "at least 1" message, "7" gives the
                // maximum message, and in both cases the dialog stays open; "3" sends a request to
                // cancel 3.
                if (cancelCount < 1)
                    getBaseActivity().send2StatusView(0, getContext().getString(R.string.cancel_count_at_least_1));
                else if (cancelCount > couponCount)
                    getBaseActivity().send2StatusView(0, CommonFunctions.StringFormat(getContext(), R.string.cancel_count_max, couponCount));
                else {
                    // The value is copied because the field could be parsed again by a later press
                    // while this request is running; polling must compare against the count that
                    // was actually sent.
                    final int finalCancelCount = cancelCount;
                    getApiService().doRequest(getBaseActivity().getRequest_Impl().cancelCoupon(couponId,cancelCount,true), new ResponseListener<DefaultResponse>() {
                        @Override
                        public void onRetrofitSubmitted(DefaultResponse response) {
                            // The dialog stays open after a successful request and shows the
                            // progress text while the status polling runs.
                            getMultipleCouponCancelStatus(multipleCouponCancelDialog, getApiService(), couponId, finalCancelCount);
                        }

                        @Override
                        public void onRetrofitFailed(Throwable f) {
                            // On a failure or error the dialog is closed, so no polling starts.
                            failedAction(f);
                            multipleCouponCancelDialog.dismiss();
                        }

                        @Override
                        public void onRetrofitSubmitError(ErrorResponse e) {
                            multipleCouponCancelDialog.dismiss();
                            handleError(e);
                        }
                    });
                }
            }
        });
    }

    /**
     * Builds the status call once, then reuses it for every poll through the same listener.
     */
    private void getMultipleCouponCancelStatus(final PopupDialog multipleCouponCancelDialog, final ApiService apiService, final String couponId, final int couponCount) {
        ApiServiceInterfaces request_Impl = apiService.getApiServiceInterfaces();
        final Call<MultipleCancelStatusResponse> call = request_Impl.getMultipleCancelStatus(couponId);
        ResponseListener<MultipleCancelStatusResponse> MultipleCancelStatusResponseListener = new ResponseListener<MultipleCancelStatusResponse>() {
            @Override
            public void onRetrofitSubmitted(MultipleCancelStatusResponse multipleCancelStatusResponse) {
                // Done only on exact equality: with 3 requested, a total of 2 shows progress and
                // polls again, while a total of 3 finishes.
                boolean isDone = multipleCancelStatusResponse.getTotalCount() == couponCount;
                String progressText = getMultipleCouponCancelProgressText(multipleCancelStatusResponse, couponCount, isDone);
                multipleCouponCancelDialog.setProgressText(progressText);
                if (!isDone){
                    // Poll the status again until every requested coupon has been processed
                    // A Retrofit Call can run only once, so each poll sends a fresh clone of the
                    // same request, 700 ms later on the main thread. Passing this keeps the same
                    // listener, so polling repeats until isDone or until a failure or error closes
                    // the dialog.
                    new Handler().postDelayed(() -> apiService.doRequest(call.clone(), this), 700);
                }
                else{
                    // The dialog's negative button is made visible before dismiss, and the summary
                    // dialog opens next.
                    multipleCouponCancelDialog.getNegativeButton().setVisibility(View.VISIBLE);
                    multipleCouponCancelDialog.dismiss();
                    getMultipleCouponCancelledPopupDialog(multipleCancelStatusResponse);
                }
            }

            // Picks the progress or done string and formats it with the LOCALE_TR constant,
            // passing the processed total and then the requested count.
            private String getMultipleCouponCancelProgressText(MultipleCancelStatusResponse multipleCancelStatusResponse, int couponCount, boolean isDone) {
                int multiple_coupon_cancel_progress_text = R.string.multiple_coupon_cancel_progress;
                if (isDone)
                    multiple_coupon_cancel_progress_text = R.string.multiple_coupon_cancel_progress_done;
                String multipleCouponProgressText = String.format(
                        Constants.LOCALE_TR,
                        getContext().getString(multiple_coupon_cancel_progress_text),
                        multipleCancelStatusResponse.getTotalCount(),
                        couponCount
                );
                return multipleCouponProgressText;
            }

            @Override
            public void onRetrofitFailed(Throwable f) {
                // A failed poll or a server error ends polling by closing the dialog without
                // showing a summary.
                failedAction(f);
                multipleCouponCancelDialog.dismiss();
            }

            @Override
            public void onRetrofitSubmitError(ErrorResponse e) {
                multipleCouponCancelDialog.dismiss();
                handleError(e);
            }
        };
        // The first request uses the original call; each later poll sends a clone of it.
        apiService.doRequest(call, MultipleCancelStatusResponseListener);
    }

    /**
     * Builds and shows the summary after a multiple cancel; its close button updates the list to
     * match how many coupons were cancelled.
     */
    public void getMultipleCouponCancelledPopupDialog(final MultipleCancelStatusResponse multipleCancelStatusResponse) {
        final MultipleCouponCancelledPopupDialog multipleCouponCancelledPopupDialog = new MultipleCouponCancelledPopupDialog(getContext());
        // A nonzero failed count sets a fixed explanatory description.
        if (multipleCancelStatusResponse.getDetail().getFailedCount() != 0)
            multipleCouponCancelledPopupDialog.setDescription("Merkezi Bahis Sistemi kaynaklı sebeplerden (iptal süresi dolması vb.) dolayı kuponlarınızın tamamının iptali gerçekleşmemiştir.");
        // The server message, when non-empty, is set second and so replaces that text.
        if (multipleCancelStatusResponse.getMessage() != null && !multipleCancelStatusResponse.getMessage().isEmpty())
            multipleCouponCancelledPopupDialog.setDescription(multipleCancelStatusResponse.getMessage());
        multipleCouponCancelledPopupDialog.setCancelledCount(CommonFunctions.getNumberString(getContext(), multipleCancelStatusResponse.getDetail().getCancelledCount()));
        multipleCouponCancelledPopupDialog.setFailedCount(CommonFunctions.getNumberString(getContext(), multipleCancelStatusResponse.getDetail().getFailedCount()));
        // This close listener replaces the default one set in initView, which only dismissed the
        // dialog.
        multipleCouponCancelledPopupDialog.setNegativeButtonClick(new VerifyPopupDialog.negativeButtonClickListener() {
            @Override
            public void onClick(View v) {
                int couponCount = getCoupon().getMultipleCouponCount();
                int cancelledCount = multipleCancelStatusResponse.getDetail().getCancelledCount();
                // The comparison uses the coupon's multiple count, not the count requested: with 5
                // coupons, 5 cancelled removes the section, while 3 cancelled sets the count to 2
                // and refreshes the row.
                if (couponCount == cancelledCount)
                    getOnAdapterActionListener().onRemovedSection(getSection());
                else {
                    getCoupon().setMultipleCouponCount(couponCount - cancelledCount);
                    getOnAdapterActionListener().onRefreshedItem(getSection(), getPositionInSection());
                }
                multipleCouponCancelledPopupDialog.dismiss();
                // The balance is refreshed each time the summary is closed through this button.
                ObleliaApplication.updateBalance(getBaseActivity(),true);
            }
        });
        multipleCouponCancelledPopupDialog.show();
    }

    /**
     * Summary dialog on the multiple_coupon_cancel_summary layout, showing the cancelled and
     * failed counts and an optional description.
     */
    private class MultipleCouponCancelledPopupDialog extends VerifyPopupDialog {
        private CustomTextView descriptionView, cancelledCountView, failedCountView;

        public MultipleCouponCancelledPopupDialog(Context context) {
            super(context, R.layout.multiple_coupon_cancel_summary);
        }

        @Override
        public void initView() {
            // Finds the two base buttons and the three summary texts by id in the summary layout.
            negativeButton = (CustomButton) findViewById(R.id.negativeButton);
            positiveButton = (CustomButton) findViewById(R.id.positiveButton);
            descriptionView = (CustomTextView) findViewById(R.id.description_popup);
            cancelledCountView = (CustomTextView) findViewById(R.id.cancelled_multiple_coupon_summary);
            failedCountView = (CustomTextView) findViewById(R.id.failed_multiple_coupon_summary);
            // Default close action; getMultipleCouponCancelledPopupDialog replaces it with one
            // that also updates the list.
            setNegativeButtonClick(R.string.close, new negativeButtonClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }

        public void setCancelledCount(String cancelledCount) {
            this.cancelledCountView.setText(cancelledCount);
        }

        public void setFailedCount(String failedCount) {
            this.failedCountView.setText(failedCount);
        }

        @Override
        public void setDescription(String description) {
            // The description view is made visible only when a description is set, as happens for
            // failures or a server message.
            this.descriptionView.setVisibility(View.VISIBLE);
            this.descriptionView.setText(description);
        }

    }

    /**
     * Receives network failures from every request listener in this class; dialogs that need
     * closing are closed by the caller.
     */
    private void failedAction(Throwable t) {
    }

    private void handleError(ErrorResponse e) {
        // Shows the server's error message with code -1, the same code doShare uses for its own
        // failure message.
        getBaseActivity().send2StatusView(-1, e.getMessage());
    }

    public PlaceBet getPlaceBet() {
        // The PlaceBet comes from the application singleton, so every row imports coupons through
        // the same instance.
        return ObleliaApplication.getInstance().getPlaceBet();
    }

    @Override
    public ApiService getApiService() {
        return apiService;
    }

}
