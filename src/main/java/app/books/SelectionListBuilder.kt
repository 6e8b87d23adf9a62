/*
 * Fills a LazyListScope for a selection screen. With no choices it adds a single placeholder item;
 * otherwise it adds one item per choice, followed by one item per section. Each choice item wraps
 * a BookItem built from that choice and the builder's callbacks and styling. Section items are
 * drawn by SelectionItemContent, which looks up each section by index.
 */
package app.books

import android.content.Context
import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.lazy.LazyListScope
import app.compose.ComposableLambdas
import explore.ui.ListItemMapper
import app.text.LabelStyle
import com.landeto.redi.data.selection.SelectionChoiceData
import kotlin.jvm.internal.Lambda
import ui.callbacks.Function3
import ui.callbacks.Function4

class SelectionListBuilder(
    val choices: List<SelectionChoiceData>,
    val sections: List<SelectionChoiceData>,
    val headerRenderer: Function3<*, *, *, *>,
    val columns: Int,
    val itemContent: Function4<*, *, *, *, *>,
    val context: Context,
    val onItemSelect: Function4<*, *, *, *, *>,
    val onChange: (Any?) -> Any?,
    val textStyle: LabelStyle,
    val backgroundColor: Long,
    val onHeaderClick: (Any?) -> Any?,
    val onSectionClick: (Any?) -> Any?
) : Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val scope = p1 as LazyListScope
        // An empty choices list also skips the sections, even when sections is not empty.
        if (this.choices.isEmpty()) {
            scope.item(content = SelectionListPlaceholders.emptyContent)
        } else {
            val columnScope = b_2.a
            for (data in this.choices) {
                scope.item(
                    content = ComposableLambdas.composableLambdaInstance(
                        BookItem(
                            columnScope, 6, this.headerRenderer, data, this.columns, this.itemContent, this.context,
                            this.onItemSelect, this.onChange, this.textStyle, this.backgroundColor,
                            this.onHeaderClick, this.onSectionClick
                        ),
                        true,
                        2613949
                    )
                )
            }
            val sections = this.sections
            val size = sections.size
            val contentType = ListItemMapper(5, sections, EventReducer.nullOutput)
            val content = ComposableLambdas.composableLambdaInstance(
                SelectionItemContent(sections, columnScope, 6, this.itemContent, this.context, this.columns, this.onItemSelect, this.onSectionClick),
                true,
                -632812321
            )
            // Passing null as the key makes the lazy list identify section rows by position.
            // contentType comes from a ListItemMapper built with EventReducer.nullOutput, which
            // returns null for any argument.
            scope.items(size, null, contentType, content)
        }
    }
}
