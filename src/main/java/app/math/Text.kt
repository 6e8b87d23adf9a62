package app.math

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Inline text literal with its styles.
 */
@Parcelize
data class Text(
    val literal: CharSequence,
    val styles: List<Parcelable>

): InlineNode()
{
    /**
     * 0 flags no file descriptors among the text contents.
     */
    override fun describeContents(): Int {
        return 0
    }

}
