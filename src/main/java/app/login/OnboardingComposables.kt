/*
 * Defines two preset LoginControlsProperties and many top-level composable lambdas used as values.
 * Provider lambdas open with composer.e and an integer key that differs from every other key in
 * the file. They then compute a color, text style, flag or modifier from the theme, palettes or
 * values read through composer.y, close with composer.F and return that value. Content lambdas
 * first test the changed mask and otherwise draw a single composable with fixed sample arguments.
 * Preview lambdas hand a content object from DisplayPreviewContent or ReviewPreviewContent to
 * p_2.E.
 */
package app.login

import app.analytics.events2.FeedbackEntry
import app.catalog.CourseDescriptor
import app.course.type.ActiveCourseType
import app.design.BasePalette
import app.design.BorderWidths
import app.design.BrandPalette
import app.design.ColorResolver
import app.design.DesignTheme
import app.design.TextStyles
import app.design.ThemeFlags
import app.display.DisplayOptions
import app.display.DisplayPreviewContent
import app.fonts.Fonts
import app.lambdas.ReviewPreviewContent
import app.lambdas.TopicList
import app.lessons.ActivityKind
import app.onboarding.OnboardingScreens
import app.review.ReviewComposables
import app.typography.AppTypography
import app.ui.composables.ScreenContentLambda
import app.util.AppUtils
import app.widgets.Dividers
import c1.q_2
import com.landeto.redi.R
import com.landeto.redi.data.subtitles.TranscriptCue
import app.ui2.p6_2
import app.ui2.r6_2
import app.ui2.s6_2
import app.ui2.x_2
import app.ui2.y3_2
import app.ui2.y_2
import app.ui2.z3_2
import kotlin.jvm.internal.p_2
import app.compose.j_2
import x0.m_2
import x1.d0_2

// Composable lambdas taking the composer and its changed flags. Content lambdas
// skip when nothing changed and the composer allows skipping.

data class LoginControlsProperties(
    val modifier: ScreenContentLambda,
    val buttonWidthAndPadding: ScreenContentLambda,
    val createAccountTextColor: ScreenContentLambda,
    val createAccountBackground: (j_2, Int) -> Any?,
    val loginTextStyle: (j_2, Int) -> Any?,
    val loginTextColor: (j_2, Int) -> Any?,
    val loginBackground: (j_2, Int) -> Any?,
) {
    /**
     * Both presets fill all seven fields; the first three fields only accept ScreenContentLambda
     * values, while the last four accept any (j_2, Int) lambda.
     */
    companion object {
        /**
         * Every field comes from ScreenContentLambda, so this preset uses no provider defined in
         * this file.
         */
        val Default = LoginControlsProperties(
            modifier = ScreenContentLambda.FillWidthModifier,
            buttonWidthAndPadding = ScreenContentLambda.ContentPaddingModifier,
            createAccountTextColor = ScreenContentLambda.PrimaryColorProvider,
            createAccountBackground = ScreenContentLambda.SecondaryColorProvider,
            loginTextStyle = ScreenContentLambda.TextStyleProvider,
            loginTextColor = ScreenContentLambda.AccentColorProvider,
            loginBackground = ScreenContentLambda.BackgroundColorProvider,
        )

        /**
         * Keeps three ScreenContentLambda members and takes the last four fields from providers in
         * this file; loginTextStyle can hold bodyTextStyleProvider's d0_2 result because the
         * field's return type is Any?.
         */
        val Alternate = LoginControlsProperties(
            modifier = ScreenContentLambda.EmptyModifier,
            buttonWidthAndPadding = ScreenContentLambda.SpacingModifier,
            createAccountTextColor = ScreenContentLambda.TintColorProvider,
            createAccountBackground = contentColorProvider,
            loginTextStyle = bodyTextStyleProvider,
            loginTextColor = fixedColorProvider,
            loginBackground = brandColorProvider,
        )
    }
}

/**
 * Color resolved from the current material colors.
 */
