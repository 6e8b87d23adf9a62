/*
 * Builds one of two callbacks over a scope, picked by h: for h = 0 it fills text field semantics,
 * otherwise it emits list content. The private constructor keeps the arguments in untyped slots l
 * to r plus three flags i, j and k, and each public constructor fixes h and decides which argument
 * lands in which slot. invoke casts the slots back, so a slot holding the wrong type fails with
 * ClassCastException.
 */
package d0

import app.dispatch.y0_2

class h0 private constructor(
    @JvmField val h: Int,
    @JvmField val l: Any?,
    @JvmField val m: Any?,
    @JvmField val n: Any?,
    @JvmField val i: Boolean,
    @JvmField val j: Boolean,
    @JvmField val k: Boolean,
    @JvmField val o: Any?,
    @JvmField val p: Any?,
    @JvmField val q: Any?,
    @JvmField val r: Any?
) : (Any?) -> Any? {

    /**
     * Arguments land in the slots in the order declared, with slot j fixed to false.
     */
    constructor(
        text: d2.m_2,
        color: d2.k0,
        fontStyle: d2.c0_2,
        includeFontPadding: Boolean,
        placeholderColorVal: Boolean,
        baseline: g2_2,
        onMapPosition: d2.p_2,
        showHandleCallback: f0.x0_2,
        coordsProvider: a1.o_2
    ) : this(
        0, text, color, fontStyle, includeFontPadding, false, placeholderColorVal,
        baseline, onMapPosition, showHandleCallback, coordsProvider
    )

    /**
     * fraction is stored in slot n, ahead of the three flags, which fill i, j and k; this matches
     * the casts in the else branch of invoke.
     */
    constructor(
        parent: Function1<w.v_2, Unit>?,
        items: no.b_2,
        showChangeFontPadding: Boolean,
        align: Boolean,
        scrollState: Boolean,
        fraction: ac.l_2,
        colors: hl.g_2,
        weight: v.i1_2,
        edgePadding: Function1<*, *>,
        itemsProvider: androidx.compose.ui.platform.l2_2
    ) : this(
        1, parent, items, fraction, showChangeFontPadding, align, scrollState,
        colors, weight, edgePadding, itemsProvider
    )

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (h) {
            // semantics of the text field
            0 -> {
                val scope = p1 as v1.w_2
                val options = l as d2.m_2
                val imeAction = options.e
                val properties = v1.s_2.a
                // The three properties come from fixed indexes 14, 12 and 13 of v1.s_2.a and take
                // their values from slots l, m and n in turn.
                v1.q_2.x.a(scope, properties[14], d2.l_2(imeAction))

                val text = (m as d2.k0).a
                v1.q_2.v.a(scope, properties[12], text)

                val value = n as d2.c0_2
                val selection = value.b
                v1.q_2.w.a(scope, properties[13], x1.c0_2(selection))

                // The first entry is added only when i is false and the second only when j is
                // true; both carry Unit as their value.
                if (!i) {
                    (scope as v1.j_2).w(v1.q_2.i, Unit)
                }
                if (j) {
                    (scope as v1.j_2).w(v1.q_2.A, Unit)
                }

                val state = o as g2_2
                v1.s_2.b(scope, y_2(state, 1))
                // first, second and third all capture the same g2_2 from slot o, so every action
                // registered here works on that one state object.
                val first = d0_2(k, i, state, scope)
                val config = scope as v1.j_2
                config.w(v1.i_2.h, v1.a_2(null, first))
                val second = e0_2(k, i, state, scope, value)
                config.w(v1.i_2.i, v1.a_2(null, second))

                val offsetMapping = p as d2.p_2
                val manager = q as f0.x0_2
                val third = f0_2(state, manager, offsetMapping, value, i)
                config.w(v1.i_2.g, v1.a_2(null, third))
                config.w(v1.i_2.j, v1.a_2(null, y0_2(5, state, options)))

                v1.s_2.c(scope, null, g0_2(state, r as a1.o_2, k, 0))
                config.w(v1.i_2.c, v1.a_2(null, c0_2(manager, 1)))
                // The k_2 action needs x1.c0_2.b(value.b) to be false and j false; the l_2 action
                // further needs i true and k false, which is the same test that gates the m_2
                // action below.
                if (!x1.c0_2.b(value.b) && !j) {
                    config.w(v1.i_2.k, v1.a_2(null, c0_2(manager, 2)))
                    if (i && !k) {
                        config.w(v1.i_2.l, v1.a_2(null, c0_2(manager, 3)))
                    }
                }
                if (i && !k) {
                    config.w(v1.i_2.m, v1.a_2(null, c0_2(manager, 0)))
                }
                return Unit
            }

            // list content
            else -> {
                val scope = p1 as w.v_2
                (l as Function1<w.v_2, Any?>?)?.invoke(scope)
                val itemsList = m as no.b_2
                val fraction = n as ac.l_2
                val colors = o as hl.g_2
                val weight = p as v.i1_2
                val edgePadding = q as Function1<*, *>
                val itemsProvider = r as androidx.compose.ui.platform.l2_2

                // count is itemsList.size, and the keys and the item content are both built from
                // that same itemsList.
                val count = itemsList.size
                val keys = hl.o_2(itemsList)
                val itemContent = to.i0.z0(
                    hl.i_2(itemsList, i, j, k, fraction, colors, weight, edgePadding, itemsProvider),
                    true,
                    -632812321
                )
                (scope as w.h_2).U(count, null, keys, itemContent)
                return Unit
            }
        }
    }
}
