/*
 * Serializable media source under the type name UNKNOWN, holding a url and an optional content
 * description.
 */
package app.content3

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// Mimics the schema of Image
@Serializable
@SerialName("UNKNOWN")
public data class Unknown(
    override val url: String,
    override val contentDescription: String?,
) : MediaSource() {
    /**
     * Passes contentDescription through, just as Image.description does.
     */
    override val description: String? get() = contentDescription
}
