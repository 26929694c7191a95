/*
 * A reusable top bar that inflates navigation_bar and switches its center area between three
 * layouts: a plain title, a title with a subtitle, or match info with a code, teams and date.
 * centerTextType records which of these was applied last. The left image, right image and right
 * text button forward clicks to optional listeners. A live clock is refreshed by a minute-tick
 * broadcast receiver stored on the hosting activity, which must be unregistered through
 * unRegisterReceivers. A notification badge beside the right image appears only for the
 * notification icon.
 */
package com.oblelia.tutturmobile.view.component;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.tutturmobile.ObleliaApplication;
import com.oblelia.tutturmobile.view.base.BaseFragmentActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class CustomNavigationBar extends RelativeLayout {
	private ImageView navigationBarLeftImage, navigationBarRightImage;

	private CustomTextView navigationBarRightButton, navigationBarNotificationText, timeText, navigationCenterText, navigationBarBottomText, balanceText;

	private LeftNavigationItemClickListener leftItemClickListener;

	private RightNavigationItemClickListener rightItemClickListener;

	private RightButtonClickListener rightButtonClickListener;

	/**
	 * The "dd MMMM HH:mm" pattern with the Turkish locale produces full Turkish month names. It
	 * formats both the clock and the match date.
	 */
	public final SimpleDateFormat currentTime = new SimpleDateFormat("dd MMMM HH:mm", new Locale("tr"));

	private Context mContext;

	public static interface LeftNavigationItemClickListener {
		void onLeftItemClick();
	}

	public static interface RightNavigationItemClickListener {
		void onRightItemClick();
	}

	public static interface RightButtonClickListener {
		void onRightButtonClick();
	}

	public CustomNavigationBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		mContext = context;
		init();
	}

	public CustomNavigationBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
		init();
	}

	public CustomNavigationBar(Context context) {
		super(context);
		mContext = context;
		init();
	}

	// 1 = default
	// 2 = mac bilgisi
	// 3 = baslik altyazi
	private int centerTextType = 1;

	/**
	 * This returns the mode chosen by the last switch or set call. It starts at 1 until one of
	 * those calls runs.
	 */
	public int getCenterTextType() {
		return centerTextType;
	}

	private RelativeLayout relativelayout_event_info;
	private CustomTextView textview_match_code, textview_match_date, textview_team_1, textview_team_2, dash;

	/**
	 * The receiver is stored on the activity so that unRegisterReceivers can find it later.
	 * Calling this again replaces the stored reference, so call it once per unregister.
	 * ACTION_TIME_TICK is sent once a minute and has to be registered in code like this.
	 */
	public void startTimeListener(BaseFragmentActivity baseFragmentActivity) {
		baseFragmentActivity.timeUpdater = new BroadcastReceiver() {

			@Override
			public void onReceive(Context context, Intent intent) {
				// compareTo returning 0 means the action string equals ACTION_TIME_TICK exactly.
				if (intent.getAction().compareTo(Intent.ACTION_TIME_TICK) == 0) {
					timeText.setText(currentTime.format(new Date()));
				}
			}
		};
		mContext.registerReceiver(baseFragmentActivity.timeUpdater, new IntentFilter(Intent.ACTION_TIME_TICK));
	}

	/**
	 * unregisterReceiver throws if the receiver is not registered. That case is caught and
	 * printed, and the activity field is cleared only when unregistering succeeds.
	 */
	public void unRegisterReceivers(BaseFragmentActivity baseFragmentActivity) {
		try {
			mContext.unregisterReceiver(baseFragmentActivity.timeUpdater);
			baseFragmentActivity.timeUpdater = null;
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * In the layout editor's preview nothing is inflated or looked up, so every view field stays
	 * null.
	 */
	private void init() {
		if (!this.isInEditMode()) {
			View view = inflate(getContext(), R.layout.navigation_bar, null);

			navigationBarLeftImage = (ImageView) view.findViewById(R.id.navigation_bar_left_image);
			navigationBarRightImage = (ImageView) view.findViewById(R.id.navigation_bar_right_image);
			navigationBarRightButton = (CustomTextView) view.findViewById(R.id.navigation_bar_right_button);
			navigationCenterText = (CustomTextView) view.findViewById(R.id.navigation_bar_center_text);
			navigationBarBottomText = (CustomTextView) view.findViewById(R.id.navigation_bar_bottom_text);
			navigationBarNotificationText = (CustomTextView) view.findViewById(R.id.navigation_bar_notification_text);
			relativelayout_event_info = (RelativeLayout) view.findViewById(R.id.relativelayout_event_info);
			textview_match_code = (CustomTextView) view.findViewById(R.id.textview_match_code);
			textview_match_date = (CustomTextView) view.findViewById(R.id.textview_match_date);
			textview_team_1 = (CustomTextView) view.findViewById(R.id.textview_team_1);
			textview_team_2 = (CustomTextView) view.findViewById(R.id.textview_team_2);
			balanceText = (CustomTextView) view.findViewById(R.id.balanceText);
			timeText = (CustomTextView) view.findViewById(R.id.timeText);
			dash = (CustomTextView) view.findViewById(R.id.dash);

			// The clock is filled immediately because the first tick broadcast may be up to a
			// minute away.
			timeText.setText(currentTime.format(new Date()));

			navigationBarLeftImage.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					// Clicks are forwarded only while the image is VISIBLE. This blocks taps on an
					// INVISIBLE image, which still occupies its space.
					if (leftItemClickListener != null && navigationBarLeftImage.getVisibility() == View.VISIBLE) {
						leftItemClickListener.onLeftItemClick();
					}
				}
			});

			navigationBarRightImage.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (rightItemClickListener != null && navigationBarRightImage.getVisibility() == View.VISIBLE) {
						rightItemClickListener.onRightItemClick();
					}
				}
			});

			navigationBarRightButton.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (rightButtonClickListener != null) {
						rightButtonClickListener.onRightButtonClick();
					}
				}
			});

			addView(view);
		}
	}

	public void setNavigationBarLeftImage(int id) {
		navigationBarLeftImage.setImageResource(id);
	}

	private int navigationRightImageId;

	/**
	 * The id has to be stored before setNotificationCount runs, because that method compares
	 * against it to decide whether the badge shows.
	 */
	public void setNavigationBarRightImage(int id) {
		navigationRightImageId = id;
		setNotificationCount();
		navigationBarRightImage.setImageResource(id);
	}

	/**
	 * The badge reads the count from the user state on every call. For example, a count of 5 shows
	 * "5", and 0 hides the badge with INVISIBLE. Any right icon other than the notification
	 * drawable also hides it.
	 */
	public void setNotificationCount() {
		if (navigationRightImageId == R.drawable.navigation_bar_notification_button) {
			int count = ObleliaApplication.getInstance().getUserState().getNotificationCount();
			if (count == 0) {
				navigationBarNotificationText.setVisibility(View.INVISIBLE);
			} else {
				navigationBarNotificationText.setText(count + "");
				navigationBarNotificationText.setVisibility(View.VISIBLE);
			}
		} else {
			navigationBarNotificationText.setVisibility(View.INVISIBLE);
		}
	}

	public void setNavigationBarLeftImageVisibility(int visibility) {
		navigationBarLeftImage.setVisibility(visibility);
	}

	public void setNavigationBarRightImageVisibility(int visibility) {
		navigationBarRightImage.setVisibility(visibility);
	}

	public void setLeftNavigationItemClickListener(LeftNavigationItemClickListener leftItemClickListener) {
		this.leftItemClickListener = leftItemClickListener;
	}

	public void setRightNavigationItemClickListener(RightNavigationItemClickListener rightItemClickListener) {
		this.rightItemClickListener = rightItemClickListener;
	}

	public void setRightNavigationButtonClickListener(RightButtonClickListener rightButtonClickListener) {
		this.rightButtonClickListener = rightButtonClickListener;
	}

	public void setBalanceText(String balance) {
		balanceText.setText(balance);
	}

	public void setBalanceTextVisibility(int visibility) {
		balanceText.setVisibility(visibility);
	}

	public void switchToDefaultNavigationBar(String title) {
		centerTextType = 1;
		navigationCenterText.setText(title);
		navigationCenterText.setVisibility(View.VISIBLE);
		navigationBarBottomText.setVisibility(View.GONE);
		relativelayout_event_info.setVisibility(View.GONE);
	}

	public CustomTextView getNavigationBarNotificationText() {
		return navigationBarNotificationText;
	}

	/**
	 * Later badge updates from setNotificationCount are written to whichever view is stored here.
	 */
	public void setNavigationBarNotificationText(CustomTextView navigationBarNotificationText) {
		this.navigationBarNotificationText = navigationBarNotificationText;
	}

	/**
	 * This keeps the first 7 characters and always appends "...". For example, "Barcelona" becomes
	 * "Barcelo..." and "Ajax" becomes "Ajax...". A null input returns an empty string.
	 */
	private String truncateString(String input) {
		String output = "";

		if (input == null)
			return "";

		if (input.length() >= 7) {
			output = input.substring(0, 7);
			output += "...";
		} else {
			output = input;
			output += "...";
		}

		return output;
	}

	/**
	 * This works like truncateString with a 20-character cut. It is used when only the home team
	 * is shown and there is more room.
	 */
	private String truncateStringTo20(String input) {
		String output = "";

		if (input == null)
			return "";

		if (input.length() >= 20) {
			output = input.substring(0, 20);
			output += "...";
		} else {
			output = input;
			output += "...";
		}

		return output;
	}

	/**
	 * A null subTitle keeps whatever subtitle text was there before, but the subtitle is still
	 * made VISIBLE. The event block is hidden with INVISIBLE here, not GONE.
	 */
	public void setTitleAndSubtitle(String title, String subTitle) {
		centerTextType = 3;
		navigationCenterText.setText(title);
		if (subTitle != null) {
			navigationBarBottomText.setText(subTitle);
		}
		navigationCenterText.setVisibility(View.VISIBLE);
		navigationBarBottomText.setVisibility(View.VISIBLE);
		relativelayout_event_info.setVisibility(View.INVISIBLE);
	}

	/**
	 * A null away team switches to single-name mode, showing only the home name up to 20
	 * characters with no dash. eventDate must be epoch milliseconds as a decimal string. If
	 * parsing fails, the exception is caught after the code and team texts are set, so the
	 * visibility switch below never happens, even though centerTextType is already 2.
	 */
	public void switchNavigationBarToMatchInfo(String eventCode, String homeTeamName, String awayTeamName, String eventDate) {
		centerTextType = 2;
		try {
			textview_match_code.setText(eventCode);

			if (awayTeamName != null) {
				textview_team_1.setText(truncateString(homeTeamName));
				textview_team_2.setText(truncateString(awayTeamName));
				dash.setText("-");
			} else {
				textview_team_1.setText(truncateStringTo20(homeTeamName));
				textview_team_2.setText("");
				dash.setText("");
			}

			Calendar c = Calendar.getInstance();

			final Long date = Long.valueOf(eventDate);

			c.setTimeInMillis(date);

			int year = c.get(Calendar.YEAR);
			int month = c.get(Calendar.MONTH) + 1;
			int day = c.get(Calendar.DAY_OF_MONTH);

			// The match date uses the same Turkish day, month and time pattern as the clock.
			textview_match_date.setText(currentTime.format(c.getTime()));

			navigationCenterText.setVisibility(View.GONE);
			navigationBarBottomText.setVisibility(View.GONE);
			relativelayout_event_info.setVisibility(View.VISIBLE);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * The text button takes the right image's place. The image is set to GONE, and later badge
	 * updates do not restore it.
	 */
	public void setNavigationBarRightButton(String text) {
		navigationBarRightImage.setVisibility(View.GONE);
		navigationBarRightButton.setVisibility(View.VISIBLE);
		navigationBarRightButton.setText(text);
	}
}
