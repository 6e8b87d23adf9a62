package app.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.landeto.redi.R
import com.landeto.redi.ui.screen.settings.SettingsViewModel
import com.ramcosta.composedestinations.result.ResultBackNavigator
import settingsstate.SettingsEvent
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.tips.CheckTipAction
import app.tips.SaveViewingAction
import com.landeto.redi.ui.tips.video.VideoTipViewModel

/** The modal screens that the reset-progress and video-tip destinations show (the profile question: QuestionScreen.kt). */
object ModalScreens {

    /** Asks to confirm the reset of the course progress: confirming resets it and answers true. */
    @Composable
    fun showResetProgressDialog(viewModel: SettingsViewModel, resultNavigator: ResultBackNavigator<Boolean>) {
        Column {
            Text("Reset progress?")
            Button(onClick = {
                viewModel.send(SettingsEvent.ResetProgress)
                resultNavigator.navigateBack(true)
            }) { Text("Reset") }
            Button(onClick = { resultNavigator.navigateBack(false) }) { Text(stringResource(R.string.button_cancel)) }
        }
    }

    /**
     * The video tip [tipFileName]: the tip is looked up (and its seen flag read) when the modal
     * opens; "Got it" stores it as seen and closes the modal with true once the state is marked
     * seen (closing clears the view model, whose scope does the storing), "Close" closes it with
     * false.
     */
    @Composable
    fun showVideoTipModal(tipFileName: String, resultNavigator: ResultBackNavigator<Boolean>) {
        val viewModel = viewModel<VideoTipViewModel>(factory = LocalContext.current.activityFactory())
        val state by viewModel.state().collectAsState()
        var gotIt by remember { mutableStateOf(false) }
        LaunchedEffect(tipFileName) { viewModel.dispatch(CheckTipAction(tipFileName)) }
        LaunchedEffect(gotIt, state.hasBeenSeen) { if (gotIt && state.hasBeenSeen == true) resultNavigator.navigateBack(result = true) }
        Column(Modifier.fillMaxWidth().padding(24.dp)) {
            Text(state.tip?.descriptor?.title ?: tipFileName)
            Text(state.tip?.descriptor?.videoUri ?: "")
            Button(onClick = {
                viewModel.dispatch(SaveViewingAction.instance)
                gotIt = true
            }) { Text("Got it") }
            Button(onClick = { resultNavigator.navigateBack(result = false) }) { Text("Close") }
        }
    }
}
