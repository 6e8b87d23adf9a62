/*
 * Media source serialized under the type name IMAGE, with a url and an optional content
 * description.
 */
package app.content3

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("IMAGE")
public data class Image(
    override val url: String,
    override val contentDescription: String?,
) : MediaSource() {
    /**
     * Exposes contentDescription through description.
     */
    override val description: String? get() = contentDescription
}
