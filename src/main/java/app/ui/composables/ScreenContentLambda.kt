/*
 * Builds one of several small Compose pieces, chosen by the integer index given at construction:
 * drawn content, a modifier, a boolean flag, a color, a text style, or an equality test on slide
 * positions. Calls enter through invoke, which maps the index to renderContent, createModifier,
 * computeFlag or computeColor, or handles indices 6 and 24 itself; each helper then switches on
 * the same index again. The first argument must be the composer for every index except 6, and
 * rendering indices also need a numeric change mask as the second argument. Instances hold no
 * state beyond the index, so the shared companion instances can be reused anywhere.
 */
package app.ui.composables

import app.adaptive.AdaptiveLayout
import app.adaptive.DeviceClass
import cards.CardUtils
import com.landeto.redi.R
import app.coroutine2.UpdateSlidePosition
import design.AppTypography
import app.design.GridDimensions
import app.design.ShapeTokens
import app.design.ThemeColors
import app.design.WarningColors
import app.design.WindowDimensions
import executors.ParcelReader
import app.flow2.ComposeUiHelpers
import app.ui2.p6_2
import app.ui2.r6_2
import app.ui2.s6_2
import app.ui2.v1_2
import app.ui2.x_2
import app.ui2.y_2
import gestures.SwipeGestureState
import i2.l_2
import io.sentry.hints.i_2
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.p_2
import login.LoginComposables
import login.LoginSurfaceComposables
import app.compose.j_2
import app.richtext.RichTextUi
import sn.a0_2
import app.splash.SplashActionLambda
import to.i0
import transport.AppShapes
import app.ui3.ScreenComposables
import app.ui4.BoxLayout
import x0.m_2
import c1.q_2

/**
 * Composable lambdas grouped in one class; [index] selects which one runs on [invoke].
 */
