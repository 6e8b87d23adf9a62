/*
 * Holds every argument of a j1_2.d call and makes that call, with the captured values in
 * constructor order, whenever it is invoked as a (composer, Int) lambda. It follows the same
 * pattern as NavHeaderLayoutLambda, with fewer fields and one fewer packed flag.
 */
package app.content6

import app.textfield.j1_2

class NavHeaderTextLambda(
    private val modifier: x0.m_2,
    private val title: String,
    private val subtitle: String,
    private val titleSize: Int,
    private val titleColorSeed: Long,
    private val textColor: c1.q_2?,
    private val showDivider: Boolean,
    private val enabled: Boolean,
    private val hasIcon: Boolean,
    private val onClick: () -> Unit,
    private val leadingContent: (v.q1_2, () -> Unit, m0.j_2, Int) -> Unit,
    private val onLongClick: () -> Unit,
    private val trailingContent: (v.q1_2, () -> Unit, m0.j_2, Int) -> Unit,
    private val selected: Boolean,
    private val onSelect: () -> Unit,
    private val shape: (v.q1_2, m0.j_2, Int) -> Unit,
    private val flagsA: Int,
    private val flagsB: Int,
    private val flagsC: Int,
) : (m0.j_2, Int) -> Unit {
    override fun invoke(composer: m0.j_2, changed: Int) {
        // flagsA gets its lowest bit forced on before j1_2.F1, so 4 becomes F1(5). flagsB goes
        // through F1 as is, and flagsC is passed raw.
        j1_2.d(
            modifier,
            title,
            subtitle,
            titleSize,
            titleColorSeed,
            textColor,
            showDivider,
            enabled,
            hasIcon,
            onClick,
            leadingContent,
            onLongClick,
            trailingContent,
            selected,
            onSelect,
            shape,
            composer,
            j1_2.F1(flagsA or 1),
            j1_2.F1(flagsB),
            flagsC,
        )
    }
}
