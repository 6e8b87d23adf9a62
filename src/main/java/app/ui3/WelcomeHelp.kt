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
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.landeto.redi.R
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

/** Help for a signed-out user: the help articles open in the browser; close goes back. */
@Composable
fun ScreenComposables.WelcomeHelp(navigator: DestinationsNavigator) {
    val uriHandler = LocalUriHandler.current
    val faqUrl = stringResource(R.string.faq_article_url)
    Column(
        Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background).padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text(stringResource(R.string.settings_label_help), style = MaterialTheme.typography.titleLarge)
        Button(onClick = { uriHandler.openUri(faqUrl) }, Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.settings_button_get_help))
        }
        OutlinedButton(onClick = { navigator.navigateUp() }, Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.close_dialog_content_description))
        }
    }
}
