/*
 * Holds the signed-in player's own profile as Gson fills it from JSON, and turns it into the
 * screen's DisplayedProfile through toProfileState, which defaults missing counts and state to 0.
 * Seven fields are lateinit. Reading any of them when the JSON left it out throws
 * UninitializedPropertyAccessException, and so does calling toProfileState, hashCode, equals or
 * toString. Equality and hashing cover the same 31 JSON fields. changePhone, vibration,
 * socialFeedSetting and the derived userId, teamLogo and vipSegment take no part, so two objects
 * that differ only in these are equal.
 */
package com.oblelia.oblelia_mobile_android.ui.profile_fragment.data.model

import app.profile.DisplayedProfile
import com.oblelia.oblelia_mobile_android.vo.profile.FeatureToggle
import com.google.gson.annotations.SerializedName

class MyProfileData {
    @SerializedName("avatar")
    @get:JvmName("avatarValue") lateinit var avatar: String
    fun getAvatar(): String{ return avatar }

    /**
     * Private with no accessor, so it shows only through equals, hashCode and toString.
     */
    @SerializedName("bannedCount")
    private var bannedCount: Int? = null

    @SerializedName("birthDate")
    @JvmField var birthDate: String? = null
    fun getBirthDate(): String?{ return birthDate }

    @SerializedName("changeUserName")
    private var changeUserName: Boolean = false
    fun getChangeUserName(): Boolean{ return changeUserName }

    /**
     * Maps the counts and state through ?: 0 so the view never sees null. It passes username as
     * both userName and teamName, number as teamId, and waitingCount and watchingCount as
     * sponsorlikeLevel and topWinnerScore. king, segment, role, isAuthor, supportedTeam and
     * performanceGraph pass through and may be null. For followerCount null and followingCount 12,
     * the result carries 0 and 12.
     */
    fun toProfileState(): DisplayedProfile {

        return DisplayedProfile(
            userName = username,
            userImage = avatar,
            followerCount = followerCount ?: 0,
            followingCount = followingCount ?: 0,
            firebaseUserId = id,
            teamId = number,
            teamName = username,
            king = king,
            state = state ?: 0,
            sponsorlikeLevel = waitingCount ?: 0,
            topWinnerScore = watchingCount ?: 0,
            segment = segment,
            role = role,
            isAuthor = isAuthor,
            supportedTeam = supportedTeam,
            winRateGraphic = performanceGraph
        )
    }

    @SerializedName("email")
    @get:JvmName("emailValue") lateinit var email: String
    fun getEmail(): String{ return email }

    /**
     * The verification flags arrive as Int rather than Boolean and keep 0 when the key is missing.
     */
    @SerializedName("emailVerified")
    @JvmField var emailVerified: Int = 0
    fun getEmailVerified(): Int{ return emailVerified }

    @SerializedName("featureToggle")
    private lateinit var featureToggle: List<FeatureToggle>
    fun getFeatureToggle(): List<FeatureToggle>{ return featureToggle }

    @SerializedName("firstName")
    @JvmField var firstName: String? = null
    fun getFirstName(): String?{ return firstName }

    @SerializedName("firstTimeDeposit")
    @JvmField var firstTimeDeposit: Int? = null
    fun getFirstTimeDeposit(): Int?{ return firstTimeDeposit }

    /**
     * Nullable, so a missing count is kept apart from zero here; toProfileState still turns null
     * into 0.
     */
    @SerializedName("followerCount")
    private var followerCount: Int? = null

    @SerializedName("followingCount")
    private var followingCount: Int? = null

    @SerializedName("id")
    @get:JvmName("idValue") lateinit var id: String
    fun getId(): String{ return id }

    /**
     * Nullable here, unlike ProfileData's lateinit king, so a missing king reaches
     * DisplayedProfile as null instead of throwing.
     */
    @SerializedName("king")
    private var king: King? = null

    @SerializedName("lastName")
    @JvmField var lastName: String? = null
    fun getLastName(): String?{ return lastName }

