/*
 * Renders an error dialog as a padded, full-width surface. It holds a heading, the error message
 * and a full-width close button that pops the navigator's back stack.
 */
package app.ui3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.landeto.redi.R
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

/** The error dialog: the error's [message] and a button that closes it. */
@Composable
fun ScreenComposables.ErrorMessageDialog(message: String, navigator: DestinationsNavigator) {
    // The outer 24 dp padding keeps the surface off the screen edges, and the inner 24 dp padding
    // spaces the content from the surface's border.
    Surface(Modifier.fillMaxWidth().padding(24.dp), shape = MaterialTheme.shapes.large) {
        Column(Modifier.padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Text(stringResource(R.string.error_label), style = MaterialTheme.typography.titleLarge)
            Text(message)
            // Closing pops the top destination off the back stack and hands no result to the
            // screen that opened the dialog.
            Button(onClick = { navigator.popBackStack() }, Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.close_dialog_content_description))
            }
        }
    }
}
