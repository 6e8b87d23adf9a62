/*
 * Returns box content that lays the choices out in a lazy vertical grid. It remembers a text
 * style, picks a minimum cell size from the device class, the text size and d(), and then sizes
 * the grid from the optional column count. With no column count the grid uses adaptive cells and
 * the adaptive modifier; with a count it uses that many fixed columns. Scrolling is allowed unless
 * the grid is at both its start and its end.
 */
package selection.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.d_2
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.h1_2
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.adaptive.LocalDeviceClass
import app.design.ThemeColors
import app.util.isScrolledToEnd
import app.util.isScrolledToStart
import app.util.thenIf
import com.landeto.redi.data.selection.SelectionChoiceData
import app.ui2.s6_2
import selection.grid.ChoiceGridContent
import selection.modifiers.adaptiveGridModifier

internal fun ChoiceLayoutBox(
	columns: Int?,
	gridState: LazyGridState,
	horizontalPadding: Dp,
	verticalPadding: Dp,
	header: (@Composable () -> Unit)?,
	choiceItems: o4.d_2,
	disableUnselected: Boolean,
	selectedIds: List<String>,
	kind: BookSelectedEvent,
	items: (@Composable () -> Unit)?,
	footer: (@Composable () -> Unit)?,
	choiceColor: @Composable (SelectionChoiceData) -> Color,
	onClick: ((SelectionChoiceData) -> Unit)?,
	content: (@Composable () -> Unit)?
): @Composable BoxWithConstraintsScope.() -> Unit = {
	val baseStyle = s6_2.b.current.l
	val textStyleState = remember { mutableStateOf(baseStyle.copy(color = ThemeColors.textColor)) }
	val density = h1_2.e.current
	val deviceClass = LocalDeviceClass.current
	// Minimum cell size, derived from the available width and the text size
	var minCellSize = when (deviceClass.ordinal) {
		// Ordinals 0 and 1 take half of d() after three 14 dp gaps, raised to ten times density.z
		// of the font size if that is larger. For example, with d() at 400 dp, (400 - 42) / 2 =
		// 179 dp; if the text value is 160 it stays 179, and after 16 dp of padding it is 163 dp,
		// which is kept.
		0, 1 -> {
			var cellSize = (d() - 14.dp * 3) / 2f
			val textCellSize = density.z(textStyleState.value.fontSize) * 10
			if (cellSize < textCellSize) {
				cellSize = textCellSize
			}
			val availableWidth = d()
			var size = (if (cellSize > availableWidth) availableWidth else cellSize) - horizontalPadding
			// A size above half of d() cannot fit two to a row, so it is widened to all of d().
			if (size > d() / 2) {
				size = d()
			}
			size
		}
		2 -> {
			// Ordinal 2 uses ten times the text value plus 42 dp, for example 150 + 42 = 192 dp,
			// capped at d() and widened to all of d() past half of it.
			var size = density.z(textStyleState.value.fontSize) * 10 + 14.dp * 3
			val availableWidth = d()
			if (size > availableWidth) {
				size = availableWidth
			}
			if (size > d() / 2) {
				size = d()
			}
			size
		}
		else -> {
			// Any other ordinal throws, so a new device class needs its own branch here.
			throw NoWhenBranchMatchedException()
		}
	}
	if (minCellSize < 1.dp) {
		// Padding can push the size to zero or below, and GridCells.Adaptive requires a positive
		// minimum, so the size is clamped to 1 dp.
		minCellSize = 1.dp
	}
	val gridSize = if (columns == null) {
		d()
	} else {
		// Fixed columns size the grid to the column count times the cell size, capped at d(); for
		// example 3 × 120 = 360 dp fits in 400 dp, while 4 × 120 = 480 dp is cut to 400 dp.
		val fixedSize = columns * minCellSize
		val availableWidth = d()
		if (fixedSize > availableWidth) availableWidth else fixedSize
	}
	val modifier = d_2.t(Modifier, gridSize).thenIf(columns == null, adaptiveGridModifier)
	val userScrollEnabled = !gridState.isScrolledToStart() || !gridState.isScrolledToEnd()
	val cells = if (columns == null) GridCells.Adaptive(minCellSize) else GridCells.Fixed(columns)
	LazyVerticalGrid(
		columns = cells,
		modifier = modifier,
		state = gridState,
		contentPadding = PaddingValues(
			horizontalPadding,
			verticalPadding,
			horizontalPadding,
			verticalPadding
		),
		verticalArrangement = Arrangement.spacedBy(verticalPadding),
		horizontalArrangement = Arrangement.spacedBy(horizontalPadding),
		userScrollEnabled = userScrollEnabled,
		content = ChoiceGridContent(
			header,
			choiceItems,
			disableUnselected,
			selectedIds,
			kind,
			items,
			footer,
			choiceColor,
			onClick,
			textStyleState,
			content
		)
	)
}