val contentColorProvider: (j_2, Int) -> q_2 = { composer, _ ->
    composer.e(-314867701)
    val color = ColorResolver.contentColor(composer.y(y_2.a) as x_2, composer)
    composer.F()
    q_2(color)
}

/**
 * Text style taken from the current material typography.
 */
val bodyTextStyleProvider: (j_2, Int) -> d0_2 = { composer, _ ->
    composer.e(1881302761)
    val style = (composer.y(s6_2.b) as r6_2).i
    composer.F()
    style
}

/**
 * Reads no composition value, only q_2.c, yet still sits between e and F like the theme-based
 * providers.
 */
val fixedColorProvider: (j_2, Int) -> q_2 = { composer, _ ->
    composer.e(1844216393)
    val color = q_2.c
    composer.F()
    q_2(color)
}

/**
 * Returns BrandPalette.main wrapped in q_2, the same palette value borderedButtonModifier below
 * passes to a_2.d.
 */
val brandColorProvider: (j_2, Int) -> q_2 = { composer, _ ->
    composer.e(-1371208856)
    val color = BrandPalette.main
    composer.F()
    q_2(color)
}

val themeFlagProvider: (j_2, Int) -> Boolean = { composer, _ ->
    composer.e(-1690901460)
    DesignTheme.current(composer)
    val flag = ThemeFlags.resolve(composer)
    composer.F()
    flag
}

/**
 * Keeps the index of a transcript cue and ignores the cue itself.
 */
val cueIndexSelector: (Int, TranscriptCue) -> Int = { index: Int, _: TranscriptCue ->
    index
}

/**
 * Built from x0.j_2.c with 0.9f passed to d_2.b; the composer is used only for the e and F pair.
 */
val wideButtonModifier: (j_2, Int) -> m_2 = { composer, _ ->
    composer.e(1357186841)
    val modifier = androidx.compose.foundation.layout.d_2.b(x0.j_2.c, 0.9f)
    composer.F()
    modifier
}

val fixedWidthModifier: (j_2, Int) -> m_2 = { composer, _ ->
    composer.e(1682706088)
    val modifier = androidx.compose.foundation.layout.d_2.i(x0.j_2.c, 0.0f, 400, 1)
    composer.F()
    modifier
}

/**
 * (changed and 0xb) == 2 keeps bits 0, 1 and 3 of the mask: changed 2 or 6 give 2 and reach the
 * composer.r() check, while 3 or 10 always draw; every Unit-returning lambda below repeats this
 * test.
 */
val sectionDividerContent: (j_2, Int) -> Unit = { composer, changed ->
    if ((changed and 0xb) == 2 && composer.r()) {
        composer.v()
    } else {
        // The first float given to a_2.z is the theme's radius plus inset plus standard spacing,
        // read through three DesignTheme.current calls; for example 8, 4 and 16 give 28.
        OnboardingScreens.SectionDivider(
            0.0f, 0.0f, 0, 14, 0L, composer,
            androidx.compose.foundation.layout.a_2.z(
                x0.j_2.c,
                DesignTheme.current(composer).radius + DesignTheme.current(composer).spacing.inset +
                    DesignTheme.current(composer).spacing.standard,
                0.0f, 0.0f, 0.0f, 14
            )
        )
    }
}

/**
 * Each preview lambda calls p_2.E with the same arguments apart from its content object and, for
 * the quiz feedback and topic details previews, a first argument of true instead of false.
 */
val emptyOptionPreview: (j_2, Int) -> Unit = { composer, changed ->
    if ((changed and 0xb) == 2 && composer.r()) {
        composer.v()
    } else {
        p_2.E(false, 0.0f, false, DisplayPreviewContent.emptyOption, composer, 3078, 6)
    }
}

val emptyOptionBody: (j_2, Int) -> Unit = { composer, changed ->
    if ((changed and 0xb) == 2 && composer.r()) {
        composer.v()
    } else {
        DisplayOptions.EmptyOptionContent(null, composer, 0, 1)
    }
}

