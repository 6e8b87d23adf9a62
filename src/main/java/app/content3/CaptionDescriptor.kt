/*
 * Serializes a caption's uri with an optional language, stored under the key lang, and an optional
 * label.
 */
package app.content3

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// Represents a text track/caption descriptor
@Serializable
@SerialName("com.landeto.redi.domain.CaptionDescriptor")
public data class CaptionDescriptor(
    val uri: String,
    @SerialName("lang")
    val language: String?,
    val label: String?,
) {
    /**
     * Uri-only form, where language and label become null.
     */
    constructor(uri: String) : this(uri, null, null)
}
