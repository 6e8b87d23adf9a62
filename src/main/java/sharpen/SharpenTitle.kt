/*
 * Fragment data for a title; unlike SharpenStack, its keywords list holds no null entries.
 */
package sharpen

import app.graphql.types.Status2
import com.apollographql.apollo3.api.Fragment

data class SharpenTitle(
  val id: String,
  val urn: String,
  val name: String?,
  val description: String?,
  val status: Status2,
  val thumbnail: Thumbnail3?,
  val keywords: List<KeywordHolder>,
) : Fragment.Data
