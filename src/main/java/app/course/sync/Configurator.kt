package app.course.sync

import app.content3.Marker
import app.content3.ScreenIdentifiers
import app.content5.Card
import app.content5.Content
import app.content5.CourseDetail
import app.course.progress.CardType
import androidx.lifecycle.MutableLiveData

/**
 * The analytics payload state: who the user is and what they are looking at (slide, video
 * position). Screens write it through [configure]; the analytics trackers read it when they build
 * an event. NoOpModule ignores every write, CourseSyncModule applies them.
 */
abstract class Configurator {
    /** Applies [init] to this payload state. */
    abstract fun configure(init: Configurator.() -> Unit)

    /** The signed-in user, null until one is known. */
    var userData: Marker? = null

    /** What the slide on screen shows: one piece of content, or a main piece with an associated one. */
    val content = MutableLiveData<app.content3.Content?>()

    /** How the user reached the list an event comes from, the list's section and the item's place in it. */
    val searchMode = MutableLiveData<analytics.events2.SearchMode?>()
    val section = MutableLiveData<String?>()
    val presentationOrder = MutableLiveData<Int?>()

    val identifiers = MutableLiveData<ScreenIdentifiers?>()

    /** One-based number of the slide on screen. */
    val slideNumber = MutableLiveData<Int?>()

    val currentSlide = MutableLiveData<Content?>()

    /** Length of the video being played, in whole seconds. */
    val durationSeconds = MutableLiveData<Long?>()

    /** Playback position of that video, in whole seconds. */
    val positionSeconds = MutableLiveData<Long?>()

    /** The user's selected course, null until it is in the cache. */
    var courseDetail: CourseDetail? = null

    /** The courses on the user's shelf that the cache holds. */
    var courses: List<CourseDetail>? = null

    /** The card on screen, with its course, stack and contents. */
    val card = MutableLiveData<Card?>()

    /** The type of the card on screen. */
    val overviewSection = MutableLiveData<CardType?>()
}
