/*
 * Draws a sheet as a main pane built by sheetLayout plus an optional associated pane built by
 * dragHost, laid out by the SheetState and the orientation. In the vertical layout, an animated
 * zoom value splits the column weights between the two panes. Tapping a pane records which pane
 * has focus and flips the caller-owned paneState. While paneState is true, the state is forced to
 * expanded, and drawing passes to ExpandedSheetContentLambda inside a box that may scroll. The
 * horizontal layout weights the panes by the sheet fraction alone, ignores focus, and draws
 * nothing when expanded.
 */
package app.splash

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp
import app.animation.SheetState
import app.animation.SheetStateExpanded
import app.animation.SheetStateFraction
import app.animation.SheetStateHidden
import ui.shape.f_2
import app.design.AnchorPosition
import app.design.ShapeTokens
import ui.callbacks.Function8
import ui.callbacks.Function9
import app.ui2.LocalAppColors
import app.content3.Loadable2
import y1.thenIf

/**
 * changedFlags and threshold are not read here; they are only forwarded to
 * ExpandedSheetContentLambda.
 */
internal class SheetContentLambda(
    private val mode: Orientation,
    private val contentState: SheetState,
    private val modifier: Modifier,
    private val changedFlags: Int,
    private val paneState: MutableState<Boolean>,
    private val outerModifier: f_2,
    private val topContent: State<Loadable2?>,
    private val sheetLayout: Function9,
    private val isExpanded: Boolean,
    private val leftContent: State<Loadable2>,
    private val offsetDp: Dp,
    private val dragHost: Function8,
    private val threshold: Float
) {
    @Composable
    operator fun invoke() {
        when (mode) {
            Orientation.Vertical -> {
                // Only the expanded branch reads this scroll state, and only while no pane has
                // focus.
                val scrollState = rememberScrollState()
                // While the pane flag is set, the sheet is always shown fully expanded
                val sheetState = if (paneState.value) SheetStateExpanded else contentState
                Column(modifier = modifier) {
                    // Stays null until a pane is tapped; nothing in this class sets it back to
                    // null.
                    val focusedItem = remember { mutableStateOf<BookItem?>(null) }
                    when (sheetState) {
                        is SheetStateHidden -> {}
                        is SheetStateFraction -> {
                            // The target comes from the sheet fraction: at fraction 0.3 the target
                            // is 0.7, so the main pane gets weight 0.3 and the associated pane
                            // 0.7. Once the main pane has focus, the target drops to 0.00001
                            // rather than 0 because Compose rejects a weight of zero. That leaves
                            // the main pane with almost all the height over an 800 ms tween.
                            val mainContentZoom = animateFloatAsState(
                                targetValue = if (focusedItem.value == BookItem.Main) 0.00001f else 1f - sheetState.fraction,
                                animationSpec = tween(durationMillis = 800),
                                visibilityThreshold = 0.00001f,
                                label = "mainContentZoom"
                            )
                            // The bottom-anchored side shape is used only while an associated pane
                            // exists and holds a visible share. At zoom 0.05, for example, the
                            // main pane keeps the plain outerModifier.
                            val mainShape = if (topContent.value != null && mainContentZoom.value >= 0.1f) {
                                ShapeTokens.applySideShape(outerModifier, AnchorPosition.Bottom)
                            } else {
                                outerModifier
                            }
                            val associatedShape = ShapeTokens.applySideShape(outerModifier, AnchorPosition.Top)
                            Column(
                                modifier = Modifier
                                    .background(LocalAppColors.current.background, mainShape)
                                    .weight(1f - mainContentZoom.value, fill = true)
                                    .clip(mainShape)
                            ) {
                                // The seven arguments, in order, are the left content, the top
                                // content, the pane flag, isExpanded, a toggle callback, whether
                                // the main pane has focus, and a focus-only callback. Both
                                // callbacks are remembered against their state holders, so
                                // recomposition does not recreate them.
                                sheetLayout(
                                    leftContent.value,
                                    topContent.value,
                                    paneState.value,
                                    isExpanded,
                                    remember(focusedItem, paneState) {
                                        {
                                            // Focus is set before the flag flips, so the
                                            // recomposition that forces the expanded state already
                                            // knows which pane was tapped.
                                            focusedItem.value = BookItem.Main
                                            paneState.value = !paneState.value
                                        }
                                    },
                                    focusedItem.value == BookItem.Main,
                                    remember(focusedItem) { { focusedItem.value = BookItem.Main } }
                                )
                            }
                            // The value is read once into a local so the null check smart-casts it
                            // for dragHost.
                            val associatedContent = topContent.value
                            if (associatedContent != null) {
                                // The gap of offsetDp sits between the two panes and is drawn only
                                // when the associated pane exists.
                                Spacer(modifier = Modifier.height(offsetDp))
                                Column(
                                    modifier = Modifier
                                        .background(LocalAppColors.current.background, associatedShape)
                                        .weight(mainContentZoom.value, fill = true)
                                        .clip(associatedShape)
                                ) {
                                    // This mirrors the main pane's call, but with
                                    // BookItem.Associated as the focus value.
                                    dragHost(
                                        associatedContent,
                                        paneState.value,
                                        isExpanded,
                                        remember(focusedItem, paneState) {
                                            {
                                                focusedItem.value = BookItem.Associated
                                                paneState.value = !paneState.value
                                            }
                                        },
                                        focusedItem.value == BookItem.Associated,
                                        remember(focusedItem) { { focusedItem.value = BookItem.Associated } }
                                    )
                                }
                            }
                        }
                        // Scrolling is attached only while no pane has focus. The expanded content
                        // is built from all the shared state and invoked with this BoxScope.
                        SheetStateExpanded -> {
                            Box(
                                modifier = Modifier.thenIf(focusedItem.value == null) { verticalScroll(scrollState) }
                            ) {
                                ExpandedSheetContentLambda(
                                    threshold,
                                    outerModifier,
                                    focusedItem,
                                    topContent,
                                    paneState,
                                    scrollState,
                                    leftContent,
                                    sheetLayout,
                                    isExpanded,
                                    changedFlags,
                                    offsetDp,
                                    dragHost
                                )(this)
                            }
                        }
                    }
                }
            }
            // This branch reads contentState directly, so paneState never forces expansion here.
            Orientation.Horizontal -> {
                Row(modifier = modifier) {
                    when (contentState) {
                        is SheetStateHidden -> {}
                        is SheetStateFraction -> {
                            // The main pane's weight is the fraction, and the associated pane's
                            // weight is fixed at 1. At fraction 0.5, the main pane therefore gets
                            // 0.5/1.5, one third of the width left after the spacer; with no
                            // associated pane it fills the row.
                            Column(
                                modifier = Modifier
                                    .background(leftContent.value.backgroundColor(), outerModifier)
                                    .weight(contentState.fraction, fill = true)
                                    .clip(outerModifier)
                            ) {
                                // Horizontally, the toggle only flips paneState, focus is always
                                // reported as false, and the focus callback does nothing.
                                sheetLayout(
                                    leftContent.value,
                                    topContent.value,
                                    paneState.value,
                                    isExpanded,
                                    remember(paneState) { { paneState.value = !paneState.value } },
                                    false,
                                    {}
                                )
                            }
                            val associatedContent = topContent.value
                            if (associatedContent != null) {
                                Spacer(modifier = Modifier.width(offsetDp))
                                Column(
                                    modifier = Modifier
                                        .background(associatedContent.backgroundColor(), outerModifier)
                                        .weight(1f, fill = true)
                                        .clip(outerModifier)
                                ) {
                                    dragHost(
                                        associatedContent,
                                        paneState.value,
                                        isExpanded,
                                        remember(paneState) { { paneState.value = !paneState.value } },
                                        false,
                                        {}
                                    )
                                }
                            }
                        }
                        // An expanded state draws nothing in the horizontal layout.
                        SheetStateExpanded -> {}
                    }
                }
            }
        }
    }
}
