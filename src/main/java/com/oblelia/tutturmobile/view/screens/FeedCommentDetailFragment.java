/*
 * Shows one social-feed post in detail: the author's avatar and name, a relative time, the linked
 * match code and teams, the post body with a collapse/expand toggle, a header naming who liked it,
 * and up to five comments with an expander for the rest. Likes, comment add/delete and event
 * lookup each run as an AsyncTask. Each task sets currentActiveService in onPreExecute and resets
 * it to SERVICE_IDLE in onPostExecute, and every handler that starts a task checks that flag
 * first, so a second request cannot start while one is running. Task results update the shared
 * socialFeed model, and they update the views only while isFragmentVisible. couponCommentsPanel
 * keeps the like header first, the show-all header next and comment rows after them; two flags
 * record which headers hold those top slots.
 */
package com.oblelia.tutturmobile.view.screens;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.tutturmobile.ObleliaApplication;
import com.oblelia.tutturmobile.helpers.BulletinSpecialEventObject;
import com.oblelia.tutturmobile.helpers.CommonFunctions;
import com.oblelia.tutturmobile.service.ServiceApi;
import com.oblelia.tutturmobile.service.call.AddLikeCommentResponse;
import com.oblelia.tutturmobile.service.call.AddTextCommentResponse;
import com.oblelia.tutturmobile.service.call.BulletinEvent;
import com.oblelia.tutturmobile.service.call.BulletinSpecialEventGame;
import com.oblelia.tutturmobile.service.call.Comment;
import com.oblelia.tutturmobile.service.call.DeleteLikeCommentResponse;
import com.oblelia.tutturmobile.service.call.DeleteTextCommentResponse;
import com.oblelia.tutturmobile.service.call.PlayCouponError;
import com.oblelia.tutturmobile.service.call.SingleBulletinEventResponse;
import com.oblelia.tutturmobile.service.call.SocialFeed;
import com.oblelia.tutturmobile.service.exception.ServiceFailException;
import com.oblelia.tutturmobile.view.base.BaseFragment;
import com.oblelia.tutturmobile.view.component.CustomButton;
import com.oblelia.tutturmobile.view.component.CustomEditText;
import com.oblelia.tutturmobile.view.component.CustomNavigationBar;
import com.oblelia.tutturmobile.view.component.CustomPopUpDialog;
import com.oblelia.tutturmobile.view.component.CustomTextView;
import com.oblelia.tutturmobile.view.component.RemoteImageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

public class FeedCommentDetailFragment extends BaseFragment {
	/**
	 * Must be set through setSocialFeed before fragmentCreated runs, because initializeScreen
	 * reads it without a null check.
	 */
	private SocialFeed socialFeed;
	private CustomButton sendButton;

	/**
	 * Taken from the host activity in fragmentCreated and used to inflate the header panels and
	 * each comment row.
	 */
	private LayoutInflater inflater;

	private RelativeLayout commentPanel;

	private RelativeLayout basePanel;
	private RemoteImageView userBigAvatar;
	private CustomTextView commentSharedDate;
	private CustomTextView commentOwnerName;
	private CustomTextView matchCode;
	private CustomTextView teamNames;
	private CustomTextView commentDetail;
	private CustomTextView commentShowAll;
	private LinearLayout matchInfoPanel;
	private ImageView likeIcon;
	private CustomEditText detailEditBottom;
	private LinearLayout likeCommentButton;
	private ImageView commentShowAllImage;

	/**
	 * These sentinels are only ever compared with SERVICE_IDLE here; the three active values tell
	 * which task owns the busy state but are not read separately.
	 */
	private static final int SERVICE_IDLE = -1;
	private static final int LIKE_UNLIKE_SERVICE_ACTIVE = 10000;
	private static final int ADD_REMOVE_COMMENT_SERVICE_ACTIVE = 10001;
	private static final int GET_SINGLE_EVENT_TASK_ACTIVE = 10002;

	/**
	 * Shared busy flag for all three task types; a click that finds it non-idle does nothing
	 * rather than queueing a request.
	 */
	private int currentActiveService = SERVICE_IDLE;

	/**
	 * Child order is like header (if any), then show-all header (if any), then comment rows;
	 * addCommentView computes its insertion index from this order.
	 */
	private LinearLayout couponCommentsPanel;
	private View showAllCommentsPanel;
	
	/**
	 * True while the show-all header sits in couponCommentsPanel; cleared when that header is
	 * clicked and removed.
	 */
	private boolean isShowAllCommentsVisible = false;
	/**
	 * Kept in step with whether headerLikePanel is attached at index 0; read when placing the
	 * show-all header and comment rows.
	 */
	private boolean isLikePanelVisible = false;
	/**
	 * A field rather than a local, so a later setFragmentData keeps whether the long body was
	 * expanded.
	 */
	private boolean isCommentExtended = false; 
	
	/**
	 * Inflated once and then reused: each rebuild detaches it and re-adds it at index 0.
	 */
	private View headerLikePanel;
	
	public SocialFeed getSocialFeed() {
		return socialFeed;
	}

	public void setSocialFeed(SocialFeed socialFeed) {
		this.socialFeed = socialFeed;
	}
	
	@Override
	protected int setResourceID() {
		return R.layout.feed_comment_detail;
	}

	@Override
	protected void fragmentCreated(Bundle savedInstanceState) {
		// Must be assigned before initializeScreen, because setBottomPanel inflates rows with it.
		inflater = getBaseActivity().getLayoutInflater();
		initializeScreen();
	}

