package app.navigation4

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.home.LoggedInProfileIncomplete
import app.home.SelectedTabChanged
import app.lambdas.CardSelectLambda
import app.learn.CardDisplayItem
import app.learn.LoadCards
import app.learn.LoadError
import app.learn.Section
import app.learn.StackDisplayItem
import app.learn.StackDisplayItemWithCards
import app.learn.UpdateStack
import app.model.week.DailyTaskCompletionItem
import app.navigation2.CourseSelectionDispatcher
import app.navigation2.HomeTab
import app.onboarding.StudyType
import app.ui.handlers.ReloadLearnEffect
import com.landeto.redi.R
import com.landeto.redi.data.v2.explore.model.SearchResult
import com.landeto.redi.ui.home.MainActivity
import com.landeto.redi.ui.home.TopLevelViewModel
import com.landeto.redi.ui.screen.main.explore.ExploreViewModel
import com.landeto.redi.ui.screen.main.learn.v2.LearnViewModelV2
import com.landeto.redi.ui.screen.main.progress.content.ProgressViewModel
import com.ramcosta.composedestinations.result.NavResult
import com.ramcosta.composedestinations.result.ResultRecipient
import explore.ui.ExploreSelectionEffect
import explore.ui.SearchResultHandler
import kotlinx.coroutines.CoroutineScope
import navigation.LocalNavController
import app.deck.WebContent1

/**
 * The main screen: one button per available tab selects it through the top-level view model, and
 * the selected tab shows its view model's state (learn: LearnViewModelV2, explore:
 * ExploreViewModel, track: ProgressViewModel). CourseSelectionDispatcher sends the current course id
 * to all three view models at first and on each course change; the learn tab's ReloadLearnEffect
 * then has its view model load the course's stacks.
 */
@Composable
internal fun MainScreen(
    learnViewModel: LearnViewModelV2,
    exploreViewModel: ExploreViewModel,
    navController: NavController,
    topLevelViewModel: TopLevelViewModel,
    homeViewModelFactory: ResultRecipient<MainResultDestination, Boolean>,
    progressViewModel: ProgressViewModel = hiltViewModel(),
) {
    val state by topLevelViewModel.state.collectAsState()
    val courseState = rememberUpdatedState(state.courseId)
    // A signed-in user without a course (the top level's MissingOnboarding) answers the onboarding questions.
    LaunchedEffect(state.appState) {
        if (state.appState == LoggedInProfileIncomplete.INSTANCE) navController.navigate(ProfileQuestionDestination.createRoute(StudyType.STUDY_SUBJECTS, true).route)
    }
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(state.courseId, block = CourseSelectionDispatcher(courseState, learnViewModel, exploreViewModel, progressViewModel, null) as suspend CoroutineScope.() -> Unit)
    // The stack selection sheet answers true once a stack is chosen (the learn view model's current
    // selection): it becomes the learn tab's stack (UpdateStack, which records it as opened) and the
    // tab loads its cards.
    homeViewModelFactory.onNavResult { result ->
        val courseId = state.courseId
        val chosen = (learnViewModel.state.value.currentSelection as? Section)?.stack as? StackDisplayItem
        if (result is NavResult.Value && result.value && courseId != null && chosen != null) {
            learnViewModel.dispatch(UpdateStack(StackDisplayItemWithCards(chosen, emptyList<CardDisplayItem>())))
            learnViewModel.dispatch(LoadCards(courseId, null, chosen))
        }
    }
    Column {
        Row {
            state.availableTabs.forEach { tab ->
                Button(onClick = { topLevelViewModel.dispatch(SelectedTabChanged(tab)) }) { Text(stringResource(tab.titleRes)) }
            }
            Button(onClick = { navController.navigate(SettingsScreen.route) }) { Text(stringResource(R.string.settings_button_title)) }
        }
        when (state.selectedMainTab) {
            HomeTab.LEARN -> LearnTab(learnViewModel, navController)
            HomeTab.EXPLORE -> ExploreTab(exploreViewModel)
            HomeTab.TRACK -> ProgressTab(progressViewModel)
        }
    }
}

