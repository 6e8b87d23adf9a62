package app.dashboard

import app.dialog.LoadedState
import app.dialog.LoadingState
import app.state.LoadState

/** The data a load state holds (a loading state may still hold the previous data); null on error. */
fun LoadState.dataOrNull(): Any? = when (this) {
    is LoadedState -> data
    is LoadingState -> data
    else -> null
}
