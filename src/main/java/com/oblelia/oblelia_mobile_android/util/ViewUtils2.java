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
}
