/*
 * Extension properties for the chat activity. One hands out its injected view-model factory. The
 * other reads an optional live-chat user from the launching intent, giving null for missing
 * extras, a missing key or a value of another type.
 */
package app.chat

import androidx.lifecycle.ViewModelProvider
import com.oblelia.oblelia_mobile_android.ui.webview_activity.SysaViaActivity
import livechat.LiveChatUser

internal val SysaViaActivity.explicitDefault: ViewModelProvider.Factory get() = viewModelFactory
internal val SysaViaActivity.fallbackUser: LiveChatUser?
    get() {
        val args = intent.extras
        val buffer = if (args != null) args.getSerializable("liveChatUser") else null
        return buffer as? LiveChatUser
    }
