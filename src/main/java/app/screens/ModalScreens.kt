package app.screens

import android.content.Context
import android.content.ContextWrapper
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.compose.viewModel
import app.tips.CheckTipAction
import app.tips.SaveViewingAction
import com.landeto.redi.ui.tips.video.VideoTipViewModel
import com.ramcosta.composedestinations.result.ResultBackNavigator

/** The modal screens of the navigation graph. */
object ModalScreens {

    /**
     * The video tip [tipFileName]: the tip is looked up (and its seen flag read) when the modal
     * opens; "Got it" stores it as seen and closes the modal with true, "Close" closes it with
     * false.
     */
    @Composable
    fun showVideoTipModal(tipFileName: String, resultNavigator: ResultBackNavigator<Boolean>) {
        val viewModel = viewModel<VideoTipViewModel>(factory = LocalContext.current.activityFactory())
        val state by viewModel.state().collectAsState()
        LaunchedEffect(tipFileName) { viewModel.dispatch(CheckTipAction(tipFileName)) }
        Column(Modifier.fillMaxWidth().padding(24.dp)) {
            Text(state.tip?.descriptor?.title ?: tipFileName)
            Text(state.tip?.descriptor?.videoUri ?: "")
            Button(onClick = {
                viewModel.dispatch(SaveViewingAction.instance)
                resultNavigator.navigateBack(result = true)
            }) { Text("Got it") }
            Button(onClick = { resultNavigator.navigateBack(result = false) }) { Text("Close") }
        }
    }
}

/** The activity's view model factory (the app's generated one) behind a possibly wrapped context. */
internal tailrec fun Context.activityFactory(): androidx.lifecycle.ViewModelProvider.Factory? = when (this) {
    is HasDefaultViewModelProviderFactory -> defaultViewModelProviderFactory
    is ContextWrapper -> baseContext.activityFactory()
    else -> null
}
