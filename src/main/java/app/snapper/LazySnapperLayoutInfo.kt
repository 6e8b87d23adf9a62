package app.snapper

import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import app.animation.calculateDecayOffset
import app.richtext.LambdaDispatch
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Snap geometry for a LazyListState. Distances are item offsets minus the item's snap offset, in
 * pixels.
 */
internal class LazySnapperLayoutInfo(
   internal val lazyListState: LazyListState,
)
    :
    AnimationNode() {

    /**
     * Subtracted from raw offsets so distances point at each item's snap position rather than its
     * start.
     */
    private val snapOffsetForItem: (LazySnapperLayoutInfo, SnapperItemInfo) -> Int = LambdaDispatch.FACTORY_8

    /**
     * The size of the viewport, i.e. the distance between its start and end offsets.
     */
    override val count: Int
        get() = (lazyListState.layoutInfo).run {  viewportEndOffset - viewportStartOffset
        }


    /**
     * The [SnapperItemInfo] of the first visible item which is not completely hidden,
     * i.e. whose `offset + size` is greater than `0`.
     *
     * If there are no such items then `null` is returned.
     */
    private val itemInfos: State<SnapperItemInfo?> = derivedStateOf {
        // The sequence stops at the first match. An item whose end is at or before 0 has scrolled
        // fully past the start, so it is skipped.
        lazyListState.layoutInfo.visibleItemsInfo.asSequence()
            .map(SnapperItemInfoFactory)
            .firstOrNull { it.lazyListItem.offset + it.lazyListItem.size > 0 }
    }

    override fun getParent(): SnapperItemInfo? = itemInfos.value

   /**
    * Returns the item's offset minus its snap offset. For items that are not visible it is
    * estimated from the first partly visible item. It returns 0 when nothing is visible.
    */
   override fun getIndexAt(index: Int): Int {
        val foundItem = with(lazyListState.layoutInfo) {
            visibleItemsInfo.asSequence().map(SnapperItemInfoFactory).find { it.lazyListItem.index == index }
        }

        return if (foundItem != null) {
            // If we found the item, we use its offset directly
            foundItem.lazyListItem.offset - snapOffsetForItem(this, foundItem)
        } else {
            with(getParent() ?: return 0) {
                // Otherwise we need to calculate where the item would be based on offset of the current
                // item and the average item size
                val offsetForItem = ((index - lazyListItem.index)).times(getAverageItemSize()).roundToInt()
                offsetForItem + lazyListItem.offset - snapOffsetForItem(this@LazySnapperLayoutInfo, this)
            }
        }
    }


    fun getAverageItemSize(): Float {
        val state = lazyListState
        fun LazyListState.averageItemSize(): Float {
            val layoutInfo = state.layoutInfo
            // -1 marks an unknown size. measure treats any value at or below 0 as unknown.
            if (layoutInfo.visibleItemsInfo.isEmpty()) return -1.0f

            // Find the list item with the smallest offset, i.e. the one closest to the start of the viewport
            val smallestItem = layoutInfo.visibleItemsInfo.minByOrNull { it.offset }
                ?: return -1.0f

            // Find the list item whose end (offset + size) is the largest, i.e. the one closest to the end
            // of the viewport
            val largestItem = layoutInfo.visibleItemsInfo.maxByOrNull { it.offset + it.size }
                ?: return -1.0f

            val smallestItemOffset = min(smallestItem.offset, largestItem.offset)
            val largestItemOffset = max(
                smallestItem.offset + smallestItem.size,
                largestItem.offset + largestItem.size
            )

            // Get the total size of the items
            val itemsSize = largestItemOffset - smallestItemOffset

            // Every visible item has zero size, so report the size as unknown rather than 0.
            if (itemsSize == 0) return -1.0f

            // If there's more than one visible item, add the gap between the first two
            val gap = if (layoutInfo.visibleItemsInfo.size >= 2) {
                layoutInfo.visibleItemsInfo[1].offset -
                        (layoutInfo.visibleItemsInfo[0].size +
                                layoutInfo.visibleItemsInfo[0].offset)
            } else {
                0
            }

            // For example, items of size 100 at offsets 0, 110 and 220 span 320. The gap is 110 -
            // 100 = 10, so the result is (320 + 10) / 3 = 110.
            return (itemsSize + gap).toFloat() / layoutInfo.visibleItemsInfo.size
        }
        return state.averageItemSize()
    }


    /**
     * The number of possible snap targets.
     */
    override val duration: Int
        get() = (lazyListState.layoutInfo).run {
            totalItemsCount
        }


    /**
     * Nothing is cached outside derived state, so there is nothing to clear.
     */
    override fun reset() {}

    /**
     * Returns true when there are items after the last visible one, or the last visible item
     * ends past the viewport.
     */
    override fun isEnabled(): Boolean {
        val item = lazyListState.layoutInfo.visibleItemsInfo.lastOrNull() ?: return false
        val totalItemsCount = lazyListState.layoutInfo.totalItemsCount
        // count is the viewport length, so the last item extending past it still leaves room to
        // scroll.
        return item.index < totalItemsCount - 1 || item.offset + item.size > count
    }

    /**
     * Returns true when there are items before the first visible one, or the first visible item
     * starts before the viewport.
     */
    override fun isVisible(): Boolean {
        val item = lazyListState.layoutInfo.visibleItemsInfo.firstOrNull() ?: return false
        // A negative offset means the first item is partly clipped at the start.
        return item.index > 0 || item.offset < 0
    }

    /**
     * Returns the index to snap to for the velocity [deltaForSnappingOnly], with the decayed fling
     * distance limited to [delta].
     */
    override fun measure(deltaForSnappingOnly: Float, delta: Float, animation: DecayAnimationSpec<Float>): Int {
        // -1 means no item is visible, so there is no index to snap to.
        val item = getParent() ?: return -1

        // When the average item size is unknown (no item info to calculate from) we just return the current index.
        val averageItemSize = getAverageItemSize()
        if (averageItemSize <= 0) return item.lazyListItem.index

        val distanceToIndex = getIndexAt(item.lazyListItem.index)
        val currentIndex = item.lazyListItem.index
        // If the next item is not visible, this distance is an estimate based on the average size.
        val distanceToNextIndex = getIndexAt(currentIndex + 1)

        // Velocities under half a pixel per second are treated as none.
        if (abs(deltaForSnappingOnly) < 0.5f) {
            // Without a meaningful velocity we snap to whichever of the current and next item is closer.
            val snapIndex = if (abs(distanceToIndex) >= abs(distanceToNextIndex)) {
                currentIndex + 1
            } else {
                currentIndex
            }
            // A visible item exists, so totalItemsCount is at least 1 and the range is never
            // empty.
            return snapIndex.coerceIn(0, lazyListState.layoutInfo.totalItemsCount - 1)
        }

        val relativePositionDelta = calculateDecayOffset(deltaForSnappingOnly, animation)
        // The decayed distance is limited to plus or minus delta in either direction.
        val clampedSnapDistance = relativePositionDelta.coerceIn(-delta, delta)

        // Check the direction of the snap.
        val amountToSnap = if (deltaForSnappingOnly < 0) {
            val nextOffset = clampedSnapDistance + distanceToNextIndex

            // A positive offset to the next snap point means no items are snapped over
            if (nextOffset > 0f) 0f else nextOffset
        } else {
            val nextOffset = clampedSnapDistance + distanceToIndex

            // A negative offset to the current snap point means no items are snapped over
            if (nextOffset < 0f) 0f else nextOffset
        }

        // Here we calculate how many items it took to generate that snap amount, using the average item size
        val averageSize = averageItemSize.toDouble()
        // For example, with current index 4, distanceToIndex -30, average 110 and amountToSnap
        // 300, this gives 4 + round(300/110 + 30/110) = 4 + 3 = 7.
        return (currentIndex + (amountToSnap / averageSize - distanceToIndex / averageSize).roundToInt())
            .coerceIn(0, lazyListState.layoutInfo.totalItemsCount - 1)
    }

}
