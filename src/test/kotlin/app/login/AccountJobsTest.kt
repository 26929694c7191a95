/*
 * Drives the app under Robolectric from the launcher through its account flows against StubServer,
 * which setUp starts before every test. The flows covered are login from the account tab's sheet,
 * the forgot-password steps, two-factor login, registration and team selection. Each flow begins
 * in openLoginSheet: it builds the splash activity, builds MainActivity from the intent the splash
 * starts, and selects tab index 3, which raises LoginBottomSheet for a guest. Between each UI
 * action and the assertion that follows it, waitFor advances the main looper's clock so that
 * server replies and posted work can land. Assertions check both the screens and the player
 * records read back through Players.get().
 */
package app.login

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import app.belrabex.BelrabexPlayFragment
import app.belrabex.ConfirmationDialog
import app.forgotpassword.ForgotPasswordActivationFragment
import app.forgotpassword.ForgotPasswordNewPasswordFragment
import app.forgotpassword.PasswordRemindBottomSheet
import app.login.sheet.LoginBottomSheet
import app.register.WelcomeJsBridge
import category.ProfileFragment
import com.oblelia.oblelia_mobile_android.ui.register_activity.TeamSelectionActivity
import com.oblelia.oblelia_mobile_android.ui.register_activity.RegisterActivity
import com.oblelia.oblelia_mobile_android.ui.register_activity.WelcomeActivityNew
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.base.BaseActivity
import com.oblelia.oblelia_mobile_android.SplashActivity
import com.oblelia.oblelia_mobile_android.ui.main_activity.MainActivity
import com.oblelia.oblelia_mobile_android.util.AppUtils
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL
import java.text.DateFormatSymbols
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog
import server.Players
import server.StubServer

