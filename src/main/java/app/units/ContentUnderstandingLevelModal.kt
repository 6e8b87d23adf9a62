/*
 * Offers one full-width button per understanding level, in the order of
 * ContentUnderstandingLevel.all. Tapping a button closes the modal and sends that level's index
 * back to the caller.
 */
package app.units

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.landeto.redi.data.v2.ContentUnderstandingLevel
import com.ramcosta.composedestinations.result.ResultBackNavigator

/**
 * Asks how well the learner understood the content: one button per level, whose index is sent back.
 */
@Composable
fun ContentUnderstandingLevelModal(navigator: ResultBackNavigator<Int>) {
    val context = LocalContext.current
    Column(Modifier.fillMaxWidth().padding(24.dp)) {
        for (level in ContentUnderstandingLevel.all) {
            // The result is the level's index as an Int rather than the level object, so the
            // receiver only gets the number.
            Button(onClick = { navigator.navigateBack(result = level.index) }, Modifier.fillMaxWidth()) {
                Text(level.label.resolve(context))
            }
        }
    }
}
