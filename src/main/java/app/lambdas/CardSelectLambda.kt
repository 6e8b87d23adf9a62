/*
 * Turns card selection into a plain function of one CardDisplayItem. invoke goes through select,
 * which first sends a StartSelectingActivity event to LearnViewModelV2 and only then navigates to
 * that card's sheet route, so the view model gets the event before the new destination appears.
 */
package app.lambdas

import app.learn.CardDisplayItem
import app.learn.StartSelectingActivity
import androidx.navigation.NavController as ActionRef
import app.navigation4.CardSheetDestination
import com.landeto.redi.ui.screen.main.learn.v2.LearnViewModelV2

/**
 * Sends the selected card to the view model and, when navigation is available,
 * opens the card's sheet route.
 */
class CardSelectLambda(
    private val viewModel: LearnViewModelV2,
    private val navigation: ActionRef?,
    private val variant: Int,
) : (CardDisplayItem) -> Unit {

    fun select(card: CardDisplayItem) {
        when (variant) {
            0 -> {
                viewModel.send(StartSelectingActivity(card))
                // With a null controller, the safe call skips navigation and only the event is
                // sent.
                navigation?.navigate(CardSheetDestination.cardSheetRoute(card).route, null)
            }
            else -> {
                viewModel.send(StartSelectingActivity(card))
                navigation?.navigate(CardSheetDestination.cardSheetRoute(card).route, null)
            }
        }
    }

    override fun invoke(card: CardDisplayItem) {
        when (variant) {
            0 -> select(card)
            else -> select(card)
        }
    }
}
