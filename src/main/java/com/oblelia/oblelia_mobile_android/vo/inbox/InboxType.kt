package com.oblelia.oblelia_mobile_android.vo.inbox

/**
 * Inbox tabs in their order; messageType is the list the server is asked for.
 */
enum class InboxType(val messageType: Int) {
    KAMPANYALAR(0),
    MESAJLAR(1),
    DUYURULAR(2)
}
