package app.graphql.types

/** The schema's Boolean scalar, which [TypeConstants] holds. */
public typealias BooleanType = TypeConstants
