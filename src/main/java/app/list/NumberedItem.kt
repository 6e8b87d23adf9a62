package app.list

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.unit.dp

/**
 * One numbered result: its number (the 0-based [index] shown from 1), the concept's name and its
 * definition (which may hold inline HTML such as <b>); a tap anywhere calls [onClick].
 */
@Composable
fun showNumberedItem(
    modifier: Modifier,
    index: Int,
    conceptName: String,
    conceptDefinition: String,
    onClick: () -> Unit,
) {
    Row(modifier.clickable(onClick = onClick).padding(8.dp)) {
        Text("${index + 1}", Modifier.padding(end = 8.dp), style = MaterialTheme.typography.titleMedium)
        Column {
            Text(conceptName, style = MaterialTheme.typography.titleMedium)
            Text(AnnotatedString.fromHtml(conceptDefinition), style = MaterialTheme.typography.bodyMedium)
        }
    }
}
