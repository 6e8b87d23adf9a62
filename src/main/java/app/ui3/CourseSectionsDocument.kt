package app.ui3

/** The operations' merged companion, [app.operation.OperationIdentifier]. */
public typealias CourseSectionsDocument = app.operation.OperationIdentifier
