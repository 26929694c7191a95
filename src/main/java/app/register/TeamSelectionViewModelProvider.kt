/*
 * Mode 0 returns the activity's viewModelStore, and any other mode returns its default creation
 * extras, both read through ComponentActivity. The result is typed Any, so callers must cast it.
 */
package app.register

import androidx.activity.ComponentActivity
import com.oblelia.oblelia_mobile_android.ui.register_activity.TeamSelectionActivity

internal class TeamSelectionViewModelProvider(private val activity: TeamSelectionActivity, private val i: Int) {

    operator fun invoke(): Any {
        when (this.i ) {
            0 -> return (this.activity as ComponentActivity).viewModelStore
            else -> return (this.activity as ComponentActivity).defaultViewModelCreationExtras
        }
    }
}
