// Stand-in for the AdvancedWebView library (im.delight.android.webview, not served by a registry): a real WebView
// that reports page start, finish and errors to its listener and keeps the members its callers read.
package im.delight.android.webview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class AdvancedWebView extends WebView {
    /** The activity that opens external links. */
    public WeakReference<Activity> a;
    /** The page listener. */
    public PageListener b;
    /** Hosts that may load; empty allows all. */
    public final List<String> c = new ArrayList<>();
    /** Time of the last load error (ms). */
    public long f;
    /** The client set by the app, called after the view's own handling. */
    public WebViewClient i;

    public AdvancedWebView(Context context) {
        super(context);
        init();
    }

    public AdvancedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        super.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if (f + 500 < System.currentTimeMillis() && b != null) b.onPageStarted();
                if (i != null) i.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (f + 500 < System.currentTimeMillis() && b != null) b.onPageFinished();
                if (i != null) i.onPageFinished(view, url);
            }

            @Override
            @SuppressWarnings("deprecation")
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                f = System.currentTimeMillis();
                if (b != null) b.onPageError();
                if (i != null) i.onReceivedError(view, errorCode, description, failingUrl);
            }

            @Override
            @SuppressWarnings("deprecation")
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return i != null && i.shouldOverrideUrlLoading(view, url);
            }
        });
    }

    /** Sets the activity and the listener. */
    public void c(Activity activity, PageListener listener) {
        a = activity == null ? null : new WeakReference<>(activity);
        b = listener;
    }

    @Override
    public void setWebViewClient(WebViewClient client) {
        i = client;
    }

    public void setCookiesEnabled(boolean enabled) {
        CookieManager.getInstance().setAcceptCookie(enabled);
    }

    public void setThirdPartyCookiesEnabled(boolean enabled) {
        CookieManager.getInstance().setAcceptThirdPartyCookies(this, enabled);
    }

    public void openUrl(String url) {
        loadUrl(url);
    }
}
