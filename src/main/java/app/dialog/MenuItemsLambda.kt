/*
 * Replays one of three composables with arguments captured earlier, choosing by mode. The first
 * constructor stores button arguments under their own names and takes mode from the caller. The
 * second constructor fixes mode at 2 and reuses the same untyped fields for two lists and three
 * callbacks. invoke casts each field back to the type its branch needs, so what a field means
 * depends entirely on mode.
 */
package app.dialog

import app.compose.Composer
import app.flow2.ComposeUiHelpers
import app.material.ButtonColors
import app.runtime.ChangedFlags
import app.text.ColorRef
import app.text.TextStyle2
import app.ui.Modifier
import kotlin.jvm.internal.Lambda

@Suppress("UNCHECKED_CAST")
class MenuItemsLambda : Lambda<Unit>, (Composer, Int) -> Unit {
    /**
     * Selects the branch in invoke: 0 and 1 are the button calls, and any other value takes the
     * list branch.
     */
    val mode: Int
    val owner: Any?
    val modifier: Modifier
    val enabled: Boolean
    val label: Any?
    val count: Int
    val style: Any?
    val textStyle: Any?
    val content: Function<*>?
    val onClick: Function0<Unit>?
    val changedFlags: Int
    val defaultFlags: Int

    constructor(
        owner: ComposeUiHelpers,
        modifier: Modifier,
        enabled: Boolean,
        label: ColorRef?,
        count: Int,
        style: ButtonColors?,
        textStyle: TextStyle2?,
        content: Function2<Composer, Int, Unit>?,
        onClick: Function0<Unit>?,
        changedFlags: Int,
        defaultFlags: Int,
        mode: Int
    ) : super(2) {
        // The first constructor must be given mode 0 or 1, because any other value sends its
        // ComposeUiHelpers owner into the List cast of the else branch.
        this.mode = mode
        this.owner = owner
        this.modifier = modifier
        this.enabled = enabled
        this.label = label
        this.count = count
        this.style = style
        this.textStyle = textStyle
        this.content = content
        this.onClick = onClick
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }

    constructor(
        modifier: Modifier,
        enabled: Boolean,
        onClick: Function0<Unit>?,
        count: Int,
        firstItems: List<*>?,
        secondItems: List<*>?,
        onDismiss: Function0<Unit>?,
        onSelect: Function1<Any?, Unit>?,
        itemContent: Function3<Any?, Composer, Int, Unit>?,
        changedFlags: Int,
        defaultFlags: Int
    ) : super(2) {
        this.mode = 2
        this.modifier = modifier
        this.enabled = enabled
        this.onClick = onClick
        this.count = count
        this.owner = firstItems
        this.label = secondItems
        this.style = onDismiss
        this.textStyle = onSelect
        this.content = itemContent
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }

    override fun invoke(composer: Composer, changed: Int) {
        // Computed once and shared by all three branches; the incoming changed value is not used.
        val newChanged = ChangedFlags.update(changedFlags or 1)
        when (mode) {
            0 -> (owner as ComposeUiHelpers).OverflowButton(
                modifier,
                enabled,
                label as ColorRef,
                count,
                style as ButtonColors,
                textStyle as TextStyle2,
                content as Function2<Composer, Int, Unit>,
                onClick,
                composer,
                newChanged,
                defaultFlags
            )
            // Same arguments and casts as mode 0; only the target differs, OverflowTextButton
            // instead of OverflowButton.
            1 -> (owner as ComposeUiHelpers).OverflowTextButton(
                modifier,
                enabled,
                label as ColorRef,
                count,
                style as ButtonColors,
                textStyle as TextStyle2,
                content as Function2<Composer, Int, Unit>,
                onClick,
                composer,
                newChanged,
                defaultFlags
            )
            else -> {
                // Casts each field back in the mapping the second constructor used: owner and
                // label to the two lists, style to the dismiss callback, textStyle to the select
                // callback and content to the item composable.
                kotlin.jvm.internal.p_2.q(
                    modifier,
                    enabled,
                    onClick,
                    count,
                    owner as List<*>,
                    label as List<*>,
                    style as Function0<Unit>,
                    textStyle as Function1<Any?, Unit>,
                    content as Function3<Any?, Composer, Int, Unit>,
                    composer,
                    newChanged,
                    defaultFlags
                )
            }
        }
    }
}
