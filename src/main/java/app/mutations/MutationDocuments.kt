package app.mutations

/** The operations' merged companion, under the name the mutations here read it by. */
public typealias MutationDocuments = app.operation.OperationIdentifier
