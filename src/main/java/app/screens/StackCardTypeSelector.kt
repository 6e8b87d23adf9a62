/*
 * Lists every card type except UNKNOWN as a button under the stack id; tapping one returns that
 * type as the navigation result, while Close leaves without returning any type.
 */
package app.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.course.progress.CardType
import app.dashboard.displayName
import com.landeto.redi.ui.screen.main.explore.ExploreViewModel
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.result.ResultBackNavigator

/**
 * Picks the kind of cards to study in stack stackId: the picked type goes back as the result.
 */
@Composable
fun StackCardTypeSelector(
    viewModel: ExploreViewModel,
    stackId: String,
    navigator: DestinationsNavigator,
    resultNavigator: ResultBackNavigator<CardType>,
) {
    Column {
        Text(stackId)
        // Buttons follow the enum's declared order; UNKNOWN is dropped so it can never be picked.
        CardType.entries.filter { it != CardType.UNKNOWN }.forEach { type ->
            Button(onClick = { resultNavigator.navigateBack(result = type) }) { Text(type.displayName()) }
        }
        Button(onClick = { navigator.navigateUp() }) { Text("Close") }
    }
}
