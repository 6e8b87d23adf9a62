/*
 * Turns one screen event into a function from old state to new state, which callers apply to the
 * current ScreenState. SetIdentifiersAction changes two fields, and every other event shown here
 * changes one.
 */
package app.dashboard

/**
 * Each event replaces only its own fields and copies the rest.
 */
class StateReducer(private val screenEvent: ScreenEvent2) : (ScreenState) -> ScreenState {
    /**
     * Any event not matched here returns the same state instance unchanged.
     */
    override operator fun invoke(state: ScreenState): ScreenState =
        when (screenEvent) {
            is SetIdentifiersAction -> state.copy(
                currentScreenIdentifiers = screenEvent.identifiers,
                isSubscribed = screenEvent.isSubscribed
            )
            is UpdateAwardsAction -> state.copy(awards = screenEvent.data)
            is UpdateStatsAction -> state.copy(weeklyDailyStats = screenEvent.data)
            is UpdateCardInfoAction -> state.copy(cardInfo = screenEvent.data)
            is UpdateStackInfoAction -> state.copy(stackInfo = screenEvent.data)
            is OverviewDurationAction -> state.copy(overviewDuration = screenEvent.data)
            else -> state
        }
}
