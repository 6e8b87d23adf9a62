/*
 * Builds a modifier that keeps a Dp state, starting at 0dp, and hands it to both a
 * LayoutSizeCallback on global positioning and a ColorDrawCallback used for drawing. The same
 * state object links the layout step and the draw step, and both callbacks are remembered so they
 * survive recomposition.
 */
package app.flow2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import app.flow.LayoutSizeCallback
import app.dispatch.ColorDrawCallback
import app.player2.ReducerLambda

@Composable
fun Modifier.colorPulseModifier(
    color: Long,
    onDraw: (Any) -> Unit,
    onLayout: (Any) -> Unit
): Modifier {
    val widthState = remember {
        mutableStateOf(
            Dp(0f)
        )
    }
    val density = LocalDensity.current
    // Keyed on the state and the density, so a density change builds a new callback.
    val layoutCallback = remember(widthState, density) {
        LayoutSizeCallback(density, widthState, 16)
    }
    val initizeLayout = Modifier
        .onGloballyPositioned(layoutCallback)
        .graphicsLayer(ReducerLambda.GRAPHICS_LAYER_MAPPER)
    // Keys include onDraw and onLayout, so passing a new lambda instance on each composition
    // rebuilds the callback every time.
    val drawCallback = remember(Color(color.toULong()), onDraw, onLayout, widthState) {
        ColorDrawCallback(
            color,
            onDraw,
            onLayout,
            widthState
        )
    }
    // drawWithContent is applied after the positioning and graphics-layer steps in the chain.
    return initizeLayout.drawWithContent(drawCallback)
}
