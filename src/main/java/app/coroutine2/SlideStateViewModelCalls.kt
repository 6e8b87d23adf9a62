package app.coroutine2

import app.content3.ChapterItem
import app.content3.ScreenIdentifiers
import app.content5.Content
import app.content5.Flashcard
import app.content5.QuestionItem
import app.content5.SolutionStep
import app.player.ControlsVisibility
import app.player2.OverviewAction
import app.player2.UiEvent
import app.player2.UserIntent
import app.resources.ResourcesState
import app.slider.progress.ProgressAction
import app.slider.progress.ProgressSliderState
import app.slider.progress.progressReducer
import app.slides.SlideMenuState
import app.slides.SlideOverlayState
import app.slides.SlidePanel
import app.slides.SlideSidebarState
import com.landeto.redi.data.v2.ContentUnderstandingLevel
import com.landeto.redi.ui.screen.mixed.v2.SlideStateViewModel
import com.landeto.redi.ui.widget.video.VideoPlayerViewModel
import java.util.WeakHashMap

/** The panels of one slide screen, kept as long as its view model. */
private class SlidePanels {
    val menu = SlidePanel(SlideMenuState())
    val overlay = SlidePanel(SlideOverlayState())
    val sidebar = SlidePanel(SlideSidebarState())
    val resources = SlidePanel(ResourcesState())
}

private val panelsByViewModel = WeakHashMap<SlideStateViewModel, SlidePanels>()

private val SlideStateViewModel.panels: SlidePanels
    get() = synchronized(panelsByViewModel) { panelsByViewModel.getOrPut(this) { SlidePanels() } }

val SlideStateViewModel.menu: SlidePanel<SlideMenuState> get() = panels.menu
val SlideStateViewModel.overlay: SlidePanel<SlideOverlayState> get() = panels.overlay
val SlideStateViewModel.sidebar: SlidePanel<SlideSidebarState> get() = panels.sidebar
val SlideStateViewModel.resources: SlidePanel<ResourcesState> get() = panels.resources

/** Loads the card the identifiers name, asking for [requestedCardAmount] cards. */
fun SlideStateViewModel.initialize(identifiers: ScreenIdentifiers, requestedCardAmount: Int) =
    send(IdentifiersChanged(identifiers, requestedCardAmount))

/** The understanding-level modal answers the chosen level's index. */
fun SlideStateViewModel.onContentUnderstanding(level: Int) =
    send(SubmitContentUnderstanding(ContentUnderstandingLevel.all[level]))

/**
 * Moves on from [from] by [move] (AdvanceSlide, PreviousSlide); a quiz action on a question (ChoiceAdded,
 * AnswerSelectionConfirmed) goes to the quiz, a flashcard's (Flipped, GotIt, RemindMe) to the deck, a
 * solution step's (ClickedGotIt, ClickedRemindMe) to the solution.
 */
fun SlideStateViewModel.onSlideChanged(from: Content?, move: Any?) {
    if (move is SlideAction) send(move)
    if (move is OverviewAction && from is QuestionItem) quizViewManager.send(move)
    if (move is UiEvent && from is Flashcard) flashDeckViewManager.send(move)
    if (move is UserIntent && from is SolutionStep) solutionViewManager.send(move)
}

fun SlideStateViewModel.onProgressChanged(action: Any?) {
    if (action is ProgressAction) send(PassProgressSliderEvent(action, false))
}

/** The slider state [action] would give from the one shown now, worked out without applying it or scheduling its follow-ups. */
fun SlideStateViewModel.toSliderState(action: ProgressAction): ProgressSliderState =
    progressReducer(action) { _, _ -> null }(state.value.progressSliderState)

/** A menu action toggles the menu. */
fun SlideStateViewModel.onMenuAction(action: Any?) {
    menu.state.value = SlideMenuState(isOpen = !menu.state.value.isOpen)
}

/** Shows [item] over the slides; anything else closes the overlay. */
fun SlideStateViewModel.onOverlayAction(item: Any?) {
    overlay.state.value = SlideOverlayState(item as? ChapterItem)
}

/** Shows [item] beside the slides; anything else closes the sidebar. */
fun SlideStateViewModel.onSidebarAction(item: Any?) {
    sidebar.state.value = SlideSidebarState(item as? ChapterItem)
}

/** Opens [resource] among the chapter's resources, or clears them. */
fun SlideStateViewModel.onResourceAction(resource: Any?) {
    resources.state.value = ResourcesState(listOfNotNull(resource as? Content))
}

/** Playback goes on once the video tip is confirmed (the player's play/pause command, ControlsVisibility). */
fun VideoPlayerViewModel.onVideoTip(confirmed: Boolean) = onEvent(ControlsVisibility(confirmed))

fun VideoPlayerViewModel.pause() = onEvent(ControlsVisibility(false))
