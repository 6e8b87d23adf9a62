/*
 * Calls onFocusChanged only when the new focus state differs from the stored one. The stored state
 * starts null, so the first report always triggers the callback.
 */
package app.focus

import node.ModifierNode

class FocusChangedModifier(
    @JvmField var onFocusChanged: Function1<FocusState, Unit>
) : ModifierNode(), FocusEventNode {
    @JvmField
    var focusState: FocusState? = null

    override fun onFocusStateChanged(focusState: FocusStateImpl) {
        if (this.focusState != focusState) {
            this.focusState = focusState
            this.onFocusChanged.invoke(focusState)
        }
    }
}
