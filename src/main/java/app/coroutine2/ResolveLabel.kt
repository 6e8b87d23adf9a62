/*
 * Builds a label for a content item: kind 0 gives the animation's media URL, any other kind the
 * image's content description, empty when absent.
 */
package app.coroutine2

import app.content3.AnimationContent
import app.content3.ImageContent
import app.content3.Loadable2

class ResolveLabel(private val kind: Int, private val item: Loadable2) : () -> String {
    override fun invoke(): String {
        return when (kind) {
            0 ->
                (item as AnimationContent).mediaAsset?.url ?: ""
            else ->
                (item as ImageContent).mediaAsset?.contentDescription ?: ""
        }
    }
}
