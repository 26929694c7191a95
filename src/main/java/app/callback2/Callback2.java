/*
 * Single-method callback: handle maps an object and a LazyPropertyDelegate to a result.
 */
package app.callback2;

import app.property.LazyPropertyDelegate;

public interface Callback2 {
    Object handle(Object obj, LazyPropertyDelegate lazypropertydelegate);
}
