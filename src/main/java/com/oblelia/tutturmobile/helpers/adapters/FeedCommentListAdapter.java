/*
 * Renders social feed posts as list rows. Each row shows the author, avatar, optional event info,
 * a body that can expand or collapse, like and comment counts, and like and message icons.
 * getCommentList picks the backing list from socialFeedType: one of three lists held by
 * ObleliaApplication, or the adapter's own profileLocalList. Clicks start AsyncTasks that like or
 * unlike a post, delete one, or look up a bulletin event. These tasks share the
 * currentActiveService field, which each sets in onPreExecute and resets in onPostExecute, so a
 * click only starts a task while no other is running. On success the tasks change the SocialFeed
 * objects or the list and call notifyDataSetChanged, and getView then rebuilds the rows from that
 * state.
 */
package com.oblelia.tutturmobile.helpers.adapters;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.tutturmobile.ObleliaApplication;
import com.oblelia.tutturmobile.helpers.BulletinSpecialEventObject;
import com.oblelia.tutturmobile.helpers.CommonFunctions;
import com.oblelia.tutturmobile.helpers.SocialFeedServiceHelper.SocialFeedType;
import com.oblelia.tutturmobile.service.ServiceApi;
import com.oblelia.tutturmobile.service.call.AddLikeCommentResponse;
import com.oblelia.tutturmobile.service.call.BulletinEvent;
import com.oblelia.tutturmobile.service.call.BulletinSpecialEventGame;
import com.oblelia.tutturmobile.service.call.Comment;
import com.oblelia.tutturmobile.service.call.DeleteFeedResponse;
import com.oblelia.tutturmobile.service.call.DeleteLikeCommentResponse;
import com.oblelia.tutturmobile.service.call.SingleBulletinEventResponse;
import com.oblelia.tutturmobile.service.call.SocialFeed;
import com.oblelia.tutturmobile.service.exception.ServiceFailException;
import com.oblelia.tutturmobile.view.base.BaseFragmentActivity;
import com.oblelia.tutturmobile.view.component.CustomPopUpDialog;
import com.oblelia.tutturmobile.view.component.CustomTextView;
import com.oblelia.tutturmobile.view.component.RemoteImageView;
import com.oblelia.tutturmobile.view.screens.AuthenticationView;
import com.oblelia.tutturmobile.view.screens.BulletinBasketballDetailFragment;
import com.oblelia.tutturmobile.view.screens.BulletinFootballDetailFragment;
import com.oblelia.tutturmobile.view.screens.BulletinSpecialDetailFragment;
import com.oblelia.tutturmobile.view.screens.FeedCommentDetailFragment;
import com.oblelia.tutturmobile.view.screens.LoginFragment;
import com.oblelia.tutturmobile.view.screens.ProfileView;

import java.util.ArrayList;
import java.util.Map;

/**
 * getCount and getView read SocialFeed objects from getCommentList, not from the ArrayAdapter's
 * own String storage, which this class never fills.
 */
public class FeedCommentListAdapter extends ArrayAdapter<String> {
	
		/**
		 * Expands the body to unlimited lines and switches the toggle to the summary text and up
		 * arrow. It then replaces itself with a LessCommentsOnclickListener, so repeated taps on
		 * the same toggle alternate between the two states.
		 */
		public class MoreCommentsOnclickListener implements OnClickListener {
		private SocialFeed 	feed;
		private CustomTextView 	commentDetail;
		private CustomTextView 	commentShowAll;
		private ImageView 	commentShowAllImage;
		
		public MoreCommentsOnclickListener(SocialFeed feed, CustomTextView commentDetail, CustomTextView commentShowAll, ImageView commentShowAllImage) {
			this.feed 			= feed;
			this.commentDetail		= commentDetail;
			this.commentShowAll		= commentShowAll;
			this.commentShowAllImage	= commentShowAllImage;
		}
		
		public void onClick(View v) {
			// The state is stored on the feed, not the view, because getView reuses row views for
			// other positions and reads this flag to restore each row's state.
			feed.setCommentTabExtended(true);
			
			commentDetail.setMaxLines(Integer.MAX_VALUE);
			commentDetail.setText(feed.getExtras().getBody());
			commentShowAll.setText(R.string.summary);
			commentShowAllImage.setImageResource(R.drawable.up_arrow_light_blue);
			
			LessCommentsOnclickListener lessCommentsOnclickListener = new LessCommentsOnclickListener(feed, commentDetail, commentShowAll, commentShowAllImage);
			commentShowAll.setOnClickListener(lessCommentsOnclickListener);
		}
	}
	
	/**
	 * Mirror of MoreCommentsOnclickListener: it collapses the body and hands the toggle back to a
	 * MoreCommentsOnclickListener.
	 */
	public class LessCommentsOnclickListener implements OnClickListener {
		private SocialFeed 	feed;
		private CustomTextView 	commentDetail;
		private CustomTextView 	commentShowAll;
		private ImageView 	commentShowAllImage;
		
