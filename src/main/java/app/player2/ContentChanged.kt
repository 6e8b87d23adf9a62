/*
 * UI event with new identifiers and content. OverviewStateReducer maps its nullable question state
 * to questionCompletion.
 */
package app.player2

import app.content3.ScreenIdentifiers
import app.content5.Content
import app.coroutine2.QuestionState

internal data class ContentChanged(
    val screenIdentifiers: ScreenIdentifiers,
    val content: Content,
    val slideContentCompletionState: QuestionState?,
) : UiEvent
