package content

/**
 * One section of a summary activity with its content parts; each may be unpublished.
 */
data class SectionGroup(
    val published: Boolean?,
    val contentParts: List<ContentPart>,
) {
    /** One part of a section, shown only while it is published. */
    data class ContentPart(
        val published: Boolean?,
    )
}
