/*
 * Effect carrying a tip file name; its toString text matches CheckTipAction's exactly.
 */
package app.tips

internal data class CheckTipEffect(
    val tipFileName: String
) : TipEffect {
    override fun toString() = "CheckTip(tipFileName=$tipFileName)"
}
