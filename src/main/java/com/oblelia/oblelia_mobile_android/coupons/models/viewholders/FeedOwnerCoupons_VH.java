/*
 * Fills a feed row about one of the user's own coupons from a FeedOwnerCoupons item. createView
 * caches the row's child views and the time view's default text colors, and bind then writes the
 * title, info, time and avatar and decides which state and click views show. The result depends on
 * the coupon's one-letter state, its finished flag and whether the time text equals the fallback
 * text passed to getTimeDiffAfterText. A tap on the header opens CouponRunningBallWithWebview, but
 * only while the clickable state icon is visible.
 */
package com.oblelia.oblelia_mobile_android.coupons.models.viewholders;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.picasso.Picasso;
import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.coupon.helpers.NumberFormatHelper;
import com.oblelia.oblelia_mobile_android.coupons.fragments.CouponRunningBallWithWebview;
import com.oblelia.oblelia_mobile_android.helpers.abstracts.viewholders.ItemObject;
import com.oblelia.oblelia_mobile_android.helpers.adapters.interfaces.OnAdapterActionListener;
import com.oblelia.oblelia_mobile_android.helpers.components.CustomTextView;
import com.oblelia.oblelia_mobile_android.social.models.feed_items.FeedOwnerCoupons;

import de.hdodenhof.circleimageview.CircleImageView;

public class FeedOwnerCoupons_VH extends ItemObject<FeedOwnerCoupons> {
    private View clickableView;
    private CircleImageView avatarView;
    private CustomTextView titleView;
    private CustomTextView infoView;
    private CustomTextView timeView;
    private ColorStateList timeDefaultColors;
    private CustomTextView couponStateView;
    private CustomTextView clickableStateIcon;

    private long A_HOUR = (60 * 60);

    /**
     * Last link of the constructor chain: the public constructor passes a null root, the middle
     * one inflates the layout without attaching it, and this one hands the finished view to
     * ItemObject.
     */
    private FeedOwnerCoupons_VH(Context context, View view, OnAdapterActionListener onAdapterActionListener) {
        super(context, view, onAdapterActionListener);
    }

    public FeedOwnerCoupons_VH(Context context, OnAdapterActionListener onAdapterActionListener) {
        this(context, null, onAdapterActionListener);
    }

    /**
     * The root is only used for layout params during inflation, and attachToRoot is false, so the
     * view is not added to it.
     */
    private FeedOwnerCoupons_VH(Context context, @Nullable ViewGroup root, OnAdapterActionListener onAdapterActionListener) {
        this(
                context,
                LayoutInflater
                        .from(context)
                        .inflate(com.oblelia.oblelia_mobile_android.R.layout.header_design_betting_base, root, false),
                onAdapterActionListener
        );
    }

    /**
     * Keeps the time view's original colors in timeDefaultColors so that bind can restore them
     * after an earlier bind set the positive color.
     */
    @Override
    public View createView(View view) {
        clickableView = view.findViewById(R.id.header_view);
        avatarView = (CircleImageView) view.findViewById(R.id.avatar_betting_0);
        titleView = (CustomTextView) view.findViewById(R.id.title_betting);
        infoView = (CustomTextView) view.findViewById(R.id.info_betting);
        timeView = (CustomTextView) view.findViewById(R.id.time_betting);
        timeDefaultColors = timeView.getTextColors();
        couponStateView = (CustomTextView) view.findViewById(R.id.state_coupon_betting);
        clickableStateIcon = (CustomTextView) view.findViewById(R.id.clickable_state_coupon_betting);

        return view;
    }

