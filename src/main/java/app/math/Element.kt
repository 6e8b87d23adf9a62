package app.math

import android.os.Parcelable

/**
 * Base type of node elements; its string form is the class name.
 */
sealed class Element: Parcelable
{
    // Fully qualified runtime class, so a MathFraction prints as app.math.MathFraction.
    override fun toString(): String {
        return this.javaClass.name
    }
}
