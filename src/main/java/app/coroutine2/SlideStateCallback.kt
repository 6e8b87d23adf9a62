/*
 * A click handler that sends ResumeSession to the view model when num is 0, and StartNewSession
 * for any other value.
 */
package app.coroutine2

import com.landeto.redi.ui.screen.mixed.v2.SlideStateViewModel

class SlideStateCallback(
    private val model: SlideStateViewModel,
    private val num: Int
) : () -> Unit {

    override fun invoke() {
        val startSession = StartNewSession.INSTANCE
        val resume = ResumeSession.INSTANCE
        when (num) {
            0 -> model.dispatch(resume)
            else  -> model.dispatch(startSession)
        }
    }
}
