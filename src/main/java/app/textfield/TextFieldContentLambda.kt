/*
 * One restartable body for several composable calls, with the branch chosen by remapped at
 * construction. Branches 0 and 1 rerun TextFieldDecoration or vd.b_2.n with the stored arguments.
 * Branches 2, 3 and the rest draw directly with the composer they receive, and skip when mask and
 * composer.r() allow. The public constructors differ in argument order and types, and each
 * forwards to the private one. Its target and content slots hold a modifier, alignment, string or
 * state, depending on the branch.
 */
package app.textfield

import kotlin.jvm.internal.Lambda

@Suppress("UNCHECKED_CAST")
class TextFieldContentLambda private constructor(
    val remapped: Int,
    val color: Long,
    val changed: Int,
    val target: Any?,
    val content: Any?
) : Lambda<Unit>(2), Function2<m0.j_2, Int, Unit> {

    /**
     * The branch is left to the caller; target gets the modifier and content gets the text, which
     * matches the casts in branch 2 and in the last branch.
     */
    constructor(color: Long, changed: Int, modifier: x0.m_2, text: String, remapped: Int) :
        this(remapped, color, changed, modifier, text)

    override fun invoke(composer: m0.j_2, mask: Int) {
        when (remapped) {
            0 -> TextFieldDecoration(
                color,
                target as x0.m_2,
                content as Function2<m0.j_2, Int, Unit>,
                composer,
                j1_2.F1(changed or 1)
            )
            1 -> vd.b_2.n(
                color,
                target as f0.h_2,
                content as Function2<m0.j_2, Int, Unit>,
                composer,
                j1_2.F1(changed or 1)
            )
            2 -> {
                if ((mask and 0xb) == 2 && composer.r()) {
                    composer.v()
                } else {
                    val colors = g0.u_2.c(0L, color, 0L, composer, 5)
                    ag.p_2.A(target)
                    val shape = g0.a4_2(1)
                    val text = content as String
                    vb.a_2.H(
                        shape, null, false, null, colors, null,
                        to.i0.y0(-929149933, composer, g0.j4_2(text, 0)),
                        composer, 805306368, 382
                    )
                }
            }
            3 -> {
                if ((mask and 0xb) == 2 && composer.r()) {
                    composer.v()
                } else {
                    val style = (composer.y(g0.s6_2.b) as g0.r6_2).i
                    // content must hold a Boolean: false picks ck.m_2.d, true picks the stored
                    // color.
                    val textColor = if (!((content as m0.m1_2<*>).value as Boolean)) ck.m_2.d else color
                    g0.p6_2.b(
                        target as String, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 0, 0,
                        null, style, composer, (changed shr 3) and 0xe, 48, 63482
                    )
                }
            }
            else -> {
                if ((mask and 0xb) == 2 && composer.r()) {
                    composer.v()
                } else {
                    val modifier = target as x0.m_2
                    val text = content as String
                    wk.r_2.a(
                        color,
                        to.i0.y0(296279708, composer, mi.h_2(modifier, text, changed, 1)),
                        composer,
                        ((changed shr 12) and 0xe) or 0x30
                    )
                }
            }
        }
    }

    constructor(color: Long, target: Any, content: Function2<m0.j_2, Int, Unit>, changed: Int, remapped: Int) :
        this(remapped, color, changed, target, content)

    /**
     * Always selects branch 3, so text must be a String and state must hold a Boolean.
     */
    constructor(color: Long, text: String, changed: Int, state: m0.m1_2<*>) :
        this(3, color, changed, text, state)
}
