/*
 * Wraps one stored content value as a function of a scope, a composer and flags, with kind
 * choosing how each is read. Kind 0 treats scope as a box scope and calls content with two sizes
 * taken from it. Kind 1 calls content with a shaped PaneModifier and PaneRole.secondary. Any other
 * kind renders content as a HeaderModel through ListComposables.ListHeader. A value of the wrong
 * class for its kind throws ClassCastException.
 */
package app.content

import app.design.ShapeTokens
import app.ui.HeaderModel
import app.ui.ListComposables
import app.ui.PaneModifier
import app.ui.PaneRole
import app.ui2.y3_2
import app.ui2.z3_2
import app.compose.j_2
import m2.d_2

class ScopedContent(
    private val content: Any,
    private val changed: Int,
    private val kind: Int,
) : Function3<Any, j_2, Int, Unit> {

    override fun invoke(scope: Any, composer: j_2, changedFlags: Int) {
        when (kind) {
            0 -> {
                val boxScope = scope as v.x_2
                val dirty = if ((changedFlags and 0xe) == 0) {
                    changedFlags or (if (composer.H(boxScope)) 4 else 2)
                } else {
                    changedFlags
                }
                // Example: changedFlags 16 with composer.H(boxScope) false gives 18, which
                // matches. When content is a ContentCardBoxContent, boxScope.d() becomes its
                // maxWidth and c() its maxHeight.
                if ((dirty and 0x5b) == 18 && composer.r()) {
                    composer.v()
                } else {
                    // Hand the box constraints on to the content
                    (content as Function4<d_2, d_2, j_2, Int, Any?>).invoke(
                        d_2(boxScope.d()),
                        d_2(boxScope.c()),
                        composer,
                        changed shr 21 and 0x380,
                    )
                }
            }

            1 -> {
                // The shape comes from composer.y(z3_2.a), which must be a y3_2. The flags passed
                // on are changed shifted left by 6, masked, plus 0x30, so changed 2 gives 128 or
                // 48 = 176.
                if ((changedFlags and 0x51) == 16 && composer.r()) {
                    composer.v()
                } else {
                    (content as Function4<PaneModifier, Any?, j_2, Int, Any?>).invoke(
                        PaneModifier(
                            androidx.compose.ui.draw.a_2.b(
                                x0.j_2.c,
                                ShapeTokens.paneShape(composer.y(z3_2.a) as y3_2),
                            ),
                            null,
                            6,
                        ),
                        PaneRole.secondary,
                        composer,
                        (changed shl 6 and 0x380) or 0x30,
                    )
                }
            }

            else -> {
                if ((changedFlags and 0x51) == 16 && composer.r()) {
                    composer.v()
                } else {
                    ListComposables.ListHeader(content as HeaderModel, composer, changed and 0xe)
                }
            }
        }
    }
}
