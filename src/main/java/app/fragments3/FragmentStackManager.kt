package app.fragments3

import androidx.fragment.app.FragmentManager

/** The activity's fragment stack, as the main screen hands it on. */
class FragmentStackManager(val fragmentManager: FragmentManager)
