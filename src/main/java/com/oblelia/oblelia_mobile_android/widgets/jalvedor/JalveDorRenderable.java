/*
 * Declares an empty interface with no methods to implement.
 */
package com.oblelia.oblelia_mobile_android.widgets.jalvedor;

public interface JalveDorRenderable {
    
}
