package app.math

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * numeric math literal with its styles
 *
 * @property literal [String]
 * @property styles list of [Parcelable] instance
 */
@Parcelize
data class MathNumeric(
    val literal: String,
    val styles: List<Parcelable>

) : MathElement()
{
    /**
     * Returns 0: no file descriptor flag is set for the literal.
     */
    override fun describeContents(): Int {
        return 0
    }

}
