package app.queries

/** The operations' merged companion under the name CardContentsQuery gives it. */
public typealias QueryDocuments = app.operation.OperationIdentifier
