package app.resources

import app.content5.Content

/** The extra material opened beside a chapter. */
data class ResourcesState(val resources: List<Content> = emptyList())
