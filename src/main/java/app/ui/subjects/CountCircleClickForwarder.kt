/*
 * Adapts a two-argument item callback to one argument by attaching the circle's count, so with
 * count 3 an item triggers onItem(item, 3).
 */
package app.ui.subjects

internal class CountCircleClickForwarder(
    private val onItem: (ActivityCountKind, Int) -> Unit,
    private val circle: ActivityCountCircleType,
    private val kind: Int,
) : (ActivityCountKind) -> Unit {

    fun accept(item: ActivityCountKind) { onItem(item, circle.count) }

    override operator fun invoke(item: ActivityCountKind) {
        when (kind) { 0 -> accept(item) else -> accept(item) }
    }
}
