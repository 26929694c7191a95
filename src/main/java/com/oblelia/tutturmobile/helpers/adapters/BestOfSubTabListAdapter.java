/*
 * Binds ranked user rows for a best-of list: each row shows its 1-based rank, a remote avatar, a
 * username and two subtext lines, which are hidden when the feed type is hero2. Tapping the
 * username or the avatar opens that user's profile as a fragment if the current user is
 * authenticated, and otherwise starts the authentication screen. Rows are recycled: the child
 * views are looked up once at inflation, kept in a ViewHolder stored as the row's tag, and rebound
 * on every getView call.
 */
package com.oblelia.tutturmobile.helpers.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.tutturmobile.ObleliaApplication;
import com.oblelia.tutturmobile.helpers.SocialFeedServiceHelper;
import com.oblelia.tutturmobile.service.call.BestOfSubTabListItem;
import com.oblelia.tutturmobile.view.base.BaseFragmentActivity;
import com.oblelia.tutturmobile.view.component.RemoteImageView;
import com.oblelia.tutturmobile.view.screens.AuthenticationView;
import com.oblelia.tutturmobile.view.screens.ProfileView;

import java.util.List;

public class BestOfSubTabListAdapter extends ArrayAdapter<BestOfSubTabListItem> {
	/**
	 * Fixed at construction, so every row in this adapter gets the same subtext visibility.
	 */
	private SocialFeedServiceHelper.SocialFeedType feedType;
	/**
	 * Used to push the profile fragment or to start the authentication activity when a row is
	 * tapped.
	 */
	private BaseFragmentActivity activity;
	
	public BestOfSubTabListAdapter(Context context, BaseFragmentActivity activity, int textViewResourceId, List<BestOfSubTabListItem> objects, SocialFeedServiceHelper.SocialFeedType feedType) {
		super(context, textViewResourceId, objects);
		this.feedType = feedType;
		this.activity = activity;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// A new row is inflated only when there is no recycled view to reuse, and its lookups are
		// cached so reused rows skip findViewById.
		if (convertView == null) {
			LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(R.layout.bestof_list_row, parent, false);
			holder = new ViewHolder();
			holder.textviewRowNumber = (TextView) convertView.findViewById(R.id.textview_row_number);
			holder.imageviewUserPic = (RemoteImageView) convertView.findViewById(R.id.imageview_user_profile_pic);
			holder.textviewUsername = (TextView) convertView.findViewById(R.id.textview_username);
			holder.textviewSubtextBold = (TextView) convertView.findViewById(R.id.textview_subtext_bold);
			holder.textviewSubtextNotBold = (TextView) convertView.findViewById(R.id.textview_subtext_not_bold);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		
		final BestOfSubTabListItem item = getItem(position);
		
		// The rank comes from the list position, so the item at position 0 shows "1".
		holder.textviewRowNumber.setText(String.valueOf(position + 1));

		// The image URIs are set on every bind because a recycled row still carries the values set
		// for the row it showed before.
		holder.imageviewUserPic.setLocalURI(null);
		holder.imageviewUserPic.setRemoteURI(item.getUserAvatarURL());
		holder.imageviewUserPic.loadImage();
		holder.textviewUsername.setText(item.getUsername());
		// A new listener is attached on each bind so that it captures this row's item; the
		// authentication check runs when the row is tapped, not when it is bound.
		holder.textviewUsername.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if (ObleliaApplication.getInstance().getUserState()
						.isAuthenticated()) {
					ProfileView flagshipGuest = new ProfileView();
					flagshipGuest.setPlayerId(item.getUserId());
					flagshipGuest.setProfileType(ProfileView.ProfileType.Profile);

					activity.startFragment(flagshipGuest, false, true);
				} else {
					// Users who are not signed in are sent to the authentication screen as a
					// separate activity instead of to the profile.
					Intent registerIntent = new Intent(activity,
							AuthenticationView.class);
					activity.startActivity(registerIntent);
				}
			}

		});
		// Behaves the same as a tap on the username.
		holder.imageviewUserPic.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if (ObleliaApplication.getInstance().getUserState()
						.isAuthenticated()) {

					ProfileView flagshipGuest = new ProfileView();
					flagshipGuest.setPlayerId(item.getUserId());
					flagshipGuest.setProfileType(ProfileView.ProfileType.Profile);

					activity.startFragment(flagshipGuest, false, true);
				} else {
					Intent registerIntent = new Intent(activity,
							AuthenticationView.class);
					activity.startActivity(registerIntent);
				}
			}

		});
		
		// Visibility is set explicitly in both branches, so the subtext views never depend on the
		// state a reused row was left in.
		if(feedType == SocialFeedServiceHelper.SocialFeedType.hero2) {
			holder.textviewSubtextBold.setVisibility(View.GONE);
			holder.textviewSubtextNotBold.setVisibility(View.GONE);
		}
		else {
			holder.textviewSubtextBold.setVisibility(View.VISIBLE);
			holder.textviewSubtextNotBold.setVisibility(View.VISIBLE);
			
			// A null subtext clears the view's current text.
			if(item.getSubtextBold() != null) {
				holder.textviewSubtextBold.setText(item.getSubtextBold());
			} else {
				holder.textviewSubtextBold.setText("");
			}
			
			if(item.getSubTextNotBold() != null) {
				holder.textviewSubtextNotBold.setText(item.getSubTextNotBold());
			} else {
				holder.textviewSubtextNotBold.setText("");
			}
		}
		
		return convertView;
	}

	/**
	 * Holds a row's child views after the single lookup at inflation, so rebinding a recycled row
	 * only sets values.
	 */
	static class ViewHolder {
		public TextView textviewRowNumber;
		public RemoteImageView imageviewUserPic;
		public TextView textviewUsername;
		public TextView textviewSubtextBold;
		public TextView textviewSubtextNotBold;
	}
}
