/*
 * Dispatches on kind, reinterpreting payload, extra, extraTwo, flagsA and flagsB differently in
 * each branch through casts. Whoever builds an instance must store the types that kind's branch
 * expects; a mismatch shows up only when the lambda is invoked, not when it is constructed.
 */
package app.content6

import app.textfield.j1_2
import m4.b0_2
import to.i0

// kind 0: optional action row inside AnimatedVisibility, 1: text button content, otherwise: list item marker
class NavHeaderSwitchLambda(
    private val payload: Any?,
    private val extra: Any?,
    private val extraTwo: Any?,
    private val flagsA: Int,
    private val flagsB: Int,
    private val kind: Int,
) : (Any?, m0.j_2, Int) -> Unit {

    /**
     * Builds a kind 1 instance. onSelect is stored as extraTwo and later called as the trailing
     * content, and flagsA serves as the text's max line count.
     */
    constructor(
        payload: x1.f_2,
        extra: x1.d0_2,
        flagsA: Int,
        flagsB: Int,
        onSelect: (m0.j_2, Int) -> Unit,
    ) : this(payload, extra, onSelect, flagsA, flagsB, 1)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, composer: m0.j_2, changed: Int) {
        when (kind) {
            0 -> {
                // A null body makes kind 0 draw nothing. flagsA 6 with flagsB 496 packs to 6 or
                // 112 or 384 = 502.
                val body = payload as ((v.q1_2, () -> Unit, m0.j_2, Int) -> Unit)?
                body?.invoke(
                    extra as v.q1_2,
                    extraTwo as () -> Unit,
                    composer,
                    (flagsA and 14) or (flagsB and 112) or (flagsB and 896),
                )
            }

            1 -> {
                // Same skip rule as the other slots: changed 16 or 18 masks to 16 and defers to
                // composer.r().
                if ((changed and 81) == 16 && composer.r()) {
                    composer.v()
                } else {
                    val alignment = o6.f_2.D
                    val text = payload as x1.f_2
                    val style = extra as x1.d0_2
                    val maxLines = flagsA
                    val content = extraTwo as (m0.j_2, Int) -> Unit
                    composer.e(733328855)
                    val modifier = x0.j_2.c
                    val measurePolicy = v.t_2.c(alignment, false, composer)
                    composer.e(-1323940314)
                    val compositeKeyHash = j1_2.A0(composer)
                    val localMap = composer.z()
                    val nodeFactory = r1.g_2.b
                    val materialized = androidx.compose.ui.layout.a_2.m(modifier)
                    if (composer.s() !is m0.d_2<*>) {
                        j1_2.J0()
                    }
                    composer.q()
                    if (composer.l()) {
                        composer.t(nodeFactory)
                    } else {
                        composer.A()
                    }
                    i0.H1(composer, measurePolicy, r1.g_2.f)
                    i0.H1(composer, localMap, r1.g_2.e)
                    val setCompositeKeyHash = r1.g_2.i
                    if (composer.l() || composer.f() != compositeKeyHash) {
                        b0_2.r(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    b0_2.y(composer, "composer", composer, materialized, composer, 0, 2058660585)
                    val fillWidth = androidx.compose.foundation.layout.d_2.e(modifier, 1.0f)
                    val textAlign = i2.l_2(3)
                    // flagsB shr 3 feeds two masks; flagsB 128 gives 16, which packs with the
                    // fixed 6 to 22.
                    val shifted = flagsB shr 3
                    vd.b_2.E(
                        fillWidth, text, null, false, style, null, 0L, null, null, null, 0L, null, textAlign, 0,
                        false, 0, maxLines, null, null, null, null, composer,
                        (shifted and 112) or 6 or (shifted and 57344),
                        (flagsB shl 9) and 3670016,
                        0,
                        2027500,
                    )
                    // The content runs after the text, inside the same node. flagsB 524288 passes
                    // (524288 shr 18) and 14 = 2.
                    content(composer, (flagsB shr 18) and 14)
                    composer.F()
                    composer.G()
                    composer.F()
                    composer.F()
                }
            }

            else -> {
                // first must be a non-null Int here, or the cast throws.
                val index = first as Int
                var mask = changed
                if ((mask and 14) == 0) {
                    mask = mask or if (composer.h(index)) 4 else 2
                }
                if ((mask and 91) == 18 && composer.r()) {
                    composer.v()
                } else {
                    // payload must be a yk.l_2. Values other than Ordered and Unordered emit only
                    // an empty e/F pair and draw nothing.
                    when (payload as yk.l_2) {
                        yk.l_2.Ordered -> {
                            composer.e(-208989006)
                            val orderedItem = (extra as yk.k_2).d
                            // Throws if the d property is null. The factory's result must be a
                            // yk.m_2, whose a receives flagsA, the index, and mask bits 1 to 3
                            // shifted up to bits 4 to 6.
                            val itemScope = orderedItem!!.invoke(extraTwo as wk.l_2) as yk.m_2
                            val shifted = (mask shl 3) and 112
                            composer.e(1483497149)
                            itemScope.a.invoke(flagsA, index, composer, (shifted and 112) or (shifted and 14))
                            composer.F()
                            composer.F()
                        }

                        yk.l_2.Unordered -> {
                            composer.e(-208988905)
                            val unorderedItem = (extra as yk.k_2).e
                            // The unordered marker ignores the index. e must be non-null and
                            // receives flagsB and 14, and its result's a gets only flagsA and
                            // zero.
                            val marker = unorderedItem!!.invoke(extraTwo as wk.l_2, composer, flagsB and 14) as yk.m0_2
                            composer.e(-1381402469)
                            marker.a.invoke(flagsA, composer, 0)
                            composer.F()
                            composer.F()
                        }

                        else -> {
                            composer.e(-208988867)
                            composer.F()
                        }
                    }
                }
            }
        }
    }
}
