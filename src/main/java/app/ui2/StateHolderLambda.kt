/*
 * Captures all the arguments of a text field decoration box call and replays them through the
 * stored decorator when invoked as a (Composer, Int) function. changedBits is not used. Instead,
 * the first stored flags word goes to d0.j1_2.F1 with its lowest bit set, and the second goes to
 * it unchanged.
 */
package app.ui2

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

class StateHolderLambda(
    @JvmField val decorator: TextFieldDecorator,
    @JvmField val value: String,
    @JvmField val innerTextField: Function2<Composer, Int, Unit>,
    @JvmField val enabled: Boolean,
    @JvmField val singleLine: Boolean,
    @JvmField val visualTransformation: d2.l0_2,
    @JvmField val interactionSource: u.l_2,
    @JvmField val isError: Boolean,
    @JvmField val label: Function2<Composer, Int, Unit>?,
    @JvmField val placeholder: Function2<Composer, Int, Unit>?,
    @JvmField val leadingIcon: Function2<Composer, Int, Unit>?,
    @JvmField val trailingIcon: Function2<Composer, Int, Unit>?,
    @JvmField val colors: TextFieldPalette?,
    @JvmField val contentPadding: v.i1_2?,
    @JvmField val flags: Int,
    @JvmField val extraFlags: Int,
    @JvmField val defaultFlags: Int) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * The argument order must match decorationBox's parameter list exactly, because many of the
     * parameters share types.
     */
    override fun invoke(composer: Composer, changedBits: Int) {
        this.decorator.decorationBox(this.value, this.innerTextField, this.enabled, this.singleLine, this.visualTransformation, this.interactionSource, this.isError, this.label, this.placeholder, this.leadingIcon, this.trailingIcon, this.colors, this.contentPadding, composer, d0.j1_2.F1(this.flags or 1), d0.j1_2.F1(this.extraFlags), this.defaultFlags)
    }
}
