package app.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.compose2.CourseData
import androidx.paging.PagingData
import app.login2.LoginScreenNavArgs
import app.home.LoggedInProfileIncomplete
import app.home.ReloadCourseAction
import app.navigation4.LoginDestination
import app.navigation4.MainDestination
import app.navigation4.ResultOriginDestination
import app.navigation4.pagedItems
import app.profile.question.AnonymousOnBoarding
import app.profile.question.AuthenticatedUserOnBoarding
import app.profile.question.CardByUrn
import app.profile.question.Commit
import app.profile.question.ProfileQuestionState
import app.profile.question.QuestionIdChanged
import app.profile.question.ResetFormStateForNewQuestion
import app.profile.question.SaveStatus
import app.profile.question.SelectTypeLambda
import app.profile.question.Submit
import app.profile.question.UserSelectedId
import com.landeto.redi.data.selection.SelectionChoiceData
import com.landeto.redi.ui.home.MainActivity
import com.landeto.redi.R
import com.landeto.redi.ui.screen.profile.ProfileQuestionViewModel
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.result.NavResult
import com.ramcosta.composedestinations.result.ResultRecipient
import kotlinx.coroutines.flow.Flow

/**
 * One profile question: its title, subtitle, the error if any, and choices from the view model's state (the courses
 * question's titles from its course pager's pages), each a row that selects or unselects it, a
 * button that submits the answer and one that leaves the questions. A confirmed answer of the dialog
 * opened from here (result recipient) commits the selection. Once saved, the state's next question
 * opens (SelectTypeLambda); with none left, an anonymous user goes on to create the account, a
 * signed-in one without a course goes home, which loads the first title chosen (ReloadCourseAction),
 * and another signed-in one's questions close.
 */
@Composable
fun ModalScreens.questionScreen(
    viewModel: ProfileQuestionViewModel,
    onAbandonProfileQuestions: DestinationsNavigator,
    questionId: CourseData,
    userIsAuthenticated: Boolean,
    resultRecipient: ResultRecipient<ResultOriginDestination, Boolean>,
) {
    val state by viewModel.stateFlow().collectAsState()
    val context = LocalContext.current
    // The titles last submitted: the save's ResetSelections may clear the state's selection before
    // the saved state reaches this screen.
    val submitted = remember { mutableStateOf(emptyList<String>()) }
    // Opened on its own, the question starts the onboarding of a signed-in or an anonymous user.
    LaunchedEffect(questionId) {
        val profileContext = state.profileContext
            ?: if (userIsAuthenticated) AuthenticatedUserOnBoarding.INSTANCE else AnonymousOnBoarding.INSTANCE
        viewModel.send(QuestionIdChanged(questionId, profileContext))
    }
    LaunchedEffect(state.savedState) {
        if (state.savedState != SaveStatus.SAVED) return@LaunchedEffect
        val next = state.nextRoute
        if (next != null) SelectTypeLambda(viewModel, state.profileContext as CardByUrn, onAbandonProfileQuestions, userIsAuthenticated, 1)(next)
        // An anonymous user's answers go into the account created next, in onboarding (CreateUserAccount);
        // the saved state is reset first (SaveSelectionsCoroutine), so that back from there finds the question open.
        else if (state.profileContext is AnonymousOnBoarding) {
            viewModel.send(ResetFormStateForNewQuestion.INSTANCE)
            onAbandonProfileQuestions.navigate(LoginDestination(LoginScreenNavArgs(true, true, null, null)))
        }
        // A signed-in user without a course (MissingOnboarding) gets the first title chosen (the server's current one once
        // added) as the top level's course to load; the questions close back to home.
        else if ((context as MainActivity).viewModel.state.value.appState == LoggedInProfileIncomplete.INSTANCE) {
            submitted.value.firstOrNull()?.let { context.viewModel.dispatch(ReloadCourseAction(it)) }
            onAbandonProfileQuestions.popBackStack(MainDestination.route, false)
        }
        else onAbandonProfileQuestions.navigateUp()
    }
    resultRecipient.onNavResult { result ->
        if (result is NavResult.Value && result.value) { submitted.value = state.currentSelectedIds; viewModel.send(Commit(false)) }
    }
    Column {
        Text(state.screenTitle.resolve(context))
        Text(state.screenSubtitle.resolve(context))
        Text("${state.currentStep} / ${state.totalSteps}")
        state.userVisibleError?.let { Text(it.message.resolve(context)) }
        Column {
            questionChoices(state).forEach { choice ->
                val mark = if (choice.id in state.currentSelectedIds) "✓ " else ""
                Text(mark + choice.title.resolve(context), Modifier.clickable { viewModel.send(UserSelectedId(choice.id, false)) })
            }
        }
        if (state.showSpinner) Text("…")
        Button(onClick = { submitted.value = state.currentSelectedIds; viewModel.send(Submit(false)) }) { Text(stringResource(R.string.settings_edit_account_save)) }
        Button(onClick = { onAbandonProfileQuestions.navigateUp() }) { Text(stringResource(R.string.button_cancel)) }
    }
}

/** The question's choices, then the titles of its course pager's pages (the courses question) not among them. */
@Composable
internal fun questionChoices(state: ProfileQuestionState): List<SelectionChoiceData> {
    @Suppress("UNCHECKED_CAST")
    val courses = state.allCourseFlow?.let { pagedItems(it as Flow<PagingData<Any>>) }.orEmpty()
    return state.choices + courses.map { it as SelectionChoiceData }.filter { course -> state.choices.none { it.id == course.id } }
}
