package app.math

import android.os.Parcelable

/**
 *
 * Abstract math element
 *
 */

sealed class MathElement: Parcelable