	/**
	 * Binds views, wires the send button, Enter key and background touch, then fills the header
	 * and the comments panel.
	 */
	private void initializeScreen() {
		initializeTabBar();
		userBigAvatar = (RemoteImageView) getView().findViewById(R.id.userBigAvatar);
		commentSharedDate = (CustomTextView) getView().findViewById(R.id.commentSharedDate);
		commentOwnerName = (CustomTextView) getView().findViewById(R.id.commentOwnerName);
		matchCode = (CustomTextView) getView().findViewById(R.id.matchCode);
		teamNames = (CustomTextView) getView().findViewById(R.id.teamNames);
		commentDetail = (CustomTextView) getView().findViewById(R.id.commentDetail);
		commentShowAll = (CustomTextView) getView().findViewById(R.id.commentShowAll);
		matchInfoPanel = (LinearLayout) getView().findViewById(R.id.matchInfoPanel);
		likeIcon = (ImageView) getView().findViewById(R.id.likeIcon);
		commentPanel = (RelativeLayout) getView().findViewById(R.id.commentPanel);
		detailEditBottom = (CustomEditText) getView().findViewById(R.id.detailEditBottom);
		couponCommentsPanel = (LinearLayout) getView().findViewById(R.id.couponCommentsPanel);
		likeCommentButton = (LinearLayout) getView().findViewById(R.id.likeCommentButton);
		commentShowAllImage = (ImageView) getView().findViewById(R.id.commentShowAllImage);
		basePanel = (RelativeLayout) getView().findViewById(R.id.basePanel);

		sendButton = (CustomButton) getView().findViewById(R.id.sendButton);
		sendButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Sends only when idle and the field is non-empty; the task keeps its own copy of
				// the text, so the field can be cleared at once and refilled if the add fails.
				if (currentActiveService == SERVICE_IDLE && !(detailEditBottom.getText().toString().equals(""))) {
					AddDeleteCommentTask addCommentTask = new AddDeleteCommentTask(true, socialFeed.getId(), detailEditBottom.getText().toString(), null, null);
					addCommentTask.execute();
					detailEditBottom.setText("");
				}
				closeKeyboard(detailEditBottom);
			}
		});
		// setFragmentData fills the post header before setBottomPanel builds the like header and
		// comment rows below it.
		setFragmentData();
		setBottomPanel();
		commentPanel.setVisibility(View.VISIBLE);

		detailEditBottom.setOnKeyListener(new View.OnKeyListener() {
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				// 66 is the Enter key
				if (keyCode == 66) {
					if (currentActiveService == SERVICE_IDLE && !(detailEditBottom.getText().toString().equals(""))) {
						AddDeleteCommentTask addCommentTask = new AddDeleteCommentTask(true, socialFeed.getId(), detailEditBottom.getText().toString(), null, null);
						addCommentTask.execute();
						detailEditBottom.setText("");
					}
					return true;
				} else {
					return false;
				}
			}
		});
		// Keeps the comment field unfocused when the screen first appears.
		detailEditBottom.clearFocus();
		// Returning false lets the touch still reach other handlers after the keyboard is hidden
		// and focus is dropped.
		basePanel.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				closeKeyboard(v);
				detailEditBottom.clearFocus();
				return false;
			}
		});
	}

	/**
	 * The navigation bar belongs to the host activity, so onResumeFragment reapplies this back
	 * button, empty right image and title each time the fragment resumes.
	 */
	private void initializeTabBar() {
		((MainView) getActivity()).getNavigationBarInstance().setNavigationBarLeftImage(R.drawable.navigation_bar_back_button);
		((MainView) getActivity()).getNavigationBarInstance().setLeftNavigationItemClickListener(new CustomNavigationBar.LeftNavigationItemClickListener() {
			@Override
			public void onLeftItemClick() {
				getBaseActivity().onBackPressed();
			}
		});

		((MainView) getActivity()).getNavigationBarInstance().setNavigationBarRightImage(0);
		((MainView) getActivity()).getNavigationBarInstance().switchToDefaultNavigationBar(getResources().getString(R.string.comment_detail_header));
	}

	/**
	 * Signed-in users go to the post author's profile; signed-out users are sent to
	 * AuthenticationView, with extras asking it to open page id 5 after login.
	 */
	private void callProfile() {
		if (ObleliaApplication.getInstance().getUserState().isAuthenticated()) {
			ProfileView profileView = new ProfileView();
			profileView.setPlayerId(socialFeed.getPlayerId());
			profileView.setProfileType(ProfileView.ProfileType.Profile);
			getBaseActivity().startFragment(profileView, false, true);
		} else {
			Intent i = new Intent(getBaseActivity(), AuthenticationView.class);
			i.putExtra(LoginFragment.OPEN_PAGE_AFTER_LOGIN, true);
			i.putExtra(LoginFragment.PAGE_ID_AFTER_LOGIN, 5);
			getBaseActivity().startActivity(i);
		}
	}

	private void setFragmentData() {
		// The author's player id must be a key in the shared player map, whose entries hold
		// "name", "avatarId" and "builtin".
		commentOwnerName.setText(getPlayerList().get(socialFeed.getPlayerId()).get("name"));
		commentOwnerName.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
					callProfile();
			}
		});
		String bigAvatarId = getPlayerList().get(socialFeed.getPlayerId()).get("avatarId");
		// An avatarId longer than two characters selects the uploaded-avatar URL, built from the
		// first three characters of the player id, the id and the avatarId; otherwise the built-in
		// avatar named by "builtin" is used. For example, avatarId "ab" has length 2 and so falls
		// through to the built-in image.
		if (bigAvatarId != null && bigAvatarId.length() > 2) {
			userBigAvatar.setLocalURI(null);
			userBigAvatar.setRemoteURI(CommonFunctions.getUserAvatarURL(socialFeed.getPlayerId().substring(0, 3), socialFeed.getPlayerId(), getPlayerList().get(socialFeed.getPlayerId()).get("avatarId"), "g_50.jpg"));
			userBigAvatar.loadImage(false);
		} else {
			userBigAvatar.setLocalURI(null);
			userBigAvatar.setRemoteURI(CommonFunctions.getBuiltInAvatarURL(getPlayerList().get(socialFeed.getPlayerId()).get("builtin"), "g_50.jpg"));
			userBigAvatar.loadImage(false);
		}
		userBigAvatar.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
					callProfile();
			}
		});

		commentSharedDate.setText(CommonFunctions.getTimeDifferenceText(socialFeed.getTime()));
		// Any exception while reading extras or event leaves the code label empty instead of
		// stopping the screen from building.
		try {
			matchCode.setText("> " + socialFeed.getExtras().getEvent().getCode());
		} catch (Exception e) {
			matchCode.setText("");
		}
		// A non-null event name is shown as-is; otherwise the label reads "home - visitor"; any
		// exception leaves it empty.
		try {
			if (socialFeed.getExtras().getEvent().getName() != null) {
				teamNames.setText(socialFeed.getExtras().getEvent().getName());
			} else {
				teamNames.setText(socialFeed.getExtras().getEvent().getHomeTeam() + " - " + socialFeed.getExtras().getEvent().getVisitorTeam());
			}
		} catch (Exception e) {
			teamNames.setText("");
		}
		teamNames.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Starts a lookup only when idle and the post carries an event; a missing game
				// number is passed as null, and the integer code is turned into text by
				// concatenation.
				if (currentActiveService == SERVICE_IDLE && socialFeed.getExtras() != null && socialFeed.getExtras().getEvent() != null) {
					String gameNumberText;
					if (socialFeed.getExtras().getEvent().getGameNumber() == null) {
						gameNumberText = null;
					} else {
						gameNumberText = socialFeed.getExtras().getEvent().getGameNumber() + "";
					}
					GetSingleBulletinEventTask getSingleBulletinEventTask = new GetSingleBulletinEventTask(socialFeed.getExtras().getEvent().getCode() + "", gameNumberText, socialFeed.getDateForService());
					getSingleBulletinEventTask.execute();
				}
			}
		});
		// Unlike the labels above, the body is read outside a try block, so extras and its body
		// must be present here.
		String comment = socialFeed.getExtras().getBody();
		
		// A body longer than 250 characters starts collapsed to six lines with a "continue"
		// toggle, unless it was already expanded. For example, a 300-character body shows six
		// lines and a down arrow until it is clicked.
		if (comment.length() > 250 && !isCommentExtended) {
			commentDetail.setText(comment);
			commentDetail.setMaxLines(6);
			commentShowAll.setText(R.string.continuee);
			commentShowAllImage.setImageResource(R.drawable.down_arrow_light_blue);
			commentShowAll.setVisibility(View.VISIBLE);
			commentShowAllImage.setVisibility(View.VISIBLE);
			MoreCommentsOnclickListener moreCommentsOnclickListener = new MoreCommentsOnclickListener(socialFeed, commentDetail, commentShowAll);
			commentShowAll.setOnClickListener(moreCommentsOnclickListener);
		} else {
			commentDetail.setText(comment);
			commentDetail.setMaxLines(Integer.MAX_VALUE);
			commentShowAll.setText(R.string.summary);
			commentShowAllImage.setImageResource(R.drawable.up_arrow_light_blue);
			// Short bodies hide the toggle. The expanded branch keeps it visible with a "summary"
			// toggle so the long body can be collapsed again.
			if (isCommentExtended) {
				commentShowAll.setVisibility(View.VISIBLE);
				LessCommentsOnclickListener lessCommentsOnclickListener = new LessCommentsOnclickListener(socialFeed, commentDetail, commentShowAll);
				commentShowAll.setOnClickListener(lessCommentsOnclickListener);
				commentShowAllImage.setVisibility(View.VISIBLE);
			} else {
				commentShowAll.setVisibility(View.GONE);
				commentShowAllImage.setVisibility(View.GONE);
			}
		}

		// Liked with isCanLike true: the button unlikes (isLike false). Not liked, signed in and
		// isCanLike true: it likes. Every other case clears the listener. Signed-out users never
		// reach the first branch, because isCommentLikedByUser returns false for them.
		if (isCommentLikedByUser(socialFeed)) {
			likeIcon.setImageResource(R.drawable.feed_like_icon_active);
			if(socialFeed.isCanLike()) {
				ActiveLikeIconOnclickListener activeLikeIconOnclickListener = new ActiveLikeIconOnclickListener(false, socialFeed.getId(), socialFeed);
				likeCommentButton.setOnClickListener(activeLikeIconOnclickListener);
			} else {
				likeCommentButton.setOnClickListener(null);
			}
		} else {
			likeIcon.setImageResource(R.drawable.feed_like_icon_passive);
			if (ObleliaApplication.getInstance().getUserState().isAuthenticated()) {
				if (socialFeed.isCanLike()) {
					PassiveLikeIconOnclickListener passiveLikeIconOnclickListener = new PassiveLikeIconOnclickListener(true, socialFeed.getId(), socialFeed);
					likeCommentButton.setOnClickListener(passiveLikeIconOnclickListener);
				} else {
					likeCommentButton.setOnClickListener(null);
				}
			} else {
				likeCommentButton.setOnClickListener(null);
			}
		}
	}

	/**
	 * Linear scan of the like list for the signed-in player's id; returns false for signed-out
	 * users without touching the list.
	 */
	private boolean isCommentLikedByUser(SocialFeed socialFeed) {
		if (ObleliaApplication.getInstance().getUserState().isAuthenticated()) {
			String authenticatedId = ObleliaApplication.getInstance().getUserState().getLoginResponse().getPlayer().getPlayerId();
			for (String userId : socialFeed.getLikes()) {
				if (userId.equals(authenticatedId)) {
					return true;
				}
			}
			return false;
		} else {
			return false;
		}
	}

	/**
	 * Shared application-wide map from player id to that player's attribute map; every name and
	 * avatar lookup on this screen goes through it.
	 */
	public Map<String, Map<String, String>> getPlayerList() {
		return ObleliaApplication.getInstance().getPlayerList();
	}

	/**
	 * The like panel is arranged before addShowAllCommentsPanel, which reads isLikePanelVisible to
	 * choose index 0 or 1 for its header.
	 */
	private void setBottomPanel() {
		reArrangeLikePanel();
		
		addShowAllCommentsPanel();

		ArrayList<Comment> comments = socialFeed.getComments();
		if (comments == null || comments.size() <= 0) {
			return;
		}

		// Only the first two timestamps are compared; if the first is older, the feed's own list
		// is reversed in place, so it becomes newest-first. For example, times [100, 200] become
		// [200, 100]. This matches the index-0 insert used when a new comment is added.
		if (comments.size() > 1) {
			if (comments.get(0).getTime() < comments.get(1).getTime()) {
				Collections.reverse(comments);
			}
		}
		
		// Shows at most five rows. Each row is inserted at the first slot after the headers, so
		// later rows land above earlier ones. For example, newest-first [c3, c2, c1] with no
		// headers ends up on screen as c1, c2, c3, with the newest at the bottom.
		for(int i = 0; i < comments.size()  && i != 5 ; i++) {
			addCommentView(comments.get(i), false);
		}
		
	}

	/**
	 * Builds "names + like count" header text with up to two names. The signed-in user comes first
	 * as the literal "Sen", then other likers, skipping the user's own id, until two names are
	 * used. The remainder appears as " ve N kisi", and " bunu tuttu." closes the text. Names are
	 * blue and joining words grey. For example, likes [A, me, B, C] give "Sen, A ve 2 kisi bunu
	 * tuttu.".
	 */
	private void reArrangeLikePanel() {
		if (socialFeed.getLikes() != null && socialFeed.getLikes().size() > 0) {
			if(headerLikePanel == null) {
				headerLikePanel = inflater.inflate(R.layout.feed_detail_comment_header, null, false);
			} else {
				// The reused header is detached first, because Android refuses to add a view that
				// already has a parent.
				couponCommentsPanel.removeView(headerLikePanel);
			}
			
			ImageView commentRowLikeImage = (ImageView) headerLikePanel.findViewById(R.id.commentRowLikeImage);
			CustomTextView commentRowHeaderText = (CustomTextView) headerLikePanel.findViewById(R.id.commentRowHeaderText);

			commentRowLikeImage.setImageResource(R.drawable.feed_like_icon_passive);
			CharSequence likeText = "";
			int nameSize = 0;
			if (ObleliaApplication.getInstance().getUserState().isAuthenticated()) {
				for (int j = 0; j < socialFeed.getLikes().size(); j++) {
					if (ObleliaApplication.getInstance().getUserState().getLoginResponse().getPlayer().getPlayerId().equals(socialFeed.getLikes().get(j))) {
						Spannable wordtoSpan = new SpannableString("Sen");
						wordtoSpan.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.user_name_light_blue)), 0, wordtoSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
						likeText = TextUtils.concat(likeText, wordtoSpan);
						nameSize++;
						break;
					}
				}
			}
			// nameSize stops the loop once two names are written; the signed-in user, if present,
			// already counts as one.
			for (int i = 0; i < socialFeed.getLikes().size() && nameSize != 2; i++) {
				if (!ObleliaApplication.getInstance().getUserState().isAuthenticated() || !ObleliaApplication.getInstance().getUserState().getLoginResponse().getPlayer().getPlayerId().equals(socialFeed.getLikes().get(i))) {
					Spannable wordtoSpan = new SpannableString(getPlayerList().get(socialFeed.getLikes().get(i)).get("name"));
					wordtoSpan.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.user_name_light_blue)), 0, wordtoSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
					// A grey ", " separator is prepended only when some name is already in
					// likeText, so the first name has no leading comma.
					if (!likeText.equals("")) {
						Spannable wordtoSpan2 = new SpannableString(", ");
						wordtoSpan2.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_light_grey)), 0, wordtoSpan2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
						likeText = TextUtils.concat(likeText, wordtoSpan2, wordtoSpan);
					} else {
						likeText = TextUtils.concat(likeText, wordtoSpan);
					}
					nameSize++;
				}
			}
			// The count subtracts two whatever number of names was actually written, so three
			// likes always give " ve 1 kisi".
			if (socialFeed.getLikes().size() > 2) {
				Spannable wordtoSpan = new SpannableString(" ve");
				wordtoSpan.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_light_grey)), 0, wordtoSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				Spannable wordtoSpan2 = new SpannableString(" " + (socialFeed.getLikes().size() - 2) + " kisi");
				wordtoSpan2.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.user_name_light_blue)), 0, wordtoSpan2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				likeText = TextUtils.concat(likeText, wordtoSpan, wordtoSpan2);
			}
			Spannable wordtoSpan = new SpannableString(" bunu tuttu.");
			wordtoSpan.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_light_grey)), 0,  wordtoSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			likeText = TextUtils.concat(likeText, wordtoSpan);
			commentRowHeaderText.setText(likeText);
			// Clicking the header opens FeedLikesFragment with the same feed object, to list every
			// liker.
			headerLikePanel.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					FeedLikesFragment feedLikesFragment = new FeedLikesFragment();
					feedLikesFragment.setSocialFeed(socialFeed);
					getBaseActivity().startFragment(feedLikesFragment, false, true);
				}
			});
			// Index 0 keeps the like header above the show-all header and all comment rows.
			couponCommentsPanel.addView(headerLikePanel, 0);
			isLikePanelVisible = true;
			
		} else {
			// With no likes (null or empty list), the header is detached if it was shown earlier,
			// which can happen after the user unlikes the last like.
			isLikePanelVisible = false;
			
			if(headerLikePanel != null) {
				couponCommentsPanel.removeView(headerLikePanel);
			}
		}
	}

	/**
	 * Shown only when there are more than five comments. Its text counts the hidden ones: eight
	 * comments give "Diger 3" followed by the comment_packed string. It sits at index 1 below the
	 * like header (tinted background) or at index 0 when there is no like header.
	 */
	private void addShowAllCommentsPanel() {
		if (socialFeed.getComments() != null && socialFeed.getComments().size() > 5) {
			 showAllCommentsPanel = inflater.inflate(R.layout.feed_detail_comment_header, null, false);
			 if(isLikePanelVisible) {
				 showAllCommentsPanel.setBackgroundColor(getResources().getColor(R.color.feed_comment_row_header_bg));
			 }
			ImageView commentRowLikeImage = (ImageView) showAllCommentsPanel.findViewById(R.id.commentRowLikeImage);
			CustomTextView commentRowHeaderText = (CustomTextView) showAllCommentsPanel.findViewById(R.id.commentRowHeaderText);
			commentRowLikeImage.setImageResource(R.drawable.feed_message_icon);
			commentRowHeaderText.setText("Diger " + (socialFeed.getComments().size() - 5) + getResources().getString(R.string.comment_packed));
			if(isLikePanelVisible) {
				couponCommentsPanel.addView(showAllCommentsPanel,1);
			} else {
				couponCommentsPanel.addView(showAllCommentsPanel,0);
			}
			// Clicking removes this header and clears its flag before adding rows, so the inserts
			// below use the index for the remaining headers. Every comment whose row is not
			// already present is then added.
			showAllCommentsPanel.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					couponCommentsPanel.removeView(showAllCommentsPanel);
					isShowAllCommentsVisible = false;
					for (int i = 0; i < socialFeed.getComments().size(); i++) {
						if (!isCommentRowShown(socialFeed.getComments().get(i))) {
							addCommentView(socialFeed.getComments().get(i), false);
						}
					}				
				}
			});
			isShowAllCommentsVisible = true;
		}
	}

	/**
	 * Compares by identity against the Comment stored as each row's tag, so it only recognises the
	 * same Comment instances that addCommentView attached.
	 */
	private boolean isCommentRowShown(Comment comment) {
		for (int i = 0; i < couponCommentsPanel.getChildCount(); i++) {
			if (couponCommentsPanel.getChildAt(i).getTag() == comment) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Builds one comment row as "name  body" (blue name, grey body) and tags it with its Comment
	 * for isCommentRowShown. The delete icon appears for editors and for the comment's own author.
	 * With addToLast false the row goes to the first slot after the headers: 2 with both headers,
	 * 0 with none, 1 with one. With addToLast true it is appended.
	 */
	private void addCommentView(final Comment comment, boolean addToLast) {
		final View commentRow = inflater.inflate(R.layout.feed_detail_comment_row, null, false);
		CustomTextView commentOwnerName = (CustomTextView) commentRow.findViewById(R.id.commentOwnerName);
		
		ImageView commentDeleteImage = (ImageView) commentRow.findViewById(R.id.commentDeleteImage);
		CustomTextView commentDate = (CustomTextView) commentRow.findViewById(R.id.commentDate);
		Spannable wordtoSpan = new SpannableString(getPlayerList().get(comment.getPlayerId()).get("name") + "  ");
		wordtoSpan.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.user_name_light_blue)), 0, wordtoSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		Spannable wordtoSpan2 = new SpannableString(comment.getBody());
		wordtoSpan2.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_light_grey)), 0, wordtoSpan2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		commentOwnerName.setText(TextUtils.concat(wordtoSpan, wordtoSpan2));
		// Opens the commenter's profile directly, without the sign-in branch that callProfile uses
		// for the post author.
		commentOwnerName.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ProfileView profileView = new ProfileView();
				profileView.setPlayerId(comment.getPlayerId());
				profileView.setProfileType(ProfileView.ProfileType.Profile);
				getBaseActivity().startFragment(profileView, false, true);
			}
		});
		commentDate.setText(CommonFunctions.getTimeDifferenceText(comment.getTime()));
		commentRow.setTag(comment);
		// Signed-out users skip this check entirely, so getLoginResponse is only read when
		// authenticated.
		if (ObleliaApplication.getInstance().getUserState().isAuthenticated() && (ObleliaApplication.getInstance().getUserState().getLoginResponse().getPlayer().isEditor() || ObleliaApplication.getInstance().getUserState().getLoginResponse().getPlayer().getPlayerId().equals(comment.getPlayerId()))) {
			commentDeleteImage.setVisibility(View.VISIBLE);
			commentDeleteImage.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (currentActiveService == SERVICE_IDLE) {
						// The idle check runs when the popup opens. Button 2 starts the delete
						// task with the comment and its row; button 1 only dismisses the popup.
						final CustomPopUpDialog popUp = new CustomPopUpDialog(getBaseActivity(), CustomPopUpDialog.PopUpType.RemoveCouponComment);
						popUp.initButton2ClickListener(new CustomPopUpDialog.PopUpButton2ClickListener() {
							@Override
							public void onClick() {
								AddDeleteCommentTask deleteCommentTask = new AddDeleteCommentTask(false, null, null, comment, commentRow);
								deleteCommentTask.execute();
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
			});
		} else {
			commentDeleteImage.setVisibility(View.GONE);
		}
		if (!addToLast) {
			if(isLikePanelVisible && isShowAllCommentsVisible) {
				couponCommentsPanel.addView(commentRow,2);
			} else if(!isLikePanelVisible && !isShowAllCommentsVisible) {
				couponCommentsPanel.addView(commentRow,0);
			} else {
				couponCommentsPanel.addView(commentRow,1);
			}
			
		} else {
			couponCommentsPanel.addView(commentRow, couponCommentsPanel.getChildCount());
		}
	}	

	@Override
	protected void onFragmentBeingDestroed() {
	}

	/**
	 * Reapplies the navigation bar setup that other screens may have replaced while this one was
	 * hidden.
	 */
	@Override
	protected void onResumeFragment() {
		initializeTabBar();
	}
	
	/**
	 * Attached while the post is not liked; built with isLike true, so a click sends an add-like
	 * request when idle.
	 */
	private class PassiveLikeIconOnclickListener implements View.OnClickListener {
		private boolean isLike;
		private String id;
		private SocialFeed socialFeed;

		public PassiveLikeIconOnclickListener(boolean isLike, String id, SocialFeed socialFeed) {
			this.isLike = isLike;
			this.id = id;
			this.socialFeed = socialFeed;
		}

		@Override
		public void onClick(View v) {
			if (currentActiveService == SERVICE_IDLE) {
				LikeUnlikeServiceTask likeUnlikeServiceTask = new LikeUnlikeServiceTask(isLike, id, socialFeed);
				likeUnlikeServiceTask.execute();
			}
		}
	}

	/**
	 * Attached while the post is liked. Its behaviour is the same as the passive listener, but it
	 * is built with isLike false, so a click removes the like.
	 */
	private class ActiveLikeIconOnclickListener implements View.OnClickListener {
		private boolean isLike;
		private String id;
		private SocialFeed socialFeed;

		public ActiveLikeIconOnclickListener(boolean isLike, String id, SocialFeed socialFeed) {
			this.isLike = isLike;
			this.id = id;
			this.socialFeed = socialFeed;
		}

		@Override
		public void onClick(View v) {
			if (currentActiveService == SERVICE_IDLE) {
				LikeUnlikeServiceTask likeUnlikeServiceTask = new LikeUnlikeServiceTask(isLike, id, socialFeed);
				likeUnlikeServiceTask.execute();
			}
		}
	}

	/**
	 * doInBackground returns either the service response or the caught exception as a plain
	 * Object, and onPostExecute on the UI thread decides what happened from its runtime type.
	 */
	private class LikeUnlikeServiceTask extends AsyncTask<Void, Void, Object> {
		private boolean isLike = true;
		private String id;
		private SocialFeed socialFeed;

		public LikeUnlikeServiceTask(boolean isLike, String id, SocialFeed socialFeed) {
			this.isLike = isLike;
			this.id = id;
			this.socialFeed = socialFeed;
		}
		@Override
		protected void onPreExecute() {
			currentActiveService = LIKE_UNLIKE_SERVICE_ACTIVE;
		}
		@Override
		protected Object doInBackground(Void... params) {
			try {
				if (isLike) {
					return ServiceApi.getInstance().addLikeComment(id);
				} else {
					return ServiceApi.getInstance().deleteLikeComment(id);
				}
			} catch (Exception e) {
				return e;
			}
		}

		@Override
		protected void onPostExecute(Object serviceResponse) {
			// Reset before the type checks, so a failed request also frees the busy flag.
			currentActiveService = SERVICE_IDLE;
			if (serviceResponse instanceof ServiceFailException || serviceResponse instanceof Exception) {
				// Do Nothing 
			} else if (serviceResponse instanceof AddLikeCommentResponse) {
				// The like list may be null on a post with no likes, so it is created before the
				// user's id is added.
				if (socialFeed.getLikes() == null) {
					socialFeed.setLikes(new ArrayList<String>());
				}
				socialFeed.getLikes().add(ObleliaApplication.getInstance().getUserState().getLoginResponse().getPlayer().getPlayerId());
				// The model changes even when the fragment is hidden; only view updates wait on
				// visibility.
				if (isFragmentVisible) {
					likeIcon.setImageResource(R.drawable.feed_like_icon_active);
					// !isLike flips the action for the next click: after a successful like, the
					// button will unlike.
					ActiveLikeIconOnclickListener activeLikeIconOnclickListener = new ActiveLikeIconOnclickListener(!isLike, id, socialFeed);
					likeCommentButton.setOnClickListener(activeLikeIconOnclickListener);
					reArrangeLikePanel();
				}
			} else if (serviceResponse instanceof DeleteLikeCommentResponse) {
				String playerId = ObleliaApplication.getInstance().getUserState().getLoginResponse().getPlayer().getPlayerId();
				// Removes only the first occurrence of the user's id, then stops.
				for (int i = 0; i < socialFeed.getLikes().size(); i++) {
					if(playerId.equals(socialFeed.getLikes().get(i))) {
						socialFeed.getLikes().remove(i);
						break;
					}
				}
				if (isFragmentVisible) {
					likeIcon.setImageResource(R.drawable.feed_like_icon_passive);
					PassiveLikeIconOnclickListener passiveLikeIconOnclickListener = new PassiveLikeIconOnclickListener(!isLike, id, socialFeed);
					likeCommentButton.setOnClickListener(passiveLikeIconOnclickListener);
					reArrangeLikePanel();
				}		
			}
		}
	}

	/**
	 * Add mode uses id and text. Delete mode uses comment, its row view and the outer socialFeed
	 * id.
	 */
	private class AddDeleteCommentTask extends AsyncTask<Void, Void, Object> {
		private boolean isAdd = false;
		private String id;
		private String text;
		private Comment comment;
		private View commentView;

		public AddDeleteCommentTask(boolean isAdd, String id, String text, Comment comment, View commentView) {
			this.isAdd = isAdd;
			this.id = id;
			this.text = text;
			this.comment = comment;
			this.commentView = commentView;
		}
		@Override
		protected void onPreExecute() {
			currentActiveService = ADD_REMOVE_COMMENT_SERVICE_ACTIVE;
		}
		@Override
		protected Object doInBackground(Void... params) {
			try {
				if (isAdd) {
					return ServiceApi.getInstance().addTextComment(id, text);
				} else {
					return ServiceApi.getInstance().deleteTextComment(comment.getId(), socialFeed.getId());
				}
			} catch (Exception e) {
				return e;
			}
		}

		@Override
		protected void onPostExecute(Object serviceResponse) {
			currentActiveService = SERVICE_IDLE;
			if (serviceResponse instanceof ServiceFailException || serviceResponse instanceof Exception) {
				// Only add failures react. The typed text is restored only if the user has not
				// typed something new, and an error popup is shown; delete failures are silent.
				if (isAdd && isFragmentVisible) {
					if (detailEditBottom.getText().toString().equals("")) {
						detailEditBottom.setText(text);
					}
					final CustomPopUpDialog customPopUpDialog = new CustomPopUpDialog(getActivity(), CustomPopUpDialog.PopUpType.ErrorMessage);
					customPopUpDialog.setDescription(getString(R.string.errorCode1554));
					customPopUpDialog.initButton2ClickListener(new CustomPopUpDialog.PopUpButton2ClickListener() {
						@Override
						public void onClick() {
							customPopUpDialog.dismiss();
						}
					});
				}
				return;
			} else if (serviceResponse instanceof AddTextCommentResponse) {
				AddTextCommentResponse response = (AddTextCommentResponse) serviceResponse;
				String errorMessage = response.getErrorMessage();
				PlayCouponError errorResponse = response.getError();
				// Success means both error fields are null. A local Comment is then built with the
				// time in seconds (currentTimeMillis / 1000), put at the front of the newest-first
				// list, and its row appended at the bottom.
				if (errorResponse == null && errorMessage == null) {
					Comment comment = new Comment();
					comment.setBody(text);
					comment.setId(response.getId());
					comment.setPlayerId(ObleliaApplication.getInstance().getUserState().getLoginResponse().getPlayer().getPlayerId());
					comment.setTime(System.currentTimeMillis() / 1000);
					socialFeed.getComments().add(0, comment);
					if (isFragmentVisible) {
						addCommentView(comment, true);
					}
				} else {
					final CustomPopUpDialog customPopUpDialog = new CustomPopUpDialog(getActivity(), CustomPopUpDialog.PopUpType.ErrorMessage);
					// The plain error message wins; the structured error's message is used only
					// when errorMessage is null.
					customPopUpDialog.setDescription(errorMessage == null ? errorResponse.getMessage() : errorMessage);
					customPopUpDialog.initButton2ClickListener(new CustomPopUpDialog.PopUpButton2ClickListener() {
						@Override
						public void onClick() {
							customPopUpDialog.dismiss();
						}
					});
				}
			} else if (serviceResponse instanceof DeleteTextCommentResponse) {
				DeleteTextCommentResponse response = (DeleteTextCommentResponse) serviceResponse;
				// Only a true status changes anything: the comment is removed from the feed list
				// by equality, and its row is detached while visible.
				if (response.isStatus()) {
					socialFeed.getComments().remove(comment);
					if (isFragmentVisible) {
						couponCommentsPanel.removeView(commentView);
					}			
				}
			}
		}
	}

	/**
	 * Looks up the post's event by code, game number and date, then opens the matching detail
	 * screen.
	 */
	private class GetSingleBulletinEventTask extends AsyncTask<Void, Void, Object> {
		private String code;
		private String gameNumber;
		private String startDate;

		public GetSingleBulletinEventTask(String code, String gameNumber, String startDate) {
			this.code = code;
			this.gameNumber = gameNumber;
			this.startDate = startDate;
		}
		@Override
		protected void onPreExecute() {
			currentActiveService = GET_SINGLE_EVENT_TASK_ACTIVE;
		}

		@Override
		protected Object doInBackground(Void... params) {
			try {
				return ServiceApi.getInstance().getSingleBulletinEvent(code, gameNumber, startDate);
			} catch (Exception e) {
				return e;
			}
		}

		@Override
		protected void onPostExecute(Object serviceResponse) {
			currentActiveService = SERVICE_IDLE;
			// Results, including exceptions, are ignored while the fragment is not visible; the
			// busy flag is still cleared above.
			if (isFragmentVisible) {
				if (serviceResponse instanceof SingleBulletinEventResponse) {
					SingleBulletinEventResponse singleBulletinEventResponse = (SingleBulletinEventResponse) serviceResponse;
					if (singleBulletinEventResponse.getEvents() != null && singleBulletinEventResponse.getEvents().size() > 0) {
						ArrayList<BulletinEvent> eventArray = new ArrayList<BulletinEvent>();
						// The events map is keyed by the event code as text. Each key is parsed
						// into an int and stored on its event, so a non-numeric key would throw
						// NumberFormatException.
						for (Map.Entry<String, BulletinEvent> entry : singleBulletinEventResponse.getEvents().entrySet()) {
							entry.getValue().setCode(Integer.parseInt(entry.getKey()));
							eventArray.add(entry.getValue());
						}
						// Only the first event in the map's iteration order is opened. Special
						// events go to the special detail screen; others go by type, "football" or
						// "basketball", and any other type opens nothing.
						if (eventArray.get(0).isSpecial()) {
							BulletinSpecialEventObject bulletinSpecialEventObject = convertToSpecialEventObject(eventArray.get(0));
							BulletinSpecialDetailFragment bulletinSpecialDetailFragment = new BulletinSpecialDetailFragment();
							bulletinSpecialDetailFragment.setSpecialEvent(bulletinSpecialEventObject);
							getBaseActivity().startFragment(bulletinSpecialDetailFragment, false, true);
						} else {
							if (eventArray.get(0).getType().equals("football")) {
								BulletinFootballDetailFragment bulletinFootballDetailFragment = new BulletinFootballDetailFragment();
								bulletinFootballDetailFragment.setBulletinEvent(eventArray.get(0));
								getBaseActivity().startFragment(bulletinFootballDetailFragment, false, true);
							} else if (eventArray.get(0).getType().equals("basketball")) {
								BulletinBasketballDetailFragment bulletinBasketballDetailFragment = new BulletinBasketballDetailFragment();
								bulletinBasketballDetailFragment.setBulletinEvent(eventArray.get(0));
								getBaseActivity().startFragment(bulletinBasketballDetailFragment, false, true);
							}
						}
					}
				}
			}
		}
	}
	/**
	 * Wraps the first entry of the event's games map, its key as the special event name and its
	 * value as the game. An empty map leaves the result null.
	 */
	private BulletinSpecialEventObject convertToSpecialEventObject(BulletinEvent event) {
		BulletinSpecialEventObject returnObject = null;
		for (java.util.Map.Entry<String, BulletinSpecialEventGame> entry : event.getGames().entrySet()) {
			returnObject = new BulletinSpecialEventObject();
			returnObject.setBulletinSpecialEventGame(entry.getValue());
			returnObject.setSpecialEventName(entry.getKey());
			returnObject.setBulletinEvent(event);
			break;
		}
		return returnObject;
	}
	
	/**
	 * Expands the body to unlimited lines, sets isCommentExtended, switches the label and arrow to
	 * "summary", then replaces itself with a LessCommentsOnclickListener so the next click
	 * collapses.
	 */
	public class MoreCommentsOnclickListener implements View.OnClickListener {
		private SocialFeed feed;
		private CustomTextView commentDetail;
		private CustomTextView commentShowAll;

		public MoreCommentsOnclickListener(SocialFeed feed, CustomTextView commentDetail, CustomTextView commentShowAll) {
			this.feed = feed;
			this.commentDetail = commentDetail;
			this.commentShowAll = commentShowAll;
		}

		@Override
		public void onClick(View v) {
			isCommentExtended = true;
			commentDetail.setMaxLines(Integer.MAX_VALUE);
			commentDetail.setText(feed.getExtras().getBody());
			commentShowAll.setText(R.string.summary);
			commentShowAllImage.setImageResource(R.drawable.up_arrow_light_blue);
			LessCommentsOnclickListener lessCommentsOnclickListener = new LessCommentsOnclickListener(feed, commentDetail, commentShowAll);
			commentShowAll.setOnClickListener(lessCommentsOnclickListener);
		}
	}

	/**
	 * Mirror of the expand listener: clears isCommentExtended, limits the body to six lines,
	 * restores the "continue" label and down arrow, then installs a fresh
	 * MoreCommentsOnclickListener.
	 */
	public class LessCommentsOnclickListener implements View.OnClickListener {
		private SocialFeed feed;
		private CustomTextView commentDetail;
		private CustomTextView commentShowAll;

		public LessCommentsOnclickListener(SocialFeed feed, CustomTextView commentDetail, CustomTextView commentShowAll) {
			this.feed = feed;
			this.commentDetail = commentDetail;
			this.commentShowAll = commentShowAll;
		}

		@Override
		public void onClick(View v) {
			isCommentExtended = false;
			commentDetail.setMaxLines(6);
			commentDetail.setText(feed.getExtras().getBody());
			commentShowAll.setText(R.string.continuee);
			commentShowAllImage.setImageResource(R.drawable.down_arrow_light_blue);
			MoreCommentsOnclickListener moreCommentsOnclickListener = new MoreCommentsOnclickListener(feed, commentDetail, commentShowAll);
			commentShowAll.setOnClickListener(moreCommentsOnclickListener);
		}
	}
}
