/*
 * On each fragment attach, fragments implementing ScopeMarker are handed to injectFragment; all
 * other fragments are left uninjected.
 */
package app.injection

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.crash.injectFragment
import android.content.Context

class FragmentInjectionCallback : FragmentManager.FragmentLifecycleCallbacks() {
    override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) {
        if (f is ScopeMarker) {
            injectFragment(f)
        }
    }
}
