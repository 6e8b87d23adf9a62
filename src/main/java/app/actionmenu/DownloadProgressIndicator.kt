package app.actionmenu

import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable

/** A download's progress (0..1) as a ring; [indeterminate] spins instead. */
@Composable
internal fun DownloadProgressIndicator(progress: Float, indeterminate: Boolean) {
    if (indeterminate) CircularProgressIndicator() else CircularProgressIndicator(progress)
}
