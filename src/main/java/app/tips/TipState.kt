/*
 * Reducer state holding the current tip and seen flag, both null by default.
 */
package app.tips

data class TipState(
    val tip: TipSection? = null,
    val hasBeenSeen: Boolean? = null
) {
    override fun toString() = "State(tip=$tip, hasBeenSeen=$hasBeenSeen)"
}
