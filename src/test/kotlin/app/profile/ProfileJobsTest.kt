/*
 * Drives the app under Robolectric from the launcher into the logged-in account tab and checks the
 * profile, social, settings and security screens against StubServer and the Players records. start
 * builds the splash, then MainActivity from the intent the splash starts. login enters a fixed
 * player's credentials in the account tab's login sheet, and accountTab selects tab index 3 again
 * to show the logged-in tab. Screens are found with shown, which walks the whole fragment tree,
 * while waitFor advances the looper clock until each reply lands. serverData reads or changes
 * server state directly over HTTP with the session token, and tearDown puts back the player fields
 * these tests change.
 */
package app.profile

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.followButton
import app.binding.followersCount
import app.binding.followersLabel
import app.binding.username
import app.coupon3.topRightButton
import com.oblelia.oblelia_mobile_android.R
import app.coupon3.SocialProfileFragment
import app.blockedusers.BlockedUsersFragment
import app.gallery.GalleryFragment
import app.list.ProfileFollowAdapter
import app.login.TwoFaDialogFragment
import app.phone.PhoneActivationFragment
import app.account.ContactInfoFragment
import app.changephone.FormFragment
import app.profiles.ProfileListAdapter
import app.settings.PrivacySettingsFragment
import app.login.sheet.LoginBottomSheet
import app.profile.ui.FollowTabsFragment
import app.profile3.WaitingFragment
import app.waiting.WaitingAdapter
import com.oblelia.oblelia_mobile_android.vo.profile.ShallowProfile
import changepassword.ChangePasswordFragment
import com.oblelia.oblelia_mobile_android.SplashActivity
import com.oblelia.oblelia_mobile_android.ui.main_activity.MainActivity
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import server.NotificationEndpoints
import server.Players
import session.LoadingSpinnerDialog
import server.StubServer
import app.coupon3.ProfileFragment as AccountTab
import app.fragments2.TwoFactorFragment as SecurityScreen
import category.ProfileFragment as InformationScreen
import contactinfo.ContactInfoBottomSheet
import app.event.fragment.SolraVexFragment
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.oblelia.oblelia_mobile_android.util.AppUtils
import java.net.HttpURLConnection
import java.net.URL

