package validators

import android.app.Activity

// The register screen's input checker; the screen keeps one per activity.
class InputValidator(val activity: Activity)
