/*
 * Handles a subscribe click: it reads the current value from state and passes it, with the view
 * model, navigation, tracker, context and callbacks, to j1_2.emitSubscribe.
 */
package app.paywall

import android.content.Context
import app.callbacks.EventHandler
import app.courses.CourseMapper
import app.course.sync.TrackerBase
import com.landeto.redi.ui.components.payment.SubscriptionViewModel
import app.textfield.j1_2
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class SubscribeClickAction(
    @JvmField val viewModel: SubscriptionViewModel,
    @JvmField val navigation: TrackerBase,
    @JvmField val tracker: CourseMapper,
    @JvmField val context: Context,
    @JvmField val callbacks: EventHandler,
    @JvmField val state: m0.t3_2,
    @JvmField val index: Int
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        // Both branches make the same call, so index 0, 1 and every other value lead to the same
        // emitSubscribe with the same arguments.
        when (index) {
            0,1 -> {
                // The state is read on each click, not captured when the action is built, so a
                // later click sees the updated value.
                val clickedState = j1_2.readState(state)
                j1_2.emitSubscribe(
                    viewModel,
                    clickedState,
                    navigation,
                    tracker,
                    context,
                    callbacks
                )
            }
            else -> {
                val clickedState = j1_2.readState(state)
                j1_2.emitSubscribe(
                    viewModel,
                    clickedState,
                    navigation,
                    tracker,
                    context,
                    callbacks
                )
            }
        }
    }
}
