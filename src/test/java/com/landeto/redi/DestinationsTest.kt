package com.landeto.redi

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.lifecycle.ViewModelProvider
import app.compose2.CourseData
import app.content.ContentCardGridType
import app.course.progress.CardType
import app.design.darkColors
import androidx.compose.material3.LocalContentColor
import app.di.AppComponent
import app.di.HiltRediApplication
import app.dratalin.DialogButtonChoice
import app.lambdas.SortOrder
import app.learn.Activity
import app.learn.CardDisplayItem
import app.learnmode.CardKind
import app.login2.LoginScreenNavArgs
import app.math.BlockMathExpression
import app.math.Node
import app.navigation4.AboutLicensesDestination
import app.navigation4.AwardsArgs
import app.navigation4.AwardsDestination
import app.navigation4.BookOverviewArgs
import app.navigation4.BookOverviewDialog
import app.navigation4.BookSelectionSheet
import app.navigation4.BottomSheetArgs
import app.navigation4.BottomSheetDialogDestination
import app.navigation4.CardArgs
import app.navigation4.CardSessionArgs
import app.navigation4.CardSheetDestination
import app.navigation4.CardTypeArgs
import app.navigation4.CardTypeArgs2
import app.navigation4.ContentCardGridDestination
import app.navigation4.ContentUnderstandingLevelModalDestination
import app.navigation4.CourseCardArgs
import app.navigation4.DefinitionDialogArgs
import app.navigation4.DefinitionDialogDestination
import app.navigation4.EditUserAccountDestination
import app.navigation4.ErrorMessageDialogArgs
import app.navigation4.ErrorMessageDialogDestination
import app.navigation4.FullScreenAwardArgs
import app.navigation4.FullScreenAwardDestination
import app.navigation4.HistoryArgs
import app.navigation4.HistoryScreenDestination
import app.navigation4.LoginDestination
import app.navigation4.MainDestination
import app.navigation4.MixedContentScreen
import app.navigation4.NodeColorArgs
import app.navigation4.NodeViewerDestination
import app.navigation4.OnboardingChoicesArgs
import app.navigation4.OnboardingChoicesSheetDestination
import app.navigation4.PostQuizAnswerSheetArgs
import app.navigation4.PostQuizAnswerSheetDestination
import app.navigation4.PreCardSelectionArgs
import app.navigation4.PreCardSelectionDestination
import app.navigation4.ProfileQuestionArgs
import app.navigation4.ProfileQuestionDestination
import app.navigation4.ProfileQuestionEditDestination
import app.navigation4.ResetCourseProgressModalDestination
import app.navigation4.ScoreSortSheetDestination
import app.navigation4.ScoresDestination
import app.navigation4.ScoresSheetArgs
import app.navigation4.ScoresSheetDestination
import app.navigation4.SelectedTitlesArgs
import app.navigation4.SelectedTitlesDialog
import app.navigation4.SortTypeArgs
import app.navigation4.SplashScreenDestination
import app.navigation4.StackCardTypeArgs
import app.navigation4.StackCardTypeSelectionDestination
import app.navigation4.StackConfirmationSheetArgs
import app.navigation4.StackConfirmationSheetDestination
import app.navigation4.StackSelectionSheetDestination
import app.navigation4.SubscriptionDialogDestination
import app.navigation4.SubscriptionModalDestination
import app.navigation4.VideoTipModalArgs
import app.tips.TipRegistry
import app.navigation4.VideoTipModalDestination
import app.navigation4.WelcomeHelpDestination
import app.navigation4.WelcomeScreenDestination
import app.paywall.SubscriptionState2
import app.playerui.AnswerCorrectness
import app.units.monthFormatter
import app.units.yearFormatter
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.landeto.redi.data.v2.ContentUnderstandingLevel
import com.landeto.redi.ui.screen.mixed.v2.SlideStateViewModel
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.DefaultsXmlParser
import com.landeto.redi.AppStart.assertUntil
import com.landeto.redi.AppStart.click
import com.landeto.redi.AppStart.launch
import com.landeto.redi.AppStart.localAt
import com.landeto.redi.AppStart.runUntil
import com.landeto.redi.AppStart.screenshot
import com.landeto.redi.AppStart.scroll
import com.landeto.redi.AppStart.texts
import com.landeto.redi.AppStart.type
import com.landeto.redi.AppStart.writePng
import com.landeto.redi.stub.StubServer
import com.landeto.redi.R
import com.landeto.redi.data.HttpUser
import com.landeto.redi.data.SharpenFetchPolicy
import com.landeto.redi.data.user.UserRepository
import com.landeto.redi.ui.RediApplication
import com.landeto.redi.ui.home.MainActivity
import com.landeto.redi.ui.screen.main.learn.v2.LearnViewModelV2
import com.newrelic.agent.android.NewRelic
import com.segment.analytics.kotlin.core.BaseEvent
import com.segment.analytics.kotlin.core.IdentifyEvent
import com.segment.analytics.kotlin.core.TrackEvent
import com.segment.analytics.kotlin.core.platform.EventPlugin
import com.segment.analytics.kotlin.core.platform.Plugin
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.serialization.json.jsonPrimitive
import org.robolectric.util.ReflectionHelpers
import java.time.Duration
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.TimeZone
import kotlinx.datetime.minus
import kotlinx.datetime.todayIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import com.segment.analytics.kotlin.core.Analytics as SegmentAnalytics

