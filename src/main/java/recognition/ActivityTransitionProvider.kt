package recognition

import com.huawei.hms.location.entity.activity.DetectedActivity

/**
 * The debouncing state of activity transitions: the reported state, the candidate that must repeat
 * before it replaces it, and the run counters. -2 means no state is known yet, -1 none. Each
 * transition (a state and 1 for enter, 2 for exit) goes to [listener].
 */
class ActivityTransitionProvider(private val listener: (activityType: Int, transitionType: Int) -> Unit) {
    @JvmField
    var detectedActivities: List<DetectedActivity>? = null

    @JvmField
    var currentStatus = -2

    @JvmField
    var latestStatus = -2

    @JvmField
    var candidateStatus = -2

    @JvmField
    var candidateCount = 0

    @JvmField
    var changeCount = 0

    @JvmField
    var stableCount = 0

    @JvmField
    var changing = 0

    fun reportTransition(activityType: Int, transitionType: Int) = listener(activityType, transitionType)
}
