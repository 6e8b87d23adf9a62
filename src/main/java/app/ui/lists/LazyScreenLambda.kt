/*
 * Renders one of thirty preset pieces of list and screen UI through a single three-argument
 * function, choosing the body by the integer variant fixed at construction. invoke casts its three
 * arguments to the types that variant expects and routes to a render method, and most of those
 * methods branch on variant again. Most render paths first test the changed flags, and when the
 * mask matches and composer.r() returns true they call composer.v() instead of emitting content.
 * Instances hold nothing but variant, and the companion keeps one shared instance per variant.
 * Variants 19 and 20 return a Color, while every other variant returns Unit.
 */
package app.ui.lists

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.d_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.design.AppColors
import app.design.AppTheme
import app.design.ThemeColors
import com.landeto.redi.R
import app.flow2.RetryContent
import app.ui2.p6_2
import app.ui2.x_2
import app.ui2.y_2
import app.routes.HeaderSection
import kotlin.jvm.internal.Lambda
import app.learn.SegmentItem
import o6.LayoutAlignments
import to.SearchContent
import app.ui4.b0_2
import app.ui4.q1_2
import executors.CommonUi
import y1.SharedSections

// Composable lambdas for list items, headers and animated sections, selected by [variant].
class LazyScreenLambda(@JvmField val variant: Int) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Reached for variants 0, 26 and 27. Variant 0 shows the search list header, and 26 builds its
     * content from the theme's itemSpacing. Every other value, which in practice is 27, shows a
     * fixed placeholder text.
     */
    fun renderItem(scope: LazyItemScope, composer: Composer, changed: Int) {
        when (variant) {
            0 -> {
                // The mask 0x51 keeps bits 0, 4 and 6, and the test passes only when bit 4 is set
                // and the other two are clear. For example, changed = 16 gives 16, but 17 gives 17
                // and goes straight to rendering. Because && short-circuits, composer.r() is
                // called only after the mask matches.
                if ((changed and 0x51) == 16 && composer.r()) {
                    composer.v()
                } else {
                    SearchContent.ListHeader(composer, 0)
                }
            }
            26 -> {
                if ((changed and 0x51) == 16 && composer.r()) {
                    composer.v()
                } else {
                    a_2.e(d_2.g(Modifier, AppTheme.dimensions(composer).spacing.itemSpacing), composer, 0)
                }
            }
            else -> {
                if ((changed and 0x51) == 16 && composer.r()) {
                    composer.v()
                } else {
                    p6_2.b(
                        "Search results placeholder", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, composer, 6, 0, 131070,
                    )
                }
            }
        }
    }

    /**
     * Variants 5 and 7 take the same steps. They fill in the content bits when the caller left
     * them unset, then hand content to RetryContent.Content.
     */
    fun renderRetry(content: Function0<*>, composer: Composer, changed: Int) {
        val retryContent = RetryContent
        var dirty = changed
        when (variant) {
            5 -> {
                // When bits 0xe are 0, the caller gave no flags for content, so
                // composer.k(content) decides between 4 and 2. For example, changed = 16 with k
                // returning false makes dirty 18.
                if ((dirty and 0xe) == 0) {
                    dirty = dirty or (if (composer.k(content)) 4 else 2)
                }
                // With dirty = 18, 18 and 0x5b is 18, so the v() branch is taken if composer.r()
                // is true. With dirty = 20, the result is 16, and the content renders.
                if ((dirty and 0x5b) == 18 && composer.r()) {
                    composer.v()
                } else {
                    // Only bits 0xe of dirty are forwarded, combined with 0x30. For example, dirty
                    // = 20 sends 4 or 0x30 = 52.
                    retryContent.Content(content, composer, (dirty and 0xe) or 0x30)
                }
            }
            else -> {
                if ((dirty and 0xe) == 0) {
                    dirty = dirty or (if (composer.k(content)) 4 else 2)
                }
                if ((dirty and 0x5b) == 18 && composer.r()) {
                    composer.v()
                } else {
                    retryContent.Content(content, composer, (dirty and 0xe) or 0x30)
                }
            }
        }
    }

    /**
     * Variants 21, 23 and 28 map to the primary, secondary and tertiary sections. Variant 29, and
     * any other value that invoke routes here, shows the extra section. No flags are read on this
     * path, so it emits content on every call.
     */
    fun renderVisibilityContent(scope: AnimatedVisibilityScope, composer: Composer) {
        when (variant) {
            21 -> SharedSections.AnimatedSectionPrimary(composer, 0)
            23 -> SharedSections.AnimatedSectionSecondary(composer, 0)
            28 -> SharedSections.AnimatedSectionTertiary(composer, 0)
            else -> SharedSections.AnimatedSectionExtra(composer, 0)
        }
    }

    /**
     * Serves variants 1, 2, 8, 9 and 11 through 17. Variant 8 shows the awards screen title text,
     * and 9 shows the history title through HeaderSection.Title in AppColors.headerText. The
     * remaining variants emit nothing.
     */
    fun renderSlot(scope: b0_2, composer: Composer, changed: Int) {
        when (variant) {
            8 -> {
                if ((changed and 0x51) == 16 && composer.r()) {
                    composer.v()
                } else {
                    p6_2.b(
                        stringResource(R.string.awards_screen_title, composer), null, 0L, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 1, 0, null, null, composer, 0, 3072, 122878,
                    )
                }
            }
            9 -> {
                if ((changed and 0x51) == 16 && composer.r()) {
                    composer.v()
                } else {
                    HeaderSection.Title(
                        null, stringResource(R.string.history_screen_title, composer), AppColors.headerText, null,
                        composer, 24960, 9,
                    )
                }
            }
            else -> {
                // Empty slot content.
                if ((changed and 0x51) == 16 && composer.r()) {
                    composer.v()
                }
            }
        }
    }

    /**
     * Variant 6 emits nothing whatever the flags. Variant 10, and any other value, shows the
     * history description in headerText with its alpha set from CommonUi.secondaryAlpha.
     */
    fun renderDescriptionSlot(scope: q1_2, composer: Composer, changed: Int) {
        when (variant) {
            6 -> {
                if ((changed and 0x51) == 16 && composer.r()) {
                    composer.v()
                }
            }
            else -> {
                if ((changed and 0x51) == 16 && composer.r()) {
                    composer.v()
                } else {
                    HeaderSection.Description(
                        null,
                        stringResource(R.string.history_screen_description, composer),
                        AppColors.headerText.copy(alpha = CommonUi.secondaryAlpha(composer, 0)),
                        null,
                        composer,
                        24576,
                        9,
                    )
                }
            }
        }
    }

    /**
     * Used by variants 22, 24 and 25. It only runs the flag check and never emits content.
     */
    fun renderToggleContent(composer: Composer, changed: Int) {
        if ((changed and 0x51) == 16 && composer.r()) {
            composer.v()
        }
    }

    /**
     * Variants 19 and 20 differ only in the key passed to composer.e. Each branch reads the
     * current x_2 from y_2.a, asks ThemeColors.highlight for the color, and calls composer.F
     * before returning it.
     */
    fun segmentColor(item: SegmentItem, composer: Composer): Color {
        return when (variant) {
            19 -> {
                composer.e(-2029319311)
                val color = ThemeColors.highlight(composer.consume(y_2.a) as x_2, composer)
                composer.F()
                color
            }
            else -> {
                composer.e(-561212281)
                val color = ThemeColors.highlight(composer.consume(y_2.a) as x_2, composer)
                composer.F()
                color
            }
        }
    }

    /**
     * Each arm casts p1 and p2 to the types its variant needs and casts p3 to Number. An argument
     * of the wrong type throws ClassCastException before anything renders.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (variant) {
            0, 26, 27 -> {
                renderItem(p1 as LazyItemScope, p2 as Composer, (p3 as Number).toInt())
                Unit
            }
            1, 2, 8, 9, 11, 12, 13, 14, 15, 16, 17 -> {
                renderSlot(p1 as b0_2, p2 as Composer, (p3 as Number).toInt())
                Unit
            }
            // Variants 3 and 4 perform the casts and return Unit without calling any render
            // method.
            3, 4 -> {
                // Errors are ignored here.
                p1 as Throwable
                p2 as Composer
                (p3 as Number).toInt()
                Unit
            }
            5, 7 -> {
                renderRetry(p1 as Function0<*>, p2 as Composer, (p3 as Number).toInt())
                Unit
            }
            6, 10 -> {
                renderDescriptionSlot(p1 as q1_2, p2 as Composer, (p3 as Number).toInt())
                Unit
            }
            18 -> {
                val scope = p1 as BoxScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Uses the same fill-in rule as renderRetry, but probes scope with composer.H. For
                // example, changed = 0 with H true yields 4, and 4 and 0x5b is 0, so the image
                // renders.
                val dirty = if ((changed and 0xe) == 0) changed or (if (composer.H(scope)) 4 else 2) else changed
                if ((dirty and 0x5b) == 18 && composer.r()) {
                    composer.v()
                } else {
                    // The modifier is aligned within the BoxScope by checkmarkAlignment and passed
                    // with 24.dp to d_2.p. The tint is ThemeColors.checkmark for the current x_2,
                    // with its alpha set by secondaryAlpha.
                    val modifier = d_2.p(with(scope) { Modifier.align(LayoutAlignments.checkmarkAlignment) }, 24.dp)
                    val painter = painterResource(R.drawable.checkmark_icon, composer)
                    Image(
                        painter,
                        null,
                        modifier,
                        null,
                        null,
                        0.0f,
                        io.sentry.hints.i_2.y(
                            5,
                            ThemeColors.checkmark(composer.consume(y_2.a) as x_2, composer)
                                .copy(alpha = CommonUi.secondaryAlpha(composer, 0)),
                        ),
                        composer,
                        56,
                        56,
                    )
                }
                Unit
            }
            19, 20 -> {
                val item = p1 as SegmentItem
                val composer = p2 as Composer
                (p3 as Number).toInt()
                // This arm returns the Color itself rather than Unit, so callers of variants 19
                // and 20 receive a value.
                segmentColor(item, composer)
            }
            22, 24, 25 -> {
                // The Boolean cast only checks the argument's type, because renderToggleContent
                // receives just the composer and flags.
                p1 as Boolean
                renderToggleContent(p2 as Composer, (p3 as Number).toInt())
                Unit
            }
            else -> {
                // Reached by variants 21, 23, 28 and 29, and by any variant number not listed in
                // an earlier arm.
                val scope = p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                (p3 as Number).toInt()
                renderVisibilityContent(scope, composer)
                Unit
            }
        }
    }

    /**
     * Holds one preset per variant from 0 to 29. Variants that share a body, such as the empty
     * slots, are still separate objects.
     */
    companion object {
        @JvmField val searchHeaderItem = LazyScreenLambda(0)
        @JvmField val emptySlot1 = LazyScreenLambda(1)
        @JvmField val emptySlot2 = LazyScreenLambda(2)
        @JvmField val ignoredError1 = LazyScreenLambda(3)
        @JvmField val ignoredError2 = LazyScreenLambda(4)
        @JvmField val retrySlot1 = LazyScreenLambda(5)
        @JvmField val emptyDescriptionSlot = LazyScreenLambda(6)
        @JvmField val retrySlot2 = LazyScreenLambda(7)
        @JvmField val awardsTitleSlot = LazyScreenLambda(8)
        @JvmField val historyTitleSlot = LazyScreenLambda(9)
        @JvmField val historyDescriptionSlot = LazyScreenLambda(10)
        @JvmField val emptySlot3 = LazyScreenLambda(11)
        @JvmField val emptySlot4 = LazyScreenLambda(12)
        @JvmField val emptySlot5 = LazyScreenLambda(13)
        @JvmField val emptySlot6 = LazyScreenLambda(14)
        @JvmField val emptySlot7 = LazyScreenLambda(15)
        @JvmField val emptySlot8 = LazyScreenLambda(16)
        @JvmField val emptySlot9 = LazyScreenLambda(17)
        @JvmField val checkmarkOverlay = LazyScreenLambda(18)
        @JvmField val itemColorSelector1 = LazyScreenLambda(19)
        @JvmField val itemColorSelector2 = LazyScreenLambda(20)
        @JvmField val primarySection = LazyScreenLambda(21)
        @JvmField val toggleSlot1 = LazyScreenLambda(22)
        @JvmField val secondarySection = LazyScreenLambda(23)
        @JvmField val toggleSlot2 = LazyScreenLambda(24)
        @JvmField val toggleSlot3 = LazyScreenLambda(25)
        @JvmField val spacerItem = LazyScreenLambda(26)
        @JvmField val searchPlaceholderItem = LazyScreenLambda(27)
        @JvmField val tertiarySection = LazyScreenLambda(28)
        @JvmField val extraSection = LazyScreenLambda(29)
    }
}