    @SerializedName("nation")
    @JvmField var nation: String? = null
    fun getNation(): String?{ return nation }

    @SerializedName("nickname")
    @get:JvmName("nicknameValue") lateinit var nickname: String
    fun getNickname(): String{ return nickname }

    /**
     * Becomes teamId in toProfileState, and stays 0 when the key is absent.
     */
    @SerializedName("number")
    @JvmField var number: Int = 0
    fun getNumber(): Int{ return number }

    /**
     * getPhone() throws UninitializedPropertyAccessException if the JSON had no phone.
     */
    @SerializedName("phone")
    private lateinit var phone: String
    fun getPhone(): String{ return phone }

    /** Whether the player may change the phone number (the profile's change button shows). */
    @SerializedName("changePhone")
    @JvmField var changePhone: Boolean = false

    @SerializedName("phoneVerified")
    @JvmField var phoneVerified: Int = 0
    fun getPhoneVerified(): Int{ return phoneVerified }

    @SerializedName("recordDate")
    private var recordDate: String? = null
    fun getRecordDate(): String?{ return recordDate }

    @SerializedName("role")
    private var role: String? = null

    @SerializedName("segment")
    private var segment: String? = null
    fun getSegment(): String?{ return segment }

    /**
     * Private and read only by equals, hashCode and toString within this class.
     */
    @SerializedName("socialBan")
    private var socialBan: SocialBan? = null

    @SerializedName("state")
    private var state: Int? = null

    @SerializedName("username")
    @get:JvmName("usernameValue") lateinit var username: String
    fun getUsername(): String{ return username }

    @SerializedName("waitingCount")
    private var waitingCount: Int? = null
    @SerializedName("watchingCount")
    private var watchingCount: Int? = null
    @SerializedName("isAuthor")
    @JvmField var isAuthor: Boolean? = null
    fun getIsAuthor(): Boolean?{ return isAuthor }

    @SerializedName("supportedTeam")
    @JvmField var supportedTeam: String? = null
    fun getSupportedTeam(): String?{ return supportedTeam }

    @SerializedName("profession")
    @JvmField var profession: String? = null
    fun getProfession(): String?{ return profession }
    @SerializedName("performanceGraph")
    @JvmField var performanceGraph: List<String>? = null
    fun getPerformanceGraph(): List<String>?{ return performanceGraph }

    /** The player's id, supported team and VIP segment under the names the main screen reads. */
    val userId: String get() = id
    /**
     * teamLogo and vipSegment read supportedTeam and segment on each call, so they follow later
     * writes to those fields. userId throws in the same way whenever id was never set.
     */
    val teamLogo: String? get() = supportedTeam
    val vipSegment: String? get() = segment

    /** The player's vibration setting (1 = on) and social feed setting, sent with the profile. */
    @SerializedName("vibration")
    @JvmField var vibration: Int? = null
    @SerializedName("socialFeedSetting")
    @JvmField var socialFeedSetting: Int? = null

