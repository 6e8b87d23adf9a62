package app.cardsheet

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.dashboard.displayName
import app.learn.CardDisplayItem
import app.learn.StartSelectingActivity
import com.landeto.redi.ui.screen.main.learn.v2.LearnViewModelV2
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.result.ResultBackNavigator

/**
 * The sheet of one card of the learn tab: its title, description and type. A premium card opens
 * the subscription dialog for a user without a subscription; any other card is selected and the
 * sheet closes with true.
 */
@Composable
fun CardSheetRoute(
    card: CardDisplayItem,
    viewModel: LearnViewModelV2,
    profileNavigator: DestinationsNavigator,
    resultNavigator: ResultBackNavigator<Boolean>,
) {
    val state by viewModel.state.collectAsState()
    val locked = card.isPremiumContent && !state.isSubscribed
    Column {
        Text(card.title)
        Text(card.description)
        Text(card.cardType.displayName())
        if (locked) {
            Button(onClick = { profileNavigator.navigate("subscription_dialog") }) { Text("Subscribe") }
        } else {
            Button(onClick = {
                viewModel.onAction(StartSelectingActivity(card))
                resultNavigator.navigateBack(result = true)
            }) { Text("Start") }
        }
        Button(onClick = { resultNavigator.navigateBack(result = false) }) { Text("Close") }
    }
}
