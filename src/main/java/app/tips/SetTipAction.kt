/*
 * Action whose tip replaces TipState's tip when reduced with kind 0.
 */
package app.tips

internal data class SetTipAction(
    val tip: TipSection
) : TipAction {
    override fun toString() = "SetTip(tip=$tip)"
}
