package com.landeto.redi.data.v2.course

import app.subject.Subject
import com.landeto.redi.data.v2.courses.toPubStatus
import mapping.mediaItemData
import app.content5.CourseDetail
import app.content5.GenericPageInfo
import app.content5.KeywordModel
import sharpen.SharpenCourse
import app.course.progress.CardType
import app.graphql.types.CardType2
import com.apollographql.apollo3.api.Optional
import kotlin.coroutines.cancellation.CancellationException

/**
 * Collects items page by page, at most 100 per request, until the API reports no next page,
 * returns no cursor, or [limit] items have been gathered. A failed page is rethrown when
 * [ignoreErrors] is set; otherwise an empty list is returned.
 * A page given as null (a response with errors) ends the paging with what was gathered.
 */
suspend fun <T : Any> getAllFromPagedApi(
    limit: Int = Int.MAX_VALUE,
    ignoreErrors: Boolean = false,
    fetchPage: suspend (cursor: Optional<String?>, len: Optional<Int>) -> Pair<GenericPageInfo, List<T>>?
): List<T> {
    val models = mutableListOf<T>()
    var cursor: String? = null
    while (true) {
        // Never requests more than remains under limit; e.g. limit 250 with 200 held asks for 50.
        val lenToFetch = minOf(limit - models.size, 100)
        try {
            val (pageInfo, newModels) = fetchPage(Optional.Present(cursor), Optional.Present(lenToFetch)) ?: break
            models += newModels

            cursor = if (pageInfo.hasNextPage) pageInfo.endCursor else null

            // A null endCursor also stops the loop, since a null cursor would request the first
            // page again.
            if (!pageInfo.hasNextPage || pageInfo.endCursor == null || models.size >= limit) {
                break
            }
        } catch (e: Throwable) {
            if (ignoreErrors || e is CancellationException) throw e
            return emptyList()
        }
    }
    // A page can return more items than requested, so the result is trimmed to limit.
    return models.take(limit)
}

fun CardType2.toContentType() = when (this) {
    CardType2.OVERVIEW -> CardType.OVERVIEW
    CardType2.SUMMARY -> CardType.SUMMARY
    CardType2.SOLUTION -> CardType.SOLUTION
    CardType2.QUIZ -> CardType.QUIZ
    CardType2.FLASH -> CardType.FLASHCARD
    CardType2.UNKNOWN__ -> CardType.UNKNOWN
}


/**
 * Author falls back from contributor names (alias when a name is empty) to the brand name, then to
 * a fixed default.
 */
fun SharpenCourse.toCourse() = CourseDetail(
    id = courseId,
    urn = urn,
    title = title,
    author = credits.mapNotNull { c ->
        c.sharpenContributor.shortName?.takeIf { it.isNotEmpty() } ?: c.sharpenContributor.longName
    }.joinToString(", ").ifEmpty { brand?.sharpenBrand?.name ?: "" }.ifEmpty { "Brightpath" },
    thumbnail = thumbnail?.sharpenAsset?.let { mediaItemData(it.url, it.description) },
    keywords = keywords.map { it.sharpenKeyword }.filter { it.isValid }.map {
        KeywordModel(
            id = it.id,
            name = it.name
        )
    },
    subject = subject?.sharpenSubject?.let {
        Subject(
            it.urn,
            it.id,
            it.name,
            it.description,
            it.status.toPubStatus()
        )
    }
)
