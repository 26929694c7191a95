/*
 * Floating button that shows the coupon's combined outcome and number of bets, and hides itself
 * while no bets exist. calculate rebuilds the totals by walking the static bet map event by event
 * and odd type by odd type, pruning empty entries on the way. A tap opens the coupon screen, while
 * a long press followed by a drag slides the button horizontally between margins set from the
 * screen width. The mode field is shared by the click, long-click and touch callbacks, and their
 * order decides whether a release counts as a click or as the end of a drag.
 */
package com.oblelia.oblelia_mobile_android.helpers.components;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.getkeepsafe.taptargetview.TapTargetView;
import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.coupon.activities.JalveDorActivity;
import com.oblelia.oblelia_mobile_android.coupon.helpers.NumberFormatHelper;
import com.oblelia.oblelia_mobile_android.coupon.models.CouponBets;
import com.oblelia.oblelia_mobile_android.helpers.adapters.interfaces.OnAdapterActionListener;
import com.oblelia.oblelia_mobile_android.helpers.bases.BaseActivity;
import com.oblelia.oblelia_mobile_android.helpers.models.Coupon;
import com.oblelia.oblelia_mobile_android.helpers.models.Odd;

import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.Map;

public class PlaceBet extends FrameLayout implements View.OnClickListener, View.OnLongClickListener, View.OnTouchListener {
    /**
     * Static, so every PlaceBet shares the same coupon; created lazily by getCouponBets and
     * replaced by clear.
     */
    public static CouponBets couponBets;
    /**
     * Touch modes: NONE before any gesture, CLICK when a release or callOnClick should open the
     * coupon, DRAG after a long press.
     */
    static final int NONE = 0, CLICK = -1, DRAG = 1;
    /**
     * Finger x inside the view at ACTION_DOWN, used as the drag offset.
     */
    float deltaX;
    double leftMargin, rightMargin;
    private final View baseView;
    private CustomTextView text;
    private CustomTextView badge;
    private BaseActivity activity;
    private String source;
    private int windowWidth = 0;
    int mode = NONE;

    public PlaceBet(Context context) {
        this(context, null);
    }

    public PlaceBet(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        baseView = LayoutInflater.from(getContext()).inflate(R.layout.place_bet_layout, this, true);
        setOnClickListener(this);
        setOnLongClickListener(this);
        setOnTouchListener(this);
        onCreateView();
    }

    /**
     * Computes the first totals and the drag limits. For a 1080 px wide screen the left limit is
     * 10.8 px and the right limit 766.8 px.
     */
    private void onCreateView() {
        if (baseView != null) {
            text = (CustomTextView) baseView.findViewById(R.id.text_fab);
            badge = (CustomTextView) baseView.findViewById(R.id.badge_fab);
            calculate();
            DisplayMetrics displaymetrics = new DisplayMetrics();
            WindowManager wm = (WindowManager) this.getContext().getSystemService(Context.WINDOW_SERVICE);
            wm.getDefaultDisplay().getMetrics(displaymetrics);
            windowWidth = displaymetrics.widthPixels;
            leftMargin = windowWidth * 0.01;
            rightMargin = windowWidth * 0.71;
            setHorizontalDraggable();
        }
    }

    public void setHorizontalDraggable() {
    }

    /**
     * Totals are rebuilt only while the button is visible; text and badge are updated in both
     * cases from whatever the map then holds.
     */
    public void calculate() {
        final CouponBets.EventIdMap bets = CouponBets.getBets();
        if (toggleVisibility(bets)) {
            calculateTotalOutCome(bets);
        }
        setText(NumberFormatHelper.formatDecimal(bets.getOutcome()));
        setBadge(bets.getCount());


    }

    /**
     * Resets the stored totals before the walk adds them up again.
     */
    private void calculateTotalOutCome(CouponBets.EventIdMap bets) {
        bets.clearCalculation();
        invalidateEventIdMap(bets);
    }

    /**
     * For each event it stamps the event id, rebuilds that event's odd-type totals, and then
     * either feeds its outcome to multipleOutcome and adds its count, or removes the event if no
     * odd types remain. Removing through the iterator keeps the iteration valid.
     */
    private void invalidateEventIdMap(CouponBets.EventIdMap bets) {
        Iterator<Map.Entry<String, CouponBets.OddTypeMap>> eventIdMap_iterator = bets.entrySet().iterator();
        while (eventIdMap_iterator.hasNext()) {
            final Map.Entry<String, CouponBets.OddTypeMap> eventIdEntry = eventIdMap_iterator.next();
            final CouponBets.OddTypeMap oddTypeMap = eventIdEntry.getValue();
            oddTypeMap.setEventId(eventIdEntry.getKey());
            oddTypeMap.clearCalculation();
            invalidateOddTypeMap(eventIdEntry, oddTypeMap);

            if (oddTypeMap.size() > 0) {
                bets.multipleOutcome(oddTypeMap.getOutcome());
                bets.addCount(oddTypeMap.getCount());
            } else eventIdMap_iterator.remove();
        }
    }

    /**
     * Each odd list's outcome becomes the highest outcome among its odds: for outcomes "1.8" and
     * "2.4" it is 2.4. That value goes to addOutcome and the list size to the count; empty lists
     * are removed.
     */
    private void invalidateOddTypeMap(Map.Entry eventIdEntry, CouponBets.OddTypeMap oddTypeMap) {
        Iterator<Map.Entry<String, CouponBets.OddList>> oddTypeMapEntry_iterator = oddTypeMap.entrySet().iterator();
        while (oddTypeMapEntry_iterator.hasNext()) {
            final Map.Entry<String, CouponBets.OddList> oddTypeMapEntry = oddTypeMapEntry_iterator.next();
            final CouponBets.OddList oddList = oddTypeMapEntry.getValue();
            oddList.setEventId((String) eventIdEntry.getKey());
            oddList.setOddTypeKey(oddTypeMapEntry.getKey());
            oddList.clearCalculation();
            if (oddList.size() > 0) {
                oddList.setOutcome(Collections.max(oddList, new OutComeComperator()).getOutcome());
                oddTypeMap.addOutcome(oddList.getOutcome());
                oddTypeMap.addCount(oddList.size());
            } else oddTypeMapEntry_iterator.remove();
        }
    }


