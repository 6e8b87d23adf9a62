/*
 * Optional styling values for a table, each null when unset; DEFAULT leaves all five fields unset.
 */
package app.table

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

data class TableStyle(
    val headerTextStyle: TextStyle?,
    val cellTextStyle: TextStyle?,
    val cellPadding: Dp?,
    val borderColor: Color?,
    val borderStrokeWidth: Float?
) {
    companion object {
        val DEFAULT = TableStyle(null, null, null, null, null)
    }
}
