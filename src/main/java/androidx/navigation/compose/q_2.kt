/*
 * Acts as one four-argument function whose behavior is picked by h. Branch 0 renders the back
 * stack entry equal to the shown one inside a saveable state holder. Branches 1 and 2 render one
 * lazy list item, either as a filter chip or as a subject row. Any other h handles a media item
 * change: it resets a stats object, sends a series of events through it, then passes a
 * MediaItemTransition to a callback read from state. The i, j and k fields are cast on use, so any
 * mismatch between h and the field types throws a ClassCastException.
 */
package androidx.navigation.compose

import analytics.VideoDataMapper
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.platform.r1_2
import app.animation.Chip
import e9.h1_2
import e9.u2_2
import explore.ui.CourseItem
import feed.FilterItem
import explore.ui.NoOpAction
import kotlin.jvm.internal.Lambda
import app.compose.j_2
import app.compose.t3_2
import app.player.MediaItemTransition
import app.dispatch.w1_2
import app.player.analytics.b0_2
import app.player.analytics.e0_2
import app.ui.content.m0_2
import sn.j0
import subjects.SubjectItem
import subjects.SubjectList
import app.profile.question.SubjectComponents
import app.design.ThemeColors
import app.design.WarningColors
import timber.log.Timber
import to.i0
import app.content3.VideoDescriptor

/**
 * Expected field types per branch. For 0, i is an h_2, j a u0.e_2 and k a t3_2. For 1, i is the
 * item list, j the selected FilterItem and k the click Function1. For 2, i is the list, j a
 * Function2 and k a SubjectList. For the media branch, i is a nullable e0_2, j the callback state
 * and k the video list.
 */