		public LessCommentsOnclickListener(SocialFeed feed, CustomTextView commentDetail, CustomTextView commentShowAll, ImageView commentShowAllImage) {
			this.feed 			= feed;
			this.commentDetail		= commentDetail;
			this.commentShowAll		= commentShowAll;
			this.commentShowAllImage	= commentShowAllImage;
		}
		
		public void onClick(View v) {
			feed.setCommentTabExtended(false);
			
			// Six lines matches the collapsed limit in getView, so a row collapsed here looks the
			// same after a redraw.
			commentDetail.setMaxLines(6);
			commentDetail.setText(feed.getExtras().getBody());
			commentShowAll.setText(R.string.continuee);
			commentShowAllImage.setImageResource(R.drawable.down_arrow_light_blue);
			
			MoreCommentsOnclickListener moreCommentsOnclickListener = new MoreCommentsOnclickListener(feed, commentDetail, commentShowAll, commentShowAllImage);
			commentShowAll.setOnClickListener(moreCommentsOnclickListener);
		}
	}
	
	/**
	 * Caches a row's child views. It is created once per inflated row and stored as that row's
	 * tag, so recycled rows skip the findViewById lookups.
	 */
	static class ViewHolderForMainItem {
		public RemoteImageView 		userBigAvatar;
		public ImageView 			couponRemoveImage;
		public CustomTextView 		commentSharedDate;
		public CustomTextView 		commentOwnerName;
		public LinearLayout 		matchInfoPanel;
		public CustomTextView 		matchCode;
		public CustomTextView 		teamNames;
		public CustomTextView 		commentDetail;
		public CustomTextView 		commentShowAll;
		public ImageView 			commentShowAllImage;
		public CustomTextView 		commentLikeCommentText;
		public ImageView 			likeIcon;
		public ImageView 			messageIcon;
    }
	
	/**
	 * isLike picks addLikeComment or deleteLikeComment for the post id. The result, or the caught
	 * exception, is returned as a value so that onPostExecute, which runs on the main thread,
	 * decides what to do.
	 */
	private class LikeUnlikeServiceTask extends AsyncTask<Void, Void, Object> {
		
		private boolean isLike 			= true;
		private String id 			= null;
		private ImageView likeIcon 		= null;
		private SocialFeed socialFeed 	= null;
		
		
		public LikeUnlikeServiceTask(boolean isLike, String id, ImageView likeIcon, SocialFeed socialFeed) {
			this.isLike 		= isLike;
			this.id 			= id;
			this.likeIcon 		= likeIcon;
			this.socialFeed 		= socialFeed;
		}

		@Override
		protected void onPreExecute() {
			// Marks the adapter busy before the background call; every click listener that starts
			// a task first checks for SERVICE_IDLE.
			currentActiveService = LIKE_UNLIKE_SERVICE_ACTIVE;
		}
		
		protected Object doInBackground(Void... params) {
			try {
				if (isLike) {
					return ServiceApi.getInstance().addLikeComment(id);
				}
				else {
					return ServiceApi.getInstance().deleteLikeComment(id);
				}
			} catch (Exception e) {
				// Returning the exception instead of throwing it lets onPostExecute see the
				// failure and still reset the busy flag.
				return e;
			}
		}

		protected void onPostExecute(Object result) {
			
			// Reset comes first so that every outcome, failures included, frees the adapter for
			// the next task.
			currentActiveService = SERVICE_IDLE;
			
			// On either failure the icon, the likes list and the listener are all left as they
			// were.
			if (result instanceof ServiceFailException) {
				return;
			}
			
			if (result instanceof Exception) {
				return;
			}
			
			// Adds the current player's id to the local likes so that the count text and
			// isCommentLikedByUser agree with the server without a reload.
			if (result instanceof AddLikeCommentResponse) {
				String playerId = ObleliaApplication.getInstance().getUserState().getLoginResponse().getPlayer().getPlayerId();
				
				likeIcon.setImageResource(R.drawable.feed_like_icon_active);
				if (socialFeed.getLikes() == null) {
					socialFeed.setLikes(new ArrayList<String>());
				}
				socialFeed.getLikes().add(playerId);
				
				// isLike is true in this branch, so the new listener gets false and its next click
				// sends an unlike.
				ActiveLikeIconOnclickListener activeLikeIconOnclickListener = new ActiveLikeIconOnclickListener(!isLike, id, likeIcon, socialFeed);
				likeIcon.setOnClickListener(activeLikeIconOnclickListener);
				
				// Makes getView rebuild the rows, recomputing the like count text and the
				// listeners from the updated likes list.
				notifyDataSetChanged();
			}
			else if (result instanceof DeleteLikeCommentResponse) {
				String playerId = ObleliaApplication.getInstance().getUserState().getLoginResponse().getPlayer().getPlayerId();
				
				likeIcon.setImageResource(R.drawable.feed_like_icon_passive);
				
				// Removes only the first entry equal to the current player's id. getLikes is not
				// null-checked here; an active icon only follows a path that leaves a list in
				// place.
				for (int i = 0; i < socialFeed.getLikes().size(); i++) {
					if (playerId.equals(socialFeed.getLikes().get(i))) {
						socialFeed.getLikes().remove(i);
						break;
					}
				}
				
				// isLike is false in this branch, so the new listener gets true and its next click
				// likes the post again.
				PassiveLikeIconOnclickListener passiveLikeIconOnclickListener = new PassiveLikeIconOnclickListener(!isLike, id, likeIcon, socialFeed);
				likeIcon.setOnClickListener(passiveLikeIconOnclickListener);
				
				notifyDataSetChanged();
			}
		}
	}
	
