package app.ui3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.login.HelpLinkAction
import app.navigation4.ErrorMessageDialogDestination
import com.landeto.redi.R
import com.landeto.redi.ui.home.MainActivity
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import navigation.ActionRef

/**
 * Help for a signed-out user: Get help opens the help article, the privacy policy's and the terms' View
 * their pages, each tracking the tap through HelpLinkAction (kinds 0, 1, 2); a page that cannot open shows its message in the error message
 * dialog. Close goes back.
 */
@Composable
fun ScreenComposables.WelcomeHelp(navigator: DestinationsNavigator) {
    val context = LocalContext.current
    val showError = ActionRef { navigator.navigate(ErrorMessageDialogDestination.createRoute(it)) }
    Column(
        Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background).padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text(stringResource(R.string.settings_label_help), style = MaterialTheme.typography.titleLarge)
        Button(onClick = HelpLinkAction(context, (context as MainActivity).analyticsService, showError, 0), Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.settings_button_get_help))
        }
        // The privacy policy and terms rows, as the three help rows of ComposeLambda2 kind 5 stand:
        // HelpLinkAction kinds 1 and 2.
        Text(stringResource(R.string.settings_label_privacy_policy))
        Button(onClick = HelpLinkAction(context, context.analyticsService, showError, 1), Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.settings_button_view_policy))
        }
        Text(stringResource(R.string.settings_label_terms_and_conditions))
        Button(onClick = HelpLinkAction(context, context.analyticsService, showError, 2), Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.settings_button_view_terms))
        }
        OutlinedButton(onClick = { navigator.navigateUp() }, Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.close_dialog_content_description))
        }
    }
}
