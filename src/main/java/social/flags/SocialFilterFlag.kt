package social.flags

/** The authors club tabs, in tab order, each with the name a deep link or filter gives it. */
enum class SocialFilterFlag(val flag: String) {
    AUTHORS("authors"),
    COUPONS("coupons"),
    COMMENTS("comments")
}
