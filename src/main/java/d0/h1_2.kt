package d0

import m1.v_2
import m1.n0_2
import app.ui.content.g3_2

// Waits for the first press and notifies the owner, then keeps reading
// pointer events until the pointer that went down is no longer pressed,
// and notifies the owner again.
class h1_2(
    @JvmField val n: l1_2
) : suspend (n0_2) -> Unit {

    override suspend fun invoke(p1: n0_2) {
        // Suspends until the first press, then tells the owner before reading any further events.
        val down: v_2 = g3_2.c(p1)
        val downPosition = down.c

        n.e()

        do {
            val changes = p1.b().a
            var hasNewer = false
            // The wait continues while some change in the batch has the same id as the first press
            // and its d flag set. A batch without one ends the gesture with n.d().
            for (index in 0 until changes.size) {
                val change = changes[index]
                if (m1.u_2.a(change.a, down.a) && change.d) {
                    hasNewer = true
                    break
                }
            }
            if (!hasNewer) {
                n.d()
                return
            }
        } while (true)
    }
}
