package app.ui3

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.compose2.CourseData
import app.dratalin.DialogButtonChoice
import app.navigation4.BookItem
import app.navigation4.ResultSourceDestination
import app.profile.question.CommitDialogChanges
import app.profile.question.DismissErrorMessage
import app.profile.question.QuestionIdChanged
import app.profile.question.SaveStatus
import app.profile.question.SubmitDialogChanges
import app.profile.question.UpdateSettings
import app.profile.question.UserSelectedId
import app.screens.questionChoices
import com.landeto.redi.R
import com.landeto.redi.ui.screen.profile.ProfileQuestionViewModel
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.result.NavResult
import com.ramcosta.composedestinations.result.ResultRecipient

/**
 * A profile question edited from the settings: its title, subtitle and choices (the courses
 * question's offered titles after the library's; tapping one selects or unselects it), the error
 * if any, a button that saves the changes and one that goes back. Saved answers close the screen.
 * A confirmed choices sheet commits the selection; a dialog answer only dismisses the error.
 */
@Composable
fun ScreenComposables.showProfileQuestionScreen(
    viewModel: ProfileQuestionViewModel,
    navigator: DestinationsNavigator,
    questionId: CourseData,
    dialogResultRecipient: ResultRecipient<BookItem, DialogButtonChoice>,
    choicesResultRecipient: ResultRecipient<ResultSourceDestination, Boolean>,
) {
    val state by viewModel.stateFlow().collectAsState()
    val context = LocalContext.current
    LaunchedEffect(questionId) { viewModel.send(QuestionIdChanged(questionId, UpdateSettings.INSTANCE)) }
    LaunchedEffect(state.savedState) {
        if (state.savedState == SaveStatus.SAVED) navigator.navigateUp()
    }
    dialogResultRecipient.onNavResult { viewModel.send(DismissErrorMessage.INSTANCE) }
    choicesResultRecipient.onNavResult { result ->
        if (result is NavResult.Value && result.value) viewModel.send(CommitDialogChanges.INSTANCE)
    }
    Column {
        Text(state.screenTitle.resolve(context))
        Text(state.screenSubtitle.resolve(context))
        state.userVisibleError?.let { Text(it.message.resolve(context)) }
        Column {
            questionChoices(state).forEach { choice ->
                val mark = if (choice.id in state.currentSelectedIds) "✓ " else ""
                Button(onClick = { viewModel.send(UserSelectedId(choice.id, false)) }) {
                    Text(mark + choice.title.resolve(context))
                }
            }
        }
        if (state.showSpinner) Text("…")
        Button(onClick = { viewModel.send(SubmitDialogChanges.INSTANCE) }) { Text(stringResource(R.string.settings_edit_account_save)) }
        Button(onClick = { navigator.navigateUp() }) { Text(stringResource(R.string.button_cancel)) }
    }
}
