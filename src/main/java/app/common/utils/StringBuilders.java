package app.common.utils;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

/** Text helpers of the bindings. */
public final class StringBuilders {
    private StringBuilders() {}

    public static StringBuilder of(String start) {
        return new StringBuilder(start);
    }

    /** Sets the text only when it differs, so an unchanged binding does not relayout the view. */
    public static void setText(TextView view, CharSequence text) {
        if (!TextUtils.equals(view.getText(), text)) view.setText(text);
    }

    /** Sets the text and hides the view when there is none. */
    public static void setTextOrHide(TextView view, CharSequence text) {
        setText(view, text);
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }
}
