/*
 * Shows a coupon's selected events and lets the user toggle banks and systems; each change sends a
 * recalculation request, and the server's reply replaces the local selections and refreshes the
 * list and footer. Playing goes in order: verify, a confirmation dialog, then a play request,
 * which is single or multiple depending on the count returned by verify. Every request except the
 * status polls reports back through onRetrofitSubmitted, which dispatches on the response type. A
 * multiple play is tracked by a timestamp key and polled until done, and after a partial failure
 * the user can continue it with the same key. The verifyProcess flag stops a second verify, and
 * stops back navigation, while one is in flight.
 */
package com.oblelia.oblelia_mobile_android.coupon.activities;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;

import com.daimajia.swipe.util.Attributes;
import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.ObleliaApplication;
import com.oblelia.oblelia_mobile_android.coupon.helpers.NumberFormatHelper;
import com.oblelia.oblelia_mobile_android.coupon.models.CouponBets;
import com.oblelia.oblelia_mobile_android.coupon.models.responses.CalculateResponse;
import com.oblelia.oblelia_mobile_android.coupon.models.responses.MultiplePlayStatusResponse;
import com.oblelia.oblelia_mobile_android.coupon.models.responses.PlayResponse;
import com.oblelia.oblelia_mobile_android.coupon.models.responses.SaveResponse;
import com.oblelia.oblelia_mobile_android.coupon.models.responses.VerifyResponse;
import com.oblelia.oblelia_mobile_android.coupons.models.viewholders.JalveDorFooter_VH;
import com.oblelia.oblelia_mobile_android.helpers.CommonFunctions;
import com.oblelia.oblelia_mobile_android.helpers.EventCounterHelper;
import com.oblelia.oblelia_mobile_android.helpers.adapters.JalveDorEventAdapter;
import com.oblelia.oblelia_mobile_android.helpers.bases.BaseActivity;
import com.oblelia.oblelia_mobile_android.helpers.components.CustomButton;
import com.oblelia.oblelia_mobile_android.helpers.components.CustomNavigationBar;
import com.oblelia.oblelia_mobile_android.helpers.components.CustomTextView;
import com.oblelia.oblelia_mobile_android.helpers.dialog.PopupDialog;
import com.oblelia.oblelia_mobile_android.helpers.dialog.VerifyPopupDialog;
import com.oblelia.oblelia_mobile_android.helpers.enums.Enums;
import com.oblelia.oblelia_mobile_android.helpers.enums.Fragments;
import com.oblelia.oblelia_mobile_android.helpers.interfaces.listeners.CustomResponseListener;
import com.oblelia.oblelia_mobile_android.helpers.interfaces.listeners.ResponseListener;
import com.oblelia.oblelia_mobile_android.helpers.models.Coupon;
import com.oblelia.oblelia_mobile_android.helpers.models.CouponFooter;
import com.oblelia.oblelia_mobile_android.helpers.models.responses.ErrorResponse;
import com.oblelia.oblelia_mobile_android.helpers.utils.NavigationBarItem;
import com.oblelia.oblelia_mobile_android.profile.models.responses.ProfileResponse;

