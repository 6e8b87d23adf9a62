/*
 * Composable that draws one action-menu row for an activity's offline download. It looks the
 * activity up in offlineState by an ActivityBookIdPair of activityId and courseId, then derives
 * whether it is downloaded and its progress. A remembered click callback that dispatches
 * OfflineOverlayClicked goes to the row, its trailing button and a keyed effect. A returned
 * restart scope gets an OfflineStateOverlay so this call can run again with the same arguments.
 */
package app.actionmenu

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.components.ActionMenuRow
import com.landeto.redi.data.offline.ActivityBookIdPair
import com.landeto.redi.data.offline.OfflineDownloadState
import com.landeto.redi.data.offline.OfflineViewModel

/**
 * Row of the offline action menu item with the download progress and a
 * button to keep downloading in the background.
 */
@Suppress("UNCHECKED_CAST")
fun renderDownloadState(
  modifier: Modifier?,
  activityId: String,
  courseId: String,
  offlineState: OfflineViewModel.State,
  dispatch: (Any?) -> Unit,
  p5: Composer,
  p6: Int,
  p7: Int
) {
  val composer = p5.startRestartGroup(-603631108)
  // Bit 1 of p7 means modifier was not supplied. Its slot is then marked 6, and Modifier replaces
  // it when the body runs.
  val defaultModifier = p7 and 1
  var dirty: Int
  var currentModifier: Modifier?
  if (defaultModifier != 0) {
    dirty = p6 or 6
    currentModifier = modifier
  } else if (p6 and 0xe == 0) {
    currentModifier = modifier
    dirty = (if (composer.changed(modifier)) 4 else 2) or p6
  } else {
    currentModifier = modifier
    dirty = p6
  }
  // Each later parameter follows the same rule. A p7 default bit marks its slot as unchanged; a
  // zero slot in p6 is filled from changed() (the larger value if it changed); a non-zero slot is
  // kept as the caller passed it.
  if (p7 and 2 != 0) {
    dirty = dirty or 0x30
  } else if (p6 and 0x70 == 0) {
    dirty = dirty or if (composer.changed(activityId)) 32 else 16
  }
  if (p7 and 4 != 0) {
    dirty = dirty or 0x180
  } else if (p6 and 0x380 == 0) {
    dirty = dirty or if (composer.changed(courseId)) 256 else 128
  }
  if (p7 and 8 != 0) {
    dirty = dirty or 0xc00
  } else if (p6 and 0x1c00 == 0) {
    dirty = dirty or if (composer.changed(offlineState)) 2048 else 1024
  }
  if (p7 and 0x10 != 0) {
    dirty = dirty or 0x6000
  } else if (p6 and 0xe000 == 0) {
    dirty = dirty or if (composer.changedInstance(dispatch)) 16384 else 8192
  }
  // Worked example: unchanged slots give 2+16+128+1024+8192 = 9362, and a default slot masks to
  // the same value (6 and 0xb6db = 2). A changed slot such as 32 masks to 0, so any changed
  // argument runs the body.
  if (dirty and 0xb6db == 9362 && composer.skipping) {
    composer.skipToGroupEnd()
  } else {
    if (defaultModifier != 0) {
      currentModifier = Modifier
    }
    // The same pair is the lookup key in both the downloaded and the currentlyDownloading maps, so
    // both courseId and activityId must match.
    val downloadKey = ActivityBookIdPair(activityId, courseId)
    composer.startReplaceableGroup(1157296644)
    val dispatchChanged = composer.changed(dispatch)
    var rememberedClick = composer.rememberedValue()
    // The click callback is remembered per dispatch, so one ResultDispatchAction instance is
    // reused until dispatch changes.
    if (dispatchChanged || rememberedClick === Composer.Empty) {
      rememberedClick = ResultDispatchAction(dispatch)
      composer.updateRememberedValue(rememberedClick)
    }
    composer.endReplaceableGroup()
    val onClick = rememberedClick as () -> Unit
    val downloaded = offlineState.downloaded.containsKey(downloadKey)
    val activityDownload =
      offlineState.currentlyDownloading[downloadKey] as OfflineDownloadState.ActivityDownloading?
    val progress = if (activityDownload != null) activityDownload.progress else -1.0f
    composer.startReplaceableGroup(511388516)
    val effectChanged = composer.changed(downloaded) or composer.changed(onClick)
    var effect = composer.rememberedValue()
    // The effect is rebuilt when downloaded or onClick changes, then passed with downloaded to
    // vb.a_2.x.
    if (effectChanged || effect === Composer.Empty) {
      effect = DownloadCompletionEffect(downloaded, onClick, null)
      composer.updateRememberedValue(effect)
    }
    composer.endReplaceableGroup()
    vb.a_2.x(downloaded, effect as Function2<*, *, *>, composer)
    // The icon, progress text and trailing button are passed as composable lambdas. onClick goes
    // both to the trailing button and to the row call itself.
    ActionMenuRow(
      null, 0L, null, 0L, null, null, null, false, false, null, null,
      to.i0.y0(168629847, composer, OfflineRowIcon(currentModifier)),
      null, null, null,
      to.i0.y0(1309173459, composer, DownloadProgressText(progress)),
      null,
      to.i0.y0(1879445265, composer, BackgroundDownloadSnackbar(onClick)),
      null, null, onClick, null, composer, 0, 12779568, 0, 2979839
    )
  }
  // If a restart scope is returned, OfflineStateOverlay is stored with currentModifier and the
  // original p6 and p7, so a restart repeats this call.
  composer.endRestartGroup()?.updateScope(
    OfflineStateOverlay(currentModifier, activityId, courseId, offlineState, dispatch, p6, p7)
  )
}
