/*
 * Binds social-feed coupon posts for one feed tab to list rows, and lets users act on them: open
 * profiles, like, comment, share, delete a post, or copy its bets into their own coupon. getView
 * reads posts from getCouponList, which for most tab types is a list held by ObleliaApplication,
 * and reads names and avatars from the application's player map. createMatchRows then fills each
 * row's match panel with pooled match-row views taken from getMatchView. Odd clicks and the
 * AsyncTask subclasses change the application's shared coupon and feed data, then call
 * notifyDataSetChanged to redraw. The like and delete tasks share one busy flag,
 * currentActiveService, which is set before a request and reset when its result arrives.
 */
package com.oblelia.tutturmobile.helpers.adapters;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.tutturmobile.ObleliaApplication;
import com.oblelia.tutturmobile.helpers.CommonFunctions;
import com.oblelia.tutturmobile.helpers.CouponHelper;
import com.oblelia.tutturmobile.helpers.CouponItem;
import com.oblelia.tutturmobile.helpers.CouponSpecialItem;
import com.oblelia.tutturmobile.helpers.Enums;
import com.oblelia.tutturmobile.helpers.SocialFeedServiceHelper;
import com.oblelia.tutturmobile.helpers.interfaces.AdapterDataChangedListener;
import com.oblelia.tutturmobile.service.ServiceApi;
import com.oblelia.tutturmobile.service.call.AddLikeCommentResponse;
import com.oblelia.tutturmobile.service.call.Bet;
import com.oblelia.tutturmobile.service.call.Comment;
import com.oblelia.tutturmobile.service.call.DeleteFeedResponse;
import com.oblelia.tutturmobile.service.call.DeleteLikeCommentResponse;
import com.oblelia.tutturmobile.service.call.Odd;
import com.oblelia.tutturmobile.service.call.PlayCouponError;
import com.oblelia.tutturmobile.service.call.SocialAddCouponBet;
import com.oblelia.tutturmobile.service.call.SocialAddCouponResponse;
import com.oblelia.tutturmobile.service.call.SocialFeed;
import com.oblelia.tutturmobile.service.exception.ServiceFailException;
import com.oblelia.tutturmobile.view.base.BaseFragmentActivity;
import com.oblelia.tutturmobile.view.component.CustomPopUpDialog;
import com.oblelia.tutturmobile.view.component.CustomTextView;
import com.oblelia.tutturmobile.view.component.RemoteImageView;
import com.oblelia.tutturmobile.view.screens.AuthenticationView;
import com.oblelia.tutturmobile.view.screens.CouponView;
import com.oblelia.tutturmobile.view.screens.FeedCouponDetailFragment;
import com.oblelia.tutturmobile.view.screens.LoginFragment;
import com.oblelia.tutturmobile.view.screens.MainView;
import com.oblelia.tutturmobile.view.screens.ProfileView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * ArrayAdapter is given only the row layout and no items. getCount and getView are overridden so
 * that both the count and the rows come from getCouponList rather than from the adapter's own
 * storage.
 */
public class FeedCouponListAdapter extends ArrayAdapter<String> {

	private Context mContext;
	/**
	 * Host screen used for inflating, strings, resources and starting fragments and activities.
	 * AddCouponTask also casts it to MainView, so an adapter whose coupons can be added must be
	 * hosted by a MainView.
	 */
	private BaseFragmentActivity activity;
	/**
	 * Pool of inflated match-row views shared by every list row. getMatchView hands out a member
	 * whose parent is null, and createMatchRows frees a row's members by removing them from its
	 * match panel. Nothing is ever removed from the pool, so it only grows.
	 */
	private List<View> list;

	/**
	 * Maps an odd code to its display label. It is built once in the constructor from the
	 * betCodeArray resource and read when labelling odds on non-special match rows.
	 */
	private Map<String, String> betCodeMap;
	/**
	 * Chooses the backing list in getCouponList, the hero styling in getView and the label
	 * returned by getTabNameForAnalytics.
	 */
	private SocialFeedServiceHelper.SocialFeedType socialFeedType;

	public FeedCouponListAdapter(Context context, BaseFragmentActivity activity, SocialFeedServiceHelper.SocialFeedType socialFeedType) {
		super(context, R.layout.feed_coupon_row);
		this.mContext = context;
		this.activity = activity;
		list = new ArrayList<View>();
		this.socialFeedType = socialFeedType;

		// Needs activity to be assigned first, because it reads the string array through
		// activity's resources.
		loadBetCodeToDictionary();
	}

	/**
	 * Backing list for the othersProfile tab only. It stays null until addProfileLocalList is
	 * first called, and until then getCount returns 0 for that tab.
	 */
	private ArrayList<SocialFeed> profileLocalList;

	/**
	 * Appends a page of posts and creates the list on first use. Posts are added exactly as given,
	 * with no check for ones already present, so passing the same page twice shows those posts
	 * twice.
	 */
	public void addProfileLocalList(ArrayList<SocialFeed> input) {
		if (profileLocalList == null) {
			profileLocalList = new ArrayList<SocialFeed>();
		}

		profileLocalList.addAll(input);
	}

	public ArrayList<SocialFeed> getProfileLocalList() {
		return this.profileLocalList;
	}

	@Override
	public int getCount() {
		// getCouponList returns null for othersProfile before any page is added, and that case is
		// counted as an empty list.
		return getCouponList() != null ? getCouponList().size() : 0;
	}

	/**
	 * Binds one feed post to a row. A fresh row is inflated and its children are looked up into a
	 * new holder; a recycled row brings back its holder as a tag. Because rows are reused for
	 * different posts, most post-dependent views are set on both branches of each condition, not
	 * only when shown. The holder is stored as the tag at the end of the call.
	 */
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final ViewHolderForMainItem holder;
		

				// The Performance log calls only mark checkpoints during the bind and change
				// nothing on screen.
				Log.d("Performance", "1");
		// The position indexes getCouponList directly, so the list must be non-null here. That
		// holds whenever getCount reported a positive count for this position.
		final SocialFeed socialFeed = getCouponList().get(position);

		
		if (convertView == null) {
			
			// Inflating with the parent but without attaching lets the parent supply layout params
			// while the ListView adds the row itself.
			LayoutInflater inflater = activity.getLayoutInflater();
			convertView = inflater.inflate(R.layout.feed_coupon_row, parent, false);

			holder = new ViewHolderForMainItem();
			holder.matchPanel = (LinearLayout) convertView.findViewById(R.id.matchPanel);
			holder.userBigAvatar = (RemoteImageView) convertView.findViewById(R.id.userBigAvatar);
			holder.userSmallAvatar = (RemoteImageView) convertView.findViewById(R.id.userSmallAvatar);
			holder.couponOwnerName = (CustomTextView) convertView.findViewById(R.id.couponOwnerName);
			holder.couponSharedDate = (CustomTextView) convertView.findViewById(R.id.couponSharedDate);
			holder.couponSharedText = (CustomTextView) convertView.findViewById(R.id.couponSharedText);
			holder.couponSharedComment = (CustomTextView) convertView.findViewById(R.id.couponSharedComment);
			holder.couponSharedName = (CustomTextView) convertView.findViewById(R.id.couponSharedName);
			holder.showAllMatchCountText = (CustomTextView) convertView.findViewById(R.id.showAllMatchCountText);
			holder.matchCountText = (CustomTextView) convertView.findViewById(R.id.matchCountText);
			holder.matchSystemText = (CustomTextView) convertView.findViewById(R.id.matchSystemText);
			holder.columnCountText = (CustomTextView) convertView.findViewById(R.id.columnCountText);
			holder.betAmountText = (CustomTextView) convertView.findViewById(R.id.betAmountText);
			holder.whoAddedText = (CustomTextView) convertView.findViewById(R.id.whoAddedText);
			holder.whoAddedPanel = (LinearLayout) convertView.findViewById(R.id.whoAddedPanel);
			holder.howManyPlayedText = (CustomTextView) convertView.findViewById(R.id.howManyPlayedText);
			holder.howManyPlayedPanel = (LinearLayout) convertView.findViewById(R.id.howManyPlayedPanel);
			holder.couponRemoveImage = (ImageView) convertView.findViewById(R.id.couponRemoveImage);
			holder.messageIcon = (ImageView) convertView.findViewById(R.id.messageIcon);
			holder.likeIcon = (ImageView) convertView.findViewById(R.id.likeIcon);
			holder.shareIcon = (ImageView) convertView.findViewById(R.id.shareIcon);
			holder.couponMiddlePanel = (LinearLayout) convertView.findViewById(R.id.couponMiddlePanel);
			holder.couponWonTextPanel = (LinearLayout) convertView.findViewById(R.id.couponWonTextPanel);
			holder.showAllMatchLayout = (LinearLayout) convertView.findViewById(R.id.showAllMatchLayout);
			holder.sharedCouponPanel = (LinearLayout) convertView.findViewById(R.id.sharedCouponPanel);
			holder.couponSharedWonDescription = (LinearLayout) convertView.findViewById(R.id.couponSharedWonDescription);
			holder.couponWonSharedAmount = (CustomTextView) convertView.findViewById(R.id.couponWonSharedAmount);
			holder.couponWonDescription = (LinearLayout) convertView.findViewById(R.id.couponWonDescription);
			holder.couponWonAmount = (CustomTextView) convertView.findViewById(R.id.couponWonAmount);
			holder.couponSharedCommentMoreText = (CustomTextView) convertView.findViewById(R.id.couponSharedCommentMoreText);
			holder.heroBottomText = (CustomTextView) convertView.findViewById(R.id.heroBottomText);
			holder.heroTopPic = (ImageView) convertView.findViewById(R.id.heroTopPic);
			holder.feedLikeCommentText = (CustomTextView) convertView.findViewById(R.id.feedLikeCommentText);
			holder.addCouponButton = (RelativeLayout) convertView.findViewById(R.id.addCouponButton);
			holder.commentShowAllImage = (ImageView) convertView.findViewById(R.id.commentShowAllImage);
			holder.playNowButton = (RelativeLayout) convertView.findViewById(R.id.playNowButton);
			// The add button's layout params from the XML are kept here. getView restores them
			// once the play-now button is visible again, after a previous bind switched the add
			// button to full width.
			holder.addCouponButtonParams = holder.addCouponButton.getLayoutParams();
			
			
		} else {

			// The tag is the holder stored at the end of an earlier getView for this row.
			holder = (ViewHolderForMainItem) convertView.getTag();

		}
		
				Log.d("Performance", "2");

        // getPlayerList is keyed by player id, and each value maps attribute names such as name,
        // avatarId, builtin and heroRanking to strings. The poster must be present in the map,
        // because the lookup result is used without a null check.
        holder.couponOwnerName.setText(getPlayerList().get(socialFeed.getPlayerId()).get("name"));
   
