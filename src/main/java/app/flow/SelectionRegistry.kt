/*
 * Tracks the selectables of one container in a list and an id-keyed map, both of which removal
 * keeps in step. Sorting by on-screen position is done lazily and only once, guarded by the sorted
 * flag.
 */
package app.flow

import callbacks.SelectionCallback
import callbacks.StartCallback
import collection.Lists
import collection.Maps
import foundation.TextConstants
import geometry.ColorValue
import layout.LayoutCoordinates
import java.util.concurrent.atomic.AtomicLong

/** Keeps the selectables of a container and sorts them by position on demand. */
class SelectionRegistry {
    /**
     * Holds the same items as selectablesById. Its order is insertion order until
     * getSortedSelectables sorts it in place.
     */
    val selectables = ArrayList<BookItem>()

    val selectablesById = LinkedHashMap<Long, BookItem>()

    val nextId = AtomicLong(1L)

    /**
     * Once set to true, no shown method sets this back to false.
     */
    var sorted = false

    val selectionState = TextConstants.stateOf(Maps.empty())

    var onSelectionChanged: ((List<BookItem>) -> Unit)? = null

    var onSelectionStart: StartCallback? = null

    var onSelectionEnd: ((List<Any>) -> Unit)? = null

    var hitTestHandler: SelectionCallback? = null

    var onClear: (() -> Unit)? = null

    var onSelectableAdded: ((BookItem) -> Unit)? = null

    var onSelectableRemoved: ((Long) -> Unit)? = null

    /** Asks [hitTestHandler]; without a handler the hit always counts. */
    fun hitTest(
        layoutCoordinates: LayoutCoordinates,
        playlistGroupHeader: Long,
        durationMs: Long,
        adjustment: SelectionAdjustment
    ): Boolean = hitTestHandler?.let {
        // Both longs are wrapped as ColorValue, false is passed, and the handler's result is cast
        // to Boolean.
        it.handle(
            layoutCoordinates,
            ColorValue(playlistGroupHeader),
            ColorValue(durationMs),
            false,
            adjustment
        ) as Boolean
    } ?: true

    /**
     * Returns the registry's own list, not a copy. After the first sort, later calls return it as
     * is, whatever container coordinates they pass.
     */
    fun getSortedSelectables(containerLayoutCoordinates: LayoutCoordinates): ArrayList<BookItem> {
        if (!sorted) {
            val comparator = SelectableComparator(containerLayoutCoordinates)
            Lists.sortWith(selectables, ComparatorWrapper(comparator, 0))
            sorted = true
        }
        return selectables
    }

    /**
     * Items whose id is absent from the map are ignored, so removing the same item twice does
     * nothing. The callback runs only after the item is gone from both collections.
     */
    fun removeSelectable(selectable: BookItem) {
        val id = selectable.id
        if (!selectablesById.containsKey(id)) return

        selectables.remove(selectable)
        selectablesById.remove(id)
        onSelectableRemoved?.invoke(id)
    }
}
