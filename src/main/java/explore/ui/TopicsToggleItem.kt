/*
 * A lazy-list item that shows or hides the topics block depending on whether the text in the
 * ScreenState held by topicsState is non-empty. Compose calls it with the item scope, the composer
 * and the change bitmask. It either skips the whole group or emits an animatedVisibility block,
 * whose content is an ExploreAnimatedContentLambda built from the callback and the search query
 * state. Index 0 and every other index differ only in the LoginTransformLambda transition, the
 * group key and the content variant.
 */
package explore.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.ui.screen.ComposeHelpers
import app.textfield.ComposeUtils
import app.login2.LoginTransformLambda
import app.ui.screen.ScreenState

class TopicsToggleItem(val topicsState: MutableState<*>, val viewModelCallback: CourseState, val searchQuery: MutableState<*>, val index: Int) : Function3<Any?, Any?, Any?, Any> {
    fun drawTopicsToggle(scope: LazyItemScope, composer: Composer, changed: Int) {
        when (index) {
            0 -> {
                // Nothing changed and the composer may skip this group
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Visibility is recomputed from topicsState on every recomposition: text "a"
                    // shows the content and an empty text hides it. Because the state is read
                    // here, this item recomposes when that state changes.
                    ComposeUtils.animatedVisibility(
                        (topicsState.value as ScreenState).content.text.length > 0,
                        null,
                        LoginTransformLambda.expandTransition,
                        null,
                        "show/hide topics",
                        null,
                        ComposeHelpers.composableLambda(705096301, composer, ExploreAnimatedContentLambda(viewModelCallback, searchQuery, 0)),
                        composer,
                        1597824,
                        42
                    )
                }
            }
            else -> {
                // Uses the same skip rule as index 0; only the transition, the key and the content
                // variant below differ.
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    ComposeUtils.animatedVisibility(
                        (topicsState.value as ScreenState).content.text.length > 0,
                        null,
                        LoginTransformLambda.revealTransition,
                        null,
                        "show/hide topics",
                        null,
                        ComposeHelpers.composableLambda(393862675, composer, ExploreAnimatedContentLambda(viewModelCallback, searchQuery, 1)),
                        composer,
                        1597824,
                        42
                    )
                }
            }
        }
    }

    /**
     * Compose passes the change mask boxed in p2, so it is narrowed with toInt before it reaches
     * drawTopicsToggle.
     */
    override fun invoke(p: Any?, p1: Any?, p2: Any?): Any {
        return when (index) {
            0 -> {
                val scope = p as LazyItemScope
                drawTopicsToggle(scope, p1 as Composer, (p2 as Number).toInt())
                Unit
            }
            else -> {
                val scope = p as LazyItemScope
                drawTopicsToggle(scope, p1 as Composer, (p2 as Number).toInt())
                Unit
            }
        }
    }
}
