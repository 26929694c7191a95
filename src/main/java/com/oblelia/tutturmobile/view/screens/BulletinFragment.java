/*
 * Shows the event list for one bulletin type at a time and picks a header layout, toolbar buttons
 * and a list adapter to match that type. Event lists are cached per sport on the application
 * object. When a sport has no cached list, a BulletinServiceTask fetches it. Each result then goes
 * through a BulletinFilterAndSortTask before createListAdapter builds the adapter. The static
 * bulletinSortFilterFieldsObject holds the chosen order, league, date and type, and the
 * filter-screen result, the fetch callbacks and the search all read it. The flow starts with
 * fragmentCreated, which leads to initializeScreen and then changeGameType; after that, the
 * resume, pause and search-box callbacks keep the list current.
 */
package com.oblelia.tutturmobile.view.screens;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.tutturmobile.ObleliaApplication;
import com.oblelia.tutturmobile.helpers.BulletinFilterAndSortTask;
import com.oblelia.tutturmobile.helpers.BulletinServiceStateListener;
import com.oblelia.tutturmobile.helpers.BulletinServiceTask;
import com.oblelia.tutturmobile.helpers.BulletinSortFilterFieldsObject;
import com.oblelia.tutturmobile.helpers.BulletinSpecialEventObject;
import com.oblelia.tutturmobile.helpers.Enums;
import com.oblelia.tutturmobile.helpers.LoadingProgress;
import com.oblelia.tutturmobile.helpers.adapters.BulletinBaseListAdapter;
import com.oblelia.tutturmobile.helpers.adapters.BulletinBasketballHRListAdapter;
import com.oblelia.tutturmobile.helpers.adapters.BulletinBasketballMRListAdapter;
import com.oblelia.tutturmobile.helpers.adapters.BulletinBasketballMRWOHListAdapter;
import com.oblelia.tutturmobile.helpers.adapters.BulletinBasketballOUListAdapter;
import com.oblelia.tutturmobile.helpers.adapters.BulletinBasketballSFListAdapter;
import com.oblelia.tutturmobile.helpers.adapters.BulletinBasketballSRListAdapter;
import com.oblelia.tutturmobile.helpers.adapters.BulletinFootballDCListAdapter;
import com.oblelia.tutturmobile.helpers.adapters.BulletinFootballGNGListAdapter;
import com.oblelia.tutturmobile.helpers.adapters.BulletinFootballGSListAdapter;
import com.oblelia.tutturmobile.helpers.adapters.BulletinFootballHRListAdapter;
import com.oblelia.tutturmobile.helpers.adapters.BulletinFootballMRListAdapter;
import com.oblelia.tutturmobile.helpers.adapters.BulletinFootballOUListAdapter;
import com.oblelia.tutturmobile.helpers.adapters.BulletinFootballSFListAdapter;
import com.oblelia.tutturmobile.helpers.adapters.BulletinFootballSRListAdapter;
import com.oblelia.tutturmobile.helpers.adapters.BulletinHandballDCListAdapter;
import com.oblelia.tutturmobile.helpers.adapters.BulletinHandballMRListAdapter;
import com.oblelia.tutturmobile.helpers.adapters.BulletinSpecialListAdapter;
import com.oblelia.tutturmobile.helpers.adapters.BulletinVolleyballMRListAdapter;
import com.oblelia.tutturmobile.helpers.interfaces.ServiceStateListener;
import com.oblelia.tutturmobile.service.call.BulletinEvent;
import com.oblelia.tutturmobile.service.call.BulletinSpecialEventGame;
import com.oblelia.tutturmobile.view.base.BaseFragment;
import com.oblelia.tutturmobile.view.component.CustomEditText;
import com.oblelia.tutturmobile.view.component.CustomNavigationBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;

