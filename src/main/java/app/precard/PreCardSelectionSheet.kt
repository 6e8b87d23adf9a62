package app.precard

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.course.progress.CardType
import app.learn.CardDisplayItem
import app.learn.StartSelectingActivity
import app.learnmode.CardKind
import com.landeto.redi.ui.screen.main.learn.v2.LearnViewModelV2
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.result.ResultBackNavigator

/**
 * The pinned stack's cards to pick from before a session: those of cardType when one is given,
 * the card cardId first. Picking one selects it and closes the sheet with true; a premium card
 * opens the subscription dialog for a user without a subscription.
 */
@Composable
fun PreCardSelectionSheet(
    selection: CardKind,
    cardType: CardType?,
    cardId: String?,
    viewModel: LearnViewModelV2,
    navigator: DestinationsNavigator,
    resultNavigator: ResultBackNavigator<Boolean>,
) {
    val state by viewModel.state.collectAsState()
    val cards = state.pinnedStackData?.cards.orEmpty().filterIsInstance<CardDisplayItem>()
        .filter { cardType == null || it.cardType == cardType }
        .sortedBy { it.cardId != cardId }
    LazyColumn {
        item { Text(selection.toString()) }
        items(cards) { card ->
            Button(onClick = {
                if (card.isPremiumContent && !state.isSubscribed) {
                    navigator.navigate("subscription_dialog")
                } else {
                    viewModel.onAction(StartSelectingActivity(card))
                    resultNavigator.navigateBack(result = true)
                }
            }) { Text(card.title) }
        }
        item { Button(onClick = { resultNavigator.navigateBack(result = false) }) { Text("Close") } }
    }
}
