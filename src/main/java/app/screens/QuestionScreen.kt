package app.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.compose2.CourseData
import app.navigation4.ResultOriginDestination
import app.profile.question.AnonymousOnBoarding
import app.profile.question.AuthenticatedUserOnBoarding
import app.profile.question.Commit
import app.profile.question.QuestionIdChanged
import app.profile.question.Submit
import com.landeto.redi.R
import com.landeto.redi.ui.screen.profile.ProfileQuestionViewModel
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.result.NavResult
import com.ramcosta.composedestinations.result.ResultRecipient

/**
 * One profile question: its title, subtitle and choices from the view model's state, a button
 * that submits the answer and one that leaves the questions. A confirmed answer of the dialog
 * opened from here (result recipient) commits the selection.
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
    // Opened on its own, the question starts the onboarding of a signed-in or an anonymous user.
    LaunchedEffect(questionId) {
        val profileContext = state.profileContext
            ?: if (userIsAuthenticated) AuthenticatedUserOnBoarding.INSTANCE else AnonymousOnBoarding.INSTANCE
        viewModel.send(QuestionIdChanged(questionId, profileContext))
    }
    resultRecipient.onNavResult { result ->
        if (result is NavResult.Value && result.value) viewModel.send(Commit(false))
    }
    Column {
        Text(state.screenTitle.resolve(context))
        Text(state.screenSubtitle.resolve(context))
        Text("${state.currentStep} / ${state.totalSteps}")
        LazyColumn {
            items(state.choices) { choice -> Text(choice.toString()) }
        }
        if (state.showSpinner) Text("…")
        Button(onClick = { viewModel.send(Submit(false)) }) { Text(stringResource(R.string.settings_edit_account_save)) }
        Button(onClick = { onAbandonProfileQuestions.navigateUp() }) { Text(stringResource(R.string.button_cancel)) }
    }
}
