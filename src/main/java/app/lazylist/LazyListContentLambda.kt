/*
 * Holds every argument of one call to vn.h_2.f and makes that call again when invoked. This lets
 * the list composable recompose with the same modifier, state, padding, layout options and
 * content.
 */
package app.lazylist

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.textfield.j1_2
import kotlin.jvm.internal.Lambda
import app.lazylist.a0_2

/**
 * Restart lambda that calls the list composable again with all captured arguments.
 */
class LazyListContentLambda(
    val modifier: Modifier,
    val state: a0_2,
    val contentPadding: v.i1_2,
    val reverseLayout: Boolean,
    val isVertical: Boolean,
    val flingBehavior: s.c1_2,
    val userScrollEnabled: Boolean,
    val beyondBoundsItemCount: Int,
    val horizontalAlignment: x0.a_2,
    val verticalArrangement: v.j_2,
    val verticalAlignment: x0.b_2,
    val horizontalArrangement: v.h_2,
    val content: Function1<Any?, Unit>,
    val changedFlags: Int,
    val changedFlags1: Int,
    val defaultFlags: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * The changed argument passed in is ignored. The captured changedFlags with its lowest bit set
     * and changedFlags1 go through F1, while defaultFlags is forwarded as it is.
     */
    override fun invoke(composer: Composer, changed: Int) {
        vn.h_2.f(
            modifier,
            state,
            contentPadding,
            reverseLayout,
            isVertical,
            flingBehavior,
            userScrollEnabled,
            beyondBoundsItemCount,
            horizontalAlignment,
            verticalArrangement,
            verticalAlignment,
            horizontalArrangement,
            content,
            composer,
            j1_2.F1(changedFlags or 1),
            j1_2.F1(changedFlags1),
            defaultFlags,
        )
    }
}
