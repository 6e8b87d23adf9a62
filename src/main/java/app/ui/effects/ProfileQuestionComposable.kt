/*
 * Holds the arguments for one of two composable bodies and renders the chosen one when the
 * Composer calls it. The constructor taking a view model selects the profile question screen, and
 * the one taking two MutableStates selects a clickable text field. Both constructors store their
 * arguments in the same untyped fields. renderContent casts them back according to
 * openDemographicSurvey, so each cast holds only for the constructor that set that value.
 */
package app.ui.effects

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.updateChangedFlags
import app.compose2.CourseData
import app.design.ComposeHelpers
import app.focus.FocusHandle
import app.profile.ProfileEntryPoint
import app.ui.profile.ProfileSingletons
import app.ui.screen.profile.ProfileNavigator
import app.ui3.ScreenComposables
import com.landeto.redi.ui.screen.profile.ProfileQuestionViewModel

class ProfileQuestionComposable : Function2<Composer, Int, Unit> {

    // 0: text field content, 1: profile question screen
    val openDemographicSurvey: Int
    /**
     * Holds the view model for the screen or the Boolean error state for the text field; scroll,
     * act and keys are likewise reused with a different type in each mode.
     */
    val event: Any
    val scroll: Any
    val act: Any
    val id: Boolean
    val keys: Any
    /**
     * Caller flag bits, forwarded after masking for the text field or with their lowest bit set
     * for the screen.
     */
    val viewEnd: Int

    constructor(
        viewModel: ProfileQuestionViewModel,
        navigator: ProfileNavigator,
        courseData: CourseData,
        id: Boolean,
        entryPoint: ProfileEntryPoint,
        viewEnd: Int
    ) : super() {
        this.openDemographicSurvey = 1
        this.event = viewModel
        this.scroll = navigator
        this.act = courseData
        this.id = id
        this.keys = entryPoint
        this.viewEnd = viewEnd
    }

    override fun invoke(p1: Composer, p2: Int) {
        renderContent(p1, p2)
    }

    fun renderContent(composeScrollBar: Composer, scaffoldState: Int) {
        when (this.openDemographicSurvey) {
            0 -> {
                // The body is skipped only when the composer is skipping and scaffoldState masked
                // with 0xb equals 2.
                if ((scaffoldState and 0xb) == 2 && composeScrollBar.skipping) {
                    composeScrollBar.skipToGroupEnd()
                } else {
                    val textState = scroll as MutableState<String>
                    val value = textState.value
                    val errorState = event as MutableState<Boolean>
                    val isError = errorState.value
                    val enabled = id
                    // Remembered value-change callback keyed on both states
                    composeScrollBar.startReplaceableGroup(511388516)
                    // The callback is rebuilt when either state object changes or nothing is
                    // cached yet, and is otherwise reused.
                    val changed = composeScrollBar.changed(errorState) or composeScrollBar.changed(textState)
                    var onValueChange = composeScrollBar.rememberedValue()
                    if (changed || onValueChange === Composer.Empty) {
                        onValueChange = androidx.room.c_2(12, errorState, textState)
                        composeScrollBar.updateRememberedValue(onValueChange)
                    }
                    composeScrollBar.endReplaceableGroup()
                    // act is passed as the click action and keys as the focus handle. The flags
                    // keep viewEnd's 0x380 bits and add 0x1036000, so viewEnd 0x80 gives
                    // 0x1036080.
                    ComposeHelpers.ClickableTextField(
                        value,
                        isError,
                        enabled,
                        onValueChange as Function1<*, *>,
                        ProfileSingletons.label,
                        ProfileSingletons.placeholder,
                        act as Function0<*>,
                        keys as FocusHandle,
                        composeScrollBar,
                        (viewEnd and 0x380) or 0x1036000,
                        0
                    )
                }
                return
            }
            else -> {
                // This branch has no skip check and always delegates, passing viewEnd with its
                // lowest bit set through updateChangedFlags.
                ScreenComposables.questionScreen(
                    event as ProfileQuestionViewModel,
                    scroll as ProfileNavigator,
                    act as CourseData,
                    id,
                    keys as ProfileEntryPoint,
                    composeScrollBar,
                    updateChangedFlags(viewEnd or 1)
                )
                return
            }
        }
    }

    constructor(
        id: Boolean,
        event: MutableState<Boolean>,
        scroll: MutableState<String>,
        act: Function0<*>,
        keys: FocusHandle,
        viewEnd: Int
    ) : super() {
        this.openDemographicSurvey = 0
        this.id = id
        this.event = event
        this.scroll = scroll
        this.act = act
        this.keys = keys
        this.viewEnd = viewEnd
    }
}
