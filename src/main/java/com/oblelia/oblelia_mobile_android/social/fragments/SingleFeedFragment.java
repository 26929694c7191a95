/*
 * Displays one feed item and its paged comments in a RecyclerView driven by SocialAdapter with a
 * sticky-header layout manager. onResume shows the refresh indicator and calls getFeedsData. That
 * call resets paging, scrolls to the top, clears the adapter and requests the feed by contentId,
 * with this fragment as the listener. onRetrofitSubmitted stores the result in feedList, attaches
 * the paging scroll listener, and fetches the first comment page if the feed has none. It then
 * sets up the comment box. Later comment pages come from getComments, using a cursor kept on the
 * feed. sendComment appends a newly posted comment to the same feed. Views and the adapter are
 * created in initializeScreenObjects and designScreen, which must run before any load.
 */
package com.oblelia.oblelia_mobile_android.social.fragments;

import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SnapHelper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper;
import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.ObleliaApplication;
import com.oblelia.oblelia_mobile_android.helpers.CommonFunctions;
import com.oblelia.oblelia_mobile_android.helpers.bases.BaseFragment;
import com.oblelia.oblelia_mobile_android.helpers.components.CustomButton;
import com.oblelia.oblelia_mobile_android.helpers.components.CustomEditText;
import com.oblelia.oblelia_mobile_android.helpers.enums.Enums;
import com.oblelia.oblelia_mobile_android.helpers.enums.Fragments;
import com.oblelia.oblelia_mobile_android.helpers.interfaces.listeners.EndlessRVCommentScrollListener;
import com.oblelia.oblelia_mobile_android.helpers.interfaces.listeners.ResponseListener;
import com.oblelia.oblelia_mobile_android.helpers.interfaces.listeners.SimpleResponseListener;
import com.oblelia.oblelia_mobile_android.helpers.models.responses.ErrorResponse;
import com.oblelia.oblelia_mobile_android.helpers.models.views.Feed;
import com.oblelia.oblelia_mobile_android.helpers.utils.NavigationBarItem;
import com.oblelia.oblelia_mobile_android.social.adapters.FeedData;
import com.oblelia.oblelia_mobile_android.social.adapters.SocialAdapter;
import com.oblelia.oblelia_mobile_android.social.interfaces.ListItemRefreshListener;
import com.oblelia.oblelia_mobile_android.social.models.responses.CommentResponse;
import com.oblelia.oblelia_mobile_android.social.models.responses.FeedRawResponse;
import com.oblelia.oblelia_mobile_android.social.models.responses.SingleFeedResponse;

import org.json.JSONObject;
import org.zakariya.stickyheaders.StickyHeaderLayoutManager;

import retrofit2.Call;

