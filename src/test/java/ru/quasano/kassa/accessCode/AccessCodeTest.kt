/*
 * Exercises the access-code flow against the app's real presenters, repositories and code
 * fragment, with a TestAuthHandler and the app's shared preferences underneath. Each presenter
 * reports through a small anonymous view that records the data it would show in shown and what it
 * would do as strings in events, so the assertions read only those fields and the preferences. The
 * tests cover sign-in and code creation, unlocking and wrong-code counting, biometric unlock,
 * locking when the app is left, changing the code, and the fragment's keyboard.
 */
package ru.quasano.kassa.accessCode

import android.app.Activity
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.auth.EvtaTiaAuth
import ru.evtatia.sdk.auth.ui.SignInActivity
import ru.quasano.kassa.accessCode.changeAccessCode.ChangeAccessCodeContract
import ru.quasano.kassa.accessCode.changeAccessCode.ChangeAccessCodePresenter
import ru.quasano.kassa.accessCode.changeAccessCode.ChangeAccessCodeRepository
import ru.quasano.kassa.accessCode.createAccessCode.CreateAccessCodeContract
import ru.quasano.kassa.accessCode.createAccessCode.CreateAccessCodePresenter
import ru.quasano.kassa.accessCode.createAccessCode.CreateAccessCodeRepository
import ru.quasano.kassa.accessCode.enterAccessCode.EnterAccessCodeContract
import ru.quasano.kassa.accessCode.enterAccessCode.EnterAccessCodePresenter
import ru.quasano.kassa.accessCode.enterAccessCode.EnterAccessCodeRepository
import ru.quasano.kassa.R
import ru.quasano.kassa.accessCode.enterAccessCode.model.EnterAccessCodeScreenViewModel
import ru.quasano.kassa.accessCode.enterAccessCode.view.EnterAccessCodeActivity
import ru.quasano.kassa.accessCode.model.AccessCodeScreenViewModel
import ru.quasano.kassa.accessCode.view.AccessCodeFragment
import ru.quasano.kassa.auth.Now
import ru.quasano.kassa.auth.PassErrors
import ru.quasano.kassa.auth.Reports
import ru.quasano.kassa.auth.TestAuthHandler
import ru.quasano.kassa.auth.authRepository
import ru.quasano.kassa.auth.context
import ru.quasano.kassa.auth.yooAuthPresenter
import ru.quasano.kassa.core.arch.model.Response
import ru.quasano.kassa.core.arch.model.ScreenDataViewModel
import ru.quasano.kassa.core.arch.model.ScreenViewModel
import ru.quasano.kassa.core.auth.AccessCodeChecker
import ru.quasano.kassa.core.auth.AppLockMode
import ru.quasano.kassa.core.auth.LockScreenHandler
import ru.quasano.kassa.core.auth.toUserInfo
import ru.quasano.kassa.core.model.TextKeyboardButtonViewModel
import ru.quasano.kassa.core.view.passcode.PassCodeView

@RunWith(RobolectricTestRunner::class)
class AccessCodeTest {

