/*
 * Fragment data for a stack; title, description and thumbnail are optional, and keywords may
 * contain null entries.
 */
package sharpen

import app.graphql.types.Status2
import com.apollographql.apollo3.api.Fragment

data class SharpenStack(
  val __typename: String,
  val id: String,
  val urn: String,
  val title: String?,
  val status: Status2,
  val description: DescriptionBlock?,
  val concept: Concept,
  val keywords: List<KeywordWrapper?>,
  val thumbnail: Thumbnail2?,
) : Fragment.Data
