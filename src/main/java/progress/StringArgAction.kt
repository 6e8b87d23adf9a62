/*
 * An action with no arguments that passes the screen identifiers, the current stack's title and
 * the tracker to the stored callback.
 */
package progress

import app.content3.ScreenIdentifiers
import app.content5.StackInfo
import app.dashboard.ScreenState
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import tracking.Tracker
import app.course.sync.TrackerBase
import ui.callbacks.ScreenCallback

/**
 * Reads the title of the current stack (empty if there is none)
 * and passes it to [invoke].
 */
class StringArgAction(
    val invoke: ScreenCallback,
    val state: ScreenIdentifiers,
    val screen: ScreenState,
    source: Tracker?,
    val variant: Int
) : Lambda<Unit>(0),
    Function0<Unit> {
    /**
     * Stored with the wider TrackerBase type. The assignment compiles only because Tracker is a
     * subtype of it.
     */
    val source: TrackerBase? = source

    public override operator fun invoke() {
        this.invokeCallback()
    }

    private fun invokeCallback() {
        var title = ""
        // If there is no current stack or its title is null, title stays the empty string.
        val stack = (screen.stackInfo.current() as StackInfo?)?.title
        if (stack != null) {
            title = stack
        }
        invoke.invoke(state, title, source)
    }
}
