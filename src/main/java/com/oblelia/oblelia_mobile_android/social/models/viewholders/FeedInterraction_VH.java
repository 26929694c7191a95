/*
 * Renders the like, comment and share footer of a social feed entry and handles its clicks.
 * createView looks up the views and wires the more-options button and the two count areas. bind
 * copies the item's liked state, comment setting, counts and share permission into the views, and
 * stores the liked flag and counts as view tags that later clicks read back. Clicks go through
 * onClick, which first blocks every action for a socially banned player, then opens the comment
 * thread, the likers list or the share screen, or sends a like or unlike request. The options
 * popup routes to report, delete or comment-toggle handlers; each calls the API and reports
 * results through the base activity's status view and analytics helper.
 */
package com.oblelia.oblelia_mobile_android.social.models.viewholders;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupMenu;

import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.ObleliaApplication;
import com.oblelia.oblelia_mobile_android.helpers.CommonFunctions;
import com.oblelia.oblelia_mobile_android.helpers.abstracts.viewholders.ItemObject;
import com.oblelia.oblelia_mobile_android.helpers.adapters.interfaces.OnAdapterActionListener;
import com.oblelia.oblelia_mobile_android.helpers.components.CustomTextView;
import com.oblelia.oblelia_mobile_android.helpers.dialog.PopupDialog;
import com.oblelia.oblelia_mobile_android.helpers.enums.Fragments;
import com.oblelia.oblelia_mobile_android.helpers.fragments.TabbedFragment;
import com.oblelia.oblelia_mobile_android.helpers.interfaces.listeners.ResponseListener;
import com.oblelia.oblelia_mobile_android.helpers.models.responses.DefaultResponse;
import com.oblelia.oblelia_mobile_android.helpers.models.responses.ErrorResponse;
import com.oblelia.oblelia_mobile_android.helpers.settings.Constants;
import com.oblelia.oblelia_mobile_android.profile.models.responses.ProfileResponse;
import com.oblelia.oblelia_mobile_android.social.fragments.ShareFeedFragment;
import com.oblelia.oblelia_mobile_android.social.fragments.SingleFeedFragment;
import com.oblelia.oblelia_mobile_android.social.interfaces.ReportMenu;
import com.oblelia.oblelia_mobile_android.social.models.FeedInterraction;

import org.json.JSONException;

import retrofit2.Call;

/**
 * The bound item is a FeedInterraction. The adapter listener may be null, and each use of it below
 * is guarded.
 */
public class FeedInterraction_VH extends ItemObject<FeedInterraction> {

    /**
     * Inflates interraction_line_feed with no parent, so the root's layout_ attributes from XML
     * are not applied until the view is added to a parent.
     */
    public FeedInterraction_VH(Context context, @Nullable OnAdapterActionListener onAdapterActionListener) {
        this(context, LayoutInflater.from(context).inflate(R.layout.interraction_line_feed, null), onAdapterActionListener);
    }

    public FeedInterraction_VH(Context context, View convertView, @Nullable OnAdapterActionListener onAdapterActionListener) {
        super(context, convertView, onAdapterActionListener);
    }

    private final String TAG = getClass().getSimpleName();

    /**
     * View references are filled by createView. setHeartIcon and setCommentIcon also keep state on
     * heartIcon and commentIcon as tags.
     */
    private CustomTextView heartIcon;
    private CustomTextView commentIcon;
    private CustomTextView shareIcon;

    private CustomTextView heartCount;
    private CustomTextView commentCount;
    private CustomTextView commentLabel;
    private CustomTextView more_preferences;
    private LinearLayout shareButton, heartButton, commentButton;
    private LinearLayout commentInfo, heartInfo;
    private LinearLayout interractionInfo;