	/**
	 * Installed while the current user has liked the post. It only checks the busy flag, because
	 * getView and the like branch above set the active icon only for a logged-in user.
	 */
	private class ActiveLikeIconOnclickListener  implements OnClickListener {
		
		private boolean isLike 		= true;
		private String id 			= null;
		private ImageView likeIcon 		= null;
		private SocialFeed socialFeed 	= null;
		
		public ActiveLikeIconOnclickListener(boolean isLike, String id, ImageView likeIcon, SocialFeed socialFeed) {
			this.isLike 		= isLike;
			this.id 			= id;
			this.likeIcon 		= likeIcon;
			this.socialFeed 		= socialFeed;
		}

		public void onClick(View v) {
			if (currentActiveService == SERVICE_IDLE) {
				LikeUnlikeServiceTask likeUnlikeServiceTask = new LikeUnlikeServiceTask(isLike, id, likeIcon, socialFeed);
				likeUnlikeServiceTask.execute();
			}
		}
	}
	
	/**
	 * Installed while the current user has not liked the post. A logged-out user is sent to
	 * AuthenticationView with extras asking the login screen to open a page afterwards. A
	 * logged-in user starts a like only if the feed allows liking and no task is running;
	 * otherwise the click does nothing.
	 */
	private class PassiveLikeIconOnclickListener  implements OnClickListener {
		
		private boolean isLike 		= true;
		private String id 			= null;
		private ImageView likeIcon 		= null;
		private SocialFeed socialFeed 	= null;
		
		public PassiveLikeIconOnclickListener(boolean isLike, String id, ImageView likeIcon, SocialFeed socialFeed) {
			this.isLike 		= isLike;
			this.id 			= id;
			this.likeIcon 		= likeIcon;
			this.socialFeed 		= socialFeed;
		}

		public void onClick(View v) {
			if (ObleliaApplication.getInstance().getUserState().isAuthenticated()) {
				if (socialFeed.isCanLike() && currentActiveService == SERVICE_IDLE) {
					LikeUnlikeServiceTask likeUnlikeServiceTask = new LikeUnlikeServiceTask(isLike, id, likeIcon, socialFeed);
					likeUnlikeServiceTask.execute();
				}
			}
			else {
				Intent authenticationView = new Intent(activity, AuthenticationView.class); 
				authenticationView.putExtra(LoginFragment.OPEN_PAGE_AFTER_LOGIN, true);
				authenticationView.putExtra(LoginFragment.PAGE_ID_AFTER_LOGIN, 5);
				activity.startActivity(authenticationView);
				activity.overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
			}
			
		}
	}
	
	/**
	 * Builds a confirmation popup for the post. Its second button starts a DeleteFeedTask and
	 * dismisses the popup; its first button only dismisses it. The busy flag is checked when the
	 * popup is built.
	 */
	public class DeleteFeedClickListener implements OnClickListener {
		private SocialFeed socialFeed 	= null;
	
		
		
		public DeleteFeedClickListener(SocialFeed socialFeed) {
			
			this.socialFeed 		= socialFeed;
		}

		public void onClick(View v) {
			if (currentActiveService == SERVICE_IDLE) {
				
				final CustomPopUpDialog popUp = new CustomPopUpDialog(activity, CustomPopUpDialog.PopUpType.RemoveCouponComment);
				popUp.initButton2ClickListener(new CustomPopUpDialog.PopUpButton2ClickListener() {
					public void onClick() {
						DeleteFeedTask deleteFeedTask = new DeleteFeedTask(socialFeed);
						deleteFeedTask.execute();
						
						popUp.dismiss();
					}
				});
				
				popUp.initButton1ClickListener(new CustomPopUpDialog.PopUpButton1ClickListener() {
					public void onClick() {
						popUp.dismiss();
					}
				});
			}
		}
	}
	
