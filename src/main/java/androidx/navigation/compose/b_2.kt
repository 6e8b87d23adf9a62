/*
 * Implements many four-argument composable bodies in one class: `q_2(4)` is given arity 4, and `I`
 * switches on the int `h` to pick the body that runs for each call. Some `h` values are handled
 * inline in `I`. Others forward their cast arguments to `a` (lazy list items), `b` (text), `c`
 * (text style plus content) or `d` (color plus content), and each of those switches on `h` again.
 * The only state is `h`, fixed at construction. The companion holds one shared instance for each
 * `h` from 0 to 21.
 */
package androidx.navigation.compose

import app.textfield.j1_2
import app.content.a1_2
import app.ui2.p6_2
import app.ui2.r6_2
import app.ui2.s6_2
import app.ui2.y3_2
import app.ui2.z3_2
import kotlin.jvm.internal.q_2
import app.compose.b2_2
import app.ui3.v0_2
import to.i0
import app.ui4.p1_2
import app.ui4.r1_2
import x1.d0_2

/**
 * Several four-argument composable lambdas sharing one class; [h] selects the body that runs.
 */
class b_2(@JvmField val h: Int) : q_2(4), eo.d_2 {

    /**
     * The casts of the second argument to `Function2<m0.j_2, Int, Unit>` cannot be checked at
     * runtime, so a lambda with another signature fails only when it is invoked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun I(first: Any?, second: Any?, third: Any?, fourth: Any?): Any? {
        return when (h) {
            // `h` 0 and 1 ignore all four arguments.
            0 -> Unit
            1 -> Unit
            2 -> {
                val composer = third as m0.j_2
                val changed = (fourth as Number).toInt()
                // Mask `0x281` keeps bits 1, 128 and 512, so the test holds only when bit 128 is
                // set and the other two are clear. For example, changed = 130 gives 128 and
                // matches, while 129 gives 129 and does not.
                if ((changed and 0x281) == 128 && composer.r()) {
                    composer.v()
                }
                Unit
            }
            3, 4, 5, 6 -> {
                // The `h` value is not passed along; `b` reads `h` itself, and `h` 6 lands in
                // `b`'s else branch.
                b(first as String, second as d0_2, third as m0.j_2, (fourth as Number).toInt())
                Unit
            }
            7, 17, 19 -> {
                // `h` 19 lands in `c`'s else branch, which has the same body as `h` 7.
                c(first as d0_2, second as Function2<m0.j_2, Int, Unit>, third as m0.j_2, (fourth as Number).toInt())
                Unit
            }
            8, 18, 20 -> {
                // The first argument is unwrapped through its field `a` into the `Long` that `d`
                // takes.
                d((first as c1.q_2).a, second as Function2<m0.j_2, Int, Unit>, third as m0.j_2,
                    (fourth as Number).toInt())
                Unit
            }
            9 -> {
                val onClick = second as Function0<*>
                val composer = third as m0.j_2
                var changed = (fourth as Number).toInt()
                // When the caller supplied no bits under `0x70`, bit 32 is added if
                // `composer.k(onClick)` returns true, and bit 16 otherwise.
                if ((changed and 0x70) == 0) {
                    changed = changed or (if (composer.k(onClick)) 32 else 16)
                }
                // `0x2d1` keeps bits 1, 16, 64, 128 and 512, and 144 means exactly 128 plus 16. So
                // this branch is taken only when `composer.k` returned false and bit 128 was
                // already set.
                if ((changed and 0x2d1) == 144 && composer.r()) {
                    composer.v()
                } else {
                    // The onClick bits are shifted down by 3, and `0x30` is added. For example,
                    // changed = 32 gives 32 shr 3 = 4, 4 and `0xe` = 4, and 4 or `0x30` = 52.
                    o6.f_2.u.j(onClick, composer, changed shr 3 and 0xe or 0x30)
                }
                Unit
            }
            10 -> {
                val maxWidth = (first as m2.d_2).b
                val composer = third as m0.j_2
                // The outer `e`/`F` pair wraps the whole device switch, and each branch opens and
                // closes its own keyed pair inside it, so the calls must stay balanced when
                // branches are edited.
                composer.e(1057014684)
                val deviceType = composer.y(ng.d_2.a) as ng.a_2
                val width: Float
                when (deviceType) {
                    ng.a_2.COMPACT, ng.a_2.PHONE -> {
                        composer.e(280023934)
                        width = a1_2.c(maxWidth, composer)
                        composer.F()
                    }
                    ng.a_2.TABLET -> {
                        composer.e(280024016)
                        // For a tablet, the width is one third of `maxWidth` minus the field `d`
                        // read from `ck.b_2.b(composer)`. For example, 900 with `d` = 16 gives
                        // 284.
                        width = maxWidth / 3 - ck.b_2.b(composer).d
                        composer.F()
                    }
                    else -> {
                        // Any device type other than `COMPACT`, `PHONE` or `TABLET` throws
                        // `rn.n_2` after its own `e`/`F` pair.
                        composer.e(280021522)
                        composer.F()
                        throw rn.n_2()
                    }
                }
                composer.F()
                // The computed width is wrapped in a new `m2.d_2`, which is the value `I` returns
                // for `h` 10.
                m2.d_2(width)
            }
            11, 12, 13, 14 -> {
                // The second argument is an `Int` index, and `a` chooses the item layout by `h`.
                a(first as androidx.compose.foundation.lazy.a_2, (second as Number).toInt(), third as m0.j_2,
                    (fourth as Number).toInt())
                Unit
            }
            15 -> {
                val composer = third as m0.j_2
                val changed = (fourth as Number).toInt()
                // Same `0x281` test as `h` 2; `h` 15 renders nothing else and returns `Unit`.
                if ((changed and 0x281) == 128 && composer.r()) {
                    composer.v()
                }
                Unit
            }
            16 -> {
                val state = second as pk.p_2
                val composer = third as m0.j_2
                val changed = (fourth as Number).toInt()
                // Only the bits under `0x70` of changed are forwarded alongside `state`.
                kotlin.jvm.internal.p_2.V(null, state, 0L, false, null, composer, changed and 0x70, 29)
                Unit
            }
            else -> {
                // Covers `h` 21 and any value not matched above. The first argument is a level,
                // and the second is a fallback style that is returned unchanged when no level case
                // replaces it.
                val level = (first as Number).toInt()
                var style = second as d0_2
                val composer = third as m0.j_2
                composer.e(1430318463)
                when (level) {
                    1 -> {
                        composer.e(1671390943)
                        style = (composer.y(s6_2.b) as r6_2).a
                        composer.F()
                    }
                    2 -> {
                        composer.e(1671390988)
                        style = (composer.y(s6_2.b) as r6_2).b
                        composer.F()
                    }
                    3 -> {
                        composer.e(1671391033)
                        style = (composer.y(s6_2.b) as r6_2).c
                        composer.F()
                    }
                    // Levels 4, 5 and 6 reuse field `c`, the same style as level 3, under their
                    // own group key.
                    4, 5, 6 -> {
                        composer.e(1671391152)
                        style = (composer.y(s6_2.b) as r6_2).c
                        composer.F()
                    }
                    else -> {
                        // A level outside 1 to 6 keeps the incoming style. For example, level 0
                        // returns the second argument as given.
                        composer.e(1671391175)
                        composer.F()
                    }
                }
                composer.F()
                style
            }
        }
    }

    /**
     * Builds list-item content from the scope and index. `dirty` starts as changed and may gain
     * index bits; `h` 11 and 12 react to the index, while `h` 13 and 14 use changed as given.
     */
    fun a(scope: androidx.compose.foundation.lazy.a_2, index: Int, composer: m0.j_2, changed: Int) {
        val modifier = x0.j_2.c
        var dirty = changed
        when (h) {
            11 -> {
                if ((dirty and 0x70) == 0) {
                    // If no index bits are under `0x70`, 32 is added when `composer.h(index)`
                    // returns true and 16 otherwise.
                    dirty = (if (!composer.h(index)) 16 else 32) or dirty
                }
                if ((dirty and 0x2d1) == 144 && composer.r()) {
                    composer.v()
                } else {
                    // `dirty shl 3 and 0x380` moves the index bits from 16–64 up to 128–512 before
                    // `0x6c36` is added. For example, dirty = 32 becomes 256 or `0x6c36`.
                    v0_2.I0(androidx.compose.foundation.layout.d_2.e(modifier, 1.0f), true, index,
                        "Demand, Supply & Market Equilibrium",
                        "Faucibus faucibus adipiscing metus lacinia nibh varius risus purus eget.", null, composer,
                        dirty shl 3 and 0x380 or 0x6c36, 32)
                }
            }
            12 -> {
                if ((dirty and 0x70) == 0) {
                    dirty = dirty or (if (!composer.h(index)) 16 else 32)
                }
                if ((dirty and 0x2d1) == 144 && composer.r()) {
                    composer.v()
                } else {
                    // Row with two equally weighted cards
                    val rowModifier = androidx.compose.foundation.layout.d_2.e(modifier, 1.0f)
                    composer.e(693286680)
                    val measurePolicy = p1_2.a(v.l_2.a, o6.f_2.I, composer)
                    composer.e(-1323940314)
                    val keyHash = j1_2.A0(composer)
                    val localMap = composer.z()
                    val factory = r1.g_2.b
                    val content = androidx.compose.ui.layout.a_2.m(rowModifier)
                    // `j1_2.J0()` runs first when `composer.s()` is not an `m0.d_2`; layout
                    // continues afterwards either way.
                    if (composer.s() !is m0.d_2) {
                        j1_2.J0()
                    }
                    composer.q()
                    // `composer.l()` chooses between creating the node through
                    // `composer.t(factory)` and calling `composer.A()`.
                    if (composer.l()) {
                        composer.t(factory)
                    } else {
                        composer.A()
                    }
                    // The measure policy and the local map are each handed to `i0.H1` with their
                    // own `r1.g_2` setter, the policy first.
                    i0.H1(composer, measurePolicy, r1.g_2.f)
                    i0.H1(composer, localMap, r1.g_2.e)
                    val setKeyHash = r1.g_2.i
                    // `m4.b0_2.r` runs only when `composer.l()` is true or `composer.f()` differs
                    // from `keyHash`, so an unchanged hash skips it.
                    if (composer.l() || composer.f() != keyHash) {
                        m4.b0_2.r(keyHash, composer, keyHash, setKeyHash)
                    }
                    // The content built from the row modifier at step 213 is passed here, together
                    // with the composer obtained through `m4.b0_2.n`.
                    m4.b0_2.t(0, content, m4.b0_2.n(composer, "composer", composer), composer, 2058660585)
                    val rowScope = r1_2.a
                    // Each card gets weight 1.0f with true through `rowScope.a`. The second card
                    // builds its own modifier the same way instead of reusing this one.
                    val itemModifier = rowScope.a(modifier, 1.0f, true)
                    // Computed once and shared by both cards. Its constant part is `0x6c30`, not
                    // the `0x6c36` used by the single card in `h` 11.
                    val itemChanged = dirty shl 3 and 0x380 or 0x6c30
                    v0_2.I0(itemModifier, true, index, "Demand, Supply & Market Equilibrium",
                        "Faucibus faucibus adipiscing metus lacinia nibh varius risus purus eget.", null, composer,
                        itemChanged, 32)
                    v0_2.I0(rowScope.a(modifier, 1.0f, true), true, index, "Demand, Supply & Market Equilibrium",
                        "Faucibus faucibus adipiscing metus lacinia nibh varius risus purus eget.", null, composer,
                        itemChanged, 32)
                    m4.b0_2.x(composer)
                }
            }
            13 -> {
                // `h` 13 never reads `index`; it tests only the caller's bits.
                if ((dirty and 0x281) == 128 && composer.r()) {
                    composer.v()
                } else {
                    // The base modifier gets height 400, then ratio 0.6666667f with false, then
                    // `Q2` with true and field `b` of the `y3_2` read through `z3_2.a`.
                    v.t_2.a(y1.u_2.Q2(androidx.compose.foundation.layout.a_2.g(
                        androidx.compose.foundation.layout.d_2.g(modifier, 400), 0.6666667f, false), true,
                        (composer.y(z3_2.a) as y3_2).b), composer, 0)
                }
            }
            else -> {
                if ((dirty and 0x281) == 128 && composer.r()) {
                    composer.v()
                } else {
                    // Reached by `h` 14; fills the base modifier with fraction 1.0f and passes the
                    // fixed flags 6 and 0.
                    y1.u_2.O(androidx.compose.foundation.layout.d_2.b(modifier, 1.0f), composer, 6, 0)
                }
            }
        }
    }