import java.util.ArrayList;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class JalveDorActivity extends BaseActivity implements ResponseListener {
    public static final int COUPON_PLAY = 7000;

    private ListView betListview;
    private JalveDorEventAdapter betListAdapter;
    private RelativeLayout betSummary;
    /**
     * Set once a verify request is sent. It is cleared by any non-null response, a transport
     * failure, a handled 92007/92008 error, or closing one of the dialogs. While set, doVerify
     * sends nothing and the back item does nothing.
     */
    private boolean verifyProcess = false;
    /**
     * This and inCancelTime take the options chosen in the verify dialog when it is confirmed.
     * They are sent only with the multiple-play request.
     */
    private boolean whenRatioChanged;
    private boolean inCancelTime;
    private JalveDorFooter_VH jalveDorStandartFooter;
    /**
     * Millisecond timestamp that keys one multiple-play run. Both the play request and every
     * status poll send it, so a continued run and its polls refer to the same run.
     */
    private String multipleCouponTimestamp = "";
    private String source;
    /**
     * Taken from the verify response. A value above 1 routes playing, and the handling of the play
     * response, to the multiple-coupon path.
     */
    private int playCount = 1;
    /**
     * Becomes true when the user continues a failed multiple run. It stops doMultipleCoupon from
     * making a new timestamp and is sent with the play request. Nothing in this class sets it back
     * to false.
     */
    private boolean isInterrupt = false;
    private boolean editMode = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Layout id and event counter are set before super.onCreate, so they exist before any
        // setup the base class runs during creation.
        setLayoutId(R.layout.activity_bet_slip);
        eventCounter = new EventCounterHelper();
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initializeScreenObjects() {
        setNavigationBar((CustomNavigationBar) findViewById(R.id.navigationbar));

        betListview = (ListView) findViewById(R.id.bet_list);
        betSummary = (RelativeLayout) findViewById(R.id.bet_summary);
        // The footer view holder wraps the first child of the summary layout, and that is where
        // the multiple-play progress is drawn.
        jalveDorStandartFooter = new JalveDorFooter_VH(this, betSummary.getChildAt(0));
        jalveDorStandartFooter.setEventBundle4GA(toJson());
    }

    /**
     * Returns the counter's event object for the given action, which holds values recorded by
     * setEventValues and the play and error paths. The no-argument toJson returns the base class
     * bundle instead.
     */
    public JSONObject toJson(String action) {
        return eventCounter.getEventObject(action);
    }

    @Override
    public JSONObject toJson() {
        return super.getEventBundle4GA();
    }

    @Override
    protected void bindScreen() {
        betListAdapter = new JalveDorEventAdapter(this, "JALVEDOR_EVENT");
        betListAdapter.setEventBundle4GA(toJson("coupon"));
        // Multiple mode lets several swipe rows stay open at once, which editJalveDor relies on
        // when it opens every row.
        betListAdapter.setMode(Attributes.Mode.Multiple);
        // The row's idTag holds the event id. A row without one is ignored; otherwise its bank
        // flag is toggled and the coupon is recalculated. The lock on the banks list is held only
        // while doCalculate runs.
        betListAdapter.setBankSelectedListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CouponBets couponBets = getCouponBets();
                Object eventId = v.getTag(R.id.idTag);
                if (eventId != null) {
                    couponBets.addRemoveBanks((String) eventId);
                    synchronized (couponBets.getBanks()) {
                        JalveDorActivity.this.doCalculate();
                    }
                }
            }
        });

        // The adapter starts empty. The calculate response fills it in successCalculate.
        betListview.setAdapter(betListAdapter);
        doCalculate();
    }

    @Override
    protected void setAnalyticsParams() {
        setEventCategory4GA("Coupon");
        setEventAction4GA("Open");
    }

    @Override
    protected void initializeTabBar() {
        if (navigationBar != null) {
            navigationBar.setTheme(Enums.ThemeType.DARK);

            navigationBar.getLeftNavigationBarItem().setFontIcon("back").setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Back is ignored while a verify request is pending, so the activity cannot
                    // close under the confirmation flow.
                    if (!verifyProcess) {
                        onBackPressed();
                    }
                }
            });

            NavigationBarItem centerNavigationBarItem = navigationBar.getCenterNavigationBarItem();

            // Refreshes the balance on every call; getPlayedPopup and the edit-mode "ok" item call
            // this method again. The fixed title is set only when no player is loaded.
            ObleliaApplication.updateBalance(this, true);
            if (getPlayer() == null)
                centerNavigationBarItem.setText("Kupon");

            navigationBar.getRightNavigationBarItem().setFontIcon("edit").setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A new popup menu is built and attached to the navigation bar on each tap.
                    if (inflatePopupMenu() != null) {
                        inflatePopupMenu().show();
                        getRakamHelper().sendEvent("Jalvedor_options", CommonFunctions.createEventBundle("action", "Manage"));
                    }
                }
            });

            // The base class setup runs only after the left and right items have been configured
            // here.
            super.initializeTabBar();
        }
    }

    private ProfileResponse getPlayer() {
        return ObleliaApplication.getInstance().getMyPlayer();
    }

    /**
     * Each handler returns true, so the default success message shows only for a response of none
     * of the four types. Verify and calculate responses send no analytics event, while play, save
     * and any other type do. For example, a PlayResponse goes to successPlay, then an event is
     * sent under the action "coupon_play". A null response changes nothing, and verifyProcess
     * keeps its value.
     */
    @Override
    public void onRetrofitSubmitted(Object response) {
        boolean sendRakamEvent = true;
        boolean isSuccess = false;

        if (response != null) {
            if (response instanceof VerifyResponse) {
                isSuccess = successVerify((VerifyResponse) response);
                sendRakamEvent = false;
            }

            if (response instanceof CalculateResponse) {
                sendRakamEvent = false;
                isSuccess = successCalculate((CalculateResponse) response);
            }
            if (response instanceof PlayResponse) {
                isSuccess = successPlay((PlayResponse) response);
            }

            if (response instanceof SaveResponse) {
                isSuccess = successSave();
            }

            if (!isSuccess)
                successDefaultAction();

            if (sendRakamEvent)
                sendRakamEvent();

            verifyProcess = false;
        }
    }

    private boolean successDefaultAction() {
        send2StatusView(1, R.id.succeedMessage);
        return true;
    }

    private boolean successSave() {
        send2StatusView(1, R.string.succeedSaveMessage);
        return true;
    }

    /**
     * Any transport failure, including a lost status poll, shows the same error status and
     * releases the verify guard.
     */
    @Override
    public void onRetrofitFailed(Throwable t) {
        send2StatusView(-1, "Kupon oynanamadı.");
        verifyProcess = false;
    }

    /**
     * The error code is stored in the counter before the analytics send, so the event carries it.
     * Codes 92007 and 92008 get their own popup; every other code goes to the generic handler.
     */
    @Override
    public void onRetrofitSubmitError(ErrorResponse response) {
        eventCounter.setValues("error_code", String.valueOf(response.getCode()));
        sendRakamEvent();
        if (!handleErrorMessage(response)) {
            genericErrorHandler(response);
        }
    }

    public void setSource(String source) {
        this.source = source;
    }

    /**
     * The event name is whatever action was last set by doVerify, doPlayCoupon, doMultipleCoupon
     * or doSave. The source from the launching intent is added only when it is not empty.
     */
    private void sendRakamEvent() {
        JSONObject jsonTrackerObject = toJson(getEventAction4GA());
        try {
            if (source != null && !source.isEmpty()) {
                jsonTrackerObject.put("source", source);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        getRakamHelper().sendEvent(getEventCategory4GA(), jsonTrackerObject);
    }

    /**
     * Membership is judged from the joined systems string. The label is removed from the list if
     * found and added otherwise, the view's selected state is flipped to match, and the coupon is
     * recalculated so the server can answer with its own list.
     */
    public void addOrRemoveSystem(CustomTextView systemView) {
        String system = systemView.getText().toString();
        boolean isSelected = getCouponBets().getSystems2String().contains(system);
        if (isSelected) {
            getCouponBets().getSystems().remove(system);
        } else {
            getCouponBets().getSystems().add(system);
        }
        systemView.setSelected(!isSelected);
        doCalculate();
    }

    /**
     * Stores the verified play count in the field that doPlayCoupon, successPlay and the polling
     * loop read. Cancel releases the verify guard. Confirm copies the dialog's two options into
     * fields and then plays.
     */
    @NonNull
    public VerifyPopupDialog getVerifyPopupDialog(VerifyResponse.Detail details) {

        playCount = details.getPlayCount();
        final VerifyPopupDialog couponSubmitPopup = new VerifyPopupDialog(this,
                details.getEventCount(),
                details.getMaximumRatio(),
                details.getCost(),
                details.getMaximumOutcome(),
                playCount);
        couponSubmitPopup.setNegativeButtonClick(new VerifyPopupDialog.negativeButtonClickListener() {
            @Override
            public void onClick(View v) {
                verifyProcess = false;
                couponSubmitPopup.dismiss();
            }
        });

        couponSubmitPopup.setPositiveButtonClick(new VerifyPopupDialog.positiveButtonClickListener() {
            @Override
            public void onClick(View v) {
                whenRatioChanged = couponSubmitPopup.getWhenRatioChanged();
                inCancelTime = couponSubmitPopup.getInCancelTime();
                doPlayCoupon(v);
                couponSubmitPopup.dismiss();
            }
        });

        return couponSubmitPopup;
    }

    /**
     * The playCount argument only picks the request overload, and the count is sent only when it
     * is above 1. The field of the same name is filled later, from the response.
     */
    public void doVerify(View v, int playCount) {
        CouponBets couponBets = getCouponBets();
        String couponId = couponBets.getCouponId();
        String odds = couponBets.getSelectedOdds2String();
        int multiplier = couponBets.getMultiplier();
        String banks = couponBets.getBanks2String();
        String systems = couponBets.getSystems2String();

        if (!verifyProcess) {
            Call<VerifyResponse> call;
            if (playCount>1){
                call = getRequest_Impl().doVerify(couponId, playCount, odds, multiplier, banks, systems);
            }else{
                call = getRequest_Impl().doVerify(couponId, odds, multiplier, banks, systems);
            }

            setEventAction4GA("coupon_verify");
            getApiService().doRequest(call, this, CommonFunctions.createSpinnerProgress(v.getContext(), "Kuponunuz hazırlanıyor"));
            verifyProcess = true;
        }
    }

    /**
     * The dialog is shown only while the activity is not finishing. Any exception from show is
     * swallowed, so a failed show does not reach the response dispatch.
     */
    private boolean successVerify(VerifyResponse verifyResponse) {
        VerifyResponse.Detail details = verifyResponse.getDetails();

        final VerifyPopupDialog couponSubmitPopup = getVerifyPopupDialog(details);
        try {
            if (!isFinishing())
                couponSubmitPopup.show();
        } catch (Exception ex) {
        }
        return true;
    }

    /**
     * The play count is recorded in the counter for the analytics event. A single play uses a
     * spinner and does not send the two dialog options; a multiple play does send them.
     */
    private void doPlayCoupon(View v) {
        eventCounter.setValues("multicoupon_count", String.valueOf(playCount));
        if (playCount > 1) {
            doMultipleCoupon(playCount);

        } else {
            CouponBets couponBets = getCouponBets();
            String couponId = couponBets.getCouponId();
            String odds = couponBets.getSelectedOdds2String();
            int multiplier = couponBets.getMultiplier();
            String banks = couponBets.getBanks2String();
            String systems = couponBets.getSystems2String();

            Call<PlayResponse> call = getRequest_Impl().doPlay(couponId, odds, multiplier, banks, systems);
            setEventAction4GA("coupon_play");
            getApiService().doRequest(call, this, CommonFunctions.createSpinnerProgress(v.getContext(), "Kuponunuz oynanıyor"));
        }
    }

    /**
     * The parameter shadows the field. On a continued run it is the remaining count, while the
     * field keeps the total. Example: verify reports 10, the run fails after 4, and "continue"
     * sends 6 with the old timestamp. No spinner is shown here, because progress appears in the
     * footer as polls arrive.
     */
    private void doMultipleCoupon(int playCount) {
        CouponBets couponBets = getCouponBets();
        String couponId = couponBets.getCouponId();
        String odds = couponBets.getSelectedOdds2String();
        int multiplier = couponBets.getMultiplier();
        String banks = couponBets.getBanks2String();
        String systems = couponBets.getSystems2String();

        if (!isInterrupt) {
            multipleCouponTimestamp = String.valueOf(new Date().getTime());
        }

        Call<PlayResponse> call = getDoMultiplePlay(playCount, couponId, odds, multiplier, banks, systems);
        setEventAction4GA("coupon_play");
        getApiService().doRequest(call, this);
    }

    /**
     * An empty coupon id is sent as null, the same as a missing one.
     */
    private Call<PlayResponse> getDoMultiplePlay(int playCount, String couponId, String odds, int multiplier, String banks, String systems) {
        return getRequest_Impl().doPlay(couponId != null && !couponId.isEmpty() ? couponId : null, playCount, odds, multiplier, banks, systems, multipleCouponTimestamp, isInterrupt, whenRatioChanged, inCancelTime);
    }

    /**
     * Branches on the field, which still holds the verified total even when the request was a
     * continuation.
     */
    private boolean successPlay(PlayResponse playResponse) {
        if (playCount > 1) {
            getMultipleCouponPlayStatus(playResponse);
        } else {
            getPlayedPopup(playResponse);
        }
        return true;
    }

    /**
     * The first status poll is enqueued at once. The listener below then chains each later poll.
     */
    private void getMultipleCouponPlayStatus(final PlayResponse playResponse) {
        Call<MultiplePlayStatusResponse> call = getRequest_Impl().getMultiplePlayStatus(multipleCouponTimestamp);
        doMultiplePlayStatusRequest(call, new CustomResponseListener<MultiplePlayStatusResponse, MultiplePlayStatusResponse>() {
            @Override
            public void onRetrofitSubmitted(MultiplePlayStatusResponse response) {

                // Polling stops once the reported played count reaches playCount, which is the
                // total from the verify response, not the smaller count sent when a failed run is
                // continued. A Retrofit Call runs only once, so each poll builds a new one. The
                // next poll is posted 700 ms later on the main thread instead of blocking it. The
                // same listener is passed back in, so the loop continues until done or an error.
                boolean isDone = response.getPlayedCount() >= playCount;
                jalveDorStandartFooter.setMultiplePlayStatus(response, playCount, isDone);
                if (!isDone) {
                    Call<MultiplePlayStatusResponse> call = getRequest_Impl().getMultiplePlayStatus(multipleCouponTimestamp);
                    new Handler().postDelayed(() -> doMultiplePlayStatusRequest(call, this), 700);
                } else {
                    getMultipleCouponPlayedPopup(response, playResponse);
                }
            }

            @Override
            public void onRetrofitFailed(Throwable t) {
                // A status poll lost to the network ends polling, so the user is told as for any
                // other transport failure.
                JalveDorActivity.this.onRetrofitFailed(t);
            }

            @Override
            public void onRetrofitSubmitError(MultiplePlayStatusResponse response) {
                genericErrorHandler(response);
                jalveDorStandartFooter.setMultiplePlayStatus(response, playCount, true);

                if (response.getDetail().isCanContinue()) {
                    getMultipleCouponFailedPopup(response, playResponse);
                } else {
                    getMultipleCouponPlayedPopup(response, playResponse);
                }

            }
        });

    }

    /**
     * Refreshes the balance, then fills the summary from the status detail, using a default title
     * when the server gives none. A non-empty server message is shown in red. Closing releases the
     * guard and ends the activity, which clears the coupon.
     */
    private void getMultipleCouponPlayedPopup(MultiplePlayStatusResponse multiplePlayStatusResponse, PlayResponse playResponse) {
        ObleliaApplication.updateBalance(this, true);
        final MultipleCouponPlayedPopupDialog multipleCouponPlayedPopupDialog =
                new MultipleCouponPlayedPopupDialog(this);

        if (multiplePlayStatusResponse.getTitle() == null || multiplePlayStatusResponse.getTitle().isEmpty()) {
            multipleCouponPlayedPopupDialog.setTitle(getString(R.string.popup_info_title));
        } else {
            multipleCouponPlayedPopupDialog.setTitle(multiplePlayStatusResponse.getTitle());
        }


        multipleCouponPlayedPopupDialog.setHandicapCount("" + multiplePlayStatusResponse.getDetail().getHandicap());
        multipleCouponPlayedPopupDialog.setFiveminCount("" + multiplePlayStatusResponse.getDetail().getFivemin());
        multipleCouponPlayedPopupDialog.setPlayedCount("" + multiplePlayStatusResponse.getDetail().getPlayed());
        multipleCouponPlayedPopupDialog.setTotalPlayedCount("" + multiplePlayStatusResponse.getPlayedCount());


        if (multiplePlayStatusResponse.getMessage() != null && !multiplePlayStatusResponse.getMessage().isEmpty()) {
            multipleCouponPlayedPopupDialog.setDescription(multiplePlayStatusResponse.getMessage());
            multipleCouponPlayedPopupDialog.setDescriptionColor(R.color.red);
        }

        multipleCouponPlayedPopupDialog.setNegativeButtonClick(getString(R.string.close), new VerifyPopupDialog.negativeButtonClickListener() {

            @Override
            public void onClick(View v) {
                verifyProcess = false;
                multipleCouponPlayedPopupDialog.dismiss();
                finishJalveDorActivity();
            }
        });


    }

    private void getMultipleCouponFailedPopup(final MultiplePlayStatusResponse multipleFailedResponse, PlayResponse playResponse) {
        ObleliaApplication.updateBalance(this, true);
        final MultipleCouponFailedPopupDialog failedDialog =
                new MultipleCouponFailedPopupDialog(this);

        if (multipleFailedResponse.getTitle() != null && !multipleFailedResponse.getTitle().isEmpty()) {
            failedDialog.setTitle(multipleFailedResponse.getTitle());
        }


        // Remaining plays are the verified total minus what the server reports as played. For
        // example, 10 - 4 = 6, and that figure goes into the description and into the continuation
        // request.
        final int remainedPlayCount = playCount - multipleFailedResponse.getPlayedCount();
        failedDialog.setDescription(CommonFunctions.StringFormat(this, R.string.description_failed_summary, remainedPlayCount));
        failedDialog.setSubTitle(CommonFunctions.StringFormat(this, R.string.subtitle_failed_summary, multipleFailedResponse.getPlayedCount()));

        failedDialog.setMessages(multipleFailedResponse.getDetail().getMessages());
        failedDialog.setNegativeButtonClick(getString(R.string.close), new VerifyPopupDialog.negativeButtonClickListener() {

            @Override
            public void onClick(View v) {
                verifyProcess = false;
                failedDialog.dismiss();
                finishJalveDorActivity();
            }
        });

        // Continuing marks the run as interrupted, which keeps the existing timestamp, and then
        // sends the remaining count.
        failedDialog.setPositiveButtonClick("Devam Et", new VerifyPopupDialog.positiveButtonClickListener() {

            @Override
            public void onClick(View v) {
                isInterrupt = true;
                failedDialog.dismiss();
                doMultipleCoupon(remainedPlayCount);
            }
        });


    }

    /**
     * Single-play result: the title falls back to a default when empty, and the cost, acceptance
     * date and barcode come from the response detail. initializeTabBar rebuilds the navigation
     * bar, which also asks for another balance update.
     */
    private void getPlayedPopup(PlayResponse playResponse) {
        ObleliaApplication.updateBalance(this, true);
        final PlayedPopupDialog successDialog =
                new PlayedPopupDialog(this);

        if (playResponse.getTitle() == null || playResponse.getTitle().isEmpty()) {
            successDialog.setTitle(getString(R.string.succeedPlayMessage));
        } else {
            successDialog.setTitle(playResponse.getTitle());
        }

        successDialog.setDescription(playResponse.getMessage());
        successDialog.setCost(NumberFormatHelper.formatAmount(playResponse.getDetail().getCost()));
        successDialog.setDate(playResponse.getDetail().getAcceptanceDate());
        successDialog.setBarkod(playResponse.getDetail().getBarcode());
        initializeTabBar();

        successDialog.setNegativeButtonClick(getString(R.string.close), new VerifyPopupDialog.negativeButtonClickListener() {
            @Override
            public void onClick(View v) {
                verifyProcess = false;
                successDialog.dismiss();
                finishJalveDorActivity();
            }
        });

    }

    /**
     * The shared bet selection is cleared before finishing, so the coupon does not come back once
     * this screen has closed.
     */
    public void finishJalveDorActivity() {
        clearCouponBets();
        finish();
    }

    /**
     * Sends the current selections as they are. successCalculate then overwrites the local bets,
     * banks, systems and multiplier with the server's version.
     */
    public void doCalculate() {
        CouponBets couponBets = getCouponBets();
        String couponId = couponBets.getCouponId();
        String odds = couponBets.getSelectedOdds2String();
        int multiplier = couponBets.getMultiplier();
        String banks = couponBets.getBanks2String();
        String systems = couponBets.getSystems2String();

        Call<CalculateResponse> call = getRequest_Impl().doCalculate(couponId, odds, multiplier, banks, systems);
        getApiService().doRequest(call, this, CommonFunctions.createSpinnerProgress(this));
    }

    /**
     * The lock on the bet object covers the whole update, so the state is replaced in one step. A
     * reply with no coupon changes nothing. A coupon with no events shows an error status and
     * leaves the footer unbound. The method returns true in every case, so the default success
     * message never follows a calculate.
     */
    private boolean successCalculate(CalculateResponse calculateResponse) {

        Coupon coupon = calculateResponse.getCoupon();
        if (coupon != null) {
            CouponBets couponBets = getCouponBets();

            synchronized (couponBets) {
                couponBets.setBets(coupon.getSelectedOdds());
                couponBets.updateBanks(coupon.getEvents());
                couponBets.setSystems(coupon.getSystem(), coupon.getPossibleSystems());
                couponBets.setMultiplier(coupon.getMultiplier());

                getPlaceBet().setVisibility(View.GONE);
                betListAdapter.setEventList(coupon.getEvents());
                betListAdapter.notifyDataSetChanged();

                setEventValues(coupon);

                showInfoPopup(coupon.getInfo());

                if (coupon.getEvents().size() < 1) {
                    send2StatusView(-1, "Oynanabilir etkinlik bulunamadı!");
                } else {
                    jalveDorStandartFooter.setEventBundle4GA(toJson());
                    jalveDorStandartFooter.bind(new CouponFooter(coupon.getFeedId(), coupon, "COUPON_FOOTER_JALVEDOR"), coupon);
                }
            }
        }
        return true;
    }

    /**
     * Stores the coupon's figures in the counter under fixed keys for later analytics events.
     * "system" and "banko" are list sizes, not the values themselves.
     */
    private void setEventValues(Coupon coupon) {
        eventCounter.setValues("match_count", String.valueOf(coupon.getEvents().size()));
        eventCounter.setValues("multiply", String.valueOf(coupon.getMultiplier()));
        eventCounter.setValues("price", String.valueOf(coupon.getCost()));
        eventCounter.setValues("total_odd", String.valueOf(coupon.getOutcome()));
        eventCounter.setValues("system", String.valueOf(coupon.getSystem().size()));
        eventCounter.setValues("banko", String.valueOf(coupon.getBankList().size()));
    }

    /**
     * Saves without a spinner. A SaveResponse then shows the save message and sends a
     * "coupon_save" event through onRetrofitSubmitted.
     */
    public void doSave() {

        CouponBets couponBets = getCouponBets();
        String couponId = couponBets.getCouponId();
        String odds = couponBets.getSelectedOdds2String();
        int multiplier = couponBets.getMultiplier();
        String banks = couponBets.getBanks2String();
        String systems = couponBets.getSystems2String();
        setEventAction4GA("coupon_save");

        Call<SaveResponse> call = getRequest_Impl().doSave(couponId, odds, multiplier, banks, systems);
        getApiService().doRequest(call, this);
    }

    /**
     * Only codes 92007 and 92008 are handled, and for either one the verify guard is released.
     * 92007 gets a button that opens bank settings plus a close button. 92008 gets a single button
     * that dismisses the popup, and no close button. A true result means the generic error handler
     * is skipped.
     */
    private boolean handleErrorMessage(ErrorResponse errorResponse) {
        boolean result = false;
        if (errorResponse.getCode() == 92008 || errorResponse.getCode() == 92007) {
            final PopupDialog customPopUpDialog = new PopupDialog(this, PopupDialog.PopUpType.ErrorMessage, false);
            customPopUpDialog.setTitle(errorResponse.getTitle());
            customPopUpDialog.setDescription(errorResponse.getMessage());
            boolean showDefaultView = true;
            verifyProcess = false;
            switch (errorResponse.getCode()) {
                case 92007: {
                    customPopUpDialog.initPositiveButtonListener("Para Yatır", new PopupDialog.PositiveButtonClickListener() {
                        @Override
                        public void onClick(View v) {
                            switchActivity(Fragments.bankSettings);
                            customPopUpDialog.dismiss();
                        }
                    });
                }
                break;
                case 92008: {
                    customPopUpDialog.initPositiveButtonListener("Değişikliği gör", new PopupDialog.PositiveButtonClickListener() {
                        @Override
                        public void onClick(View v) {
                            customPopUpDialog.dismiss();
                        }
                    });
                    showDefaultView = false;
                }
                break;
            }
            if (showDefaultView) {
                customPopUpDialog.initNegativeButtonListener("Kapat", new PopupDialog.NegativeButtonClickListener() {
                    @Override
                    public void onClick(View v) {
                        customPopUpDialog.dismiss();
                    }
                });
            }
            if (!isFinishing())
                customPopUpDialog.show();
            result = true;
        }
        return result;
    }

    @Override
    protected void onAfterLogin() {
    }


    /**
     * Each item's id is its string resource id, so OptionMenuClickListener can switch on the same
     * constants. The order arguments 0, 1 and 2 fix the display order.
     */
    private PopupMenu inflatePopupMenu() {
        PopupMenu popupMenu = new PopupMenu(this, navigationBar, Gravity.RIGHT);
        popupMenu.getMenu().add(0, R.string.jalvedor_edit, 0, R.string.jalvedor_edit);
        popupMenu.getMenu().add(0, R.string.jalvedor_save, 1, R.string.jalvedor_save);
        popupMenu.getMenu().add(0, R.string.jalvedor_deleteAll, 2, R.string.jalvedor_deleteAll);
        popupMenu.setOnMenuItemClickListener(new OptionMenuClickListener());
        navigationBar.setPopupMenu(popupMenu);
        return popupMenu;
    }


    public boolean isEditMode() {
        return editMode;
    }

    /**
     * Shows nothing for a null or empty info text, or when the activity is finishing.
     */
    public void showInfoPopup(String info) {
        if (info != null && !info.isEmpty() && !isFinishing()) {
            new PopupDialog(this, PopupDialog.PopUpType.Info)
                    .setDescription(info)
                    .show();
        }
    }


    /**
     * The right item becomes "ok". Tapping it closes every row, rebuilds the bar through
     * initializeTabBar (which puts back the edit icon and its menu) and leaves edit mode. The bar
     * is recreated so the changed item appears, and then every row is swiped open.
     */
    public void editJalveDor() {
        navigationBar.getRightNavigationBarItem().setFontIcon("ok").setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                betListAdapter.closeAllItems();
                initializeTabBar();
                editMode = false;
            }
        });
        navigationBar.create();
        for (int i = 0; i < betListAdapter.getCount(); i++) {
            betListAdapter.openItem(i);
        }
        editMode = true;
    }

    public void saveJalveDor() {
        doSave();
    }

    /**
     * Cancel only dismisses. Confirm logs the choice and then clears the coupon and closes the
     * screen through finishJalveDorActivity.
     */
    public void deleteAllJalveDor() {
        final PopupDialog confirmationDelete = new PopupDialog(this, PopupDialog.PopUpType.ReversedConfirm);
        confirmationDelete.setTitle(R.string.jalvedor_deleteAll);
        confirmationDelete.setDescription(R.string.confirmation_delete_all_message);
        confirmationDelete.initNegativeButtonListener(R.string.cancel2, new PopupDialog.NegativeButtonClickListener() {
            @Override
            public void onClick(View v) {
                confirmationDelete.dismiss();
            }
        });

        confirmationDelete.initPositiveButtonListener(R.string.yes, new PopupDialog.PositiveButtonClickListener() {
            @Override
            public void onClick(View v) {
                getRakamHelper().sendEvent("Jalvedor_options", CommonFunctions.createEventBundle("action", "Delete_coupon_confirm"));
                finishJalveDorActivity();
            }
        });
    }


    /**
     * Returns false for an id that is not one of the three menu entries, so that click is not
     * consumed. Save sends no options event, unlike edit and delete.
     */
    private class OptionMenuClickListener implements PopupMenu.OnMenuItemClickListener {
        @Override
        public boolean onMenuItemClick(MenuItem menuItem) {
            boolean result = true;
            switch (menuItem.getItemId()) {
                case R.string.jalvedor_edit:
                    getRakamHelper().sendEvent("Jalvedor_options", CommonFunctions.createEventBundle("action", "Edit"));
                    editJalveDor();
                    break;
                case R.string.jalvedor_save:
                    saveJalveDor();
                    break;
                case R.string.jalvedor_deleteAll:
                    getRakamHelper().sendEvent("Jalvedor_options", CommonFunctions.createEventBundle("action", "Delete_coupon"));
                    deleteAllJalveDor();
                    break;
                default:
                    result = false;
                    break;
            }
            return result;
        }
    }

    /**
     * Result dialog for a single play. initView binds this layout's views and gives the negative
     * button a plain dismiss; getPlayedPopup replaces that with close-and-finish.
     */
    private class PlayedPopupDialog extends VerifyPopupDialog {

        private CustomTextView costView;
        private CustomTextView dateView;
        private CustomTextView barkodView;

        PlayedPopupDialog(Context context) {
            super(context, R.layout.played_coupon_summary);
        }

        @Override
        public void initView() {
            negativeButton = (CustomButton) findViewById(R.id.negativeButton);
            positiveButton = (CustomButton) findViewById(R.id.positiveButton);
            costView = (CustomTextView) findViewById(R.id.cost_text_played_popup);
            dateView = (CustomTextView) findViewById(R.id.date_text_played_popup);
            barkodView = (CustomTextView) findViewById(R.id.barkod_text_played_popup);
            setNegativeButtonClick("Vazgeç", new negativeButtonClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }

        void setCost(String cost) {
            costView.setText(cost);
        }

        void setDate(String date) {
            dateView.setText(date);
        }

        void setBarkod(String barcode) {
            barkodView.setText(barcode);

        }
    }

    /**
     * Summary dialog for a multiple play, with four count fields that the caller fills with
     * preformatted text.
     */
    private class MultipleCouponPlayedPopupDialog extends VerifyPopupDialog {

        private CustomTextView playedCountView;
        private CustomTextView handicapCountView;
        private CustomTextView fiveminCountView;
        private CustomTextView totalPlayedCountView;

        public MultipleCouponPlayedPopupDialog(Context context) {
            super(context, R.layout.multiple_coupon_played_summary);
        }

        @Override
        public void initView() {
            negativeButton = (CustomButton) findViewById(R.id.negativeButton);
            positiveButton = (CustomButton) findViewById(R.id.positiveButton);
            handicapCountView = (CustomTextView) findViewById(R.id.handicap_multiple_coupon_summary);
            fiveminCountView = (CustomTextView) findViewById(R.id.fivemin_multiple_coupon_summary);
            playedCountView = (CustomTextView) findViewById(R.id.played_multiple_coupon_summary);
            totalPlayedCountView = (CustomTextView) findViewById(R.id.played_count_multiple_coupon_summary);
            setNegativeButtonClick("Vazgeç", new negativeButtonClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }

        public void setHandicapCount(String handicapCount) {
            handicapCountView.setText(handicapCount);
        }

        public void setFiveminCount(String fiveminCount) {
            fiveminCountView.setText(fiveminCount);
        }

        public void setPlayedCount(String playedCount) {
            playedCountView.setText(playedCount);
        }

        public void setTotalPlayedCount(String totalPlayedCount) {
            totalPlayedCountView.setText(totalPlayedCount);
        }

    }


    /**
     * Dialog for a multiple run that stopped early. It has a subtitle and a message list, and its
     * positive button continues the run.
     */
    private class MultipleCouponFailedPopupDialog extends VerifyPopupDialog {

        private CustomTextView subTitleView;
        private CustomTextView messagesView;

        public MultipleCouponFailedPopupDialog(Context context) {
            super(context, R.layout.multiple_coupon_failed_summary);
        }

        @Override
        public void initView() {
            negativeButton = (CustomButton) findViewById(R.id.negativeButton);
            positiveButton = (CustomButton) findViewById(R.id.positiveButton);
            subTitleView = (CustomTextView) findViewById(R.id.subtitle_multiple_coupon_failed_summary);
            messagesView = (CustomTextView) findViewById(R.id.messages_multiple_coupon_failed_summary);
            setNegativeButtonClick("Sonlandır", new negativeButtonClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }

        public void setSubTitle(String subTitle) {
            subTitleView.setText(subTitle);
        }

        /**
         * Joins the messages with newlines and no trailing separator. For example, ["a", "b"]
         * becomes "a\nb", and an empty list gives empty text.
         */
        public void setMessages(ArrayList<String> messages) {

            String messageText = "";
            for (int i = 0; i < messages.size(); i++) {
                messageText += i == 0 ? "" : "\n";
                messageText += messages.get(i);
            }

            messagesView.setText(messageText);
        }

    }

    private void clearCouponBets() {
        getPlaceBet().clear();
    }


    /**
     * The source is read again from the intent on every resume. When online, bindScreen builds a
     * new adapter and recalculates, so returning to this screen always reloads the coupon from the
     * server.
     */
    @Override
    protected void onResume() {
        super.onResume();

        if (getIntent() != null)
            source = getIntent().getStringExtra("source");
        if (isBackOnline())
            bindScreen();

    }

    @Override
    public void onBackOnline() {

    }

    /**
     * A null call is ignored. A 2xx reply whose body status is true counts as success. A 2xx reply
     * with a false status is wrapped as an error response. A non-2xx reply is parsed into an error
     * response. A transport failure is logged and passed on. With a null listener, every outcome
     * is dropped.
     */
    public void doMultiplePlayStatusRequest(Call<MultiplePlayStatusResponse> call, final CustomResponseListener<MultiplePlayStatusResponse, MultiplePlayStatusResponse> responseListener) {
        if (call == null)
            return;

        call.enqueue(new retrofit2.Callback<MultiplePlayStatusResponse>() {
            @Override
            public void onResponse(Call<MultiplePlayStatusResponse> call, Response<MultiplePlayStatusResponse> response) {
                if (response.isSuccessful()) {

                    if (responseListener != null) {
                        if (response.body().isStatus()) {
                            responseListener.onRetrofitSubmitted(response.body());
                        } else {
                            responseListener.onRetrofitSubmitError(new MultiplePlayStatusResponse(response));
                        }
                    }
                } else {
                    if (responseListener != null)
                        responseListener.onRetrofitSubmitError(getApiService().parseError(response, MultiplePlayStatusResponse.class));
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                Log.e(getClass().getSimpleName(), "onFailure: ", t);
                if (responseListener != null) {
                    responseListener.onRetrofitFailed(t);
                }

            }
        });
    }

}
