/*
 * Event that sets which card type the scores screen shows.
 */
package app.lambdas

import app.course.progress.CardType

data class Initialize(val cardType: CardType) : ScoresEvent
