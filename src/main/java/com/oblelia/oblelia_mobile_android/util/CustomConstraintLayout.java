/*
 * ConstraintLayout subclass offering only the Context constructor, with no behaviour of its own.
 */
package com.oblelia.oblelia_mobile_android.util;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class CustomConstraintLayout extends ConstraintLayout {

    public CustomConstraintLayout(Context context) {
        super(context);
    }
}
