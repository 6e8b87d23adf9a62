/*
 * Renders one lazy-list row for the choice at the given index by wrapping a ScreenContentLambda
 * for that choice in a CourseMapper.SelectionRow inside the stored container scope.
 * SelectionListBuilder creates it with its sections list and uses it for LazyListScope.items, so
 * in that use the index runs from 0 to the list's size minus one.
 */
package app.books

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.compose.ComposableLambdas
import app.home.ScreenContentLambda
import app.layout.ContainerScope
import app.ui.CourseMapper
import com.landeto.redi.data.selection.SelectionChoiceData
import kotlin.jvm.internal.Lambda
import ui.callbacks.Function4

class SelectionItemContent(
    val choices: List<SelectionChoiceData>,
    val listState: ContainerScope,
    val flags: Int,
    val itemContent: Function4<*, *, *, *, *>,
    val context: Context,
    val selectedIndex: Int,
    val onSelect: Function4<*, *, *, *, *>,
    val onChange: (Any?) -> Any?
) : Lambda<Unit>(4), Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(p1: LazyItemScope, p2: Int, p3: Composer, p4: Int) {
        // Change tracking: skip the row when neither the scope nor the index changed
        var dirty = p4
        // Change bits that the caller already set in p4 are kept. The composer is asked whether p1
        // or p2 changed only when that field of p4 is zero, and one of two values is written for
        // that field depending on the answer.
        if ((p4 and 0xe) == 0) {
            dirty = (if (p3.changed(p1)) 4 else 2) or p4
        }
        if ((p4 and 0x70) == 0) {
            dirty = dirty or (if (p3.changed(p2)) 32 else 16)
        }
        if ((dirty and 0x2db) == 146 && p3.skipping) {
            p3.skipToGroupEnd()
        } else {
            val data = this.choices[p2]
            CourseMapper.SelectionRow(
                this.listState, null, false, false, 0,
                ComposableLambdas.composableLambda(
                    1491118743, p3,
                    ScreenContentLambda(this.itemContent, data, this.context, this.selectedIndex, this.onSelect, this.onChange)
                ),
                p3, (this.flags and 0xe) or 0x30000, 15
            )
        }
    }
}
