/*
 * Stores the arguments of one of eleven Composer-taking calls in three untyped slots plus enabled,
 * callback, changed and defaults, and replays that call when invoked. Each secondary constructor
 * fixes a variant and places its typed arguments into the slots, sometimes in a different order
 * from its parameter list. renderContent then casts each slot back and passes the values in the
 * order the chosen call expects. Construction and rendering must agree on variant and slot types,
 * or a cast fails at render time.
 */
package app.animation

import app.adaptive.DeviceClass
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import cards.CardUtils
import com.landeto.redi.ui.screen.main.learn.v2.LearnViewModelV2
import com.landeto.redi.ui.screen.popup.bookselection.BookSelectionViewModel
import com.landeto.redi.ui.screen.score.ScoresViewModel
import components.CourseMapper
import course.CourseFlow
import app.textfield.j1_2
import events.BookEventSink
import events.ScoreEventSink
import app.analytics.events2.FeedbackEntry
import app.dialog.p0_2
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.p_2
import app.learn.HeaderDisplayItem
import app.login2.ComposeSettingsHelper
import profile.ProfileNavigator
import app.course.progress.CardType
import app.ui3.ScreenComposables
import app.settings2.SettingsState
import to.i2_2

/**
 * Restart lambda that re-invokes one of several composables, chosen by [variant].
 */
