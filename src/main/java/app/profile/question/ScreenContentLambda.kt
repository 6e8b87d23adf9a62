/*
 * Holds the arguments for one of two composables so that Compose can call it again with the same
 * values. The private constructor stores a variant tag. One public constructor sets it to 1 for
 * IconTextButton, and the other sets it to 0 for ProfileQuestionCardWithSearchAndList. icon and
 * style are kept as Any? and cast back on invoke, so each must match the variant's types.
 */
package app.profile.question

import app.textfield.updateChangedFlags
import f1.IconSource
import g1.IconStyle
import androidx.compose.runtime.Composer
import app.dialog.LoadingState
import executors.IconTextButton
import x0.Modifier

/**
 * Depending on the variant, icon holds an IconSource or an Int? resource id, and style holds an
 * IconStyle or a LoadingState. changed and defaults are bitmasks passed on from the caller.
 */
internal class ScreenContentLambda private constructor(
    private val variant: Int,
    private val modifier: Modifier,
    private val icon: Any?,
    private val isChecked: Boolean,
    private val style: Any?,
    private val content: String,
    private val color: Long,
    private val isEnabled: Boolean,
    private val onClick: () -> Unit,
    private val changed: Int,
    private val defaults: Int
) : (Composer, Int) -> Unit {

    constructor(
        modifier: Modifier,
        iconSource: IconSource,
        isChecked: Boolean,
        iconStyle: IconStyle,
        content: String,
        color: Long,
        isEnabled: Boolean,
        onClick: () -> Unit,
        changed: Int,
        defaults: Int
    ) : this(1, modifier, iconSource, isChecked, iconStyle, content, color, isEnabled, onClick, changed, defaults)

    constructor(
        modifier: Modifier,
        content: String,
        color: Long,
        drawableResId: Int?,
        isChecked: Boolean,
        isEnabled: Boolean,
        onClick: () -> Unit,
        loadingState: LoadingState,
        changed: Int,
        defaults: Int
    ) : this(0, modifier, drawableResId, isChecked, loadingState, content, color, isEnabled, onClick, changed, defaults)

    // Recomposes the composable with the arguments it was first called with
    override fun invoke(composer: Composer, changedFlags: Int) {
        // changed has its lowest bit set by "or 1" and then goes through updateChangedFlags.
        // composer and defaults pass through unchanged, and the changedFlags parameter is not
        // read.
        when (variant) {
            0 -> ProfileQuestionCardWithSearchAndList(
                modifier,
                content,
                color,
                icon as Int?,
                isChecked,
                isEnabled,
                onClick,
                style as LoadingState,
                composer,
                updateChangedFlags(changed or 1),
                defaults
            )

            else -> IconTextButton(
                modifier,
                icon as IconSource,
                isChecked,
                style as IconStyle,
                content,
                color,
                isEnabled,
                onClick,
                composer,
                updateChangedFlags(changed or 1),
                defaults
            )
        }
    }
}
