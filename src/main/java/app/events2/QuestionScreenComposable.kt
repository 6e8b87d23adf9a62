/*
 * Holds the answers, view model, navigator and event sink so a question screen can be drawn later
 * from one composable call. Kind 0 draws ScreenComposables.ProfileQuestionContent. Any other kind
 * draws AppState.splashLogo, and both receive the same four arguments in the same order.
 */
package app.events2

import androidx.compose.runtime.Composable
import app.books.BookEventSink
import app.navigation.ProfileNavigator
import app.ui3.ScreenComposables
import app.ui4.AppState
import com.landeto.redi.ui.screen.profile.ProfileQuestionViewModel

class QuestionScreenComposable(private val answers: Array<String>, private val viewModel: ProfileQuestionViewModel, private val callbacks: ProfileNavigator, private val sink: BookEventSink, private val changedFlags: Int, private val kind: Int) {
    @Composable
    fun renderQuestion() {
        when (kind) {
            0 -> ScreenComposables.ProfileQuestionContent(answers, viewModel, callbacks, sink)
            else -> AppState.splashLogo(answers, viewModel, callbacks, sink)
        }
    }
}