val optionChipPreview: (j_2, Int) -> Unit = { composer, changed ->
    if ((changed and 0xb) == 2 && composer.r()) {
        composer.v()
    } else {
        p_2.E(false, 0.0f, false, DisplayPreviewContent.optionChip, composer, 3078, 6)
    }
}

val optionChipBody: (j_2, Int) -> Unit = { composer, changed ->
    if ((changed and 0xb) == 2 && composer.r()) {
        composer.v()
    } else {
        // Fixed sample descriptor named Business, with null for its three middle arguments, shown
        // as ActiveCourseType.Hub.
        DisplayOptions.DisplayOptionChip(
            CourseDescriptor("Business", null, null, null, 62),
            ActiveCourseType.Hub,
            composer,
            48
        )
    }
}

val topicPlaceholderPreview: (j_2, Int) -> Unit = { composer, changed ->
    if ((changed and 0xb) == 2 && composer.r()) {
        composer.v()
    } else {
        p_2.E(false, 0.0f, false, DisplayPreviewContent.topicPlaceholder, composer, 3078, 6)
    }
}

val topicPlaceholderBody: (j_2, Int) -> Unit = { composer, changed ->
    if ((changed and 0xb) == 2 && composer.r()) {
        composer.v()
    } else {
        DisplayOptions.TopicPlaceholder(null, composer, 0, 1)
    }
}

/**
 * DisplayOptions.contentPadding is the only input besides x0.j_2.c, so changing that constant
 * changes this modifier.
 */
val displayOptionsPaddingModifier: (j_2, Int) -> m_2 = { composer, _ ->
    composer.e(-123611249)
    val modifier = androidx.compose.foundation.layout.a_2.v(x0.j_2.c, DisplayOptions.contentPadding)
    composer.F()
    modifier
}

val horizontalLineContent: (j_2, Int) -> Unit = { composer, changed ->
    if ((changed and 0xb) == 2 && composer.r()) {
        composer.v()
    } else {
        Dividers.HorizontalLine(0.0f, 0.0f, 0, 15, 0L, composer, null)
    }
}

/**
 * composer.y(z3_2.a) must yield a y3_2, or the cast throws ClassCastException; its b field goes
 * with BasePalette.background into foundation a_2.d.
 */
val backgroundModifier: (j_2, Int) -> m_2 = { composer, _ ->
    composer.e(2118116883)
    val modifier = androidx.compose.foundation.a_2.d(
        x0.j_2.c,
        BasePalette.background,
        (composer.y(z3_2.a) as y3_2).b
    )
    composer.F()
    modifier
}

/**
 * Full-width header text for the popular titles section.
 */
val popularTitlesHeader: (j_2, Int) -> Unit = { composer, changed ->
    if ((changed and 0xb) == 2 && composer.r()) {
        composer.v()
    } else {
        // spacing.standard feeds both the inner a_2.z call, as its second float, and the outer
        // a_2.x call, as its first, so one theme value sets both places.
        val modifier: m_2 = androidx.compose.foundation.layout.a_2.x(
            androidx.compose.foundation.layout.a_2.z(
                androidx.compose.foundation.layout.d_2.e(x0.j_2.c, 1.0f),
                0.0f, DesignTheme.current(composer).spacing.standard, 0.0f, 0.0f, 13
            ),
            DesignTheme.current(composer).spacing.standard, 0.0f, 2
        )
        // Text comes from the onboarding_popular_titles string resource via p_2.Y1, styled by
        // TextStyles.titleStyle applied to the current fonts.
        p6_2.b(
            p_2.Y1(R.string.onboarding_popular_titles, composer), modifier,
            0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            TextStyles.titleStyle(Fonts.current(composer)), composer,
            0, 0, 65532
        )
    }
}

/**
 * c0.g_2.a is called twice with the same DesignTheme radius, once for the inner a_2.f call with
 * BorderWidths.thin and once for the outer a_2.d call with BrandPalette.main, so both calls get
 * values from one radius.
 */
