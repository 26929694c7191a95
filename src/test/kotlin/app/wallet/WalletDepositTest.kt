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
import app.profile.payment.BankDetailFragment
import app.profile.payment.CompareBankFragment
import app.adapters.BankDetailViewHolder
import app.adapters.BankListViewHolder
import app.adapters.CompareBankViewHolder
import com.oblelia.oblelia_mobile_android.R
import androidx.recyclerview.widget.RecyclerView
import com.oblelia.oblelia_mobile_android.util.AppUtils
import app.profile.payment.IbanFragment
import app.profile.payment.WithdrawFragment
import app.profile.payment.AddIbanFragment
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
    private fun withdrawal(): WithdrawFragment? =
        all(controller.get().supportFragmentManager).filterIsInstance<WithdrawFragment>().lastOrNull { it.view != null }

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

    /** The row at [position] of [list], laid out as on the screen. */
    private fun row(list: RecyclerView, position: Int): RecyclerView.ViewHolder =
        laidOut(list).findViewHolderForAdapterPosition(position)!!

    private fun <V : View> laidOut(view: V): V = view.apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
    }

    @Test
    fun aBanksRowOpensItsChannelsAndTheCompareButtonComparesTheBanksCommissionsByChannel() {
        openLoggedIn("banka-islemleri/para-yat%C4%B1rma")
        waitFor { (shown<IbanFragment>()?.binding?.recyclerView?.adapter?.itemCount ?: 0) > 0 }
        val deposit = shown<IbanFragment>()!!
        // The first bank's phone calls its line; its info link opens its payment page.
        fun started() = generateSequence { shadowOf(controller.get()).nextStartedActivity }.lastOrNull()
        started()
        val first = row(deposit.binding.recyclerView, 0) as BankListViewHolder
        first.binding.phone.performClick()
        assertEquals(Uri.parse("tel:08502220010"), started()?.data)
        first.binding.bankInfo.performClick()
        assertEquals(Uri.parse("https://anadolubank.example/odeme"), started()?.data)
        // The first bank's row opens its details: one row per channel, its description shown on a tap.
        row(deposit.binding.recyclerView, 0).itemView.performClick()
        waitFor { shown<BankDetailFragment>() != null }
        val detail = shown<BankDetailFragment>()!!
        assertEquals(listOf(0f, 0f, 1.5f), detail.adapter.items.map { it.commissionFee })
        fun channel() = row(detail.binding.recyclerView, 2) as BankDetailViewHolder
        assertEquals(View.GONE, channel().binding.titleView.visibility)
        channel().itemView.performClick()
        waitFor { detail.adapter.items[2].isExpanded }
        val expanded = channel().binding.titleView
        assertEquals(View.VISIBLE, expanded.visibility)
        assertEquals("Kartlı ATM", expanded.text.toString())

        // Back on the deposit screen the compare button lists every bank's commission of the chosen channel.
        controller.get().onBackPressed()
        waitFor { shown<BankDetailFragment>() == null && shown<IbanFragment>()?.binding?.recyclerView?.adapter?.itemCount == 3 }
        shown<IbanFragment>()!!.binding.bankFilterView.binding.availableBanks.performClick()
        // The channel spinner reports its first channel once it is laid out; the list then fills.
        waitFor { (shown<CompareBankFragment>()?.binding?.let { laidOut(it.spinnerCompBanks) }?.let { shown<CompareBankFragment>()!!.binding.recyclerViewBanks.adapter?.itemCount } ?: 0) == 3 }
        val compare = shown<CompareBankFragment>()!!
        fun commissions() = (0 until 3).map { (row(compare.binding.recyclerViewBanks, it) as CompareBankViewHolder).binding.commission }
            .map { if (it.visibility == View.VISIBLE) it.text.toString() else "free" }
        fun percent(fee: Float) = compare.getString(R.string.percentage, AppUtils.formatTwoDecimals(fee))
        // The first channel is the mobile app: free at the first bank, none at the third.
        assertEquals(listOf("free", percent(2.25f), "-"), commissions())
        compare.binding.spinnerCompBanks.setSelection(1)
        waitFor { laidOut(compare.binding.spinnerCompBanks).let { commissions()[2] != "-" } }
        assertEquals(listOf("free", "-", percent(1f)), commissions())
        // A compared bank's logo opens its payment link, the app's (mobile) one first.
        (row(compare.binding.recyclerViewBanks, 1) as CompareBankViewHolder).binding.image.performClick()
        assertEquals(Uri.parse("egekatilim://odeme"), started()?.data)
    }

    @Test
    fun anIbanIsCheckedAddedToTheWithdrawalAccountsAndDeleted() {
        // "selin" has no withdrawal account yet: the withdrawal screen shows the IBAN form.
        openLoggedIn("banka-islemleri/para-cekme", "selin", Players.get().find("selin")!!.password)
        waitFor { accounts() != null }
        assertEquals(emptyList<BankAccount>(), accounts())
        val withdraw = withdrawal()!!
        val form = withdraw.binding.l1
        // A bank code that no bank has: the check refuses the IBAN, which can't be saved. The IBANs are typed as the
        // field shows them: the field's watcher inserts no space then, so one check runs (each inserted space checks
        // again, and late answers would race the waits below).
        form.iban.setText("TR33 0009 9000 0000 0000 0012 34")
        waitFor { form.ibanInputLayout.isErrorEnabled && ShadowDialog.getLatestDialog()?.isShowing == true }
        answer()
        assertEquals(null, withdraw.ibanViewModel.ibanCheckResult.value?.data)

        // A known bank's IBAN: the check names the bank; saving it adds the account, the list reloads.
        form.iban.setText("TR33 0004 6000 0000 0000 0012 34")
        waitFor { form.bankNameText.text.toString() == "Ege Katılım" }
        assertEquals(false, form.ibanInputLayout.isErrorEnabled)
        form.save.performClick()
        waitFor { ShadowDialog.getLatestDialog().let { it is AlertDialog && it.isShowing && it !== answered } }
        assertEquals("IBAN hesabınız kaydedildi.", shadowOf(ShadowDialog.getLatestDialog() as AlertDialog).message.toString())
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
        // The IBAN of another bank takes that bank's title.
        assertEquals("Marmara Bank", accounts()!![0].bankTitle)
    }

    @Test
    fun theAccountFormSavesTheAccountNameThePlayerTyped() {
        openLoggedIn("banka-islemleri/para-cekme")
        waitFor { !accounts().isNullOrEmpty() }
        val before = accounts()!![0]
        withdrawal()!!.binding.l2.itemKrediKarti.performClick()
        waitFor { shown<BankAccountFragment>()?.viewModel?.isDetailFetched == true }
        val edit = shown<BankAccountFragment>()!!
        // The player names the account anew and keeps the IBAN as the field shows it.
        edit.binding.bankTitleInput.setText("Kira hesabım")
        edit.binding.saveButton.performClick()
        answer()
        waitFor { accounts()?.getOrNull(0)?.bankTitle.let { it != null && it != before.bankTitle } }
        assertEquals("Kira hesabım", accounts()?.getOrNull(0)?.bankTitle)
        assertEquals(before.IBAN, accounts()!![0].IBAN)
    }

    @Test
    fun theAccountFormNamesTheBankOfATypedIban() {
        openLoggedIn("banka-islemleri/para-cekme")
        waitFor { !accounts().isNullOrEmpty() }
        withdrawal()!!.binding.l2.itemKrediKarti.performClick()
        waitFor { shown<BankAccountFragment>()?.viewModel?.isDetailFetched == true }
        val edit = shown<BankAccountFragment>()!!
        // The player types another bank's IBAN as the field shows it: the form names that bank.
        edit.binding.ibanInput.setText("TR12 0006 4000 0000 0000 0000 42")
        waitFor { edit.binding.bankTitleInput.text.toString() == "Marmara Bank" }
        assertEquals("Marmara Bank", edit.binding.bankTitleInput.text.toString())
    }

    @Test
    fun theAddIbanButtonOpensTheAddScreenWhichSavesACheckedIban() {
        openLoggedIn("banka-islemleri/para-cekme")
        waitFor { !accounts().isNullOrEmpty() }
        val count = accounts()!!.size
        withdrawal()!!.binding.l2.btn100.performClick()
        waitFor { shown<AddIbanFragment>() != null }
        val add = shown<AddIbanFragment>()!!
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
