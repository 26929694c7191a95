/*
 * Shows the betting bulletin as a list of event sections with sticky headers, driven by three
 * chained choices: an event type spinner, an odd type spinner and a horizontal custom filter
 * gallery. Loading starts by fetching event types. Selecting an event type fills the odd types and
 * fetches that type's custom filters, and selecting a filter calls getEventsData, which requests
 * the bulletin for the three current choices. Each reply is cached in shared preferences under a
 * key built from the selection, together with its digest, so a later request can send the digest
 * and merge a partial reply into the cached data. A search mode in the navigation bar uses the
 * same reply handler but bypasses the cache, and pending deep-link URLs pre-select items as each
 * list arrives.
 */
package com.oblelia.oblelia_mobile_android.bulletin.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SnapHelper;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;

import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper;
import com.google.gson.Gson;
import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.ObleliaApplication;
import com.oblelia.oblelia_mobile_android.bulletin.adapters.BulletinAdapter;
import com.oblelia.oblelia_mobile_android.bulletin.adapters.BulletinData;
import com.oblelia.oblelia_mobile_android.bulletin.fragments.model.CustomFilter;
import com.oblelia.oblelia_mobile_android.bulletin.fragments.model.responses.CustomFilterResponse;
import com.oblelia.oblelia_mobile_android.bulletin.models.BulletinHeader;
import com.oblelia.oblelia_mobile_android.bulletin.models.requests.BulletinRequest;
import com.oblelia.oblelia_mobile_android.bulletin.models.responses.BulletinResponse;
import com.oblelia.oblelia_mobile_android.bulletin.models.responses.EventTypeResponse;
import com.oblelia.oblelia_mobile_android.bulletin.models.responses.MostBettingResponse;
import com.oblelia.oblelia_mobile_android.bulletin.models.responses._abstract.AbstractBulletinResponse;
import com.oblelia.oblelia_mobile_android.helpers.abstracts.models.AbstractModel;
import com.oblelia.oblelia_mobile_android.helpers.abstracts.models.AbstractResponse;
import com.oblelia.oblelia_mobile_android.helpers.adapters.CustomFilterGalleryAdapter;
import com.oblelia.oblelia_mobile_android.helpers.adapters.CustomSpinnerAdapter;
import com.oblelia.oblelia_mobile_android.helpers.adapters.interfaces.OnAdapterActionListener;
import com.oblelia.oblelia_mobile_android.helpers.bases.BaseActivity;
import com.oblelia.oblelia_mobile_android.helpers.bases.BaseFragment;
import com.oblelia.oblelia_mobile_android.helpers.components.CustomSpinner;
import com.oblelia.oblelia_mobile_android.helpers.components.OddView;
import com.oblelia.oblelia_mobile_android.helpers.enums.Fragments;
import com.oblelia.oblelia_mobile_android.helpers.interfaces.SearchActions;
import com.oblelia.oblelia_mobile_android.helpers.interfaces.listeners.ResponseListener;
import com.oblelia.oblelia_mobile_android.helpers.models.Event;
import com.oblelia.oblelia_mobile_android.helpers.models.EventType;
import com.oblelia.oblelia_mobile_android.helpers.models.OddType;
import com.oblelia.oblelia_mobile_android.helpers.models.responses.ErrorResponse;
import com.oblelia.oblelia_mobile_android.helpers.utils.NavigationBarItem;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;
import org.zakariya.stickyheaders.StickyHeaderLayoutManager;

import retrofit2.Call;

/**
 * Acts as its own listener for bulletin and search replies and for BulletinAdapter callbacks,
 * while event type and custom filter replies go to the inner listener classes.
 */
public class BulletinFragment extends BaseFragment<AbstractBulletinResponse> implements OnAdapterActionListener {

