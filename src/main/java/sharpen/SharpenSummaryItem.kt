/*
 * Fragment data with an id, a status and optional text and image.
 */
package sharpen

import app.graphql.types.Status2
import com.apollographql.apollo3.api.Fragment.Data

data class SharpenSummaryItem(
  val id: String,
  val status: Status2,
  val text: Text3?,
  val image: Image3?
) : Data
