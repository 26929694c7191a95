/*
 * Tests how a server profile, parsed from JSON with Gson into MyProfileData, becomes the displayed
 * profile through toProfileState. The profile's fields carry over, the segment string selects the
 * icon value and followedStatus selects the FollowState. Each test builds its own input, so no
 * state is shared between them.
 */
package app.profile

import com.google.gson.Gson
import com.oblelia.oblelia_mobile_android.ui.profile_fragment.data.model.MyProfileData
import com.oblelia.oblelia_mobile_android.vo.event_detail.FollowState
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The rules the profile screens rest on: the player's profile as the server sends it (MyProfileData)
 * becomes the displayed profile (the model's names for the same fields), its follow state and its
 * segment ring.
 */
class ProfileStateTest {

    /**
     * The segment is quoted only when it is non-null; a null segment writes a JSON null literal,
     * which the last check in the segment test relies on.
     */
    private fun myProfile(segment: String?) = Gson().fromJson(
        """{"id":"1001","username":"deniz","avatar":"a.png","number":1001,"followerCount":12,"followingCount":7,
           "waitingCount":2,"watchingCount":3,"state":1,"segment":${segment?.let { "\"$it\"" } ?: "null"},
           "role":"player","isAuthor":true,"supportedTeam":"Kartal Spor","performanceGraph":["W","L"]}""",
        MyProfileData::class.java
    )

    @Test
    fun myProfileBecomesTheDisplayedProfileUnderItsOwnNames() {
        val shown = myProfile("02-GOLD").toProfileState()

        assertEquals("deniz", shown.username)
        // The JSON has no name key, yet name is expected to equal the username.
        assertEquals("deniz", shown.name)
        assertEquals("a.png", shown.avatar)
        // The string id and the numeric number stay separate fields with the same digits.
        assertEquals("1001", shown.id)
        assertEquals(1001, shown.number)
        assertEquals(12, shown.followerCount)
        assertEquals(7, shown.followingCount)
        assertEquals(2, shown.waitingCount)
        assertEquals(3, shown.watchingCount)
        assertEquals("Kartal Spor", shown.supportedTeam)
        assertEquals(listOf("W", "L"), shown.performanceGraph)
        // The performance graph must also survive the further conversion to a social feed player.
        assertEquals(listOf("W", "L"), shown.toSocialFeedPlayer().performanceGraph)
    }

    @Test
    fun segmentPicksTheRingAndUnknownSegmentsTheDefault() {
        // Icons are compared as raw integer resource values. The lowercase "gold" lacks the
        // numbered form, so it gets the third value, which the test name calls the default.
        assertEquals(2131101077, myProfile("02-GOLD").toProfileState().segmentIconRes)
        assertEquals(2131101076, myProfile("01-DIAMOND").toProfileState().segmentIconRes)
        assertEquals(2131101075, myProfile("gold").toProfileState().segmentIconRes)
        assertEquals(false, myProfile(null).toProfileState().hasSegment())
    }

    @Test
    fun followedStatusMapsToTheFollowState() {
        // Only 0, 1 and 2 map to a named state; another code such as 5 yields none.
        assertEquals(FollowState.unFollowing, DisplayedProfile(followedStatus = 0).getFollowState())
        assertEquals(FollowState.waiting, DisplayedProfile(followedStatus = 1).getFollowState())
        assertEquals(FollowState.following, DisplayedProfile(followedStatus = 2).getFollowState())
        assertEquals(FollowState.none, DisplayedProfile(followedStatus = 5).getFollowState())
    }
}
