/*
 * Adapts one untyped callback slot to four result shapes: kind 0 takes a Boolean, kinds 1 and 2
 * take a String id, and any other kind takes a PlaybackSpeed.
 */
package app.content6

import app.actionmenu.DownloadSignal
import app.profile.question.FilterCoursesBySubject
import app.profile.question.UserSelectedId
import app.ui.settings.PlaybackSpeed

/** Forwards a value to [onResult] and then calls [onDone]; [kind] selects how the value is mapped. */
class SwitchCallbackAdapter(
    val onResult: (Any) -> Unit,
    val onDone: () -> Unit,
    val kind: Int
) : (Any) -> Unit {
    /**
     * Kind 1 sends a UserSelectedId with false; every other kind that reaches here, in practice 2,
     * sends a FilterCoursesBySubject.
     */
    fun invoke(id: String) {
        when (this.kind) {
            1 -> {
                this.onResult(UserSelectedId(id, false))
                this.onDone()
            }
            else -> {
                this.onResult(FilterCoursesBySubject(id))
                this.onDone()
            }
        }
    }

    override fun invoke(value: Any) {
        when (this.kind) {
            0 -> {
                // A value that is not a Boolean fails this cast with a ClassCastException.
                val visibility = when (value as Boolean) {
                    true -> VisibilityState.Visible
                    false -> VisibilityState.Gone
                }
                val signal = when (visibility) {
                    // Only the visible case calls onDone, and it does so before onResult; Gone
                    // sends the second signal without calling onDone.
                    VisibilityState.Visible -> {
                        this.onDone()
                        DownloadSignal.INSTANCE
                    }
                    VisibilityState.Gone -> DownloadSignal.SECOND_INSTANCE
                }
                this.onResult(signal)
            }
            1 -> invoke(value as String)
            2 -> invoke(value as String)
            else -> {
                this.onResult(value as PlaybackSpeed)
                this.onDone()
            }
        }
    }
}
