/*
 * UI event with one id. OverviewStateReducer returns the state unchanged for it.
 */
package app.player2

internal data class GotIt(val id: String) : UiEvent
