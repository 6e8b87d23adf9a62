/*
 * Holds the settings for one content card grid and is sent as a filter event. It also has its own
 * hash and text form.
 */
package app.content

public data class LoadWithData(
    val type: ContentCardGridType,
    val courseId: String,
    val title: String?,
    val subtitle: String?,
    val isClickable: Boolean,
) : FilterEvent {

    // Hash and text list courseId before type.
    override fun hashCode(): Int {
        // Combines all five properties with multiplier 31, so equal values still hash alike. A
        // null title or subtitle adds 0, and isClickable adds 1 or 0.
        var result = courseId.hashCode()
        result = result * 31 + type.hashCode()
        result = result * 31 + (title?.hashCode() ?: 0)
        result = result * 31 + (subtitle?.hashCode() ?: 0)
        result = result * 31 + (if (isClickable) 1 else 0)
        return result
    }

    override fun toString(): String =
        "LoadWithData(courseId=$courseId, type=$type, title=$title, subtitle=$subtitle, isClickable=$isClickable)"
}
