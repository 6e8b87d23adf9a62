/*
 * Fragment data for one flashcard side: an id, a content type from FlashContentType2, and text,
 * image and video slots that may each be null.
 */
package sharpen

import com.apollographql.apollo3.api.Fragment
import app.graphql.types.FlashContentType2

data class SharpenFlashSide(
  val id: String,
  val type: FlashContentType2,
  val text: Text4?,
  val image: Image4?,
  val video: SharpenVideo?
) : Fragment.Data {
  override fun toString(): String {
    return "SharpenFlashSide(id=$id, type=$type, text=$text, image=$image, video=$video)"
  }

}
