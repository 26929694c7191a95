// Stand-in for the AdvancedWebView library (im.delight.android.webview, not served by a registry): its page listener,
// under the name and with the members its callers use; each screen overrides the events it handles.
package im.delight.android.webview;

public interface b_2 {
    /** A page started loading. */
    default void n() {
    }

    /** A page finished loading. */
    default void L() {
    }

    /** A page failed to load. */
    default void J() {
    }

    /** A download was requested. */
    default void P() {
    }

    /** A link to another site was followed. */
    default void s() {
    }
}
