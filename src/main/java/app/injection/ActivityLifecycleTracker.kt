/*
 * Injects activities and their fragments as they are created, and reports every activity pause and
 * resume to the Adjust SDK. On creation, handleActivityComponent injects an activity implementing
 * HasAndroidInjector through the application's dispatchingAndroidInjector. For a FragmentActivity,
 * it then registers a FragmentInjectionCallback so that fragments are injected when they attach.
 * All other lifecycle callbacks do nothing.
 */
package app.injection

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.adjust.sdk.Adjust
import com.oblelia.oblelia_mobile_android.ObleliaApplication
import dagger.android.HasAndroidInjector

class ActivityLifecycleTracker : Application.ActivityLifecycleCallbacks {
    override fun onActivityPaused(activity: Activity) {
        Adjust.onPause()
    }
    override fun onActivityResumed(activity: Activity) {
        Adjust.onResume()
    }
    override fun onActivityDestroyed(activity: Activity) {
    }

    private fun handleActivityComponent(activity: Activity) {
        if (activity is HasAndroidInjector) {
            val activityApplication = activity.application
            // An injectable activity requires an application implementing HasAndroidInjector; otherwise
            // creation fails immediately, naming both classes.
            if (activityApplication !is HasAndroidInjector) {
                throw RuntimeException("${activityApplication.javaClass.canonicalName} does not implement ${HasAndroidInjector::class.java.canonicalName}")
            }
            (activityApplication as ObleliaApplication).dispatchingAndroidInjector.inject(activity)
        }
        // Passing true as the recursive flag extends the callbacks to child fragment managers, so
        // nested fragments are covered as well.
        if (activity is FragmentActivity) {
            /**
             * registers a callback to be invoked when a change happens to the fragment
             */
            activity.supportFragmentManager.registerFragmentLifecycleCallbacks(FragmentInjectionCallback(), true)
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // This runs from inside the activity's super.onCreate, so injected members are usable by
        // code after that call. The application must also be the app's own application class,
        // because the cast to it throws otherwise.
        handleActivityComponent(activity)
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }
}
