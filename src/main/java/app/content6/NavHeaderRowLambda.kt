/*
 * Row-scope slot that turns the stored Long into a c1.q_2 color and hands it to j1_2.M. It passes
 * the stored callbacks, booleans and content along too, merging bits from three flag fields into
 * one packed Int.
 */
package app.content6

import app.textfield.j1_2

class NavHeaderRowLambda(
    private val seedColor: Long,
    private val onTap: (ActionType) -> Unit,
    private val rowContent: (v.q1_2, m0.j_2, Int) -> Unit,
    private val onDismiss: (Boolean) -> Unit,
    private val visibleFlag: Boolean,
    private val enabledFlag: Boolean,
    private val pressedFlag: Boolean,
    private val focusedFlag: Boolean,
    private val actionContent: () -> Unit,
    private val flagsA: Int,
    private val flagsB: Int,
    private val flagsC: Int,
) : (v.q1_2, m0.j_2, Int) -> Unit {

    override fun invoke(rowScope: v.q1_2, composer: m0.j_2, changed: Int) {
        // 81 keeps bits 0, 4 and 6, so changed 16 or 18 gives 16 and lets composer.r() decide
        // whether v() replaces the call.
        if ((changed and 81) == 16 && composer.r()) {
            composer.v()
        } else {
            val textColor = c1.q_2(seedColor)
            // Each term moves a bit range into its own slot. flagsA 1024 contributes (1024 shr 9)
            // and 14 = 2, while flagsB bits under 458752, 3670016 and 29360128 pass through in
            // place.
            j1_2.M(
                textColor,
                onTap,
                rowContent,
                onDismiss,
                visibleFlag,
                enabledFlag,
                pressedFlag,
                focusedFlag,
                actionContent,
                composer,
                ((flagsA shr 9) and 14) or ((flagsB shr 9) and 112) or ((flagsC shl 6) and 896) or
                    ((flagsC shl 3) and 7168) or ((flagsB shr 12) and 57344) or (458752 and flagsB) or
                    (3670016 and flagsB) or (29360128 and flagsB) or ((flagsB shr 3) and 234881024),
                0,
            )
        }
    }
}
