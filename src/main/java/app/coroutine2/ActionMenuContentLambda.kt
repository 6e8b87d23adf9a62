/*
 * Composes the chapter screen's video player and, after it, its action menu, as a composable body.
 * A player configuration is kept and keyed on autoPlay, and playback settings are derived from the
 * session card. These, with the caption track and transcript, build the player state that
 * VideoPlayer renders around a SwipeableChapterContent body. Callbacks handed to children are
 * cached in the composer and rebuilt only when the callback or action they wrap changes. The
 * caller's change flags are merged with the composer's own checks so the whole body can be skipped
 * when nothing relevant differs.
 */
package app.coroutine2

import actionmenu.ChapterActionMenu
import actions.ChapterActions
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SwipeableState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import app.content6.ChapterTab
import closing.CloseChapterAction
import com.landeto.redi.ui.widget.video.VideoPlayerViewModel
import handlers.NavigationHandler
import handlers.PlayerEventHandler
import app.ui.switchmap.CallbackLambda
import menu.ActionMenuState
import menu.SettingsFromSession
import nav.LocalNavController
import playback.PlaybackSettings
import playerconfig.PlayerConfigLambda
import playerui.PlayerStyles
import slide.CaptionTrack
import app.content3.ScreenIdentifiers
import tracking.ProgressTracker
import app.course.sync.SessionTracker
import videoevents.VideoEventEffect
import videoplayer.VideoPlayer
import videoplayer.VideoPlayerConfig
import videoplayer.rememberVideoPlayerState
import videoscreen.VideoScreenController
import videoscreen.VideoScreenState

/**
 * Holds every value the body needs, captured when the caller builds it. parentChanged and
 * parentChanged1 are the caller's change flags, which are sliced and forwarded to the children
 * below.
 */
