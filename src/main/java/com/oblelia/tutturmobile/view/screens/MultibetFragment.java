/*
 * Shows the multibet screen as a 13-page pager with one page per MultibetType, a circle indicator,
 * and a label naming the current type. Once the view exists, fragmentCreated finds the views and
 * starts GetMultibetsTask. That task fetches the list off the UI thread and then, on the UI
 * thread, sorts each entry into the multibets array by matching its code to an enum constant name.
 * PagerAdapter hands each array slot to a MultibetPagerFragment, and getMultibetType maps the same
 * positions back to titles. isFragmentVisible and reloadOnResume, set from onResume and onPause,
 * decide whether a finished load is applied now or repeated on the next resume.
 */
package com.oblelia.tutturmobile.view.screens;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.tutturmobile.ObleliaApplication;
import com.oblelia.tutturmobile.helpers.LoadingProgress;
import com.oblelia.tutturmobile.service.ServiceApi;
import com.oblelia.tutturmobile.service.call.MultibetObject;
import com.oblelia.tutturmobile.service.exception.ServiceFailException;
import com.oblelia.tutturmobile.view.base.BaseFragment;
import com.oblelia.tutturmobile.view.component.CustomNavigationBar;
import com.oblelia.tutturmobile.view.component.CustomTextView;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.List;

/**
 * Multibet screen in header menu
 *
 */
public class MultibetFragment extends BaseFragment {

	private ViewPager multibetPager;
	private CirclePageIndicator pageIndicator;
	private CustomTextView multibetTypeText;
	/**
	 * Each constant carries a string resource id used as its display title, and its name is the
	 * code matched against server data. The declaration order matches the multibets slots and the
	 * getMultibetType positions 0 to 12.
	 */
	public static enum MultibetType {
		F(R.string.multibet_f), 
		OU(R.string.multibet_ou),
		F15(R.string.multibet_f15), 
		F35(R.string.multibet_f35), 
		S(R.string.multibet_s),
		H15(R.string.multibet_h15), 
		H(R.string.multibet_h), 
		GNG(R.string.multibet_gng),
		DC(R.string.multibet_dc),
		SF(R.string.multibet_sf),
		GS(R.string.multibet_gs),
		SC(R.string.multibet_sc),
		MIXED(R.string.multibet_mixed);

		private int title; 

		public int getTitle()
	    {
	        return this.title;
	    }

	 public void setTitle(int title)
	    {
	        this.title = title;
	    }
		
		private MultibetType(int title) {this.title = title;}; 
	}
	
	/**
	 * Holds one slot per pager position, filled by code match in onPostExecute. A slot stays null
	 * when no entry with that code arrives, and its page then shows the empty panel.
	 */
	private MultibetObject[] multibets = new MultibetObject[13];
	/**
	 * True only between onResume and onPause; onPostExecute reads it to decide whether to touch
	 * the views.
	 */
	private boolean isFragmentVisible = false;
	/**
	 * Set when a task result was ignored, so the load runs again on the next resume.
	 */
	private boolean reloadOnResume = false;
	
	/* (non-Javadoc)
	 * @see com.oblelia.tutturmobile.view.base.BaseFragment#setResourceID()
	 */
	@Override
	protected int setResourceID() {
		return R.layout.multibet_view;
	}

	/* (non-Javadoc)
	 * @see com.oblelia.tutturmobile.view.base.BaseFragment#fragmentCreated(android.os.Bundle)
	 */
	@Override
	protected void fragmentCreated(Bundle savedInstanceState) {
		// The views must be found before the task starts, because onPostExecute uses multibetPager
		// and pageIndicator.
		initializeScreen();
		new GetMultibetsTask().execute(new Void[]{});
	}
	/**
	 * Initialize screen before load data from server
	 */
	private void initializeScreen(){
		multibetPager = (ViewPager) getView().findViewById(R.id.multibetPager);
		multibetTypeText = (CustomTextView) getView().findViewById(R.id.multibetTypeText);
		pageIndicator = (CirclePageIndicator) getView().findViewById(R.id.pageIndicator);
	}
	
