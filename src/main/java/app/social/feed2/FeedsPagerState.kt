package app.social.feed2

import com.oblelia.oblelia_mobile_android.util.PaginationController

/** The feed pages loaded so far, under the name the coupon feed page observes them by. */
val PaginationController.followingState get() = items