		// A guest is sent to AuthenticationView with OPEN_PAGE_AFTER_LOGIN set and
		// PAGE_ID_AFTER_LOGIN 5. A signed-in user gets the poster's profile as a new fragment. If
		// the signed-in user is the poster, the click does nothing.
		holder.couponOwnerName.setOnClickListener(new android.view.View.OnClickListener() {

			@Override
			public void onClick(View arg0) {

				if (!ObleliaApplication.getInstance().getUserState().isAuthenticated()) {
					
					Intent itemDetailIntent = new Intent(activity, AuthenticationView.class);
    				
    				itemDetailIntent.putExtra(LoginFragment.OPEN_PAGE_AFTER_LOGIN, true);
    				itemDetailIntent.putExtra(LoginFragment.PAGE_ID_AFTER_LOGIN, 5);
					     				 
    				activity.startActivity(itemDetailIntent);
				} else {
                    if (!ObleliaApplication.getInstance().getUserState().getLoginResponse().getPlayer().getPlayerId().equals(socialFeed.getPlayerId())) {
    					ProfileView profile = new ProfileView();
    					profile.setPlayerId(socialFeed.getPlayerId());
    					profile.setProfileType(ProfileView.ProfileType.Profile);
    					activity.startFragment(profile, false, true);
                    }
				}
			}
		});
		
		
		// Clears the image a recycled row still shows from its previous post before the new avatar
		// loads.
		holder.userBigAvatar.setImageResource(0);
		String avatarId = getPlayerList().get(socialFeed.getPlayerId()).get("avatarId");
		// An avatarId longer than two characters selects an uploaded avatar. Its URL uses the
		// first three characters of the player id as well as the full id, so the id needs at least
		// three characters. Otherwise the built-in avatar named under builtin is loaded. Both
		// paths use the g_50.jpg variant.
		if (avatarId != null && avatarId.length() > 2) {

			holder.userBigAvatar.setLocalURI(null);
			holder.userBigAvatar.setRemoteURI(CommonFunctions.getUserAvatarURL(socialFeed.getPlayerId().substring(0, 3), socialFeed.getPlayerId(),
					getPlayerList().get(socialFeed.getPlayerId()).get("avatarId"), "g_50.jpg"));
			holder.userBigAvatar.loadImage(false);

		} else {

			holder.userBigAvatar.setLocalURI(null);
			holder.userBigAvatar.setRemoteURI(CommonFunctions.getBuiltInAvatarURL(getPlayerList().get(socialFeed.getPlayerId()).get("builtin"), "g_50.jpg"));
			holder.userBigAvatar.loadImage(false);
		}
		
		// Same guest and profile behaviour as the owner-name click above.
		holder.userBigAvatar.setOnClickListener(new android.view.View.OnClickListener() {

			@Override
			public void onClick(View arg0) {

				if (!ObleliaApplication.getInstance().getUserState().isAuthenticated()) {
					
					Intent itemDetailIntent = new Intent(activity, AuthenticationView.class);
    				
    				itemDetailIntent.putExtra(LoginFragment.OPEN_PAGE_AFTER_LOGIN, true);
    				itemDetailIntent.putExtra(LoginFragment.PAGE_ID_AFTER_LOGIN, 5);
					     				 
    				activity.startActivity(itemDetailIntent);
				} else {
                    if (!ObleliaApplication.getInstance().getUserState().getLoginResponse().getPlayer().getPlayerId().equals(socialFeed.getPlayerId())) {
    					ProfileView profile = new ProfileView();
    					profile.setPlayerId(socialFeed.getPlayerId());
    					profile.setProfileType(ProfileView.ProfileType.Profile);
    					activity.startFragment(profile, false, true);
                    }
				}

			}
		});

		
		Log.d("Performance", "3");
		
		// Hero rows show the top picture and the ranking text; for example, a heroRanking of 3
		// gives "3. KRAL". Other tabs hide both.
		if (socialFeedType == SocialFeedServiceHelper.SocialFeedType.hero) {
			holder.heroBottomText.setVisibility(View.VISIBLE);
			holder.heroTopPic.setVisibility(View.VISIBLE);

			holder.heroBottomText.setText(getPlayerList().get(socialFeed.getPlayerId()).get("heroRanking") + ". KRAL");
		} else {
			holder.heroBottomText.setVisibility(View.GONE);
			holder.heroTopPic.setVisibility(View.GONE);
		}		

		// Because && binds tighter than ||, the remove icon shows in two cases. The first is a
		// signed-in editor, with every link of the user state present. The second is whenever the
		// post reports isCanDelete, whoever is signed in.
		if (ObleliaApplication.getInstance().getUserState() != null
				&& ObleliaApplication.getInstance().getUserState().getLoginResponse() != null
				&& ObleliaApplication.getInstance().getUserState().getLoginResponse().getPlayer() != null
				&& ObleliaApplication.getInstance().getUserState().isAuthenticated()
				&& ObleliaApplication.getInstance().getUserState().getLoginResponse().getPlayer().isEditor() || socialFeed.isCanDelete()) {
			holder.couponRemoveImage.setVisibility(View.VISIBLE);
			// A new listener is built on each bind, so the click acts on this row's current post
			// and not on the post a recycled row showed before.
			DeleteFeedClickListener onclick = new DeleteFeedClickListener(socialFeed);
			holder.couponRemoveImage.setOnClickListener(onclick);
		} else {
			holder.couponRemoveImage.setVisibility(View.GONE);
		}
		
		Log.d("Performance", "4");

		holder.couponSharedDate.setText(CommonFunctions.getTimeDifferenceText(socialFeed.getTime()));
		
		// This branch covers a won coupon that is not a reshare. It shows the plain win badge with
		// the ratio formatted by CouponHelper.formatAllBets. Throughout this method, an empty
		// sharedCouponOwnerId counts the same as null.
		if (socialFeed.getExtras().getState().equals("W") && (socialFeed.getExtras()
				.getSharedCouponOwnerId() == null
				|| socialFeed.getExtras()
						.getSharedCouponOwnerId()
						.equals(""))) {
			holder.couponWonDescription.setVisibility(View.VISIBLE);

			holder.couponWonAmount.setText(CouponHelper.formatAllBets(Double.parseDouble(socialFeed.getExtras().getRatio() + "")));
		} else {
			holder.couponWonDescription.setVisibility(View.GONE);

			// A won reshare shows the shared-win badge with the ratio in its raw string form,
			// unformatted. A reshare that has not won sets the badge INVISIBLE, so it still takes
			// up its space.
			if (socialFeed.getExtras().getState().equals("W")
					&& socialFeed.getExtras()
							.getSharedCouponOwnerId() != null
					&& !socialFeed.getExtras()
							.getSharedCouponOwnerId()
							.equals("")) {
				holder.couponSharedWonDescription.setVisibility(View.VISIBLE);

				holder.couponWonSharedAmount.setText(socialFeed.getExtras().getRatio() + "");

			} else if (socialFeed.getExtras().getSharedCouponOwnerId() != null
					&& !socialFeed.getExtras().getSharedCouponOwnerId().equals("")) {

				holder.couponSharedWonDescription.setVisibility(View.INVISIBLE);
			}

		}
		
		Log.d("Performance", "5");

		// A reshare shows the sharer panel with the original owner's small avatar and name. The
		// avatar uses the same avatarId rule as the big avatar, and the owner id must be present
		// in the player map.
		if (socialFeed.getExtras()
				.getSharedCouponOwnerId() != null
				&& !socialFeed.getExtras()
						.getSharedCouponOwnerId()
						.equals("")) {
			holder.sharedCouponPanel.setVisibility(View.VISIBLE);
			holder.couponSharedText.setVisibility(View.VISIBLE);
			
			holder.userSmallAvatar.setImageResource(0);
			String smallAvatarId = getPlayerList().get(socialFeed.getExtras().getSharedCouponOwnerId()).get("avatarId");
			if (smallAvatarId != null && smallAvatarId.length() > 2) {

				holder.userSmallAvatar.setLocalURI(null);
				holder.userSmallAvatar.setRemoteURI(CommonFunctions.getUserAvatarURL(socialFeed.getExtras().getSharedCouponOwnerId().substring(0, 3), socialFeed.getExtras().getSharedCouponOwnerId(),
						getPlayerList().get(socialFeed.getExtras().getSharedCouponOwnerId()).get("avatarId"), "g_50.jpg"));
				holder.userSmallAvatar.loadImage(false);
				
			} else	{
				
				holder.userSmallAvatar.setLocalURI(null);
				holder.userSmallAvatar.setRemoteURI(CommonFunctions.getBuiltInAvatarURL( getPlayerList().get(socialFeed.getExtras().getSharedCouponOwnerId()).get("builtin"), "g_50.jpg"));
				holder.userSmallAvatar.loadImage(false);
			}
			
			holder.couponSharedName.setText(getPlayerList().get(socialFeed.getExtras().getSharedCouponOwnerId()).get("name"));

		} else {
			holder.sharedCouponPanel.setVisibility(View.GONE);
			holder.couponSharedText.setVisibility(View.GONE);

		}

		// A non-empty description shows the comment block. An expanded post, remembered on the
		// feed through setCommentExtended, shows the full text with the summary link and up arrow.
		// A collapsed description longer than 30 characters is cut to one line with a link that
		// expands it, so a 31-character text gets the single line and the link. A text of 30
		// characters or fewer shows in full with the link and arrow hidden.
		if (socialFeed.getExtras().getDescription() != null && socialFeed.getExtras().getDescription().length() > 0) {
			holder.couponSharedComment.setVisibility(View.VISIBLE);
			holder.couponSharedCommentMoreText.setVisibility(View.VISIBLE);
			holder.commentShowAllImage.setVisibility(View.VISIBLE);
			
			if (socialFeed.isCommentExtended()) {
				holder.couponSharedComment.setSingleLine(false);
				holder.couponSharedComment.setText(socialFeed.getExtras().getDescription());
				holder.couponSharedCommentMoreText.setText(activity.getString(R.string.summary));
				holder.commentShowAllImage.setImageResource(R.drawable.up_arrow_light_blue);
				LessCommentsOnclickListener onclick = new LessCommentsOnclickListener(socialFeed, holder.couponSharedComment, holder.couponSharedCommentMoreText, holder.commentShowAllImage);
				holder.couponSharedCommentMoreText.setOnClickListener(onclick);

			} else {
				
				holder.couponSharedComment.setText(socialFeed.getExtras().getDescription());
				if (socialFeed.getExtras().getDescription() != null && socialFeed.getExtras().getDescription().length() > 30) {
					holder.couponSharedComment.setSingleLine(true);
					holder.couponSharedCommentMoreText.setVisibility(View.VISIBLE);
					holder.commentShowAllImage.setVisibility(View.VISIBLE);
					MoreCommentsOnclickListener onclick = new MoreCommentsOnclickListener(socialFeed, holder.couponSharedComment, holder.couponSharedCommentMoreText,
							holder.commentShowAllImage);
					holder.couponSharedCommentMoreText.setOnClickListener(onclick);
				} else {
					holder.couponSharedComment.setSingleLine(false);
					holder.couponSharedCommentMoreText.setVisibility(View.GONE);
					holder.commentShowAllImage.setVisibility(View.GONE);
				}

			}

		} else {
			holder.couponSharedComment.setVisibility(View.GONE);
			holder.couponSharedCommentMoreText.setVisibility(View.GONE);
			holder.commentShowAllImage.setVisibility(View.GONE);	
		}

		Log.d("Performance", "6");

