/*
 * Wraps one of two screen calls as a composable lambda, and the secondary constructor used decides
 * which one. The ActionRef form sets kind 0 and calls ProgressScreens.ProgressScreen. The onSelect
 * form sets kind 1 and calls CardUtils.ProgressCardScreen. Both forms keep their extra argument in
 * target and cast it back according to kind.
 */
package app.progress

import actions.ActionRef
import actions.ActionRefCallback
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.lifecycle.LifecycleOwner
import app.units.ProgressScreens
import cards.CardUtils

/**
 * The constructor is private, so kind and target can only be set together through the two forms
 * below. This keeps each cast in invoke matched to the value that was stored.
 */
class ProgressScreenLayout private constructor(
    private val kind: Int,
    private val modifier: Modifier,
    private val lifecycleOwner: LifecycleOwner,
    private val state: ProgressState,
    private val padding: Float,
    private val action: () -> Unit,
    private val enabled: Boolean,
    private val topBar: Function2<Composer, Int, Unit>,
    private val onEvent: (Any?) -> Unit,
    private val content: Function2<Composer, Int, Unit>,
    private val bottomBar: Function2<Composer, Int, Unit>,
    private val overlay: Function2<Composer, Int, Unit>,
    private val changed: Int,
    private val changed1: Int,
    private val target: Any?,
) : (Composer, Int) -> Unit {

    /**
     * ActionRef form: kind 0. The ActionRef goes into target and is later wrapped in
     * ActionRefCallback with the argument 4.
     */
    constructor(
        modifier: Modifier,
        lifecycleOwner: LifecycleOwner,
        state: ProgressState,
        padding: Float,
        action: () -> Unit,
        enabled: Boolean,
        topBar: Function2<Composer, Int, Unit>,
        onEvent: (Any?) -> Unit,
        content: Function2<Composer, Int, Unit>,
        bottomBar: Function2<Composer, Int, Unit>,
        overlay: Function2<Composer, Int, Unit>,
        changed: Int,
        changed1: Int,
        actionRef: ActionRef,
    ) : this(
        0, modifier, lifecycleOwner, state, padding, action, enabled, topBar, onEvent, content, bottomBar, overlay,
        changed, changed1, actionRef,
    )

    /**
     * Card form: kind 1. onSelect goes into target, and onEvent keeps its own field. onEvent comes
     * before padding here, unlike in the ActionRef form.
     */
    constructor(
        modifier: Modifier,
        lifecycleOwner: LifecycleOwner,
        state: ProgressState,
        onEvent: (Any?) -> Unit,
        padding: Float,
        action: () -> Unit,
        enabled: Boolean,
        topBar: Function2<Composer, Int, Unit>,
        onSelect: (Any?) -> Unit,
        content: Function2<Composer, Int, Unit>,
        bottomBar: Function2<Composer, Int, Unit>,
        overlay: Function2<Composer, Int, Unit>,
        changed: Int,
        changed1: Int,
    ) : this(
        1, modifier, lifecycleOwner, state, padding, action, enabled, topBar, onEvent, content, bottomBar, overlay,
        changed, changed1, onSelect,
    )

    /**
     * Casting target to (Any?) -> Unit cannot check the parameter types. A function with other
     * parameter types would fail only when the card screen calls it.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            // A mask of 2 or 6 gives 2 after masking with 0xb, so the group is skipped when the
            // composer allows it. A mask of 3 keeps 3, so the screen is drawn.
            0 -> if ((changed and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // Remaps the caller's change flags to the inner screen's parameter order.
                val shifted = this.changed shr 3
                // The 0xe, 0x380 and 0x1c00000-upward fields come straight from this.changed, and
                // 0x40 is always set. The 0x1c00, 0xe000 and 0x70000 fields come from this.changed
                // shifted right by 3. Example: 0x2000 becomes 0x400 in the 0x1c00 field.
                ProgressScreens.ProgressScreen(
                    modifier, lifecycleOwner, state, padding, action, enabled,
                    ActionRefCallback(target as ActionRef, 4), topBar, onEvent, content, bottomBar, overlay, composer,
                    (shifted and 0x70000) or
                        ((shifted and 0x1c00) or ((this.changed and 0xe) or 0x40 or (this.changed and 0x380)) or
                            (0xe000 and shifted)) or
                        (0x1c00000 and this.changed) or (0xe000000 and this.changed) or (0x70000000 and this.changed),
                    (changed1 and 0xe) or (changed1 and 0x70),
                    0,
                )
            }
            else -> if ((changed and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // Here every 3-bit field of this.changed keeps its position, with 0x40 set. In
                // both branches, changed1 keeps only its 0xe and 0x70 fields, and the last
                // argument is 0.
                CardUtils.ProgressCardScreen(
                    modifier, lifecycleOwner, state, onEvent, padding, action, enabled, topBar,
                    target as (Any?) -> Unit, content, bottomBar, overlay, composer,
                    (this.changed and 0xe) or 0x40 or (this.changed and 0x380) or (this.changed and 0x1c00) or
                        (0xe000 and this.changed) or (0x70000 and this.changed) or (0x380000 and this.changed) or
                        (0x1c00000 and this.changed) or (0xe000000 and this.changed) or (this.changed and 0x70000000),
                    (changed1 and 0xe) or (changed1 and 0x70),
                    0,
                )
            }
        }
    }
}
