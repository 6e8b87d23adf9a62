/*
 * Keeps a LearnState, a lifecycle owner and six callbacks, and forwards them unchanged to
 * CardUtils.LearnContent when rendered.
 */
package app.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.LifecycleOwner
import app.learn.LearnState
import components.CardUtils

// Pattern: LearnCard with LifecycleOwner and all callbacks
class ScreenContentRendererWithLifecycle(
    private val modifier: Modifier,
    private val lifecycleOwner: LifecycleOwner,
    private val viewModel: LearnState,
    private val onFirst: (Any?) -> Unit,
    private val onSecond: (Any?) -> Unit,
    private val onThird: (Any?) -> Unit,
    private val onFourth: () -> Unit,
    private val onFifth: () -> Unit,
    private val onSixth: (Any?) -> Unit,
    private val index: Int
) {
    @Composable
    fun renderContent() {
        // The arguments are positional, so their order must match LearnContent's parameters.
        // Swapping two callbacks of matching type would still compile but wire up the wrong
        // action.
        CardUtils.LearnContent(
            modifier,
            lifecycleOwner,
            viewModel,
            onFirst,
            onSecond,
            onThird,
            onFourth,
            onFifth,
            onSixth
        )
    }
}
