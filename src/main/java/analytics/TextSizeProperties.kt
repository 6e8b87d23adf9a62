/*
 * Properties2 value holding a text size as a string.
 */
package analytics

data class TextSizeProperties(
    val textSize: String,
): Properties2
