/*
 * Adapts one untyped callback argument for a wrapped function, with the case number fixed at
 * construction deciding the cast or wrapping. Most cases cast the argument, sometimes wrap it in
 * an event such as VideoControl or PlaybackSpeedEvent, call the function and return Unit. Cases 1
 * and 13 instead return the function's own result. Cases 4 to 7 go through onSideChanged or
 * onRotationChanged, which turn a card side or rotation into values for the function. The last
 * case passes a Throwable to the function to get a copy of it.
 */
package app.awards

import androidx.compose.ui.unit.Dp
import app.profile.question.StoreSelectionChoiceAwaitingDecision
import app.profile.question.UserSelectedId
import app.content6.ActionType
import app.dialog.CardSide
import app.dialog.Flipped
import app.dialog.result.DialogConfirmed
import app.dialog.result.DialogDismissed
import app.dialog.result.DialogResult
import app.dialogkey.KeyedDialogResult
import app.layout.FormatBuilder
import app.learn.CardDisplayItem
import app.player.PlaybackSpeedEvent
import app.player.UserAction
import app.player.VideoControl
import app.slider.progress.ProgressAction
import app.ui.settings.PlaybackSpeed
import com.landeto.redi.data.selection.SelectionChoiceData

/**
 * Shared one-argument callback; [caseIndex] picks how the argument is adapted before [function] is called.
 */
class CallbackLambda(private val caseIndex: Int, private val function: (Any?) -> Any?) : (Any?) -> Any? {
    
    override operator fun invoke(p: Any?): Any? {
    	// A caseIndex that does not match the argument's type throws ClassCastException, and any
    	// index above 13 lands in the Throwable branch.
    	return when(caseIndex) {
            0 -> {
            	function(p as ActionType)
            	Unit
            }
            1 -> {
            	function(p as CardDisplayItem)
            }
            2 -> {
            	function(StoreSelectionChoiceAwaitingDecision(p as SelectionChoiceData))
            	Unit
            }
            3 -> {
            	val dialogResult = p as DialogResult
    			// Only confirmed results whose key equals BOOK_OVERVIEW_DIALOG_KEY reach the
    			// function, with false as the second UserSelectedId argument. Dismissed and other
    			// results return Unit without a call.
    			if (dialogResult !is DialogDismissed) {
        			if (dialogResult is DialogConfirmed) {
            			if ((dialogResult.data as KeyedDialogResult).key == "BOOK_OVERVIEW_DIALOG_KEY") {
                			function(UserSelectedId((dialogResult.data as KeyedDialogResult).result, false))
            			} 
        			}
    			}
    			Unit
            }
            4 -> {
            	onSideChanged(p as CardSide)
            }
            5 -> {
            	onSideChanged(p as CardSide)
            }
            6 -> {
            	onRotationChanged((p as Number).toFloat())
            }
            7 -> {
            	onRotationChanged((p as Number).toFloat())
            }
            8 -> {
            	function(VideoControl(p as UserAction))
            	Unit
            }
            9 -> {
            	function(p as ProgressAction)
            	Unit
            }
            10 -> {
            	function(PlaybackSpeedEvent(p as PlaybackSpeed))
            	Unit
            }
            11 -> {
            	function(Dp(m2.f_2.a((p as m2.f_2).a)))
            	Unit
            }
            12 -> {
            	function(p as FormatBuilder)
            	Unit
            }
            13 -> {
            	function(p as x1.e_2)
            }
            else -> {
            	// Copies the exception; the copy is dropped when it fails or does not keep the original message.
            	val original = p as Throwable
            	runCatching {
            		val copy = function(original) as Throwable
            		// A copy also passes when its message equals original.toString(), such as
            		// "java.lang.IllegalStateException: x" for an IllegalStateException with
            		// message x.
            		if (original.message != copy.message && copy.message != original.toString()) null else copy
            	}.getOrNull()
            }
        }
    }

    /**
      * @param side which side the card is now showing
      */
    fun onSideChanged(side : CardSide) {
      // Back becomes Flipped(true), and any other side becomes Flipped(false).
      function(Flipped(side == CardSide.Back))
    }

    fun onRotationChanged(rotation: Float) {
      // Case 6 treats a rotation of exactly 1f as the back side, and every other case treats 180f
      // as back. A rotation of 0f means front, and values in between call nothing.
      val backSideRotation = if (caseIndex == 6) 1f else 180f
      if (rotation == 0f) function(CardSide.Front) else if (rotation == backSideRotation) function(CardSide.Back)
    }

}
