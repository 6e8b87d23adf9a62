/*
 * Supplies many small Compose content blocks through one three-argument function object, where the
 * integer variant fixed at construction selects the block. invoke casts its three untyped
 * arguments and routes by variant: list-item bodies go to lazyItemContent, column-scope bodies go
 * to columnScopeContent, two boolean-argument bodies go to booleanContent, and a few variants run
 * inline. Those inline variants include one that returns a modifier instead of Unit and a fallback
 * that measures and places a child. Most bodies first test the changed bitmask together with
 * composer.r() and, when both pass, call only composer.v() and emit nothing. The companion object
 * holds one shared instance for each variant from 0 through 29, so callers pick a block by field
 * instead of constructing one.
 */
package app.home2

import app.design.p_2
import app.design.v_2
import com.landeto.redi.R
import app.textfield.j1_2
import app.ui2.p6_2
import app.dialog.b1_2
import app.content3.n_2
import i2.l_2
import kotlin.jvm.internal.Lambda
import app.compose.a0_2
import app.compose.j_2
import m4.b0_2
import app.ui3.v0_2
import p1.j0
import p1.n0_2
import to.i0
import app.ui4.p1_2
import app.ui4.t_2
import y1.u_2

/**
 * Several composable lambdas sharing one class; [variant] selects which body runs.
 */