class ComposableLambdaWrapper(
    val primary: Any?,
    val secondary: Any?,
    val tertiary: Any?,
    val enabled: Boolean,
    val callback: Any?,
    val changed: Int,
    val defaults: Int,
    val variant: Int,
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {

    /**
     * Only reorders: each argument keeps its role, and the caller chooses the variant. Variants 1
     * and 6 read the slots with this layout, so a mismatched variant throws ClassCastException
     * when rendered.
     */
    constructor(
        primary: Any?,
        enabled: Boolean,
        secondary: Any?,
        tertiary: (Any?) -> Unit,
        callback: Function<*>,
        changed: Int,
        defaults: Int,
        variant: Int,
    ) : this(primary, secondary, tertiary, enabled, callback, changed, defaults, variant)

    /**
     * Fixes variant 10, which no when branch names, so rendering falls to the else branch. The
     * leading function is stored in callback and becomes the first argument there.
     */
    constructor(
        function: () -> Unit,
        modifier: Modifier,
        enabled: Boolean,
        state: u.m_2,
        function1: (Any?, Any?) -> Unit,
        changed: Int,
        defaults: Int,
    ) : this(modifier, state, function1, enabled, function, changed, defaults, 10)

    /**
     * Variant 2: function goes to callback and function1 to tertiary, and renderProgressCard
     * receives them in that same order after enabled.
     */
    constructor(
        header: HeaderDisplayItem,
        state: AnimatableHolder,
        enabled: Boolean,
        function: () -> Unit,
        function1: () -> Unit,
        changed: Int,
        defaults: Int,
    ) : this(header, state, function1, enabled, function, changed, defaults, 2)

    /**
     * Variant 4 stores text in secondary and device in tertiary. renderItem passes device before
     * enabled and text after it, which restores this parameter order.
     */
    constructor(
        modifier: Modifier,
        device: DeviceClass,
        enabled: Boolean,
        text: String,
        function: () -> Unit,
        changed: Int,
        defaults: Int,
    ) : this(modifier, text, device, enabled, function, changed, defaults, 4)

    /**
     * Variant 9: the one-argument function sits in tertiary and the two-argument function1 in
     * callback, and each is cast back to its own function type.
     */
    constructor(
        modifier: Modifier,
        settings: SettingsState,
        function: (Any?) -> Unit,
        function1: (Any?, Any?) -> Unit,
        enabled: Boolean,
        changed: Int,
        defaults: Int,
    ) : this(modifier, settings, function, enabled, function1, changed, defaults, 9)

    /**
     * Variant 8 keeps helper in tertiary. At render time it becomes the receiver of ActionButton
     * rather than an argument.
     */
    constructor(
        helper: ComposeSettingsHelper,
        modifier: Modifier,
        text: String,
        enabled: Boolean,
        function: () -> Unit,
        changed: Int,
        defaults: Int,
    ) : this(modifier, text, helper, enabled, function, changed, defaults, 8)

    /**
     * The changed argument is not read. Every branch passes the stored changed with bit 0 set
     * instead, so a stored 4 goes in as 5.
     */
    fun renderContent(composer: Composer, changed: Int) {
        // Variants 0, 3, 5 and 7 have no dedicated secondary constructor and are built through the
        // primary one. Any code outside 0–9, including 10, reaches the else branch.
        when (variant) {
            0 -> CourseMapper.renderCourseTitle(
                primary as Modifier,
                secondary as String,
                tertiary as String,
                enabled,
                callback as () -> Unit,
                composer,
                j1_2.F1(this.changed or 1),
                defaults,
            )

            1 -> CardUtils.renderCardSection(
                primary as Modifier,
                enabled,
                secondary as d2.c0_2,
                tertiary as (Any?) -> Unit,
                callback as () -> Unit,
                composer,
                j1_2.F1(this.changed or 1),
                defaults,
            )

            2 -> CardUtils.renderProgressCard(
                primary as HeaderDisplayItem,
                secondary as AnimatableHolder,
                enabled,
                callback as () -> Unit,
                tertiary as () -> Unit,
                composer,
                j1_2.F1(this.changed or 1),
                defaults,
            )

            3 -> ScreenComposables.BookSelectionSheet(
                primary as BookSelectionViewModel,
                secondary as LearnViewModelV2,
                tertiary as ProfileNavigator,
                enabled,
                callback as BookEventSink,
                composer,
                j1_2.F1(this.changed or 1),
                defaults,
            )

            4 -> CardUtils.renderItem(
                primary as Modifier,
                tertiary as DeviceClass,
                enabled,
                secondary as String,
                callback as () -> Unit,
                composer,
                j1_2.F1(this.changed or 1),
                defaults,
            )

            5 -> i2_2.C(
                primary as Modifier,
                secondary as FeedbackEntry,
                tertiary as CardType,
                enabled,
                callback as () -> Unit,
                composer,
                j1_2.F1(this.changed or 1),
                defaults,
            )

            // Variant 6 is the only branch where callback is a one-argument function rather than
            // an event sink or a no-argument action.
            6 -> i2_2.u(
                primary as CardType,
                enabled,
                secondary as CourseFlow,
                tertiary as (Any?) -> Unit,
                callback as (Any?) -> Unit,
                composer,
                j1_2.F1(this.changed or 1),
                defaults,
            )

            7 -> i2_2.x(
                primary as ScoresViewModel,
                secondary as LearnViewModelV2,
                tertiary as CardType,
                enabled,
                callback as ScoreEventSink,
                composer,
                j1_2.F1(this.changed or 1),
                defaults,
            )

            // Unlike the other branches, this call takes the flags, defaults and composer first,
            // ahead of the content arguments.
            8 -> (tertiary as ComposeSettingsHelper).ActionButton(
                j1_2.F1(this.changed or 1),
                defaults,
                composer,
                primary as Modifier,
                secondary as String,
                callback as () -> Unit,
                enabled,
            )

            9 -> p_2.w(
                primary as Modifier,
                secondary as SettingsState,
                tertiary as (Any?) -> Unit,
                callback as (Any?, Any?) -> Unit,
                enabled,
                composer,
                j1_2.F1(this.changed or 1),
                defaults,
            )

            else -> p0_2.a(
                callback as () -> Unit,
                primary as Modifier,
                enabled,
                secondary as u.m_2,
                tertiary as (Any?, Any?) -> Unit,
                composer,
                j1_2.F1(this.changed or 1),
                defaults,
            )
        }
    }

    /**
     * p1 must be a Composer and p2 any Number, otherwise a ClassCastException is thrown before
     * anything renders.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        renderContent(p1 as Composer, (p2 as Number).toInt())
    }
}
