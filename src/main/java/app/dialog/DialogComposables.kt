package app.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object DialogComposables {
    /**
     * An alert with an optional title and message and a row of buttons at the end, one per item,
     * in order. A lone button can be passed as button; buttons defaults to it. The dialog has no
     * dismiss action of its own: it leaves the screen when the caller stops composing it, which
     * the buttons' onClick callbacks arrange.
     */
    @Composable
    fun AlertDialog(
        title: String? = null,
        message: String? = null,
        button: MenuItem2? = null,
        buttons: List<MenuItem2> = listOfNotNull(button),
        modifier: Modifier = Modifier,
    ) {
        AlertDialog(
            onDismissRequest = {},
            buttons = {
                Row(
                    Modifier.fillMaxWidth().padding(8.dp),
                    horizontalArrangement = Arrangement.End
                ) {
                    buttons.forEach { item ->
                        TextButton(onClick = { item.onClick.invoke() }) {
                            Text(item.text)
                        }
                    }
                }
            },
            modifier = modifier,
            title = title?.let { { Text(it) } },
            text = message?.let { { Text(it) } },
        )
    }
}
