/*
 * Mutable box for one public String, which stays null until a caller assigns it.
 */
package app.holder;

public final class ValueHolder {
    public String value;
}
