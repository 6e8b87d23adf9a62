package com.landeto.redi.data.book

import com.landeto.redi.data.activity.ActivityType.*
import com.landeto.redi.data.discipline.DbDiscipline
import yd.BookModel

data class DbFullBook(

    val book: DbBook,

    val chapters: List<DbFullChapter>,

    val disciplines: List<DbDiscipline>
) {

    /**
     * With isContentPreview true the published flags are ignored, but filterVisible and the
     * emptiness checks still apply.
     */
    fun filterPublished(isContentPreview: Boolean): DbFullBook {
        val updatedChapters = chapters
            .filter { it.chapter.published || isContentPreview }
            .mapNotNull { chapterNode ->
                chapterNode
                    .activities
                    .filter { it.activity.published || isContentPreview }
                    .mapNotNull { activityNode ->
                        val filteredQuestions = activityNode
                            .questions
                            .filter { it.published || isContentPreview }

                        // A null from filterVisible hides the activity; a kept one gets the
                        // already filtered questions, so quiz emptiness is judged after filtering.
                        activityNode.activity
                            .filterVisible(isContentPreview)
                            ?.let { DbFullActivity(it, filteredQuestions) }
                            // Drop activities that have no content left to show
                            ?.takeIf { fullActivity ->
                                when (fullActivity.activity.type) {
                                    OVERVIEW ->
                                        fullActivity.activity.videoCollection?.videos?.isNotEmpty() == true
                                    SUMMARY ->
                                        fullActivity.activity.chapterSections?.isNotEmpty() == true
                                    LEARN_QUIZ, PREP_QUIZ, IMPROVE_QUIZ,
                                    FLASHCARD, IMPROVE_FLASHCARD, SOLUTION ->
                                        fullActivity.questions.isNotEmpty()
                                    UNSUPPORTED -> false
                                }
                            }
                    }
                    .takeIf { it.isNotEmpty() }
                    ?.let { chapterNode.copy(activities = it) }
            }

        return DbFullBook(
            book = book,
            disciplines = disciplines,
            chapters = if (isContentPreview || book.published) updatedChapters else emptyList()
        )
    }

    fun toDomain(): BookModel.Book {
        val coverImage = book.coverImage.orEmpty()
        val mappedChapters = chapters
            .sortedBy { it.chapter.order }
            .map { node -> node.toDomain() }
        // Only the first discipline, or null when there are none, reaches the domain model.
        val discipline = disciplines.map { it.toDomain() }.firstOrNull()
        return BookModel.Book(
            id = book.id,
            contentId = book.contentId,
            title = book.title,
            author = book.author,
            coverImage = coverImage,
            chapters = mappedChapters,
            discipline = discipline
        )
    }
}
