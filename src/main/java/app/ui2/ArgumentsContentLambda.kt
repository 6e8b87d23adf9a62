/*
 * Keeps the arguments of either a prompt card call or a sheet scaffold content call in one set of
 * untyped fields, so either call can be replayed on recomposition. Each public constructor fixes
 * kind and places every argument in a field that render later casts back to the matching type.
 * Kind 0 wraps the captured content and state in a further composable lambda before calling
 * TextFieldLayout.ContentLayout. Kind 1 hands its fields straight back to
 * CommonComposables.PromptCard.
 */
package app.ui2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.common.CommonComposables
import app.interop.ComposeUtil
import app.layout.ScaffoldSheetLambda
import app.prompt.PromptModel
import app.runtime.RuntimeUtil

/**
 * Restartable body; [kind] 0 lays out the scaffold content, 1 re-invokes the prompt card.
 * The untyped fields hold different values depending on [kind].
 */
class ArgumentsContentLambda private constructor(
    private val kind: Int,
    private val modifierOrBody: Any?,
    private val modelOrSlot: Any?,
    private val position: Int,
    private val enabled: Boolean,
    private val titleOrSlot: Any?,
    private val messageOrSheet: Any?,
    private val actionOrContent: Function<*>?,
    private val dismissOrState: Any?,
    private val changed: Int,
    private val defaults: Int,
) : Function2<Composer, Int, Unit> {

    /**
     * Sets kind 1, and each field keeps its parameter's meaning, so render passes them back to the
     * card in the same order.
     */
    constructor(
        modifier: Modifier?,
        model: PromptModel?,
        position: Int,
        enabled: Boolean,
        title: String?,
        message: String?,
        onConfirm: Function0<*>?,
        onDismiss: Function0<*>?,
        changed: Int,
        defaults: Int,
    ) : this(1, modifier, model, position, enabled, title, message, onConfirm, onDismiss, changed, defaults)

    /**
     * Sets kind 0 and stores arguments out of parameter order: topSlot goes to modelOrSlot,
     * bottomSlot to titleOrSlot, sheetContent to messageOrSheet, content to actionOrContent and
     * state to dismissOrState. Render's casts depend on this exact mapping, and a mismatch throws
     * ClassCastException on recomposition.
     */
    constructor(
        enabled: Boolean,
        position: Int,
        body: Function2<*, *, *>?,
        sheetContent: Function3<*, *, *, *>?,
        topSlot: Function2<*, *, *>?,
        bottomSlot: Function2<*, *, *>?,
        changed: Int,
        defaults: Int,
        content: Function3<*, *, *, *>?,
        state: SheetScaffoldState?,
    ) : this(0, body, topSlot, position, enabled, bottomSlot, sheetContent, content, state, changed, defaults)

    fun render(composer: Composer, changedFlags: Int) {
        val flags = changed
        when (kind) {
            // When the flag test passes and the composer reports skipping, the previous output is
            // kept and nothing is laid out.
            0 -> if ((changedFlags and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // The last argument repacks captured bits into ContentLayout's flag word and
                // always sets 0x6000. For example, a flags bit 0x400 shifted left by 9 gives
                // 0x80000, which survives the 0x380000 mask. A defaults bit 0x400000 shifted right
                // by 12 gives 0x400, which lies inside 0x1c00.
                TextFieldLayout.ContentLayout(
                    enabled,
                    position,
                    modifierOrBody as Function2<*, *, *>?,
                    messageOrSheet as Function3<*, *, *, *>?,
                    ComposeUtil.composableLambda(
                        533782017,
                        composer,
                        ScaffoldSheetLambda(
                            actionOrContent as Function3<*, *, *, *>?,
                            dismissOrState as SheetScaffoldState?,
                            flags,
                            9,
                        ),
                    ),
                    modelOrSlot as Function2<*, *, *>?,
                    titleOrSlot as Function2<*, *, *>?,
                    composer,
                    ((flags shr 21) and 0xe) or 0x6000 or ((flags shr 15) and 0x70) or (flags and 0x380) or
                        ((defaults shr 12) and 0x1c00) or (0x70000 and flags) or (0x380000 and (flags shl 9)),
                )
            }
            else -> CommonComposables.PromptCard(
                modifierOrBody as Modifier?,
                modelOrSlot as PromptModel?,
                position,
                enabled,
                titleOrSlot as String?,
                messageOrSheet as String?,
                actionOrContent as Function0<*>?,
                dismissOrState as Function0<*>?,
                composer,
                RuntimeUtil.updateChangedFlags(flags or 1),
                defaults,
            )
        }
    }

    override fun invoke(composer: Composer, changedFlags: Int) {
        render(composer, changedFlags)
    }
}
