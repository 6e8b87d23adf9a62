package app.operations

/** The operations' merged companion, [app.operation.OperationIdentifier]. */
public typealias OperationIdentifier = app.operation.OperationIdentifier

/** The operations' merged companion, [app.operation.OperationIdentifier]. */
public typealias OperationDocument = app.operation.OperationIdentifier
