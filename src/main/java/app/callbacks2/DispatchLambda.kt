/*
 * Implements many one-argument callbacks as a single class that picks a branch by an integer
 * selector and takes its inputs from four captured slots, first to fourth. Each branch casts those
 * slots and the call argument to the types it expects, so the constructor that builds an instance
 * must place values in the slot order that branch reads. Branches cover animation frames, fling
 * scrolling, child placement, text input, saveable state, navigation, analytics, dialog results,
 * video playback, canvas arcs, link highlighting, media sessions and navigation tracing. Most
 * branches return Unit; a few return a Boolean or an object such as NoOpDisposable, DisposeAction
 * or DisposeCallback.
 */
package app.callbacks2

import account.CloseDialogEvent
import account.DiscardChangesEvent
import analytics.AnalyticsEvent
import analytics.AnalyticsLogger
import analytics.AuthAction
import analytics.AuthEventProperties
import analytics.CardShareProperties
import analytics.ColorThemeProperties
import analytics.Properties2
import analytics.SubjectRequestProperties
import android.app.Activity
import android.content.Context
import android.media.MediaMetadata
import android.media.session.MediaController
import android.media.session.MediaSession
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Parcel
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import android.widget.Toast
import androidx.lifecycle.LifecycleCoroutineScopeImpl
import arrangement.ChildPlacer
import arrangement.MeasureResultHolder
import arrangement.MeasuredChild
import auth.AuthFormState
import app.course.progress.CardType
import checks.CastGuard
import cleanup.DisposeAction
import collection.ObjectVector
import colors.ColorValue
import com.landeto.redi.R
import com.landeto.redi.data.Loadable
import com.landeto.redi.data.selection.SelectionChoiceData
import com.landeto.redi.ui.screen.auth.settings.EditUserAccountViewModel
import com.landeto.redi.ui.screen.profile.ProfileQuestionViewModel
import com.landeto.redi.ui.widget.video.VideoPlayerViewModel
import common.RepeatOnLifecycleBlock
import common.UiText
import coroutines.TaskScope
import dialogs.DialogConfirmed
import dialogs.DialogDismissed
import dialogs.DialogResult
import drawing.CanvasScope
import drawing.StrokeStyle
import feedback.FeedbackDialogState
import feedback.FeedbackSender
import foundation.LaunchHelpers
import foundation.NoOpDisposable
import foundation.TextInputState
import highlight.HighlightData
import input.EditorContent
import input.InputConnector
import input.KeyboardSettings
import io.sentry.android.navigation.SentryNavigationListener
import io.sentry.compose.SentryLifecycleObserver
import items.ItemContent
import java.io.Serializable
import keys.KeyFactory
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.min
import links.LinkBounds
import links.LinkTags
import links.LinkTarget
import links.LinkTextBuilder
import links.LinkTextStyle
import lists.RowItemsScope
import loading.LoadState
import loading.LoadedState
import metadata.MetadataBuilder
import misc.MixedHelpers
import models.ColorTheme
import models.StackIdentifiers
import nav.HostRouteController
import nav.RouteController
import nav.RouteDestination
import nav.RouteEntry
import navoptions.NavOptionPresets
import origins.EventOrigin
import paywall.PaywallLink
import placement.MeasureContext
import placement.PlacementArea
import playback.PlaybackEngine
import player.DismissRequest
import player.EntryLinkReady
import player.EntrySelected
import player.PauseRequest
import player.PlayerEvent
import player.ResumeRequest
import playerstate.MediaSessionSpec
import playerstate.PlayerUiState
import playerstate.SetPlaying
import profile.ChoiceHandler
import profile.CloseSubjectRequest
import profile.QuestionState
import profile.SubjectRequested
import prompts.DialogSelection
import review.GoAgain
import review.GoAgainEvent
import review.OpenVideo
import review.SessionInfo
import rowconfig.RowConfig
import rows.RowItems
import runtime.IntStateImpl
import runtime.NeverEqual
import runtime.ReadableState
import runtime.ReferentialEqual
import runtime.StructuralEqual
import runtime.WritableState
import saveable.StateRegistry
import saveable.ValueProvider
import screens.ProfileNavigator
import scrolling.ScrollReceiver
import selector.ChoiceCatalog
import session.SessionCallback
import settings.ThemeChanged
import shared.Catalog
import snapshot.PolicyHoldingState
import spacing.LinkPadding
import support.StateSetter
import text.AnnotatedText
import text.TextLayoutOutput
import text.TextRangeAnnotation
import theme.Palette
import timber.log.Timber
import tracking.EventTracker
import util.SharedHelpers
import web.LinkLauncher