    private final Object lock = new Object();
    private CustomSpinnerAdapter<EventType> eventTypeAdapter;
    private CustomSpinnerAdapter<OddType> oddTypeAdapter;
    private CustomFilterGalleryAdapter customFilterAdapter;
    private ArrayList<OddType> oddTypeList;
    private ArrayList<CustomFilter> customFilterList;
    /**
     * Created eagerly because onAttach hands this field to the event type adapter; the event type
     * reply may later replace the reference with the server's list.
     */
    private ArrayList<EventType> eventTypeList = new ArrayList<>();
    private BulletinAdapter<? extends AbstractModel> bulletinAdapter;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Fallback odd type used when no event type is selected, and passed into the adapter's setList
     * alongside a real odd type list.
     */
    private OddType defaultOddType = new OddType("F","Tümü");
    private RecyclerView customFilterRecyclerView;
    private RecyclerView bulletinRecyclerView;
    /**
     * Shared by the static store helpers to write and read cached replies as JSON.
     */
    private static Gson gson = new Gson();
    private CustomSpinner eventTypeSpinner;
    private CustomSpinner oddTypeSpinner;
    private View filters;

    /**
     * Data currently shown; each getEventsData replaces it with the stored copy, which is null
     * when nothing is stored for the selection, and that null forces the next reply to be taken
     * whole.
     */
    private AbstractBulletinResponse bulletinCachedData = new BulletinResponse();

    /**
     * Snapshot of the three current choices, rebuilt on each getEventsData; its toString is the
     * cache key and its view type picks both the endpoint and the reply class.
     */
    private SelectionParameters selectionParameters;
    /**
     * didSearch marks search mode; customFilterViaEventType allows per-event-type filter requests
     * once the event type reply has arrived; oldState holds the enabled state last given to both
     * spinners; requested is set after a filter selection fetched data, so the odd type callback
     * that follows skips a second fetch.
     */
    private boolean didSearch = false,customFilterViaEventType = false, oldState = true, requested = false, filterLoaded = false;

    // A null parameter set clears the whole bulletin store
    public static void storeBulletinData( AbstractResponse bulletinData, @Nullable SelectionParameters parametes) {
        // Entries are keyed by SelectionParameters.toString, so each combination of event type,
        // odd type and filter has its own slot; for example ids 1, 5 and 3 give the key 1_5_3.
        SharedPreferences prefs = ObleliaApplication.getInstance().getSharedPreferences("Bulletin_Data");
        SharedPreferences.Editor prefsEditor = prefs.edit();
        if (parametes == null) {prefsEditor.clear();}
        if(parametes != null) {
            String json = gson.toJson( bulletinData );
            prefsEditor.putString( parametes.toString(), json );
        }
        // apply commits the edit without blocking the caller on the disk write.
        prefsEditor.apply();
    }

    public static AbstractBulletinResponse getBulletinDataFromStore(SelectionParameters parametes) {
        SharedPreferences prefs = ObleliaApplication.getInstance().getSharedPreferences("Bulletin_Data");
        // An absent key yields an empty string, which Gson turns into null, so a miss returns null
        // just as a parse failure does.
        String json = prefs.getString( parametes.toString(), "" );
        AbstractBulletinResponse data = null;
        try {
            // The target class follows the filter's view type, so a most-betting selection is read
            // back as MostBettingResponse and all others as BulletinResponse; any parse exception
            // is swallowed and null is returned.
            data = gson.fromJson( json, parametes.getViewClassType() );
        } catch (Exception ignored) { }

        return data;
    }

    public BulletinFragment() {
        setLayoutId( R.layout.fragment_bulletin_view);
    }

    @Override
    protected void setAnalyticsParams() {
        setScreenInfo(Fragments.bulletin);
        setEventCategory4GA("draw");
        setEventAction4GA("market");
    }

    private void getScreenData() {
        // Starts the whole load chain: the event type reply selects an event type, its listener
        // fetches custom filters, and the filter selection finally requests the bulletin.
        doRequest(getRequest_Impl().getEventType(),new EventTypeResponseListener());
    }