val borderedButtonModifier: (j_2, Int) -> m_2 = { composer, _ ->
    composer.e(397266051)
    val modifier = androidx.compose.foundation.a_2.d(
        androidx.compose.foundation.a_2.f(
            2, BorderWidths.thin, x0.j_2.c,
            c0.g_2.a(DesignTheme.current(composer).radius)
        ),
        BrandPalette.main,
        c0.g_2.a(DesignTheme.current(composer).radius)
    )
    composer.F()
    modifier
}

val solutionFeedbackPreview: (j_2, Int) -> Unit = { composer, changed ->
    if ((changed and 0xb) == 2 && composer.r()) {
        composer.v()
    } else {
        p_2.E(false, 0.0f, false, ReviewPreviewContent.solutionFeedback, composer, 3078, 6)
    }
}

val solutionFeedbackBody: (j_2, Int) -> Unit = { composer, changed ->
    if ((changed and 0xb) == 2 && composer.r()) {
        composer.v()
    } else {
        // Sample entry; the quiz body below passes the same three floats and flags and differs
        // only in title and ActivityKind.
        ReviewComposables.FeedbackRow(
            null,
            FeedbackEntry("A Song of Ice and Fire", 0.4f, 0.2f, 0.3f, null),
            ActivityKind.SOLUTION,
            false,
            null,
            composer,
            3520,
            17
        )
    }
}

val feedbackPlaceholderPreview: (j_2, Int) -> Unit = { composer, changed ->
    if ((changed and 0xb) == 2 && composer.r()) {
        composer.v()
    } else {
        p_2.E(false, 0.0f, false, ReviewPreviewContent.feedbackPlaceholder, composer, 3078, 6)
    }
}

val feedbackPlaceholderBody: (j_2, Int) -> Unit = { composer, changed ->
    if ((changed and 0xb) == 2 && composer.r()) {
        composer.v()
    } else {
        ReviewComposables.FeedbackPlaceholder(null, composer, 0, 1)
    }
}

val reviewProgressPreview: (j_2, Int) -> Unit = { composer, changed ->
    if ((changed and 0xb) == 2 && composer.r()) {
        composer.v()
    } else {
        p_2.E(false, 0.0f, false, ReviewPreviewContent.reviewProgress, composer, 3078, 6)
    }
}

val reviewProgressBody: (j_2, Int) -> Unit = { composer, changed ->
    if ((changed and 0xb) == 2 && composer.r()) {
        composer.v()
    } else {
        // ReviewProgress gets a fixed 0.5f sample value.
        ReviewComposables.ReviewProgress(0.5f, composer, 6)
    }
}

val quizFeedbackPreview: (j_2, Int) -> Unit = { composer, changed ->
    if ((changed and 0xb) == 2 && composer.r()) {
        composer.v()
    } else {
        p_2.E(true, 0.0f, false, ReviewPreviewContent.quizFeedback, composer, 3078, 6)
    }
}

val quizFeedbackBody: (j_2, Int) -> Unit = { composer, changed ->
    if ((changed and 0xb) == 2 && composer.r()) {
        composer.v()
    } else {
        ReviewComposables.FeedbackRow(
            null,
            FeedbackEntry("The Market System and Circular Flow", 0.4f, 0.2f, 0.3f, null),
            ActivityKind.QUIZ,
            false,
            null,
            composer,
            3520,
            17
        )
    }
}

val topicDetailsPreview: (j_2, Int) -> Unit = { composer, changed ->
    if ((changed and 0xb) == 2 && composer.r()) {
        composer.v()
    } else {
        p_2.E(true, 0.0f, false, ReviewPreviewContent.topicDetails, composer, 3078, 6)
    }
}

val topicDetailsBody: (j_2, Int) -> Unit = { composer, changed ->
    if ((changed and 0xb) == 2 && composer.r()) {
        composer.v()
    } else {
        // The topic list is built by passing TopicList.topics through AppTypography.asList and
        // then AppUtils.wrap before TopicDetails receives it with ActivityKind.QUIZ.
        ReviewComposables.TopicDetails(
            ActivityKind.QUIZ,
            false,
            AppUtils.wrap(AppTypography.asList(TopicList.topics)),
            null,
            null,
            composer,
            566,
            24
        )
    }
}