	/**
	 * Deletes the post on the server by its id, then removes it from the list that is shown.
	 */
	private class DeleteFeedTask extends AsyncTask<Void, Void, Object> {
		
		private SocialFeed socialFeed 	= null;
		
		public DeleteFeedTask(SocialFeed socialFeed) {
			this.socialFeed 		= socialFeed;
		}

		@Override
		protected void onPreExecute() {
			currentActiveService = DELETE_FEED_SERVICE_ACTIVE;
		}
		
		protected Object doInBackground(Void... params) {
			try {
				return ServiceApi.getInstance().deleteFeed(socialFeed.getId());
			} catch (Exception e) {
				return e;
			}
		}

		protected void onPostExecute(Object result) {
			
			currentActiveService = SERVICE_IDLE;
			
			if (result instanceof ServiceFailException) {
				return;
			}
			if (result instanceof Exception) {
				return;
			}
			// Only a response whose status is true changes the list; any other result leaves it as
			// it was.
			if (result instanceof DeleteFeedResponse) {
				DeleteFeedResponse deleteFeedResponse = (DeleteFeedResponse) result;
				if (deleteFeedResponse.isStatus()) {
					// For othersProfile this is profileLocalList itself, so the removal changes
					// what getCount and getView see on the next redraw.
					ArrayList<SocialFeed> commentLocalList = getCommentList();
					for (int i = 0; i < commentLocalList.size(); i++) {
						if (commentLocalList.get(i).getId().equals(socialFeed.getId())) {
							// The method returns right after the first id match, so the index
							// shift that remove causes never affects the loop.
							commentLocalList.remove(i);
							
							notifyDataSetChanged();
							return;
						}
					}
				}
			}
		}
	}
	
	/**
	 * Fetches a single bulletin event by code, game number and start date, and opens the detail
	 * fragment that matches its kind.
	 */
	private class GetSingleBulletinEventTask extends AsyncTask<Void, Void, Object> {

		private String code 		= null;
		private String gameNumber 	= null;
		private String startDate 	= null;
		
		public GetSingleBulletinEventTask(String code, String gameNumber, String startDate) {
			this.code 		= code;
			this.gameNumber 	= gameNumber;
			this.startDate 	= startDate;
			
		}

		@Override
		protected void onPreExecute() {
			currentActiveService = GET_SINGLE_EVENT_TASK_ACTIVE;
		}
		
		protected Object doInBackground(Void... params) {
			try {
				return ServiceApi.getInstance().getSingleBulletinEvent(code, gameNumber, startDate);
			} catch (Exception e) {
				return e;
			}
		}

		protected void onPostExecute(Object result) {
			
			currentActiveService = SERVICE_IDLE;
			
			// Exceptions and any other result type fall through without any action.
			if (result instanceof SingleBulletinEventResponse) {
				SingleBulletinEventResponse response = (SingleBulletinEventResponse)result;
				if (response.getEvents() == null || response.getEvents().size() <= 0) {
					return;
				}
				ArrayList<BulletinEvent> arr = new ArrayList<BulletinEvent>();
				// Each map key is parsed with Integer.parseInt and stored as that event's code;
				// for example, key "123" sets code 123.
				for (Map.Entry<String, BulletinEvent> entry : response.getEvents().entrySet()) {
					entry.getValue().setCode(Integer.parseInt(entry.getKey()));
					arr.add(entry.getValue());
				}

				// Only the first element is used, and its order follows the map's iteration order.
				// The special check runs before the type check, and a type other than "football"
				// or "basketball" opens nothing.
				if (arr.get(0).isSpecial()) {
					
					BulletinSpecialEventObject bulletinSpecialEventObject = convertToSpecialEventObject(arr.get(0));
					
					BulletinSpecialDetailFragment bulletinSpecialDetailFragment = new BulletinSpecialDetailFragment();
					bulletinSpecialDetailFragment.setSpecialEvent(bulletinSpecialEventObject);
					
					activity.startFragment(bulletinSpecialDetailFragment, false, true);
				}
				else if (arr.get(0).getType().equals("football")) {
					BulletinFootballDetailFragment bulletinFootballDetailFragment = new BulletinFootballDetailFragment();
					bulletinFootballDetailFragment.setBulletinEvent(arr.get(0));
					
					activity.startFragment(bulletinFootballDetailFragment, false, true);
				}
				else if (arr.get(0).getType().equals("basketball")) {
					BulletinBasketballDetailFragment bulletinBasketballDetailFragment = new BulletinBasketballDetailFragment();
					bulletinBasketballDetailFragment.setBulletinEvent(arr.get(0));
					
					activity.startFragment(bulletinBasketballDetailFragment, false, true);
				}
			}
		}
		
	}

