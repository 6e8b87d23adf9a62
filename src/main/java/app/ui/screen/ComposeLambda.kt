/*
 * Implements a family of three-argument lambdas in one class. invoke dispatches on the variant
 * number fixed at construction, casting its untyped arguments and the single captured value to the
 * types that variant's body needs. Most variants draw UI through the composer passed as the second
 * argument. Others compute a value: a measured layout, a bounded slide index, an animated alpha, a
 * navigation call or a further lambda. Larger bodies live in measure, composedModifier,
 * lazyItemContent, animatedVisibilityContent and menuItemContent, each of which branches on
 * variant again. Variant 3 builds a second instance with variant 2, whose measure reads the size
 * holder that variant 3 keeps updated.
 */
package app.ui.screen

import com.landeto.redi.R
import com.landeto.redi.data.LoadableError
import com.landeto.redi.data.selection.SelectionChoiceData
import com.landeto.redi.ui.screen.mixed.v2.SlideStateViewModel
import app.textfield.f2_2
import app.ui2.p6_2
import app.ui2.r6_2
import app.ui2.s6_2
import app.ui2.v1_2
import app.ui2.y3_2
import app.ui2.z3_2
import kotlin.jvm.internal.Lambda
import app.compose.m3_2
import app.compose.t3_2
import p1.j0
import p1.l0_2
import p1.n0_2

