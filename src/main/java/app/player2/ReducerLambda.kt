/*
 * Packs many unrelated single-argument functions behind one Function1 type. invoke switches on the
 * id, casts its argument to the type that id expects, and returns a value, Unit, null or a reducer
 * built from the argument. Ids 0, 4, 5, 8 and 12 map actions, intents, events and tip effects to
 * next-state functions. Other ids are identity or copy reducers, or they configure Compose
 * drawing, animation and JSON parsing. The id is the only state, so the companion's shared
 * instances can be reused; an argument of the wrong type throws at the cast.
 */
package app.player2

import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import kotlinx.serialization.json.JsonBuilder
import app.actionmenu.BreakState
import app.actionmenu.MenuState
import app.course.StateReducer
import app.dialog.CircularProgressIndicator
import app.slider.progress.ProgressAction
import app.tips.CheckTipAction
import app.tips.CheckTipEffect
import app.tips.HasBeenSeenState
import app.tips.TipEffect
import app.tips.SaveViewingAction
import app.tips.SetSeenAction
import app.tips.SetSeenActionAlt
import app.tips.SetTipAction
import app.tips.TipAction
import app.tips.StateReducerLambda as TipActionReducer
import app.tips.TipState
import kotlin.jvm.internal.Lambda
import timber.log.Timber

/**
 * Holds many small lambdas in one class; [id] selects which one [invoke] runs.
 */
