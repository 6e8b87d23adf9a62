/*
 * Renders topic cards inside an animated content slot: when visible, it flattens the cards of
 * every stack into one list and passes them, with the current selection and a selection callback,
 * to drawTopicCards. The callback is the composer's remembered value unless selectedState changed
 * or the slot is still Composer.Empty. In that case a new one is built, and type picks 8 for type
 * 0 and 10 for anything else.
 */
package explore.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda
import app.course.list.ExploreTopic
import topic.drawTopicCards

class ExploreAnimatedContentLambda(
    val state: CourseState,
    val selectedState: MutableState<ExploreTopic?>,
    val type: Int,
) : Lambda<Unit>(4), Function4<AnimatedVisibilityScope, Boolean, Composer, Int, Unit> {

    override fun invoke(scope: AnimatedVisibilityScope, isVisible: Boolean, explorePrompt: Composer, i: Int) {
        render(scope, isVisible, explorePrompt)
    }

    fun render(scope: AnimatedVisibilityScope, isVisible: Boolean, explorePrompt: Composer) {
        // When not visible nothing is emitted, so no replaceable group is opened either.
        if (isVisible) {
            val topics = ArrayList<ExploreTopic>()
            for (model in state.stacks.data()) {
                topics.addAll(model.cards)
            }

            val selectedTopic = selectedState.value
            explorePrompt.startReplaceableGroup(1157296644)
            val stateChanged = explorePrompt.changed(selectedState)
            val rememberedValue = explorePrompt.rememberedValue()
            val callback = if (stateChanged || rememberedValue === Composer.Empty) {
                m4.b0_2.q(selectedState, if (type == 0) 8 else 10, explorePrompt)
            } else {
                rememberedValue
            }
            explorePrompt.endReplaceableGroup()

            drawTopicCards(null, topics, selectedTopic, callback as (ExploreTopic) -> Unit, explorePrompt, 64, 1)
        }
    }
}
