/*
 * Function object that replays its stored label, placeholder, prefix, suffix, callbacks and flags
 * into ScreenComposables.showTextFieldBlock whenever it is invoked with a Composer.
 */
package app.textfield2

import androidx.compose.runtime.Composer
import app.ui3.ScreenComposables
import kotlin.jvm.internal.Lambda

class TextFieldInvoker(
    val label: String,
    val placeholder: String,
    val prefix: String,
    val suffix: String,
    val onValueChange: (String) -> Unit,
    val focusManager: a1.g_2,
    val keyboardType: Int,
    val readOnly: Boolean,
    val onSubmit: () -> Unit,
    val isFocusable: Boolean,
    val isEnabled: Boolean,
    val changedFlags: Int,
    val changedFlags1: Int,
    val defaultFlags: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // The changed argument is ignored. changedFlags gets its lowest bit set with or 1 and,
        // like changedFlags1, goes through d0.j1_2.F1, while defaultFlags is passed as stored.
        ScreenComposables.showTextFieldBlock(
            label,
            placeholder,
            prefix,
            suffix,
            onValueChange,
            focusManager,
            keyboardType,
            readOnly,
            onSubmit,
            isFocusable,
            isEnabled,
            composer,
            d0.j1_2.F1(changedFlags or 1),
            d0.j1_2.F1(changedFlags1),
            defaultFlags
        )
    }
}
