/*
 * Event that carries a new load state for the weekly and daily stats field.
 */
package app.dashboard

import app.state.LoadState

data class UpdateStatsAction(val data: LoadState) : ScreenEvent2 {
    override fun toString(): String = "UpdateStats(data=$data)"
}
