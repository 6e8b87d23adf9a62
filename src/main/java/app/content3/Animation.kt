/*
 * Declares an animation media source, serialized under the name ANIMATION, with a URL and an
 * optional description.
 */
package app.content3

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ANIMATION")
data class Animation(
    override val url: String,
    override val contentDescription: String?
) : MediaSource()
