package settingsstate

import app.billing2.PurchaseGateway
import app.content3.LoggedInUser
import app.content3.SettingsData
import app.settings2.ClearLocalStorage
import app.settings2.DeleteAccountConfirmed
import app.settings2.LogoutRequest
import app.settings2.SetServerType
import app.settings2.SettingsAction
import app.settings2.SettingsUpdated
import app.settings2.UserUpdated
import com.landeto.redi.data.di.DataModule

/**
 * The settings view model's names for its events. Where app.settings2 holds the event, the name
 * gives that event, so the settings reducer (app.course.StateReducer.toggleMapper) applies it.
 */
object SettingsEvent {
    fun ServerTypeLoaded(serverType: DataModule.ServerType): SettingsAction = SetServerType(serverType)

    fun UserLoaded(user: LoggedInUser): SettingsAction = UserUpdated(user)

    fun SettingsLoaded(settings: SettingsData): SettingsAction = SettingsUpdated(settings)

    val SignOut: SettingsAction = LogoutRequest.INSTANCE

    val DeleteAccount: SettingsAction = DeleteAccountConfirmed.INSTANCE

    val ClearOfflineContent: SettingsAction = ClearLocalStorage.INSTANCE

    /** Resets all of the user's progress (the view model resets it on io). */
    object ResetProgress : SettingsAction

    /** Whether the user's library holds any book, with the payment gateway the screen offers. */
    data class LibraryLoaded(val hasBooks: Boolean, val paymentsService: PurchaseGateway) : SettingsAction
}
