/*
 * Comments tab for an event: it loads the first page of comments, adds later pages as the user
 * scrolls, and places newly posted comments at the top. The shared feedList is replaced by the
 * first-page response, then extended by the paging listener and by sendComment. The first page is
 * handled by this fragment's own onRetrofitSubmitted, later pages by
 * CommentPaginationResponseListener, and posting by an inline listener. The adapter is created in
 * onAttach so it already exists when the base class binds the list and calls initAdapters.
 */
package com.oblelia.oblelia_mobile_android.bulletin.fragments;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.helpers.components.CustomEditText;
import com.oblelia.oblelia_mobile_android.helpers.enums.Fragments;
import com.oblelia.oblelia_mobile_android.helpers.interfaces.listeners.EndlessRVScrollListener;
import com.oblelia.oblelia_mobile_android.helpers.interfaces.listeners.ResponseListener;
import com.oblelia.oblelia_mobile_android.helpers.models.NoDataContent;
import com.oblelia.oblelia_mobile_android.helpers.models.responses.ErrorResponse;
import com.oblelia.oblelia_mobile_android.social.adapters.SocialAdapter;
import com.oblelia.oblelia_mobile_android.social.models.responses.SingleFeedResponse;
import com.oblelia.oblelia_mobile_android.social.models.responses.SocialResponse;

import org.zakariya.stickyheaders.StickyHeaderLayoutManager;

import retrofit2.Call;

public class SingleEventCommentsFragment extends SingleEventBottomFragment<SocialAdapter, SocialResponse> {

    public SingleEventCommentsFragment() {
        // Runs after the base constructor, so this layout replaces the base layout id.
        setLayoutId(R.layout.fragment_single_event_bottom_comment_feed_view);
        setScreenInfo(Fragments.singleEventComments);
    }

    protected void setAnalyticsParams() {
        // Restores this tab's screen info before the base sets the analytics action.
        setScreenInfo(Fragments.singleEventComments);
        super.setAnalyticsParams();
    }

    @Override
    public void designNoDataView() {
        NoDataContent noDataContent = getNoDataContent();
        noDataContent.setBackgroundColor(R.color.feedBackgroundColor);
        noDataContent.setTitle("Yorum Bulunmamaktadır");
        noDataContent.setDescription("Etkinliğe ilk yorum yapan siz olun!");
        noDataContent.setImageResId(R.drawable.no_data_clock);
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Creating the adapter on attach ensures it is set before initializeScreenObjects, so the
        // base initAdapters can attach it.
        setAdapter(new SocialAdapter(context));
    }

    @Override
    protected void initializeScreenObjects() {
        // The base call must come first, because it binds the RecyclerView and layout manager used
        // just below.
        super.initializeScreenObjects();
        getRecylerView().addOnScrollListener(new EndlessRVCommentScrollListener(getLayoutManager()) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // Page 1 is skipped because getScreenData already loads the first page. Later
                // pages pass feedList.getLast() as "last", which needs feedList to have been
                // filled by the first response.
                if (page > 1)
                    getCommentsData(detailId, feedList.getLast());
            }
        });
    }


    @Override
    public void getScreenData() {
        getCommentsData(detailId);
    }

    void sendComment(final CustomEditText shareCommentBox) {
        // Nothing is sent without a non-empty event id and non-empty comment text.
        if (!getEventId().equals("") && shareCommentBox != null) {
            String comment = shareCommentBox.getText().toString();
            if (!comment.equals("")) {
                Call<SingleFeedResponse> call = getApiService().getApiServiceInterfaces().addEventFeed(getEventId(), getGameId(), comment);
                getApiService().doRequest(call, new ResponseListener<SingleFeedResponse>() {
                    @Override
                    public void onRetrofitSubmitted(SingleFeedResponse response) {
                        // Only on a true status is the box cleared and the new feed inserted at
                        // index 0 of feedList, followed by notifyItemInserted(0). Failures and
                        // error responses are not acted on.
                        if (response.isStatus()) {
                            shareCommentBox.setText("");
                            feedList.addFeed(response.getAdapterData().getFeed(), 0);
                            getAdapter().setFeedData(feedList);
                            getAdapter().setEventBundle(toJson());
                            getAdapter().notifyItemInserted(0);
                            showNoDataView(false);
                            closeKeyboard(shareCommentBox);
                        }
                    }

                    @Override
                    public void onRetrofitFailed(Throwable throwable) {
                    }

                    @Override
                    public void onRetrofitSubmitError(ErrorResponse errorResponse) {
                    }
                });
            }
        }
    }

    private void getCommentsData(String rId) {
        // The first page uses an empty "last" and is handled by this fragment's
        // onRetrofitSubmitted, which replaces feedList.
        getCommentsData(rId, "", (ResponseListener) this);
    }

    private void getCommentsData(String rId, String last) {
        // Later pages go to the paging listener, which appends to feedList instead of replacing
        // it.
        getCommentsData(rId, last, new CommentPaginationResponseListener());
    }

    private void getCommentsData(String rId, String last, ResponseListener responseListener) {
        doRequest(getRequest_Impl().getSingleEventComments(rId, last), responseListener);
    }


    @Override
    public void getData() {
        super.getData();
        // Calls showNoDataView again with the current visibility, so the parent toolbar's collapse
        // flags match what the base getData left on screen.
        showNoDataView(noDataView.getVisibility() == View.VISIBLE);
    }

    @Override
    public void onRetrofitSubmitted(SocialResponse response) {
        if (response != null) {
            feedList = response.getAdapterData();
            // An empty first page clears the adapter and shows the no-data view; a null response
            // also shows it.
            if (feedList.getFeeds().size() < 1) {
                getAdapter().setFeedData(null);
                initializeNoDataView();
                showNoDataView(true);
            } else {
                getAdapter().setFeedData(feedList);
                getAdapter().setEventBundle(toJson());
                showNoDataView(false);
            }
        } else {
            showNoDataView(true);
        }
    }


    /**
     * Its only role is to accept the StickyHeaderLayoutManager; onLoadMore is left to the inline
     * subclass in initializeScreenObjects.
     */
    abstract private class EndlessRVCommentScrollListener extends EndlessRVScrollListener {
        EndlessRVCommentScrollListener(StickyHeaderLayoutManager layoutManager) {
            super(layoutManager);
        }

    }


    private class CommentPaginationResponseListener extends SingleEventBottomResponseListener<SocialResponse> {

        @Override
        public void onRetrofitSubmitted(SocialResponse response) {
            if (response != null) {
                // Each page is appended to the existing feedList and the whole list is passed to
                // the adapter again; a null page is ignored.
                feedList.addAll(response.getAdapterData());
                getAdapter().setFeedData(feedList);
                getAdapter().setEventBundle(toJson());
                showNoDataView(false);
            }
        }
    }

}
