/*
 * Shows the current betting coupon held by the application singleton, lets the user edit it, and
 * sends it to the server. onCreate builds one row per selected odd from the shared coupon list.
 * reCalculateValues then derives the counts, the system range, the amounts and the play button
 * colour, and the multiplier field, chip buttons, row swipes and the banko, similar and remove
 * buttons all lead back into that recalculation. Server calls run in AsyncTasks; all but
 * GetStatusTask set WebServiceState in onPreExecute and reset it to WEB_SERVICE_IDLE in
 * onPostExecute, and most click handlers start a task only while the state is idle. Playing runs
 * VerifyCouponTask, then SubmitCouponTask from the confirm popup, then CampaignTask, and finally
 * GetStatusTask from the success dialogs, which closes the screen.
 */
package com.oblelia.tutturmobile.view.screens;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.Animator.AnimatorListener;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.view.ViewHelper;
import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.tutturmobile.ObleliaApplication;
import com.oblelia.tutturmobile.helpers.CouponHelper;
import com.oblelia.tutturmobile.helpers.CouponItem;
import com.oblelia.tutturmobile.helpers.CouponSpecialItem;
import com.oblelia.tutturmobile.helpers.LoadingProgress;
import com.oblelia.tutturmobile.helpers.interfaces.GestureListener;
import com.oblelia.tutturmobile.helpers.interfaces.SystemPanelResultListener;
import com.oblelia.tutturmobile.service.ServiceApi;
import com.oblelia.tutturmobile.service.call.Bet;
import com.oblelia.tutturmobile.service.call.CheckSaveCampaignResponse;
import com.oblelia.tutturmobile.service.call.ClearActiveCouponResponse;
import com.oblelia.tutturmobile.service.call.CouponToggleBankFlagResponse;
import com.oblelia.tutturmobile.service.call.LoginResponse;
import com.oblelia.tutturmobile.service.call.NextBetsResponse;
import com.oblelia.tutturmobile.service.call.Odd;
import com.oblelia.tutturmobile.service.call.RemoveBetResponse;
import com.oblelia.tutturmobile.service.call.SaveActiveCouponResponse;
import com.oblelia.tutturmobile.service.call.SocialEvent;
import com.oblelia.tutturmobile.service.call.SubmitCouponResponse;
import com.oblelia.tutturmobile.service.call.VerifyCouponResponse;
import com.oblelia.tutturmobile.view.base.BaseFragmentActivity;
import com.oblelia.tutturmobile.view.component.CustomButton;
import com.oblelia.tutturmobile.view.component.CustomEditText;
import com.oblelia.tutturmobile.view.component.CustomIdentityPopUpDialog;
import com.oblelia.tutturmobile.view.component.CustomIdentityPopUpDialog.closeButtonInitilizer;
import com.oblelia.tutturmobile.view.component.CustomIdentityPopUpDialog.saveButtonInitilizer;
import com.oblelia.tutturmobile.view.component.CustomNavigationBar;
import com.oblelia.tutturmobile.view.component.CustomNavigationBar.LeftNavigationItemClickListener;
import com.oblelia.tutturmobile.view.component.CustomNavigationBar.RightNavigationItemClickListener;
import com.oblelia.tutturmobile.view.component.CustomPopUpDialog;
import com.oblelia.tutturmobile.view.component.CustomPopUpDialog.PopUpButton1ClickListener;
import com.oblelia.tutturmobile.view.component.CustomPopUpDialog.PopUpButton2ClickListener;
import com.oblelia.tutturmobile.view.component.CustomPopUpDialog.PopUpButton3ClickListener;
import com.oblelia.tutturmobile.view.component.CustomPopUpDialog.popUpTermsClickListener;
import com.oblelia.tutturmobile.view.component.CustomTextView;
import com.oblelia.tutturmobile.view.component.SystemPanel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;
import java.util.regex.Pattern;

public class CouponView extends BaseFragmentActivity {

	/**
	 * State codes held in WebServiceState while a task runs. Click handlers compare only against
	 * WEB_SERVICE_IDLE, and onDestroy looks for NEXTBET_TASK_ACTIVE. CampaignTask also uses
	 * CHECK_CAMPAIGN and SAVE_CAMPAIGN to choose which server call it makes.
	 */
	private static int WEB_SERVICE_IDLE = 40000;
	private static int NEXTBET_TASK_ACTIVE = 40001;
	private static int CLEAN_COUPON_TASK_ACTIVE = 40002;
	private static int VERIFY_COUPON_TASK_ACTIVE = 40003;
	private static int SUBMIT_COUPON_TASK_ACTIVE = 40004;
	private static int SET_MULTIPLIER_TASK_ACTIVE = 40005;
	private static int REMOVE_ODD_TASK_ACTIVE = 40006;
	private static int TOGGLE_BANK_FLAG = 40006;
	private static int CHECK_CAMPAIGN = 40007;
	private static int SAVE_CAMPAIGN = 40008;
	private static int SAVE_ACTIVE_COUPON = 40009;

	/**
	 * Static, so the flag outlives this activity instance. SubmitCouponTask sets it from the
	 * submit response, and showIdentityModal reads it to decide whether the identity dialog comes
	 * before the status reload.
	 */
	private static Boolean isIdentityChangeAsked = false;

	// Web servis tipi
	private int WebServiceState = WEB_SERVICE_IDLE;

	private CustomNavigationBar navigationBar;

	private LinearLayout betsPanel;

	private LinearLayout couponDataPanel;

	private CustomTextView columnText;

	private CustomTextView allBetText;

	private CustomTextView systemText;

	private CustomTextView amountText;

	private CustomTextView realAmountText;

	private CustomTextView matchCountText;

	private RelativeLayout bottomLeftButton;

	private RelativeLayout bottomRightButton;

	private RelativeLayout bottomCenterButton;

	private CustomEditText misliEdit;

	private CustomTextView misli1;

	private CustomTextView misli5;

	private CustomTextView misli10;

	private CustomTextView misli100;

	private CustomTextView misli1000;

	private LinearLayout couponNoEventPanel;

	private LayoutInflater inflater;

	/**
	 * Kept in a field so onDestroy can cancel a next-bets request that is still running.
	 */
	private NextBetTask nextBetTask;

	/**
	 * Local snapshot of the shared coupon list's values, built by createCouponList and rebuilt
	 * after removals. It stays null when the shared list was empty at start, which is why the
	 * system button and onResume check it for null.
	 */
	private ArrayList<CouponItem> couponItems;

	private CustomButton bulletinButton;

	/**
	 * Error banner shown while a typed multiplier is being capped at 1000.
	 */
	private RelativeLayout misliCustomError;

	/**
	 * Counts and mbc bounds filled by calculateMatchCounts and read by calculateSystemMinMax and
	 * couponCanBePlay. The min fields are reset to 4 in each pass, so any smaller mbc lowers them.
	 */
	private int bankoMatchCount = 0;

	private int minBankoMbc = 0;

	private int noBankoMatchCount = 0;

	private int matchCount = 0;

	private int maxMbc = 0;

	private int minMbc = 0;
	
	
	/**
	 * System range derived by calculateSystemMinMax. It is handed to CouponHelper in
	 * reCalculateValues and to the system panel.
	 */
	int minSystem = 0;
	
	int maxSystem = 0;

	/**
	 * Total ratio of the coupon, rounded to two decimals in reCalculateValues. handleErrorMessage
	 * compares the server's rounded total against it to detect a changed ratio.
	 */
	double couponRatio = 0;

	/**
	 * Amount from CouponHelper.calculateAmount, refreshed by reCalculateValues. The play button
	 * refuses more than 1000, and CampaignTask uses 5 as its campaign threshold.
	 */
	private double couponAmount = 0;

	/**
	 * Set once a verify answer reports a changed ratio. From then on getFeedCouponId returns null
	 * for this screen instance.
	 */
	boolean isRatioChanged = false;

	String identifier = "";

	/**
	 * Read from the launching intent. When true, the coupon is verified as soon as the screen
	 * opens, ex ratios are not copied on a ratio change, and the success analytics event carries
	 * analyticsLabel.
	 */
	private Boolean playNow = false;
	private String analyticsLabel = "";

