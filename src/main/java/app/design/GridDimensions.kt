/*
 * Supplies window-wide spacing values through a composition local: defaultWindow is the fallback
 * when no provider is present, ProvideGridDimensions overrides it for a subtree, and
 * AppTheme.currentGridDimensions reads whichever value is nearest.
 */
package app.design

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import app.theme.AppTheme

/**
 * A static local, so providing a new WindowDimensions recomposes the whole provided subtree
 * instead of tracking individual reads.
 */
val LocalGridDimensions = staticCompositionLocalOf<WindowDimensions> {
    defaultWindow
}

val defaultGrid = GridDimensionSet(
    4F,
    8F,
    12F,
    16F,
    20F,
    24F,
    28F,
    32F,
    36F,
    40F,
    44F,
    48F,
    52F,
    56F,
    60F,
    64F,
)

val defaultWindow = WindowDimensions(
    padding = 20F,
    grid = GridDimensionSet(
        4F,
        8F,
        12F,
        16F,
        20F,
        24F,
        28F,
        32F,
        36F,
        40F,
        44F,
        48F,
        52F,
        56F,
        60F,
        64F,
    )
)

@Composable
fun ProvideGridDimensions(
    dimensions: WindowDimensions,
    content: @Composable () -> Unit
) {
    CompositionLocalProvider(
        LocalGridDimensions provides dimensions,
        content = content
    )
}

@get:Composable
val AppTheme.currentGridDimensions: WindowDimensions
    get() = LocalGridDimensions.current
