/*
 * Runs only when q1_2's b() and d() are equal. It then marks every back stack entry in m through
 * n.b().c(), and prunes map l down to the key matching the target entry's g.
 */
package androidx.navigation.compose

import app.compose.t3_2
import app.callbacks2.q1_2
import to.e0_2

class r_2(
    @JvmField val k: q1_2,
    @JvmField val l: MutableMap<Any?, Any?>,
    @JvmField val m: t3_2,
    @JvmField val n: h_2
) : suspend (e0_2) -> Unit {

    override suspend fun invoke(scope: e0_2) {
        val state = this.k
        val b = state.b()
        val d = state.d()

        if (b == d) {
            val backStackEntries = this.m.value as List<m4.k_2>
            val navigator = this.n
            for (entry in backStackEntries) {
                navigator.b().c(entry)
            }

            // Drop every saved entry except the one of the target state
            val filteredEntries = LinkedHashMap<Any?, Any?>()
            for (entry in this.l.entries) {
                val detail = (state.d() as m4.k_2).g
                if (entry.key != detail) {
                    filteredEntries[entry.key] = entry.value
                }
            }

            // Keys are gathered first and removed in a second pass, because removing from l while
            // iterating its entries would fail for standard maps.
            for (entry in filteredEntries.entries) {
                this.l.remove(entry.key)
            }
        }
    }
}
