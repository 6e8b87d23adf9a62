package app.books

import com.landeto.redi.data.selection.SelectionChoiceData

internal class DataCallbackThunk(
    private val callback: Function1<*, Any?>,
    private val data: SelectionChoiceData,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        // The cast is unchecked, so a callback with a mismatched parameter type fails only when
        // invoked.
        @Suppress("UNCHECKED_CAST")
        val target = callback as (Any?) -> Any?
        // Kinds other than 0 to 6 hand the item's id to the callback instead of the item.
        when (kind) {
            0, 1, 2, 3, 4, 5, 6 -> target(data)
            else -> target(data.id)
        }
    }
}