public class SingleFeedFragment extends BaseFragment<SingleFeedResponse>
        implements ListItemRefreshListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * feedRV, socialAdapter and feedList are package-private, so ShareFeedFragment and the
     * callbacks below share them. feedList is replaced on every successful feed load.
     */
    RecyclerView feedRV;
    SocialAdapter socialAdapter;
    FeedData feedList;

    private SwipeRefreshLayout mSwipeRefreshLayout;
    public SwipeRefreshLayout getmSwipeRefreshLayout(){ return mSwipeRefreshLayout; }
    @Override
    public void onRefresh() {
        getFeedsData();
    }

    private EndlessRVCommentScrollListener endlessRVCommentScrollListener;

    /**
     * Set in the constructor, so it points to the last constructed instance until that instance is
     * destroyed; static helpers act on that one.
     */
    static SingleFeedFragment instance;

    /**
     * This is false for a plain feed view and set to true by ShareFeedFragment. It chooses the
     * adapter data mode and hides the comment box.
     */
    private boolean shareScreen;
    private View shareCommentView;
    private CustomEditText shareCommentBox;
    private CustomButton shareCommentButton;

    private boolean isCommentAccepted;

    public SingleFeedFragment(){
        super();

        setLayoutId(R.layout.fragment_single_feed_view);
        setScreenInfo(Fragments.singleFeed);

        // Every construction overwrites the static reference, including construction of
        // subclasses.
        instance = this;

        setShareScreen(false);
    }

    @Override
    public void onFragmentBeingClose() {

    }

    @Override
    protected void setAnalyticsParams() {
        setEventCategory4GA("Social");
        setEventAction4GA("feed_detail");
    }

    @Override
    protected void initializeScreenObjects() {
        // mSwipeRefreshLayout stays null if there is no view yet. Later methods such as onResume
        // and getFeedsData use it and feedRV without checking.
        if(getView() != null){

            mSwipeRefreshLayout = (SwipeRefreshLayout) getView().findViewById(R.id.swipeRefreshLayout);
            feedRV = (RecyclerView) mSwipeRefreshLayout.findViewById(R.id.feed_list_social);
        }
    }

    /**
     * The box is visible only when this is not a share screen, feedRaw is non-null and the feed
     * accepts comments; otherwise it is set to GONE. The method runs after every feed load, so
     * each time it re-registers the listeners and replaces the earlier ones. If either child view
     * is missing, the box is still shown but nothing is wired.
     */
    protected void initializeCommentBox (FeedRawResponse feedRaw){
        if(getView() != null) {
            shareCommentView = getView().findViewById(R.id.comment_box_single_event);

            if (shareCommentView != null) {

                if (!isShareScreen() ) {
                    if(feedRaw != null && feedRaw.isCommentAccepted()) {
                        shareCommentView.setVisibility(View.VISIBLE);

                        shareCommentBox =
                                (CustomEditText) shareCommentView.findViewById(R.id.comment_box);
                        shareCommentButton =
                                (CustomButton) shareCommentView.findViewById(R.id.comment_button);

                        if(shareCommentBox != null && shareCommentButton != null) {
                            shareCommentButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    sendComment(shareCommentBox.getText().toString());
                                }
                            });

                            shareCommentBox.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                                @Override
                                public void onFocusChange(View v, boolean hasFocus) {
                                    if (hasFocus) {
                                        getBaseActivity().openKeyboard(shareCommentButton);
                                    }
                                }
                            });

                            shareCommentBox.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                                @Override
                                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                                    boolean handled = false;
                                    // Only the keyboard's send action is consumed and routed
                                    // through the button, so both paths use sendComment. Other
                                    // actions return false and keep their default handling.
                                    if (actionId == EditorInfo.IME_ACTION_SEND) {
                                        shareCommentButton.performClick();
                                        handled = true;
                                    }
                                    return handled;
                                }
                            });
                        }
                    }
                    else{
                        shareCommentView.setVisibility(View.GONE);
                    }
                } else {
                    shareCommentView.setVisibility(View.GONE);
                }
            }
        }
    }

    private void sendComment(String comment){
        // Null or empty text sends no request. Whitespace-only text is still sent.
        if(comment != null && !comment.isEmpty()){

            Call<CommentResponse> call = getApiService().getApiServiceInterfaces().addComment(contentId, comment);

            getApiService().doRequest(call, new ResponseListener<CommentResponse>(){
                @Override
                public void onRetrofitSubmitted(CommentResponse response) {
                    if(response.isStatus()){
                        shareCommentBox.setText("");
                        closeKeyboard(shareCommentButton);
                        // index starts at 0, so when there is no last feed the adapter is still
                        // refreshed at section 0, item 0. A negative index from addComment skips
                        // the adapter refresh but still scrolls.
                        int index = 0;
                        Feed feed = feedList.getLastFeed();
                        if(feed != null)
                           index = feed.addComment(response.getComment().setFeedId(contentId));
                        if(index >= 0){
                            socialAdapter.setFeedData(feedList);
                            socialAdapter.setEventBundle(toJson());
                            // The new comment is refreshed in place at section 0, at the position
                            // returned by addComment.
                            socialAdapter.onRefreshedItem(0, index);
                        }
                        // scroll to the end of list.
                        feedRV.smoothScrollToPosition(socialAdapter.getItemCount() -1);

                        // analytics event for the sent comment.
                        if(feed != null)
                            CommonFunctions.sendEventFromItemViewHolder(getRakamHelper(), getEventBundle4GA(),
                                    "comment", "feed_type", feed.getFeedRaw().getFeedType());
                    }
                }

                @Override
                public void onRetrofitFailed(Throwable t) {
                    // Errors are forwarded to the fragment's own handlers, so the refresh
                    // indicator stops and paging is reset or detached just as for a feed load.
                    SingleFeedFragment.this.onRetrofitFailed(t);
                }

                @Override
                public void onRetrofitSubmitError(ErrorResponse errorResponse) {
                    SingleFeedFragment.this.onRetrofitSubmitError(errorResponse);
                }
            });
        }
    }

    public void initAdapters(){
        // The screen info is set on the SocialAdapter class before the instance is created.
        SocialAdapter.setScreenInfo(getScreenInfo());
        socialAdapter = new SocialAdapter(getBaseActivity());

        feedRV.setAdapter(socialAdapter);
        // Long-pressing the list can open this fragment's context menu.
        registerForContextMenu(feedRV);
    }

    @Override
    public JSONObject toJson() {
        // The analytics bundle is returned as is and becomes the adapter's event bundle after each
        // load or new comment.
        JSONObject object = getEventBundle4GA();

        return object;
    }

    @Override
    protected void designScreen() {

        SnapHelper gravitySnapToTop = new GravitySnapHelper(Gravity.TOP);

        // layout manager with sticky header listener.
        StickyHeaderLayoutManager stickyHeaderLayoutManager = new StickyHeaderLayoutManager();

        feedRV.setLayoutManager(stickyHeaderLayoutManager);

        // scroll listener to keep loading comments at the end of the view...
        endlessRVCommentScrollListener = new EndlessRVCommentScrollListener(stickyHeaderLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // Page 1 is covered by the feed response itself or by the getComments call with
                // cursor "0" in onRetrofitSubmitted. Only later pages request more comments,
                // continuing from the cursor stored on the feed.
                if (page > 1) {
                    com.oblelia.oblelia_mobile_android.helpers.models.views.Feed feed = socialAdapter.getFeedData().getFeed();
                    getComments(feed.getId(), feed.getCommentListLast());
                }
            }
        };

        // After a fling, the snap helper aligns the nearest item's top edge with the top of the
        // list.
        gravitySnapToTop.attachToRecyclerView(feedRV);

        mSwipeRefreshLayout.setOnRefreshListener(this);

        // SwipeRefreshLayout indicator colors
        int[] indicatorColors = new int[4];
        indicatorColors[0] = ContextCompat.getColor(getContext(), R.color.ultraMarine);
        indicatorColors[1] = ContextCompat.getColor(getContext(), R.color.lightGreen);
        indicatorColors[2] = ContextCompat.getColor(getContext(), R.color.orange);
        indicatorColors[3] = ContextCompat.getColor(getContext(), R.color.red);
        mSwipeRefreshLayout.setColorSchemeColors(indicatorColors);

        // The adapter is created last, after the layout manager, paging listener and refresh
        // settings are ready.
        initAdapters();
    }

    public void getFeedsData(){
        // This tolerates being called before designScreen has created the paging listener.
        // Resetting makes paging count from the first page again.
        if (endlessRVCommentScrollListener != null) {
            endlessRVCommentScrollListener.resetState();
        }

        // The list returns to the top and the adapter is emptied before the request, so stale
        // items are not shown while loading.
        feedRV.scrollToPosition(0);
        socialAdapter.clearFeedList();


        Call<SingleFeedResponse> call = getRequest_Impl().getSingleFeed(contentId);

        doRequest(call, this);
    }

    @Override
    public void onRetrofitSubmitted(SingleFeedResponse response) {
        // The indicator stops on every successful response, including a null body, which changes
        // nothing else.
        mSwipeRefreshLayout.setRefreshing(false);
        if (response != null) {
                feedList = response.getAdapterData(isShareScreen());
                socialAdapter.setFeedData(feedList);
                socialAdapter.setEventBundle(toJson());
                feedRV.addOnScrollListener(endlessRVCommentScrollListener);

                FeedRawResponse feedRaw = null;
                com.oblelia.oblelia_mobile_android.helpers.models.views.Feed feed = socialAdapter.getFeedData().getFeed();
                if(feed != null){
                    feedRaw = feed.getFeedRaw();
                    if(feed.getComments().size() <= 0){
                        // "0" requests the first page of comments when the feed arrived without
                        // any.
                        getComments(feed.getId(), "0");
                    }
                }
                // This runs even when feedRaw is null, which hides the comment box in this class.
                initializeCommentBox(feedRaw);
        }
    }

    private void getComments(String feedId, String last){

        Call<CommentResponse> call = getRequest_Impl().getMoreComents(feedId, last);

        doRequest(call, new SimpleResponseListener<CommentResponse>(this) {
            @Override
            public void onRetrofitSubmitted(CommentResponse response) {
                // An empty page leaves the cursor and the list unchanged, so a later scroll asks
                // for the same cursor again.
                if(response.getComments().size() > 0 ){
                    com.oblelia.oblelia_mobile_android.helpers.models.views.Feed feed = feedList.getLastFeed();
                    if(feed != null){
                        // The cursor is advanced before the comments are appended, so the next
                        // onLoadMore requests the page after this one.
                        feed.setCommentListLast(response.getLast());
                        feed.addComments(response.getComments());
                        socialAdapter.notifyAllSectionsDataSetChanged();

                        // The wrapped listener's success handler runs only when comments were
                        // actually added.
                        super.onRetrofitSubmitted(response);
                    }
                }
            }
        }, true);
    }

    @Override
    public void onRetrofitFailed(Throwable t) {

        // Clearing the indicator and paging state lets the user retry, either by pulling to
        // refresh or by scrolling.
        mSwipeRefreshLayout.setRefreshing(false);
        if (endlessRVCommentScrollListener != null) {
            endlessRVCommentScrollListener.resetState();
        }
    }

    @Override
    public void onRetrofitSubmitError(ErrorResponse errorResponse) {
        mSwipeRefreshLayout.setRefreshing(false);
        // Removes the paging scroll listener, so paging stops until a later successful feed load
        // adds the listener again.
        feedRV.removeOnScrollListener(endlessRVCommentScrollListener);
    }

    @Override
    protected void onBackOnline() {

    }

    @Override
    protected void onAfterLogin() {

    }

    @Override
    public void onFeedItemRefresh(int pos) {

    }
    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // The static field is cleared only if it still refers to this object, so a newer
        // fragment's reference survives when an older one is destroyed.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The indicator stays visible until onRetrofitSubmitted, onRetrofitFailed or
        // onRetrofitSubmitError clears it.
        mSwipeRefreshLayout.setRefreshing(true);
        getFeedsData();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    public static void refresh(){
    }

    public boolean isShareScreen() {
        return shareScreen;
    }

    public void setShareScreen(boolean shareScreen) {
        this.shareScreen = shareScreen;
    }

    public void setCommentAccepted(boolean commentAccepted) {
        isCommentAccepted = commentAccepted;
    }

    @Override
    public void initializeTabBar() {
        super.initializeTabBar();

        if (navigationBar != null) {

            // The title falls back to a fixed text only when getPlayer() returns null.
            navigationBar.setTheme(Enums.ThemeType.DARK);

            NavigationBarItem centerNavigationBarItem = navigationBar.getCenterNavigationBarItem();

            ObleliaApplication.updateBalance(getBaseActivity());
            if (getPlayer() == null) {
                centerNavigationBarItem.setText("Sosyal");
            }

            navigationBar.getLeftNavigationBarItem().setFontIcon("back").setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });

            navigationBar.getRightNavigationBarItem().setText(getString(R.string
                    .support_link_string)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The analytics event is sent before the live chat screen opens.
                    sendEvent("OpenSupport", "FromSingleFeed");
                    getLiveChatScreen();
                }
            });

            navigationBar.create();
        }
    }
}
