package app.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.dratalin.DialogButtonChoice
import com.ramcosta.composedestinations.result.ResultBackNavigator

/**
 * The generic bottom sheet dialog [sheetKey] names: its title, subtitle and message, and one
 * button per choice; a chosen button closes the sheet and is sent back as its result. An
 * alignment is the sheet header's code (app/dratalin/ExpandableSectionContent.kt):
 * 1 centres, 2 aligns to the end, any other code to the start.
 */
@Composable
fun BottomSheetDialog(
    sheetKey: String,
    title: String,
    titleAlignment: Int,
    subtitle: String?,
    subtitleAlignment: Int,
    messageText: String?,
    buttons: Array<DialogButtonChoice>,
    resultNavigator: ResultBackNavigator<DialogButtonChoice>,
) {
    Column(
        Modifier.fillMaxWidth().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text(title, Modifier.fillMaxWidth(), style = MaterialTheme.typography.titleLarge, textAlign = alignment(titleAlignment))
        if (subtitle != null) {
            Text(subtitle, Modifier.fillMaxWidth(), textAlign = alignment(subtitleAlignment))
        }
        if (messageText != null) {
            Text(messageText)
        }
        for (button in buttons) {
            Button(onClick = { resultNavigator.navigateBack(result = button) }, Modifier.fillMaxWidth()) {
                Text(button.label)
            }
        }
    }
}

private fun alignment(code: Int): TextAlign = when (code) {
    1 -> TextAlign.Center
    2 -> TextAlign.End
    else -> TextAlign.Start
}
