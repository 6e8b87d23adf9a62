/*
 * Holds the arguments for CourseMapper.OverscrollContainer and replays that call when invoked,
 * passing the stored changed mask with its lowest bit set.
 */
package app.animation

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import components.CourseMapper
import app.textfield.j1_2
import kotlin.jvm.internal.Lambda

class ContentRenderLambda(
    val modifier: Modifier,
    val state: AnimatableHolder,
    val enabled: Boolean,
    val insets: Float,
    val contentPadding: eo.d_2,
    val content: (Any?, Any?) -> Unit,
    val changed: Int,
    val changedFlags: Int,
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        val composer = p1 as Composer
        (p2 as Number).toInt()
        // The Int passed as p2 is converted and discarded above, but that cast still throws if p2
        // is not a Number. Only the stored flags reach the container.
        CourseMapper.OverscrollContainer(
            modifier,
            state,
            enabled,
            insets,
            contentPadding,
            content,
            composer,
            j1_2.F1(changed or 1),
            changedFlags
        )
    }
}