public class BulletinFragment extends BaseFragment implements
		BulletinServiceStateListener {

	/**
	 * Set in fragmentCreated, so it holds the most recently created fragment, and getInstance
	 * returns null until one has been created.
	 */
	private static BulletinFragment instance;

	public static BulletinFragment getInstance() {
		return instance;
	}

	@Override
	protected int setResourceID() {
		// Every view that initializeScreen looks up by id comes from this layout.
		return R.layout.bulletin_view;
	}

	private Activity activity;												// activity
	/**
	 * The current type decides the header, the toolbar buttons, the adapter class, which search
	 * runs, and which cached list getEventList returns. initializeScreen replaces this default.
	 */
	private Enums.BulletinType bulletinType = Enums.BulletinType.Football_MR;	// bulletin
																			// type
	private RelativeLayout bulletinTopHeaderPanel;
	/**
	 * Each change to its text rebuilds the list through mTextEditorWatcher, including when the
	 * text is cleared.
	 */
	private CustomEditText searchBox;
	private ListView bulletinListView;										// bulletin
																			// list
																			// view
	private ImageView filterButton, similarBetsButton;										// filter
																			// button
																			// images
	private LinearLayout bulletinNoEventPanel;								// no
																			// event
																			// panel
	private LayoutInflater inflator;

	/**
	 * After createListAdapter or searchForSpecial runs, at most one of these two adapter fields is
	 * non-null. Both are nulled first, then at most one is set for the current type.
	 */
	private BulletinBaseListAdapter bulletinBaseListAdapter;
	private BulletinSpecialListAdapter bulletinSpecialListAdapter;

	/**
	 * onActivityResult switches only on the OK code. A cancel result still updates the filter
	 * button image but leaves the list as it is.
	 */
	public final static int BULLETIN_RESULT_WITH_OK = 800001;
	public final static int BULLETIN_RESULT_WITH_CANCEL = 800002;

	/**
	 * Holds the last list that a filter task produced. searchTask does not update it, so clearing
	 * the search box brings back the list as it was before the search.
	 */
	private ArrayList<BulletinEvent> lastFilteredEvents;
	/**
	 * Because this field is public and static, it outlives any one fragment and can be changed
	 * from outside this class. onActivityResult reads it after the filter screen returns.
	 */
	public static BulletinSortFilterFieldsObject bulletinSortFilterFieldsObject;

	@Override
	protected void fragmentCreated(Bundle savedInstanceState) {
		// Assigned before initializeScreen runs, so getInstance already returns this fragment
		// while the first fetch is running.
		instance = this;
		// Kept for the BulletinFilterAndSortTask constructors, which take it as their first
		// argument.
		activity = getBaseActivity();
		inflator = LayoutInflater.from(getBaseActivity());

		// getView() must already return the inflated layout here, because initializeScreen finds
		// every widget through it.
		initializeScreen();
	}

	private void initializeScreen() {

		// Resets the application's playedCouponFromFollow to an empty string each time the screen
		// is built.
		ObleliaApplication.getInstance().playedCouponFromFollow = "";

		
		bulletinType = Enums.BulletinType.Basketball_MR;
		bulletinTopHeaderPanel = (RelativeLayout) getView().findViewById(
				R.id.bulletinTopHeaderPanel);
		bulletinListView = (ListView) getView().findViewById(
				R.id.bulletinListView);
		filterButton = (ImageView) getView().findViewById(R.id.filterButton);
		similarBetsButton = (ImageView) getView().findViewById(
				R.id.similarBetsButton);
		bulletinNoEventPanel = (LinearLayout) getView().findViewById(
				R.id.bulletinNoEventPanel);
		searchBox = (CustomEditText) getView().findViewById(R.id.searchBox);
		searchBox.setHintTextColor(getBaseActivity().getResources().getColor(R.color.profile_info_text_color));
		// The watcher field is set when the fragment is constructed, so it exists before this
		// registration. It only reaches searchBox when the text changes.
		searchBox.addTextChangedListener(mTextEditorWatcher);

		

		// Opens FilterSortView for a result with request code 10000. onActivityResult never checks
		// the request code, only the result code.
		filterButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent filterSortViewIntent = new Intent(getBaseActivity(),
						FilterSortView.class);
				startActivityForResult(filterSortViewIntent, 10000);
				getBaseActivity().overridePendingTransition(
						R.anim.slide_in_bottom, R.anim.empty_anim);
			}
		});
		
		
		// Opens MultibetFragment. changeControlPanel shows this button only for football types.
		similarBetsButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				MultibetFragment multibetFragment = new MultibetFragment();
				getBaseActivity().startFragment(multibetFragment, false, true);
			}
		});

		
		// The starting type comes from the deep link. changeGameType then sets the header, the
		// data, the title and the filter object together.
		bulletinType = getGameType();	
		changeGameType(bulletinType);
	}
	
	/**
	 * Checks the stored deep link for "football", then "basketball", then "special", and the first
	 * match wins. For example, a link containing both "basketball" and "special" gives
	 * Basketball_MR, and a link with none of these words gives Football_MR. The link is cleared
	 * afterwards, so later screens start on football unless a new link is stored.
	 */
	private Enums.BulletinType getGameType()
	{
		Enums.BulletinType selectedGameType = Enums.BulletinType.Football_MR;
		String deepLinkUrl = ObleliaApplication.getInstance().BulletinDeepLink;
		if(deepLinkUrl.contains("football"))
		{
			selectedGameType = Enums.BulletinType.Football_MR;
		}
		else if(deepLinkUrl.contains("basketball"))
		{
			selectedGameType = Enums.BulletinType.Basketball_MR;
		}
		else if(deepLinkUrl.contains("special"))
		{
			selectedGameType = Enums.BulletinType.Special;
		}
		ObleliaApplication.getInstance().BulletinDeepLink = "";
		return selectedGameType;
	}
	
	/**
	 * Runs on every resume. The navigation bar belongs to the hosting MainView and is shared, so
	 * this fragment has to set up the left menu toggle, the right button and the title again each
	 * time.
	 */
	private void initializeTabBar()
	{
		((MainView) getActivity()).getNavigationBarInstance()
		.setNavigationBarLeftImage(
				R.drawable.navigation_bar_toggle_menu_button);
		((MainView) getActivity()).getNavigationBarInstance()
				.setLeftNavigationItemClickListener(new CustomNavigationBar.LeftNavigationItemClickListener() {
					@Override
					public void onLeftItemClick() {
						getBaseActivity().getSlidingMenuBuilderBase()
								.getSlidingMenu().toggle();
					}
				});
		
		// The login state is read at resume time, so after a user logs in elsewhere the right
		// button changes from login to notifications.
		if (ObleliaApplication.getInstance().getUserState().isAuthenticated()) {
			((MainView) getActivity())
					.getNavigationBarInstance()
					.setNavigationBarRightImage(
							R.drawable.navigation_bar_notification_button);
			((MainView) getActivity())
					.getNavigationBarInstance()
					.setRightNavigationItemClickListener(
							new CustomNavigationBar.RightNavigationItemClickListener() {
								@Override
								public void onRightItemClick() {
									Intent myListViewIntent = new Intent(
											getBaseActivity(),
											NotificationView.class);
									getBaseActivity().startActivity(myListViewIntent);
									getBaseActivity().overridePendingTransition(
											R.anim.slide_in_bottom,
											R.anim.empty_anim);
								}
							});
		} else {
			((MainView) getActivity())
					.getNavigationBarInstance()
					.setNavigationBarRightImage(
							R.drawable.navigation_bar_login_button);
			((MainView) getActivity())
					.getNavigationBarInstance()
					.setRightNavigationItemClickListener(
							new CustomNavigationBar.RightNavigationItemClickListener() {
								@Override
								public void onRightItemClick() {
									Intent authenticationViewintent = new Intent(
											getBaseActivity(),
											AuthenticationView.class);
									// Passes LoginFragment's flag to open a page after login,
									// together with page id 5.
									authenticationViewintent
											.putExtra(
													LoginFragment.OPEN_PAGE_AFTER_LOGIN,
													true);
									authenticationViewintent.putExtra(
											LoginFragment.PAGE_ID_AFTER_LOGIN, 5);
									startActivity(authenticationViewintent);
									getBaseActivity().overridePendingTransition(
											R.anim.slide_in_bottom,
											R.anim.slide_out_bottom);
								}
							});
		}
		// Sets the title again because another screen may have changed the shared navigation bar
		// while this fragment was in the background.
		changeNavigationNameTo();
	}

	/**
	 * Public entry point for switching the bulletin type. Besides loading data, it replaces the
	 * filter object with a fresh one: order set to Date and league and date set to null. Any
	 * earlier filter choices are therefore dropped whenever the type changes.
	 */
	public void changeGameType(Enums.BulletinType changedBulletinType) {
		bulletinType = changedBulletinType;
		changeHeaderTo();
		// The fetch is started before the filter object is reset. Its callbacks read that object
		// only when the fetch ends, by which time it holds the reset Date order.
		callServiceTask();		
		changeNavigationNameTo();
		// Creates a new object instead of changing the old one, so any code still holding the
		// previous instance keeps its values.
		bulletinSortFilterFieldsObject = new BulletinSortFilterFieldsObject();
		bulletinSortFilterFieldsObject
				.setBulletinOrderType(Enums.BulletinOrderType.Date);
		bulletinSortFilterFieldsObject.setBulletinType(bulletinType);
		bulletinSortFilterFieldsObject.setBulletinGameType(bulletinType
				.getBulletinGameType());
		bulletinSortFilterFieldsObject.setLeagueName(null);
		bulletinSortFilterFieldsObject.setDate(null);
	}

	/**
	 * Has three paths. A football fetch that is still pending is waited for through
	 * onServiceFinished. A sport with no cached list is fetched and then filtered with the filter
	 * object. A sport with a cached list is filtered at once by Date, with no league or date.
	 */
	private void callServiceTask(){

		// football list is still loading in the background; wait for its callback
		if (bulletinType.getMainNameTR() == R.string.futbol && ObleliaApplication.getInstance().getFootballServiceTask() != null) {
			// Registers this fragment as the BulletinServiceStateListener, so onServiceFinished
			// below builds the list. The dialog shown next is dismissed there.
			ObleliaApplication.getInstance().registerBulletinServiceTask(this);
			LoadingProgress.showDialog(getBaseActivity());
		}
		
		else
		{
			// Only null counts as not loaded. An empty cached list takes the else branch and leads
			// to the no-event panel.
			if(getEventList(bulletinType)== null)
			{
				new BulletinServiceTask(bulletinType) {
					@Override
					public void onServiceStarted() {
						LoadingProgress.showDialog(getBaseActivity());
					};

					@Override
					public void onServiceFinished(
							Enums.BulletinType obtainedBulletinType) {
						LoadingProgress.dismissDialog();
						// Filters the fetched sport using the filter object's values as they are
						// when the fetch ends, not when it started.
						new BulletinFilterAndSortTask(activity,
								obtainedBulletinType, bulletinSortFilterFieldsObject.getBulletinOrderType(),
								bulletinSortFilterFieldsObject.getLeagueName(),
								bulletinSortFilterFieldsObject.getDate(),null) {
							@Override
							public void onTaskStarted() {
							}

							@Override
							public void onTaskFinished(
									ArrayList<BulletinEvent> events) {
								createListAdapter(events,
										bulletinSortFilterFieldsObject.getBulletinOrderType());
								// Saved after the adapter is built, so clearing the search box
								// later shows this list again.
								lastFilteredEvents = events;
							}
						}.execute();
					};
				}.executeTask();				
			}
			else
			{			
				// This path does not read the filter object. It always uses Date order with no
				// league or date filter.
				new BulletinFilterAndSortTask(activity, bulletinType, Enums.BulletinOrderType.Date, null,
		
						null,null) {
					@Override
					public void onTaskStarted() {
					}
		
					@Override
					public void onTaskFinished(
							ArrayList<BulletinEvent> events) {
						// A null result leaves the current list and panels as they are. On the
						// other paths, a null result goes to createListAdapter, which shows the
						// no-event panel.
						if (events != null) {
							createListAdapter(events,
									Enums.BulletinOrderType.Date);
							lastFilteredEvents = events;
						}
					}
				}.execute();
			}
		}

	}

	/**
	 * Called by the digest listener that onResumeFragment registers. It fetches the current type
	 * again with setClearMemory(true), then shows the result in Date order with no league or date
	 * filter, without reading the filter object.
	 */
	private void reCallServiceTaskForDigest(){
		BulletinServiceTask temp = new BulletinServiceTask(bulletinType) {
			@Override
			public void onServiceStarted() {
				LoadingProgress.showDialog(getBaseActivity());
			};

			@Override
			public void onServiceFinished(
					Enums.BulletinType obtainedBulletinType) {
				LoadingProgress.dismissDialog();
				new BulletinFilterAndSortTask(activity,
						obtainedBulletinType, Enums.BulletinOrderType.Date, null,
						null, null) {
					@Override
					public void onTaskStarted() {
					}

					@Override
					public void onTaskFinished(
							ArrayList<BulletinEvent> events) {
						createListAdapter(events,
								Enums.BulletinOrderType.Date);
						lastFilteredEvents = events;
					}
				}.execute();
			};
		};

		temp.setClearMemory(true);
		temp.executeTask();
	}

	

	@Override
	protected void onFragmentBeingDestroed() {
	}

	@Override
	protected void onResumeFragment() {
		// Both calls run on every resume and are paired with onPause, so digest refreshes only
		// reach the fragment while it is in the foreground.
		initializeTabBar();
		// Only onServiceFinished acts: it starts reCallServiceTaskForDigest. The start and failure
		// callbacks are left empty.
		ObleliaApplication.getInstance().registerDigestHelper(new ServiceStateListener() {
			
			@Override
			public void onServiceStarted() {
				
			}
			
			@Override
			public void onServiceFinished() {
				reCallServiceTaskForDigest();
				
			}
			
			@Override
			public void onServiceFailed() {
				
			}
		});
	}
	
	@Override
	public void onPause() {
		super.onPause();
		// Clears the listener set in onResumeFragment, so a digest that finishes while paused does
		// not rebuild this list.
		ObleliaApplication.getInstance().registerDigestHelper(null);
	}
	
	/**
	 * Updates the toolbar buttons first, then replaces the column header. Basketball MR, HR and
	 * MRWOH share the hr header layout. The SF and OU types and all the special-style sports have
	 * no header, so the panel is hidden.
	 */
	private void changeHeaderTo() {
		changeControlPanel();
		View template = null;

		bulletinTopHeaderPanel.setVisibility(View.VISIBLE);
		// Removes the previous type's header so headers do not stack when switching types.
		bulletinTopHeaderPanel.removeAllViews();
		
		switch (bulletinType) {
		case Football_MR:
			template = inflator.inflate(R.layout.bulletin_top_header_mr_view,
					null);
			break;
		case Football_DC:
			template = inflator.inflate(R.layout.bulletin_top_header_dc_view,
					null);
			break;
		case Football_SF:
			template = null;
			break;
		case Football_SR:
			template = inflator.inflate(R.layout.bulletin_top_header_sr_view,
					null);
			break;
		case Football_GS:
			template = inflator.inflate(R.layout.bulletin_top_header_gs_view,
					null);
			break;
		case Football_HR:
			template = inflator.inflate(R.layout.bulletin_top_header_hr_view,
					null);
			break;
		case Football_GNG:
			template = inflator.inflate(R.layout.bulletin_top_header_gng_view,
					null);
			break;
		case Football_OU:
			template = null;
			break;

		case Basketball_MR:
			template = inflator.inflate(R.layout.bulletin_top_header_hr_view,
					null);
			break;
		case Basketball_HR:
			template = inflator.inflate(R.layout.bulletin_top_header_hr_view,
					null);
			break;
		case Basketball_MRWOH:
			template = inflator.inflate(R.layout.bulletin_top_header_hr_view,
					null);
			break;
		case Basketball_SR:
			template = inflator.inflate(
					R.layout.bulletin_top_header_basketball_sr_view, null);
			break;
		case Basketball_OU:
			template = inflator.inflate(
					R.layout.bulletin_top_header_basketball_ou_view, null);
			break;
		case Basketball_SF:
			template = null;
			break;
		case Volleyball_MR:
			template = inflator.inflate(
					R.layout.bulletin_top_header_volleyball_mr_view, null);
			break;
		case Handball_MR:
			template = inflator.inflate(
					R.layout.bulletin_top_header_handball_mr_view, null);
			break;
		case Handball_DC:
			template = inflator.inflate(
					R.layout.bulletin_top_header_handball_dc_view, null);
			break;

		case MotorSports:
			template = null;
			break;
		case Tennis:
			template = null;
			break;
		case Athletics:
			template = null;
			break;
		case Billiard:
			template = null;
			break;
		case Boks:
			template = null;
			break;
		case Special:
			template = null;
			break;
		default:
			bulletinTopHeaderPanel.setVisibility(View.GONE);
			break;
		}
		// Visibility depends only on whether a template was inflated. The VISIBLE set before the
		// switch is only a starting value.
		if (template != null) {
			bulletinTopHeaderPanel.addView(template);
			bulletinTopHeaderPanel.setVisibility(View.VISIBLE);
		} else {
			bulletinTopHeaderPanel.setVisibility(View.GONE);
		}

	}

	/**
	 * The filter button is shown for Football, Basketball, Voleyball and Handball. The
	 * similar-bets button is shown only for Football. Any game type not listed in this switch
	 * keeps the visibility set by the previous type.
	 */
	private void changeControlPanel() {
		switch (bulletinType.getBulletinGameType()) {
		case Football:
			filterButton.setVisibility(View.VISIBLE);
			similarBetsButton.setVisibility(View.VISIBLE);
			break;
		case Basketball:
			filterButton.setVisibility(View.VISIBLE);
			similarBetsButton.setVisibility(View.GONE);
			break;
		case Voleyball:
			filterButton.setVisibility(View.VISIBLE);
			similarBetsButton.setVisibility(View.GONE);
			break;
		case Handball:
			filterButton.setVisibility(View.VISIBLE);
			similarBetsButton.setVisibility(View.GONE);
			break;
		case MotoSport:
			filterButton.setVisibility(View.GONE);
			similarBetsButton.setVisibility(View.GONE);
			break;
		case Tennis:
			filterButton.setVisibility(View.GONE);
			similarBetsButton.setVisibility(View.GONE);
			break;
		case Athletics:
			filterButton.setVisibility(View.GONE);
			similarBetsButton.setVisibility(View.GONE);
			break;
		case Billiard:
			filterButton.setVisibility(View.GONE);
			similarBetsButton.setVisibility(View.GONE);
			break;
		case Boks:
			filterButton.setVisibility(View.GONE);
			similarBetsButton.setVisibility(View.GONE);
			break;
		case Special:
			filterButton.setVisibility(View.GONE);
			similarBetsButton.setVisibility(View.GONE);
			break;
		}
	}

	/**
	 * A type whose getGameType is non-null gets a title and a subtitle, the sport name over the
	 * bet-type name. Otherwise the default bar shows only the sport name. The cast requires the
	 * host activity to be MainView.
	 */
	private void changeNavigationNameTo() {
		if (bulletinType.getGameType() != null)
			((MainView) getActivity())
					.getNavigationBarInstance()
					.setTitleAndSubtitle(getString(bulletinType.getMainNameTR()),
							getResources().getString(bulletinType.getGameType()));
		else
			((MainView) getActivity())
					.getNavigationBarInstance()
					.switchToDefaultNavigationBar(
							getString(bulletinType.getMainNameTR()));
	}

	/**
	 * Clears both adapter fields, then builds the adapter class for bulletinType. The four team
	 * sports get BulletinBaseListAdapter subclasses. The remaining sports get
	 * BulletinSpecialListAdapter over flattened entries. A null or empty list shows the no-event
	 * panel instead.
	 */
	private void createListAdapter(ArrayList<BulletinEvent> events,
			Enums.BulletinOrderType bulletinOrderType) {

		bulletinSpecialListAdapter = null;
		bulletinBaseListAdapter = null;

		if (events != null && events.size() != 0) {
			bulletinNoEventPanel.setVisibility(View.GONE);
			bulletinListView.setVisibility(View.VISIBLE);

			// The adapter is only replaced while the fragment has an activity. Otherwise only the
			// visibility changes above take effect, and both adapter fields stay null.
			if (getActivity() != null) {
				switch (bulletinType) {
				// Each team-sport case passes the same four arguments and stores the adapter in
				// bulletinBaseListAdapter. onResume and the delayed refresh in onActivityResult
				// use that field.
				case Football_MR:
					BulletinFootballMRListAdapter adapter_football_mr = new BulletinFootballMRListAdapter(
							getActivity(), getBaseActivity(), events,
							bulletinOrderType);
					bulletinListView.setAdapter(adapter_football_mr);
					bulletinBaseListAdapter = adapter_football_mr;
					break;
				case Football_DC:
					BulletinFootballDCListAdapter adapter_football_dc = new BulletinFootballDCListAdapter(
							getActivity(), getBaseActivity(), events,
							bulletinOrderType);
					bulletinListView.setAdapter(adapter_football_dc);
					bulletinBaseListAdapter = adapter_football_dc;
					break;
				case Football_SF:
					BulletinFootballSFListAdapter adapter_football_sf = new BulletinFootballSFListAdapter(
							getActivity(), getBaseActivity(), events,
							bulletinOrderType);
					bulletinListView.setAdapter(adapter_football_sf);
					bulletinBaseListAdapter = adapter_football_sf;
					break;
				case Football_SR:
					BulletinFootballSRListAdapter adapter_football_sr = new BulletinFootballSRListAdapter(
							getActivity(), getBaseActivity(), events,
							bulletinOrderType);
					bulletinListView.setAdapter(adapter_football_sr);
					bulletinBaseListAdapter = adapter_football_sr;
					break;
				case Football_GS:
					BulletinFootballGSListAdapter adapter_football_gs = new BulletinFootballGSListAdapter(
							getActivity(), getBaseActivity(), events,
							bulletinOrderType);
					bulletinListView.setAdapter(adapter_football_gs);
					bulletinBaseListAdapter = adapter_football_gs;
					break;
				case Football_HR:
					BulletinFootballHRListAdapter adapter_football_hr = new BulletinFootballHRListAdapter(
							getActivity(), getBaseActivity(), events,
							bulletinOrderType);
					bulletinListView.setAdapter(adapter_football_hr);
					bulletinBaseListAdapter = adapter_football_hr;
					break;
				case Football_GNG:
					BulletinFootballGNGListAdapter adapter_football_gng = new BulletinFootballGNGListAdapter(
							getActivity(), getBaseActivity(), events,
							bulletinOrderType);
					bulletinListView.setAdapter(adapter_football_gng);
					bulletinBaseListAdapter = adapter_football_gng;
					break;
				case Football_OU:
					BulletinFootballOUListAdapter adapter_football_ou = new BulletinFootballOUListAdapter(
							getActivity(), getBaseActivity(), events,
							bulletinOrderType);
					bulletinListView.setAdapter(adapter_football_ou);
					bulletinBaseListAdapter = adapter_football_ou;
					break;

				case Basketball_MR:
					BulletinBasketballMRListAdapter adapter_basketball_mr = new BulletinBasketballMRListAdapter(
							getActivity(), getBaseActivity(), events,
							bulletinOrderType);
					bulletinListView.setAdapter(adapter_basketball_mr);
					bulletinBaseListAdapter = adapter_basketball_mr;
					break;
				case Basketball_HR:
					BulletinBasketballHRListAdapter adapter_basketball_hr = new BulletinBasketballHRListAdapter(
							getActivity(), getBaseActivity(), events,
							bulletinOrderType);
					bulletinListView.setAdapter(adapter_basketball_hr);
					bulletinBaseListAdapter = adapter_basketball_hr;
					break;
				case Basketball_MRWOH:
					BulletinBasketballMRWOHListAdapter adapter_basketball_mrwoh = new BulletinBasketballMRWOHListAdapter(
							getActivity(), getBaseActivity(), events,
							bulletinOrderType);
					bulletinListView.setAdapter(adapter_basketball_mrwoh);
					bulletinBaseListAdapter = adapter_basketball_mrwoh;
					break;
				case Basketball_SR:
					BulletinBasketballSRListAdapter adapter_basketball_sr = new BulletinBasketballSRListAdapter(
							getActivity(), getBaseActivity(), events,
							bulletinOrderType);
					bulletinListView.setAdapter(adapter_basketball_sr);
					bulletinBaseListAdapter = adapter_basketball_sr;
					break;
				case Basketball_OU:
					BulletinBasketballOUListAdapter adapter_basketball_ou = new BulletinBasketballOUListAdapter(
							getActivity(), getBaseActivity(), events,
							bulletinOrderType);
					bulletinListView.setAdapter(adapter_basketball_ou);
					bulletinBaseListAdapter = adapter_basketball_ou;
					break;
				case Basketball_SF:
					BulletinBasketballSFListAdapter adapter_basketball_sf = new BulletinBasketballSFListAdapter(
							getActivity(), getBaseActivity(), events,
							bulletinOrderType);
					bulletinListView.setAdapter(adapter_basketball_sf);
					bulletinBaseListAdapter = adapter_basketball_sf;
					break;
				case Volleyball_MR:
					BulletinVolleyballMRListAdapter adapter_volleyball_mr = new BulletinVolleyballMRListAdapter(
							getActivity(), getBaseActivity(), events,
							bulletinOrderType);
					bulletinListView.setAdapter(adapter_volleyball_mr);
					bulletinBaseListAdapter = adapter_volleyball_mr;
					break;
				case Handball_MR:
					BulletinHandballMRListAdapter adapter_handball_mr = new BulletinHandballMRListAdapter(
							getActivity(), getBaseActivity(), events,
							bulletinOrderType);
					bulletinListView.setAdapter(adapter_handball_mr);
					bulletinBaseListAdapter = adapter_handball_mr;
					break;
				case Handball_DC:
					BulletinHandballDCListAdapter adapter_handball_dc = new BulletinHandballDCListAdapter(
							getActivity(), getBaseActivity(), events,
							bulletinOrderType);
					bulletinListView.setAdapter(adapter_handball_dc);
					bulletinBaseListAdapter = adapter_handball_dc;
					break;

				// These six cases differ only in their variable names. Each one flattens the
				// events with convertToSpecialEventObject and stores the adapter in
				// bulletinSpecialListAdapter.
				case MotorSports:
					BulletinSpecialListAdapter adapter_motor_sports = new BulletinSpecialListAdapter(
							getActivity(), getBaseActivity(),
							convertToSpecialEventObject(events),
							bulletinOrderType);
					bulletinListView.setAdapter(adapter_motor_sports);
					bulletinSpecialListAdapter = adapter_motor_sports;
					break;
				case Tennis:
					BulletinSpecialListAdapter adapter_tennis = new BulletinSpecialListAdapter(
							getActivity(), getBaseActivity(),
							convertToSpecialEventObject(events),
							bulletinOrderType);
					bulletinListView.setAdapter(adapter_tennis);
					bulletinSpecialListAdapter = adapter_tennis;
					break;
				case Athletics:
					BulletinSpecialListAdapter adapter_athletics = new BulletinSpecialListAdapter(
							getActivity(), getBaseActivity(),
							convertToSpecialEventObject(events),
							bulletinOrderType);
					bulletinListView.setAdapter(adapter_athletics);
					bulletinSpecialListAdapter = adapter_athletics;
					break;
				case Billiard:
					BulletinSpecialListAdapter adapter_billiard = new BulletinSpecialListAdapter(
							getActivity(), getBaseActivity(),
							convertToSpecialEventObject(events),
							bulletinOrderType);
					bulletinListView.setAdapter(adapter_billiard);
					bulletinSpecialListAdapter = adapter_billiard;
					break;
				case Boks:
					BulletinSpecialListAdapter adapter_boks = new BulletinSpecialListAdapter(
							getActivity(), getBaseActivity(),
							convertToSpecialEventObject(events),
							bulletinOrderType);
					bulletinListView.setAdapter(adapter_boks);
					bulletinSpecialListAdapter = adapter_boks;
					break;
				case Special:
					BulletinSpecialListAdapter adapter_special = new BulletinSpecialListAdapter(
							getActivity(), getBaseActivity(),
							convertToSpecialEventObject(events),
							bulletinOrderType);
					bulletinListView.setAdapter(adapter_special);
					bulletinSpecialListAdapter = adapter_special;
					break;
				}
			}
		} else {
			bulletinNoEventPanel.setVisibility(View.VISIBLE);
			bulletinListView.setVisibility(View.GONE);
		}
	}

	/**
	 * Makes one entry for each pair of an event and a game in that event's games map, using the
	 * map key as the special event name. For example, events with 3 games and 1 game give 4
	 * entries. events must not be null. Collections.sort is stable, so entries with equal dates
	 * keep the order in which they were added.
	 */
	public ArrayList<BulletinSpecialEventObject> convertToSpecialEventObject(
			ArrayList<BulletinEvent> events) {

		ArrayList<BulletinSpecialEventObject> bulletinSpecialEventObjectList = new ArrayList<BulletinSpecialEventObject>();

		for (int i = 0; i < events.size(); i++) {
			Iterator<Entry<String, BulletinSpecialEventGame>> it = events
					.get(i).getGames().entrySet().iterator();
			while (it.hasNext()) {
				Map.Entry<String, BulletinSpecialEventGame> pairs = (Map.Entry<String, BulletinSpecialEventGame>) it
						.next();

				BulletinSpecialEventObject bulletinSpecialEventObject = new BulletinSpecialEventObject();
				bulletinSpecialEventObject.setBulletinSpecialEventGame(pairs
						.getValue());
				bulletinSpecialEventObject.setSpecialEventName(pairs.getKey());
				bulletinSpecialEventObject.setBulletinEvent(events.get(i));

				// Inserting at index size() appends, so entries keep the event order and then the
				// map iteration order.
				bulletinSpecialEventObjectList.add(
						bulletinSpecialEventObjectList.size(),
						bulletinSpecialEventObject);
			}
		}

		Collections.sort(bulletinSpecialEventObjectList,
				BulletinSpecialEventObject.BulletinEventDateComparator);

		return bulletinSpecialEventObjectList;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The button shows as pressed when any choice differs from the defaults: a date is set, a
		// league is set, the order is not Date, or the type is not one of the three MR types. For
		// example, Football_DC with every other value at its default still shows as pressed. This
		// runs for every result code.
		if (bulletinSortFilterFieldsObject.getDate() != null
				|| bulletinSortFilterFieldsObject.getLeagueName() != null
				|| bulletinSortFilterFieldsObject.getBulletinOrderType() != Enums.BulletinOrderType.Date
				|| !(bulletinSortFilterFieldsObject.getBulletinType() == Enums.BulletinType.Football_MR
						|| bulletinSortFilterFieldsObject.getBulletinType() == Enums.BulletinType.Basketball_MR || bulletinSortFilterFieldsObject
						.getBulletinType() == Enums.BulletinType.Handball_MR))
			filterButton
					.setImageResource(R.drawable.bulletin_filter_button_pressed);
		else
			filterButton
					.setImageResource(R.drawable.bulletin_filter_button_normal);

		switch (resultCode) {
		case BULLETIN_RESULT_WITH_OK:
			// The filter screen can change the type, so bulletinType is taken from the filter
			// object before any list is built.
			bulletinType = bulletinSortFilterFieldsObject.getBulletinType();
			// When the chosen sport has no cached list, callServiceTask starts a fetch whose
			// callback applies the filter object. Otherwise the filter task below runs at once.
			if(getEventList(bulletinType)== null)
			{
				// Unlike changeGameType, this path neither resets the filter object nor updates
				// the navigation title.
				changeHeaderTo();
				callServiceTask();
			}
			else
			new BulletinFilterAndSortTask(activity, bulletinSortFilterFieldsObject.getBulletinType(),
					bulletinSortFilterFieldsObject.getBulletinOrderType(),
					bulletinSortFilterFieldsObject.getLeagueName(),
					bulletinSortFilterFieldsObject.getDate(),null) {
				@Override
				public void onTaskStarted() {
				}

				@Override
				public void onTaskFinished(ArrayList<BulletinEvent> events) {
					// Rebuilds the list and saves it for search clearing, then swaps the header.
					// The Handler is created inside this callback and posts a refresh of the
					// base-type adapter after 50 ms. The special adapter is not refreshed this
					// way.
					createListAdapter(events,bulletinSortFilterFieldsObject.getBulletinOrderType());
					lastFilteredEvents = events;
					changeHeaderTo();
					Handler mainUiHandler = new Handler();
					mainUiHandler.postDelayed(new Runnable() {
						public void run() {
							if (bulletinBaseListAdapter != null)
								bulletinBaseListAdapter.notifyDataSetChanged();
						}
					}, 50);
				}
			}.execute();
			break;
		}
	}

	@Override
	public void onServiceStarted() {
	}

	/**
	 * Only onTextChanged acts. Empty text shows lastFilteredEvents again in the current order
	 * without running a filter task. Other text sends team sports to searchTask and the remaining
	 * sports to searchForSpecial. A main name not listed does nothing.
	 */
	private final TextWatcher mTextEditorWatcher = new TextWatcher() {
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {

		}

		public void onTextChanged(CharSequence s, int start, int before,
				int count) {

			// If no filter task has finished yet, lastFilteredEvents is null and createListAdapter
			// shows the no-event panel.
			if (searchBox.getText().toString().equals("")) {
				createListAdapter(lastFilteredEvents,
						bulletinSortFilterFieldsObject.getBulletinOrderType());
			} else {
				// The choice goes by the sport's main name, not the bet type, and every keystroke
				// searches the whole cached list again.
				switch (bulletinType.getMainNameTR()) {
				case R.string.futbol:
					searchTask();
					break;
				case R.string.basketbol:
					searchTask();
					break;
				case R.string.hentbol:
					searchTask();
					break;
				case R.string.voleybol:
					searchTask();
					break;
				case R.string.motor_sporlari:
					searchForSpecial();
					break;
				case R.string.tenis:
					searchForSpecial();
					break;
				case R.string.atletizm:
					searchForSpecial();
					break;
				case R.string.bilardo:
					searchForSpecial();
					break;
				case R.string.boks:
					searchForSpecial();
					break;
				case R.string.uzun_vadeli:
					searchForSpecial();
					break;
				}
			}
		}

		public void afterTextChanged(Editable s) {
		}
	};

	/**
	 * This is the BulletinServiceStateListener callback used after registerBulletinServiceTask. It
	 * rebuilds the list with the filter object's order, league and date, and it also replaces
	 * lastFilteredEvents.
	 */
	@Override
	public void onServiceFinished(Enums.BulletinType obtainedBulletinType) {
		// Dismisses the dialog shown in callServiceTask's registering branch.
		LoadingProgress.dismissDialog();
		BulletinFilterAndSortTask temp = new BulletinFilterAndSortTask(activity,
				obtainedBulletinType, bulletinSortFilterFieldsObject.getBulletinOrderType(),
				bulletinSortFilterFieldsObject.getLeagueName(),
				bulletinSortFilterFieldsObject.getDate(), null) {
			@Override
			public void onTaskStarted() {
			}

			@Override
			public void onTaskFinished(ArrayList<BulletinEvent> events) {
				createListAdapter(events, bulletinSortFilterFieldsObject.getBulletinOrderType());
				lastFilteredEvents = events;
			}
		};
		temp.execute();
	}

	/**
	 * Goes by sport, not by bet type, so every football type shares one cached list. It returns
	 * null when that list is not loaded or when the main name has no case. Callers treat null as
	 * needing a fetch.
	 */
	public static ArrayList<BulletinEvent> getEventList(Enums.BulletinType bulletinType)
	{
		ArrayList<BulletinEvent> selectedList = null;
		switch (bulletinType.getMainNameTR()) {
		case R.string.futbol:
			selectedList = ObleliaApplication.getInstance().getFootballEvents();
			break;
		case R.string.basketbol:
			selectedList = ObleliaApplication.getInstance().getBasketballEvents();
			break;
		case R.string.hentbol:
			selectedList = ObleliaApplication.getInstance().getHandballEvents();
			break;
		case R.string.voleybol:
			selectedList = ObleliaApplication.getInstance().getVolleyballEvents();
			break;
		case R.string.motor_sporlari:
			selectedList = ObleliaApplication.getInstance().getMotorSportsEvents();
			break;
		case R.string.tenis:
			selectedList = ObleliaApplication.getInstance().getTennisEvents();
			break;
		case R.string.atletizm:
			selectedList = ObleliaApplication.getInstance().getAthleticsEvents();
			break;
		case R.string.bilardo:
			selectedList = ObleliaApplication.getInstance().getBilliardEvents();
			break;
		case R.string.boks:
			selectedList = ObleliaApplication.getInstance().getBoksEvents();
			break;
		case R.string.uzun_vadeli:
			selectedList = ObleliaApplication.getInstance().getSpecialEvents();
			break;
		}
		return selectedList;
	}
	
	/**
	 * Checks, in order, the event code, the country, and then the away or home team name, each
	 * against the lowercased search text as a substring. continue adds each event at most once.
	 * For example, "Ab" becomes "ab" and matches a home team named "Cabo". The matches go through
	 * the filter task with the current filter fields, and lastFilteredEvents is left unchanged.
	 */
	private void searchTask() {

		ArrayList<BulletinEvent> selectedEvents = new ArrayList<BulletinEvent>();
		String letters = searchBox.getText().toString();
		letters = letters.toLowerCase();

		// Falls back to Football_MR when no type is set, so the lookup below has a type to work
		// with.
		if(bulletinType==null)
			bulletinType= Enums.BulletinType.Football_MR;
		
		// With no cached list there is nothing to search, so the current list stays on screen.
		if (getEventList(bulletinType) == null)
			return;
		for (BulletinEvent bulletinEvent : getEventList(bulletinType)) {

			// Appending "" turns the code into a string, so typed digits can match it.
			String mac = bulletinEvent.getCode() + "";
			mac = mac.toLowerCase();

			if (mac != null && mac.toLowerCase().contains(letters)){
				selectedEvents.add(bulletinEvent);
				continue;
			}

			if (bulletinEvent.getCountry() != null) {
				if (bulletinEvent.getCountry().toLowerCase().contains(letters)){
					selectedEvents.add(bulletinEvent);
					continue;
				}
			}

			if ((bulletinEvent.getAwayTeamName() != null && bulletinEvent
					.getAwayTeamName().toLowerCase().contains(letters))
					|| (bulletinEvent.getHomeTeamName() != null && bulletinEvent
							.getHomeTeamName().toLowerCase().contains(letters)))
				selectedEvents.add(bulletinEvent);
		}

		BulletinFilterAndSortTask temp = new BulletinFilterAndSortTask(activity, bulletinType,
				bulletinSortFilterFieldsObject.getBulletinOrderType(),
				bulletinSortFilterFieldsObject.getLeagueName(),
				bulletinSortFilterFieldsObject.getDate(),selectedEvents) {
			@Override
			public void onTaskStarted() {
			}

			@Override
			public void onTaskFinished(ArrayList<BulletinEvent> events) {
				createListAdapter(events,bulletinSortFilterFieldsObject.getBulletinOrderType());
			}
		};
		temp.execute();
	}

	/**
	 * Searches the flattened entries by event code, country, special event name, game number, and
	 * then each odds key or its "description" value. It builds a BulletinSpecialListAdapter
	 * directly from the matches, in the date order that convertToSpecialEventObject gives, without
	 * a filter task and without changing lastFilteredEvents.
	 */
	private void searchForSpecial() {
		ArrayList<BulletinSpecialEventObject> selectedEventsSpecial = new ArrayList<BulletinSpecialEventObject>();

		String letters = searchBox.getText().toString();
		letters = letters.toLowerCase();

		if (getEventList(bulletinType) == null)
			return;
		for (BulletinSpecialEventObject bulletinEvent : convertToSpecialEventObject(getEventList(bulletinType))) {

			String mac = bulletinEvent.getBulletinEvent().getCode() + "";
			mac = mac.toLowerCase();

			if (mac != null && mac.toLowerCase().contains(letters)) {
				selectedEventsSpecial.add(bulletinEvent);
				continue;
			}

			if (bulletinEvent.getBulletinEvent().getCountry() != null) {
				if (bulletinEvent.getBulletinEvent().getCountry()
						.toLowerCase().contains(letters)) {
					selectedEventsSpecial.add(bulletinEvent);
					continue;
				}
			}

			if (bulletinEvent.getSpecialEventName().toLowerCase()
					.contains(letters)) {
				selectedEventsSpecial.add(bulletinEvent);
				continue;
			}

			String gameNumber = bulletinEvent.getBulletinSpecialEventGame()
					.getGameNumber() + "";
			if (gameNumber.contains(letters)) {
				selectedEventsSpecial.add(bulletinEvent);
				continue;
			}

			Iterator<Entry<String, Map<String, String>>> it = bulletinEvent
					.getBulletinSpecialEventGame().getOdds().entrySet()
					.iterator();
			while (it.hasNext()) {
				Map.Entry<String, Map<String, String>> pairs = (Map.Entry<String, Map<String, String>>) it
						.next();

				// break stops at the first matching odds entry, so each entry is added at most
				// once.
				if (pairs.getKey().toLowerCase().contains(letters)
						|| pairs.getValue().get("description").toLowerCase()
								.contains(letters)) {
					selectedEventsSpecial.add(bulletinEvent);
					break;
				}
			}
		}

		// Clears both fields in the same way as createListAdapter, so onResume refreshes only the
		// special adapter built here.
		bulletinSpecialListAdapter = null;
		bulletinBaseListAdapter = null;
		if (selectedEventsSpecial != null && selectedEventsSpecial.size() != 0) {
			bulletinNoEventPanel.setVisibility(View.GONE);
			bulletinListView.setVisibility(View.VISIBLE);
			BulletinSpecialListAdapter adapter_special = new BulletinSpecialListAdapter(
					getActivity(), getBaseActivity(), selectedEventsSpecial,
					bulletinSortFilterFieldsObject.getBulletinOrderType());
			bulletinListView.setAdapter(adapter_special);
			bulletinSpecialListAdapter = adapter_special;

		} else {
			// When nothing matches, the no-event panel is shown in place of the list.
			bulletinNoEventPanel.setVisibility(View.VISIBLE);
			bulletinListView.setVisibility(View.GONE);
		}
	}

	/**
	 * Redraws whichever adapter exists when the fragment returns, without fetching or filtering
	 * again, so rows reflect any change made to their data while away.
	 */
	@Override
	public void onResume() {
		super.onResume();
		if (bulletinBaseListAdapter != null)
			bulletinBaseListAdapter.notifyDataSetChanged();

		if (bulletinSpecialListAdapter != null)
			bulletinSpecialListAdapter.notifyDataSetChanged();
	}
}
