package com.oblelia.oblelia_mobile_android.util;

import android.net.ssl.SSLSockets;

import androidx.appcompat.widget.AppCompatEditText;

import javax.net.ssl.SSLSocket;

/**
 * Both calls exist only from Android API 29; callers must check the level.
 */
public abstract class ViewUtils2 {

    public static void removeCursorDrawable(AppCompatEditText editText) {
        editText.setTextCursorDrawable(null);
    }

    public static void enableSessionTickets(SSLSocket socket) {
        SSLSockets.setUseSessionTickets(socket, true);
    }

    /** Loads the round image at [imgUrl] into [imageView], with the error placeholder (as app.image's loader does). */
    public static void loadImageWithErrorImage(String imgUrl, android.widget.ImageView imageView) {
        com.bumptech.glide.Glide.with(imageView).load(imgUrl).circleCrop()
                .error(com.oblelia.oblelia_mobile_android.R.drawable.ic_linear_away).into(imageView);
    }
}
