/*
 * No-argument action that writes a shared MutableState and calls a one-argument callback, with
 * kind choosing the values and their order. The two constructors differ only in parameter order.
 * Kind 0 reports the current String, kinds 5 to 7 flip a stored CardSide, and every other kind
 * writes fixed Booleans.
 */
package app.ui.effects

import androidx.compose.runtime.MutableState
import app.dialog.CardSide

class ToggleStateAction : () -> Unit {

    val kind: Int
    val sideState: Function1<Any?, Any?>
    val layoutManager: MutableState<Any?>

    constructor(sideState: Function1<Any?, Any?>, layoutManager: MutableState<Any?>, kind: Int) : super() {
        this.kind = kind
        this.sideState = sideState
        this.layoutManager = layoutManager
    }

    constructor(layoutManager: MutableState<Any?>, sideState: Function1<Any?, Any?>, kind: Int) : super() {
        this.kind = kind
        this.layoutManager = layoutManager
        this.sideState = sideState
    }

    fun run() {
        when (this.kind) {
            0 -> {
                // The state must hold a String here; this kind writes nothing and only reports the
                // current text.
                this.sideState(this.layoutManager.value as String)
                return
            }

            1 -> {
                this.sideState(false)
                this.layoutManager.value = true
                return
            }

            2 -> {
                this.sideState(false)
                this.layoutManager.value = true
                return
            }

            3 -> {
                // Here and in kinds 4 to 7, the state is written before the callback runs, so
                // anything the callback reads from the state already holds the new value. Kinds 1,
                // 2 and 8 call the callback first.
                this.layoutManager.value = true
                this.sideState(true)
                return
            }

            4 -> {
                this.layoutManager.value = false
                this.sideState(false)
                return
            }

            5 -> {
                // The flipped side is stored first and then read back, so the callback receives
                // the new side.
                this.layoutManager.value = (this.layoutManager.value as CardSide).flip()
                this.sideState(this.layoutManager.value as CardSide)
                return
            }

            6 -> {
                this.layoutManager.value = (this.layoutManager.value as CardSide).flip()
                this.sideState(this.layoutManager.value as CardSide)
                return
            }

            7 -> {
                this.layoutManager.value = (this.layoutManager.value as CardSide).flip()
                this.sideState(this.layoutManager.value as CardSide)
                return
            }
            8 -> {
                this.sideState(true)
                this.layoutManager.value = true
                return
            }
        }
        // Any kind outside 0 to 8 falls through to here and sets both the callback argument and
        // the state to false.
        this.sideState(false)
        this.layoutManager.value = false
        return
    }


    override fun invoke() {
        this.run()
    }
}
