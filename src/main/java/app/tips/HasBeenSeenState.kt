/*
 * Holds only a nullable seen flag, which defaults to null.
 */
package app.tips

data class HasBeenSeenState(
    val hasBeenSeen: Boolean? = null
) {
    override fun toString() = "State(hasBeenSeen=$hasBeenSeen)"
}
