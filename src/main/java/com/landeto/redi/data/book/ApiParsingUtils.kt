/*
 * Turns a BookCore fragment and counts computed by the caller into a database book with its
 * disciplines. It uses the same timestamp for every record it builds. It returns null when an
 * identifier or the headline is missing. Asset URLs pass through toAbsoluteUrl, which also feeds
 * the cover fallback chain.
 */
package com.landeto.redi.data.book

import com.landeto.redi.data.discipline.DbDiscipline
import fragment.BookCore
import fragment.VideoAsset
import timber.log.Timber
import util.getString

fun parseApiBookCoreToDbBookWithDiscipline(
    bookCore: BookCore,
    activityCount: Int,
    activityPublishedCount: Int,
    chapterCount: Int,
    chapterPublishedCount: Int,
    now: Long,
): DbBookWithDiscipline? {
    val contentId = bookCore.contentId
    val id = bookCore.id
    val title = bookCore.headline
    if (contentId == null || id == null || title == null) {
        // Logs the first non-null of contentId, id and headline so the dropped book can still be
        // identified.
        Timber.w("Ignoring book without required fields. " + (contentId ?: id ?: title ?: "No id, contentId or headline"))
        return null
    }
    // The order value is the position in the original list, so a skipped subject leaves a gap:
    // subjects [no id, B] give B order 1; missing active counts as active.
    val subjects = bookCore.subjects?.mapIndexedNotNull { index, bookSubject ->
        val subjectId = bookSubject.id ?: return@mapIndexedNotNull null
        DbDiscipline(
            id = subjectId,
            order = index,
            title = bookSubject.name,
            coverImage = bookSubject.resources?.firstOrNull()?.asset?.toAbsoluteUrl(),
            lastLoaded = now,
            isActive = bookSubject.active ?: true,
        )
    } ?: emptyList()
    // Cover falls back from the first chapter to the first lesson, then to the disciplines
    val coverImage = bookCore.chapters?.firstOrNull()?.asset?.toAbsoluteUrl()
        ?: bookCore.sections?.firstOrNull()?.units?.firstOrNull()?.lessons?.firstOrNull()?.asset?.toAbsoluteUrl()
        ?: subjects.firstNotNullOfOrNull { it.coverImage }
    // Each author becomes its asset url or "Anonymous", joined by ", "; a null list gives
    // "Anonymous" but an empty list gives "".
    val author = bookCore.authors?.joinToString(transform = { bookAuthor -> bookAuthor.asset.url ?: "Anonymous" })
        ?: "Anonymous"
    // The record's contentId takes bookCore.id and its isbn takes bookCore.contentId.
    val dbBook = DbBook(
        contentId = id,
        isbn = contentId,
        title = title,
        author = author,
        coverImage = coverImage,
        activityCount = activityCount,
        activityPublishedCount = activityPublishedCount,
        chapterCount = chapterCount,
        chapterPublishedCount = chapterPublishedCount,
        published = bookCore.published ?: true,
        lastUpdated = now,
    )
    return DbBookWithDiscipline(dbBook, subjects)
}

/**
 * The attributes entry is read with the key "url" only when url is null; a "//" prefix gains
 * "https:", and blank results become null.
 */
fun VideoAsset.toAbsoluteUrl(): String? = (url ?: attributes?.let { getString("url", it) })
    ?.let { url ->
        when {
            // Protocol-relative URLs get an https scheme
            url.startsWith("//") -> "https:$url"
            else -> url
        }
    }
    ?.takeIf { url -> url.isNotBlank() }