// One class backs several three-argument lambdas; [variant] selects which body runs.
class ComposeLambda(
    @JvmField val captured: Any?,
    @JvmField val variant: Int,
) : Lambda<Any?>(3), eo.c_2 {

    /**
     * Every call casts p1, p2, p3 and captured per variant, so wrong types for the chosen variant
     * end in a ClassCastException. Variants that share a helper are routed here by number and
     * split again inside that helper, so adding a variant means changing both places.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Each cached slot value read from composer.f() is compared by identity with this
        // sentinel. When they match, a fresh value is built and handed to composer.B.
        val empty = `in`.x_2.p
        return when (variant) {
            // Variants 0 and 2 take their constraints from field a of p3, and measure then picks
            // the placement by variant.
            0, 2 -> measure(p1 as n0_2, p2 as j0, (p3 as m2.a_2).a)

            // Returns the captured q.b0_2 unchanged, read between composer.e with a fixed key and
            // composer.F. p1 is still cast, so a wrong argument type fails here too.
            1 -> {
                p1 as q.k1_2
                val composer = p2 as m0.j_2
                composer.e(438406499)
                val spec = captured as q.b0_2
                composer.F()
                spec
            }

            // Variant 3 yields the text minimum-size modifier and variant 16 the focus-based
            // scroll and pointer modifier. p3 is ignored for both.
            3, 16 -> composedModifier(p1 as x0.m_2, p2 as m0.j_2)

            // Skip rule worked through: with changed 16 and composer.H false, dirty becomes 18,
            // and 18 and 0x5b is 18, so composer.v() runs when composer.r() is true. With changed
            // 0 and H true, dirty is 4, and 4 and 0x5b is 0, so the body always runs.
            4 -> {
                val columnScope = p1 as v.b0_2
                val composer = p2 as m0.j_2
                var dirty = (p3 as Number).toInt()
                if ((dirty and 0xe) == 0) {
                    dirty = dirty or (if (composer.H(columnScope)) 4 else 2)
                }
                if ((dirty and 0x5b) == 18 && composer.r()) {
                    composer.v()
                } else {
                    val stateHolder = of.v0_2.H2(composer)
                    val navigator = captured as n8.h_2
                    // The transition list and the back stack come from navigator.b() only while
                    // navigator.d.value is true. Otherwise fixed fallbacks built by of.v0_2.l0 are
                    // used.
                    val transitionsInProgress = d0.j1_2.a0(
                        if (navigator.d.value as Boolean) navigator.b().f else of.v0_2.l0(sn.n0_2.b),
                        composer,
                    )
                    val backStack = if (navigator.d.value as Boolean) navigator.b().e else of.v0_2.l0(sn.l0_2.b)
                    val producer = n8.g_2(navigator, null)
                    composer.e(-1928268701)
                    composer.e(-492369756)
                    // entryState is created once with a null value and kept across recompositions.
                    // It is passed to the m3_2 built from the producer, and every later read in
                    // this branch goes through entryState.value.
                    var remembered = composer.f()
                    if (remembered === empty) {
                        remembered = d0.j1_2.R0(null)
                        composer.B(remembered)
                    }
                    composer.F()
                    val entryState = remembered as m0.m1_2
                    vb.a_2.x(backStack, m3_2(producer, entryState, null), composer)
                    composer.F()
                    composer.e(-1918909244)
                    // This second vb.a_2.x call happens only while an entry is present, and that
                    // entry is its first argument.
                    if ((entryState.value as m4.k_2?) != null) {
                        vb.a_2.x(entryState.value as m4.k_2?, n8.c_2(navigator, null), composer)
                    }
                    composer.F()
                    // The non-null test is taken again here, so the boolean given to to.i0.b
                    // follows entryState on each recomposition.
                    to.i0.b((entryState.value as m4.k_2?) != null, r.y0_2(20, navigator, entryState), composer, 0, 0)
                    // The last argument forwards the scope bits of dirty (mask 0xe) plus fixed
                    // flags. The two n8.d_2 instances differ only by index 0 and 1 and share the
                    // same transitions state.
                    vd.b_2.J(
                        columnScope,
                        entryState.value as m4.k_2?,
                        navigator.c,
                        stateHolder,
                        n8.d_2(navigator, transitionsInProgress, 0),
                        n8.d_2(navigator, transitionsInProgress, 1),
                        composer,
                        (dirty and 0xe) or 0x1040 or 0x200,
                    )
                }
                Unit
            }

            // Lazy-list item bodies: variant 5 draws the captured error, 12 a group header and 13
            // an item title.
            5, 12, 13 -> {
                lazyItemContent(p1 as androidx.compose.foundation.lazy.a_2, p2 as m0.j_2, (p3 as Number).toInt())
                Unit
            }

            // Variant 6 shows the OK message, 8 the resume dialog and 18 a seek icon.
            6, 8, 18 -> {
                animatedVisibilityContent(p1 as p.f0_2, p2 as m0.j_2)
                Unit
            }

            // Skips only when changed and 0x51 equals 16 and composer.r() is true. For example,
            // changed 16 gives 16 and may skip, while changed 17 gives 17 and always draws.
            7 -> {
                p1 as v.u_2
                val composer = p2 as m0.j_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.r()) {
                    composer.v()
                } else {
                    // Background color and surface shape are both read through composer.y, so a
                    // theme change reaches this pane on recomposition.
                    val background = theme.ColorSchemes.background(composer.y(g0.y_2.a) as g0.x_2, composer)
                    val clipped = androidx.compose.ui.draw.a_2.b(
                        x0.j_2.c,
                        theme.ShapeSchemes.surface(composer.y(z3_2.a) as y3_2),
                    )
                    val color = c1.q_2(background)
                    // The draw block is rebuilt when composer.H reports the wrapped color changed
                    // or the slot is still empty, so a new background always yields a new draw
                    // block.
                    composer.e(1157296644)
                    val colorChanged = composer.H(color)
                    var drawBlock = composer.f()
                    if (colorChanged || drawBlock === empty) {
                        drawBlock = d0.b_2(background, 2)
                        composer.B(drawBlock)
                    }
                    composer.F()
                    val paneModifier = androidx.compose.ui.draw.a_2.d(clipped, drawBlock as (Any?) -> Unit)
                    val viewModel = captured as multipane.PaneViewModel
                    // The pane gets the captured view model twice, directly and inside PaneLambda
                    // with index 0, together with its current state read at this moment.
                    tk.d_2.n0(
                        paneModifier, null, viewModel, app.progress2.PaneLambda(viewModel, 0), viewModel.state.current(),
                        null, null, null, null, null, composer, 33280, 994,
                    )
                }
                Unit
            }

            // The analytics event is recorded first, on every call. Navigation to the selection
            // sheet follows only if a nav controller was captured, so a null controller records
            // the event but goes nowhere.
            9 -> {
                val identifiers = p1 as users.ConceptIdentifiers
                val conceptTitle = p2 as String
                val analyticsScope = p3 as analytics.AnalyticsScope
                analyticsScope.record()
                val navController = captured as m4.r_2?
                if (navController != null) {
                    // Identifiers are serialized with the registry's identifiers type, then passed
                    // through bm.a_2.b to form the first path segment.
                    val encodedIdentifiers = bm.a_2.b(navargs.NavTypes.REGISTRY.identifiers.serialize(identifiers))
                    // A title equal to the literal placeholder text gets a fixed marker prefix
                    // before its encoded form. An empty title gets a fixed non-empty segment, so
                    // the route never ends in an empty segment.
                    val encodedTitle = when {
                        "{conceptTitle}" == conceptTitle -> "%02def%03" + bm.a_2.b(conceptTitle)
                        conceptTitle.isEmpty() -> "%02%03"
                        else -> bm.a_2.b(conceptTitle)
                    }
                    navController.o(
                        tk.d_2.M("next_up_selection_sheet/" + encodedIdentifiers + "/" + encodedTitle).a,
                        null,
                    )
                }
                Unit
            }

            // p2 is the current slide index and p3 the target, while p1 is only cast. After the
            // jo.k_2.d bound, the result is capped at the deck's last index. For example, a
            // clamped value of 5 with a five-slide deck gives lastIndex 4, so 4 is returned.
            10 -> {
                p1 as en.k_2
                val current = (p2 as Number).toInt()
                val target = (p3 as Number).toInt()
                // Move at most one step away from the current index, never past the last one.
                val clamped = jo.k_2.d(target, current - 1, current + 1)
                val lastIndex = (captured as slides.SlideDeckState).deck.lastIndex
                if (clamped > lastIndex) lastIndex else clamped
            }

            // The target is the value from vd.b_2.T0 when the captured collection contains this
            // choice, and 1.0f otherwise. The returned float is the current value of the state
            // that q.h_2.b builds from that target.
            11 -> {
                val data = p1 as SelectionChoiceData
                val composer = p2 as m0.j_2
                composer.e(1036362565)
                composer.e(23208922)
                val targetAlpha = if ((captured as v0.s_2).contains(data)) vd.b_2.T0(composer, 0) else 1.0f
                composer.F()
                val alpha = (
                    q.h_2.b(targetAlpha, null, 0.0f, "alpha for book to be removed", null, composer, 3072, 22)
                        .value as Number
                    ).toFloat()
                composer.F()
                alpha
            }

            // The error is both the first argument to vb.a_2.x and an input to ErrorEffect
            // alongside the captured callback. p3 is ignored.
            14 -> {
                val error = p1 as Throwable
                val composer = p2 as m0.j_2
                vb.a_2.x(error, failures.ErrorEffect(captured as (Throwable) -> Unit, error, null), composer)
                Unit
            }

            // Variant 15 draws the editable full-name settings row, and 17 draws a menu option
            // with label and icon.
            15, 17 -> {
                menuItemContent(p1 as v.q1_2, p2 as m0.j_2, (p3 as Number).toInt())
                Unit
            }

            else -> {
                // Every variant not matched above lands here. 19 builds a yi.d_2 from p3, the
                // captured vo.i_2 and the collector, and any other number builds a pk.g_2 from the
                // captured cp.d_2 and p2. The lambda is returned without being invoked.
                val collector = p1 as bp.h_2
                val lambda: Lambda<*> = when (variant) {
                    19 -> yi.d_2(19, p3, captured as vo.i_2, collector)
                    else -> pk.g_2(12, captured as cp.d_2, p2)
                }
                lambda
            }
        }
    }

    /**
     * Measures the measurable with the incoming constraints and reports a layout of the
     * placeable's b by c. Variant 0 places it through p.u_2 with the captured p.i0. Any other
     * variant, reached from invoke only as 2, first narrows the constraints using the packed
     * minimum size.
     */
    fun measure(scope: n0_2, measurable: j0, constraints: Long): l0_2 = when (variant) {
        0 -> {
            val placeable = measurable.D(constraints)
            n0_2.b0(scope, placeable.b, placeable.c, p.u_2(1, placeable, captured as p.i0))
        }

        else -> {
            androidx.compose.foundation.layout.d_2.a(x0.j_2.c, Float.NaN, Float.NaN)
            // Packed minimum size: width in the high 32 bits.
            val minSize = (captured as f2_2).f
            // Each packed half goes through jo.k_2.d together with two values taken from the
            // incoming constraints, and the results become the new constraints. For example, with
            // minSize = (120L shl 32) or 48, the first bound receives 120.
            val placeable = measurable.D(
                m2.a_2.a(
                    constraints,
                    jo.k_2.d((minSize shr 32).toInt(), m2.a_2.j(constraints), m2.a_2.h(constraints)),
                    0,
                    jo.k_2.d(m2.i_2.b(minSize), m2.a_2.i(constraints), m2.a_2.g(constraints)),
                    0,
                    10,
                ),
            )
            // Placement uses p.j1_2 with index 7 and the placeable alone; no captured value is
            // involved.
            n0_2.b0(scope, placeable.b, placeable.c, p.j1_2(7, placeable))
        }
    }

    /**
     * Variant 3 builds a modifier from the captured text style and values read with composer.y.
     * Any other variant builds one from the captured focus manager. Only the second path uses the
     * incoming modifier, since variant 3 starts from x0.j_2.c.
     */
    @Suppress("UNCHECKED_CAST")
    fun composedModifier(modifier: x0.m_2, composer: m0.j_2): x0.m_2 {
        val empty = `in`.x_2.p
        return when (variant) {
            3 -> {
                composer.e(1582736677)
                val density = composer.y(androidx.compose.ui.platform.h1_2.e) as m2.b_2
                val fontFamilyResolver = composer.y(androidx.compose.ui.platform.h1_2.h) as c2.r_2
                val layoutDirection = composer.y(androidx.compose.ui.platform.h1_2.k) as m2.j_2
                val style = captured as x1.d0_2
                // The style is re-resolved against the layout direction whenever composer.H
                // reports either one changed, so the typeface step below always works from the
                // current resolved style.
                composer.e(511388516)
                val styleChanged = composer.H(style) or composer.H(layoutDirection)
                var rememberedStyle = composer.f()
                if (styleChanged || rememberedStyle === empty) {
                    rememberedStyle = up.a_2.N1(style, layoutDirection)
                    composer.B(rememberedStyle)
                }
                composer.F()
                val resolvedStyle = rememberedStyle as x1.d0_2
                composer.e(511388516)
                val resolverChanged = composer.H(fontFamilyResolver) or composer.H(resolvedStyle)
                var rememberedTypeface = composer.f()
                // A null font weight, style or synthesis in the span style falls back to a fixed
                // default before the resolver is called, so a partly specified style still yields
                // a typeface state.
                if (resolverChanged || rememberedTypeface === empty) {
                    val spanStyle = resolvedStyle.a
                    val fontFamily = spanStyle.f
                    val fontWeight = spanStyle.c ?: c2.d0_2.m
                    val fontStyle = spanStyle.d?.a ?: 0
                    val fontSynthesis = spanStyle.e?.a ?: 1
                    rememberedTypeface = (fontFamilyResolver as c2.t_2).b(fontFamily, fontWeight, fontStyle, fontSynthesis)
                    composer.B(rememberedTypeface)
                }
                composer.F()
                val typefaceState = rememberedTypeface as t3_2
                composer.e(-492369756)
                var rememberedSize = composer.f()
                // The size holder is created once and afterwards changed in place, never replaced.
                // The variant 2 instance built below therefore reads the same object across
                // recompositions.
                if (rememberedSize === empty) {
                    rememberedSize = f2_2(layoutDirection, density, fontFamilyResolver, style, typefaceState.value)
                    composer.B(rememberedSize)
                }
                composer.F()
                val textFieldSize = rememberedSize as f2_2
                val typeface = typefaceState.value
                // Recompute the minimum size only when one of its inputs changed.
                if (layoutDirection != textFieldSize.a || density != textFieldSize.b ||
                    fontFamilyResolver != textFieldSize.c || resolvedStyle != textFieldSize.d ||
                    typeface != textFieldSize.e
                ) {
                    // All five inputs are stored together with the new f, so the next comparison
                    // checks against exactly the values f was computed from.
                    textFieldSize.a = layoutDirection
                    textFieldSize.b = density
                    textFieldSize.c = fontFamilyResolver
                    textFieldSize.d = resolvedStyle
                    textFieldSize.e = typeface
                    textFieldSize.f = d0.q1_2.a(resolvedStyle, density, fontFamilyResolver, d0.q1_2.a, 1)
                }
                // The layout modifier wraps a variant 2 instance that captures this holder, and
                // its measure reads f when layout happens.
                val result = androidx.compose.ui.layout.a_2.k(x0.j_2.c, ComposeLambda(textFieldSize, 2))
                composer.F()
                result
            }

            else -> {
                // A null captured focus manager falls back to the one read with composer.y, so the
                // caller may leave it out.
                composer.e(949079465)
                val focusManager = captured as a1.g_2?
                composer.e(-745534096)
                val resolvedFocusManager =
                    focusManager ?: composer.y(androidx.compose.ui.platform.h1_2.f) as a1.g_2
                composer.F()
                // One FocusLambda feeds both the nested-scroll connection and the pointer block,
                // so both act on the same focus manager.
                val focusLambda = focus.FocusLambda(resolvedFocusManager, 1)
                val scrolled = androidx.compose.ui.input.nestedscroll.a_2.a(
                    modifier,
                    common.FocusScrollConnection(focusLambda),
                    null,
                )
                // The pointer block is rebuilt when composer.H reports focusLambda changed or the
                // slot is still empty. It is attached through m1.i0.a with Unit as its second
                // argument.
                composer.e(1157296644)
                val lambdaChanged = composer.H(focusLambda)
                var pointerBlock = composer.f()
                if (lambdaChanged || pointerBlock === empty) {
                    pointerBlock = common.FocusPointerInput(focusLambda, null)
                    composer.B(pointerBlock)
                }
                composer.F()
                val result = m1.i0.a(scrolled, Unit, pointerBlock as Function2<Any?, Any?, Any?>)
                composer.F()
                result
            }
        }
    }

    fun lazyItemContent(scope: androidx.compose.foundation.lazy.a_2, composer: m0.j_2, changed: Int) {
        val modifierCompanion = x0.j_2.c
        when (variant) {
            5 -> {
                // The same skip rule as variant 4 in invoke. The scope bits are filled from
                // composer.H(scope) only when changed leaves them clear.
                val dirty = if ((changed and 0xe) == 0) changed or (if (composer.H(scope)) 4 else 2) else changed
                if ((dirty and 0x5b) == 18 && composer.r()) {
                    composer.v()
                } else {
                    val boxModifier = androidx.compose.foundation.layout.d_2.y(
                        androidx.compose.foundation.lazy.a_2.b(scope),
                        o6.f_2.M,
                        false,
                    )
                    // The box is built inline. The measure policy, composite key hash, local map
                    // and content are gathered first. composer.l() then chooses
                    // composer.t(factory) or composer.A(), and the policy and locals are set
                    // before the content runs.
                    val error = captured as LoadableError
                    composer.e(733328855)
                    val measurePolicy = v.t_2.c(o6.f_2.z, false, composer)
                    composer.e(-1323940314)
                    val compositeKeyHash = d0.j1_2.A0(composer)
                    val localMap = composer.z()
                    val factory = r1.g_2.b
                    val content = androidx.compose.ui.layout.a_2.m(boxModifier)
                    // If composer.s() is not an m0.d_2, d0.j1_2.J0 is called and a
                    // NullPointerException is thrown, so nothing below runs.
                    if (composer.s() !is m0.d_2) {
                        d0.j1_2.J0()
                        throw NullPointerException()
                    }
                    composer.q()
                    if (composer.l()) {
                        composer.t(factory)
                    } else {
                        composer.A()
                    }
                    to.i0.H1(composer, measurePolicy, r1.g_2.f)
                    to.i0.H1(composer, localMap, r1.g_2.e)
                    val setCompositeKeyHash = r1.g_2.i
                    // The key hash is passed on only when composer.l() is true or the current slot
                    // value differs from it.
                    if (composer.l() || composer.f() != compositeKeyHash) {
                        m4.b0_2.r(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    m4.b0_2.t(0, content, m4.b0_2.n(composer, "composer", composer), composer, 2058660585)
                    val boxScope = androidx.compose.foundation.layout.b_2.a
                    // ErrorContent receives the captured LoadableError and a modifier that
                    // boxScope.a derives with o6.f_2.D.
                    errors.ErrorContent.DEFAULT.Render(
                        boxScope.a(modifierCompanion, o6.f_2.D),
                        error,
                        composer,
                        384,
                        0,
                    )
                    m4.b0_2.x(composer)
                }
            }

            12 -> {
                if ((changed and 0x51) == 16 && composer.r()) {
                    composer.v()
                } else {
                    val textModifier = androidx.compose.foundation.layout.a_2.x(
                        androidx.compose.foundation.layout.a_2.z(
                            androidx.compose.foundation.layout.d_2.e(modifierCompanion, 1.0f),
                            0.0f,
                            theme.Dimensions.current(composer).spacing.medium,
                            0.0f,
                            theme.Dimensions.current(composer).spacing.extraSmall,
                            5,
                        ),
                        theme.Dimensions.current(composer).spacing.large,
                        0.0f,
                        2,
                    )
                    // A null group title is drawn as an empty string, not skipped.
                    val title = (captured as listing.Group).details.title
                    p6_2.b(
                        title ?: "", textModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        theme.TextStyles.header(common.AppTypography.current(composer)), composer, 0, 0, 65532,
                    )
                }
            }

            else -> {
                // Any variant other than 5 and 12 casts captured as listing.Item, and from invoke
                // only 13 arrives here. It uses the subheader style and different padding values
                // from the header.
                if ((changed and 0x51) == 16 && composer.r()) {
                    composer.v()
                } else {
                    val textModifier = androidx.compose.foundation.layout.a_2.x(
                        androidx.compose.foundation.layout.a_2.z(
                            androidx.compose.foundation.layout.d_2.e(modifierCompanion, 1.0f),
                            theme.Dimensions.current(composer).spacing.large,
                            0.0f,
                            theme.Dimensions.current(composer).spacing.extraSmall,
                            0.0f,
                            10,
                        ),
                        0.0f,
                        theme.Dimensions.current(composer).spacing.small,
                        1,
                    )
                    p6_2.b(
                        (captured as listing.Item).title, textModifier, 0L, 0L, null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, theme.TextStyles.subheader(common.AppTypography.current(composer)),
                        composer, 0, 0, 65532,
                    )
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun animatedVisibilityContent(scope: p.f0_2, composer: m0.j_2) {
        when (variant) {
            6 -> {
                // The dismiss callback is rebuilt through m4.b0_2.g when composer.H reports the
                // captured state changed or the slot is still empty. Otherwise the cached value is
                // reused.
                val okLabel = kotlin.jvm.internal.p_2.Y1(R.string.button_ok, composer)
                val visibleState = captured as m0.m1_2
                composer.e(1157296644)
                val stateChanged = composer.H(visibleState)
                val remembered = composer.f()
                val onDismiss = if (stateChanged || remembered === `in`.x_2.p) {
                    m4.b0_2.g(visibleState, 9, composer)
                } else {
                    remembered
                }
                composer.F()
                kotlin.jvm.internal.p_2.C(
                    null,
                    "Try these Quizzes again to improve your Average Score",
                    components.ButtonContent(okLabel, onDismiss as () -> Unit),
                    null,
                    null,
                    composer,
                    48,
                    25,
                )
            }

            // Both ResumeButtonLambda instances take the captured slide state and differ only by
            // index 0 and 1, each wrapped by to.i0.y0 under its own fixed key.
            8 -> {
                val slideState = captured as SlideStateViewModel
                components.Dialogs.Dialog(
                    null, 0L, null, 0L, null, null, null, false, false, "Looks like you didn't finish", null,
                    null, null, null,
                    "You have a previously started card. Would you like to pick up where you left off or restart?",
                    null, null, to.i0.y0(1618091071, composer, slides.ResumeButtonLambda(slideState, 0)), null,
                    to.i0.y0(2095823937, composer, slides.ResumeButtonLambda(slideState, 1)), null, null, composer,
                    805306368, 817913856, 0, 3522047,
                )
            }

            else -> {
                // Only FORWARD and REWIND are handled. Any other seek value throws rn.n_2 during
                // the icon lookup, before anything is drawn.
                val tint = io.sentry.hints.i_2.y(5, c1.q_2.f)
                val seek = captured as video.Seek
                val iconRes = when (seek) {
                    video.SeekAction.FORWARD -> R.drawable.ic_video_ff
                    video.SeekAction.REWIND -> R.drawable.ic_video_rewind
                    else -> throw rn.n_2()
                }
                val painter = of.v0_2.C2(iconRes, composer)
                val descriptionRes = when (seek) {
                    video.SeekAction.FORWARD -> R.string.video_ff_button_content_description
                    video.SeekAction.REWIND -> R.string.video_rewind_button_content_description
                    else -> throw rn.n_2()
                }
                androidx.compose.foundation.a_2.b(
                    painter,
                    kotlin.jvm.internal.p_2.Y1(descriptionRes, composer),
                    null,
                    null,
                    null,
                    0.0f,
                    tint,
                    composer,
                    1572872,
                    60,
                )
            }
        }
    }

    /**
     * Draws inside p1's scope: variant 15 the editable full-name field, and any other variant the
     * captured menu option.
     */
    fun menuItemContent(scope: v.q1_2, composer: m0.j_2, changed: Int) {
        when (variant) {
            15 -> {
                var dirty = changed
                if ((dirty and 0xe) == 0) {
                    // The same outcome as the other scope checks: composer.H true ORs in 4, false
                    // ORs in 2.
                    dirty = dirty or (if (!composer.H(scope)) 2 else 4)
                }
                if ((dirty and 0x5b) == 18 && composer.r()) {
                    composer.v()
                } else {
                    val rows = settings.SettingsRows.DEFAULT
                    // A null profile and a null or empty name both give empty text and a true
                    // fourth argument, so a missing profile behaves like an empty name.
                    val userProfile = captured as users.UserProfile?
                    rows.EditableRow(
                        scope,
                        null,
                        userProfile?.fullName ?: "",
                        userProfile?.fullName.isNullOrEmpty(),
                        true,
                        kotlin.jvm.internal.p_2.Y1(R.string.settings_placeholder_name, composer),
                        false,
                        0L,
                        (composer.y(s6_2.b) as r6_2).i,
                        null,
                        false,
                        "fullName",
                        composer,
                        (dirty and 0xe) or 0x6000,
                        432,
                        865,
                    )
                }
            }

            else -> {
                // Worked case: changed 0 with composer.H false makes dirty 2, and 2 and 0x5b is 2,
                // not 18, so the row is drawn.
                val dirty = if ((changed and 0xe) == 0) changed or (if (!composer.H(scope)) 2 else 4) else changed
                if ((dirty and 0x5b) == 18 && composer.r()) {
                    composer.v()
                } else {
                    val modifierCompanion = x0.j_2.c
                    // The label's modifier comes from scope.a with 1.0f and true. The spacer and
                    // the icon use fixed sizes from the dimensions theme.
                    val labelModifier = scope.a(modifierCompanion, 1.0f, true)
                    val option = captured as components.MenuOption
                    // The label and the icon are both drawn in this single menuContent color.
                    val contentColor = theme.Palette.menuContent
                    p6_2.b(
                        option.label, labelModifier, contentColor, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, common.AppTypography.current(composer).body, composer, 384, 0, 65528,
                    )
                    androidx.compose.foundation.layout.a_2.e(
                        androidx.compose.foundation.layout.d_2.t(
                            modifierCompanion,
                            theme.Dimensions.current(composer).spacers.medium,
                        ),
                        composer,
                        0,
                    )
                    val iconModifier = androidx.compose.foundation.layout.d_2.p(
                        modifierCompanion,
                        theme.Dimensions.current(composer).spacing.extraLarge,
                    )
                    v1_2.a(option.icon, null, iconModifier, contentColor, composer, 3128, 0)
                }
            }
        }
    }
}
