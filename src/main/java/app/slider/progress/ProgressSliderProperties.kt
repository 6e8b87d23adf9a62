package app.slider.progress

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.design.DarkColors
import app.design.FormFactorColor
import app.design.LightColors

/**
 * Default slider properties.
 */
data class ProgressSliderProperties(
    val trackHeight: Dp = 6.dp,
    val sectionBreakWidth: Dp = 2.dp,
    val sliderHorizontalPadding: Dp = 20.dp,
    val sliderVerticalPadding: Dp = 30.dp,
    val thumbWidthDp: Dp = 12.dp,
    val labelBottomPaddingDp: Dp = 10.dp,
    val completedColor: Color = Color(0xFFF59651),
    val currentlySelectedColor: Color = Color(0xFFF2F5F2),
    val notCompletedColor: FormFactorColor =
        FormFactorColor(LightColors.accent7, DarkColors.tone6)
)