    /**
     * Renders `text` through `vd.b_2.D`. `h` 3 and 4 track change bits for both `text` and
     * `textStyle`, while `h` 5 and 6 track only `text` and take their style from
     * `composer.y(s6_2.b)`.
     */
    fun b(text: String, textStyle: d0_2, composer: m0.j_2, changed: Int) {
        when (h) {
            3 -> {
                // With no caller bits under `0xe`, 4 is added when `composer.H(text)` returns true
                // and 2 otherwise.
                val withText = if ((changed and 0xe) == 0) {
                    changed or (if (!composer.H(text)) 2 else 4)
                } else {
                    changed
                }
                val dirty = if ((changed and 0x70) == 0) {
                    withText or (if (!composer.H(textStyle)) 16 else 32)
                } else {
                    withText
                }
                // `0x2db` keeps bits 1, 2, 8, 16, 64, 128 and 512, and 146 is 128 + 16 + 2. It
                // matches only when both `H` calls returned false and bit 128 is set.
                if ((dirty and 0x2db) == 146 && composer.r()) {
                    composer.v()
                } else {
                    // Text bits move from 2–8 to 16–64, and style bits from 16–64 to 8192 and up.
                    // For example, dirty = 36 gives 32 plus 16384 = 16416.
                    vd.b_2.D(null, text, null, false, textStyle, null, 0L, null, null, null, 0L, null, i2.l_2(3), 0,
                        false, 0, 1, null, null, null, null, composer,
                        dirty shl 3 and 0x70 or (0xe000 and (dirty shl 9)), 1572864, 0, 2027501)
                }
            }
            4 -> {
                val withText = if ((changed and 0xe) == 0) {
                    changed or (if (!composer.H(text)) 2 else 4)
                } else {
                    changed
                }
                val dirty = if ((changed and 0x70) == 0) {
                    withText or (if (!composer.H(textStyle)) 16 else 32)
                } else {
                    withText
                }
                if ((dirty and 0x2db) == 146 && composer.r()) {
                    composer.v()
                } else {
                    // Same flags as `h` 3. It differs only in the int argument 0 instead of 1, in
                    // 0 instead of 1572864, and in the final constant.
                    vd.b_2.D(null, text, null, false, textStyle, null, 0L, null, null, null, 0L, null, i2.l_2(3), 0,
                        false, 0, 0, null, null, null, null, composer,
                        dirty shl 3 and 0x70 or (0xe000 and (dirty shl 9)), 0, 0, 2093037)
                }
            }
            5 -> {
                var dirty = changed
                if ((dirty and 0xe) == 0) {
                    dirty = dirty or (if (!composer.H(text)) 2 else 4)
                }
                // `0x28b` keeps bits 1, 2, 8, 128 and 512, and 130 is 128 + 2. Only `text` bits
                // are checked because `textStyle` is unused here.
                if ((dirty and 0x28b) == 130 && composer.r()) {
                    composer.v()
                } else {
                    // `h` 5 ignores the `textStyle` parameter and uses field `h` of the `r6_2`
                    // provided through `s6_2.b`.
                    vd.b_2.D(null, text, null, false, (composer.y(s6_2.b) as r6_2).h, null, 0L, null, null, null, 0L,
                        null, i2.l_2(3), 0, false, 0, 1, null, null, null, null, composer, dirty shl 3 and 0x70,
                        1572864, 0, 2027501)
                }
            }
            else -> {
                var dirty = changed
                if ((dirty and 0xe) == 0) {
                    dirty = dirty or (if (!composer.H(text)) 2 else 4)
                }
                if ((dirty and 0x28b) == 130 && composer.r()) {
                    composer.v()
                } else {
                    // `h` 6 also ignores `textStyle`, using field `l`. Its color comes from
                    // `ck.a_2.a` applied to the current `c1.q_2` value read through `g0.d0_2.a`
                    // and to `ck.k_2.d`.
                    val style = (composer.y(s6_2.b) as r6_2).l
                    val tint = ck.k_2.d
                    vd.b_2.D(null, text, null, false, style, null,
                        ck.a_2.a((composer.y(g0.d0_2.a) as c1.q_2).a, tint, composer), null, null, null, 0L, null,
                        i2.l_2(3), 0, false, 0, 1, null, null, null, null, composer, dirty shl 3 and 0x70,
                        1572864, 0, 2027437)
                }
            }
        }
    }

