/*
 * Chooses the key under which Apollo's normalized cache stores each response object. A missing
 * __typename, or any typename listed in the when, yields null, so that object gets no key of its
 * own. The two award types build keys from their own fields. Every other typename falls through to
 * an id lookup, and gets a key only when an id or urn is found.
 */
package com.landeto.redi.data.di

import com.apollographql.apollo3.cache.normalized.api.CacheKey
import com.apollographql.apollo3.cache.normalized.api.CacheKeyGenerator
import com.apollographql.apollo3.cache.normalized.api.CacheKeyGeneratorContext
import timber.log.Timber
import kotlin.text.split

// Returns a cache key used to lookup Data in the cache
// The key is built from __typename and a unique id (or the urn's last part, the id)
object SharpenCacheKeyGenerator : CacheKeyGenerator {

    override fun cacheKeyForObject(
        obj: Map<String, Any?>,
        context: CacheKeyGeneratorContext,
    ): CacheKey? {
        // The cast accepts a String or null, and a missing field also reads as null. A non-String
        // value would throw ClassCastException.
        val typename = obj["__typename"] as String? ?: run {
            Timber.w("cacheKeyForObject unhandled NULL typename - check your queries/mutations")
            Timber.w("cacheKeyForObject obj: $obj")
            return null
        }

        when (typename) {
            "UserAward" -> {
                // Both casts are to non-null String, so a missing type or earnedAt throws. Keeping
                // earnedAt in the key gives two awards of the same type separate records.
                val type = obj["type"] as String
                val earnedAt = obj["earnedAt"] as String
                return CacheKey(typename, type, earnedAt)
            }

            "Award" -> {
                // Keyed by type alone, so every Award object of one type shares one cache record.
                val type = obj["type"] as String
                return CacheKey(typename, type)
            }

            "Timeline" -> return null

            // Payloads
            "StartEmailLoginPayload",
            "CompleteLoginPayload",
            "RefreshTokenPayload",
            "StartEmailVerificationPayload",
            -> {
                // Only this group logs before returning null; the later null groups return
                // silently.
                Timber.d("In cacheKeyForObject when guidance is DO NOT CACHE for typename: $typename")
                return null
            }

            "StartOnboardingPayload",
            "CompleteOnboardingPayload",
            "CompleteEmailVerificationPayload",
            "LogoutPayload",
            "DeleteAccountPayload",
            "ResetCourseProgressPayload",
            "StartQuizSessionPayload",
            "StartSolutionReviewSessionPayload",
            "StartActiveRecallSessionPayload",
            -> return null

            "SearchResult" -> return null

            "RecommendationsResult" -> return null

            "SolutionStepDailySummary",
            "FlashcardDailySummary",
            "SummarySectionDailySummary",
            "OverviewVideoDailySummary",
            "QuestionDailySummary",
            -> {
                /* not cachable */
                return null
            }

            "BiweeklySummary",
            "CardConnection",
            "CardContentConnection",
            "CardEdge",
            "CardProgress",
            "CourseConnection",
            "CourseEdge",
            "CourseProgress",
            "CourseSectionConnection",
            "DisciplineConnection",
            "DisciplineEdge",
            "DisciplineSubjectConnection",
            "EllieDocument",
            "GlobalProgress",
            "HistoryConnection",
            "HistoryEdge",
            "LibraryCourseConnection",
            "LibraryCourseEdge",
            "PageInfo",
            "SearchResultCourse",
            "SearchResultMetadata",
            "SearchResultStack",
            "SectionEdge",
            "SectionProgress",
            "SectionStackConnection",
            "StackCardConnection",
            "StackConnection",
            "StackEdge",
            "StackProgress",
            "SubjectConnection",
            "SubjectCourseConnection",
            "SubjectEdge",
            "TimeToComplete",
            "TitleConnection",
            "TitleEdge",
            "UpcomingAward",
            "TrackSectionStartedEventPayload",
            "TrackSectionCompletedEventPayload",
            "TrackStackStartedEventPayload",
            "TrackStackProgressUpdatedEventPayload",
            "TrackStackCompletedEventPayload",
            "TrackWelcomeVideoCompletedEventPayload",
            "TrackOverviewVideoProgressUpdatedEventPayload",
            "ContentEdge",
            "Query",
            -> {
                // do nothing
                return null
            }
        }

        // Reached only for typenames not matched by the when above.
        var id = obj["id"] as String?

        if (id == null) {
            // For a urn such as a:b:c the id becomes c. A urn with no colon is used whole, since
            // split then returns a single element.
            val urn = obj["urn"] as String?
            id = urn?.split(":")?.last()
        }

        if (id == null) {
            // An object with a query field skips the warnings, but without an id it still gets no
            // key.
            val maybeRootQuery = obj["query"]
            if (maybeRootQuery == null) {
                Timber.w("cacheKeyForObject unhandled NULL id where one expected on $typename - check your queries/mutations")
                Timber.w("cacheKeyForObject obj: $obj")
            }
            return null
        }

        // For example, typename Course with id 42 gives a key made from Course and 42.
        return CacheKey(typename, id)
    }
}
