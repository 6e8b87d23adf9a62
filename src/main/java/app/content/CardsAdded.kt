/*
 * Event carrying freshly loaded cards, which CourseStateReducer type 1 installs as state.
 */
package app.content

import app.content5.Card

data class CardsAdded(
    val cards: List<Card>
) : FilterEvent
