package app.operation

/**
 * Companion of the GraphQL operations, merged into one class by the minifier: the kind tells
 * whose companion an instance is, and the members below give that operation's document. The
 * documents stay hidden in the app's code and are not recovered here: each operation gives an
 * empty document, and a server finds the operation by its name and persisted id (the operation's
 * id() is the document's hash). The merged companions' getters read it under several names.
 */
public class OperationIdentifier(private val kind: Int, marker: Int) {
  public fun document(): String = ""
  public fun identifier(): String = document()
  public fun text(): String = document()
  public fun value(): String = document()
  public val value: String get() = document()
  public fun id(): String = document()
  public fun a(): String = document()
  public fun operationDocument(): String = document()
  public operator fun invoke(): String = document()
}
