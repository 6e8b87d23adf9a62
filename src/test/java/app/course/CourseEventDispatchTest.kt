/*
 * Applies each ScoresViewModel event to one fixed ScoresState through StateReducer.checkedMapper,
 * and each SettingsViewModel action to one fixed SettingsState through StateReducer.toggleMapper.
 * Each result is compared with a copy of the start that changes only the expected fields. The
 * reset checks chain two reducers: the state that ResetProgressConfirmed gives is passed to the
 * reducer for ResetProgressComplete. For an action with no branch, toggleMapper is expected to
 * return null rather than a function that does nothing.
 */
package app.course

import app.content3.AppearanceSettings
import app.content3.DataUseSettings
import app.content3.Defaults
import app.content3.NotificationSettings
import app.content3.SettingsData
import app.content3.ThemeMode
import app.courses.Course
import app.course.progress.CardType
import app.dialog.LoadedState
import app.dialog.LoadingState
import app.lambdas.ChangeSortOrder
import app.lambdas.DataLoaded
import app.lambdas.Initialize
import app.lambdas.ReloadState
import app.lambdas.ScoresState
import app.lambdas.SortOrder
import app.settings2.AboutSettings
import app.settings2.DeleteAccount
import app.settings2.DeleteAccountConfirmed
import app.settings2.DeleteAccountFailed
import app.settings2.DismissDialog
import app.settings2.ErrorDialogType
import app.settings2.Idle
import app.settings2.LocalStorageUsageUpdate
import app.settings2.Loading
import app.settings2.LogoutComplete
import app.settings2.LogoutPending
import app.settings2.ResetProgressComplete
import app.settings2.ResetProgressConfirmed
import app.settings2.ResetProgressDialogClose
import app.settings2.ResetVideoTips
import app.settings2.SetServerType
import app.settings2.SettingsAction
import app.settings2.SettingsDialogDescriptor
import app.settings2.SettingsState
import app.settings2.SettingsUpdated
import com.landeto.redi.data.di.DataModule
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

/**
 * The dispatchers that ScoresViewModel (checkedMapper, kind 5) and SettingsViewModel (toggleMapper,
 * kind 19) hand their events to: each event reaches the reducer of its own kind, an event without a
 * branch gets none.
 */
class CourseEventDispatchTest {

    /**
     * Starts loaded, with QUIZ and LATEST, so a change to FLASHCARD, to OLDEST or to a loading
     * state each shows as a difference.
     */
    private val scores = ScoresState(LoadedState("old"), CardType.QUIZ, SortOrder.LATEST)

    private val settingsData = SettingsData(
        NotificationSettings(true, true), DataUseSettings(true),
        AppearanceSettings(ThemeMode.AUTOMATIC, true, Defaults.DEFAULT_SIZE)
    )
    /**
     * The dialog is built with only its type, so the dialog that DeleteAccount gives differs from
     * it only in onOk and showCancel, and DismissDialog's null shows as a change.
     */
    private val settings = SettingsState(
        null, null, settingsData, 0L, AboutSettings("v", "b", "Unknown", ""), emptyList(), emptyList(),
        emptyList(), Idle.INSTANCE, Idle.INSTANCE, false, SettingsDialogDescriptor(ErrorDialogType.DeleteConfirmation)
    )

    /**
     * The mappers return an untyped value, so each helper casts it to a function of the state and
     * applies it to the fixed start.
     */
    @Suppress("UNCHECKED_CAST")
    private fun score(event: Any) = (StateReducer.checkedMapper(event) as (ScoresState) -> ScoresState)(scores)

    @Suppress("UNCHECKED_CAST")
    private fun set(event: SettingsAction) = (StateReducer.toggleMapper(event) as (SettingsState) -> SettingsState)(settings)

    @Test
    fun scoreEventsReachTheirReducers() {
        assertEquals(scores.copy(cardType = CardType.FLASHCARD), score(Initialize(CardType.FLASHCARD)))
        val data = emptyFlow<Any>()
        // assertSame requires that the loaded state hold the very flow that was passed in.
        assertSame(data, (score(DataLoaded(data)).data as LoadedState).data)
        assertEquals(scores.copy(data = app.dialog.ErrorState(null)), score(app.lambdas.ErrorState))
        assertEquals(scores.copy(data = LoadingState()), score(ReloadState))
        // A new sort order also puts the data back to loading while keeping the card type.
        assertEquals(ScoresState(LoadingState(), CardType.QUIZ, SortOrder.OLDEST), score(ChangeSortOrder(SortOrder.OLDEST)))
    }

    @Test
    fun settingsEventsReachTheirReducers() {
        val other = settingsData.copy(data = DataUseSettings(false))
        assertEquals(settings.copy(settings = other), set(SettingsUpdated(other)))
        assertEquals(settings.copy(localStorageSize = 42L), set(LocalStorageUsageUpdate(42L)))
        assertEquals(settings.copy(dialog = null), set(DismissDialog.INSTANCE))
        // A finished reset leaves the reset state at Idle, where the confirmed request had put it in progress.
        val resetting = set(ResetProgressConfirmed(Course("bio")))
        assertEquals(settings, (StateReducer.toggleMapper(ResetProgressComplete.INSTANCE) as (SettingsState) -> SettingsState)(resetting))
        val loading = settings.copy(deleteUserProgressState = Loading.INSTANCE)
        // Closing the reset dialog also puts a loading reset state back to Idle.
        assertEquals(settings, (StateReducer.toggleMapper(ResetProgressDialogClose.INSTANCE) as (SettingsState) -> SettingsState)(loading))
        // Logout only changes the spinner: pending turns it on, and complete leaves it off, as it
        // is in the start state.
        assertEquals(settings.copy(showSpinner = true), set(LogoutPending.INSTANCE))
        assertEquals(settings.copy(showSpinner = false), set(LogoutComplete))
        assertEquals(settings.copy(dialog = SettingsDialogDescriptor(ErrorDialogType.DeleteConfirmation,
            onOk = DeleteAccountConfirmed.INSTANCE, showCancel = true)), set(DeleteAccount.INSTANCE))
        // Confirming the deletion turns the spinner on and closes the dialog in the same step.
        assertEquals(settings.copy(showSpinner = true, dialog = null), set(DeleteAccountConfirmed.INSTANCE))
        // The result holds DEV as the about section's serverType, in place of Unknown.
        assertEquals(settings.copy(about = settings.about.copy(serverType = "DEV")), set(SetServerType(DataModule.ServerType.DEV)))
        assertEquals(settings.copy(dialog = SettingsDialogDescriptor(ErrorDialogType.DeleteUserErrorMessage, "no")),
            set(DeleteAccountFailed("no")))
        // ResetVideoTips leaves this state unchanged.
        assertEquals(settings, set(ResetVideoTips.INSTANCE))
    }

    @Test
    fun settingsEventWithoutABranchGetsNoReducer() {
        assertNull(StateReducer.toggleMapper(object : SettingsAction {}))
    }
}
