package app.profile

import text.StringUtils
import com.oblelia.data.model.socialFeed.SocialFeedKing
import com.oblelia.data.model.socialFeed.SocialFeedPlayer
import com.oblelia.oblelia_mobile_android.ui.profile_fragment.data.model.King
import com.oblelia.oblelia_mobile_android.vo.event_detail.FollowState

data class DisplayedProfile(
    val name: String = "",
    val avatar: String = "",
    val blocked: Boolean = false,
    val followedStatus: Int = 0,
    var followerCount: Int = 0,
    var followingCount: Int = 0,
    val id: String = "",
    val number: Int = 0,
    val username: String = "",
    val isPrivateProfile: Boolean = false,
    val king: King? = King(),
    val state: Int = 0,
    val watched: Boolean = false,
    val waitingCount: Int = 0,
    val watchingCount: Int = 0,
    val segment: String? = null,
    val role: String? = null,
    val isAuthor: Boolean? = null,
    val supportedTeam: String? = null,
    val performanceGraph: List<Performance>? = null,
    /** Set back to false when the profile scrolls to the top after an unfollow. */
    val isFollowRequestSent: Boolean = false,
) {
  /** The id and the user name under the names the profile screens read. */
  val userId: String get() = id
  val userName: String get() = username
  val waiting: Int get() = waitingCount
  val playerId: String get() = id
  val watching: Int get() = watchingCount

  /**
   * The names the profile models (ProfileData, MyProfileData.toProfileState) give the same fields:
   * userName is username, teamName the name, userImage the avatar, firebaseUserId the id, teamId the
   * number, sponsorlikeLevel and topWinnerScore the waiting and watching counts, winRateGraphic the
   * performance graph.
   */
  constructor(
      userName: String,
      userImage: String,
      firebaseUserId: String,
      blocked: Boolean = false,
      followedStatus: Int = 0,
      followerCount: Int = 0,
      followingCount: Int = 0,
      teamId: Int = 0,
      teamName: String = "",
      isPrivateProfile: Boolean = false,
      king: King? = King(),
      state: Int = 0,
      watched: Boolean = false,
      sponsorlikeLevel: Int = 0,
      topWinnerScore: Int = 0,
      segment: String? = null,
      role: String? = null,
      isAuthor: Boolean? = null,
      supportedTeam: String? = null,
      winRateGraphic: List<Performance>? = null,
  ) : this(teamName, userImage, blocked, followedStatus, followerCount, followingCount, firebaseUserId, teamId,
      userName, isPrivateProfile, king, state, watched, sponsorlikeLevel, topWinnerScore, segment, role, isAuthor,
      supportedTeam, winRateGraphic)

  /**
   * Statuses 0, 1 and 2 map to unFollowing, waiting and following. Any other value gives none. The
   * default of 0 reads as unFollowing.
   */
  /** The profile header's binding (layout_profile_info) reads these fields under these names. */
  val avatarUrl: String get() = avatar
  val level: String? get() = segment
  val verified: Boolean? get() = isAuthor
  val notificationEnabled: Boolean get() = watched

  fun isPremium(): Boolean = hasSegment()

  fun followState(): FollowState = getFollowState()

  fun getFollowState(): FollowState {
    return when (followedStatus) {
      0 -> FollowState.unFollowing
      1 -> FollowState.waiting
      2 -> FollowState.following
      else -> FollowState.none
    }
  }

  fun hasSegment(): Boolean {
    // False when segment is null or when StringUtils.isBlank accepts it.
    return !(segment == null || StringUtils.isBlank(segment))
  }

  /**
   * Matching is exact and case-sensitive. A null or unlisted segment gets the last value.
   */
  val segmentIconRes: Int get() {
    return when (segment) {
      "01-DIAMOND" -> 2131101076
      "02-GOLD" -> 2131101077
      "03-SILVER" -> 2131101078
      else -> 2131101075
    }
  }

  /**
   * A null king becomes status false with a null rank, and a null isAuthor becomes false. Only the
   * fields listed here carry over.
   */
  fun toSocialFeedPlayer(): SocialFeedPlayer {
    return SocialFeedPlayer(
        followedStatus = followedStatus,
        followerCount = followerCount,
        id = id,
        username = username,
        king = SocialFeedKing(king?.getStatus() ?: false, king?.getRank()),
        isAuthor = this.isAuthor ?: false,
        performanceGraph = performanceGraph
    )
  }
}
