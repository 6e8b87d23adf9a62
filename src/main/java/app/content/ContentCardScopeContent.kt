/*
 * Renders the card at one list index. It folds the index into the flags, looks up items[index] and
 * builds a modifier from ContentCardDefaults.cardHeight and the precomputed itemWidth. ContentCard
 * then receives the item, labelProvider and a CardClickActions holding the handler and test tag.
 */
package app.content

import app.model.ContentCardItem
import app.ui.CardClickActions
import app.ui.CardLambdas
import app.ui.content.ComposeHelpers
import app.compose.j_2

class ContentCardScopeContent(
    private val items: List<ContentCardItem>,
    private val itemWidth: Float,
    private val onItemClick: Function1<ContentCardItem, Unit>?,
    private val labelProvider: Function3<ContentCardItem, j_2, Int, String>,
    private val changed: Int,
    private val contentCardTestTag: String,
) : Function4<androidx.compose.foundation.lazy.a_2, Int, j_2, Int, Unit> {

    override fun invoke(
        itemScope: androidx.compose.foundation.lazy.a_2,
        index: Int,
        composer: j_2,
        changedFlags: Int,
    ) {
        val dirty = if ((changedFlags and 0x70) == 0) {
            changedFlags or (if (composer.h(index)) 32 else 16)
        } else {
            changedFlags
        }
        // Example: changedFlags 128 with composer.h(index) false gives 144, which equals the
        // masked value, so only composer.v() runs when composer.r() is true.
        if ((dirty and 0x2d1) == 144 && composer.r()) {
            composer.v()
        } else {
            // Get the specific item to render
            val item: ContentCardItem = items[index]
            val base = x0.j_2.c

            val sizeModifier = androidx.compose.foundation.layout.d_2.t(
                androidx.compose.foundation.layout.d_2.j(base, ContentCardDefaults.cardHeight(composer)),
                itemWidth,
            )

            val onClick = onItemClick
            // A null onItemClick chains a modifier built from base, false and
            // CardLambdas.disabledClick; otherwise base itself is chained. The flags passed on
            // keep bits of changed shifted right by 12 and always include 0x230.
            ComposeHelpers.ContentCard(
                sizeModifier.m(
                    if (onClick == null) {
                        androidx.compose.foundation.a_2.k(base, false, CardLambdas.disabledClick, 6)
                    } else {
                        base
                    },
                ),
                ContentCardDefaults.cardSize,
                item,
                labelProvider,
                CardClickActions(10, contentCardTestTag, item, onClick),
                composer,
                (changed shr 12 and 0x1c00) or 0x230,
                0,
            )
        }
    }
}
