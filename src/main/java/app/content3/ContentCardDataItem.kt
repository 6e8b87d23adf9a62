/*
 * Holds the data for one content card and wraps its text parts in AnnotatedString when the card is
 * built. Colour, image source and integer resource IDs are stored beside the text. Equality,
 * hashing and toString are written by hand over the stored AnnotatedString fields, so two items
 * built from the same strings are equal.
 */
package app.content3

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString

class ContentCardDataItem(
    title: String,
    subtitle: String? = null,
    val backgroundColor: Color,
    val imageUrl: MediaSource?,
    val imageFallbackResource: Int,
    val primaryImageResource: Int? = null,
    decoratedText: String = ""
) {
    val title: AnnotatedString = AnnotatedString(title)
    /**
     * A null subtitle stays null and does not become an empty AnnotatedString.
     */
    val subtitle: AnnotatedString? = subtitle?.let { AnnotatedString(it) }
    /**
     * Because the parameter defaults to an empty string, this field is never null.
     */
    val decoratedText: AnnotatedString = AnnotatedString(decoratedText)

    /**
     * Compares every property, including the derived AnnotatedStrings, so equal input strings and
     * values give equal items.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContentCardDataItem) return false

        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        if (backgroundColor != other.backgroundColor) {
            return false
        }
        if (imageUrl != other.imageUrl) return false
        if (imageFallbackResource != other.imageFallbackResource) return false
        if (primaryImageResource != other.primaryImageResource) return false
        if (decoratedText != other.decoratedText) return false

        return true
    }

    /**
     * Combines the same fields that equals checks, each multiplied in with 31. Null optionals add
     * 0, so equal items hash alike.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + (subtitle?.hashCode() ?: 0)
        result = 31 * result + backgroundColor.hashCode()
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        // The resource ID is already an Int, so it is added directly.
        result = 31 * result + imageFallbackResource
        result = 31 * result + (primaryImageResource?.hashCode() ?: 0)
        result = 31 * result + decoratedText.hashCode()
        return result
    }

    override fun toString(): String {
        return "ContentCardDataItem(title=$title, subtitle=$subtitle, backgroundColor=$backgroundColor, imageUrl=$imageUrl, imageFallbackResource=$imageFallbackResource, primaryImageResource=$primaryImageResource, decoratedText=$decoratedText)"
    }
}
