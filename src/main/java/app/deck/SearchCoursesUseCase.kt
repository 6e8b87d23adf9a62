/*
 * Loads course results for a SearchParams through the ParamLoader fetch hook, which only delegates
 * to execute.
 */
package app.deck

import app.analytics.events2.CourseDataSource
import app.paramflow.ParamLoader

/** Use case handles searching courses. */
class SearchCoursesUseCase(
  private val exploreRepositoryV2: CourseDataSource,
) : ParamLoader<SearchParams, Result<List<WebContent1>>>() {

  override suspend fun fetch(params: SearchParams): kotlin.Result<List<WebContent1>> {
    return execute(params)
  }

  suspend fun execute(
    params: SearchParams,
  ): kotlin.Result<List<WebContent1>> = runCatching {
    // An empty query returns the top 10 recommendations for courseId, while a query of " " is not
    // empty and is searched. Exceptions become a failed Result.
    if (params.searchQuery.isNotEmpty()) {
      exploreRepositoryV2.searchAll(params.searchQuery)
    } else {
      exploreRepositoryV2.getTopRecommendations(params.courseId, 10)
    }
  }
}
