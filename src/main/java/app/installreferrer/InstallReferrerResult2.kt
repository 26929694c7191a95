package app.installreferrer

/**
 * Install referrer response info.
 */
data class InstallReferrerResult2(

    /**
     * Appstore where the install came from
     */
    val appStore: String?,

    /**
     * Raw referrer string
     */
    val latestRawReferrer: String?,

    /**
     * Timestamp of the latest install
     */
    val latestInstallTimestamp: Long,

    /**
     * Whether the install came from a click-through
     */
    val isClickThrough: Boolean,

    /**
     * Timestamp of the latest click
     */
    val latestClickTimestamp: Long
) {
    /**
     * Hashes all five properties with the usual 31 multiplier, so results that are equal under the
     * generated equals also hash equal. A null string adds 0, and the boolean adds 1 or 0.
     */
    override fun hashCode(): Int {
        var result = appStore?.hashCode() ?: 0
        result = result * 31 + latestInstallTimestamp.hashCode()
        result = result * 31 + (latestRawReferrer?.hashCode() ?: 0)
        result = result * 31 + latestClickTimestamp.hashCode()
        result = result * 31 + (if (isClickThrough) 1 else 0)
        return result
    }

    override fun toString(): String =
        "InstallReferrerResult(appStore=" + appStore +
            ", latestInstallTimestamp=" + latestInstallTimestamp +
            ", latestRawReferrer=" + latestRawReferrer +
            ", latestClickTimestamp=" + latestClickTimestamp +
            ", isClickThrough=" + isClickThrough + ")"
}
