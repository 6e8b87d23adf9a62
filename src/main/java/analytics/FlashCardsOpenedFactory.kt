/*
 * Exposes the FlashCardsOpened constructor as a function of Activity2, by delegation.
 */
package analytics

import analytics.events.FlashCardsOpened
import analytics.events2.Activity2

object FlashCardsOpenedFactory : (Activity2) -> FlashCardsOpened by ::FlashCardsOpened
