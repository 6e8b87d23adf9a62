/*
 * Renders one lazy-list item through a composable lambda and forwards different arguments
 * depending on kind. Kind 0 fetches the item from the provider by index and passes the item, the
 * index and the index's state bits. Kind 1 passes the first argument and the provider's entry,
 * along with that argument's state bits. Each kind skips its group when its mask shows nothing new
 * and skipping is allowed.
 */
package ui.lazy

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import items.ItemProvider

internal class LazyItemsLambda : Function4<Any, Int, Composer, Int, Unit> {
    private val kind: Int
    private val provider: ItemProvider
    private val content: ComposableLambda

    /**
     * Putting the provider first selects kind 0; argument order is the only difference between the
     * constructors.
     */
    constructor(provider: ItemProvider, content: ComposableLambda) {
        kind = 0
        this.provider = provider
        this.content = content
    }

    constructor(content: ComposableLambda, provider: ItemProvider) {
        kind = 1
        this.content = content
        this.provider = provider
    }

    override fun invoke(o: Any, p3: Int, composer: Composer, p5: Int) {

        when (kind) {
            0 -> {
                var changed = p5
                if ((p5 and 0x70) == 0) {
                    changed = changed or (if (composer.changed(p3)) 32 else 16)
                }
                // Skips the item when nothing changed and the composer allows skipping.
                if ((changed and 0x2d1) == 144 && composer.skipping) {
                    // Reached when the mask reads 144: index slot 16 plus bit 7, with bits 0, 6
                    // and 9 clear.
                    composer.skipToGroupEnd()
                } else {
                    // A null entry renders nothing.
                    provider.get(p3)?.let { item ->
                        content.invoke(item, p3, composer, changed and 0x70)
                    }
                }
            }

            else -> {
                var changed = p5
                if ((p5 and 0xe) == 0) {
                    changed = (if (composer.changed(o)) 4 else 2) or p5
                }
                if ((p5 and 0x70) == 0) {
                    changed = changed or (if (composer.changed(p3)) 32 else 16)
                }
                if ((changed and 0x2db) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    content.invoke(o, provider.get(p3), composer, changed and 0xe)
                }
            }
        }
    }
}
