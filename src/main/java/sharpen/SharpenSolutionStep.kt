/*
 * Fragment data for a solution step: an id plus an optional hero and an optional body.
 */
package sharpen

import com.apollographql.apollo3.api.Fragment

data class SharpenSolutionStep(
  val id: String,
  val hero: Hero?,
  val body: Body?
) : Fragment.Data {
  override fun toString(): String =
    "SharpenSolutionStep(id=$id, hero=$hero, body=$body)"
}
