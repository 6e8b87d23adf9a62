package app.graphql.types

/** The Asset interface type, [AssetType]. */
public typealias AssetType2 = AssetType

/** The Earnable interface that UserAward implements, [EarnableType]. */
public typealias UserAwardInterfaceType = EarnableType

/** The status a list filter takes, [Status2]. */
public typealias DisciplineStatus = Status2