		// Counts default to zero when the lists are null. With 3 likes and 2 comments the label
		// reads "3 Tuttum   2 Yorum", with only 2 comments it reads "2 Yorum", and with neither it
		// is hidden.
		int commentCount = 0;
		int likeCount = 0;
		if (socialFeed.getComments() != null) {
			commentCount = socialFeed.getComments().size();
		}
		if (socialFeed.getLikes() != null) {
			likeCount = socialFeed.getLikes().size();
		}
		String likeCommentText = "";
		if (likeCount > 0) {
			likeCommentText += likeCount + " Tuttum   ";
		}
		if (commentCount > 0) {
			likeCommentText += commentCount + " Yorum";
		}
		if (likeCommentText.length() > 0) {
			holder.feedLikeCommentText.setText(likeCommentText);
			holder.feedLikeCommentText.setVisibility(View.VISIBLE);
			// A signed-in user opens the post's detail fragment on its comment-and-like view. A
			// guest goes to login with the slide-up animation.
			holder.feedLikeCommentText.setOnClickListener(new View.OnClickListener() {

		            @Override
		            public void onClick(View arg0) {
		            	
		            	if (ObleliaApplication.getInstance().getUserState().isAuthenticated()) {
		            		FeedCouponDetailFragment feedCouponDetailFragment = new FeedCouponDetailFragment();
		    				feedCouponDetailFragment.setSocialFeed(socialFeed);
		    				feedCouponDetailFragment.setSocialFeedType(socialFeedType);
		    				feedCouponDetailFragment.setCouponDetailType(FeedCouponDetailFragment.CouponDetailType.CommentLike);
		    				activity.startFragment(feedCouponDetailFragment, false, true);
						} else {
							Intent itemDetailIntent = new Intent(activity, AuthenticationView.class);
            				
            				itemDetailIntent.putExtra(LoginFragment.OPEN_PAGE_AFTER_LOGIN, true);
            				itemDetailIntent.putExtra(LoginFragment.PAGE_ID_AFTER_LOGIN, 5);
        					     				 
            				activity.startActivity(itemDetailIntent);
            				
            				activity.overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
						}
		    			
		            }
		        });
		} else {
			holder.feedLikeCommentText.setVisibility(View.GONE);

		}
		
		Log.d("Performance", "7");

		// A zero played count sets the panel INVISIBLE, so the row's layout does not shift.
		if (socialFeed.getExtras().getPlayedCount() > 0) {
			holder.howManyPlayedText.setText(socialFeed.getExtras().getPlayedCount() + "");
			holder.howManyPlayedPanel.setVisibility(View.VISIBLE);
		} else {
			holder.howManyPlayedPanel.setVisibility(View.INVISIBLE);
		}

		// A won coupon gets the green background and 4 dp of padding on the left, right and
		// bottom, converted to pixels with rounding. At density 2.0, 4 * 2.0 + 0.5 gives 8.5,
		// which truncates to 8. Other states reset the padding to zero, which a recycled row
		// needs.
		if (socialFeed.getExtras().getState() != null && socialFeed.getExtras().getState().equals("W")) {
			holder.couponMiddlePanel.setBackgroundResource(R.drawable.rounded_corner_background_green);
			holder.couponWonTextPanel.setVisibility(View.VISIBLE);
			
			float scale = activity.getResources().getDisplayMetrics().density;
			int padding = (int) (4 * scale + 0.5f);
			holder.couponMiddlePanel.setPadding(padding, 0, padding, padding);
		} else {
			holder.couponMiddlePanel.setBackgroundResource(R.drawable.rounded_corner_background_white);
			holder.couponWonTextPanel.setVisibility(View.GONE);
			holder.couponMiddlePanel.setPadding(0, 0, 0, 0);
		}
		
		Log.d("Performance", "8");

		
		// outcome arrives as a string and must parse as a double; otherwise Double.parseDouble
		// throws while the row is being bound.
		holder.betAmountText.setText(CouponHelper.formatAllBets(Double.parseDouble(socialFeed.getExtras().getOutcome())));
		
		// Counts every bet on the coupon, even when createMatchRows draws only the first three.
		holder.matchCountText.setText(socialFeed.getExtras().getBets().size() + "");
		
		holder.columnCountText.setText(socialFeed.getExtras().getColumnCount() + "");
		holder.matchSystemText.setText(socialFeed.getExtras().getSystem());

		// The panel shows only when the coupon names an owner. Otherwise INVISIBLE keeps its space
		// in the layout.
		if (socialFeed.getExtras().getOwner() != null && !socialFeed.getExtras().getOwner().equals("")) {
			holder.whoAddedText.setText(getPlayerList().get(socialFeed.getExtras().getOwner()).get("name"));
			holder.whoAddedPanel.setVisibility(View.VISIBLE);
			
			holder.whoAddedPanel.setOnClickListener(new android.view.View.OnClickListener() {

				@Override
				public void onClick(View arg0) {

					// Guests are sent to the login screen. Otherwise opens the extras owner's
					// profile unless the logged-in player posted the feed.
					if (!ObleliaApplication.getInstance().getUserState().isAuthenticated()) {
						Intent itemDetailIntent = new Intent(activity, AuthenticationView.class);
						itemDetailIntent.putExtra(LoginFragment.OPEN_PAGE_AFTER_LOGIN, true);
						itemDetailIntent.putExtra(LoginFragment.PAGE_ID_AFTER_LOGIN, 5);
						activity.startActivity(itemDetailIntent);
					} else if (!ObleliaApplication.getInstance().getUserState().getLoginResponse().getPlayer().getPlayerId().equals(socialFeed.getPlayerId())) {
						ProfileView profile = new ProfileView();
						profile.setPlayerId(socialFeed.getExtras().getOwner());
						profile.setProfileType(ProfileView.ProfileType.Profile);
						activity.startFragment(profile, false, true);
					}

				}
			});

		} else {
			holder.whoAddedPanel.setVisibility(View.INVISIBLE);
		}

		
		// Runs before the button logic below because createMatchRows also sets the add button's
		// visibility. The isCouponPlayable check that follows decides what the row finally shows.
		createMatchRows(socialFeed, parent, holder);

		// FOR ADDING COUPON TO LIST

