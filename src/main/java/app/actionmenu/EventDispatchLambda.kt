/*
 * Adapts ActionMenuViewModelV2 into a plain signal callback by passing each ActionMenuSignal to
 * the view model's send.
 */
package app.actionmenu

import com.landeto.redi.ui.widget.actionMenu.v2.ActionMenuViewModelV2

class EventDispatchLambda(private val viewModel: ActionMenuViewModelV2) : (ActionMenuSignal) -> Unit {
    override fun invoke(event: ActionMenuSignal) {
        viewModel.send(event)
    }
}
