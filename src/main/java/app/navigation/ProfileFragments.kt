package app.navigation

/** The player profile screen under the name the notification list opens it by. */
typealias ProfileFragments = app.coupon3.SocialProfileFragment
