/*
 * Holds several composable bodies, chosen by mode, that each vary with the captured isActive flag.
 * invoke sends mode 0, mode 1 and any mode outside 0..3 to renderIcon. For mode 0 it draws a
 * progress indicator or a search icon, for mode 1 a box with a scrim background and a spinner, and
 * otherwise a pause or play image. Mode 2 returns the negated flag, and mode 3 returns a border
 * modifier whose color depends on isActive.
 */
package app.animation

import app.design.ProgressStyles
import app.design.ThemeColors
import app.design.scrimColor
import app.dialog.CircularProgressIndicator
import app.dialog.LoadingSpinner
import com.landeto.redi.R
import kotlin.jvm.internal.Lambda

// Several composable lambdas merged into one class; [mode] selects the body.
class IconContentLambda(
    @JvmField val mode: Int,
    @JvmField val isActive: Boolean,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * changed is the bit set that invoke read from p2. In every branch, (changed and 0xb) == 2
     * together with composer.r() sends control to composer.v() instead of drawing; for example,
     * changed = 2 gives 2, while changed = 3 gives 3 and draws. Only modes 0 and 1 have their own
     * branches, so any other mode that reaches here draws the play/pause image.
     */
    fun renderIcon(composer: m0.j_2, changed: Int) {
        val modifier = x0.j_2.c
        when (mode) {
            0 -> {
                if ((changed and 0xb) == 2 && composer.r()) {
                    composer.v()
                } else {
                    // Each branch wraps its content in its own composer.e key and a matching
                    // composer.F(), so the indicator and the icon sit in separate groups.
                    if (isActive) {
                        composer.e(1064061940)
                        CircularProgressIndicator(
                            ThemeColors.current(composer).sizes.progressIndicator, 0.0f, 0, 13, 0L, composer, null
                        )
                        composer.F()
                    } else {
                        composer.e(1064062054)
                        val iconModifier = androidx.compose.foundation.layout.d_2.p(
                            modifier, ThemeColors.current(composer).sizes.searchIcon
                        )
                        g0.v1_2.a(
                            of.v0_2.C2(R.drawable.ic_search_bar_icon, composer), null, iconModifier,
                            fk.f_2.x(composer).c(), composer, 56, 0
                        )
                        composer.F()
                    }
                }
                return
            }
            1 -> {
                if ((changed and 0xb) == 2 && composer.r()) {
                    composer.v()
                } else {
                    // The box and spinner are emitted in both states. Only the alpha changes: 1.0f
                    // when active and 0.0f when inactive.
                    val alphaModifier = androidx.compose.ui.draw.a_2.a(modifier, if (isActive) 1.0f else 0.0f)
                    composer.e(-968676804)
                    val backgroundColor = scrimColor(composer.y(g0.y_2.a) as g0.x_2, composer)
                    composer.F()
                    val boxModifier = androidx.compose.foundation.layout.d_2.f(
                        androidx.compose.foundation.a_2.e(alphaModifier, backgroundColor)
                    )
                    val measurePolicy = m4.b0_2.p(composer, 733328855, o6.f_2.D, false, composer, -1323940314)
                    val compositeKeyHash = d0.j1_2.A0(composer)
                    val localMap = composer.z()
                    val nodeFactory = r1.g_2.b
                    val content = androidx.compose.ui.layout.a_2.m(boxModifier)
                    // The layout node can only be emitted into the expected applier
                    if (composer.s() !is m0.d_2) {
                        d0.j1_2.J0()
                        throw NullPointerException()
                    }
                    composer.q()
                    // composer.l() chooses between creating the node with nodeFactory and calling
                    // composer.A(). The same check below also forces the key hash to be written.
                    if (composer.l()) {
                        composer.t(nodeFactory)
                    } else {
                        composer.A()
                    }
                    to.i0.H1(composer, measurePolicy, r1.g_2.f)
                    to.i0.H1(composer, localMap, r1.g_2.e)
                    val setKeyHash = r1.g_2.i
                    // The hash is written when composer.l() is true or when the value read by
                    // composer.f() differs from compositeKeyHash.
                    if (composer.l() || composer.f() != compositeKeyHash) {
                        m4.b0_2.r(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                    }
                    m4.b0_2.t(0, content, m4.b0_2.n(composer, "composer", composer), composer, 2058660585)
                    LoadingSpinner(26, 1, 3504, 1, ProgressStyles.standard, composer, null)
                    m4.b0_2.x(composer)
                }
                return
            }
            else -> {
                if ((changed and 0xb) == 2 && composer.r()) {
                    composer.v()
                } else {
                    val colorFilter = io.sentry.hints.i_2.y(5, c1.q_2.f)
                    // isActive picks the image and the content description together: pause for
                    // both when active, play for both when inactive, so they always match.
                    androidx.compose.foundation.a_2.b(
                        of.v0_2.C2(
                            if (isActive) R.drawable.ic_video_pause else R.drawable.ic_video_play, composer
                        ),
                        kotlin.jvm.internal.p_2.Y1(
                            if (isActive) R.string.video_pause_button_content_description
                            else R.string.video_play_button_content_description,
                            composer
                        ),
                        null, null, null, 0.0f, colorFilter, composer, 1572872, 60
                    )
                }
                return
            }
        }
    }

    /**
     * p1 is always the composer. p2 is read as the changed bits only by the modes that draw and
     * return Unit. Modes 2 and 3 ignore p2 and return a Boolean or a modifier instead.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (mode) {
            0 -> {
                renderIcon(p1 as m0.j_2, (p2 as Number).toInt())
                return Unit
            }
            1 -> {
                renderIcon(p1 as m0.j_2, (p2 as Number).toInt())
                return Unit
            }
            2 -> {
                val composer = p1 as m0.j_2
                // Opens and closes an empty group with this key and returns the opposite of
                // isActive, so the result is true when inactive.
                composer.e(751164249)
                composer.F()
                return !isActive
            }
            3 -> {
                val composer = p1 as m0.j_2
                composer.e(-2083366160)
                // The color is the one read through composer.y(g0.y_2.a), passed to c1.q_2.b with
                // the value from vd.b_2.T0 when active and 1.0f when inactive.
                val borderModifier = androidx.compose.foundation.a_2.f(
                    2,
                    c1.q_2.b(
                        (composer.y(g0.y_2.a) as g0.x_2).c(),
                        if (isActive) vd.b_2.T0(composer, 0) else 1.0f
                    ),
                    x0.j_2.c,
                    c0.g_2.a
                )
                composer.F()
                return borderModifier
            }
            else -> {
                renderIcon(p1 as m0.j_2, (p2 as Number).toInt())
                return Unit
            }
        }
    }
}
