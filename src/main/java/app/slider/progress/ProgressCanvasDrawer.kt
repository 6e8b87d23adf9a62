/*
 * Draws the sectioned track, an optional text label and, while dragging, a thumb bar in one draw
 * pass. Sections run left to right in groups taken from sectionSizes, with a break between groups,
 * and are clipped to a rounded rectangle as wide as the view. Every section color comes from
 * colorProvider.
 */
package app.slider.progress

import app.adaptive.DeviceClass
import android.graphics.Paint
import android.graphics.Rect
import android.text.TextPaint
import android.text.TextUtils
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.clipPath
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

internal class ProgressCanvasDrawer(
    private val metrics: ProgressSliderState,
    private val colorProvider: (Int, Int, Int, ProgressSliderProperties, DeviceClass, Boolean?) -> Color,
    private val formFactor: DeviceClass,
    private val labelFormatter: (Int) -> String?,
    private val textSize: TextUnit,
    private val textColor: State<Int>,
    private val labelWidth: MutableState<Dp>,
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        with(scope) {
            val sectionBreakWidthPx = metrics.properties.sectionBreakWidth.toPx()
            val properties = metrics.properties
            val trackHeightPx = properties.trackHeight.toPx()
            // This is the section under the thumb, found from the thumb position in dp. It is only
            // used for the label while dragging.
            val labelIndex = metrics.sectionIndexAt(metrics.thumbPositionDp.value)
            // The !! throws when no width is known, but ProgressBoxContent only creates the Canvas
            // once viewWidthDp is non-null.
            val viewWidthPx = metrics.viewWidthDp!!.toPx()
            // This is the width of one section: itemWidthDp() is taken as a dp count and converted
            // to pixels.
            val canvasWidthPx = metrics.itemWidthDp().dp.toPx()
            val sectionSize = Size(canvasWidthPx, trackHeightPx)
            val trackPath = Path()
            val cornerRadius = CornerRadius(50f, 50f)
            // The clip spans the full view width and the track height, so only the track's two
            // outer ends are rounded and anything past the view width is cut off.
            trackPath.addRoundRect(
                RoundRect(
                    rect = androidx.compose.ui.geometry.Rect(0f, 0f, viewWidthPx, trackHeightPx),
                    cornerRadius = cornerRadius,
                ),
            )
            clipPath(trackPath) {
                val sectionProgress = metrics.completionRatio
                // Sections up to the last one with any progress count as filled.
                val filledCount = sectionProgress.indexOfLast { it > 0f } + 1
                val currentProperties = metrics.properties
                var sectionIndex = 0
                // sectionIndex counts flat across groups, and each earlier group adds one break
                // width. With sectionSizes [2, 3], 40px sections and a 4px break, the second group
                // starts at 1 * 4 + 2 * 40 = 84px, so gaps appear only between groups.
                metrics.sectionSizes.forEachIndexed { groupIndex, groupSize ->
                    for (i in 0 until groupSize) {
                        // Sections past the end of completionRatio get null and are drawn whole.
                        val fraction = sectionProgress.getOrNull(sectionIndex)
                        if (fraction == 0f || fraction == 1f || fraction == null) {
                            drawRect(
                                color = colorProvider(metrics.currentIndexFlat, sectionIndex, filledCount, currentProperties, formFactor, null),
                                topLeft = Offset(groupIndex * sectionBreakWidthPx + sectionIndex * canvasWidthPx, 0f),
                                size = sectionSize,
                            )
                        } else {
                            // A partly filled section is drawn as a filled and an unfilled part.
                            val filledColor = colorProvider(metrics.currentIndexFlat, sectionIndex, filledCount, currentProperties, formFactor, true)
                            // Example: a fraction of 0.25 on a 40px section fills 10px from
                            // startX, and the unfilled rectangle covers the other 30px from startX
                            // + 10.
                            val filledWidth = fraction * sectionSize.width
                            val startX = groupIndex * sectionBreakWidthPx + sectionIndex * canvasWidthPx
                            drawRect(
                                color = filledColor,
                                topLeft = Offset(startX, 0f),
                                size = Size(filledWidth, sectionSize.height),
                            )
                            val remainingWidth = sectionSize.width - filledWidth
                            drawRect(
                                color = colorProvider(metrics.currentIndexFlat, sectionIndex, filledCount, currentProperties, formFactor, false),
                                topLeft = Offset(startX + filledWidth, 0f),
                                size = Size(remainingWidth, sectionSize.height),
                            )
                        }
                        sectionIndex++
                    }
                }
            }
            val isDragging = metrics.isDragging
            // The label is drawn after the clip block, so the track clip does not cut it.
            if (isDragging || metrics.forceLabelVisible) {
                val canvas = drawContext.canvas
                // While dragging, the label follows the section under the thumb; otherwise it
                // names the current section.
                val text = labelFormatter(if (!isDragging) metrics.currentIndexFlat else labelIndex)
                if (!text.isNullOrBlank()) {
                    val paint = TextPaint()
                    paint.textAlign = Paint.Align.CENTER
                    paint.textSize = textSize.toPx()
                    paint.color = textColor.value
                    val bounds = Rect(0, 0, 0, 0)
                    paint.getTextBounds(text, 0, text.length, bounds)
                    // The label sits above the track.
                    val baseline = -bounds.bottom - properties.labelBottomPaddingDp.toPx()
                    // The text is ellipsized at the end to fit the view width and, being
                    // center-aligned, is centered at half the view width.
                    canvas.nativeCanvas.drawText(
                        TextUtils.ellipsize(text, paint, viewWidthPx, TextUtils.TruncateAt.END).toString(),
                        viewWidthPx / 2,
                        baseline,
                        paint,
                    )
                }
            }
            if (isDragging) {
                val thumbWidthPx = properties.thumbWidthDp.toPx()
                val verticalPadding = properties.sliderVerticalPadding
                val verticalPaddingPx = verticalPadding.toPx()
                // The thumb is taller than the canvas by the vertical padding on each side, and
                // its top at minus the padding makes it stick out equally above and below.
                val thumbHeightPx = size.height + verticalPaddingPx * 2
                drawRect(
                    color = Color(1358954495),
                    topLeft = Offset(labelWidth.value.toPx() - thumbWidthPx / 2, -verticalPadding.toPx()),
                    size = Size(thumbWidthPx, thumbHeightPx),
                )
            }
        }
    }
}
