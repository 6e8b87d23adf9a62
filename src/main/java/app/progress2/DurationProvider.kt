/*
 * Answers a different player query for each kind: kind 0 gives the metadata duration, kind 1
 * whether the controller has a current value, and kind 2 the current item's aspect ratio. Any
 * other kind returns one of three fixed Long constants, picked by the current index.
 */
package app.progress2

import collections.ListUtils
import content.ContentItem
import app.player.VideoPlayerState2
import kotlin.jvm.functions.Function0

class DurationProvider(val state: VideoPlayerState2, val kind: Int) : Function0<Any?> {
    fun getDuration(): Long? {
        when (kind) {
            0 -> return state.metadata.durationMillis
            else -> {
                val metadata = state.metadata
                val index = metadata.currentIndex
                // An index of 0 or below gives 518, and an index from 1 to itemCount minus 1 gives
                // 566. Any index at or past itemCount gives 534, so index 3 with itemCount 3 gives
                // 534.
                return if (index > 0) {
                    if (index < metadata.itemCount) 566L else 534L
                } else {
                    518L
                }
            }
        }
    }

    override fun invoke(): Any? {
        when (kind) {
            0 -> return getDuration()
            1 -> return state.controller.current() != null
            2 -> {
                val items = state.items
                // When items is null the lookup is skipped and the fallback below applies.
                val item = if (items != null) ListUtils.getOrNull(state.metadata.currentIndex, items) as ContentItem? else null
                // Falls back to 9:16 when the current item has no ratio
                return item?.aspectRatio ?: 0.5625f
            }
            else -> return getDuration()
        }
    }
}
