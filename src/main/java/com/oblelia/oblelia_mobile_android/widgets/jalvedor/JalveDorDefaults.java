package com.oblelia.oblelia_mobile_android.widgets.jalvedor;

public abstract class JalveDorDefaults {
    /**
     * Built with every argument null; volatile so that a replaced instance is seen by every
     * thread.
     */
    public static volatile ObserverLambda instance = new ObserverLambda(null, null, null, null, null, null, null, null, null);
}
