/*
 * Implements a set of unrelated UI callbacks behind one Function1, where the integer kind chosen
 * at construction decides which branch of invoke runs and how the five untyped args are cast. The
 * branches register an activity-result launcher or show a popup window as a disposable effect,
 * draw a text cursor, record navigation back-stack entries, pick screen transitions, log
 * legal-link taps, launch a job as text changes, handle a course choice, handle two toggles, fill
 * a lazy list, convert slider drags, register inline text content, and advance a confetti particle
 * simulation each frame. Each branch relies on its args having been supplied in the exact order it
 * casts them, and the secondary constructors reorder their parameters to match that order. Kinds 0
 * and 2 go through createEffect and kinds 8 and 10 through onToggle, so those helpers must stay in
 * step with invoke. Several branches change state holders passed in as args rather than returning
 * values.
 */
package app.callbacks

import app.graphql.StateHelpers
import app.layout.CueTextData
import app.layout.InlineContentInfo
import app.layout.RichTextStyle
import app.layout.SharedScopeHolder
import app.layout.TextLayoutUtils
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import androidx.activity.result.ActivityResultRegistry
import androidx.lifecycle.ViewModel
import androidx.navigation.compose.ComposeNavigator
import b1.Bounds
import b1.SizeUtils
import onboarding.SessionItemContent
import c1.ColorBrush
import cm.PopupController
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.landeto.redi.data.selection.SelectionChoiceData
import com.landeto.redi.ui.screen.main.learn.v2.LearnViewModelV2
import com.landeto.redi.ui.screen.popup.bookselection.BookSelectionViewModel
import app.textfield.ComposeUtils
import app.textfield.CursorDefaults
import app.textfield.TextInputState
import d2.ScreenState
import app.compose.StateHolder
import app.books.CourseState
import app.books.UserChangedCourseId
import e.ResultContract
import e1.DrawContentScope
import e1.DrawUtils
import analytics.events2.StudyTool
import fp.ParticleFilters
import app.ui2.ScrollController
import app.actionmenu.NegativeChoice
import app.actionmenu.PositiveChoice
import app.actionmenu.ScrollBlock
import explore.ui.ContentTypeLambda
import app.slider.progress.ProgressSliderState
import app.slider.progress.SliderDragEvent
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import app.compose.DisposableResult
import app.compose.DisposableScope
import app.compose.ObservableState
import app.compose.SettableState
import m2.DpValue
import m2.ScreenDensity
import m2.TextLayoutDirection
import m2.UnitUtils
import m4.BackStackEntry
import m4.NavigationController
import app.learn.CourseChangedEvent
import app.screens.QueryLogBlock
import app.decode.PopupSettings
import app.decode.PopupWindowView
import app.ui3.SliderUtils
import app.compose2.CourseData
import particles.AbsolutePosition
import particles.PartySystem
import particles.RelativePosition
import particles.RenderParticle
import app.ui.screen.ContentTransition
import app.ui.screen.EnterAnim
import app.ui.screen.ExitAnim
import app.ui.screen.TransitionSegment
import analytics.AnalyticsEvent
import analytics.AnalyticsLogger
import analytics.LegalDocument
import analytics.LegalLinkProperties
import analytics.NotificationProperties
import analytics.ScreenOrigin
import pp.ConfettiParticle
import app.callbacks2.AnimatedValue
import qp.ParticleShape
import qp.ParticleSize
import qp.Vec
import app.handlers.NodeDrawScope
import app.course.sync.AnalyticsConfig
import app.course.sync.OverviewExitEvent
import app.course.sync.SessionTracker
import app.course.sync.ToolExitEvent
import rn.IllegalEnumException
import sn.CollectionUtils
import sn.ListUtils
import sn.MapUtils
import timber.log.Timber
import app.units.AppUtils
import to.LambdaFactory
import to.ScopeJob
import to.TaskScope
import to.TextHelpers
import up.ScopeUtils
import app.ui4.TextMetrics
import v0.ObservableList
import vn.OffsetUtils
import app.lazylist.LazyListBuilder
import app.lazylist.ListContent
import app.settings2.EnablePushNotifications
import x1.AnnotatedRange
import x1.SelectionRange
import x1.TextLayoutInfo
import xb.InlineMeasure
import app.player2.ReducerLambda

