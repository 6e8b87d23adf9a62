/*
 * Event that carries a new load state for the awards field.
 */
package app.dashboard

import app.state.LoadState

data class UpdateAwardsAction(val data: LoadState) : ScreenEvent2 {
    override fun toString(): String = "UpdateAwards(data=$data)"
}
