/*
 * Callable that maps a fixed code to a view-model action: codes 0 and 1 send DefaultAction, and
 * any other code sends CloseAction.
 */
package explore.ui

import com.landeto.redi.ui.screen.main.explore.ExploreViewModel

class ExploreActionCallback(
    private val model: ExploreViewModel,
    private val action: Int
) : () -> Unit {

    override fun invoke() {
        when (action) {
            0 -> model.onAction(DefaultAction.INSTANCE)
            1 -> model.onAction(DefaultAction.INSTANCE)
            else -> model.onAction(CloseAction.INSTANCE)
        }
    }
}
