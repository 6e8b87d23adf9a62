/*
 * Holds every argument of a j1_2.c call and makes that call each time it is invoked as a
 * (composer, Int) lambda. The captured values go in constructor order, and the four flag fields
 * follow as the trailing Int arguments. Changing the field order or count means changing j1_2.c's
 * argument list in step.
 */
package app.content6

import app.textfield.j1_2

class NavHeaderLayoutLambda(
    private val modifier: x0.m_2,
    private val title: String,
    private val subtitle: String,
    private val titleSize: Long,
    private val titleColor: c1.q_2?,
    private val boldFlag: Boolean,
    private val italicFlag: Boolean,
    private val underlineFlag: Boolean,
    private val maxLines: Int,
    private val onClick: () -> Unit,
    private val leadingContent: (v.q1_2, () -> Unit, m0.j_2, Int) -> Unit,
    private val onLongClick: () -> Unit,
    private val trailingContent: (v.q1_2, () -> Unit, m0.j_2, Int) -> Unit,
    private val selected: Boolean,
    private val onSelect: (Boolean) -> Unit,
    private val enabled: Boolean,
    private val visible: Boolean,
    private val pressed: Boolean,
    private val focused: Boolean,
    private val actionContent: () -> Unit,
    private val shape: (v.q1_2, m0.j_2, Int) -> Unit,
    private val onSecondary: () -> Unit,
    private val onTertiary: (Boolean) -> Unit,
    private val flagsA: Int,
    private val flagsB: Int,
    private val flagsC: Int,
    private val flagsD: Int,
) : (m0.j_2, Int) -> Unit {
    override fun invoke(composer: m0.j_2, changed: Int) {
        // flagsA always has its lowest bit set before it goes through j1_2.F1, so flagsA 6 is
        // passed as F1(7). flagsB and flagsC go through F1 unchanged, and flagsD is passed raw.
        j1_2.c(
            modifier,
            title,
            subtitle,
            titleSize,
            titleColor,
            boldFlag,
            italicFlag,
            underlineFlag,
            maxLines,
            onClick,
            leadingContent,
            onLongClick,
            trailingContent,
            selected,
            onSelect,
            enabled,
            visible,
            pressed,
            focused,
            actionContent,
            shape,
            onSecondary,
            onTertiary,
            composer,
            j1_2.F1(flagsA or 1),
            j1_2.F1(flagsB),
            j1_2.F1(flagsC),
            flagsD,
        )
    }
}
