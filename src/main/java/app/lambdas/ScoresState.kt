/*
 * Holds the scores screen's load state, chosen card type and sort order, which StateReducer
 * replaces with copies as events arrive.
 */
package app.lambdas

import app.course.progress.CardType
import app.state.LoadState as CacheDisciplineList
import app.dialog.LoadingState

/**
 * Immutable view state for the scores screen.
 */
data class ScoresState(
    val data: CacheDisciplineList,
    val cardType: CardType?,
    val sortOrder: SortOrder?,
) {
    override fun toString(): String = "State(data=$data, cardType=$cardType, sortOrder=$sortOrder)"

    companion object {
        /**
         * Starts loading, with no card type and HIGHEST sort order.
         */
        val DEFAULT = ScoresState(
            data = LoadingState(),
            cardType = null,
            sortOrder = SortOrder.HIGHEST,
        )
    }
}
