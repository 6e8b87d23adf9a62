package com.landeto.redi.data.v2.course

import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.landeto.redi.R
import com.landeto.redi.data.di.SharpenApolloClient
import androidx.media3.datasource.RawResourceDataSource
import app.graphql.CourseByIdQuery
import app.graphql.CourseSectionsQuery
import app.graphql.GetStackInSectionQuery
import app.graphql.GetStacksByCourseIdQuery
import app.graphql.SectionStacksQuery
import app.graphql.StackByIdQuery
import app.graphql.StackCardsQuery
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import app.learn.CardDisplayItem
import app.learn.StackDisplayItem
import app.learn.StackDisplayItemWithCards
import learn.toCardDisplayItem
import mapping.imageOf
import mapping.toImage
import app.content5.CourseDetail
import app.content5.SectionModel
import app.content5.SectionPagingSource
import app.content5.StackInfo
import network.requireData
import network.toResponseFlow
import network.withFetchPolicy
import timber.log.Timber
import app.graphql.types.AssetType3
import app.graphql.types.ListFilterInput
import app.graphql.types.ListStacksFilterInput
import app.graphql.types.Status2
import types.toGenericPageInfo
import app.deck.UserPropertiesUseCase
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Repository for course-related data operations V2.
 */
class CourseRepositoryV2(
    private val apiClient: SharpenApolloClient,
    unPublishedEligibleUseCase: UserPropertiesUseCase,
    private val scope: CoroutineScope,
) {

    /** Whether to show published content only. Updated reactively via [UserPropertiesUseCase]. */
    private val showPublishedOnly = AtomicBoolean(true)

    /**
     * Until the first user-properties emission arrives, published-only filtering stays on. Each
     * emission sets it to the inverse of the flag, and collection lasts as long as the injected
     * scope.
     */
    init {
        unPublishedEligibleUseCase
            .observeUserProperties()
            .onEach { showPublishedOnly.set(!it) }
            .launchIn(scope)
    }

    suspend fun getStack(stackId: String): StackInfo? {
        // This query takes the stack's id and passes a null fetch policy. No stack gives null, and
        // a missing title becomes an empty string.
        val data = apiClient.client.query(StackByIdQuery(stackId)).withFetchPolicy(null).execute().data
        val stack = data?.stack?.sharpenStack ?: return null
        return StackInfo(
            stack.id,
            stack.urn,
            stack.title ?: "",
            stack.thumbnail?.sharpenAsset?.toImage(),
            conceptTitle = stack.concept.sharpenConcept.title,
        )
    }

    /**
     * The publishedOnly default is read from the flag at each call, so a call made before the
     * first emission filters to published content.
     */
    suspend fun getCardsForStack(
        courseId: String,
        sectionId: String,
        stackId: String,
        fetchPolicy: FetchPolicy = FetchPolicy.NetworkFirst,
        publishedOnly: Boolean = showPublishedOnly.get(),
        includeUnpublished: Boolean = false,
    ): Result<List<CardDisplayItem>> = runCatching {
        // Card indexes continue across pages.
        var index = 0
        getAllFromPagedApi(ignoreErrors = includeUnpublished) { cursor, pageSize ->
            val stack = apiClient.client.query(
                StackCardsQuery(
                    stackId,
                    pageSize,
                    cursor,
                    Optional.presentIfNotNull(
                        if (publishedOnly) ListFilterInput(Optional.Present(Status2.PUBLISHED)) else null
                    ),
                )
            ).withFetchPolicy(fetchPolicy).execute().requireData().stack

            val pageInfo = stack.cards.pageInfo.sharpenPaging.toGenericPageInfo()
            val cards = stack.cards.edges.map { edge ->
                val card = edge.node.sharpenCard.toCardDisplayItem(courseId, sectionId, stackId, index)
                index++
                card
            }

            pageInfo to cards
        }
    }

    /**
     * Retrieve [CourseDetail] for [courseId].
     *
     * @param fetchPolicy [FetchPolicy] to use.
     * @param courseId Course Id to return.
     * @throws Throwable if there is an error.
     */
    suspend fun getCourse(
        fetchPolicy: FetchPolicy,
        courseId: String,
        publishedOnly: Boolean,
    ): CourseDetail {
        // A missing course or fragment throws NullPointerException. getCourseDetail turns this
        // into a failed Result, but direct callers get the exception.
        return apiClient.client.query(
            CourseByIdQuery(
                courseId,
                Optional.presentIfNotNull(
                    if (publishedOnly) ListFilterInput(Optional.Present(Status2.PUBLISHED)) else null
                ),
            ),
        ).withFetchPolicy(fetchPolicy).execute().requireData().course!!.sharpenCourse!!.toCourse()
    }

    /**
     * Retrieve [CourseDetail] for [courseId].
     *
     * @param courseId Course Id filter used in the GraphQL query.
     * @param fetchPolicy [FetchPolicy] to use.
     */
    suspend fun getCourseDetail(
        courseId: String,
        fetchPolicy: FetchPolicy = FetchPolicy.NetworkFirst,
        publishedOnly: Boolean = showPublishedOnly.get(),
    ): Result<CourseDetail> = runCatching {
        getCourse(fetchPolicy, courseId, publishedOnly)
    }

    /**
     * Retrieve a [SectionPagingSource] over the sections of [courseId].
     */
    suspend fun getCourseStackPagingSource(courseId: String): SectionPagingSource {
        // The course's sections are loaded eagerly, before the paging source is built.
        val sections = loadSections(FetchPolicy.NetworkFirst, courseId, showPublishedOnly.get())
        return SectionPagingSource(
            apiClient,
            scope,
            sections,
            null,
            false,
        )
    }

    /**
     * Fetches the first stack of the first section of the provided [courseId].
     */
    suspend fun getFirstStack(
        courseId: String,
        fetchPolicy: FetchPolicy,
        publishedOnly: Boolean = showPublishedOnly.get(),
    ): Result<StackDisplayItem?> = runCatching {
        // Only the first section is requested. A missing course, sections or nodes throws and
        // becomes a failure, while an empty nodes list yields a null result.
        val section = apiClient.client.query(
            CourseSectionsQuery(
                courseId = courseId,
                first = Optional.Present(1),
                filter = Optional.presentIfNotNull(
                    if (publishedOnly) ListFilterInput(Optional.Present(Status2.PUBLISHED)) else null
                ),
            ),
        ).withFetchPolicy(fetchPolicy).execute().requireData().course!!.sections!!.nodes!!.firstOrNull()
        val sectionId = section?.id ?: return@runCatching null

        // Only the first stack of that section is requested. Its thumbnail is kept only when the
        // asset is an image.
        apiClient.client.query(
            GetStackInSectionQuery(
                courseId,
                sectionId,
                Optional.Present(1),
                Optional.Present(
                    if (publishedOnly) ListFilterInput(Optional.Present(Status2.PUBLISHED)) else null
                ),
            )
        ).withFetchPolicy(fetchPolicy).execute().requireData().section?.stacks?.edges?.firstOrNull()?.node?.let {
            StackDisplayItem(
                courseId = courseId,
                stackId = it.id,
                title = it.title,
                conceptIndex = it.conceptNumberByCourseId,
                thumbnailUrl = it.thumbnail?.sharpenAsset?.takeIf { asset -> asset.assetType == AssetType3.IMAGE }?.toImage(),
            )
        }
    }

    /**
     * Return the stacks, each with all of its cards, of [sectionId] in [courseId]. When [sectionId] is empty,
     * the first section of the course is used.
     *
     * @param courseId Course Id for which to fetch stacks.
     * @param sectionId Section Id for which to fetch stacks, or empty.
     * @param first Maximum number of stacks.
     * @param fetchPolicy [FetchPolicy] to use.
     */
    suspend fun getStacksFromCourse(
        courseId: String,
        sectionId: String = "",
        first: Int,
        fetchPolicy: FetchPolicy = FetchPolicy.NetworkFirst,
        publishedOnly: Boolean = showPublishedOnly.get(),
    ): Result<List<StackDisplayItemWithCards>> = runCatching {
        // If sectionId is empty, the first loaded section is used. That lookup always uses
        // NetworkFirst and the current flag, not fetchPolicy.
        val id = sectionId.takeIf { it.isNotEmpty() } ?: loadSections(
            FetchPolicy.NetworkFirst,
            courseId,
            showPublishedOnly.get(),
        ).firstOrNull()?.sectionId ?: run {
            Timber.d("Error getting stacks due to missing section ID")
            return@runCatching emptyList()
        }

        getAllFromPagedApi(first) { cursor, pageSize ->
            val response = apiClient.client.query(
                SectionStacksQuery(
                    sectionId = id,
                    first = pageSize,
                    after = cursor,
                    filter = Optional.presentIfNotNull(
                        if (publishedOnly) ListFilterInput(Optional.Present(Status2.PUBLISHED)) else null
                    ),
                )
            ).withFetchPolicy(fetchPolicy).execute()

            // A response with errors is logged and the page yields null instead of throwing.
            if (response.hasErrors()) {
                Timber.d("Error getting stacks contents: " + response.errors)
                return@getAllFromPagedApi null
            }

            val stacks = response.requireData().section.stacks
            val pageInfo = stacks.pageInfo.sharpenPaging.toGenericPageInfo()
            // Cards are fetched one stack after another, so there is one extra paged request per
            // stack. getOrThrow makes any card failure fail the whole result.
            val stackPages = stacks.edges.map { edge -> edge.node.sharpenStack }
                .mapIndexed { index, stack ->
                    // Paginate the cards of each stack
                    val cards = getCardsForStack(courseId, id, stack.id, fetchPolicy).getOrThrow()
                    // The index here is the stack's position within the current page, starting at
                    // 0 on every page.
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

            pageInfo to stackPages
        }
    }

    /**
     * Return a list of all stacks associated with [courseId] in flat-mode.
     *
     * @param courseId Course Id for which to fetch stacks.
     */
    suspend fun getStacksFromCourseFlat(
        courseId: String,
        first: Int = Int.MAX_VALUE,
        fetchPolicy: FetchPolicy,
        publishedOnly: Boolean = showPublishedOnly.get(),
    ): Result<List<StackDisplayItem>> = runCatching {
        getAllFromPagedApi(first) { cursor, pageSize ->
            val status = Optional.presentIfNotNull(if (publishedOnly) Status2.PUBLISHED else null)
            val stacks = apiClient.client.query(
                GetStacksByCourseIdQuery(
                    courseId,
                    pageSize,
                    cursor,
                    Optional.presentIfNotNull(ListStacksFilterInput(status, courseId = Optional.Present(courseId))),
                )
            ).withFetchPolicy(fetchPolicy).execute().requireData().stacks

            val pageInfo = stacks.pageInfo.sharpenPaging.toGenericPageInfo()
            val items = stacks.edges
                .map { it.node }
                .mapIndexed { _, node ->
                    val stack = node.sharpenStack
                    // In flat mode sectionId is always empty. clipArtUrl is always the bundled raw
                    // resource, whatever the thumbnail is.
                    StackDisplayItem(
                        courseId = courseId,
                        sectionId = "",
                        stackId = stack.id,
                        title = stack.title,
                        conceptIndex = node.conceptNumberByCourseId,
                        thumbnailUrl = stack.thumbnail?.sharpenAsset?.let { imageOf(it.url, it.description) },
                        clipArtUrl = RawResourceDataSource.buildRawResourceUri(R.drawable.bike_image),
                    )
                }

            pageInfo to items
        }
            .sortedBy { it.conceptIndex }
    }

    /**
     * Loads all sections of [courseId], 100 per request. A failed request ends the paging and
     * keeps the sections loaded so far.
     */
    private suspend fun loadSections(
        fetchPolicy: FetchPolicy,
        courseId: String?,
        publishedOnly: Boolean,
    ): List<SectionModel> {
        val collector = mutableListOf<SectionModel>()
        var hasNextPage: Boolean
        var nextCursor: String? = null
        do {
            // A thrown request becomes null here. pageInfo is then null, hasNextPage is false and
            // the loop ends, keeping the sections already collected.
            val sections = runCatching {
                apiClient.client.query(
                    CourseSectionsQuery(
                        courseId = courseId!!,
                        first = Optional.Present(100),
                        after = Optional.Present(nextCursor),
                        filter = Optional.presentIfNotNull(
                            if (publishedOnly) ListFilterInput(Optional.Present(Status2.PUBLISHED)) else null
                        ),
                    ),
                ).withFetchPolicy(fetchPolicy).execute().data
            }.getOrNull()

            val pageInfo = sections?.course?.sections?.pageInfo

            collector.addAll(
                sections?.course?.sections?.nodes?.map { section ->
                    SectionModel(
                        courseId!!,
                        section.id,
                        section.title,
                    )
                }.orEmpty(),
            )

            hasNextPage = pageInfo?.sharpenPaging?.hasNextPage == true
            // The non-null assertions hold because hasNextPage can only be true when pageInfo and
            // its fragment are present.
            nextCursor = if (hasNextPage) pageInfo!!.sharpenPaging!!.endCursor else null
        } while (hasNextPage)

        return collector
    }

    /**
     * Observe a [Flow] for data associated with the provided object.
     *
     * @param courseId The object ID to load.
     * @param fetchPolicy The [FetchPolicy] to use.
     * @param assertNoErrors Whether a response with errors fails the result.
     */
    fun observe(
        courseId: String,
        fetchPolicy: FetchPolicy = FetchPolicy.CacheFirst,
        assertNoErrors: Boolean = false,
        publishedOnly: Boolean = showPublishedOnly.get(),
    ): Flow<Result<CourseDetail>> {
        return apiClient.client.query(
            CourseByIdQuery(
                courseId,
                Optional.presentIfNotNull(
                    if (publishedOnly) ListFilterInput(Optional.Present(Status2.PUBLISHED)) else null
                ),
            )
        )
            .withFetchPolicy(fetchPolicy)
            .toResponseFlow()
            .mapLatest { response ->
                runCatching {
                    if (assertNoErrors) {
                        response.requireData().course!!.sharpenCourse!!.toCourse()
                    } else {
                        // Without assertNoErrors, a response is mapped whenever its data holds the
                        // course, even if errors came with it. A missing course yields a failed
                        // Result, not an exception.
                        val course = response.data?.course?.sharpenCourse
                            ?: throw RuntimeException("Course not found")
                        course.toCourse()
                    }
                }
            }
    }
}
