/*
 * Holds one table row as an ordered list of composable cell callbacks.
 */
package app.table

import androidx.compose.runtime.Composer

internal data class TableRow(
    val cells: List<Function2<Composer, Int, Unit>>,
)