	/**
	 * Initialize tabbar for multibet.
	 */
	private void initializeTabBar() {
		((MainView) getActivity()).getNavigationBarInstance().setNavigationBarLeftImage(R.drawable.navigation_bar_back_button);
		((MainView) getActivity()).getNavigationBarInstance().setLeftNavigationItemClickListener(new CustomNavigationBar.LeftNavigationItemClickListener() {
			@Override
			public void onLeftItemClick() {
				ObleliaApplication.getInstance().getAnalyticsTool().sendEvent(getBaseActivity(), "Interaction", "HideMultiBet", null, null);
				getBaseActivity().onBackPressed();
			}
		});
		((MainView) getActivity()).getNavigationBarInstance().setNavigationBarRightImage(0);
		((MainView) getActivity()).getNavigationBarInstance().switchToDefaultNavigationBar(getResources().getString(R.string.multibet_header));
	}

	/* (non-Javadoc)
	 * @see com.oblelia.tutturmobile.view.base.BaseFragment#onFragmentBeingDestroed()
	 */
	@Override
	protected void onFragmentBeingDestroed() {
		
	}

	/* (non-Javadoc)
	 * @see com.oblelia.tutturmobile.view.base.BaseFragment#onResumeFragment()
	 */
	@Override
	protected void onResumeFragment() {
		// Runs on every resume, so the navigation bar shared through MainView is reset each time
		// to this screen's back button, empty right image and multibet header. The host activity
		// must be a MainView or the casts fail.
		initializeTabBar();
	}

	@Override
	public void onResume() {
		super.onResume();
		isFragmentVisible = true;
		// The flag is cleared before the new task starts, so a skipped result triggers one reload.
		// That reload can set the flag again if the fragment is paused before it finishes.
		if (reloadOnResume) {
			reloadOnResume = false;
			new GetMultibetsTask().execute(new Void[]{});
		}
	}
	
	@Override
	public void onPause() {
		super.onPause();
		isFragmentVisible = false;
	}
	/**
	 * This class gets multibets and handle errors.
	 *
	 */
	private class GetMultibetsTask extends AsyncTask<Void, Void, Object> {

		@Override
		protected void onPreExecute() {
			LoadingProgress.showDialog(getBaseActivity());
		}