	/**
	 * Created while the activity is constructed on the main thread, so delayed runnables such as
	 * hiding the multiplier error run on the UI thread.
	 */
	Handler handler = new Handler();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.coupon_view);

		this.inflater = this.getLayoutInflater();

		// The bet-code dictionary is loaded before initializeScreen because building the rows
		// looks up labels in betCodeMap.
		loadBetCodeToDictionary();
		initializeScreen();
		initializeTabBar();
		// The extra is read through toString and Boolean.valueOf, so only a value whose text is
		// true, in any letter case, turns playNow on.
		if (this.getIntent().getSerializableExtra("playNow") != null)
			playNow = Boolean.valueOf(this.getIntent()
					.getSerializableExtra("playNow").toString());

		// Presence is tested with getStringExtra, but the value is read through
		// getSerializableExtra and toString.
		if (this.getIntent().getStringExtra("analyticsLabel") != null)
			analyticsLabel = this.getIntent().getSerializableExtra(
					"analyticsLabel").toString();
		// With playNow the verification starts straight away. It skips the play button's
		// authentication check, its 1000 amount limit and its idle check.
		if (playNow)
			new VerifyCouponTask().execute();
	}

	/**
	 * Returns the coupon id from the intent extras. With no such extra, it returns the stored feed
	 * coupon id when the feed coupon's item count equals the local item count and a feed id
	 * exists. In every other case it returns null.
	 */
	private String getCoupon() {
		String couponId = null;
		Bundle extras = getIntent().getExtras();
		if (extras == null) {
			couponId = null;
		} else {
			couponId = extras.getString("couponId");
		}

		// The non-short-circuit & evaluates all three operands. feedCouponCount and couponItems
		// must therefore be non-null even when the extras already supplied an id.
		boolean isFeedCoupon = (couponId == null)
				& (ObleliaApplication.getInstance().feedCouponCount
						.intValue() == this.couponItems.size())
				& (ObleliaApplication.getInstance().feedCouponId != null);

		if (isFeedCoupon)
			couponId = ObleliaApplication.getInstance().feedCouponId;
		return couponId;
	}

	private void initializeScreen() {
		this.navigationBar = (CustomNavigationBar) findViewById(R.id.navigationBar);

		this.betsPanel = (LinearLayout) findViewById(R.id.betsPanel);

		this.columnText = (CustomTextView) findViewById(R.id.columnText);
		this.allBetText = (CustomTextView) findViewById(R.id.allBetText);
		this.systemText = (CustomTextView) findViewById(R.id.systemText);
		this.amountText = (CustomTextView) findViewById(R.id.amountText);
		this.realAmountText = (CustomTextView) findViewById(R.id.realAmountText);
		this.matchCountText = (CustomTextView) findViewById(R.id.matchCountText);

		this.bottomLeftButton = (RelativeLayout) findViewById(R.id.bottomLeftButton);
		this.bottomRightButton = (RelativeLayout) findViewById(R.id.bottomRightButton);
		this.bottomCenterButton = (RelativeLayout) findViewById(R.id.bottomCenterButton);
		this.misliEdit = (CustomEditText) findViewById(R.id.misliEdit);
		this.misli1 = (CustomTextView) findViewById(R.id.misli1);
		this.misli5 = (CustomTextView) findViewById(R.id.misli5);
		this.misli10 = (CustomTextView) findViewById(R.id.misli10);
		this.misli100 = (CustomTextView) findViewById(R.id.misli100);
		this.misli1000 = (CustomTextView) findViewById(R.id.misli1000);

		this.couponNoEventPanel = (LinearLayout) findViewById(R.id.couponNoEventPanel);
		this.couponDataPanel = (LinearLayout) findViewById(R.id.couponDataPanel);
		this.bulletinButton = (CustomButton) findViewById(R.id.bulletinButton);
		this.misliCustomError = (RelativeLayout) findViewById(R.id.misliCustomError);

		this.bulletinButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				// MainView picks this message up once the coupon screen is closed
				Message msg = Message.obtain();
				msg.what = 500000;

				Bundle data = new Bundle(1);
				data.putInt("500001", 30001);

				msg.setData(data);
				// The message is stored in a static field on MainView rather than sent through a
				// Handler, and then this screen finishes. The fixed codes are passed as they
				// stand.
				MainView.mainViewHandlerMessage = msg;

				finish();
				overridePendingTransition(0, R.anim.slide_out_bottom);
			}
		});

		// One listener instance serves all five chips and tells them apart by view id.
		MisliOnClickListener misliOnClickListener = new MisliOnClickListener();
		this.misli1.setOnClickListener(misliOnClickListener);
		this.misli5.setOnClickListener(misliOnClickListener);
		this.misli10.setOnClickListener(misliOnClickListener);
		this.misli100.setOnClickListener(misliOnClickListener);
		this.misli1000.setOnClickListener(misliOnClickListener);

		// The watcher is attached before the initial setText at the end of this method, so that
		// setText already runs it.
		MisliTextWatcher misliTextWatcher = new MisliTextWatcher();
		this.misliEdit.addTextChangedListener(misliTextWatcher);

		this.bottomCenterButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// The outer call also recolours the button. Inside, the flow rejects
				// unauthenticated users and amounts over 1000 before it starts a verification.
				if (couponCanBePlay()) {

					ObleliaApplication.getInstance().getAnalyticsTool()
							.sendEvent(CouponView.this, "Coupon", "Play",
									null, realAmountText.getText().toString());

					if (!ObleliaApplication.getInstance().getUserState()
							.isAuthenticated()) {
						final CustomPopUpDialog customPopUpDialog = new CustomPopUpDialog(
								CouponView.this, CustomPopUpDialog.PopUpType.ErrorMessage);

						customPopUpDialog
								.initButton2ClickListener(new PopUpButton2ClickListener() {

									public void onClick() {
										customPopUpDialog.dismiss();
									}
								});

						customPopUpDialog.setDescription(getString(R.string.play_coupon_error_authentication));
					}

					else if (couponAmount != 0 && couponAmount > 1000) {
						// Amounts above 1000 are refused here before any request is made, and only
						// an error dialog is built.
						final CustomPopUpDialog customPopUpDialog = new CustomPopUpDialog(
								CouponView.this, CustomPopUpDialog.PopUpType.ErrorMessage);

						customPopUpDialog
								.initButton2ClickListener(new PopUpButton2ClickListener() {

									public void onClick() {
										customPopUpDialog.dismiss();
									}
								});

						customPopUpDialog.setDescription(getString(R.string.play_coupon_error_coupon_amount));
					} else if ((couponCanBePlay())
							&& (WebServiceState == WEB_SERVICE_IDLE)) {
						// Starts only when no other request is running. Because execute runs
						// onPreExecute at once, a second tap while verifying finds the state busy
						// and does nothing.
						new VerifyCouponTask().execute();
					}
				}
			}
		});

		this.bottomRightButton.setOnClickListener(new OnClickListener() {

			public void onClick(View arg0) {
				// couponItems is null when the screen opened with an empty coupon, so the panel is
				// not offered then.
				if (couponItems != null) {
					// Only the counts are refreshed here. The minSystem and maxSystem handed to
					// the panel are those left by the last reCalculateValues.
					calculateMatchCounts();
					SystemPanel systemPanel = SystemPanel.showPanel(
							CouponView.this, minSystem, maxSystem, misliEdit
									.getText().toString(), couponItems);
					systemPanel.setListener(new SystemPanelResultListener() {

						@Override
						public void onResult(Map<Integer, Integer> data) {
							// The returned map is not read here; a full recalculation follows
							// instead.
							reCalculateValues();
						}

					});
				}
			}
		});

		this.bottomLeftButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// The feed coupon id is dropped as soon as the clear button is tapped, whether or
				// not the clear is then confirmed.
				ObleliaApplication.getInstance().feedCouponId = null;
				// The dialog is built on whatever activity is currently marked visible, not
				// necessarily on this one.
				final CustomPopUpDialog customPopUpDialog = new CustomPopUpDialog(
						BaseFragmentActivity.currentVisibleActivity,
						CustomPopUpDialog.PopUpType.CouponRemove);

				customPopUpDialog
						.initButton2ClickListener(new PopUpButton2ClickListener() {

							public void onClick() {

								ObleliaApplication
										.getInstance()
										.getAnalyticsTool()
										.sendEvent(CouponView.this,
												"Interaction", "ClearCoupon",
												null, null);

								// The local coupon is emptied only when the server confirms the
								// clear, inside ClearActiveCouponTask.
								new ClearActiveCouponTask().execute();
							}
						});

				customPopUpDialog
						.initButton1ClickListener(new PopUpButton1ClickListener() {

							public void onClick() {
								customPopUpDialog.dismiss();
							}
						});
			}
		});

		// With an empty shared list the data panel is hidden, no rows are built, and couponItems
		// stays null.
		if (ObleliaApplication.getInstance().getCouponList().size() == 0) {
			this.couponNoEventPanel.setVisibility(View.VISIBLE);
			this.couponDataPanel.setVisibility(View.GONE);
		} else {
			createCouponList();
			reCalculateValues();
			// The stored multiplier is written into the field. Because the watcher is attached,
			// this also runs it, which stores the multiplier again and sends a multiplier
			// analytics event.
			this.misliEdit.setText(ObleliaApplication.getInstance()
					.getMyCouponObject().getMultiplier() + "");
		}
	}

	private void initializeTabBar() {
		this.navigationBar
				.setNavigationBarLeftImage(R.drawable.navigation_bar_close_button);
		this.navigationBar
				.setLeftNavigationItemClickListener(new LeftNavigationItemClickListener() {

					@Override
					public void onLeftItemClick() {
						finish();
						overridePendingTransition(0, R.anim.slide_out_bottom);
					}
				});

		this.navigationBar
				.setNavigationBarRightImage(R.drawable.button_save);
		this.navigationBar
				.setRightNavigationItemClickListener(new RightNavigationItemClickListener() {

					@Override
					public void onRightItemClick() {
						// The popup is only handed to the task so that the task can dismiss it
						// when the save answer arrives.
						CouponSubmitPopup couponSubmitPopup = new CouponSubmitPopup(
								CouponView.this);
						new SaveActiveCouponTask(couponSubmitPopup).execute();
					}
				});

		this.navigationBar.switchToDefaultNavigationBar(this
				.getString(R.string.title_coupon));
	}

	/**
	 * Copies the shared list's values into couponItems and appends rows in that order. Each item
	 * gets one normal row when it has selected odds, then one row per special odd key, so an item
	 * can own several rows. Rows are only appended, so betsPanel must be empty beforehand, as
	 * refreshCouponItems ensures.
	 */
	private void createCouponList() {
		this.couponItems = new ArrayList<CouponItem>(ObleliaApplication
				.getInstance().getCouponList().size());
		this.couponItems.addAll(ObleliaApplication.getInstance().getCouponList()
				.values());

		for (final CouponItem couponItem : this.couponItems) {

			if (couponItem.getSelectedOdds().size() > 0) {
				addMatchRow(couponItem, 0);
			}

			for (final Entry<String, CouponSpecialItem> entry : couponItem
					.getSpecialSelectedOdds().entrySet()) {
				addSpecialMatchRow(couponItem, (String) entry.getKey());
			}
		}
	}

	/**
	 * Inflates a row for the special odd stored under key in the item's special map. Every
	 * listener here looks the entry up by key when tapped, so the key must still be present in
	 * that map at tap time.
	 */
	private void addSpecialMatchRow(final CouponItem couponItem,
			final String key) {
		final View itemView = this.inflater.inflate(R.layout.coupon_list_item,
				null, false);

		CustomTextView matchCodeText = (CustomTextView) itemView
				.findViewById(R.id.matchCodeText);
		CustomTextView teamText = (CustomTextView) itemView
				.findViewById(R.id.teamText);
		CustomTextView betTypeText1 = (CustomTextView) itemView
				.findViewById(R.id.betTypeText1);
		CustomTextView betRateText1 = (CustomTextView) itemView
				.findViewById(R.id.betRateText1);

		CustomTextView minMatchCountText = (CustomTextView) itemView
				.findViewById(R.id.minMatchCountText);

		LinearLayout minMatchCountPanel = (LinearLayout) itemView
				.findViewById(R.id.minMatchCountPanel);

		CustomTextView specialBetText = (CustomTextView) itemView
				.findViewById(R.id.specialBetText);
		LinearLayout bankoIcan = (LinearLayout) itemView
				.findViewById(R.id.bankoIcon);
		LinearLayout similarIcon = (LinearLayout) itemView
				.findViewById(R.id.similarIcon);

		final LinearLayout couponLeftItemButton = (LinearLayout) itemView
				.findViewById(R.id.couponLeftItemButton);

		final LinearLayout couponLeftItem = (LinearLayout) itemView
				.findViewById(R.id.couponLeftItem);
		final ImageView bankoImage = (ImageView) itemView
				.findViewById(R.id.bankoImage);

		final LinearLayout betTypePanel1 = (LinearLayout) itemView
				.findViewById(R.id.betTypePanel1);
		final LinearLayout betTypePanel2 = (LinearLayout) itemView
				.findViewById(R.id.betTypePanel2);
		// Special rows show a single odd, so the second odd panel is hidden.
		betTypePanel2.setVisibility(View.GONE);


		// Swiping right to left fades the row content out and slides the remove button in from 90
		// pixels to the right; swiping left to right reverses this. In special rows, each
		// direction runs only when the button's visibility shows that the opposite state is
		// current.
		final GestureListener gestureListener = new GestureListener() {
			public void onRightToLeftSwipe() {
				if (couponLeftItemButton.getVisibility() != View.VISIBLE) {
					ObjectAnimator anim = ObjectAnimator.ofFloat(
							couponLeftItem, "alpha", 1, 0);
					anim.setDuration(300);
					anim.addListener(new AnimatorListener() {

						@Override
						public void onAnimationStart(Animator arg0) {
							couponLeftItem.setVisibility(View.VISIBLE);
						}

						@Override
						public void onAnimationRepeat(Animator arg0) {

						}

						@Override
						public void onAnimationEnd(Animator arg0) {
							// Alpha is forced to 0 on both end and cancel, so an interrupted fade
							// still leaves the content hidden and transparent.
							couponLeftItem.setVisibility(View.INVISIBLE);
							ViewHelper.setAlpha(couponLeftItem, 0);
						}

						@Override
						public void onAnimationCancel(Animator arg0) {
							couponLeftItem.setVisibility(View.INVISIBLE);
							ViewHelper.setAlpha(couponLeftItem, 0);
						}
					});
					anim.start();

					AnimatorSet set = new AnimatorSet();
					set.playTogether(
							ObjectAnimator.ofFloat(couponLeftItemButton,
									"translationX", 90, 0),
							ObjectAnimator.ofFloat(couponLeftItemButton,
									"alpha", 0, 1));
					set.addListener(new AnimatorListener() {

						@Override
						public void onAnimationStart(Animator arg0) {
							couponLeftItemButton.setVisibility(View.VISIBLE);
						}

						@Override
						public void onAnimationRepeat(Animator arg0) {
						}

						@Override
						public void onAnimationEnd(Animator arg0) {
						}

						@Override
						public void onAnimationCancel(Animator arg0) {
						}
					});
					set.setDuration(300).start();
				}

			}

			public void onLeftToRightSwipe() {
				if (couponLeftItemButton.getVisibility() == View.VISIBLE) {
					ObjectAnimator anim = ObjectAnimator.ofFloat(
							couponLeftItem, "alpha", 0, 1);
					anim.setDuration(300);
					anim.addListener(new AnimatorListener() {

						@Override
						public void onAnimationStart(Animator arg0) {
							couponLeftItem.setVisibility(View.VISIBLE);
						}

						@Override
						public void onAnimationRepeat(Animator arg0) {
						}

						@Override
						public void onAnimationEnd(Animator arg0) {
							ViewHelper.setAlpha(couponLeftItemButton, 1);
						}

						@Override
						public void onAnimationCancel(Animator arg0) {
							ViewHelper.setAlpha(couponLeftItemButton, 1);
						}
					});
					anim.start();

					AnimatorSet set = new AnimatorSet();
					set.playTogether(
							ObjectAnimator.ofFloat(couponLeftItemButton,
									"translationX", 0, 90),
							ObjectAnimator.ofFloat(couponLeftItemButton,
									"alpha", 1, 0));
					set.addListener(new AnimatorListener() {

						@Override
						public void onAnimationStart(Animator arg0) {
							couponLeftItemButton.setVisibility(View.VISIBLE);
						}

						@Override
						public void onAnimationRepeat(Animator arg0) {
						}

						@Override
						public void onAnimationEnd(Animator arg0) {
							// The button ends invisible, so the next right-to-left swipe passes
							// its visibility check again.
							couponLeftItemButton.setVisibility(View.INVISIBLE);
						}

						@Override
						public void onAnimationCancel(Animator arg0) {
							couponLeftItemButton.setVisibility(View.INVISIBLE);
						}
					});
					set.setDuration(300).start();
				}
			}

			@Override
			public void onClick() {
				Log.d("asd", "asd");
			}
		};

		// Special rows take touches on the left item view, while normal rows attach the same kind
		// of listener to betContainer.
		couponLeftItem.setOnTouchListener(gestureListener);

		// The similar-bets button exists only for football items; other types hide it.
		if (couponItem.getType().equals("football")) {
			similarIcon.setVisibility(View.VISIBLE);
			similarIcon.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View arg0) {
					if (WebServiceState == WEB_SERVICE_IDLE) {
						// The request uses the special odd's code as the sign code and the event
						// code as text.
						nextBetTask = new NextBetTask(couponItem
								.getSpecialSelectedOdds().get(key).getOddCode(),
								couponItem.getCode() + "");
						nextBetTask.execute();
					}
				}
			});
		} else {
			similarIcon.setVisibility(View.GONE);
		}

		bankoIcan.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {

				if (WebServiceState == WEB_SERVICE_IDLE) {
					// The toggle is sent with the special odd's code. applyBanko later uses that
					// code to update this special entry instead of the item-level flag.
					toggleBankFlag flag = new toggleBankFlag(
							couponItem.getCode(), couponItem
									.getSpecialSelectedOdds().get(key)
									.getOddCode(), couponItem, itemView);
					flag.execute();
				}
			}
		});

		// The icon background and image mirror the stored banko flag of this special odd when the
		// row is built. toggleBankFlag updates them later from the server answer.
		if (couponItem.getSpecialSelectedOdds().get(key).isBanko()) {
			bankoIcan.setBackgroundColor(getResources().getColor(
					R.color.banko_bg));
			couponItem.getSpecialSelectedOdds().get(key).setBanko(true);
			bankoImage.setImageResource(R.drawable.coupon_banko_white_icon);

		} else {
			bankoIcan.setBackgroundColor(Color.TRANSPARENT);
			couponItem.getSpecialSelectedOdds().get(key).setBanko(false);
			bankoImage.setImageResource(R.drawable.coupon_banko_icon);

		}

		couponLeftItemButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (WebServiceState == WEB_SERVICE_IDLE) {
					// isSpecial true, with key as the game number, makes the task remove only this
					// special entry. The event is removed only if nothing else is left in it.
					new RemoveMatchTask(true, couponItem.getCode(), couponItem
							.getSpecialSelectedOdds().get(key).getOddCode(),
							couponItem.getSpecialSelectedOdds().get(key)
									.getOddOutcome(), key, itemView).execute();
				}
			}
		});

		specialBetText.setText(couponItem.getSpecialSelectedOdds().get(key)
				.getGameName());
		matchCodeText.setText("" + couponItem.getCode());
		teamText.setText(couponItem.getSpecialEventName());

		String oddValue = couponItem.getSpecialSelectedOdds().get(key)
				.getOddOutcome();

		betTypeText1.setText(couponItem.getSpecialSelectedOdds().get(key)
				.getOddDescription());
		// The outcome text may end with an arrow appended by updateCouponItems after a verify.
		// CouponHelper fills the rate view and panel from it.
		new CouponHelper().adjustOddChangeState(oddValue, betTypePanel1,
				betRateText1);

		int mbc = couponItem.getSpecialSelectedOdds().get(key).getMbc();
		minMatchCountText.setText("" + mbc);

		// Only mbc values 1 to 4 get a badge background; any other value keeps the layout's
		// default.
		switch (mbc) {
		case 1:
			minMatchCountPanel
					.setBackgroundResource(R.drawable.bulletin_favorite_mbs_1);
			break;

		case 2:
			minMatchCountPanel
					.setBackgroundResource(R.drawable.bulletin_favorite_mbs_2);
			break;

		case 3:
			minMatchCountPanel
					.setBackgroundResource(R.drawable.bulletin_favorite_mbs_3);
			break;

		case 4:
			minMatchCountPanel
					.setBackgroundResource(R.drawable.bulletin_favorite_mbs_4);
			break;
		}

		betsPanel.addView(itemView);

	}

	/**
	 * Inflates the row for an item's normal selected odds. Up to two odds are shown, in the map's
	 * iteration order. The remove, similar and banko buttons all act on the first odd in that
	 * order.
	 */
	private void addMatchRow(final CouponItem couponItem, int position) {
		final View itemView = this.inflater.inflate(R.layout.coupon_list_item,
				null, false);

		final LinearLayout betContainer = (LinearLayout) itemView
				.findViewById(R.id.betContainer);
		CustomTextView matchCodeText = (CustomTextView) itemView
				.findViewById(R.id.matchCodeText);
		CustomTextView teamText = (CustomTextView) itemView
				.findViewById(R.id.teamText);
		CustomTextView betTypeText1 = (CustomTextView) itemView
				.findViewById(R.id.betTypeText1);
		CustomTextView betRateText1 = (CustomTextView) itemView
				.findViewById(R.id.betRateText1);

		CustomTextView betTypeText2 = (CustomTextView) itemView
				.findViewById(R.id.betTypeText2);
		CustomTextView betRateText2 = (CustomTextView) itemView
				.findViewById(R.id.betRateText2);
		LinearLayout betTypePanel2 = (LinearLayout) itemView
				.findViewById(R.id.betTypePanel2);
		CustomTextView minMatchCountText = (CustomTextView) itemView
				.findViewById(R.id.minMatchCountText);

		LinearLayout minMatchCountPanel = (LinearLayout) itemView
				.findViewById(R.id.minMatchCountPanel);
		CustomTextView specialBetText = (CustomTextView) itemView
				.findViewById(R.id.specialBetText);
		LinearLayout bankoIcon = (LinearLayout) itemView
				.findViewById(R.id.bankoIcon);

		LinearLayout similarIcon = (LinearLayout) itemView
				.findViewById(R.id.similarIcon);

		final LinearLayout couponLeftItemButton = (LinearLayout) itemView
				.findViewById(R.id.couponLeftItemButton);
		final LinearLayout couponLeftItem = (LinearLayout) itemView
				.findViewById(R.id.couponLeftItem);
		final ImageView bankoImage = (ImageView) itemView
				.findViewById(R.id.bankoImage);
		CustomTextView sfHandicap = (CustomTextView) itemView
				.findViewById(R.id.sfHandicap);

		LinearLayout betTypePanel1 = (LinearLayout) itemView
				.findViewById(R.id.betTypePanel1);

		// Uses the same swipe pair as special rows, except that the left-to-right swipe runs only
		// while the row content itself is not visible.
		final GestureListener gestureListener = new GestureListener() {
			public void onRightToLeftSwipe() {
				if (couponLeftItemButton.getVisibility() != View.VISIBLE) {
					ObjectAnimator anim = ObjectAnimator.ofFloat(
							couponLeftItem, "alpha", 1, 0);
					anim.setDuration(300);
					anim.addListener(new AnimatorListener() {

						@Override
						public void onAnimationStart(Animator arg0) {
							couponLeftItem.setVisibility(View.VISIBLE);
						}

						@Override
						public void onAnimationRepeat(Animator arg0) {
						}

						@Override
						public void onAnimationEnd(Animator arg0) {
							couponLeftItem.setVisibility(View.INVISIBLE);
							ViewHelper.setAlpha(couponLeftItem, 0);
						}

						@Override
						public void onAnimationCancel(Animator arg0) {
							couponLeftItem.setVisibility(View.INVISIBLE);
							ViewHelper.setAlpha(couponLeftItem, 0);
						}
					});
					anim.start();

					AnimatorSet set = new AnimatorSet();
					set.playTogether(
							ObjectAnimator.ofFloat(couponLeftItemButton,
									"translationX", 90, 0),
							ObjectAnimator.ofFloat(couponLeftItemButton,
									"alpha", 0, 1));
					set.addListener(new AnimatorListener() {

						@Override
						public void onAnimationStart(Animator arg0) {
							couponLeftItemButton.setVisibility(View.VISIBLE);
						}

						@Override
						public void onAnimationRepeat(Animator arg0) {
						}

						@Override
						public void onAnimationEnd(Animator arg0) {
						}

						@Override
						public void onAnimationCancel(Animator arg0) {
						}
					});
					set.setDuration(300).start();
				}

			}

			public void onLeftToRightSwipe() {
				if (couponLeftItem.getVisibility() != View.VISIBLE) {
					ObjectAnimator anim = ObjectAnimator.ofFloat(
							couponLeftItem, "alpha", 0, 1);
					anim.setDuration(300);
					anim.addListener(new AnimatorListener() {

						@Override
						public void onAnimationStart(Animator arg0) {
							couponLeftItem.setVisibility(View.VISIBLE);
						}

						@Override
						public void onAnimationRepeat(Animator arg0) {
						}

						@Override
						public void onAnimationEnd(Animator arg0) {
							ViewHelper.setAlpha(couponLeftItemButton, 1);
						}

						@Override
						public void onAnimationCancel(Animator arg0) {
							ViewHelper.setAlpha(couponLeftItemButton, 1);
						}
					});
					anim.start();

					AnimatorSet set = new AnimatorSet();
					set.playTogether(
							ObjectAnimator.ofFloat(couponLeftItemButton,
									"translationX", 0, 90),
							ObjectAnimator.ofFloat(couponLeftItemButton,
									"alpha", 1, 0));
					set.addListener(new AnimatorListener() {

						@Override
						public void onAnimationStart(Animator arg0) {
							couponLeftItemButton.setVisibility(View.VISIBLE);
						}

						@Override
						public void onAnimationRepeat(Animator arg0) {
						}

						@Override
						public void onAnimationEnd(Animator arg0) {
							couponLeftItemButton.setVisibility(View.INVISIBLE);
						}

						@Override
						public void onAnimationCancel(Animator arg0) {
							couponLeftItemButton.setVisibility(View.INVISIBLE);
						}
					});
					set.setDuration(300).start();
				}

			}

			@Override
			public void onClick() {
				Log.d("asd", "asd");
			}
		};
		betContainer.setOnTouchListener(gestureListener);
		if (couponItem.getType().equals("football")) {
			similarIcon.setVisibility(View.VISIBLE);
			similarIcon.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View arg0) {
					if (WebServiceState == WEB_SERVICE_IDLE) {
						// The first selected odd in iteration order supplies the sign code. An
						// item with no selected odds does nothing on tap.
						Map<String, String> selectedOdds = couponItem
								.getSelectedOdds();
						Iterator<Map.Entry<String, String>> iterator = selectedOdds
								.entrySet().iterator();
						if (iterator.hasNext()) {
							Map.Entry<String, String> entry = iterator.next();
							nextBetTask = new NextBetTask(entry.getKey(),
									couponItem.getCode() + "");
							nextBetTask.execute();
						}
					}
				}
			});
		} else {
			similarIcon.setVisibility(View.GONE);
		}

		bankoIcon.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {

				if (WebServiceState == WEB_SERVICE_IDLE) {
					Map<String, String> selectedOdds = couponItem
							.getSelectedOdds();
					Iterator<Map.Entry<String, String>> iterator = selectedOdds
							.entrySet().iterator();
					if (iterator.hasNext()) {
						Map.Entry<String, String> entry = iterator.next();
						toggleBankFlag flag = new toggleBankFlag(
								couponItem.getCode(), entry.getKey(),
								couponItem, itemView);
						flag.execute();
					}

				}
			}
		});

		if (couponItem.isBanko()) {
			bankoIcon.setBackgroundColor(getResources().getColor(
					R.color.banko_bg));
			couponItem.setBanko(true);
			bankoImage.setImageResource(R.drawable.coupon_banko_white_icon);

		} else {
			bankoIcon.setBackgroundColor(Color.TRANSPARENT);
			couponItem.setBanko(false);
			bankoImage.setImageResource(R.drawable.coupon_banko_icon);

		}

		specialBetText.setVisibility(View.GONE);

		matchCodeText.setText("" + couponItem.getCode());
		teamText.setText(couponItem.getHomeTeamName() + " - "
				+ couponItem.getAwayTeamName());

		// This runs after the plain team text is set, so any handicap version replaces it.
		handleHandicapText(teamText, sfHandicap, couponItem);

		int htCount = 0;

		betTypePanel2.setVisibility(View.GONE);
		// htCount picks the slot. The first entry fills panel 1 and owns the remove action, the
		// second fills panel 2, and any later entries are not shown.
		for (final Entry<String, String> entry : couponItem.getSelectedOdds()
				.entrySet()) {
			String oddValue = entry.getValue();
			if (htCount == 0) {

				// For football, UNDER and OVER use fixed strings. Every other key, and every key
				// of other sports, is looked up in betCodeMap.
				if (couponItem.getType().equals("football")) {
					if (entry.getKey().equals("UNDER"))
						betTypeText1.setText(R.string.title_coupon_under);
					else if (entry.getKey().equals("OVER")) {
						betTypeText1.setText(R.string.title_coupon_upper);
					} else {
						betTypeText1.setText(betCodeMap.get(entry.getKey()));
					}
				} else {
					betTypeText1.setText(betCodeMap.get(entry.getKey()));
				}
				new CouponHelper().adjustOddChangeState(oddValue, betTypePanel1,
						betRateText1);
				couponLeftItemButton.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						if (WebServiceState == WEB_SERVICE_IDLE) {
							// isSpecial false removes the whole event from the coupon, including
							// any special odds it holds.
							new RemoveMatchTask(false, couponItem.getCode(),
									entry.getKey(), entry.getValue(), null,
									itemView).execute();
						}
					}
				});
				String key = entry.getKey();
			} else if (htCount == 1) {
				betTypePanel2.setVisibility(View.VISIBLE);
				betTypeText2.setText(betCodeMap.get(entry.getKey()));
				new CouponHelper().adjustOddChangeState(oddValue, betTypePanel2,
						betRateText2);

			}
			htCount++;
		}

		int mbc = couponItem.getMbc();
		minMatchCountText.setText("" + mbc);

		switch (mbc) {
		case 1:
			minMatchCountPanel
					.setBackgroundResource(R.drawable.bulletin_favorite_mbs_1);
			break;

		case 2:
			minMatchCountPanel
					.setBackgroundResource(R.drawable.bulletin_favorite_mbs_2);
			break;

		case 3:
			minMatchCountPanel
					.setBackgroundResource(R.drawable.bulletin_favorite_mbs_3);
			break;

		case 4:
			minMatchCountPanel
					.setBackgroundResource(R.drawable.bulletin_favorite_mbs_4);
			break;
		}

		betsPanel.addView(itemView);
	}

	/**
	 * Walks every selected odd and rewrites the team text and the extra line below it from the
	 * item's handicap or limit. Each entry overwrites what earlier entries set, so with two odds
	 * the one iterated last decides the final text.
	 */
	private void handleHandicapText(final CustomTextView teamTextView,
			final CustomTextView sfHandicapTextView, final CouponItem couponItem) {

		for (final Entry<String, String> entry : couponItem.getSelectedOdds()
				.entrySet()) {

			// Keys containing SF show both halves on the extra line. The characters at index 3 and
			// 4 pick the sign for each half: 2 gives the away sign and anything else the home
			// sign. The key must be at least five characters long.
			if (entry.getKey().contains("SF")) {

				if (couponItem.getHandicapHalf1() != null
						&& couponItem.getHandicapHalf2() != null) {
					// Example: with half handicaps 1.0 and -0.5 and those characters being 1 and
					// 2, the text is IY: +1h/MS: +0.5h.
					String result1 = entry.getKey().charAt(3) + "";
					String result2 = entry.getKey().charAt(4) + "";

					String handicapText = "IY: "
							+ getHandicapWithSign(
									couponItem.getHandicapHalf1(),
									!result1.equals("2"))
							+ "/MS: "
							+ getHandicapWithSign(
									couponItem.getHandicapHalf2(),
									!result2.equals("2"));
					sfHandicapTextView.setText(handicapText);

					if (couponItem.getHandicapChangedArrow() != null) {
						SpannableString spannable = new CouponHelper()
								.adjustArrow(
										couponItem.getHandicapChangedArrow());

						sfHandicapTextView.setText(TextUtils.concat(
								handicapText + " ", spannable));
						// The text turns red only when the arrow contains the down-arrow string.
						// It is not reset to another colour in this method.
						if (couponItem
								.getHandicapChangedArrow()
								.contains(
										ObleliaApplication
												.getInstance()
												.getString(
														R.string.hand_change_down_arrow)))
							sfHandicapTextView.setTextColor(Color.RED);

					}

					sfHandicapTextView.setVisibility(View.VISIBLE);
				} else {
					sfHandicapTextView.setVisibility(View.GONE);
				}
			} else {
				sfHandicapTextView.setVisibility(View.GONE);

				// SR, S.1, S.X and S.2 keys use the first-half handicap and show nothing extra for
				// a null or zero value. The home side gets the handicap's sign and the away side
				// the opposite sign, both in the handicap colour.
				if (entry.getKey().contains("SR")
						|| entry.getKey().contains("S.1")
						|| entry.getKey().contains("S.X")
						|| entry.getKey().contains("S.2")) {

					if (couponItem.getHandicapHalf1() != null
							&& couponItem.getHandicapHalf1() != Double
									.parseDouble("0.0")) {
						Spannable wordtoSpan1 = new SpannableString(
								couponItem.getHomeTeamName() + " ");

						Spannable wordtoSpan2 = new SpannableString(
								"("
										+ getHandicapWithSign(
												couponItem.getHandicapHalf1(),
												true) + ")");
						wordtoSpan2.setSpan(
								new ForegroundColorSpan(
										getResources()
												.getColor(
														R.color.feed_handicap_color)),
								0, wordtoSpan2.length(),
								Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

						Spannable wordtoSpan3 = new SpannableString(" - ");
						Spannable wordtoSpan4 = new SpannableString(
								couponItem.getAwayTeamName() + " ");

						Spannable wordtoSpan5 = new SpannableString(
								"("
										+ getHandicapWithSign(
												couponItem.getHandicapHalf1(),
												false) + ")");
						wordtoSpan5.setSpan(
								new ForegroundColorSpan(
										getResources()
												.getColor(
														R.color.feed_handicap_color)),
								0, wordtoSpan5.length(),
								Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
						teamTextView.setText(TextUtils.concat(wordtoSpan1,
								wordtoSpan2, wordtoSpan3, wordtoSpan4,
								wordtoSpan5));

						if (couponItem.getHandicapChangedArrow() != null) {
							SpannableString spannable = new CouponHelper()
									.adjustArrow(couponItem
											.getHandicapChangedArrow());

							// With a positive home handicap the arrow follows the home part;
							// otherwise it is placed at the end.
							if (couponItem.getHandicapHalf1() > 0) {
								teamTextView.setText(TextUtils.concat(
										wordtoSpan1, wordtoSpan2, spannable,
										wordtoSpan3, wordtoSpan4, wordtoSpan5));

							} else {
								teamTextView.setText(TextUtils.concat(
										wordtoSpan1, wordtoSpan2, wordtoSpan3,
										wordtoSpan4, wordtoSpan5, spannable));

							}

						}

					}

				}

				else if (entry.getKey().contains("H.1")
						|| entry.getKey().contains("H.X")
						|| entry.getKey().contains("H.2")) {
					// H.1, H.X and H.2 keys use the separate H1 handicap, with no null or zero
					// check. A zero gives empty brackets, and the arrow always follows the home
					// part.
					Spannable wordtoSpan1 = new SpannableString(
							couponItem.getHomeTeamName() + " ");

					Spannable wordtoSpan2 = new SpannableString("("
							+ getHandicapWithSign(couponItem.getH1Handicap(),
									true) + ")");
					wordtoSpan2.setSpan(
							new ForegroundColorSpan(getResources().getColor(
									R.color.feed_handicap_color)), 0,
							wordtoSpan2.length(),
							Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

					Spannable wordtoSpan3 = new SpannableString(" - ");
					Spannable wordtoSpan4 = new SpannableString(
							couponItem.getAwayTeamName() + " ");

					Spannable wordtoSpan5 = new SpannableString("("
							+ getHandicapWithSign(couponItem.getH1Handicap(),
									false) + ")");
					wordtoSpan5.setSpan(
							new ForegroundColorSpan(getResources().getColor(
									R.color.feed_handicap_color)), 0,
							wordtoSpan5.length(),
							Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

					teamTextView.setText(TextUtils.concat(wordtoSpan1,
							wordtoSpan2, wordtoSpan3, wordtoSpan4, wordtoSpan5));

					if (couponItem.getHandicapChangedArrow() != null) {
						SpannableString spannable = new CouponHelper()
								.adjustArrow(couponItem
										.getHandicapChangedArrow());

						teamTextView.setText(TextUtils.concat(wordtoSpan1,
								wordtoSpan2, spannable, wordtoSpan3,
								wordtoSpan4, wordtoSpan5));

					}

				} else {

					// Any other key falls back to the second-half handicap when it is present. A
					// zero gives empty brackets here too, and the arrow goes at the end.
					if (couponItem.getHandicapHalf2() != null) {
						Spannable wordtoSpan1 = new SpannableString(
								couponItem.getHomeTeamName() + " ");

						Spannable wordtoSpan2 = new SpannableString(
								"("
										+ getHandicapWithSign(
												couponItem.getHandicapHalf2(),
												true) + ")");
						wordtoSpan2.setSpan(
								new ForegroundColorSpan(
										getResources()
												.getColor(
														R.color.feed_handicap_color)),
								0, wordtoSpan2.length(),
								Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

						Spannable wordtoSpan3 = new SpannableString(" - ");
						Spannable wordtoSpan4 = new SpannableString(
								couponItem.getAwayTeamName() + " ");

						Spannable wordtoSpan5 = new SpannableString(
								"("
										+ getHandicapWithSign(
												couponItem.getHandicapHalf2(),
												false) + ")");
						wordtoSpan5.setSpan(
								new ForegroundColorSpan(
										getResources()
												.getColor(
														R.color.feed_handicap_color)),
								0, wordtoSpan5.length(),
								Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

						teamTextView.setText(TextUtils.concat(wordtoSpan1,
								wordtoSpan2, wordtoSpan3, wordtoSpan4,
								wordtoSpan5));

						if (couponItem.getHandicapChangedArrow() != null) {
							SpannableString spannable = new CouponHelper()
									.adjustArrow(couponItem
											.getHandicapChangedArrow());
							teamTextView.setText(TextUtils.concat(wordtoSpan1,
									wordtoSpan2, wordtoSpan3, wordtoSpan4,
									wordtoSpan5, spannable));

						}
					}

				}
			}

			// For basketball, OVER and UNDER show the over/under limit on the extra line. This
			// overrides the hiding done above for the same entry.
			if (couponItem.getType().equals("basketball")) {

				if (entry.getKey().equals("OVER")
						|| entry.getKey().equals("UNDER")) {
					sfHandicapTextView.setVisibility(View.VISIBLE);
					sfHandicapTextView.setText("Limit: "
							+ couponItem.getOverUnderLimit());
					if (couponItem.getLimitChangedArrow() != null) {
						SpannableString spannable = new CouponHelper()
								.adjustArrow(couponItem.getLimitChangedArrow());
						sfHandicapTextView.setText(TextUtils.concat("Limit: "
								+ couponItem.getOverUnderLimit(), spannable));
						
						if (couponItem
								.getLimitChangedArrow()
								.contains(
										ObleliaApplication
												.getInstance()
												.getString(
														R.string.hand_change_down_arrow)))
							sfHandicapTextView.setTextColor(Color.RED);

					}
				}
			}
		}

	}

	// The away side is shown with the opposite sign of the handicap
	private String getHandicapWithSign(Double handicap, boolean isHome) {
		// For 1.0 the home text is +1h and the away text -1h; for -2.5 they are -2.5h and +2.5h.
		// replace drops every .0 occurrence, and a null or zero handicap gives an empty string.
		if (handicap != null && handicap != Double.parseDouble("0.0")) {
			if (handicap > 0) {
				if (isHome) {
					return ("+" + handicap + "h").replace(".0", "");
				} else {
					return (handicap * -1 + "h").replace(".0", "");
				}
			} else {
				if (isHome) {
					return (handicap + "h").replace(".0", "");
				} else {
					return ("+" + handicap * -1 + "h").replace(".0", "");
				}
			}
		}

		else
			return "";
	}

	/**
	 * Bet code to display label, filled in onCreate and read when normal rows are built.
	 */
	private Map<String, String> betCodeMap;

	public void loadBetCodeToDictionary() {
		String[] betCodeArray = null;
		// Each call replaces the map with a fresh one.
		this.betCodeMap = new HashMap<String, String>();

		betCodeArray = this.getResources().getStringArray(R.array.betCodeArray);
		// The resource array alternates code and label, so entries 0 and 1 form the first pair, 2
		// and 3 the next, and so on. An odd length would make the last i + 1 index fall outside
		// the array.
		for (int i = 0; i < betCodeArray.length; i += 2) {
			this.betCodeMap.put(betCodeArray[i], betCodeArray[i + 1]);
		}
	}

	protected void hideMisliError() {
		misliCustomError.setVisibility(View.GONE);
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (navigationBar != null)
			navigationBar.startTimeListener(this);
		// The balance label is refreshed each time the screen comes back to the front.
		setBalanceState();
		// Rows are rebuilt only when the shared list's size differs from the local one, so a
		// change that keeps the count the same is not picked up here.
		if (couponItems != null
				&& (couponItems.size() != ObleliaApplication.getInstance()
						.getCouponList().size()))
			refreshCouponItems();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Receivers started in onResume are unregistered here, so each visible period registers
		// and releases them once.
		if (navigationBar != null)
			navigationBar.unRegisterReceivers(this);
	}

	@Override
	protected void onBackStackEmpty() {
		// etkin degil
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Only the next-bets task is cancelled, and only while it is the request marked as active.
		if (WebServiceState == NEXTBET_TASK_ACTIVE)
			nextBetTask.cancel(true);
	}

	/**
	 * Resets and recomputes the counts over every item and each of its special odds. Example:
	 * three plain items with mbc 3, 2 and 1, where the mbc-2 item is banko, give bankoMatchCount
	 * 1, matchCount 3, noBankoMatchCount 2, maxMbc 3, minMbc 1 and minBankoMbc 2.
	 */
	private void calculateMatchCounts() {
		bankoMatchCount = 0;
		matchCount = 0;
		noBankoMatchCount = 0;
		maxMbc = 0;
		minBankoMbc = 4;
		minMbc = 4;

		for (final CouponItem couponItem : this.couponItems) {

			int mbc = couponItem.getMbc();

			if (couponItem.isBanko()) {
				bankoMatchCount++;
			}

			// The item's own mbc and banko flag count toward the bounds even when the item only
			// has special odds.
			if (couponItem.getMbc() > maxMbc && !couponItem.isBanko())
				maxMbc = couponItem.getMbc();

			if (minMbc > couponItem.getMbc() && !couponItem.isBanko())
				minMbc = couponItem.getMbc();

			if (couponItem.isBanko() && minBankoMbc > couponItem.getMbc()) {
				minBankoMbc = couponItem.getMbc();
			}

			for (final Entry<String, CouponSpecialItem> entry : couponItem
					.getSpecialSelectedOdds().entrySet()) {

				if (entry.getValue().isBanko()) {
					bankoMatchCount++;
				}

				if (entry.getValue().getMbc() > maxMbc
						&& !entry.getValue().isBanko()) {
					maxMbc = entry.getValue().getMbc();
				}

				if (minMbc > entry.getValue().getMbc()
						&& !entry.getValue().isBanko()) {
					minMbc = entry.getValue().getMbc();
				}

				if (entry.getValue().isBanko()
						&& minBankoMbc > entry.getValue().getMbc()) {
					minBankoMbc = entry.getValue().getMbc();
				}

			}

			// An item counts once per special odd when it has any, otherwise once. An item with
			// both kinds therefore counts only its special odds.
			if (couponItem.getSpecialSelectedOdds().size() > 0) {
				matchCount += couponItem.getSpecialSelectedOdds().size();
			} else {
				matchCount++;
			}

			if (couponItem.getSelectedOdds().size() > 0) {
				for (final Entry<String, String> selectedOdd : couponItem
						.getSelectedOdds().entrySet()) {
					String betType = selectedOdd.getKey();

					if (betType.contains("SC.")
							&& !betType.equals("SC.GG") &&
							!betType.equals("SC.NG")) {
						break;
					}
				}
			}
		}

		noBankoMatchCount = this.matchCount - this.bankoMatchCount;

		// The match count label is updated here, so every caller refreshes it as a side effect.
		matchCountText.setText(matchCount + "");

	}
	
	
	/**
	 * The system range needs fresh counts, so calculateMatchCounts runs first. CouponHelper
	 * receives the new range before any amount or text is requested from it.
	 */
	private void reCalculateValues() {
		calculateMatchCounts();
		calculateSystemMinMax();
		CouponHelper.reCalculateSystemOptions(minSystem, maxSystem);
		couponAmount = CouponHelper.calculateAmount(misliEdit.getText()
				.toString(), couponItems);
		
		systemText.setText(CouponHelper.setSystemInfo());
		columnText.setText(CouponHelper.calculateColumnCount(couponItems) + "");
		// The total is rounded to two decimals: 3.456 becomes 345.6, then 346, then 3.46.
		couponRatio = Math.round((CouponHelper.calculateAllBets(true,
				couponItems) * 100.0)) / 100.0;
		allBetText.setText(CouponHelper.formatAllBets(couponRatio));
		amountText.setText(CouponHelper.formatAmount(couponAmount));
		realAmountText.setText(CouponHelper.formatRealAmount(CouponHelper
				.calculateRealAmount(misliEdit.getText().toString(),
						couponItems)));
		// Called only for its side effect of recolouring the play button; the result is ignored
		// here.
		couponCanBePlay();
	}
	
	/**
	 * Playable means an amount of at least 3 and either at least as many matches as the highest
	 * non-banko mbc, or some non-banko selection with mbc 1. Example: two matches with mbc 3 and 2
	 * give maxMbc 3 and minMbc 2, so the button turns red whatever the amount. The counts come
	 * from the last calculateMatchCounts, while the amount is computed fresh from the field.
	 */
	private boolean couponCanBePlay() {
		boolean canBePlayed = true;
		if (CouponHelper.calculateAmount(misliEdit.getText().toString(), couponItems) >= 3
				&& (matchCount >= maxMbc || minMbc == 1)) {
			bottomCenterButton
					.setBackgroundResource(R.drawable.coupon_middle_button_green);
		} else {
			bottomCenterButton
					.setBackgroundResource(R.drawable.coupon_middle_button_red);
			canBePlayed = false;
		}

		return canBePlayed;
	}

	/**
	 * Returns getCoupon's id only while no ratio change has been seen and at least one item has
	 * exactly two selected odds. Otherwise null is passed on to the verify call.
	 */
	private String getFeedCouponId(ArrayList<CouponItem> couponItems) {
		boolean isCouponHaveOpen = false;
		String couponId = null;

		for (int i = 0; i < couponItems.size(); i++) {
			if (couponItems.get(i).getSelectedOdds().size() == 2) {
				isCouponHaveOpen = true;
			}
		}

		if (!isRatioChanged & isCouponHaveOpen)
			couponId = getCoupon();
		return couponId;
	}

	/**
	 * For each bet with exactly two odds, finds the local item with the same event code. It copies
	 * that item's selected odd values, in map iteration order, into the bet's odds by position as
	 * ex ratios. The item must have at most two selected odds, and each value must parse as a
	 * double.
	 */
	private void setExRatio(VerifyCouponResponse response,
			ArrayList<CouponItem> couponItems) {
		ArrayList<Bet> betList = response.getBets();

		for (int i = 0; i < betList.size(); i++) {
			Bet betModel = betList.get(i);
			if (betModel.getOdds().size() == 2) {
				for (int j = 0; j < couponItems.size(); j++) {
					CouponItem couponItemModel = couponItems.get(j);
					if (couponItemModel.getCode() == betModel.getEvent()
							.getCode()) {
						int sayac = 0;
						for (final Entry<String, String> couponOdd : couponItemModel
								.getSelectedOdds().entrySet()) {
							String ratio = couponOdd.getValue();
							betModel.getOdds().get(sayac)
									.setExRatio(Double.valueOf(ratio));
							sayac++;
						}
					}
				}
			}
		}

		
	}

	/**
	 * Returns true when it has shown a dialog, so the caller skips the submit popup. An error
	 * message that comes with an error response shows the server text. Without one, the message is
	 * treated as a code: balanceNotEnough and every other value each get their own dialog type.
	 */
	private boolean handleErrorMessage(VerifyCouponResponse response) {
		boolean anyMessage = true;
		double totalRatio = 0;
		// The server total is rounded to two decimals like couponRatio, so the two can be compared
		// exactly. With no total it stays 0, which differs from any non-zero couponRatio.
		if (response.getRatio().get("total") != null) {
			totalRatio = Math.round(Double.parseDouble(response.getRatio().get(
					"total")) * 100.0)/100.0;
			
		}
		if (response.getErrorMessage() != null) {
			if (response.getErrorResponse() != null) {
				final CustomPopUpDialog customPopUpDialog = new CustomPopUpDialog(
						CouponView.this, CustomPopUpDialog.PopUpType.ErrorMessage);
				customPopUpDialog.setDescription(response.getErrorMessage());
				customPopUpDialog
						.initButton2ClickListener(new PopUpButton2ClickListener() {

							public void onClick() {
								customPopUpDialog.dismiss();
							}
						});
			} else {
				// The balanceNotEnough dialog's first button only dismisses. Its second button
				// leaves a message for MainView and closes this screen.
				if (response.getErrorMessage().equals("balanceNotEnough")) {
					final CustomPopUpDialog customPopUpDialog = new CustomPopUpDialog(
							CouponView.this, CustomPopUpDialog.PopUpType.BalanceNotEnough);

					customPopUpDialog
							.initButton1ClickListener(new PopUpButton1ClickListener() {

								public void onClick() {
									customPopUpDialog.dismiss();

								}
							});

					customPopUpDialog
							.initButton2ClickListener(new PopUpButton2ClickListener() {

								public void onClick() {
									Message msg = Message.obtain();
									msg.what = 20003;
									MainView.mainViewHandlerMessage = msg;
									customPopUpDialog.dismiss();

									finish();
									overridePendingTransition(0,
											R.anim.slide_out_bottom);
								}
							});

				} else {
					final CustomPopUpDialog customPopUpDialog = new CustomPopUpDialog(
							CouponView.this, CustomPopUpDialog.PopUpType.CouponNotPlayable);

					customPopUpDialog
							.initButton1ClickListener(new PopUpButton1ClickListener() {

								public void onClick() {
									customPopUpDialog.dismiss();
								}
							});
				}
			}
		} else if (response.isChangedRatio() || (totalRatio != couponRatio)) {
			// A ratio change, or a total that differs from the local one, updates the rows in
			// place. Ex ratios are copied first, and only for a coupon that has no feed id and was
			// not opened with playNow.
			if ((getFeedCouponId(couponItems) == null)
					& (!playNow))
				setExRatio(response, couponItems);
			updateCouponItems(response);
			refreshCouponItems();
			// From here on getFeedCouponId returns null, so the next verify goes out without the
			// feed id.
			isRatioChanged = true;
			final CustomPopUpDialog customPopUpDialog = new CustomPopUpDialog(
					CouponView.this, CustomPopUpDialog.PopUpType.HandicapChanged);

			customPopUpDialog
					.initButton2ClickListener(new PopUpButton2ClickListener() {

						public void onClick() {
							customPopUpDialog.dismiss();

						}
					});
		} else {
			anyMessage = false;
		}
		return anyMessage;
	}

	/**
	 * Nothing is written to the bundle. onCreate rebuilds the screen from the shared coupon list
	 * and the intent.
	 */
	@Override
	protected void onSaveInstanceState(Bundle outState) {
	}

	@Override
	public void updateCouponMatchCountText() {
		// etkisiz
	}

	/**
	 * Shows the balance only when every link from the application to the player is non-null and
	 * the user is authenticated. An unauthenticated user gets the label hidden, and any other case
	 * leaves it untouched.
	 */
	public void setBalanceState() {
		if (this.navigationBar != null
				&& ObleliaApplication.getInstance() != null
				&& ObleliaApplication.getInstance().getUserState() != null
				&& ObleliaApplication.getInstance().getUserState()
						.getLoginResponse() != null
				&& ObleliaApplication.getInstance().getUserState()
						.getLoginResponse().getPlayer() != null
				&& ObleliaApplication.getInstance().getUserState()
						.isAuthenticated()) {
			this.navigationBar.setBalanceTextVisibility(View.VISIBLE);

			String balance = String.valueOf(ObleliaApplication.getInstance()
					.getUserState().getLoginResponse().getPlayer()
					.getMoneyBalance());
			try {
				// Formats with dots between thousands and a comma before two decimals. A balance
				// text of 1234567.5 splits into 1234567 and 5; the decimals become 50 and the
				// integer part 1.234.567, giving 1.234.567,50. At most two group dots are
				// inserted.
				String[] values = balance.split(Pattern.quote("."));
				String decimal = values[1];
				if (decimal != null && decimal.equals("0"))
					decimal = "00";
				if (decimal != null && decimal.length() == 1)
					decimal += "0";
				if (values[0].length() > 6) {
					String number = values[0];
					number = number.substring(0, number.length() - 6) + "."
							+ number.substring(number.length() - 6, number.length() - 3)
							+ "." + number.substring(number.length() - 3, number.length());
					values[0] = number;
				} else if (values[0].length() > 3) {
					String number = values[0];
					number = number.substring(0, number.length() - 3) + "."
							+ number.substring(number.length() - 3, number.length());
					values[0] = number;
				}
				balance = values[0] + "," + decimal;

				this.navigationBar.setBalanceText(getString(R.string.balance_capital)
						+ " " + balance + " TL");
			} catch (Exception e) {
				// A balance text without a dot makes values[1] throw, and the label is then shown
				// without an amount.
				this.navigationBar.setBalanceText(getString(R.string.balance_capital));
			}
		} else if (this.navigationBar != null
				&& ObleliaApplication.getInstance() != null
				&& ObleliaApplication.getInstance().getUserState() != null
				&& !ObleliaApplication.getInstance().getUserState()
						.isAuthenticated()) {
			this.navigationBar.setBalanceTextVisibility(View.GONE);
		}

	}

	@Override
	public void updateNotificationTextCount() {
		// etkisiz
	}

	/**
	 * Applies a verify answer to the local items. For each bet, the item with the same event code
	 * gets handicap and limit arrows and new values, and each of its odds, normal or special, gets
	 * the new ratio with an arrow appended. The shared coupon list is then cleared and refilled
	 * from couponItems, keyed by event code.
	 */
	private void updateCouponItems(VerifyCouponResponse response) {
		for (Bet bet : response.getBets()) {
			for (CouponItem couponItem : couponItems) {
				if (couponItem.getCode() == bet.getEvent().getCode()) {
					SocialEvent responseEvent = bet.getEvent();

					if (responseEvent.getExHandicapFirst() != 0
							|| responseEvent.getExHandicapSecond() != 0) {
						// The arrow points down when the old first-half handicap is further from
						// zero than the new one, so ex -1.5 and new -1 give the down arrow. Only
						// the first half decides the arrow, but both halves are stored.
						boolean isHandicapDecreased = (Math.abs(responseEvent
								.getExHandicapFirst()) > Math
								.abs(responseEvent.getHandicapFirst())) ? true
								: false;
						String arrow = getString((isHandicapDecreased ? R.string.hand_change_down_arrow
								: R.string.hand_change_top_arrow));
						couponItem.setHandicapChangedArrow(arrow);
						couponItem.setHandicapHalf1(responseEvent
								.getHandicapFirst());
						couponItem.setHandicapHalf2(responseEvent
								.getHandicapSecond());
					}

					// The limit arrow and the new limit are set only when both the old and the new
					// limit are non-zero.
					if (responseEvent.getExOverUnderLimit() != 0)
						if (responseEvent.getOverUnderLimit() != 0) {
							boolean isLimitDecreased = (Math
									.abs(responseEvent.getExOverUnderLimit()) > Math
									.abs(responseEvent.getOverUnderLimit())) ? true
									: false;
							String arrow = getString((isLimitDecreased ? R.string.hand_change_down_arrow
									: R.string.hand_change_top_arrow));
							couponItem.setLimitChangedArrow(arrow);
							couponItem.setOverUnderLimit(responseEvent
									.getOverUnderLimit() + "");

						}

					for (Odd odd : bet.getOdds()) {
						String arrow = "";
						// If either ratio is missing, the arrow stays empty. An old ratio not
						// greater than the new one gives the up arrow.
						if (odd.getExRatio() != null
								&& odd.getRatio() != null) {
							boolean isOddDecreased = (odd.getExRatio() > odd
									.getRatio()) ? true : false;

							arrow = getString((isOddDecreased ? R.string.hand_change_down_arrow
									: R.string.hand_change_top_arrow));

						}
						Map<String, String> couponOdds = couponItem
								.getSelectedOdds();

						if (!couponOdds.isEmpty()) {
							for (final Entry<String, String> couponOdd : couponOdds
									.entrySet()) {
								if (couponOdd.getKey().equals(odd.getCode())) {
									// The stored value becomes the ratio text plus the arrow. Code
									// that later reads these values, such as setExRatio and the
									// row builders, receives that suffix.
									couponOdd.setValue(odd.getRatio() + arrow);
								}
							}
						}

						Map<String, CouponSpecialItem> couponSpecialOdds = couponItem
								.getSpecialSelectedOdds();

						if (!couponSpecialOdds.isEmpty()) {
							for (final Entry<String, CouponSpecialItem> couponOdd : couponSpecialOdds
									.entrySet()) {
								// Special odds are matched after trimming the server's odd code;
								// normal odds are matched without trimming.
								if (couponOdd.getValue().getOddCode()
										.equals(odd.getCode().trim())) {
									couponOdd.getValue().setOddOutcome(
											odd.getRatio() + arrow);
								}
							}
						}

					}
				}
			}
		}

		// Clearing and refilling keeps the shared map in step with the updated local items, so the
		// row rebuild that follows reads the new values.
		ObleliaApplication.getInstance().getCouponList().clear();
		for (int i = 0; i < couponItems.size(); i++) {
			ObleliaApplication.getInstance().getCouponList()
					.put(couponItems.get(i).getCode(), couponItems.get(i));
		}

	}

	private void refreshCouponItems() {

		// All rows are removed first because createCouponList only appends.
		this.betsPanel.removeAllViews();

		createCouponList();
		reCalculateValues();

	}
	
	/**
	 * Needs fresh counts from calculateMatchCounts. With no banko, minSystem is maxMbc; with
	 * bankos it is maxMbc minus the banko count, not below 0; a banko with mbc 1 sets it to 0.
	 * maxSystem is always the non-banko count. Example: 5 matches, one banko with mbc 2 and maxMbc
	 * 3 give 2 to 4; 3 matches with no banko and maxMbc 4 give 4, which is clamped to 3.
	 */
	protected void calculateSystemMinMax() {

		if ( minBankoMbc == 1) {
			minSystem = 0;
			maxSystem = matchCount - bankoMatchCount;
		} else {
			if (bankoMatchCount == 0)
				minSystem = maxMbc;

			else if (bankoMatchCount >= maxMbc)
				minSystem = 0;
			else
				minSystem = maxMbc - bankoMatchCount;

			maxSystem = matchCount - bankoMatchCount;
		}

		if (minSystem > maxSystem) {
			minSystem = maxSystem;
		}
	}
	
	
	

	/**
	 * Normalises the multiplier field after each edit and stores the result as the coupon's
	 * multiplier.
	 */
	private class MisliTextWatcher implements TextWatcher {

		@Override
		public void afterTextChanged(Editable arg0) {
			// The tag marks text that was set from code; that change is skipped once
			Boolean isSetByMe = (Boolean) misliEdit.getTag();
			if (isSetByMe != null && isSetByMe.booleanValue() == true)
				misliEdit.setTag(false);
			else {
				// Empty text gives 0, while text that fails to parse keeps the starting value of
				// 1.
				int misli = 1;
				try {
					String misliText = misliEdit.getText().toString();
					if (misliText.length() != 0)
						misli = Integer.parseInt(misliText);
					else
						misli = 0;
				} catch (Exception e) {

				}
				
				// Values over 1000 are capped. Typing 2500 shows the error, writes 1000 back and
				// places the cursor after its 4 characters; the error hides itself after 5
				// seconds.
				if(misli > 1000){
					misli = 1000;
					
					misliCustomError.setVisibility(View.VISIBLE);
					handler.postDelayed(new Runnable() {

						@Override
						public void run() {
							hideMisliError();
						}
					}, 5000);
				}else{
					misliCustomError.setVisibility(View.GONE);
				}

				// A 0 is not written back, so the field can stay empty while the user types, but 0
				// is still stored as the multiplier below.
				if (misli != 0) {
					// The tag is raised before setText so that the nested callback this setText
					// triggers does not reformat the text again.
					misliEdit.setTag(true);
					misliEdit.setText("" + misli);
					misliEdit.setSelection(("" + misli).length());
					reCalculateValues();
				}
				
				// The analytics event and the stored multiplier follow every user edit, including
				// edits that yield 0.
				ObleliaApplication.getInstance().getAnalyticsTool()
				.sendEvent(CouponView.this, "Interaction",
						"Multiplier", "M"+misli, null);

				ObleliaApplication.getInstance().getMyCouponObject().setMultiplier(misli);
			}
		}

		@Override
		public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,
				int arg3) {

		}

		@Override
		public void onTextChanged(CharSequence arg0, int arg1, int arg2,
				int arg3) {

		}
	}


	/**
	 * Each chip stores its fixed multiplier and writes it into the field. That setText runs the
	 * watcher, which recalculates too, and the call after the switch recalculates once more.
	 */
	private class MisliOnClickListener implements OnClickListener {

		@Override
		public void onClick(View v) {
			
			switch (v.getId()) {
			case R.id.misli1:
				ObleliaApplication.getInstance().getMyCouponObject().setMultiplier(1);
				misliEdit.setText("1");
				break;
			case R.id.misli5:
				ObleliaApplication.getInstance().getMyCouponObject().setMultiplier(5);
				misliEdit.setText("5");
				break;

			case R.id.misli10:
				ObleliaApplication.getInstance().getMyCouponObject().setMultiplier(10);
				misliEdit.setText("10");
				break;
				
			case R.id.misli100:
				ObleliaApplication.getInstance().getMyCouponObject().setMultiplier(100);
				misliEdit.setText("100");
				break;

			case R.id.misli1000:
				ObleliaApplication.getInstance().getMyCouponObject().setMultiplier(1000);
				misliEdit.setText("1000");
				break;
			}
			reCalculateValues();
		}
		
	}
	/**
	 * While isIdentityChangeAsked is false, the identity dialog is shown and both its buttons
	 * start GetStatusTask; otherwise the task starts at once. Either way, that task closes the
	 * screen.
	 */
	private void showIdentityModal() {
		if (!isIdentityChangeAsked) {
			CustomIdentityPopUpDialog extraIdentity = new CustomIdentityPopUpDialog(
					CouponView.this);
			extraIdentity.setClose(new closeButtonInitilizer() {

				@Override
				public void onClick() {
					new GetStatusTask().execute();
				}
			});

			extraIdentity.setSave(new saveButtonInitilizer() {

				@Override
				public void onClick() {
					new GetStatusTask().execute();
				}

			});

			extraIdentity.show();
		} else {
			new GetStatusTask().execute();
		}
	}

	/**
	 * Fetches the next bets for a sign code and an event code, then opens NextBetsView with the
	 * answer.
	 */
	private class NextBetTask extends AsyncTask<Void, Void, Object> {
		private String signCode;
		private String eventCode;

		public NextBetTask(String signCode, String eventCode) {
			this.signCode = signCode;
			this.eventCode = eventCode;
		}

		@Override
		protected void onPreExecute() {
			WebServiceState = NEXTBET_TASK_ACTIVE;
		}

		@Override
		protected Object doInBackground(Void... parameters) {
			try {
				return ServiceApi.getInstance().getNextBets(signCode, eventCode);
			} catch (Exception e) {
				return e;
			}
		}

		@Override
		protected void onPostExecute(Object result) {
			// The idle state is restored before the result is examined, so later taps work
			// whatever came back.
			WebServiceState = WEB_SERVICE_IDLE;
			// A null answer also opens the next screen, with null stored. An exception result is
			// dropped without any message.
			if (result == null || result instanceof NextBetsResponse) {
				ObleliaApplication.getInstance().setNextBetResponse(
						(NextBetsResponse) result);
				Intent nextBetsView = new Intent(CouponView.this,
						NextBetsView.class);
				startActivity(nextBetsView);

				overridePendingTransition(R.anim.slide_in_bottom,
						R.anim.empty_anim);
			}

		}
	}

	/**
	 * Clears the coupon on the server. Only a response with isAdd true empties the local coupon
	 * and closes the screen; any other outcome leaves the screen as it is.
	 */
	private class ClearActiveCouponTask extends AsyncTask<Void, Void, Object> {

		@Override
		protected void onPreExecute() {
			WebServiceState = CLEAN_COUPON_TASK_ACTIVE;
		}

		@Override
		protected Object doInBackground(Void... parameters) {
			try {
				return ServiceApi.getInstance().clearActiveCoupon();
			} catch (Exception e) {
				return e;
			}
		}

		@Override
		protected void onPostExecute(Object result) {
			WebServiceState = WEB_SERVICE_IDLE;

			if (result instanceof ClearActiveCouponResponse) {
				ClearActiveCouponResponse response = (ClearActiveCouponResponse) result;

				if (response.isAdd()) {
					ObleliaApplication.getInstance().getMyCouponObject().cleanCoupon();
					finish();
					overridePendingTransition(0, R.anim.slide_out_bottom);
				}
			}
		}
	}

	/**
	 * Removes one odd from the server coupon and, on success, updates the local coupon, drops the
	 * tapped row and recalculates. code is the event key in the coupon list, odd is the sign code
	 * sent to the server, and value is the odd text sent to analytics. gameNumber is the
	 * special-map key, and it is null for normal rows.
	 */
	private class RemoveMatchTask extends AsyncTask<Void, Void, Object> {

		private int code;
		private String odd;
		private View item;
		private String value;
		private boolean isSpecial;
		private String gameNumber;

		public RemoveMatchTask(boolean isSpecial, int code, String odd,
				String value, String gameNumber, View item) {
			this.code = code;
			this.odd = odd;
			this.item = item;
			this.value = value;
			this.isSpecial = isSpecial;
			this.gameNumber = gameNumber;
		}

		@Override
		protected void onPreExecute() {
			WebServiceState = REMOVE_ODD_TASK_ACTIVE;
		}

		@Override
		protected Object doInBackground(Void... parameters) {
			try {
				return ServiceApi.getInstance().removeBetFromCoupon(code + "",
						odd);
			} catch (Exception e) {
				return e;
			}
		}

		@Override
		protected void onPostExecute(Object result) {
			WebServiceState = WEB_SERVICE_IDLE;

			if (result instanceof RemoveBetResponse) {
				RemoveBetResponse response = (RemoveBetResponse) result;

				// Nothing changes locally unless the server reports isAdd.
				if (response.isAdd()) {

					ObleliaApplication.getInstance().getAnalyticsTool()
							.sendEvent(CouponView.this, "Bet", "RemoveBet",
									"Oyun turu - odd group", value);

					// For a special odd only that game is removed. The event is dropped once it
					// has no special or normal odds left.
					if (isSpecial) {
						ObleliaApplication.getInstance().getMyCouponObject()
								.getCouponList().get(code)
								.getSpecialSelectedOdds().remove(gameNumber);
						if (ObleliaApplication.getInstance().getMyCouponObject()
								.getCouponList().get(code)
								.getSpecialSelectedOdds().size() == 0
								&& ObleliaApplication.getInstance().getMyCouponObject()
										.getCouponList().get(code)
										.getSelectedOdds().size() == 0) {
							ObleliaApplication.getInstance().getMyCouponObject()
									.getCouponList().remove(code);
						}
					} else {
						ObleliaApplication.getInstance().getMyCouponObject()
								.getCouponList().remove(code);
					}

					// Only the tapped row is removed; the other rows are not rebuilt.
					betsPanel.removeView(item);

					// An emptied coupon switches to the empty panel, and couponItems keeps its
					// last contents in that case.
					if (ObleliaApplication.getInstance().getCouponList().size() == 0) {
						couponNoEventPanel.setVisibility(View.VISIBLE);
						couponDataPanel.setVisibility(View.GONE);
					} else {
						// couponItems is rebuilt from the shared list so that the totals no longer
						// include the removed odd.
						couponItems = new ArrayList<CouponItem>(
								ObleliaApplication.getInstance()
										.getCouponList().size());
						couponItems.addAll(ObleliaApplication.getInstance()
								.getCouponList().values());
						calculateMatchCounts();
						reCalculateValues();
					}

				}
			}
		}
	}

	/**
	 * Passes the stored multiplier to ServiceApi, then asks the server to verify couponItems with
	 * the feed coupon id when one applies. A verify answer that handleErrorMessage lets through
	 * opens the submit popup with the match count, total ratio and amounts. Any result that is not
	 * a verify response shows the not-playable error.
	 */
	private class VerifyCouponTask extends AsyncTask<Void, Void, Object> {

		@Override
		protected void onPreExecute() {
			WebServiceState = VERIFY_COUPON_TASK_ACTIVE;
			LoadingProgress.showDialog(CouponView.this);
		}

		@Override
		protected Object doInBackground(Void... parameters) {
			try {
				ServiceApi.getInstance().setMultiplier(ObleliaApplication
						.getInstance().getMyCouponObject().getMultiplier());
				return ServiceApi.getInstance().verifyCoupon(couponItems,
						getFeedCouponId(couponItems));
			} catch (Exception e) {
				return e;
			}
		}

		@Override
		protected void onPostExecute(Object result) {
			LoadingProgress.dismissDialog();
			WebServiceState = WEB_SERVICE_IDLE;

			if (result instanceof VerifyCouponResponse) {
				VerifyCouponResponse response = new VerifyCouponResponse();
				if (result instanceof VerifyCouponResponse) {
					response = (VerifyCouponResponse) result;
				}
				// handleErrorMessage returns false only when the answer carries no error message,
				// no ratio change and the same rounded total.
				if (!handleErrorMessage(response)) {
					final CouponSubmitPopup couponSubmitPopup = new CouponSubmitPopup(
							CouponView.this, matchCount,
							CouponHelper.calculateAllBets(true, couponItems),
							CouponHelper.calculateAmount(misliEdit.getText()
									.toString(), couponItems),
							CouponHelper.calculateRealAmount(misliEdit
									.getText().toString(), couponItems));

					couponSubmitPopup
							.initButton1ClickListener(new CouponSubmitPopup.Button1ClickListener() {

								public void onClick() {
									couponSubmitPopup.dismiss();
								}
							});

					couponSubmitPopup
							.initButton2ClickListener(new CouponSubmitPopup.Button2ClickListener() {

								public void onClick() {
									
									ObleliaApplication.getInstance().getAnalyticsTool()
									.sendEvent(CouponView.this, "Coupon", "Confirm",
											(ObleliaApplication.getInstance().getMyCouponObject().getSystemMap().size()==0)?"Kombine":"Sistemli", 
													realAmountText.getText().toString());

									// The one-argument constructor leaves couponId null, so the
									// plain submit call is used.
									new SubmitCouponTask(couponSubmitPopup)
											.execute();
								}
							});

					couponSubmitPopup.show();
				}
			} else {
				final CustomPopUpDialog customPopUpDialog = new CustomPopUpDialog(
						CouponView.this, CustomPopUpDialog.PopUpType.ErrorMessage);

				customPopUpDialog
						.initButton2ClickListener(new PopUpButton2ClickListener() {

							public void onClick() {
								customPopUpDialog.dismiss();
							}
						});

				customPopUpDialog.setDescription(getString(R.string.not_play_coupon));
			}
		}
	}

	/**
	 * Toggles the banko flag of one odd on the server. On any toggle response, it sets the row's
	 * icon and the stored flag from isAdd and recalculates.
	 */
	private class toggleBankFlag extends AsyncTask<Void, Void, Object> {

		private int eventCode;
		private String signCode;
		private CouponItem couponItem;
		private View itemView;

		public toggleBankFlag(int eventCode, String signCode,
				CouponItem couponItem, View itemView) {
			this.eventCode = eventCode;
			this.signCode = signCode;
			this.couponItem = couponItem;
			this.itemView = itemView;

		}

		@Override
		protected void onPreExecute() {
			WebServiceState = TOGGLE_BANK_FLAG;
		}

		/**
		 * The first special odd whose code equals signCode takes the flag and ends the search.
		 * With no match, the item-level flag is set, as for a normal row.
		 */
		private void applyBanko(boolean banko) {
			for (CouponSpecialItem specialItem : couponItem
					.getSpecialSelectedOdds().values()) {
				if (specialItem.getOddCode().equals(signCode)) {
					specialItem.setBanko(banko);
					return;
				}
			}
			couponItem.setBanko(banko);
		}

		@Override
		protected Object doInBackground(Void... parameters) {
			try {
				return ServiceApi.getInstance().toggleBankFlag(eventCode + "",
						signCode);
			} catch (Exception e) {
				return e;
			}
		}

		@Override
		protected void onPostExecute(Object result) {
			WebServiceState = WEB_SERVICE_IDLE;

			if (result instanceof CouponToggleBankFlagResponse) {
				CouponToggleBankFlagResponse response = (CouponToggleBankFlagResponse) result;
				// The icons are looked up in the row passed in, so the row that started the toggle
				// is the one updated.
				LinearLayout bankoIcon = (LinearLayout) itemView
						.findViewById(R.id.bankoIcon);
				ImageView bankoImage = (ImageView) itemView
						.findViewById(R.id.bankoImage);

				if (response.isAdd()) {
					bankoIcon.setBackgroundColor(getResources().getColor(
							R.color.banko_bg));
					applyBanko(true);
					bankoImage
							.setImageResource(R.drawable.coupon_banko_white_icon);

				} else {
					bankoIcon.setBackgroundColor(Color.TRANSPARENT);
					applyBanko(false);
					bankoImage
							.setImageResource(R.drawable.coupon_banko_icon);

				}

				calculateMatchCounts();
				reCalculateValues();
				
					systemText.setText(CouponHelper.setSystemInfo());
				
			}
		}
	}

	/**
	 * Submits the verified coupon. With a couponId, the id and the multiplier are sent as well;
	 * the one-argument constructor gives the plain call. Both forms pass playNow.
	 */
	private class SubmitCouponTask extends AsyncTask<Void, Void, Object> {
		private String couponId = null;
		private CouponSubmitPopup couponSubmitPopup;

		public SubmitCouponTask(CouponSubmitPopup couponSubmitPopup) {
			this.couponSubmitPopup = couponSubmitPopup;
		}

		public SubmitCouponTask(CouponSubmitPopup couponSubmitPopup,
				String couponId) {
			this.couponSubmitPopup = couponSubmitPopup;
			this.couponId = couponId;
		}

		@Override
		protected void onPreExecute() {
			WebServiceState = SUBMIT_COUPON_TASK_ACTIVE;
			LoadingProgress.showDialog(CouponView.this);
		}

		@Override
		protected Object doInBackground(Void... parameters) {
			try {
				return this.couponId != null ? ServiceApi.getInstance()
						.submitCoupon(
								this.couponId,
								ObleliaApplication.getInstance().getMyCouponObject()
										.getMultiplier() + "", playNow)
						: ServiceApi.getInstance().submitCoupon(playNow);

			} catch (Exception e) {
				return e;
			}
		}

		@Override
		protected void onPostExecute(Object result) {
			LoadingProgress.dismissDialog();
			WebServiceState = WEB_SERVICE_IDLE;

			// The confirm popup closes whatever the outcome.
			if (this.couponSubmitPopup != null)
				this.couponSubmitPopup.dismiss();

			if (result instanceof SubmitCouponResponse) {

				SubmitCouponResponse response = (SubmitCouponResponse) result;
				if (response.getError() != null) {
					final CustomPopUpDialog customPopUpDialog = new CustomPopUpDialog(
							CouponView.this, CustomPopUpDialog.PopUpType.ErrorMessage);

					customPopUpDialog
							.initButton2ClickListener(new PopUpButton2ClickListener() {

								public void onClick() {
									customPopUpDialog.dismiss();
								}
							});

					// A missing or empty error message falls back to the error's subtitle.
					if (response.getError().getMessage() == null
							|| response.getError().getMessage().equals(""))
						customPopUpDialog.setDescription(response.getError().getSubTitle());
					else
						customPopUpDialog.setDescription(response.getError().getMessage());
					
				} else {
					// On success the local coupon is cleared before the campaign check, and the
					// success dialogs clear it again.
					ObleliaApplication.getInstance().getMyCouponObject().cleanCoupon();
					if (playNow)
						ObleliaApplication
								.getInstance()
								.getAnalyticsTool()
								.sendEvent(
										CouponView.this,
										"Coupon",
										"FeedDirectPlay",
										analyticsLabel,
										CouponView.this.realAmountText.getText().toString());
					else
						ObleliaApplication
								.getInstance()
								.getAnalyticsTool()
								.sendEvent(CouponView.this, "Coupon",
										"CouponPlayed", null,
										CouponView.this.realAmountText.getText().toString());

					// The identity flag is stored statically before the campaign check, so
					// showIdentityModal can read it after the success dialog.
					isIdentityChangeAsked = response.isIdentityChangeAsked();
					new CampaignTask(null, null,
							CHECK_CAMPAIGN).execute();
				}
			} else {
				// SHOW FAILURE

				final CustomPopUpDialog customPopUpDialog = new CustomPopUpDialog(
						CouponView.this, CustomPopUpDialog.PopUpType.ErrorMessage);

				customPopUpDialog
						.initButton2ClickListener(new PopUpButton2ClickListener() {

							public void onClick() {
								customPopUpDialog.dismiss();
							}
						});

				customPopUpDialog.setDescription(getString(R.string.not_play_coupon));

			}
		}
	}

	/**
	 * Runs the campaign check after a successful submit, or saves the campaign from the campaign
	 * dialog. activeTask picks the call and also serves as the state code. The popups passed in
	 * are dismissed when the answer arrives.
	 */
	private class CampaignTask extends AsyncTask<Void, Void, Object> {
		private CouponSubmitPopup couponSubmitPopup;
		private CustomPopUpDialog customPopupDialog;
		private Integer activeTask;

		public CampaignTask(CouponSubmitPopup couponSubmitPopup,
				CustomPopUpDialog customPopupDialog, Integer activeTask) {
			this.couponSubmitPopup = couponSubmitPopup;
			this.activeTask = activeTask;
			this.customPopupDialog = customPopupDialog;
		}

		@Override
		protected void onPreExecute() {
			WebServiceState = activeTask;
			LoadingProgress.showDialog(CouponView.this);
		}

		@Override
		protected Object doInBackground(Void... parameters) {
			try {
				// Any activeTask other than CHECK_CAMPAIGN runs the save call.
				return activeTask.equals(CHECK_CAMPAIGN) ? ServiceApi
						.getInstance().checkCampaign() : ServiceApi
						.getInstance().saveCampaign();

			} catch (Exception e) {
				return e;
			}
		}

		@Override
		protected void onPostExecute(Object result) {
			LoadingProgress.dismissDialog();
			WebServiceState = WEB_SERVICE_IDLE;
			if (this.couponSubmitPopup != null)
				this.couponSubmitPopup.dismiss();
			if (this.customPopupDialog != null)
				this.customPopupDialog.dismiss();

			if (result instanceof CheckSaveCampaignResponse) {
				final CheckSaveCampaignResponse response = (CheckSaveCampaignResponse) result;
				// Code 5016 with an amount of at least 5 shows the campaign dialog. Its third
				// button starts a save with this same dialog, and the save answer then reuses it.
				if (response.getCode() != null && response.getCode() == 5016
						&& couponAmount >= 5) {
					final CustomPopUpDialog customPopUpDialog = new CustomPopUpDialog(
							CouponView.this,
							CustomPopUpDialog.PopUpType.CouponSuccessWithCampaign);
					customPopUpDialog
							.initButton2ClickListener(new PopUpButton2ClickListener() {

								public void onClick() {
									ObleliaApplication.getInstance().getMyCouponObject().cleanCoupon();
									customPopUpDialog.dismiss();
									showIdentityModal();
								}
							});
					customPopUpDialog
							.initButton3ClickListener(new PopUpButton3ClickListener() {

								@Override
								public void onClick() {
									new CampaignTask(null, customPopUpDialog,
											SAVE_CAMPAIGN).execute();
								}
							});

					customPopUpDialog
							.initTermsClickListener(new popUpTermsClickListener() {

								@Override
								public void onClick() {
									Intent i = new Intent(Intent.ACTION_VIEW).setData(Uri
											.parse("https://www.coupon-portal.example/default/content/content-preview/contentId/d8212445-cfd9-4bde-98fb-a90f7f6fd218?refid=47f7f453-35b0-4955-8ab0-e02fdeb55ef8&utm_campaign=kuponumsagolsun&utm_medium=Flash&utm_source=portal&utm_content=540x240-genel&utm_term=anasayfa"));
									startActivity(i);
								}
							});

				}

				// A save answer with status true shows the dialog passed in again, with its
				// campaign part hidden and the message as its text. Its second button clears the
				// coupon and continues to the identity step.
				if (response.getStatus() != null
						&& activeTask.equals(SAVE_CAMPAIGN)
						&& response.getStatus()) {

					customPopupDialog
							.setDescription(response.getStatus() != null ? response
									.getMessage() : "");
					customPopupDialog.hideCampaign();
					customPopupDialog.show();
					customPopupDialog
							.initButton2ClickListener(new PopUpButton2ClickListener() {

								public void onClick() {
									ObleliaApplication.getInstance().getMyCouponObject().cleanCoupon();
									customPopupDialog.dismiss();
									showIdentityModal();
								}
							});

				}

				// Any other code, or an amount below 5, shows the plain success dialog. A check
				// answer with no code and an amount of 5 or more matches none of the three blocks.
				if ((((response.getCode() != null && response.getCode() != 5016) || couponAmount < 5))) {

					final CustomPopUpDialog customPopUpDialog = new CustomPopUpDialog(
							CouponView.this, CustomPopUpDialog.PopUpType.CouponSuccess);
					customPopUpDialog
							.initButton2ClickListener(new PopUpButton2ClickListener() {

								public void onClick() {
									ObleliaApplication.getInstance().getMyCouponObject().cleanCoupon();
									customPopUpDialog.dismiss();

									showIdentityModal();
								}
							});
				}
			} else {
				// SHOW FAILURE

				final CustomPopUpDialog customPopUpDialog = new CustomPopUpDialog(
						CouponView.this, CustomPopUpDialog.PopUpType.ErrorMessage);

				customPopUpDialog
						.initButton2ClickListener(new PopUpButton2ClickListener() {

							public void onClick() {
								customPopUpDialog.dismiss();
							}
						});

				customPopUpDialog
						.setDescription(getString(R.string.coupon_play_campaign_failed));

			}
		}
	}

	/**
	 * Reloads the player status and marks the user authenticated when a login response arrives. It
	 * then asks the follow-service task to call its services again and closes the screen whatever
	 * the result, leaving WebServiceState untouched.
	 */
	private class GetStatusTask extends AsyncTask<Void, Void, Object> {

		@Override
		protected Object doInBackground(Void... params) {
			try {
				return ServiceApi.getInstance().getPlayerStatus();
			} catch (Exception e) {
				return e;
			}
		}

		@Override
		protected void onPostExecute(Object result) {
			if (result instanceof LoginResponse) {
				LoginResponse loginResponse = (LoginResponse) result;

				ObleliaApplication.getInstance().getUserState()
						.setLoginResponse(loginResponse);
				ObleliaApplication.getInstance().getUserState()
						.setAuthenticated(true);
			}
			// Runs even when the status call failed, so the screen always closes after the
			// identity step.
			ObleliaApplication.getInstance().getFollowServiceTask().reCallServices();
			finish();
			overridePendingTransition(0, R.anim.slide_out_bottom);

		}
	}

	/**
	 * Saves the current coupon on the server without playing it. Success shows a confirmation and
	 * sends an analytics event, a response error shows its message, and any other result shows the
	 * save-failed text.
	 */
	private class SaveActiveCouponTask extends AsyncTask<Void, Void, Object> {

		private CouponSubmitPopup couponSubmitPopup;

		public SaveActiveCouponTask(CouponSubmitPopup couponSubmitPopup) {
			this.couponSubmitPopup = couponSubmitPopup;
		}

		@Override
		protected void onPreExecute() {
			WebServiceState = SAVE_ACTIVE_COUPON;
			LoadingProgress.showDialog(CouponView.this);
		}

		@Override
		protected Object doInBackground(Void... parameters) {
			try {
				return ServiceApi.getInstance().saveActiveCoupon();
			} catch (Exception e) {
				return e;
			}
		}

		@Override
		protected void onPostExecute(Object result) {
			LoadingProgress.dismissDialog();
			WebServiceState = WEB_SERVICE_IDLE;

			if (this.couponSubmitPopup != null)
				this.couponSubmitPopup.dismiss();

			if (result instanceof SaveActiveCouponResponse) {

				SaveActiveCouponResponse response = (SaveActiveCouponResponse) result;
				if (response.getError() == null) {
					final CustomPopUpDialog customPopUpDialog = new CustomPopUpDialog(
							CouponView.this,
							CustomPopUpDialog.PopUpType.CouponSuccess);
					customPopUpDialog
							.initButton2ClickListener(new PopUpButton2ClickListener() {

								public void onClick() {
									customPopUpDialog.dismiss();
								}
							});
					customPopUpDialog
							.setDescription(getString(R.string.save_iddaa_coupon_success));

					ObleliaApplication
							.getInstance()
							.getAnalyticsTool()
							.sendEvent(
									CouponView.this,
									"bets/save-active-iddaa-coupon",
									"CouponSaved",
									null,
									CouponView.this.realAmountText.getText()
											.toString());
				} else {

					final CustomPopUpDialog customPopUpDialog = new CustomPopUpDialog(
							CouponView.this, CustomPopUpDialog.PopUpType.ErrorMessage);

					customPopUpDialog
							.initButton2ClickListener(new PopUpButton2ClickListener() {

								public void onClick() {
									customPopUpDialog.dismiss();
								}
							});
					customPopUpDialog.setDescription(response.getError()
							.getMessage());

				}
			} else {
				// SHOW FAILURE

				final CustomPopUpDialog customPopUpDialog = new CustomPopUpDialog(
						CouponView.this, CustomPopUpDialog.PopUpType.ErrorMessage);

				customPopUpDialog
						.initButton2ClickListener(new PopUpButton2ClickListener() {

							public void onClick() {
								customPopUpDialog.dismiss();
							}
						});

				customPopUpDialog
						.setDescription(getString(R.string.save_iddaa_coupon_fail));

			}
		}
	}
}
