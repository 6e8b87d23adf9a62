package app.dialog

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A dialog of a [title], a [text] body and its two buttons, side by side (dismiss first, as
 * `DialogComposables.AlertDialog` ends its row with the confirming one) or one above the other, as
 * [buttonsOrientation] says. A back press or a tap outside calls [onDismissRequest].
 */
@Composable
fun FormField(
    buttonsOrientation: Orientation,
    title: @Composable () -> Unit,
    text: @Composable () -> Unit,
    confirmButton: @Composable () -> Unit,
    dismissButton: @Composable () -> Unit,
    onDismissRequest: () -> Unit,
) {
    AlertDialog(
        onDismissRequest = onDismissRequest,
        buttons = {
            if (buttonsOrientation == Orientation.Horizontal) {
                Row(Modifier.fillMaxWidth().padding(8.dp), horizontalArrangement = Arrangement.End) {
                    dismissButton()
                    confirmButton()
                }
            } else {
                Column(Modifier.fillMaxWidth().padding(8.dp), horizontalAlignment = Alignment.End) {
                    confirmButton()
                    dismissButton()
                }
            }
        },
        title = title,
        text = text,
    )
}