	/**
	 * Backing list for the othersProfile type only. The other types read lists held by
	 * ObleliaApplication.
	 */
	private ArrayList<SocialFeed> profileLocalList	= new ArrayList<SocialFeed>();
	private BaseFragmentActivity activity 			= null;
	private Context mContext 							= null;
	/**
	 * Chooses which list getCommentList returns, and so which feed this adapter shows.
	 */
	private SocialFeedType socialFeedType 				= null;
	
	// Only one service task may run at a time; SERVICE_IDLE means none is running
	private int currentActiveService 					= -1;
	private static final int SERVICE_IDLE 				= -1;
	/**
	 * The shown code only ever compares these codes with SERVICE_IDLE, so any of them blocks new
	 * tasks in the same way.
	 */
	private static final int LIKE_UNLIKE_SERVICE_ACTIVE 	= 10000;
	private static final int DELETE_FEED_SERVICE_ACTIVE	= 10001;
	private static final int GET_SINGLE_EVENT_TASK_ACTIVE	= 10002;
	
	/**
	 * Appends to the existing entries without clearing or removing duplicates; a null list is
	 * ignored.
	 */
	public void addProfileLocalList(ArrayList<SocialFeed> list) {
		if (list != null) {
			profileLocalList.addAll(list);
		}
	}
	
	public ArrayList<SocialFeed> getProfileLocalList() {
		return profileLocalList;
	}
	
	/**
	 * The row layout passed to super is inflated again by getView itself, since getView is
	 * overridden.
	 */
	public FeedCommentListAdapter(Context context, BaseFragmentActivity activity, SocialFeedType socialFeedType) {
		super(context, R.layout.feed_comment_row);
		
		this.mContext 			= context;
		this.socialFeedType 	= socialFeedType;
		this.activity 			= activity;
	}
	
	@Override
	public int getCount() {
		// The row count always follows whichever list getCommentList currently returns.
		return getCommentList().size();
	}
	
