/*
 * Handles a chosen answer string by launching a coroutine in the given scope, so the call returns
 * before sending finishes. Kind 0 runs ProfileQuestionEventSender with a null third argument. Any
 * other kind runs OnboardingEventSender.
 */
package app.events2

import com.landeto.redi.ui.screen.profile.ProfileQuestionViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import onboarding.OnboardingEventSender

class QuestionAnswerHandler(private val scope: CoroutineScope, private val viewModel: ProfileQuestionViewModel, private val kind: Int) : (String) -> Unit {
    override fun invoke(item: String) {
        when (kind) {
            0 -> scope.launch(block = ProfileQuestionEventSender(viewModel, item, null))
            else -> scope.launch(block = OnboardingEventSender(viewModel, item))
        }
    }
}
