/*
 * Loads courses, subjects, disciplines and concept titles over GraphQL through the Apollo client
 * and maps the responses into catalog models such as Subject, Discipline and CourseDetailPage. A
 * flag fed by an observed user-properties flow supplies the default published-only filter for
 * several queries. Lists that span pages are gathered by getAllFromPagedApi, which calls a lambda
 * with a cursor and page size and takes back page info paired with that page's mapped items. Most
 * methods wrap their work in runCatching and return a Result, while fresh, get and
 * getAllSubjectForDiscipline let exceptions reach the caller.
 */
package com.landeto.redi.data.v2.courses

import catalog.Discipline
import catalog.Subject
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.landeto.redi.data.di.SharpenApolloClient
import com.landeto.redi.data.v2.course.getAllFromPagedApi
import com.landeto.redi.data.v2.course.toCourse
import com.landeto.redi.data.v2.courses.component.ApiCourseListDataSourceV2
import com.landeto.redi.data.v2.courses.component.CourseListDataSourceAdapterV2
import app.content5.CourseDetail as ContentItem
import app.graphql.types.ContentQuery
import app.content5.CourseDetailPage
import app.content5.CoursePagingSource
import app.content5.GenericPageInfo
import app.graphql.GetStackConceptDescriptionQuery
import app.graphql.CoursesQuery
import app.graphql.SubjectsByDisciplineQuery
import app.graphql.DisciplinesQuery
import app.graphql.SearchCoursesQuery as SearchQuery
import app.graphql.SubjectsQuery
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import mapping.toImage
import network.unwrapGraphqlResponse
import network.withFetchPolicyIfCacheRelated
import app.analytics.events2.ContentRepository
import app.graphql.types.ListFilterInput
import app.graphql.types.ListStacksFilterInput
import app.graphql.types.ListCoursesFilterInput
import app.graphql.types.ListDisciplinesFilterInput
import app.graphql.types.ListDisciplinesSortOrder
import app.graphql.types.ListSubjectsFilterInput
import app.graphql.types.Status2
import types.toGenericPageInfo
import app.deck.UserPropertiesUseCase
import java.util.concurrent.atomic.AtomicBoolean

