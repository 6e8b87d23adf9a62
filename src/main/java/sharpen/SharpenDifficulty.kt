package sharpen

import app.graphql.types.CognitiveLevel
import app.graphql.types.DifficultyLevel
import app.graphql.types.GradeLevelEnum
import com.apollographql.apollo3.api.Fragment

/**
 * Fragment data holding a required id and three optional level enums, each null when the response
 * omits it or sends null.
 */
data class SharpenDifficulty  (
	val id: String, val cognitiveLevel: CognitiveLevel?, val difficultyLevel: DifficultyLevel?, val gradeLevel: GradeLevelEnum?
):Fragment.Data