@OptIn(ExperimentalMaterialApi::class)
class ActionMenuContentLambda(
    val autoPlay: Boolean,
    val sessionState: MixedScreenState,
    val videoScreenState: VideoScreenState,
    val videoPlayerViewModel: VideoPlayerViewModel,
    val onVideoEvent: (Any?) -> Unit,
    val parentChanged: Int,
    val onPlayerEvent: (Any?) -> Unit,
    val swipeState: SwipeableState<ChapterTab>,
    val onBack: () -> Unit,
    val parentChanged1: Int,
    val actions: ChapterActions,
    val onActionEvent: (Any?) -> Unit,
    val captionTrackState: State<CaptionTrack?>,
    val sessionTracker: SessionTracker,
    val progressTracker: ProgressTracker,
    val screen: ScreenIdentifiers,
    val overlayState: MutableState<*>,
    val onSlideEvent: (Any?) -> Unit,
    val settingsState: MutableState<*>,
    val progressState: State<*>,
    val controller: VideoScreenController,
    val onComplete: (Any?) -> Unit,
    val onFinish: (Any?) -> Unit,
) : (v.x_2, Boolean, (Any?) -> Unit, Boolean, ActionMenuState, Composer, Int) -> Unit {

    override fun invoke(
        scope: v.x_2,
        isExpanded: Boolean,
        actionMenuEventDispatcher: (Any?) -> Unit,
        isVisible: Boolean,
        menuState: ActionMenuState,
        composer: Composer,
        changed: Int
    ) {
        // Fills change flags for the first three parameters only. When the caller left a field at
        // zero, the composer is asked: scope gives 4 for changed or 2 for same, isExpanded gives
        // 32 or 16, and the dispatcher gives 256 or 128. isVisible and menuState are never checked
        // here.
        var dirty = if ((changed and 0xe) == 0) {
            (if (composer.changed(scope)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x70) == 0) {
            dirty = dirty or if (composer.changed(isExpanded)) 32 else 16
        }
        val dirty1 = if ((changed and 0x380) == 0) {
            dirty or if (composer.changedInstance(actionMenuEventDispatcher)) 256 else 128
        } else {
            dirty
        }
        // The body is skipped only when the masked flags equal 65682 and the composer allows
        // skipping. Example: with changed = 0 and all three inputs unchanged, dirty1 is 2 | 16 |
        // 128 = 146. Masking keeps it at 146, which is not 65682, so the body recomposes unless
        // the caller also set the 0x10000 bit.
        if ((dirty1 and 0x502db) == 65682 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // This width is passed to SwipeableChapterContent as its offset, where its negative
            // becomes the celebration swipe anchor.
            val widthPx = (composer.consume(androidx.compose.ui.platform.h1_2.e) as m2.b_2).f0(scope.d())
            composer.startReplaceableGroup(1157296644)
            val autoPlayChanged = composer.changed(autoPlay as Any)
            // The player config survives recompositions and is rebuilt only when autoPlay differs
            // from the last pass or nothing is stored yet.
            var playerConfigValue = composer.rememberedValue()
            if (autoPlayChanged || playerConfigValue == Composer.Empty) {
                playerConfigValue = mutableStateOf(
                    VideoPlayerConfig(PlayerConfigLambda(2, autoPlay), PlayerStyles.standard, null, null, false, 475)
                )
                composer.updateRememberedValue(playerConfigValue)
            }
            composer.endReplaceableGroup()
            @Suppress("UNCHECKED_CAST")
            val playerConfigState = playerConfigValue as MutableState<VideoPlayerConfig>

            val card = sessionState.card
            val cardContent = card?.content
            val cardMedia = card?.media
            // The settings are a derived state over sessionState, recreated when the card's
            // content or media changes. The non-short-circuit or makes both composer.changed calls
            // run on every pass.
            composer.startReplaceableGroup(511388516)
            val contentChanged = composer.changed(cardContent)
            val mediaChanged = composer.changed(cardMedia) or contentChanged
            var settingsValue = composer.rememberedValue()
            if (mediaChanged || settingsValue == Composer.Empty) {
                settingsValue = derivedStateOf(SettingsFromSession(sessionState, 1))
                composer.updateRememberedValue(settingsValue)
            }
            composer.endReplaceableGroup()
            @Suppress("UNCHECKED_CAST")
            val playbackSettingsState = settingsValue as State<PlaybackSettings>

            val playerConfig = playerConfigState.value
            val captionTrack = captionTrackState.value
            // A null caption track gives an empty list rather than a list holding null.
            val captions = if (captionTrack != null) listOf(captionTrack) else emptyList()
            val playbackSettings = playbackSettingsState.value
            val transcript = videoScreenState.transcript
            val playerState = rememberVideoPlayerState(
                playerConfig, videoPlayerViewModel, captions, transcript, playbackSettings, composer, 0
            )
            // This is built anew on each pass, so the remembered back handler below is replaced
            // whenever composer.changed reports a closeAction different from the previous one.
            val closeAction = CloseChapterAction(
                sessionTracker, progressTracker, actionMenuEventDispatcher, screen, videoPlayerViewModel, 4
            )
            composer.startReplaceableGroup(1157296644)
            val closeChanged = composer.changed(closeAction)
            var backHandler = composer.rememberedValue()
            if (closeChanged || backHandler == Composer.Empty) {
                backHandler = CallbackLambda(14, closeAction)
                composer.updateRememberedValue(backHandler)
            }
            composer.endReplaceableGroup()
            @Suppress("UNCHECKED_CAST")
            to.i0.b(false, backHandler as () -> Unit, composer, 0, 1)
            // Only the 0xe field taken from bit 27 upward of parentChanged is forwarded, with 0x40
            // added.
            VideoEventEffect(onVideoEvent, videoPlayerViewModel, composer, ((parentChanged shr 27) and 0xe) or 0x40)

            val player = sessionState.player
            // playerEventHandler wraps onPlayerEvent and is reused until onPlayerEvent changes.
            composer.startReplaceableGroup(1157296644)
            val playerEventChanged = composer.changed(onPlayerEvent)
            var playerEventHandler = composer.rememberedValue()
            if (playerEventChanged || playerEventHandler == Composer.Empty) {
                playerEventHandler = PlayerEventHandler(28, onPlayerEvent)
                composer.updateRememberedValue(playerEventHandler)
            }
            composer.endReplaceableGroup()
            // The player's content slot is a SwipeableChapterContent that gets the player state
            // built above, closeAction, and dirty1 as its contentChanged flags.
            @Suppress("UNCHECKED_CAST")
            VideoPlayer(
                playerState,
                player,
                playerEventHandler as (Any?) -> Unit,
                true,
                null,
                to.i0.y0(
                    1263217627, composer,
                    SwipeableChapterContent(
                        sessionState, widthPx, swipeState, parentChanged, closeAction, isExpanded,
                        actionMenuEventDispatcher, dirty1, playerState, overlayState, onSlideEvent, onPlayerEvent,
                        settingsState, progressState, controller, onComplete, onVideoEvent, onFinish, parentChanged1
                    )
                ),
                composer,
                199688,
                16
            )

            // Menu inputs are read from sessionState after the player is composed. menuAction and
            // navigationAction are made fresh on each pass, while the back callback is remembered
            // against onBack.
            val navController = composer.consume(LocalNavController)
            val screenIds = sessionState.screen
            val courseInfo = sessionState.courseInfo()
            val slideIndex = sessionState.slideIndex
            val reviewMode = sessionState.isReviewMode
            val menuAction = q.a_2(progressTracker, onPlayerEvent, navController, sessionState, 15)
            val navigationAction = NavigationHandler(navController, 9)
            composer.startReplaceableGroup(1157296644)
            val backChanged = composer.changed(onBack)
            var backCallback = composer.rememberedValue()
            if (backChanged || backCallback == Composer.Empty) {
                backCallback = CallbackLambda(15, onBack)
                composer.updateRememberedValue(backCallback)
            }
            composer.endReplaceableGroup()
            // ChapterActionMenu receives both onBack itself and the wrapped backCallback. Its two
            // flag words pack slices of parentChanged, parentChanged1 and dirty1.
            @Suppress("UNCHECKED_CAST")
            ChapterActionMenu(
                swipeState,
                screenIds,
                courseInfo,
                slideIndex,
                menuAction,
                navigationAction,
                onBack,
                backCallback as () -> Unit,
                actionMenuEventDispatcher,
                reviewMode,
                actions,
                onActionEvent,
                composer,
                (parentChanged and 0xe) or ((parentChanged1 shl 3) and 0x380000) or ((dirty1 shl 18) and 0xe000000),
                ((parentChanged1 shr 3) and 0x70) or 8
            )
        }
    }
}