@Composable
private fun LearnTab(learnViewModel: LearnViewModelV2, navController: NavController) {
    val learnState by learnViewModel.state.collectAsState()
    // The tab loads its course's stacks once the course id has reached the learn view model.
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(learnState.courseId, block = ReloadLearnEffect(learnViewModel, null) as suspend CoroutineScope.() -> Unit)
    val tracker = (LocalContext.current as MainActivity).sessionTracker
    Column {
        // The course title starts the session's tracking and opens the shelf's books (as ExploreNavigationAction type 0 does).
        Button(onClick = { tracker.onSessionStart(); navController.navigate(BookSelectionSheet.createRoute(false).route) }) { Text(learnState.courseDisplayItem?.title ?: "") }
        // A card load that failed says so, as the card row does (ComposeLambda2 kind 3).
        if (learnState.error?.type == LoadError.LoadCardsError) Text("Error loading cards")
        Button(onClick = { navController.navigate(StackSelectionSheetDestination.route) }) { Text("Stacks") }
        Column {
            learnState.learnDisplayItemPager.orEmpty().forEach { stack -> Text(stack.title ?: "") }
        }
        // The pinned stack's cards: a card tapped is selected and opens its card sheet.
        learnState.pinnedStackData?.cards.orEmpty().filterIsInstance<CardDisplayItem>().forEach { card ->
            Text(card.title, Modifier.clickable { CardSelectLambda(learnViewModel, navController, 0)(card) })
        }
    }
}

/**
 * The explore tab: the search field (its text reaches the view model through ExploreSelectionEffect
 * as SearchQueryUpdatedEvent, and the view model searches concepts and related titles again), the
 * concepts, the trending searches and the related titles. A concept or a search result opens its
 * stack's card type selection (SearchResultHandler).
 */
@Composable
private fun ExploreTab(exploreViewModel: ExploreViewModel) {
    val exploreState by exploreViewModel.state.collectAsState()
    val query = rememberSaveable(stateSaver = TextFieldValue.Saver) { mutableStateOf(TextFieldValue(exploreState.searchQuery)) }
    LaunchedEffect(query.value.text, block = ExploreSelectionEffect(exploreState, exploreViewModel::send, query))
    val tracker = (LocalContext.current as MainActivity).sessionTracker
    val navController = LocalNavController.current
    Column {
        Text(exploreState.courseTitle ?: "")
        TextField(query.value, { query.value = it }, placeholder = { Text(stringResource(R.string.explore_search_hint)) })
        Column {
            exploreState.concepts.data.orEmpty().forEach { concept ->
                Text((concept as StackDisplayItemWithCards).stack.title ?: "", Modifier.clickable { SearchResultHandler(tracker, navController, 0)(concept) })
            }
            if (exploreState.searches.data.orEmpty().isNotEmpty()) Text("Trending Searches")
            exploreState.searches.data.orEmpty().forEach { result ->
                Text((result as SearchResult).title, Modifier.clickable { SearchResultHandler(tracker, navController, 1)(result) })
            }
            exploreState.relatedCourses.data.orEmpty().forEach { title -> Text((title as WebContent1).name) }
            // A list that failed to load says so (ExploreViewModel's LoadableError, as ErrorContent shows it); its message runs the list's retry.
            listOf(exploreState.concepts, exploreState.searches, exploreState.relatedCourses).mapNotNull { it.error }.forEach { error -> Text(error.message, Modifier.clickable { error.retry?.invoke() }) }
        }
    }
}

@Composable
private fun ProgressTab(progressViewModel: ProgressViewModel) {
    val progressState by progressViewModel.state.collectAsState()
    val stats = progressState.progressTabStats
    Column {
        Text(progressState.selectedCourse?.title ?: "")
        // Each figure is its week's value, as ProgressSummaryStats.getCompletedFor hands it on; the week's
        // days by their labels, as WeekDayStrip labels them.
        Text(stats?.daysStudied?.thisWeek?.toString() ?: "")
        Row { stats?.calendar?.forEach { Text((it as DailyTaskCompletionItem).dayOfWeekLabel) } }
        Text(stats?.flashStats?.thisWeek?.toString() ?: "")
        Text(stats?.solutionStats?.thisWeek?.toString() ?: "")
        Text(stats?.quizStats?.thisWeek?.toString() ?: "")
        Text(progressState.error?.toString() ?: "")
    }
}
