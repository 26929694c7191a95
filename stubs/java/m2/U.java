package m2;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import com.facebook.FacebookException;

/**
 * Stand-in for the Facebook SDK's web dialog under its renamed name (the app's shared web client,
 * app.web.WebViewDelegate, casts its mode-3 target to it; only the SDK creates such dialogs). The
 * fields are the ones that client reads: b the redirect prefix, c the result listener, d the web
 * view, e the spinner, f the close icon, g the content frame, i listener called, j detached,
 * k page finished.
 */
public class U extends Dialog {
    /** Receives the dialog's result values or its error. */
    public interface Listener {
        void a(Bundle values, FacebookException error);
    }

    public String b;
    public Listener c;
    public View d;
    public ProgressDialog e;
    public View f;
    public FrameLayout g;
    public boolean i;
    public boolean j;
    public boolean k;

    public U(Context context, String redirectUrl) {
        super(context);
        this.b = redirectUrl;
    }

    /** The query and fragment parameters of a result URL. */
    public Bundle c(String url) {
        Bundle values = new Bundle();
        Uri uri = Uri.parse(url);
        for (String part : new String[] {uri.getQuery(), uri.getFragment()}) {
            if (part == null) continue;
            for (String pair : part.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) values.putString(Uri.decode(pair.substring(0, eq)), Uri.decode(pair.substring(eq + 1)));
            }
        }
        return values;
    }

    /** Reports [error] to the listener once and closes the dialog. */
    public void e(Throwable error) {
        if (c != null && !i) {
            i = true;
            c.a(null, error instanceof FacebookException ? (FacebookException) error : new FacebookException(error));
        }
        dismiss();
    }
}
