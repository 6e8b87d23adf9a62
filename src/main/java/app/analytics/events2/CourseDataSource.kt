package app.analytics.events2

import app.deck.WebContent1
import app.graphql.PopularConceptsQuery
import app.graphql.RelatedTitlesQuery
import app.graphql.SearchCoursesQuery
import app.graphql.SearchQuery
import app.graphql.GetStacksByCourseIdQuery
import app.graphql.StackCardsQuery
import app.graphql.types.AssetType3
import app.graphql.types.ContentQuery
import app.graphql.types.ExploreContentTypeOutput
import app.graphql.types.ListStacksFilterInput
import app.graphql.types.RecommendationsInput
import app.learn.StackDisplayItem
import app.learn.StackDisplayItemWithCards
import com.apollographql.apollo3.api.Optional
import com.landeto.redi.data.di.SharpenApolloClient
import com.landeto.redi.data.v2.course.getAllFromPagedApi
import learn.toCardDisplayItem
import mapping.toImage
import network.requireData
import sharpen.SharpenStack
import sharpen.SharpenTitle
import timber.log.Timber
import types.toGenericPageInfo

/**
 * The explore tab's data: searches, recommended concepts and titles, and a course's stacks, each
 * stack with its cards, read through the GraphQL client.
 */
class CourseDataSource(private val apolloClient: SharpenApolloClient) {

    /** Titles related to the courses whose text matches [query] (AlternateRelatedTitleCollector). */
    suspend fun searchAll(query: String): List<WebContent1> =
        apolloClient.client.query(SearchQuery(ContentQuery(query))).execute().requireData()
            .search.courses.flatMap { it.data.relatedTitles }.map { it.sharpenTitle }.toRelatedTitles()

    /** The titles related to the courses recommended for [courseId], at most [number] courses (RelatedTitleCollector). */
    suspend fun getTopRecommendations(courseId: String, number: Int): List<WebContent1> =
        apolloClient.client.query(
            RelatedTitlesQuery(RecommendationsInput(courseId, ExploreContentTypeOutput.COURSE, Optional.Present(number)))
        ).execute().requireData()
            .recommendations.courses.flatMap { it.data.relatedTitles }.map { it.sharpenTitle }.toRelatedTitles()

    /**
     * As RelatedTitleCollector keeps them: the titles with a non-empty name, each
     * name once, the first seen in course order.
     */
    private fun List<SharpenTitle>.toRelatedTitles(): List<WebContent1> =
        mapNotNull { title -> title.name?.takeIf { it.isNotEmpty() }?.let { WebContent1(title.id, it) } }.distinctBy { it.name }

    /** The stacks whose text matches [query], each with its cards, in search order. */
    suspend fun searchByQuery(courseId: String, query: String): List<StackDisplayItemWithCards> =
        apolloClient.client.query(SearchQuery(ContentQuery(query))).execute().requireData()
            .search.stacks.map { it.data.sharpenStack }
            .mapIndexedNotNull { index, stack -> mapStackWithCards(courseId, stack, index).onFailure { Timber.e(it, "Failed to map stack with cards.") }.getOrThrow() }

    /** The concepts recommended for [courseId], at most [number], each with its cards. */
    suspend fun getCourseRecommendations(courseId: String, number: Int): List<StackDisplayItemWithCards> =
        apolloClient.client.query(
            PopularConceptsQuery(RecommendationsInput(courseId, ExploreContentTypeOutput.COURSE, Optional.Present(number)))
        ).execute().requireData()
            .recommendations.stacks.map { it.data.sharpenStack }
            .mapIndexedNotNull { index, stack -> mapStackWithCards(courseId, stack, index).onFailure { Timber.e(it, "Failed to map stack with cards.") }.getOrThrow() }

    /** The first [count] stacks of [courseId], each with its cards. */
    suspend fun fetchCourse(courseId: String, count: Int): Result<List<StackDisplayItemWithCards>> = runCatching {
        apolloClient.client.query(
            GetStacksByCourseIdQuery(
                courseId,
                Optional.Present(count),
                Optional.Absent,
                Optional.Present(ListStacksFilterInput(Optional.Absent, courseId = Optional.Present(courseId))),
            )
        ).execute().requireData()
            .stacks.edges.map { it.node.sharpenStack }
            .mapIndexedNotNull { index, stack -> mapStackWithCards(courseId, stack, index).getOrThrow() }
    }

    /** The stack as shown at [index] with all its cards; null when it has no cards. */
    suspend fun mapStackWithCards(courseId: String, stack: SharpenStack, index: Int): Result<StackDisplayItemWithCards?> =
        runCatching {
            var cardIndex = 0
            val cards = getAllFromPagedApi(ignoreErrors = true) { cursor, pageSize ->
                val cardPage = apolloClient.client.query(StackCardsQuery(stack.id, pageSize, cursor, Optional.Absent))
                    .execute().requireData().stack.cards
                cardPage.pageInfo.sharpenPaging.toGenericPageInfo() to
                    cardPage.edges.map { it.node.sharpenCard.toCardDisplayItem(courseId, "", stack.id, cardIndex++) }
            }
            if (cards.isEmpty()) return@runCatching null
            StackDisplayItemWithCards(
                StackDisplayItem(
                    courseId = courseId,
                    stackId = stack.id,
                    title = stack.title,
                    conceptIndex = index,
                    thumbnailUrl = stack.thumbnail?.sharpenAsset
                        ?.takeIf { asset -> asset.assetType == AssetType3.IMAGE }
                        ?.toImage(),
                ),
                cards,
            )
        }
}
