/*
 * A stateless singleton that wraps each LazyListItemInfo in a new SnapperItemInfo, which lets it
 * be passed straight to sequence map calls.
 */
package app.snapper

import androidx.compose.foundation.lazy.LazyListItemInfo

internal object SnapperItemInfoFactory : Function1<LazyListItemInfo, SnapperItemInfo> {
    override operator fun invoke(lazyListItem: LazyListItemInfo): SnapperItemInfo {
        return SnapperItemInfo(lazyListItem)
    }
}
