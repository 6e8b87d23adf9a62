/*
 * Holds a fixed set of preview callbacks chosen by an integer kind. Each one is used as a
 * two-argument function that takes a Composer and change flags. invoke sends kinds 0 to 25 to
 * content, which draws one sample composable and returns Unit. Every other kind goes to modifier,
 * which builds a Modifier inside its own replaceable group and returns it. The companion creates
 * one shared instance for each kind from 0 to 29, so callers reuse those fields instead of
 * constructing new instances.
 */
package app.lambdas

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import cards.VideoTip
import com.landeto.redi.R
import common.ScoreComposables
import design.DesignTheme
import app.analytics.events2.FeedbackEntry
import lessons.Disciplines
import lists.ImmutableLists
import app.ui2.ColorScheme
import palette.ColorSchemeLocals
import app.ui2.ContentColorHolder
import palette.ContentColorLocals
import shapes.BorderShapes
import slots.SlotMarker
import theme.Dimens
import theme.Palette
import theme.ThemeColors
import typography.AppTypography
import widgets.CardComposables

/**
 * kind decides both the path through invoke and the branch taken inside content or modifier. A
 * negative kind, or one above 29, still works: it lands in the else branch of modifier.
 */
class PreviewLambda(
    @JvmField val kind: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * Each branch opens a replaceable group with its own key and closes it before returning the
     * value, so the branches occupy separate groups and every start has a matching end.
     */
    fun modifier(c: Composer): Modifier = when (kind) {
        26 -> {
            c.startReplaceableGroup(-1312670663)
            val m = androidx.compose.foundation.layout.d_2.b(Modifier, 1.0f)
            c.endReplaceableGroup()
            m
        }
        27 -> {
            c.startReplaceableGroup(2046158140)
            // Width 4f and ThemeColors.border are fixed values read outside the composer, so this
            // border ignores the current Dimens and DesignTheme.
            val m = androidx.compose.foundation.a_2.f(4f, ThemeColors.border, Modifier, BorderShapes.standard)
            c.endReplaceableGroup()
            m
        }
        28 -> {
            // Unlike kind 27, width and color are read from Dimens.current and DesignTheme.colors
            // through the composer, so this border follows whatever theme is provided.
            c.startReplaceableGroup(-1403313589)
            val m = androidx.compose.foundation.a_2.f(
                Dimens.current(c).borderWidth,
                DesignTheme.colors(c).border,
                Modifier,
                BorderShapes.standard
            )
            c.endReplaceableGroup()
            m
        }
        else -> {
            // This branch serves kind 29 and any other kind that reaches modifier without matching
            // 26 to 28.
            c.startReplaceableGroup(-1274817254)
            val m = androidx.compose.ui.draw.a_2.a(Modifier, 0.5f)
            c.endReplaceableGroup()
            m
        }
    }

    /**
     * Kinds 0 to 24 each have their own branch, and any other kind that reaches here draws the
     * footer sample. flags carries the change bits that invoke passes in.
     */
    fun content(c: Composer, flags: Int) {
        // Kinds 14, 16, 18 and 24 pass this as their image argument. Kinds 20 and 22 pass null in
        // that position instead.
        val loadingImage: Int? = R.drawable.loading_3
        // Every preview skips in the same way when nothing changed
        if ((flags and 0xb) == 2 && c.skipping) {
            // Returning right after the skip keeps the previous output, and no branch below runs.
            c.skipToGroupEnd()
            return
        }
        when (kind) {
            0 -> ScoreComposables.ScoresLoadingContent(null, c, 0, 1)
            // Kinds 1, 3, 5, 7, 10 and 12 make the same p_2.E call with a different LoginMethod
            // content. Only kind 3 passes true as the first argument.
            1 -> kotlin.jvm.internal.p_2.E(false, 0.0f, false, LoginMethod.progressBarContent, c, 3078, 6)
            // Kinds 2 and 4 build an identical ScoreList. They differ only in the preview item
            // given to AppTypography.listOf: Award.preview here, SlotMarker.preview in kind 4.
            2 -> ScoreComposables.ScoreList(
                Disciplines.QUIZ,
                false,
                ImmutableLists.toImmutable(AppTypography.listOf(Award.preview)),
                null,
                null,
                c,
                566,
                24
            )
            3 -> kotlin.jvm.internal.p_2.E(true, 0.0f, false, LoginMethod.spinnerContent, c, 3078, 6)
            4 -> ScoreComposables.ScoreList(
                Disciplines.QUIZ,
                false,
                ImmutableLists.toImmutable(AppTypography.listOf(SlotMarker.preview)),
                null,
                null,
                c,
                566,
                24
            )
            5 -> kotlin.jvm.internal.p_2.E(false, 0.0f, false, LoginMethod.progressBarOffContent, c, 3078, 6)
            // Kinds 6 and 8 draw exactly the same empty content.
            6 -> ScoreComposables.ScoresEmptyContent(null, c, 0, 1)
            7 -> kotlin.jvm.internal.p_2.E(false, 0.0f, false, LoginMethod.retryContent, c, 3078, 6)
            8 -> ScoreComposables.ScoresEmptyContent(null, c, 0, 1)
            9 -> ScoreComposables.ScoreProgress(0.5f, c, 6)
            10 -> kotlin.jvm.internal.p_2.E(false, 0.0f, false, LoginMethod.smallProgressContent, c, 3078, 6)
            // Kinds 11 and 13 give ScoreRow sample FeedbackEntry data. They differ in the title,
            // in the first value (0.5f versus 0.4f) and in the discipline (QUIZ versus FLASHCARD).
            11 -> ScoreComposables.ScoreRow(
                null,
                FeedbackEntry("Limits, Alternatives, and Choices", 0.5f, 0.2f, 0.3f, null),
                Disciplines.QUIZ,
                false,
                null,
                c,
                3520,
                17
            )
            12 -> kotlin.jvm.internal.p_2.E(false, 0.0f, false, LoginMethod.progressHalfContent, c, 3078, 6)
            13 -> ScoreComposables.ScoreRow(
                null,
                FeedbackEntry("The Market System and Circular Flow", 0.4f, 0.2f, 0.3f, null),
                Disciplines.FLASHCARD,
                false,
                null,
                c,
                3520,
                17
            )
            // Kinds 14, 16 and 24 share the 165 by 270 ContentCard. Kind 14 uses the static
            // Palette.cardBackground, while 16 and 24 read primary from ColorSchemeLocals. The
            // three booleans after the image are true,false,false for 14, true,false,true for 16
            // and false,false,false for 24.
            14 -> CardComposables.ContentCard(
                Modifier, null, 165, 270, "TITLE", "BYLINE", null, Palette.cardBackground, null,
                "IMAGE TEXT", loadingImage, true, false, false, null, null, null,
                c, 920350086, 1573302, 57346
            )
            15 -> kotlin.jvm.internal.p_2.E(false, 0.0f, false, VideoTip.videoCardContent, c, 3078, 6)
            // The value consumed from ColorSchemeLocals is cast to ColorScheme, so a provider
            // holding any other type throws ClassCastException while this preview composes.
            16 -> CardComposables.ContentCard(
                Modifier, null, 165, 270, "TITLE", "BYLINE", null,
                (c.consume(ColorSchemeLocals.local) as ColorScheme).primary, null,
                "IMAGE TEXT", loadingImage, true, false, true, null, null, null,
                c, 907767174, 1576374, 49154
            )
            17 -> kotlin.jvm.internal.p_2.E(false, 0.0f, false, VideoTip.bigCardContent, c, 3078, 6)
            // Same layout and text as the ContentCard kinds, but with the accented variant, which
            // takes an extra 0L argument after the color.
            18 -> CardComposables.AccentedContentCard(
                Modifier, null, 165, 270, "TITLE", "BYLINE", null,
                (c.consume(ColorSchemeLocals.local) as ColorScheme).primary, 0L, null,
                "IMAGE TEXT", loadingImage, true, false, false, null, null, null,
                c, 807103878, 12586422, 114946
            )
            19 -> kotlin.jvm.internal.p_2.E(false, 0.0f, false, VideoTip.iconCardContent, c, 3078, 6)
            // Kinds 20 and 22 use a smaller 157 by 254 frame whose color comes from
            // ContentColorLocals. Kind 22 passes 0.793f where kind 20 passes null.
            20 -> CardComposables.FramedContentCard(
                Modifier, (c.consume(ContentColorLocals.local) as ContentColorHolder).frameColor, 157, 254,
                "TITLE", "BYLINE", null,
                (c.consume(ColorSchemeLocals.local) as ColorScheme).primary, null, "IMAGE TEXT", null, null,
                false, false, null, null, null,
                c, 907767174, 1576368, 50176
            )
            21 -> kotlin.jvm.internal.p_2.E(false, 0.0f, false, VideoTip.smallCardContent, c, 3078, 6)
            22 -> CardComposables.FramedContentCard(
                Modifier, (c.consume(ContentColorLocals.local) as ContentColorHolder).frameColor, 157, 254,
                "TITLE", "BYLINE", null,
                (c.consume(ColorSchemeLocals.local) as ColorScheme).primary, null, "IMAGE TEXT", 0.793f, null,
                false, false, null, null, null,
                c, 907767174, 1576374, 49152
            )
            23 -> kotlin.jvm.internal.p_2.E(false, 0.0f, false, VideoTip.titleCardContent, c, 3078, 6)
            24 -> CardComposables.ContentCard(
                Modifier, null, 165, 270, "TITLE", "BYLINE", null,
                (c.consume(ColorSchemeLocals.local) as ColorScheme).primary, null,
                "IMAGE TEXT", loadingImage, false, false, false, null, null, null,
                c, 907767174, 1573302, 57346
            )
            else -> kotlin.jvm.internal.p_2.E(false, 0.0f, false, VideoTip.footerContent, c, 3078, 6)
        }
    }

    /**
     * p1 must be a Composer and p2 a Number, or the casts throw. Kinds 0 to 25 return Unit, while
     * every other kind returns the built Modifier.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        in 0..25 -> {
            content(p1 as Composer, (p2 as Number).toInt())
            Unit
        }
        else -> {
            // The flags are converted only for the cast check; modifier does not use them.
            val c = p1 as Composer
            (p2 as Number).toInt()
            modifier(c)
        }
    }

    /**
     * Each field differs only in the kind number passed in. That number alone selects its
     * behaviour.
     */
    companion object {
        @JvmField val previewLoading = PreviewLambda(0)
        @JvmField val previewProgressBar = PreviewLambda(1)
        @JvmField val previewQuizButton = PreviewLambda(2)
        @JvmField val previewSpinnerTrue = PreviewLambda(3)
        @JvmField val previewQuizButtonAlt = PreviewLambda(4)
        @JvmField val previewProgressBarOff = PreviewLambda(5)
        @JvmField val previewEmptyState = PreviewLambda(6)
        @JvmField val previewRetry = PreviewLambda(7)
        @JvmField val previewEmptyStateAlt = PreviewLambda(8)
        @JvmField val previewSpacer = PreviewLambda(9)
        @JvmField val previewSmallProgress = PreviewLambda(10)
        @JvmField val previewLimitsCard = PreviewLambda(11)
        @JvmField val previewProgressHalf = PreviewLambda(12)
        @JvmField val previewMarketCard = PreviewLambda(13)
        @JvmField val previewPostCard = PreviewLambda(14)
        @JvmField val previewVideoCard = PreviewLambda(15)
        @JvmField val previewArticleCard = PreviewLambda(16)
        @JvmField val previewBigCard = PreviewLambda(17)
        @JvmField val previewWideCard = PreviewLambda(18)
        @JvmField val previewIconCard = PreviewLambda(19)
        @JvmField val previewFrameCard = PreviewLambda(20)
        @JvmField val previewSmallCard = PreviewLambda(21)
        @JvmField val previewWideImage = PreviewLambda(22)
        @JvmField val previewTitleCard = PreviewLambda(23)
        @JvmField val previewHeroCard = PreviewLambda(24)
        @JvmField val previewFooter = PreviewLambda(25)
        /**
         * Kinds 26 to 29 go through modifier, so invoking these fields yields a Modifier.
         */
        @JvmField val previewTitleOnly = PreviewLambda(26)
        @JvmField val previewFilterRow = PreviewLambda(27)
        @JvmField val previewSearchRow = PreviewLambda(28)
        @JvmField val previewPlaceholder = PreviewLambda(29)
    }
}
