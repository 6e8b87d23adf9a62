/*
 * Packs many one-argument functions into one class. The integer h, fixed at construction, picks
 * the body that invoke runs, and invoke casts its argument to that body's type, so a mismatched
 * argument throws ClassCastException. The companion keeps one shared instance for each code from 5
 * to 29, and related cases go through a, b, c and d, which branch on h again.
 */
package androidx.room

import android.view.View
import androidx.compose.ui.graphics.a_2
import api.ContentQueryBuilder
import color.Color2
import com.userleap.R
import content.ContentSource
import db.PathSource
import db.Statement
import driver.DbCursor
import analytics.events2.ActivityContentInteraction
import analytics.events2.ActivitySelected
import app.graphql.GraphqlHelpers
import app.graphql.PopularConceptsQuery
import app.graphql.RelatedTitlesQuery
import app.graphql.SearchQuery
import kotlin.jvm.internal.Lambda
import log.LogBuilder
import query.CursorSource
import state.SavedStateOwner
import sharpen.Flashcard
import sharpen.OverviewVideo
import sharpen.Question
import sharpen.SolutionStep
import sharpen.SummarySection
import app.course.sync.SessionTracker
import app.course.sync.TrackerBase
import app.theme.ThemeDefaults
import app.graphql.types.ContentQuery
import app.graphql.types.RecommendationsInput

// Shared lambda class; h selects which body runs.
class b_2(@JvmField val h: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    companion object {
        @JvmField
        val i = b_2(5)
        @JvmField
        val j = b_2(6)
        @JvmField
        val k = b_2(7)
        @JvmField
        val l = b_2(8)
        @JvmField
        val m = b_2(9)
        @JvmField
        val n = b_2(10)
        @JvmField
        val o = b_2(11)
        @JvmField
        val p = b_2(12)
        @JvmField
        val q = b_2(13)
        @JvmField
        val r = b_2(14)
        @JvmField
        val s = b_2(15)
        @JvmField
        val t = b_2(16)
        @JvmField
        val u = b_2(17)
        @JvmField
        val v = b_2(18)
        @JvmField
        val w = b_2(19)
        @JvmField
        val x = b_2(20)
        @JvmField
        val y = b_2(21)
        @JvmField
        val z = b_2(22)
        @JvmField
        val A = b_2(23)
        @JvmField
        val B = b_2(24)
        @JvmField
        val C = b_2(25)
        @JvmField
        val D = b_2(26)
        @JvmField
        val E = b_2(27)
        @JvmField
        val F = b_2(28)
        @JvmField
        val G = b_2(29)
    }

    /**
     * Any h outside 0 to 28 falls to the last branch, which treats the argument as a TrackerBase.
     */
    override fun invoke(p: Any?): Any? = when (h) {
        0 -> {
            (p as PathSource).getPath()
        }
        1 -> {
            p as PathSource
            null
        }
        2 -> {
            (p as Statement).execute()
            null
        }
        3 -> {
            (p as Statement).executeForResult()
        }
        4 -> {
            (p as Statement).executeForValue()
        }
        // as? yields null instead of throwing when the parent is missing or is not a View.
        5 -> {
            (p as View).parent as? View
        }
        6 -> {
            (p as View).getTag(R.id.view_tree_saved_state_registry_owner) as? SavedStateOwner
        }
        7 -> {
            p as ContentSource
        }
        // Reads column 0 of the current row; a NULL there makes !! throw NullPointerException, so
        // this case never returns null.
        8 -> {
            val cursor = p as CursorSource
            val rows = (cursor as DbCursor).cursor
            (if (rows.isNull(0)) null else rows.getLong(0))!!
        }
        // The message goes to standard output but printStackTrace writes to standard error; the
        // case returns Unit.
        9 -> {
            val p1 = p as Throwable
            val stream = System.out
            stream.println("Apollo: unhandled exception")
            p1.printStackTrace()
            Unit
        }
        // Returns a new Color2 built by a_2.j from the theme scrim color and the input's packed
        // value.
        10 -> {
            val packedValue = (p as Color2).packedValue
            Color2(a_2.j(ThemeDefaults.scrimColor, packedValue))
        }
        // toByte keeps only the low 8 bits, so 300 is passed as 44 and 255 as -1; that single
        // argument is formatted with the %02x pattern.
        11 -> {
            val p1 = p as Number
            GraphqlHelpers.formatArgs(arrayOf<Any?>(p1.toByte()), 1, "%02x", "format(this, *args)")
        }
        // Cases 12 to 15 hand off to c and d, which choose the query type by h.
        12 -> c(p as RecommendationsInput)
        13 -> c(p as RecommendationsInput)
        14 -> d(p as ContentQuery)
        15 -> d(p as ContentQuery)
        // Cases 16 to 20 each produce a copy of the input through its type's helper, passing false
        // and null for any remaining arguments.
        16 -> {
            Flashcard.copy(p as Flashcard, false, null, null, null)
        }
        17 -> {
            Question.copy(p as Question, false, null, null, null)
        }
        18 -> {
            SolutionStep.copy(p as SolutionStep, false, null, null, null)
        }
        19 -> {
            OverviewVideo.copy(p as OverviewVideo, false, null)
        }
        20 -> {
            SummarySection.withHasActivity(p as SummarySection, false)
        }
        // Appends two fragments in order; the value of the last add is the case's result.
        21 -> {
            val message = p as LogBuilder
            message.add("User:%.progress(%")
            message.add("%.viewerProgress")
        }
        // Cases 22 and 23 go through b, 26 reads timing state directly, and 24, 25, 27 and 28 go
        // through a.
        22 -> b(p as TrackerBase)
        23 -> b(p as TrackerBase)
        24 -> a(p as TrackerBase)
        25 -> a(p as TrackerBase)
        26 -> (p as TrackerBase).getTimingState()
        27 -> a(p as TrackerBase)
        28 -> a(p as TrackerBase)
        else -> (p as TrackerBase).getUserProgress()
    }

    /**
     * Every branch reads the media item, so the result does not depend on h.
     */
    fun a(p0: TrackerBase): ActivityContentInteraction {
        return when (h) {
            24 -> p0.getMediaItem()
            25 -> p0.getMediaItem()
            27 -> p0.getMediaItem()
            else -> p0.getMediaItem()
        }
    }

    // Builds the selection event only when the tracker has progress.
    fun b(p0: TrackerBase): ActivitySelected? {
        when (h) {
            22 -> {
                val tracker = p0 as SessionTracker
                // Casts to SessionTracker, so any other TrackerBase throws; with no user progress
                // the method returns null before the request context is built.
                val progress = tracker.getUserProgress() ?: return null
                return ActivitySelected(
                    progress,
                    tracker.buildRequestContext()
                )
            }
            else -> {
                val tracker = p0 as SessionTracker
                val progress = tracker.getUserProgress() ?: return null
                return ActivitySelected(
                    progress,
                    tracker.buildRequestContext()
                )
            }
        }
    }

    /**
     * Only h 12 builds a PopularConceptsQuery; 13 or any other value builds a RelatedTitlesQuery.
     */
    fun c(p0: RecommendationsInput): ContentQueryBuilder {
        return when (h) {
            12 -> PopularConceptsQuery(p0)
            else -> RelatedTitlesQuery(p0)
        }
    }

    fun d(p0: ContentQuery): ContentQueryBuilder {
        return when (h) {
            14 -> SearchQuery(p0)
            else -> SearchQuery(p0)
        }
    }
}
