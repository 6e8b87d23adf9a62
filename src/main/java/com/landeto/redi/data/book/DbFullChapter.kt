/*
 * Maps a stored chapter and its activities to a domain Chapter, sorting activities by order and
 * dropping any whose mapping returns null.
 */
package com.landeto.redi.data.book

import mapping.imageOf
import com.landeto.redi.data.chapter.DbChapter
import yd.Chapter

data class DbFullChapter(

    val chapter: DbChapter,

    val activities: List<DbFullActivity>

) {

    fun toDomain(): Chapter {
        // No image URL means no image, whatever the description.
        val image = chapter.imageUrl
            ?.let { imageOf(it, chapter.imageDescription) }

        val mappedActivities = activities
            .sortedBy { it.activity.order }
            .mapNotNull { it.toDomain() }

        return Chapter(
            id = chapter.contentId,
            number = chapter.chapterNumber,
            title = chapter.title,
            headline = chapter.headline,
            image = image,
            activities = mappedActivities
        )
    }
    
}
