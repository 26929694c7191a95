package destinations

import androidx.fragment.app.Fragment

/**
 * The screen the live-stream list's empty-state action replaces it with. No file says what it shows; it is an
 * empty screen the user backs out of.
 */
class EmptyActionFragment : Fragment()
