/*
 * Function object that composes the card type filter. It keeps every argument for
 * ReadingScreens.showCardTypeFilter, including the sheet state, the content and reader state, the
 * page, the selected index and the callbacks, and replays them each time it is invoked with a
 * Composer.
 */
package app.reading

import androidx.compose.runtime.Composer
import app.content.ContentState
import app.pages.ContentPage
import app.reader.ReaderState
import app.screens.ReadingScreens
import kotlin.jvm.internal.Lambda

class SwitchableSheetRenderer(
    val sheetState: g0.f5,
    val contentState: ContentState,
    val page: ContentPage,
    val index: Int?,
    val onSelect: (Any?) -> Unit,
    val sheetContent: Function3<*, *, *, *>,
    val onDismiss: () -> Unit,
    val onConfirm: () -> Unit,
    val onChange: (Any?) -> Unit,
    val isChecked: Boolean?,
    val readerState: ReaderState,
    val onEvent: (Any?) -> Unit,
    val changedFlags: Int,
    val changedFlags1: Int,
    val kind: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * Two flag words are forwarded. changedFlags has its lowest bit forced with or 1 before going
     * through d0.j1_2.F1, while changedFlags1 goes through d0.j1_2.F1 unchanged. The changed
     * argument plays no part, so the call is made on every invocation.
     */
    fun render(composer: Composer, changed: Int) {
        when (kind) {
            0 -> ReadingScreens.showCardTypeFilter(
                sheetState,
                contentState,
                page,
                index,
                onSelect,
                sheetContent,
                onDismiss,
                onConfirm,
                onChange,
                isChecked,
                readerState,
                onEvent,
                composer,
                d0.j1_2.F1(changedFlags or 1),
                d0.j1_2.F1(changedFlags1)
            )

            else -> ReadingScreens.showCardTypeFilter(
                sheetState,
                contentState,
                page,
                index,
                onSelect,
                sheetContent,
                onDismiss,
                onConfirm,
                onChange,
                isChecked,
                readerState,
                onEvent,
                composer,
                d0.j1_2.F1(changedFlags or 1),
                d0.j1_2.F1(changedFlags1)
            )
        }
    }

    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        when (kind) {
            0 -> render(composer, changed)
            else -> render(composer, changed)
        }
    }
}
