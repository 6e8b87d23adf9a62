package app.actionmenu

import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable

/** A download's progress (0..1) as a ring; a negative progress (not started) or [indeterminate] spins instead. */
@Composable
internal fun DownloadProgressIndicator(progress: Float, indeterminate: Boolean) {
    if (indeterminate || progress < 0f) CircularProgressIndicator() else CircularProgressIndicator(progress)
}
