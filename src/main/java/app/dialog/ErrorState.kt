/*
 * A load state that carries the failure, which may be null.
 */
package app.dialog

import app.state.LoadState

data class ErrorState(val error: Throwable?) : LoadState() {
    override fun toString(): String = "Error(error=$error)"
}
