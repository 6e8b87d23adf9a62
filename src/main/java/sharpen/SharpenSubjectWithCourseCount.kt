package sharpen

import app.graphql.types.Status2
import com.apollographql.apollo3.api.Fragment

/**
 * Subject with its course connection; urn is required while name and description may be null.
 */
data class SharpenSubjectWithCourseCount(

  val __typename: String,

  val id: String,

  val urn: String,

  /**
   * The name of the subject.
   */
  val name: String?,

  /**
   * The description of the subject.
   */
  val description: String?,

  /**
   * The status of the subject.
   */
  val status: Status2,

  val courses: Courses2,

) : Fragment.Data