/**
 * The program's start with a user signed in on an earlier run: the splash hands over to the main
 * screen with its tabs, and from there each destination of the navigation graph opens the way the
 * app opens it (through the nav host's controller, with arguments from the stand-in server's data)
 * and shows its screen. Each screen is written as a PNG under target/start/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = RediApplication::class)
class DestinationsTest : OnAppStart() {
    // A screen that throws while it is composed, or a coroutine of its view model, stops through
    // the main thread's handler: this test collects them and puts the handler back afterwards.
    private val crashes = mutableListOf<Throwable>()
    private val handler = Thread.currentThread().uncaughtExceptionHandler

    @Before
    fun collectCrashes() = Thread.currentThread().setUncaughtExceptionHandler { _, e -> crashes += e }

    @After
    fun restoreHandler() = Thread.currentThread().setUncaughtExceptionHandler(handler)

    /** A route without its arguments: the destination it names. */
    private fun base(route: String) = route.substringBefore('/').substringBefore('?')

    @Test
    fun aSortChosenOnTheSortSheetReordersTheScores() {
        // The learner's quiz scores: Cell structure's best 100, DNA and genes' 30 (rated confused), then Cell structure again.
        val learner = HttpUser(AppStart.server.url(), "learner@example.com")
        learner.completeQuiz("bio-cell-quiz")
        learner.graphql("CompleteQuizSession", """{"cardUrn":"bio-dna-quiz","rating":"CONFUSED","platform":"ANDROID"}""")
        learner.completeQuiz("bio-cell-quiz")
        signInBeforeStart("learner@example.com")
        val activity = launch()
        val navController = activity.navController()
        assertUntil(Duration.ofSeconds(30), { "the main screen did not open; on screen: ${texts(activity)}" }) { "Learn" in texts(activity) }
        navController.navigate(ScoresDestination(CardTypeArgs2(CardType.QUIZ, false)).route)
        val best = "Quiz: Cell structure"
        val worst = "Quiz: DNA and genes"
        val order = { texts(activity).let { it.indexOf(best) to it.indexOf(worst) } }
        // Highest first, as the scores open; the sort order shown opens the sort sheet, the current order marked, and the order chosen there reloads them.
        assertUntil(Duration.ofSeconds(20), { "the scores did not open highest first: ${texts(activity)}" }) { order().let { (b, w) -> b >= 0 && b < w } }
        click(activity, "Highest first")
        assertUntil(Duration.ofSeconds(10), { "the sort sheet did not open: ${navController.currentDestination?.route}" }) { navController.currentDestination?.route == ScoreSortSheetDestination.route }
        assertTrue("the sort sheet does not mark the current order: ${texts(activity)}", "✓ Highest first" in texts(activity))
        writePng(activity, "sort-sheet")
        click(activity, "Lowest first")
        assertUntil(Duration.ofSeconds(20), { "the scores were not sorted lowest first: ${texts(activity)}" }) { order().let { (b, w) -> w >= 0 && w < b } && "Lowest first" in texts(activity) }
        writePng(activity, "scores-lowest")
        // Newest first: the card scored last, Cell structure, leads.
        click(activity, "Lowest first")
        assertUntil(Duration.ofSeconds(10), { "the sort sheet did not open again: ${navController.currentDestination?.route}" }) { navController.currentDestination?.route == ScoreSortSheetDestination.route }
        click(activity, "Newest first")
        assertUntil(Duration.ofSeconds(20), { "the scores were not sorted newest first: ${texts(activity)}" }) { order().let { (b, w) -> b >= 0 && b < w } && "Newest first" in texts(activity) }
    }

    @Test
    fun aSignedInStartOpensTheMainScreenAndEachDestination() {
        // Today the user has answered a question of a quiz card and completed the card: the awards screen lists
        // its award as earned, the scores its score, the history today's quiz.
        val learner = HttpUser(AppStart.server.url(), "learner@example.com")
        learner.graphql("TrackQuestionCompletedEvent", """{"questionUrn":"bio-cell-q-1","answeredCorrectly":true}""")
        learner.completeQuiz("bio-cell-quiz")
        // A question answered a week ago (last week, whatever the weekday): the week's one day studied is not its change from last week.
        learner.graphql("TrackQuestionCompletedEvent", """{"questionUrn":"bio-cell-q-1","answeredCorrectly":true,"timestamp":${System.currentTimeMillis() - Duration.ofDays(7).toMillis()}}""")
        signInBeforeStart("learner@example.com")
        val activity = launch()
        val navController = activity.navController()
        val tabs = listOf("Learn", "Explore", "Progress")
        // The stored user is restored: the splash hands over to the main screen and its tabs.
        assertUntil(Duration.ofSeconds(30), { "the main screen did not open; on screen: ${texts(activity)}" }) {
            texts(activity).containsAll(tabs + "Cell Biology Essentials")
        }
        assertEquals(MainDestination.route, navController.currentDestination?.route)
        writePng(activity, "dest-01-main")
        // The learn tab lists the course's stacks; the explore tab its concepts and related titles.
        assertUntil(Duration.ofSeconds(20), { "the learn tab lists no stacks: ${texts(activity)}" }) { texts(activity).containsAll(listOf("Cell structure", "Inheritance")) }
        click(activity, "Explore")
        assertUntil(Duration.ofSeconds(20), { "the explore tab lists no concepts: ${texts(activity)}" }) { texts(activity).containsAll(listOf("Membrane transport", "Biology: Life on Earth")) }
        // A query typed into its search field finds the concepts and the titles that match; a concept found opens its stack's card type selection.
        type(activity, "atom")
        assertUntil(Duration.ofSeconds(20), { "the explore search found nothing: ${texts(activity)}" }) { texts(activity).containsAll(listOf("Atomic structure", "General Chemistry")) }
        click(activity, "Atomic structure")
        assertEquals("chem-atom", navController.currentBackStackEntry?.takeIf { it.destination.route == StackCardTypeSelectionDestination.route }?.arguments?.getString("stackId"))
        navController.popBackStack(MainDestination.route, false)
        click(activity, "Learn")
        // The course title's book sheet: Edit titles hides the sheet and opens the titles question
        // edited, the library's titles selected.
        click(activity, "Cell Biology Essentials")
        assertUntil(Duration.ofSeconds(20), { "the book sheet has no Edit titles: ${texts(activity)}" }) { navController.currentDestination?.route == BookSelectionSheet.route && "Edit titles" in texts(activity) }
        click(activity, "Edit titles")
        assertUntil(Duration.ofSeconds(15), { "the titles question did not open for editing: ${texts(activity)}" }) {
            navController.currentDestination?.route == ProfileQuestionEditDestination.route && "✓ Cell Biology Essentials" in texts(activity)
        }
        writePng(activity, "dest-edit-titles")
        // Over it, the choices sheet and the selected titles name each id by its choice's title, as the question does.
        for (route in listOf(OnboardingChoicesSheetDestination(OnboardingChoicesArgs(arrayOf("bio", "chem"))).route, SelectedTitlesDialog(SelectedTitlesArgs(arrayOf("bio", "chem"))).route)) {
            navController.navigate(route)
            assertUntil(Duration.ofSeconds(15), { "$route does not name its titles: ${texts(activity)}" }) {
                texts(activity).containsAll(listOf("✓ Cell Biology Essentials", "✓ Chemistry Basics")) && texts(activity).none { it.removePrefix("✓ ") in listOf("bio", "chem") }
            }
            navController.popBackStack()
        }
        navController.popBackStack(MainDestination.route, false)
        // The settings' About opens the licences.
        if (runUntil(Duration.ofSeconds(15)) { navController.currentDestination?.route == MainDestination.route && "Settings" in texts(activity) }) click(activity, "Settings")
        if (runUntil(Duration.ofSeconds(15)) { activity.getString(R.string.settings_button_view_about) in texts(activity) }) click(activity, activity.getString(R.string.settings_button_view_about))
        assertUntil(Duration.ofSeconds(15), { "the licences did not open from the settings: ${navController.currentDestination?.route}" }) { navController.currentDestination?.route == AboutLicensesDestination.route }
        // They list the libraries the build uses, each with its version and its POM's licence, Room's
        // further down: the list is drawn (a lazy list composes its lines as it lays them out, on a
        // device at each frame) and scrolled until it shows.
        val room = "androidx.room:room-runtime 2.6.1 (The Apache Software License, Version 2.0)"
        assertUntil(Duration.ofSeconds(30), { "the licences do not list Room with its licence: ${texts(activity)}" }) {
            screenshot(activity)
            (room in texts(activity)).also { if (!it) scroll(activity, 200f) }
        }
        writePng(activity, "dest-about-licenses")
        navController.popBackStack(MainDestination.route, false)
        // The progress tab shows the course and its week: today's quiz is one day studied, and today among the week's days by its label.
        if (runUntil(Duration.ofSeconds(15)) { navController.currentDestination?.route == MainDestination.route && "Progress" in texts(activity) }) click(activity, "Progress")
        val todayLabel = java.time.LocalDate.now().dayOfWeek.getDisplayName(TextStyle.NARROW, Locale.getDefault())
        assertUntil(Duration.ofSeconds(20), { "the progress tab shows no days studied: ${texts(activity)}" }) {
            texts(activity).containsAll(listOf("Cell Biology Essentials", "1", todayLabel))
        }
        writePng(activity, "dest-progress-tab")
        click(activity, "Learn")

        // Arguments as the app's screens pass them, from what the stand-in server serves: course
        // bio (its first stack's cards as the learn tab lists them), the user's awards.
        val learn = ViewModelProvider(activity)[LearnViewModelV2::class.java]
        assertTrue("the learn tab did not list the stack's cards", runUntil(Duration.ofSeconds(20)) { !learn.state.value.pinnedStackData?.cards.isNullOrEmpty() })
        val card = learn.state.value.pinnedStackData!!.cards.first() as CardDisplayItem
        val users = ((activity.application as HiltRediApplication).generatedComponent() as AppComponent).userRepository.get()
        val award = runBlocking(Dispatchers.IO) { users.getAvailableAwards().getOrThrow().first() }
        val today = Clock.System.todayIn(TimeZone.currentSystemDefault())
        val destinations = listOf(
            "awards" to AwardsDestination(AwardsArgs("bio")).route,
            "book-overview" to BookOverviewDialog(BookOverviewArgs("bio", 0xFF8ECAE6.toInt(), "Cell Biology Essentials", "Redi Press", null)).route,
            "bottom-sheet" to BottomSheetDialogDestination(
                BottomSheetArgs("reset", "Reset progress?", 0, "Cell Biology Essentials", 0, null, arrayOf(DialogButtonChoice("reset", "Reset"), DialogButtonChoice("cancel", "Cancel"))),
            ).route,
            "card-sheet" to CardSheetDestination(CardArgs(card)).route,
            "content-card-grid" to ContentCardGridDestination(CourseCardArgs("Bookmarks", "Cell Biology Essentials", true, "bio", ContentCardGridType.Bookmarks)).route,
            "definition" to DefinitionDialogDestination(DefinitionDialogArgs("Cell theory", "Every living thing is made of one or more cells.")).route,
            "edit-account" to EditUserAccountDestination.route,
            "error-message" to ErrorMessageDialogDestination(ErrorMessageDialogArgs("Something went wrong")).route,
            "full-screen-award" to FullScreenAwardDestination(FullScreenAwardArgs("bio", award, Clock.System.now())).route,
            "history" to HistoryScreenDestination(HistoryArgs("bio", today)).route,
            "history-day-before" to HistoryScreenDestination(HistoryArgs("bio", today.minus(1, DateTimeUnit.DAY))).route,
            "login" to LoginDestination(LoginScreenNavArgs(false, false, null, null)).route,
            "mixed-content" to MixedContentScreen(CardSessionArgs("bio", "bio-cell", "bio-cell-quiz", CardType.QUIZ, null, null, false, 1)).route,
            "node-viewer" to NodeViewerDestination(NodeColorArgs(Node(BlockMathExpression(arrayListOf())), null)).route,
            "onboarding-choices" to OnboardingChoicesSheetDestination(OnboardingChoicesArgs(arrayOf("bio", "chem"))).route,
            "post-quiz-answer" to PostQuizAnswerSheetDestination(PostQuizAnswerSheetArgs("Mitochondria carry out cellular respiration.", AnswerCorrectness.FULLY_CORRECT)).route,
            "pre-card-selection" to PreCardSelectionDestination(PreCardSelectionArgs(CardKind.CARD, CardType.QUIZ, "bio-cell-quiz")).route,
            "profile-question" to ProfileQuestionDestination(ProfileQuestionArgs(CourseData.STUDY_COURSES, true)).route,
            "reset-course-progress" to ResetCourseProgressModalDestination.route,
            "score-sort" to ScoreSortSheetDestination(SortTypeArgs(SortOrder.LATEST)).route,
            "scores" to ScoresDestination(CardTypeArgs2(CardType.QUIZ, false)).route,
            "scores-sheet" to ScoresSheetDestination(ScoresSheetArgs(CardType.QUIZ, false)).route,
            "selected-titles" to SelectedTitlesDialog(SelectedTitlesArgs(arrayOf("bio", "chem"))).route,
            "stack-card-type" to StackCardTypeSelectionDestination(StackCardTypeArgs("bio-cell")).route,
            "stack-confirmation" to StackConfirmationSheetDestination(StackConfirmationSheetArgs(1)).route,
            "stack-selection" to StackSelectionSheetDestination.route,
            "subscription-dialog" to SubscriptionDialogDestination(CardTypeArgs(SubscriptionState2.SUBSCRIBE_WITH_TRIAL)).route,
            "subscription-modal" to SubscriptionModalDestination.route,
            "video-tip" to VideoTipModalDestination(VideoTipModalArgs("quiz")).route,
            "welcome-help" to WelcomeHelpDestination.route,
            "welcome" to WelcomeScreenDestination.route,
        )
        // What a destination shows of its own once its content has loaded: its arguments read back
        // from its route, or what its view model loads.
        val shows = mapOf(
            "book-overview" to "Redi Press",
            "bottom-sheet" to "Cell Biology Essentials",
            // A card type by its display name (the sheet's card, the grid's type filters).
            "card-sheet" to "Overview",
            "content-card-grid" to "Quiz",
            "definition" to "Every living thing is made of one or more cells.",
            "error-message" to "Something went wrong",
            "onboarding-choices" to "chem",
            "pre-card-selection" to "Quiz: Cell structure",
            "scores-sheet" to "Quiz: Cell structure",
            "selected-titles" to "chem",
            // Its card types, each by its display name.
            "stack-card-type" to "Flashcard",
            // The learn tab's stack, Cell structure, and its five cards.
            "stack-confirmation" to "5 cards",
            "video-tip" to "file:///android_asset/quiz.mp4",
            "profile-question" to "Which titles are you studying?",
            "scores" to "Quiz: Cell structure",
            // The history lists today's quiz; the day before, without activity, shows the empty message.
            "history" to "$today: Quiz",
            "history-day-before" to "You haven't completed any activities yet.",
        )
        val failures = mutableListOf<String>()
        for ((i, destination) in destinations.withIndex()) {
            val (name, route) = destination
            val before = texts(activity).toSet()
            try {
                navController.navigate(route)
                // Opened: its route is the current one and it shows what the main screen did not.
                val opened = runUntil(Duration.ofSeconds(15)) {
                    crashes.isNotEmpty() || navController.currentDestination?.route?.let(::base) == base(route) && (texts(activity).toSet() - before).isNotEmpty() &&
                        shows[name]?.let { it in texts(activity) } != false
                }
                writePng(activity, "dest-%02d-%s".format(i + 2, name))
                crashes.forEach { it.printStackTrace(); failures += "$name crashed: $it" }
                crashes.clear()
                if (!opened) failures += "$name shows nothing: ${texts(activity)}"
                // The quiz card's session shows its first question's prompt and choices; a choice
                // tapped is marked right and opens the answer sheet with its explanation, the next
                // question's wrong choice wrong, and the server counts the two answers in the user's
                // week (with the one answered before the start: two of three right). Past the last
                // question the session ends with the card's score.
                if (name == "mixed-content") {
                    val progress = ((activity.application as HiltRediApplication).generatedComponent() as AppComponent).eventTracker.get()
                    val correct = { runBlocking(Dispatchers.IO) { progress.observeCourses("urn:redi:course:bio", FetchPolicy.NetworkOnly).first().weeklyDiffsFragment.percentageCorrectAnswersThisWeek } }
                    if (runUntil(Duration.ofSeconds(15)) { texts(activity).containsAll(listOf("Which organelle releases energy from food?", "Mitochondrion", "Ribosome", "Nucleus")) }) click(activity, "Mitochondrion")
                    if (!runUntil(Duration.ofSeconds(15)) { "Correct" in texts(activity) }) failures += "the right answer was not marked: ${texts(activity)}"
                    // Right, as the one answered before the start: two of two right.
                    if (!runUntil(Duration.ofSeconds(15)) { correct() == 100 }) failures += "the right answer did not reach the server as right: ${correct()}% right"
                    if (runUntil(Duration.ofSeconds(15)) { "Mitochondria carry out cellular respiration." in texts(activity) }) click(activity, "Continue") else failures += "no answer sheet: ${texts(activity)}"
                    if (runUntil(Duration.ofSeconds(15)) { "Next" in texts(activity) }) click(activity, "Next")
                    if (runUntil(Duration.ofSeconds(15)) { texts(activity).containsAll(listOf("All cells come from existing cells.", "False")) }) click(activity, "False")
                    if (!runUntil(Duration.ofSeconds(15)) { "Incorrect" in texts(activity) }) failures += "the wrong answer was not marked: ${texts(activity)}"
                    if (runUntil(Duration.ofSeconds(15)) { "Cells are not made from non-living matter." in texts(activity) }) click(activity, "Continue")
                    if (!runUntil(Duration.ofSeconds(15)) { correct() == 66 }) failures += "the answers did not reach the server: ${correct()}% right"
                    if (runUntil(Duration.ofSeconds(15)) { "Done" in texts(activity) }) click(activity, "Done")
                    if (!runUntil(Duration.ofSeconds(15)) { texts(activity).containsAll(listOf("Quiz complete", "50%")) }) failures += "the quiz ended without its summary: ${texts(activity)}"
                    // The flashcard card's session: a card flipped shows its back; "Got it" on the first and
                    // "Remind me" on the second end the session with half of the cards remembered.
                    navController.navigate(MixedContentScreen(CardSessionArgs("bio", "bio-cell", "bio-cell-flash", CardType.FLASHCARD, null, null, false, 1)).route)
                    val remembered = { runBlocking(Dispatchers.IO) { progress.observeCourses("urn:redi:course:bio", FetchPolicy.NetworkOnly).first().weeklyDiffsFragment.percentageFlashcardsRememberedThisWeek } }
                    // Each answer reaches the server as it is given: after the first, Got it, all of the cards answered are remembered.
                    for ((back, answer, percent) in listOf(Triple("A thin barrier that controls what enters and leaves the cell.", "Got it", 100), Triple("The organelle that holds the cell's DNA.", "Remind me", 50))) {
                        if (runUntil(Duration.ofSeconds(15)) { "Flip" in texts(activity) && back !in texts(activity) }) click(activity, "Flip")
                        if (runUntil(Duration.ofSeconds(15)) { back in texts(activity) }) click(activity, answer) else failures += "the flashcard did not flip: ${texts(activity)}"
                        if (!runUntil(Duration.ofSeconds(15)) { remembered() == percent }) failures += "$answer did not reach the server: ${remembered()}% remembered"
                    }
                    if (!runUntil(Duration.ofSeconds(15)) { texts(activity).containsAll(listOf("Flashcard complete", "50%")) }) failures += "the flashcards ended without their summary: ${texts(activity)}"
                    // The summary card shows its items' texts; the worked example its steps' bodies, each
                    // understood ("Got it"); with the remote feeling prompt on, the last step asks how well the
                    // example was understood, and the answer ends the card done in full.
                    navController.navigate(MixedContentScreen(CardSessionArgs("bio", "bio-cell", "bio-cell-sum", CardType.SUMMARY, null, null, false, 1)).route)
                    for (item in listOf("All living things are made of cells.", "The cell is the basic unit of life.")) {
                        if (!runUntil(Duration.ofSeconds(15)) { item in texts(activity) }) failures += "the summary item is not shown: ${texts(activity)}" else click(activity, "Next")
                    }
                    val config = FirebaseRemoteConfig.getInstance()
                    val defaults: Map<String, Any> = DefaultsXmlParser.getDefaultsFromXml(activity, R.xml.remote_config_defaults)
                    config.setDefaultsAsync(defaults + ("enable_solutions_feeling_prompt" to "true"))
                    if (!runUntil(Duration.ofSeconds(10)) { config.getBoolean("enable_solutions_feeling_prompt") }) failures += "the feeling prompt did not turn on"
                    navController.navigate(MixedContentScreen(CardSessionArgs("bio", "bio-cell", "bio-cell-sol", CardType.SOLUTION, null, null, false, 1)).route)
                    for (body in listOf("Identify the organelle that stores genetic material.", "The nucleus stores DNA, so the answer is the nucleus.")) {
                        if (runUntil(Duration.ofSeconds(15)) { body in texts(activity) }) click(activity, "Got it") else failures += "the solution step is not shown: ${texts(activity)}"
                    }
                    if (runUntil(Duration.ofSeconds(15)) { navController.currentDestination?.route == ContentUnderstandingLevelModalDestination.route && "Nailed it" in texts(activity) }) click(activity, "Nailed it")
                    else failures += "the understanding level was not asked: ${navController.currentDestination?.route}; ${texts(activity)}"
                    val level = { navController.currentBackStackEntry?.takeIf { it.destination.route != ContentUnderstandingLevelModalDestination.route }?.let { ViewModelProvider(it)[SlideStateViewModel::class.java].state.value.contentLevelRating } }
                    if (!runUntil(Duration.ofSeconds(15)) { level() == ContentUnderstandingLevel.Great }) failures += "the understanding level chosen was not kept: ${level()}"
                    config.setDefaultsAsync(defaults)
                    if (!runUntil(Duration.ofSeconds(15)) { texts(activity).containsAll(listOf("Solution complete", "100%")) }) failures += "the solution ended without its summary: ${texts(activity)}"
                    val understood = { runBlocking(Dispatchers.IO) { progress.observeCourses("urn:redi:course:bio", FetchPolicy.NetworkOnly).first().weeklyDiffsFragment.percentageSolutionStepsUnderstoodThisWeek } }
                    if (!runUntil(Duration.ofSeconds(15)) { understood() == 100 }) failures += "the solution steps did not reach the server: ${understood()}% understood"
                    // The overview card's session shows its video's title and transcript (the server's captions, a line a
                    // cue); past its only slide it ends with the video's minutes (95 s: 2 mins).
                    navController.navigate(MixedContentScreen(CardSessionArgs("bio", "bio-cell", "bio-cell-ov", CardType.OVERVIEW, null, null, false, 1)).route)
                    val transcript = listOf("Cell structure in brief", "Cells are the smallest units of life.", "Each cell is wrapped in a membrane.", "Inside, organelles do the work.")
                    if (!runUntil(Duration.ofSeconds(15)) { texts(activity).containsAll(transcript) }) failures += "the overview video's transcript is not shown: ${texts(activity)}"
                    if (runUntil(Duration.ofSeconds(15)) { "1 / 1" in texts(activity) }) click(activity, "Next")
                    if (!runUntil(Duration.ofSeconds(15)) { texts(activity).containsAll(listOf("Overview complete", "2 mins")) }) failures += "the overview ended without its minutes: ${texts(activity)}"
                    // A question with two right answers, one of them chosen: its answer sheet says partially correct.
                    navController.navigate(MixedContentScreen(CardSessionArgs("hist", "hist-industry", "hist-industry-quiz", CardType.QUIZ, null, null, false, 1)).route)
                    if (runUntil(Duration.ofSeconds(15)) { "Britain" in texts(activity) }) click(activity, "Britain")
                    if (runUntil(Duration.ofSeconds(15)) { "Continue" in texts(activity) }) click(activity, "Continue")
                    if (runUntil(Duration.ofSeconds(15)) { "Next" in texts(activity) }) click(activity, "Next")
                    if (runUntil(Duration.ofSeconds(15)) { "Steam engines" in texts(activity) }) click(activity, "Steam engines")
                    if (!runUntil(Duration.ofSeconds(15)) { "Partially correct" in texts(activity) }) failures += "one of two right answers was not partially correct: ${texts(activity)}"
                }
                // A sheet over the learn tab shows its text in a node of its own: the course title (the bottom sheet's
                // subtitle), the stack's quiz card (the pre-card sheet's card, the scores sheet's score) are on the learn tab once.
                if (name in listOf("bottom-sheet", "pre-card-selection", "scores-sheet") && !runUntil(Duration.ofSeconds(15)) { texts(activity).count { it == shows[name] } >= 2 }) failures += "$name shows no ${shows[name]} of its own: ${texts(activity)}"
                // The history opens on the day it is given: the day before, read back from the route, is the day shown empty.
                if (name == "history-day-before" && "${today.minus(1, DateTimeUnit.DAY)}" !in texts(activity)) failures += "the history did not open on the day before: ${texts(activity)}"
                // The scores are titled by their card type, as the scores top bar titles them.
                if (name == "scores" && "QUIZ SCORES" !in texts(activity)) failures += "the scores are not titled by their card type: ${texts(activity)}"
                // The card sheet's Start selects its card on the learn tab and closes the sheet.
                if (name == "card-sheet") {
                    click(activity, "Start")
                    if (!runUntil(Duration.ofSeconds(15)) { navController.currentDestination?.route == MainDestination.route && (learn.state.value.currentSelection as? Activity)?.card?.cardId == card.cardId }) {
                        failures += "the card sheet's Start did not select ${card.cardId}: ${learn.state.value.currentSelection}"
                    }
                }
                // The paywall (dialog and modal) of an unpaid user: the store, with no key of its own, cannot be
                // reached, so it shows the store's error and nothing to buy.
                if (name.startsWith("subscription-")) {
                    val error = { texts(activity) - before - SubscriptionState2.SUBSCRIBE_WITH_TRIAL.name - "Close" }
                    if (!runUntil(Duration.ofSeconds(15)) { error().isNotEmpty() && "Subscribe" !in texts(activity) }) failures += "$name shows no store error: ${texts(activity)}"
                }
                // The video tip's Got it stores the tip as seen and closes the modal.
                if (name == "video-tip") {
                    val tips = ((activity.application as HiltRediApplication).generatedComponent() as AppComponent).persistedAppStateRepositoryProvider.get()
                    click(activity, "Got it")
                    if (!runUntil(Duration.ofSeconds(15)) { navController.currentDestination?.route == MainDestination.route && runBlocking(Dispatchers.IO) { tips.hasTipBeenSeen(TipRegistry.findByFileName("quiz")!!) } }) {
                        failures += "the video tip's Got it did not store the tip as seen and close: ${navController.currentDestination?.route}"
                    }
                }
                // The awards screen heads each category by its title and subtitle; its earned award opens full screen
                // with its description, its category's title and the day it was earned, as the award card dates it.
                if (name == "awards" && runUntil(Duration.ofSeconds(15)) { "Lift Off" in texts(activity) }) {
                    if (!texts(activity).containsAll(listOf("Learning", "Complete activities to earn these"))) failures += "the awards' category is not headed by its title: ${texts(activity)}"
                    click(activity, "Lift Off")
                }
                val earned = listOf("Complete your first card.", "Learning", DateTimeFormatter.ofPattern("MMM d").format(java.time.LocalDate.now()))
                if (name == "awards" && !runUntil(Duration.ofSeconds(15)) { texts(activity).containsAll(earned) }) failures += "the earned award did not open with $earned: ${texts(activity)}"
                // Back on the awards, their Month chip groups them by month: the category headings give way.
                if (name == "awards") {
                    navController.popBackStack()
                    if (runUntil(Duration.ofSeconds(15)) { "Month" in texts(activity) }) click(activity, "Month")
                    if (!runUntil(Duration.ofSeconds(15)) { "Lift Off" in texts(activity) && texts(activity).none { it in listOf("Streaks", "Learning", "Quizzes", "Profile") } }) failures += "the awards were not grouped by month: ${texts(activity)}"
                    // Its month's heading names the month and its year, read on the device's clock.
                    val month = listOf(monthFormatter, yearFormatter).map { it.format(java.time.LocalDate.now()) }
                    if (!texts(activity).containsAll(month)) failures += "the month's heading is not $month: ${texts(activity)}"
                }
                // The titles question is answered on its screen: the library's titles come selected, a
                // title clicked joins them, and the saved answer is the library the server holds.
                if (name == "profile-question") {
                    if (runUntil(Duration.ofSeconds(15)) { texts(activity).containsAll(listOf("✓ Cell Biology Essentials", "World History Essentials")) }) click(activity, "World History Essentials")
                    click(activity, "Save")
                    val library = { runBlocking(Dispatchers.IO) { users.getUser(UserRepository.UserContent.Bookshelf(100), SharpenFetchPolicy.NetworkOnly).getOrThrow().asLibrary()!!.shelf.map { it.id } } }
                    if (!runUntil(Duration.ofSeconds(15)) { library() == listOf("bio", "chem", "hist") }) failures += "the answered titles question was not stored: ${library()}; on screen: ${texts(activity)}"
                    // The titles question is the last one: saved, it closes and the main screen is back.
                    if (!runUntil(Duration.ofSeconds(15)) { navController.currentDestination?.route == MainDestination.route }) failures += "the saved titles question stayed open: ${navController.currentDestination?.route}"
                }
            } catch (e: Throwable) {
                e.printStackTrace()
                failures += "$name: $e"
            }
            navController.popBackStack(MainDestination.route, false)
            // A screen that crashed while composed leaves the UI stopped: the rest cannot open.
            if (!runUntil(Duration.ofSeconds(5)) { navController.currentDestination?.route == MainDestination.route && texts(activity).containsAll(tabs) }) {
                failures += "the main screen did not come back after $name; not visited: ${destinations.drop(i + 1).map { it.first }}"
                break
            }
        }
        // The splash, opened again, hands over to a new main screen as it does at the start.
        val main = navController.currentBackStackEntry
        navController.navigate(SplashScreenDestination.route)
        if (!runUntil(Duration.ofSeconds(15)) { navController.currentDestination?.route == MainDestination.route && navController.currentBackStackEntry != main }) {
            failures += "splash did not hand over to the main screen: ${navController.currentDestination?.route}"
        }
        crashes.forEach { it.printStackTrace(); failures += "splash crashed: $it" }
        assertTrue(failures.joinToString("\n"), failures.isEmpty())
    }

    @Test
    @Config(qualifiers = "night")
    fun aDarkModeStudySessionWritesItsTextInTheThemesColourOnItsBackground() {
        signInBeforeStart("learner@example.com")
        val activity = launch()
        assertUntil(Duration.ofSeconds(30), { "the main screen did not open; on screen: ${texts(activity)}" }) { "Learn" in texts(activity) }
        activity.navController().navigate(MixedContentScreen(CardSessionArgs("bio", "bio-cell", "bio-cell-quiz", CardType.QUIZ, null, null, false, 1)).route)
        assertUntil(Duration.ofSeconds(15), { "the quiz's session did not open: ${texts(activity)}" }) { "1 / 2" in texts(activity) }
        // The session draws the theme's dark background (as ChapterContentBody draws it): its text takes the theme's colour on it.
        assertEquals(darkColors.onBackground, localAt(activity, "1 / 2", LocalContentColor))
    }

    @Test
    fun theSessionsMenuOpensTheCardsActionsAndRunsThem() {
        signInBeforeStart("learner@example.com")
        val activity = launch()
        assertUntil(Duration.ofSeconds(30), { "the main screen did not open; on screen: ${texts(activity)}" }) { "Learn" in texts(activity) }
        activity.navController().navigate(MixedContentScreen(CardSessionArgs("bio", "bio-cell", "bio-cell-quiz", CardType.QUIZ, null, null, false, 1)).route)
        assertUntil(Duration.ofSeconds(15), { "the quiz's session did not open: ${texts(activity)}" }) { "1 / 2" in texts(activity) }
        val actions = listOf("Share", "Bookmark", "Flag", "Download")
        assertTrue("the menu's actions show before Menu: ${texts(activity)}", actions.none { it in texts(activity) })
        // The session's Menu opens the card's action menu with its four actions.
        click(activity, "Menu")
        assertUntil(Duration.ofSeconds(10), { "the menu did not open: ${texts(activity)}" }) { "Close menu" in texts(activity) && texts(activity).containsAll(actions) }
        writePng(activity, "session-menu")
        // Bookmark sets the card's bookmark, and a second tap clears it.
        click(activity, "Bookmark")
        assertUntil(Duration.ofSeconds(15), { "the card was not bookmarked: ${texts(activity)}" }) { "✓ Bookmark" in texts(activity) }
        click(activity, "✓ Bookmark")
        assertUntil(Duration.ofSeconds(15), { "the bookmark was not cleared: ${texts(activity)}" }) { "Bookmark" in texts(activity) && "✓ Bookmark" !in texts(activity) }
        // Flag opens the report dialog, which refuses an empty explanation and sends a written one to
        // Segment as a content alert.
        val tracked = CopyOnWriteArrayList<String>()
        ((activity.application as HiltRediApplication).generatedComponent() as AppComponent).segmentHandlerProvider.get().analytics.add(object : EventPlugin {
            override val type = Plugin.Type.Enrichment
            override lateinit var analytics: SegmentAnalytics
            override fun track(payload: TrackEvent): BaseEvent = payload.also { tracked += it.event }
        })
        click(activity, "Flag")
        assertUntil(Duration.ofSeconds(10), { "the report dialog did not open: ${texts(activity)}" }) { "Report a problem" in texts(activity) && "Tell us what's wrong with this activity." in texts(activity) }
        click(activity, "OK")
        assertTrue("an empty explanation closed the dialog: ${texts(activity)}", "Report a problem" in texts(activity))
        assertEquals(null, ShadowToast.getTextOfLatestToast())
        type(activity, "The answer is wrong")
        click(activity, "OK")
        assertUntil(Duration.ofSeconds(10), { "the report was not sent: ${texts(activity)}" }) { "Report a problem" !in texts(activity) }
        assertEquals("Thanks! Your report was sent.", ShadowToast.getTextOfLatestToast())
        assertUntil(Duration.ofSeconds(10), { "Segment got no content alert: $tracked" }) { "System Content Alert" in tracked }
        // Share hands the card's link to the system share sheet, or says it cannot.
        click(activity, "Share")
        assertUntil(Duration.ofSeconds(20), { "the share did nothing: ${texts(activity)}" }) {
            shadowOf(activity).lastIntentSenderRequest != null || "Unable to Share at this time." in texts(activity)
        }
        // The share sheet is the system's chooser of a plain-text send that carries the link.
        if (shadowOf(activity).lastIntentSenderRequest != null) {
            val chooser = shadowOf(activity).nextStartedActivity
            assertEquals(Intent.ACTION_CHOOSER, chooser?.action)
            val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)
            assertEquals(Intent.ACTION_SEND to "text/plain", send?.action to send?.type)
            assertTrue("the share carries no link to the card: ${send?.extras}", "bio-cell-quiz" in send?.getStringExtra(Intent.EXTRA_TEXT).orEmpty())
        } else click(activity, "OK")
        // Close menu hides the menu again.
        click(activity, "Close menu")
        assertUntil(Duration.ofSeconds(10), { "the menu did not close: ${texts(activity)}" }) { "Menu" in texts(activity) && actions.none { it in texts(activity) } }
        assertTrue("crashed: $crashes", crashes.isEmpty())
    }

    @Test
    fun theStackChosenInTheSheetBecomesTheLearnTabsAndTappedCardsOpenTheirSheetAndSession() {
        signInBeforeStart("learner@example.com")
        val activity = launch()
        val navController = activity.navController()
        val learn = ViewModelProvider(activity)[LearnViewModelV2::class.java]
        // The learn tab lists the cards of the course's first stack.
        assertUntil(Duration.ofSeconds(30), { "the learn tab lists no cards: ${texts(activity)}" }) { "Quiz: Cell structure" in texts(activity) }
        // Inheritance chosen in the stack selection sheet: the learn tab lists its cards instead.
        click(activity, "Stacks")
        assertUntil(Duration.ofSeconds(15), { "the stack selection sheet lists no stacks: ${texts(activity)}" }) {
            navController.currentDestination?.route == StackSelectionSheetDestination.route && texts(activity).count { it == "Inheritance" } == 2
        }
        click(activity, "Inheritance")
        assertUntil(Duration.ofSeconds(15), { "the learn tab did not follow the chosen stack: ${learn.state.value.pinnedStackData?.stack}; ${texts(activity)}" }) {
            navController.currentDestination?.route == MainDestination.route && "Quiz: Inheritance" in texts(activity) && "Quiz: Cell structure" !in texts(activity)
        }
        // The server counts the chosen stack as started.
        val learner = HttpUser(AppStart.server.url(), "learner@example.com")
        assertTrue("the chosen stack was not recorded as started", runUntil(Duration.ofSeconds(15)) { learner.startedStack("bio-mendel") })
        // A card tapped is the learn tab's selection and opens its card sheet.
        click(activity, "Quiz: Inheritance")
        assertUntil(Duration.ofSeconds(15), { "the card sheet did not open: ${navController.currentDestination?.route}" }) { navController.currentDestination?.route == CardSheetDestination.route }
        assertEquals("bio-mendel-quiz", ((learn.state.value.currentSelection as? Activity)?.card)?.cardId)
        writePng(activity, "dest-learn-card-sheet")
        click(activity, "Close")
        assertUntil(Duration.ofSeconds(15), { "the card sheet did not close: ${texts(activity)}" }) { navController.currentDestination?.route == MainDestination.route && "Start" !in texts(activity) }
        // The content card grid lists the course's cards; a card tapped opens its study session.
        navController.navigate(ContentCardGridDestination(CourseCardArgs("Bookmarks", "Cell Biology Essentials", true, "bio", ContentCardGridType.Bookmarks)).route)
        // Waited for before the message is made, so that a failure shows the screen after the wait.
        val gridListsCards = runUntil(Duration.ofSeconds(15)) {
            navController.currentDestination?.route == ContentCardGridDestination.route && texts(activity).containsAll(listOf("Quiz: Membrane transport", "Quiz: Inheritance"))
        }
        assertTrue("the card grid lists no cards: ${navController.currentDestination?.route} ${texts(activity)}", gridListsCards)
        click(activity, "Quiz: Inheritance")
        assertUntil(Duration.ofSeconds(15), { "the card's session did not open: ${texts(activity)}" }) {
            navController.currentBackStackEntry?.arguments?.getString("cardId") == "bio-mendel-quiz" && "What share of Aa x Aa offspring show the recessive trait?" in texts(activity)
        }
        assertTrue("crashed: $crashes", crashes.isEmpty())
    }

    @Test
    fun theContentLinkReachesTheAppAndOpensTheMainScreen() {
        // MainDestination's deep link, exampleapp://content.example: Android hands it to the activity
        // whose manifest filter takes it, and the nav host opens the main screen from it.
        signInBeforeStart("learner@example.com")
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("exampleapp://content.example")).addCategory(Intent.CATEGORY_BROWSABLE)
        val receiver = RuntimeEnvironment.getApplication().packageManager.resolveActivity(link, PackageManager.MATCH_DEFAULT_ONLY)
        assertEquals(MainActivity::class.java.name, receiver?.activityInfo?.name)
        val activity = launch(link)
        assertUntil(Duration.ofSeconds(30), { "the main screen did not open; on screen: ${texts(activity)}" }) { "Learn" in texts(activity) }
        assertEquals(MainDestination.route, activity.navController().currentDestination?.route)
    }

    @Test
    fun whatCannotBeLoadedWithTheServerGoneSaysSoOnTheLearnAndExploreTabs() {
        signInBeforeStart("learner@example.com")
        val activity = launch()
        assertUntil(Duration.ofSeconds(30), { "the learn tab lists no cards: ${texts(activity)}" }) { "Quiz: Cell structure" in texts(activity) }
        click(activity, "Stacks")
        assertUntil(Duration.ofSeconds(15), { "the stack selection sheet lists no stacks: ${texts(activity)}" }) { texts(activity).count { it == "Inheritance" } == 2 }
        // With the server gone, the chosen stack's cards fail to load (LoadLearnStacksJob's LoadCardsError).
        val port = AppStart.server.port()
        AppStart.server.stop()
        try {
            click(activity, "Inheritance")
            assertUntil(Duration.ofSeconds(30), { "the failed load is not shown: ${texts(activity)}" }) { "Error loading cards" in texts(activity) }
            // A search on the explore tab fails too: each list that could not be loaded says so (ExploreViewModel's LoadableError).
            click(activity, "Explore")
            type(activity, "atom")
            assertUntil(Duration.ofSeconds(30), { "the failed search is not shown: ${texts(activity)}" }) {
                texts(activity).containsAll(listOf("Unable to load popular concepts.", "Unable to load related subjects."))
            }
        } finally {
            AppStart.server = StubServer.start(port)
        }
        // With the server back, the failed concepts' message retries their load (the error's ExploreActionCallback): the course's concepts come back.
        click(activity, "Unable to load popular concepts.")
        assertUntil(Duration.ofSeconds(30), { "the retry loaded no concepts: ${texts(activity)}" }) { "Membrane transport" in texts(activity) && "Unable to load popular concepts." !in texts(activity) }
    }

    @Test
    fun aBookChosenOnTheLearnTabBecomesTheMainScreensCourse() {
        signInBeforeStart("learner@example.com")
        val activity = launch()
        try {
            assertUntil(Duration.ofSeconds(40), { "the learn tab lists no stacks: ${texts(activity)}" }) { texts(activity).containsAll(listOf("Cell Biology Essentials", "Cell structure")) }
            // The course title starts the analytics session (New Relic's user is the signed-in user's xid,
            // Segment identifies the user with the selected course) and opens the book selection sheet
            // with the shelf's books; the other one chosen, the sheet closes and the learn tab lists its stacks.
            val navController = activity.navController()
            NewRelic.setUserId(null)
            val identified = CopyOnWriteArrayList<IdentifyEvent>()
            ((activity.application as HiltRediApplication).generatedComponent() as AppComponent).segmentHandlerProvider.get().analytics.add(object : EventPlugin {
                override val type = Plugin.Type.Enrichment
                override lateinit var analytics: SegmentAnalytics
                override fun identify(payload: IdentifyEvent): BaseEvent = payload.also { identified += it }
            })
            click(activity, "Cell Biology Essentials")
            assertUntil(Duration.ofSeconds(20), { "the shelf's books are not listed: ${texts(activity)}" }) { navController.currentDestination?.route == BookSelectionSheet.route && "Chemistry Basics" in texts(activity) }
            assertEquals("xid-user-1", ReflectionHelpers.getStaticField<String?>(NewRelic::class.java, "userId"))
            assertUntil(Duration.ofSeconds(20), { "Segment identified no user with the course: $identified" }) { identified.any { it.userId == "xid-user-1" && it.traits["selectedCourse"]?.jsonPrimitive?.content == "Cell Biology Essentials" } }
            click(activity, "Chemistry Basics")
            assertUntil(Duration.ofSeconds(30), { "the learn tab did not follow the chosen book: ${texts(activity)}" }) { texts(activity).containsAll(listOf("Atomic structure", "Balancing equations")) }
            assertEquals(MainDestination.route, navController.currentDestination?.route)
            assertEquals("chem", activity.viewModel.state.value.courseId)
            // The server keeps the chosen book as the library's selection (BookSelectionViewModel's UserLaunchCoroutine).
            assertTrue("the chosen book was not stored on the server", runUntil(Duration.ofSeconds(15)) { "\"currentSelection\":{\"__typename\":\"Course\",\"id\":\"chem\"" in HttpUser(AppStart.server.url(), "learner@example.com").graphql("User", "{}") })
        } finally {
            // The other tests start with the learner's course as the server serves it.
            HttpUser(AppStart.server.url(), "learner@example.com").graphql("SetCurrentLibrarySelection", """{"courseUrn":"urn:redi:course:bio"}""")
        }
    }
}
