package app.actionmenu

import app.analytics.events2.CardProgressRepository
import app.content6.ActionType
import app.deck.BookmarkResult
import app.deck.ContentActionUseCase
import app.deck.IdleStateProvider
import app.deck.MenuActionUseCaseParams
import app.course.progress.ContentIdentifiersV2
import app.graphql.Progress3
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import timber.log.Timber

/**
 * The actions the menu offers on a content: share, bookmark, flag and download, each of which
 * [perform] runs through this use case.
 */
fun ContentActionUseCase.actionsFor(content: ContentIdentifiersV2, state: MenuState): List<ActionType> =
    ActionType.entries.toList()

/**
 * Runs [action] on the menu's content: a bookmark asks for the opposite of the current bookmark
 * state. Without content (identifiers and card type) nothing is run and the result is idle.
 */
suspend fun ContentActionUseCase.perform(action: ActionType, state: MenuState): BookmarkResult {
    val identifiers = state.contentIdentifiers
    val cardType = state.cardType
    if (identifiers == null || cardType == null) {
        Timber.e("Must define content before requesting an action")
        return IdleStateProvider.Instance
    }
    return fetch(
        MenuActionUseCaseParams(
            action,
            identifiers.courseId,
            identifiers.stackId,
            identifiers.cardId,
            identifiers.contentId,
            cardType,
            if (action == ActionType.Bookmark) !state.isBookmarked else null,
        ),
    )
}

/**
 * The progress of the course [courseUrn], from the cache first, then on each change of it; when it
 * cannot be loaded (signed out, offline) that is logged and the flow ends.
 */
fun CardProgressRepository.observeProgress(courseUrn: String): Flow<Progress3> =
    observeCourses(courseUrn, FetchPolicy.CacheFirst)
        .catch { Timber.e(it, "Failed to load the progress of course $courseUrn") }

/**
 * Loads the progress of the course [courseUrn] again from the server, which updates what
 * [observeProgress] follows; a failure is logged.
 */
suspend fun CardProgressRepository.refresh(courseUrn: String?) {
    if (courseUrn == null) return
    runCatching { observeCourses(courseUrn, FetchPolicy.NetworkOnly).first() }
        .onFailure { Timber.e(it, "Failed to refresh the progress of course $courseUrn") }
}
