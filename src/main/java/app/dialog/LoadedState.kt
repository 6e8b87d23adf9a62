/*
 * A load state that holds the loaded result as an untyped, nullable value.
 */
package app.dialog

import app.state.LoadState

data class LoadedState(val data: Any?) : LoadState() {
    override fun toString(): String = "Loaded(data=$data)"
}
