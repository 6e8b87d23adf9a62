/*
 * Applies one screen event to PlayerState. A content change rebuilds the state from defaults and
 * keeps only the Mux tracking id. Tracking-id and transcript events overwrite their field.
 */
package app.player2

internal class ReducerFunction(
    private val source: ScreenEvent2
) : (PlayerState) -> PlayerState {
    override fun invoke(state: PlayerState): PlayerState = when (source) {
        is ScreenContentChangedEvent -> PlayerState().copy(
            identifiers = source.screenIdentifiers,
            content = source.content,
            muxUserTrackingId = state.muxUserTrackingId
        )
        is SetMuxUserTrackingId -> state.copy(muxUserTrackingId = source.muxUserTrackingId)

        is TranscriptUpdated -> state.copy(transcript = source.transcript)
        else -> state
    }
}