class ReducerLambda(@JvmField val id: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Ids 25 to 28 each copy the state with one field changed: 25 hides the downloading
     * dialog, 26 and 27 show and hide the menu, 28 sets BreakState.EMPTY. Any other id, including 29, returns
     * the state as given.
     */
    fun reduceMenuState(state: MenuState): MenuState =
        when (id) {
            25 -> state.copy(showDownloadingDialog = false)
            26 -> state.copy(isVisible = true)
            27 -> state.copy(isVisible = false)
            28 -> state.copy(breakState = BreakState.EMPTY)
            else -> state
        }

    /**
     * Id 16 returns positive infinity; every other id, such as 18 to 20, returns 0f. The draw
     * scope is never read.
     */
    fun gradientValue(scope: ContentDrawScope): Float =
        when (id) {
            16 -> Float.POSITIVE_INFINITY
            else -> 0f
        }

    /**
     * Ids 1 and 2 reset animatingLastPage to 0L; id 3 and every other id return the state
     * unchanged, which is what PAGE_STATE_UNCHANGED relies on.
     */
    fun reducePageState(state: PageState): PageState =
        when (id) {
            1 -> state.copy(animatingLastPage = 0L)
            2 -> state.copy(animatingLastPage = 0L)
            else -> state
        }

    /**
     * Sets offscreen compositing whatever the id, so ids 15 and 17 behave alike.
     */
    fun configureGraphicsLayer(scope: GraphicsLayerScope) {
        scope.compositingStrategy = CompositingStrategy.Offscreen
    }

    /**
     * Both branches build a 1332 ms spec that moves to 290f with DefaultEasing. Id 22 places 0f at
     * 0 ms and 290f at 666 ms; every other id places 0f at 666 ms and 290f at the end.
     */
    fun configureKeyframes(config: KeyframesSpec.KeyframesSpecConfig<Float>) {
        when (id) {
            22 -> {
                config.durationMillis = 1332
                // The easing attached to a keyframe applies from that keyframe to the next, so it
                // shapes the rise from 0f to 290f.
                val keyframe = config.run { 0f at 0 }
                config.run { keyframe using CircularProgressIndicator.DefaultEasing }
                config.run { 290f at 666 }
            }
            else -> {
                config.durationMillis = 1332
                val keyframe = config.run { 0f at 666 }
                config.run { keyframe using CircularProgressIndicator.DefaultEasing }
                config.run { 290f at durationMillis }
            }
        }
    }

    override fun invoke(obj: Any?): Any? {
        return when (id) {
            0 -> {
                // Logs the action's class name, then picks a reducer. Content changes, choice
                // changes and explanation requests each get a new ChoiceReducer, the other known
                // kinds get shared StateReducer constants, and anything else throws.
                val overviewAction = obj as OverviewAction
                Timber.d(overviewAction.javaClass.simpleName)
                when (overviewAction) {
                    is ContentChanged2 -> ChoiceReducer(overviewAction)
                    is ClearSelectedChoices -> StateReducer.CLEAR_SELECTED_CHOICES_REDUCER
                    is ChoiceChange -> ChoiceReducer(overviewAction)
                    is AnswerSelectionConfirmed -> StateReducer.ANSWER_CONFIRMED_REDUCER
                    is ShowAnswerExplanation -> ChoiceReducer(overviewAction)
                    is SimpleOverviewAction -> StateReducer.SIMPLE_OVERVIEW_REDUCER
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            1 -> reducePageState(obj as PageState)
            2 -> reducePageState(obj as PageState)
            3 -> reducePageState(obj as PageState)
            // A ContentChangedIntent yields a reducer that passes the current PageState and the
            // intent to DismissedStateReducer. ClickedRemindMe and ClickedGotIt yield
            // PAGE_STATE_UNCHANGED, and any other intent throws.
            4 -> {
                val userIntent = obj as UserIntent
                Timber.d("Event " + userIntent.javaClass.simpleName)
                if (userIntent is ContentChangedIntent) {
                    { state: PageState -> DismissedStateReducer(state, userIntent) }
                } else {
                    if (userIntent !is ClickedRemindMe && userIntent !is ClickedGotIt) {
                        throw NoWhenBranchMatchedException()
                    }
                    PAGE_STATE_UNCHANGED
                }
            }
            // Only ContentChangedEvent is accepted. The returned function ignores the previous
            // ScreenState and builds a new one from the event's identifiers and content.
            5 -> {
                val contentEvent = obj as ContentEvent
                Timber.d("Event " + contentEvent.javaClass.simpleName)
                if (contentEvent !is ContentChangedEvent) {
                    throw NoWhenBranchMatchedException()
                }
                { _: ScreenState -> ScreenState(contentEvent.identifiers, contentEvent.content) }
            }
            6 -> null
            // Returns the seen state as given; SEEN_STATE_UNCHANGED depends on this.
            7 -> obj as HasBeenSeenState
            8 -> {
                val playbackEvent = obj as TipEffect
                // CheckTipEffect leaves the seen state alone. SetSeenActionAlt yields a reducer
                // that copies its seen flag, so seen = true on a state with hasBeenSeen = false
                // gives hasBeenSeen = true.
                when (playbackEvent) {
                    is CheckTipEffect -> SEEN_STATE_UNCHANGED
                    is SetSeenActionAlt -> { state: HasBeenSeenState -> state.copy(hasBeenSeen = playbackEvent.seen) }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            9 -> {
                // Only checks the argument type, then returns Unit.
                obj as ProgressAction
                Unit
            }
            // Ids 10 and 11 both return the tip state unchanged.
            10 -> obj as TipState
            11 -> obj as TipState
            12 -> {
                val tipAction = obj as TipAction
                // Check actions keep the state, and set-tip and set-seen actions become a
                // TipActionReducer with 0 or 1 as its second argument. The single
                // SaveViewingAction instance is matched by equality, not by type.
                when {
                    tipAction is CheckTipAction -> TIP_STATE_UNCHANGED
                    tipAction is SetTipAction -> TipActionReducer(tipAction, 0)
                    tipAction is SetSeenAction -> TipActionReducer(tipAction, 1)
                    tipAction == SaveViewingAction.instance -> TIP_STATE_KEPT
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            // Makes decoding skip JSON keys that have no matching property, where it would
            // otherwise fail on them.
            13 -> {
                (obj as JsonBuilder).ignoreUnknownKeys = true
                Unit
            }
            14 -> null
            15 -> {
                configureGraphicsLayer(obj as GraphicsLayerScope)
                Unit
            }
            16 -> gradientValue(obj as ContentDrawScope)
            17 -> {
                configureGraphicsLayer(obj as GraphicsLayerScope)
                Unit
            }
            18 -> gradientValue(obj as ContentDrawScope)
            19 -> gradientValue(obj as ContentDrawScope)
            20 -> gradientValue(obj as ContentDrawScope)
            // Needs a Float under value and a String under type; a missing or mistyped entry
            // throws at the cast. Sp and Em each select their own raw unit type and any other
            // string selects 0L, so value 14f with type Px gets type 0L.
            21 -> {
                val map = obj as Map<*, *>
                val floatValue = map["value"] as Float
                val type = map["type"] as String
                TextUnit(floatValue, TextUnitType(if (type == "Sp") 4294967296L else if (type == "Em") 8589934592L else 0L))
            }
            22 -> {
                configureKeyframes(obj as KeyframesSpec.KeyframesSpecConfig<Float>)
                Unit
            }
            23 -> {
                configureKeyframes(obj as KeyframesSpec.KeyframesSpecConfig<Float>)
                Unit
            }
            24 -> {
                // Only checks the type; nothing is drawn.
                obj as DrawScope
                Unit
            }
            25 -> reduceMenuState(obj as MenuState)
            26 -> reduceMenuState(obj as MenuState)
            27 -> reduceMenuState(obj as MenuState)
            28 -> reduceMenuState(obj as MenuState)
            else -> reduceMenuState(obj as MenuState)
        }
    }

    /**
     * Shared instances, one per id, that can be passed wherever the matching function is needed;
     * PlayerViewModel uses INITIAL_STATE_MAPPER.
     */
    companion object {
        @JvmField
        val OVERVIEW_EVENT_MAPPER = ReducerLambda(0)

        @JvmField
        val PAGE_STATE_UNCHANGED = ReducerLambda(3)

        @JvmField
        val PAGE_EVENT_MAPPER = ReducerLambda(4)

        @JvmField
        val INITIAL_STATE_MAPPER = ReducerLambda(5)

        /**
         * Returns null for any argument.
         */
        @JvmField
        val NULL_RESULT = ReducerLambda(6)

        @JvmField
        val SEEN_STATE_UNCHANGED = ReducerLambda(7)

        @JvmField
        val PLAYBACK_EVENT_MAPPER = ReducerLambda(8)

        @JvmField
        val PROGRESS_ACTION_CONSUMER = ReducerLambda(9)

        @JvmField
        val TIP_STATE_UNCHANGED = ReducerLambda(10)

        @JvmField
        val TIP_STATE_KEPT = ReducerLambda(11)

        @JvmField
        val TIP_ACTION_MAPPER = ReducerLambda(12)

        @JvmField
        val JSON_CONFIG = ReducerLambda(13)

        @JvmField
        val GRAPHICS_LAYER_CONFIG = ReducerLambda(15)

        @JvmField
        val INFINITE_VALUE = ReducerLambda(16)

        @JvmField
        val GRAPHICS_LAYER_CONFIG_ALT = ReducerLambda(17)

        @JvmField
        val GRADIENT_FIRST_ZERO = ReducerLambda(18)

        @JvmField
        val GRADIENT_SECOND_ZERO = ReducerLambda(19)

        @JvmField
        val GRADIENT_THIRD_ZERO = ReducerLambda(20)

        @JvmField
        val TEXT_UNIT_FROM_MAP = ReducerLambda(21)

        @JvmField
        val FIRST_HALF_KEYFRAMES = ReducerLambda(22)

        @JvmField
        val SECOND_HALF_KEYFRAMES = ReducerLambda(23)

        @JvmField
        val MUTABLE_STATE_NO_OP = ReducerLambda(24)

        @JvmField
        val MENU_LAST_FLAG_CLEARED = ReducerLambda(25)

        @JvmField
        val MENU_FIRST_FLAG_SET = ReducerLambda(26)

        @JvmField
        val MENU_FIRST_FLAG_CLEARED = ReducerLambda(27)

        @JvmField
        val MENU_BREAK_CLEARED = ReducerLambda(28)

        @JvmField
        val MENU_STATE_UNCHANGED = ReducerLambda(29)
    }
}
