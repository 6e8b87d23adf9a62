/*
 * Resolves one Loadable2 slot of a Content each time it is invoked: kind 0 asks for the main slot,
 * any other kind for the associated slot.
 */
package app.splash

import app.content3.Content
import app.content3.Loadable2
import app.content3.MultiContent
import app.content3.SingleContent

internal class ContentResolverLambda(
    private val source: Content,
    private val kind: Int
) : Function0<Loadable2?> {
    override fun invoke(): Loadable2? {
        return when (kind) {
            0 -> {
                // A SingleContent has no main slot, so kind 0 yields null for it; any other
                // Content subtype throws.
                when (source) {
                    is MultiContent -> source.mainContent
                    is SingleContent -> null
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            else -> {
                // For a SingleContent, its only content doubles as the associated slot.
                when (source) {
                    is MultiContent -> source.associatedContent
                    is SingleContent -> source.content
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
    }
}
