/*
 * Builds the progress screen inside a three-argument composable lambda, unless the skip branch is
 * taken. It pads the modifier at the end, wraps SummaryContentLambda as the body, and builds a
 * ProgressTabContent for uiState and a CourseDestinationRouter over the header, body and footer
 * contents. It then hands these, the lifecycle owner, the pager state and the page callback to
 * ScreenComposables.ProgressContent. Both derived lambdas are reused across calls unless their
 * inputs report a change.
 */
package app.progress

import androidx.compose.foundation.layout.a_2
import androidx.lifecycle.LifecycleOwner
import app.design.GridDimensions
import app.ui3.ScreenComposables
import kotlin.jvm.internal.Lambda
import app.compose.m1_2

class MultiPaneContentLambda(
    val modifier: x0.m_2,
    val paddingDp: Float,
    val lifecycleOwner: LifecycleOwner,
    val uiState: ProgressUiState,
    val changedFlags: Int,
    val pagerState: w.a0_2,
    val headerContent: Function2<Any?, Any?, Unit>,
    val bodyContent: Function2<Any?, Any?, Unit>,
    val footerContent: Function2<Any?, Any?, Unit>,
    extraChangedFlags: Int,
    val onPageChange: Function1<Any?, Unit>,
    val isVisible: Boolean,
    val scrollState: m1_2<*>,
    val onRefresh: () -> Unit
) : Lambda<Any?>(3), eo.c_2<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val scope = p1 as v.u_2
        val composer = p2 as m0.j_2
        val flags = (p3 as Number).toInt()

        // When flags masked with 0x51 equal 16 and composer.r() returns true, nothing is built and
        // only composer.v() runs.
        if ((flags and 0x51) == 16 && composer.r()) {
            composer.v()
        } else {
            val fillModifier = a_2.C(modifier)
            val endPaddingDp = GridDimensions.currentGridDimensions(composer).padding.end

            // Only the end side gets padding, taken from the current grid dimensions; the other
            // three sides are passed as 0.
            val paddedModifier = a_2.z(fillModifier, 0.0f, 0.0f, endPaddingDp, 0.0f, 11)

            // The padding passed on is 25% larger, so 16 becomes 20.
            val edgeToEdge = paddingDp.times(1.25f)
            val owner = this.lifecycleOwner

            val state = uiState
            val bodyLambda = to.i0.y0(
                -1423433197,
                composer,
                SummaryContentLambda(
                    uiState = uiState,
                    expanded = isVisible,
                    scrollState = scrollState,
                    onRetry = onRefresh,
                    changedFlags = changedFlags
                )
            )

            composer.e(1157296644)
            val stateChanged = composer.H(uiState)
            val prev = composer.f()

            // A new ProgressTabContent is created and given to composer.B only when
            // composer.H(uiState) is true or composer.f() returns the marker `in`.x_2.p; otherwise
            // the earlier object is reused.
            val minusChangedFlags = if (stateChanged || prev === `in`.x_2.p) {
                val tabContent = ProgressTabContent(uiState, 1)
                composer.B(tabContent)
                tabContent
            } else {
                prev
            }

            composer.F()

            val contentLambda = minusChangedFlags as Function2<Any?, Any?, Unit>

            val state1 = pagerState
            composer.e(1618982084)
            // The three H calls are joined with the non-short-circuit or, so every one of them
            // runs even when an earlier one is true.
            val pagerChanged = composer.H(headerContent) or composer.H(bodyContent) or composer.H(footerContent)
            val newPagerPrev = composer.f()

            val empty = `in`.x_2.p
            val mergedLambda = if (pagerChanged || newPagerPrev === empty) {
                val pager = CourseDestinationRouter(
                    headerContent,
                    bodyContent,
                    footerContent,
                    1
                )
                composer.B(pager)
                pager
            } else {
                newPagerPrev
            }

            composer.F()

            val pagerLambda = mergedLambda as Function2<Any?, Any?, Unit>
            val highlightFlow = onPageChange
            val changedKey = changedFlags

            // The flags keep bits 0x380 of changedFlags, add 0x6040, and move bits 0x0E000000 up
            // three places into 0x70000000; changedFlags 0x0E000380 gives 0x700063C0.
            ScreenComposables.ProgressContent(
                paddedModifier,
                owner,
                state,
                null,
                bodyLambda,
                edgeToEdge,
                contentLambda,
                state1,
                pagerLambda,
                highlightFlow,
                composer,
                (changedKey and 0x380) or 0x6040 or ((changedKey shl 3) and 0x70000000),
                8
            )
        }

        return Unit
    }
}
