/*
 * Builds composable content lambdas for the explore toolbar, the profile question screens and the
 * navigation host. Each function captures its inputs and returns a composable lambda that a caller
 * invokes later. The explore lambda lays out a label chip or a spacer, then a search field and a
 * filter button. The profile lambda picks a question screen by question type and wires in actions
 * built from the view model and tracker. The navigation lambda builds one screen action, exposes
 * the bottom bar through a composition local and renders the screen inside it.
 */
package app.course.list

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import app.components.CoursesQuestion
import app.components.SelectedLabelChip
import app.design.dimens
import app.navigation.LocalBottomBar
import app.navigation.NavigationBarHost
import app.navigation.NavigationState
import app.profile.ProfileAnswerAction
import app.profile.ProfileQuestion
import app.profile.ProfileQuestionUiState
import app.profile.ProfileSkipAction
import app.profile.ProfileSubmitAction
import app.profile.model.QuestionType
import app.profile.subjects.SubjectsQuestion
import app.routing.Router
import app.screens.ScreenAction
import app.tabs.TabBarState
import app.tracking.ProfileTracker
import app.tracking.actions.TrackerAction
import app.ui.SearchField
import app.widgets.FilterButton
import com.landeto.redi.R
import com.landeto.redi.ui.screen.profile.ProfileQuestionViewModel

/**
 * The lambda runs with this RowScope as its receiver, so the weight modifiers apply to that row.
 * The caller owns the query: clearing sends an empty TextFieldValue through the same onQueryChange
 * as typing.
 */
fun RowScope.ExploreContentLambda(
    selectedLabel: String?,
    onClear: () -> Unit,
    query: TextFieldValue,
    searchEnabled: Boolean,
    onQueryChange: (TextFieldValue) -> Unit,
    onFilterClick: () -> Unit,
): @Composable () -> Unit = {
    if (selectedLabel != null) {
        // The chip has no weight, so the weighted search field takes all the free width left
        // beside it.
        SelectedLabelChip(text = selectedLabel, onClick = onClear)
    } else {
        // Without a label, this spacer and the search field both have weight 1f, so they split the
        // free width equally.
        Spacer(Modifier.weight(1f))
    }
    SearchField(
        modifier = Modifier.weight(1f),
        hint = stringResource(R.string.explore_search_hint),
        value = query,
        enabled = searchEnabled,
        onClear = { onQueryChange(TextFieldValue()) },
        onValueChange = { value: TextFieldValue -> onQueryChange(value) },
    )
    FilterButton(
        modifier = Modifier.padding(start = dimens().screenPadding),
        onClick = onFilterClick,
    )
}

/**
 * Question types other than STUDY_SUBJECTS and STUDY_COURSES render nothing. The back action is
 * remembered per tracker, so it is kept across recompositions until the tracker changes. The
 * answer, submit and skip actions are created anew on every run.
 */
fun ProfileQuestionContentLambda(
    questionType: QuestionType,
    uiState: ProfileQuestionUiState,
    question: ProfileQuestion,
    tracker: ProfileTracker,
    viewModel: ProfileQuestionViewModel,
    onContinue: () -> Unit,
    isEditing: Boolean,
): @Composable () -> Unit = {
    when (questionType) {
        QuestionType.STUDY_SUBJECTS -> SubjectsQuestion(
            uiState = uiState,
            question = question,
            onAnswer = ProfileAnswerAction(viewModel, question, tracker, isEditing, 0),
            onBack = remember(tracker) { TrackerAction(tracker, 26) },
            onSubmit = ProfileSubmitAction(viewModel, tracker, 1),
            onSkip = ProfileSkipAction(viewModel, 1),
        )

        // Unlike the subjects branch, this one also forwards onContinue. Each numeric argument
        // here is one higher than its subjects counterpart.
        QuestionType.STUDY_COURSES -> CoursesQuestion(
            uiState = uiState,
            question = question,
            onAnswer = ProfileAnswerAction(viewModel, question, tracker, isEditing, 1),
            onContinue = onContinue,
            onBack = remember(tracker) { TrackerAction(tracker, 27) },
            onSubmit = ProfileSubmitAction(viewModel, tracker, 2),
            onSkip = ProfileSkipAction(viewModel, 2),
        )

        else -> Unit
    }
}

/**
 * A new ScreenAction is built on every run of this lambda.
 */
fun NavigationContentLambda(
    content: @Composable () -> Unit,
    navigationState: NavigationState,
    router: Router,
    showBar: Boolean,
    tabBarState: TabBarState,
    onTabSelected: (Any?) -> Unit,
    screen: @Composable (ScreenAction) -> Unit,
): @Composable () -> Unit = {
    val screenAction = ScreenAction(13, content, navigationState, router)
    CompositionLocalProvider(
        LocalBottomBar provides {
            // showBar is passed through to the host rather than checked here, and the host shares
            // the same screenAction as the screen.
            NavigationBarHost(navigationState, showBar, screenAction, tabBarState, onTabSelected)
        },
    ) {
        // The screen sees the bottom bar only through LocalBottomBar and decides where to place
        // it.
        screen(screenAction)
    }
}
