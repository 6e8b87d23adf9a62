/*
 * Fills a ListScope with lazy-list entries in one of three layouts, chosen by a variant that is
 * fixed by whichever public constructor built the object. Every constructor stores its arguments
 * in the same untyped fields (items, extra, title, state), and buildContent casts them back
 * according to the variant, so the field types and the variant must always match. Variant 0 adds
 * one row per card type that has a first card, variant 1 adds an optional top row and then a
 * header plus an item run for each group, and variant 2 lays out a paged list with load-state
 * slots between a header and a footer.
 */
package app.home2

import explore.ui.ListItemMapper
import app.callbacks2.EmptyItems
import app.callbacks2.ListUtils2
import app.cards.CardListSlots
import app.compose.StateHolder
import app.content.ContentRowLambda
import app.course.progress.CardType
import app.explore.ContentTypeLambda
import app.groups.ItemGroup
import app.items.ComposeLambda
import app.lazylist.ListContent
import app.lazylist.ListScope
import app.learn.CardItem
import app.lists.ItemKeyLambda
import app.course.LazyItemContent
import app.loadstate.LoadStateContent
import app.pagedlist.PagedItems
import app.paging.IdleLoadState
import app.runtime.ComposeHelpers
import ui.lazy.LazyItemContentLambda
import ui.lazy.LazyItemsLambda
import ui.lazy.ThemeFonts
import app.view.CardTypeLambda
import kotlin.jvm.internal.Lambda

/**
 * The variant is set only through the three public constructors below, each of which picks the
 * branch that buildContent later takes.
 */
