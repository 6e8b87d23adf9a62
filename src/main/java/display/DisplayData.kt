/*
 * Holds optional display fields for one item; every field defaults to null.
 */
package display

import androidx.compose.ui.graphics.Color

data class DisplayData(
    val text: String? = null,
    val subtext: String? = null,
    val backgroundColor: Color? = null,
    val imageResource: Int? = null,
    val imageUrl: String? = null,
    val selected: Boolean? = null
)
