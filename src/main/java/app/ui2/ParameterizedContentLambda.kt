/*
 * Captures all arguments of a TextFieldLayout.TextFieldContent call, which takes two flag words,
 * so the runtime can repeat that call on recomposition.
 */
package app.ui2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import app.runtime.RuntimeUtil

/** Restartable body that re-invokes [TextFieldLayout.TextFieldContent] with the captured arguments. */
class ParameterizedContentLambda(
    private val modifier: Modifier?,
    private val state: SheetScaffoldState?,
    private val topBar: Function2<*, *, *>?,
    private val snackbarHost: Function2<*, *, *>?,
    private val sheetContent: Function3<*, *, *, *>?,
    private val floatingButton: Function2<*, *, *>?,
    private val floatingButtonPosition: Int,
    private val sheetGesturesEnabled: Boolean,
    private val sideContent: Function3<*, *, *, *>?,
    private val sideGesturesEnabled: Boolean,
    private val shape: Shape?,
    private val elevation: Float,
    private val backgroundColor: Long,
    private val contentColor: Long,
    private val sheetBackgroundColor: Long,
    private val sheetContentColor: Long,
    private val scrimColor: Long,
    private val content: Function3<*, *, *, *>?,
    private val changed: Int,
    private val changedExtra: Int,
    private val defaults: Int,
) : Function2<Composer, Int, Unit> {

    /**
     * The incoming changedFlags are ignored. Changed is replayed with its lowest bit set, so 2
     * becomes 3, while changedExtra goes through updateChangedFlags without that bit, and defaults
     * is passed on unchanged. The argument order matches the field order exactly.
     */
    override fun invoke(composer: Composer, changedFlags: Int) {
        TextFieldLayout.TextFieldContent(
            modifier,
            state,
            topBar,
            snackbarHost,
            sheetContent,
            floatingButton,
            floatingButtonPosition,
            sheetGesturesEnabled,
            sideContent,
            sideGesturesEnabled,
            shape,
            elevation,
            backgroundColor,
            contentColor,
            sheetBackgroundColor,
            sheetContentColor,
            scrimColor,
            content,
            composer,
            RuntimeUtil.updateChangedFlags(changed or 1),
            RuntimeUtil.updateChangedFlags(changedExtra),
            defaults,
        )
    }
}
