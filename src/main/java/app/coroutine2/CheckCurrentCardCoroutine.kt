/*
 * Passes the slider's current index to the session manager's g, unless the progress source's
 * parent item already has that index.
 */
package app.coroutine2

import app.lazy.PermittedFlingBehavior
import app.lazylist.a0_2

suspend fun checkCurrentCard(progressSource: PermittedFlingBehavior, uiState: MixedScreenState, sessionManager: a0_2) {
    if (progressSource.getParent()?.item?.index == uiState.progressSliderState.currentIndex) return
    sessionManager.g(uiState.progressSliderState.currentIndex)
}