class LazyListBuilder private constructor(
    val variant: Int,
    val items: Any?,
    val extra: Any?,
    val title: Any?,
    val onItemClick: Function1<*, *>,
    val columns: Int,
    val state: Any?
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Variant 1: items is the top-row list, extra is the list of ItemGroup values, and state maps
     * each group to its items.
     */
    constructor(items: List<*>, extra: List<*>, title: String, onItemClick: Function1<*, *>, columns: Int, state: Map<*, *>) :
        this(1, items, extra, title, onItemClick, columns, state)

    /**
     * Variant 0: state maps CardType to card lists, items gives the order of the card types, and
     * extra is the group map handed to each row.
     */
    constructor(state: Map<*, *>, items: List<*>, title: String, onItemClick: Function1<*, *>, columns: Int, extra: Map<*, *>) :
        this(0, items, extra, title, onItemClick, columns, state)

    /**
     * Variant 2: here title is a function used for the initial-error slot, and items is a
     * StateHolder passed to each item's content.
     */
    constructor(state: PagedItems, extra: CardType, onItemClick: Function1<*, *>, columns: Int, items: StateHolder, title: Function1<*, *>) :
        this(2, items, extra, title, onItemClick, columns, state)

    override fun invoke(p1: Any?): Any? {
        buildContent(p1 as ListScope)
        return Unit
    }

    fun buildContent(v: ListScope) { when(variant) {
        0 -> { val map = state as Map<*, *>
                // Placeholder items while there is nothing to show yet
                if (map.isEmpty()) {
                    // With an empty map, three placeholder entries are added and every later
                    // lookup is null, so the loop adds nothing and only the placeholders show.
                    ListScope.addItems(v, 3, HomeContent.placeholderItem)
                }
                val cardTypes = items as List<*>
                val titleText = title as String
                val groups = extra as Map<*, *>
                // Rows follow the order of cardTypes. A type with no map entry, or whose first
                // element comes back null, adds no row.
                for (b in cardTypes) {
                    // Any element that is not a CardType throws ClassCastException here.
                    b as CardType
                    (map[b] as List<*>?)?.let { v2 ->
                        (ListUtils2.elementAtOrNull(0, v2) as CardItem?)?.let { c ->
                            ListScope.addItem(
                                v,
                                null,
                                ComposeHelpers.wrapComposable(
                                    ListItemMapper(
                                        c,
                                        titleText,
                                        map,
                                        b,
                                        onItemClick,
                                        columns,
                                        groups
                                    ), true, 471889071
                                ),
                                3
                            )
                        }
                    }
                }
            }
        1 -> {
            (items as List<*>).let { q ->
                if (q.isNotEmpty()) {
                    // The top row is added only when the list has at least one element; an empty
                    // list leaves the groups to start the content.
                    ListScope.addItem(
                        v,
                        null,
                        ComposeHelpers.wrapComposable(
                            ContentRowLambda(
                                title as String,
                                q,
                                onItemClick,
                                columns,
                                8
                            ), true, -839726575
                        ),
                        3
                    )
                }
            }
            val groups = extra as List<*>
            val map = state as Map<*, *>
            val titleText = title as String
            // Each group gets its header entry first and its items right after it, so the groups
            // appear in list order.
            for (b in groups) {
                b as ItemGroup
                ListScope.addItem(
                    v, null, ComposeHelpers.wrapComposable(
                        ComposeLambda(
                            b,
                            13
                        ), true, 409164170
                    ), 3
                )
                // A group with no entry in the map falls back to EmptyItems.instance, so its
                // header still shows, followed by zero items.
                val list = map[b] as List<*>? ?: EmptyItems.instance
                val keyLambda = ItemKeyLambda.instance
                val size = list.size
                // The content-type lambda and the item content both capture the same list, so an
                // index refers to the same element in both.
                val contentType = ContentTypeLambda(7, list, keyLambda)
                val itemContent = ComposeHelpers.wrapComposable(
                    LazyItemContent(list, titleText, onItemClick, columns), true, -632812321
                )
                (v as ListContent).addItems(size, null, contentType, itemContent)
            }
        }
        else -> { ListScope.addItem(v, null, CardListSlots.headerItem, 3)
                // The order of entries is fixed: header, prepend load-state slot, the paged items,
                // an optional empty state, the refresh slot, the append slot, then the footer.
                val pagedItems = state as PagedItems
                val cardType = extra as CardType
                val itemContent = ComposeHelpers.wrapComposable(LazyItemContent(cardType, onItemClick, columns, items as StateHolder), true, -19736774)
                val itemLoading = CardListSlots.itemLoading
                val initialLoading = CardListSlots.initialLoading
                val initialError = ComposeHelpers.wrapComposable(ComposeLambda(title as Function1<*, *>, 14), true, -694553242)
                val emptyContent = ComposeHelpers.wrapComposable(CardTypeLambda(cardType, 17), true, -1630395909)
                val itemError = ThemeFonts.itemError
            LoadStateContent.addLoadStateItem(
                v,
                pagedItems.loadStates().prepend,
                itemLoading,
                itemError
            )
            // The list gets one entry per currently loaded item, and each entry resolves its item
            // through pagedItems inside LazyItemsLambda.
            ListScope.addItems(v, pagedItems.itemCount(), ComposeHelpers.wrapComposable(LazyItemsLambda(pagedItems, itemContent), true, 1385576181))
            // Nothing loaded and nothing loading: show the empty state
            if (pagedItems.itemCount() == 0 && pagedItems.loadStates().prepend is IdleLoadState && pagedItems.loadStates().append is IdleLoadState && pagedItems.loadStates().refresh is IdleLoadState) {
                // The empty state is added only when the count is 0 and prepend, append and
                // refresh are all IdleLoadState. For example, zero items with refresh still
                // loading adds no empty entry.
                ListScope.addItem(
                    v,
                    null,
                    ComposeHelpers.wrapComposable(
                        LazyItemContentLambda(1, emptyContent),
                        true,
                        -1505774685
                    ),
                    3
                )
            }
            // Refresh uses the initial loading and error composables, while prepend and append
            // share itemLoading and itemError.
            LoadStateContent.addLoadStateItem(
                v,
                pagedItems.loadStates().refresh,
                initialLoading,
                initialError
            )
            LoadStateContent.addLoadStateItem(v, pagedItems.loadStates().append, itemLoading, itemError)
            // The footer is always added last, whatever the load states are.
            ListScope.addItem(v, null, CardListSlots.footerItem, 3)
        }
    }
}

}