		if (isCouponPlayable(socialFeed)) {

			// Shown when at least one bet's event is still playable. The click copies the whole
			// coupon into the user's coupon through AddCouponTask without leaving the feed.
			holder.addCouponButton.setVisibility(View.VISIBLE);

			holder.addCouponButton.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View arg0) {

					new AddCouponTask(socialFeed.getExtras().getCouponId()).execute();

				}
			});

		} else {

			holder.addCouponButton.setVisibility(View.GONE);

		}
		
		// Play now needs every bet to be playable, and it then sits beside the add button, which
		// gets back its original params. Without play now, the add button spans the full width.
		if (isAllMatchesPlayable(socialFeed)) {

			holder.playNowButton.setVisibility(View.VISIBLE);
			holder.addCouponButton.setLayoutParams(holder.addCouponButtonParams);

			holder.playNowButton.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View arg0) {

					new AddCouponTask(socialFeed.getExtras().getCouponId(), true).execute();

				}
			});

		} else {

			holder.playNowButton.setVisibility(View.GONE);
			holder.addCouponButton.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

		}

		// A liked post shows the active icon. Its click unlikes only while the post still allows
		// liking; otherwise the listener is cleared, so a recycled row keeps no handler from an
		// old post. An unliked post gets the passive listener, built with true so its click likes.
		if (isCouponLikedByUser(socialFeed)) {

			holder.likeIcon.setImageResource(R.drawable.feed_like_icon_active);

			if (socialFeed.isCanLike()) {
				ActiveLikeIconOnclickListener onclick = new ActiveLikeIconOnclickListener(false, socialFeed.getId(), holder.likeIcon, socialFeed);
				holder.likeIcon.setOnClickListener(onclick);
			} else {
				holder.likeIcon.setOnClickListener(null);
			}

		} else {

			holder.likeIcon.setImageResource(R.drawable.feed_like_icon_passive);
			PassiveLikeIconOnclickListener onclick = new PassiveLikeIconOnclickListener(true, socialFeed.getId(), holder.likeIcon, socialFeed);
			holder.likeIcon.setOnClickListener(onclick);

		}

		// A signed-in user opens the post's detail fragment on its share view. A guest goes to
		// login with the slide-up animation.
		holder.shareIcon.setOnClickListener(new View.OnClickListener() {
            @Override
			public void onClick(View arg0) {
            	if (ObleliaApplication.getInstance().getUserState().isAuthenticated()) {
            		FeedCouponDetailFragment feedCouponDetailFragment = new FeedCouponDetailFragment();
    				feedCouponDetailFragment.setSocialFeed(socialFeed);
    				feedCouponDetailFragment.setSocialFeedType(socialFeedType);
    				feedCouponDetailFragment.setCouponDetailType(FeedCouponDetailFragment.CouponDetailType.Share);
    				activity.startFragment(feedCouponDetailFragment, false, true);
				} else {
					Intent itemDetailIntent = new Intent(activity, AuthenticationView.class);
    				
    				itemDetailIntent.putExtra(LoginFragment.OPEN_PAGE_AFTER_LOGIN, true);
    				itemDetailIntent.putExtra(LoginFragment.PAGE_ID_AFTER_LOGIN, 5);
					     				 
    				activity.startActivity(itemDetailIntent);
    				
    				activity.overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
				}
            }
        });
		
		// Resets to the plain icon first, since a recycled row may still show the pressed icon
		// from another post.
		holder.messageIcon.setImageResource(R.drawable.feed_message_icon);
		if (ObleliaApplication.getInstance().getUserState().isAuthenticated() && socialFeed.getComments() != null) {
			// For a signed-in user, the icon turns pressed if any comment on the feed is theirs.
			// A null comment list leaves the plain icon.
			for (Comment com: socialFeed.getComments()) {
				if (com.getPlayerId().equals(ObleliaApplication.getInstance().getUserState().getLoginResponse().getPlayer().getPlayerId())) {
					holder.messageIcon.setImageResource(R.drawable.feed_message_icon_pressed);
					break;
				}
			}
		}
		
		// Behaves the same as the like-and-comment label click: the detail fragment on its
		// comment-and-like view, or login for a guest.
		holder.messageIcon.setOnClickListener(new View.OnClickListener() {
            @Override
			public void onClick(View arg0) {
            	if (ObleliaApplication.getInstance().getUserState().isAuthenticated()) {
            		FeedCouponDetailFragment feedCouponDetailFragment = new FeedCouponDetailFragment();
    				feedCouponDetailFragment.setSocialFeed(socialFeed);
    				feedCouponDetailFragment.setSocialFeedType(socialFeedType);
    				feedCouponDetailFragment.setCouponDetailType(FeedCouponDetailFragment.CouponDetailType.CommentLike);
    				activity.startFragment(feedCouponDetailFragment, false, true);
				} else {
					Intent itemDetailIntent = new Intent(activity, AuthenticationView.class);
    				
    				itemDetailIntent.putExtra(LoginFragment.OPEN_PAGE_AFTER_LOGIN, true);
    				itemDetailIntent.putExtra(LoginFragment.PAGE_ID_AFTER_LOGIN, 5);
					     				 
    				activity.startActivity(itemDetailIntent);
    				
    				activity.overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
				}
            }
        });
		
				Log.d("Performance", "9");


		// Stores the holder so the next bind of this recycled row skips the findViewById calls.
		convertView.setTag(holder);

		return convertView;

	}

	/**
	 * Rebuilds the match panel for one post. removeAllViews detaches the row's old match views,
	 * which frees them for getMatchView. Bets are grouped by sport through seperateBets and drawn
	 * in that order. Unless the post is marked isAllMatchShow, only the first three rows are drawn
	 * and the show-all control displays the total. Clicking that control sets isAllMatchShow on
	 * the post and calls this method again, so the expanded state survives recycling and later
	 * binds.
	 */
	public void createMatchRows(SocialFeed socialFeed, ViewGroup parent, ViewHolderForMainItem holder) {

				Log.d("Performance2", "1");
		holder.matchPanel.removeAllViews();
		Log.d("Performance2", "2");

		ArrayList<ArrayList<Bet>> categoryArray = seperateBets(socialFeed);
		
				Log.d("Performance2", "3");

		int currentPosition = -1;
		
		// Total number of bets across all groups, shown on the show-all control.
		int count = 0;
		for (int i = 0; i < categoryArray.size(); i++) {
			count += categoryArray.get(i).size();
		}

		// Starts hidden and turns visible if any bet walked below has a playable event. Bets after
		// the one that trips the row limit are not checked.
		holder.addCouponButton.setVisibility(View.GONE);

		for (int index=0; index < categoryArray.size(); index++) {
			
            ArrayList<Bet> betsArray = categoryArray.get(index);

            for (int i = 0; i < betsArray.size(); i++) {
                if (betsArray.get(i).getEvent().isPlayable()) {
                    holder.addCouponButton.setVisibility(View.VISIBLE);
                }

                currentPosition++;

                // currentPosition counts drawn rows across all groups starting from 0, so the
                // fourth row trips the limit. break ends only the inner loop, but the first bet of
                // any later group raises the position again and trips the limit at once. For
                // example, football with 2 bets and basketball with 3 draws both football rows and
                // one basketball row, then shows 5.
                if (!socialFeed.isAllMatchShow() && currentPosition > 2) {
                    holder.showAllMatchCountText.setText(count + "");
                    holder.showAllMatchLayout.setVisibility(View.VISIBLE);

                    holder.showAllMatchLayout.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View arg0) {

                            socialFeed.setAllMatchShow(true);
                            holder.showAllMatchLayout.setVisibility(View.GONE);
                            createMatchRows(socialFeed, parent, holder);

                        }
                    });

                    break;
                }

                // Hidden while rows are still being drawn, so a post with three bets or fewer
                // never shows the control.
                holder.showAllMatchLayout.setVisibility(View.GONE);

                final Bet bet = betsArray.get(i);

                View matchRow = null;

                		Log.d("Performance2Row", "1");
                // A pooled view may already carry a holder tag from earlier use.
                matchRow = getMatchView(parent);

                		Log.d("Performance2Row", "2");

                ViewHolderForMatchRow matchrowholder = null;

                // If there is no tag, get ids
                if (matchRow.getTag() == null) {

                    matchrowholder = new ViewHolderForMatchRow();
                    matchrowholder.couponHeaderPanel = (RelativeLayout) matchRow.findViewById(R.id.couponHeaderPanel);
                    matchrowholder.couponHeaderText = (CustomTextView) matchRow.findViewById(R.id.couponHeaderText);
                    matchrowholder.matchCodeText = (CustomTextView) matchRow.findViewById(R.id.matchCodeText);
                    matchrowholder.homeTeamText = (CustomTextView) matchRow.findViewById(R.id.homeTeamText);
                    matchrowholder.awayTeamText = (CustomTextView) matchRow.findViewById(R.id.awayTeamText);
                    matchrowholder.hand1Text = (CustomTextView) matchRow.findViewById(R.id.hand1Text);
                    matchrowholder.hand2Text = (CustomTextView) matchRow.findViewById(R.id.hand2Text);
                    matchrowholder.bankoText = (CustomTextView) matchRow.findViewById(R.id.bankoText);
                    matchrowholder.minMatchCountText = (CustomTextView) matchRow.findViewById(R.id.minMatchCountText);
                    matchrowholder.specialBetExtraText = (CustomTextView) matchRow.findViewById(R.id.specialBetExtraText);
                    matchrowholder.betTypeText = (CustomTextView) matchRow.findViewById(R.id.betTypeText);
                    matchrowholder.betRateText = (CustomTextView) matchRow.findViewById(R.id.betRateText);
                    matchrowholder.betTypeText2 = (CustomTextView) matchRow.findViewById(R.id.betTypeText2);
                    matchrowholder.betRateText2 = (CustomTextView) matchRow.findViewById(R.id.betRateText2);
                    matchrowholder.matchDateText = (CustomTextView) matchRow.findViewById(R.id.matchDateText);
                    matchrowholder.feedSwordIcon = (ImageView) matchRow.findViewById(R.id.feedSwordIcon);
                    matchrowholder.betTypePanel = (LinearLayout) matchRow.findViewById(R.id.betTypePanel);
                    matchrowholder.betTypePanel2 = (LinearLayout) matchRow.findViewById(R.id.betTypePanel2);
                    matchrowholder.teamNameLine = (CustomTextView) matchRow.findViewById(R.id.teamNameLine);
                    matchrowholder.specialHandicapText = (CustomTextView) matchRow.findViewById(R.id.specialHandicapText);

                } else {

                    // If tag not null, just get views

                    matchrowholder = (ViewHolderForMatchRow) matchRow.getTag();

                }
                		Log.d("Performance2Row", "3");

                // Rows of won coupons get a white background.
                if (socialFeed.getExtras().getState().equals("W")) {
                    matchRow.setBackgroundColor(activity.getResources().getColor(R.color.white));
                }

                matchrowholder.matchDateText.setText(bet.getEvent().getStartDateInString());
                // The first row of each group carries a sport heading, but only when the post has
                // more than one group. A type not listed here leaves the heading text unchanged.
                if (categoryArray.size() > 1 && i == 0) {

                    matchrowholder.couponHeaderPanel.setVisibility(View.VISIBLE);

                    if (bet.getEvent().getType().equals("football")) {
                        matchrowholder.couponHeaderText.setText("Futbol Bahisleri");
                    } else if (bet.getEvent().getType().equals("basketball")) {
                        matchrowholder.couponHeaderText.setText("Basketbol Bahisleri");
                    } else if (bet.getEvent().getType().equals("volleyball")) {
                        matchrowholder.couponHeaderText.setText("Voleybol Bahisleri");
                    } else if (bet.getEvent().getType().equals("handball")) {
                        matchrowholder.couponHeaderText.setText("Hentbol Bahisleri");
                    } else if (bet.getEvent().getType().equals("motor sports")) {
                        matchrowholder.couponHeaderText.setText(activity.getString(R.string.special_activite_motor));
                    } else if (bet.getEvent().getType().equals("tennis")) {
                        matchrowholder.couponHeaderText.setText("Tenis Bahisleri");
                    } else if (bet.getEvent().getType().equals("athletics")) {
                        matchrowholder.couponHeaderText.setText("Atletizm Bahisleri");
                    } else if (bet.getEvent().getType().equals("billiard")) {
                        matchrowholder.couponHeaderText.setText("Bilardo Bahisleri");
                    } else if (bet.getEvent().getType().equals("boks")) {
                        matchrowholder.couponHeaderText.setText("Boks Bahisleri");
                    } else if (bet.getEvent().getType().equals("special")) {
                        matchrowholder.couponHeaderText.setText(activity.getString(R.string.special_activite));
                    }

                } else {
                    matchrowholder.couponHeaderPanel.setVisibility(View.GONE);
                }

                matchrowholder.matchCodeText.setText(bet.getEvent().getCode() + "");

                // Non-special events show the home and away teams, with handicap labels set by
                // setTeamInfo. Special events put the base name in the home field and the event
                // name in the extra text, and hide the team line, the away team and the handicaps.
                if (!bet.getEvent().getType().equals("special")) {
                    matchrowholder.homeTeamText.setVisibility(View.VISIBLE);
                    matchrowholder.teamNameLine.setVisibility(View.VISIBLE);
                    matchrowholder.awayTeamText.setVisibility(View.VISIBLE);
                    matchrowholder.hand1Text.setVisibility(View.VISIBLE);
                    matchrowholder.hand2Text.setVisibility(View.VISIBLE);
                    setTeamInfo(bet, matchrowholder.homeTeamText, matchrowholder.awayTeamText, matchrowholder.hand1Text, matchrowholder.hand2Text);
                }

                if (bet.getEvent().getType().equals("special")) {

                    matchrowholder.homeTeamText.setText(bet.getEvent().getBaseName());
                    matchrowholder.teamNameLine.setVisibility(View.GONE);
                    matchrowholder.awayTeamText.setVisibility(View.GONE);
                    matchrowholder.hand1Text.setVisibility(View.GONE);
                    matchrowholder.hand2Text.setVisibility(View.GONE);
                    matchrowholder.specialBetExtraText.setVisibility(View.VISIBLE);
                    matchrowholder.specialBetExtraText.setText(bet.getEvent().getName());

                } else {
                    matchrowholder.specialBetExtraText.setVisibility(View.GONE);
                }
                		Log.d("Performance2Row", "4");

                // set special handicap name for EVENTS
                matchrowholder.specialHandicapText.setText(getSpecialHandicapText(bet));

                // The banko tag and the duel sword icon follow the event's flags and are set both
                // ways for recycled rows.
                if (bet.getEvent().isBank()) {
                    matchrowholder.bankoText.setVisibility(View.VISIBLE);
                } else {
                    matchrowholder.bankoText.setVisibility(View.GONE);
                }

                if (bet.getEvent().isDuel()) {
                    matchrowholder.feedSwordIcon.setVisibility(View.VISIBLE);
                } else {
                    matchrowholder.feedSwordIcon.setVisibility(View.GONE);
                }

                // The second odd panel starts hidden. It appears only if the bet names a secondary
                // odd id that matches one of the event's odds.
                matchrowholder.betTypePanel2.setVisibility(View.GONE);
                for (final Odd odd : bet.getEvent().getOdds()) {

                    // The primary odd fills the first panel. Its minimum match count goes in the
                    // badge, coloured for values 1 to 4; any other value leaves the badge
                    // background unchanged. The label comes from betCodeMap for normal events, or
                    // from the odd's own description for special ones. The rate is padded by
                    // editBetRateValue.
                    if (odd.getId() != null && bet.getPrimaryOddId().equals(odd.getId())) {

                        matchrowholder.minMatchCountText.setText(" " + odd.getMbc() + " ");

                        switch (odd.getMbc()) {

                            case 1:
                                matchrowholder.minMatchCountText.setBackgroundResource(R.drawable.rounded_corner_background_1);
                                break;

                            case 2:
                                matchrowholder.minMatchCountText.setBackgroundResource(R.drawable.rounded_corner_background_2);
                                break;

                            case 3:
                                matchrowholder.minMatchCountText.setBackgroundResource(R.drawable.rounded_corner_background_3);
                                break;

                            case 4:
                                matchrowholder.minMatchCountText.setBackgroundResource(R.drawable.rounded_corner_background_4);
                                break;
                        }

                        String codeName = betCodeMap.get(odd.getCode());

                        if (bet.getEvent().getType().equals("special")) {
                            matchrowholder.betTypeText.setText(odd.getDescription());
                        } else {
                            matchrowholder.betTypeText.setText(betCodeMap.get(odd.getCode()));
                        }
                        matchrowholder.betRateText.setText(editBetRateValue(odd.getOutcome() + ""));
                        matchrowholder.betTypePanel.setBackgroundResource(R.drawable.rounded_corner_background_bet_rate);

                        // For the four team sports, the panel shows pressed when the user's
                        // coupon, looked up by event code, already holds this odd code. Other
                        // types count as selected when the coupon has any special selection under
                        // the event's game number. A click calls addRemoveOddToCouponFromSocial,
                        // whose callback redraws the whole list so pressed states update.
                        if (bet.getEvent().getType().equals("football") || bet.getEvent().getType().equals("basketball") || bet.getEvent().getType().equals("handball") || bet.getEvent().getType().equals("volleyball")) {

                            CouponItem couponItem = ObleliaApplication.getInstance().getCouponList().get(bet.getEvent().getCode());

                            if (couponItem != null && couponItem.getSelectedOdds().containsKey(odd.getCode())) {
                                matchrowholder.betTypePanel.setBackgroundResource(R.drawable.rounded_corner_background_bet_rate_pressed);
                            }

                            matchrowholder.betTypePanel.setOnClickListener(new View.OnClickListener() {

                                @Override
                                public void onClick(View arg0) {
                                    // setFirstSet(true) here, and false on the secondary panel, is
                                    // the only difference between the two panels' clicks.
                                    bet.setFirstSet(true);
                                    ObleliaApplication.getInstance().addRemoveOddToCouponFromSocial(activity, bet, new AdapterDataChangedListener() {

                                        @Override
                                        public void onDataChanged(boolean result) {
                                            notifyDataSetChanged();
                                        }
                                    });

                                }
                            });

                        } else {

                            CouponItem couponItem = ObleliaApplication.getInstance().getCouponList().get(bet.getEvent().getCode());

                            if (couponItem != null) {

                                CouponSpecialItem specialItem = couponItem.getSpecialSelectedOdds().get(bet.getEvent().getGameNumber() + "");

                                if (specialItem != null) {
                                    matchrowholder.betTypePanel.setBackgroundResource(R.drawable.rounded_corner_background_bet_rate_pressed);
                                }
                            }

                            matchrowholder.betTypePanel.setOnClickListener(new View.OnClickListener() {

                                @Override
                                public void onClick(View arg0) {
                                    bet.setFirstSet(true);
                                    ObleliaApplication.getInstance().addRemoveOddToCouponFromSocial(activity, bet, new AdapterDataChangedListener() {

                                        @Override
                                        public void onDataChanged(boolean result) {
                                            notifyDataSetChanged();
                                        }
                                    });

                                }
                            });

                        }

                    } else if (odd.getId() != null && bet.getSecondaryOddId() != null && bet.getSecondaryOddId().equals(odd.getId())) {

                        // Mirrors the primary panel for the secondary odd, without the
                        // minimum-match badge.
                        matchrowholder.betTypePanel2.setVisibility(View.VISIBLE);

                        String codeName = betCodeMap.get(odd.getCode());

                        if (bet.getEvent().getType().equals("special")) {
                            matchrowholder.betTypeText2.setText(odd.getDescription());
                        } else {
                            matchrowholder.betTypeText2.setText(betCodeMap.get(odd.getCode()));
                        }
                        matchrowholder.betRateText2.setText(editBetRateValue(odd.getOutcome() + ""));
                        matchrowholder.betTypePanel2.setBackgroundResource(R.drawable.rounded_corner_background_bet_rate);

                        if (bet.getEvent().getType().equals("football") || bet.getEvent().getType().equals("basketball") || bet.getEvent().getType().equals("handball") || bet.getEvent().getType().equals("volleyball")) {

                            CouponItem couponItem = ObleliaApplication.getInstance().getCouponList().get(bet.getEvent().getCode());

                            if (couponItem != null && couponItem.getSelectedOdds().containsKey(odd.getCode())) {
                                matchrowholder.betTypePanel2.setBackgroundResource(R.drawable.rounded_corner_background_bet_rate_pressed);
                            }

                            matchrowholder.betTypePanel2.setOnClickListener(new View.OnClickListener() {

                                @Override
                                public void onClick(View arg0) {
                                    bet.setFirstSet(false);
                                    ObleliaApplication.getInstance().addRemoveOddToCouponFromSocial(activity, bet, new AdapterDataChangedListener() {

                                        @Override
                                        public void onDataChanged(boolean result) {
                                            notifyDataSetChanged();
                                        }
                                    });

                                }
                            });

                        } else {

                            CouponItem couponItem = ObleliaApplication.getInstance().getCouponList().get(bet.getEvent().getCode());

                            if (couponItem != null) {

                                CouponSpecialItem specialItem = couponItem.getSpecialSelectedOdds().get(bet.getEvent().getGameNumber() + "");

                                if (specialItem != null) {
                                    matchrowholder.betTypePanel2.setBackgroundResource(R.drawable.rounded_corner_background_bet_rate_pressed);
                                }
                            }

                            matchrowholder.betTypePanel2.setOnClickListener(new View.OnClickListener() {

                                @Override
                                public void onClick(View arg0) {
                                    bet.setFirstSet(false);
                                    ObleliaApplication.getInstance().addRemoveOddToCouponFromSocial(activity, bet, new AdapterDataChangedListener() {

                                        @Override
                                        public void onDataChanged(boolean result) {
                                            notifyDataSetChanged();
                                        }
                                    });

                                }
                            });

                        }

                    }
                }
                		Log.d("Performance2Row", "5");

                // Keeping the holder on the pooled view lets the next reuse skip the findViewById
                // calls.
                matchRow.setTag(matchrowholder);

                holder.matchPanel.addView(matchRow);
            }
		}

	}

	/**
	 * Formats a decimal string with dot-grouped thousands and a comma decimal part of exactly two
	 * digits; extra decimals are cut, not rounded. For example, "1234567.5" groups the integer
	 * part as "1.234.567" and pads the decimals to ",50", giving "1.234.567,50"; "12" gives
	 * "12,00". Grouping covers up to twelve integer digits, and any longer part keeps all extra
	 * leading digits before the first dot. Null or empty input is returned unchanged.
	 */
	public String editAllBetValue(String input) {

		if (input != null && input.length() > 0) {

			String[] inputArray = input.split("\\.");
			String output = "";

			if (inputArray.length > 1) {
				output += ",";
				if (inputArray[1].length() > 2) {
					output += inputArray[1].substring(0, 2);
				} else if (inputArray[1].length() == 1) {
					output += inputArray[1] + "0";
				} else {
					output += inputArray[1];
				}

			} else {
				output += ",00";
			}

			String firstPart = "";

			if (inputArray[0].length() > 9) {

				firstPart += inputArray[0].substring(0, inputArray[0].length() - 9);
				firstPart += "." + inputArray[0].substring(inputArray[0].length() - 9, inputArray[0].length() - 6);
				firstPart += "." + inputArray[0].substring(inputArray[0].length() - 6, inputArray[0].length() - 3);
				firstPart += "." + inputArray[0].substring(inputArray[0].length() - 3, inputArray[0].length());

			} else if (inputArray[0].length() > 6) {

				firstPart += inputArray[0].substring(0, inputArray[0].length() - 6);
				firstPart += "." + inputArray[0].substring(inputArray[0].length() - 6, inputArray[0].length() - 3);
				firstPart += "." + inputArray[0].substring(inputArray[0].length() - 3, inputArray[0].length());

			} else if (inputArray[0].length() > 3) {

				firstPart += inputArray[0].substring(0, inputArray[0].length() - 3);
				firstPart += "." + inputArray[0].substring(inputArray[0].length() - 3, inputArray[0].length());

			} else {
				firstPart = inputArray[0];
			}

			return firstPart + output;

		}

		return input;

	}

	/**
	 * Pads a rate to at least two decimals after a dot: "1.5" becomes "1.50" and "2" becomes
	 * "2.00". "1.25", and rates with more decimals, are left untouched. Null or empty input
	 * becomes "-".
	 */
	public String editBetRateValue(String input) {

		if (input != null && input.length() > 0) {

			String[] inputArray = input.split("\\.");

			if (inputArray.length > 1) {

				if (inputArray[1].length() < 2) {
					input += "0";
				}
			} else {
				input += ".00";
			}
		} else {
			input = "-";
		}

		return input;

	}

	/**
	 * Fetches a shared coupon by id and loads its bets into the user's own coupon held by
	 * ObleliaApplication. With playNow false it only refreshes this list. With playNow true it
	 * also opens CouponView and switches to the coupon tab.
	 */
	private class AddCouponTask extends AsyncTask<Void, Void, Object> {

		private String identifier;
		private Boolean playNow = false;

		public AddCouponTask(String identifier) {
			this.identifier = identifier;
		}

		public AddCouponTask(String identifier, Boolean playNow) {
			this.identifier = identifier;
			this.playNow = playNow;
		}

		@Override
		protected Object doInBackground(Void... args) {
			// Exceptions are returned as the result rather than thrown, so that onPostExecute
			// decides on the UI thread. onPostExecute acts only on a SocialAddCouponResponse, so a
			// failed call changes nothing on screen.
			Object serviceResponse = null;

			try {
				serviceResponse = ServiceApi.getInstance().socialAddCoupon(identifier);

			} catch (Exception e) {
				serviceResponse = e;
			}

			return serviceResponse;
		}

		@Override
		protected void onPostExecute(Object response) {

			if (response != null && response instanceof SocialAddCouponResponse) {

				final SocialAddCouponResponse couponResponse = (SocialAddCouponResponse) response;
				final PlayCouponError error = couponResponse.getError();

				if (error == null) {

					if (couponResponse.getMaximumPayoff() != null && couponResponse.getMaximumPayoff().get("prize") != null) {

						// An analytics event is sent only when the maximum payoff carries a prize.
						// Its label is the tab name.
						ObleliaApplication.getInstance().getAnalyticsTool().sendEvent(activity, "Coupon", "FeedAddCoupon", getTabNameForAnalytics(),
								"" + String.valueOf(couponResponse.getMaximumPayoff().get("prize")));

					}

					// cleanCoupon is called on the user's coupon object before the shared
					// multiplier, system combinations and bets are copied in.
					ObleliaApplication.getInstance().getMyCouponObject().cleanCoupon();

					// A missing multiplier defaults to 1, written back into the response before it
					// is copied.
					if (couponResponse.getMultiplier() == null) {
						couponResponse.setMultiplier(1);
					}
					ObleliaApplication.getInstance().getMyCouponObject().setMultiplier(couponResponse.getMultiplier());

					Map<String, Integer[]> combinationsGet = couponResponse.getCombinations();

					// Each selected system combination goes into the system map as both key and
					// value. A missing or empty selected array leaves the map as it is.
					if (combinationsGet != null && combinationsGet.get("selected") != null && couponResponse.getCombinations().get("selected").length > 0) {

						for (int i = 0; i < combinationsGet.get("selected").length; i++) {
							ObleliaApplication.getInstance().getMyCouponObject().getSystemMap().put(combinationsGet.get("selected")[i],
									combinationsGet.get("selected")[i]);
						}
					}

					// Records the copied coupon's id and the first bet's odd count on the
					// application. getBets must hold at least one bet here, because get(0) is not
					// checked.
					ObleliaApplication.getInstance().feedCouponId = identifier;
					ObleliaApplication.getInstance().feedCouponCount = couponResponse.getBets().get(0).getOdds().size();

					for (final SocialAddCouponBet bet : couponResponse.getBets()) {

						// A special event stores one CouponSpecialItem, built from the bet's first
						// odd and keyed by the game number as a string. It goes under the existing
						// CouponItem for the event code if there is one, or under a new special
						// CouponItem with empty team names. Event codes arrive as strings and are
						// parsed to the Integer keys the coupon list uses, so a non-numeric code
						// throws.
						if (bet.getEvent().isSpecialEvent()) {

							CouponSpecialItem couponSpecialItem = new CouponSpecialItem();
							couponSpecialItem.setCode(Integer.parseInt(bet.getEvent().getCode()));
							couponSpecialItem.setOddCode(bet.getOdds().get(0).getCode());
							couponSpecialItem.setOddOutcome(bet.getOdds().get(0).getRatio() + "");
							couponSpecialItem.setOddDescription(bet.getOdds().get(0).getTitle());
							couponSpecialItem.setGameName(bet.getOdds().get(0).getDesc());
							couponSpecialItem.setGameNumber(bet.getEvent().getGame());
							couponSpecialItem.setMbc(bet.getMbc());
							couponSpecialItem.setBanko(bet.isBank());

							if (ObleliaApplication.getInstance().getCouponList().containsKey(Integer.parseInt(bet.getEvent().getCode()))) {

								ObleliaApplication.getInstance().getCouponList().get(Integer.parseInt(bet.getEvent().getCode())).getSpecialSelectedOdds()
										.put(bet.getEvent().getGame() + "", couponSpecialItem);
							} else {

								CouponItem couponItem = new CouponItem();
								couponItem.setSpecialEventName(bet.getEvent().getName());
								couponItem.setCode(Integer.parseInt(bet.getEvent().getCode()));
								couponItem.getSpecialSelectedOdds().put(bet.getEvent().getGame() + "", couponSpecialItem);
								couponItem.setType("special");
								couponSpecialItem.setBanko(bet.isBank());
								couponItem.setMbc(bet.getMbc());
								couponItem.setHomeTeamName("");
								couponItem.setAwayTeamName("");

								ObleliaApplication.getInstance().getCouponList().put(Integer.parseInt(bet.getEvent().getCode()), couponItem);
							}

						} else {
							// STANDART EVENT

							if (ObleliaApplication.getInstance().getCouponList().containsKey(Integer.parseInt(bet.getEvent().getCode()))) {

								// A standard event merges every odd into selectedOdds, mapping odd
								// code to ratio string. A code that is already present is
								// overwritten with the new ratio.
								for (int i = 0; i < bet.getOdds().size(); i++) {

									ObleliaApplication.getInstance().getCouponList().get(Integer.parseInt(bet.getEvent().getCode())).getSelectedOdds()
											.put(bet.getOdds().get(i).getCode(), bet.getOdds().get(i).getRatio() + "");

								}

							} else {

								// A new item copies the teams, the first-half handicap, the
								// over/under limit, the minimum match count and the banko flag
								// from the bet.
								CouponItem couponItem = new CouponItem();
								couponItem.setCode(Integer.parseInt(bet.getEvent().getCode()));

								for (int i = 0; i < bet.getOdds().size(); i++) {
									couponItem.getSelectedOdds().put(bet.getOdds().get(i).getCode(), bet.getOdds().get(i).getRatio() + "");
								}

								couponItem.setMbc(bet.getMbc());
								couponItem.setBanko(bet.isBank());
								couponItem.setType(bet.getEvent().getType());
								couponItem.setHomeTeamName(bet.getEvent().getHome());
								couponItem.setAwayTeamName(bet.getEvent().getVisitor());
								couponItem.setHandicapHalf1(bet.getEvent().getHandicapFirst());
								couponItem.setOverUnderLimit(bet.getEvent().getOverUnderLimit());

								// When the first odd is H.1, H.X or H.2, the event's second
								// handicap is stored as the H1 handicap. Otherwise it is stored as
								// the second-half handicap.
								if (bet.getOdds().get(0).getCode().equals("H.1") || bet.getOdds().get(0).getCode().equals("H.X") || bet.getOdds().get(0).getCode().equals("H.2")) {
									couponItem.setH1Handicap(bet.getEvent().getHandicapSecond());
								} else {
									couponItem.setHandicapHalf2(bet.getEvent().getHandicapSecond());
								}

								ObleliaApplication.getInstance().getCouponList().put(Integer.parseInt(bet.getEvent().getCode()), couponItem);

							}

						}
					}

					// activity is cast to MainView, which must be its real type. The coupon badge
					// is refreshed, and when there is at least one bet, searchForNextBets gets the
					// last bet's sign code and event code.
					if (activity != null) {
						MainView mainView = (MainView) activity;

						mainView.updateCouponMatchCountText();

						if (couponResponse.getBets().size() > 0) {
							mainView.searchForNextBets(couponResponse.getBets().get(couponResponse.getBets().size() - 1).getSignCode(), couponResponse.getBets()
									.get(couponResponse.getBets().size() - 1).getEvent().getCode());
						}

					}

					// CouponView receives playNow, the coupon id and the tab's analytics label,
					// and opens with the bottom slide animation. The main screen then switches to
					// the coupon tab. Without playNow, the list redraws so copied odds show as
					// pressed.
					if (playNow) {
						Intent itemDetailIntent = new Intent(activity, CouponView.class);
						itemDetailIntent.putExtra("playNow", true);
						itemDetailIntent.putExtra("couponId", identifier);
						itemDetailIntent.putExtra("analyticsLabel", getTabNameForAnalytics());
						activity.startActivity(itemDetailIntent);
						activity.overridePendingTransition(R.anim.slide_in_bottom, R.anim.empty_anim);

						MainView mainView = (MainView) activity;
						mainView.setCurrentTab(Enums.Tabs.tabCoupon);
					} else {
						notifyDataSetChanged();
					}

				} else {

					// A service-side error fills an error pop-up whose second button dismisses it.
					// The copy steps above run only when no error is returned.
					final CustomPopUpDialog errorPopUp = new CustomPopUpDialog(activity, CustomPopUpDialog.PopUpType.ErrorMessage);
					errorPopUp.initButton2ClickListener(new CustomPopUpDialog.PopUpButton2ClickListener() {

						@Override
						public void onClick() {
							errorPopUp.dismiss();
						}
					});
					errorPopUp.setDescription(error.getMessage());

				}

			}

		}

	}

	/**
	 * The lists for the shared tabs are held by ObleliaApplication and returned directly, so
	 * deletions made by this adapter change them for every user of those lists. othersProfile uses
	 * this adapter's own list.
	 */
	public ArrayList<SocialFeed> getCouponList() {
		ArrayList<SocialFeed> list = null;
		// Each tab type reads its own list, so the adapter shows and edits a different post
		// collection per type. home reads the application's profile list.
		switch (socialFeedType) {
		case friend:
			list = ObleliaApplication.getInstance().getFriendsCouponList();
			break;
		case editor:
			list = ObleliaApplication.getInstance().getEditorCouponList();
			break;
		case hero:
			list = ObleliaApplication.getInstance().getHeroCouponList();
			break;
		case popular:
			list = ObleliaApplication.getInstance().getPopulerCouponList();
			break;
		case home:
			list = ObleliaApplication.getInstance().getProfileCouponList();
			break;
		case othersProfile:
			list = profileLocalList;
			break;
		}

		return list;
	}

	/**
	 * The application-wide player map is returned directly; it is keyed by player id with an
	 * attribute map per player.
	 */
	public Map<String, Map<String, String>> getPlayerList() {
		return ObleliaApplication.getInstance().getPlayerList();
	}

	/**
	 * Groups bets by event type string, keeping the coupon's order within each group. Football
	 * comes first when present, and the other groups follow in HashMap iteration order, which does
	 * not follow the coupon's order. For example, bets typed football, tennis, football give
	 * [[football, football], [tennis]]. An empty bet list gives an empty result.
	 */
	public ArrayList<ArrayList<Bet>> seperateBets(SocialFeed feed) {

		ArrayList<Bet> tempBets = feed.getExtras().getBets();
		Map<String, ArrayList<Bet>> bets = new HashMap<String, ArrayList<Bet>>();

		for (int i = 0; i < tempBets.size(); i++) {

			Bet bet = tempBets.get(i);

			if (bets.get(bet.getEvent().getType()) == null) {

				ArrayList<Bet> betArray = new ArrayList<Bet>();
				betArray.add(bet);
				bets.put(bet.getEvent().getType(), betArray);

			} else {

				ArrayList<Bet> betArray = bets.get(bet.getEvent().getType());
				betArray.add(bet);

			}
		}


		ArrayList<ArrayList<Bet>> betsArrayList;

		if (bets.get("football") != null) {

			ArrayList<Bet> football = bets.get("football");
			bets.remove("football");

			betsArrayList = new ArrayList<ArrayList<Bet>>(bets.values());
			betsArrayList.add(0, football);

		} else {
			betsArrayList = new ArrayList<ArrayList<Bet>>(bets.values());
		}

		return betsArrayList;
	}

	/**
	 * Reads betCodeArray as alternating code and label entries: elements 0 and 1 form the first
	 * pair, and 2 and 3 the next. The array needs an even length, otherwise the last code reads
	 * past its end. Each call replaces the whole map.
	 */
	public void loadBetCodeToDictionary() {

		betCodeMap = new HashMap<String, String>();
		String[] betCodeArray = activity.getResources().getStringArray(R.array.betCodeArray);

		for (int i = 0; i < betCodeArray.length; i += 2) {
			betCodeMap.put(betCodeArray[i], betCodeArray[i + 1]);

		}
	}

	/**
	 * True as soon as one bet's event is playable. An empty bet list gives false.
	 */
	private boolean isCouponPlayable(SocialFeed socialFeed) {
		for (Bet bet : socialFeed.getExtras().getBets()) {
			if (bet.getEvent().isPlayable()) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * False as soon as one bet's event is not playable. An empty bet list gives true.
	 */
	private boolean isAllMatchesPlayable(SocialFeed socialFeed) {
		for (Bet bet : socialFeed.getExtras().getBets()) {
			if (!bet.getEvent().isPlayable()) {
				return false;
			}
		}
		return true;
	}
	
	/**
	 * Guests never count as having liked. A null like list counts as not liked.
	 */
	private boolean isCouponLikedByUser(SocialFeed socialFeed) {
		if (ObleliaApplication.getInstance().getUserState().isAuthenticated() && socialFeed.getLikes() != null) {
			String userId = ObleliaApplication.getInstance().getUserState().getLoginResponse().getPlayer().getPlayerId();
			for (String playerId : socialFeed.getLikes()) {
				if (playerId.equals(userId)) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Caches a feed row's children so that findViewById runs once per inflated row. getView stores
	 * it as the row's tag and reads it back when the row is reused.
	 */
	static class ViewHolderForMainItem {

		// Main Panel

		public LinearLayout matchPanel;
		public RemoteImageView userBigAvatar;
		public RemoteImageView userSmallAvatar;
		public CustomTextView couponOwnerName;
		public CustomTextView couponSharedDate;
		public CustomTextView couponSharedText;
		public CustomTextView couponSharedComment;
		public CustomTextView couponSharedName;
		public CustomTextView showAllMatchCountText;
		public CustomTextView matchCountText;
		public CustomTextView matchSystemText;
		public CustomTextView columnCountText;
		public CustomTextView betAmountText;
		public CustomTextView whoAddedText;
		public LinearLayout whoAddedPanel;
		public CustomTextView howManyPlayedText;
		public LinearLayout howManyPlayedPanel;
		public ImageView couponRemoveImage;
		public ImageView messageIcon;
		public ImageView likeIcon;
		public ImageView shareIcon;
		public LinearLayout couponMiddlePanel;
		public LinearLayout couponWonTextPanel;
		public LinearLayout showAllMatchLayout;
		public LinearLayout sharedCouponPanel;
		public LinearLayout couponSharedWonDescription;
		public CustomTextView couponWonSharedAmount;
		public LinearLayout couponWonDescription;
		public CustomTextView couponWonAmount;
		public CustomTextView couponSharedCommentMoreText;
		public CustomTextView heroBottomText;
		public ImageView heroTopPic;
		public CustomTextView feedLikeCommentText;
		public RelativeLayout addCouponButton;
		public List<View> list;

		public ImageView commentShowAllImage;
		public RelativeLayout playNowButton;
		public ViewGroup.LayoutParams addCouponButtonParams;

	}

	/**
	 * Caches a pooled match row's children. createMatchRows stores it as the row's tag, so a
	 * reused row skips the lookups.
	 */
	static class ViewHolderForMatchRow {

		public RelativeLayout couponHeaderPanel;
		public CustomTextView couponHeaderText;
		public CustomTextView matchCodeText;
		public CustomTextView homeTeamText;
		public CustomTextView awayTeamText;
		public CustomTextView hand1Text;
		public CustomTextView hand2Text;
		public CustomTextView bankoText;
		public CustomTextView minMatchCountText;
		public CustomTextView specialBetExtraText;
		public CustomTextView betTypeText;
		public CustomTextView betRateText;
		public CustomTextView betTypeText2;
		public CustomTextView betRateText2;
		public CustomTextView matchDateText;
		public ImageView feedSwordIcon;
		public LinearLayout betTypePanel;
		public LinearLayout betTypePanel2;
		public CustomTextView teamNameLine;
		public CustomTextView specialHandicapText;

	}

	/**
	 * Returns the first pooled row with no parent, meaning it is not in any match panel, and
	 * inflates and pools a new one only when none is free. A row removed from one post's panel by
	 * removeAllViews can therefore reappear in another post's panel. parent only supplies layout
	 * params; the caller adds the row.
	 */
	public View getMatchView(ViewGroup parent) {

		for (int i = 0; i<list.size();i++) {
			if (list.get(i).getParent() == null) {
				Log.d("PerformanceReused", "yes");
				return list.get(i);
			}
		}

		Log.d("PerformanceReused", "no");
		LayoutInflater inflater = activity.getLayoutInflater();
		View matchrow = inflater.inflate(R.layout.feed_match_row, parent, false);

		list.add(matchrow);
		return matchrow;
	}

	/**
	 * Returns false for the four SF codes, whose handicaps getSpecialHandicapText spells out
	 * instead, so setTeamInfo adds no handicap beside the team names for them. Returns true for
	 * every other code.
	 */
	private boolean checkSpecialHandicapTeamName(Odd odd) {
		if (odd.getCode().equals("SF.11") || odd.getCode().equals("SF.12") || odd.getCode().equals("SF.21") || odd.getCode().equals("SF.22")) {
			return false;
		}
		return true;
	}

	/**
	 * Writes team names and optional handicap labels. The event's odds must be non-empty, because
	 * the first one is read unchecked. For special-handicap events, the primary odd decides
	 * whether labels apply, using the first odd's handicap or, when that is zero, the event's
	 * special handicap. For H.1, H.X or H.2 first odds, the H.1 odd's handicap sets them, and zero
	 * gives no labels. The home label always carries the opposite sign of the away label.
	 */
	private void setTeamInfo(Bet bet, CustomTextView home, CustomTextView away, CustomTextView h1, CustomTextView h2) {
		String homeString = bet.getEvent().getHomeTeam();
		String awayString = bet.getEvent().getVisitorTeam();
		
		home.setText(homeString);
		away.setText(awayString);
		
		String h1String = null;
		String h2String = null;
		
		ArrayList<Odd> odds = bet.getEvent().getOdds();
		Odd firstOdd = odds.get(0);

		if (bet.getEvent().isSpecialHandicap()) {
			for (Odd odd : odds) {
				if (odd.getId() != null && bet.getPrimaryOddId() != null && odd.getId().equals(bet.getPrimaryOddId())) {
					if (checkSpecialHandicapTeamName(odd)) {
						if (firstOdd.getHandicap() > 0) {
							h1String = "(+" + firstOdd.getHandicap() + "h)";
							h2String = "(-" + firstOdd.getHandicap() + "h)";
						} else if (firstOdd.getHandicap() < 0) {
							h1String = "(" + firstOdd.getHandicap() + "h)";
							h2String = "(+" + (firstOdd.getHandicap() * -1) + "h)";
						} else {
							// User Host Handicap If Handicap is zero
							if (bet.getEvent().getSpecialHandicap() < 0) {
								h1String = "(" + bet.getEvent().getSpecialHandicap() + "h)";
								h2String = "(+" + (bet.getEvent().getSpecialHandicap() * -1) + "h)";
							} else {
								h1String = "(+" + (bet.getEvent().getSpecialHandicap()) + "h)";
								h2String = "(-" + (bet.getEvent().getSpecialHandicap()) + "h)";
							}
						}
					}
					break;
				}
			}
		} else if (firstOdd.getCode().equals("H.1") || firstOdd.getCode().equals("H.X") || firstOdd.getCode().equals("H.2")) {
			for (Odd odd : odds) {
				if (odd.getCode().equals("H.1")) {
					if (odd.getHandicap() > 0) {
						h1String = "(+" + odd.getHandicap() + "h)";
						h2String = "(-" + odd.getHandicap() + "h)";
					} else if (odd.getHandicap() < 0) {
						h1String = "(" + odd.getHandicap() + "h)";
						h2String = "(+" + (odd.getHandicap() * -1) + "h)";
					}
				}
			}
		}

		// Football drops a trailing ".0", so a handicap printed as "(+1.0h)" becomes "(+1h)",
		// while "(+1.5h)" stays as it is.
		if (bet.getEvent().getType().equals("football")) {

			if (h1String != null) {
				h1String = h1String.replace(".0h", "h");
			}

			if (h2String != null) {
				h2String = h2String.replace(".0h", "h");
			}
		}

		// A name longer than 10 characters is cut to 10 characters plus "..." only when a handicap
		// label sits beside it. A hidden label leaves the full name set above.
		if (h1String != null) {
			if (homeString.length() > 10) {
				homeString = homeString.substring(0, 10) + "...";
			}
                home.setText(homeString);
                h1.setVisibility(View.VISIBLE);
                h1.setText(" " + h1String);
            } else {
                h1.setVisibility(View.GONE);
            }

            if (h2String != null) {
                if (awayString.length() > 10) {
                    awayString = awayString.substring(0, 10) + "...";
                }
                away.setText(awayString);
                h2.setVisibility(View.VISIBLE);
                h2.setText(" " + h2String);
            } else {
                h2.setVisibility(View.GONE);
            }
        }

	/**
	 * Builds the extra handicap line for special-handicap events from the odd whose id matches the
	 * primary odd id. Other events, and events with no matching odd, give an empty string. For
	 * example, SF.12 with odd handicap 1 and special handicap 2 reads the first_half_sum text
	 * followed by ": +1h / MS: -2h", with the numbers printed as their types format them. A zero
	 * odd handicap shows "Limit: " with the over/under limit for OVER or UNDER odds.
	 */
	private String getSpecialHandicapText(Bet bet) {

		String retunrString = "";
		ArrayList<Odd> odds = bet.getEvent().getOdds();

		if (bet.getEvent().isSpecialHandicap()) {

			for (Odd odd : odds) {
				if (odd.getId() != null && odd.getId().equals(bet.getPrimaryOddId())) {
					if (odd.getHandicap() > 0) {
						if (odd.getCode().equals("SF.11")) {
							retunrString = activity.getString(R.string.first_half_sum) + ": +" + odd.getHandicap() + "h / MS: +"
									+ bet.getEvent().getSpecialHandicap() + "h";
						} else if (odd.getCode().equals("SF.12")) {
							retunrString = activity.getString(R.string.first_half_sum) + ": +" + odd.getHandicap() + "h / MS: -"
									+ bet.getEvent().getSpecialHandicap() + "h";
						} else if (odd.getCode().equals("SF.21")) {
							retunrString = activity.getString(R.string.first_half_sum) + ": -" + odd.getHandicap() + "h / MS: +"
									+ bet.getEvent().getSpecialHandicap() + "h";
						} else if (odd.getCode().equals("SF.22")) {
							retunrString = activity.getString(R.string.first_half_sum) + ": -" + odd.getHandicap() + "h / MS: -"
									+ bet.getEvent().getSpecialHandicap() + "h";
						} else {
							retunrString = "";
						}

					} else if (odd.getHandicap() < 0) {

						if (odd.getCode().equals("SF.11")) {
							retunrString = activity.getString(R.string.first_half_sum) + ": " + odd.getHandicap() + "h / MS: "
									+ bet.getEvent().getSpecialHandicap() + "h";
						} else if (odd.getCode().equals("SF.12")) {
							retunrString = activity.getString(R.string.first_half_sum) + ": " + odd.getHandicap() + "h / MS: +"
									+ (bet.getEvent().getSpecialHandicap() * -1) + "h";
						} else if (odd.getCode().equals("SF.21")) {
							retunrString = activity.getString(R.string.first_half_sum) + ": +" + (odd.getHandicap() * -1) + "h / MS: "
									+ bet.getEvent().getSpecialHandicap() + "h";
						} else if (odd.getCode().equals("SF.22")) {
							retunrString = activity.getString(R.string.first_half_sum) + ": +" + (odd.getHandicap() * -1) + "h / MS: +"
									+ (bet.getEvent().getSpecialHandicap() * -1) + "h";
						} else {
							retunrString = "";
						}

					} else {

						if (odd.getCode().equals("OVER") || odd.getCode().equals("UNDER")) {
							retunrString = "Limit: " + bet.getEvent().getOverUnderLimit();
						} else {
							retunrString = "";
						}

					}
				}
			}

		}

		return retunrString;
	}

	/**
	 * Expands a collapsed description. It records the state on the feed so that getView rebuilds
	 * the row expanded after recycling, shows the full text with the summary link and up arrow,
	 * then replaces itself with a LessCommentsOnclickListener on the same views.
	 */
	public class MoreCommentsOnclickListener implements View.OnClickListener {
		private SocialFeed feed;
		private CustomTextView couponSharedComment;
		private CustomTextView couponSharedCommentMoreText;
		private ImageView commentShowAllImage;

		public MoreCommentsOnclickListener(SocialFeed feed, CustomTextView couponSharedComment, CustomTextView couponSharedCommentMoreText, ImageView commentShowAllImage) {
			this.feed = feed;
			this.couponSharedComment = couponSharedComment;
			this.couponSharedCommentMoreText = couponSharedCommentMoreText;
			this.commentShowAllImage = commentShowAllImage;
		}

		@Override
		public void onClick(View arg0) {
			feed.setCommentExtended(true);
			couponSharedComment.setSingleLine(false);
			couponSharedComment.setText(feed.getExtras().getDescription());
			couponSharedCommentMoreText.setText(activity.getString(R.string.summary));
			commentShowAllImage.setImageResource(R.drawable.up_arrow_light_blue);
			

			LessCommentsOnclickListener onclick = new LessCommentsOnclickListener(feed, couponSharedComment, couponSharedCommentMoreText, commentShowAllImage);
			couponSharedCommentMoreText.setOnClickListener(onclick);
		}
	}

	/**
	 * Collapses an expanded description to one line with the continue link and down arrow. It
	 * records the state on the feed, then replaces itself with a MoreCommentsOnclickListener, so
	 * repeated taps toggle back and forth.
	 */
	public class LessCommentsOnclickListener implements View.OnClickListener {
		private SocialFeed feed;
		private CustomTextView couponSharedComment;
		private CustomTextView couponSharedCommentMoreText;
		private ImageView commentShowAllImage;

		public LessCommentsOnclickListener(SocialFeed feed, CustomTextView couponSharedComment, CustomTextView couponSharedCommentMoreText, ImageView commentShowAllImage) {
			this.feed = feed;
			this.couponSharedComment = couponSharedComment;
			this.couponSharedCommentMoreText = couponSharedCommentMoreText;
			this.commentShowAllImage = commentShowAllImage;
		}

		@Override
		public void onClick(View arg0) {
			feed.setCommentExtended(false);
			couponSharedComment.setSingleLine(true);
			couponSharedComment.setText(feed.getExtras().getDescription());
			couponSharedCommentMoreText.setText(activity.getString(R.string.continuee));
			commentShowAllImage.setImageResource(R.drawable.down_arrow_light_blue);
			
			MoreCommentsOnclickListener onclick = new MoreCommentsOnclickListener(feed, couponSharedComment, couponSharedCommentMoreText, commentShowAllImage);
			couponSharedCommentMoreText.setOnClickListener(onclick);
		}
	}

	/**
	 * Click handler for a post the user has not liked. A signed-in user sends the like only when
	 * the post allows liking and no like or delete request is running, so taps during a request
	 * are dropped. A guest goes to login with the slide-up animation.
	 */
	private class PassiveLikeIconOnclickListener implements View.OnClickListener {
		private boolean isLike;
		private String id;
		private ImageView likeIcon;
		private SocialFeed socialFeed;

		public PassiveLikeIconOnclickListener(boolean isLike, String id, ImageView likeIcon, SocialFeed socialFeed) {
			this.isLike = isLike;
			this.id = id;
			this.likeIcon = likeIcon;
			this.socialFeed = socialFeed;
		}

		@Override
		public void onClick(View v) {
			if (ObleliaApplication.getInstance().getUserState().isAuthenticated()) {
				if (socialFeed.isCanLike() && currentActiveService == SERVICE_IDLE) {
					LikeUnlikeServiceTask task = new LikeUnlikeServiceTask(isLike, id, likeIcon, socialFeed);
					task.execute();
				}
			} else {
				Intent itemDetailIntent = new Intent(activity, AuthenticationView.class);
				itemDetailIntent.putExtra(LoginFragment.OPEN_PAGE_AFTER_LOGIN, true);
				itemDetailIntent.putExtra(LoginFragment.PAGE_ID_AFTER_LOGIN, 5);

				activity.startActivity(itemDetailIntent);
				
				activity.overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
			}

		}
	}

	/**
	 * Click handler for a liked post. It starts the task at once, without the busy or sign-in
	 * checks of the passive handler; getView passes false, so the task unlikes.
	 */
	private class ActiveLikeIconOnclickListener implements View.OnClickListener {
		private boolean isLike;
		private String id;
		private ImageView likeIcon;
		private SocialFeed socialFeed;

		public ActiveLikeIconOnclickListener(boolean isLike, String id, ImageView likeIcon, SocialFeed socialFeed) {
			this.isLike = isLike;
			this.id = id;
			this.likeIcon = likeIcon;
			this.socialFeed = socialFeed;
		}

		@Override
		public void onClick(View v) {
			LikeUnlikeServiceTask task = new LikeUnlikeServiceTask(isLike, id, likeIcon, socialFeed);
			task.execute();
		}
	}

	// Like - Unlikes

	private int currentActiveService = SERVICE_IDLE;
	/**
	 * Both busy markers share one value, so currentActiveService only tells idle from busy, not
	 * which request is running. A running like and a running delete therefore block each other's
	 * checks.
	 */
	private static final int LIKE_UNLIKE_SERVICE_ACTIVE = 10000;
	private static final int DELETE_FEED_SERVICE_ACTIVE = 10000;
	private static final int SERVICE_IDLE = -1;

	/**
	 * Label for analytics events and for CouponView's analyticsLabel extra. home and othersProfile
	 * match no case and give an empty string.
	 */
	private String getTabNameForAnalytics() {
		String tabName = "";

		switch (socialFeedType) {
		case friend:
			tabName = activity.getString(R.string.title_social_friend);
			break;
		case editor:
			tabName = activity.getString(R.string.title_social_editor);
			break;
		case hero:
			tabName = activity.getString(R.string.title_social_hero);
			break;
		case popular:
			tabName = activity.getString(R.string.title_popular);
			break;
		}

		return tabName;
	}

	/* LIKE/UNLIKE */

	private class LikeUnlikeServiceTask extends AsyncTask<Void, Void, Object> {
		/**
		 * Sends a like (isLike true) or an unlike for the feed id, then mirrors the result
		 * locally. It updates the icon and the post's like list, and swaps the icon's listener so
		 * the next tap does the opposite.
		 */
		private boolean isLike = true;
		private String id;
		private ImageView likeIcon;
		private SocialFeed socialFeed;

		public LikeUnlikeServiceTask(boolean isLike, String id, ImageView likeIcon, SocialFeed socialFeed) {
			this.isLike = isLike;
			this.id = id;
			this.likeIcon = likeIcon;
			this.socialFeed = socialFeed;
		}

		@Override
		protected void onPreExecute() {

			// Marks the adapter busy on the UI thread before the request starts, so the passive
			// like and delete handlers ignore taps until it ends.
			currentActiveService = LIKE_UNLIKE_SERVICE_ACTIVE;
		}

		@Override
		protected Object doInBackground(Void... args) {
			Object serviceResponse = null;

			try {
				if (isLike) {
					serviceResponse = ServiceApi.getInstance().addLikeComment(id);
				} else {
					serviceResponse = ServiceApi.getInstance().deleteLikeComment(id);
				}

			} catch (Exception e) {
				serviceResponse = e;
			}
			return serviceResponse;
		}

		@Override
		protected void onPostExecute(Object response) {
			// The busy flag clears whatever the outcome. An exception returned from doInBackground
			// is dropped with no change to the row.
			currentActiveService = SERVICE_IDLE;
			if (!(response instanceof ServiceFailException) && !(response instanceof Exception)) {

				if (response instanceof AddLikeCommentResponse) {

					likeIcon.setImageResource(R.drawable.feed_like_icon_active);
					if (socialFeed.getLikes() == null) {
						socialFeed.setLikes(new ArrayList<String>());
					}
					// The current player's id is appended, creating the list if needed, so that
					// the like count in the label and isCouponLikedByUser agree after the redraw.
					socialFeed.getLikes().add(ObleliaApplication.getInstance().getUserState().getLoginResponse().getPlayer().getPlayerId());

					// !isLike turns the like task's true into false, so the new active listener
					// unlikes on the next tap.
					ActiveLikeIconOnclickListener onclick = new ActiveLikeIconOnclickListener(!isLike, id, likeIcon, socialFeed);
					likeIcon.setOnClickListener(onclick);
					notifyDataSetChanged();

				} else if (response instanceof DeleteLikeCommentResponse) {
					String userId = ObleliaApplication.getInstance().getUserState().getLoginResponse().getPlayer().getPlayerId();

					likeIcon.setImageResource(R.drawable.feed_like_icon_passive);
					// Only the first occurrence of the player's id is removed.
					for (int i = 0; i < socialFeed.getLikes().size(); i++) {
						if (userId.equals(socialFeed.getLikes().get(i))) {
							socialFeed.getLikes().remove(i);
							break;
						}
					}

					PassiveLikeIconOnclickListener onclick = new PassiveLikeIconOnclickListener(!isLike, id, likeIcon, socialFeed);
					likeIcon.setOnClickListener(onclick);

					notifyDataSetChanged();

				}
			}

		}

	}

	/* Delete Feed */

	public class DeleteFeedClickListener implements View.OnClickListener {

		/**
		 * Builds a removal confirmation pop-up for the post, but only when no like or delete
		 * request is running. The second button starts DeleteFeedTask and dismisses the pop-up;
		 * the first button only dismisses it.
		 */
		private SocialFeed socialFeed;

		public DeleteFeedClickListener(SocialFeed socialFeed) {

			this.socialFeed = socialFeed;

		}

		@Override
		public void onClick(View arg0) {

			if (currentActiveService == SERVICE_IDLE) {
				final CustomPopUpDialog popUp = new CustomPopUpDialog(activity, CustomPopUpDialog.PopUpType.RemoveCouponComment);
				popUp.initButton2ClickListener(new CustomPopUpDialog.PopUpButton2ClickListener() {

					@Override
					public void onClick() {

						DeleteFeedTask task = new DeleteFeedTask(DeleteFeedClickListener.this.socialFeed);
						task.execute();

						popUp.dismiss();

					}
				});

				popUp.initButton1ClickListener(new CustomPopUpDialog.PopUpButton1ClickListener() {

					@Override
					public void onClick() {

						popUp.dismiss();
					}
				});
			}
		}

	}

	/**
	 * Deletes the post on the service. When the response's status is true, it removes the first
	 * post with the same id from the list getCouponList returns, then redraws. For the shared
	 * tabs, that list belongs to ObleliaApplication. Failures and a false status leave the list
	 * alone.
	 */
	private class DeleteFeedTask extends AsyncTask<Void, Void, Object> {

		private SocialFeed socialFeed;

		public DeleteFeedTask(SocialFeed socialFeed) {

			this.socialFeed = socialFeed;

		}

		@Override
		protected void onPreExecute() {

			// Marks the adapter busy so further like and delete taps are ignored until the result
			// arrives.
			currentActiveService = DELETE_FEED_SERVICE_ACTIVE;
		}

		@Override
		protected Object doInBackground(Void... args) {
			Object serviceResponse = null;

			try {
				serviceResponse = ServiceApi.getInstance().deleteFeed(socialFeed.getId());
			} catch (Exception e) {
				serviceResponse = e;
			}
			return serviceResponse;
		}

		@Override
		protected void onPostExecute(Object response) {
			currentActiveService = SERVICE_IDLE;

			if (!(response instanceof ServiceFailException) && !(response instanceof Exception)) {

				if (response instanceof DeleteFeedResponse) {

					DeleteFeedResponse deleteResponse = (DeleteFeedResponse) response;

					if (deleteResponse.isStatus()) {

						ArrayList<SocialFeed> feeds = getCouponList();

						// The loop returns right after the first removal, so it never continues
						// over the shifted indexes.
						for (int i = 0; i < feeds.size(); i++) {

							if (feeds.get(i).getId().equals(socialFeed.getId())) {
								feeds.remove(i);
								notifyDataSetChanged();
								return;
							}

						}

					}

				}

			}

		}

	}

}
