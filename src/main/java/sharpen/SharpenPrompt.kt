/*
 * Fragment data for a prompt: an id, a PromptType2 and optional text, image and video.
 */
package sharpen

import app.graphql.types.PromptType2
import com.apollographql.apollo3.api.Fragment

data class SharpenPrompt(
  public val id: String,
  public val type: PromptType2,
  public val text: Text2?,
  public val image: Image2?,
  public val video: Video2?,
) : Fragment.Data
