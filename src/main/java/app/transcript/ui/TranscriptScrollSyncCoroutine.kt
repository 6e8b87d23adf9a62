/*
 * Compares the current index, read from firstVisibleIndex, with the one stored in lastIndex and
 * reacts only when it has moved. A negative current index ends the run at once. Moving back stores
 * the new index and calls LazyListState.g with it. Moving forward stores it even while auto-scroll
 * is off, and otherwise picks a call by where the index sits relative to the last visible item.
 */
package app.transcript.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.transcript.components.TranscriptComposables
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber
import vn.h_2

class TranscriptScrollSyncCoroutine(
	private val listState: LazyListState,
	private val isAutoScrollEnabled: () -> Boolean,
	private val firstVisibleIndex: State<Int>,
	private val lastIndex: MutableState<Int>
) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		if (TranscriptComposables.readCurrentIndex(firstVisibleIndex) < 0) return
		Timber.a.a("index change, last=${TranscriptComposables.readLastIndex(lastIndex)}, now=${TranscriptComposables.readCurrentIndex(firstVisibleIndex)}")
		val now = TranscriptComposables.readCurrentIndex(firstVisibleIndex)
		val lastId = TranscriptComposables.readLastIndex(lastIndex)
		if (now < lastId) {
			lastIndex.value = TranscriptComposables.readCurrentIndex(firstVisibleIndex)
			LazyListState.g(listState, TranscriptComposables.readCurrentIndex(firstVisibleIndex))
		} else if (TranscriptComposables.readCurrentIndex(firstVisibleIndex) > TranscriptComposables.readLastIndex(lastIndex)) {
			// With no visible items it returns before storing, so lastIndex keeps its old value
			// and the next run sees the same forward change.
			val lastVisible = listState.layoutInfo.visibleItemsInfo.lastOrNull() ?: return
			lastIndex.value = TranscriptComposables.readCurrentIndex(firstVisibleIndex)
			if (isAutoScrollEnabled()) {
				val lastVisibleIndex = lastVisible.index
				// Example: stored 5, now 8. With last visible index 9 this branch runs. With 7 the
				// next one runs. With 12 neither runs, though lastIndex is already 8.
				if (TranscriptComposables.readCurrentIndex(firstVisibleIndex) == lastVisibleIndex - 1) {
					// Current cue is just above the last visible item: scroll by that item's extent.
					h_2.r(listState, lastVisible.m.toFloat())
				} else if (TranscriptComposables.readCurrentIndex(firstVisibleIndex) > lastVisibleIndex - 1) {
					LazyListState.g(listState, TranscriptComposables.readCurrentIndex(firstVisibleIndex))
				}
			}
		}
	}
}
