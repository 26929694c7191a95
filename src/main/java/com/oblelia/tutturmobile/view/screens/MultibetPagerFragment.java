/*
 * Displays one multibet as a pager page. newInstance stores the multibet and the host activity in
 * fields, and when the view is created the page shows an empty panel if the multibet is null, or
 * otherwise a list of the multibet's events.
 */
package com.oblelia.tutturmobile.view.screens;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.tutturmobile.helpers.adapters.MultibetListAdapter;
import com.oblelia.tutturmobile.service.call.MultibetObject;
import com.oblelia.tutturmobile.view.base.BaseFragmentActivity;

/**
 * Multibets Fragment Class 
 *
 */
public class MultibetPagerFragment extends Fragment {

	private ListView multibetListView;
	private LinearLayout emptyEventPanel;
	/**
	 * Null when the parent had no entry for this page's type; decides which of the two views is
	 * shown.
	 */
	private MultibetObject multibetObject;
	/**
	 * Passed to MultibetListAdapter alongside getActivity().
	 */
	private BaseFragmentActivity activity;
	
	/**
	 * Returns multibetObject instance
	 * @return the multibet shown on this page, or null
	 */
	public MultibetObject getMultibetObject() { return multibetObject;}
	
	public void setMultibetObject(MultibetObject multibetObject) { this.multibetObject = multibetObject;}
	
	/**
	 * Sets the activity passed to the list adapter
	 */
	public void setActivity(BaseFragmentActivity activity){this.activity = activity;}

	/**
	 * Both values are set through setters rather than placed in the fragment's arguments Bundle,
	 * so they live only on this instance.
	 */
	public static MultibetPagerFragment newInstance(BaseFragmentActivity activity, MultibetObject multibetObject) {
		MultibetPagerFragment f = new MultibetPagerFragment();
        f.setMultibetObject(multibetObject);
        f.setActivity(activity);
        return f;
    }
		
	/* (non-Javadoc)
	 * @see android.app.Fragment#onCreate(android.os.Bundle)
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	
	/* (non-Javadoc)
	 * @see android.app.Fragment#onCreateView(android.view.LayoutInflater, android.view.ViewGroup, android.os.Bundle)
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
	        Bundle savedInstanceState) {
	    View view =  inflater.inflate(R.layout.multibet_fragment_item, container, false);
        initializeScreen(view);
	    return view;
	}
	/**
	 * Initialize UI elements
	 */
	private void initializeScreen(View view){
		multibetListView = (ListView) view.findViewById(R.id.multibetListView);
		emptyEventPanel = (LinearLayout) view.findViewById(R.id.emptyEventPanel);
		// Exactly one of the two views is made visible, and the list adapter is built only when a
		// multibet exists.
		if(multibetObject == null){
			emptyEventPanel.setVisibility(View.VISIBLE);
			multibetListView.setVisibility(View.GONE);
		}else{
			emptyEventPanel.setVisibility(View.GONE);
			multibetListView.setVisibility(View.VISIBLE);
			MultibetListAdapter adapter = new MultibetListAdapter(activity, getActivity(), multibetObject.getEvents());
			multibetListView.setAdapter(adapter);
		}
	}

}
