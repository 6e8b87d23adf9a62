/*
 * Learn action carrying a LearnTabError, which the reducer stores in state.
 */
package app.learn

internal data class ErrorState(val error: LearnTabError): LearnAction {
    override fun toString(): String = "Error(error=$error)"
}
