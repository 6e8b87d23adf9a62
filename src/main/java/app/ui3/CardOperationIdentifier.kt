package app.ui3

/** The operations' merged companion, [app.operation.OperationIdentifier]. */
public typealias CardOperationIdentifier = app.operation.OperationIdentifier
