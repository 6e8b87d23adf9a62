/*
 * Serializable answer choice with its text and explanation, plus an optional headline and header
 * image.
 */
package app.content3

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.landeto.redi.domain.Choice")
data class Choice(
    @SerialName("id")
    val contentId: String,

    val headline: String?,
    val text: String,
    val explanation: String,

    val headerImage: MediaSource? = null

)
