/*
 * Overview action carrying new screen identifiers, content and an optional completion state;
 * ReducerLambda id 0 wraps it in a new ChoiceReducer. Equality checks all three fields, and two
 * null completion states count as equal.
 */
package app.player2

import app.content3.ScreenIdentifiers
import app.content5.Content
import app.coroutine2.QuestionState

class ContentChanged2(
    @JvmField val screenIdentifiers: ScreenIdentifiers,
    @JvmField val content: Content,
    @JvmField val slideContentCompletionState: QuestionState?,
) : OverviewAction {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ContentChanged2) {
            return false
        }
        if (screenIdentifiers != other.screenIdentifiers) {
            return false
        }
        if (content != other.content) {
            return false
        }
        if (slideContentCompletionState != other.slideContentCompletionState) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // The result is (s * 31 + c) * 31 + q, with q = 0 for a null completion state; s = 1, c =
        // 2 and a null state give (31 + 2) * 31 = 1023.
        val result = screenIdentifiers.hashCode() * 31
        return (content.hashCode() + result) * 31 + (slideContentCompletionState?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "ContentChanged(screenIdentifiers=" + screenIdentifiers + ", content=" + content + ", slideContentCompletionState=" + slideContentCompletionState + ")"
    }
}
