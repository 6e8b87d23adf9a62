package app.coroutine2

import android.content.res.Resources
import androidx.lifecycle.viewModelScope
import app.content5.Card
import app.course.progress.UserCardProgress
import com.landeto.redi.ui.screen.mixed.v2.SlideStateViewModel
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

/**
 * Each card a session's identifiers name (IdentifiersChanged, as the study screen's initialize
 * sends it) is loaded for the screen's width through SlideStateCollector and the session starts on
 * it. The first commit's handleCardLoaded, which builds the slides with their progress indicators,
 * stays out of the build; this joins the load to the slides the session state already reads.
 */
internal fun SlideStateViewModel.startCardSessions() {
    val requests = events.filterIsInstance<IdentifiersChanged>()
        .map { Triple(it.screenIdentifiers, Resources.getSystem().displayMetrics.widthPixels, state.value.isSubscribed ?: false) }
    flow<Card?> { requests.collect(SlideStateCollector(this, this@startCardSessions)) }
        .filterNotNull()
        .onEach { startCardSession(it) }
        .launchIn(viewModelScope)
}

/** The card with no stored progress: its items without section breaks are the slides, each not yet done. */
fun SlideStateViewModel.startCardSession(card: Card) {
    dispatch(CardLoaded(card, UserCardProgress(), true))
    val slides = card.getNonContentItems()
    dispatch(SetSlidesAction(slides))
    dispatch(InitializeProgress(emptyMap<String, Any>(), slides.map { ResetCardProgressEvent.INSTANCE }))
}
