// Stand-in for daimajia's AndroidSwipeLayout (not served by any registry).
package com.daimajia.swipe.util;

public class Attributes {
    public enum Mode {
        Single, Multiple
    }
}