class q_2(
    @JvmField val h: Int,
    @JvmField val i: Any?,
    @JvmField val j: Any?,
    @JvmField val k: Any?
) : Lambda<Any?>(4), Function4<Any?, Any?, Any?, Any?, Any?> {

    /**
     * Fixes h to 3 and swaps the argument order, so callbackState lands in j and videoList in k,
     * which is where the media branch reads them.
     */
    constructor(muxPlayer: e0_2?, videoList: t3_2, callbackState: t3_2) : this(3, muxPlayer, callbackState, videoList)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (h) {
            0 -> {
                val scope = p1 as p.r_2
                val entry = p2 as m4.k_2
                val composer = p3 as j_2
                // The Boolean composition local read here chooses the back stack source: true
                // reads the current value held in i's b().e, false reads k's state.
                val isComposing = composer.y(r1_2.a) as Boolean
                val backStack = if (isComposing) {
                    (i as h_2).b().e.value
                } else {
                    (k as t3_2).value
                }

                val currentBackStack = backStack as List<*>
                var matchingEntry: m4.k_2? = null

                // Newest back stack entry equal to the shown entry
                val reverseIterator = currentBackStack.listIterator(currentBackStack.size)
                // Walking backwards returns the last equal element, and that list instance is
                // rendered, not entry itself; with [A, B, A2] where A2 equals A, A2 is chosen.
                while (reverseIterator.hasPrevious()) {
                    val historyEntry = reverseIterator.previous()
                    if (entry == historyEntry as m4.k_2) {
                        matchingEntry = historyEntry
                        break
                    }
                }

                if (matchingEntry != null) {
                    val saveableStateHolder = j as u0.e_2
                    val content = i0.y0(-1425390790, composer, m0_2(10, matchingEntry, scope))
                    i0.s(matchingEntry, saveableStateHolder, content, composer, 456)
                }
                return Unit
            }
            1, 2 -> {
                val itemScope = p1 as LazyItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as j_2
                a(itemScope, index, composer, (p4 as Number).toInt())
                return Unit
            }
            else -> {
                val index = (p1 as Number).toInt()
                val position = (p2 as Number).toLong()
                val exoPlayer = p3 as h1_2?
                val reason = (p4 as Number).toInt()
                val videoList = k as t3_2

                // A null lookup result sends control to the logging branch, so a stale index skips
                // both the stats update and the callback.
                val mediaItem = j0.H(index, videoList.value as List<*>) as VideoDescriptor?

                if (mediaItem != null) {
                    // Without a player object the stats work is skipped, but the callback below
                    // still runs.
                    val currentMuxPlayer = i as e0_2?
                    if (currentMuxPlayer != null) {
                        Timber.a.a("Update MuxStatsPlayer")
                        val mediaData = VideoDataMapper.toCustomerVideoData(mediaItem)
                        // Reset the playback statistics for the new video
                        val muxStats = currentMuxPlayer.c
                        muxStats.f = null
                        muxStats.o = 0L
                        muxStats.v = 0
                        muxStats.u = 0
                        muxStats.w = 0
                        muxStats.t = false
                        muxStats.r = -1L
                        muxStats.h = u2_2()
                        muxStats.y.clear()

                        // The new video data is applied to d both by assignment and by f(). After
                        // the events built with 16 and 17 are sent, d is set back to the object
                        // read before them, whatever c() did to it.
                        val statsCore = muxStats.a.invoke() as b0_2
                        val previousData = statsCore.d
                        previousData.e = mediaData
                        previousData.f(mediaData)
                        val updatedData = statsCore.d
                        statsCore.c(nl.c_2(statsCore.e(), 16))
                        statsCore.c(nl.c_2(statsCore.e(), 17))
                        statsCore.d = updatedData

                        // Only non-null video and extra data are copied onto the new event, so a
                        // missing part keeps the event's own default.
                        val dataEvent = ml.a_2()
                        val videoData = updatedData.e
                        if (videoData != null) {
                            dataEvent.n = videoData
                        }
                        val extraData = updatedData.f
                        if (extraData != null) {
                            dataEvent.o = extraData
                        }
                        // One new session object is stored in both statsCore.f and the event. The
                        // h, i, j and g fields are cleared only after this event is sent.
                        val session = ol.o_2()
                        statsCore.f = session
                        dataEvent.m = session
                        statsCore.c(dataEvent)
                        statsCore.h = null
                        statsCore.i = 0
                        statsCore.j = null
                        statsCore.g = 0L

                        // Events 6 and 8 each get parameters recording the string "true" with the
                        // same fixed string, creating the parameter object when absent, and are
                        // sent in that order.
                        val firstEvent: nl.d_2 = nl.c_2(statsCore.e(), 6)
                        val firstParams = firstEvent.o
                        if (firstParams == null) {
                            val params = ol.p_2()
                            params.a.A(true.toString(), "xpgch")
                            firstEvent.o = params
                        } else {
                            firstParams.a.A(true.toString(), "xpgch")
                        }
                        statsCore.c(firstEvent)

                        val secondEvent: nl.d_2 = nl.c_2(statsCore.e(), 8)
                        val secondParams = secondEvent.o
                        if (secondParams == null) {
                            val params = ol.p_2()
                            params.a.A(true.toString(), "xpgch")
                            secondEvent.o = params
                        } else {
                            secondParams.a.A(true.toString(), "xpgch")
                        }
                        statsCore.c(secondEvent)
                    }

                    // The fourth value is true only with a player present and reason 1; a null
                    // player, or reason 0, gives false.
                    val updateCallback = y1.u_2.M1(j as t3_2)
                    val args = MediaItemTransition(
                        mediaItem.id,
                        index,
                        position,
                        exoPlayer != null && reason == 1
                    )
                    updateCallback.invoke(args)
                } else {
                    Timber.a.d(
                        "Media item not found in mediaItemChanged at index $index with videoList of length " +
                            (videoList.value as List<*>).size
                    )
                }
                return Unit
            }
        }
    }

    /**
     * Renders item index from i for branches 1 and 2. The something parameter carries the caller's
     * changed flags, and scope-derived bits are added only where those flags are zero.
     */
    fun a(item: LazyItemScope, index: Int, scope: j_2, something: Int) {
        when (h) {
            1 -> {
                // Skip when neither the item scope nor the index changed
                var dirty = something
                // A zero field is resolved by asking scope.H(item): false adds 2, true adds 4. The
                // index slot works the same way with 16 and 32.
                if ((something and 0xe) == 0) {
                    dirty = something or (if (!scope.H(item)) 2 else 4)
                }
                if ((something and 0x70) == 0) {
                    dirty = dirty or (if (!scope.h(index)) 16 else 32)
                }
                // Skipping needs exactly 146 under mask 0x2db plus scope.r() being true. For
                // example, something = 128 with both checks false gives 128|2|16 = 146, which
                // skips.
                if ((dirty and 0x2db) == 146 && scope.r()) {
                    scope.v()
                } else {
                    val itemList = i as List<*>
                    // index must lie within i, and every element is cast to FilterItem, so other
                    // types throw.
                    val currentItem = itemList[index] as FilterItem

                    if (currentItem is CourseItem) {
                        scope.e(-763476161)
                        val label = currentItem.name
                        val isMatching = (j as FilterItem?) == currentItem
                        // The click handler wraps k with the item and tag 0; the NoOpAction chip
                        // below uses tag 1 and a fixed label.
                        Chip.Filter(
                            null, false, null,
                            ThemeColors.chipColors(scope.y(g0.y_2.a) as g0.x_2, scope),
                            0L, 0L, WarningColors.chipStyle, null,
                            label,
                            isMatching,
                            ki.j_2(k as Function1<*, *>, currentItem, 0),
                            scope,
                            1572864, 48, 183
                        )
                        scope.F()
                    } else if (currentItem == NoOpAction) {
                        scope.e(-763475601)
                        val isMatching = (j as FilterItem?) == currentItem
                        Chip.Filter(
                            null, false, null,
                            ThemeColors.chipColors(scope.y(g0.y_2.a) as g0.x_2, scope),
                            0L, 0L, WarningColors.chipStyle, null,
                            "For You",
                            isMatching,
                            ki.j_2(k as Function1<*, *>, currentItem, 1),
                            scope,
                            102236160, 48, 183
                        )
                        scope.F()
                    } else {
                        // Any other FilterItem opens and closes its own group without drawing, so
                        // e() and F() stay paired in every branch.
                        scope.e(-763475082)
                        scope.F()
                    }
                }
            }
            else -> {
                var dirty = something
                if ((something and 0xe) == 0) {
                    dirty = (if (!scope.H(item)) 2 else 4) or something
                }
                if ((something and 0x70) == 0) {
                    dirty = dirty or (if (!scope.h(index)) 16 else 32)
                }
                if ((dirty and 0x2db) == 146 && scope.r()) {
                    scope.v()
                } else {
                    val itemList = i as List<*>
                    // The row's title comes from the item, and its handler bundles j, the
                    // SubjectList in k and the item.
                    val subjectItem = itemList[index] as SubjectItem
                    SubjectComponents.SubjectRow(
                        subjectItem.title,
                        w1_2(21, j as Function2<*, *, *>, k as SubjectList, subjectItem),
                        scope,
                        0
                    )
                }
            }
        }
    }
}
