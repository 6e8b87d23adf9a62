/*
 * Wraps a fixed set of library-row arguments as a function of a composer and an int, so it can be
 * passed wherever such a lambda is expected. invoke delegates to render, which picks the callee
 * from kind.
 */
package app.compose.screens

import app.learn.LabeledState
import app.textfield.j1_2
import app.compose.j_2
import y1.u_2

// kinds 0 and 1 render u_2.c1, any other kind renders u_2.d1
class ComposableLambda(
    val library: LabeledState,
    val hasLicenses: Boolean,
    val openLicense: () -> Unit,
    val changed: Int,
    val other: Int,
    val kind: Int,
) : Function2<j_2, Int, Unit> {

    fun render(composer: j_2, flags: Int) {
        when (kind) {
            // Bit 0 of changed is forced on before j1_2.F1 receives it, so changed 4 becomes 5,
            // while changed 5 stays 5.
            0 -> u_2.c1(library, hasLicenses, openLicense, composer, j1_2.F1(changed or 1), other)
            1 -> u_2.c1(library, hasLicenses, openLicense, composer, j1_2.F1(changed or 1), other)
            else -> u_2.d1(library, hasLicenses, openLicense, composer, j1_2.F1(changed or 1), other)
        }
    }

    override fun invoke(composer: j_2, flags: Int) {
        render(composer, flags)
    }
}
