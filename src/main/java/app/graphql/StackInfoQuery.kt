package app.graphql

import app.graphql2.AssetSelections
import app.graphql.types.QueryType
import app.adapter.StackWrapperAdapter
import app.operation.OperationIdentifier
import v6.d_2
import v6.m0_2
import v6.p_2
import v6.u0_2
import v6.y_2
import z6.g_2

/**
 * There is one required argument, and queries for the same stackId are equal.
 */
class StackInfoQuery(val stackId: String) : u0_2 {
  override fun name(): String = "StackInfo"

  override fun d(): String = "d7391c29664d4643b2bfdd7477f0fdf531c781ae3125fede2b73879fca1f5bc5"

  /**
   * Writes exactly one variable, the key "stackId", followed by its value.
   */
  override fun c(writer: g_2, customScalarAdapters: y_2) {
    writer.R0("stackId")
    d_2.a.b(writer, customScalarAdapters, stackId)
  }

  override fun a(): p_2 = p_2(
    "data",
    QueryType.schemaVersion.type(),
    null,
    emptyList(),
    emptyList(),
    AssetSelections.stackRootSelections
  )

  override fun b(): m0_2 = d_2.c(StackWrapperAdapter, false)

  override fun e(): String = OPERATION.document()

  /**
   * Output looks like StackInfoQuery(stackId=abc) for a stackId of abc.
   */
  override fun toString(): String {
    val sb = StringBuilder()
    sb.append("StackInfoQuery(")
    sb.append("stackId=$stackId")
    sb.append(")")
    return sb.toString()
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is StackInfoQuery) {
      return false
    }
    if (this.stackId != other.stackId) {
      return false
    }
    return true
  }

  /**
   * The hash uses stackId alone, matching equals, which compares only stackId.
   */
  override fun hashCode(): Int = this.stackId.hashCode()

  companion object {
    // Supplies the operation document
    @JvmField
    val OPERATION = OperationIdentifier(16, 0)
  }
}
