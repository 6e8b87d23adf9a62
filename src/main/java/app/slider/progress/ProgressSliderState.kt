/*
 * Holds what the progress slider shows and converts between item indices and horizontal positions
 * in dp. Item width is the view width minus all section-break gaps, shared evenly by itemCount
 * items. positionOfIndex and sectionIndexAt both build on that width and add one break width per
 * section boundary passed.
 */
package app.slider.progress

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times

/**
 * State of progress slider.
 */
data class ProgressSliderState(
    val properties: ProgressSliderProperties,
    val isDragging: Boolean,
    val isThumbVisible: Boolean,
    val thumbPositionDp: Dp,
    val forceLabelVisible: Boolean,
    val viewWidthDp: Dp?,
    val breakAfterIndex: List<Int>,
    val sectionSizes: List<Int>,
    val completionRatio: List<Float>,
    val currentIndexFlat: Int,
    val currentMax: Int,
    val itemCount: Int,
    val seekingUnlocked: Boolean
) {
    /**
     * Starts a state with default properties, not dragging, the thumb hidden and the label not
     * forced visible.
     */
    constructor(
        thumbPositionDp: Dp,
        viewWidthDp: Dp?,
        breakAfterIndex: List<Int>,
        sectionSizes: List<Int>,
        completionRatio: List<Float>,
        currentIndexFlat: Int,
        currentMax: Int,
        itemCount: Int,
        seekingUnlocked: Boolean
    ) : this(
        properties = ProgressSliderProperties(),
        isDragging = false,
        isThumbVisible = false,
        thumbPositionDp = thumbPositionDp,
        forceLabelVisible = false,
        viewWidthDp = viewWidthDp,
        breakAfterIndex = breakAfterIndex,
        sectionSizes = sectionSizes,
        completionRatio = completionRatio,
        currentIndexFlat = currentIndexFlat,
        currentMax = currentMax,
        itemCount = itemCount,
        seekingUnlocked = seekingUnlocked
    )

    /**
     * Example: view width 100, breakAfterIndex [2, 5], break width 2 and itemCount 8 give item
     * width 12. Index 5 lies after one break, so the result is 60 + 2 = 62 dp; no horizontal
     * padding is added.
     */
    fun positionOfIndex(index: Int): Dp {
        val exact = index * itemWidthDp()
        val extra = breakAfterIndex.count { it < index } * properties.sectionBreakWidth
        return exact.dp + extra
    }

    /**
     * Index of the item under the given drag position, taking section breaks into account.
     */
    fun sectionIndexAt(clampedDragPositionDp: Float): Int {
        // Returns early because coerceIn below would throw on the empty range 0..-1.
        if (itemCount == 0) return 0
        val itemWidth = itemWidthDp()

        // Offsets below are measured from the track start, so the horizontal padding is subtracted
        // first.
        val dragPosition = clampedDragPositionDp - properties.sliderHorizontalPadding.value
        val startOffset = breakAfterIndex
            .mapIndexed { index, sectionIndex ->
                ((sectionIndex + 1) * itemWidth).dp +
                        (index * properties.sectionBreakWidth)
            }
        val endOffset = breakAfterIndex
            .mapIndexed { index, sectionIndex ->
                ((sectionIndex + 1) * itemWidth).dp +
                        (index * properties.sectionBreakWidth)
            }
        // Walks the boundaries [0, end of each section] backwards and picks the last one not right
        // of the drag, whose index is the number of breaks passed. With the example above the
        // boundaries are [0, 36, 74], so drag 40 gives section 1 and index (40 - 2) / 12 = 3.
        val section = (listOf(0.dp) + endOffset).listIterator(startOffset.size + 1)
            .let {
                while (it.hasPrevious()) {
                    if (dragPosition.dp < it.previous()) continue
                    else return@let it.nextIndex()
                }
                -1
            }
        // A drag left of 0 yields section -1 and a negative index, which the clamp turns into 0.
        val index = (dragPosition - (section * properties.sectionBreakWidth.value)) / itemWidth
        return index.toInt()
            .coerceIn(0..itemCount.dec())
    }

    /**
     * Returns 0 until the view width is known.
     */
    fun itemWidthDp(): Float =
        viewWidthDp?.let {
            val sectionBreaksWidth = properties.sectionBreakWidth.value * breakAfterIndex.size
            (viewWidthDp.value - sectionBreaksWidth) / itemCount
        } ?: 0f

    override fun toString(): String =
        "State(properties=$properties, isDragging=$isDragging, isThumbVisible=$isThumbVisible, " +
                "thumbPositionDp=$thumbPositionDp, forceLabelVisible=$forceLabelVisible, " +
                "viewWidthDp=$viewWidthDp, breakAfterIndex=$breakAfterIndex, sectionSizes=$sectionSizes, " +
                "completionRatio=$completionRatio, currentIndexFlat=$currentIndexFlat, currentMax=$currentMax, " +
                "itemCount=$itemCount, seekingUnlocked=$seekingUnlocked)"
}