    /**
     * Each id must exist in the inflated layout, because the methods below dereference these
     * fields without null checks.
     */
    @Nullable
    @Override
    public View createView(View view) {
        heartIcon = view.findViewById(R.id.heart_icon_feed);
        commentIcon = view.findViewById(R.id.comment_icon_feed);
        shareIcon = view.findViewById(R.id.share_icon_feed);
        heartButton = view.findViewById(R.id.heart_button);
        commentButton = view.findViewById(R.id.comment_button);
        shareButton = view.findViewById(R.id.share_button);
        heartCount = view.findViewById(R.id.heart_count);
        commentCount = view.findViewById(R.id.comment_count);
        commentLabel = view.findViewById(R.id.comment_label);
        commentInfo = view.findViewById(R.id.comment_info);
        heartInfo = view.findViewById(R.id.heart_info);
        interractionInfo = view.findViewById(R.id.interraction_info);
        more_preferences = view.findViewById(R.id.more_preferences_footer);
        // A new PopupMenu is built for each tap, so its entries follow the item's current delete
        // permission and comment setting.
        more_preferences.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (inflatePopupMenu() != null)
                    inflatePopupMenu().show();
            }
        });

        // Tapping a count area goes through onClick like the buttons. The heart and comment
        // buttons get their listeners in setHeartIcon and setCommentIcon, and the share button
        // gets its listener in bind.
        heartInfo.setOnClickListener(this);
        commentInfo.setOnClickListener(this);

        return view;
    }

    @Override
    public void bind() {
        // While no item is set nothing is bound, and the views keep their previous contents.
        if (getItem() == null)
            return;
        setHeartIcon(getItem().isLiked(), getItem().getLikeCount());
        setCommentIcon(getItem().isCommentAccepted(), getItem().getCommentCount());
        // Share is offered only when the item allows it. GONE removes the button from the layout,
        // so the remaining buttons take its space.
        if (getItem().isCanShare()) {
            shareButton.setVisibility(View.VISIBLE);
            shareButton.setOnClickListener(this);
        } else
            shareButton.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        // super.onClick runs first for every click, even when the player is banned.
        super.onClick(v);
        ProfileResponse myPlayer = ObleliaApplication.getInstance().getMyPlayer();
        // A social ban blocks every action handled below. A positive end date replaces the
        // indefinite-restriction message with one that includes the ban duration and the remaining
        // time computed from getDiff.
        if (myPlayer != null && myPlayer.getSocialBan() != null && myPlayer.getSocialBan().isBanned()) {
            ProfileResponse.SocialBan socialBan = myPlayer.getSocialBan();
            String socialBanMessage = "Sosyal platform koşullarına uymadığınız için sosyal haklarınız süresiz kısıtlanmıştır.";
            if (myPlayer.getSocialBan().getEndDate() > 0)
                socialBanMessage = "Sosyal platform koşullarına uymadığınız için sosyal haklarınız " + socialBan.getRemaininString() + " süreyle kısıtlanmıştır. Kalan süre : " + socialBan.getRemaininString(socialBan.getDiff());
            getBaseActivity().send2StatusView(-1, socialBanMessage, -1);
        } else {
            switch (v.getId()) {
                case R.id.heart_button:
                    clickedHeartIcon();
                    break;
                // Opens the comment thread when comments are accepted or there is more than one
                // comment. The accepted flag is read from the tag set by setCommentIcon, so bind
                // must have run first. Example: closed comments with 2 comments opens the thread
                // and also shows the closed notice, while closed comments with 1 comment only show
                // the notice.
                case R.id.comment_info:
                case R.id.comment_button:
                    if (((boolean) commentIcon.getTag(R.id.acceptedTag)) || getItem().getCommentCount() > 1) {
                        SingleFeedFragment singleFeedFragment = new SingleFeedFragment();
                        singleFeedFragment.setCommentAccepted(getItem().isCommentAccepted());
                        singleFeedFragment.setContentId(getItem().getId());
                        getBaseActivity().startFragment(singleFeedFragment);
                        if (!getItem().isCommentAccepted())
                            getBaseActivity().send2StatusView(0, "Paylaşım kullanıcı tarafından yoruma kapatıldı.");
                    } else
                        getBaseActivity().send2StatusView(0, "Paylaşım kullanıcı tarafından yoruma kapatıldı.");
                    break;
                case R.id.heart_info:
                    // Reuses the activity's likes-and-comments tabbed fragment on its who-likes
                    // page, with the tab bar hidden.
                    TabbedFragment likesAndCommentsFragment = getBaseActivity().getLikesAndCommentsFragment(Fragments.whoLikes, getItem().getId());
                    likesAndCommentsFragment.hideTabLayout();
                    getBaseActivity().startFragment(likesAndCommentsFragment);
                    break;
                case R.id.share_button:
                    // Opens ShareFeedFragment in share-screen mode for this content id.
                    ShareFeedFragment shareFeedFragment = new ShareFeedFragment();
                    shareFeedFragment.setContentId(getItem().getId());
                    shareFeedFragment.setShareScreen(true);
                    getBaseActivity().startFragment(shareFeedFragment);
                    break;
            }
        }
    }

    /**
     * Reads the liked flag and count from heartIcon's tags rather than from the item, so it
     * toggles whatever setHeartIcon last displayed, including the results of earlier taps.
     */
    private void clickedHeartIcon() {
        int likeCount = ((int) heartIcon.getTag(R.id.countTag));
        final boolean isLiked = (boolean) heartIcon.getTag(R.id.likedTag);
        // The endpoint path follows the current state: a liked post is unliked, any other post is
        // liked.
        String RequestUrl = isLiked ? "social/unlike" : "social/like";
        // The analytics event is sent only for likes. Its action is the category lowercased with
        // the Turkish locale plus _like. A JSONException here is printed, and the request is still
        // sent.
        if (!isLiked) {
            try {
                String category = eventBundle4GA.get("category").toString().toLowerCase(Constants.LOCALE_TR);
                eventBundle4GA.put("action", category + "_like");
                eventBundle4GA.put("feed_type", getItem().getFeedType());
                getBaseActivity().getRakamHelper().sendEvent(eventBundle4GA.getString("category"), eventBundle4GA);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        Call<DefaultResponse> call = getApiService().getApiServiceInterfaces().LikeUnlike(RequestUrl, getItem().getId());
        getApiService().doRequest(call, new ResponseListener<DefaultResponse>() {
            @Override
            public void onRetrofitSubmitted(DefaultResponse response) {
                // Only a successful status updates the icon. Example: liked with 5 likes becomes
                // not liked with 5 + 1 * -1 = 4, and not liked with 5 likes becomes liked with 6.
                if (response.isStatus()) {
                    setHeartIcon(!isLiked, likeCount + 1 * (isLiked ? -1 : 1));
                    // When this row is shown on the single-feed screen, that screen's static
                    // refresh is triggered as well.
                    if (getScreenInfo() != null && getScreenInfo().getFragmentName().equals(Fragments.singleFeed.getFragmentName()))
                        SingleFeedFragment.refresh();
                }
            }

            // Network failures and error responses are passed to the base class's handlers, as in
            // the other requests below.
            @Override
            public void onRetrofitFailed(Throwable t) {
                FeedInterraction_VH.this.onRetrofitFailed(t);
            }

            @Override
            public void onRetrofitSubmitError(ErrorResponse errorResponse) {
                FeedInterraction_VH.this.onRetrofitSubmitError(errorResponse);
            }
        });
    }

    /**
     * Stores the state as tags for clickedHeartIcon, then colors the heart orange when liked and
     * in the secondary text color otherwise.
     */
    private void setHeartIcon(Boolean isLiked, int likeCount) {
        heartIcon.setTag(R.id.likedTag, isLiked);
        heartIcon.setTag(R.id.countTag, likeCount);
        // The count area is hidden first and shown only for a positive count, so a recycled view
        // never keeps a stale number. Zero likes shows no count.
        heartInfo.setVisibility(View.GONE);
        heartIcon.setText(getContext().getText(R.string.ic_heart));
        if (isLiked)
            heartIcon.setTextColor(ContextCompat.getColor(getContext(), R.color.orange));
        else
            heartIcon.setTextColor(ContextCompat.getColor(getContext(), R.color.subTextColor));

        if (likeCount > 0) {
            heartInfo.setVisibility(View.VISIBLE);
            heartCount.setText(CommonFunctions.getNumberString(getContext(), likeCount));
        }
        // The heart button's listener is set again on every bind.
        heartButton.setOnClickListener(this);
    }

    /**
     * Follows the same pattern as setHeartIcon. Closed comments replace the icon with a lock and
     * hide the label, and the count area appears only for a positive count.
     */
    private void setCommentIcon(Boolean isCommentAccepted, int commentCnt) {
        commentIcon.setTag(R.id.acceptedTag, isCommentAccepted);
        commentIcon.setTag(R.id.countTag, commentCnt);
        // The comment icon and label are reset before the closed case is applied, so a view reused
        // from a closed item shows correctly for an open one.
        commentIcon.setText(getContext().getText(R.string.ic_comment));
        commentInfo.setVisibility(View.GONE);
        commentLabel.setVisibility(View.VISIBLE);
        if (!isCommentAccepted) {
            commentIcon.setText(getContext().getText(R.string.ic_lock));
            commentLabel.setVisibility(View.GONE);
        }

        if (commentCnt > 0) {
            commentInfo.setVisibility(View.VISIBLE);
            commentCount.setText(CommonFunctions.getNumberString(getContext(), commentCnt));
        }
        commentButton.setOnClickListener(this);
    }

    /**
     * Owners (isCanDelete) get a comment toggle showing the opposite of the current setting, plus
     * delete. Everyone else gets only report. Each item id is its string resource id, which
     * OptionMenuClickListener switches on, and the group id is the section.
     */
    private PopupMenu inflatePopupMenu() {
        PopupMenu popupMenu = new PopupMenu(getContext(), more_preferences, Gravity.BOTTOM);
        if (getItem().isCanDelete()) {
            if (getItem().isCommentAccepted())
                popupMenu.getMenu().add(getSection(), R.string.comment_close, 0, R.string.comment_close);
            else
                popupMenu.getMenu().add(getSection(), R.string.comment_open, 0, R.string.comment_open);
            popupMenu.getMenu().add(getSection(), R.string.delete, 0, R.string.delete);
        } else
            popupMenu.getMenu().add(getSection(), R.string.report, 0, R.string.report);
        popupMenu.setOnMenuItemClickListener(new OptionMenuClickListener());
        // Registers the menu with the base class before returning it.
        setPopupMenu(popupMenu);

        return popupMenu;
    }

    /**
     * Shows the report-reason menu and returns true to mark the menu click as handled. The chosen
     * reason is sent with the content id.
     */
    private boolean reportFeed() {
        ReportMenu reportMenu = new ReportMenu(getContext());
        reportMenu.onItemSelectedListener(new ReportMenu.ReportMenuItemSelectedListener() {
            @Override
            public void doReport(final int reportType) {
                getBaseActivity().getApiService().reportFeed(getItem().getId(), reportType, new ResponseListener<DefaultResponse>() {
                    @Override
                    public void onRetrofitSubmitted(DefaultResponse response) {
                        if (response.isStatus())
                            getBaseActivity().send2StatusView(1, "Şikayetiniz Alınmıştır.");
                        else
                            getBaseActivity().send2StatusView(-1, response.getMessage());
                        // The complaint analytics event is sent after any server answer,
                        // successful or not, with the reason as complaint_type.
                        CommonFunctions.sendEventFromItemViewHolder(getRakamHelper(), eventBundle4GA, "complaint", "feed_type", getItem().getFeedType(), "complaint_type", String.valueOf(reportType));
                    }

                    @Override
                    public void onRetrofitFailed(Throwable t) {
                        FeedInterraction_VH.this.onRetrofitFailed(t);
                    }

                    @Override
                    public void onRetrofitSubmitError(ErrorResponse errorResponse) {
                        FeedInterraction_VH.this.onRetrofitSubmitError(errorResponse);
                    }
                });
            }

            // Cancelling the reason menu sends nothing.
            @Override
            public void onCancelled() {
            }
        });
        reportMenu.show();
        return true;
    }

    /**
     * Sets up a reversed-confirm dialog whose texts depend on the feed. For feed type 1 whose
     * coupon belongs to the current player, the coupon-specific title and description are used.
     * Returns true to mark the menu click as handled.
     */
    private boolean deleteFeed() {
        final PopupDialog confirmationDeleteFeed = new PopupDialog(getContext(), PopupDialog.PopUpType.ReversedConfirm);
        int confirmationTitle = R.string.delete_feed;
        int confirmationDesc = R.string.confirmation_delete_feed;
        if (getItem().getTypeFeed() == 1
                && getItem().getRawFeed().getCoupon().getPlayerId().equals(ObleliaApplication.getInstance().getMyPlayer().getId())) {
            confirmationDesc = R.string.confirmation_delete_coupon_feed;
            confirmationTitle = R.string.delete_coupon_feed;
        }
        confirmationDeleteFeed.setTitle(confirmationTitle);
        confirmationDeleteFeed.setDescription(confirmationDesc);
        confirmationDeleteFeed.initNegativeButtonListener(R.string.cancel2, new PopupDialog.NegativeButtonClickListener() {
            @Override
            public void onClick(View v) {
                confirmationDeleteFeed.dismiss();
            }
        });
        confirmationDeleteFeed.initPositiveButtonListener(R.string.yes, new PopupDialog.PositiveButtonClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed first, before the request's answer arrives.
                confirmationDeleteFeed.dismiss();
                getBaseActivity().getApiService().deleteFeed(getItem().getId(), new ResponseListener<DefaultResponse>() {
                    @Override
                    public void onRetrofitSubmitted(DefaultResponse response) {
                        // On success the adapter is asked to remove this item's whole section, and
                        // then the deletion notice and the analytics event follow. On a false
                        // status the server's message is shown.
                        if (response.isStatus()) {
                            if (getOnAdapterActionListener() != null)
                                getOnAdapterActionListener().onRemovedSection(getSection());
                            getBaseActivity().send2StatusView(1, "Paylaşım Silindi.");
                            CommonFunctions.sendEventFromItemViewHolder(getRakamHelper(), eventBundle4GA, "delete", "feed_type", getItem().getFeedType());
                        } else
                            getBaseActivity().send2StatusView(-1, response.getMessage());
                    }

                    @Override
                    public void onRetrofitFailed(Throwable t) {
                        FeedInterraction_VH.this.onRetrofitFailed(t);
                    }

                    @Override
                    public void onRetrofitSubmitError(ErrorResponse errorResponse) {
                        FeedInterraction_VH.this.onRetrofitSubmitError(errorResponse);
                    }
                });
            }
        });
        return true;
    }

    /**
     * Sends the new comment setting. Only on success is the item updated; the adapter is then
     * asked to refresh this position, so bind redraws the lock icon and label from the item. On a
     * false status nothing changes and no message is shown.
     */
    private void changeCommentAcceptState(final boolean isCommentAccepted) {
        getApiService().changeCommentSetting(getItem().getId(), isCommentAccepted, new ResponseListener<DefaultResponse>() {
            @Override
            public void onRetrofitSubmitted(DefaultResponse response) {
                if (response.isStatus()) {
                    getItem().setCommentAccepted(isCommentAccepted);
                    if (isCommentAccepted)
                        getBaseActivity().send2StatusView(1, "Yoruma Açıldı.");
                    else
                        getBaseActivity().send2StatusView(1, "Yoruma Kapatıldı.");
                    CommonFunctions.sendEventFromItemViewHolder(getRakamHelper(), eventBundle4GA, "comment_lock", "feed_type", getItem().getFeedType(), "value", String.valueOf(isCommentAccepted));
                    if (getOnAdapterActionListener() != null)
                        getOnAdapterActionListener().onRefreshedItem(getSection(), getPositionInSection());
                }
            }

            @Override
            public void onRetrofitFailed(Throwable t) {
                FeedInterraction_VH.this.onRetrofitFailed(t);
            }

            @Override
            public void onRetrofitSubmitError(ErrorResponse errorResponse) {
                FeedInterraction_VH.this.onRetrofitSubmitError(errorResponse);
            }
        });
    }

    /**
     * Maps menu item ids, which are the string resource ids set in inflatePopupMenu, to actions.
     * Any other id returns false, leaving the click unhandled.
     */
    private class OptionMenuClickListener implements PopupMenu.OnMenuItemClickListener {
        @Override
        public boolean onMenuItemClick(MenuItem item) {
            switch (item.getItemId()) {
                case R.string.report:
                    return reportFeed();
                case R.string.delete:
                    return deleteFeed();
                case R.string.comment_open:
                    changeCommentAcceptState(true);
                    return true;
                case R.string.comment_close:
                    changeCommentAcceptState(false);
                    return true;
            }
            return false;
        }
    }
}
