package app.course.sync

import app.content3.Marker
import app.content3.ScreenIdentifiers
import app.content5.Content
import kotlinx.coroutines.flow.MutableStateFlow

/** SessionTracker reads the same payload state under this name. */
typealias PayloadBuilder = Configurator

/**
 * The analytics payload state: who is signed in and what the screen shows (its identifiers,
 * slide, video times). Screens write into it; trackers read it when they build an event's
 * payload. How [configure] applies an update is up to the module (CourseSyncModule runs it,
 * NoOpModule drops it).
 */
abstract class Configurator {
    @Volatile
    var userData: Marker? = null

    val identifiers = MutableStateFlow<ScreenIdentifiers?>(null)

    /** The one-based number of the slide on screen. */
    val slideNumber = MutableStateFlow<Int?>(null)

    val currentSlide = MutableStateFlow<Content?>(null)

    val durationSeconds = MutableStateFlow<Long?>(null)

    val positionSeconds = MutableStateFlow<Long?>(null)

    abstract fun configure(init: Configurator.() -> Unit)
}
