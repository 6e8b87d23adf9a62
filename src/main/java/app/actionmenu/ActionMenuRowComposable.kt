/*
 * Shows a download progress indicator near the top of a full-size column, centred inside a 100 dp
 * square box; the progress value is passed straight to DownloadProgressIndicator with false as its
 * second argument.
 */
package app.actionmenu

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun ActionMenuRowComposable(
    progress: Float
) {
    Column(
        modifier = Modifier
            .fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(
            modifier = Modifier
                .size(100.dp),
            contentAlignment = Alignment.Center,
        ) {
            DownloadProgressIndicator(progress, false)
        }
    }
}