/**
 * Account jobs from the launcher, against the stand-in server: a guest's tap on the account tab opens the
 * login sheet, the sheet logs the player in or shows the server's reason, and its "forgot password" link leads through the
 * identity check and the code sent to the phone to a new password; a player with two-factor login confirms the code
 * sent to the phone; the sheet's register button opens the sign-up form, which registers a new player.
 */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {

    /**
     * StubServer.start() runs before every test; nothing here resets the player records that
     * Players.get() returns, so this method does not undo changes a test makes to them.
     */
    @Before
    fun setUp() {
        StubServer.start()
    }

    /** Runs the main looper (and its clock) while the app's requests go to the stand-in server and back. */
    private fun waitFor(condition: () -> Boolean) {
        // Each of up to 400 rounds advances the paused main looper's clock by 50 ms, runs the work
        // that falls due, then checks the condition. That is at most 20 s of looper time and about
        // 8 s of real sleep. When the rounds run out it returns without failing, so a timeout only
        // shows up as the assertion after it failing.
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (condition()) return
            // The real sleep gives the request threads time to reach StubServer and post their
            // replies, which idling the looper alone does not wait for.
            Thread.sleep(20)
        }
    }

    /**
     * Set by openLoginSheet; the two-factor test uses it later to hand MainActivity a new intent
     * and to cycle its lifecycle.
     */
    private lateinit var controller: ActivityController<MainActivity>

    /**
     * Flattens the fragment tree depth-first: each fragment, then everything under its child
     * manager, but only if it is added. Fragments nested in hosts such as tab containers are found
     * this way, while a plain fragments list holds only the top level.
     */
    private fun all(fm: FragmentManager): List<Fragment> =
        fm.fragments.flatMap { listOf(it) + if (it.isAdded) all(it.childFragmentManager) else emptyList() }

    /** From the launcher to the main screen, where a guest's tap on the account tab opens the login sheet. */
    private fun openLoginSheet(): Pair<BaseActivity<*>, LoginBottomSheet> {
        // The intent comes from the package manager's launcher entry, so the splash starts as a
        // tap on the app icon would start it; the !! fails the test if there is no such entry.
        val app = RuntimeEnvironment.getApplication()
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        Robolectric.buildActivity(SplashActivity::class.java, launcher).setup()
        // Robolectric only records the activity the splash starts, so the test waits for that
        // record and then builds MainActivity from the same intent, extras included.
        waitFor { shadowOf(app).peekNextStartedActivity() != null }
        controller = Robolectric.buildActivity(MainActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        val main = controller.get()
        // Tabs are selected only once the nav manager has a current tab; for a guest, selecting
        // index 3 shows the login sheet.
        waitFor { main.navManager.currentTab != null }
        main.binding.navigationBar.selectItem(3)
        // The sheet is found by its TAG and must be resumed, not just added, before its bindings
        // are typed into.
        waitFor { (main.supportFragmentManager.findFragmentByTag(LoginBottomSheet.TAG) as LoginBottomSheet?)?.isResumed == true }
        return main to main.supportFragmentManager.findFragmentByTag(LoginBottomSheet.TAG) as LoginBottomSheet
    }

    /**
     * Types the username or phone and the password, then clicks login; it does not wait, so each
     * caller waits for its own outcome.
     */
    private fun submit(sheet: LoginBottomSheet, user: String, password: String) {
        sheet.binding.emailInput.setText(user)
        sheet.binding.passwordInput.setText(password)
        sheet.binding.loginButton.performClick()
    }

    @Test
    fun theLoginSheetLogsThePlayerInAndCloses() {
        val (_, sheet) = openLoginSheet()
        // The test starts as a guest, and the sheet removing itself is the sign that the login
        // reply was handled.
        assertFalse(sheet.sharedPrefToken.isLoggedIn())
        submit(sheet, "deniz", "Deniz2024!")
        waitFor { !sheet.isAdded }
        assertTrue(sheet.sharedPrefToken.isLoggedIn())
    }

    @Test
    fun aWrongPasswordShowsTheServersReasonAndKeepsTheSheetOpen() {
        val (_, sheet) = openLoginSheet()
        submit(sheet, "deniz", "not-the-password")
        // The server's message is shown as it was sent, and the sheet stays added so the player
        // can try again.
        waitFor { ShadowAlertDialog.getLatestAlertDialog() != null }
        assertEquals("Wrong username or password.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString())
        assertFalse(sheet.sharedPrefToken.isLoggedIn())
        assertTrue(sheet.isAdded)
    }

    /**
     * month is 1-based: the picker's month field takes the month's name from the default locale's
     * DateFormatSymbols. The helper only clicks the first-step button, and each caller waits for
     * either the contact step or the error dialog.
     */
    private fun forgotPassword(identity: String, day: String, month: Int, year: String): Pair<BaseActivity<*>, PasswordRemindBottomSheet> {
        val (screen, sheet) = openLoginSheet()
        sheet.binding.forgotPasswordButton.performClick()
        waitFor { screen.supportFragmentManager.findFragmentByTag(PasswordRemindBottomSheet.TAG)?.isResumed == true }
        val remind = screen.supportFragmentManager.findFragmentByTag(PasswordRemindBottomSheet.TAG) as PasswordRemindBottomSheet
        remind.binding.tcField.binding.editText.setText(identity)
        val date = remind.binding.birthDatePicker.binding
        date.dayInput.setText(day)
        // For example, month 4 reads months[3], the fourth month's name, because the array starts
        // at 0.
        date.monthInput.setText(DateFormatSymbols.getInstance().months[month - 1])
        date.yearInput.setText(year)
        remind.binding.makeNewPasswordButton.performClick()
        return screen to remind
    }

    @Test
    fun forgotPasswordSendsACodeToThePhoneAndTheNewPasswordLogsIn() {
        // This identity number and birth date match a player with a phone. After the match, the
        // first step hides and the contact step shows that phone masked.
        val (screen, remind) = forgotPassword("34567890170", "20", 1, "1988")
        waitFor { remind.binding.contactLayout.visibility == View.VISIBLE }
        assertEquals(View.GONE, remind.binding.firstStepLayout.visibility)
        // The masked phone keeps its first three digits and hides the other seven.
        assertEquals("532*******", remind.binding.phoneValue.text.toString())
        // A tap on the phone choice checks it (the radios' listeners check radioFirst/radioSecond).
        remind.binding.phoneRadio.performClick()
        assertTrue(remind.binding.phoneRadio.isChecked)
        // The button takes one tap a second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The second tap of the same button sends the code by SMS. The remind sheet is removed,
        // and the code step opens with type sms in its arguments.
        remind.binding.makeNewPasswordButton.performClick()
        // The code step is looked up by type among the activity's top-level fragments each time
        // the lambda runs.
        val codeStep = { screen.supportFragmentManager.fragments.filterIsInstance<ForgotPasswordActivationFragment>().firstOrNull() }
        waitFor { codeStep()?.isResumed == true }
        val code = codeStep()!!
        assertFalse(remind.isAdded)
        assertEquals("sms", code.requireArguments().getString("type"))

        // The sixth digit of the code that reached the phone submits it.
        code.binding.codeInput.binding.editText.setText(Players.get().lastCode("5321110003"))
        // Only the full code was typed, with no button click, and the flow still has to reach the
        // new-password step.
        val newPasswordStep = { screen.supportFragmentManager.fragments.filterIsInstance<ForgotPasswordNewPasswordFragment>().firstOrNull() }
        waitFor { newPasswordStep()?.isResumed == true }
        val step = newPasswordStep()!!
        // The password and its confirmation are the same, so the save can go through.
        step.binding.password.setText("Selin-New22")
        step.binding.confirmInput.setText("Selin-New22")
        step.binding.saveButton.performClick()
        waitFor { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        // The success text is the app's R.string.text_passwordhas resource, not a message from the
        // server.
        assertEquals(screen.getString(R.string.text_passwordhas), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString())

        // A second openLoginSheet builds new splash and main activities within this test and
        // replaces controller. Logging in with the new password shows that the server stored it.
        val (_, sheet) = openLoginSheet()
        submit(sheet, "selin", "Selin-New22")
        waitFor { !sheet.isAdded }
        assertTrue(sheet.sharedPrefToken.isLoggedIn())
    }

    @Test
    fun forgotPasswordsContactRowsChooseTheirOwnContact() {
        val (_, remind) = forgotPassword("34567890170", "20", 1, "1988")
        waitFor { remind.binding.contactLayout.visibility == View.VISIBLE }
        // A tap on the row's value or label, not on the radio itself, must check that row's radio.
        remind.binding.phoneValue.performClick()
        assertTrue(remind.binding.phoneRadio.isChecked)
        remind.binding.emailLabel.performClick()
        assertTrue(remind.binding.emailRadio.isChecked)
    }

    @Test
    fun forgotPasswordWithABirthDateThatDoesNotMatchSaysSoAndStaysOnTheFirstStep() {
        // These numbers match no player together. The dialog carries the server's message, and the
        // first step stays visible.
        val (_, remind) = forgotPassword("12345678950", "13", 4, "1990")
        waitFor { ShadowAlertDialog.getLatestAlertDialog() != null }
        assertEquals("No player matches this identity number and birth date.",
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString())
        assertEquals(View.VISIBLE, remind.binding.firstStepLayout.visibility)
    }

    /**
     * Null until the login reply opens the two-factor dialog as a top-level fragment.
     */
    private fun twoFactorDialog(screen: BaseActivity<*>) =
        screen.supportFragmentManager.fragments.filterIsInstance<TwoFactorDialog>().firstOrNull()

    /** Ece has two-factor login on: her login (by phone number) opens the code dialog instead of a session. */
    private fun loginWithTwoFactor(): Pair<BaseActivity<*>, LoginBottomSheet> {
        val (screen, sheet) = openLoginSheet()
        // The login is typed as a phone number with spaces and a leading zero, and it still
        // reaches the account with two-factor on.
        submit(sheet, "0532 111 00 02", "Ece-Secure9")
        // The sheet closes, but no session is saved until the code is confirmed.
        waitFor { twoFactorDialog(screen)?.isResumed == true }
        assertFalse(sheet.isAdded)
        assertFalse(sheet.sharedPrefToken.isLoggedIn())
        return screen to sheet
    }

    @Test
    fun twoFactorLoginAsksForTheCodeSentToThePhoneAndTheRightCodeLogsIn() {
        val (screen, sheet) = loginWithTwoFactor()
        val dialog = twoFactorDialog(screen)!!
        // Players.get().lastCode gives the last code recorded for that phone number, which is the
        // one the app must send back.
        dialog.binding.codeInput.setText(Players.get().lastCode("5321110002"))
        dialog.binding.confirmButton.performClick()
        waitFor { !dialog.isAdded }
        assertTrue(sheet.sharedPrefToken.isLoggedIn())

        // The login ends as the sheet's does: the account tab's wallet row shows the server's balance, the toolbar
        // no login buttons, and a pool play goes on to its confirmation (no second login).
        val main = screen as MainActivity
        // A user on the guest object means the session's profile has loaded, and the account tab
        // is selected only after that.
        waitFor { main.guest().user != null }
        main.binding.navigationBar.selectItem(3)
        // The expected text is the server's totalMoney run through AppUtils.formatTwoDecimals; it
        // is matched with contains, so any text around it is ignored.
        val balance = AppUtils.formatTwoDecimals(Players.get().find("ece").balance().get("totalMoney").asFloat)
        // Only an instance that still has a view counts, as the tree can hold instances whose
        // views are gone.
        val tab = { all(main.supportFragmentManager).filterIsInstance<app.coupon3.ProfileFragment>().firstOrNull { it.view != null } }
        waitFor { tab()?.binding?.balanceText?.text?.contains(balance) == true }
        assertTrue(tab()!!.binding.balanceText.text.contains(balance))
        assertNotEquals(View.VISIBLE, main.binding.toolbar.binding.logoutView.visibility)
        // The deep link is delivered as a new intent with a pause and resume around it, and the
        // test then waits for the pool play screen.
        controller.newIntent(Intent().setData(Uri.parse("oblelia://solraVexOyna")))
        controller.pause().resume()
        val pool = { all(main.supportFragmentManager).filterIsInstance<BelrabexPlayFragment>().firstOrNull { it.view != null } }
        // Waits until the first column has events, so that the random pick has something to fill.
        waitFor { pool()?.adapterKolonA?.events?.isNotEmpty() == true }
        pool()!!.binding.tvRandom.performClick()
        // Reaching ConfirmationDialog rather than a login sheet shows that the two-factor session
        // counts as logged in.
        pool()!!.binding.playNowButtons.findViewById<View>(R.id.playNowText).performClick()
        waitFor { pool()!!.childFragmentManager.findFragmentByTag(ConfirmationDialog.TAG) != null }
        assertNotNull(pool()!!.childFragmentManager.findFragmentByTag(ConfirmationDialog.TAG))
    }

    @Test
    fun aTwoFactorLoginByUsernameTakesTheCodeSentToThePhoneAndTheResendLinkSendsANewOne() {
        val (screen, sheet) = openLoginSheet()
        submit(sheet, "ece", "Ece-Secure9")
        waitFor { twoFactorDialog(screen)?.isResumed == true }
        val dialog = twoFactorDialog(screen)!!
        // The code sent with the login is kept, so the wait below can tell when the resend has
        // recorded a different one.
        val first = Players.get().lastCode("5321110002")
        dialog.binding.SendMyMail.performClick()
        // The resend counts as done only when the code recorded for the phone has changed.
        waitFor { Players.get().lastCode("5321110002") != first }
        dialog.binding.codeInput.setText(Players.get().lastCode("5321110002"))
        dialog.binding.confirmButton.performClick()
        waitFor { !dialog.isAdded }
        assertTrue(sheet.sharedPrefToken.isLoggedIn())
    }

    @Test
    fun aWrongTwoFactorCodeIsRefusedWithTheServersReasonAndNoSession() {
        val (screen, sheet) = loginWithTwoFactor()
        val dialog = twoFactorDialog(screen)!!
        val sent = Players.get().lastCode("5321110002")
        // Picks a code that always differs from the one sent: 111111, or 222222 when 111111 is
        // what was sent.
        dialog.binding.codeInput.setText(if (sent == "111111") "222222" else "111111")
        dialog.binding.confirmButton.performClick()
        waitFor { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        assertEquals("The verification code is wrong.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString())
        // The dialog stays added so the player can type the code again.
        assertTrue(dialog.isAdded)
        assertFalse(sheet.sharedPrefToken.isLoggedIn())
    }

    @Test
    fun aDeviceTrustedWithTheTwoFactorCodeIsSavedByTheServer() {
        val app = RuntimeEnvironment.getApplication()
        // Fixes the device's ANDROID_ID, so the test knows which id the server should store as
        // trusted.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "robo-device-1")
        val (screen, sheet) = loginWithTwoFactor()
        val dialog = twoFactorDialog(screen)!!
        dialog.binding.trustDeviceCheckBox.isChecked = true
        dialog.binding.codeInput.setText(Players.get().lastCode("5321110002"))
        dialog.binding.confirmButton.performClick()
        waitFor { !dialog.isAdded }
        assertTrue(sheet.sharedPrefToken.isLoggedIn())
        // remove returns true only if the id was in the player's trusted set, and it also takes
        // the id out, so later tests find the player's device untrusted.
        assertTrue(Players.get().find("ece").trustedDevices.remove("robo-device-1"))
    }

    /** The login sheet's register button opens the sign-up form, with the professions from the server in its list. */
    private fun openRegisterForm(): RegisterActivity {
        val (screen, sheet) = openLoginSheet()
        sheet.binding.registerButton.performClick()
        // Robolectric records the start of RegisterActivity, and that intent is then built into a
        // real activity.
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(RegisterActivity::class.java.name, next.component?.className)
        val register = Robolectric.buildActivity(RegisterActivity::class.java, next).setup().get()
        // The form counts as ready only when the profession spinner's adapter holds items; a null
        // adapter counts as zero.
        waitFor { register.binding.professionSpinner.adapter?.count ?: 0 > 0 }
        return register
    }

    /** The form's field that a player finds under [label]: its own hint or its TextInputLayout's. */
    private fun field(root: View, label: String): EditText {
        // Walks the tree depth-first and returns the first EditText whose own hint matches the
        // label, or whose TextInputLayout two parents up has a matching hint. The material layout
        // puts the EditText inside an inner frame of the TextInputLayout, which is why two levels
        // are checked.
        fun labelled(v: View): EditText? = when {
            v is EditText && (v.hint?.toString() == label || (v.parent?.parent as? TextInputLayout)?.hint?.toString() == label) -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { labelled(v.getChildAt(it)) }
            else -> null
        }
        // A label that is not found fails as an assertion naming it, rather than as a null pointer
        // later.
        return labelled(root) ?: throw AssertionError("no field labelled $label")
    }

    /**
     * Fills the form as a player would, field by field under the labels it reads (each field's rule runs as the focus
     * leaves it).
     */
    private fun fillRegisterForm(register: RegisterActivity, identity: String, email: String, phone: String) {
        // Focus moves into each field before it is typed into, so focus leaving the previous field
        // runs that field's check. The password field keeps focus at the end, so its check has not
        // run when this returns.
        val form = register.binding
        for ((label, text) in listOf("Ad" to "Kerem", "Soyad" to "Yilmaz", "T.C. Kimlik No" to identity,
                "E-posta" to email, "Cep telefonu" to phone, "Şifre" to "Kerem-Pass7")) {
            val field = field(form.root, label)
            field.requestFocus()
            field.setText(text)
        }
        // The profession field is set without moving focus to it.
        field(form.root, "Meslek").setText("teacher")
        val date = form.datePicker.binding
        date.dayInput.setText("05")
        // months[2] is the third month, so the birth date is the fifth of the third month of 1995,
        // sent later as 05.03.1995.
        date.monthInput.setText(DateFormatSymbols.getInstance().months[2])
        date.yearInput.setText("1995")
        form.newsletterCheck.isChecked = true
        form.privacyCheck.isChecked = true
        form.termsCheck.isChecked = true
        // Runs the work posted by the text and checkbox changes before the caller submits.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theRegisterFormSignsANewPlayerUpAndOpensTheWelcomePage() {
        val register = openRegisterForm()
        // The spinner holds the five professions the server sent.
        assertEquals(5, register.binding.professionSpinner.adapter.count)
        // The form's contract links open the texts the server holds.
        waitFor { register.membershipAgreementText != null && register.commercialConsentText != null && register.privacyPolicyText != null }
        assertEquals("<p>The terms of your membership.</p>", register.membershipAgreementText)
        assertEquals("<p>The rules of using the service.</p>", register.privacyPolicyText)
        fillRegisterForm(register, "45678901234", "kerem@example.com", "5321110009")
        // The sheet's start of this form may still stand in the host's queue of starts for a result.
        while (shadowOf(register).nextStartedActivityForResult != null) Unit
        // A click on dateError submits this form. Success starts the welcome page for a result, a
        // refusal shows a dialog, and the wait ends on whichever comes first.
        register.binding.dateError.performClick()
        waitFor { shadowOf(register).peekNextStartedActivityForResult() != null || ShadowAlertDialog.getLatestAlertDialog() != null }
        // Any dialog here means the registration was refused, and its message becomes the test's
        // failure.
        ShadowAlertDialog.getLatestAlertDialog()?.let { throw AssertionError("dialog: " + shadowOf(it).message) }
        val welcome = shadowOf(register).nextStartedActivityForResult
        assertEquals(WelcomeActivityNew::class.java.name, welcome.intent.component?.className)
        // The new player is found by e-mail, with the typed names and the profession in the
        // profile.
        val player = Players.get().find("kerem@example.com")
        assertNotNull(player)
        assertEquals("teacher", player!!.profile.get("profession").asString)
        assertEquals("Kerem", player.profile.get("firstName").asString)
        assertEquals("Yilmaz", player.profile.get("lastName").asString)
        // The server knows the player by the identity number and birth date typed under their labels.
        val remind = URL(StubServer.get().baseUrl() + "v1/player/password/remind").openConnection() as HttpURLConnection
        // A raw POST to the remind endpoint sends the typed identity number and the date as
        // dd.MM.yyyy. Its data.playerId must be the new player's id, which shows that the birth
        // date was saved as entered.
        remind.requestMethod = "POST"
        remind.doOutput = true
        remind.setRequestProperty("Content-Type", "application/json")
        remind.outputStream.use { it.write("{\"ssn\":\"45678901234\",\"birthDate\":\"05.03.1995\"}".toByteArray()) }
        assertEquals(player.id, JsonParser.parseString(remind.inputStream.reader().readText()).asJsonObject
            .getAsJsonObject("data").get("playerId").asString)
        // Registration on its own also leaves a saved session.
        assertTrue(register.sharedPref.isLoggedIn())

        // The welcome page's script answers with where the player goes; the form hands that on and closes.
        val page = Robolectric.buildActivity(WelcomeActivityNew::class.java, welcome.intent).setup().get()
        // Calls the page's JS bridge directly with deposit, as the page's script would.
        WelcomeJsBridge(page).onClicked("deposit")
        assertTrue(page.isFinishing)
        // Robolectric does not pass results back by itself, so the page's result intent is handed
        // to the form by hand. The form then finishes with provide_deposit_money_from_register
        // set.
        shadowOf(register).receiveResult(welcome.intent, Activity.RESULT_OK, shadowOf(page).resultIntent)
        assertTrue(register.isFinishing)
        assertTrue(shadowOf(register).resultIntent.getBooleanExtra("provide_deposit_money_from_register", false))
    }

    @Test
    fun anEmailInUseIsRefusedAndTheServersReasonMarksTheEmailField() {
        val register = openRegisterForm()
        // The e-mail address belongs to an existing player, while the identity number and phone
        // are new.
        fillRegisterForm(register, "45678901252", "deniz@example.com", "5321110019")
        register.binding.dateError.performClick()
        waitFor { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("This e-mail address is already in use.", shadowOf(dialog).message.toString())
        // Closing the dialog puts the server's message on the e-mail field, whose layout in this
        // binding is lastNameLayout.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("This e-mail address is already in use.", register.binding.lastNameLayout.error.toString())
        assertFalse(register.sharedPref.isLoggedIn())
        // No player was created under the new phone number.
        assertNull(Players.get().find("5321110019"))
    }

    @Test
    fun aMalformedEmailIsMarkedAsTheFocusLeavesItAndTheRegisteredPlayerOpensTheMainScreen() {
        val register = openRegisterForm()
        val form = register.binding
        fillRegisterForm(register, "45678901270", "selim@", "5321110029")
        // The malformed address already fails during the fill, because focus moves on to the phone
        // field after it.
        assertEquals(register.getString(R.string.invalid_email), form.lastNameLayout.error?.toString())
        // Typed again, the address passes as the focus leaves it, and the form registers.
        form.lastNameEdit.requestFocus()
        form.lastNameEdit.setText("selim@example.com")
        // Moving focus to passwordEdit runs the e-mail check again, and that check clears the
        // error.
        form.passwordEdit.requestFocus()
        assertFalse(form.lastNameLayout.isErrorEnabled)
        // Empties the queue of starts for a result, so the next entry can only come from this
        // submit.
        while (shadowOf(register).nextStartedActivityForResult != null) Unit
        form.dateError.performClick()
        waitFor { shadowOf(register).peekNextStartedActivityForResult() != null || ShadowAlertDialog.getLatestAlertDialog() != null }
        ShadowAlertDialog.getLatestAlertDialog()?.let { throw AssertionError("dialog: " + shadowOf(it).message) }
        val player = Players.get().find("selim@example.com")!!

        // The next start opens the main screen with the new player's profile.
        val app = RuntimeEnvironment.getApplication()
        // A new launch reads the session the registration saved. The wait checks the class name,
        // since other recorded starts may come first.
        Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)!!).setup()
        waitFor { shadowOf(app).peekNextStartedActivity()?.component?.className == MainActivity::class.java.name }
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // hasUser is set once the profile has loaded, and the saved user id must be the new
        // player's.
        waitFor { main.profileViewModel.hasUser }
        assertEquals(player.id, main.sharedPref.getUserId())
    }

    /** The form's dialog names what is missing: the identity number, the first name, then the two consent boxes. */
    @Test
    fun theRegisterFormSaysWhatIsMissing() {
        // No waitFor is used here: each message is asserted straight after its click, so the
        // form's checks show their dialog right away.
        val register = openRegisterForm()
        val message = { shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString() }
        // An empty identity number is the first rule to fail.
        fillRegisterForm(register, "", "ayse@example.com", "5321110029")
        register.binding.dateError.performClick()
        assertEquals("Lütfen T.C. kimlik numaranızı girin.", message())
        // In this binding firstNameEdit holds the identity number, so filling it clears the first
        // failure.
        register.binding.firstNameEdit.setText("45678901234")
        // An empty first name, every box ticked: the checks' own message for a field without one, not the boxes'.
        register.binding.emailEdit.setText("")
        register.binding.dateError.performClick()
        assertEquals("Lütfen tüm alanları doldurun.", message())
        // emailEdit is the first-name field here. With it filled, unticking the newsletter and
        // privacy boxes makes the consent check the one that fails.
        register.binding.emailEdit.setText("Ayse")
        register.binding.newsletterCheck.isChecked = false
        register.binding.privacyCheck.isChecked = false
        register.binding.dateError.performClick()
        assertEquals("Devam etmek için üyelik koşullarını ve aydınlatma metnini onaylamanız gerekiyor.", message())
    }

    /** A player without a team picks one in the account settings (the link ayarlar/hesap-ayarlari) and accepts its contract. */
    @Test
    fun aPlayerPicksTheSupportedTeamFromTheAccountSettings() {
        // Logs in first, so the later launch starts with a saved session.
        val (_, sheet) = openLoginSheet()
        submit(sheet, "deniz", "Deniz2024!")
        waitFor { !sheet.isAdded }
        val app = RuntimeEnvironment.getApplication()
        Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)!!).setup()
        waitFor { shadowOf(app).peekNextStartedActivity()?.component?.className == MainActivity::class.java.name }
        // The deeplink_url extra is added to the intent the splash started, and it opens the
        // settings' ProfileFragment from category.
        val next: Intent = shadowOf(app).nextStartedActivity.putExtra("deeplink_url", "tutturapp://ayarlar/hesap-ayarlari")
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        val settings = { all(main.supportFragmentManager).filterIsInstance<ProfileFragment>().firstOrNull() }
        waitFor { settings()?.isResumed == true }
        settings()!!.binding.tvNoTeamSelected.performClick()
        val started = shadowOf(main).nextStartedActivity
        assertEquals(TeamSelectionActivity::class.java.name, started.component?.className)
        val teams = Robolectric.buildActivity(TeamSelectionActivity::class.java, started).setup().get()
        // The team lists load from the server: three teams go into the super league list and one
        // into the others.
        waitFor { teams.superLeagueAdapter.itemCount > 0 }
        assertEquals(3, teams.superLeagueAdapter.itemCount)
        assertEquals(1, teams.othersAdapter.itemCount)
        // Measuring and laying out at 1080 by 1920 makes the RecyclerView bind its rows; without
        // that, getChildAt has no child to click.
        teams.binding.superLeagueRecycler.measure(0, 0)
        teams.binding.superLeagueRecycler.layout(0, 0, 1080, 1920)
        // Child 1 is the second row, the team the test expects to become selected.
        teams.binding.superLeagueRecycler.getChildAt(1).performClick()
        assertEquals("Aslan Spor", teams.selectedTeam?.teamName)
        // The contract box is ticked before confirming.
        teams.binding.teamSelectionCheckBox.isChecked = true
        teams.binding.confirmButton.performClick()
        waitFor { teams.isFinishing }
        // The activity finishes with RESULT_OK, and the server has stored the team name on the
        // player's profile.
        assertEquals(Activity.RESULT_OK, shadowOf(teams).resultCode)
        assertEquals("Aslan Spor", Players.get().find("deniz")!!.profile.get("supportedTeam").asString)
    }
}
