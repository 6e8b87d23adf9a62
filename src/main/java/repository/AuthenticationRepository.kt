package repository

import app.deck.CreateUserAccount
import app.deck.UserRegistrationParams
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import model.UserRegistration
import app.content3.UserRegistration as AccountForm

/** Creates accounts from the create-account form, through the app's [CreateUserAccount]. */
class AuthenticationRepository(private val createUserAccount: CreateUserAccount) {

    /** How many of the form's three steps (given name, family name, email) are filled in. */
    fun completedSteps(registration: UserRegistration): Int =
        listOf(registration.givenName, registration.familyName, registration.email).count { !it.isNullOrBlank() }

    /** Creates the account (full name and email, as the app registers users); emits once it exists. */
    fun createAccount(registration: UserRegistration): Flow<Unit> = flow {
        val fullName = "${registration.givenName} ${registration.familyName}".trim()
        emit(createUserAccount.createUserAccount(UserRegistrationParams(AccountForm(registration.email, fullName))))
    }
}
