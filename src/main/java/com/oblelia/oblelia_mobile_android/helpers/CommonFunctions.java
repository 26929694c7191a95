package com.oblelia.oblelia_mobile_android.helpers;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.oblelia.oblelia_mobile_android.helpers.bases.BaseActivity;
import com.oblelia.oblelia_mobile_android.helpers.bases.BaseFragment;
import com.oblelia.oblelia_mobile_android.helpers.models.responses.ErrorResponse;
import com.oblelia.oblelia_mobile_android.helpers.settings.Constants;

import org.json.JSONException;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.regex.Pattern;

/**
 * Shared helpers of the middle version: text formats and checks, small dialogs, and analytics
 * bundles.
 */
public class CommonFunctions {
    /** Request code under which the date picker hands its result to the fragment. */
    public static final int DATE_PICKER_REQUEST = 1000;
    public static final String EXTRA_DATE = "date";
    private static final Pattern EMAIL = Pattern.compile("^[\\w.%+-]+@[\\w.-]+\\.[A-Za-z]{2,}$");
    /** Ten digits starting with 5, as Turkish mobile numbers without the leading zero. */
    private static final Pattern MOBILE = Pattern.compile("^5[0-9]{9}$");
    /** Letters (any alphabet) and single spaces between words. */
    private static final Pattern NAME = Pattern.compile("^\\p{L}+( \\p{L}+)*$");

    /** A number as text; a missing value shows as "-". */
    public static String getNumberString(Context context, Integer number) {
        return number == null ? "-" : String.valueOf(number);
    }

    public static String StringFormat(Context context, int formatResId, Object... args) {
        return context.getString(formatResId, args);
    }

    public static String StringFormat(String format, Object... args) {
        return String.format(Constants.LOCALE_TR, format, args);
    }

    /** A modal spinner with a message in the given colour; the caller shows and dismisses it. */
    public static Dialog createSpinnerProgress(Context activity, String message, int colorResId) {
        Dialog dialog = new Dialog(activity);
        dialog.setCancelable(false);
        LinearLayout layout = new LinearLayout(activity);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(32, 32, 32, 32);
        layout.addView(new ProgressBar(activity));
        TextView text = new TextView(activity);
        text.setText(message);
        text.setTextColor(ContextCompat.getColor(activity, colorResId));
        layout.addView(text);
        dialog.setContentView(layout);
        return dialog;
    }

    public static Dialog createSpinnerProgress(Context activity, String message) {
        return createSpinnerProgress(activity, message, com.oblelia.oblelia_mobile_android.R.color.black);
    }

    public static Dialog createSpinnerProgress(Context activity) {
        return createSpinnerProgress(activity, "");
    }

