/*
 * Lists players for one of six relations chosen by listType: best ranks for a filter, who liked or
 * commented on a feed item, followers, followings and pending follow requests. A caller configures
 * it with a who* builder or the setters before it is shown. designScreen then creates the adapter
 * and requests the first page. The fragment's own onRetrofitSubmitted replaces the list, refreshes
 * the follow-tab counts and attaches the endless scroll listener. Later pages go through
 * endlessScrollListener, which appends to playerList and advances the lastItem cursor. The bottom
 * navigation bar is hidden while a non-best-ranks list is resumed and shown again on pause,
 * destroy or close.
 */
package com.oblelia.oblelia_mobile_android.social.fragments;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.helpers.CommonFunctions;
import com.oblelia.oblelia_mobile_android.helpers.adapters.CustomListAdapter;
import com.oblelia.oblelia_mobile_android.helpers.bases.BaseFragment;
import com.oblelia.oblelia_mobile_android.helpers.components.CustomTextView;
import com.oblelia.oblelia_mobile_android.helpers.enums.Enums;
import com.oblelia.oblelia_mobile_android.helpers.interfaces.listeners.EndlessScrollListener;
import com.oblelia.oblelia_mobile_android.helpers.interfaces.listeners.SimpleResponseListener;
import com.oblelia.oblelia_mobile_android.helpers.models.views.Player;
import com.oblelia.oblelia_mobile_android.social.models.responses.PlayerListResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PlayerListFragment extends BaseFragment<PlayerListResponse> {
    private ListView playerListView;
    private LinearLayout noDataView;

    /**
     * The list the adapter shows. Each first-page response replaces it and each further page
     * extends it.
     */
    private ArrayList<Player> playerList = new ArrayList<>();

    private CustomListAdapter<Player> playerAdapter;

    private CustomTextView noDataText;

    /**
     * Cursor the server returns for the last loaded item. Every list type except BESTRANKS sends
     * it to get the next page.
     */
    private String lastItem;
    /**
     * Forced to at least 1 after each non-empty first page.
     */
    private int numberOfItemInPage;

    /**
     * Its meaning depends on listType: the feed item id for likes and comments, the user id for
     * the follow lists, and the filter id for best ranks.
     */
    private String contentId;
    private String menuId;
    /**
     * Stays null until a builder or setListType sets it. While it is null, getList sends no
     * request.
     */
    private Enums.ListTypes_Who listType;

    public PlayerListFragment() {
        // Required empty public constructor
        setLayoutId(R.layout.fragment_player_list_social);
    }

    @Override
    protected void setAnalyticsParams() {
    }

    @Override
    public String getContentId() {
        return contentId;
    }

    @Override
    protected void initializeScreenObjects() {
        playerListView = (ListView) getView().findViewById(R.id.player_list_social);
        noDataView = (LinearLayout) getView().findViewById(R.id.no_data_view);
        // noDataText is looked up only when the layout contains a no-data view.
        if (noDataView != null) {
            noDataText = (CustomTextView) noDataView.findViewById(R.id.title_no_data);
        }
    }

    @Override
    protected void designScreen() {

        // Pending follow requests use a different row tag from every other list type. The adapter
        // starts with the player list of a newly built, unfilled PlayerListResponse and gets real
        // rows from the first response.
        if (listType == Enums.ListTypes_Who.WAITS) {
            playerAdapter = new CustomListAdapter<>(getBaseActivity(), R.layout.player_list_item_social, new PlayerListResponse().getPlayerList(), "waiting_player", getSource());
        } else {
            playerAdapter = new CustomListAdapter<>(getBaseActivity(), R.layout.player_list_item_social, new PlayerListResponse().getPlayerList(), "player", getSource());
        }

        playerListView.setAdapter(playerAdapter);

        getList();
    }

    private void getList() {
        // First page: an empty cursor and page 1. The fragment's own onRetrofitSubmitted receives
        // the answer through getResponseListener.
        getList("", 1, new SimpleResponseListener<PlayerListResponse>(this, getResponseListener()));
    }

    /**
     * Only BESTRANKS pages by number, together with menuId; the other five types page by the
     * lastItem cursor. Each branch also sets the matching no-data text, so the text fits the last
     * request made.
     */
    private void getList(String last, int pageNumber, SimpleResponseListener responseListener) {
        if (listType != null) {
            switch (listType) {
                case BESTRANKS:
                    doRequest(getRequest_Impl().getBestRanks(contentId, menuId, pageNumber), responseListener, true);
                    noDataText.setText("Seçtiğiniz kriterlerde sonuç bulunamadı.");
                    break;
                case LIKES:
                    doRequest(getRequest_Impl().getFeedLikes(contentId, last), responseListener, true);
                    noDataText.setText("Henüz Tuttum işaretleyen yok");
                    break;
                case COMMENTS:
                    doRequest(getRequest_Impl().getFeedComments(contentId, last), responseListener, true);
                    noDataText.setText("Henüz yorum yapan yok");
                    break;
                case FOLLOWERS:
                    doRequest(getRequest_Impl().getFollower(contentId, last), responseListener, true);
                    noDataText.setText("Kimseyi takip etmiyorsun");
                    break;
                case FOLLOWINGS:
                    doRequest(getRequest_Impl().getFollowing(contentId, last), responseListener, true);
                    noDataText.setText("Kimse seni takip etmiyor");
                    break;
                case WAITS:
                    doRequest(getRequest_Impl().getWaiting(contentId, last), responseListener, true);
                    noDataText.setText("Henüz takip isteğin yok");
                    break;
            }
        }
    }

    @Override
    public JSONObject toJson() {
        // customfilter is the screen title, and tab is added only for a non-empty menuId. The url,
        // however, always ends with menuId: for example, fragment URL "u", title "t" and menuId
        // "3" give "u/t/3".
        JSONObject eventBundle = super.toJson();
        try {
            String customFilter = getTitle();
            eventBundle.put("customfilter", customFilter);
            if (menuId != null && !menuId.isEmpty())
                eventBundle.put("tab", menuId);
            eventBundle.put("url", getFragmentUrl() + "/" + customFilter + "/" + menuId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return eventBundle;
    }

    @Override
    public void initializeTabBar() {
        super.initializeTabBar();

        // Sets a fixed center title and a back icon that calls onBackPressed, then builds the bar.
        if (navigationBar != null) {
            navigationBar.getCenterNavigationBarItem().setText("Sosyal");
            navigationBar.getLeftNavigationBarItem().setFontIcon("back").setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
            navigationBar.create();
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // onPause, onDestroy and onFragmentBeingClose each restore the bottom bar that onResume
        // may have hidden.
        getBaseActivity().setBottomNavigationBarVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getBaseActivity().setBottomNavigationBarVisibility(View.VISIBLE);
    }

    @Override
    public void onFragmentBeingClose() {
        getBaseActivity().setBottomNavigationBarVisibility(View.VISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Best-ranks lists keep the bottom bar; every other list type hides it while on screen.
        if (listType != null && !listType.equals(Enums.ListTypes_Who.BESTRANKS)) {
            getBaseActivity().setBottomNavigationBarVisibility(View.GONE);
        }

        if (getRootView() != null) {
            getRootView().clearFocus();
        }
    }

    @Override
    protected void onAfterLogin() {
        getList();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onRetrofitSubmitted(PlayerListResponse model) {
        // The no-data view is shown first and hidden only when the response has at least one
        // player. A null or empty response leaves it visible.
        noDataView.setVisibility(View.VISIBLE);

        if (model != null) {
            // Scrolls back to the top because this response replaces the whole list rather than
            // appending to it.
            playerListView.scrollTo(0, 0);
            playerList = model.getPlayerList();
            PlayerListResponse.Counts counts = model.getCounts();

            // Tab counts are redrawn only for the three follow lists, and only while the fragment
            // is attached, since reDesignTabs reads resources and the parent's TabLayout.
            if (isAdded()) {
                switch (listType) {
                    case FOLLOWERS:
                    case FOLLOWINGS:
                    case WAITS:
                        reDesignTabs(counts);
                        break;
                }
            }

            if (playerList.size() > 0) {
                noDataView.setVisibility(View.GONE);

                lastItem = model.getLastItem();
                numberOfItemInPage = model.getNumberOfItemsInPage();
                if (numberOfItemInPage == 0) {
                    numberOfItemInPage++;
                }

                playerAdapter.setList(playerList);

                playerAdapter.notifyDataSetChanged();

                // The endless listener is attached only after a non-empty first page, so an empty
                // list never asks for more.
                playerListView.setOnScrollListener(endlessScrollListener);
            }
        }
    }

    /**
     * Writes the counts into the parent's follow tabs. Tab i is paired with entry i of
     * R.array.follow_tabs, whose first three entries map to the following, followers and waiting
     * counts, so the tab order must match the array. A tab is rewritten only while its text still
     * equals the count-less form StringFormat(name, ""), so tabs already showing a count are left
     * alone. The selected tab is then restyled in blue through designText.
     */
    private void reDesignTabs(PlayerListResponse.Counts counts) {
        final TabLayout tabLayout = getTabbedFragment().getTabLayout();

        final Map<String, Integer> tabStringCount = new HashMap<>();

        final String[] tabNamesArray = getResources().getStringArray(R.array.follow_tabs);

        tabStringCount.put(tabNamesArray[0], counts.getFollowing()); //takip
        tabStringCount.put(tabNamesArray[1], counts.getFollowers()); //takipçi
        tabStringCount.put(tabNamesArray[2], counts.getWaiting()); //istek

        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tabLayoutTab = tabLayout.getTabAt(i);

            if (tabLayoutTab != null) {
                String stringByNumber = CommonFunctions.StringFormat(tabNamesArray[i], "");

                if (stringByNumber != null && tabLayoutTab.getText() != null &&
                        tabLayoutTab.getText().equals(stringByNumber)) {
                    tabLayoutTab.setText(CommonFunctions.StringFormat(tabNamesArray[i], tabStringCount.get(tabNamesArray[i])));

                    if (tabLayoutTab.isSelected()) {
                        tabLayoutTab.setText(CommonFunctions.designText(getContext(), tabLayoutTab.getText().toString(), String.valueOf(tabStringCount.get(tabNamesArray[tabLayoutTab.getPosition()])), R.color.blue));
                    }
                }
            }
        }

        // Keeps the tab styling in step with selection. A newly selected tab is rebuilt in blue
        // from its text and count; an unselected one returns to the plain formatted name with its
        // count. Both use the counts captured from this response.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                tab.setText(CommonFunctions.designText(getContext(), tab.getText().toString(), String.valueOf(tabStringCount.get(tabNamesArray[tab.getPosition()])), R.color.blue));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.setText(CommonFunctions.StringFormat(tabNamesArray[tab.getPosition()], tabStringCount.get(tabNamesArray[tab.getPosition()])));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @Override
    protected void onBackOnline() {

    }

    /**
     * Loads further pages with the current cursor and page number. Its response listener appends
     * to playerList, moves lastItem forward and rebinds the adapter, then hands the response to
     * the base listener. It returns true on each call.
     */
    final EndlessScrollListener endlessScrollListener = new EndlessScrollListener() {
        @Override
        public boolean onLoadMore(int page, int totalItemsCount) {
            getList(lastItem, page, new SimpleResponseListener<PlayerListResponse>(PlayerListFragment.this) {
                @Override
                public void onRetrofitSubmitted(PlayerListResponse inServiceModel) {
                    if (inServiceModel != null) {
                        playerList.addAll(inServiceModel.getPlayerList());

                        lastItem = inServiceModel.getLastItem();

                        playerAdapter.setList(playerList);
                        playerAdapter.notifyDataSetChanged();
                    }

                    super.onRetrofitSubmitted(inServiceModel);
                }
            });
            return true;
        }
    };

    public PlayerListFragment whoLikes(String clickedContentId) {
        contentId = clickedContentId;
        listType = Enums.ListTypes_Who.LIKES;
        // The fragment URL joins the list type's string form, contentId and menuId. menuId is
        // whatever it holds when this method runs.
        setFragmentUrl(listType + "_" + contentId + "_" + menuId);
        return this;
    }

    public PlayerListFragment whoComments(String clickedContentId) {
        contentId = clickedContentId;
        listType = Enums.ListTypes_Who.COMMENTS;
        setFragmentUrl(listType + "_" + contentId + "_" + menuId);
        return this;
    }

    /**
     * For example, whoBestRanks("7", "3") sets contentId "7" and menuId "3". getList then asks for
     * best ranks for filter 7 and menu 3 at the requested page.
     */
    public PlayerListFragment whoBestRanks(String filterId, String filterMenuItemId) {
        contentId = filterId;
        menuId = filterMenuItemId;
        listType = Enums.ListTypes_Who.BESTRANKS;

        setFragmentUrl(listType + "_" + contentId + "_" + menuId);
        return this;
    }

    @Override
    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setMenuId(String menuId) {
        this.menuId = menuId;
    }

    public void setListType(Enums.ListTypes_Who listType) {
        this.listType = listType;
    }

    /**
     * The three follow builders set no fragment URL, unlike whoLikes, whoComments and
     * whoBestRanks.
     */
    public PlayerListFragment whoFollowers(String userId) {
        contentId = userId;
        listType = Enums.ListTypes_Who.FOLLOWERS;
        return this;
    }

    public PlayerListFragment whoFollowings(String userId) {
        contentId = userId;
        listType = Enums.ListTypes_Who.FOLLOWINGS;
        return this;
    }

    public PlayerListFragment whoWaits(String userId) {
        contentId = userId;
        listType = Enums.ListTypes_Who.WAITS;
        return this;
    }

    /**
     * Maps each of the six list types to the source tag the adapter receives in designScreen.
     */
    private String getSource() {
        String source = null;

        switch (listType) {
            case BESTRANKS:
                source = "bestof";
                break;
            case LIKES:
                source = "likes";
                break;
            case COMMENTS:
                source = "comments";
                break;
            case FOLLOWERS:
                source = "followers";
                break;
            case FOLLOWINGS:
                source = "followings";
                break;
            case WAITS:
                source = "waiting";
                break;
        }

        return source;
    }

}
