/*
 * Shows the pinned stack's title and card count. Start navigates back with true, and Not now pops
 * onDismissPopCount destinations.
 */
package app.ui3

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.landeto.redi.ui.screen.main.learn.v2.LearnViewModelV2
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.result.ResultBackNavigator

/**
 * Asks to study the learn tab's pinned stack: confirming closes the sheet with true; dismissing
 * pops onDismissPopCount screens.
 */
@Composable
fun StackConfirmationSheet(
    viewModel: LearnViewModelV2,
    navigator: DestinationsNavigator,
    onDismissPopCount: Int,
    resultNavigator: ResultBackNavigator<Boolean>,
) {
    val state by viewModel.state.collectAsState()
    val stack = state.pinnedStackData
    Column {
        Text(stack?.stack?.title.orEmpty())
        // With no pinned stack, the title is empty and the count reads 0 cards.
        Text("${stack?.cards?.size ?: 0} cards")
        Button(onClick = { resultNavigator.navigateBack(result = true) }) { Text("Start") }
        // Each repeat pops one destination, so a count of 0 pops nothing and a count of 2 removes
        // the top two entries.
        Button(onClick = { repeat(onDismissPopCount) { navigator.popBackStack() } }) { Text("Not now") }
    }
}
