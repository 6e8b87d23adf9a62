/*
 * Dispatches on kind to one of three i0 composables, passing the held loadable and onAction. Kinds
 * 0 and 3 both reach i0.P and kind 2 reaches i0.g. Kind 1, kinds above 4 and negative kinds all
 * fall to i0.Q.
 */
package app.course.list

import com.landeto.redi.data.Loadable
import app.textfield.j1_2
import kotlin.jvm.internal.Lambda
import to.i0

/**
 * Draws [loadable] with one of the loadable composables; [kind] 0 and 1 are content blocks,
 * 2 to 4 recompose the matching composable with the original arguments.
 */
class LoadableContent(
    private val loadable: Loadable<*>,
    private val onAction: Function1<*, *>,
    private val changed: Int,
    private val kind: Int
) : Lambda<Unit>(2), (m0.j_2, Int) -> Unit {

    fun render(composer: m0.j_2, flags: Int) {
        when (kind) {
            0 -> {
                // The call is skipped when bit 2 of flags is set and bits 1 and 8 are clear.
                // Otherwise bits 0x70 of changed are kept and bit 8 is set, so changed = 0x35 is
                // passed as 0x38.
                if ((flags and 0xb) == 2 && composer.r()) {
                    composer.v()
                } else {
                    i0.P(loadable, onAction, composer, (changed and 0x70) or 8)
                }
            }
            1 -> {
                if ((flags and 0xb) == 2 && composer.r()) {
                    composer.v()
                } else {
                    i0.Q(loadable, onAction, composer, (changed and 0x70) or 8)
                }
            }
            // These kinds do not read flags and force bit 1 on in changed before j1_2.F1.
            2 -> i0.g(loadable, onAction, composer, j1_2.F1(changed or 1))
            3 -> i0.P(loadable, onAction, composer, j1_2.F1(changed or 1))
            else -> i0.Q(loadable, onAction, composer, j1_2.F1(changed or 1))
        }
    }

    override fun invoke(composer: m0.j_2, flags: Int) {
        render(composer, flags)
    }
}
