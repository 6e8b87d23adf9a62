package app.deck

import com.apollographql.apollo3.api.Mutation
import com.landeto.redi.data.di.SharpenApolloClient

/** A call of [mutation] on the app's Apollo client. */
fun <D : Mutation.Data> SharpenApolloClient.mutation(mutation: Mutation<D>) = client.mutation(mutation)
