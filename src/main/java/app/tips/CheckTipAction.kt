/*
 * Action carrying a tip file name; its toString uses the label CheckTip.
 */
package app.tips

internal data class CheckTipAction(
    val tipFileName: String
) : TipAction {
    override fun toString() = "CheckTip(tipFileName=$tipFileName)"
}