    @Override
    public void bind() {
        // Every view update below is skipped when no item is set, so the views keep whatever they
        // last showed.
        final FeedOwnerCoupons feedOwnerCoupons = getItem();
        if (feedOwnerCoupons != null) {

            // The listener checks the icon's visibility when it is tapped, not when bind runs, so
            // the state and time branches further down decide whether a tap does anything.
            View.OnClickListener watchCoupon = new View.OnClickListener() {
                public void onClick(View v) {
                    if (clickableStateIcon.getVisibility() == View.VISIBLE) {
                        Intent browserIntent = new Intent(getContext(), CouponRunningBallWithWebview.class);
                        String couponId = feedOwnerCoupons.getCouponId();
                        String sourceCouponId = feedOwnerCoupons.getSourceCouponId();

                        browserIntent.putExtra("couponId", couponId);
                        browserIntent.putExtra("sourceCouponId", sourceCouponId);

                        // The sourceCouponId path segment is added only when it is non-null; both
                        // ids are also passed as extras.
                        String url = "https://stats.betting-app.example/" + couponId;
                        if (sourceCouponId != null) {
                            url += "/" + sourceCouponId;
                        }
                        browserIntent.setData(Uri.parse(url));
                        // REORDER_TO_FRONT plus SINGLE_TOP brings an existing
                        // CouponRunningBallWithWebview instance forward instead of stacking a new
                        // one.
                        browserIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_SINGLE_TOP);

                        getBaseActivity().startActivity(browserIntent);
                    }
                }
            };


            // A null or unrecognized state leaves both texts empty, because the switch has no
            // default branch.
            String label = "";
            String info = "";
            String state = feedOwnerCoupons.getState();
            if (state != null) {
                switch (state) {
                    case "U":
                        // For state U, the label depends on playedCount: exactly 1 selects the
                        // fixed single-player sentence, and any other count, including 0, is put
                        // into the "people played" sentence.
                        if (feedOwnerCoupons.isCanPlayNow()) {
                            if (feedOwnerCoupons.getPlayedCount() == 1) {
                                label = "Bu kuponu sadece sen oynadın.";
                            } else {
                                label = feedOwnerCoupons.getPlayedCount() + " kişi bu kuponu oynadı";
                            }
                            info = "Kupondaki ilk maç başladığında konuşma ve takip özelliği açılacak.";
                        } else {
                            label = feedOwnerCoupons.getPlayedCount() + " kişi bunu konuşuyor";
                            info = "Sende muhabbete katıl, maçları oynayanlarla birlikte takip et.";
                        }
                        break;
                    case "W":
                        // Both the cost and the net prize go through
                        // NumberFormatHelper.formatAmount before being joined into the label.
                        label = NumberFormatHelper.formatAmount(feedOwnerCoupons.getCost()) + "  yatırıp " + NumberFormatHelper.formatAmount(feedOwnerCoupons.getPrizeNetAmount()) + " kazandın.";
                        info = "Kupon konuşmaya kapandı. Yeni kuponlarda buluş.";
                        break;
                    case "L":
                        label = NumberFormatHelper.formatAmount(feedOwnerCoupons.getCost()) + " yatırdın.";
                        info = "Kupon konuşmaya kapandı. Yeni kuponlarda buluş.";
                        break;
                    case "C":
                        label = "İptal Edilmiş Kupon";
                        info = "Konuşma ve takip sadece oynanmış kuponlarda geçerli.";
                        break;
                    case "S":
                        label = "Kayıtlı Kupon";
                        info = "Konuşma ve takip sadece oynanmış kuponlarda geçerli.";
                        break;
                }
            }

            titleView.setText(label);
            infoView.setText(info);

            // The fallback text passed here is compared again further down to detect an active
            // coupon, so both strings must stay identical.
            String time = feedOwnerCoupons.getTimeDiffAfterText(getContext(), "Aktif Kupon");
            timeView.setText(time);

            // Loads the first avatar in the list. When the list is null or empty, it loads the
            // current player's avatar instead, and the placeholder shows until the image arrives.
            if (feedOwnerCoupons.getAvatars() != null && feedOwnerCoupons.getAvatars().size() > 0) {
                Picasso.with(getContext())
                        .load(feedOwnerCoupons.getAvatars().get(0))
                        .placeholder(R.drawable.random_profile)
                        .into(avatarView);
            } else {
                Picasso.with(getContext())
                        .load(obleliaApp.getMyPlayer().getAvatar())
                        .placeholder(R.drawable.random_profile)
                        .into(avatarView);
            }


            // Only state W turns the state label green. Every other state, including null, keeps
            // red.
            int color = R.color.red;
            if ("W".equals(state)) {
                color = R.color.lightGreen;
            }

            // Each bind first returns these views to one baseline: icon hidden, time visible in
            // its default colors, listener attached. The branches below then change only what
            // differs.
            clickableStateIcon.setVisibility(View.GONE);
            timeView.setVisibility(View.VISIBLE);
            timeView.setTextColor(timeDefaultColors);
            clickableView.setOnClickListener(watchCoupon);

            // Finished coupons show the "before" time text and the state label. For these coupons
            // the icon stays hidden, so taps do nothing.
            if (feedOwnerCoupons.isFinished()) {
                String beforeTime = feedOwnerCoupons.getTimeDiffBeforeText(getContext());
                timeView.setText(beforeTime);

                couponStateView.setVisibility(View.VISIBLE);
            } else {
                couponStateView.setVisibility(View.GONE);

                // An unfinished coupon counts as active only when the time text equals the
                // fallback; only then is the icon shown and taps become live.
                if (timeView.getText().toString().equals("Aktif Kupon")) {
                    clickableStateIcon.setVisibility(View.VISIBLE);
                    // diff is negated and integer-divided into whole hours. For example, diff
                    // -1800 gives 0 hours, which selects the positive color, while -7200 gives 2
                    // hours and keeps the default colors.
                    int hours = (int) ((feedOwnerCoupons.getDiff() * -1) / 60 / 60);

                    if (hours < 1) {
                        timeView.setTextColor(ContextCompat.getColor(getContext(), R.color.positiveColor));
                    }

                } else {
                    clickableStateIcon.setVisibility(View.GONE);
                }

            }
            // Runs after the branches above so that it overrides them for states S and C.
            // INVISIBLE keeps the views' space in the layout, and clearing the listener disables
            // taps.
            if (state != null && (state.equals("S") || state.equals("C"))) {
                couponStateView.setVisibility(View.INVISIBLE);
                timeView.setVisibility(View.INVISIBLE);
                clickableStateIcon.setVisibility(View.INVISIBLE);
                clickableView.setOnClickListener(null);
            }

            couponStateView.setTextColor(ContextCompat.getColor(getContext(), color));
        }
    }
}
