/*
 * Captures the arguments of one choice label call and replays them when the object is invoked as a
 * composable lambda with a Composer. Each public constructor fixes kind and packs its differing
 * arguments into the shared content and style fields. render casts those fields back to the types
 * that constructor accepted and calls the matching composable. Because the primary constructor is
 * private, every instance pairs kind with the field types that render's casts expect.
 */
package app.content6

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.focus.AlternateInputMode
import app.textfield.ComposeUtils
import app.widgets.ChoiceComposables

/**
 * Re-invokes one of two choice label composables; [kind] 0 holds a [Modifier] in [content]
 * and a text in [style], kind 1 holds a callback in [content] and an [AlternateInputMode] in [style].
 */
class ComposableBinder private constructor(
    val kind: Int,
    val label: String,
    val isActive: Boolean,
    val isSelected: Boolean,
    val onLeft: (Int) -> Unit,
    val onRight: (Int) -> Unit,
    val content: Any,
    val onDone: () -> Unit,
    val style: Any,
    val changedFlags: Int,
    val defaultFlags: Int
) : (Composer, Int) -> Unit {

    /**
     * Used for ChoiceLabelAlt; its arguments keep the order in which render passes them on.
     */
    constructor(
        label: String,
        isActive: Boolean,
        isSelected: Boolean,
        onLeft: (Int) -> Unit,
        onRight: (Int) -> Unit,
        content: (Int) -> Unit,
        onDone: () -> Unit,
        style: AlternateInputMode,
        changedFlags: Int,
        defaultFlags: Int
    ) : this(1, label, isActive, isSelected, onLeft, onRight, content, onDone, style, changedFlags, defaultFlags)

    /**
     * Used for ChoiceLabel; unlike the other constructor, modifier comes first and onDone comes
     * before onLeft and onRight, so callers must follow this order.
     */
    constructor(
        modifier: Modifier,
        label: String,
        text: String,
        isActive: Boolean,
        isSelected: Boolean,
        onDone: () -> Unit,
        onLeft: (Int) -> Unit,
        onRight: (Int) -> Unit,
        changedFlags: Int,
        defaultFlags: Int
    ) : this(0, label, isActive, isSelected, onLeft, onRight, modifier, onDone, text, changedFlags, defaultFlags)

    /**
     * Kind 0 calls ChoiceLabel and any other value calls ChoiceLabelAlt. Both receive the stored
     * changedFlags with its lowest bit set, run through updateChangedFlags, and defaultFlags
     * unchanged.
     */
    fun render(composer: Composer, changed: Int) {
        when (kind) {
            0 -> ChoiceComposables.ChoiceLabel(
                modifier = content as Modifier,
                label = label,
                text = style as String,
                isActive = isActive,
                isSelected = isSelected,
                onDone = onDone,
                onLeft = onLeft,
                onRight = onRight,
                composer = composer,
                changedFlags = ComposeUtils.updateChangedFlags(changedFlags or 1),
                defaultFlags = defaultFlags
            )
            else -> ChoiceComposables.ChoiceLabelAlt(
                label = label,
                isActive = isActive,
                isSelected = isSelected,
                onLeft = onLeft,
                onRight = onRight,
                content = content as (Int) -> Unit,
                onDone = onDone,
                tone = style as AlternateInputMode,
                composer = composer,
                changedFlags = ComposeUtils.updateChangedFlags(changedFlags or 1),
                defaultFlags = defaultFlags
            )
        }
    }

    /**
     * Both branches delegate to render, which makes the actual choice on kind.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> render(composer, changed)
            else -> render(composer, changed)
        }
    }
}
