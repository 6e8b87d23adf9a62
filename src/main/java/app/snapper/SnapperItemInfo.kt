/*
 * Wraps one lazy list item, and toString reports its index, offset and size under the
 * SnapperLayoutItemInfo label.
 */
package app.snapper

import androidx.compose.foundation.lazy.LazyListItemInfo

internal class SnapperItemInfo(val lazyListItem: LazyListItemInfo) {

    override fun toString(): String {
        return "SnapperLayoutItemInfo(index=${lazyListItem.index}, offset=${lazyListItem.offset}, size=${lazyListItem.size})"
    }
}
