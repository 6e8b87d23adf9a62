package com.landeto.redi.data.activity

import content.ActivityChapter
import content.SectionGroup

/**
 * Generic holder of an activity, with its main data.
 */
data class DbActivity(
    val contentId: String,
    val order: Int,
    val type: ActivityType,

    val title: String,
    val subtitle: String?,
    val estimatedSeconds: Long?,

    val videoCollection: ActivityChapter? = null,

    val chapterSections: List<SectionGroup>? = null,

    val published: Boolean

) {
    /**
     * Drops video resources with an empty url and content parts that are not shown.
     * Returns null if the activity is not visible for the student and [showAll] is false.
     * Returns null if the activity has no visible child content at all.
     */
    fun filterVisible(showAll: Boolean): DbActivity? {
        return when (type) {
            ActivityType.OVERVIEW -> {
                // A video is kept only if it is shown and has a non-empty url; a null collection
                // stays null.
                val filteredVC = videoCollection?.let { vc ->
                    vc.copy(
                        videos = vc.videos.filter { v ->
                            isShown(v.published, showAll) && v.url.isNotEmpty() }
                        )
                }
                val filtered = copy(videoCollection = filteredVC)
                // This check runs after filtering, so a published overview whose videos were all
                // removed is dropped, as is one with no collection.
                filtered.takeIf { isShown(it.published, showAll) && it.videoCollection?.videos?.isNotEmpty() == true }
            }
            ActivityType.SUMMARY -> {
                // A group is kept only if it is shown itself and still has a shown part after
                // filtering.
                val filteredSections = chapterSections?.mapNotNull { sg ->
                    sg.copy(contentParts = sg.contentParts.filter { isShown(it.published, showAll) })
                        .takeIf { isShown(it.published, showAll) && it.contentParts.isNotEmpty() }
                }
                val filtered = copy(chapterSections = filteredSections)
                filtered.takeIf { isShown(it.published, showAll) && it.chapterSections?.isNotEmpty() == true }
            }
            ActivityType.LEARN_QUIZ,
            ActivityType.IMPROVE_QUIZ,
            ActivityType.PREP_QUIZ,
            ActivityType.FLASHCARD,
            ActivityType.IMPROVE_FLASHCARD,
            ActivityType.SOLUTION-> {
                // These types have no child content here, so only their own flag decides.
                takeIf { isShown(it.published, showAll) }
            }
            // Returned as is, whatever its flag or showAll.
            ActivityType.UNSUPPORTED -> this
        }
    }

    companion object {
        /** Content is hidden only when explicitly unpublished, unless [showAll] is set. */
        fun isShown(published: Boolean?, showAll: Boolean): Boolean {
            return showAll || published != false
        }
    }
}
