package app.ui3

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.screens.questionChoices
import com.landeto.redi.R
import com.landeto.redi.ui.screen.profile.ProfileQuestionViewModel
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

/**
 * The titles chosen so far on a profile question (the displayed content ids), each marked when the
 * view model's state holds it as selected; the button closes the dialog.
 */
@Composable
fun ScreenComposables.ProfileQuestionContent(
    displayedContentIds: Array<String>,
    viewModel: ProfileQuestionViewModel,
    profileNavigator: DestinationsNavigator,
    navControllerHolder: DestinationsNavigator,
) {
    val state by viewModel.stateFlow().collectAsState()
    val context = LocalContext.current
    Column {
        Text(state.screenTitle.resolve(context))
        // Each id by its choice's title, as SelectionChoiceItem shows a choice (the id while the state holds no such choice).
        val choices = questionChoices(state)
        LazyColumn {
            items(displayedContentIds.toList()) { id ->
                val title = choices.firstOrNull { it.id == id }?.title?.resolve(context) ?: id
                Text(if (id in state.currentSelectedIds) "✓ $title" else title)
            }
        }
        Button(onClick = { navControllerHolder.navigateUp() }) { Text(stringResource(R.string.button_cancel)) }
    }
}
