package callbacks

/**
 * The market list's group click router of a screen ([kind] names the screen's case). The market adapter keeps it
 * for its rows; the screen itself handles the clicks.
 */
class DisplayTypeHolder(val target: Any, val kind: Int)
