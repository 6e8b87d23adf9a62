/*
 * Tests whether an entry's date, converted to a local date in the given time zone, equals or falls
 * after an expected date. The mode decides which entry type the entry is cast to and which of
 * those two tests applies.
 */
package app.analytics.events2

import app.units.toLocalDate
import kotlinx.datetime.LocalDate as Date2
import kotlinx.datetime.TimeZone as Zone
import sharpen.Flashcard
import sharpen.OverviewVideo
import sharpen.Question
import sharpen.SolutionStep
import sharpen.SummarySection

class StatPredicate(
    private val selector: Zone,
    private val expected: Date2,
    private val mode: Int,
) : (Any?) -> Boolean {

    // Modes come in pairs per entry type: the even one matches the exact day, the odd one later days.
    override fun invoke(entry: Any?): Boolean = when (mode) {
        // Passing an entry of a type the mode doesn't expect throws ClassCastException. Any mode
        // outside 0 to 7, including a negative one, treats the entry as a SummarySection.
        0, 1 -> matchesFlashcardEntry(entry as Flashcard)
        2, 3 -> matchesSolutionEntry(entry as Question)
        4, 5 -> matchesVideoEntry(entry as SolutionStep)
        6, 7 -> matchesQuizEntry(entry as OverviewVideo)
        else -> matchesSummaryEntry(entry as SummarySection)
    }

    fun matchesFlashcardEntry(entry: Flashcard): Boolean {
        val date = entry.date.toLocalDate(selector)
        return when (mode) {
            // Only mode 0 tests equality here, and every other mode passes only dates strictly
            // after expected.
            0 -> date == expected
            else -> date > expected
        }
    }

    fun matchesQuizEntry(entry: OverviewVideo): Boolean {
        val date = entry.date.toLocalDate(selector)
        return when (mode) {
            // Only mode 6 is exact here.
            6 -> date == expected
            else -> date > expected
        }
    }

    fun matchesSolutionEntry(entry: Question): Boolean {
        val date = entry.date.toLocalDate(selector)
        return when (mode) {
            // Only mode 2 is exact here.
            2 -> date == expected
            else -> date > expected
        }
    }

    fun matchesVideoEntry(entry: SolutionStep): Boolean {
        val date = entry.date.toLocalDate(selector)
        return when (mode) {
            // Only mode 4 is exact here.
            4 -> date == expected
            else -> date > expected
        }
    }

    fun matchesSummaryEntry(entry: SummarySection): Boolean {
        val date = entry.date.toLocalDate(selector)
        return when (mode) {
            // Only mode 8 is exact here, so 9 and any other mode that reaches the else branch
            // match later dates.
            8 -> date == expected
            else -> date > expected
        }
    }
}
