/*
 * Runs one of about twenty callbacks for several screens, picked by an integer kind set at
 * construction. invoke casts its argument and the three stored values to the types that kind
 * expects, and returns either Unit or a built value. Kinds 3 and 11, 6 and 10, 8 and 9, and 19 and
 * the final else each go through a shared helper method, which checks kind again to pick its
 * branch. The only state is the four constructor values, so a kind paired with values of the wrong
 * types fails at the first cast. Two secondary constructors set kinds 1 and 12 and map their
 * arguments onto owner, target and extra.
 */
package app.ui.handlers

import app.layout.z_2
import analytics.AnalyticsEvent
import analytics.TextSizeProperties
import analytics.VideoActivityProperties
import analytics.VideoCaptionsProperties
import analytics.VideoPlaybackProperties
import analytics.VideoSpeedProperties
import androidx.compose.ui.platform.l2_2
import androidx.compose.ui.platform.x0_2
import androidx.lifecycle.w_2
import catalog.CatalogItem
import catalog.CatalogItemKey
import catalog.CatalogSection
import com.landeto.redi.ui.screen.main.explore.ExploreViewModel
import com.landeto.redi.ui.screen.main.learn.v2.LearnViewModelV2
import com.landeto.redi.ui.screen.profile.ProfileQuestionViewModel
import com.landeto.redi.ui.screen.settings.SettingsViewModel
import com.landeto.redi.ui.widget.video.VideoPlayerViewModel
import app.textfield.j1_2
import d2.c0_2
import destinations.BookSelectionDestination
import destinations.ResourceDestination
import dialog.DialogSelection
import dialogresult.DialogCancelled
import dialogresult.DialogConfirmed
import dialogresult.DialogResult
import dialogresult.DialogVisibility
import disposal.StateDisposer
import effects.JobDisposableResult
import entry.EntryPoint
import explore.UpdateExploreItems
import favorites.FavoritesStore
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Lambda
import learn.HideRecommendations
import learn.LearnEvent
import learn.LearnUiState
import learn.Recommendation
import learn.RecommendationSelected
import learn.ScreenLoaded
import learn.SelectItem
import app.compose.m1_2
import app.compose.t0_2
import app.compose.t3_2
import app.compose.u0_2
import media.ContentRef
import media.Video
import navigation.Navigator
import player.BufferingChanged
import player.CaptionsToggled
import player.ControlInteraction
import player.ControlsVisibilityChanged
import player.DurationChanged
import player.FullscreenChanged
import player.FullscreenTapped
import player.IsPlayingChanged
import player.MediaChanged
import player.NextTapped
import player.PlayPauseTapped
import player.PlaybackEnded
import player.PlayerConfig
import player.PlayerError
import app.player.PlayerEvent
import player.PlayerIdle
import player.PlayerReady
import player.PlayerReleased
import player.PositionChanged
import player.PreviousTapped
import player.SeekCompleted
import player.SeekRequested
import player.SkipBackTapped
import player.SkipForwardTapped
import player.SpeedSelected
import player.TracksChanged
import player.VolumeChanged
import positions.SliderPositions
import profile.AnswerEdited
import profile.CloseDiscardDialog
import profile.DiscardChanges
import profile.ProfileQuestionUiState
import profile.SaveAnswer
import routes.Routing
import scrolling.ScrollToTop
import settings.RemoveBooks
import settings.SettingsUiState
import app.settings2.UseSystemTextSize
import settingsdata.SettingsRepository
import settingsdata.SyncSettings
import settingsnav.SettingsNavigation
import sheet.SheetController
import sheet.SheetHost
import slider.SlideChange
import slider.SlideDirection
import slider.SliderState
import timber.log.Timber
import to.e0_2
import to.g2_2
import app.ui4.x_2
import videoplayer.PlayerLifecycleJob
import x1.b0_2

