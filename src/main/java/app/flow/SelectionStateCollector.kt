package app.flow

import common.AppUtils
import foundation.TextFieldStateFlow
import pointer.EventScope

/** Runs the input handling for [stateFlow] inside this event scope. */
suspend fun EventScope.collectSelectionState(
    stateFlow: TextFieldStateFlow
) {
    // This suspends for as long as handleInput does, with this scope passed as its first argument.
    AppUtils.handleInput(this, stateFlow)
}
