package yd

import content.SectionGroup

/**
 * The sections of a summary activity, in their stored order.
 */
data class SectionGroupList(
    val groups: List<SectionGroup>,
)
