package app.injection

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.crash.injectFragment
import app.keyevent.CrashReporter

class FragmentInjectionCallback : CrashReporter() {
    override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: FragmentActivity) {
        // Only fragments marked with ScopeMarker are injected; every other fragment attaches
        // untouched.
        if (f is ScopeMarker) {
            injectFragment(f)
        }
    }
}