		@Override
		protected Object doInBackground(Void... params) {
			// Any exception is caught and returned as the result instead of thrown, so
			// onPostExecute on the UI thread can tell failures from data by type.
			Object result = null;
			try {
				result = ServiceApi.getInstance().getMultibets();
			} catch (Exception e) {
				result = e;
			}
			return result;
		}
		protected void onPostExecute(Object result) {
			// The dialog is always dismissed. When the fragment is not visible, the rest of the
			// result is skipped and the load runs again on the next resume.
			LoadingProgress.dismissDialog();
			if (!isFragmentVisible) {
				reloadOnResume = true;
			}
			if (isFragmentVisible) {
				// On failure the multibets array keeps its earlier contents, but the pager below
				// is still built, so slots without data show their empty page.
				if (result instanceof ServiceFailException) {
				} else if (result instanceof Exception) {
				} else if (result != null) {
					List<MultibetObject> betsList = (List<MultibetObject>)result;
					// Each entry's code is compared with the enum constant names. A code matching
					// no constant is dropped, and a repeated code overwrites the earlier entry.
					// For example, codes [OU, F, OU] put the second OU entry in slot 1 and F in
					// slot 0, leaving slots 2 to 12 null.
					if(betsList!= null && betsList.size() >0){
						for (int i = 0; i < betsList.size(); i++) {
							if(betsList.get(i).getCode().equals(MultibetType.F.name())){
								multibets[0] = betsList.get(i);
							}else if(betsList.get(i).getCode().equals(MultibetType.OU.name())){
								multibets[1] = betsList.get(i);
							}else if(betsList.get(i).getCode().equals(MultibetType.F15.name())){
								multibets[2] = betsList.get(i);
							}else if(betsList.get(i).getCode().equals(MultibetType.F35.name())){
								multibets[3] = betsList.get(i);
							}else if(betsList.get(i).getCode().equals(MultibetType.S.name())){
								multibets[4] = betsList.get(i);
							}else if(betsList.get(i).getCode().equals(MultibetType.H15.name())){
								multibets[5] = betsList.get(i);
							}else if(betsList.get(i).getCode().equals(MultibetType.H.name())){
								multibets[6] = betsList.get(i);
							}else if(betsList.get(i).getCode().equals(MultibetType.GNG.name())){
								multibets[7] = betsList.get(i);
							}else if(betsList.get(i).getCode().equals(MultibetType.DC.name())){
								multibets[8] = betsList.get(i);
							}else if(betsList.get(i).getCode().equals(MultibetType.SF.name())){
								multibets[9] = betsList.get(i);
							}else if(betsList.get(i).getCode().equals(MultibetType.GS.name())){
								multibets[10] = betsList.get(i);
							}else if(betsList.get(i).getCode().equals(MultibetType.SC.name())){
								multibets[11] = betsList.get(i);
							}else if(betsList.get(i).getCode().equals(MultibetType.MIXED.name())){
								multibets[12] = betsList.get(i);
							}
						}
					}
				}	
				// A new adapter is built on every applied load, so the pages are recreated from
				// the current multibets array.
				PagerAdapter adapter = new PagerAdapter(getChildFragmentManager());
	            multibetPager.setAdapter(adapter);
	            pageIndicator.setViewPager(multibetPager);
	            pageIndicator.setFillColor(getResources().getColor(R.color.user_name_light_blue));
	            pageIndicator.setStrokeColor(getResources().getColor(R.color.profile_info_text_color));
	            multibetPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener()
				{

					@Override
					public void onPageSelected(int arg0) {}
					@Override
					public void onPageScrolled(int arg0, float positionOffset,
							int positionOffsetPixels) {}
					
					@Override
					public void onPageScrollStateChanged(int state) {
						// The indicator is resynced to the current page on every scroll state
						// change.
						pageIndicator.setCurrentItem(multibetPager.getCurrentItem());
						switch (state) {
						//PAGER_SWIPE
						case 1:
							break;
						//PAGER_IDLE
						case 0:
							// State 0 is idle. Once a swipe settles, the current page's title is
							// sent with a ShowMultiBet event and shown in multibetTypeText, and
							// this listener is the only place in this class that sets that text.
							ObleliaApplication.getInstance().getAnalyticsTool().sendEvent(getBaseActivity(), "Interaction", "ShowMultiBet", getString(getMultibetType(multibetPager.getCurrentItem()).getTitle()), null);
							multibetTypeText.setText(getString(getMultibetType(multibetPager.getCurrentItem()).getTitle()));
						default:
							break;
						}
						switch (state) {
						//PAGER_SWIPE
						case 1:
							break;
						//PAGER_IDLE
						case 0:
							multibetTypeText.setText(getString(getMultibetType(multibetPager.getCurrentItem()).getTitle()));
						default:
							break;
						}
					}
	            });
			}
		}
	}
	
	/**
	 * Serves one MultibetPagerFragment per multibets slot. getItem indexes the array directly, so
	 * getCount's 13 must stay equal to the array length and the number of MultibetType constants.
	 */
	public class PagerAdapter extends FragmentPagerAdapter {

		  public PagerAdapter(FragmentManager fm) {
		    super(fm);
		  }

		  @Override
		  public Fragment getItem(int position) {
			  return MultibetPagerFragment.newInstance(getBaseActivity(), multibets[position]);
		  }

		  @Override
		  public int getCount() {
		    return 13;
		  }
	}
	
	/**
	 * Maps a pager position to its multibet type, falling back to F.
	 * @param position pager position
	 * @return the multibet type shown at that position
	 */
	public static MultibetType getMultibetType(int position) {
		MultibetType type;
		// Positions follow enum declaration order, the same as the multibets slots. Any position
		// outside 0 to 12, such as -1 or 13, also yields F, so position 0 and invalid positions
		// share one title.
		switch (position) {
		case 0:
			type = MultibetType.F;
			break;
		case 1:
			type = MultibetType.OU;
			break;
		case 2:
			type = MultibetType.F15;
			break;
		case 3:
			type = MultibetType.F35;
			break;
		case 4:
			type = MultibetType.S;
			break;
		case 5:
			type = MultibetType.H15;
			break;
		case 6:
			type = MultibetType.H;
			break;
		case 7:
			type = MultibetType.GNG;
			break;
		case 8:
			type = MultibetType.DC;
			break;
		case 9:
			type = MultibetType.SF;
			break;
		case 10:
			type = MultibetType.GS;
			break;
		case 11:
			type = MultibetType.SC;
			break;
		case 12:
			type = MultibetType.MIXED;
			break;
		default:
			type = MultibetType.F;
			break;
		}
		return type;
	}
	
}
