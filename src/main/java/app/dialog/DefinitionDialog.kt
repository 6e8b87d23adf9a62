/*
 * Shows a phrase as a large title above its definition, with a Close button, in a padded,
 * full-width column. Pressing Close pops the navigator's back stack once.
 */
package app.dialog

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

/** The definition of a tapped [phrase], with a button that closes the dialog. */
@Composable
fun DefinitionDialog(phrase: String, definition: String, navigator: DestinationsNavigator) {
    Column(Modifier.fillMaxWidth().padding(24.dp)) {
        Text(phrase, style = MaterialTheme.typography.titleLarge)
        Text(definition)
        // The label is a fixed English string, not a string resource.
        Button(onClick = { navigator.popBackStack() }) { Text("Close") }
    }
}
