/*
 * Holds window size, size classes and spacing grids that layouts read through the grid dimensions
 * local; padding and grid are required, and unknown width and height default to NaN.
 */
package app.design

import androidx.compose.runtime.Composable
import app.theme.AppTheme

public class WindowDimensions(
    val outerMargin: Float = 0F,
    val rowSpacing: Float = 1F,
    val gutter: Float = 2F,
    val padding: Float,
    val windowWidth: Float = Float.NaN,
    val windowHeight: Float = Float.NaN,
    val widthWindowSizeClass: WidthSizeClass = WidthSizeClass.NORMAL,
    val heightWindowSizeClass: WidthSizeClass = WidthSizeClass.NORMAL,
    val maxContentWidth: Float = 512F,
    val grid: GridDimensionSet,
    val staticGrid: GridDimensionSet = defaultGrid,
) {
    fun isLargeWidth(): Boolean = widthWindowSizeClass == WidthSizeClass.LARGE
    fun isMediumWidth(): Boolean = widthWindowSizeClass == WidthSizeClass.MEDIUM

    // Uses the provided dimensions, not this instance; compareTo treats an unspecified (NaN) width as expanded.
    @Composable
    fun isExpandedWidth(): Boolean {
        // Half the width must exceed 400: a width of 900 gives 450 and true, while exactly 800
        // gives 400, compareTo returns 0, and the result is false.
        val minWidth = 400F
        return (AppTheme.currentGridDimensions.windowWidth / 2).compareTo(minWidth) > 0
    }
}