    /**
     * Hides the button for an empty map. Otherwise it shows it and, when the activity asks for it,
     * shows a one-time guide. Dismissing the guide is reported back with userInitiated, and a tap
     * on the outer circle counts as a tap on the target. Returns whether the button ended up
     * visible.
     */
    private boolean toggleVisibility(CouponBets.EventIdMap bets) {
        if (bets.size() < 1) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
            if (getActivity() != null && getActivity().showTapTargetGuide("PlaceBet", "PlaceBet")) {
                getActivity().showTapTarget(PlaceBet.this, R.string.guidence_placebet_text, new TapTargetView.Listener() {
                    @Override
                    public void onTargetDismissed(TapTargetView view, boolean userInitiated) {
                        getActivity().showTapTargetGuide("PlaceBet", "PlaceBet", userInitiated);
                    }

                    @Override
                    public void onOuterCircleClick(TapTargetView view) {
                        onTargetClick(view);
                    }
                });
            }
        }
        return getVisibility() == VISIBLE;
    }

    public CouponBets getCouponBets() {
        if (couponBets == null) couponBets = new CouponBets();
        return couponBets;
    }

    public void setText(String text) {
        this.text.setText(text);
    }

    public void setBadge(int count) {
        // Concatenation turns the count into its decimal text.
        badge.setText("" + count);
    }


    public void setActivity(BaseActivity activity) {
        this.activity = activity;
    }


    /**
     * Changes the coupon and recalculates while holding the coupon's lock. An odd with a
     * non-numeric outcome is ignored, and then the listener is not called. The listener runs after
     * the lock is released.
     */
    public void addRemoveBet(OddView item, int feedPosition, int position, OnAdapterActionListener onAdapterActionListener) {
        synchronized (getCouponBets()) {
            if (isOutcomeInvalid(item)) return;
            getCouponBets().addOrRemoveBet(activity, item, onAdapterActionListener);
            calculate();
        }
        if (onAdapterActionListener != null)
            onAdapterActionListener.onRefreshedItem(feedPosition, position);
    }

    /**
     * Any parse failure counts as invalid: "abc" and a null outcome give true, "1.85" gives false.
     */
    public boolean isOutcomeInvalid(OddView item) {
        try {
            Double.parseDouble(item.getOdd().getOutcome());
        } catch (Exception e) {
            return true;
        }
        return false;
    }

    /**
     * The listener is told that one item at the given position was removed, passing 0 as the
     * second argument.
     */
    public void removeEvent(String eventId, int position, OnAdapterActionListener onAdapterActionListener) {
        synchronized (getCouponBets()) {
            getCouponBets().removeEvent(eventId);
            calculate();
        }
        if (onAdapterActionListener != null)
            onAdapterActionListener.onRemovedItem(position, 0);
    }

    public void clear() {
        couponBets = new CouponBets();
        source = "";
        calculate();
    }

    /**
     * A null coupon is ignored. With playNow the coupon is cleared first and the coupon screen
     * opened afterwards. The source is stored only if addCoupon reports success.
     */
    public void doImportCoupon(@Nullable Coupon coupon, boolean playNow, String source) {
        if (coupon != null) {
            if (playNow)
                clear();
            if (getCouponBets().addCoupon(coupon, playNow)) {
                calculate();
                this.source = source;
            }
            if (playNow) {
                callOnClick();
            }
        }
    }

    @Override
    public boolean callOnClick() {
        mode = CLICK;
        return super.callOnClick();
    }

    public BaseActivity getActivity() {
        return activity;
    }

    @Override
    public void onClick(View v) {
        if (activity != null && mode == CLICK) {
            final Intent intent = new Intent(getContext(), JalveDorActivity.class);
            if (source != null && !source.isEmpty())
                intent.putExtra("source", source);
            activity.startActivityForResult(intent, 7000);
            mode = NONE;
        }
    }

    @Override
    public boolean onLongClick(View v) {
        if (mode == NONE)
            mode = DRAG;
        return false;
    }

    @Override
    public boolean onTouch(View v, MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                deltaX = motionEvent.getX();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
                if (mode == DRAG)
                    mode = NONE;
                else
                    mode = CLICK;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mode == DRAG) {
                    // The new left edge is the current x plus how far the finger moved from its
                    // down position; it is clamped to the right limit, then to the left limit.
                    if (getX() + motionEvent.getX() - deltaX > rightMargin) {
                        setX((float) rightMargin);
                        return true;
                    }
                    if (getX() + motionEvent.getX() - deltaX < leftMargin) {
                        setX((float) leftMargin);
                        return true;
                    }
                    setX(getX() + motionEvent.getX() - deltaX);
                }
                return true;
        }
        return false;
    }


    /**
     * Compares outcomes as numbers, so "10.5" ranks above "9.0". A non-numeric outcome throws
     * NumberFormatException.
     */
    private class OutComeComperator implements Comparator<Odd> {
        @Override
        public int compare(Odd odd1, Odd odd2) {
            Double odd1OutCome = Double.valueOf(odd1.getOutcome());
            Double odd2OutCome = Double.valueOf(odd2.getOutcome());
            return odd1OutCome.compareTo(odd2OutCome);
        }
    }
}
