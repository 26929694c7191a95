package app.register

import com.oblelia.oblelia_mobile_android.ui.register_activity.TeamSelectionActivity
import app.team.TeamSelectionAdapter

// Supplies the view model factory or a new adapter for the team selection screen, selected by kind.
class TeamSelectionFactoryLambda(private val kind: Int, private val activity: TeamSelectionActivity) : Function0<Any> {
    override fun invoke(): Any {
        val selectionActivity = activity
        // Kind 0 returns the existing factory. Every other kind builds a new adapter, so each call
        // yields a separate instance.
        return when (kind) {
            0 -> selectionActivity.viewModelFactory
            1 -> TeamSelectionAdapter(selectionActivity)
            else -> TeamSelectionAdapter(selectionActivity)
        }
    }
}
