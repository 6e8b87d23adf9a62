/*
 * Records which page was chosen in which row: invoking it sets pairState to (index, page) whatever
 * the kind, so index 2 called with 5 stores (2, 5).
 */
package app.history2

import androidx.compose.runtime.MutableState
import kotlin.Pair
import kotlin.jvm.internal.Lambda

class PageUpdater(
    val index: Int,
    val pairState: MutableState<Pair<Int, Int>>,
    val kind: Int
) : Lambda<Unit>(1), Function1<Int, Unit> {

    fun updatePage(p1: Int) {
        when (kind) {
            0 -> pairState.value = Pair(index, p1)
            else -> pairState.value = Pair(index, p1)
        }
    }

    override fun invoke(p1: Int) {
        updatePage(p1)
    }
}
