/*
 * Turns a confirmed dialog answer into an understanding-level submission on the slide view model.
 * Dismissals, and any answer key other than "feeling", do nothing.
 */
package app.coroutine2

import answer.DialogAnswer
import com.landeto.redi.data.v2.ContentUnderstandingLevel
import com.landeto.redi.ui.screen.mixed.v2.SlideStateViewModel
import dialog.DialogConfirmed
import dialog.DialogDismissed
import dialog.DialogResult

class SlideResultHandler(private val slideStateViewModel: SlideStateViewModel) : (DialogResult) -> Unit {
    override fun invoke(result: DialogResult) {
        when (result) {
            DialogDismissed -> {}
            is DialogConfirmed -> {
                // result.data is cast to DialogAnswer, which throws if it holds anything else. The
                // answer's result, after toInt, indexes ContentUnderstandingLevel.levels, so a
                // value outside that list's range throws.
                when ((result.data as DialogAnswer).key) {
                    "feeling" -> {
                        (result.data as DialogAnswer).result.toInt().let { level ->
                            slideStateViewModel.submitContentUnderstanding(
                                SubmitContentUnderstanding(
                                    level = ContentUnderstandingLevel.levels[level]
                                )
                            )
                        }
                    }
                }
            }
        }
    }
}