    /** An analytics event of key, value pairs. */
    public static JSONObject createEventBundle(String... keyValues) {
        JSONObject bundle = new JSONObject();
        try {
            for (int i = 0; i + 1 < keyValues.length; i += 2) {
                bundle.put(keyValues[i], keyValues[i + 1]);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return bundle;
    }

    /** Adds the action and the key, value pairs to the row's event and sends it as "feed". */
    public static void sendEventFromItemViewHolder(RakamHelper rakamHelper, JSONObject eventBundle, String action, String... keyValues) {
        try {
            JSONObject event = new JSONObject(eventBundle.toString());
            event.put("action", action);
            for (int i = 0; i + 1 < keyValues.length; i += 2) {
                event.put(keyValues[i], keyValues[i + 1]);
            }
            rakamHelper.sendEvent("feed", event);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void bindMbcView(Context context, TextView mbcView, String eventId, String mbc) {
        bindMbcView(context, mbcView, eventId, mbc, false);
    }

    /** Shows an event's minimum bet count; hidden when it has none unless keepSpace, which only makes it invisible. */
    public static void bindMbcView(Context context, TextView mbcView, String eventId, String mbc, boolean keepSpace) {
        if (mbcView == null) {
            return;
        }
        mbcView.setTag(eventId);
        if (mbc == null || mbc.isEmpty()) {
            mbcView.setVisibility(keepSpace ? View.INVISIBLE : View.GONE);
        } else {
            mbcView.setVisibility(View.VISIBLE);
            mbcView.setText(mbc);
        }
    }

    public static boolean isValidMobile(String mobile) {
        return mobile != null && MOBILE.matcher(mobile).matches();
    }

    public static boolean isValidName(String name) {
        return name != null && NAME.matcher(name.trim()).matches();
    }

    public static boolean isValidEmail(String email) {
        return email != null && EMAIL.matcher(email).matches();
    }

    public static boolean isNumeric(String text) {
        return text != null && text.matches("-?\\d+([.,]\\d+)?");
    }

    /** The text with every occurrence of part in bold. */
    public static CharSequence boldText(Context context, String text, String part) {
        return styleText(text, part, new StyleSpan(Typeface.BOLD), null);
    }

    /** The text with every occurrence of part in bold and in the given colour. */
    public static CharSequence designText(Context context, String text, String part, int colorResId) {
        return styleText(text, part, new StyleSpan(Typeface.BOLD), new ForegroundColorSpan(ContextCompat.getColor(context, colorResId)));
    }

    private static CharSequence styleText(String text, String part, StyleSpan style, ForegroundColorSpan color) {
        SpannableString spannable = new SpannableString(text);
        if (part == null || part.isEmpty()) {
            return spannable;
        }
        for (int at = text.indexOf(part); at >= 0; at = text.indexOf(part, at + part.length())) {
            spannable.setSpan(StyleSpan.wrap(style), at, at + part.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (color != null) {
                spannable.setSpan(ForegroundColorSpan.wrap(color), at, at + part.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannable;
    }

    /** "TR330006100519786457841326" gives "TR33 0006 1005 1978 6457 8413 26". */
    public static String addSpacesForIban(String iban) {
        if (iban == null) {
            return null;
        }
        String pure = iban.replaceAll("\\s", "");
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < pure.length(); i++) {
            if (i > 0 && i % 4 == 0) {
                out.append(' ');
            }
            out.append(pure.charAt(i));
        }
        return out.toString();
    }

    /** Opens a date dialog on the field's date; the choice reaches the fragment under DATE_PICKER_REQUEST. */
    public static void getCalendarDialog(final Activity activity, final Fragment fragment, final TextView dateField) {
        final Calendar cal = Calendar.getInstance();
        try {
            cal.setTime(new SimpleDateFormat("dd.MM.yyyy", Constants.LOCALE_TR).parse(dateField.getText().toString()));
        } catch (Exception e) {
            // an empty or other text starts the dialog on today
        }
        new DatePickerDialog(activity, (view, year, month, day) -> {
            Calendar chosen = Calendar.getInstance();
            chosen.clear();
            chosen.set(year, month, day);
            Intent data = new Intent();
            data.putExtra(EXTRA_DATE, chosen.getTimeInMillis());
            fragment.onActivityResult(DATE_PICKER_REQUEST, Activity.RESULT_OK, data);
        }, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH)).show();
    }

    /** Writes the date that the date dialog handed back into the field. */
    public static void resultOfDatePicker(Intent data, TextView dateField) {
        if (data == null || !data.hasExtra(EXTRA_DATE)) {
            return;
        }
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(data.getLongExtra(EXTRA_DATE, 0));
        dateField.setText(getDateString(cal));
    }

    /** "05.03.1990". */
    public static String getDateString(Calendar cal) {
        return new SimpleDateFormat("dd.MM.yyyy", Constants.LOCALE_TR).format(cal.getTime());
    }

    /** "05.03.1990 14:30". */
    public static String getDateTimeString(Calendar cal) {
        return new SimpleDateFormat("dd.MM.yyyy HH:mm", Constants.LOCALE_TR).format(cal.getTime());
    }

    public static void openLink(Activity activity, String link) {
        if (link == null || link.isEmpty()) {
            return;
        }
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }

    /** A round badge: green for a win, grey for a draw, red for a loss. */
    public static Drawable getResultDrawable(Context context, String result) {
        GradientDrawable badge = new GradientDrawable();
        badge.setShape(GradientDrawable.OVAL);
        String r = result == null ? "" : result.trim().toUpperCase(Constants.LOCALE_TR);
        if (r.startsWith("G") || r.startsWith("W")) {
            badge.setColor(Color.rgb(46, 125, 50));
        } else if (r.startsWith("M") || r.startsWith("L")) {
            badge.setColor(Color.rgb(198, 40, 40));
        } else {
            badge.setColor(Color.rgb(158, 158, 158));
        }
        return badge;
    }

    /** Tells the user what went wrong: the error's message, else its title. */
    public static void genericErrorHandler(Activity activity, ErrorResponse error) {
        if (activity == null || error == null) {
            return;
        }
        String text = error.getMessage() != null ? error.getMessage() : error.getTitle();
        if (text != null && !text.isEmpty()) {
            Toast.makeText(activity, text, Toast.LENGTH_LONG).show();
        }
    }

    public static void genericErrorHandler(BaseActivity activity, BaseFragment fragment, ErrorResponse error) {
        genericErrorHandler(activity != null ? activity : fragment != null ? fragment.getActivity() : null, error);
    }
}
