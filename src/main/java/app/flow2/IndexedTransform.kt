/*
 * Works as an index-to-key lambda that passes the item looked up in r to transform; in mode 0, a
 * null item yields PagingPlaceholderKey(index) instead.
 */
package app.flow2

class IndexedTransform(val transform: (Any?) -> Any?, val r: o4.d_2) : (Int) -> Any? {
    val mode: Int = 1

    override fun invoke(index: Int): Any? {
        return when (mode) {
            0 -> {
                val item = (r.d.value as n4.m0_2).get(index)
                if (item == null) PagingPlaceholderKey(index) else transform(item)
            }
            else -> transform(r.b(index))
        }
    }
}