    /**
     * The activity is built but never set up or shown; the presenters only take it as an argument.
     */
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).get()
    private val icon = ColorDrawable()
    private val events = mutableListOf<String>()
    /**
     * Holds the data of the last model shown; the cast in show fails if a presenter ever sends a
     * model that is not a ScreenDataViewModel.
     */
    private var shown: AccessCodeScreenViewModel? = null

    private fun show(model: ScreenViewModel<AccessCodeScreenViewModel>) {
        shown = (model as ScreenDataViewModel).data
    }

    private fun prefs(name: String) = context.getSharedPreferences(name, Context.MODE_PRIVATE)

    /**
     * The lambdas give fixed texts and one icon for every slot, so hint checks compare against
     * these literals.
     */
    private fun enter(handler: TestAuthHandler) = EnterAccessCodePresenter(
        EnterAccessCodeRepository(prefs("ru.quasano.kassa.prefs.ACCESS_CODE")), handler,
        { "hint" }, { "forgot" }, { icon }, { icon }, Now, PassErrors
    ).apply {
        attachView(object : EnterAccessCodeContract.View {
            override lateinit var presenter: EnterAccessCodeContract.Presenter
            override fun showViewModel(viewModel: ScreenViewModel<AccessCodeScreenViewModel>) = show(viewModel)
            override fun closeAccessCodeScreen() { events += "closed" }
            override fun showLogoutDialog() { events += "logout?" }
            override fun showForceLogoutDialog() { events += "forced logout" }
        })
    }

    /**
     * [count] codes other than [right] that the stored token turns down: its salt is new on each save, and a wrong
     * key passes the cipher's padding check about once in 256 tries, so a fixed wrong code would now and then open it.
     */
    private fun wrongCodes(right: String, count: Int) = (0..9999).asSequence().map { "%04d".format(it) }
        .filter { it != right && authRepository().getClientToken(it) is Response.Fail }.take(count).toList()

    @Test
    fun signInWithATypedLoginEndsWithTheTokenStoredEncryptedUnderTheNewCode() {
        val signIn = Robolectric.buildActivity(
            SignInActivity::class.java, EvtaTiaAuth.auth(context, Config(Config.Origin.CHECKOUT, "client"))
        ).setup().get()
        signIn.findViewById<EditText>(ru.evtatia.sdk.auth.R.id.sign_in_login).setText("shop@example.ru")
        signIn.findViewById<View>(ru.evtatia.sdk.auth.R.id.sign_in_submit).performClick()
        val result = shadowOf(signIn).resultIntent
        // The sign-in activity finishes with the token and the user account as extras; the token
        // is kept so the test can check that it never appears in the stored preferences.
        val token = result.getStringExtra("accessToken")!!

        val handler = TestAuthHandler()
        // Given the new token and the account as user info, the presenter is expected to send the
        // flow on to code creation and report nothing else.
        yooAuthPresenter(handler) { events += it }
            .proceedData(token, result.getParcelableExtra<ru.evtatia.sdk.auth.api.account.model.UserAccount>("userAccount").toUserInfo(), null)
        assertEquals(listOf("create code"), events)

        val create = CreateAccessCodePresenter(
            handler, CreateAccessCodeRepository(), { icon }, { "title" }, { "hint" }, { "again" }, { "differ" }, Now, PassErrors
        )
        create.attachView(object : CreateAccessCodeContract.View {
            override lateinit var presenter: CreateAccessCodeContract.Presenter
            override fun showViewModel(viewModel: ScreenViewModel<AccessCodeScreenViewModel>) = show(viewModel)
            override fun finishAccessCodeCreation() { events += "created" }
            override fun finishAccessCodeCreationWithError() { events += "failed" }
        })
        // Entering 1234 first asks for a repeat; 4321 then mismatches, which brings up the differ
        // hint with the error flag.
        create.submitAccessCode(activity, "1234")
        assertEquals("again", shown!!.hint)
        create.submitAccessCode(activity, "4321")
        assertEquals("differ", shown!!.hint)
        assertTrue(shown!!.showError)
        create.submitAccessCode(activity, "1234")
        create.submitAccessCode(activity, "1234")
        assertEquals("created", events.last())

        val stored = prefs("ru.quasano.kassa_auth").all.values
        // No stored value may contain the token itself, and the next line checks that the code
        // 1234 still brings the token back.
        assertFalse(stored.any { it.toString().contains(token) })
        assertEquals(Response.Result(token), authRepository().getClientToken("1234"))
    }

    @Test
    fun rightCodeUnlocksWrongCodesShowTheErrorAndTheThirdInARowForcesLogout() {
        // The token is stored under 1234 before the handler exists, and a new handler starts with
        // the app locked.
        authRepository().setNewClientToken("1234", "token")
        // The wrong codes are found after the save, because which codes fail depends on that save.
        val (first, second, third) = wrongCodes("1234", 3)
        val handler = TestAuthHandler()
        assertTrue(handler.repository.isAppLocked)

        enter(handler).submitAccessCode(activity, first)
        assertTrue(shown!!.showError)
        enter(handler).submitAccessCode(activity, "1234")
        assertEquals(listOf("closed"), events)
        // Closing the screen leaves the decrypted token held by the handler.
        assertEquals(Response.Result("token"), handler.getDecryptedToken())

        // The test expects the right code to have reset the count; with the earlier wrong code
        // still counted, the second wrong code below would be the third and would force logout.
        handler.setDecryptedToken(null)
        enter(handler).submitAccessCode(activity, first)
        enter(handler).submitAccessCode(activity, second)
        // Two wrong codes in a row add no new event, so the last event is still the earlier
        // closed.
        assertEquals("closed", events.last())
        // the count is kept in the prefs, so a new screen goes on counting
        val presenter = enter(handler)
        presenter.submitAccessCode(activity, third)
        assertEquals("forced logout", events.last())
        // Logging out from the forced dialog calls the handler once and sets the stored attempt
        // count back to 0.
        presenter.logout()
        assertEquals(1, handler.logouts)
        assertEquals(0, EnterAccessCodeRepository(prefs("ru.quasano.kassa.prefs.ACCESS_CODE")).attempts)
    }

    @Test
    fun biometricsWhereOfferedUnlockWithoutTheCode() {
        // With a token held for biometrics, requestAccessCode closes the screen without any code
        // being typed.
        val handler = TestAuthHandler().apply { biometryToken = "token" }
        enter(handler).requestAccessCode(activity)
        assertEquals(listOf("closed"), events)
        assertEquals(Response.Result("token"), handler.getDecryptedToken())
    }

    @Test
    fun leavingTheAppLocksItAndTheNextScreenAsksForTheCode() {
        // IMMEDIATE lock mode is what makes a single stop enough to lock the app below.
        val handler = TestAuthHandler().apply { setNewClientToken("1234", "token"); appLockMode = AppLockMode.IMMEDIATE }
        val screen = Robolectric.buildActivity(Activity::class.java).get()
        val lock = LockScreenHandler(handler, Now)
        val checker = AccessCodeChecker(handler.repository) { EnterAccessCodeActivity.createIntent(it) }
        lock.onActivityStarted(screen)
        checker.onActivityStarted(screen)
        assertNull(shadowOf(screen).nextStartedActivity)

        lock.onActivityStopped(screen)
        checker.onActivityStopped(screen)
        assertTrue(handler.repository.isAppLocked)
        // Now the checker opens EnterAccessCodeActivity from the started screen, using the intent
        // builder it was given.
        checker.onActivityStarted(screen)
        assertEquals(EnterAccessCodeActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }

    @Test
    fun changeCodeAsksTheOldOneThenTheNewOneTwiceAndStoresTheTokenUnderTheNewCode() {
        val handler = TestAuthHandler()
        handler.setNewClientToken("1234", "token")
        val reported = mutableListOf<Any>()
        val change = ChangeAccessCodePresenter(
            handler, ChangeAccessCodeRepository(prefs("change")), { icon }, { "old" }, { "new" }, { "forgot" },
            { "again" }, { "differ" }, Reports(reported), Now, PassErrors
        )
        change.attachView(object : ChangeAccessCodeContract.View {
            override lateinit var presenter: ChangeAccessCodeContract.Presenter
            override fun showViewModel(viewModel: ScreenViewModel<AccessCodeScreenViewModel>) = show(viewModel)
            override fun showLogoutDialog() { events += "logout?" }
            override fun showForceLogoutDialog() { events += "forced logout" }
            override fun finishAccessCodeCreation() { events += "changed" }
        })
        change.startAccessCodeChanging()
        // The old code 1234 moves the flow on to the new-code hint.
        change.submitAccessCode("1234")
        assertEquals("new", shown!!.hint)
        change.submitAccessCode("5678")
        // 5678 followed by 5679 is a mismatch, which brings up the differ hint.
        change.submitAccessCode("5679")
        assertEquals("differ", shown!!.hint)
        change.submitAccessCode("2468")
        change.submitAccessCode("2468")
        assertEquals(listOf("changed"), events)
        assertEquals(1, reported.size)
        assertEquals(Response.Result("token"), authRepository().getClientToken("2468"))
        // The old code no longer opens the token once it has been stored again under 2468.
        assertNotEquals(Response.Result("token"), authRepository().getClientToken("1234"))

        change.startAccessCodeChanging()
        // A code that fails against the token now stored under 2468; it is found after the change
        // because it depends on that save.
        val wrong = wrongCodes("2468", 1).single()
        // Three wrong old codes within one change flow force logout, as on the unlock screen.
        repeat(3) { change.submitAccessCode(wrong) }
        assertEquals("forced logout", events.last())
    }

    internal class CodeScreen : AccessCodeFragment() {
        val submitted = mutableListOf<String>()
        /**
         * Records each submission and shows it back as the fragment's model with the submitted
         * code, whose keyboard button records forgot when tapped.
         */
        override fun submitAccessCode(accessCode: String) {
            submitted += accessCode
            showAccessCodeViewModel(EnterAccessCodeScreenViewModel(false, "hint", null, TextKeyboardButtonViewModel({ submitted += "forgot" }, "forgot"), accessCode))
        }
    }

    @Test
    fun theCodeScreenTakesDigitsFromItsKeyboardUpToFour() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val screen = CodeScreen()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        // An empty submission shows the first model, which puts the keyboard and its forgot button
        // in place; it is also the leading empty entry in the expected list.
        screen.submitAccessCode("")
        val keyboard = screen.requireView().findViewById<ViewGroup>(R.id.keyboardView)
        fun press(row: Int, column: Int) = (keyboard.getChildAt(row) as ViewGroup).getChildAt(column).performClick()

        press(3, 0)
        press(0, 0)
        press(0, 1)
        press(3, 1)
        press(2, 2)
        press(1, 0)
        // Traced: the forgot key records forgot, then 1, 2, 0 and 9 each extend the code, and the
        // sixth press adds nothing because four digits are already typed.
        assertEquals(listOf("", "forgot", "1", "12", "120", "1209"), screen.submitted)
        assertEquals("1209", screen.requireView().findViewById<PassCodeView>(R.id.passCodeView).text.toString())
    }
}
