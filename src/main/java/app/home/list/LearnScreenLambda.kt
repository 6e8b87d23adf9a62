/*
 * Holds untyped values plus a mode. On render it casts the values to the types that mode needs,
 * then calls one of three composables.
 */
package app.home.list

import com.landeto.redi.ui.screen.main.learn.v2.LearnViewModelV2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui3.ScreenComposables
import app.dratalin.ProfileNavigator
import app.items.ItemContent
import app.results.ResultHandler
import app.flow2.ComposeUiHelpers
import app.richtext.TextStyleConfig

/**
 * Each field is read by its position for the chosen mode. A value of the wrong type for that mode
 * fails with a ClassCastException at render time.
 */
class LearnScreenLambda(private val target: Any?, private val secondary: Any?, private val index:Int, private val extra:Any?, private val changed:Int, private val flags:Int, private val mode:Int) {

	// Renders the entry at the given index of the item list.
	constructor(content: ItemContent, scope: TextStyleConfig, items: List<*>, index: Int, changed: Int, flags: Int) : this(content, scope, index, items, changed, flags, 1)

	@Composable
	fun RenderContent() {
		when(mode) {
			0 -> ScreenComposables.showConceptMenu(target as LearnViewModelV2, secondary as ProfileNavigator, index, extra as ResultHandler)
			// Mode 1 renders the list entry at index, so index 1 of [a, b, c] renders b. An index
			// outside the list throws.
			1 -> (target as ItemContent).Content(secondary as TextStyleConfig, (extra as List<*>)[index])
			else -> ComposeUiHelpers.showFiltered(target as TextStyleConfig, secondary as Modifier, index, extra as String)
		}
	}
}
