/*
 * Collects values and sends each one to its target by signatureId. The id decides how target is
 * cast: as a state, channel, forwarder, list, activity context, store, signal, modal sheet or
 * one-element slot. A target or value of the wrong type for the id fails with a ClassCastException
 * only when a value arrives.
 */
package app.ui.screen

import android.content.Context
import androidx.compose.ui.platform.v1_2
import channels.Sender
import channels.Signal
import com.google.firebase.messaging.y_2
import flow.cache.PagingEvent
import app.ui3.ScreenComposables
import kotlin.jvm.internal.f0_2
import lists.ListScrollState
import paging.ChannelProducerScope
import paging.LoadStatus
import pagingui.PagedItems
import relay.Forwarder
import runtime.MutableValueState
import sheets.ModalSheetController
import store.StoreController
import store.StoreFinished
import symbols.FlowSymbols
import timber.log.Timber
import app.units.AppUtils
import wo.h_2

// Handles each collected value according to signatureId.
class SwitchingCollector(val target: Any, val signatureId: Int) : h_2<Any?> {

    /**
     * A channel scope target always gets id 3, so every value is sent into it.
     */
    constructor(channel: ChannelProducerScope) : this(channel, 0x3)

    override suspend fun a(value: Any?) {
        when (signatureId) {
            0x0 -> onBoolean(value as Boolean)
            0x1 -> (target as v1_2).b.d((value as Number).toFloat())
            0x2 -> onUnit(value as Unit)
            0x3 -> (target as Sender<Any?>).send(value)

            0x4 -> onUnit(value as Unit)
            0x5 -> (target as PagedItems).loadState.value = (value as LoadStatus)
            0x6 -> (target as Forwarder).accept(value)

            0x7 -> {
                // The event carries a new scope. join suspends this collector until that scope
                // ends, so the next value waits for it.
                val scope = ScreenComposables.createDefault()
                ((target as y_2).e as suspend (PagingEvent) -> Unit)(PagingEvent(value, scope))
                scope.join()
            }

            0x8 -> (target as Function0<*>).invoke()
            0x9 -> ListScrollState.scrollTo(target as ListScrollState, 0)
            0xa -> {
                // Restart the current activity.
                val activity = AppUtils.findActivity(target as Context)
                activity?.finish()
                activity?.startActivity(activity.intent)
            }

            0xb -> onBoolean(value as Boolean)
            else -> {
                // Any id not matched above lands here. The slot starts as FlowSymbols.UNSET and
                // takes exactly one value.
                with(target as f0_2) {
                    // Only one element may be stored.
                    if (b != FlowSymbols.UNSET) throw IllegalArgumentException("Flow has more than one element")
                    b = value
                }
            }
        }
    }

    suspend fun onUnit(unit: Unit) {
        // Id 2 runs the store with true unless its state is already StoreFinished. Any other id,
        // which here means id 4, offers the Unit to a Signal.
        when (this.signatureId) {
            0x2 -> if ((target as StoreController).state.current() !is StoreFinished) StoreController.run(target, true)
            else -> (target as Signal).offer(unit)
        }
    }

    suspend fun onBoolean(value: Boolean) {
        // Id 0 sets the state. Id 0xb logs the value, then shows the sheet on true and hides it on
        // false.
        when (this.signatureId) {
            0x0 -> (target as MutableValueState).value = value
            else -> {
                Timber.a.a("should show take break modal=$value")
                if (value) (target as ModalSheetController).show() else (target as ModalSheetController).hide()
            }
        }
    }
}
