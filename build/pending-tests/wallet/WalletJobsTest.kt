package com.oblelia.oblelia_mobile_android.ui.main_activity

import android.os.Looper
import app.actions.BankPaymentViewModel
import app.inbox.InboxViewModel
import app.prefs.SharedPrefs
import app.profile.payment.IbanFragment
import app.profile.payment.IbanFragment2
import com.google.gson.JsonParser
import com.oblelia.data.model.profile.profile_payment.BankAccountListResponse
import com.oblelia.oblelia_mobile_android.ObleliaApplication
import com.oblelia.oblelia_mobile_android.ui.profile_fragment.inbox_fragment.InboxFragment2
import com.oblelia.oblelia_mobile_android.vo.inbox.InboxType
import com.oblelia.oblelia_mobile_android.vo.wrapper.Status
import com.oblelia.oblelia_mobile_android.widgets.BankFilterView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.Players
import server.StubServer
import tabs.navigation.FragmentTransactionType
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse

/**
 * Jobs 19 and 20 from the main screen, logged in as the seed player "deniz" (250 real money, one
 * withdrawal account), against the stand-in server: the deposit screen lists the banks and filters
 * them by channel; a withdrawal is taken from the balance, one above the balance is refused; an
 * IBAN of no known bank is refused; the inbox shows the messages of its tab.
 * PENDING: moves to src/test/kotlin once the main-screen cycle (hub) and the view models' DI
 * providers are in the build.
 */
@RunWith(RobolectricTestRunner::class)
class WalletJobsTest {

    @Before
    fun setUp() {
        val base = StubServer.start()
        val login = HttpClient.newHttpClient().send(
            HttpRequest.newBuilder(URI.create(base + "v1/auth/login"))
                .header("Content-Type", "application/json")
                .POST(HttpRequest.BodyPublishers.ofString("{\"username\":\"deniz\",\"password\":\"Deniz2024!\",\"deviceUnique\":\"t\"}"))
                .build(),
            HttpResponse.BodyHandlers.ofString()
        ).body()
        val data = JsonParser.parseString(login).asJsonObject.getAsJsonObject("data")
        val app = RuntimeEnvironment.getApplication() as ObleliaApplication
        val prefs: SharedPrefs = app.appComponent.sharedPrefsProvider.get() as SharedPrefs
        prefs.setToken(data.get("token").asString)
        prefs.setRefreshToken(data.get("refreshToken").asString)
        prefs.setExpiredTime(data.get("expireTime").asString)
    }

    private fun waitFor(condition: () -> Boolean) {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(25)
        }
    }

    private fun mainScreen(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    @Test
    fun depositListsTheBanksAndFiltersThemByChannel() {
        val main = mainScreen()
        val deposit = IbanFragment()
        main.navManager.navigateTo(deposit, FragmentTransactionType.Add)
        waitFor { deposit.getWithdrawViewModel().filterState.value?.data != null }
        assertEquals(3, deposit.binding.recyclerView.adapter!!.itemCount)
        deposit.applyFilter(BankFilterView.FilterType.Internet)
        waitFor { deposit.getWithdrawViewModel().filterState.value?.data?.filterType == BankFilterView.FilterType.Internet }
        assertEquals(listOf("Anadolu Bankası", "Marmara Bank"),
            deposit.getWithdrawViewModel().filterState.value!!.data!!.filteredBanksList.map { it.name })
    }

    @Test
    fun aWithdrawalIsTakenFromTheBalanceAndOneAboveItIsRefused() {
        val main = mainScreen()
        val withdraw = IbanFragment2()
        main.navManager.navigateTo(withdraw, FragmentTransactionType.Add)
        val model: BankPaymentViewModel = withdraw.ibanViewModel
        waitFor { model.bankAccounts.value?.status == Status.SUCCESS }
        assertEquals(1, (model.bankAccounts.value!!.data as BankAccountListResponse).accounts.size)
        val before = Players.get().find("deniz")!!.realMoney

        withdraw.binding.l2.amount.setText("100")
        withdraw.binding.l2.secondInput.setText("50")
        withdraw.binding.l2.btn200.performClick()
        waitFor { model.detailChange.value != null && (model.detailChange.value as com.oblelia.oblelia_mobile_android.vo.wrapper.Resource<*>).status != Status.LOADING }
        assertEquals(before - 100.5, Players.get().find("deniz")!!.realMoney, 0.001)

        withdraw.binding.l2.amount.setText("100000")
        withdraw.binding.l2.btn200.performClick()
        waitFor { (model.detailChange.value as com.oblelia.oblelia_mobile_android.vo.wrapper.Resource<*>?)?.status == Status.ERROR }
        assertEquals(before - 100.5, Players.get().find("deniz")!!.realMoney, 0.001)
    }

    @Test
    fun anIbanOfNoKnownBankIsRefused() {
        val main = mainScreen()
        val withdraw = IbanFragment2()
        main.navManager.navigateTo(withdraw, FragmentTransactionType.Add)
        withdraw.ibanViewModel.fetchIbanDetail("TR999999999999999999999999")
        waitFor { withdraw.ibanViewModel.ibanCheckResult.value?.status == Status.ERROR }
        assertEquals(Status.ERROR, withdraw.ibanViewModel.ibanCheckResult.value!!.status)
    }

    @Test
    fun theInboxShowsTheMessagesOfItsTab() {
        val main = mainScreen()
        val inbox = InboxFragment2()
        main.navManager.navigateTo(inbox, FragmentTransactionType.Add)
        val model: InboxViewModel = inbox.inboxViewModel
        model.inboxType = InboxType.MESAJLAR
        inbox.refresh()
        waitFor { inbox.adapter.items.size == 2 }
        assertTrue(inbox.adapter.items.all { (it as com.oblelia.oblelia_mobile_android.vo.inbox.InboxMessagesResponse).messageType == 1 })
    }
}
