package com.landeto.redi.data

import android.content.Context
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.deck.UserPropertiesUseCase
import app.di.RemoteFeatureFlags
import app.units.ProgressSourceImpl
import com.landeto.redi.data.user.DbUserDataSource
import com.landeto.redi.data.user.DbUserStateDataSource
import com.landeto.redi.data.user.UserRepository
import java.io.File

/**
 * Test helper: the app's client, user repository and user properties as the program's DI joins
 * them, on the GraphQL server at [url]; their stores are files named after [name].
 */
class AppUsers(context: Context, url: String, private val name: String) {
    private val files = context.filesDir
    private fun store(kind: String) = PreferenceDataStoreFactory.create { File(files, "$name-$kind.preferences_pb") }
    val tokens = DbUserDataSource(context, store("user"))
    val client = appApolloClient("$url/graphql", tokens)
    val users = UserRepository(client, tokens, DbUserStateDataSource(store("state"), ProgressSourceImpl), ProgressSourceImpl)
    val userProperties = UserPropertiesUseCase(RemoteFeatureFlags(), users, DbUserStateDataSource(store("props"), ProgressSourceImpl))
}