// One function object shared by several call sites; kind selects the behaviour and the captured args.
class MultiActionFunction(
    val arg0: Any?,
    val arg1: Any?,
    val arg2: Any?,
    val arg3: Any?,
    val arg4: Any?,
    val kind: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Builds kind 5. The links are stored as arg0 = terms of use, arg1 = purchase terms and arg2 =
     * privacy policy, with the logger and context in arg3 and arg4, which is the order the kind 5
     * branch of invoke compares and casts them in.
     */
    constructor(
        privacyPolicyLink: String,
        termsOfUseLink: String,
        purchaseTermsLink: String,
        logger: AnalyticsLogger,
        context: Context
    ) : this(termsOfUseLink, purchaseTermsLink, privacyPolicyLink, logger, context, 5)

    /**
     * Builds kind 9. itemsState moves from the first parameter to arg4, so arg0 to arg3 hold
     * context, course, entries and action as the kind 9 branch expects.
     */
    constructor(
        itemsState: ObservableState,
        context: Context,
        course: CourseData,
        entries: List<*>,
        action: Function1<*, *>
    ) : this(context, course, entries, action, itemsState, 9)

    /**
     * Builds kind 11. slider goes to arg3 and sliderState to arg4, the reverse of their parameter
     * order, because the drag branch reads the observable state from arg4 and the fixed
     * ProgressSliderState from arg3.
     */
    constructor(
        density: ScreenDensity,
        onDrag: Function1<*, *>,
        offsetState: SettableState,
        sliderState: SettableState,
        slider: ProgressSliderState
    ) : this(density, onDrag, offsetState, slider, sliderState, 11)

    /**
     * Builds kind 2. testTag is stored in arg2 and settings in arg3, the reverse of the parameter
     * order, matching how the popup branch of createEffect casts them.
     */
    constructor(
        popup: PopupWindowView,
        onDismissRequest: Function0<*>,
        settings: PopupSettings,
        testTag: String,
        direction: TextLayoutDirection
    ) : this(popup, onDismissRequest, testTag, settings, direction, 2)

    /**
     * Runs the setup half of a disposable effect for kind 0 or kind 2 and returns the object that
     * disposes it. The DisposableEffect parameter is not read. Any kind other than 0 takes the
     * popup path, so only those two kinds should call this.
     */
    fun createEffect(DisposableEffect: DisposableScope?): DisposableResult {
        when (this.kind) {
            0 -> {
                // Kind 0 stores the launcher on the holder before returning, so the returned
                // DisposeResult, which is built around the same holder, can reach the registered
                // launcher later. The result callback is given the observable state from arg4
                // itself, not a value read from it now.
                val status = this.arg0 as LauncherHolder
                val activityResultRegistry = this.arg1 as ActivityResultRegistry
                val key = this.arg2 as String
                val activityResultContract = this.arg3 as ResultContract
                val currentOnGrantedCallback = this.arg4 as ObservableState
                status.launcher = activityResultRegistry.register(
                    key,
                    activityResultContract,
                    ResultCallback(currentOnGrantedCallback, 0)
                )
                return DisposeResult(status, 0)
            }
            else -> {
                // Kind 2, and any other non-zero kind, first attaches the popup view to its window
                // manager using its own layout params. updateParameters then applies the dismiss
                // callback, settings, test tag and layout direction to the attached view.
                val nativeAd = this.arg0 as PopupWindowView
                nativeAd.windowManager.addView(nativeAd, nativeAd.layoutParams)
                val adSlot = this.arg1 as Function0<*>
                nativeAd.updateParameters(
                    adSlot,
                    this.arg3 as PopupSettings,
                    this.arg2 as String,
                    this.arg4 as TextLayoutDirection
                )
                return DisposeResult(nativeAd, 11)
            }
        }
    }

    /**
     * Handles a boolean toggle for kind 8, and through the else branch for kind 10; invoke calls
     * it for both. Any other kind that reaches this method falls into the kind 10 path and casts
     * its args that way.
     */
    @OptIn(ExperimentalPermissionsApi::class)
    fun onToggle(enabled: Boolean) {
        when (this.kind) {
            // Kind 8 dispatches the new push setting and tracks the change with the new value
            // before any permission handling. Both therefore happen even when a request is started
            // below or the method returns early.
            8 -> {
                (this.arg0 as Function1<Any?, Any?>).invoke(EnablePushNotifications(enabled))
                (this.arg1 as Function2<Any?, Any?, Any?>).invoke(
                    AnalyticsEvent.SETTINGS_PUSH_STATUS_CHANGED,
                    NotificationProperties(enabled)
                )
                // Only turning the toggle on while the boolean in arg4 is false goes further.
                // Turning it off, or turning it on while that flag is already true, ends after
                // dispatch and tracking.
                if (enabled && !((this.arg4 as SettableState).value as Boolean)) {
                    // A present permission state takes priority: the request is launched and
                    // nothing else runs.
                    val notificationsPermissionState = this.arg2 as PermissionState?
                    if (notificationsPermissionState != null) {
                        // launchPermissionRequest throws when no launcher is registered.
                        notificationsPermissionState.launchPermissionRequest()
                        return
                    }
                    // Without a permission state, fall back to the system notification settings
                    val context = this.arg3 as Context
                    val regex = AppUtils.pattern
                    // On API level 26 and above, the app's notification settings screen is started
                    // with the package name as an extra. Below 26 nothing opens and the method
                    // just returns.
                    if (Build.VERSION.SDK_INT >= 26) {
                        val intent = Intent("android.settings.APP_NOTIFICATION_SETTINGS")
                            .addFlags(268435456)
                            .putExtra("android.provider.extra.APP_PACKAGE", context.packageName)
                        context.startActivity(intent)
                    }
                    return
                }
                return
            }
            else -> {
                (this.arg3 as SettableState).value = true
                // Kind 10 sets the flag in arg3 to true and launches a scroll job on the
                // ScrollController in the TaskScope before reacting to the choice, so both happen
                // for either answer.
                ComposeUtils.launchJob(
                    this.arg0 as TaskScope,
                    null,
                    null,
                    ScrollBlock(this.arg4 as ScrollController, null),
                    3
                )
                // true sends PositiveChoice to the callback. false first tracks an exit event for
                // the currently selected study tool and then sends NegativeChoice.
                if (enabled) {
                    (this.arg1 as Function1<Any?, Any?>).invoke(PositiveChoice)
                } else {
                    val reader = this.arg2 as AnalyticsConfig
                    // The AnalyticsConfig arg is cast down to SessionTracker to read the selected
                    // tool, so it must really be a SessionTracker or the cast throws a
                    // ClassCastException.
                    val sessionTracker = reader as SessionTracker
                    val adSlotType = sessionTracker.store.selectedTool.value as StudyTool?
                    if (adSlotType != null) {
                        // FLASHCARDS, SOLUTION, SUMMARY and QUIZ all log the same tool exit with
                        // origin TOOL, and OVERVIEW logs its own event. Any other tool, or no
                        // tool, logs nothing. NegativeChoice is sent in every case.
                        when (adSlotType) {
                            StudyTool.FLASHCARDS, StudyTool.SOLUTION, StudyTool.SUMMARY, StudyTool.QUIZ -> reader.track(
                                ToolExitEvent,
                                ScreenOrigin.TOOL
                            )
                            StudyTool.OVERVIEW -> reader.track(OverviewExitEvent, ScreenOrigin.OVERVIEW)
                            else -> {}
                        }
                    }
                    (this.arg1 as Function1<Any?, Any?>).invoke(NegativeChoice)
                }
                return
            }
        }
    }

    /**
     * Dispatches on kind. Every branch casts p1 to the type its caller passes, so a wrong argument
     * type fails with a ClassCastException. Kinds 0, 2 and 4 return a result, and every other kind
     * returns Unit.
     */
    override fun invoke(p1: Any?): Any? {
        when (this.kind) {
            0 -> {
                return createEffect(p1 as DisposableScope?)
            }
            1 -> {
                // Kind 1 draws a text cursor over the content. The content is drawn first so the
                // cursor line lands on top of it.
                val contentScope = p1 as DrawContentScope
                val drawScope = contentScope as NodeDrawScope
                drawScope.drawContent()
                // The animated value is clamped to the range 0 to 1 and used as the stroke alpha.
                // At exactly 0 no line is drawn, and the cursor position is never looked up.
                val alpha = ((this.arg0 as AnimatedValue).currentValue() as Number).toFloat().coerceIn(0.0f, 1.0f)
                if (alpha != 0.0f) {
                    val offsetMapping = this.arg1 as StateHolder
                    val selection = (this.arg2 as ScreenState).selection
                    val rangeDefaults = SelectionRange.defaults
                    // The upper 32 bits of the packed selection value give a raw offset, which is
                    // mapped through the StateHolder before the layout is asked for its cursor
                    // rectangle. Without a layout result, a zero-sized rectangle at the origin is
                    // used.
                    val cursorOffset = offsetMapping.mapOffset((selection shr 32).toInt())
                    val cursorRect = (this.arg3 as TextInputState).layoutResult()?.value?.cursorRect(cursorOffset)
                        ?: Bounds(0.0f, 0.0f, 0.0f, 0.0f)
                    // The stroke width is the cursor width in pixels. The line's x is moved right
                    // by half that width so the stroke's left edge sits on the rectangle's left.
                    // It is then capped at the draw width minus half the width so the stroke is
                    // not cut off at the right edge. Example: width 2 px, draw width 100 and
                    // cursor left 100 give x 101, which is capped to 99.
                    val padding = drawScope.toPixels(CursorDefaults.width)
                    val radius = padding / 2
                    var left = cursorRect.left + radius
                    val maxLeft = SizeUtils.width(drawScope.drawSize()) - radius
                    if (left > maxLeft) {
                        left = maxLeft
                    }
                    // The line runs straight down at that x, from the rectangle's top to its
                    // bottom.
                    val start = OffsetUtils.offset(left, cursorRect.top)
                    val end = OffsetUtils.offset(left, cursorRect.bottom)
                    DrawUtils.drawLine(
                        drawScope,
                        this.arg4 as ColorBrush,
                        start,
                        end,
                        padding,
                        0,
                        alpha,
                        432
                    )
                }
                return Unit
            }
            2 -> {
                return createEffect(p1 as DisposableScope?)
            }
            3 -> {
                // Kind 3 uses the BooleanRef to mark that at least one entry was handled. It then
                // passes the navigation controller the entry together with the slice of the
                // activity stack added since the previous call.
                val entry = p1 as BackStackEntry
                (this.arg0 as Ref.BooleanRef).element = true
                val activityStack = this.arg1 as List<Any?>
                val activityIndex = activityStack.indexOf(entry)
                // The IntRef keeps where the last slice ended, so consecutive entries get slices
                // that do not overlap. Example: with the ref at 0, an entry at index 2 gets items
                // 0 to 2 and moves the ref to 3; a later entry at index 4 gets items 3 and 4. An
                // entry not in the stack gets an empty list and leaves the ref unchanged. subList
                // needs the found index plus one to be no smaller than the ref.
                val oldRoutes = if (activityIndex != -1) {
                    val lastIndex = this.arg2 as Ref.IntRef
                    val from = lastIndex.element
                    val to = activityIndex + 1
                    lastIndex.element = to
                    activityStack.subList(from, to)
                } else {
                    emptyList()
                }
                (this.arg3 as NavigationController).addEntryToBackStack(
                    entry.destination,
                    this.arg4 as Bundle?,
                    entry,
                    oldRoutes
                )
                return Unit
            }
            4 -> {
                // Kind 4 picks the transition for a navigation change. An animated transition is
                // built only when the list held in arg4 contains the initial state; otherwise
                // neither enter nor exit animates.
                val uiModel = p1 as TransitionSegment
                val transition: Any
                if (((this.arg4 as ObservableState).value as List<*>).contains(uiModel.initialState())) {
                    // The map keeps one float per back-stack entry id, used as the transition's
                    // stacking value. The initial entry's stored value is read, or 0 is stored for
                    // it the first time it is seen.
                    val itemsMap = this.arg0 as MutableMap<Any?, Any?>
                    var uiSpecFlow = 0.0f
                    val stored = itemsMap[(uiModel.initialState() as BackStackEntry).id] as Float?
                    if (stored != null) {
                        uiSpecFlow = stored
                    } else {
                        itemsMap[(uiModel.initialState() as BackStackEntry).id] = 0.0f
                    }
                    // When the ids differ, the navigator's isPop flag decides the target's level:
                    // one above the initial entry on a forward move, one below on a pop. Example:
                    // an initial value of 2 gives the target 3 going forward and 1 on a pop, while
                    // equal ids keep 2. The result is always written back under the target id.
                    if ((uiModel.targetState() as BackStackEntry).id != (uiModel.initialState() as BackStackEntry).id) {
                        val isPop = (this.arg1 as ComposeNavigator).isPop.value as Boolean
                        uiSpecFlow = if (isPop) uiSpecFlow - 1.0f else uiSpecFlow + 1.0f
                    }
                    itemsMap[(uiModel.targetState() as BackStackEntry).id] = uiSpecFlow
                    // The enter and exit animations come from the two lambdas in arg2 and arg3,
                    // each called with the same segment.
                    transition = ContentTransition(
                        (this.arg2 as Function1<Any?, Any?>).invoke(uiModel) as EnterAnim,
                        (this.arg3 as Function1<Any?, Any?>).invoke(uiModel) as ExitAnim,
                        uiSpecFlow,
                        8
                    )
                } else {
                    transition = ComposeUtils.transitionOf(EnterAnim.none, ExitAnim.none)
                }
                return transition
            }
            5 -> {
                // Kind 5 maps a tapped link to a legal document by exact string match against the
                // three stored links. It checks privacy policy first, then terms of use, then
                // purchase terms, so if two links are equal the first match wins. A link that
                // matches none of them logs nothing.
                val link = p1 as String
                var document: LegalDocument? = null
                if (link == this.arg2 as String?) {
                    document = LegalDocument.PRIVACY_POLICY
                } else if (link == this.arg0 as String?) {
                    document = LegalDocument.TERMS_OF_USE
                } else if (link == this.arg1 as String?) {
                    document = LegalDocument.CONSUMER_PURCHASE_TERMS
                }
                if (document != null) {
                    (this.arg3 as AnalyticsLogger).log(
                        this.arg4 as Context,
                        AnalyticsEvent.LOGIN_SCREEN_ELEMENT_TAPPED,
                        LegalLinkProperties(document)
                    )
                }
                return Unit
            }
            6 -> {
                // Kind 6 stores the new screen state and then reads its text back from the state
                // holder. Any job still running from the previous text is cancelled first, so at
                // most the job for the latest text keeps going.
                val textState = this.arg1 as SettableState
                textState.value = p1 as ScreenState
                val oldUserId = (textState.value as ScreenState).content.text
                val nUserIdWhenFetchAnyUserProfileJobStarted = this.arg2 as SettableState
                val job = nUserIdWhenFetchAnyUserProfileJobStarted.value as ScopeJob?
                if (job != null) {
                    job.cancel(null)
                }
                // A new logging job is started in the view model's scope only for non-empty text.
                // For empty text the previous job is cancelled and the holder keeps that cancelled
                // job.
                if (oldUserId.length > 0) {
                    nUserIdWhenFetchAnyUserProfileJobStarted.value = ComposeUtils.launchJob(
                        ScopeUtils.scopeOf(this.arg0 as ViewModel),
                        null,
                        null,
                        QueryLogBlock(
                            this.arg3 as AnalyticsLogger,
                            this.arg4 as Context,
                            oldUserId,
                            null
                        ),
                        3
                    )
                }
                return Unit
            }
            7 -> {
                // Kind 7: tapping a choice already in the selected list removes it and leaves the
                // popup open. Tapping any other choice does not add it. Instead, when its course
                // id differs from the current course, both view models are told of the change, and
                // the popup is dismissed either way.
                val item = p1 as SelectionChoiceData
                val selectedChoices = this.arg0 as ObservableList
                if (selectedChoices.contains(item)) {
                    selectedChoices.remove(item)
                } else {
                    val myUserId = (this.arg4 as ObservableState).value as CourseState
                    if (item.courseId != myUserId.courseId) {
                        (this.arg1 as LearnViewModelV2).onEvent(CourseChangedEvent)
                        (this.arg2 as BookSelectionViewModel).onEvent(UserChangedCourseId(item.courseId))
                    }
                    (this.arg3 as PopupController).dismiss()
                }
                return Unit
            }
            8 -> {
                onToggle(p1 as Boolean)
                return Unit
            }
            9 -> {
                // Kind 9 adds one lazy-list item per entry of the list held in arg4, read once at
                // call time. No key lambda is given to items; the shared ReducerLambda goes to the
                // content-type lambda instead. Each item's content lambda receives that same list
                // together with the context, course, entries and action.
                val lazyListScope = p1 as LazyListBuilder
                val currentTabs = (this.arg4 as ObservableState).value as List<Any?>
                val currentSessionSections = this.arg0 as Context
                val currentSessionDetails = this.arg1 as CourseData
                val currentUserId = this.arg2 as List<Any?>
                val action = this.arg3 as Function1<Any?, Any?>
                val keyLambda = ReducerLambda.shared
                val size = currentTabs.size
                val contentType = ContentTypeLambda(9, currentTabs, keyLambda)
                val itemContent = LambdaFactory.composableLambda(
                    SessionItemContent(
                        currentTabs,
                        currentSessionSections,
                        currentSessionDetails,
                        currentUserId,
                        action
                    ),
                    true,
                    -632812321
                )
                (lazyListScope as ListContent).items(size, null, contentType, itemContent)
                return Unit
            }
            10 -> {
                onToggle(p1 as Boolean)
                return Unit
            }
            11 -> {
                // Kind 11 converts a drag in pixels to dp and adds it to the offset state. The
                // slider range then gives the index it reports for the old slider offset plus the
                // delta.
                val dx = (p1 as Number).toFloat()
                val delta = (this.arg0 as ScreenDensity).toDpValue(dx)
                val offsetState = this.arg2 as SettableState
                StateHelpers.setDpValue((offsetState.value as DpValue).value + delta, offsetState)
                val sliderState = this.arg4 as ObservableState
                val newIndicatorCenter = SliderUtils.rangeOf(sliderState)
                    .indexAt((sliderState.value as ProgressSliderState).offset + delta)
                val slider = this.arg3 as ProgressSliderState
                // Without a positions list the start x is 0; otherwise it is the position stored
                // for that index.
                val updatedOffsetX: Float = if (slider.positions == null) {
                    0f
                } else {
                    slider.positionAt(newIndicatorCenter)
                }
                // The reported fraction is the new offset measured from that start x, divided by
                // the slider width, because rangeEnd minus the start is just the width. Example:
                // width 200, start 50 and offset 150 give 100 / 200 = 0.5. The event carries the
                // dp delta, this fraction and the index.
                val rangeEnd = (sliderState.value as ProgressSliderState).width() + updatedOffsetX
                val indicatorRange =
                    ((offsetState.value as DpValue).value - updatedOffsetX) / (rangeEnd - updatedOffsetX)
                (this.arg1 as Function1<Any?, Any?>).invoke(
                    SliderDragEvent(delta, indicatorRange, newIndicatorCenter)
                )
                return Unit
            }
            12 -> {
                // Kind 12 registers inline content only when the map in arg0 is non-empty. The
                // layout result is handed to the callback in arg4 in every case, after any
                // registration.
                val layoutResult = p1 as TextLayoutInfo
                if (!(this.arg0 as Map<*, *>).isEmpty()) {
                    val userTaste = this.arg1 as CueTextData
                    val userProfile = this.arg2 as RichTextStyle
                    val textDensity = UnitUtils.valueOf((this.arg3 as TextMetrics).fontSize)
                    val mapped: List<*> = try {
                        // For each inline range found in the text, its bounds in the layout and a
                        // measurement at the font size are combined into one InlineContentInfo, in
                        // range order. Any throwable from this loop is reported through failureOf
                        // and replaced by an empty list, so one failing range drops every range
                        // for this layout.
                        val all = TextHelpers.inlineRanges(userTaste, userProfile) as List<*>
                        val initNodes = ArrayList<InlineContentInfo>(all.size)
                        val size = all.size
                        for (index in 0 until size) {
                            val range = all[index] as AnnotatedRange
                            val contentInfo = TextLayoutUtils.boundsFor(layoutResult, range.start, range.end)
                            val slicedNodes = InlineMeasure.measure(layoutResult, range, textDensity)
                            Timber.a.a("inline content " + range.item + " has " + slicedNodes.available + " available")
                            initNodes.add(
                                InlineContentInfo(
                                    userTaste.toString(),
                                    range,
                                    contentInfo,
                                    slicedNodes.firstIndex,
                                    slicedNodes.lastIndex,
                                    slicedNodes.offset,
                                    slicedNodes.available,
                                    textDensity,
                                    slicedNodes.fits
                                )
                            )
                        }
                        initNodes
                    } catch (expandIndent: Throwable) {
                        TextHelpers.failureOf(expandIndent)
                        emptyList<InlineContentInfo>()
                    }
                    // Register each inline content entry once under its key
                    for (data in mapped as Iterable<InlineContentInfo>) {
                        // Each write copies the shared map, adds the entry and assigns the copy
                        // back, so the state holder receives a new map object rather than a change
                        // made in place. A key already present is left as it is, so later layouts
                        // with the same key change nothing. The key is cast to String, so a
                        // non-String item throws.
                        val key = data.range.item as String
                        val targetSnapshot = SharedScopeHolder.contentState
                        if (!(targetSnapshot.value as Map<*, *>).containsKey(key)) {
                            val updated = MapUtils.mutableCopy(targetSnapshot.value as Map<Any?, Any?>)
                            updated[data.range.item] = data
                            targetSnapshot.value = updated
                        }
                    }
                }
                (this.arg4 as Function1<Any?, Any?>).invoke(layoutResult)
                return Unit
            }
            else -> {
                // The remaining kind advances a confetti simulation by one frame. The previous
                // frame time is kept in arg0. On the first frame, while that value is still 0 or
                // less, the delta is 0, so no particle moves or ages until a second frame arrives.
                val frameTimeNanos = (p1 as Number).toLong()
                val lastFrameTimeNanos = this.arg0 as SettableState
                val deltaTimeMs: Long =
                    if ((lastFrameTimeNanos.value as Number).toLong() > 0L) {
                        frameTimeNanos - (lastFrameTimeNanos.value as Number).toLong()
                    } else {
                        0L
                    }
                lastFrameTimeNanos.value = frameTimeNanos
                val partySystems = this.arg1 as SettableState
                // The list of systems comes from the ObjectRef, and an unset ref throws
                // UninitializedPropertyAccessException. The output list is sized from this list.
                val systems = ((this.arg2 as Ref.ObjectRef<*>).element
                    ?: throw UninitializedPropertyAccessException(
                        "lateinit property partySystems has not been initialized"
                    )) as List<*>
                StateHelpers.consume(this.arg3)
                val rootBounds = this.arg4 as SettableState
                val results = ArrayList<Any?>(CollectionUtils.sizeOrDefault(systems, 10))
                for (system in systems as Iterable<PartySystem>) {
                    // Each system yields its own list of render particles. A system still inside
                    // its start delay yields an empty list and is not simulated; the delay is
                    // measured in wall-clock milliseconds since createdAt, not in frame time.
                    var isFinished = true
                    val createdAt = system.createdAt
                    val timePassed = System.currentTimeMillis() - createdAt
                    val config = system.party
                    val newParticles: Any
                    if (timePassed < config.delay) {
                        newParticles = emptyList<Any?>()
                    } else {
                        val burstTime = system.emitter
                        val emitDuration = burstTime.settings.durationMillis
                        // isFinished stays true only when the elapsed time has reached a positive
                        // emit duration.
                        if (emitDuration <= 0L || !(burstTime.elapsedMillis >= emitDuration)) {
                            isFinished = false
                        }
                        val pool = system.particles
                        val enabled = system.enabled
                        if ((!isFinished || pool.size != 0) && !enabled) {
                            pool.size
                        }
                        // dt is the frame-time difference divided by 1000. It feeds the emission
                        // counter, and 1000 times dt is added to the elapsed time and taken from
                        // each lifespan.
                        val dt = deltaTimeMs / 1000.0f
                        val bounds = rootBounds.value as Rect
                        if (enabled) {
                            // Only enabled systems emit. The pending counter collects dt every
                            // frame. On a system's first emitting frame, while elapsed is still 0,
                            // a dt longer than the whole duration is cut down to the duration, so
                            // one long frame cannot emit more than a full duration's worth.
                            burstTime.pendingSeconds += dt
                            val settings = burstTime.settings
                            val durationMillis = settings.durationMillis
                            val durationFloat = durationMillis.toFloat()
                            val duration = durationFloat / 1000.0f
                            val elapsed = burstTime.elapsedMillis
                            if (elapsed == 0.0f && dt > duration) {
                                burstTime.pendingSeconds = duration
                            }
                            var created: Any = emptyList<Any?>()
                            val pending = burstTime.pendingSeconds
                            val emitInterval = settings.emittingTime
                            // A duration of 0 means emission never ends; otherwise emission stops
                            // once elapsed reaches the duration. The count is the whole number of
                            // intervals pending, and the modulo below keeps the remainder.
                            // Example: interval 0.05 and pending 0.12 emit 2 particles and leave
                            // about 0.02.
                            if (pending >= emitInterval && (durationMillis == 0L || !(elapsed >= durationFloat))) {
                                val emitCount = IntRange(1, (pending / emitInterval).toInt())
                                val spawned = ArrayList<Any?>(CollectionUtils.sizeOrDefault(emitCount, 10))
                                created = spawned
                                for (step in emitCount) {
                                    val sizes = config.sizes
                                    val random = burstTime.random
                                    // Size, shape and colour are each picked uniformly from their
                                    // configured lists. An empty list makes nextInt throw.
                                    val shapeSize = sizes[random.nextInt(sizes.size)] as ParticleSize
                                    val position = config.position
                                    val spawnPosition: AbsolutePosition
                                    // An absolute position is used as it is, and a relative one is
                                    // scaled by the root bounds. Example: relative 0.5, 0 in
                                    // bounds of 1080 by 1920 gives 540, 0. Any other position type
                                    // throws.
                                    if (position is AbsolutePosition) {
                                        spawnPosition = AbsolutePosition(position.x, position.y)
                                    } else {
                                        if (position !is RelativePosition) {
                                            throw IllegalEnumException()
                                        }
                                        spawnPosition = AbsolutePosition(
                                            bounds.width().toFloat() * position.x.toFloat(),
                                            bounds.height().toFloat() * position.y.toFloat()
                                        )
                                    }
                                    val location = Vec(spawnPosition.x, spawnPosition.y)
                                    // Width is the size in dp times the pixel density. Mass is the
                                    // base mass plus a random share of the variance: base 5,
                                    // variance 0.2 and a roll of 0.5 give 5 * 0.1 + 5 = 5.5.
                                    val width = shapeSize.sizeInDp * burstTime.pixelDensity
                                    val massRoll = random.nextFloat() * shapeSize.massVariance
                                    val baseMass = shapeSize.mass
                                    val mass = massRoll * baseMass + baseMass
                                    val shapes = config.shapes
                                    val shape = shapes[random.nextInt(shapes.size)] as ParticleShape
                                    val colors = config.colors
                                    val color = (colors[random.nextInt(colors.size)] as Number).toInt()
                                    val lifespan = config.timeToLive
                                    val fadeOut = config.fadeOutEnabled
                                    val maxSpeed = config.maxSpeed
                                    // A maxSpeed of -1 means the speed is fixed; otherwise the
                                    // speed is drawn uniformly between speed and maxSpeed.
                                    val fixedSpeed = maxSpeed == -1.0f
                                    var speed = config.speed
                                    if (!fixedSpeed) {
                                        speed += random.nextFloat() * (maxSpeed - speed)
                                    }
                                    val spread = config.spread
                                    val angle = config.angle
                                    // With no spread the angle is used as it is. Otherwise it is
                                    // drawn from the angle minus half the spread up to the angle
                                    // plus half. Example: angle 90 and spread 60 give 60 up to 120
                                    // degrees. Cosine and sine then turn the angle into a velocity
                                    // vector.
                                    val degrees: Double = if (spread == 0) {
                                        angle.toDouble()
                                    } else {
                                        val halfSpread = spread / 2
                                        val minAngle = angle - halfSpread
                                        minAngle + random.nextDouble() * (halfSpread + angle - minAngle)
                                    }
                                    val radians = Math.toRadians(degrees)
                                    val velocity = Vec(
                                        Math.cos(radians).toFloat() * speed,
                                        speed * Math.sin(radians).toFloat()
                                    )
                                    val damping = config.damping
                                    val quality = config.rotation
                                    // Rotation speed is the base speed moved up or down by up to
                                    // variance times speed, using a roll between -1 and 1, or 0
                                    // when rotation is off. The 2D and 3D speeds use separate
                                    // rolls and their own multipliers. Example: speed 10, variance
                                    // 0.5 and a roll of -1 give 5.
                                    val addedRotation: Float = if (!quality.enabled) {
                                        0.0f
                                    } else {
                                        val roll = random.nextFloat() * 2.0f - 1.0f
                                        quality.variance * quality.speed * roll + quality.speed
                                    }
                                    val rotationSpeed2D = addedRotation * quality.multiplier2D
                                    val addedRotation3D: Float = if (!quality.enabled) {
                                        0.0f
                                    } else {
                                        val roll = random.nextFloat() * 2.0f - 1.0f
                                        quality.variance * quality.speed * roll + quality.speed
                                    }
                                    val rotationSpeed3D = addedRotation3D * quality.multiplier3D
                                    val pixelDensity = burstTime.pixelDensity
                                    spawned.add(
                                        ConfettiParticle(
                                            location,
                                            color,
                                            width,
                                            mass,
                                            shape,
                                            lifespan,
                                            fadeOut,
                                            velocity,
                                            damping,
                                            rotationSpeed3D,
                                            rotationSpeed2D,
                                            pixelDensity
                                        )
                                    )
                                }
                                // After emitting, pending keeps only the remainder below one
                                // interval.
                                burstTime.pendingSeconds %= settings.emittingTime
                            }
                            // Elapsed time advances on every enabled frame, whether or not
                            // anything was emitted. New particles join the pool before the physics
                            // pass, so they move in the same frame they appear.
                            burstTime.elapsedMillis = 1000 * dt + burstTime.elapsedMillis
                            pool.addAll(created as Collection<ConfettiParticle>)
                        }
                        // Physics runs for every particle of every system past its delay, enabled
                        // or not. Gravity divided by mass is added to the stored acceleration,
                        // which carries over between frames.
                        for (particle in pool) {
                            val gravity = particle.gravity
                            val inverseMass = 1.0f / particle.mass
                            val acceleration = particle.acceleration
                            acceleration.x = gravity.x * inverseMass + acceleration.x
                            acceleration.y = gravity.y * inverseMass + acceleration.y
                            val location = particle.location
                            // A particle below the bottom of the bounds is made fully transparent
                            // and is no longer moved, aged or rotated.
                            if (location.y > bounds.height()) {
                                particle.alpha = 0
                            } else {
                                var newAlpha = 0
                                val velocity = particle.velocity
                                // Velocity adds the acceleration and is then scaled by damping.
                                // Position moves by velocity times dt, the speed factor and the
                                // pixel density.
                                val velocityX = velocity.x + acceleration.x
                                val velocityY = velocity.y + acceleration.y
                                val damping = particle.damping
                                velocity.x = velocityX * damping
                                velocity.y = velocityY * damping
                                val speedFactor = particle.speedFactor
                                val step = dt * speedFactor * particle.pixelDensity
                                location.x = velocity.x * step + location.x
                                location.y = velocity.y * step + location.y
                                // Once the lifespan runs out, a fading particle loses 5 * dt *
                                // speedFactor alpha per frame, truncated to an integer and never
                                // below 0. Without fading, alpha drops to 0 at once.
                                particle.lifespan -= (1000 * dt).toLong()
                                if (particle.lifespan <= 0L) {
                                    if (particle.fadeOut) {
                                        val faded = particle.alpha - (5 * dt * speedFactor).toInt()
                                        if (faded >= 0) {
                                            newAlpha = faded
                                        }
                                    }
                                    particle.alpha = newAlpha
                                }
                                // The 2D rotation wraps to 0 once it reaches 360 degrees.
                                particle.rotation = particle.rotationSpeed2D * dt * speedFactor + particle.rotation
                                if (particle.rotation >= 360.0f) {
                                    particle.rotation = 0.0f
                                }
                                // The 3D effect shrinks rotationWidth and restarts it at full
                                // width when it goes negative. scaleX maps it to a value that goes
                                // from 1 down to 0 and back. Example: full width gives 1, half
                                // width gives 0 and zero width gives 1.
                                particle.rotationWidth -= Math.abs(particle.rotationSpeed3D) * dt * speedFactor
                                val width = particle.width
                                if (particle.rotationWidth < 0.0f) {
                                    particle.rotationWidth = width
                                }
                                particle.scaleX = Math.abs(particle.rotationWidth / width - 0.5f) * 2
                                // The colour's top byte is replaced by alpha while its lower 24
                                // bits are kept: alpha 128 and colour 0x00336699 give 0x80336699.
                                // Visibility is whether the truncated location falls inside the
                                // bounds.
                                particle.alphaColor = particle.alpha shl 24 or (particle.color and 0xffffff)
                                particle.visible = bounds.contains(location.x.toInt(), location.y.toInt())
                            }
                        }
                        // Particles matched by the expired filter are removed from the pool, so
                        // they are neither rendered nor simulated again. Of the rest, only visible
                        // ones become render particles, with width used for both sides.
                        ListUtils.removeAll(ParticleFilters.expired, pool)
                        val visibleParticles = ArrayList<Any?>()
                        val iterator = pool.iterator()
                        while (iterator.hasNext()) {
                            val candidate = iterator.next()
                            if ((candidate as ConfettiParticle).visible) {
                                visibleParticles.add(candidate)
                            }
                        }
                        val column3 = ArrayList<Any?>(CollectionUtils.sizeOrDefault(visibleParticles, 10))
                        for (particle in visibleParticles as ArrayList<ConfettiParticle>) {
                            val location = particle.location
                            val width = particle.width
                            val opParticle = RenderParticle(
                                location.x,
                                location.y,
                                width,
                                width,
                                particle.alphaColor,
                                particle.rotation,
                                particle.scaleX,
                                particle.shape,
                                particle.alpha
                            )
                            column3.add(opParticle)
                        }
                        newParticles = column3
                    }
                    results.add(newParticles)
                }
                // The lists from all systems are flattened into one and written to the state in
                // arg1 once per frame.
                partySystems.value = CollectionUtils.flatten(results)
                return Unit
            }
        }
    }
}
