/*
 * Lists the players who liked a social feed, one row per player id in the feed's likes list. Each
 * row's avatar and name come from the application-wide player map keyed by player id. getView
 * inflates its own row layout when nothing is recycled. It builds a user avatar URL when the
 * player's "avatarId" is longer than two characters and a built-in avatar URL otherwise. Tapping
 * the name opens that player's profile.
 */
package com.oblelia.tutturmobile.helpers.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.tutturmobile.ObleliaApplication;
import com.oblelia.tutturmobile.helpers.CommonFunctions;
import com.oblelia.tutturmobile.service.call.SocialFeed;
import com.oblelia.tutturmobile.view.base.BaseFragmentActivity;
import com.oblelia.tutturmobile.view.component.CustomTextView;
import com.oblelia.tutturmobile.view.component.RemoteImageView;
import com.oblelia.tutturmobile.view.screens.ProfileView;

import java.util.ArrayList;
import java.util.Map;

public class FeedLikesListAdapter extends ArrayAdapter<String>
{
	private Context mContext;
	private SocialFeed socialFeed;
	private ArrayList<String> likes;
	private BaseFragmentActivity baseFragmentActivity;

	public FeedLikesListAdapter(Context c, BaseFragmentActivity baseFragmentActivity, SocialFeed socialFeed)
	{
		// The layout given to the superclass is not used for rows, since getView inflates
		// feed_detail_likes_row itself; no items are added to the superclass, and getCount is
		// overridden to use likes.
		super(c, R.layout.feed_comment_row);

		this.mContext = c;
		this.socialFeed = socialFeed;
		this.baseFragmentActivity = baseFragmentActivity;

		// likes holds the list reference returned by the feed, so getCount reads its current size
		// each time.
		likes = socialFeed.getLikes();
	}

	@Override
	public int getCount()
	{
		return likes.size();
	}

	@SuppressWarnings("unchecked")
	@Override
	public View getView(final int position, View convertView, ViewGroup parent)
	{
		ViewHolder holder;

		if (convertView == null)
		{
			// Inflating through getLayoutInflater needs the context passed in to be an Activity.
			convertView = (((Activity) mContext).getLayoutInflater()).inflate(R.layout.feed_detail_likes_row, parent, false);

			holder = new ViewHolder();
			holder.likesRowImage = (RemoteImageView) convertView.findViewById(R.id.likesRowImage);
			holder.likesRowName = (CustomTextView) convertView.findViewById(R.id.likesRowName);
		}
		else
			holder = (ViewHolder) convertView.getTag();

		// Each row looks the player up in the shared map by the id at this position; the name and
		// built-in avatar lookups below repeat the same lookup.
		String bigAvatarId = getPlayerList().get(likes.get(position)).get("avatarId");

		// An avatarId of three or more characters selects a user-uploaded avatar; a null or
		// shorter one falls back to the player's "builtin" avatar.
		if (bigAvatarId != null && bigAvatarId.length() > 2)
		{
			holder.likesRowImage.setLocalURI(null);
			// The first argument is the first three characters of the player id, with the full id
			// and avatarId after it.
			holder.likesRowImage.setRemoteURI(CommonFunctions.getUserAvatarURL(likes.get(position).substring(0, 3), likes.get(position), bigAvatarId, "g_160.jpg"));
			holder.likesRowImage.loadImage(false);
		}
		else
		{
			holder.likesRowImage.setLocalURI(null);
			holder.likesRowImage.setRemoteURI(CommonFunctions.getBuiltInAvatarURL(getPlayerList().get(likes.get(position)).get("builtin"), "g_160.jpg"));
			holder.likesRowImage.loadImage(false);
		}

		holder.likesRowName.setText(getPlayerList().get(likes.get(position)).get("name"));
		holder.likesRowName.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View arg0)
			{
				ProfileView profileView = new ProfileView();
				profileView.setPlayerId(likes.get(position));
				profileView.setProfileType(ProfileView.ProfileType.Profile);
				baseFragmentActivity.startFragment(profileView, false, true);
			}
		});

		// The tag is set after every bind so that a recycled row yields its holder through getTag
		// on the next call.
		convertView.setTag(holder);

		return convertView;
	}

	public Map<String, Map<String, String>> getPlayerList()
	{
		return ObleliaApplication.getInstance().getPlayerList();
	}

	static class ViewHolder
	{
		public RemoteImageView likesRowImage;
		public CustomTextView likesRowName;
	}
}