class HomeListItems(@JvmField val variant: Int) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * itemScope is never read; only composer and changed drive the output. invoke routes variants
     * 2–9, 12–14 and 18–24 here, and variant 24 has no branch of its own, so it lands in the else
     * branch.
     */
    fun lazyItemContent(itemScope: androidx.compose.foundation.lazy.a_2, composer: j_2, changed: Int) {
        // Every branch builds its modifiers from this one base value, so a chain built in one
        // branch never leaks into another.
        val modifier = x0.j_2.c
        when (variant) {
            2 -> {
                // Worked mask: changed 0x10 gives 0x10 and 0x51 = 16, so composer.r() is
                // consulted. changed 0x11 gives 17 and changed 0x50 gives 80, so the body runs
                // without asking composer.r(). The same test repeats in every branch of all three
                // helper methods and in variant 17.
                if ((changed and 0x51) == 16 && composer.r()) {
                    composer.v()
                } else {
                    a0_2.a
                    // Variants 2 and 4 make the same call and differ only in the theme field
                    // passed to d_2.j: j.c here and j.f in variant 4. Theme values are read
                    // through ck.b_2.b(composer) at each use.
                    androidx.compose.foundation.layout.a_2.e(androidx.compose.foundation.layout.d_2.j(modifier,
                            ck.b_2.b(composer).j.c), composer, 0)
                }
            }
            3 -> {
                if ((changed and 0x51) == 16 && composer.r()) {
                    composer.v()
                } else {
                    a0_2.a
                    // Variants 3, 12 and 18 delegate their whole body to one tk.d_2 function (T, R
                    // and w0) with flags 0. Any change to their content belongs in that function,
                    // not here.
                    tk.d_2.T(composer, 0)
                }
            }
            4 -> {
                if ((changed and 0x51) == 16 && composer.r()) {
                    composer.v()
                } else {
                    a0_2.a
                    androidx.compose.foundation.layout.a_2.e(androidx.compose.foundation.layout.d_2.j(modifier,
                            ck.b_2.b(composer).j.f), composer, 0)
                }
            }
            5 -> {
                if ((changed and 0x51) == 16 && composer.r()) {
                    composer.v()
                } else {
                    a0_2.a
                    // The modifier chain is built from the innermost call outward, starting from
                    // the base padded by theme i.e and ending at the draw wrapper. Reordering the
                    // nested calls changes the chain order and therefore the result.
                    val imageBoxModifier = androidx.compose.ui.draw.a_2.c(androidx.compose.foundation.layout.d_2.g(androidx.compose.foundation.layout.d_2.f(androidx.compose.foundation.a_2.d(androidx.compose.foundation.layout.a_2.x(modifier,
                            ck.b_2.b(composer).i.e, 0.0f, 2), p_2.a, ck.g_2.d(fk.f_2.G(composer)))), 250))
                    // This is the first of two keyed calls that open the box. The second key,
                    // -1323940314, is reused in variant 15 for both the column and the row.
                    composer.e(733328855)
                    val boxPolicy = t_2.c(o6.f_2.z, false, composer)
                    composer.e(-1323940314)
                    val compositeHash = j1_2.A0(composer)
                    val localMap = composer.z()
                    val nodeFactory = r1.g_2.b
                    val boxContent = androidx.compose.ui.layout.a_2.m(imageBoxModifier)
                    // When composer.s() is not an m0.d_2, J0 is called and the throw makes sure
                    // that none of the node-creation steps below run.
                    if (composer.s() !is m0.d_2) {
                        j1_2.J0()
                        throw NullPointerException()
                    }
                    composer.q()
                    // Exactly one of t(nodeFactory) or A() runs, chosen by composer.l(). The same
                    // branch appears twice in variant 15.
                    if (composer.l()) {
                        composer.t(nodeFactory)
                    } else {
                        composer.A()
                    }
                    // The measure policy and local map are applied through the r1.g_2.f and
                    // r1.g_2.e setters. Variant 15 uses the same setter fields for its column and
                    // its row.
                    i0.H1(composer, boxPolicy, r1.g_2.f)
                    i0.H1(composer, localMap, r1.g_2.e)
                    val setCompositeHash = r1.g_2.i
                    // The composite hash is re-applied only when composer.l() is true or the
                    // stored value composer.f() differs. For example, an equal stored hash with
                    // l() false skips b0_2.r.
                    if (composer.l() || composer.f() != compositeHash) {
                        b0_2.r(compositeHash, composer, compositeHash, setCompositeHash)
                    }
                    // Emits boxContent with the shared 2058660585 key. The image below must come
                    // after this call and before b0_2.x.
                    b0_2.t(0, boxContent, b0_2.n(composer, "composer", composer), composer, 2058660585)
                    val fillWidthModifier = androidx.compose.foundation.layout.d_2.e(modifier, 1.0f)
                    val alignment = o6.f_2.D
                    val contentScale = o6.f_2.i
                    // The image has no content description (null) and is drawn with the full-width
                    // modifier, the D alignment and the i content-scale value from o6.f_2.
                    androidx.compose.foundation.a_2.b(v0_2.C2(R.drawable.book_complete_celebration_next, composer), null, fillWidthModifier,
                            alignment, contentScale, 0.0f, null, composer, 28088, 96)
                    // Must stay the last call in this branch, after the image, because it follows
                    // the box-opening sequence.
                    b0_2.x(composer)
                }
            }
            6 -> {
                if ((changed and 0x51) == 16 && composer.r()) {
                    composer.v()
                } else {
                    a0_2.a
                    // The modifier fills the width and takes theme d and i.b as its a_2.w
                    // arguments.
                    val titleModifier = androidx.compose.foundation.layout.a_2.w(androidx.compose.foundation.layout.d_2.e(modifier, 1.0f),
                            ck.b_2.b(composer).d, ck.b_2.b(composer).i.b)
                    val titleStyle = v_2.f(fk.f_2.H(composer))
                    // Variants 6, 7 and 14 share this exact call shape and differ only in text,
                    // modifier and style function (v_2.f, v_2.b, v_2.d). The else branch passes
                    // null instead of l_2(3) and ends with 65532 instead of 65020.
                    p6_2.b("Studying machine!", titleModifier, 0L, 0L, null, null, null, 0L, null, l_2(3), 0L, 0, false, 0, 0,
                            null, titleStyle, composer, 6, 0, 65020)
                }
            }
            7 -> {
                if ((changed and 0x51) == 16 && composer.r()) {
                    composer.v()
                } else {
                    a0_2.a
                    val messageModifier = androidx.compose.foundation.layout.a_2.x(androidx.compose.foundation.layout.d_2.e(modifier, 1.0f),
                            ck.b_2.b(composer).d, 0.0f, 2)
                    val messageStyle = v_2.b(fk.f_2.H(composer))
                    p6_2.b("You learned a new concept and are close to unlocking an Award", messageModifier, 0L, 0L, null, null,
                            null, 0L, null, l_2(3), 0L, 0, false, 0, 0, null, messageStyle, composer, 6, 0, 65020)
                }
            }
            8 -> {
                if ((changed and 0x51) == 16 && composer.r()) {
                    composer.v()
                } else {
                    a0_2.a
                    // Variants 8 and 9 make identical calls. Variant 13 differs by passing theme
                    // j.d as the second value and 7 instead of 15.
                    v0_2.C0(0.0f, 0.0f, 0, 15, 0L, composer, null)
                }
            }
            9 -> {
                if ((changed and 0x51) == 16 && composer.r()) {
                    composer.v()
                } else {
                    a0_2.a
                    v0_2.C0(0.0f, 0.0f, 0, 15, 0L, composer, null)
                }
            }
            12 -> {
                if ((changed and 0x51) == 16 && composer.r()) {
                    composer.v()
                } else {
                    a0_2.a
                    tk.d_2.R(composer, 0)
                }
            }
            13 -> {
                if ((changed and 0x51) == 16 && composer.r()) {
                    composer.v()
                } else {
                    a0_2.a
                    v0_2.C0(0.0f, ck.b_2.b(composer).j.d, 0, 7, 0L, composer, null)
                }
            }
            14 -> {
                if ((changed and 0x51) == 16 && composer.r()) {
                    composer.v()
                } else {
                    a0_2.a
                    val headingModifier = androidx.compose.foundation.layout.d_2.f(androidx.compose.foundation.layout.a_2.x(modifier, 0.0f,
                            ck.b_2.b(composer).j.d, 1))
                    val headingStyle = v_2.d(fk.f_2.H(composer))
                    p6_2.b("OR CHOOSE A NEW CONCEPT", headingModifier, 0L, 0L, null, null, null, 0L, null, l_2(3), 0L, 0, false,
                            0, 0, null, headingStyle, composer, 6, 0, 65020)
                }
            }
            18 -> {
                if ((changed and 0x51) == 16 && composer.r()) {
                    composer.v()
                } else {
                    a0_2.a
                    tk.d_2.w0(composer, 0)
                }
            }
            19 -> {
                if ((changed and 0x51) == 16 && composer.r()) {
                    composer.v()
                } else {
                    a0_2.a
                    // Variants 19, 20 and 22 each emit a t_2.a block followed by a spacer with
                    // theme j.e. Variant 19 adds a_2.z with j.d, uses 40 and passes c0.g_2.a.
                    // Variants 20 and 22 use 44 and 150 and pass the theme's G(composer).b.
                    t_2.a(u_2.R2(androidx.compose.foundation.layout.d_2.f(androidx.compose.foundation.layout.d_2.g(androidx.compose.foundation.layout.a_2.x(androidx.compose.foundation.layout.a_2.z(modifier,
                            0.0f, ck.b_2.b(composer).j.d, 0.0f, 0.0f, 13), ck.b_2.b(composer).d, 0.0f, 2), 40)), false, c0.g_2.a, 1),
                            composer, 0)
                    androidx.compose.foundation.layout.a_2.e(androidx.compose.foundation.layout.d_2.g(modifier,
                            ck.b_2.b(composer).j.e), composer, 0)
                }
            }
            20 -> {
                if ((changed and 0x51) == 16 && composer.r()) {
                    composer.v()
                } else {
                    a0_2.a
                    t_2.a(u_2.R2(androidx.compose.foundation.layout.d_2.t(androidx.compose.foundation.layout.d_2.g(androidx.compose.foundation.layout.a_2.x(modifier,
                            ck.b_2.b(composer).d, 0.0f, 2), 44), 150), false, fk.f_2.G(composer).b, 1), composer, 0)
                    androidx.compose.foundation.layout.a_2.e(androidx.compose.foundation.layout.d_2.g(modifier,
                            ck.b_2.b(composer).j.e), composer, 0)
                }
            }
            21 -> {
                if ((changed and 0x51) == 16 && composer.r()) {
                    composer.v()
                } else {
                    a0_2.a
                    // Variants 21 and 23 make the same call, kj.h_2.d(null, composer, 0, 1), so
                    // they always render alike.
                    kj.h_2.d(null, composer, 0, 1)
                }
            }
            22 -> {
                if ((changed and 0x51) == 16 && composer.r()) {
                    composer.v()
                } else {
                    a0_2.a
                    // Differs from variant 20 only in the extra a_2.z wrapper taking theme j.b,
                    // which is applied before the horizontal a_2.x.
                    t_2.a(u_2.R2(androidx.compose.foundation.layout.d_2.t(androidx.compose.foundation.layout.d_2.g(androidx.compose.foundation.layout.a_2.x(androidx.compose.foundation.layout.a_2.z(modifier,
                            0.0f, ck.b_2.b(composer).j.b, 0.0f, 0.0f, 13), ck.b_2.b(composer).d, 0.0f, 2), 44), 150), false,
                            fk.f_2.G(composer).b, 1), composer, 0)
                    androidx.compose.foundation.layout.a_2.e(androidx.compose.foundation.layout.d_2.g(modifier,
                            ck.b_2.b(composer).j.e), composer, 0)
                }
            }
            23 -> {
                if ((changed and 0x51) == 16 && composer.r()) {
                    composer.v()
                } else {
                    a0_2.a
                    kj.h_2.d(null, composer, 0, 1)
                }
            }
            else -> {
                if ((changed and 0x51) == 16 && composer.r()) {
                    composer.v()
                } else {
                    a0_2.a
                    // Reached by variant 24 from invoke. Any new list variant left without its own
                    // branch would also show this heading.
                    p6_2.b("Don't see your Subject?",
                            androidx.compose.foundation.layout.a_2.x(androidx.compose.foundation.layout.a_2.z(androidx.compose.foundation.layout.d_2.e(modifier,
                            1.0f), 0.0f, ck.b_2.b(composer).j.d, 0.0f, ck.b_2.b(composer).j.c, 5), ck.b_2.b(composer).j.e, 0.0f, 2), 0L,
                            0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, v_2.g(fk.f_2.H(composer)), composer, 6,
                            0, 65532)
                }
            }
        }
    }

    /**
     * columnScope is never read. Of the variants routed here (16 and 25–28), only 16 emits
     * content. The others run the skip test and then do nothing else.
     */
    fun columnScopeContent(columnScope: v.b0_2, composer: j_2, changed: Int) {
        when (variant) {
            16 -> {
                if ((changed and 0x51) == 16 && composer.r()) {
                    composer.v()
                } else {
                    a0_2.a
                    // The version and build values shown are string literals passed straight to
                    // vd.b_2.s, so changing what is displayed means editing these arguments. The
                    // labels come from string resources.
                    vd.b_2.s(null, kotlin.jvm.internal.p_2.Y1(R.string.settings_label_app_version, composer), 0L, false, null,
                            "2.0.21", false, "version", false, false, ti.d_2.y, composer, 12779520, 6, 861)
                    vd.b_2.s(null, kotlin.jvm.internal.p_2.Y1(R.string.settings_label_build, composer), 0L, false, null,
                            "f1f49c397", false, "build", false, false, ti.d_2.z, composer, 12779520, 6, 861)
                }
            }
            25 -> {
                if ((changed and 0x51) == 16 && composer.r()) {
                    composer.v()
                } else {
                    a0_2.a
                }
            }
            26 -> {
                if ((changed and 0x51) == 16 && composer.r()) {
                    composer.v()
                } else {
                    a0_2.a
                }
            }
            27 -> {
                if ((changed and 0x51) == 16 && composer.r()) {
                    composer.v()
                } else {
                    a0_2.a
                }
            }
            else -> {
                if ((changed and 0x51) == 16 && composer.r()) {
                    composer.v()
                } else {
                    a0_2.a
                }
            }
        }
    }

    /**
     * Both branches are identical and emit nothing, so variants 0 and 1 behave the same.
     */
    fun booleanContent(composer: j_2, changed: Int) {
        when (variant) {
            0 -> {
                if ((changed and 0x51) == 16 && composer.r()) {
                    composer.v()
                } else {
                    a0_2.a
                }
            }
            else -> {
                if ((changed and 0x51) == 16 && composer.r()) {
                    composer.v()
                } else {
                    a0_2.a
                }
            }
        }
    }

    /**
     * Each branch casts p1, p2 and p3 to the types its variant expects. A caller that passes the
     * wrong types gets a ClassCastException from the cast, not a silent fallback. Every variant
     * returns Unit except 10 and the fallback.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Passed as the flags argument to both b0_2.y calls in variant 15.
        val zero = 0
        // Base modifier for the inline variants 10, 15, 17; the helper methods read their own
        // copy.
        val modifier = x0.j_2.c
        when (variant) {
            0 -> {
                // The cast result is discarded. It only makes a wrong argument type fail here.
                p1 as Boolean
                booleanContent(p2 as j_2, (p3 as Number).toInt())
                return Unit
            }
            1 -> {
                p1 as Boolean
                booleanContent(p2 as j_2, (p3 as Number).toInt())
                return Unit
            }
            2 -> {
                lazyItemContent(p1 as androidx.compose.foundation.lazy.a_2, p2 as j_2, (p3 as Number).toInt())
                return Unit
            }
            3 -> {
                lazyItemContent(p1 as androidx.compose.foundation.lazy.a_2, p2 as j_2, (p3 as Number).toInt())
                return Unit
            }
            4 -> {
                lazyItemContent(p1 as androidx.compose.foundation.lazy.a_2, p2 as j_2, (p3 as Number).toInt())
                return Unit
            }
            5 -> {
                lazyItemContent(p1 as androidx.compose.foundation.lazy.a_2, p2 as j_2, (p3 as Number).toInt())
                return Unit
            }
            6 -> {
                lazyItemContent(p1 as androidx.compose.foundation.lazy.a_2, p2 as j_2, (p3 as Number).toInt())
                return Unit
            }
            7 -> {
                lazyItemContent(p1 as androidx.compose.foundation.lazy.a_2, p2 as j_2, (p3 as Number).toInt())
                return Unit
            }
            8 -> {
                lazyItemContent(p1 as androidx.compose.foundation.lazy.a_2, p2 as j_2, (p3 as Number).toInt())
                return Unit
            }
            9 -> {
                lazyItemContent(p1 as androidx.compose.foundation.lazy.a_2, p2 as j_2, (p3 as Number).toInt())
                return Unit
            }
            10 -> {
                // Variant 10 skips the changed-mask test. It brackets the modifier build between
                // e(-828336094) and F() and returns the modifier, so its caller receives a
                // modifier object, not Unit.
                p1 as n_2
                val composer = p2 as j_2
                (p3 as Number).toInt()
                composer.e(-828336094)
                a0_2.a
                val paddedModifier = androidx.compose.foundation.layout.a_2.x(modifier, 0.0f, ck.b_2.b(composer).j.d, 1)
                composer.F()
                return paddedModifier
            }
            11 -> {
                // Variant 11 only checks argument types and returns Unit, so the given Throwable
                // is not used.
                p1 as Throwable
                p2 as j_2
                (p3 as Number).toInt()
                a0_2.a
                return Unit
            }
            12 -> {
                lazyItemContent(p1 as androidx.compose.foundation.lazy.a_2, p2 as j_2, (p3 as Number).toInt())
                return Unit
            }
            13 -> {
                lazyItemContent(p1 as androidx.compose.foundation.lazy.a_2, p2 as j_2, (p3 as Number).toInt())
                return Unit
            }
            14 -> {
                lazyItemContent(p1 as androidx.compose.foundation.lazy.a_2, p2 as j_2, (p3 as Number).toInt())
                return Unit
            }
            15 -> {
                // Variant 15 has no skip test. It builds a column whose content holds an
                // indicator, a row, and then a spacer after the row.
                p1 as p.f0_2
                val composer = p2 as j_2
                (p3 as Number).toInt()
                a0_2.a
                // The column's modifier is derived from the same base value as the rest of the
                // class.
                val columnModifier = androidx.compose.foundation.layout.a_2.q(modifier)
                val horizontalAlignment = o6.f_2.M
                composer.e(-483455358)
                val columnPolicy = v.a0_2.a(v.l_2.c, horizontalAlignment, composer)
                composer.e(-1323940314)
                val columnHash = j1_2.A0(composer)
                val columnLocals = composer.z()
                val nodeFactory = r1.g_2.b
                val columnContent = androidx.compose.ui.layout.a_2.m(columnModifier)
                // The same guard as in variant 5. If it fails, nothing below runs and neither the
                // column nor the row is created.
                if (composer.s() !is m0.d_2) {
                    j1_2.J0()
                    throw NullPointerException()
                }
                composer.q()
                if (composer.l()) {
                    composer.t(nodeFactory)
                } else {
                    composer.A()
                }
                // These setters are kept in locals because the row reuses them at the b0_2.z call.
                val setMeasurePolicy = r1.g_2.f
                i0.H1(composer, columnPolicy, setMeasurePolicy)
                val setLocalMap = r1.g_2.e
                i0.H1(composer, columnLocals, setLocalMap)
                val setCompositeHash = r1.g_2.i
                if (composer.l() || composer.f() != columnHash) {
                    b0_2.r(columnHash, composer, columnHash, setCompositeHash)
                }
                // zero is passed as the flags value. The trailing key matches the one used for the
                // row and the box.
                b0_2.y(composer, "composer", composer, columnContent, composer, zero, 2058660585)
                // The a_2.z call with mask 7 takes theme d as its last padding value.
                val indicatorModifier = androidx.compose.foundation.layout.a_2.z(modifier, 0.0f, 0.0f, 0.0f, ck.b_2.b(composer).d, 7)
                b1_2.a(0.0f, 0.0f, 384, 10, p_2.i, composer, indicatorModifier)
                val rowModifier = androidx.compose.foundation.layout.d_2.f(androidx.compose.foundation.layout.a_2.x(modifier, 0.0f,
                        ck.b_2.b(composer).i.f, 1))
                val rowArrangement = v.l_2.e
                composer.e(693286680)
                // The row measure policy combines arrangement v.l_2.e with alignment o6.f_2.I.
                val rowPolicy = p1_2.a(rowArrangement, o6.f_2.I, composer)
                composer.e(-1323940314)
                val rowHash = j1_2.A0(composer)
                val rowLocals = composer.z()
                val rowContent = androidx.compose.ui.layout.a_2.m(rowModifier)
                if (composer.s() !is m0.d_2) {
                    j1_2.J0()
                    throw NullPointerException()
                }
                composer.q()
                if (composer.l()) {
                    composer.t(nodeFactory)
                } else {
                    composer.A()
                }
                // b0_2.z applies the row policy and locals and returns a flag. The hash is
                // re-applied when that flag is true or the stored hash differs from rowHash.
                if (b0_2.z(composer, "composer", composer, rowPolicy, setMeasurePolicy, composer, rowLocals, setLocalMap) || composer.f() != rowHash) {
                    b0_2.r(rowHash, composer, rowHash, setCompositeHash)
                }
                b0_2.y(composer, "composer", composer, rowContent, composer, zero, 2058660585)
                p6_2.a(fk.f_2.H(composer).j, aj.a_2.b, composer, 48)
                // This F, G, F, F run matches the four row-opening calls in number. It must come
                // before the spacer so that the spacer follows the row.
                composer.F()
                composer.G()
                composer.F()
                composer.F()
                androidx.compose.foundation.layout.a_2.e(androidx.compose.foundation.layout.d_2.j(modifier,
                        ck.b_2.b(composer).i.f), composer, 0)
                // The second F, G, F, F run closes the column after its spacer. Moving either run
                // breaks the pairing with the opening calls.
                composer.F()
                composer.G()
                composer.F()
                composer.F()
                return Unit
            }
            16 -> {
                columnScopeContent(p1 as v.b0_2, p2 as j_2, (p3 as Number).toInt())
                return Unit
            }
            17 -> {
                p1 as v.u_2
                val composer = p2 as j_2
                // Variant 17 runs inline, so it carries its own copy of the changed-mask skip
                // test.
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.r()) {
                    composer.v()
                } else {
                    a0_2.a
                    val fillModifier = androidx.compose.foundation.layout.d_2.d(modifier)
                    val contentScale = o6.f_2.g
                    // Unlike variant 5, this image passes a non-null content description and a
                    // fill modifier from d_2.d with content scale o6.f_2.g.
                    androidx.compose.foundation.a_2.b(v0_2.C2(R.drawable.splash_12_9, composer),
                            "Collage of the course titles available in Sharpen", fillModifier, null, contentScale, 0.0f, null, composer,
                            25016, 104)
                }
                return Unit
            }
            18 -> {
                lazyItemContent(p1 as androidx.compose.foundation.lazy.a_2, p2 as j_2, (p3 as Number).toInt())
                return Unit
            }
            19 -> {
                lazyItemContent(p1 as androidx.compose.foundation.lazy.a_2, p2 as j_2, (p3 as Number).toInt())
                return Unit
            }
            20 -> {
                lazyItemContent(p1 as androidx.compose.foundation.lazy.a_2, p2 as j_2, (p3 as Number).toInt())
                return Unit
            }
            21 -> {
                lazyItemContent(p1 as androidx.compose.foundation.lazy.a_2, p2 as j_2, (p3 as Number).toInt())
                return Unit
            }
            22 -> {
                lazyItemContent(p1 as androidx.compose.foundation.lazy.a_2, p2 as j_2, (p3 as Number).toInt())
                return Unit
            }
            23 -> {
                lazyItemContent(p1 as androidx.compose.foundation.lazy.a_2, p2 as j_2, (p3 as Number).toInt())
                return Unit
            }
            24 -> {
                // Variant 24 has no branch in lazyItemContent, so it reaches that method's else
                // branch and shows the subject heading.
                lazyItemContent(p1 as androidx.compose.foundation.lazy.a_2, p2 as j_2, (p3 as Number).toInt())
                return Unit
            }
            25 -> {
                columnScopeContent(p1 as v.b0_2, p2 as j_2, (p3 as Number).toInt())
                return Unit
            }
            26 -> {
                columnScopeContent(p1 as v.b0_2, p2 as j_2, (p3 as Number).toInt())
                return Unit
            }
            27 -> {
                columnScopeContent(p1 as v.b0_2, p2 as j_2, (p3 as Number).toInt())
                return Unit
            }
            28 -> {
                // Variant 28 reaches the else branch of columnScopeContent and emits nothing.
                columnScopeContent(p1 as v.b0_2, p2 as j_2, (p3 as Number).toInt())
                return Unit
            }
            else -> {
                // Lays the measured content out in a square sized by its measured width.
                val layoutScope = p1 as n0_2
                val measurable = p2 as j0
                // The constraints are unwrapped from field a of the m2.a_2 wrapper before being
                // passed to measurement.
                val constraints = (p3 as m2.a_2).a
                // The child is measured once, with the incoming constraints unchanged.
                val placeable = measurable.D(constraints)
                val size = placeable.c
                // Both dimensions use the same value. For example, a placeable whose c is 120
                // yields a 120 by 120 layout, whatever its other dimension is.
                return n0_2.b0(layoutScope, size, size, p.j1_2(15, placeable))
            }
        }
    }

    /**
     * Each constant is one shared instance created once, and its argument picks the branch in
     * invoke. Field names may not match behavior; check the invoke branch for the number.
     */
    companion object {
        /**
         * Variants 0 and 1 both end in booleanContent and emit nothing, so this field and the next
         * are interchangeable.
         */
        @JvmField val EMPTY_BOOLEAN_CONTENT = HomeListItems(0)
        @JvmField val EMPTY_BOOLEAN_CONTENT_ALT = HomeListItems(1)
        @JvmField val SPACER_ITEM = HomeListItems(2)
        @JvmField val CONTENT_ITEM = HomeListItems(3)
        @JvmField val SECTION_SPACER_ITEM = HomeListItems(4)
        @JvmField val CELEBRATION_IMAGE_ITEM = HomeListItems(5)
        @JvmField val STUDYING_MACHINE_TITLE_ITEM = HomeListItems(6)
        @JvmField val CONCEPT_LEARNED_MESSAGE_ITEM = HomeListItems(7)
        @JvmField val SEPARATOR_ITEM = HomeListItems(8)
        @JvmField val SEPARATOR_ITEM_ALT = HomeListItems(9)
        /**
         * Returns a padded modifier from invoke, not Unit, so callers must use it where a modifier
         * result is expected.
         */
        @JvmField val PADDING_MODIFIER = HomeListItems(10)
        /**
         * Returns Unit without using the Throwable it receives.
         */
        @JvmField val IGNORE_ERROR = HomeListItems(11)
        @JvmField val SECONDARY_CONTENT_ITEM = HomeListItems(12)
        @JvmField val PADDED_SEPARATOR_ITEM = HomeListItems(13)
        @JvmField val CHOOSE_NEW_CONCEPT_TITLE_ITEM = HomeListItems(14)
        /**
         * Builds a column containing a row directly in invoke. It has no skip test, so it runs on
         * every invocation.
         */
        @JvmField val ANIMATED_VISIBILITY_CONTENT = HomeListItems(15)
        @JvmField val APP_VERSION_SECTION = HomeListItems(16)
        @JvmField val SPLASH_COLLAGE_PANE = HomeListItems(17)
        @JvmField val TERTIARY_CONTENT_ITEM = HomeListItems(18)
        @JvmField val PLACEHOLDER_BAR_ITEM = HomeListItems(19)
        @JvmField val PLACEHOLDER_BUTTON_ITEM = HomeListItems(20)
        @JvmField val DEFAULT_ROW_ITEM = HomeListItems(21)
        @JvmField val PADDED_PLACEHOLDER_BUTTON_ITEM = HomeListItems(22)
        @JvmField val DEFAULT_ROW_ITEM_ALT = HomeListItems(23)
        /**
         * Rendered by the else branch of lazyItemContent.
         */
        @JvmField val MISSING_SUBJECT_TITLE_ITEM = HomeListItems(24)
        @JvmField val EMPTY_TITLE_SELECTION_CONTENT = HomeListItems(25)
        @JvmField val EMPTY_TITLE_SELECTION_CONTENT_SECOND = HomeListItems(26)
        @JvmField val EMPTY_TITLE_SELECTION_CONTENT_THIRD = HomeListItems(27)
        /**
         * Handled by the else branch of columnScopeContent, which emits nothing.
         */
        @JvmField val EMPTY_TITLE_SELECTION_CONTENT_FOURTH = HomeListItems(28)
        /**
         * The only measure-and-place instance. Its arguments must be a layout scope, a measurable
         * and an m2.a_2 constraint wrapper; any other variant number above 28 would take the same
         * path.
         */
        @JvmField val SQUARE_LAYOUT = HomeListItems(29)
    }
}