	@Override
	public View getView(int position, View convertedView, ViewGroup parent) {
		View path;
		
		// Fetched on every call, so changes the tasks make to the list appear on the next redraw.
		final ArrayList<SocialFeed> 	finalCommnetLocalList = getCommentList();
		final SocialFeed socialFeed 					= finalCommnetLocalList.get(position);
		
		ViewHolderForMainItem viewHolder;
		
		// Inflates only when no recycled view is offered. A reused row still carries the previous
		// post's state, so every visibility, text and listener below is set in both branches.
		if (convertedView == null) {
			LayoutInflater inflater = activity.getLayoutInflater();
			convertedView = inflater.inflate(R.layout.feed_comment_row, parent, false);
			
			viewHolder = new ViewHolderForMainItem();
			viewHolder.userBigAvatar 		= (RemoteImageView) convertedView.findViewById(R.id.userBigAvatar);
			viewHolder.commentSharedDate 	= (CustomTextView) convertedView.findViewById(R.id.commentSharedDate);
			viewHolder.commentOwnerName	= (CustomTextView) convertedView.findViewById(R.id.commentOwnerName);
			
			viewHolder.matchCode 		= (CustomTextView) convertedView.findViewById(R.id.matchCode);
			viewHolder.teamNames 		= (CustomTextView) convertedView.findViewById(R.id.teamNames);
			
			viewHolder.commentDetail 		 = (CustomTextView) convertedView.findViewById(R.id.commentDetail);
			viewHolder.commentShowAll 		 = (CustomTextView) convertedView.findViewById(R.id.commentShowAll);
			viewHolder.commentShowAllImage 	 = (ImageView) convertedView.findViewById(R.id.commentShowAllImage);
			viewHolder.commentLikeCommentText = (CustomTextView) convertedView.findViewById(R.id.commentLikeCommentText);
			viewHolder.matchInfoPanel		 = (LinearLayout) convertedView.findViewById(R.id.matchInfoPanel);
			
			viewHolder.likeIcon		= (ImageView) convertedView.findViewById(R.id.likeIcon);
			viewHolder.messageIcon	= (ImageView) convertedView.findViewById(R.id.messageIcon);
			viewHolder.couponRemoveImage = (ImageView) convertedView.findViewById(R.id.couponRemoveImage);
			
			convertedView.setTag(viewHolder);
		}
		else {
			viewHolder = (ViewHolderForMainItem) convertedView.getTag();
		}
		
		// getPlayerList maps a player id to an attribute map. It must hold an entry for the feed's
		// player, or the get("name") call fails.
		viewHolder.commentOwnerName.setText(this.getPlayerList().get(socialFeed.getPlayerId()).get("name"));
		
		viewHolder.commentOwnerName.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				if (ObleliaApplication.getInstance().getUserState().isAuthenticated()) {
					// Tapping your own name does nothing; another player's name opens their
					// profile; a logged-out user is sent to the login screen.
					if (ObleliaApplication.getInstance().getUserState().getLoginResponse().getPlayer().getPlayerId().equals(socialFeed.getPlayerId())) {
						
					}
					else {
						ProfileView profileView = new ProfileView();
						profileView.setPlayerId(socialFeed.getPlayerId());
						profileView.setProfileType(ProfileView.ProfileType.Profile);
						
						activity.startFragment(profileView, false, true);	
					}
				}
				else {
					Intent authenticationView = new Intent(activity, AuthenticationView.class); 
					authenticationView.putExtra(LoginFragment.OPEN_PAGE_AFTER_LOGIN, true);
					authenticationView.putExtra(LoginFragment.PAGE_ID_AFTER_LOGIN, 5);
					activity.startActivity(authenticationView);
				}
			}
		});
		
		String avatar = this.getPlayerList().get(socialFeed.getPlayerId()).get("avatarId");
		
		// An avatarId longer than two characters is taken as an uploaded avatar. Its URL is built
		// from the first three characters of the player id, the full id, the avatar id and
		// "g_50.jpg". Otherwise the URL is built from the "builtin" attribute.
		if (avatar != null && avatar.length() > 2) {
			viewHolder.userBigAvatar.setLocalURI(null);
			viewHolder.userBigAvatar.setRemoteURI(CommonFunctions.getUserAvatarURL(socialFeed.getPlayerId().substring(0, 3), socialFeed.getPlayerId(), this.getPlayerList().get(socialFeed.getPlayerId()).get("avatarId"), "g_50.jpg"));
			viewHolder.userBigAvatar.loadImage(false);	
		}
		else {
			viewHolder.userBigAvatar.setLocalURI(null);
			viewHolder.userBigAvatar.setRemoteURI(CommonFunctions.getBuiltInAvatarURL(this.getPlayerList().get(socialFeed.getPlayerId()).get("builtin"), "g_50.jpg"));
			viewHolder.userBigAvatar.loadImage(false);
		}
		
		// Same behaviour as tapping the owner's name.
		viewHolder.userBigAvatar.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				if (ObleliaApplication.getInstance().getUserState().isAuthenticated()) {
					if (ObleliaApplication.getInstance().getUserState().getLoginResponse().getPlayer().getPlayerId().equals(socialFeed.getPlayerId())) {
						
					}
					else {
						ProfileView profileView = new ProfileView();
						profileView.setPlayerId(socialFeed.getPlayerId());
						profileView.setProfileType(ProfileView.ProfileType.Profile);
						
						activity.startFragment(profileView, false, true);	
					}
				}
				else {
					Intent authenticationView = new Intent(activity, AuthenticationView.class); 
					authenticationView.putExtra(LoginFragment.OPEN_PAGE_AFTER_LOGIN, true);
					authenticationView.putExtra(LoginFragment.PAGE_ID_AFTER_LOGIN, 5);
					activity.startActivity(authenticationView);
				}
			}
		});
		
		// Shown when a logged-in user is an editor, or when the feed itself allows deletion. GONE
		// in every other case so a recycled row does not keep another post's delete icon.
		if ((ObleliaApplication.getInstance().getUserState().isAuthenticated() && ObleliaApplication.getInstance().getUserState().getLoginResponse().getPlayer().isEditor()) ||
			 socialFeed.isCanDelete()) {
			viewHolder.couponRemoveImage.setVisibility(View.VISIBLE);
			DeleteFeedClickListener deleteFeedClickListener = new DeleteFeedClickListener(socialFeed);
			viewHolder.couponRemoveImage.setOnClickListener(deleteFeedClickListener);
		}
		else {
			viewHolder.couponRemoveImage.setVisibility(View.GONE);
		}
		
		String timeDifference = CommonFunctions.getTimeDifferenceText(socialFeed.getTime());
		viewHolder.commentSharedDate.setText(timeDifference);
		
		// A null anywhere in the extras and event chain throws here, and the catch then hides the
		// whole match panel.
		try {
			viewHolder.matchCode.setText("> " + socialFeed.getExtras().getEvent().getCode());
			
			// The event name is used when present; otherwise the text is built as home team, " -
			// ", visitor team.
			if (socialFeed.getExtras().getEvent().getName() != null) {
				viewHolder.teamNames.setText(socialFeed.getExtras().getEvent().getName());
			}
			else {
				viewHolder.teamNames.setText(socialFeed.getExtras().getEvent().getHomeTeam() + " - " + socialFeed.getExtras().getEvent().getVisitorTeam());
			}
			
			viewHolder.matchInfoPanel.setVisibility(View.VISIBLE);
			
			viewHolder.teamNames.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					if (currentActiveService == SERVICE_IDLE) {
						// A null game number stays null instead of becoming the text "null"; any
						// other value is turned into a string by concatenation.
						String gameNumber = socialFeed.getExtras().getEvent().getGameNumber() == null ? null : (socialFeed.getExtras().getEvent().getGameNumber() + "");
						GetSingleBulletinEventTask getSingleBulletinEventTask = new GetSingleBulletinEventTask(socialFeed.getExtras().getEvent().getCode() + "", gameNumber, socialFeed.getDateForService());
						getSingleBulletinEventTask.execute();
					}
				}
			});
			
		} catch (Exception e) {
			// No event attached to this feed
			viewHolder.matchInfoPanel.setVisibility(View.GONE);
		}
		
		String commentDetail = socialFeed.getExtras().getBody();
		
		// A 300-character body that is not extended shows six lines with the continue toggle. A
		// 300-character extended body shows in full with the summary toggle. A 100-character body
		// shows in full, and its toggle is hidden unless the extended flag is already set.
		if (commentDetail.length() > 250 && !socialFeed.isCommentTabExtended()) {
			viewHolder.commentDetail.setText(commentDetail);
			viewHolder.commentDetail.setMaxLines(6);
			viewHolder.commentShowAll.setText(R.string.continuee);
			viewHolder.commentShowAllImage.setImageResource(R.drawable.down_arrow_light_blue);
			viewHolder.commentShowAll.setVisibility(View.VISIBLE);
			viewHolder.commentShowAllImage.setVisibility(View.VISIBLE);
			
			MoreCommentsOnclickListener moreCommentsOnclickListener = new MoreCommentsOnclickListener(socialFeed, viewHolder.commentDetail, viewHolder.commentShowAll, viewHolder.commentShowAllImage);
			viewHolder.commentShowAll.setOnClickListener(moreCommentsOnclickListener);
		}
		else {
			viewHolder.commentDetail.setText(commentDetail);
			viewHolder.commentDetail.setMaxLines(Integer.MAX_VALUE);
			viewHolder.commentShowAll.setText(R.string.summary);
			viewHolder.commentShowAllImage.setImageResource(R.drawable.up_arrow_light_blue);
			
			if (socialFeed.isCommentTabExtended()) {
				viewHolder.commentShowAll.setVisibility(View.VISIBLE);
				viewHolder.commentShowAllImage.setVisibility(View.VISIBLE);
				
				LessCommentsOnclickListener lessCommentsOnclickListener = new LessCommentsOnclickListener(socialFeed, viewHolder.commentDetail, viewHolder.commentShowAll, viewHolder.commentShowAllImage);
				viewHolder.commentShowAll.setOnClickListener(lessCommentsOnclickListener);
			}
			else {
				viewHolder.commentShowAll.setVisibility(View.GONE);
				viewHolder.commentShowAllImage.setVisibility(View.GONE);
			}
		}
		
		// A null likes or comments list counts as zero.
		int likeCount = 0;
		int commentCount = 0;
		
		if (socialFeed.getComments() != null)
			commentCount = socialFeed.getComments().size();
		
		if (socialFeed.getLikes() != null)
			likeCount = socialFeed.getLikes().size();
			
		// With 3 likes and 2 comments the text is "3 Tuttum   2 Yorum"; with 0 likes and 2
		// comments it is "2 Yorum". When both counts are zero the text stays empty and the view is
		// hidden.
		String likeCommentText = "";
		
		if (likeCount > 0) {
			likeCommentText += likeCount + " Tuttum   ";
		}
			
		if (commentCount > 0) {
			likeCommentText += commentCount + " Yorum";
		} 
		
		
		if (likeCommentText.length() > 0) {
			viewHolder.commentLikeCommentText.setText(likeCommentText);
			viewHolder.commentLikeCommentText.setVisibility(View.VISIBLE);
			
			viewHolder.commentLikeCommentText.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					if (ObleliaApplication.getInstance().getUserState().isAuthenticated()) {
						
						FeedCommentDetailFragment feedCommentDetailFragment = new FeedCommentDetailFragment();
						feedCommentDetailFragment.setSocialFeed(socialFeed);
						activity.startFragment(feedCommentDetailFragment, false, true);
					}
					else {
						Intent authenticationView = new Intent(activity, AuthenticationView.class); 
						authenticationView.putExtra(LoginFragment.OPEN_PAGE_AFTER_LOGIN, true);
						authenticationView.putExtra(LoginFragment.PAGE_ID_AFTER_LOGIN, 5);
						activity.startActivity(authenticationView);
						activity.overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
					}
				}
			});
		}
		else {
			viewHolder.commentLikeCommentText.setVisibility(View.GONE);
		}
		
		// Liked and likeable: an ActiveLikeIconOnclickListener with isLike false, so a click
		// unlikes. Liked but not likeable: the listener is cleared, so a recycled row's old
		// listener cannot fire. Not liked: a PassiveLikeIconOnclickListener with isLike true,
		// which checks login and canLike itself.
		if (isCommentLikedByUser(socialFeed)) {
			viewHolder.likeIcon.setImageResource(R.drawable.feed_like_icon_active);
			
			if (socialFeed.isCanLike()) {
				ActiveLikeIconOnclickListener activeLikeIconOnclickListener = new ActiveLikeIconOnclickListener(false, socialFeed.getId(), viewHolder.likeIcon, socialFeed);
				viewHolder.likeIcon.setOnClickListener(activeLikeIconOnclickListener);
			}
			else {
				viewHolder.likeIcon.setOnClickListener(null);			
			}
		}
		else {
			viewHolder.likeIcon.setImageResource(R.drawable.feed_like_icon_passive);
			
			PassiveLikeIconOnclickListener passiveLikeIconOnclickListener = new PassiveLikeIconOnclickListener(true, socialFeed.getId(), viewHolder.likeIcon, socialFeed);
			viewHolder.likeIcon.setOnClickListener(passiveLikeIconOnclickListener);
		}
		
		// Reset to the plain icon first, so a recycled row only shows the pressed icon if the loop
		// below finds a match.
		viewHolder.messageIcon.setImageResource(R.drawable.feed_message_icon);
		
		// The pressed icon marks a post where the logged-in user has written at least one comment;
		// the loop stops at the first match.
		if (ObleliaApplication.getInstance().getUserState().isAuthenticated() && socialFeed.getComments() != null) {
			for (Comment comment : socialFeed.getComments()) {
				if (comment.getPlayerId().equals(ObleliaApplication.getInstance().getUserState().getLoginResponse().getPlayer().getPlayerId())) {
					viewHolder.messageIcon.setImageResource(R.drawable.feed_message_icon_pressed);
					break;
				}
			}
		
		}
		
		viewHolder.messageIcon.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				if (ObleliaApplication.getInstance().getUserState().isAuthenticated()) {
					
					FeedCommentDetailFragment feedCommentDetailFragment = new FeedCommentDetailFragment();
					feedCommentDetailFragment.setSocialFeed(socialFeed);
					activity.startFragment(feedCommentDetailFragment, false, true);
				}
				else {
					Intent authenticationView = new Intent(activity, AuthenticationView.class); 
					authenticationView.putExtra(LoginFragment.OPEN_PAGE_AFTER_LOGIN, true);
					authenticationView.putExtra(LoginFragment.PAGE_ID_AFTER_LOGIN, 5);
					activity.startActivity(authenticationView);
					activity.overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
				}
			}
		});
		
		path = convertedView;
		return path;
	}

	/**
	 * Returns the shared player map from ObleliaApplication; it is not copied here.
	 */
	public Map<String, Map<String, String>> getPlayerList() {
		return ObleliaApplication.getInstance().getPlayerList();
	}
	
	/**
	 * friend, editor and home read lists held by ObleliaApplication, with home mapped to its
	 * profile comment list. If socialFeedType matches none of the cases, the method returns null.
	 */
	public ArrayList<SocialFeed> getCommentList() {
		switch (socialFeedType) {
		case friend:
			return ObleliaApplication.getInstance().getFriendsCommentList();
			
		case editor:
			return ObleliaApplication.getInstance().getEditorCommentList();
			
		case home:
			return ObleliaApplication.getInstance().getProfileCommentList();	
		
		case othersProfile:
			return profileLocalList;
		}
		
		return null;
	}
	
	/**
	 * Returns false when the user is logged out or the likes list is null. Otherwise it scans the
	 * likes for the current player's id.
	 */
	private boolean isCommentLikedByUser(SocialFeed socialFeed) {
		if (ObleliaApplication.getInstance().getUserState().isAuthenticated() && socialFeed.getLikes() != null) {
			String playerId = ObleliaApplication.getInstance().getUserState().getLoginResponse().getPlayer().getPlayerId();
			for (String currentPlayerId : socialFeed.getLikes()) {
				if (currentPlayerId.equals(playerId)) {
					return true;
				}
			}
		} 
		
		return false;
	}
	
	/**
	 * Builds the object from the first entry of the games map, whose key becomes the special event
	 * name. Returns null when the games map is empty.
	 */
	private BulletinSpecialEventObject convertToSpecialEventObject(BulletinEvent bulletinEvent) {
		BulletinSpecialEventObject eventObject = null;
		// Only the first game of the special event is used
		for (Map.Entry<String, BulletinSpecialEventGame> entry : bulletinEvent.getGames().entrySet()) {
			eventObject = new BulletinSpecialEventObject();
			eventObject.setBulletinSpecialEventGame(entry.getValue());
			eventObject.setSpecialEventName(entry.getKey());
			eventObject.setBulletinEvent(bulletinEvent);
			break;
		}
		
		return eventObject;
	}
}
