/*
 * A load state for work in progress that can keep earlier data; the data defaults to null.
 */
package app.dialog

import app.state.LoadState

data class LoadingState(val data: Any? = null) : LoadState() {
    override fun toString(): String = "Loading(data=$data)"
}
