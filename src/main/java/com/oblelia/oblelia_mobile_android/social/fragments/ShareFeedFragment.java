/*
 * Shows a single feed item in share mode and posts it to the user's own feed with an optional
 * message. The constructor turns on the base class's share flag, so the loaded feed is built in
 * share mode and the base comment box is hidden. When the feed arrives, the overridden
 * initializeCommentBox shows a message box with the current player's avatar. The right navigation
 * item calls clickedShareButton, which sends contentId and the typed text. On success it closes
 * the screen through the static backPressed, shows a status message and logs an analytics event.
 * While the fragment is resumed, the bottom navigation bar is hidden.
 */
package com.oblelia.oblelia_mobile_android.social.fragments;

import android.view.View;
import android.widget.LinearLayout;

import com.squareup.picasso.Picasso;
import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.ObleliaApplication;
import com.oblelia.oblelia_mobile_android.helpers.CommonFunctions;
import com.oblelia.oblelia_mobile_android.helpers.components.CustomEditText;
import com.oblelia.oblelia_mobile_android.helpers.enums.Fragments;
import com.oblelia.oblelia_mobile_android.helpers.interfaces.listeners.ResponseListener;
import com.oblelia.oblelia_mobile_android.helpers.models.responses.DefaultResponse;
import com.oblelia.oblelia_mobile_android.helpers.models.responses.ErrorResponse;
import com.oblelia.oblelia_mobile_android.helpers.utils.NavigationBarItem;
import com.oblelia.oblelia_mobile_android.social.models.responses.FeedRawResponse;

import de.hdodenhof.circleimageview.CircleImageView;

import retrofit2.Call;

public class ShareFeedFragment extends SingleFeedFragment{

    private CustomEditText shareMessageBox;
    private LinearLayout shareMessageLayout;
    private CircleImageView shareMessageAvatar;

    public ShareFeedFragment(){
        super();

        setScreenInfo(Fragments.shareFeed);
        // This must come after super(). The base constructor sets shareScreen to false and points
        // the static instance at this object, so setting the flag earlier would be overwritten.
        setShareScreen(true);
    }

    @Override
    protected void setAnalyticsParams() {
        setEventCategory4GA("Social");
        setEventAction4GA("feed_share");
    }

    @Override
    protected void onAfterLogin() {

    }

    @Override
    public void initializeTabBar(){
        // The base version has already themed the bar, set its items and called create. The code
        // below reassigns the left and right items and calls create again.
        super.initializeTabBar();

        if(navigationBar != null){

            NavigationBarItem centerNavigationBarItem = navigationBar.getCenterNavigationBarItem();

            ObleliaApplication.updateBalance(getBaseActivity());
            if(getPlayer() == null) {
                centerNavigationBarItem.setText("ShareFeed");
            }

            navigationBar.getLeftNavigationBarItem().setFontIcon("back").setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });

            // This replaces the support link that the base class put on the right item with the
            // share action.
            navigationBar.getRightNavigationBarItem().setText(getString(R.string.share_link_string)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickedShareButton();
                }
            });

            navigationBar.create();
        }
    }

    @Override
    protected void initializeCommentBox (FeedRawResponse feedRaw){
        // Pull-to-refresh is disabled on the share screen even when feedRaw is null. The base
        // initializeCommentBox is not called, so the comment box listeners are never wired here.
        getmSwipeRefreshLayout().setEnabled(false);
        if(getView() != null && feedRaw != null) {
            shareMessageLayout = (LinearLayout) getView().findViewById(R.id.share_message_layout_singlefeed);

            if (shareMessageLayout != null) {
                shareMessageLayout.setVisibility(View.VISIBLE);

                shareMessageBox = (CustomEditText) shareMessageLayout.findViewById(R.id.share_message_box_singlefeed);
                shareMessageAvatar = (CircleImageView) shareMessageLayout.findViewById(R.id.share_message_avatar_singlefeed);

                // Clearing the listener makes a tap on the avatar do nothing. Picasso shows the
                // placeholder until the player's avatar loads, or keeps it if the load fails.
                shareMessageAvatar.setOnClickListener(null);
                Picasso
                        .with(getContext())
                        .load(ObleliaApplication.getInstance().getMyPlayer().getAvatar())
                        .placeholder(R.drawable.random_profile)
                        .into(shareMessageAvatar);
            }
        }
    }

    private void clickedShareButton(){
        // contentId is needed to address the share request. Without it, a -1 status message is
        // shown and no request is sent.
        if(contentId == null){
            getBaseActivity().send2StatusView(-1,"Feed paylaşılırken br sorun oluştu.");
            return;
        }

        // The message falls back to an empty string when the box was never found, for example if
        // the share is tapped before the feed response has set up the layout.
        String bodyMessage = "";
        if(shareMessageBox != null)
            bodyMessage = shareMessageBox.getText().toString();

        Call<DefaultResponse> call = getApiService().getApiServiceInterfaces().shareFeed(contentId, bodyMessage);

        getApiService().doRequest(call, new ResponseListener<DefaultResponse>(){
            @Override
            public void onRetrofitSubmitted(DefaultResponse response) {
                // A response whose status is false is silently ignored: the screen stays open and
                // no message appears.
                if(response.isStatus()){
                    // The screen is closed before the status message is shown. This goes through
                    // the static instance, so it closes whichever SingleFeedFragment was
                    // constructed last.
                    backPressed();
                    getBaseActivity().send2StatusView(1, "İşleminiz Tamamlanmıştır\n" +
                            "Daha çok paylaşın, sizinle birlikte arkadaşlarınız da kazansın.");

                    activity.getRakamHelper().sendEvent("Social", CommonFunctions.createEventBundle("category", "Social", "action", "social_share"));
                }
            }

            @Override
            public void onRetrofitFailed(Throwable t) {
                // The inherited handlers stop the refresh indicator, and they reset or detach the
                // comment paging listener.
                ShareFeedFragment.super.onRetrofitFailed(t);
            }

            @Override
            public void onRetrofitSubmitError(ErrorResponse errorResponse) {
                ShareFeedFragment.super.onRetrofitSubmitError(errorResponse);
            }
        });
    }

    /**
     * Acts on the static instance, which holds the most recently constructed SingleFeedFragment or
     * subclass, not necessarily this one, or null once that one is destroyed.
     */
    public static void backPressed(){
        if (instance != null) instance.onBackPressed();
    }

    @Override
    public void onPause() {
        super.onPause();

        // Pause, destroy and close all restore the bottom bar, so it reappears whichever way the
        // screen is left.
        getBaseActivity().setBottomNavigationBarVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getBaseActivity().setBottomNavigationBarVisibility(View.VISIBLE);
    }

    @Override
    public void onFragmentBeingClose() {
        super.onFragmentBeingClose();
        getBaseActivity().setBottomNavigationBarVisibility(View.VISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after super.onResume(), which starts the feed reload. The bar is then hidden again
        // each time the screen returns to the foreground.
        getBaseActivity().setBottomNavigationBarVisibility(View.GONE);
    }
}