    /**
     * Uses the same multiply-by-31 fold as Identification over 31 fields, in the order equals
     * checks them. Int fields are added as their own value, since Int.hashCode() is the value
     * itself, and nulls add 0. Reading any unset lateinit field throws before a result exists.
     */
    override fun hashCode(): Int = 31.let { result ->
        var result1 = avatar.hashCode()
        result1 = result * result1 + (bannedCount?.hashCode() ?: 0)
        result1 = result * result1 + (birthDate?.hashCode() ?: 0)
        result1 = result * result1 + changeUserName.hashCode()
        result1 = result * result1 + email.hashCode()
        result1 = result * result1 + emailVerified
        result1 = result * result1 + featureToggle.hashCode()
        result1 = result * result1 + (firstName?.hashCode() ?: 0)
        result1 = result * result1 + (firstTimeDeposit?.hashCode() ?: 0)
        result1 = result * result1 + (followerCount?.hashCode() ?: 0)
        result1 = result * result1 + (followingCount?.hashCode() ?: 0)
        result1 = result * result1 + id.hashCode()
        result1 = result * result1 + (king?.hashCode() ?: 0)
        result1 = result * result1 + (lastName?.hashCode() ?: 0)
        result1 = result * result1 + (nation?.hashCode() ?: 0)
        result1 = result * result1 + nickname.hashCode()
        result1 = result * result1 + number
        result1 = result * result1 + phone.hashCode()
        result1 = result * result1 + phoneVerified
        result1 = result * result1 + (recordDate?.hashCode() ?: 0)
        result1 = result * result1 + (role?.hashCode() ?: 0)
        result1 = result * result1 + (segment?.hashCode() ?: 0)
        result1 = result * result1 + (socialBan?.hashCode() ?: 0)
        result1 = result * result1 + (state?.hashCode() ?: 0)
        result1 = result * result1 + username.hashCode()
        result1 = result * result1 + (waitingCount?.hashCode() ?: 0)
        result1 = result * result1 + (watchingCount?.hashCode() ?: 0)
        result1 = result * result1 + (isAuthor?.hashCode() ?: 0)
        result1 = result * result1 + (supportedTeam?.hashCode() ?: 0)
        result1 = result * result1 + (profession?.hashCode() ?: 0)
        result1 = result * result1 + (performanceGraph?.hashCode() ?: 0)
        result1
    }

    /**
     * Lists the 31 compared fields by their Kotlin names and leaves out changePhone, vibration and
     * socialFeedSetting; like hashCode, it throws on an unset lateinit field.
     */
    override fun toString(): String {
        return "MyProfileData(avatar=$avatar, bannedCount=$bannedCount, birthDate=$birthDate, changeUserName=$changeUserName, email=$email, emailVerified=$emailVerified, featureToggle=$featureToggle, firstName=$firstName, firstTimeDeposit=$firstTimeDeposit, followerCount=$followerCount, followingCount=$followingCount, id=$id, king=$king, lastName=$lastName, nation=$nation, nickname=$nickname, number=$number, phone=$phone, phoneVerified=$phoneVerified, recordDate=$recordDate, role=$role, segment=$segment, socialBan=$socialBan, state=$state, username=$username, waitingCount=$waitingCount, watchingCount=$watchingCount, isAuthor=$isAuthor, supportedTeam=$supportedTeam, profession=$profession, performanceGraph=$performanceGraph)"
    }

    /**
     * Compares the same 31 fields that hashCode folds, so the two stay consistent. featureToggle
     * and performanceGraph compare as lists, element by element in order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MyProfileData) return false

        if (avatar != other.avatar) return false
        if (bannedCount != other.bannedCount) return false
        if (birthDate != other.birthDate) return false
        if (changeUserName != other.changeUserName) return false
        if (email != other.email) return false
        if (emailVerified != other.emailVerified) return false
        if (featureToggle != other.featureToggle) return false
        if (firstName != other.firstName) return false
        if (firstTimeDeposit != other.firstTimeDeposit) return false
        if (followerCount != other.followerCount) return false
        if (followingCount != other.followingCount) return false
        if (id != other.id) return false
        if (king != other.king) return false
        if (lastName != other.lastName) return false
        if (nation != other.nation) return false
        if (nickname != other.nickname) return false
        if (number != other.number) return false
        if (phone != other.phone) return false
        if (phoneVerified != other.phoneVerified) return false
        if (recordDate != other.recordDate) return false
        if (role != other.role) return false
        if (segment != other.segment) return false
        if (socialBan != other.socialBan) return false
        if (state != other.state) return false
        if (username != other.username) return false
        if (waitingCount != other.waitingCount) return false
        if (watchingCount != other.watchingCount) return false
        if (isAuthor != other.isAuthor) return false
        if (supportedTeam != other.supportedTeam) return false
        if (profession != other.profession) return false
        if (performanceGraph != other.performanceGraph) return false

        return true
    }


}
