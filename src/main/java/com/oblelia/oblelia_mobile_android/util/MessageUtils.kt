package com.oblelia.oblelia_mobile_android.util

import android.content.Context
import android.content.Intent
import com.oblelia.oblelia_mobile_android.ui.webview_activity.SysaViaActivity
import livechat.LiveChatUser
import java.io.Serializable

/** Opens the live-support chat; [user] (or none, for a guest) fills in the chat's form. */
object MessageUtils {
    @JvmStatic
    fun openSysaVia(context: Context, user: LiveChatUser?) {
        context.startActivity(Intent(context, SysaViaActivity::class.java).putExtra("user", user as Serializable?))
    }

    /** The live chat under the names the support links and the forgot-password sheet call. */
    @JvmStatic
    fun startLiveChat(context: Context, user: LiveChatUser?) = openSysaVia(context, user)

    @JvmStatic
    fun showMessage(context: Context, user: LiveChatUser?) = openSysaVia(context, user)
}