/**
 * Jobs 17 and 18 from the launcher, logged in through the account tab's login sheet against the stand-in server:
 * the account tab's own profile, its follow lists and requests, and its logout, another player's profile (as an author's avatar opens it) with follow, its followers, unfollow and ban;
 * the information screen with the player's data and the security screen's password change.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileJobsTest {

    /**
     * StubServer.start() runs before every test.
     */
    @Before
    fun setUp() {
        StubServer.start()
    }

    @After
    fun tearDown() {
        // Runs after every test, failing ones included, and restores the fields of the player the
        // tests log in as. Without it, the tests that run later would see that player's changed
        // password, two-factor, contacts and verification flags.
        Players.get().find("deniz").password = "Deniz2024!"
        Players.get().find("deniz").twoFactor = false
        Players.get().find("deniz").profile.addProperty("avatar", "")
        Players.get().find("deniz").profile.addProperty("showContactInfoUpdatePopup", false)
        Players.get().find("deniz").profile.addProperty("phoneVerified", 1)
        Players.get().find("deniz").phone = "5321110001"
        Players.get().find("deniz").email = "deniz@example.com"
        Players.get().find("deniz").profile.addProperty("emailVerified", 1)
    }

    /** The data of the stand-in server's answer to a request with the player's token, as the app gets it. */
    private fun serverData(method: String, path: String, token: String?, body: String? = null): JsonElement {
        // Opens a connection to StubServer's base URL plus path and sends the session token in the
        // Token header.
        val connection = URL(StubServer.get().baseUrl() + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        connection.setRequestProperty("Token", token)
        // Only a request with a body is set for output and given a JSON content type; a GET writes
        // nothing.
        if (body != null) {
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write(body.toByteArray()) }
        }
        // Reads the whole reply, parses it as a JSON object and returns its data member. An error
        // status makes inputStream throw, and a reply that is not an object makes asJsonObject
        // throw.
        return JsonParser.parseString(connection.inputStream.bufferedReader().readText()).asJsonObject.get("data")
    }

    private fun waitFor(condition: () -> Boolean) {
        // Runs up to 400 rounds of 50 ms of looper time, each followed by a 20 ms real sleep. It
        // returns without failing if the condition never holds, so the assertion that follows
        // reports the failure.
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (condition()) return
            Thread.sleep(20)
        }
    }

    /** [view] is drawn: it has a height and lies inside the window. */
    private fun onScreen(view: View): Boolean =
        android.graphics.Rect().let { view.isShown && view.getGlobalVisibleRect(it) && it.height() == view.height && view.height > 0 }

    /**
     * Depth-first list of every fragment, descending only into fragments that are added.
     */
    private fun all(fm: FragmentManager): List<Fragment> =
        fm.fragments.flatMap { listOf(it) + (if (it.isAdded) all(it.childFragmentManager) else emptyList()) }

    /**
     * Among all fragments of the type anywhere in the tree, takes the last resumed one in the
     * walk's order. It is null until one is resumed.
     */
    private inline fun <reified T : Fragment> MainActivity.shown(): T? =
        all(supportFragmentManager).filterIsInstance<T>().lastOrNull { it.isResumed }

    /**
     * Reassigned by start and by the logout test. It is used to deliver new intents and to pause,
     * stop and destroy the current MainActivity.
     */
    private lateinit var controller: ActivityController<MainActivity>

    /** From the launcher to the main screen. */
    private fun start(): MainActivity {
        // Stops at the main screen: as a guest, or as the player whose session is saved.
        val app = RuntimeEnvironment.getApplication()
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        Robolectric.buildActivity(SplashActivity::class.java, launcher).setup()
        waitFor { shadowOf(app).peekNextStartedActivity() != null }
        controller = Robolectric.buildActivity(MainActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        val main = controller.get()
        waitFor { main.navManager.currentTab != null }
        return main
    }

    /** A guest's tap on the account tab opens the login sheet; deniz logs in and the tab shows the profile. */
    private fun accountTab(): Pair<MainActivity, AccountTab> {
        // For a guest the same tab index first shows the login sheet; after login it shows the
        // account tab itself.
        val main = login()
        main.binding.navigationBar.selectItem(3)
        waitFor { main.shown<AccountTab>() != null }
        return main to main.shown<AccountTab>()!!
    }

    private fun login(): MainActivity {
        val main = start()
        main.binding.navigationBar.selectItem(3)
        // The sheet must be resumed before its fields are typed into.
        waitFor { (main.supportFragmentManager.findFragmentByTag(LoginBottomSheet.TAG) as LoginBottomSheet?)?.isResumed == true }
        val sheet = main.supportFragmentManager.findFragmentByTag(LoginBottomSheet.TAG) as LoginBottomSheet
        sheet.binding.emailInput.setText("deniz")
        sheet.binding.passwordInput.setText("Deniz2024!")
        sheet.binding.loginButton.performClick()
        // Done only when the sheet is gone and the guest object holds a user, so the profile has
        // loaded before callers look at any tab.
        waitFor { !sheet.isAdded && main.guest().user != null }
        return main
    }

    /**
     * Native graphics and a fixed 360 by 720 dp screen give views real sizes and positions, which
     * the getGlobalVisibleRect and onScreen checks rely on.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h720dp")
    fun theAccountTabShowsMyProfileAndAnotherPlayerIsFollowedUnfollowedAndBanned() {
        val (main, mine) = accountTab()
        val header = mine.binding.profileHeader.binding
        waitFor { header.username.text.toString() == "deniz" }
        assertEquals("deniz", header.username.text.toString())
        // The header's follower count comes from the server's profile for the logged-in player.
        assertEquals("12", header.followersCount.text.toString())

        // kral_ahmet's profile shows his first post under the header.
        main.openAuthorProfile("2001")
        // The feed's first child must exist and be visible, not covered by the profile header.
        val firstPost = { main.shown<SocialProfileFragment>()?.binding?.feedsRV?.getChildAt(0) }
        waitFor { firstPost() != null }
        assertTrue(firstPost()!!.isShown && firstPost()!!.getGlobalVisibleRect(android.graphics.Rect()))

        // selin's profile, as an author's avatar opens it.
        main.openAuthorProfile("1003")
        // The wait ends once the header of the second profile shows its username, so the earlier
        // profile's values are not read.
        waitFor { main.shown<SocialProfileFragment>()?.binding?.infoBinding?.username?.text?.toString() == "selin" }
        val profile = main.shown<SocialProfileFragment>()!!
        val info = profile.binding.infoBinding
        // The other player starts with no followers. Following adds the logged-in player, so the
        // count becomes 1 and the button stays checked.
        assertEquals("0", info.followersCount.text.toString())
        assertTrue(onScreen(info.username))

        info.followButton.performClick()
        waitFor { info.followersCount.text.toString() == "1" }
        assertEquals("1", info.followersCount.text.toString())
        assertTrue(info.followButton.isChecked)

        // The followers label opens FollowTabsFragment, whose list must hold only the logged-in
        // player.
        info.followersLabel.performClick()
        waitFor { main.shown<FollowTabsFragment>() != null }
        val list: RecyclerView? = main.shown<FollowTabsFragment>()!!.binding.usersList
        val followers = { (list?.adapter as ProfileFollowAdapter?)?.profiles?.map { it.username }.orEmpty() }
        waitFor { followers().isNotEmpty() }
        assertEquals(listOf("deniz"), followers())

        // After back, the test keeps using the bindings it captured from this profile before.
        main.onBackPressed()
        waitFor { main.shown<SocialProfileFragment>() != null }
        // Unfollowing asks first.
        info.followButton.performClick()
        waitFor { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        // Confirming with the positive button sends the unfollow, and the count drops back to 0.
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { info.followersCount.text.toString() == "0" }
        assertEquals("0", info.followersCount.text.toString())

        // Banning: the options, then the confirmation; the server's profile then says blocked.
        val unfollowQuestion = ShadowAlertDialog.getLatestAlertDialog()
        // The latest dialog stays set after it closes, so the options dialog and then the question
        // are each told apart from the one before by identity.
        info.topRightButton.performClick()
        waitFor { ShadowAlertDialog.getLatestAlertDialog() !== unfollowQuestion }
        val options = ShadowAlertDialog.getLatestAlertDialog()
        // The first option is the ban entry. Clicking it opens a custom question whose body and
        // positive button are found by their ids.
        assertEquals("Engelle", shadowOf(options).items[0].toString())
        shadowOf(options).clickOnItem(0)
        waitFor { ShadowAlertDialog.getLatestAlertDialog() !== options }
        val question = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("selin adlı oyuncuyu engellemek istiyor musunuz?", question.findViewById<TextView>(R.id.tvCommonDialogBody).text.toString())
        question.findViewById<View>(R.id.btnCommonDialogPositive).performClick()
        // The profile the view model holds from the server must now be flagged blocked.
        waitFor { profile.profileViewModel.selectedProfile.value?.blocked == true }
        assertTrue(profile.profileViewModel.selectedProfile.value!!.blocked)

        // The security settings' blocked users list shows her.
        main.binding.navigationBar.selectItem(3)
        waitFor { main.shown<AccountTab>() != null }
        // walletButton opens the security screen, and its blocked users row opens the list that
        // must hold the banned player.
        main.shown<AccountTab>()!!.binding.walletButton.performClick()
        waitFor { main.shown<SecurityScreen>() != null }
        main.shown<SecurityScreen>()!!.binding.blockedUsersLayout.performClick()
        waitFor { main.shown<BlockedUsersFragment>() != null }
        // The blocked list's adapter is kept in the fragment's state LiveData and read from there.
        val blocked = { (main.shown<BlockedUsersFragment>()?.state?.value as ProfileListAdapter?)?.profiles?.map { it.username }.orEmpty() }
        waitFor { blocked().isNotEmpty() }
        assertEquals(listOf("selin"), blocked())
    }

    /** selin has no posts: her profile's empty state tells why. */
    @Test
    fun aProfileWithoutPostsShowsItsEmptyStatesReason() {
        val (main, _) = accountTab()
        main.openAuthorProfile("1003")
        // emptyState is set once the empty feed arrives; the reason text may be filled after that,
        // so it is waited for separately.
        waitFor { main.shown<SocialProfileFragment>()?.profileViewModel?.emptyState?.value != null }
        val reason = main.shown<SocialProfileFragment>()!!.binding.emptyState!!.binding.reason
        waitFor { reason.text.isNotEmpty() }
        // The reason is the app's R.string.message_event_reason_f.
        assertEquals(main.getString(R.string.message_event_reason_f), reason.text.toString())
        assertEquals(View.VISIBLE, reason.visibility)
    }

    @Test
    fun theAccountTabsLogoutAsksFirstThenEndsTheSessionAndTheAccountTabAsksForTheLoginAgain() {
        val (main, mine) = accountTab()
        // helpButton on the account tab starts the logout and asks for confirmation first.
        mine.binding.helpButton.performClick()
        waitFor { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        val question = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("Hesabınızdan çıkış yapmak istiyor musunuz?", shadowOf(question).message.toString())
        question.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        // Confirming finishes MainActivity and clears the saved token.
        waitFor { main.isFinishing }
        assertTrue(main.isFinishing)
        assertEquals(null, main.sharedPref.getToken())
        // The main screen opens again, as a guest's: the account tab asks for the login.
        val app = RuntimeEnvironment.getApplication()
        // Takes every recorded start and keeps the last, which must be a new MainActivity; last
        // throws if nothing was started.
        val next = generateSequence { shadowOf(app).nextStartedActivity }.last()
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        // controller is replaced with the new activity's controller, so later calls reach the new
        // screen.
        controller = Robolectric.buildActivity(MainActivity::class.java, next).setup()
        val again = controller.get()
        waitFor { again.navManager.currentTab != null }
        again.binding.navigationBar.selectItem(3)
        val sheet = { again.supportFragmentManager.findFragmentByTag(LoginBottomSheet.TAG) as LoginBottomSheet? }
        waitFor { sheet()?.isResumed == true }
        assertTrue(sheet()!!.isResumed)
    }

    @Test
    fun theAccountTabsCountsOpenMyFollowListsAndTheFollowRequestsAreAcceptedOrDenied() {
        val (main, mine) = accountTab()
        val header = mine.binding.profileHeader
        // The count clicks are made only once the header's profileListener is set.
        waitFor { header.profileListener != null }
        val listed = { (main.shown<FollowTabsFragment>()?.binding?.usersList?.adapter as ProfileFollowAdapter?)?.profiles?.map { it.username }.orEmpty() }
        // Clicks a count, waits until the follow list equals the expected usernames in order, then
        // goes back to the account tab, so the next call starts from there.
        fun lists(count: View, expected: List<String>) {
            count.performClick()
            waitFor { listed() == expected }
                assertEquals(expected, listed())
            main.onBackPressed()
            waitFor { main.shown<AccountTab>() != null }
        }
        // The logged-in player has one follower and follows two players.
        lists(header.findViewById(R.id.followersCount), listOf("mert_k"))
        lists(header.findViewById(R.id.followingCount), listOf("kral_ahmet", "yazar_selin"))

        // The waiting requests: ece's is accepted, selin's denied; both leave the list.
        header.binding.waitinCount.performClick()
        // The waiting list's items are cast to ShallowProfile to read their usernames; a missing
        // fragment gives an empty list.
        val waiting = { main.shown<WaitingFragment>()?.adapter?.list.orEmpty().map { (it as ShallowProfile).username } }
        waitFor { waiting() == listOf("ece", "selin") }
        assertEquals(listOf("ece", "selin"), waiting())
        val rows = main.shown<WaitingFragment>()!!.binding.list
        // Layout makes the rows' view holders exist, so findViewHolderForAdapterPosition can
        // return them.
        rows.measure(0, 0)
        rows.layout(0, 0, 1080, 1920)
        (rows.findViewHolderForAdapterPosition(0) as WaitingAdapter.Row).approve.performClick()
        // Once the approved request leaves, the other one sits at position 0, so the same lookup
        // finds it for the cancel button.
        waitFor { waiting() == listOf("selin") }
        (rows.findViewHolderForAdapterPosition(0) as WaitingAdapter.Row).cancel.performClick()
        waitFor { waiting().isEmpty() }
        assertTrue(waiting().isEmpty())
        main.onBackPressed()
        waitFor { main.shown<AccountTab>() != null }
        // Only the approved request adds a follower, listed after the existing one.
        lists(header.findViewById(R.id.followersCount), listOf("mert_k", "ece"))
    }

    @Test
    fun theInformationScreenShowsMyDataAndThePasswordChangeChecksTheOldPassword() {
        val (main, mine) = accountTab()
        mine.binding.settingsButton.performClick()
        // settingsButton opens the information screen; its profile field is set once the player's
        // data has arrived.
        waitFor { main.shown<InformationScreen>()?.profile != null }
        val information = main.shown<InformationScreen>()!!
        assertEquals("deniz", information.binding.userName.text.toString())
        // The first field shows the username, and lastName shows the player's last name from the
        // server.
        assertEquals("Kaya", information.binding.lastName.text.toString())

        main.onBackPressed()
        waitFor { main.shown<AccountTab>() != null }
        // walletButton opens the security screen, and its password row opens
        // ChangePasswordFragment.
        main.shown<AccountTab>()!!.binding.walletButton.performClick()
        waitFor { main.shown<SecurityScreen>() != null }
        main.shown<SecurityScreen>()!!.binding.changePasswordLayout.performClick()
        waitFor { main.shown<ChangePasswordFragment>() != null }
        val form = main.shown<ChangePasswordFragment>()!!
        // A wrong current password: the server refuses, the stored password is unchanged, and the
        // form's content stays visible.
        form.binding.inputCurrent.setText("Wrong-Pass1")
        form.binding.inputNew1.setText("Deniz-New25")
        form.binding.inputNew2.setText("Deniz-New25")
        form.binding.btnChangePassword.performClick()
        waitFor { ShadowAlertDialog.getLatestAlertDialog() != null }
        assertEquals("The current password is wrong.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString())
        assertEquals("Deniz2024!", Players.get().find("deniz").password)
        assertEquals(View.VISIBLE, form.binding.layoutContent.visibility)

        ShadowAlertDialog.getLatestAlertDialog().dismiss()
        form.binding.inputCurrent.setText("Deniz2024!")
        // Advances the looper clock by a second, so the second click is not too close to the
        // first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        form.binding.btnChangePassword.performClick()
        // With the right current password the form closes and the server stores the new password;
        // tearDown puts the old one back.
        waitFor { !form.isAdded }
        assertEquals("Deniz-New25", Players.get().find("deniz").password)
    }

    /** A new password whose repeat differs is not sent: the form stays and the old password holds. */
    @Test
    fun thePasswordChangeSendsNothingWhenTheRepeatDiffers() {
        val (main, mine) = accountTab()
        mine.binding.walletButton.performClick()
        waitFor { main.shown<SecurityScreen>() != null }
        main.shown<SecurityScreen>()!!.binding.changePasswordLayout.performClick()
        waitFor { main.shown<ChangePasswordFragment>() != null }
        val form = main.shown<ChangePasswordFragment>()!!
        // The repeat differs from the new password in its last two digits. The form is checked at
        // once with no wait, and after a second of looper time the stored password is still the
        // old one.
        form.binding.inputCurrent.setText("Deniz2024!")
        form.binding.inputNew1.setText("Deniz-New25")
        form.binding.inputNew2.setText("Deniz-New52")
        form.binding.btnChangePassword.performClick()
        assertEquals(View.VISIBLE, form.binding.layoutContent.visibility)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals("Deniz2024!", Players.get().find("deniz").password)
    }

    @Test
    fun theInformationScreensUsernameChangeSendsTheNewName() {
        val deniz = Players.get().find("deniz")
        // Turns on the server's changeUserName flag for the player. The finally block puts the
        // name and the flag back even when the test fails.
        deniz.profile.addProperty("changeUserName", true)
        try {
            val (main, mine) = accountTab()
            mine.binding.settingsButton.performClick()
            waitFor { main.shown<InformationScreen>()?.profile != null }
            val information = main.shown<InformationScreen>()!!
            information.binding.changeUsernameButton.performClick()
            // The change button shows a floating input, and a click on nameView afterwards sends
            // the typed name.
            waitFor { information.floatedInput != null }
            information.floatedInput!!.editTextInput.setText("deniz_new1")
            information.nameView!!.performClick()
            waitFor { deniz.username == "deniz_new1" }
            assertEquals("deniz_new1", deniz.username)
        } finally {
            deniz.username = "deniz"
            deniz.profile.addProperty("changeUserName", false)
        }
    }

    @Test
    fun theSecuritySettingsTurnTwoFactorOnWithThePhonesCodeAndThePrivacySwitchesAreSaved() {
        val (main, mine) = accountTab()
        mine.binding.walletButton.performClick()
        // Waits until the two-factor row has its actionListener, so that setting its state runs
        // the row's action.
        waitFor { main.shown<SecurityScreen>()?.binding?.twoFactorSetting?.actionListener != null }
        val security = main.shown<SecurityScreen>()!!
        val twoFactor = security.binding.twoFactorSetting
        // Two-factor starts off for this player, as tearDown leaves it.
        assertFalse(twoFactor.getState())

        // Turning it on asks for the code sent to the phone first; the switch waits for it.
        twoFactor.setState(true)
        val codeSheet = { security.childFragmentManager.fragments.filterIsInstance<TwoFaDialogFragment>().firstOrNull() }
        waitFor { codeSheet()?.isResumed == true }
        // The switch stays off while the code sheet is open and the code is not yet confirmed.
        assertFalse(twoFactor.getState())
        val deniz = Players.get().find("deniz")
        // The code is the last one recorded for the player's current phone.
        codeSheet()!!.binding.textInputEditText.setText(Players.get().lastCode(deniz.phone))
        codeSheet()!!.binding.submitButton.performClick()
        waitFor { deniz.twoFactor }
        assertTrue(deniz.twoFactor)

        // The privacy switches show the server's settings; turning comments off is saved there.
        val sheet = codeSheet()
        // Dismisses the code sheet if it is still there, allowing state loss, before moving on to
        // the privacy screen.
        sheet?.dismissAllowingStateLoss()
        security.binding.privacyLayout.performClick()
        // The search switch being on is the sign that the server's settings have loaded. The
        // profile switch starts off and the comment switch on.
        waitFor { main.shown<PrivacySettingsFragment>()?.binding?.searchSwitch?.getState() == true }
        val privacy = main.shown<PrivacySettingsFragment>()!!
        assertFalse(privacy.binding.profileSwitch.getState())
        assertTrue(privacy.binding.commentSwitch.getState())
        // Turning comments off saves it at once, and reopening the screen reads the value back
        // from the server.
        privacy.binding.commentSwitch.setState(false)
        main.onBackPressed()
        waitFor { main.shown<SecurityScreen>() != null }
        main.shown<SecurityScreen>()!!.binding.privacyLayout.performClick()
        waitFor { main.shown<PrivacySettingsFragment>()?.binding?.searchSwitch?.getState() == true }
        assertFalse(main.shown<PrivacySettingsFragment>()!!.binding.commentSwitch.getState())
        // Comments are turned back on for later tests, and the test ends only when the loading
        // dialog is gone, so that save has finished.
        main.shown<PrivacySettingsFragment>()!!.binding.commentSwitch.setState(true)
        waitFor { !LoadingSpinnerDialog.isShowing() }
    }

    /** The main screen closed while a privacy switch saves takes the loading down with it. */
    @Test
    fun closingTheMainScreenWhileAPrivacySwitchSavesTakesTheLoadingDown() {
        val (main, mine) = accountTab()
        mine.binding.walletButton.performClick()
        waitFor { main.shown<SecurityScreen>()?.binding?.twoFactorSetting?.actionListener != null }
        main.shown<SecurityScreen>()!!.binding.privacyLayout.performClick()
        waitFor { main.shown<PrivacySettingsFragment>()?.binding?.searchSwitch?.getState() == true }
        // The token is read before the activity is torn down, for the direct server calls
        // afterwards.
        val token = main.sharedPref.getToken()
        main.shown<PrivacySettingsFragment>()!!.binding.searchSwitch.setState(false)
        // The switch shows LoadingSpinnerDialog at once while the save is in flight.
        assertTrue(LoadingSpinnerDialog.isShowing())
        // Pausing, stopping and destroying MainActivity during the save must also take the loading
        // dialog down.
        controller.pause().stop().destroy()
        // The save still reaches the server; the switch is put back there for the other cases.
        waitFor { !serverData("GET", "v1/player/privacy", token).asJsonObject.get("appearOnSearch").asBoolean }
        // Puts appearOnSearch back to true directly on the server.
        serverData("POST", "v1/player/privacy", token, """{"type":"appearOnSearch","value":true}""")
        assertFalse(LoadingSpinnerDialog.isShowing())
    }

    /** On a device without a dialer, the code sheet's support number leaves the sheet open. */
    @Test
    fun theCodeSheetsSupportNumberOnADeviceWithoutADialerLeavesTheSheetOpen() {
        val (main, mine) = accountTab()
        mine.binding.walletButton.performClick()
        waitFor { main.shown<SecurityScreen>()?.binding?.twoFactorSetting?.actionListener != null }
        val security = main.shown<SecurityScreen>()!!
        security.binding.twoFactorSetting.setState(true)
        val codeSheet = { security.childFragmentManager.fragments.filterIsInstance<TwoFaDialogFragment>().firstOrNull() }
        waitFor { codeSheet()?.isResumed == true }
        // With checkActivities on, Robolectric makes startActivity throw when no activity resolves
        // the intent, which is how a device without a dialer behaves.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        val desc = codeSheet()!!.binding.textViewDesc
        val text = desc.text as android.text.Spanned
        // Finds the ClickableSpan that starts where the support number's text begins and calls its
        // onClick directly, as a tap on the number would.
        text.getSpans(0, text.length, android.text.style.ClickableSpan::class.java)
            .first { text.getSpanStart(it) == text.indexOf("0123 456 78 90") }.onClick(desc)
        // The sheet must survive the failed start and stay resumed.
        assertTrue(codeSheet()!!.isResumed)
    }

    @Test
    fun theAccountTabsAvatarOpensTheAvatarsAndTheChosenOneIsSaved() {
        val (main, mine) = accountTab()
        mine.binding.avatarView.performClick()
        waitFor { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        // Pick from the gallery, take a photo, choose an avatar, cancel.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2)
        // Item index 2, the third, opens GalleryFragment, which must list six avatars.
        waitFor { (main.shown<GalleryFragment>()?.adapter?.itemCount ?: 0) > 0 }
        val gallery = main.shown<GalleryFragment>()!!
        assertEquals(6, gallery.adapter.itemCount)
        gallery.binding.recyclerView.measure(0, 0)
        gallery.binding.recyclerView.layout(0, 0, 1080, 1920)
        // Child index 2 is the third avatar, and after saving, the profile must hold
        // avatars/3.png.
        gallery.binding.recyclerView.getChildAt(2).performClick()
        gallery.binding.saveButton.performClick()
        waitFor { !gallery.isAdded }
        assertEquals("avatars/3.png", Players.get().find("deniz").profile.get("avatar").asString)
    }

    @Test
    fun aLoginThatAsksToCheckTheContactDetailsOpensTheirSheetAndTheConfirmationIsSaved() {
        val deniz = Players.get().find("deniz")
        // showContactInfoUpdatePopup is turned on before login, so the login opens the
        // contact-details sheet, found by its tag.
        deniz.profile.addProperty("showContactInfoUpdatePopup", true)
        val main = login()
        val contactInfo = { main.supportFragmentManager.findFragmentByTag("contact_info_update_bottom_sheet") as ContactInfoBottomSheet? }
        waitFor { contactInfo()?.isResumed == true }
        val sheet = contactInfo()!!
        // subtitleText confirms the details: the sheet closes and the server clears the flag.
        sheet.binding.subtitleText.performClick()
        waitFor { !sheet.isAdded }
        assertFalse(sheet.isAdded)
        assertFalse(deniz.profile.get("showContactInfoUpdatePopup").asBoolean)
    }

    @Test
    fun theSecuritySettingsPhoneVerificationSendsACodeAndTheRightCodeVerifiesThePhone() {
        val deniz = Players.get().find("deniz")
        // The phone is marked unverified, and the code recorded before the test is kept so the
        // wait can tell that a new one was sent.
        deniz.profile.addProperty("phoneVerified", 0)
        val before = Players.get().lastCode(deniz.phone)
        val (main, mine) = accountTab()
        mine.binding.walletButton.performClick()
        waitFor { main.shown<SecurityScreen>() != null }
        val security = main.shown<SecurityScreen>()!!
        security.binding.phoneVerificationLayout.performClick()
        val sheet = { security.childFragmentManager.fragments.filterIsInstance<PhoneActivationFragment>().firstOrNull() }
        waitFor { sheet()?.isResumed == true && Players.get().lastCode(deniz.phone) != before }
        val activation = sheet()!!
        val sent = Players.get().lastCode(deniz.phone)
        // A wrong code shows the server's reason under the code field; typing again clears it.
        activation.binding.validationCodeEditText.setText(if (sent == "111111") "222222" else "111111")
        activation.binding.confirmButton.performClick()
        waitFor { activation.binding.validationCodeInputLayout.error != null }
        assertEquals("The activation code is not valid.", activation.binding.validationCodeInputLayout.error.toString())
        assertEquals(0, deniz.profile.get("phoneVerified").asInt)
        activation.binding.validationCodeEditText.setText(sent)
        // Typing again turns the error off at once, before any request is sent.
        assertFalse(activation.binding.validationCodeInputLayout.isErrorEnabled)
        activation.binding.confirmButton.performClick()
        // A right code hides the activation part and shows the success part, and the server marks
        // the phone verified.
        waitFor { activation.binding.activationContainer.visibility == View.GONE }
        assertEquals(View.VISIBLE, activation.binding.successContainer.visibility)
        assertEquals(1, deniz.profile.get("phoneVerified").asInt)
    }

    @Test
    fun theContactInfoLinksPhoneChangeTakesThePasswordAndTheNewNumbersCodeVerifiesIt() {
        val deniz = Players.get().find("deniz")
        val main = login()
        // The contact info deep link is delivered as a new intent with a pause and resume, and
        // ContactInfoFragment must open.
        controller.newIntent(Intent().setData(Uri.parse("oblelia://ayarlar/hesap-ayarlari/iletisim-bilgileri")))
        controller.pause().resume()
        waitFor { main.shown<ContactInfoFragment>()?.binding?.firstContactInfo?.host != null }
        val phone = main.shown<ContactInfoFragment>()!!.binding.firstContactInfo
        // Child index 2 of the phone row is the control that opens FormFragment.
        phone.getChildAt(2).performClick()
        waitFor { main.shown<FormFragment>() != null }
        val form = main.shown<FormFragment>()!!
        // Typed digit by digit, the number is grouped; ten digits enable the button.
        "5321119999".forEach { form.binding.phoneInput.text!!.append(it) }
        // Ten digits come out in groups of 3, 3, 2 and 2: 5321119999 reads 532 111 99 99.
        assertEquals("532 111 99 99", form.binding.phoneInput.text.toString())
        assertTrue(form.binding.submitButton.isEnabled)
        // A wrong password: the server's reason, the password cleared, the number kept.
        form.binding.secondInput.setText("wrong")
        form.binding.submitButton.performClick()
        waitFor { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        val refused = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("The current password is wrong.", shadowOf(refused).message.toString())
        refused.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { !refused.isShowing }
        // The refused password is cleared, but the typed number stays and the server's phone is
        // unchanged.
        assertEquals("", form.binding.secondInput.text.toString())
        assertEquals("5321110001", deniz.phone)
        // Past the click's debounce, the right password changes the number and its code verifies it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        form.binding.secondInput.setText("Deniz2024!")
        form.binding.submitButton.performClick()
        val sheet = { form.childFragmentManager.fragments.filterIsInstance<PhoneActivationFragment>().firstOrNull() }
        // The activation sheet opens in the form's child manager. The server has already moved the
        // phone to the new number, unverified, with a code for it.
        waitFor { sheet()?.isResumed == true && Players.get().lastCode("5321119999") != null }
        assertEquals("5321119999", deniz.phone)
        assertEquals(0, deniz.profile.get("phoneVerified").asInt)
        val activation = sheet()!!
        activation.binding.validationCodeEditText.setText(Players.get().lastCode("5321119999"))
        activation.binding.confirmButton.performClick()
        waitFor { activation.binding.successContainer.visibility == View.VISIBLE }
        assertEquals(1, deniz.profile.get("phoneVerified").asInt)
    }

    @Test
    @Config(qualifiers = "w360dp-h720dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theAccountTabsWalletRowShowsTheBalanceAndItsBadgesTheServersUnreadCounts() {
        // The server sends deniz a notification (the seed ones may have been listed, so read, by other tests).
        NotificationEndpoints.add(Players.get().find("deniz")!!, "couponWon", "Kuponun kazandı", 7001, 5)
        val (main, mine) = accountTab()
        val balance = AppUtils.formatTwoDecimals(Players.get().find("deniz").balance().get("totalMoney").asFloat)
        waitFor { mine.binding.balanceText.text.contains(balance) }
        assertTrue(mine.binding.balanceText.text.toString(), mine.binding.balanceText.text.contains(balance))
        // onScreen depends on the native graphics and the fixed screen size set on this test.
        assertTrue(onScreen(mine.binding.balanceText))
        // The badge counts what the server holds unread (deniz's announcement, which no test reads).
        val counts = serverData("GET", "v1/system/unread-counts", main.sharedPref.getToken()).asJsonObject
        // The inbox badge must equal the sum of unread messages, announcements and campaigns; for
        // example, 2, 1 and 0 give a badge of 3.
        val unread = listOf("unreadMessageCount", "unreadAnnouncementCount", "unreadCampaignCount").sumOf { counts.get(it).asInt }
        assertTrue(unread > 0)
        waitFor { mine.binding.inboxBadgeCount.text.toString() == unread.toString() }
        assertEquals(unread.toString(), mine.binding.inboxBadgeCount.text.toString())
        assertEquals(View.VISIBLE, mine.binding.inboxBadge.visibility)
        assertTrue(onScreen(mine.binding.inboxBadgeCount))
        // The notifications badge counts the player's unread notifications.
        val notifications = counts.get("notificationUnreadCount").asInt
        // The notification added at the start makes this count at least 1.
        assertTrue(notifications > 0)
        waitFor { mine.binding.notificationBadgeCount.text.toString() == notifications.toString() }
        assertEquals(View.VISIBLE, mine.binding.notificationBadge.visibility)
    }

    /** A main screen started again with the saved session builds the player as a login does: the tab shows the name and balance. */
    @Test
    fun aMainScreenStartedAgainWithTheSavedSessionShowsThePlayersNameAndBalance() {
        // The first login saves the session. The second start builds a new MainActivity, which has
        // to rebuild the player from that session without the sheet.
        login()
        val main = start()
        waitFor { main.guest().user != null }
        main.binding.navigationBar.selectItem(3)
        waitFor { main.shown<AccountTab>() != null }
        val mine = main.shown<AccountTab>()!!
        val balance = AppUtils.formatTwoDecimals(Players.get().find("deniz").balance().get("totalMoney").asFloat)
        waitFor { mine.binding.profileHeader.binding.username.text.toString() == "deniz" && mine.binding.balanceText.text.contains(balance) }
        assertEquals("deniz", mine.binding.profileHeader.binding.username.text.toString())
        assertTrue(mine.binding.balanceText.text.toString(), mine.binding.balanceText.text.contains(balance))
    }

    @Test
    fun anUnbannedPlayerLeavesTheBlockedListAndTheServersBans() {
        val (main, mine) = accountTab()
        val token = main.sharedPref.getToken()
        // deniz has banned ece (as a profile's options do); the blocked list's row unbans her.
        serverData("POST", "v1/player/social/ban", token, """{"playerId":"1002"}""")
        mine.binding.walletButton.performClick()
        waitFor { main.shown<SecurityScreen>() != null }
        main.shown<SecurityScreen>()!!.binding.blockedUsersLayout.performClick()
        waitFor { main.shown<BlockedUsersFragment>() != null }
        val blocked = main.shown<BlockedUsersFragment>()!!
        val listed = { (blocked.state.value as ProfileListAdapter?)?.profiles?.map { it.username }.orEmpty() }
        waitFor { "ece" in listed() }
        val rows = blocked.binding.recycler
        rows.measure(0, 0)
        rows.layout(0, 0, 1080, 1920)
        (rows.findViewHolderForAdapterPosition(listed().indexOf("ece")) as ProfileListAdapter.Row).unblock.performClick()
        // The unblock button asks first, and the positive button confirms.
        waitFor { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { "ece" !in listed() }
        assertFalse("ece" in listed())
        // The server's first page of up to 20 bans must no longer hold the unbanned player.
        val bans = serverData("GET", "v1/player/social/ban-list?page=1&limit=20", token).asJsonObject.getAsJsonArray("list")
        assertFalse(bans.any { it.asJsonObject.get("username").asString == "ece" })
    }

    @Test
    fun theContactInfoLinksEmailChangeTakesThePasswordAndRefusesAMalformedOrTakenAddress() {
        val deniz = Players.get().find("deniz")
        val main = login()
        controller.newIntent(Intent().setData(Uri.parse("oblelia://ayarlar/hesap-ayarlari/iletisim-bilgileri")))
        controller.pause().resume()
        waitFor { main.shown<ContactInfoFragment>()?.binding?.secondContactInfo?.host != null }
        // secondContactInfo is the e-mail row; child index 2 opens SolraVexFragment, which takes
        // the new address and the password.
        main.shown<ContactInfoFragment>()!!.binding.secondContactInfo.getChildAt(2).performClick()
        waitFor { main.shown<SolraVexFragment>() != null }
        val form = main.shown<SolraVexFragment>()!!
        // Submits an address with the right password. It returns the message of a new dialog,
        // dismissing that dialog, or null if the stored e-mail changed without one. The dialog
        // that was latest before the click is kept, so an old dialog is never read as the answer.
        fun submit(email: String): String? {
            val before = ShadowAlertDialog.getLatestAlertDialog()
            form.binding.emailInput.setText(email)
            form.binding.passwordInput.setText("Deniz2024!")
            // Past the button's debounce.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
            form.binding.joinLotteryBtn.performClick()
            // The wait ends on either outcome: the stored e-mail equals the address, or a new
            // dialog is showing.
            waitFor { deniz.email == email || ShadowAlertDialog.getLatestAlertDialog().let { it !== before && it?.isShowing == true } }
            return ShadowAlertDialog.getLatestAlertDialog().takeIf { it !== before }?.let {
                it.dismiss()
                shadowOf(it).message.toString()
            }
        }
        // An address without an at sign and then an address another player holds are refused; a
        // new valid address is saved and marked unverified.
        assertEquals("The e-mail address is not valid.", submit("deniz.example.com"))
        assertEquals("This e-mail address is already in use.", submit("ece@example.com"))
        assertEquals(null, submit("deniz.kaya@example.com"))
        assertEquals("deniz.kaya@example.com", deniz.email)
        assertEquals(0, deniz.profile.get("emailVerified").asInt)
    }
}
