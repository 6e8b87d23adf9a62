package app.graphql

import app.graphql2.ExploreProgressQueries
import app.graphql.types.MutationType
import app.adapter.ResetExploreProgressAdapter
import app.ui3.CardOperationIdentifier
import v6.d_2
import v6.k0
import v6.m0_2
import v6.p_2
import v6.y_2
import z6.g_2

/**
 * There are no parameters, so all instances are equal and share one hash.
 */
class ResetProgressForExploreMutation : k0 {
  override fun name(): String = "ResetProgressForExploreMutation"

  override fun d(): String = "1c62c226e03932e02d29bffa4a2c25b4d81f0bf180c3d8ea43a074ca3f5828de"

  /**
   * Empty because the operation takes no variables.
   */
  override fun c(writer: g_2, customScalarAdapters: y_2) {
  }

  override fun a(): p_2 = p_2(
    "data",
    MutationType.root.type(),
    null,
    emptyList(),
    emptyList(),
    ExploreProgressQueries.resetProgressSelections
  )

  override fun b(): m0_2 = d_2.c(ResetExploreProgressAdapter, false)

  override fun e(): String = OPERATION.document()

  override fun equals(other: Any?): Boolean {
    if (other == null) {
      return false
    }
    // This needs an exact class match, so a subclass instance is never equal.
    if (other.javaClass != this::class.java) {
      return false
    }
    return true
  }

  override fun hashCode(): Int  = this::class.hashCode();

  companion object {
    // Supplies the operation document
    @JvmField
    val OPERATION = CardOperationIdentifier(13, 0)
  }
}
