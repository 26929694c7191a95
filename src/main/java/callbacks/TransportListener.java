/*
 * Declares two no-argument callbacks, onOpened and onClosed, for implementers to supply.
 */
package callbacks;

public interface TransportListener {
    void onOpened();
    void onClosed();
}
