package app.content

import app.ui.GridOptions
import app.ui.content.ComposeHelpers
import app.textfield.j1_2
import app.compose.j_2
import m2.d_2
import app.ui4.i1_2
import x0.m_2

/**
 * Holds every argument of ComposeHelpers.ContentCardGrid, so the grid can be passed around as a
 * two-argument composable function and called later.
 */
class ContentCardGridWrapper(
    private val modifier: m_2,
    private val header: Function2<j_2, Int, Unit>,
    private val spec: ContentCardGridSpec,
    private val columns: Int,
    private val contentPadding: i1_2,
    private val leadingContent: Function2<j_2, Int, Unit>,
    private val emptyContent: Function2<j_2, Int, Unit>,
    private val trailingContent: Function2<j_2, Int, Unit>,
    private val options: GridOptions,
    private val itemWidth: Function4<d_2, d_2, j_2, Int, d_2>,
    private val changed: Int,
    private val defaults: Int,
) : Function2<j_2, Int, Unit> {

    /**
     * changedFlags is ignored here. The stored changed goes on with its lowest bit set, and
     * defaults goes on unchanged.
     */
    override fun invoke(composer: j_2, changedFlags: Int) {
        ComposeHelpers.ContentCardGrid(
            modifier,
            header,
            spec,
            columns,
            contentPadding,
            leadingContent,
            emptyContent,
            trailingContent,
            options,
            itemWidth,
            composer,
            j1_2.F1(changed or 1),
            defaults,
        )
    }
}
