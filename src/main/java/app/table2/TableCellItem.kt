/*
 * Holds one table cell: an optional Int text and icon, a header flag, light and dark backgrounds
 * defaulting to Unspecified, and a border shown by default.
 */
package app.table2

import androidx.compose.ui.graphics.Color

data class TableCellItem(
    val text: Int? = null,
    val isHeader: Boolean = false,
    val icon: androidx.compose.ui.graphics.vector.ImageVector? = null,
    val backgroundLightColor: Color = Color.Unspecified,
    val backgroundDarkColor: Color = Color.Unspecified,
    val showBorder: Boolean = true
)
