/*
 * Sealed Parcelable base of Link and Text; being sealed, it can only be subclassed within this
 * package and module.
 */
package app.math

import android.os.Parcelable

sealed class InlineNode: Parcelable
