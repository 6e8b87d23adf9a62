/*
 * Provides a single two-argument function class whose integer variant, fixed per instance, decides
 * what invoke does; the companion creates one shared instance for each variant from 0 to 29.
 * Composable variants treat the arguments as a composer and change bits, skip the group when
 * nothing changed, and otherwise render a component or screen built from sample data. The other
 * variants cast their arguments and call empty methods or nothing at all, so they act as no-op
 * callbacks. Several of these no-op instances are handed to the progress-screen previews as that
 * screen's callbacks.
 */
package app.home2

import app.analytics.events2.CardTypeCompletionStats
import app.callbacks2.EmptyItems
import app.callbacks2.MapUtils
import app.compose.UiComposer
import app.content.ContentDestination
import app.content5.CourseDetail
import app.dates.Date2
import explore.ui.ExploreActionMapper
import app.input.InputText
import app.lambdas.ScoreStyles
import app.learn.CardItem
import app.progress.ProgressPreviews
import app.progress.ProgressState
import app.progress.ProgressTabStats
import app.screens.ScreenLambda
import app.textfield.ComposeUtils
import app.units.ContextInitializer
import com.landeto.redi.data.achievement.CompletedAchievement
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.p_2

class PreviewLambda(val variant: Int) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (variant) {
            // The argument order is swapped here: p2 is the String and p1 the Date2.
            7, 13, 19 -> { checkParams(p2 as String, p1 as Date2) }
            8, 9, 10, 14, 15, 16, 20, 21, 22 -> { checkNamedParams(p1 as String, p2 as ContentDestination) }
            // Only these variants render. Every branch of invoke returns Unit, and a mismatched
            // argument type throws ClassCastException.
            0, 1, 2, 3, 4, 5, 6, 11, 12, 17, 18, 23, 24, 25, 26, 27, 28 -> { preview(p1 as UiComposer, (p2 as Number).toInt()) }
            else -> {
                // Variant 29, and any value not listed above, only casts its arguments and does
                // nothing else.
                val achievement = p1 as CompletedAchievement
                val title = p2 as String
            }
        }
        return Unit
    }

    fun checkParams(s: String, q: Date2) {
    }

    fun checkNamedParams(s: String, destination: ContentDestination) {
    }

    /**
     * The mask 11 keeps bits 0, 1 and 3. For example, changed = 2 gives 2 and skips if the
     * composer is skipping, while changed = 3 gives 3 and always renders.
     */
    fun preview(composer: UiComposer, changed: Int) {
        // Nothing changed since the last composition: skip this group
        if ((changed and 11) == 2 && composer.isSkipping()) {
            composer.skipGroup()
            return
        }
        when (variant) {
            // Variants 0 and 2 show the same economics subject card; they differ in the sixth
            // argument (false vs true) and in the content, page and footer lambdas passed.
            0 -> { ComposeUtils.subjectCard(null, "economics", "4", InputText(null, 0L, 7), false, false, CardDisplayItem.economicsSummaryContent, ScreenLambda.economicsPageLambda, ScreenLambda.economicsFooterLambda, composer, 114847152, 33) }
            1 -> { p_2.E(false, 0.0f, false, CardDisplayItem.themedContent, composer, 3078, 6) }
            2 -> { ComposeUtils.subjectCard(null, "economics", "4", InputText(null, 0L, 7), false, true, CardDisplayItem.economicsDetailsContent, ScreenLambda.economicsDetailsPageLambda, ScreenLambda.economicsDetailsFooterLambda, composer, 115043760, 1) }
            // The sample CardItem sets only the text "Title"; every other argument is null, zero
            // or false.
            3 -> { ComposeUtils.titleHeader(null, CardItem(null, null, null, null, null, null, "Title", null, 0, 0, null, 0, false, 0, 0, 65471), null, null, EmptyItems.instance, ExploreActionMapper.titlePreviewCallback, composer, 221184, 13) }
            4 -> { p_2.E(false, 0.0f, false, HomeContent.firstProgressContent, composer, 3078, 6) }
            5 -> { p_2.p(null, composer, 0, 1) }
            6 -> { p_2.E(false, 0.0f, false, HomeContent.secondProgressContent, composer, 3078, 6) }
            // Of the three progress-screen previews, only this variant fills in ProgressTabStats;
            // variants 17 and 23 pass null for the tab stats.
            11 -> {
                val list = EmptyItems.instance

                // Preview with sample course detail using CourseDetail model
                val courseDetail = CourseDetail(
                    "test-id",
                    "test-urn",
                    "test-title",
                    "test-author",
                    null,
                    list,
                    null
                )

                // Sample stats for each card type
                val contextStats = CardTypeCompletionStats(10, 6, MapUtils.empty())
                val inclusionStats = CardTypeCompletionStats(10, 6, MapUtils.empty())
                val exclusionStats = CardTypeCompletionStats(10, 5, MapUtils.empty())
                val argumentationStats = CardTypeCompletionStats(5, 6, MapUtils.empty())

                // Argument order matters here: argumentationStats is passed fourth and
                // exclusionStats fifth.
                val tabStats = ProgressTabStats(
                    list,
                    contextStats,
                    inclusionStats,
                    argumentationStats,
                    exclusionStats
                )

                val sampleState = ProgressState(
                    "16",
                    "16",
                    list,
                    courseDetail,
                    list,
                    list,
                    list,
                    tabStats,
                    null
                )

                // The callback slots receive cardPreviewA (variant 7) and cardPreviewB to D
                // (variants 8 to 10), which all do nothing when called.
                ContextInitializer.progressScreen(null, null, sampleState, 0.0f, ScreenLambda.pageLambda22, true, ScreenLambda.pageLambda23, cardPreviewA, ExploreActionMapper.firstProgressCallback, cardPreviewB, cardPreviewC, cardPreviewD, composer, 920346624, 54, 11)
            }
            // Variants 12, 18 and 24 render the same container and differ only in the
            // ProgressPreviews content they pass.
            12 -> { ScoreStyles.container(null, null, 0L, 0L, null, 0.0f, ProgressPreviews.firstPreviewContent, composer, 1572864, 63) }
            17 -> {
                val list = EmptyItems.instance
                val listDefaultEmpty = list
                val sampleState = ProgressState("16", "16", list, CourseDetail("test-id", "test-urn", "test-title", "test-author", null, listDefaultEmpty, null), list, listDefaultEmpty, list, null, null)
                // This variant wires in cardPreviewF to I (variants 13 to 16) as its no-op
                // callbacks.
                ContextInitializer.progressScreen(null, null, sampleState, 0.0f, ScreenLambda.pageLambda18, true, ScreenLambda.pageLambda19, cardPreviewF, ExploreActionMapper.secondProgressCallback, cardPreviewG, cardPreviewH, cardPreviewI, composer, 920346624, 54, 11)
            }
            18 -> { ScoreStyles.container(null, null, 0L, 0L, null, 0.0f, ProgressPreviews.secondPreviewContent, composer, 1572864, 63) }
            23 -> {
                val list = EmptyItems.instance
                val listDefaultEmpty = list
                val sampleState = ProgressState("16", "16", list, CourseDetail("test-id", "test-urn", "test-title", "test-author", null, listDefaultEmpty, null), list, listDefaultEmpty, list, null, null)
                // This variant wires in cardPreviewL to O (variants 19 to 22) as its no-op
                // callbacks.
                ContextInitializer.progressScreen(null, null, sampleState, 0.0f, ScreenLambda.pageLambda24, true, ScreenLambda.pageLambda25, cardPreviewL, ExploreActionMapper.thirdProgressCallback, cardPreviewM, cardPreviewN, cardPreviewO, composer, 920346624, 54, 11)
            }
            24 -> {
                ScoreStyles.container(null, null, 0L, 0L, null, 0.0f, ProgressPreviews.thirdPreviewContent, composer, 1572864, 63)
            }
            // Variants 25 to 27 render nothing; 28 reaches the else branch, which also renders
            // nothing.
            25, 26, 27 -> {}
            else -> {}
        }
    }

    /**
     * Each field holds the single shared instance for its variant, so callers reuse these objects
     * rather than building new ones. Names do not always match the behaviour: cardPreviewE (11)
     * renders a whole progress screen.
     */
    companion object {
        @JvmField
        val economicsSummary = PreviewLambda(0)

        @JvmField
        val economicsDetailsA = PreviewLambda(1)

        @JvmField
        val economicsDetailsB = PreviewLambda(2)

        @JvmField
        val titleDialog = PreviewLambda(3)

        @JvmField
        val progressPreviewA = PreviewLambda(4)

        @JvmField
        val loadingPreview = PreviewLambda(5)

        @JvmField
        val progressPreviewB = PreviewLambda(6)

        @JvmField
        val cardPreviewA = PreviewLambda(7)

        @JvmField
        val cardPreviewB = PreviewLambda(8)

        @JvmField
        val cardPreviewC = PreviewLambda(9)

        @JvmField
        val cardPreviewD = PreviewLambda(10)

        @JvmField
        val cardPreviewE = PreviewLambda(11)

        @JvmField
        val buttonPreviewA = PreviewLambda(12)

        @JvmField
        val cardPreviewF = PreviewLambda(13)

        @JvmField
        val cardPreviewG = PreviewLambda(14)

        @JvmField
        val cardPreviewH = PreviewLambda(15)

        @JvmField
        val cardPreviewI = PreviewLambda(16)

        @JvmField
        val cardPreviewJ = PreviewLambda(17)

        @JvmField
        val cardPreviewK = PreviewLambda(18)

        @JvmField
        val cardPreviewL = PreviewLambda(19)

        @JvmField
        val cardPreviewM = PreviewLambda(20)

        @JvmField
        val cardPreviewN = PreviewLambda(21)

        @JvmField
        val cardPreviewO = PreviewLambda(22)

        @JvmField
        val cardPreviewP = PreviewLambda(23)

        @JvmField
        val cardPreviewQ = PreviewLambda(24)

        @JvmField
        val iconPreviewA = PreviewLambda(25)

        @JvmField
        val iconPreviewB = PreviewLambda(26)

        @JvmField
        val emptyPreviewA = PreviewLambda(27)

        @JvmField
        val emptyPreviewB = PreviewLambda(28)

        /**
         * Variant 29 is never routed to preview; invoke sends it to its final branch, which only
         * casts the two arguments.
         */
        @JvmField
        val emptyPreviewC = PreviewLambda(29)
    }
}