    fun c(textStyle: d0_2, content: Function2<m0.j_2, Int, Unit>, composer: m0.j_2, changed: Int) {
        var dirty = if ((changed and 0xe) == 0) {
            (if (!composer.H(textStyle)) 2 else 4) or changed
        } else {
            changed
        }
        // Testing changed rather than dirty is equivalent here, because the first step only adds
        // bits under `0xe`.
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (!composer.k(content)) 16 else 32)
        }
        when (h) {
            7 -> {
                if ((dirty and 0x2db) == 146 && composer.r()) {
                    composer.v()
                } else {
                    // Forwards only the style bits (`0xe`) and content bits (`0x70`) of dirty.
                    p6_2.a(textStyle, content, composer, (dirty and 0xe) or (dirty and 0x70))
                }
            }
            17 -> {
                if ((dirty and 0x2db) == 146 && composer.r()) {
                    composer.v()
                } else {
                    // `h` 17 wraps `textStyle` through `wk.k_2.a.b` into a one-element array. The
                    // content is wrapped by `i0.y0` with `f0.p_2(content, dirty, 19)`, and flag 56
                    // is passed.
                    vb.a_2.m(arrayOf<b2_2>(wk.k_2.a.b(textStyle)),
                        i0.y0(2033577774, composer, f0.p_2(content, dirty, 19)), composer, 56)
                }
            }
            else -> {
                if ((dirty and 0x2db) == 146 && composer.r()) {
                    composer.v()
                } else {
                    // Reached by `h` 19; same body as `h` 7.
                    p6_2.a(textStyle, content, composer, (dirty and 0xe) or (dirty and 0x70))
                }
            }
        }
    }

    /**
     * Same flag steps as `c`, except the `Long` color is compared through `composer.i(color)`.
     */
    fun d(color: Long, content: Function2<m0.j_2, Int, Unit>, composer: m0.j_2, changed: Int) {
        var dirty = if ((changed and 0xe) == 0) {
            (if (!composer.i(color)) 2 else 4) or changed
        } else {
            changed
        }
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (!composer.k(content)) 16 else 32)
        }
        when (h) {
            8 -> {
                if ((dirty and 0x2db) == 146 && composer.r()) {
                    composer.v()
                } else {
                    // `h` 8 passes the color bits under `0xe` plus `0x30` for the wrapped content.
                    wk.r_2.a(color, i0.y0(48021161, composer, f0.p_2(content, dirty, 10)), composer,
                        dirty and 0xe or 0x30)
                }
            }
            18 -> {
                if ((dirty and 0x2db) == 146 && composer.r()) {
                    composer.v()
                } else {
                    // `h` 18 boxes the color into `c1.q_2` before passing it to `wk.k_2.b.b`.
                    vb.a_2.m(arrayOf<b2_2>(wk.k_2.b.b(c1.q_2(color))),
                        i0.y0(-185573399, composer, f0.p_2(content, dirty, 20)), composer, 56)
                }
            }
            else -> {
                if ((dirty and 0x2db) == 146 && composer.r()) {
                    composer.v()
                } else {
                    // Reached by `h` 20; provides the color through `g0.d0_2.a.b` instead of
                    // `wk.k_2.b`.
                    vb.a_2.m(arrayOf<b2_2>(g0.d0_2.a.b(c1.q_2(color))),
                        i0.y0(474569993, composer, f0.p_2(content, dirty, 21)), composer, 56)
                }
            }
        }
    }

    /**
     * One instance per `h` from 0 to 21, created once and shared by every caller.
     */
    companion object {
        @JvmField val i = b_2(0)
        @JvmField val j = b_2(1)
        @JvmField val k = b_2(2)
        @JvmField val l = b_2(3)
        @JvmField val m = b_2(4)
        @JvmField val n = b_2(5)
        @JvmField val o = b_2(6)
        @JvmField val p = b_2(7)
        @JvmField val q = b_2(8)
        @JvmField val r = b_2(9)
        @JvmField val s = b_2(10)
        @JvmField val t = b_2(11)
        @JvmField val u = b_2(12)
        @JvmField val v_3 = b_2(13)
        @JvmField val w = b_2(14)
        @JvmField val x = b_2(15)
        @JvmField val y = b_2(16)
        @JvmField val z = b_2(17)
        @JvmField val A = b_2(18)
        @JvmField val B = b_2(19)
        @JvmField val C = b_2(20)
        @JvmField val D = b_2(21)
    }
}