class ScreenContentLambda(@JvmField val index: Int) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * One shared instance per index from 0 to 29; behaviour comes only from the index, so a name
     * here does not decide what the instance produces.
     */
    companion object {
        @JvmField val AwardsTitleText = ScreenContentLambda(0)
        @JvmField val AwardsContainerModifier = ScreenContentLambda(1)
        @JvmField val VerticalSpacer = ScreenContentLambda(2)
        @JvmField val ClickableModifier = ScreenContentLambda(3)
        @JvmField val DividerBox = ScreenContentLambda(4)
        /**
         * Goes through computeFlag, whose branch for index 5 returns false whatever the composer
         * holds.
         */
        @JvmField val FalseFlag = ScreenContentLambda(5)
        /**
         * Handled directly in invoke, which compares only the newIndex of its two
         * UpdateSlidePosition arguments.
         */
        @JvmField val SameIdComparator = ScreenContentLambda(6)
        @JvmField val BooleanFlagProvider = ScreenContentLambda(7)
        @JvmField val EmptyContent = ScreenContentLambda(8)
        @JvmField val AwardsTitleLabel = ScreenContentLambda(9)
        @JvmField val NextUpTitleLabel = ScreenContentLambda(10)
        @JvmField val NextUpSubtitleLabel = ScreenContentLambda(11)
        @JvmField val PoweredByLabel = ScreenContentLambda(12)
        @JvmField val LoadingIndicator = ScreenContentLambda(13)
        @JvmField val HeaderSlot = ScreenContentLambda(14)
        @JvmField val FooterSlot = ScreenContentLambda(15)
        @JvmField val BackButtonIcon = ScreenContentLambda(16)
        @JvmField val CircularLoader = ScreenContentLambda(17)
        @JvmField val ErrorBanner = ScreenContentLambda(18)
        @JvmField val IconContent = ScreenContentLambda(19)
        @JvmField val FillWidthModifier = ScreenContentLambda(20)
        @JvmField val ContentPaddingModifier = ScreenContentLambda(21)
        @JvmField val PrimaryColorProvider = ScreenContentLambda(22)
        @JvmField val SecondaryColorProvider = ScreenContentLambda(23)
        @JvmField val TextStyleProvider = ScreenContentLambda(24)
        @JvmField val AccentColorProvider = ScreenContentLambda(25)
        @JvmField val BackgroundColorProvider = ScreenContentLambda(26)
        /**
         * Goes through createModifier, which hands back the base value untouched.
         */
        @JvmField val EmptyModifier = ScreenContentLambda(27)
        @JvmField val SpacingModifier = ScreenContentLambda(28)
        @JvmField val TintColorProvider = ScreenContentLambda(29)
    }

    /**
     * Draws the piece for the rendering indices (0, 2, 4, 8 to 19); invoke routes only those here,
     * so an index that falls into the else branch below is 19.
     */
    fun renderContent(composer: j_2, changed: Int) {
        // Starting value that every modifier chain in this method builds on.
        val base = x0.j_2.c

        // Skip when the inputs are unchanged and the composer allows skipping.
        if ((changed and 0xb) == 2 && composer.r()) {
            composer.v()
            return
        }

        when (index) {
            0 -> {
                val title = p_2.Y1(R.string.track_tab_awards_title, composer)
                val typography = composer.y(s6_2.b) as r6_2
                // The device-class choice sits between e and F, so the call to e is matched by one
                // F whichever style is chosen.
                composer.e(-1861839251)
                // Tablets get bodyTextStyle and all other device classes get
                // bodyEmphasisTextStyle.
                val style = if ((composer.y(AdaptiveLayout.localDeviceClass) as DeviceClass).isTablet()) {
                    AppTypography.bodyTextStyle(typography)
                } else {
                    AppTypography.bodyEmphasisTextStyle(typography)
                }
                composer.F()
                p6_2.b(
                    title, null, 0L, 0L, null, null, null, 0L, null, l_2(3), 0L, 0, false, 0, 0, null, style,
                    composer, 0, 0, 65022
                )
            }

            2 -> {
                androidx.compose.foundation.layout.a_2.e(
                    androidx.compose.foundation.layout.d_2.o(
                        base,
                        GridDimensions.currentGridDimensions(composer).spacers.sectionGap
                    ),
                    composer,
                    0
                )
            }

            4 -> {
                // Start and end padding both come from contentPadding, and the same value is read
                // again inline for the third argument, so all three sides match.
                val modifier = androidx.compose.foundation.layout.d_2.d(base)
                val startPadding = GridDimensions.currentGridDimensions(composer).contentPadding
                val endPadding = GridDimensions.currentGridDimensions(composer).contentPadding
                BoxLayout.box(
                    CardUtils.decorate(
                        androidx.compose.foundation.layout.a_2.y(
                            modifier,
                            startPadding,
                            GridDimensions.currentGridDimensions(composer).contentPadding,
                            endPadding,
                            80
                        ),
                        false,
                        ShapeTokens.mediumShape(ComposeUiHelpers.getLocalYState(composer)),
                        1
                    ),
                    composer,
                    0
                )
            }

            // Index 8 draws nothing and is still reported to invoke as Unit.
            8 -> Unit

            9 -> {
                // Same text as index 0, but only the first padding argument is set from
                // contentPadding and the style is always bodyTextStyle, with no device-class
                // check.
                val modifier = androidx.compose.foundation.layout.a_2.z(
                    base, GridDimensions.currentGridDimensions(composer).contentPadding, 0.0f, 0.0f, 0.0f, 14
                )
                p6_2.b(
                    p_2.Y1(R.string.track_tab_awards_title, composer), modifier, 0L, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null,
                    AppTypography.bodyTextStyle(ComposeUiHelpers.getTypography(composer)), composer, 0, 0, 65532
                )
            }

            10 -> {
                // Mirrors index 9 with the next-up title string instead of the awards title.
                val modifier = androidx.compose.foundation.layout.a_2.z(
                    base, GridDimensions.currentGridDimensions(composer).contentPadding, 0.0f, 0.0f, 0.0f, 14
                )
                p6_2.b(
                    p_2.Y1(R.string.next_up_section_title, composer), modifier, 0L, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null,
                    AppTypography.bodyTextStyle(ComposeUiHelpers.getTypography(composer)), composer, 0, 0, 65532
                )
            }

            11 -> {
                val modifier = androidx.compose.foundation.layout.d_2.e(base, 1.0f)
                val subtitle = p_2.Y1(R.string.next_up_section_subtitle, composer)
                // Reads the style as field i of the typography value, rather than through
                // AppTypography as the other labels do.
                val style = (composer.y(s6_2.b) as r6_2).i
                p6_2.b(
                    subtitle, modifier, 0L, 0L, null, null, null, 0L, null, l_2(3), 0L, 0, false, 0, 0, null, style,
                    composer, 48, 0, 65020
                )
            }

            12 -> {
                val alignment = o6.f_2.M
                // The powered-by string is drawn through RichTextUi with the fixed alignment value
                // and the same base chain as index 11.
                RichTextUi.richTextLabel(
                    androidx.compose.foundation.layout.d_2.e(base, 1.0f),
                    p_2.Y1(R.string.splash_powered_by, composer), null, null, null, alignment, 0.0f,
                    null, null, composer, 196614, 476
                )
            }

            13 -> {
                SwipeGestureState.render(WarningColors.palette, LoginComposables.schemeContent, composer, 54)
            }

            14 -> {
                // Index 15 makes the same call with the footer pair, so the two slots differ only
                // in their SplashActionLambda content.
                p_2.D(SplashActionLambda.headerStart, SplashActionLambda.headerEnd, composer, 54)
            }

            15 -> {
                p_2.D(SplashActionLambda.footerStart, SplashActionLambda.footerEnd, composer, 54)
            }

            16 -> {
                val modifier = androidx.compose.foundation.layout.d_2.l(base, 40)
                // The icon's content description comes from cd_back_button and its tint from the
                // c() color of the same source that other branches read with a().
                val painter = i0.e2(R.drawable.ic_back, composer)
                val tint = (composer.y(y_2.a) as x_2).c()
                v1_2.b(painter, p_2.Y1(R.string.cd_back_button, composer), modifier, tint, composer, 384, 0)
            }

            17 -> {
                ParcelReader.show(null, composer, 0, 1)
            }

            18 -> {
                // Fills the scaffold with the error title and body content from
                // SplashActionLambda.
                ScreenComposables.slotScaffold(
                    null, SplashActionLambda.errorTitle, SplashActionLambda.errorBody, composer, 432, 1
                )
            }

            else -> {
                // Reached by index 19, and draws LoginSurfaceComposables.surfaceContent with the
                // a() color.
                vb.a_2.F(
                    null, null, (composer.y(y_2.a) as x_2).a(), 0L, null, 0.0f,
                    LoginSurfaceComposables.surfaceContent, composer, 1572864, 59
                )
            }
        }
    }

    /**
     * Returns a modifier for indices 1, 3, 20, 21, 27 and 28; each branch calls e with its own key
     * and F before returning.
     */
    fun createModifier(composer: j_2): m_2 {
        val base = x0.j_2.c

        return when (index) {
            1 -> {
                composer.e(1879047922)
                val colorsLocal = y_2.a
                // Three-entry color list, where the first is the fixed q_2.i value and the last
                // two are the same a() color read twice.
                val colors = arrayOf(
                    q_2(q_2.i),
                    q_2((composer.y(colorsLocal) as x_2).a()),
                    q_2((composer.y(colorsLocal) as x_2).a())
                )
                val modifier = androidx.compose.foundation.a_2.c(base, i_2.A(a0_2.g(colors), 0.0f, 0.0f, 14))
                composer.F()
                modifier
            }

            3 -> {
                composer.e(-1645705265)
                // Combines the theme surface color with AppShapes.backgroundShape.
                val modifier = androidx.compose.foundation.a_2.d(
                    base,
                    ThemeColors.surfaceColor(composer.y(y_2.a) as x_2, composer),
                    AppShapes.backgroundShape
                )
                composer.F()
                modifier
            }

            20 -> {
                composer.e(500550126)
                val modifier = androidx.compose.foundation.layout.a_2.q(base)
                composer.F()
                modifier
            }

            21 -> {
                composer.e(535374063)
                // Horizontal padding equals screenInsets.horizontal and vertical padding is 0.
                val modifier = androidx.compose.foundation.layout.a_2.x(
                    androidx.compose.foundation.layout.d_2.e(base, 1.0f),
                    GridDimensions.currentGridDimensions(composer).screenInsets.horizontal,
                    0.0f,
                    2
                )
                composer.F()
                modifier
            }

            27 -> {
                // Opens and closes its keyed region with nothing in between, then returns the base
                // value unchanged.
                composer.e(1232160734)
                composer.F()
                base
            }

            else -> {
                // Reached by index 28; only the bottom side gets padding, equal to
                // screenInsets.bottom, and the other three sides get 0.
                composer.e(-1983264515)
                val modifier = androidx.compose.foundation.layout.a_2.z(
                    androidx.compose.foundation.layout.d_2.e(base, 0.484f),
                    0.0f,
                    0.0f,
                    0.0f,
                    GridDimensions.currentGridDimensions(composer).screenInsets.bottom,
                    7
                )
                composer.F()
                modifier
            }
        }
    }

    /**
     * Index 5 is a constant false; index 7 reports whether the window counts as expanded.
     */
    fun computeFlag(composer: j_2): Boolean {
        return when (index) {
            5 -> {
                composer.e(1756624950)
                composer.F()
                false
            }

            else -> {
                composer.e(1026892355)
                GridDimensions.currentGridDimensions(composer)
                val expanded = WindowDimensions.isExpanded(composer)
                composer.F()
                expanded
            }
        }
    }

    /**
     * Returns a color as a Long that invoke wraps in q_2; indices 22 and 29 give the border color,
     * and 23 and 25 both give the disabled color.
     */
    fun computeColor(composer: j_2): Long {
        return when (index) {
            22 -> {
                composer.e(-1662387936)
                val color = ThemeColors.borderColor(composer.y(y_2.a) as x_2, composer)
                composer.F()
                color
            }

            23 -> {
                composer.e(-1627563999)
                val color = ThemeColors.disabledColor(composer.y(y_2.a) as x_2, composer)
                composer.F()
                color
            }

            25 -> {
                composer.e(-1557916125)
                val color = ThemeColors.disabledColor(composer.y(y_2.a) as x_2, composer)
                composer.F()
                color
            }

            26 -> {
                composer.e(-1523092188)
                // Index 26 reads the a() color directly, without going through ThemeColors.
                val color = (composer.y(y_2.a) as x_2).a()
                composer.F()
                color
            }

            else -> {
                composer.e(-1394409748)
                val color = ThemeColors.borderColor(composer.y(y_2.a) as x_2, composer)
                composer.F()
                color
            }
        }
    }

    /**
     * The second parameter is named invoke; it carries the change mask for rendering indices and
     * the second position for index 6, and the other branches ignore it.
     */
    override fun invoke(attr: Any?, invoke: Any?): Any? {
        return when (index) {
            0, 2, 4, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19 -> {
                // The mask must be a Number; a null or non-numeric second argument makes this cast
                // throw before anything is drawn.
                renderContent(attr as j_2, (invoke as Number).toInt())
                Unit
            }

            1, 3, 20, 21, 27, 28 -> {
                createModifier(attr as j_2)
            }

            5, 7 -> {
                computeFlag(attr as j_2)
            }

            6 -> {
                // True only when both new indices match, e.g. 3 and 3 give true and 3 and 4 give
                // false; any other argument type makes the cast throw.
                val sameIndex = (attr as UpdateSlidePosition).newIndex == (invoke as UpdateSlidePosition).newIndex
                sameIndex
            }

            24 -> {
                val composer = attr as j_2
                composer.e(105848195)
                // Index 24 returns the display style built from the current typography, between
                // its own e and F calls.
                val style = AppTypography.displayTextStyle(composer.y(s6_2.b) as r6_2)
                composer.F()
                style
            }

            else -> {
                // Covers indices 22, 23, 25, 26 and 29 and any index not listed above, always
                // returning a wrapped color.
                q_2(computeColor(attr as j_2))
            }
        }
    }
}
