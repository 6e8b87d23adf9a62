/*
 * Pairs a resource id with the text that describes it for accessibility.
 */
package app.dialog

internal data class IconDescriptor(
    val resourceId: Int,
    val contentDescription: String
)
