/*
 * Builds a list item view from one layout and sets its textView1 text in bold or in regular
 * weight. Each call inflates a fresh view with no parent, so the root's layout attributes take
 * effect only once the caller adds it to a parent.
 */
package zennorio;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.fonts.FontFamily.FontStyle;
import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;

public final class FontTextViews {
    public static View createBoldItemView(Context context, String text) {
        View inflate = LayoutInflater.from(context).inflate(2131558728, (ViewGroup) null);
        ObleliaTextView textView = (ObleliaTextView) inflate.findViewById(R.id.textView1);
        textView.setText(text);
        // The only difference between the two methods is the font style set here.
        textView.setOnChangeFontType(FontStyle.Bold);
        return inflate;
    }

    public static View createRegularItemView(Context context, String text) {
        View inflate = LayoutInflater.from(context).inflate(2131558728, (ViewGroup) null);
        ObleliaTextView textView = (ObleliaTextView) inflate.findViewById(R.id.textView1);
        textView.setText(text);
        textView.setOnChangeFontType(FontStyle.Regular);
        return inflate;
    }
}
