package social

/** A feed list's load step, as SocialFeedFragment.handleState reads it: status is one of the *_STATE values. */
data class LoadingState(val status: Int)

const val SETUP_STATE = 0
const val LOADING_STATE = 1
const val SUCCESS_STATE = 2
const val ERROR_STATE = 3

/** A feed pager's state in these codes: LOADING_STATE while a page loads, else SUCCESS_STATE. */
val com.oblelia.oblelia_mobile_android.util.PaginationController.status: Int
    get() = if (isLoading()) LOADING_STATE else SUCCESS_STATE