class CourseListRepositoryV2(
  private val apiCourseListDataSource: ApiCourseListDataSourceV2,
  private val dataAdapter: CourseListDataSourceAdapterV2,
  private val apiClient: SharpenApolloClient,
  unPublishedEligibleUseCase: UserPropertiesUseCase,
  private val scope: CoroutineScope,
  private val searchEngine: ContentRepository,
) {

  /**
   * Starts true, so the published-only filter applies until the user-properties flow first emits;
   * each emission stores the negation, so a true property lifts the filter.
   */
  private val showPublishedOnly = AtomicBoolean(true)

  /**
   * Collection runs in the injected scope for as long as that scope lives, so calls made before
   * the first emission still see the initial true.
   */
  init {
    unPublishedEligibleUseCase.observeUserProperties()
      .onEach { showPublishedOnly.set(!it) }
      .launchIn(scope)
  }

  /**
   * Produced by getConceptsDescriptionsForCourse, where the description is a numbered concept
   * label rather than text from the server.
   */
  data class TitleAndDescription(val title: String, val description: String)

  /**
   * The default for publishedOnly is read once, when this function is called, so a paging source
   * keeps that filter even if the flag changes while it is in use.
   */
  fun getCoursesPagingSource(
    subjectIds: List<String> = emptyList(),
    searchQuery: String = "",
    publishedOnly: Boolean = showPublishedOnly.get(),
    fetchPolicy: FetchPolicy = FetchPolicy.NetworkFirst,
  ): CoursePagingSource {
    /**
     * Each load gets the cursors and page sizes for one page, and runCatching turns any failure in
     * that load into a failed Result instead of throwing.
     */
    return CoursePagingSource { after, before, first, last ->
      runCatching {
        // An empty search string selects the course list query; an empty subjectIds list becomes
        // null through takeIf, and a false publishedOnly gives a null status, so presentIfNotNull
        // leaves that filter field absent.
        if (searchQuery.isEmpty()) {
          val courses = apiClient.getClient()
            .query(
              CoursesQuery(
                first,
                last,
                after,
                before,
                Optional.Present(
                  ListCoursesFilterInput(
                    status = Optional.presentIfNotNull(if (publishedOnly) Status2.PUBLISHED else null),
                    subjectIds = Optional.presentIfNotNull(subjectIds.takeIf { it.isNotEmpty() }),
                  ),
                ),
              ),
            )
            .withFetchPolicyIfCacheRelated(fetchPolicy)
            .execute()
            .unwrapGraphqlResponse()
            .courses
          val pageInfo = courses.pageInfo.sharpenPaging.toGenericPageInfo()
          CourseDetailPage(
            courses = courses.edges.map { it.node.sharpenCourse.toCourse() },
            pageInfo = pageInfo,
          )
        } else {
          // The search branch does not pass on the cursors, page sizes, subjectIds, publishedOnly
          // or fetchPolicy, so its result depends only on the search text.
          searchEngine.fetchContentByType(
            searchQuery,
            buildQuery = { SearchQuery(this) },
          ) { data ->
            val courses = data.toCourseDetails()
            // This page info is built from this single response.
            val pageInfo = GenericPageInfo(courses.size, false, null, false, null)
            CourseDetailPage(
              courses = courses,
              pageInfo = pageInfo,
            )
          }
        }
      }
    }
  }

  /**
   * Maps each subject edge, with imageUrl set to null; if the data source returns null or has no
   * edges, the !! throws a NullPointerException to the caller.
   */
  suspend fun fresh(): List<Subject> {
    return apiCourseListDataSource.getSubjects()
      ?.edges
      ?.map {
        Subject(
          id = it.node.sharpenSubjectWithCourseCount.id,
          name = it.node.sharpenSubjectWithCourseCount.name,
          description = it.node.sharpenSubjectWithCourseCount.description,
          imageUrl = null,
          status = it.node.sharpenSubjectWithCourseCount.status.toPubStatus(),
          cursor = it.cursor,
          courseCount = it.node.sharpenSubjectWithCourseCount.courses.pageInfo.totalCount,
        )
      }!!
  }

  /**
   * Has the same body as fresh and behaves the same way, including the NullPointerException when
   * the result or its edges are null.
   */
  suspend fun get(): List<Subject> {
    return apiCourseListDataSource.getSubjects()
      ?.edges
      ?.map {
        Subject(
          id = it.node.sharpenSubjectWithCourseCount.id,
          name = it.node.sharpenSubjectWithCourseCount.name,
          description = it.node.sharpenSubjectWithCourseCount.description,
          imageUrl = null,
          status = it.node.sharpenSubjectWithCourseCount.status.toPubStatus(),
          cursor = it.cursor,
          courseCount = it.node.sharpenSubjectWithCourseCount.courses.pageInfo.totalCount,
        )
      }!!
  }

  /**
   * Always filters on PUBLISHED status and ignores showPublishedOnly, unlike the course, concept
   * and discipline queries.
   */
  suspend fun getAllSubjects(fetchPolicy: FetchPolicy): Result<List<Subject>> {
    return runCatching {
      getAllFromPagedApi { after, first ->
        val response = apiClient.getClient()
          .query(
            SubjectsQuery(
              first,
              after = after,
              filter = Optional.Present(
                ListSubjectsFilterInput(status = Optional.Present(Status2.PUBLISHED)),
              ),
            ),
          )
          .withFetchPolicyIfCacheRelated(fetchPolicy)
          .execute()
          .unwrapGraphqlResponse()

        // The page info is paired with this page's subjects so getAllFromPagedApi can combine the
        // pages.
        response.subjects.pageInfo.sharpenPaging.toGenericPageInfo() to
          response.subjects.edges.map {
            Subject(
              id = it.node.sharpenSubjectWithCourseCount.id,
              name = it.node.sharpenSubjectWithCourseCount.name,
              description = it.node.sharpenSubjectWithCourseCount.description,
              imageUrl = null,
              status = it.node.sharpenSubjectWithCourseCount.status.toPubStatus(),
              cursor = it.cursor,
              courseCount = it.node.sharpenSubjectWithCourseCount.courses.pageInfo.totalCount,
            )
          }
      }
    }
  }

  /**
   * courseId is passed both as a query argument and inside the stack filter.
   */
  suspend fun getConceptsDescriptionsForCourse(
    fetchPolicy: FetchPolicy = FetchPolicy.CacheFirst,
    courseId: String,
    publishedOnly: Boolean = showPublishedOnly.get(),
  ): Result<List<TitleAndDescription>> {
    return runCatching {
      getAllFromPagedApi { after, first ->
        val response =
          apiClient.getClient()
            .query(
              GetStackConceptDescriptionQuery(
                courseId,
                first,
                after,
                ListStacksFilterInput(
                  status = Optional.presentIfNotNull(if (publishedOnly) Status2.PUBLISHED else null),
                  courseId = Optional.Present(courseId),
                ),
              ),
            )
            .withFetchPolicyIfCacheRelated(fetchPolicy)
            .execute()
            .unwrapGraphqlResponse()

        // Sorting happens within each page only, and the label uses the zero-based number plus
        // one, so a stack with conceptNumberByCourseId 0 becomes "Concept 1"; stacks without a
        // title are dropped after sorting.
        response.stacks.pageInfo.sharpenPaging.toGenericPageInfo() to
          response.stacks.edges
            .map { it.node }
            .sortedBy { it.conceptNumberByCourseId }
            .mapNotNull {
              TitleAndDescription(
                title = it.title ?: return@mapNotNull null,
                description = "Concept ${it.conceptNumberByCourseId + 1}",
              )
            }
      }
    }
  }

  /**
   * Requests first = 0 with no filter values, and passes a null fetch policy, so the result is
   * whatever the server returns for that request.
   */
  suspend fun getCourses(): Result<CourseDetailPage> {
    return runCatching {
      apiClient.getClient()
        .query(
          CoursesQuery(
            first = Optional.Present(0),
            after = Optional.Present(null),
            filter = Optional.Present(
              ListCoursesFilterInput(
                status = Optional.presentIfNotNull(null),
                subjectIds = Optional.Present(null),
              ),
            ),
          ),
        )
        .withFetchPolicyIfCacheRelated(null)
        .execute()
    }.mapCatching { response ->
      // Maps query response to data classes to return
      val courses = response.dataAssertNoErrors.courses
      // dataAssertNoErrors throws when the response carries errors, and mapCatching turns that
      // into a failed Result.
      val pageInfo = courses.pageInfo.sharpenPaging.toGenericPageInfo()
      CourseDetailPage(
        courses = courses.edges.map { it.node.sharpenCourse.toCourse() },
        pageInfo = pageInfo,
      )
    }
  }

  /**
   * Disciplines are paged and sorted by name ascending, but each discipline's subjects come from a
   * single request of at most 100, with no further paging.
   */
  suspend fun getDisciplinesAndSubjects(
    publishedOnly: Boolean = showPublishedOnly.get(),
    fetchPolicy: FetchPolicy = FetchPolicy.NetworkFirst,
  ): Result<List<Discipline>> {
    return runCatching {
      getAllFromPagedApi { after, first ->
        val response = apiClient
          .getClient()
          .query(
            DisciplinesQuery(
              first,
              disciplineAfter = after,
              disciplineSort = Optional.Present(ListDisciplinesSortOrder.NAME_ASC),
              disciplineFilter = Optional.presentIfNotNull(
                if (publishedOnly) {
                  ListDisciplinesFilterInput(status = Optional.Present(Status2.PUBLISHED))
                } else {
                  null
                },
              ),
              subjectFilter = Optional.presentIfNotNull(
                if (publishedOnly) {
                  ListFilterInput(status = Optional.Present(Status2.PUBLISHED))
                } else {
                  null
                },
              ),
              subjectFirst = Optional.Present(100),
            ),
          )
          .withFetchPolicyIfCacheRelated(fetchPolicy)
          .execute()
          .unwrapGraphqlResponse()

        response.disciplines.pageInfo.sharpenPaging.toGenericPageInfo() to
          response.disciplines.edges
            .mapNotNull { edge ->
              val discipline = edge.node
              // Subjects whose course totalCount is zero are dropped before the discipline is
              // built.
              val subjects = discipline.subjects.edges
                .filter { it.node.courses.pageInfo.totalCount > 0 }
                .map {
                  // discipline.id is passed as the second argument, which the other Subject
                  // constructions here leave out.
                  Subject(
                    it.node.id,
                    discipline.id,
                    it.node.name,
                    it.node.description,
                    null,
                    it.node.status.toPubStatus(),
                    it.cursor,
                    it.node.courses.pageInfo.totalCount,
                  )
                }

              // A discipline left with no subjects is dropped, and the count stored is the size
              // after filtering: subjects with 0, 2 and 5 courses give a count of 2.
              return@mapNotNull if (subjects.isNotEmpty()) {
                Discipline(
                  discipline.id,
                  discipline.name,
                  null,
                  discipline.status.toPubStatus(),
                  subjects.size,
                  edge.cursor,
                  subjects,
                )
              } else {
                null
              }
            }
      }
    }
  }

  /**
   * Not wrapped in runCatching, so network or GraphQL errors propagate to the caller.
   */
  suspend fun getAllSubjectForDiscipline(
    disciplineId: String,
    publishedOnly: Boolean,
    fetchPolicy: FetchPolicy,
  ): List<Subject> {
    // The same filter object is passed for both filter arguments of the query below.
    val filter = Optional.presentIfNotNull(
      if (publishedOnly) {
        ListFilterInput(status = Optional.Present(Status2.PUBLISHED))
      } else {
        null
      },
    )
    // After all pages are joined, subjects with no courses are removed in every case, and subjects
    // that are not PUBLISHED are also removed when publishedOnly is true: a DRAFT subject with 4
    // courses stays only when publishedOnly is false.
    return getAllFromPagedApi { after, first ->
      val response = apiClient
        .getClient()
        .query(
          SubjectsByDisciplineQuery(
            disciplineId,
            first,
            after,
            filter,
            filter,
          ),
        )
        .withFetchPolicyIfCacheRelated(fetchPolicy)
        .execute()
        .unwrapGraphqlResponse()

      response.discipline.subjects.pageInfo.sharpenPaging.toGenericPageInfo() to
        response.discipline.subjects.edges
          .map {
            Subject(
              it.node.sharpenSubjectWithCourseCount.id,
              response.discipline.id,
              it.node.sharpenSubjectWithCourseCount.name,
              it.node.sharpenSubjectWithCourseCount.description,
              null,
              it.node.sharpenSubjectWithCourseCount.status.toPubStatus(),
              it.cursor,
              it.node.sharpenSubjectWithCourseCount.courses.pageInfo.totalCount,
            )
          }
    }.filterNot {
      (it.status != PubStatus.PUBLISHED && publishedOnly) || (it.courseCount <= 0)
    }
  }

  /**
   * Passes no content type and no result limit, and a null result from the search repository
   * becomes an empty list.
   */
  suspend fun searchForTitles(): Result<List<ContentItem>> {
    return runCatching {
      searchEngine.searchContent(
        contentType = null,
        maxResults = null,
        buildQuery = { query: ContentQuery -> SearchQuery(query) },
        onResult = { data -> data.toCourseDetails() },
      ) ?: emptyList()
    }
  }

  /**
   * Each emission is mapped on its own inside runCatching, so a response with errors becomes one
   * failed Result in the flow rather than ending collection.
   */
  fun observe(): Flow<Result<List<Subject>>> = apiCourseListDataSource.observeSubjects()
    .map { response ->
      runCatching {
        response.dataAssertNoErrors.subjects.edges.map {
          Subject(
            id = it.node.sharpenSubjectWithCourseCount.id,
            name = it.node.sharpenSubjectWithCourseCount.name,
            description = it.node.sharpenSubjectWithCourseCount.description,
            imageUrl = null,
            status = it.node.sharpenSubjectWithCourseCount.status.toPubStatus(),
            cursor = it.cursor,
            courseCount = it.node.sharpenSubjectWithCourseCount.courses.pageInfo.totalCount,
          )
        }
      }
    }
}

/**
 * Maps each known Status2 value to the PubStatus of the same name, and any value outside these
 * cases falls to UNKNOWN__.
 */
fun Status2.toPubStatus(): PubStatus {
    return when (this) {
        // Drafts are reported as drafts.
        Status2.DRAFT -> PubStatus.DRAFT
        Status2.COMPLETE -> PubStatus.COMPLETE
        Status2.PENDING_REVIEW -> PubStatus.PENDING_REVIEW
        Status2.IN_REVIEW -> PubStatus.IN_REVIEW
        Status2.APPROVED -> PubStatus.APPROVED
        Status2.REJECTED -> PubStatus.REJECTED
        Status2.PUBLISHED -> PubStatus.PUBLISHED
        Status2.UNKNOWN__ -> PubStatus.UNKNOWN__
        else -> PubStatus.UNKNOWN__
    }
}
