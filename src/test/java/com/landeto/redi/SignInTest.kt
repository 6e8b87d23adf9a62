package com.landeto.redi

import androidx.lifecycle.ViewModelProvider
import android.content.res.Configuration
import androidx.compose.ui.graphics.toArgb
import androidx.compose.material.LocalTextStyle
import androidx.compose.ui.unit.sp
import app.appearance.LocalDarkTheme
import app.content3.ItemSize
import app.content3.ThemeMode
import app.design.darkColors
import app.home.CourseSelected
import app.navigation2.HomeTab
import app.home.LoggedOut
import app.di.AppComponent
import app.di.HiltRediApplication
import app.navigation4.ProfileQuestionDestination
import app.navigation4.WelcomeHelpDestination
import app.navigation4.WelcomeScreenDestination
import com.braze.Braze
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.DefaultsXmlParser
import com.landeto.redi.AppStart.assertUntil
import com.landeto.redi.AppStart.click
import com.landeto.redi.AppStart.localAt
import com.landeto.redi.AppStart.slide
import com.landeto.redi.AppStart.hasTextField
import com.landeto.redi.AppStart.launch
import com.landeto.redi.AppStart.server
import com.landeto.redi.AppStart.runUntil
import com.landeto.redi.AppStart.screenshot
import com.landeto.redi.AppStart.texts
import com.landeto.redi.AppStart.type
import com.landeto.redi.AppStart.writePng
import com.landeto.redi.data.HttpUser
import com.landeto.redi.data.lastCode
import com.landeto.redi.stub.StubServer
import com.landeto.redi.ui.RediApplication
import com.landeto.redi.ui.home.MainActivity
import com.landeto.redi.ui.screen.auth.settings.EditUserAccountViewModel
import com.segment.analytics.kotlin.core.BaseEvent
import com.segment.analytics.kotlin.core.TrackEvent
import com.segment.analytics.kotlin.core.platform.EventPlugin
import com.segment.analytics.kotlin.core.platform.Plugin
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive
import com.segment.analytics.kotlin.core.Analytics as SegmentAnalytics
import java.time.Duration
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import android.os.Looper
import org.robolectric.Shadows.shadowOf
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import timber.log.Timber
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The sign-in job from the program's start, against the stand-in server: welcome → Log in → the
 * email → the code the server mailed → signed in (Braze's user becomes theirs) on the main screen with the user's course and
 * its stacks on the Learn tab; a
 * wrong code is refused on the login screen with the error the app sets for it; a code resent once
 * the countdown has run out signs in; back from the code step returns to the welcome screen; a signed-in user
 * who signs out from the settings is taken back to the welcome screen (Segment tracks it, the server drops the app's token), whose Log in
 * Segment tracks as the sign-in tap (and Sign up as the create-account tap); switching off the email
 * notifications there stores them off and tracks the change on Segment, and so do the system text size switch and the dark mode, which the theme follows (and the manual text size); with the remote flag for the account settings on, a name
 * edited from there is saved on the server, and a new email once the code mailed to it is entered;
 * resetting the progress from there clears it on the server.
 * A new user signs up: the onboarding questions, then the account with the mailed code, then the
 * main screen with the title chosen in onboarding, which the server holds as the new user's; a question
 * saved with nothing chosen asks for a choice, and back from the account returns to the titles question.
 * Logging in with an email that has no account yet (the server creates the user without a course)
 * opens the onboarding questions from home; they close back to home on the title chosen there.
 * A server lost during the sign-up ends the onboarding's session: the app says so, and its OK signs out.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = RediApplication::class)
class SignInTest : OnAppStart() {
    private val email = "learner@example.com"

    /** Starts the app and goes from the welcome screen to the code step; the code mailed to [email]. */
    private fun startToCodeStep(email: String = this.email): Pair<MainActivity, String> {
        val activity = launch()
        assertTrue(
            "the welcome screen did not open; on screen: ${texts(activity)}",
            runUntil(Duration.ofSeconds(40)) { texts(activity).containsAll(listOf("Sign up", "Log in")) },
        )
        click(activity, "Log in")
        assertTrue("the login screen did not open; on screen: ${texts(activity)}", runUntil(Duration.ofSeconds(10)) { hasTextField(activity) })
        type(activity, email)
        writePng(activity, "3-login-email")
        click(activity, "Continue")
        assertTrue(
            "the code step did not open; on screen: ${texts(activity)}",
            runUntil(Duration.ofSeconds(20)) { texts(activity).any { email in it } },
        )
        return activity to lastCode(server.url(), email)
    }

    @Test
    fun theMailedCodeSignsInAndOpensTheMainScreen() {
        val (activity, code) = startToCodeStep()
        type(activity, code)
        writePng(activity, "4-login-code")
        click(activity, "Continue")

        // The stand-in server's learner has Cell Biology Essentials selected.
        assertTrue(
            "the app did not reach its signed-in state: ${activity.viewModel.state.value.appState}",
            runUntil(Duration.ofSeconds(30)) { activity.viewModel.state.value.appState == CourseSelected.INSTANCE },
        )
        assertEquals("bio", activity.viewModel.state.value.courseId)
        // The signed-in user becomes Braze's user, by their xid (LoginStateSync).
        assertTrue(
            "Braze's user is not the signed-in one: ${Braze.getInstance(activity).currentUser?.userId}",
            runUntil(Duration.ofSeconds(20)) { Braze.getInstance(activity).currentUser?.userId == "xid-user-1" },
        )
        assertTrue(
            "the main screen does not show the user's course; on screen: ${texts(activity)}",
            runUntil(Duration.ofSeconds(30)) { texts(activity).containsAll(listOf("Learn", "Cell Biology Essentials")) },
        )
        writePng(activity, "5-signed-in")
        // The Learn tab, selected on the sign-in (the explore tab shows these names too), shows the course's
        // stacks from the server, its first section's to its last's.
        assertTrue(
            "the Learn tab does not show the course's stacks; on screen: ${texts(activity)}",
            runUntil(Duration.ofSeconds(30)) {
                activity.viewModel.state.value.selectedMainTab == HomeTab.LEARN && texts(activity).containsAll(listOf("Cell structure", "Inheritance"))
            },
        )
        writePng(activity, "5b-learn-stacks")
    }

    @Test
    fun aWrongCodeIsRefusedOnTheLoginScreen() {
        val (activity, code) = startToCodeStep()
        val wrong = if (code == "000000") "111111" else "000000"
        type(activity, wrong)
        click(activity, "Continue")

        val error = activity.getString(R.string.otp_dialog_retry)
        assertTrue("the refusal is not shown; on screen: ${texts(activity)}", runUntil(Duration.ofSeconds(20)) { error in texts(activity) })
        writePng(activity, "6-wrong-code")
        assertTrue("the refused code is not the emptied field's hint: ${texts(activity)}", texts(activity).any { wrong in it })
        assertTrue("the code step was left: ${texts(activity)}", hasTextField(activity) && texts(activity).any { email in it })
        assertEquals(LoggedOut.INSTANCE, activity.viewModel.state.value.appState)
    }

    @Test
    fun aCodeAskedForWithoutTheServerShowsTheLoginError() {
        val activity = launch()
        assertTrue("the welcome screen did not open: ${texts(activity)}", runUntil(Duration.ofSeconds(40)) { "Log in" in texts(activity) })
        click(activity, "Log in")
        assertTrue("the login screen did not open: ${texts(activity)}", runUntil(Duration.ofSeconds(10)) { hasTextField(activity) })
        type(activity, email)
        // The code request's failure goes through AuthViewModel.performLogin, which names it (RequestOtpForEmailCoroutine).
        continueWithTheServerGone(activity, activity.getString(R.string.login_unexpected_error), "the login error")
    }

    /** Taps Continue with the stand-in server gone until [shown] is on screen; the server then starts again on its port. */
    private fun continueWithTheServerGone(activity: MainActivity, shown: String, what: String) {
        val port = server.port()
        server.stop()
        try {
            click(activity, "Continue")
            assertTrue("$what is not shown; on screen: ${texts(activity)}", runUntil(Duration.ofSeconds(30)) { shown in texts(activity) })
        } finally {
            AppStart.server = StubServer.start(port)
        }
    }

    @Test
    fun backFromTheCodeStepLeavesTheLoginScreen() {
        val (activity, _) = startToCodeStep()
        activity.onBackPressedDispatcher.onBackPressed()

        assertTrue(
            "back did not leave the login screen; on screen: ${texts(activity)}",
            runUntil(Duration.ofSeconds(10)) { texts(activity).containsAll(listOf("Sign up", "Log in")) && !hasTextField(activity) },
        )
    }

    @Test
    fun aCodeResentOnceTheTimerHasRunOutSignsIn() {
        val (activity, first) = startToCodeStep()
        // The code step's button asks for a new code once its countdown (45 s by default) has run out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(46))
        val resend = activity.getString(R.string.otp_dialog_resend)
        assertTrue("the code step does not offer a new code; on screen: ${texts(activity)}", runUntil(Duration.ofSeconds(10)) { resend in texts(activity) })
        click(activity, resend)

        // The server mails another code to the email, and that code signs in.
        var code = first
        assertTrue("no new code was mailed", runUntil(Duration.ofSeconds(20)) { lastCode(server.url(), email).also { code = it } != first })
        assertTrue("the code step was left: ${texts(activity)}", runUntil(Duration.ofSeconds(10)) { hasTextField(activity) && texts(activity).any { email in it } })
        type(activity, code)
        click(activity, "Continue")
        assertTrue(
            "the resent code did not sign in: ${activity.viewModel.state.value.appState}",
            runUntil(Duration.ofSeconds(30)) { activity.viewModel.state.value.appState == CourseSelected.INSTANCE },
        )
    }

    @Test
    fun aNewUserSignsUpThroughTheOnboardingToTheCourseChosenThere() {
        // The stand-in server knows no user of this email yet.
        val newcomer = "newcomer@example.com"
        val activity = launch()
        assertTrue(
            "the welcome screen did not open; on screen: ${texts(activity)}",
            runUntil(Duration.ofSeconds(40)) { texts(activity).containsAll(listOf("Sign up", "Log in")) },
        )
        val component = (activity.application as HiltRediApplication).generatedComponent() as AppComponent
        val tracked = SegmentTracks(component.segmentHandlerProvider.get().analytics)
        click(activity, "Sign up")
        // The welcome screen's Sign up is tracked on Segment as the create-account tap (WelcomeButtonAction kind 0).
        assertTrue(
            "Segment did not track the create-account tap; tracked: ${tracked.map { it.event }}",
            runUntil(Duration.ofSeconds(20)) { tracked.any { it.event == "Create Account Tapped" } },
        )
        // The onboarding questions, answered before there is an account: a subject (Chemistry), then
        // a title of it.
        assertTrue("the subjects question did not open; on screen: ${texts(activity)}", runUntil(Duration.ofSeconds(20)) { "Chemistry" in texts(activity) })
        answerTheOnboardingQuestions(activity)
        // The account they go into: the name, the email and the code mailed to it.
        val nameStep = activity.getString(R.string.create_account_name_request)
        assertTrue("the account was not asked for; on screen: ${texts(activity)}", runUntil(Duration.ofSeconds(20)) { nameStep in texts(activity) })
        type(activity, "New Learner")
        click(activity, "Continue")
        assertTrue("the email was not asked for; on screen: ${texts(activity)}", runUntil(Duration.ofSeconds(10)) { texts(activity).any { "New Learner" in it } })
        type(activity, newcomer)
        click(activity, "Continue")
        assertTrue("the code step did not open; on screen: ${texts(activity)}", runUntil(Duration.ofSeconds(20)) { texts(activity).any { newcomer in it } })
        type(activity, lastCode(server.url(), newcomer))
        click(activity, "Continue")

        assertOnTheTitleChosenInOnboarding(activity)
        writePng(activity, "8-signed-up")
        // The server holds the new account with its name and the title chosen as its library's selection.
        val user = HttpUser(server.url(), newcomer).graphql("User", "{}")
        assertTrue(user, "\"name\":\"New Learner\"" in user && "\"currentSelection\":{\"__typename\":\"Course\",\"id\":\"chem\"" in user)
    }

    /** Starts the app and opens the onboarding's first question from the welcome screen's Sign up. */
    private fun startToOnboarding(): MainActivity {
        val activity = launch()
        assertTrue("the welcome screen did not open; on screen: ${texts(activity)}", runUntil(Duration.ofSeconds(40)) { "Sign up" in texts(activity) })
        click(activity, "Sign up")
        assertTrue("the subjects question did not open; on screen: ${texts(activity)}", runUntil(Duration.ofSeconds(20)) { "Chemistry" in texts(activity) })
        return activity
    }

    @Test
    fun anOnboardingQuestionSavedWithNothingChosenAsksForAChoice() {
        val activity = startToOnboarding()
        // Saved with nothing chosen, the question says that a choice is needed (SaveUserSelections' DataError).
        click(activity, "Save")
        val needed = activity.getString(R.string.onboarding_error_one_selection_required)
        assertUntil(Duration.ofSeconds(10), { "the question did not ask for a choice; on screen: ${texts(activity)}" }) { needed in texts(activity) }
    }

    @Test
    fun backFromTheSignUpsAccountReturnsToTheTitlesQuestion() {
        val activity = startToOnboarding()
        answerTheOnboardingQuestions(activity)
        assertTrue("the account was not asked for; on screen: ${texts(activity)}", runUntil(Duration.ofSeconds(20)) { activity.getString(R.string.create_account_name_request) in texts(activity) })
        // Back from the account's first step returns to the titles question, which stays open.
        activity.onBackPressedDispatcher.onBackPressed()
        val titles = { activity.navController().currentDestination?.route == ProfileQuestionDestination.route && "Which titles are you studying?" in texts(activity) }
        assertUntil(Duration.ofSeconds(10), { "back did not return to the titles question: ${activity.navController().currentDestination?.route}; on screen: ${texts(activity)}" }, titles)
        assertTrue("the titles question did not stay open: ${texts(activity)}", !runUntil(Duration.ofSeconds(3)) { !titles() })
    }

    @Test
    fun aServerLostDuringTheSignUpShowsTheSessionErrorWhoseOkSignsOut() {
        val activity = startToOnboarding()
        answerTheOnboardingQuestions(activity)
        assertTrue("the account was not asked for; on screen: ${texts(activity)}", runUntil(Duration.ofSeconds(20)) { activity.getString(R.string.create_account_name_request) in texts(activity) })
        type(activity, "New Learner")
        click(activity, "Continue")
        assertTrue("the email was not asked for; on screen: ${texts(activity)}", runUntil(Duration.ofSeconds(10)) { texts(activity).any { "New Learner" in it } })
        type(activity, "lost@example.com")
        // The onboarding's token has no refresh token: a request that cannot reach the server ends the
        // session (TokenStateHandler's error, with endSession), and the app says so in a dialog.
        val expired = activity.getString(R.string.invalid_token_restart_again)
        continueWithTheServerGone(activity, expired, "the session error")
        assertEquals(true, activity.viewModel.state.value.error?.endSession)
        writePng(activity, "9-session-error")
        // Its OK signs out (MainActivityAction's LogoutRequest): the onboarding's token is dropped, and
        // the error goes with its dialog.
        val client = ((activity.application as HiltRediApplication).generatedComponent() as AppComponent).apolloClientProvider.get()
        assertTrue(client.hasAccessButNoRefreshToken())
        click(activity, "OK")
        assertTrue(
            "OK did not sign out: ${activity.viewModel.state.value}",
            runUntil(Duration.ofSeconds(30)) {
                activity.viewModel.state.value.appState == LoggedOut.INSTANCE && !client.isAuthenticated()
            },
        )
        assertEquals(null, activity.viewModel.state.value.error)
        assertTrue("the error is still shown: ${texts(activity)}", expired !in texts(activity))
    }

    @Test
    fun loggingInWithAnEmailWithoutAnAccountOpensTheOnboardingQuestions() {
        // The stand-in server creates the user of an unknown email on the code's check, without a course.
        val (activity, code) = startToCodeStep("unknown@example.com")
        type(activity, code)
        click(activity, "Continue")

        // Home opens the onboarding questions for the signed-in user: a subject, then a title of it.
        assertTrue("the subjects question did not open; on screen: ${texts(activity)}", runUntil(Duration.ofSeconds(30)) { "Chemistry" in texts(activity) })
        writePng(activity, "5c-login-onboarding")
        answerTheOnboardingQuestions(activity)

        // The questions close back to home, which loads the title chosen.
        assertOnTheTitleChosenInOnboarding(activity)
    }

    /** On the open subjects question: Chemistry chosen and saved, then its title Chemistry Basics. */
    private fun answerTheOnboardingQuestions(activity: MainActivity) {
        click(activity, "Chemistry")
        assertTrue(runUntil(Duration.ofSeconds(10)) { "✓ Chemistry" in texts(activity) })
        click(activity, "Save")
        assertTrue("the titles question did not open; on screen: ${texts(activity)}", runUntil(Duration.ofSeconds(20)) { "Chemistry Basics" in texts(activity) })
        click(activity, "Chemistry Basics")
        assertTrue(runUntil(Duration.ofSeconds(10)) { "✓ Chemistry Basics" in texts(activity) })
        click(activity, "Save")
    }

    /** The main screen on the title that [answerTheOnboardingQuestions] chose. */
    private fun assertOnTheTitleChosenInOnboarding(activity: MainActivity) {
        assertTrue(
            "the main screen does not show the title chosen in onboarding; on screen: ${texts(activity)}",
            runUntil(Duration.ofSeconds(30)) { activity.viewModel.state.value.appState == CourseSelected.INSTANCE && texts(activity).containsAll(listOf("Learn", "Chemistry Basics")) },
        )
        assertEquals("chem", activity.viewModel.state.value.courseId)
    }

    /**
     * Starts the app signed in as [email] and opens the settings from the main screen; with
     * [accountSettings] the remote config turns the account settings on first, as a fetched value would.
     */
    private fun startToSettings(accountSettings: Boolean = false): MainActivity {
        signInBeforeStart(email)
        val activity = launch()
        assertTrue(
            "the main screen did not open; on screen: ${texts(activity)}, in state ${activity.viewModel.state.value.appState}",
            runUntil(Duration.ofSeconds(60)) { activity.viewModel.state.value.appState == CourseSelected.INSTANCE && "Learn" in texts(activity) },
        )
        if (accountSettings) {
            val config = FirebaseRemoteConfig.getInstance()
            config.setDefaultsAsync(DefaultsXmlParser.getDefaultsFromXml(activity, R.xml.remote_config_defaults) + ("enable_account_settings" to "true"))
            assertTrue(runUntil(Duration.ofSeconds(10)) { config.getBoolean("enable_account_settings") })
        }
        click(activity, "Settings")
        // The settings show the signed-in user's email.
        assertTrue("the settings did not open; on screen: ${texts(activity)}", runUntil(Duration.ofSeconds(10)) { texts(activity).containsAll(listOf("Account ID", email)) })
        return activity
    }

    @Test
    fun signingOutReturnsToTheWelcomeScreen() {
        val activity = startToSettings()
        val component = (activity.application as HiltRediApplication).generatedComponent() as AppComponent
        val segment = component.segmentHandlerProvider.get().analytics
        val tracked = SegmentTracks(segment)
        val anonymousId = segment.anonymousId()
        val token = runBlocking { component.apolloClientProvider.get().getAuthTokenFlow().first() }!!
        val appState = component.persistedAppStateRepositoryProvider.get()
        runBlocking { appState.setVideoShowSubtitles(true) }
        click(activity, "Sign out")

        assertTrue(
            "signing out did not return to the welcome screen; on screen: ${texts(activity)}",
            runUntil(Duration.ofSeconds(30)) { texts(activity).containsAll(listOf("Sign up", "Log in")) },
        )
        // The server is told of the sign-out: the access token the app held no longer opens the account.
        assertTrue(
            "the server still takes the signed-out token",
            runUntil(Duration.ofSeconds(20)) { "Access token is invalid" in userQuery(token) },
        )
        assertEquals(WelcomeScreenDestination.route, activity.navController().currentDestination?.route)
        // The app state kept on the device is reset (captions back off).
        assertTrue("the sign-out kept the app state", runUntil(Duration.ofSeconds(10)) { !runBlocking { appState.get() }.videoCaptionsEnabled })
        writePng(activity, "7-signed-out")
        // The sign-out is tracked on Segment as one the user started.
        assertTrue(
            "Segment did not track the sign-out; tracked: ${tracked.map { it.event }}",
            runUntil(Duration.ofSeconds(20)) {
                tracked.any { it.event == "Logged Out" && it.properties["logoutType"]?.jsonPrimitive?.contentOrNull == "userInitiated" }
            },
        )
        // The signed-out user is no longer the one Segment knew: the analytics session manager's onStop
        // (run as the app routes the signed-out user) resets Segment, which takes a new anonymous id.
        assertTrue("Segment was not reset on the sign-out", runUntil(Duration.ofSeconds(20)) { segment.anonymousId() != anonymousId })
        // The welcome screen's Log in is tracked as the sign-in tap (WelcomeButtonAction's other kind).
        click(activity, "Log in")
        assertTrue(
            "Segment did not track the sign-in tap; tracked: ${tracked.map { it.event }}",
            runUntil(Duration.ofSeconds(20)) { tracked.any { it.event == "Sign In Tapped" } },
        )
    }

    /** The server's answer to the User query sent with the access token [token]. */
    private fun userQuery(token: String): String = HttpClient.newHttpClient().send(
        HttpRequest.newBuilder(URI.create("${server.url()}/graphql")).header("Authorization", "Bearer $token")
            .POST(HttpRequest.BodyPublishers.ofString("""{"operationName":"User","variables":{}}""")).build(),
        HttpResponse.BodyHandlers.ofString(),
    ).body()

    @Test
    fun theSettingsChangesAreStoredAndTracked() {
        val logged = CopyOnWriteArrayList<String>()
        val logTree = object : Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) { logged += message }
        }
        Timber.plant(logTree)
        val activity = startToSettings()
        val component = (activity.application as HiltRediApplication).generatedComponent() as AppComponent
        val settings = component.settingsRepositoryProvider.get()
        val tracked = SegmentTracks(component.segmentHandlerProvider.get().analytics)
        assertTrue(runBlocking { settings.observe(Unit).first().notifications.enableEmail })
        click(activity, activity.getString(R.string.settings_label_notification_email))

        assertTrue(
            "the switched-off email notifications were not stored",
            runUntil(Duration.ofSeconds(20)) { runBlocking { !settings.observe(Unit).first().notifications.enableEmail } },
        )
        // The switch is also reported to the analytics service, which tracks it on Segment.
        assertTrue(
            "Segment did not track the email status change; tracked: ${tracked.map { it.event }}",
            runUntil(Duration.ofSeconds(20)) {
                tracked.any { it.event == "Settings Email Status Changed" && it.properties["enabled"]?.jsonPrimitive?.booleanOrNull == false }
            },
        )
        // The system text size switch is stored and tracked as a text size change: "System" when
        // switched on, else the manual size.
        val appearance = runBlocking { settings.observe(Unit).first().appearance }
        click(activity, activity.getString(R.string.settings_label_use_system_text_size))
        assertTrue(
            "the system text size switch was not stored",
            runUntil(Duration.ofSeconds(20)) { runBlocking { settings.observe(Unit).first().appearance.useSystemTextSize != appearance.useSystemTextSize } },
        )
        val size = if (appearance.useSystemTextSize) appearance.manualTextSize.name else "System"
        assertTrue(
            "Segment did not track the text size change; tracked: ${tracked.map { it.event }}",
            runUntil(Duration.ofSeconds(20)) {
                tracked.any { it.event == "Settings Text Size Changed" && it.properties["textSize"]?.jsonPrimitive?.contentOrNull == size }
            },
        )
        // Off the system size, the theme's type follows the manual size: EXTRA_EXTRA_LARGE scales it
        // 1.3 times (the body style's 18sp).
        slide(activity, ItemSize.EXTRA_EXTRA_LARGE.ordinal.toFloat())
        assertUntil(Duration.ofSeconds(20), { "the type did not follow the text size: ${localAt(activity, "Account ID", LocalTextStyle).fontSize}" }) {
            localAt(activity, "Account ID", LocalTextStyle).fontSize == 18.sp * 1.3f
        }
        // A dark mode chosen there is stored and tracked as a colour theme change, by the label shown.
        click(activity, "DARK")
        assertTrue(
            "the dark mode was not stored",
            runUntil(Duration.ofSeconds(20)) { runBlocking { settings.observe(Unit).first().appearance.darkMode == ThemeMode.DARK } },
        )
        assertTrue(
            "Segment did not track the colour theme change; tracked: ${tracked.map { it.event }}",
            runUntil(Duration.ofSeconds(20)) {
                tracked.any { it.event == "Settings Color Theme Changed" && it.properties["colorTheme"]?.jsonPrimitive?.contentOrNull == "DARK" }
            },
        )
        // The theme turns dark (its colours too) on a light system, and says so in the log.
        assertUntil(Duration.ofSeconds(20), { "the theme did not turn dark; logged: $logged" }) {
            localAt(activity, "Account ID", LocalDarkTheme) && localAt(activity, "Account ID", LocalTextStyle).color == darkColors.onBackground &&
                "useDarkTheme = true" in logged
        }
        // AUTOMATIC follows the system: light, then dark once the system turns to night.
        click(activity, "AUTOMATIC")
        assertUntil(Duration.ofSeconds(20), { "AUTOMATIC did not follow the light system" }) { !localAt(activity, "Account ID", LocalDarkTheme) }
        val night = Configuration(activity.resources.configuration)
        night.uiMode = (night.uiMode and Configuration.UI_MODE_NIGHT_MASK.inv()) or Configuration.UI_MODE_NIGHT_YES
        activity.window.decorView.dispatchConfigurationChanged(night)
        assertUntil(Duration.ofSeconds(20), { "AUTOMATIC did not follow the system's night" }) { localAt(activity, "Account ID", LocalDarkTheme) }
        Timber.uproot(logTree)
    }

    @Test
    fun aDarkModeDrawsTheWelcomeScreenOnTheThemesDarkBackground() {
        val activity = startToSettings()
        click(activity, "DARK")
        assertUntil(Duration.ofSeconds(20), { "the theme did not turn dark" }) { localAt(activity, "Account ID", LocalDarkTheme) }
        click(activity, "Sign out")
        assertUntil(Duration.ofSeconds(30), { "signing out did not return to the welcome screen: ${texts(activity)}" }) { texts(activity).containsAll(listOf("Sign up", "Log in")) }
        // The welcome screen picks its logo for the dark theme (as AuthScreenContent does), so it lies on the theme's dark background.
        val bitmap = screenshot(activity)
        assertEquals(darkColors.background.toArgb(), bitmap.getPixel(4, bitmap.height / 2))
    }

    @Test
    fun theSettingsHelpOpensTheHelpArticleAndIsTracked() {
        val activity = startToSettings()
        val component = (activity.application as HiltRediApplication).generatedComponent() as AppComponent
        val tracked = SegmentTracks(component.segmentHandlerProvider.get().analytics)
        // The settings' Get help opens the help article (OpenSupportLinkAction kind 0) and tracks the tap as a support option.
        click(activity, activity.getString(R.string.settings_button_get_help))
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(activity.getString(R.string.faq_article_url), opened?.dataString)
        assertTrue(
            "Segment did not track the help tap; tracked: ${tracked.map { it.event }}",
            runUntil(Duration.ofSeconds(20)) {
                tracked.any { it.event == "Settings Support Option Tapped" && it.properties["helpOption"]?.jsonPrimitive?.contentOrNull == "Get Help" }
            },
        )
    }

    @Test
    fun theWelcomeHelpOpensTheHelpArticleAndIsTracked() {
        val activity = launch()
        assertTrue("the welcome screen did not open; on screen: ${texts(activity)}", runUntil(Duration.ofSeconds(40)) { "Log in" in texts(activity) })
        val component = (activity.application as HiltRediApplication).generatedComponent() as AppComponent
        val tracked = SegmentTracks(component.segmentHandlerProvider.get().analytics)
        // The signed-out help's Get help opens the help article (HelpLinkAction kind 0), its privacy policy
        // row's View the policy (kind 1), its terms row's View (the second View) the terms (kind 2), and each
        // tap is tracked on the login help screen.
        activity.navController().navigate(WelcomeHelpDestination.route)
        assertTrue("the welcome help did not open; on screen: ${texts(activity)}", runUntil(Duration.ofSeconds(10)) { activity.getString(R.string.settings_button_get_help) in texts(activity) })
        for ((button, url, option) in listOf(
            Triple(R.string.settings_button_get_help to 0, R.string.faq_article_url, "Get Help"),
            Triple(R.string.settings_button_view_policy to 0, R.string.privacy_policy_url, "Privacy Policy"),
            Triple(R.string.settings_button_view_terms to 1, R.string.terms_and_conditions_url, "Terms Of Use"),
        )) {
            click(activity, activity.getString(button.first), button.second)
            assertEquals(activity.getString(url), shadowOf(activity).nextStartedActivity?.dataString)
            assertTrue(
                "Segment did not track the $option tap; tracked: ${tracked.map { it.event }}",
                runUntil(Duration.ofSeconds(20)) {
                    tracked.any { it.event == "Login Help Screen Element Tapped" && it.properties["helpOption"]?.jsonPrimitive?.contentOrNull == option }
                },
            )
        }
    }

    /** The track events that the app's Segment instance processes from now on, as a destination sees them. */
    private class SegmentTracks(analytics: SegmentAnalytics) : CopyOnWriteArrayList<TrackEvent>() {
        init {
            analytics.add(object : EventPlugin {
                override val type = Plugin.Type.Enrichment
                override lateinit var analytics: SegmentAnalytics
                override fun track(payload: TrackEvent): BaseEvent = payload.also { add(it) }
            })
        }
    }

    /** Starts to the settings with the account settings on and opens the account editor once it shows the signed-in user. */
    private fun startToAccountEditor(): MainActivity {
        val activity = startToSettings(accountSettings = true)
        click(activity, activity.getString(R.string.settings_button_update_account))
        assertTrue("the account editor did not open; on screen: ${texts(activity)}", runUntil(Duration.ofSeconds(10)) { hasTextField(activity) })
        // As a user does, edit once the form shows the signed-in user (the editor's own view model).
        val editor = ViewModelProvider(activity.navController().currentBackStackEntry!!)[EditUserAccountViewModel::class.java]
        assertTrue("the editor did not show the user", runUntil(Duration.ofSeconds(10)) { editor.state.value.existingUser != null })
        return activity
    }

    @Test
    fun aNameEditedFromTheSettingsIsSavedOnTheServer() {
        val activity = startToAccountEditor()
        type(activity, "Lee Learner")
        click(activity, activity.getString(R.string.settings_edit_account_save))

        // A completed save leaves the editor for the settings, with the name stored on the server.
        assertTrue("the save did not return to the settings; on screen: ${texts(activity)}", runUntil(Duration.ofSeconds(20)) { "Account ID" in texts(activity) })
        assertTrue("\"name\":\"Lee Learner\"" in HttpUser(server.url(), email).graphql("User", "{}"))
    }

    @Test
    fun anEmailChangedFromTheSettingsIsSavedWithTheMailedCode() {
        val user = HttpUser(server.url(), email)
        val activity = startToAccountEditor()
        try {
            val changed = "lee@example.com"
            type(activity, activity.getString(R.string.settings_placeholder_email), changed)
            click(activity, activity.getString(R.string.settings_edit_account_save))
            // The new email is saved only with the code the server mailed to it, entered on the editor.
            val asked = activity.getString(R.string.otp_input_label_with_break, changed)
            assertTrue("the editor did not ask for the code; on screen: ${texts(activity)}", runUntil(Duration.ofSeconds(20)) { asked in texts(activity) })
            writePng(activity, "8-email-code")
            type(activity, activity.getString(R.string.otp_dialog_hint), lastCode(server.url(), changed))
            click(activity, "Verify")

            // The verified save returns to the settings, which show the new email.
            assertTrue("the verified save did not return to the settings; on screen: ${texts(activity)}", runUntil(Duration.ofSeconds(20)) { texts(activity).containsAll(listOf("Account ID", changed)) })
            assertTrue("\"email\":\"$changed\"" in user.graphql("User", "{}"))
        } finally {
            // The other tests sign in as the server's learner: give them the email back.
            user.graphql("UpdateUser", """{"email":"$email"}""")
        }
    }

    @Test
    fun resettingProgressFromTheSettingsClearsItOnTheServer() {
        val user = HttpUser(server.url(), email)
        user.completeQuiz("bio-cell-quiz")
        assertEquals(1, user.completedCards("bio"))
        val activity = startToSettings()
        click(activity, "Reset progress")
        assertTrue("the reset dialog did not open; on screen: ${texts(activity)}", runUntil(Duration.ofSeconds(10)) { "Reset" in texts(activity) })
        click(activity, "Reset")

        assertTrue("the progress was not cleared on the server", runUntil(Duration.ofSeconds(20)) { user.completedCards("bio") == 0 })
    }
}
