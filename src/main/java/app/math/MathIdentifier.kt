package app.math

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Math identifier literal with its styles.
 *
 */

@Parcelize
data class MathIdentifier(
    val literal: String,
    val styles: List<Parcelable>
) : MathElement()
{
    /**
     * Returns 0: no file descriptor flag is set for this element.
     */
    override fun describeContents(): Int {
        return 0
    }

}
