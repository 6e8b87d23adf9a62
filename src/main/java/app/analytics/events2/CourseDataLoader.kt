package app.analytics.events2

import app.content3.ScreenIdentifiers
import app.content5.Card
import app.content5.CardInfo
import app.content5.CourseInfo
import app.content5.StackInfo
import app.course.progress.ContentIdentifiersV2
import app.deck.UserPropertiesUseCase
import app.graphql.CardContentsQuery
import app.graphql.CardEstimatedTimeQuery
import app.graphql.CourseInfoQuery
import app.graphql.StackInfoQuery
import app.learn.CardDisplayItem
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.landeto.redi.data.SharpenFetchPolicy
import com.landeto.redi.data.di.SharpenApolloClient
import com.landeto.redi.data.v2.course.CourseRepositoryV2
import com.landeto.redi.data.v2.course.getAllFromPagedApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import mapping.toImage
import network.requireData
import network.withFetchPolicy
import types.toGenericPageInfo
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The study screens' card data: the stack, course and card a screen shows, a card's estimated
 * time, the cards that come next and a whole card with its contents.
 */
class CourseDataLoader(
    private val apolloV2Client: SharpenApolloClient,
    private val courseRepositoryV2: CourseRepositoryV2,
    userStateInfoProvider: UserPropertiesUseCase,
    coroutineScope: CoroutineScope,
) {
    /** Whether to load published content only; each user-properties emission sets its inverse. */
    val firstLoad = AtomicBoolean(true)

    init {
        userStateInfoProvider.observeUserProperties()
            .onEach { firstLoad.set(!it) }
            .launchIn(coroutineScope)
    }

    /** The stack of [identifiers]: its title, thumbnail and concept. */
    suspend fun fetchLessonDetails(identifiers: ContentIdentifiersV2, fetchPolicy: SharpenFetchPolicy): Result<StackInfo> =
        runCatching {
            val stack = apolloV2Client.client.query(StackInfoQuery(identifiers.stackId))
                .withFetchPolicy(fetchPolicy.policy).execute().requireData().stack
            StackInfo(
                stack.id,
                stack.urn,
                stack.title ?: "",
                stack.thumbnail?.sharpenAsset?.toImage(),
                conceptTitle = stack.concept.title,
            )
        }

    /** The card of [identifiers] as its stack lists it. */
    suspend fun fetchCourseInfo(identifiers: ContentIdentifiersV2, fetchPolicy: SharpenFetchPolicy): Result<CardInfo> =
        runCatching {
            val card = courseRepositoryV2.getCardsForStack(
                identifiers.courseId, "", identifiers.stackId, fetchPolicy.policy ?: FetchPolicy.NetworkFirst, firstLoad.get(),
            ).getOrThrow().first { it.cardId == identifiers.cardId }
            card.toCardInfo(identifiers.resolvedCardUrn)
        }

    /** How many seconds the card of [identifiers] takes; null when the server has no estimate. */
    suspend fun fetchCourseStatus(identifiers: ContentIdentifiersV2, fetchPolicy: SharpenFetchPolicy): Result<Long?> =
        runCatching {
            apolloV2Client.client.query(CardEstimatedTimeQuery(identifiers.cardId))
                .withFetchPolicy(fetchPolicy.policy).execute().requireData()
                .estimateCardContentTimeToComplete.seconds?.toLong()
        }

    /** The cards of the stack that [identifiers] is in, in their order: the ones the next-up sheet offers. */
    suspend fun loadNextCards(
        identifiers: ScreenIdentifiers,
        fetchPolicy: FetchPolicy,
        publishedOnly: Boolean,
    ): Result<List<CardDisplayItem>> =
        courseRepositoryV2.getCardsForStack(identifiers.courseId, "", identifiers.stackId, fetchPolicy, publishedOnly)

    /**
     * The card of [identifiers] with its course, stack and contents, for a screen [screenSize]
     * pixels wide.
     */
    suspend fun loadCourse(
        identifiers: ScreenIdentifiers,
        screenSize: Int,
        publishedOnly: Boolean = firstLoad.get(),
    ): Result<Card?> = runCatching {
        val ids = identifiers.contentIdentifiers
        val cardInfo = courseRepositoryV2.getCardsForStack(ids.courseId, "", ids.stackId, FetchPolicy.NetworkFirst, publishedOnly)
            .getOrThrow().firstOrNull { it.cardId == ids.cardId }?.toCardInfo(ids.resolvedCardUrn)
            ?: return@runCatching null
        val course = apolloV2Client.client.query(CourseInfoQuery(ids.courseId)).execute().requireData().course
        val courseInfo = CourseInfo(
            course.id,
            course.urn,
            course.title ?: "",
            course.credits.mapNotNull { c ->
                c.sharpenContributor.shortName?.takeIf { it.isNotEmpty() } ?: c.sharpenContributor.longName
            }.joinToString(", ").ifEmpty { course.brand?.sharpenBrand?.name ?: "" },
            course.thumbnail?.sharpenAsset?.toImage(),
        )
        val contents = getAllFromPagedApi(ignoreErrors = true) { cursor, pageSize ->
            val page = apolloV2Client.client.query(CardContentsQuery(ids.cardId, pageSize, cursor, Optional.Absent))
                .execute().requireData().card.contents
            page.pageInfo.sharpenPaging.toGenericPageInfo() to page.edges.flatMap { it.node.sharpenContent.toContents(it.cursor, screenSize) }
        }
        Card(courseInfo, fetchLessonDetails(ids, SharpenFetchPolicy.CacheFirst).getOrNull(), cardInfo, contents)
    }

    private fun CardDisplayItem.toCardInfo(urn: String) =
        CardInfo(cardId, urn, title, thumbnailUrl, estimatedSeconds ?: 0, cardType, isPremiumContent)
}
