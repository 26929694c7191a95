package com.oblelia.oblelia_mobile_android.base

import com.oblelia.oblelia_mobile_android.vo.profile.User

class UserManager {
    var user: User? = null

    /** The signed-in user, under the name the feed screens read. */
    val currentUser: User? get() = user

    /** Null while no one is signed in (the profile's empty state reads it so). */
    val token: String? get() = user?.id
    val isLoggedIn: Boolean get() = user != null

    /**
     * Yields 1 unless a "multipleCoupon" toggle exists with status true; then its value, or 1 when
     * that is null.
     */
    fun getMultipleCouponValue(): Int {
        val toggle = user?.featureToggle?.firstOrNull { it.name == "multipleCoupon" }
        val status = toggle?.status ?: false
        if (!status) return 1
        return toggle?.value ?: 1
    }

    /**
     * Same rule for the "liveMultipleCoupon" toggle.
     */
    fun getLiveMultipleCouponValue(): Int {
        val toggle = user?.featureToggle?.firstOrNull { it.name == "liveMultipleCoupon" }
        val status = toggle?.status ?: false
        if (!status) return 1
        return toggle?.value ?: 1
    }

    /** The bet slip's coupon limits under the names the main screen reads: pre-match and live. */
    /** Bumped each time the player follows or unfollows someone, so the profile screens know their counts are stale. */
    val followingChanges = androidx.lifecycle.MutableLiveData(0)

    fun updateFollowingCount() {
        followingChanges.postValue((followingChanges.value ?: 0) + 1)
    }

    fun playLimit(): Int = getMultipleCouponValue()

    fun playCount(): Int = getLiveMultipleCouponValue()
}
