package control

/** An on/off state that others switch. */
class StateController {
    @Volatile
    var enabled = true
        private set

    companion object {
        @JvmStatic
        fun setEnabled(controller: StateController, enabled: Boolean) {
            controller.enabled = enabled
        }
    }
}
