/*
 * UI event that OverviewStateReducer stores as the showing-back flag for its id.
 */
package app.player2

internal data class Flipped(
    val id: String,
    val isShowingBack: Boolean,
) : UiEvent
