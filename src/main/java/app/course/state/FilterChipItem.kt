/*
 * Renders one of the two filter chips. Mode 0 gives the category chip and any other mode gives the
 * monthly chip, each shown as selected when the current display type matches.
 */
package app.course.state

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import app.animation.Chip
import com.landeto.redi.R

class FilterChipItem(
    private val selected: DisplayType,
    private val onClick: (DisplayType) -> Unit,
    changed: Int,
    private val mode: Int
) {
    @Composable
    fun LazyItemScope.renderChip() {
        when (mode) {
            0 -> {
                val text = stringResource(R.string.awards_category_chip_label)
                // Remembered per onClick, so the lambda stays the same until the callback changes;
                // a click reports CATEGORY.
                val onChipClick = remember(onClick) { { onClick(DisplayType.CATEGORY) } }
                Chip.FilterChip(
                    text = text,
                    selected = selected == DisplayType.CATEGORY,
                    onClick = onChipClick
                )
            }
            else -> {
                val text = stringResource(R.string.awards_month_chip_label)
                // For example, with MONTHLY selected, this chip shows as selected and the category
                // chip does not.
                val onChipClick = remember(onClick) { { onClick(DisplayType.MONTHLY) } }
                Chip.FilterChip(
                    text = text,
                    selected = selected == DisplayType.MONTHLY,
                    onClick = onChipClick
                )
            }
        }
    }
}
