/*
 * Shows one shared coupon from a social feed in detail and lets the user act on it: like or unlike
 * it, add or delete comments, reshare it with a note, or copy its bets into their own coupon. A
 * host sets the SocialFeed, feed type and detail mode before the fragment is created.
 * fragmentCreated then loads the bet-code labels, binds the views, fills the coupon card and match
 * rows, and builds the like header and comment list. Each network action runs in an AsyncTask that
 * calls ServiceApi off the UI thread and applies the result in onPostExecute. The like, comment
 * and share tasks share the currentActiveService slot, which most entry points check before
 * starting a request, and they update lists and icons only while isFragmentVisible is set.
 */
package com.oblelia.tutturmobile.view.screens;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnKeyListener;
import android.view.View.OnTouchListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.tutturmobile.ObleliaApplication;
import com.oblelia.tutturmobile.helpers.CommonFunctions;
import com.oblelia.tutturmobile.helpers.CouponHelper;
import com.oblelia.tutturmobile.helpers.CouponItem;
import com.oblelia.tutturmobile.helpers.CouponSpecialItem;
import com.oblelia.tutturmobile.helpers.Enums;
import com.oblelia.tutturmobile.helpers.LoadingProgress;
import com.oblelia.tutturmobile.helpers.SocialFeedServiceHelper;
import com.oblelia.tutturmobile.helpers.interfaces.AdapterDataChangedListener;
import com.oblelia.tutturmobile.service.ServiceApi;
import com.oblelia.tutturmobile.service.call.AddLikeCommentResponse;
import com.oblelia.tutturmobile.service.call.AddTextCommentResponse;
import com.oblelia.tutturmobile.service.call.Bet;
import com.oblelia.tutturmobile.service.call.Comment;
import com.oblelia.tutturmobile.service.call.CouponShareResponse;
import com.oblelia.tutturmobile.service.call.DeleteLikeCommentResponse;
import com.oblelia.tutturmobile.service.call.DeleteTextCommentResponse;
import com.oblelia.tutturmobile.service.call.Odd;
import com.oblelia.tutturmobile.service.call.PlayCouponError;
import com.oblelia.tutturmobile.service.call.SocialAddCouponBet;
import com.oblelia.tutturmobile.service.call.SocialAddCouponResponse;
import com.oblelia.tutturmobile.service.call.SocialFeed;
import com.oblelia.tutturmobile.service.exception.ServiceFailException;
import com.oblelia.tutturmobile.view.base.BaseFragment;
import com.oblelia.tutturmobile.view.component.CustomButton;
import com.oblelia.tutturmobile.view.component.CustomEditText;
import com.oblelia.tutturmobile.view.component.CustomNavigationBar;
import com.oblelia.tutturmobile.view.component.CustomPopUpDialog;
import com.oblelia.tutturmobile.view.component.CustomPopUpDialog.PopUpButton1ClickListener;
import com.oblelia.tutturmobile.view.component.CustomPopUpDialog.PopUpButton2ClickListener;
import com.oblelia.tutturmobile.view.component.CustomPopUpDialog.PopUpType;
import com.oblelia.tutturmobile.view.component.CustomTextView;
import com.oblelia.tutturmobile.view.component.RemoteImageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class FeedCouponDetailFragment extends BaseFragment {

	/**
	 * Values for currentActiveService. The code only ever compares against SERVICE_IDLE, so the
	 * three active values just need to differ from it; they record which task holds the slot.
	 */
	private static final int SERVICE_IDLE = -1;
	private static final int LIKE_UNLIKE_SERVICE_ACTIVE = 10000;
	private static final int ADD_REMOVE_COMMENT_SERVICE_ACTIVE = 10001;
	private static final int COUPON_SHARE_SERVICE_ACTIVE = 10002;

	/**
	 * Feed entry being shown. It must be set through setSocialFeed before the fragment is created,
	 * because initializeScreen reads it at once. The like and comment tasks edit its lists in
	 * place, so the object the caller passed in carries those changes.
	 */
	private SocialFeed socialFeed;
	/**
	 * Tab the feed came from. It decides the hero banner in setFragmentData and the analytics
	 * label, and may be null, which getTabNameForAnalytics turns into an empty label.
	 */
	private SocialFeedServiceHelper.SocialFeedType socialFeedType;
	private CustomTextView couponOwnerName, couponSharedDate,
			showAllMatchCountText, matchCountText, columnCountText,
			whoAddedText, matchSystemText, howManyPlayedText, betAmountText,
			couponWonAmount, heroBottomText, couponSharedName,
			couponSharedComment, couponSharedCommentMoreText,
			couponSharedText, couponWonSharedAmount;
	private RemoteImageView userBigAvatar, userSmallAvatar;
	private ImageView likeCouponIcon, heroTopPic, commentShowAllImage;
	private LinearLayout matchPanel, showAllMatchLayout, whoAddedPanel,
			howManyPlayedPanel, couponWonDescription, couponMiddlePanel,
			couponWonTextPanel, likeCouponPanel, couponCommentsPanel,
			shareCouponPanel, likeShareCouponPanel,
			couponSharedWonDescription, sharedCouponPanel;
	private RelativeLayout addCouponButton, commentPanel, playNowButton,
			basePanel, commentToSharePanel;
	private CustomEditText detailEditTop, detailEditBottom;
	private ScrollView commentScroll;
	private CustomButton sendButtonTop, sendButtonBot;
	/**
	 * isShowAllCommentsVisible and isLikePanelVisible track which header rows sit at the top of
	 * couponCommentsPanel, so addCommentView can insert comment rows just below them.
	 */
	private boolean isShowAllCommentsVisible = false;
	private boolean isLikePanelVisible = false;
	/**
	 * Once true, createMatchRows lists every bet instead of the first three. It is never reset, so
	 * later rebuilds, such as the one after AddCouponTask, keep the full list.
	 */
	private boolean isCouponExtended = false;
	private LayoutInflater inflater;
	/**
	 * Maps a bet odd code to its display label, built from the pairs in R.array.betCodeArray.
	 */
	private Map<String, String> betCodeMap;
	/**
	 * Inflated once and reused by reArrangeLikePanel, which removes it and reinserts it at index 0
	 * on every rebuild.
	 */
	private View headerLikePanel;
	private View showAllCommentsPanel;
	/**
	 * Single busy slot for the like, comment and share tasks. Each task sets it in onPreExecute
	 * and puts SERVICE_IDLE back in onPostExecute; AddCouponTask does not use it.
	 */
	private int currentActiveService = SERVICE_IDLE;
	/**
	 * Defaults to CommentLike. A caller wanting Share or None must set it before the view is
	 * created, because initializeScreen and initializeTabBar branch on it.
	 */
	private CouponDetailType currentCouponDetailType = CouponDetailType.CommentLike;

	public CouponDetailType getCouponDetailType() {
		return currentCouponDetailType;
	}

	public void setCouponDetailType(CouponDetailType type) {
		this.currentCouponDetailType = type;
	}

	public SocialFeed getSocialFeed() {
		return socialFeed;
	}

	public void setSocialFeed(SocialFeed socialFeed) {
		this.socialFeed = socialFeed;
	}

	public SocialFeedServiceHelper.SocialFeedType getSocialFeedType() {
		return socialFeedType;
	}

	public void setSocialFeedType(SocialFeedServiceHelper.SocialFeedType socialFeedType) {
		this.socialFeedType = socialFeedType;
	}

	/**
	 * Layout that the base class inflates for this fragment.
	 */
	@Override
	protected int setResourceID() {

		return R.layout.feed_coupon_detail;
	}

	@Override
	protected void fragmentCreated(Bundle savedInstanceState) {
		// The inflater and the bet code map must exist before initializeScreen, since the first
		// data fill inflates match rows and looks up odd labels.
		this.inflater = getBaseActivity().getLayoutInflater();
		loadBetCodeToDictionary();
		initializeScreen();

	}

	/**
	 * Binds every view, wires the buttons, configures the comment or share input for the current
	 * detail type, then fills the coupon data and finally the likes and comments panel.
	 * setBottomPanel runs only here, while setFragmentData also runs on every resume.
	 */
	private void initializeScreen() {

		matchPanel = (LinearLayout) getView().findViewById(R.id.matchPanel);
		userBigAvatar = (RemoteImageView) getView().findViewById(
				R.id.userBigAvatar);
		couponOwnerName = (CustomTextView) getView().findViewById(
				R.id.couponOwnerName);
		couponSharedDate = (CustomTextView) getView().findViewById(
				R.id.couponSharedDate);
		showAllMatchCountText = (CustomTextView) getView().findViewById(
				R.id.showAllMatchCountText);
		matchCountText = (CustomTextView) getView().findViewById(
				R.id.matchCountText);
		matchSystemText = (CustomTextView) getView().findViewById(
				R.id.matchSystemText);
		columnCountText = (CustomTextView) getView().findViewById(
				R.id.columnCountText);
		betAmountText = (CustomTextView) getView().findViewById(
				R.id.betAmountText);
		whoAddedText = (CustomTextView) getView()
				.findViewById(R.id.whoAddedText);
		whoAddedPanel = (LinearLayout) getView().findViewById(
				R.id.whoAddedPanel);
		howManyPlayedText = (CustomTextView) getView().findViewById(
				R.id.howManyPlayedText);
		howManyPlayedPanel = (LinearLayout) getView().findViewById(
				R.id.howManyPlayedPanel);
		likeCouponIcon = (ImageView) getView()
				.findViewById(R.id.likeCouponIcon);
		couponMiddlePanel = (LinearLayout) getView().findViewById(
				R.id.couponMiddlePanel);
		couponWonTextPanel = (LinearLayout) getView().findViewById(
				R.id.couponWonTextPanel);
		showAllMatchLayout = (LinearLayout) getView().findViewById(
				R.id.showAllMatchLayout);
		couponWonDescription = (LinearLayout) getView().findViewById(
				R.id.couponWonDescription);
		couponWonAmount = (CustomTextView) getView().findViewById(
				R.id.couponWonAmount);
		heroBottomText = (CustomTextView) getView().findViewById(
				R.id.heroBottomText);
		heroTopPic = (ImageView) getView().findViewById(R.id.heroTopPic);
		addCouponButton = (RelativeLayout) getView().findViewById(
				R.id.addCouponButton);
		playNowButton = (RelativeLayout) getView().findViewById(
				R.id.playNowButton);
		likeCouponPanel = (LinearLayout) getView().findViewById(
				R.id.likeCouponPanel);
		couponCommentsPanel = (LinearLayout) getView().findViewById(
				R.id.couponCommentsPanel);
		detailEditTop = (CustomEditText) getView().findViewById(
				R.id.detailEditTop);
		detailEditBottom = (CustomEditText) getView().findViewById(
				R.id.detailEditBottom);
		commentToSharePanel = (RelativeLayout) getView().findViewById(
				R.id.commentToSharePanel);
		commentPanel = (RelativeLayout) getView().findViewById(
				R.id.commentPanel);
		couponSharedWonDescription = (LinearLayout) getView().findViewById(
				R.id.couponSharedWonDescription);
		couponWonSharedAmount = (CustomTextView) getView().findViewById(
				R.id.couponWonSharedAmount);
		sharedCouponPanel = (LinearLayout) getView().findViewById(
				R.id.sharedCouponPanel);
		userSmallAvatar = (RemoteImageView) getView().findViewById(
				R.id.userSmallAvatar);
		couponSharedName = (CustomTextView) getView().findViewById(
				R.id.couponSharedName);
		couponSharedComment = (CustomTextView) getView().findViewById(
				R.id.couponSharedComment);
		couponSharedCommentMoreText = (CustomTextView) getView().findViewById(
				R.id.couponSharedCommentMoreText);
		couponSharedText = (CustomTextView) getView().findViewById(
				R.id.couponSharedText);
		likeShareCouponPanel = (LinearLayout) getView().findViewById(
				R.id.likeShareCouponPanel);
		shareCouponPanel = (LinearLayout) getView().findViewById(
				R.id.shareCouponPanel);
		basePanel = (RelativeLayout) getView().findViewById(R.id.basePanel);

		commentShowAllImage = (ImageView) getView().findViewById(
				R.id.commentShowAllImage);
		sendButtonTop = (CustomButton) getView().findViewById(
				R.id.sendButtonTop);
		sendButtonBot = (CustomButton) getView().findViewById(
				R.id.sendButtonBot);
		commentScroll = (ScrollView) getView()
				.findViewById(R.id.commentScroll);

		// The bottom send button posts a comment. The analytics event is sent on every tap, but
		// the request starts only when no other task holds the busy slot and the box isn't empty.
		// The box is cleared and the keyboard closed either way, so text typed during a busy
		// request is dropped.
		sendButtonBot.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				ObleliaApplication.getInstance().getAnalyticsTool()
						.sendEvent(getBaseActivity(), "Social", "CommentCoupon", getTabNameForAnalytics(), null);
				
				if (currentActiveService == SERVICE_IDLE && !detailEditBottom.getText().toString().equals(""))
					new AddDeleteCommentTask(true, socialFeed.getId(), detailEditBottom.getText().toString(), null, null).execute();

				detailEditBottom.setText("");
				closeKeyboard(detailEditBottom);

			}
		});

		// The top send button reshares the coupon with the typed note. couponShareButtonClicked
		// reads the text before it is cleared here.
		sendButtonTop.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				couponShareButtonClicked();
				detailEditTop.setText("");
				closeKeyboard(detailEditTop);

			}
		});

		// Copies the feed's coupon into the user's coupon without opening it. AddCouponTask then
		// rebuilds the match rows so the copied odds show as selected.
		addCouponButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				new AddCouponTask(socialFeed.getExtras().getCouponId()).execute(new Void[0]);
			}
		});

		// Sharing opens a second instance of this fragment for the same feed in Share mode, where
		// the top note box and its send button are shown instead of the comment box.
		shareCouponPanel.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				FeedCouponDetailFragment feedCouponDetail = new FeedCouponDetailFragment();
				feedCouponDetail.setSocialFeed(socialFeed);
				feedCouponDetail.setSocialFeedType(socialFeedType);
				feedCouponDetail.setCouponDetailType(CouponDetailType.Share);
				getBaseActivity().startFragment(feedCouponDetail, false, true);

			}
		});

		// Share shows the top note box and hides the like/share row. CommentLike shows the bottom
		// comment box. None hides both inputs and falls through to default.
		switch (currentCouponDetailType) {
		case Share:
			commentPanel.setVisibility(View.GONE);
			commentToSharePanel.setVisibility(View.VISIBLE);
			likeShareCouponPanel.setVisibility(View.GONE);

			// Enter in the note box shares at once. Returning true consumes the key, so no newline
			// goes into the box. The listener runs for key down and key up, but the second run
			// finds the slot taken, because execute calls onPreExecute before it returns.
			detailEditTop.setOnKeyListener(new OnKeyListener() {
				@Override
				public boolean onKey(View v, int keyCode, KeyEvent event) {
					boolean consumed = false;
					if (keyCode == KeyEvent.KEYCODE_ENTER) {
						couponShareButtonClicked();
						consumed = true;
					}
					return consumed;
				}
			});
			break;
		case CommentLike:
			commentToSharePanel.setVisibility(View.GONE);
			commentPanel.setVisibility(View.VISIBLE);
			// Enter in the comment box posts a comment. As with the note box, the second key event
			// finds currentActiveService busy, so one press starts a single request.
			detailEditBottom
					.setOnKeyListener(new android.view.View.OnKeyListener() {
						@Override
						public boolean onKey(View v, int keyCode, KeyEvent event) {
							boolean consumed = false;
							if (keyCode == KeyEvent.KEYCODE_ENTER) {
								ObleliaApplication.getInstance().getAnalyticsTool()
								.sendEvent(getBaseActivity(), "Social", "CommentCoupon", null, null);
								
								if (currentActiveService == SERVICE_IDLE)
									new AddDeleteCommentTask(true, socialFeed.getId(), detailEditBottom.getText().toString(), null, null).execute();

								detailEditBottom.setText("");
								consumed = true;
							}
							return consumed;
						}
					});

			// Focus is dropped so the keyboard doesn't open on entry, and touching the background
			// closes it again. Returning false lets normal touch handling go on.
			detailEditBottom.clearFocus();
			basePanel.setOnTouchListener(new OnTouchListener() {

				@Override
				public boolean onTouch(View arg0, MotionEvent arg1) {
					closeKeyboard(arg0);
					detailEditBottom.clearFocus();
					return false;
				}
			});
			break;
		case None:
			commentPanel.setVisibility(View.GONE);
			commentToSharePanel.setVisibility(View.GONE);
		default:
			break;
		}

		// The coupon card and match rows are filled first, then the like header and up to five
		// comments.
		setFragmentData();
		setBottomPanel();
	}
	
	/**
	 * Starts ShareCouponTask with the note text when the busy slot is free. Otherwise the tap does
	 * nothing, and no analytics event is sent.
	 */
	private void couponShareButtonClicked() {
		if (currentActiveService == SERVICE_IDLE) {
			ObleliaApplication.getInstance().getAnalyticsTool()
			.sendEvent(getBaseActivity(), "Social", "ShareCouponToProfile", getTabNameForAnalytics(), null);
			
			ShareCouponTask shareCouponTask = new ShareCouponTask(detailEditTop.getText().toString());
			shareCouponTask.execute();
		}
	}
	
	/**
	 * Signed-in users go to the coupon owner's profile. Others are sent to AuthenticationView with
	 * extras asking LoginFragment to open page 5 after login.
	 */
	private void callProfile() {
		if (ObleliaApplication.getInstance().getUserState().isAuthenticated()) {

			ProfileView profileView = new ProfileView();
			profileView.setPlayerId(socialFeed.getPlayerId());
			profileView.setProfileType(ProfileView.ProfileType.Profile);
			getBaseActivity().startFragment(profileView, false, true);

		} else {
			Intent authenticationActivity = new Intent(getBaseActivity(), AuthenticationView.class);
			authenticationActivity.putExtra(LoginFragment.OPEN_PAGE_AFTER_LOGIN, true);
			authenticationActivity.putExtra(LoginFragment.PAGE_ID_AFTER_LOGIN, 5);
			getBaseActivity().startActivity(authenticationActivity);

		}
	}

	/**
	 * Fills the coupon card from socialFeed: owner name and avatar, hero banner, time, win and
	 * reshare blocks, description, play count, bet summary, match rows, the add and play buttons,
	 * and the like control. It runs again on every resume, so its branches must give correct views
	 * when called a second time.
	 */
	private void setFragmentData() {

		// Player details come from the shared player map keyed by player id. This lookup indexes
		// the owner id directly, whereas addCommentView first checks that the id is present.
		couponOwnerName.setText(getPlayerList()
				.get(socialFeed.getPlayerId()).get("name"));
		couponOwnerName.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				callProfile();

			}
		});

		// An avatarId longer than two characters selects an uploaded avatar, requested with the
		// first three characters of the player id as a separate argument. Otherwise the player's
		// built-in avatar is used. Both requests ask for g_50.jpg and clear the local URI first.
		String avatarId = getPlayerList().get(socialFeed.getPlayerId()).get("avatarId");
		if (avatarId != null && avatarId.length() > 2) {
			userBigAvatar.setLocalURI(null);
			userBigAvatar.setRemoteURI(CommonFunctions.getUserAvatarURL(socialFeed.getPlayerId().substring(0, 3), socialFeed.getPlayerId(),
					getPlayerList().get(socialFeed
							.getPlayerId()).get("avatarId"), "g_50.jpg"));
			userBigAvatar.loadImage(false);
		} else {
			userBigAvatar.setLocalURI(null);
			userBigAvatar.setRemoteURI(CommonFunctions
					.getBuiltInAvatarURL(
							getPlayerList().get(socialFeed.getPlayerId())
									.get("builtin"), "g_50.jpg"));
			userBigAvatar.loadImage(false);
		}
		userBigAvatar.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				callProfile();

			}
		});

		// Hero feeds show the crown picture and a ranking label built from heroRanking; for
		// example, 3 becomes "3. KRAL". Other feeds hide the label but keep its space.
		if (socialFeedType == SocialFeedServiceHelper.SocialFeedType.hero) {
			heroBottomText.setVisibility(View.VISIBLE);
			heroTopPic.setVisibility(View.VISIBLE);
			heroBottomText.setText(getPlayerList()
					.get(socialFeed.getPlayerId()).get("heroRanking") + ". KRAL");

		} else {
			heroBottomText.setVisibility(View.INVISIBLE);
			heroTopPic.setVisibility(View.GONE);
		}

		couponSharedDate.setText(CommonFunctions.getTimeDifferenceText(socialFeed.getTime()));

		// A won coupon that isn't a reshare shows its ratio, formatted, in the main win block. A
		// reshare shows the ratio unformatted in its own block when won. When not won, that block
		// is invisible, so the layout keeps its space.
		if (socialFeed.getExtras().getState().equals("W") && (socialFeed.getExtras().getSharedCouponOwnerId() == null || socialFeed.getExtras().getSharedCouponOwnerId().equals(""))) {
			couponWonDescription.setVisibility(View.VISIBLE);
			couponWonAmount.setText(CouponHelper.formatAllBets(Double.parseDouble(socialFeed.getExtras().getRatio() +"")));
		}else{
			couponWonDescription.setVisibility(View.GONE);
			if(socialFeed.getExtras().getState().equals("W") && socialFeed.getExtras().getSharedCouponOwnerId() != null && !socialFeed.getExtras().getSharedCouponOwnerId().equals("")){
				couponSharedWonDescription.setVisibility(View.VISIBLE);
				couponWonSharedAmount.setText(socialFeed.getExtras().getRatio() + "");
			}else if(socialFeed.getExtras().getSharedCouponOwnerId() != null && !socialFeed.getExtras().getSharedCouponOwnerId().equals("")){
				couponSharedWonDescription.setVisibility(View.INVISIBLE);
			}
		}

		// A non-empty sharedCouponOwnerId marks the feed as a reshare. The original owner's avatar
		// and name are shown, using the same avatar rule as for the main owner.
		if (socialFeed.getExtras().getSharedCouponOwnerId() != null
				&& !socialFeed.getExtras().getSharedCouponOwnerId().equals("")) {
			sharedCouponPanel.setVisibility(View.VISIBLE);
			couponSharedText.setVisibility(View.VISIBLE);
			String avatarId2 = getPlayerList()
					.get(socialFeed.getExtras().getSharedCouponOwnerId())
					.get("avatarId");
			if (avatarId2 != null && avatarId2.length() > 2) {
				userSmallAvatar.setLocalURI(null);
				userSmallAvatar.setRemoteURI(CommonFunctions
						.getUserAvatarURL(
								socialFeed.getExtras().getSharedCouponOwnerId()
										.substring(0, 3),
								socialFeed.getExtras().getSharedCouponOwnerId(),
								getPlayerList()
										.get(socialFeed.getExtras()
												.getSharedCouponOwnerId())
										.get("avatarId"), "g_50.jpg"));
				userSmallAvatar.loadImage(false);
			} else {
				userSmallAvatar.setLocalURI(null);
				userSmallAvatar.setRemoteURI(CommonFunctions
						.getBuiltInAvatarURL(
								getPlayerList()
										.get(socialFeed.getExtras()
												.getSharedCouponOwnerId())
										.get("builtin"), "g_50.jpg"));
				userSmallAvatar.loadImage(false);
			}
			couponSharedName.setText(getPlayerList()
					.get(socialFeed.getExtras().getSharedCouponOwnerId())
					.get("name"));
		} else {
			sharedCouponPanel.setVisibility(View.GONE);
			couponSharedText.setVisibility(View.GONE);
		}

		// Descriptions longer than 30 characters start as one line with a toggle. The extended
		// flag lives on the SocialFeed, so a resume restores whatever state the user left. Shorter
		// descriptions are shown in full with no toggle, and an empty or missing one hides the
		// text and the toggle.
		if (socialFeed.getExtras().getDescription() != null
				&& socialFeed.getExtras().getDescription().length() > 0) {

			// If the description is already extended, the full text is shown and the toggle is
			// wired to collapse it.
			if (socialFeed.isCommentExtended()) {
				couponSharedComment.setSingleLine(false);
				couponSharedComment.setText(socialFeed.getExtras()
						.getDescription());
				couponSharedCommentMoreText.setText(getActivity().getString(
						R.string.summary));
				commentShowAllImage.setImageResource(R.drawable.up_arrow_light_blue);
				LessCommentsOnclickListener ln = new LessCommentsOnclickListener(
						socialFeed, couponSharedComment,
						couponSharedCommentMoreText, commentShowAllImage);
				couponSharedCommentMoreText.setOnClickListener(ln);

			} else {
				couponSharedComment.setText(socialFeed.getExtras()
						.getDescription());
				if (socialFeed.getExtras().getDescription() != null
						&& socialFeed.getExtras().getDescription().length() > 30) {
					couponSharedComment.setSingleLine(true);
					couponSharedCommentMoreText.setVisibility(View.VISIBLE);
					commentShowAllImage.setVisibility(View.VISIBLE);

					MoreCommentsOnclickListener vb = new MoreCommentsOnclickListener(
							socialFeed, couponSharedComment,
							couponSharedCommentMoreText, commentShowAllImage);
					couponSharedCommentMoreText.setOnClickListener(vb);
				} else {
					couponSharedComment.setSingleLine(false);
					couponSharedCommentMoreText.setVisibility(View.GONE);
					commentShowAllImage.setVisibility(View.GONE);
				}
			}
		} else {
			couponSharedComment.setVisibility(View.GONE);
			couponSharedCommentMoreText.setVisibility(View.GONE);
			commentShowAllImage.setVisibility(View.GONE);
		}

		// A play count of zero or less hides the panel but keeps its space.
		if (socialFeed.getExtras().getPlayedCount() > 0) {
			howManyPlayedText.setText(socialFeed.getExtras().getPlayedCount()+ "");
			howManyPlayedPanel.setVisibility(View.VISIBLE);
		} else {
			howManyPlayedPanel.setVisibility(View.INVISIBLE);
		}

		// Won coupons get a green card and 4dp of side and bottom padding. The +0.5 rounds to the
		// nearest pixel: density 2.625 gives 10.5 + 0.5 = 11 pixels. Other coupons get a white
		// card with no padding and no win text panel.
		if (socialFeed.getExtras().getState() != null && socialFeed.getExtras().getState().equals("W")) {
			couponMiddlePanel.setBackgroundResource(R.drawable.rounded_corner_background_green);
			final float scale = getResources().getDisplayMetrics().density;
			int dpAsPixels = (int) (4 * scale + 0.5f);
			couponMiddlePanel.setPadding(dpAsPixels, 0, dpAsPixels,dpAsPixels);
		} else {
			couponMiddlePanel.setBackgroundResource(R.drawable.rounded_corner_background_white);
			couponWonTextPanel.setVisibility(View.GONE);
			couponMiddlePanel.setPadding(0, 0, 0, 0);
		}

		// The stake is the feed's outcome string parsed as a double, so a non-numeric value throws
		// here. The match count is the number of bets before they are grouped.
		betAmountText.setText(CouponHelper.formatAllBets(Double.parseDouble(socialFeed.getExtras().getOutcome())));
		matchCountText.setText(socialFeed.getExtras().getBets().size() + "");
		columnCountText.setText(socialFeed.getExtras().getColumnCount() + "");
		matchSystemText.setText(socialFeed.getExtras().getSystem());

		// When the coupon has an owner, the panel shows that player's name and opens their profile
		// on tap. This path doesn't check sign-in the way callProfile does.
		if (socialFeed.getExtras().getOwner() != null
				&& !socialFeed.getExtras().getOwner().equals("")) {
			whoAddedText.setText(getPlayerList()
					.get(socialFeed.getExtras().getOwner()).get("name"));
			whoAddedPanel.setVisibility(View.VISIBLE);
			whoAddedPanel.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {

					ProfileView profileView = new ProfileView();
					profileView.setPlayerId(socialFeed.getExtras().getOwner());
					profileView.setProfileType(ProfileView.ProfileType.Profile);
					getBaseActivity().startFragment(profileView, false, true);

				}
			});
		} else {
			whoAddedPanel.setVisibility(View.INVISIBLE);
		}

		// createMatchRows also sets addCouponButton's visibility; the check right after it
		// overrides that from all bets.
		createMatchRows(socialFeed);
		
		if(isCouponPlayable(socialFeed))
			addCouponButton.setVisibility(View.VISIBLE);
		else
			addCouponButton.setVisibility(View.GONE);
		
		// Play now is offered only when every bet is still playable. Otherwise the button is
		// hidden and the add button is given full width, so it fills the row alone.
		if(isAllMatchesPlayable(socialFeed)){
			playNowButton.setVisibility(View.VISIBLE);
			playNowButton.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
					new AddCouponTask(socialFeed.getExtras().getCouponId(), true).execute(new Void[0]);
				}
			});
		}else{
			playNowButton.setVisibility(View.GONE);
			android.widget.LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			addCouponButton.setLayoutParams(layoutParams);
		}

		// If the current user already likes the coupon, the active icon is shown and a tap unlikes
		// it, provided the feed allows liking. If not, the passive icon is shown and only
		// signed-in users on a likeable feed get a tap that likes. In every other case the
		// listener is cleared, so none is left over from an earlier fill.
		if(isCouponLikedByUser(socialFeed)){
			likeCouponIcon.setImageResource(R.drawable.feed_like_icon_active);
			
			if(socialFeed.isCanLike()){
				ActiveLikeIconOnclickListener activeLikeIconOnclickListener = new ActiveLikeIconOnclickListener(false, socialFeed.getId(), likeCouponIcon, likeCouponPanel, socialFeed);
				 likeCouponPanel.setOnClickListener(activeLikeIconOnclickListener);
			}else{
				likeCouponPanel.setOnClickListener(null);
			}
		}else{
			likeCouponIcon.setImageResource(R.drawable.feed_like_icon_passive);
			
			if(ObleliaApplication.getInstance().getUserState().isAuthenticated()){
				if(socialFeed.isCanLike()){
					PassiveLikeIconOnclickListener tempPassive = new PassiveLikeIconOnclickListener(true, socialFeed.getId(), likeCouponIcon, likeCouponPanel, socialFeed);
					likeCouponPanel.setOnClickListener(tempPassive);
				}else{ 
					likeCouponPanel.setOnClickListener(null);
				}
			}else{
				likeCouponPanel.setOnClickListener(null);
			}
		}
	}
	
	/**
	 * Cuts the decimals to two digits without rounding; for example, "12.3456" becomes "12.34".
	 * Values with no dot or at most two decimals, and null or empty input, come back unchanged.
	 */
	public String editAllBetValue(String editable) {
		if (editable != null && editable.length() > 0) {
			String[] splitted = editable.split("\\.");
			if (splitted.length > 1 && splitted[1].length() > 2) {
				editable = splitted[0] + "." + splitted[1].substring(0, 2);
			}
		} 
		return editable;
	}
	
	/**
	 * Sets the shared navigation bar for this screen: a back button and a header text chosen by
	 * detail type. None leaves the header as it was.
	 */
	private void initializeTabBar() {
		((MainView) getActivity()).getNavigationBarInstance()
				.setNavigationBarLeftImage(
						R.drawable.navigation_bar_back_button);
		((MainView) getActivity())
				.getNavigationBarInstance()
				.setLeftNavigationItemClickListener(
						new CustomNavigationBar.LeftNavigationItemClickListener() {

							@Override
							public void onLeftItemClick() {

								// After going back, a feed held in the application's socialFeed
								// field sends the user to the social screen's editor tab. The
								// field is then cleared, so this happens only once.
								getBaseActivity().onBackPressed();
								if (ObleliaApplication.getInstance().socialFeed != null) {
									SocialFragment s = new SocialFragment();
									s.setCurrentSocialFeedType(SocialFeedServiceHelper.SocialFeedType.editor);
									getBaseActivity().startFragment(s, true,
											true);
									ObleliaApplication.getInstance().socialFeed = null;
								}
							}
						});

		switch (currentCouponDetailType) {
		case Share:
			((MainView) getActivity())
			.getNavigationBarInstance()
			.switchToDefaultNavigationBar(
					getResources().getString(
							R.string.coupon_share_header));
			((MainView) getActivity()).getNavigationBarInstance().setNavigationBarRightImage(0);
			break;
		case CommentLike:
			((MainView) getActivity()).getNavigationBarInstance().setNavigationBarRightImage(0);
			((MainView) getActivity())
					.getNavigationBarInstance()
					.switchToDefaultNavigationBar(
							getResources().getString(
									R.string.coupon_detail_header));
			break;
		default:
			break;
		}
	}
	
	/**
	 * Rebuilds the match list from scratch. Bets are grouped by sport, with football first, and
	 * each bet becomes an inflated feed_match_row. Rows are capped at three until the user extends
	 * the coupon. Each odd panel shows the chosen odd and toggles it in the user's coupon on tap.
	 */
	public void createMatchRows(SocialFeed socialFeed) {
		matchPanel.removeAllViews();
		ArrayList<ArrayList<Bet>> betArray = seperateBets(socialFeed);

		// The add button is hidden here and shown again if any bet reached in the loop is
		// playable.
		addCouponButton.setVisibility(View.GONE);
		// count is the index of the current row across all groups. It starts at -1 so the first
		// row is 0.
		int count = -1;
		// Total of all bets across all groups; the show-all label displays it. For example, 2
		// football bets and 3 tennis bets give 5.
		int otherMachesCount = 0;
		for (int i = 0; i < betArray.size(); i++) {
			otherMachesCount += betArray.get(i).size();

		}
		for (int j = 0; j < betArray.size(); j++) {
			ArrayList<Bet> tempBet = betArray.get(j);

			for (int i = 0; i < tempBet.size(); i++) {
				if (tempBet.get(i).getEvent().isPlayable()) {
					addCouponButton.setVisibility(View.VISIBLE);
				}
				count++;
				// Only the first three matches are listed until the coupon is extended
				if (!isCouponExtended && count > 2) {
					showAllMatchCountText.setText(otherMachesCount + "");
					showAllMatchLayout.setVisibility(View.VISIBLE);
					// Tapping the show-all row marks the coupon extended and rebuilds every row.
					showAllMatchLayout.setOnClickListener(new OnClickListener() {

						@Override
						public void onClick(View v) {
							isCouponExtended = true;
							showAllMatchLayout.setVisibility(View.GONE);
							createMatchRows(socialFeed);

						}
					});
					// break leaves only this group's loop. In each later group the first row again
					// finds count above 2 and stops, so no row past the third is built.
					break;
				} else {
					showAllMatchLayout.setVisibility(View.GONE);
				}
				final Bet bet = tempBet.get(i);

				View v = inflater.inflate(R.layout.feed_match_row, null, false);

				ArrayList<Odd> tempOdds = bet.getEvent().getOdds();
				RelativeLayout couponHeaderPanel = (RelativeLayout) v
						.findViewById(R.id.couponHeaderPanel);
				CustomTextView couponHeaderText = (CustomTextView) v
						.findViewById(R.id.couponHeaderText);
				final CustomTextView matchCodeText = (CustomTextView) v
						.findViewById(R.id.matchCodeText);
				final CustomTextView homeTeamText = (CustomTextView) v
						.findViewById(R.id.homeTeamText);
				final CustomTextView awayTeamText = (CustomTextView) v
						.findViewById(R.id.awayTeamText);
				CustomTextView hand1Text = (CustomTextView) v
						.findViewById(R.id.hand1Text);
				CustomTextView hand2Text = (CustomTextView) v
						.findViewById(R.id.hand2Text);
				CustomTextView bankoText = (CustomTextView) v
						.findViewById(R.id.bankoText);
				CustomTextView minMatchCountText = (CustomTextView) v
						.findViewById(R.id.minMatchCountText);
				CustomTextView specialBetExtraText = (CustomTextView) v
						.findViewById(R.id.specialBetExtraText);
				CustomTextView betTypeText = (CustomTextView) v
						.findViewById(R.id.betTypeText);
				CustomTextView betRateText = (CustomTextView) v
						.findViewById(R.id.betRateText);
				final CustomTextView betTypeText2 = (CustomTextView) v
						.findViewById(R.id.betTypeText2);
				final CustomTextView betRateText2 = (CustomTextView) v
						.findViewById(R.id.betRateText2);
				CustomTextView matchDateText = (CustomTextView) v
						.findViewById(R.id.matchDateText);
				ImageView feedSwordIcon = (ImageView) v
						.findViewById(R.id.feedSwordIcon);
				final LinearLayout betTypePanel = (LinearLayout) v
						.findViewById(R.id.betTypePanel);
				final LinearLayout betTypePanel2 = (LinearLayout) v
						.findViewById(R.id.betTypePanel2);
				CustomTextView teamNameLine = (CustomTextView) v
						.findViewById(R.id.teamNameLine);
				CustomTextView specialHandicapText = (CustomTextView) v
						.findViewById(R.id.specialHandicapText);
				
				// Won coupons get white row backgrounds inside the green card that setFragmentData
				// sets.
				if (socialFeed.getExtras().getState().equals("W")) {
					v.setBackgroundColor(getResources()
							.getColor(R.color.white));
				}

				// A sport header goes on the first row of each group, but only when the coupon
				// mixes two or more sports. Types not listed here leave the header text as
				// inflated.
				if (betArray.size() > 1 && i == 0) {
					couponHeaderPanel.setVisibility(View.VISIBLE);
					if (bet.getEvent().getType().equals("football")) {
						couponHeaderText.setText("Futbol Bahisleri");
					} else if (bet.getEvent().getType().equals("basketball")) {
						couponHeaderText.setText("Basketbol Bahisleri");
					} else if (bet.getEvent().getType().equals("volleyball")) {
						couponHeaderText.setText("Voleybol Bahisleri");
					} else if (bet.getEvent().getType().equals("handball")) {
						couponHeaderText.setText("Hentbol Bahisleri");
					} else if (bet.getEvent().getType().equals("motor sports")) {
						couponHeaderText.setText(getBaseActivity().getString(R.string.special_activite_motor));
					} else if (bet.getEvent().getType().equals("tennis")) {
						couponHeaderText.setText("Tenis Bahisleri");
					} else if (bet.getEvent().getType().equals("athletics")) {
						couponHeaderText.setText("Atletizm Bahisleri");
					} else if (bet.getEvent().getType().equals("billiard")) {
						couponHeaderText.setText("Bilardo Bahisleri");
					} else if (bet.getEvent().getType().equals("boks")) {
						couponHeaderText.setText("Boks Bahisleri");
					} else if (bet.getEvent().getType().equals("special")) {
						couponHeaderText.setText(getBaseActivity().getString(R.string.special_activite));
					}
				} else {
					couponHeaderPanel.setVisibility(View.GONE);
				}
				matchDateText.setText(bet.getEvent().getStartDateInString());
				matchCodeText.setText(bet.getEvent().getCode() + "");
				// Regular matches show both teams and any handicap through setTeamInfo. Special
				// events reuse the home team line for the base name, hide the other team fields
				// and show the event name in the extra line.
				if(!bet.getEvent().getType().equals("special")){
					homeTeamText.setVisibility(View.VISIBLE);
					teamNameLine.setVisibility(View.VISIBLE);
					awayTeamText.setVisibility(View.VISIBLE);
					hand1Text.setVisibility(View.VISIBLE);
					hand2Text.setVisibility(View.VISIBLE);
					setTeamInfo(bet, homeTeamText, awayTeamText, hand1Text,hand2Text);	
				}
				
				if (bet.getEvent().getType().equals("special")) {
					homeTeamText.setText(bet.getEvent().getBaseName());
					teamNameLine.setVisibility(View.GONE);
					awayTeamText.setVisibility(View.GONE);
					hand1Text.setVisibility(View.GONE);
					hand2Text.setVisibility(View.GONE);
					
					specialBetExtraText.setVisibility(View.VISIBLE);
					specialBetExtraText.setText(bet.getEvent().getName());
				}else{
					specialBetExtraText.setVisibility(View.GONE);
				}
				
				// This text is empty unless the event is a special handicap one.
				specialHandicapText.setText(getSpecialHandicapText(bet));
				if (bet.getEvent().isBank()) {
					bankoText.setVisibility(View.VISIBLE);
				}else {
					bankoText.setVisibility(View.GONE);
				}

				if (bet.getEvent().isDuel()) {
					feedSwordIcon.setVisibility(View.VISIBLE);
				} else {
					feedSwordIcon.setVisibility(View.GONE);
				}
				// The second odd panel stays hidden unless the bet has a secondary odd that
				// matches one of the event's odds.
				betTypePanel2.setVisibility(View.GONE);
				for (final Odd odd : tempOdds) {
					// The primary odd fills the first panel: a minimum match count badge, the
					// label, the rate, and a tap that adds or removes the bet in the user's
					// coupon.
					if (bet.getPrimaryOddId().equals(odd.getId())) {
						minMatchCountText.setText(" " + odd.getMbc() + " ");

						// Badge colours exist for counts 1 to 4; any other count keeps the
						// inflated background.
						switch (odd.getMbc()) {
						case 1:
							minMatchCountText
									.setBackgroundResource(R.drawable.rounded_corner_background_1);
							break;
						case 2:
							minMatchCountText
									.setBackgroundResource(R.drawable.rounded_corner_background_2);
							break;
						case 3:
							minMatchCountText
									.setBackgroundResource(R.drawable.rounded_corner_background_3);
							break;
						case 4:
							minMatchCountText
									.setBackgroundResource(R.drawable.rounded_corner_background_4);
							break;
						default:
							break;
						}

						String tempString = betCodeMap.get(odd.getCode());
						// Special events show the odd's own description. Others show the label
						// mapped from the odd code, which is empty if the code isn't in
						// betCodeMap.
						if(bet.getEvent().getType().equals("special")){
							betTypeText.setText(odd.getDescription());
						}else{
							betTypeText.setText(betCodeMap.get(odd.getCode()));
						}
						
						betRateText.setText(editBetRateValue(odd.getOutcome() + ""));
						betTypePanel.setBackgroundResource(R.drawable.rounded_corner_background_bet_rate);
							
							// For the four listed sports, a panel is highlighted when the user's
							// coupon item for this event already has this odd code selected. The
							// tap callback then sets the pressed or normal background depending on
							// whether the bet was added.
							if (bet.getEvent().getType().equals("football") || 
									bet.getEvent().getType().equals("basketball") ||
									bet.getEvent().getType().equals("handball") || 
									bet.getEvent().getType().equals("volleyball")) {
								
								highlightSelectedOdds(betTypePanel, bet, odd);
								
								betTypePanel.setOnClickListener(new OnClickListener() {
		
									@Override
									public void onClick(View arg0) {
										ObleliaApplication.getInstance().addRemoveOddToCouponFromSocial(getBaseActivity(), bet, new AdapterDataChangedListener() {
											
											@Override
											public void onDataChanged(boolean isAdded) {
												if (isAdded) {
													betTypePanel.setBackgroundResource(R.drawable.rounded_corner_background_bet_rate_pressed);
												} else {
													betTypePanel.setBackgroundResource(R.drawable.rounded_corner_background_bet_rate);
												}
									
											}
										});
									}
								});
							} else {
					
								// Other sports are highlighted when the coupon item holds a
								// special selection under this event's game number, whichever odd
								// that is.
								CouponItem tempCouponItem = ObleliaApplication.getInstance().getCouponList().get(bet.getEvent().getCode());
								if (tempCouponItem != null) {
									CouponSpecialItem special = tempCouponItem.getSpecialSelectedOdds().get(bet.getEvent().getGameNumber() +"");
									if (special != null) {
										betTypePanel.setBackgroundResource(R.drawable.rounded_corner_background_bet_rate_pressed);
									}
								}
								betTypePanel.setOnClickListener(new OnClickListener() {
		
									@Override
									public void onClick(View v) {
										ObleliaApplication.getInstance().addRemoveOddToCouponFromSocial(getBaseActivity(), bet, new AdapterDataChangedListener() {
											
											@Override
											public void onDataChanged(boolean isAdded) {
												if (isAdded) {
													betTypePanel.setBackgroundResource(R.drawable.rounded_corner_background_bet_rate_pressed);
												} else {
													betTypePanel.setBackgroundResource(R.drawable.rounded_corner_background_bet_rate);
												}
						
											}
										});	
									}
								});
							}
						
					} else if (bet.getSecondaryOddId() != null && bet.getSecondaryOddId().equals(odd.getId())) {
						// The secondary odd fills the second panel in the same way as the primary
						// odd fills the first.
						betTypePanel2.setVisibility(View.VISIBLE);
						String tempString = betCodeMap.get(odd.getCode());
						if(bet.getEvent().getType().equals("special")){
							betTypeText2.setText(odd.getDescription());
						}else{
							betTypeText2.setText(betCodeMap.get(odd.getCode()));
						}
						
						betRateText2.setText(editBetRateValue(odd.getOutcome() + ""));
						betTypePanel2.setBackgroundResource(R.drawable.rounded_corner_background_bet_rate);

						if (bet.getEvent().getType().equals("football") || 
								bet.getEvent().getType().equals("basketball") ||
								bet.getEvent().getType().equals("handball") || 
								bet.getEvent().getType().equals("volleyball")) {
							
							highlightSelectedOdds(betTypePanel2, bet, odd);
							betTypePanel2.setOnClickListener(new OnClickListener() {
								
								@Override
								public void onClick(View arg0) {
									// The bet is flagged with setFirstSet(false) before the shared
									// add/remove call; that is the only difference from the
									// primary panel's handler.
									bet.setFirstSet(false);
									ObleliaApplication.getInstance().addRemoveOddToCouponFromSocial(getBaseActivity(), bet, new AdapterDataChangedListener() {
										
										@Override
										public void onDataChanged(boolean isAdded) {
											if (isAdded) {
												betTypePanel2.setBackgroundResource(R.drawable.rounded_corner_background_bet_rate_pressed);
											} else {
												betTypePanel2.setBackgroundResource(R.drawable.rounded_corner_background_bet_rate);
											}
								
										}
									});					
								}
							});
						} else {
							CouponItem tempCouponItem = ObleliaApplication.getInstance().getCouponList().get(bet.getEvent().getCode());
							if (tempCouponItem != null) {
								CouponSpecialItem special = tempCouponItem.getSpecialSelectedOdds().get(bet.getEvent().getGameNumber() +"");
								if (special != null) {
									betTypePanel2.setBackgroundResource(R.drawable.rounded_corner_background_bet_rate_pressed);
								}
							}
							betTypePanel2.setOnClickListener(new OnClickListener() {
								
								@Override
								public void onClick(View arg0) {
									bet.setFirstSet(false);
									ObleliaApplication.getInstance().addRemoveOddToCouponFromSocial(getBaseActivity(), bet, new AdapterDataChangedListener() {
										
										@Override
										public void onDataChanged(boolean isAdded) {
											if (isAdded) {
												betTypePanel2.setBackgroundResource(R.drawable.rounded_corner_background_bet_rate_pressed);
											} else {
												betTypePanel2.setBackgroundResource(R.drawable.rounded_corner_background_bet_rate);
											}
								
										}
									});
								}
							});
						}
					}
				}
				// Each row is appended, so rows follow group order and then bet order within a
				// group.
				matchPanel.addView(v);
			}
		}
	}
	
	/**
	 * Pads a rate to two decimals for display: "1.5" becomes "1.50", "2" becomes "2.00", and
	 * "1.55" stays as it is. Null or empty input gives "-". Longer decimals are not cut.
	 */
	public String editBetRateValue(String editable) {
		String returnString;

		if (editable != null && editable.length() > 0) {
			String[] temp = editable.split("\\.");
			if (temp.length > 1) {
				if (temp[1].length() < 2) {
					editable += "0";
				}
			} else {
				editable += ".00";
			}
			returnString = editable;
		} else {
			returnString= "-";
		}
		return returnString;
	}
	
	/**
	 * Groups bets by event type and keeps input order within each group. Football, when present,
	 * is moved to the front; the other groups follow HashMap order, not input order. For example,
	 * basketball, football, basketball gives [[football], [basketball, basketball]].
	 */
	public ArrayList<ArrayList<Bet>> seperateBets(SocialFeed f) {

		ArrayList<Bet> betsTemp = f.getExtras().getBets();
		ArrayList<ArrayList<Bet>> betArray;
		Map<String, ArrayList<Bet>> betMap = new HashMap<String, ArrayList<Bet>>();
		Bet tempBet;
		ArrayList<Bet> tempBetArray;
		for (int i = 0; i < betsTemp.size(); i++) {
			tempBet = betsTemp.get(i);

			if (betMap.get(tempBet.getEvent().getType()) == null) {
				tempBetArray = new ArrayList<Bet>();
				tempBetArray.add(tempBet);
				betMap.put(tempBet.getEvent().getType(), tempBetArray);
			} else {
				tempBetArray = betMap.get(tempBet.getEvent().getType());
				tempBetArray.add(tempBet);
			}
		}
		if (betMap.get("football") != null) {
			ArrayList<Bet> temp = betMap.get("football");
			betMap.remove("football");
			betArray = new ArrayList<ArrayList<Bet>>(betMap.values());
			betArray.add(0, temp);
		} else {
			betArray = new ArrayList<ArrayList<Bet>>(betMap.values());

		}
		return betArray;
	}
	
	/**
	 * Reads R.array.betCodeArray as alternating code and label entries, so the array must have an
	 * even length; with an odd length, reading i + 1 runs past the end.
	 */
	public void loadBetCodeToDictionary() {
		betCodeMap = new HashMap<String, String>();

		String[] betCodeArray = getResources().getStringArray(R.array.betCodeArray);
		for (int i = 0; i < betCodeArray.length; i = i + 2) {
			betCodeMap.put(betCodeArray[i], betCodeArray[i + 1]);
		}
	}
	
	/**
	 * True when at least one bet's event is playable; an empty bet list gives false.
	 */
	private boolean isCouponPlayable(SocialFeed socialFeed) {
		for(Bet bet : socialFeed.getExtras().getBets()) {
			if(bet.getEvent().isPlayable())
				return true;
		}
		return false;
	} 
	
	/**
	 * True when no bet is unplayable, so an empty bet list gives true.
	 */
	private boolean isAllMatchesPlayable(SocialFeed socialFeed) {
		for(Bet bet : socialFeed.getExtras().getBets()) {
			if(!bet.getEvent().isPlayable())
				return false;
		}
		return true;
	}
	
	/**
	 * Scans the likes list for the signed-in player's id. Users who aren't signed in never count
	 * as liking.
	 */
	private boolean isCouponLikedByUser(SocialFeed socialFeed) {
		if (ObleliaApplication.getInstance().getUserState()
				.isAuthenticated()) {
			String playerId = ObleliaApplication.getInstance()
					.getUserState().getLoginResponse().getPlayer()
					.getPlayerId();
			for (String s : socialFeed.getLikes()) {
				if (s.equals(playerId)) {
					return true;
				}
			}

		} else {
			return false;
		}
		return false;
	}
	
	/**
	 * False for the four SF odd codes, whose handicaps getSpecialHandicapText shows instead; true
	 * for every other code.
	 */
	private boolean checkSpecialHandicapTeamName(Odd tempOdd) {
		if (!tempOdd.getCode().equals("SF.11")
				&& !tempOdd.getCode().equals("SF.12")
				&& !tempOdd.getCode().equals("SF.21")
				&& !tempOdd.getCode().equals("SF.22")) {
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * Puts the team names in the row and adds home and away handicap labels when there is a
	 * handicap. The labels mirror each other: when home gets a plus sign, away gets a minus with
	 * the same value. Names longer than 10 characters are cut to 10 plus "..." only when a
	 * handicap label is shown.
	 */
	private void setTeamInfo(Bet bet, CustomTextView homeTeamText,
			CustomTextView awayTeamText, CustomTextView hand1Text,
			CustomTextView hand2Text) {
		String homeTeamString = bet.getEvent().getHomeTeam();
		String visitorTeamString = bet.getEvent().getVisitorTeam();
		homeTeamText.setText(homeTeamString);
		awayTeamText.setText(visitorTeamString);
		String hand1 = null;
		String hand2 = null;
		ArrayList<Odd> tempOdds = bet.getEvent().getOdds();
		// The first odd supplies the handicap in the special case and decides in the other case
		// whether this is a handicap market; an event with no odds throws here.
		Odd tempOdd = tempOdds.get(0);
		// For special handicap events the primary odd is looked up by id. When it is missing, or
		// is an SF odd, no team handicap is shown.
		if (bet.getEvent().isSpecialHandicap()) {

			Odd primaryOdd = null;
			for (Odd odd : tempOdds) {
				if (odd.getId().equals(bet.getPrimaryOddId())) {

					primaryOdd = odd;
					break;
				}
			}

			// Team handicaps are taken from the first odd; SF odds are shown in the special handicap text instead
			if (primaryOdd != null && checkSpecialHandicapTeamName(primaryOdd)) {
				// The first odd's handicap is mirrored between the teams. If it is zero, the
				// event's special handicap is used instead: a negative value goes to home as it is
				// and to away negated behind a plus sign.
				if (tempOdd.getHandicap() > 0) {
					hand1 = "(+" + tempOdd.getHandicap() + "h)";
					hand2 = "(-" + tempOdd.getHandicap() + "h)";
				} else if (tempOdd.getHandicap() < 0) {
					hand1 = "(" + tempOdd.getHandicap() + "h)";
					hand2 = "(+" + tempOdd.getHandicap() * -1.0 + "h)";
				} else {
					if (bet.getEvent().getSpecialHandicap() < 0) {
						hand1 = "(" + bet.getEvent().getSpecialHandicap()
								+ "h)";
						hand2 = "(+"
								+ bet.getEvent().getSpecialHandicap()
								* -1.0 + "h)";
					} else {
						hand1 = "(+" + bet.getEvent().getSpecialHandicap()
								+ "h)";
						hand2 = "(-" + bet.getEvent().getSpecialHandicap()
								+ "h)";
					}
				}
			}
		} else {
			// Only H.1, H.X and H.2 markets get labels here, and only from H.1 odds; if there are
			// several H.1 odds, the last one wins. A zero handicap leaves both labels null, so
			// they are hidden.
			if (tempOdd.getCode().equals("H.1")
					|| tempOdd.getCode().equals("H.X")
					|| tempOdd.getCode().equals("H.2")) {
				for (Odd odd : tempOdds) {
					if (odd.getCode().equals("H.1") && odd.getHandicap() > 0) {
						hand1 = "(+" + odd.getHandicap() + "h)";
						hand2 = "(-" + odd.getHandicap() + "h)";
					} else if (odd.getCode().equals("H.1")
							&& odd.getHandicap() < 0) {
						hand1 = "(" + odd.getHandicap() + "h)";
						hand2 = "(+" + odd.getHandicap() * -1.0 + "h)";
					}

				}
			}
		}
		// Football labels drop a trailing ".0", so "(+1.0h)" becomes "(+1h)" while "(+1.5h)" is
		// kept.
		if (bet.getEvent().getType().equals("football")) {
			if (hand1 != null) {
				hand1 = hand1.replace(".0h", "h");
			}
			if (hand2 != null) {
				hand2 = hand2.replace(".0h", "h");
			}
		}
		if (hand1 != null) {
			if (homeTeamString.length() > 10) {
				homeTeamString = homeTeamString.substring(0, 10) + "...";
			}
			homeTeamText.setText(homeTeamString);
			hand1Text.setVisibility(View.VISIBLE);
			hand1Text.setText(" " + hand1);
		} else {
			hand1Text.setVisibility(View.GONE);
		}

		if (hand2 != null) {
			if (visitorTeamString.length() > 10) {
				visitorTeamString = visitorTeamString.substring(0, 10) + "...";
			}
			awayTeamText.setText(visitorTeamString);
			hand2Text.setVisibility(View.VISIBLE);
			hand2Text.setText(" " + hand2);
		} else {
			hand2Text.setVisibility(View.GONE);
		}
	}
	
	/**
	 * Builds the combined first-half and full-time handicap text for special handicap events from
	 * the primary odd. With a positive odd handicap h and event special handicap s, SF.11 gives
	 * "+h / MS: +s", SF.12 "+h / MS: -s", SF.21 "-h / MS: +s" and SF.22 "-h / MS: -s", each after
	 * the first_half_sum label. Other codes give an empty string, and so does a non-special event.
	 */
	private String getSpecialHandicapText(Bet bet) {
		String retunrString = "";
		ArrayList<Odd> tempOdds = bet.getEvent().getOdds();

		if (bet.getEvent().isSpecialHandicap()) {
			for (Odd odd : tempOdds) {
				if (odd.getId().equals(bet.getPrimaryOddId())) {
					if (odd.getHandicap() > 0) {
						if (odd.getCode().equals("SF.11")) {
							retunrString = getString(R.string.first_half_sum)
									+ ": +" + odd.getHandicap() + "h / MS: +"
									+ bet.getEvent().getSpecialHandicap() + "h";
						} else if (odd.getCode().equals("SF.12")) {
							retunrString = getString(R.string.first_half_sum)
									+ ": +" + odd.getHandicap() + "h / MS: -"
									+ bet.getEvent().getSpecialHandicap() + "h";
						} else if (odd.getCode().equals("SF.21")) {
							retunrString = getString(R.string.first_half_sum)
									+ ": -" + odd.getHandicap() + "h / MS: +"
									+ bet.getEvent().getSpecialHandicap() + "h";

						} else if (odd.getCode().equals("SF.22")) {
							retunrString = getString(R.string.first_half_sum)
									+ ": -" + odd.getHandicap() + "h / MS: -"
									+ bet.getEvent().getSpecialHandicap() + "h";
						} else {
							retunrString = "";
						}

					} else if (odd.getHandicap() < 0) {
						// With a negative odd handicap, SF.11 prints both values as they are,
						// SF.12 negates s behind a plus sign, SF.21 negates h, and SF.22 negates
						// both.
						if (odd.getCode().equals("SF.11")) {
							retunrString = getString(R.string.first_half_sum)
									+ ": " + odd.getHandicap() + "h / MS: "
									+ bet.getEvent().getSpecialHandicap() + "h";
						} else if (odd.getCode().equals("SF.12")) {
							retunrString = getString(R.string.first_half_sum)
									+ ": " + odd.getHandicap() + "h / MS: +"
									+ bet.getEvent().getSpecialHandicap()
									* -1.0 + "h";
						} else if (odd.getCode().equals("SF.21")) {
							retunrString = getString(R.string.first_half_sum)
									+ ": +" + odd.getHandicap() * -1.0 + "h / MS: "
									+ bet.getEvent().getSpecialHandicap() + "h";

						} else if (odd.getCode().equals("SF.22")) {
							retunrString = getString(R.string.first_half_sum)
									+ ": +" + odd.getHandicap() * -1.0 + "h / MS: +"
									+ bet.getEvent().getSpecialHandicap()
									* -1.0 + "h";
						} else {
							retunrString = "";
						}
					} else {
						// A zero handicap on an OVER or UNDER odd shows the event's over/under
						// limit instead.
						if (odd.getCode().equals("OVER")
								|| odd.getCode().equals("UNDER")) {
							retunrString = "Limit: "
									+ bet.getEvent().getOverUnderLimit();
						} else {
							retunrString = "";
						}
					}
				}
			}
			return retunrString;
		} else {
			return retunrString;
		}
	}
	
	/**
	 * Adds the like header, the show-all row when there are more than five comments, then the
	 * newest five comments. The list is reversed in place when the first comment is older than the
	 * second, making the feed's list newest first. Each comment is then inserted at the same index
	 * below the headers, so the oldest of the five ends up on top and the newest at the bottom,
	 * where posted comments are appended.
	 */
	private void setBottomPanel() {
		reArrangeLikePanel();
		addShowAllCommentsPanel();

		ArrayList<Comment> tempComment = socialFeed.getComments();
		if (tempComment != null && tempComment.size() > 0) {
			if (tempComment.size() > 1
					&& tempComment.get(0).getTime() < tempComment.get(1).getTime()) {
				Collections.reverse(tempComment);
			}
			// The i != 5 stop caps the list at five; the rest wait for the show-all row.
			for (int i = 0; i < tempComment.size() && i != 5; i++) {
				addCommentView(tempComment.get(i), false);
			}
		} else {

			return;
		}

	}

	/**
	 * Rebuilds the like summary header at the top of the comments panel, or removes it when nobody
	 * likes the feed. The result is recorded in isLikePanelVisible, which decides the insertion
	 * indexes used later.
	 */
	private void reArrangeLikePanel() {
		if (socialFeed.getLikes() != null && socialFeed.getLikes().size() > 0) {

			if (headerLikePanel == null) {
				headerLikePanel = inflater.inflate(
						R.layout.feed_detail_comment_header, null, false);
			} else {
				couponCommentsPanel.removeView(headerLikePanel);
			}
			ImageView commentRowLikeImage = (ImageView) headerLikePanel
					.findViewById(R.id.commentRowLikeImage);
			CustomTextView commentRowHeaderText = (CustomTextView) headerLikePanel
					.findViewById(R.id.commentRowHeaderText);
			commentRowLikeImage.setImageResource(R.drawable.feed_like_icon_passive);
			CharSequence likeText = "";
			int nameSize = 0;
			Spannable wordtoSpan1 = new SpannableString("Sen");
			// If the signed-in player is among the likers, the highlighted "Sen" comes first and
			// counts as one of the two names shown.
			if (ObleliaApplication.getInstance().getUserState().isAuthenticated()) {
				for (int j = 0; j < socialFeed.getLikes().size(); j++) {
					if (ObleliaApplication.getInstance().getUserState().getLoginResponse().getPlayer().getPlayerId()
							.equals(socialFeed.getLikes().get(j))) {
						if (wordtoSpan1 != null) {
							wordtoSpan1.setSpan(new ForegroundColorSpan(
									getResources().getColor(R.color.user_name_light_blue)), 0, wordtoSpan1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
						}
						likeText = TextUtils.concat(likeText, wordtoSpan1);
						nameSize = 1;
						break;
					}
				}

			}
			ArrayList<String> likesGet = socialFeed.getLikes();
			// Other likers are added, comma separated, until two names are shown. For example,
			// likes [me, A, B, C] give "Sen, A ve 2 kisi bunu tuttu.", while likes [A, B, C]
			// without me give "A, B ve 1 kisi bunu tuttu."
			for (int i = 0; i < socialFeed.getLikes().size() && nameSize != 2; i++) {
				if (!ObleliaApplication.getInstance().getUserState().isAuthenticated()
						|| !ObleliaApplication.getInstance().getUserState().getLoginResponse().getPlayer().getPlayerId()
								.equals(socialFeed.getLikes().get(i))) {
					if (likesGet.get(i) != null) {
						wordtoSpan1 = new SpannableString(getPlayerList().get(likesGet.get(i)).get("name"));
					}

					wordtoSpan1.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.user_name_light_blue)),
							0, wordtoSpan1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
					if (!likeText.equals("")) {
						Spannable wordtoSpan2 = new SpannableString(", ");
						wordtoSpan2.setSpan(
								new ForegroundColorSpan(getResources().getColor(R.color.text_light_grey)), 0,
								wordtoSpan2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
						likeText = TextUtils.concat(likeText, wordtoSpan2, wordtoSpan1);
					} else {
						likeText = TextUtils.concat(likeText, wordtoSpan1);
					}
					nameSize++;
				}
			}
			// With more than two likes, the text adds the remaining count, the number of likes
			// minus two. With two or fewer, only the closing phrase follows the names.
			if (socialFeed.getLikes().size() > 2) {
				Spannable wordtoSpan2 = new SpannableString(" ve");
				wordtoSpan2.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_light_grey)), 0,
						wordtoSpan2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

				Spannable wordtoSpan3 = new SpannableString(" " + (socialFeed.getLikes().size() - 2) + " kisi");
				wordtoSpan3.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.user_name_light_blue)), 0,
						wordtoSpan3.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

				likeText = TextUtils.concat(likeText, wordtoSpan2, wordtoSpan3);

			}
			Spannable wordtoSpan2 = new SpannableString(" bunu tuttu.");
			wordtoSpan2.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_light_grey)), 0,
					wordtoSpan2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

			likeText = TextUtils.concat(likeText, wordtoSpan2);

			commentRowHeaderText.setText(likeText);
			// Tapping the header opens the full list of likers for this feed.
			headerLikePanel.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					FeedLikesFragment likesFragment = new FeedLikesFragment();
					likesFragment.setSocialFeed(socialFeed);
					getBaseActivity().startFragment(likesFragment, false, true);
				}
			});
			couponCommentsPanel.addView(headerLikePanel, 0);
			isLikePanelVisible = true;
		} else {
			isLikePanelVisible = false;
			if (headerLikePanel != null) {
				couponCommentsPanel.removeView(headerLikePanel);
			}
		}

	}

	/**
	 * With more than five comments, adds a header row offering the rest; for example, 8 comments
	 * show the number 3. The row goes below the like header when that is shown, and then gets its
	 * own background colour.
	 */
	private void addShowAllCommentsPanel() {
		if (socialFeed.getComments() != null &&
				socialFeed.getComments().size() > 5) {
			showAllCommentsPanel = inflater.inflate(R.layout.feed_detail_comment_header, null, false);
			if (isLikePanelVisible) {
				showAllCommentsPanel.setBackgroundColor(getResources().getColor(R.color.feed_comment_row_header_bg));
			}
			ImageView commentRowLikeImage = (ImageView) showAllCommentsPanel.findViewById(R.id.commentRowLikeImage);
			CustomTextView commentRowHeaderText = (CustomTextView) showAllCommentsPanel
					.findViewById(R.id.commentRowHeaderText);
			commentRowLikeImage.setImageResource(R.drawable.feed_message_icon);
			commentRowHeaderText.setText("Diger " + (socialFeed.getComments().size() - 5) + " "
					+ getActivity().getString(R.string.comment_show));

			if (isLikePanelVisible)
				couponCommentsPanel.addView(showAllCommentsPanel, 1);
			else
				couponCommentsPanel.addView(showAllCommentsPanel, 0);
			
			// Tapping removes the row and adds every comment that has no row yet. Each is inserted
			// at the top of the comment rows, so older comments end up above the five already
			// shown.
			showAllCommentsPanel.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {

					couponCommentsPanel
							.removeView(showAllCommentsPanel);
					isShowAllCommentsVisible = false;
					// Comments that already have a row are skipped
					for (int i = 0; i < socialFeed
							.getComments().size(); i++) {
						if (!isCommentShown(socialFeed.getComments().get(i)))
							addCommentView(socialFeed
									.getComments().get(i), false);
					}

				}
			});
			isShowAllCommentsVisible = true;
		}
	}
	
	/**
	 * Compares each child's tag with the comment by identity, using the tag that addCommentView
	 * sets.
	 */
	private boolean isCommentShown(Comment comment) {
		for (int i = 0; i < couponCommentsPanel.getChildCount(); i++) {
			if (couponCommentsPanel.getChildAt(i).getTag() == comment)
				return true;
		}
		return false;
	}

	/**
	 * Inflates a comment row: the author's name in blue followed by the body in grey, the relative
	 * time, a tap that opens the author's profile, and a delete icon for editors or the author. An
	 * author missing from the player map leaves the name empty.
	 */
	@SuppressLint("InflateParams")
	private void addCommentView(final Comment comment, boolean addTolast) {
		final View commentRow = inflater.inflate(
				R.layout.feed_detail_comment_row, null, false);

		String playerIdGet = comment.getPlayerId();

		final CustomTextView commentOwnerName = (CustomTextView) commentRow
				.findViewById(R.id.commentOwnerName);
		final ImageView commentDeleteImage = (ImageView) commentRow
				.findViewById(R.id.commentDeleteImage);

		final CustomTextView commentDate = (CustomTextView) commentRow
				.findViewById(R.id.commentDate);

		Spannable wordtoSpan1 = new SpannableString("");
		
		if (getPlayerList().get(playerIdGet) != null) {
			wordtoSpan1 = new SpannableString(getPlayerList().get(playerIdGet)
					.get("name")
					+ "  ");
		}
		wordtoSpan1.setSpan(
				new ForegroundColorSpan(getResources().getColor(
						R.color.user_name_light_blue)), 0, wordtoSpan1.length(),
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

		Spannable wordtoSpan2 = new SpannableString(comment.getBody());
		wordtoSpan2.setSpan(
				new ForegroundColorSpan(getResources().getColor(
						R.color.text_light_grey)), 0, wordtoSpan2.length(),
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		CharSequence commentText = TextUtils.concat(wordtoSpan1, wordtoSpan2);
		commentOwnerName.setText(commentText);
		commentDate.setText(CommonFunctions.getTimeDifferenceText( comment.getTime()));
		commentRow.setTag(comment);

		commentOwnerName.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				ProfileView profileView = new ProfileView();
				profileView.setPlayerId(comment.getPlayerId());
				profileView.setProfileType(ProfileView.ProfileType.Profile);
				getBaseActivity().startFragment(profileView, false, true);
			}
		});

		// Delete is offered to signed-in editors and to the comment's author. It asks for
		// confirmation and starts the delete only while the busy slot is free.
		if (ObleliaApplication.getInstance().getUserState().isAuthenticated()
				&& (ObleliaApplication.getInstance().getUserState().getLoginResponse().getPlayer().isEditor()
						|| ObleliaApplication.getInstance().getUserState().getLoginResponse().getPlayer().getPlayerId().equals(comment.getPlayerId()))) {

			commentDeleteImage.setVisibility(View.VISIBLE);
			commentDeleteImage.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {

					if (currentActiveService == SERVICE_IDLE ){
						final CustomPopUpDialog popUp = new CustomPopUpDialog(getBaseActivity(),
								CustomPopUpDialog.PopUpType.RemoveCouponComment);
						popUp.initButton2ClickListener(new PopUpButton2ClickListener() {

							@Override
							public void onClick() {
								new AddDeleteCommentTask(false, null, null, comment, commentRow).execute();
								popUp.dismiss();

							}
						});

						popUp.initButton1ClickListener(new PopUpButton1ClickListener() {

							@Override
							public void onClick() {
								popUp.dismiss();
							}
						});
					}
				}
			});
		} else {
			commentDeleteImage.setVisibility(View.GONE);
		}

		// New rows go just below the header rows: index 2 when both headers are shown, 1 with one
		// header, 0 with none. When addTolast is set, the row is instead appended at the end and
		// the view scrolls down; this is used for a comment the user has just posted.
		if (!addTolast) {
			if (isLikePanelVisible && isShowAllCommentsVisible) {
				couponCommentsPanel.addView(commentRow, 2);
			} else if ((isLikePanelVisible && !isShowAllCommentsVisible)
					|| (!isLikePanelVisible && isShowAllCommentsVisible)) {
				couponCommentsPanel.addView(commentRow, 1);
			} else if (!isLikePanelVisible && !isShowAllCommentsVisible) {
				couponCommentsPanel.addView(commentRow, 0);
			}
		} else {
			couponCommentsPanel.addView(commentRow, couponCommentsPanel.getChildCount());
			scrollToBottom();
		}

	}

	/**
	 * The scroll is posted so that it runs after the new row has been laid out, and reaches it.
	 */
	private void scrollToBottom() {
		commentScroll = (ScrollView) getView().findViewById(R.id.commentScroll);
		commentScroll.post(new Runnable() {
			@Override
			public void run() {
				commentScroll.fullScroll(ScrollView.FOCUS_DOWN);
			}
		});
	}

	@Override
	protected void onFragmentBeingDestroed() {

	}

	/**
	 * Each resume refreshes the card from socialFeed, so changes the tasks made to the shared feed
	 * object show up, and resets the navigation bar.
	 */
	@Override
	protected void onResumeFragment() {
		setFragmentData();
		initializeTabBar();
	}
	
	/**
	 * Shared map from player id to details such as name, avatarId, builtin and heroRanking, as
	 * this class reads them.
	 */
	public Map<String, Map<String, String>> getPlayerList() {
		return ObleliaApplication.getInstance().getPlayerList();
	}
	
	/**
	 * Label for analytics events, taken from the feed type: empty when no type is set, null for a
	 * type not listed.
	 */
	private String getTabNameForAnalytics() {
		String tabName = ""; 
		if(socialFeedType == null)
			return tabName;
		
		switch (socialFeedType) {
		case editor:
			tabName = getString(R.string.title_social_editor);
			break;
		case friend:
			tabName = getString(R.string.title_social_friend);
			break;
		case hero:
			tabName = getString(R.string.title_social_hero);
			break;
		case popular:
			tabName = getString(R.string.title_popular);
			break;
		default:
			tabName = null;
			break;
		}
		return tabName;
	}
	
	/**
	 * Only ever sets the pressed background; the caller resets the panel to the normal background
	 * first.
	 */
	private void highlightSelectedOdds(LinearLayout betTypePanel, Bet bet, Odd odd) {
		CouponItem tempCouponItem = ObleliaApplication.getInstance().getCouponList().get(bet.getEvent().getCode());
		if (tempCouponItem != null) {
			if (tempCouponItem.getSelectedOdds().containsKey(odd.getCode())) {
				betTypePanel.setBackgroundResource(R.drawable.rounded_corner_background_bet_rate_pressed);
			}
		}
	}
	
	/**
	 * Click handler for a coupon the user already likes. Every caller here passes isLike false, so
	 * the task it starts removes the like. It starts the task without checking
	 * currentActiveService.
	 */
	private class ActiveLikeIconOnclickListener implements OnClickListener {

		private boolean isLike;
		private String id;
		private ImageView likeIcon;
		private SocialFeed socialFeed;
		private LinearLayout likeCouponPanel;

		public ActiveLikeIconOnclickListener(boolean isLike, String id,
				ImageView likeIcon, LinearLayout likeCouponPanel, SocialFeed socialFeed) {
			this.isLike = isLike;
			this.id = id;
			this.likeIcon = likeIcon;
			this.socialFeed = socialFeed;
			this.likeCouponPanel = likeCouponPanel;
		}

		@Override
		public void onClick(View v) {
			LikeUnlikeServiceTask post = new LikeUnlikeServiceTask(isLike, id,
					likeIcon, likeCouponPanel, socialFeed);
			post.execute();
		}
	}

	/**
	 * Share shows the note box for resharing, CommentLike shows the comment box and like controls,
	 * and None shows neither text input.
	 */
	public enum CouponDetailType {
		Share, CommentLike, None
	}

	/**
	 * Posts a new comment when isAdd is set, or deletes one otherwise. The add path needs the feed
	 * id and the text; the delete path needs the Comment and its row view. A thrown exception is
	 * returned as the result, so onPostExecute can tell failures apart from responses.
	 */
	private class AddDeleteCommentTask extends AsyncTask<Void, Void, Object> {

		private boolean isAdd = false;
		private String id;
		private String text;
		private Comment comment;
		private View commentView;

		public AddDeleteCommentTask(boolean isAdd, String id, String text,
				Comment comment, View commentView) {
			this.isAdd = isAdd;
			this.id = id;
			this.text = text;
			this.comment = comment;
			this.commentView = commentView;

		}

		/**
		 * Takes the busy slot and shows the loading dialog; onPostExecute releases both before
		 * doing anything else.
		 */
		protected void onPreExecute() {
			currentActiveService = ADD_REMOVE_COMMENT_SERVICE_ACTIVE;
			LoadingProgress.showDialog(getBaseActivity());
		}

		@Override
		protected Object doInBackground(Void... arg0) {
			Object result;

			if (isAdd) {
				try {
					result = ServiceApi.getInstance().addTextComment(id,
							text);
				} catch (Exception e) {
					result = e;
				}
			} else {
				try {
					result = ServiceApi.getInstance().deleteTextComment(
							comment.getId(), socialFeed.getId());
				} catch (Exception e) {
					result = e;
				}
			}
			return result;
		}

		@Override
		protected void onPostExecute(Object result) {
			currentActiveService = SERVICE_IDLE;
			LoadingProgress.dismissDialog();
			
			// Any exception shows the errorCode1554 message.
			if (result instanceof ServiceFailException || result instanceof Exception) {
				showErrorPending();
			} else {

				if (result instanceof AddTextCommentResponse) {
					AddTextCommentResponse response = (AddTextCommentResponse) result;
					
					// A response without an id is treated as a failure. The error message string
					// is preferred over the error object's message, and nothing is shown when both
					// are null.
					if(response.getId() == null) {
					
						String errorMessage = response.getErrorMessage();
						PlayCouponError error = response.getError();
						
						if (error != null || errorMessage != null) {
							
							final CustomPopUpDialog customPopUpDialog = new CustomPopUpDialog(getActivity(), CustomPopUpDialog.PopUpType.ErrorMessage);
							customPopUpDialog.setDescription(errorMessage == null ? error.getMessage() : errorMessage);
							customPopUpDialog.initButton2ClickListener(new CustomPopUpDialog.PopUpButton2ClickListener() {
								@Override
								public void onClick() {
									customPopUpDialog.dismiss();
								}
							});
						}
					} else {
						// On success the comment is built locally with the returned id, the
						// current player and the current time in Unix seconds. It goes at the head
						// of the feed's list, keeping that list newest first, and its row is
						// appended at the bottom of the panel.
						Comment newComment = new Comment();
						newComment.setBody(text);
						newComment.setId(response.getId());
						newComment.setPlayerId(ObleliaApplication.getInstance()
								.getUserState().getLoginResponse().getPlayer()
								.getPlayerId());
						long unixTime = System.currentTimeMillis() / 1000L;
						newComment.setTime(unixTime);
						socialFeed.getComments().add(0, newComment);
						
						if (isFragmentVisible) 
							addCommentView(newComment, true);
						
					}
				} else if (result instanceof DeleteTextCommentResponse) {
					// A successful delete removes the same Comment object from the feed and
					// removes its row. A false status shows the errorCode1512 message.
					DeleteTextCommentResponse response = (DeleteTextCommentResponse) result;
					if (response.isStatus()) {
						socialFeed.getComments().remove(comment);
						if (isFragmentVisible)
							couponCommentsPanel.removeView(commentView);
					} else {
						showError();
					}
				}
			}
		}

		/**
		 * Both helpers build an error popup with a single dismiss button and the named message.
		 */
		private void showError() {
			final CustomPopUpDialog customPopUpDialog = new CustomPopUpDialog(
					getBaseActivity(), PopUpType.ErrorMessage);
			customPopUpDialog
					.initButton2ClickListener(new PopUpButton2ClickListener() {

						@Override
						public void onClick() {
							customPopUpDialog.dismiss();
						}
					});
			customPopUpDialog.setDescription(getString(R.string.errorCode1512));
		}

		private void showErrorPending() {
			
			final CustomPopUpDialog customPopUpDialog = new CustomPopUpDialog(getBaseActivity(), PopUpType.ErrorMessage);
			customPopUpDialog.initButton2ClickListener(new PopUpButton2ClickListener() {

				@Override
				public void onClick() {
					customPopUpDialog.dismiss();
				}
			});
			customPopUpDialog.setDescription(getString(R.string.errorCode1554));
		}
	}

	/**
	 * Adds or removes the current player's like, holding the busy slot but showing no loading
	 * dialog. On success it updates the feed's likes list, swaps the icon, gives the panel a
	 * listener for the opposite action and rebuilds the like header. An exception result changes
	 * nothing.
	 */
	private class LikeUnlikeServiceTask extends AsyncTask<Void, Void, Object> {

		private boolean isLike = true;
		private String id;
		private ImageView likeIcon;
		private SocialFeed socialFeed;
		private LinearLayout likeCouponPanel;

		public LikeUnlikeServiceTask(boolean isLike, String id,
				ImageView likeIcon, LinearLayout likeCouponPanel, SocialFeed socialFeed) {
			this.isLike = isLike;
			this.id = id;
			this.likeIcon = likeIcon;
			this.socialFeed = socialFeed;
			this.likeCouponPanel = likeCouponPanel;

		}

		protected void onPreExecute() {
			currentActiveService = LIKE_UNLIKE_SERVICE_ACTIVE;

		}

		@Override
		protected Object doInBackground(Void... arg0) {
			Object result;
			if (isLike) {
				try {
					result = ServiceApi.getInstance().addLikeComment(id);
				} catch (Exception e) {
					result = e;
				}

			} else {
				try {
					result = ServiceApi.getInstance().deleteLikeComment(id);
				} catch (Exception e) {
					result = e;
				}
			}
			return result;
		}

		@Override
		protected void onPostExecute(Object result) {
			currentActiveService = SERVICE_IDLE;
			if (result instanceof ServiceFailException
					|| result instanceof Exception) {
			} else {

				if (result instanceof AddLikeCommentResponse) {
					// The player id is appended once per successful add. The icon and listener
					// change only while the fragment is visible, but the list is always updated,
					// so a later resume shows it.
					socialFeed
							.getLikes()
							.add(ObleliaApplication.getInstance().getUserState()
									.getLoginResponse().getPlayer()
									.getPlayerId());
					if (isFragmentVisible) {
					likeIcon.setImageResource(R.drawable.feed_like_icon_active);
					ActiveLikeIconOnclickListener acp = new ActiveLikeIconOnclickListener(
							!isLike, id, likeIcon, likeCouponPanel, socialFeed);
					likeCouponPanel.setOnClickListener(acp);
					reArrangeLikePanel();
					}
				} else if (result instanceof DeleteLikeCommentResponse) {
					String playerId = ObleliaApplication.getInstance()
							.getUserState().getLoginResponse().getPlayer()
							.getPlayerId();
					// Only the first matching id is removed.
					for (int i = 0; i < socialFeed.getLikes().size(); i++) {
						if (playerId.equals(socialFeed.getLikes().get(i))) {
							socialFeed.getLikes().remove(i);
							break;
						}
					}
					if (isFragmentVisible) {
					likeIcon.setImageResource(R.drawable.feed_like_icon_passive);
					// isLike is false on this path, so the new passive listener will add a like.
					PassiveLikeIconOnclickListener ac = new PassiveLikeIconOnclickListener(
							!isLike ? true : false, id, likeIcon,
							likeCouponPanel, socialFeed);
					likeCouponPanel.setOnClickListener(ac);
					reArrangeLikePanel();
					}
				}

			}
		}

	}

	/**
	 * Collapses the reshare description back to one line and switches the toggle to
	 * MoreCommentsOnclickListener. The two listeners replace each other on every tap and record
	 * the state on the feed.
	 */
	public class LessCommentsOnclickListener implements OnClickListener {

		private SocialFeed feed;
		private CustomTextView couponSharedComment,
				couponSharedCommentMoreText;
		private ImageView commentShowAllImage;

		public LessCommentsOnclickListener(SocialFeed feed,
				CustomTextView couponSharedComment,
				CustomTextView couponSharedCommentMoreText,
				ImageView commentShowAllImage) {
			this.feed = feed;
			this.couponSharedComment = couponSharedComment;
			this.couponSharedCommentMoreText = couponSharedCommentMoreText;
			this.commentShowAllImage = commentShowAllImage;

		}

		@Override
		public void onClick(View v) {
			feed.setCommentExtended(false);
			couponSharedComment.setSingleLine(true);
			couponSharedComment.setText(feed.getExtras().getDescription());
			couponSharedCommentMoreText.setText(getActivity().getString(
					R.string.continuee));
			commentShowAllImage.setImageResource(R.drawable.down_arrow_light_blue);	
			MoreCommentsOnclickListener vb = new MoreCommentsOnclickListener(
					feed, couponSharedComment, couponSharedCommentMoreText,
					commentShowAllImage);
			couponSharedCommentMoreText.setOnClickListener(vb);

		}

	}

	/**
	 * Expands the description to full height; the reverse of LessCommentsOnclickListener.
	 */
	public class MoreCommentsOnclickListener implements OnClickListener {

		private SocialFeed feed;
		private CustomTextView couponSharedComment,
				couponSharedCommentMoreText;
		private ImageView commentShowAllImage;

		public MoreCommentsOnclickListener(SocialFeed feed,
				CustomTextView couponSharedComment,
				CustomTextView couponSharedCommentMoreText,
				ImageView commentShowAllImage) {
			this.feed = feed;
			this.couponSharedComment = couponSharedComment;
			this.couponSharedCommentMoreText = couponSharedCommentMoreText;
			this.commentShowAllImage = commentShowAllImage;

		}

		@Override
		public void onClick(View v) {
			feed.setCommentExtended(true);
			couponSharedComment.setSingleLine(false);
			couponSharedComment.setText(feed.getExtras().getDescription());
			couponSharedCommentMoreText.setText(getActivity().getString(
					R.string.summary));
			commentShowAllImage.setImageResource(R.drawable.up_arrow_light_blue);
			LessCommentsOnclickListener ln = new LessCommentsOnclickListener(
					feed, couponSharedComment, couponSharedCommentMoreText,
					commentShowAllImage);
			couponSharedCommentMoreText.setOnClickListener(ln);

		}
	}

	/**
	 * Click handler for a coupon the user doesn't like yet. Every caller here passes true, so it
	 * adds a like, and only while the busy slot is free.
	 */
	private class PassiveLikeIconOnclickListener implements OnClickListener {

		private boolean isLike;
		private String id;
		private ImageView likeIcon;
		private SocialFeed socialFeed;
		private LinearLayout likeCouponPanel;

		public PassiveLikeIconOnclickListener(boolean isLike, String id,
				ImageView likeIcon, LinearLayout likeCouponPanel, SocialFeed socialFeed) {
			this.isLike = isLike;
			this.id = id;
			this.likeIcon = likeIcon;
			this.socialFeed = socialFeed;
			this.likeCouponPanel = likeCouponPanel;
		}

		@Override
		public void onClick(View v) {

			if (currentActiveService == SERVICE_IDLE) {
				LikeUnlikeServiceTask post = new LikeUnlikeServiceTask(isLike,
						id, likeIcon, likeCouponPanel, socialFeed);
				post.execute();
			}
		}
	}
	
	/**
	 * Reshares the coupon by id with the user's note, holding the busy slot and the loading dialog
	 * during the request.
	 */
	private class ShareCouponTask extends AsyncTask<Void, Void, Object> {

		private String description;

		public ShareCouponTask(String description) {
			this.description = description;
		}

		protected void onPreExecute() {
			currentActiveService = COUPON_SHARE_SERVICE_ACTIVE;
			LoadingProgress.showDialog(getBaseActivity());
		}

		@Override
		protected Object doInBackground(Void... arg0) {
			Object result;
			try {
				result = ServiceApi.getInstance().couponShare(
						socialFeed.getExtras().getCouponId(), description);
			} catch (Exception e) {
				result = e;
			}
			return result;
		}

		@Override
		protected void onPostExecute(Object result) {
			currentActiveService = SERVICE_IDLE;
			LoadingProgress.dismissDialog();
			if (isFragmentVisible) {
				// Plain exceptions show errorCode1554, while ServiceFailException skips this
				// branch and shows errorCode1512 further down. A CouponShareResponse shows the
				// share popup, whose first button closes it and leaves this screen. Nothing is
				// shown when the fragment isn't visible.
				if (result instanceof Exception && !(result instanceof ServiceFailException)) {
					final CustomPopUpDialog customPopUpDialog = new CustomPopUpDialog(getBaseActivity(), PopUpType.ErrorMessage);
					customPopUpDialog
							.initButton2ClickListener(new PopUpButton2ClickListener() {

								@Override
								public void onClick() {
									customPopUpDialog.dismiss();
								}
							});
					customPopUpDialog.setDescription(getString(R.string.errorCode1554));
				} else if (result instanceof CouponShareResponse) {
					final CustomPopUpDialog popUp = new CustomPopUpDialog(getBaseActivity(),
																			CustomPopUpDialog.PopUpType.ShareCouponComment);
					popUp.initButton1ClickListener(new PopUpButton1ClickListener() {

						@Override
						public void onClick() {
							popUp.dismiss();
							getBaseActivity().onBackPressed();

						}
					});

				} else if (result instanceof ServiceFailException) {
					final CustomPopUpDialog customPopUpDialog = new CustomPopUpDialog(getBaseActivity(), PopUpType.ErrorMessage);
					customPopUpDialog
							.initButton2ClickListener(new PopUpButton2ClickListener() {

								@Override
								public void onClick() {
									customPopUpDialog.dismiss();
								}
							});
					customPopUpDialog.setDescription(getString(R.string.errorCode1512));
				}
			}
		}
	}
	
	/**
	 * Replaces the user's current coupon with this feed's coupon. The coupon is cleaned, then the
	 * multiplier, the selected system combinations and each bet's odds are copied in. Event codes
	 * are parsed as ints, so a non-numeric code throws here on the UI thread. An exception shows
	 * an error; any other result than a SocialAddCouponResponse is ignored.
	 */
	private class AddCouponTask extends AsyncTask<Void, Void, Object> {
		
		/**
		 * When playNow is set, the coupon screen opens after copying instead of the rows being
		 * rebuilt.
		 */
		private Boolean playNow = false;
		private String identifier;

		public AddCouponTask(String identifier) {
			this.identifier = identifier;
		}
		
		public AddCouponTask(String identifier, Boolean playNow) {
			this.identifier = identifier;
			this.playNow = playNow;
		}

		@Override
		protected Object doInBackground(Void... params) {
			Object result = null;
			try {
				result = ServiceApi.getInstance().socialAddCoupon(identifier);
			} catch (Exception e) {
				result = e;
			}
			return result;
		}

		@Override
		protected void onPostExecute(Object result) {

			if (result instanceof SocialAddCouponResponse) {
				
				SocialAddCouponResponse response = (SocialAddCouponResponse) result;
				// The analytics event carries the prize from maximumPayoff when it is present.
				if(response.getMaximumPayoff() != null && response.getMaximumPayoff().get("prize") != null)
					ObleliaApplication.getInstance().getAnalyticsTool().sendEvent(getBaseActivity(), "Coupon", "FeedAddCoupon", getTabNameForAnalytics(), "" + String.valueOf(response.getMaximumPayoff().get("prize")));
				ObleliaApplication.getInstance().getMyCouponObject().cleanCoupon();
				ObleliaApplication.getInstance().getMyCouponObject().setMultiplier(response.getMultiplier());
				// Each selected system combination is stored as both key and value of the system
				// map.
				if (response.getCombinations() != null && response.getCombinations().get("selected") != null
						&&  response.getCombinations().get("selected").length > 0) {
					
					for (int i = 0; i < response.getCombinations().get("selected").length; i++) {
						ObleliaApplication.getInstance().getMyCouponObject()
								.getSystemMap().put(response.getCombinations().get("selected")[i], response.getCombinations().get("selected")[i]);
					}
				}
				
				for (SocialAddCouponBet bet : response.getBets()) {
					
					// Special events are keyed by numeric event code and then by game number, so
					// several games of one event share a CouponItem. Only the bet's first odd is
					// used.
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
						
						// An existing item gains this game's selection. Otherwise a new item of
						// type special is created with empty team names.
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
						
						// Regular events store each odd's code with its ratio as a string; an
						// event that is already present just gains the odds.
						if (ObleliaApplication.getInstance().getCouponList().containsKey(
								Integer.parseInt(bet.getEvent().getCode()))) {
							

							for (int i = 0; i < bet.getOdds().size(); i++) {
								ObleliaApplication.getInstance().getCouponList().get(Integer.parseInt(bet.getEvent().getCode())).getSelectedOdds()
										.put(bet.getOdds().get(i).getCode(), bet.getOdds().get(i).getRatio() + "");
							}
							
						} else {
							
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
							// When the first odd is in the H markets, the event's second handicap
							// is stored as the H1 handicap; for any other odd it is stored as the
							// second-half handicap.
							if (bet.getOdds().get(0).getCode().equals("H.1")
									|| bet.getOdds().get(0).getCode().equals("H.X")
									|| bet.getOdds().get(0).getCode().equals("H.2")) {
								couponItem.setH1Handicap(bet.getEvent().getHandicapSecond());
							} else {
								couponItem.setHandicapHalf2(bet.getEvent().getHandicapSecond());
							}
							
							ObleliaApplication.getInstance().getCouponList().put(Integer.parseInt(bet.getEvent().getCode()), couponItem);
						}
					}
				}
				
				// Refreshes the coupon count on the main screen; skipped when there is no base
				// activity.
				if (getBaseActivity() != null) {
					MainView mainView = (MainView) getBaseActivity();
					mainView.updateCouponMatchCountText();
				}
				
				// Play now opens CouponView with the playNow flag and the tab label, slides it up,
				// switches the main screen to the coupon tab and returns without rebuilding rows.
				if (playNow) {
					Intent couponActivity = new Intent(getBaseActivity(), CouponView.class);
					couponActivity.putExtra("playNow", true);
					couponActivity.putExtra("analyticsLabel", getTabNameForAnalytics());
					getBaseActivity().startActivity(couponActivity);
					getBaseActivity().overridePendingTransition(R.anim.slide_in_bottom, R.anim.empty_anim);
					MainView main = (MainView) getBaseActivity();
	        		main.setCurrentTab(Enums.Tabs.tabCoupon);
					return;
				} 
				// Otherwise the rows are rebuilt, so the copied odds show as selected through
				// highlightSelectedOdds and the special lookups.
				createMatchRows(socialFeed);
			} else if (result instanceof Exception && isFragmentVisible) {
				final CustomPopUpDialog customPopUpDialog = new CustomPopUpDialog(getBaseActivity(), PopUpType.ErrorMessage);
				customPopUpDialog.initButton2ClickListener(new PopUpButton2ClickListener() {

					@Override
					public void onClick() {
						customPopUpDialog.dismiss();
					}
				});
				customPopUpDialog.setDescription(getString(R.string.errorCode1554));
			}
		}

	}
}
