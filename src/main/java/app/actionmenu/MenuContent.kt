package app.actionmenu

import analytics.ActivityPositionProperties
import androidx.compose.foundation.layout.Column
import androidx.compose.material.TextButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.dialog.DialogComposables
import com.landeto.redi.R
import com.landeto.redi.data.offline.ActivityBookIdPair
import com.landeto.redi.data.offline.OfflineViewModel
import dialog.DialogButton

/**
 * What the action menu shows on its screen, laid out as `OfflineContent` lays it out (left out: a
 * compiled body on design pieces that exist nowhere): the error message in a dialog whose OK clears
 * it (`UserMessage`), the report dialog while it is asked for, and the card's download state while
 * the download is asked for.
 */
@Composable
fun MenuContent(
    cardId: String,
    courseId: String,
    state: MenuState,
    dispatch: (ActionMenuSignal) -> Unit,
    properties: ActivityPositionProperties?,
    offlineState: OfflineViewModel.State?,
) {
    val errorMessage = state.message
    // A null or empty message shows no dialog.
    if (!errorMessage.isNullOrEmpty()) {
        DialogComposables.AlertDialog(
            message = errorMessage,
            button = DialogButton(stringResource(R.string.button_ok)) { dispatch(UserMessage()) },
        )
    }
    if (state.showFlagDialog && properties != null) {
        FlagDialog(properties = properties, onAction = dispatch)
    }
    // The download row needs the download asked for and the offline state.
    if (state.showDownloadingDialog && offlineState != null) {
        DownloadState(null, cardId, courseId, offlineState) { dispatch(DownloadSignal.SECOND_INSTANCE) }
    }
}

/**
 * The card's offline download state, as `renderDownloadState` (OfflineDownloadSection, left out: a
 * compiled body) shows it: downloads are keyed by both ids, so the same card in another course is a
 * separate entry; a card being downloaded shows its progress, and the background button closes the
 * row while the download goes on, as the download's end does.
 */
@Composable
fun DownloadState(
    modifier: Modifier?,
    activityId: String,
    courseId: String,
    offlineState: OfflineViewModel.State,
    onClick: () -> Unit,
) {
    val downloadKey = ActivityBookIdPair(activityId, courseId)
    val downloaded = offlineState.downloadedOverviews.containsKey(downloadKey)
    val activityDownload = offlineState.currentlyDownloadingOverviews[downloadKey]
    val progress = activityDownload?.progress ?: -1.0f
    // Once the card is downloaded the row closes itself (DownloadCompletionEffect, keyed by downloaded).
    LaunchedEffect(downloaded) { if (downloaded) onClick() }
    Column(modifier ?: Modifier) {
        DownloadDialogComposable(Modifier)
        if (progress >= 0f) DownloadProgressIndicator(progress, false)
        TextButton(onClick = onClick) { Text(stringResource(R.string.activity_download_in_background)) }
    }
}
