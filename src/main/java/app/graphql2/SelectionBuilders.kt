package app.graphql2

/** The outlined selection builders, [app.graphql.selections.a_2]. */
public typealias a_2 = app.graphql.selections.a_2
