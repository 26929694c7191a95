// Stand-in for the AdvancedWebView library (im.delight.android.webview, not served by a registry): its page listener,
// with the library's event names but none of their arguments, which no caller reads; each screen overrides the
// events it handles.
package im.delight.android.webview;

public interface PageListener {
    /** A page started loading. */
    default void onPageStarted() {
    }

    /** A page finished loading. */
    default void onPageFinished() {
    }

    /** A page failed to load. */
    default void onPageError() {
    }

    /** A download was requested. */
    default void onDownloadRequested() {
    }

    /** A link to another site was followed. */
    default void onExternalPageRequest() {
    }
}
