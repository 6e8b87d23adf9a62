/*
 * Stores every argument of a ProgressContent call so the same call can be repeated later with a
 * new composer. invoke ignores the changed value it is given. It builds the flags from the stored
 * changedFlags and passes defaultFlags through unchanged.
 */
package app.progress

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.lifecycle.LifecycleOwner
import app.content5.CourseDetail
import app.ui3.ScreenComposables

class ProgressScreenContent(
    private val lifecycleOwnerState: Modifier,
    private val owner: LifecycleOwner,
    private val state: ProgressState,
    private val header: Function3<CourseDetail, Composer, Int, Unit>?,
    private val footer: Function3<CourseDetail, Composer, Int, Unit>?,
    private val padding: Float,
    private val onRefresh: Function2<Any?, Any?, Unit>,
    private val scrollState: LazyListState,
    private val mainContent: Function2<Composer, Int, Unit>,
    private val dismissContent: (Any?) -> Unit,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The lowest bit is set before updateChangedFlags, which marks the repeated call as forced
        // so it does not skip.
        ScreenComposables.ProgressContent(
            this.lifecycleOwnerState,
            this.owner,
            this.state,
            this.header,
            this.footer,
            this.padding,
            this.onRefresh,
            this.scrollState,
            this.mainContent,
            this.dismissContent,
            composer,
            updateChangedFlags(this.changedFlags or 1),
            this.defaultFlags,
        )
    }
}