    @Override
    protected void initializeScreenObjects() {
        if(getView() != null) {
            filters = getView().findViewById(R.id.filters);
            eventTypeSpinner = getView().findViewById(R.id.spinner_event_type_bulletin);
            oddTypeSpinner = getView().findViewById(R.id.spinner_odd_group_bulletin);
            customFilterRecyclerView = getView().findViewById(R.id.custom_filter_gallery_bulletin);
            mSwipeRefreshLayout = getView().findViewById(R.id.swipeRefreshLayout);
            // The bulletin list sits inside the swipe layout, so pulling it down runs the refresh
            // listener set below.
            bulletinRecyclerView = mSwipeRefreshLayout.findViewById(R.id.event_list_bulletin);
            LinearLayoutManager horizontalLayoutManagaer
                    = new LinearLayoutManager(getBaseActivity(), LinearLayoutManager.HORIZONTAL, false);
            horizontalLayoutManagaer.setSmoothScrollbarEnabled( true);
            customFilterRecyclerView.setLayoutManager(horizontalLayoutManagaer);
            // Snaps the filter gallery to item starts after a fling, and the bulletin list below
            // to item tops.
            SnapHelper snapHelper = new GravitySnapHelper(Gravity.START);
            snapHelper.attachToRecyclerView(customFilterRecyclerView);
            customFilterRecyclerView.setOnFlingListener(snapHelper);

            snapHelper = new GravitySnapHelper(Gravity.TOP);
            snapHelper.attachToRecyclerView(bulletinRecyclerView);
            bulletinRecyclerView.setOnFlingListener(snapHelper);

            // Sticky section headers keep the current group's header pinned while its events
            // scroll past.
            bulletinRecyclerView.setLayoutManager(new StickyHeaderLayoutManager());

            mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // A refresh reloads event types, so every choice and the bulletin are fetched
                    // again through the chain; the indicator is stopped in the event type reply
                    // and again in the bulletin reply.
                    getScreenData();
                }
            });
            initAdapters();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Adapters are built here, before the view exists, so initAdapters can attach them once
        // initializeScreenObjects finds the views; the event type adapter is given the
        // eventTypeList field.
        eventTypeAdapter = new CustomSpinnerAdapter<>(getBaseActivity(), R.layout.event_type_spinner,eventTypeList,"eventType");
        oddTypeAdapter = new CustomSpinnerAdapter<>(getBaseActivity(), R.layout.event_type_spinner,new ArrayList<OddType>(),"oddType");
        customFilterAdapter = new CustomFilterGalleryAdapter(context);
        bulletinAdapter = new BulletinAdapter(context, this);
    }

    private void initAdapters() {
        // A placeholder set is shown until the first bulletin reply arrives.
        BulletinData<BulletinHeader<Event>> data = new BulletinResponse().getPlaceHolder();
        bulletinAdapter.setBulletinData(data);
        eventTypeSpinner.setAdapter(eventTypeAdapter);
        oddTypeSpinner.setAdapter(oddTypeAdapter);
        customFilterRecyclerView.setAdapter(customFilterAdapter);
        bulletinRecyclerView.setAdapter(bulletinAdapter);
    }

    @Override
    protected void designScreen() {
        final DisplayMetrics displayMetrics = new DisplayMetrics();
        getBaseActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Both drop-downs span the full screen width.
        eventTypeSpinner.setDropDownWidth(displayMetrics.widthPixels);
        oddTypeSpinner.setDropDownWidth(displayMetrics.widthPixels);

        eventTypeSpinner.setOnItemSelectedListener(new EventTypeItemSelectedListener());
        oddTypeSpinner.setOnItemSelectedListener(new OddTypeItemSelectedListener());

        // Listeners are set before loading, so the selections made by the replies drive the chain.
        getScreenData();
    }

    @Override
    public void designNoDataView() {

        noDataContent = getNoDataContent();
        // Search mode gets a no-results message; otherwise the message refers to the chosen
        // filter.
        if(didSearch) {
            noDataContent.setTitle("Herhangi Bir Sonuç Bulunamadı");
            noDataContent.setDescription("Arama kriterlerinize uygun etkinlik bulunmamaktadır!");
            noDataContent.setImageResId(R.drawable.no_data_face);
        }
        else {
            noDataContent.setTitle("Seçtiğiniz filtreye uygun etkinlik bulunmamaktadır!");
            noDataContent.setDescription(null);
            noDataContent.setImageResId(R.drawable.no_data_clock);
        }
    }

    public void getEventsData() {
        // The placeholder replaces the old rows at once, so stale events are not shown while the
        // request runs.
        bulletinAdapter.setBulletinData(new BulletinResponse().getPlaceHolder());
        showNoDataView(false);
        selectionParameters = new SelectionParameters();
        selectionParameters.setEventType( (EventType) eventTypeSpinner.getSelectedItem());
        selectionParameters.setOddType( (OddType) oddTypeSpinner.getSelectedItem());
        selectionParameters.setCustomFilter( customFilterAdapter.getSelectedItem());
        // Nothing is requested until all three choices exist, which needs event types, odd types
        // and custom filters to have loaded.
        if (selectionParameters == null || selectionParameters.getEventType() == null || selectionParameters.getOddType() == null || selectionParameters.getCustomFilter() == null) { return; }
        // The cache lookup uses the freshly built key; on a hit, its digest is sent with the
        // request, so the reply may come back as an update that onRetrofitSubmitted merges into
        // the cached data.
        bulletinCachedData = getBulletinDataFromStore( selectionParameters);
        if (bulletinCachedData != null) { selectionParameters.setDigestCode( bulletinCachedData.getCurrentDigest() ); }

        // The reply comes back to this fragment's onRetrofitSubmitted.
        doRequest(getFieldMapforView(new BulletinRequest( selectionParameters )), this);
    }

    @Override
    protected void onFragmentCreated(Bundle savedInstanceState) {
        super.onFragmentCreated(savedInstanceState);
    }

    @Override
    public JSONObject toJson() {
        // An empty string means that filter is left out of both the URL and the bundle.
        String gameFilter = "";
        String oddGroupsFilter = "";
        String customFilter = "";
        boolean playedRate = false;
        JSONObject json = getEventBundle4GA();

        try {
            json.put("action", "market");
            if (selectionParameters != null) {
                gameFilter = selectionParameters.getEventType().getUrl();
                oddGroupsFilter = selectionParameters.getOddType().getUrl();
                customFilter = selectionParameters.getCustomFilter().getUrl();
                playedRate = selectionParameters.isShowPercentage();
            }
            // Each non-empty filter adds one path segment, in the fixed order game, odd group,
            // custom filter; for example, base with game futbol, no odd group and custom populer
            // gives base/futbol/populer.
            String url = getFragmentUrl();
            if(!gameFilter.equals("")) {
                url += "/" + gameFilter;
                json.put("game_filter", gameFilter);
            }

            if(!oddGroupsFilter.equals("")) {
                url += "/" + oddGroupsFilter;
                json.put("oddgroups_filter", oddGroupsFilter);
            }

            if(!customFilter.equals("")) {
                url +=  "/" + customFilter;
                json.put("custom_filter",customFilter);
            }

            json.put("source", getEventAction4GA());
            json.put("url", url);
            // played_rate reflects the percentage switch as kept in the selection parameters.
            json.put("played_rate", playedRate);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    private Call getFieldMapforView(BulletinRequest request) {
        Call call;

        // View type 2 goes to the most-betting endpoint, and 1 or any other value to the regular
        // bulletin, matching the reply class chosen by getViewClassType.
        switch( selectionParameters.getViewType()) {
            case "2":
                call = getRequest_Impl().getMostBettingBulletin(request.getFieldMap());
                break;
            default:
                call = getRequest_Impl().getBulletin(request.getFieldMap());
        }
        return call;
    }

    @Override
    public void onRetrofitSubmitted(AbstractBulletinResponse response) {
        // Cleared here so the next odd type selection may fetch again.
        requested = false;

        if (response != null) {
            // Replace the cache unless the response is only a delta for the cached digest.
            // Search replies are shown as they are and never stored.
            boolean getDataFromResponse = didSearch || (bulletinCachedData == null) || response.getCurrentDigest().isEmpty() || response.isNew();
            if(getDataFromResponse) {
                bulletinCachedData = response;
                if (!didSearch) {
                    storeBulletinData( bulletinCachedData, selectionParameters );
                }
            }
            else {
                // Otherwise the reply is merged into the cached object; the merged result is not
                // written back to the store here.
                bulletinCachedData.checkUpdate( response );
            }
            mSwipeRefreshLayout.setRefreshing(false);

            // Rows are rebuilt from the cached data filtered by the current custom filter, for
            // both whole and merged replies.
            bulletinAdapter.setBulletinData(bulletinCachedData.getAdapterData( selectionParameters.getCustomFilter() ));

            // The analytics bundle is rebuilt for each reply, so the sent event and the adapter's
            // bundle reflect the current filters and switch state.
            bulletinAdapter.setEventBundle(toJson());
            getRakamHelper().sendEvent(getEventCategory4GA(), toJson());

            // Brings the selected filter card into view; this is skipped when the position is
            // negative.
            int position = customFilterAdapter.getSelectedItemPosition();
            if (position >= 0) {
                customFilterRecyclerView.smoothScrollToPosition(position);
            }

            // An empty rebuilt list shows the no-data view, whose text designNoDataView set for
            // search or filter mode.
            if (bulletinAdapter.getItemCount() > 0 ) {
                showNoDataView( false);
            }
            else {
                showNoDataView( true );
            }
            clearDeepLink();
        }
    }

    @Override
    protected void onBackOnline() {
        // Reconnecting reruns the full load chain.
        getScreenData();
    }

    @Override
    public void onRefreshedSection(int sectionIndex) {
    }

    @Override
    public void onRefreshedItem(int sectionIndex, int feedItemIndex) {
        // Rows redrawn by the adapter pick up the current percentage switch state.
        OddView.showPercentages(navigationBar.getPercentagesSwitch().isChecked());
    }

    @Override
    public void onRemovedSection(int sectionIndex) {
    }
    @Override
    public void onRemovedItem(int sectionIndex, int itemIndex) {
    }

    @Override
    public <T> void onExtraAction(T object) {
        // Forwards any extra row action object to the activity's checkNextBet.
        getBaseActivity().checkNextBet(object);
    }

    public ArrayList<EventType> getEventTypeList() {
        // Guards against a null list by creating a fresh empty one.
        if (eventTypeList == null) { eventTypeList = new ArrayList<>(); }
        return eventTypeList;
    }

    public void selectEventType() {
        if(eventTypeSpinner != null) {
            // Keeps the current position unless a pending deep-link event type URL matches an
            // item.
            int selectedItemIndex = eventTypeSpinner.getSelectedItemPosition();

            if( eventTypeUrl != null && !eventTypeUrl.isEmpty()) {
                for (int i = 0; i < getEventTypeList().size(); ++i) {
                    // Item URLs are lowercased before the compare, but eventTypeUrl is used as it
                    // is; a match empties the URL so it applies only once.
                    if( getEventTypeList().get(i).getUrl().toLowerCase().equals(eventTypeUrl)) {
                        selectedItemIndex = i;
                        eventTypeUrl = "";
                        break;
                    }
                }
            }
            // A selection change reaches EventTypeItemSelectedListener, which continues the chain
            // with odd types and custom filters.
            eventTypeSpinner.setSelection(selectedItemIndex, true );
        }
    }

    public void selectCustomFilter() {
        if(customFilterRecyclerView != null) {
            // Starts from the adapter's current position, which can be negative while nothing is
            // selected.
            int selectedItemIndex = customFilterAdapter.getSelectedItemPosition();

            if( customFilterUrl != null && !customFilterUrl.isEmpty()) {
                // With a pending filter URL but no filter list yet, nothing is selected and no
                // data is requested.
                if( customFilterList == null) {
                    return;
                }
                for (int i = 0; i < customFilterList.size(); ++i) {
                    if( customFilterList.get(i).getUrl().toLowerCase().equals( customFilterUrl)) {
                        selectedItemIndex = i;
                        customFilterUrl = "";
                        break;
                    }
                }
            }

            // A negative position falls back to the first filter.
            if(selectedItemIndex < 0) {
                selectedItemIndex = 0;
            }
            customFilterAdapter.setSelectedItemPosition( selectedItemIndex );
            // The gallery is a RecyclerView with no selection callback of its own, so the listener
            // is called directly with null views; this call leads to getEventsData.
            customFilterAdapter.getOnItemSelectListener().onItemSelected( null, null, selectedItemIndex, 0L );
        }
    }

    public void selectedOddType() {
        // Returns early while the odd type spinner is missing or empty.
        if(oddTypeSpinner == null || oddTypeSpinner.getCount() <= 0) {
            return;
        }

        int selectedItemIndex = oddTypeSpinner.getSelectedItemPosition();

        // The selection changes only while a deep-link odd type URL is pending; otherwise the
        // spinner keeps its position.
        if( oddTypeUrl != null && !oddTypeUrl.isEmpty()) {
            for (int i = 0; i < oddTypeList.size(); ++i) {
                if( oddTypeList.get(i).getUrl().toLowerCase().equals(oddTypeUrl)) {
                    selectedItemIndex = i;
                    oddTypeUrl = "";
                    break;
                }
            }
            // Clamps to the first item if the kept position lies outside the list.
            if(!(selectedItemIndex < oddTypeList.size() && selectedItemIndex >= 0)) {
                selectedItemIndex = 0;
            }
            oddTypeSpinner.setSelection(selectedItemIndex, true );
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        // Redraws all sections when the screen returns, and the deep-link check that follows may
        // open a single event.
        bulletinAdapter.notifyAllSectionsDataSetChanged();
        super.onResume();
        getContentDetailFragment();
    }

    @Override
    protected void tapTargetNextStep() {
        tapTarget = null;
        // The first guide key for which showTapTargetGuide is true picks the target, checked in
        // the order search, customFilter, moreEventButton.
        if(showTapTargetGuide("search")) {
            if (navigationBar == null || navigationBar.getLeftButton() == null) {
                return;
            }
            tapTarget = getTapTarget(navigationBar.getLeftButton(), R.string.guidence_search_text, 20);
        } else if( showTapTargetGuide("customFilter")) {
            // The app bar is expanded so the filter gallery is on screen before it is highlighted.
            appBar.setExpanded(true);
            if (customFilterRecyclerView == null) { return; }
            tapTarget = getTapTarget(customFilterRecyclerView, R.string.guidence_bulletin_filter_text);
        } else if( showTapTargetGuide("moreEventButton")) {
            // Scrolls the list to the top and looks up the more-event view only when the scroll
            // stops, then shows that target through the base step; if the view is not found, no
            // target is set.
            smoothScroller.setTargetPosition(0);
            smoothScroller.setListener(new SmoothScrollListener() {
                @Override
                public void onStop() {
                    View view = bulletinRecyclerView.findViewById(R.id.more_event_bulletin);
                    if (view != null) {
                        tapTarget = getTapTarget(view, R.string.guidence_event_detail_text, 0);
                        BulletinFragment.super.tapTargetNextStep();
                    }
                }

                @Override
                public void onStart() {

                }
            });
            this.bulletinRecyclerView.getLayoutManager().startSmoothScroll(smoothScroller);
        }
        // Runs for every branch; in the scroll branch tapTarget is still null here and is only set
        // later in onStop.
        super.tapTargetNextStep();
    }

    @Override
    protected void onAfterLogin() {
        // After login the bulletin is fetched again with the current choices.
        getEventsData();
    }

    @Override
    protected void getContentDetailFragment(){
        // A deep link with action mac-detayi opens the single event screen for the linked content
        // ids, then clears the deep link.
        if (actionType != null && actionType.equals("mac-detayi")){
            SingleEventFragment fragment= new SingleEventFragment();
            fragment.setContentId(contentId, extraContentId);
            getBaseActivity().startFragment( fragment );
            clearDeepLink();
        }
    }

    @Override
    public void initializeTabBar() {
        super.initializeTabBar();
        if (navigationBar != null) {
            navigationBar.getLeftNavigationBarItem().setCanSearch(new SearchActions() {
                @Override
                public void onSearch(String query) {
                    // Set before the request, so the reply is shown without touching the cache and
                    // the no-data text switches to the search wording.
                    didSearch = true;
                    designNoDataView();
                    try {
                        // The query is URL-encoded as UTF-8; if the encoding exception occurs, it
                        // is handled as an empty query.
                        doSearchRequest(URLEncoder.encode(query, "UTF-8"));
                    } catch (UnsupportedEncodingException e) {
                        onQueryEmpty();
                    }
                }

                @Override
                public void onSearchShown() {
                    didSearch = false;
                    // Opening search hides the filters and resets search mode until a query is
                    // sent.
                    filters.setVisibility(View.GONE);
                }

                @Override
                public void onSearchClosed() {
                    filters.setVisibility(View.VISIBLE);
                    // Only a search that actually ran replaced the rows, so only then is the
                    // filtered bulletin reloaded.
                    if(didSearch) {
                        getEventsData();
                    }
                    didSearch = false;
                    designNoDataView();
                }

                @Override
                public void onQueryEmpty() {
                  // Rows are cleared only in search mode, leaving the normal bulletin untouched.
                  if(didSearch) {
                      bulletinAdapter.clearFeedList();
                  }
                }
            });

            NavigationBarItem nbi = navigationBar.getCenterNavigationBarItem();
            ObleliaApplication.updateBalance( getBaseActivity() );
            if (getPlayer() == null) {
                nbi.setText("Bülten");
            }
            // Percentage display is a static OddView setting and is synced from the switch when
            // the bar is built.
            OddView.showPercentages(navigationBar.getPercentagesSwitch().isChecked());
            navigationBar.showPercentagesSwitch(true, new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    // The value is kept on the current selection for the played_rate analytics
                    // field, then applied to every row by a redraw.
                    if (selectionParameters != null) {
                        selectionParameters.setShowPercentage( b );
                    }
                    OddView.showPercentages(b);
                    bulletinAdapter.notifyAllSectionsDataSetChanged();
                }
            });
            navigationBar.create();
        }
    }

    private void doSearchRequest(String query) {
        // Search replies come back to the same handler as bulletin replies.
        doRequest(getRequest_Impl().search(query), this);
    }

    @Override
    public void onFragmentBeingClose() {
        // Closing is handled as a pause.
        onPause();
    }

    /**
     * Handles a custom filter choice: it records the choice, scrolls to it, enables or disables
     * the other spinners by the filter's view type, and requests the bulletin.
     */
    public class CustomFilterItemSelectedListener implements AdapterView.OnItemSelectedListener{
        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
            ((BaseActivity) activity).obleliaApp.sendEvent("Bulletin","SelectSortType", customFilterAdapter.getItem(position).getTitle());

            customFilterAdapter.setSelectedItemPosition( position );
            customFilterRecyclerView.smoothScrollToPosition( position );
            CustomFilter customFilter = customFilterAdapter.getSelectedItem();
            // Falls back to the first filter when the adapter reports no selection.
            if(customFilter == null) {
                customFilter = customFilterAdapter.getItem( 0 );
            }

            boolean viewBoolean;
            // View 2 disables the event and odd type spinners; 1 or any other value enables them.
            switch (customFilter.getView()) {
                case "2":
                    viewBoolean = false;
                    break;

                case "1":
                default:
                    viewBoolean = true;
                    break;
            }

            // Spinners are toggled and redrawn only when the state changes, starting from enabled.
            if( viewBoolean != oldState) {
                eventTypeSpinner.setEnabled( viewBoolean );
                oddTypeSpinner.setEnabled( viewBoolean );
                eventTypeAdapter.notifyDataSetChanged();
                oddTypeAdapter.notifyDataSetChanged();
                oldState = viewBoolean;
            }

            getEventsData();
            // Set after the fetch, so the odd type callback that may follow does not fetch again.
            requested = true;
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {

        }
    }

    private class OddTypeItemSelectedListener implements AdapterView.OnItemSelectedListener
    {
        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
            if(adapterView != null) {
                // Fetches only when no filter fetch just happened, no deep-link filter is pending
                // and a filter is selected; otherwise it clears the requested flag.
                if (!requested && (customFilterUrl == null || customFilterUrl.isEmpty()) && customFilterAdapter.getSelectedItem() != null ) {
                    BulletinFragment.this.getEventsData();
                } else {
                    requested = false;}
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {

        }
    }

    private class EventTypeItemSelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
            if(adapterView != null) {
                // The position is copied into the adapter so its getSelectedItem returns the
                // chosen type.
                eventTypeAdapter.setSelectedItemId(adapterView.getSelectedItemPosition());
                EventType eventType = eventTypeAdapter.getSelectedItem();
                if(eventType == null) {
                    // With no event type, the odd type list holds the default entry alone.
                    oddTypeList = new ArrayList<>();
                    oddTypeAdapter.clearList();
                    oddTypeAdapter.addList(defaultOddType);
                } else {
                    oddTypeList = eventType.getOddTypeList();
                    // A missing or empty list leaves the odd type spinner as it was.
                    if(oddTypeList != null && oddTypeList.size() > 0) {
                        oddTypeAdapter.setList(oddTypeList,defaultOddType,oddTypeSpinner);
                        selectedOddType();
                    }

                    // A type change fetches that type's custom filters only once the event type
                    // reply has arrived.
                    if(customFilterViaEventType) {
                        doRequest(getRequest_Impl().getCustomFilter4Bulletin(eventType.getId()), new CustomFilterResponseListener());
                    }
                }
                requested = false;
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {

        }
    }

    /**
     * Holds one set of bulletin choices plus the cached digest and the percentage switch; only the
     * three choices form the cache key.
     */
    public class SelectionParameters {
        private EventType eventType;
        private OddType oddType;

        private CustomFilter customFilter;
        private String digestCode;
        private boolean showPercentage;

        @Override
        public String toString() {
            String eventTypeStr = "null";
            String oddTypeStr = "null";
            String customFilterStr = "null";
            if (eventType != null) eventTypeStr = eventType.getId();
            if (oddType != null) oddTypeStr = oddType.getId();
            if (customFilter != null) customFilterStr = customFilter.getId();
            // Missing parts are written as the literal null; for example, event 1 with no odd type
            // and filter 3 gives 1_null_3.
            return eventTypeStr +"_"+ oddTypeStr +"_"+ customFilterStr;
        }

        String getViewType() {
            // A missing filter counts as view 1, the regular bulletin.
            return customFilter == null ? "1" : customFilter.getView();
        }

        public EventType getEventType() {
            return eventType;
        }

        void setEventType(EventType eventType) {
            this.eventType = eventType;
        }

        public OddType getOddType() {
            return oddType;
        }

        void setOddType(OddType oddType) {
            this.oddType = oddType;
        }

        public CustomFilter getCustomFilter() {
            return customFilter;
        }

        void setCustomFilter(@Nullable CustomFilter customFilter) {
            this.customFilter = customFilter;
        }

        Class<? extends AbstractBulletinResponse> getViewClassType() {
            Class<? extends AbstractBulletinResponse> aClass;
            switch( getViewType()) {
                case "2":
                    aClass = MostBettingResponse.class;
                    break;
                case "1":
                default:
                    aClass = BulletinResponse.class;
                    break;
            }
            return aClass;
        }

        public String getDigestCode() {
            return digestCode;
        }

        public void setShowPercentage(boolean b) { showPercentage = b;  }

        public boolean isShowPercentage() { return showPercentage; }

        void setDigestCode(String digestCode) {
            this.digestCode = digestCode;
        }
    }

    private class CustomFilterResponseListener implements ResponseListener<CustomFilterResponse> {
        @Override
        public void onRetrofitSubmitted(CustomFilterResponse response) {
            if(response != null) {
                // The list is kept for the deep-link lookup in selectCustomFilter, and the
                // selection listener is installed before the first selection is made.
                BulletinFragment.this.customFilterList = response.getCustomFilters();
                customFilterAdapter.setList(response);
                customFilterAdapter.setOnItemSelectListener(new CustomFilterItemSelectedListener());
                selectCustomFilter();
                filterLoaded = true;
            }
        }

        @Override
        public void onRetrofitFailed(Throwable t) {
            // Failures go to the fragment's shared error handling.
            BulletinFragment.this.onRetrofitFailed(t);
        }

        @Override
        public void onRetrofitSubmitError(ErrorResponse error) {
            BulletinFragment.this.onRetrofitSubmitError(error);
        }
    }

    private class EventTypeResponseListener implements ResponseListener<EventTypeResponse> {
        @Override
        public void onRetrofitSubmitted(EventTypeResponse response) {
            // The refresh indicator stops as soon as event types arrive.
            eventTypeList.clear();
            mSwipeRefreshLayout.setRefreshing(false);

            // A non-empty reply replaces both the list and the adapter's content; an empty one
            // only adds a single default type to the current list.
            if(response.getData().size() > 0) {
                eventTypeList = response.getData();
                eventTypeAdapter.setList(eventTypeList);
            } else {
                eventTypeList.add(0,new EventType("1","Futbol","football", defaultOddType));
            }

            // Turned on before selecting, so the resulting event type selection fetches its custom
            // filters.
            customFilterViaEventType = true;
            selectEventType();
        }

        @Override
        public void onRetrofitFailed(Throwable t) {
            BulletinFragment.this.onRetrofitFailed(t);
        }

        @Override
        public void onRetrofitSubmitError(ErrorResponse error) {
            // Turned on after an error too, so a later event type selection still fetches custom
            // filters.
            customFilterViaEventType = true;
            BulletinFragment.this.onRetrofitSubmitError(error);
        }
    }
}
