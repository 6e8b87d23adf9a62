/*
 * Draws a slider track onto a DrawScope in layers. A full-length inactive line comes first, then
 * an active line ending at a fractional position, then an optional outlined rounded rectangle. In
 * range mode, tick points follow, coloured by which side of the fraction they fall on. The track
 * is inset by startOffset at both ends and mirrored under right-to-left layout.
 */
package ui.slider

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.lerp
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.PointMode
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.LayoutDirection

class TrackDrawLambda(
    val startOffset: Float,
    val fraction: Float,
    val activeBrush: Brush,
    val strokeWidth: Float,
    val inactiveBrush: Brush,
    val rangeMode: Boolean,
    val thumbSize: Float,
    val thumbBrush: Brush?,
    val stepValues: List<Float>,
    val thumbBorderWidth: Float,
    val selectedTickBrush: Brush,
    val unselectedTickBrush: Brush,
    val tickSize: Float,
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        val w = drawScope.size.width
        val h = drawScope.size.height
        val _isRtl = drawScope.layoutDirection == LayoutDirection.Rtl
        val centerY = drawScope.center.y
        // 定义轨道的起点和终点。
        val trackStart = Offset(startOffset, centerY)
        // coerceAtLeast keeps the end from crossing the start on a narrow canvas. For example,
        // width 30 with startOffset 20 gives 10, which is raised to 20, making a zero-length
        // track.
        val trackEnd = Offset((w - startOffset).coerceAtLeast(startOffset), centerY)
        // 从右到左布局时交换起点和终点
        val sliderStart = if (_isRtl) trackEnd else trackStart
        // With width 200, startOffset 20 and fraction 0.25, the active end is at 20 + 160 × 0.25 =
        // 60 in left-to-right layout. In right-to-left layout it runs from 180 toward 20, giving
        // 140.
        val sliderEnd = if (_isRtl) trackStart else trackEnd
        // 活动轨道的终点
        val activeRangeEnd = Offset(
            (sliderEnd.x - sliderStart.x) * fraction + sliderStart.x,
            drawScope.center.y
        )
        // 绘制内部活动轨道和非活动轨道。
        drawScope.drawLine(
            inactiveBrush,
            sliderStart,
            sliderEnd,
            strokeWidth = strokeWidth,
            cap = StrokeCap.Round,
        )
        // Drawn second, over the full-length inactive line: from the fraction to the end in range
        // mode, where the ticks after the fraction are the selected ones, else from the start.
        drawScope.drawLine(
            activeBrush,
            if (rangeMode) sliderEnd else sliderStart,
            activeRangeEnd,
            strokeWidth = strokeWidth,
            cap = StrokeCap.Round,
        )
        // Drawn only when a thumb brush is given, as a stroked rounded rectangle as tall as the
        // track stroke, starting thumbSize before sliderStart.
        thumbBrush?.let {
            val thumbWidth = thumbBorderWidth
            drawScope.drawRoundRect(
                it,
                topLeft = Offset(sliderStart.x - thumbSize, (h - strokeWidth) / 2),
                size = Size(sliderEnd.x - sliderStart.x + strokeWidth, strokeWidth),
                cornerRadius = CornerRadius(thumbSize, thumbSize),
                style = Stroke(width = thumbWidth),
            )
        }
        if (rangeMode) {
            // Splitting on value > fraction gives at most two drawPoints calls, one per brush. A
            // step exactly equal to fraction is drawn as unselected.
            stepValues.groupBy {
                it > fraction
            }
                .forEach { (isAfterFraction, list) ->
                    drawScope.drawPoints(// 绘制刻度
                        points = list.map {
                            // 计算轨道上刻度的x偏移。
                            Offset(lerp(sliderStart, sliderEnd, it).x, drawScope.center.y)
                        },
                        pointMode = PointMode.Points,
                        brush = if (isAfterFraction) selectedTickBrush else unselectedTickBrush,
                        strokeWidth = (tickSize / 2).let {
                            // The point width is half the tick size, capped at thumbSize. For
                            // example, tickSize 12 with thumbSize 4 gives 4.
                            if (thumbSize > it) it else thumbSize
                        },
                        cap = StrokeCap.Round,
                        alpha = 1f, // 不透明度
                        colorFilter = null, // 颜色过滤器
                        blendMode = DrawScope.DefaultBlendMode, // 混合模式
                    )
                }
        }
    }
}
