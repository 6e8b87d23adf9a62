package app.slides

import app.content3.ChapterItem
import kotlinx.coroutines.flow.MutableStateFlow

/** One panel of the slide screen and its state. */
class SlidePanel<S>(initial: S) {
    val state = MutableStateFlow(initial)
}

/** The slide menu: open or closed. */
data class SlideMenuState(val isOpen: Boolean = false)

/** What is shown over the slides, if anything. */
data class SlideOverlayState(val content: ChapterItem? = null)

/** What is shown beside the slides, if anything. */
data class SlideSidebarState(val content: ChapterItem? = null)
