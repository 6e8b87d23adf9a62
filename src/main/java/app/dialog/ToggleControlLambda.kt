/*
 * Passes a toggle control to one of two composables, chosen by which public constructor built the
 * instance. The onChange form sets kind 0 and calls p_2.F; the ToggleOption form sets kind 1 and
 * calls ToggleComposables.ToggleRow.
 */
package app.dialog

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.option.ToggleOption
import app.toggle.ToggleComposables
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

/**
 * target holds either the onChange function or the ToggleOption, and render casts it according to
 * kind. Because the primary constructor is private, kind and the type of target are only ever set
 * together.
 */
class ToggleControlLambda private constructor(
    val kind: Int,
    val modifier: Modifier,
    val checked: Boolean,
    val target: Any,
    val enabled: Boolean,
    val changedFlags: Int,
    val defaultFlags: Int
) : Function2<Composer, Int, Unit> {

    constructor(
        modifier: Modifier,
        checked: Boolean,
        option: ToggleOption,
        enabled: Boolean,
        changedFlags: Int,
        defaultFlags: Int
    ) : this(1, modifier, checked, option, enabled, changedFlags, defaultFlags)

    constructor(
        modifier: Modifier,
        checked: Boolean,
        enabled: Boolean,
        onChange: Function1<*, *>,
        changedFlags: Int,
        defaultFlags: Int
    ) : this(0, modifier, checked, onChange, enabled, changedFlags, defaultFlags)

    /**
     * The incoming changed value is not used and there is no skip check. Instead, the stored
     * changedFlags with bit 0 set goes through updateChangedFlags; for example, 6 becomes 7.
     */
    fun render(composer: Composer, changed: Int) {
        when (kind) {
            0 -> kotlin.jvm.internal.p_2.F(
                modifier,
                checked,
                enabled,
                target as Function1<*, *>,
                composer,
                updateChangedFlags(changedFlags or 1),
                defaultFlags
            )
            else -> ToggleComposables.ToggleRow(
                modifier,
                checked,
                target as ToggleOption,
                enabled,
                composer,
                updateChangedFlags(changedFlags or 1),
                defaultFlags
            )
        }
    }

    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> render(composer, changed)
            else -> render(composer, changed)
        }
    }
}