/**
 * One-argument callback shared by several screens: [kind] selects the behaviour,
 * [owner], [target] and [extra] hold the values that behaviour works with.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class EventHandler(
    val kind: Int,
    val owner: Any?,
    val target: Any?,
    val extra: Any?,
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * invoke calls this from kinds 6 and 10. Kind 6 returns a StateDisposer over three m1_2
     * values. Any other kind builds a job from the lifecycle owner and wraps it in a
     * JobDisposableResult, which is returned as the t0_2.
     */
    fun onDisposableEffect(scope: u0_2): t0_2 {
        return when (kind) {
            // Only kind 6 takes this branch, so kind 10 must supply a w_2 owner, a
            // VideoPlayerViewModel target and a callback extra instead of three m1_2 values.
            6 -> StateDisposer(3, owner as m1_2<*>, target as m1_2<*>, extra as m1_2<*>)
            else -> {
                // The same owner is passed both to up.a_2.f1 and to PlayerLifecycleJob.
                val lifecycleOwner = owner as w_2
                // PlayerLifecycleJob gets the owner, the player view model and the extra callback.
                // The remaining arguments go to j1_2.N0 exactly as written.
                val job: g2_2 = j1_2.N0(
                    up.a_2.f1(lifecycleOwner),
                    null,
                    null,
                    PlayerLifecycleJob(
                        lifecycleOwner,
                        target as VideoPlayerViewModel,
                        extra as (Any?) -> Unit,
                        null
                    ),
                    3
                )
                // The returned result holds the g2_2 job produced just above.
                JobDisposableResult(job, 3)
            }
        }
    }

    /**
     * Kind 3 handles the profile discard-changes dialog. Any other kind, which from invoke means
     * kind 11, handles the settings dialogs. Only confirmed results are acted on.
     */
    fun onResult(result: DialogResult) {
        when (kind) {
            3 -> {
                // Only a DialogConfirmed result gets past this check, and its payload must be a
                // DialogSelection or the cast below fails.
                if (result !is DialogCancelled && result is DialogConfirmed) {
                    val k = result.payload as DialogSelection
                    if (k.key == "DISCARD_CHANGES_DIALOG_KEY") {
                        val option = k.value
                        // "Not now" sends DiscardChanges and then CloseDiscardDialog to the view
                        // model, and navigates back only after both.
                        if (option == "DISCARD_CHANGES_NOT_NOW_KEY") {
                            val viewModel = owner as ProfileQuestionViewModel
                            viewModel.onEvent(DiscardChanges)
                            viewModel.onEvent(CloseDiscardDialog)
                            (target as Navigator).navigateBack()
                        } else if (option == "DISCARD_CHANGES_SAVE_KEY") {
                            val viewModel = owner as ProfileQuestionViewModel
                            // isValid on the current ui state decides whether the save goes ahead
                            // or only the extra flag is raised.
                            val isNameEditEnabled = (viewModel.uiState().value as ProfileQuestionUiState).isValid()
                            // An invalid answer is not saved; instead the extra m1_2 is set to
                            // true and the screen stays where it is.
                            if (!isNameEditEnabled) {
                                (extra as m1_2<Any?>).value = true
                            } else {
                                // A valid answer is saved through the view model, and this branch
                                // does not navigate.
                                viewModel.onEvent(SaveAnswer(false))
                            }
                        }
                    } else {
                        // A dialog key other than the discard key only writes this log line and
                        // changes no state.
                        Timber.a.a("UNHANDLED DIALOG KEY RETURNED")
                    }
                }
            }
            else -> {
                // Same gate as kind 3: cancelled or unconfirmed results do nothing.
                if (result !is DialogCancelled && result is DialogConfirmed) {
                    // key and k come from the same payload; key is compared against the known keys
                    // and k supplies the value.
                    val key = (result.payload as DialogSelection).key
                    val k = result.payload as DialogSelection
                    // For "BOOK_REMOVALS" the value is split on commas, so "a,b" gives ["a", "b"].
                    // A null owner means no event is sent. The sheet key acts only when its value
                    // is exactly "true", because "TRUE" or "yes" parse to null under
                    // toBooleanStrictOrNull.
                    if (key == "BOOK_REMOVALS") {
                        val removedBooks = k.value.split(",")
                        (owner as SettingsViewModel?)?.onEvent(RemoveBooks(removedBooks))
                    } else if (key == "BOOK_SELECTION_SHEET_KEY" && k.value.toBooleanStrictOrNull() == true) {
                        (target as SheetController).hide()
                        (extra as m4.r_2?)?.o(
                            BookSelectionDestination.build(false).route,
                            null
                        )
                    }
                }
            }
        }
    }

    /**
     * Kind 8 hides the sheet, syncs settings and navigates. Any other kind (kind 9 from invoke)
     * sends UseSystemTextSize and reports the text size, labelled "System" when enabled. When
     * disabled, the label is the current scale's name, and extra is only cast in that case.
     */
    fun onToggle(enabled: Boolean) {
        when (kind) {
            8 -> {
                (owner as SheetController).hide()
                // The view model's repository must be a SettingsRepository, because its scope and
                // SyncSettings are used next.
                val repository = (target as SettingsViewModel).repository as SettingsRepository
                // The sync call goes through the repository's own scope and is made before the
                // toggle is handed to SettingsNavigation.
                j1_2.N0(repository.scope, null, null, SyncSettings(repository, null), 3)
                SettingsNavigation.handleToggle(enabled, extra as Navigator)
            }
            else -> {
                (owner as (Any?) -> Unit).invoke(UseSystemTextSize(enabled))
                (target as (Any?, Any?) -> Unit).invoke(
                    AnalyticsEvent.SETTINGS_TEXT_SIZE_CHANGED,
                    TextSizeProperties(
                        if (enabled) "System" else (extra as SettingsUiState).display.textSize.scale.name
                    )
                )
            }
        }
    }

    /**
     * Each kind casts p1 to its own type. Kind 7 returns a CatalogItem, kind 17 an m2.a_2, kinds 6
     * and 10 a t0_2, and every other kind returns Unit.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val clicked = p1 as LearnEvent
                // On ScreenLoaded with nothing selected yet, a non-null target id is selected
                // first, so SelectItem reaches the view model before ScreenLoaded. Any other event
                // is forwarded without that step.
                if (clicked == ScreenLoaded && ((owner as t3_2<*>).value as LearnUiState).selection == null) {
                    (target as String?)?.let {
                        (extra as LearnViewModelV2).onEvent(SelectItem(it))
                    }
                }
                (extra as LearnViewModelV2).onEvent(clicked)
                Unit
            }
            // Kind 1, built by the first secondary constructor: the view model gets
            // HideRecommendations and then RecommendationSelected. Next the sheet is hidden and
            // the overlay closed, and only then is the resource route opened with EntryPoint.CARD.
            1 -> {
                val recommendation = p1 as Recommendation
                val viewModel = extra as LearnViewModelV2
                viewModel.onEvent(HideRecommendations)
                viewModel.onEvent(RecommendationSelected(recommendation))
                (owner as SheetController).hide()
                val navigator = target as Navigator
                navigator.closeOverlay()
                Routing.navigateTo(
                    navigator,
                    ResourceDestination.build(EntryPoint.CARD, null, recommendation.resourceId).route
                )
                Unit
            }
            // Kind 2 passes the chosen list, with the ExploreViewModel, in UpdateExploreItems to
            // j1_2.N0 on the owner scope, and hides the dialog in the same call.
            2 -> {
                val items = p1 as List<*>
                j1_2.N0(owner as e0_2, null, null, UpdateExploreItems(extra as ExploreViewModel, items, null), 3)
                (target as DialogVisibility).setVisible(false)
                Unit
            }
            // Kinds 3 and 11 share onResult, which tells them apart by kind.
            3 -> {
                onResult(p1 as DialogResult)
                Unit
            }
            // Kind 4 passes ScrollToTop to j1_2.N0 first and then hands the query, which may be
            // null, to the target callback.
            4 -> {
                val query = p1 as String?
                j1_2.N0(owner as e0_2, null, null, ScrollToTop(extra as x.n0_2, null), 3)
                (target as (String?) -> Unit).invoke(query)
                Unit
            }
            // Kind 5 stores every new value in extra, but sends AnswerEdited only while the owner
            // state is editing.
            5 -> {
                val value = p1 as c0_2
                (extra as m1_2<Any?>).value = value
                if ((owner as ProfileQuestionUiState).isEditing) {
                    (target as (Any?) -> Unit).invoke(AnswerEdited())
                }
                Unit
            }
            // Kinds 6 and 10 share onDisposableEffect, which gives kind 6 a StateDisposer and kind
            // 10 the lifecycle job.
            6 -> onDisposableEffect(p1 as u0_2)
            // Kind 7 ignores p1 and keys the item by section and item id. The saved flag is read
            // from the FavoritesStore at the moment of each call.
            7 -> {
                val section = owner as CatalogSection
                val item = target as ContentRef
                val key = CatalogItemKey(section, item.id)
                val saved = (extra as FavoritesStore).isSaved(item.id)
                CatalogItem(key, saved)
            }
            // Kinds 8 and 9 share onToggle, and p1 must be a non-null Boolean.
            8 -> {
                onToggle(p1 as Boolean)
                Unit
            }
            9 -> {
                onToggle(p1 as Boolean)
                Unit
            }
            10 -> onDisposableEffect(p1 as u0_2)
            11 -> {
                onResult(p1 as DialogResult)
                Unit
            }
            // Kind 12, built by the second secondary constructor: owner is the slider state,
            // target the density and extra the state holding the slide callback.
            12 -> {
                // The a field of the incoming value goes through b1.c_2.e and then the density's O
                // to give the position.
                val x = (p1 as b1.c_2).a
                val position = (target as m2.b_2).O(b1.c_2.e(x))
                val sliderState = owner as t3_2<*>
                // The index at the new position is compared with the currently selected index.
                val prevPosition = SliderPositions.from(sliderState).indexAt(position)
                val lastPosition = (sliderState.value as SliderState).selectedIndex
                // With selected index 1, a new index of 3 gives Forward, 0 gives Back and 1 gives
                // Unchanged. The callback is read from extra's value on each call, so a replaced
                // callback takes effect on the next slide.
                val scrollDir = when {
                    prevPosition > lastPosition -> SlideDirection.Forward
                    prevPosition < lastPosition -> SlideDirection.Back
                    else -> SlideDirection.Unchanged
                }
                ((extra as t3_2<*>).value as (Any?) -> Unit).invoke(SlideChange(position, prevPosition, scrollDir))
                Unit
            }
            // Kind 13 forwards every player event with the player id first. After that, only
            // control interactions lead to an onTrack analytics call, and every other event stops
            // there.
            13 -> {
                val event = p1 as PlayerEvent
                val onPlayerEvent = owner as (Any?, Any?) -> Unit
                val media = target as PlayerConfig
                onPlayerEvent.invoke(media.callbacks.playerId, event)
                val globalState = extra as e9.g0_2
                // The result of sn.j0.H is cast to a nullable Video; when it is null, every title
                // and source passed below is null.
                val mediaDetails = sn.j0.H(globalState.B(), media.videos) as Video?
                val globalTrackingListener = media.callbacks.onTrack
                if (event is ControlInteraction) {
                    val trackEvent = event.control
                    val mediaEvent = media.tracking
                    if (trackEvent is PlayPauseTapped) {
                        // A zero I() leaves videoElapsed null instead of dividing by zero. For
                        // example, D() of 30000 and I() of 60000 give an elapsed value of 0.5.
                        val videoLength = globalState.D().toFloat()
                        val scrubDenominator = globalState.I().takeIf { it != 0L }
                        val videoElapsed = scrubDenominator?.let { videoLength / it }
                        // A tap that leaves playing true is reported as unpaused, and otherwise as
                        // paused.
                        val trackedPlayEvent =
                            if (trackEvent.playing) AnalyticsEvent.VIDEO_UNPAUSED else AnalyticsEvent.VIDEO_PAUSED

                        // Only the id falls back to an empty string; name, type, title and source
                        // stay nullable.
                        val hearSenseEventId = mediaEvent?.id.orEmpty()
                        val contextEventId = mediaEvent?.name
                        val subcontextEventId = mediaEvent?.type
                        val contextNumberId = mediaDetails?.title
                        // Each analytics call below passes B() plus one in this slot.
                        val videoScrubCount = globalState.B() + 1
                        val playerVideoSrc = mediaDetails?.source
                        // The same D() of 30000 gives a current time of 30.0.
                        val currentVideoTime = videoLength / 1000L

                        globalTrackingListener.invoke(
                            trackedPlayEvent,
                            VideoPlaybackProperties(
                                hearSenseEventId,
                                contextEventId,
                                subcontextEventId,
                                contextNumberId,
                                videoScrubCount,
                                playerVideoSrc,
                                currentVideoTime,
                                videoElapsed
                            )
                        )
                    } else if (trackEvent is SpeedSelected) {
                        // Speed changes report the numeric value of the selected speed.
                        globalTrackingListener.invoke(
                            AnalyticsEvent.VIDEO_SPEED_SELECTED,
                            VideoSpeedProperties(
                                mediaEvent?.id.orEmpty(),
                                mediaEvent?.name,
                                mediaEvent?.type,
                                mediaDetails?.title,
                                globalState.B() + 1,
                                mediaDetails?.source,
                                trackEvent.speed.value
                            )
                        )
                    } else if (trackEvent is CaptionsToggled) {
                        // The captions properties take the count first, unlike the other property
                        // types, and then the new enabled state.
                        globalTrackingListener.invoke(
                            AnalyticsEvent.VIDEO_CLOSED_CAPTIONS_CONTROL_TAPPED,
                            VideoCaptionsProperties(
                                globalState.B() + 1,
                                mediaEvent?.id.orEmpty(),
                                mediaEvent?.name,
                                mediaEvent?.type,
                                mediaDetails?.title,
                                mediaDetails?.source,
                                trackEvent.enabled
                            )
                        )
                    } else if (trackEvent is SeekRequested) {
                        // Do nothing
                    } else if (trackEvent == NextTapped || trackEvent == SkipForwardTapped) {
                        // Next and skip-forward share the advanced event.
                        globalTrackingListener.invoke(
                            AnalyticsEvent.OVERVIEW_ACTIVITY_ADVANCED,
                            VideoActivityProperties(
                                mediaEvent?.id.orEmpty(),
                                mediaEvent?.name,
                                mediaEvent?.type,
                                mediaDetails?.title,
                                globalState.B() + 1,
                                mediaDetails?.source
                            )
                        )
                    } else if (trackEvent == PreviousTapped || trackEvent == SkipBackTapped) {
                        // Previous and skip-back share the reversed event.
                        globalTrackingListener.invoke(
                            AnalyticsEvent.OVERVIEW_ACTIVITY_REVERSED,
                            VideoActivityProperties(
                                mediaEvent?.id.orEmpty(),
                                mediaEvent?.name,
                                mediaEvent?.type,
                                mediaDetails?.title,
                                globalState.B() + 1,
                                mediaDetails?.source
                            )
                        )
                    } else if (trackEvent == FullscreenTapped) {
                        // Do nothing
                    }
                } else if (event == PlayerReady ||
                    event is PositionChanged ||
                    event is BufferingChanged ||
                    event == PlaybackEnded ||
                    event is PlayerError ||
                    event is VolumeChanged ||
                    event is FullscreenChanged ||
                    event is ControlsVisibilityChanged ||
                    event == PlayerReleased ||
                    event == PlayerIdle ||
                    event is IsPlayingChanged ||
                    event is DurationChanged ||
                    event is MediaChanged
                ) {
                    // Do nothing
                } else if (event is SeekCompleted) {
                    // Do nothing
                } else if (event is TracksChanged) {
                    // Do nothing
                }
                Unit
            }
            // Kind 14 stores the state in owner first. It calls the optional target only when d()
            // is true, and always passes the state to extra last.
            14 -> {
                val state = p1 as b0_2
                (owner as m1_2<Any?>).value = state
                if (state.d()) {
                    (target as (() -> Unit)?)?.invoke()
                }
                (extra as (Any?) -> Unit).invoke(state)
                Unit
            }
            // Kind 15 draws one rounded rectangle per target rectangle, enlarged by the padding.
            // It uses owner's l from its b, and b must be non-null or the !! throws.
            15 -> {
                (p1 as e1.g_2).let { drawScopeSize ->
                    val path = androidx.compose.ui.graphics.a_2.g()
                    // One f0(20) value is used for both components of rectSize, so the corner
                    // radius uses the same amount in x and y.
                    val floatValue = drawScopeSize.f0(20)
                    val rectSize = j1_2.q(floatValue, floatValue)
                    val contentFooter = (owner as z_2).b!!
                    val focusRects = target as List<b1.d_2>
                    val padding = extra as yk.l0_2

                    for (i in 0..<focusRects.size) {
                        val item = focusRects[i]

                        // Rewinding clears the previous shape, so each draw call draws only the
                        // current item.
                        path.a.rewind()
                        // Left and top subtract the converted padding, while right and bottom add
                        // it. With a, b, c, d of 10, 20, 50, 60 and y0 giving 4 and 2, the
                        // rectangle is 6, 18, 54, 62.
                        val left = item.a - drawScopeSize.y0(padding.a)
                        val right = drawScopeSize.y0(padding.a) + item.c
                        val top = item.b - drawScopeSize.y0(padding.b)
                        val bottom = item.d + drawScopeSize.y0(padding.b)
                        val rect = b1.d_2(
                            left,
                            top,
                            right,
                            bottom
                        )
                        val x = b1.a_2.b(rectSize)
                        val y = b1.a_2.c(rectSize)

                        // The same radius is used for all four corners.
                        val cornerRadius = j1_2.q(x, y)
                        path.a(
                            b1.e_2(
                                left,
                                top,
                                right,
                                bottom,
                                cornerRadius,
                                cornerRadius,
                                cornerRadius,
                                cornerRadius
                            )
                        )
                        e1.g_2.D0(drawScopeSize, path, contentFooter.l, e1.j_2.a, 52)
                    }
                }
                Unit
            }
            // Kind 16 passes the builder, owner's b as a string, the target z_2 and the extra
            // callback to tk.d_2.S0.
            16 -> {
                val builder = p1 as al.l_2
                tk.d_2.S0(builder, (owner as xk.u0_2).b.toString(), target as z_2, extra as () -> Unit)
                Unit
            }
            // Kind 17 returns an m2.a_2 for an inline id. The width comes from the id's size spec
            // and the width the content reports, or from extra when there is no spec.
            17 -> {
                val id = p1 as String
                val entitlement = owner as Map<*, *>
                // An id missing from the map gives a null authLimit, and so a null authRemaining.
                val authLimit = entitlement[id] as al.a_2?
                // Width reported by the inline content itself, if it reports one
                val authRemaining = (authLimit?.b?.invoke(target as m2.b_2) as m2.i_2?)?.a?.shr(32)?.toInt()
                // An id with no spec skips the width rules and uses m2.a_2.h of extra's b.
                val sizeSpec = (al.c_2.a.value as Map<*, *>)[id] as al.b_2?
                val freePages = sizeSpec?.let {
                    // With g of 100 and h of 300, a width of 80 or 250 gives the smaller of itself
                    // and c(300), while 150 gives c(100). Without a reported width the result is
                    // c(g).
                    if (authRemaining != null) {
                        val authFree = authRemaining.toFloat()
                        val lower = it.g
                        val upper = it.h
                        if (
                            authFree < lower ||
                            2 * lower < authRemaining
                        ) {
                            minOf(authRemaining, go.c_2.c(upper))
                        } else {
                            go.c_2.c(lower)
                        }
                    } else {
                        go.c_2.c(it.g)
                    }
                } ?: m2.a_2.h((extra as x_2).b)
                val data = (extra as x_2).b
                // freePages is the second argument to up.a_2.w, and extra's b supplies the value
                // passed through m2.a_2.g.
                m2.a_2(up.a_2.w(0, freePages, 0, m2.a_2.g(data), 5))
            }
            // Kind 18: a non-null owner callback always wins and gets a new il.a_2 wrapping the
            // library. Otherwise a non-blank e on the item returned by sn.j0.F sets the target,
            // and failing that a non-blank b is opened through extra.
            18 -> {
                val library = (p1 as il.a_2).a
                val highestItem = sn.j0.F(library.i as Iterable<*>) as gl.d_2?
                val onLibraryClick = owner as ((Any?) -> Unit)?
                if (onLibraryClick != null) {
                    // An e made only of "\n" counts as non-blank here, because the replacement
                    // turns it into "<br />".
                    onLibraryClick.invoke(il.a_2(library))
                } else if (!highestItem?.e?.replace("\n", "<br />").isNullOrBlank()) {
                    (target as m1_2<Any?>).value = il.a_2(library)
                } else if (!highestItem?.b.isNullOrBlank() && highestItem != null) {
                    // b is checked for null again before being handed to extra's a.
                    val url = highestItem.b
                    if (url != null) {
                        ((extra as l2_2) as x0_2).a(url)
                    }
                }
                Unit
            }
            // Kind 19 and any unlisted kind both go to invoke(Throwable), which tells them apart
            // by kind.
            19 -> {
                invoke(p1 as Throwable)
                Unit
            }
            else -> {
                invoke(p1 as Throwable)
                Unit
            }
        }
    }

    /**
     * Sets kind 1 and maps sheetHost to owner, navigator to target and viewModel to extra, which
     * is the layout branch 1 casts.
     */
    constructor(viewModel: LearnViewModelV2, sheetHost: SheetHost, navigator: Navigator) :
        this(1, sheetHost, navigator, viewModel)

    /**
     * Sets kind 12 and maps sliderState to owner, density to target and onSlide to extra.
     */
    constructor(density: m2.b_2, sliderState: t3_2<*>, onSlide: t3_2<*>) :
        this(12, sliderState, density, onSlide)

    /**
     * Kind 19 does nothing when owner is the same object as vo.k_2.l. Otherwise it passes owner,
     * extra's b and target's c to to.i2_2.N.
     */
    fun invoke(cause: Throwable) {
        when (kind) {
            19 -> {
                if (owner !== vo.k_2.l) {
                    val onUndeliveredElement = (target as vo.i_2).c
                    to.i2_2.N(owner, (extra as bp.g_2).b, onUndeliveredElement)
                }
            }
            else -> {
                // In this branch owner is the element callback, target the element and extra the
                // CoroutineContext, passed to to.i2_2.N in that order.
                val onUndeliveredElement = owner as Function1<Any?, Unit>
                to.i2_2.N(target, extra as CoroutineContext, onUndeliveredElement)
            }
        }
    }
}
