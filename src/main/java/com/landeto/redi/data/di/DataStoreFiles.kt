/*
 * Gives each DataStore its file and its recovery as plain function objects: producers are () ->
 * File and corruption handlers are (CorruptionException) -> Preferences, so they can be passed
 * wherever such a function is expected. Four preferences stores have both; the two proto stores
 * have only a producer.
 */
package com.landeto.redi.data.di

import android.content.Context
import androidx.datastore.core.CorruptionException
import androidx.datastore.dataStoreFile
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStoreFile
import java.io.File

// Each store keeps its own file in the app's files directory. A preferences file that cannot be
// read is replaced by empty preferences.

object PersistedAppStateCorruptionHandler : (CorruptionException) -> Preferences {
    /**
     * The exception is dropped, so every value that store held is lost without a trace.
     */
    override fun invoke(exception: CorruptionException): Preferences = emptyPreferences()
}

class PersistedAppStateProducer(private val context: Context) : () -> File {
    /**
     * The name gets the .preferences_pb extension; renaming it would point the store at a new,
     * empty file.
     */
    override fun invoke(): File = context.preferencesDataStoreFile("persisted_app_state")
}

object SettingsPreferencesCorruptionHandler : (CorruptionException) -> Preferences {
    override fun invoke(exception: CorruptionException): Preferences = emptyPreferences()
}

class SettingsPreferencesProducer(private val context: Context) : () -> File {
    override fun invoke(): File = context.preferencesDataStoreFile("settings")
}

object UserPreferencesCorruptionHandler : (CorruptionException) -> Preferences {
    override fun invoke(exception: CorruptionException): Preferences = emptyPreferences()
}

class UserPreferencesProducer(private val context: Context) : () -> File {
    override fun invoke(): File = context.preferencesDataStoreFile("user_preferences")
}

object UserStatePreferencesCorruptionHandler : (CorruptionException) -> Preferences {
    override fun invoke(exception: CorruptionException): Preferences = emptyPreferences()
}

class UserStatePreferencesProducer(private val context: Context) : () -> File {
    override fun invoke(): File = context.preferencesDataStoreFile("user_state")
}

/**
 * dataStoreFile takes the full file name, so the .pb extension is written out here.
 */
class UserSessionProtoDataStoreProducer(private val context: Context) : () -> File {
    override fun invoke(): File = context.dataStoreFile("user_session.pb")
}

/**
 * The same rule holds: changing this name starts the onboarding store from empty.
 */
class OnboardingProtoDataStoreProducer(private val context: Context) : () -> File {
    override fun invoke(): File = context.dataStoreFile("onboarding_session.pb")
}
