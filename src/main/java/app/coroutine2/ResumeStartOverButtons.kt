/*
 * A composable lambda that draws one dialog button, picked by num: 0 gives a Resume button and any
 * other value gives a Start Over button. Each button's click handler is a SlideStateCallback built
 * with the same index. That callback maps 0 to ResumeSession and 1 to StartNewSession, so the
 * label and the dispatched action stay paired.
 */
package app.coroutine2

import app.flow2.ComposeUiHelpers
import com.landeto.redi.ui.screen.mixed.v2.SlideStateViewModel

class ResumeStartOverButtons(
    private val model: SlideStateViewModel,
    private val num: Int
) : (m0.j_2, Int) -> Unit {

    private fun renderContent(composer: m0.j_2, number: Int) {
        when (num) {
            0 -> {
                if ((number and 0xB == 2) && composer.r()) {
                    composer.v()
                } else {
                    // Both branches pass the same arguments, and differ only in the helper, the
                    // label and the callback index.
                    ComposeUiHelpers.drawDialogButton(
                        null, false, "Resume", 0,
                        null, null, null, SlideStateCallback(model, 0), composer,
                        100663680, 123
                    )
                }
            }
            else -> {
                if ((number and 0xB == 2) && composer.r()) {
                    composer.v()
                } else {
                    ComposeUiHelpers.drawDialogButtonAlt(
                        null, false, "Start Over", 0,
                        null, null, null, SlideStateCallback(model, 1), composer,
                        100663680, 123
                    )
                }
            }
        }
    }

    /**
     * The button is picked by the index stored in num when the lambda was built, not by the numb
     * argument of each call.
     */
    override fun invoke(composa: m0.j_2, numb: Int) {
        renderContent(composa, numb)
    }
}
