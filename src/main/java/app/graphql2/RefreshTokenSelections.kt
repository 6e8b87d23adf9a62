package app.graphql2

/** The refreshToken mutation's selection sets, [RefreshTokenMutation]. */
public typealias RefreshTokenSelections = RefreshTokenMutation
