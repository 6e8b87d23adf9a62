/*
 * Draws two composable parts of the text field and holds the sizes they share. TextFieldDecoration
 * passes its color, a fixed TopMiddle alignment and content wrapped with the modifier to vd.b_2.n.
 * TextFieldSpacer sizes its modifier from CursorHandleDefaults. Both open a group and fold changed
 * into dirty. They skip the body via v() when dirty and group.r() allow, then register a lambda
 * that reruns them with the same arguments.
 */
package app.textfield

fun TextFieldDecoration(
    color: Long,
    modifier: x0.m_2,
    content: Function2<m0.j_2, Int, Unit>,
    composer: m0.j_2,
    changed: Int
) {
    val group = composer.o(-5185995)
    var dirty: Int
    // A zero bit field in changed means the caller gave no hint, so the result of group.i(color)
    // picks 4 or 2 for dirty.
    if ((changed and 0xe) == 0) {
        dirty = (if (group.i(color)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (group.H(modifier)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (group.k(content)) 256 else 128)
    }
    if ((dirty and 0x2db) == 146 && group.r()) {
        group.v()
    } else {
        vd.b_2.n(
            color,
            f0.h_2.TopMiddle,
            to.i0.y0(-1458480226, group, v.v_2(content, modifier, dirty, 5)),
            group,
            (dirty and 0xe) or 0x1b0
        )
    }
    val scope = group.W()
    if (scope != null) {
        // restarts this call on recomposition
        scope.d = TextFieldContentLambda(color, modifier, content, changed, 0)
    }
}

fun TextFieldSpacer(modifier: x0.m_2, composer: m0.j_2, changed: Int) {
    val group = composer.o(694251107)
    val dirty = if ((changed and 0xe) == 0) (if (group.H(modifier)) 4 else 2) or changed else changed
    if ((dirty and 0xb) == 2 && group.r()) {
        group.v()
    } else {
        val sized = androidx.compose.foundation.layout.d_2.q(
            modifier,
            CursorHandleDefaults.ExpandedRadius,
            CursorHandleDefaults.ExpandedSize
        )
        androidx.compose.foundation.layout.a_2.e(tk.d_2.s1(sized, r.m_2.y), group, 0)
    }
    val scope = group.W()
    if (scope != null) {
        scope.d = v.o_2(changed, 1, modifier)
    }
}

object CursorHandleDefaults {
    @JvmField
    val ExpandedSize = 25f

    @JvmField
    val ExpandedRadius = ExpandedSize * 2.0f / 2.4142137f
}
