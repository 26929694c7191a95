/*
 * A Serializable record of a chat user's name, member number and optional email.
 */
package livechat

import java.io.Serializable

data class LiveChatUser(
    val firstName: String,
    val lastName: String,
    val memberNo: String,
    val emailAddress: String?,
) : Serializable
