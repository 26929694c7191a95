package app.wallet

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.login.sheet.LoginBottomSheet
import app.adapters.BankListAdapter
import app.campaign.CampaignsFragment
import app.fetch.WorldCupFragment
import app.games.GamesOfChanceFragment
import app.profile.payment.IbanFragment
import com.oblelia.oblelia_mobile_android.ui.main_activity.MainActivity
import com.oblelia.oblelia_mobile_android.ui.webcontent_activity.WebContentActivity
import com.oblelia.oblelia_mobile_android.widgets.games_of_chance.game_filter_list.GameFilterAdapter
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import server.Players
import server.StubServer

/**
 * Job 20's deposit from the main screen against the stand-in server: the link needs a login, which goes
 * through the app's login sheet as the seed player "deniz"; the screen lists the banks and filters them.
 */
@RunWith(RobolectricTestRunner::class)
class WalletDepositTest {
    private lateinit var controller: ActivityController<MainActivity>

    @Before
    fun setUp() {
        StubServer.start()
    }

    private fun waitFor(condition: () -> Boolean) {
        // The main looper's clock moves on with each round, so the app's delayed posts (the deep
        // link runs 500 ms after onResume) come due.
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (condition()) return
            Thread.sleep(25)
        }
    }

    private fun all(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + if (it.isAdded) all(it.childFragmentManager) else emptyList() }

    private inline fun <reified T : Fragment> shown(): T? =
        all(controller.get().supportFragmentManager).filterIsInstance<T>().firstOrNull { it.view != null }

    private fun link(path: String) = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
        .putExtra("deeplink_url", "oblelia://$path")

    /** Opens the main screen on a link that needs a login; the login sheet asks for it. */
    private fun openLoggedIn(path: String): MainActivity {
        controller = Robolectric.buildActivity(MainActivity::class.java, link(path)).setup()
        val main = controller.get()
        waitFor { shown<LoginBottomSheet>() != null }
        val sheet = shown<LoginBottomSheet>()!!
        sheet.binding.emailInput.setText("deniz")
        sheet.binding.passwordInput.setText("Deniz2024!")
        sheet.binding.loginButton.performClick()
        waitFor { main.sharedPref.getToken() != null && shown<LoginBottomSheet>() == null }
        assertNotNull(main.sharedPref.getToken())
        // The user follows the link again, now logged in.
        controller.newIntent(Intent().setData(Uri.parse("oblelia://$path")))
        controller.pause().resume()
        return main
    }

    @Test
    fun theDepositScreenListsTheBanksAndFiltersThemByChannel() {
        openLoggedIn("banka-islemleri/para-yat%C4%B1rma")
        waitFor { (shown<IbanFragment>()?.binding?.recyclerView?.adapter?.itemCount ?: 0) > 0 }
        val deposit = shown<IbanFragment>()!!
        assertEquals(3, deposit.binding.recyclerView.adapter!!.itemCount)
        deposit.binding.bankFilterView.binding.filters.internet.performClick()
        waitFor { deposit.binding.recyclerView.adapter!!.itemCount == 2 }
        val adapter = deposit.binding.recyclerView.adapter as BankListAdapter
        assertEquals(listOf("Anadolu Bankası", "Marmara Bank"), adapter.bankLists.map { it.name })
    }
}
