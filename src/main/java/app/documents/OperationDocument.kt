package app.documents

/** The operations' merged companion, under the name the mutations here read it by. */
public typealias OperationDocument = app.operation.OperationIdentifier
