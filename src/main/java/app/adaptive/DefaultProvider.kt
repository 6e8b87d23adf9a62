/*
 * Supplies shared default values picked by the integer given to the constructor. Calling the
 * instance with no arguments runs one when branch: it returns null, a new object, a singleton,
 * Unit, a fresh MutableState from initialState, or it throws. The overload invoke(block) runs a
 * logging lambda for indices 5 and 6 only. The companion's instances each fix one index, so a
 * caller picks a default by choosing an instance.
 */
package app.adaptive

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.TextFieldValue
import analytics.NullAnalyticsProvider
import app.callbacks.PageInfoRecordAdapter
import app.cards.CardByUrn
import app.review.ReviewPromptType as PromptVisibility
import app.prompt.ReviewPrompterNoOp
import app.review.ReviewPromptTypeHolder
import app.review.ReviewPrompter
import app.screen.ScreenLambda
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.todayIn
import timber.log.Timber

/** Shared default-value factories, the value being selected by [switchIndex]. */
class DefaultProvider(private val switchIndex: Int) : Function0<Any?> {
    /**
     * Constructor and state branches build a new value on every call, so no two calls share an
     * instance. Indices without their own branch, such as 29, return ScreenLambda.
     */
    override fun invoke(): Any? = when (switchIndex) {
        0 -> null
        1 -> ObjectiveFragmentAdapter(false, false)
        2 -> NullAnalyticsProvider()
        3 -> ReviewPrompter()
        4 -> PageInfoRecordAdapter
        // This logs through Timber, then yields Unit, because the block overload returns Unit.
        5 -> invoke { Timber.d("Failed to get Activity from Context") }
        6 -> invoke { Timber.d("Failed to build payload") }
        7, 8 -> ReviewPromptTypeHolder
        9 -> ReviewPrompterNoOp()
        10 -> initialState()
        // Index 11 throws IllegalStateException on every call and never returns a value.
        11 -> error("no default IABTesting provided, should be managed by Hilt.")
        12 -> CardByUrn()
        13 -> initialState()

        // These return Unit without running anything, because the block overload ignores the empty
        // lambda for these indices.
        14, 16, 17, 19, 20, 21, 23, 24, 25, 26 -> invoke { }

        15 -> true
        // Returns the ISO day number, 1 for Monday through 7 for Sunday, in the current system
        // time zone. It is read anew on each call, so the value changes after midnight.
        18 -> Clock.System.todayIn(TimeZone.currentSystemDefault()).dayOfWeek.value
        22, 27, 28 -> initialState()
        else -> ScreenLambda
    }

    /**
     * Index 28 and any other unlisted index reach else and get the same empty TextFieldValue state
     * as 27.
     */
    fun initialState(): MutableState<*> = when (switchIndex) {
        10 -> mutableStateOf(PromptVisibility.HIDDEN)
        13 -> mutableStateOf(false)
        22 -> mutableStateOf("")
        27 -> mutableStateOf(TextFieldValue())
        else -> mutableStateOf(TextFieldValue())
    }

    /** Runs [block] only for the logging variants. */
    fun invoke(block: () -> Unit) {
        // A block passed with any other index is dropped without being run.
        when (switchIndex) {
            5, 6 -> block()
            else -> { /* no-op */ }
        }
    }

    companion object {
        val noOpActionA = DefaultProvider(14)

        val noOpActionB = DefaultProvider(16)

        val noOpActionC = DefaultProvider(17)

        val noOpActionD = DefaultProvider(19)

        val noOpActionE = DefaultProvider(20)

        val noOpActionF = DefaultProvider(21)

        val emptyStringSupplier = DefaultProvider(22)

        val noOpActionG = DefaultProvider(23)

        val noOpActionH = DefaultProvider(24)

        val noOpActionI = DefaultProvider(25)

        val noOpActionJ = DefaultProvider(26)

        val defaultValueSupplier = DefaultProvider(27)

        val defaultFlowSupplier = DefaultProvider(28)

        val unitSupplier = DefaultProvider(29)

        val nullSupplier = DefaultProvider(0)

        val defaultStateHolder = DefaultProvider(1)

        val emptyGroupFactory = DefaultProvider(2)

        val viewModelFactory = DefaultProvider(3)

        val defaultInstance = DefaultProvider(4)

        val activityLogger = DefaultProvider(7)

        val fallbackLogger = DefaultProvider(8)

        val sessionProvider = DefaultProvider(9)

        val hiddenStateSupplier = DefaultProvider(10)

        val missingIabProvider = DefaultProvider(11)

        val settingsProvider = DefaultProvider(12)

        val falseStateSupplier = DefaultProvider(13)

        val trueSupplier = DefaultProvider(15)

        val dayOfWeekSupplier = DefaultProvider(18)
    }
}
