package app.wallet

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.net.Uri
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.login.sheet.LoginBottomSheet
import app.adapters.BankListAdapter
import app.campaign.CampaignsFragment
import app.fetch.WorldCupFragment
import app.games.GamesOfChanceFragment
import app.profile.payment.BankAccountBottomSheet
import app.profile.payment.BankAccountFragment
import app.profile.payment.IbanFragment
import app.profile.payment.IbanFragment2
import app.profile.payment.IbanFragment3
import com.oblelia.data.model.profile.profile_payment.BankAccount
import com.oblelia.oblelia_mobile_android.vo.wrapper.Status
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
 * Job 20's deposit and withdrawal accounts from the main screen against the stand-in server: the links need a
 * login, which goes through the app's login sheet; the deposit screen lists the banks and filters them, the
 * withdrawal screen checks, adds, edits and deletes IBANs.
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
    private fun openLoggedIn(path: String, user: String = "deniz", password: String = "Deniz2024!"): MainActivity {
        controller = Robolectric.buildActivity(MainActivity::class.java, link(path)).setup()
        val main = controller.get()
        waitFor { shown<LoginBottomSheet>() != null }
        val sheet = shown<LoginBottomSheet>()!!
        sheet.binding.emailInput.setText(user)
        sheet.binding.passwordInput.setText(password)
        sheet.binding.loginButton.performClick()
        waitFor { main.sharedPref.getToken() != null && shown<LoginBottomSheet>() == null }
        assertNotNull(main.sharedPref.getToken())
        follow(path)
        return main
    }

    /** The user follows the link (again). */
    private fun follow(path: String) {
        controller.newIntent(Intent().setData(Uri.parse("oblelia://$path")))
        controller.pause().resume()
    }

    /** The open alert's button (-1 positive) is tapped. */
    private fun answer(button: Int = DialogInterface.BUTTON_POSITIVE) {
        waitFor { ShadowDialog.getLatestDialog().let { it is AlertDialog && it.isShowing && it !== answered } }
        answered = ShadowDialog.getLatestDialog()
        (answered as AlertDialog).getButton(button).performClick()
    }
    private var answered: android.app.Dialog? = null

    /** The withdrawal screen opened last. */
    private fun withdrawal(): IbanFragment2? =
        all(controller.get().supportFragmentManager).filterIsInstance<IbanFragment2>().lastOrNull { it.view != null }

    /** The withdrawal screen once its accounts have come: the accounts in its spinner. */
    private fun accounts(): List<BankAccount>? = withdrawal()?.takeIf { it.ibanViewModel.bankAccounts.value?.status == Status.SUCCESS }
        ?.let { screen -> screen.binding.withdrawLayout.accountSpinner.adapter.let { list -> (0 until (list?.count ?: 0)).map { list!!.getItem(it) as BankAccount } } }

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

    @Test
    fun anIbanIsCheckedAddedToTheWithdrawalAccountsAndDeleted() {
        // "selin" has no withdrawal account yet: the withdrawal screen shows the IBAN form.
        openLoggedIn("banka-islemleri/para-cekme", "selin", Players.get().find("selin")!!.password)
        waitFor { accounts() != null }
        assertEquals(emptyList<BankAccount>(), accounts())
        val withdraw = withdrawal()!!
        val form = withdraw.binding.l1
        // A bank code that no bank has: the check refuses the IBAN, which can't be saved.
        form.iban.setText("TR330009900000000000001234")
        waitFor { form.ibanInputLayout.isErrorEnabled && ShadowDialog.getLatestDialog()?.isShowing == true }
        answer()
        assertEquals(null, withdraw.ibanViewModel.ibanCheckResult.value?.data)

        // A known bank's IBAN: the check names the bank; saving it adds the account, the list reloads.
        form.iban.setText("TR330004600000000000001234")
        waitFor { form.bankNameText.text.toString() == "Ege Katılım" }
        assertEquals(false, form.ibanInputLayout.isErrorEnabled)
        form.save.performClick()
        answer()
        waitFor { !accounts().isNullOrEmpty() }
        assertEquals(listOf("TR330004600000000000001234"), accounts()!!.map { it.IBAN })

        // The delete button asks on a sheet; its confirm deletes the account on the server.
        withdraw.binding.l2.itemBankHavale.performClick()
        waitFor { shown<BankAccountBottomSheet>() != null }
        shown<BankAccountBottomSheet>()!!.binding.deleteButton.performClick()
        waitFor { shown<BankAccountBottomSheet>() == null }
        follow("banka-islemleri/para-cekme")
        waitFor { withdrawal() !== withdraw && accounts() != null }
        assertEquals(emptyList<BankAccount>(), accounts())
    }

    @Test
    fun theEditButtonOpensTheAccountFormWhichSavesAnotherIban() {
        openLoggedIn("banka-islemleri/para-cekme")
        waitFor { !accounts().isNullOrEmpty() }
        val before = accounts()!![0]
        withdrawal()!!.binding.l2.itemKrediKarti.performClick()
        waitFor { shown<BankAccountFragment>() != null }
        val edit = shown<BankAccountFragment>()!!
        assertEquals(before.IBAN, edit.binding.ibanInput.text.toString().replace(" ", ""))
        edit.binding.ibanInput.setText("TR12 0006 4000 0000 0000 0000 42")
        edit.binding.saveButton.performClick()
        // The save is confirmed; the user goes back to the withdrawal screen, which reloads the accounts.
        answer()
        waitFor { accounts()?.getOrNull(0)?.IBAN.let { it != null && it != before.IBAN } }
        assertEquals("TR120006400000000000000042", accounts()!![0].IBAN)
        assertEquals(before.id, accounts()!![0].id)
    }

    @Test
    fun theAddIbanButtonOpensTheAddScreenWhichSavesACheckedIban() {
        openLoggedIn("banka-islemleri/para-cekme")
        waitFor { !accounts().isNullOrEmpty() }
        val count = accounts()!!.size
        withdrawal()!!.binding.l2.btn100.performClick()
        waitFor { shown<IbanFragment3>() != null }
        val add = shown<IbanFragment3>()!!
        // The player types the IBAN in the field; the check names its bank and the field loses the focus.
        add.binding.ibanEditText.requestFocus()
        add.binding.ibanEditText.setText("TR560006400000000000000077")
        waitFor { add.binding.bankName.text.toString() == "Marmara Bank" }
        add.binding.saveButton.performClick()
        // The saved account is confirmed; back on the withdrawal screen the list has it.
        answer()
        waitFor { accounts()?.size == count + 1 }
        assertEquals("TR560006400000000000000077", accounts()!!.last().IBAN)
    }
}
