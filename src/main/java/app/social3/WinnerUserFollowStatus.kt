/*
 * Pairs a user id with a follow status code; toString prints it under the name
 * MyCircleWinnerUserFollowStatus.
 */
package app.social3

data class WinnerUserFollowStatus(
    val latestFollowRequestUserId: String,
    val followedStatus: Int
) {
    override fun toString(): String = "MyCircleWinnerUserFollowStatus(latestFollowRequestUserId=$latestFollowRequestUserId, followedStatus=$followedStatus)"
}
