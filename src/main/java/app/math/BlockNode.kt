/*
 * Sealed Parcelable base shared by ListItem and the four table types: TableRoot, TableBody,
 * TableRow and TableCell.
 */
package app.math

import android.os.Parcelable

sealed class BlockNode: Parcelable
