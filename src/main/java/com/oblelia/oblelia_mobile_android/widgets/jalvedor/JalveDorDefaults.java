/*
 * Holds one shared JalveDorLimits, replaceable from any thread.
 */
package com.oblelia.oblelia_mobile_android.widgets.jalvedor;

public abstract class JalveDorDefaults {
    /**
     * Starts from nine null arguments; volatile makes a replaced instance visible to other
     * threads.
     */
    public static volatile JalveDorLimits instance = new JalveDorLimits(null, null, null, null, null, null, null, null, null);
}
