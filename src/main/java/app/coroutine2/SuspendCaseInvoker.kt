/*
 * Filters or converts values for a wrapped collector, with the behaviour fixed by an integer index
 * given at construction. Each emitted value goes through one branch of a when. Indices 0 to 4 cast
 * the value and forward it only when a field is non-null or true. Indices 5 to 28 forward it only
 * if it is an instance of one type. Any other index converts an auth state into a user and emits
 * that instead.
 */
package app.coroutine2

import app.auth.AuthState
import app.content3.LoggedInUser
import app.content5.CardInfo
import app.player.UpdateMediaStatus
import app.player2.AnswerSelectionConfirmed
import app.player2.ClickedGotIt
import app.player2.ClickedRemindMe
import app.player2.GotIt
import app.player2.RemindMe
import app.player2.VideoCompleted
import app.player2.VideoEvent
import app.textfield.ComposeUtils
import kotlinx.coroutines.flow.FlowCollector

/**
 * caseIndex is read on every emit and never changes, so one instance always applies the same
 * branch; delegate accepts Any? because the else branch emits a different type than it receives.
 */
class SuspendCaseInvoker(
    val delegate: FlowCollector<Any?>,
    val caseIndex: Int
):FlowCollector<Any>{

    override suspend fun emit(value: Any) {
        when(caseIndex){
            0, 1 ->{
                // Only the second component is tested, and the whole pair is forwarded: Pair(x,
                // null) is dropped, while Pair(x, "k") reaches the delegate unchanged.
                val (_, signatureKey) = value as Pair<*, String?>
                signatureKey?.let {
                    delegate.emit(value)
                }
            }
            2 ->{
                // Unlike the is-checks in later branches, a value of another type here throws
                // ClassCastException instead of being skipped.
                if ((value as MarkFlashCardResult).isInStack) delegate.emit(value)
            }
            3 ->{
                if ((value as MixedScreenState).isComplete) delegate
                    .emit(value)
            }
            4 ->{
                // This bare cast smart-casts value, so value.third can be read as CardInfo? on the
                // next line.
                value as Triple<*, *, CardInfo?>
                value.third?.let {
                    delegate.emit(value)
                }
            }
            5 ->{
                if (value is IdentifiersChanged) {
                    delegate.emit(value)
                }
            }
            6 ->{
                if (value is AnswerSelectionConfirmed) {
                    delegate.emit(value)
                }
            }
            7 -> {
                if (value is GotIt) {
                    delegate.emit(value)
                }
            }
            8 -> {
                if (value is RemindMe) {
                    delegate.emit(value) }
            }
            9 -> {
                if(value is ClickedGotIt){
                    delegate.emit(value)
                }
            }
            10 ->{
                if(value is ClickedRemindMe){
                    delegate.emit(value)
                }
            }
            11 ->{
                if(value is SubmitContentUnderstanding){
                    delegate.emit(value)
                }
            }
            12 -> {
                if (value is AdvanceSlide) {
                    delegate.emit(value) }
            }
            13 -> {
                if (value is PreviousSlide) delegate.emit(value) }
            14 -> {
                if (value is SetSlidesAction) delegate.emit(value) }
            15 -> {
                if (value is UpdateSlidePosition) {
                    delegate.emit(value)
                }
            }
            16 -> {
                if (value is ResetCardProgress) {
                    delegate.emit(value)
                }
            }
            17 ->{
                if(value is MarkFlashCardResult){
                    delegate.emit(value)

                }
            }
            18 ->{
                if(value is MarkSolutionPageResult){
                    delegate.emit(value)
                }
            }
            19 ->{
                if(value is MediaStatusPing){
                    delegate.emit(value)
                }
            }
            20 ->{
                if (value is PassProgressSliderEvent) delegate.emit(value)
            }
            // Index 21 applies the same UpdateSlidePosition filter as index 15.
            21 ->{
                if (value is UpdateSlidePosition) delegate.emit(value)
            }
            22 ->{
                if (value is SetSessionAction) delegate.emit(value)
            }
            23->{
                if (value is CardLoaded) delegate.emit(value)
            }
            24->{
                if (value is ResumeSession) delegate.emit(value)
            }
            25->{
                if (value is StartNewSession) delegate.emit(value)
            }
            26 ->{
                if (value is VideoEvent) delegate.emit(value)
            }
            27->{
                if (value is UpdateMediaStatus) delegate.emit(value)
            }
            28->{
                if (value is VideoCompleted) delegate.emit(value)
            }
            else ->{
                // Reached for any index outside 0 to 28, including negative ones; a non-AuthState
                // value throws here.
                val authState = value as AuthState
                val user: LoggedInUser = ComposeUtils.toLoggedInUser(authState.user)
                // The converted user is emitted, not the incoming state.
                delegate.emit(user)
            }
        }

    }
}
