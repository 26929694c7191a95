// Stand-in for the AdvancedWebView library (im.delight.android.webview, not served by a registry): its page listener,
// under the name and with the members its callers use.
package im.delight.android.webview;

public interface b_2 {
    /** A page started loading. */
    void n();

    /** A page finished loading. */
    void L();

    /** A page failed to load. */
    void J();

    /** A download was requested. */
    void P();

    /** A link to another site was followed. */
    void s();
}
