package app.graphql.support

import com.apollographql.apollo3.api.Mutation

/** The data of a mutation's response, Apollo's [Mutation.Data]. */
public typealias OperationData = Mutation.Data