/**
 * The slots are untyped, so a value of the wrong type is only caught at invoke time, as a
 * ClassCastException thrown by the branch's cast.
 */
class DispatchLambda private constructor(
    private val selector: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
) : (Any?) -> Any? {
    /**
     * Fixes the selector at 21 and reorders its arguments: progress goes to first, stroke to
     * second, colors to third and flags to fourth, matching what branch 21 reads.
     */
    constructor(stroke: StrokeStyle?, colors: List<*>?, progress: AnimatedValue?, flags: List<*>?) : this(21, progress, stroke, colors, flags)
    /**
     * Keeps argument order as given; only the trailing selector moves to the front.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, selector: Int) : this(selector, first, second, third, fourth)
    /**
     * This overload and the next two differ only in where a Function1 parameter sits, so the
     * static types at the call site pick the overload. Here the Function1 is stored in third even
     * though it is passed fourth.
     */
    constructor(first: Any?, second: Any?, fourth: Any?, third: Function1<*, *>?, selector: Int) : this(selector, first, second, third, fourth)
    /**
     * The Function1 passed second is stored in third, and the third argument is stored in second.
     */
    constructor(first: Any?, third: Function1<*, *>?, second: Any?, fourth: Any?, selector: Int) : this(selector, first, second, third, fourth)
    /**
     * The Function1 passed first is stored in third, and the Serializable passed second is stored
     * in first.
     */
    constructor(third: Function1<*, *>?, first: Serializable?, second: Any?, fourth: Any?, selector: Int) : this(selector, first, second, third, fourth)
    /**
     * Fixes the selector at 6 and stores controller, destination, arguments and launchedRef in
     * first to fourth, the order branch 6 reads them.
     */
    constructor(launchedRef: Ref.BooleanRef?, controller: RouteController?, destination: RouteDestination?, arguments: Bundle?) : this(6, controller, destination, arguments, launchedRef)

    /**
     * Any selector without its own branch, including negatives and values above 23, falls through
     * to the navigation tracing branch at the end.
     */
    override fun invoke(p1: Any?): Any? = when (selector) {
        0 -> run {
            val animationScope = p1 as AnimationRunScope
            val animHolder = first as AnimatedValue
            SharedHelpers.updateState(animationScope, animHolder.state)
            // A clamped value that differs from the scope's current value means the animation has
            // run past its allowed range.
            val clampedValue = AnimatedValue.clamp(animHolder, animationScope.currentValue())
            if (clampedValue != animationScope.currentValue()) {
                // The clamped value is written to both state holders before the callback runs, so
                // the callback sees the corrected value.
                animHolder.state.valueState.value = clampedValue
                (second as AnimationStateHolder).valueState.value = clampedValue
                val block = third as Function1<Any?, Any?>?
                block?.invoke(animHolder)
                // Only this out-of-range path cancels the run and raises the fourth flag, so the
                // caller can tell the animation stopped at a bound. In-range frames only call the
                // callback.
                animationScope.cancel()
                (fourth as Ref.BooleanRef).element = true
            } else {
                val block = third as Function1<Any?, Any?>?
                block?.invoke(animHolder)
            }
            Unit
        }
        1 -> run {
            // The frame time is in the same unit as startTimeNanos. A play time state held in
            // first, when present, replaces it for computing progress, but the start time is still
            // taken from the frame time.
            val frameTime = (p1 as Number).toLong()
            val playTimeState = (first as WritableState).value as ReadableState?
            val animTime = if (playTimeState != null) (playTimeState.value as Number).toLong() else frameTime
            val transition = second as RepeatingTransition
            val lastFrameTime = transition.startTimeNanos
            val animations = transition.animations
            val durationScaleRef = third as Ref.FloatRef
            val scope = fourth as TaskScope
            // Restart all animations when the transition starts or the duration scale changed
            if (lastFrameTime == Long.MIN_VALUE || durationScaleRef.element != SharedHelpers.durationScale(scope.coroutineContext)) {
                // Resetting the start time and marking every animation for restart makes each one
                // take the current play time as its new offset on the next computing pass.
                transition.startTimeNanos = frameTime
                val rectsCount = animations.size
                if (rectsCount > 0) {
                    val arrArr = animations.content
                    var i = 0
                    do {
                        (arrArr[i] as RepeatingAnimation).needsRestart = true
                    } while (++i < rectsCount)
                }
                // The scale is read again after the restart, so a scale change triggers only one
                // restart until it changes again.
                durationScaleRef.element = SharedHelpers.durationScale(scope.coroutineContext)
            }
            val durationScale = durationScaleRef.element
            // At zero scale each animation keeps needsRestart set, so it replays from its own
            // start once the scale becomes non-zero. runningState is not updated on this path.
            if (durationScale == 0.0f) {
                // Animations are disabled: jump straight to the end values
                val rectsCount = animations.size
                if (rectsCount > 0) {
                    val arrArr = animations.content
                    var i = 0
                    do {
                        val animation = arrArr[i] as RepeatingAnimation
                        animation.valueState.value = animation.animation.targetValue
                        animation.needsRestart = true
                    } while (++i < rectsCount)
                }
            } else {
                // Dividing by the scale stretches or compresses time. For example, animTime
                // 2,000,000,000, start 1,000,000,000 and scale 2.0 give a play time of
                // 500,000,000.
                val playTime = ((animTime - transition.startTimeNanos) / durationScale).toLong()
                val rectsCount = animations.size
                var allFinished: Boolean
                if (rectsCount > 0) {
                    val arrArr = animations.content
                    var i = 0
                    allFinished = true
                    do {
                        val animation = arrArr[i] as RepeatingAnimation
                        if (!animation.isFinished) {
                            animation.owner.refreshState.value = false
                            if (animation.needsRestart) {
                                animation.needsRestart = false
                                // Storing the current play time as the offset makes a restarted
                                // animation begin at local time 0. With an offset of 300, a later
                                // play time of 316 gives a local time of 16.
                                animation.playTimeOffset = playTime
                            }
                            val localPlayTime = playTime - animation.playTimeOffset
                            animation.valueState.value = animation.animation.valueAt(localPlayTime)
                            // Finished animations are skipped on later frames and keep their last
                            // value.
                            animation.isFinished = animation.animation.isFinishedAt(localPlayTime)
                        }
                        if (!animation.isFinished) {
                            allFinished = false
                        }
                    } while (++i < rectsCount)
                } else {
                    allFinished = true
                }
                // runningState stays true while at least one animation is unfinished. An empty
                // list leaves it false.
                transition.runningState.value = !allFinished
            }
            Unit
        }
        2 -> run {
            val animationScope = p1 as AnimationRunScope
            // The scope's value is the total distance travelled so far, and first remembers the
            // value seen on the previous frame.
            val currentValue = (animationScope.currentValue() as Number).toFloat()
            val lastValue = first as Ref.FloatRef
            val delta = currentValue - lastValue.element
            // scrollBy returns how much of the delta the target actually used.
            val consumed = (second as ScrollReceiver).scrollBy(delta)
            lastValue.element = (animationScope.currentValue() as Number).toFloat()
            (third as Ref.FloatRef).element = (animationScope.velocity() as Number).toFloat()
            // Stop the decay once the scroll target no longer consumes the movement
            if (abs(delta - consumed) > 0.5f) {
                // For example, a value of 120 after 100 gives a delta of 20. If only 19.4 is
                // consumed, the gap of 0.6 is above 0.5, so the run stops. The velocity stored in
                // third just before is what remains for the caller.
                animationScope.cancel()
            }
            Unit
        }
        3 -> run {
            val placementScope = p1 as PlacementArea?
            val children = (first as MeasureResultHolder).items as ObjectVector
            val placer = second as ChildPlacer
            val offsets = third as IntArray
            val measureScope = fourth as MeasureContext
            // The offsets array is indexed in parallel with the children, so it must hold at least
            // as many entries as there are children.
            val count = children.size
            if (count > 0) {
                val content = children.content
                var i = 0
                do {
                    // Every child is placed with the same layout direction, taken from the measure
                    // scope.
                    placer.placeChild(placementScope, content[i] as MeasuredChild?, offsets[i], measureScope.layoutDirection)
                } while (++i < count)
            }
            Unit
        }
        4 -> run {
            val inputConnector = first as InputConnector?
            if (inputConnector != null) {
                val inputState = second as TextInputState
                // A session is only started while the input state has focus; a null connector or
                // an unfocused state leaves inputSession unchanged.
                if (inputState.hasFocus()) {
                    inputState.inputSession = io.sentry.hints.i_2.x(
                        inputConnector, third as EditorContent?, inputState.processor,
                        fourth as KeyboardSettings?, inputState.onValueChange, inputState.onImeAction
                    )
                }
            }
            // This is returned on every path, whether or not a session was started.
            NoOpDisposable(0)
        }
        5 -> run {
            val registry = first as StateRegistry
            // The provider reads its value through the states held in third and fourth, so the
            // check below sees the value as it is at registration time.
            val provider = ValueProvider(third as ReadableState?, fourth as ReadableState?, registry)
            val currentValue = provider.invoke()
            // A null value is always accepted. A non-null value must pass the registry's
            // canBeSaved check, or registration is refused with an exception.
            if (currentValue != null && !registry.canBeSaved(currentValue)) {
                val message = if (currentValue is PolicyHoldingState) {
                    // The three built-in policies are compared by identity; any other policy gets
                    // the custom-Saver message. A built-in policy gets the message that includes
                    // the held value.
                    if (currentValue.policy() !== NeverEqual && currentValue.policy() !== StructuralEqual && currentValue.policy() !== ReferentialEqual) {
                        "If you use a custom SnapshotMutationPolicy for your MutableState you have to write a custom Saver"
                    } else {
                        "MutableState containing " + currentValue.value + " cannot be saved using the current SaveableStateRegistry. The default implementation only supports types which can be stored inside the Bundle. Please consider implementing a custom Saver for this class and pass it as a stateSaver parameter to rememberSaveable()."
                    }
                } else {
                    currentValue.toString() + " cannot be saved using the current SaveableStateRegistry. The default implementation only supports types which can be stored inside the Bundle. Please consider implementing a custom Saver for this class and pass it to rememberSaveable()."
                }
                throw IllegalArgumentException(message)
            }
            // The provider is registered under the key in second. The returned DisposeAction wraps
            // that registration so the caller can release it.
            val registration = registry.registerProvider(second as String?, provider)
            DisposeAction(registration, 6)
        }
        6 -> run {
            // The entry passed in is handed on as-is, and may be null.
            val backStackEntry = p1 as RouteEntry?
            (fourth as Ref.BooleanRef).element = true
            (first as RouteController).addEntry(second as RouteDestination?, third as Bundle?, backStackEntry, emptyList<Any?>())
            Unit
        }
        7 -> run {
            val route = p1 as LoadState
            // Only a loaded state is expected here; any other state throws instead of returning a
            // result.
            if (route !is LoadedState) {
                throw NoWhenBranchMatchedException()
            }
            (route.items as Iterable<Any?>).contains(fourth as String?)
        }
        8 -> run {
            val feedbackText = p1 as String
            val feedback = first as FeedbackSender
            val hostView = second as Context
            // Submission comes first; the toast and hiding the dialog follow whatever submit does.
            feedback.submit(hostView, feedbackText, third as EventTracker?)
            Toast.makeText(hostView, "Thank you for your feedback!", Toast.LENGTH_SHORT).show()
            (fourth as WritableState).value = FeedbackDialogState.HIDDEN
            Unit
        }
        9 -> run {
            val actionId = (p1 as Number).toInt()
            // The tapped offset is used as both ends of the range, so only annotations that cover
            // that single position are considered, and only the first one is used.
            val annotation = (first as AnnotatedText).annotationsAt(actionId, actionId).firstOrNull() as TextRangeAnnotation?
            if (annotation != null) {
                val cancelTag = second as String?
                val restoreTag = fourth as String?
                val onLinkTapped = third as Function1<Any?, Any?>
                val tag = annotation.item as String?
                val selectionType = if (tag == cancelTag) {
                    PaywallLink.CANCEL_ANYTIME
                } else if (tag == restoreTag) {
                    PaywallLink.RESTORE_PURCHASE
                } else {
                    null
                }
                // Taps on annotations with any other tag are ignored without calling the callback.
                if (selectionType != null) {
                    onLinkTapped.invoke(selectionType)
                }
            }
            Unit
        }
        10 -> run {
            val eventType = p1 as AnalyticsEvent
            val loginMethod = first as AnalyticsLogger
            val hostView = second as Context?
            val authState = third as AuthFormState
            val authMethod = fourth as UiText?
            val authType = if (authState.isSignUp) AuthAction.SIGN_UP else AuthAction.SIGN_IN
            val componentAction = AuthEventProperties(
                authType,
                authState.screenName,
                authState.entryPoint,
                authState.loginType,
                authMethod?.resolve(hostView)
            )
            loginMethod.log(hostView, eventType, componentAction)
            Unit
        }
        11 -> run {
            val dialogAction = p1 as DialogResult
            val dismissEvent = CloseDialogEvent
            // Results other than dismissed or confirmed are ignored.
            when (dialogAction) {
                is DialogDismissed -> (first as EditUserAccountViewModel).onEvent(dismissEvent)
                is DialogConfirmed -> {
                    val dialogKey = (dialogAction.payload as DialogSelection).key
                    if (dialogKey == "DISCARD_CHANGES_DIALOG_KEY") {
                        val resultKey = (dialogAction.payload as DialogSelection).result
                        // STAY only closes the dialog. LEAVE navigates back without sending the
                        // close event, and any other result under this key does nothing.
                        if (resultKey == "DISCARD_CHANGES_STAY") {
                            (first as EditUserAccountViewModel).onEvent(dismissEvent)
                        } else if (resultKey == "DISCARD_CHANGES_LEAVE") {
                            (second as ProfileNavigator).navigateBack()
                        }
                    } else if (dialogKey == "ERROR_DIALOG_KEY") {
                        val errorKey = (dialogAction.payload as DialogSelection).result
                        when (errorKey) {
                            "ERROR_OK", "ERROR_TRY_AGAIN" -> {
                                (first as EditUserAccountViewModel).onEvent(dismissEvent)
                            }
                            "ERROR_SUPPORT" -> {
                                val context = third as Context
                                val url = context.getString(R.string.faq_article_url)
                                // The FAQ address comes from a string resource. The StateSetter
                                // wraps the state in fourth, which the launcher receives together
                                // with the address.
                                LinkLauncher.openUrl(context, url, StateSetter(fourth as WritableState?, 6))
                            }
                            "ERROR_DISCARD" -> {
                                val viewModel = first as EditUserAccountViewModel
                                // Discard is sent before the close event, so changes are dropped
                                // before the dialog is closed.
                                viewModel.onEvent(DiscardChangesEvent)
                                viewModel.onEvent(dismissEvent)
                            }
                            else -> Unit
                        }
                    } else {
                        // Confirmed results with any other key are only logged.
                        Timber.a.a("UNHANDLED DIALOG KEY RETURNED")
                    }
                }
                else -> Unit
            }
            Unit
        }
        12 -> run {
            // The key factory and the item content are built from the same row configuration, so
            // keys and rendered items use one setting. The loadable in first supplies the items.
            val content = p1 as RowItemsScope?
            val rowConfig = second as RowConfig?
            RowItems.addItems(
                content,
                first as Loadable<*>?,
                KeyFactory(rowConfig, 24),
                ItemContent(6, rowConfig, third as Function1<*, *>?, fourth as EventTracker?)
            )
            Unit
        }
        13 -> run {
            val actionId = (p1 as Number).toInt()
            (first as IntStateImpl).setInt(actionId)
            // The index is stored before the lookup. getOrNull turns an index past the end of the
            // list into a no-op: with two card types, index 2 only updates the stored index.
            val cardType = ((second as ReadableState).value as List<*>).getOrNull(actionId) as CardType?
            if (cardType != null) {
                // The catalog always comes from fourth; the let on second only passes its result
                // through.
                val catalog = second.let { fourth as ChoiceCatalog }
                val onChoiceSelected = third as Function1<Any?, Any?>
                // A card type with no entry, or with an empty list of choices, yields null, so no
                // choice is reported.
                val choice = ((catalog.choicesByType as Map<Any?, Any?>).getOrDefault(cardType, emptyList<Any?>()) as List<*>).firstOrNull()
                if (choice != null) {
                    onChoiceSelected.invoke(choice)
                }
            }
            Unit
        }
        14 -> run {
            val playerEvent = p1 as PlayerEvent
            when {
                playerEvent is PauseRequest -> {
                    val viewModel = first as VideoPlayerViewModel
                    // The playing status is read before pausing, since SetPlaying(false) below
                    // would otherwise hide it.
                    val wasPlaying = (viewModel.uiState().value as PlayerUiState).status == Catalog.PLAYING
                    (third as Function1<Any?, Any?>).invoke(OpenVideo((viewModel.uiState().value as PlayerUiState).videoId))
                    (fourth as WritableState).value = wasPlaying
                    viewModel.onAction(SetPlaying(false))
                }
                playerEvent is ResumeRequest -> {
                    // Resume plays again only if the video was playing when the pause was
                    // requested. Resuming without an earlier pause would fail the Boolean cast if
                    // the state holds no Boolean.
                    val storedResult = (fourth as WritableState).value as Boolean
                    (first as VideoPlayerViewModel).onAction(SetPlaying(storedResult))
                }
                playerEvent is DismissRequest -> {
                    // Dismiss only calls the function in second; any other event type is ignored.
                    val onPlayAlias = second as Function0<*>
                    onPlayAlias.invoke()
                }
            }
            Unit
        }
        15 -> run {
            // The argument must be a Pair of stack identifiers and card type; both may be null.
            val (identifiers, cardType) = p1 as Pair<*, *>
            val storableId = identifiers as StackIdentifiers?
            val stackCardType = cardType as CardType?
            Timber.a.a("onGoAgain($storableId, $stackCardType)")
            (first as EventTracker).logEvent(GoAgainEvent.TRIGGER, EventOrigin.GO_AGAIN)
            (third as Function1<Any?, Any?>).invoke(GoAgain())
            val navController = second as RouteController?
            if (navController != null) {
                // The session's count is passed to the route builder as the template id.
                val templateId = (fourth as SessionInfo).count
                val route = MixedHelpers.goAgainRoute(storableId, stackCardType, templateId)
                navController.navigateTo(route.path, NavOptionPresets.GO_AGAIN)
            }
            Unit
        }
        16 -> run {
            val result = p1 as DialogResult
            // Only confirmed results for the book overview dialog do anything; dismissals and
            // other keys are ignored.
            if (result !is DialogDismissed && result is DialogConfirmed) {
                val selection = result.payload as DialogSelection
                if (selection.key == "ONBOARDING_BOOK_OVERVIEW_DIALOG_KEY") {
                    val value = selection.result
                    val eventType = AnalyticsEvent.ONBOARDING_TITLE_SELECTED
                    val selectTitle = ChoiceHandler(fourth as ProfileQuestionViewModel?, 0)
                    val questionState = first as QuestionState
                    val analytics = second as AnalyticsLogger
                    val context = third as Context?
                    if (value != "title-request") {
                        selectTitle.invoke(value)
                        // The choice is matched by key to recover its display title. When no
                        // choice matches, the event is still logged, with a null title.
                        val chosenTitle = (questionState.choices as Iterable<*>).firstOrNull {
                            (it as SelectionChoiceData).key() == value
                        } as SelectionChoiceData?
                        val titleText = chosenTitle?.title()?.resolve(context)
                        analytics.log(context, eventType, Properties2(value, titleText))
                    }
                }
            }
            Unit
        }
        17 -> run {
            val categoryName = p1 as String
            (first as AnalyticsLogger).log(second as Context?, fourth as AnalyticsEvent?, SubjectRequestProperties(categoryName))
            val onAction = third as Function1<Any?, Any?>
            // The close action is sent before the request action, so the request is handled after
            // the prompt is closed.
            onAction.invoke(CloseSubjectRequest)
            onAction.invoke(SubjectRequested(categoryName))
            Unit
        }
        18 -> run {
            val label = p1 as String
            val onAction = third as Function1<Any?, Any?>
            val themeLabels = first as LinkedHashMap<*, *>
            // Finds the theme by its label. first() throws NoSuchElementException when no label
            // matches; when several match, the earliest in the map's insertion order wins.
            val key = themeLabels.filterValues { it == label }.map { it.key as ColorTheme }.first()
            onAction.invoke(ThemeChanged(key))
            (fourth as WritableState).value = false
            (second as Function2<Any?, Any?, Any?>).invoke(AnalyticsEvent.SETTINGS_COLOR_THEME_CHANGED, ColorThemeProperties(label))
            Unit
        }
        19 -> run {
            val lifecycleOwner = first as androidx.lifecycle.w_2
            // The launch runs in the scope tied to the owner in first.
            val lifecycleScope: LifecycleCoroutineScopeImpl = SharedHelpers.lifecycleScope(lifecycleOwner)
            val job = LaunchHelpers.launch(
                lifecycleScope, null, null,
                RepeatOnLifecycleBlock(lifecycleOwner, second as androidx.lifecycle.p_2?, third as Function1<*, *>?, null),
                3
            )
            // The returned callback holds the launched job together with the function in fourth.
            DisposeCallback(16, job, fourth as Function0<*>?)
        }
        20 -> run {
            val layoutResult = p1 as TextLayoutOutput
            val highlightState = fourth as WritableState
            val textLineUtils = first as LinkTextBuilder
            val textRange = second as LinkTextStyle
            // The highlight padding is 4 dp on one axis and 2 dp on the other, computed in dp
            // before any annotation is read.
            val textStyle = LinkPadding(SharedHelpers.dp(4), SharedHelpers.dp(2))
            // Bounds of every URL annotation that points to a known link; empty if anything fails
            val result = runCatching {
                // A missing styling throws here and is caught by runCatching, which leaves an
                // empty bounds list, as does any other failure inside the block.
                val styling = textRange.textStyling!!
                val linkText = textLineUtils.build(textRange, styling.sizeValue(), 1.0f)
                val units = linkText.annotationsWithTag(0, linkText.length, LinkTags.URL_TAG) as Iterable<*>
                val outputList = ArrayList<TextRangeAnnotation>()
                for (item in units) {
                    val unit = item as TextRangeAnnotation
                    // Only URL annotations whose target resolves to a LinkTarget are highlighted;
                    // the rest are dropped.
                    if (Catalog.lookupLink(unit.item as String, textLineUtils.links) is LinkTarget) {
                        outputList.add(unit)
                    }
                }
                // Each kept link may span several rectangles, for example when it wraps across
                // lines, so the per-link lists are flattened into one.
                outputList.map { LinkBounds.boundsFor(layoutResult, it.start, it.end) }.flatten()
            }.getOrDefault(emptyList())
            // The highlight is stored before the layout result is forwarded, so the callback in
            // third runs after the new bounds are in place.
            highlightState.value = HighlightData(15, textRange, result, textStyle)
            (third as Function1<Any?, Any?>).invoke(layoutResult)
            Unit
        }
        21 -> run {
            val canvasScope = p1 as CanvasScope?
            val stroke = second as StrokeStyle?
            MixedHelpers.drawArc(canvasScope, 0.0f, 360.0f, Palette.TRACK_COLOR, stroke)
            val colors = third as List<*>
            val flags = fourth as List<*>
            // flags is indexed in parallel with colors, so it must have at least as many entries.
            val selectedColors = colors.filterIndexed { index, _ -> flags[index] as Boolean }
            val otherColors = colors.filterIndexed { index, _ -> !(flags[index] as Boolean) }
            // Unselected colours are drawn first, selected ones last
            val orderedColors = otherColors + selectedColors
            val progress = first as AnimatedValue
            // The progress value must not exceed the number of colours, since ceil(progress) - 1
            // is used as an index into orderedColors.
            for (index in ceil((progress.value() as Number).toFloat()).toInt() - 1 downTo 0) {
                val fraction = min(1.0f, (progress.value() as Number).toFloat() - index)
                // Arcs start at 270 degrees and go from the longest to the shortest, so shorter
                // arcs are drawn over longer ones. For example, with 3 colours and progress 2.4,
                // index 2 sweeps 3/3 × 360 × 0.4 = 144 degrees, index 1 sweeps 240, and index 0
                // sweeps 120.
                MixedHelpers.drawArc(
                    canvasScope,
                    270.0f,
                    (index + 1).toFloat() / colors.size * 360.0f * fraction,
                    (orderedColors[index] as ColorValue).packed,
                    stroke
                )
            }
            Unit
        }
        22 -> run {
            val entry = p1 as String
            val onAction = third as Function1<Any?, Any?>
            // The selection is reported first, even when no share properties exist and no link
            // follows.
            onAction.invoke(EntrySelected(first as String?))
            val playbackRequest = second as CardShareProperties?
            if (playbackRequest != null) {
                val context = fourth as Context
                // The link uses https, the host from a string resource, the path segments course
                // and the course id, and stack and card query parameters. Uri.Builder encodes each
                // part.
                val linkUri = Uri.Builder().scheme("https")
                    .authority(context.getString(R.string.ellie_host))
                    .appendPath("course").appendPath(playbackRequest.courseId)
                    .appendQueryParameter("stack", playbackRequest.stackId)
                    .appendQueryParameter("card", playbackRequest.cardId)
                    .build().toString()
                // The link is paired with the selected entry string passed as the call argument.
                onAction.invoke(EntryLinkReady(entry, linkUri))
            }
            Unit
        }
        23 -> run {
            val mediaSession = first as android.support.v4.media.session.z_2
            // The session is activated before the listeners are checked and before the controller
            // is attached.
            mediaSession.a.a.setActive(true)
            val listeners = mediaSession.c.iterator()
            if (listeners.hasNext()) {
                CastGuard.reject(listeners.next())
                throw NullPointerException()
            }
            val activity = second as Activity
            val decorView = activity.window.decorView
            val controllerCompat = mediaSession.b
            // The controller is tagged on the decor view and also set on the activity. When no
            // controller exists the activity's controller is set to null.
            decorView.setTag(R.id.media_controller_compat_view_tag, controllerCompat)
            val controller = if (controllerCompat != null) {
                MediaController(activity, (controllerCompat.d as MediaSessionCompat.Token).c as MediaSession.Token)
            } else {
                null
            }
            activity.mediaController = controller
            val sessionSpec = third as MediaSessionSpec
            val title = sessionSpec.media?.title
            val sessionImpl = mediaSession.a
            if (title != null) {
                val builder = MetadataBuilder(1, 0)
                val keyTypes = MediaMetadataCompat.d
                // The put is refused when the key table registers DISPLAY_TITLE with a type code
                // other than 1, matching the error message.
                if (keyTypes.containsKey("android.media.metadata.DISPLAY_TITLE") &&
                    (keyTypes.getOrDefault("android.media.metadata.DISPLAY_TITLE", null) as Int) != 1
                ) {
                    throw IllegalArgumentException("The android.media.metadata.DISPLAY_TITLE key cannot be used to put a String")
                }
                (builder.bundle as Bundle).putCharSequence("android.media.metadata.DISPLAY_TITLE", title)
                val metadata = MediaMetadataCompat(builder.bundle as Bundle)
                sessionImpl.h = metadata
                // Create the framework metadata once through a parcel round trip
                if (metadata.c == null) {
                    val parcel = Parcel.obtain()
                    metadata.writeToParcel(parcel, 0)
                    // Resetting the position to 0 makes createFromParcel read from the start of
                    // what was just written, and the parcel is recycled once it has been read.
                    parcel.setDataPosition(0)
                    metadata.c = MediaMetadata.CREATOR.createFromParcel(parcel)
                    parcel.recycle()
                }
                // Metadata is only pushed when a title exists; without one the session's metadata
                // is left as it was.
                sessionImpl.a.setMetadata(metadata.c)
            }
            // Handler() binds to the calling thread's Looper, so this branch must run on a thread
            // that has one.
            sessionImpl.g(SessionCallback(fourth as PlaybackEngine?, sessionSpec.handlers.onAction), Handler())
            // The returned DisposeAction holds the session so that it can be released later.
            DisposeAction(mediaSession, 15)
        }
        else -> run {
            val navController = first as HostRouteController?
            val enableBreadcrumbs = (third as ReadableState).value as Boolean
            // Both flags are read once here, so later changes to the states do not affect this
            // listener unless the callback runs again.
            val enableTracing = (fourth as ReadableState).value as Boolean
            val listener = SentryNavigationListener(enableBreadcrumbs, enableTracing)
            val observer = SentryLifecycleObserver(navController, listener)
            val lifecycle = second as androidx.lifecycle.q_2
            lifecycle.a(observer)
            // The returned callback keeps both the observer and the lifecycle so the observer can
            // be detached on disposal.
            DisposeCallback(25, observer, lifecycle)
        }
    }
}
