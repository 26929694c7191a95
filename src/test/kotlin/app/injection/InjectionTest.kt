package app.injection

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.oblelia.oblelia_mobile_android.ObleliaApplication
import com.oblelia.oblelia_mobile_android.ui.main_activity.MainActivity
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.StubServer

/**
 * The graph that the Application builds: every screen that its injectors name gets each of its
 * @Inject members, and the screens' view model factory builds each view model it holds a creator for.
 */
@RunWith(RobolectricTestRunner::class)
class InjectionTest {
    private lateinit var app: ObleliaApplication

    @Before
    fun setUp() {
        StubServer.start()
        app = RuntimeEnvironment.getApplication() as ObleliaApplication
    }

    /** The class names a dispatching injector holds a factory for. */
    @Suppress("UNCHECKED_CAST")
    private fun screens(injector: Any): Set<String> =
        DispatchingAndroidInjector::class.java.getDeclaredField("injectorFactories")
            .apply { isAccessible = true }.get(injector).let { (it as Map<String, *>).keys }

    /** The @Inject fields and view model factories of the screen (its superclasses' too) still empty. */
    private fun emptyMembers(screen: Any): List<String> =
        generateSequence(screen.javaClass as Class<*>) { it.superclass }.filterNot { it.name.startsWith("android") }.flatMap { it.declaredFields.asSequence() }
            .filter { it.isAnnotationPresent(Inject::class.java) || it.type == ViewModelProvider.Factory::class.java }
            .filter { it.isAccessible = true; it.get(screen) == null }
            .map { "${screen.javaClass.simpleName}.${it.name}" }.toList()

    @Test
    @Suppress("UNCHECKED_CAST")
    fun everyActivityAndItsFragmentsGetTheirMembersFromTheGraph() {
        val empty = mutableListOf<String>()
        for (name in screens(app.dispatchingAndroidInjector)) {
            val activity = Robolectric.buildActivity(Class.forName(name) as Class<Activity>).get()
            app.androidInjector().inject(activity)
            empty += emptyMembers(activity)
            val injector = (activity as? HasAndroidInjector)?.androidInjector() ?: continue
            for (fragmentName in screens(injector)) {
                val type = Class.forName(fragmentName)
                if (!Fragment::class.java.isAssignableFrom(type)) continue
                // A screen whose constructor needs its host is injected where it is attached only.
                val fragment = runCatching { type.getDeclaredConstructor().newInstance() }.getOrNull() ?: continue
                runCatching { injector.inject(fragment) }.onFailure { empty += "$fragmentName: $it" }
                empty += emptyMembers(fragment)
            }
        }
        assertEquals(emptyList<String>(), empty.distinct())
    }

    @Test
    @Suppress("UNCHECKED_CAST")
    fun theViewModelFactoryBuildsEachViewModelFromTheGraph() {
        val main = Robolectric.buildActivity(MainActivity::class.java).get()
        app.androidInjector().inject(main)
        val factory: ViewModelProvider.Factory = main.viewModelFactory
        val creators = ViewModelFactory::class.java.getDeclaredField("creators")
            .apply { isAccessible = true }.get(factory) as Map<Class<*>, Provider<*>>
        for (type in creators.keys) {
            assertEquals(type, factory.create(type as Class<ViewModel>).javaClass)
        }
    }
}
