/*
 * Single-method contract for objects that can be asked to refresh themselves.
 */
package app.quavenix;

public interface Refreshable {
    void refresh();
}
