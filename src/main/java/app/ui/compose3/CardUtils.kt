package app.ui.compose3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The card rows of the app's lists. */
object CardUtils {
    /**
     * A row with [title], [subtitle] under it when there is one, and a switch showing [checked].
     * A tap on the row or the switch runs [onClick] while [enabled]; [showDivider] draws a line
     * under the row.
     */
    @Composable
    fun ToggleCard(
        modifier: Modifier,
        title: String,
        subtitle: String?,
        checked: Boolean,
        enabled: Boolean,
        showDivider: Boolean,
        onClick: (() -> Unit)?,
    ) {
        Column(modifier) {
            Row(
                Modifier.fillMaxWidth()
                    .then(if (onClick != null) Modifier.clickable(enabled = enabled, onClick = onClick) else Modifier)
                    .padding(16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Column(Modifier.weight(1f)) {
                    Text(title, style = MaterialTheme.typography.body1)
                    if (subtitle != null) Text(subtitle, style = MaterialTheme.typography.caption)
                }
                Switch(checked = checked, onCheckedChange = onClick?.let { click -> { _: Boolean -> click() } }, enabled = enabled)
            }
            if (showDivider) Divider()
        }
    }
}
