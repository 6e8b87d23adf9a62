/*
 * Runs when a card is chosen from a stack. It configures the event bus, sends a tapped payload,
 * tracks navigation and updates the stack. Then it starts selection and swaps the current screen
 * for the pre-card-selection route.
 */
package app.home.list

import androidx.room.c_2
import app.dratalin.ProfileNavigator
import app.course.sync.Configurator
import app.course.sync.SessionTracker
import executors.ParcelReader
import app.learn.CardDisplayItem
import app.learn.StackDisplayItemWithCards
import app.learn.StartSelectingActivity
import app.learn.StartSelectingActivityType
import app.learn.UpdateStack
import app.navigation4.PreCardSelectionDestination
import app.learnmode.CardKind
import app.ui.screen.IntrinsicSizeLambda

class CardSelectionAction(private val eventBus:Configurator, private val session:SessionTracker, private val sendEvent:(Any)->Unit, private val state:StackDisplayItemWithCards, private val card:CardDisplayItem, private val navController:ProfileNavigator, private val index:Int):()->Unit {
	override fun invoke() {
		eventBus.configure(IntrinsicSizeLambda(index, 11))
		session.sendEventWithPayload(ActivityTypeSelectedPayloadFactory, c_2(17, state, card))
		session.trackNavigation()
		sendEvent(UpdateStack(state))
		// A card type holding a single card opens that card directly.
		val sameTypeCards = state.cards.filter{ it.cardType == card.cardType }
		// Counts the cards that share the chosen card's type. Exactly one match sends
		// StartSelectingActivity, and zero or two or more send StartSelectingActivityType.
		if(sameTypeCards.size == 1) sendEvent(StartSelectingActivity(card)) else sendEvent(StartSelectingActivityType(card.cardType))
		// Pops the current screen first, so the pre-selection route replaces it. The kind below
		// reuses the same count, so one match gives CARD and any other count gives CARD_TYPE.
		navController.navigateBack()
		ParcelReader.navigate(navController, PreCardSelectionDestination.buildRoute(kind = if(sameTypeCards.size == 1) CardKind.CARD else CardKind.CARD_TYPE, cardType = card.cardType, contentId = card.cardId).route)
	}

}
