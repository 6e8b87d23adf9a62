/*
 * Restart callback for renderDownloadState that holds every argument of the earlier call.
 */
package app.actionmenu

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.landeto.redi.data.offline.OfflineViewModel

/**
 * Runs [renderDownloadState] again when its restart scope is recomposed.
 */
class OfflineStateOverlay(
  val modifier: Modifier?,
  val activityId: String,
  val courseId: String,
  val offlineState: OfflineViewModel.State,
  val onAction: (Any?) -> Unit,
  val changedFlags: Int,
  val defaultFlags: Int,
) : (Composer, Int) -> Unit {

  override fun invoke(p5: Composer, p6: Int) {
    // changedFlags gets bit 1 set before F1 is applied, while defaultFlags passes through as is,
    // so parameters left out originally stay left out.
    renderDownloadState(
      modifier,
      activityId,
      courseId,
      offlineState,
      onAction,
      p5,
      d0.j1_2.F1(changedFlags or 1),
      defaultFlags
    )
  }
}
