/*
 * Declares an empty interface; sheet code casts its instances to MultiplierSelectListener.
 */
package com.oblelia.oblelia_mobile_android.widgets.jalvedor;

public interface JalveDorActionListener {
    
}
