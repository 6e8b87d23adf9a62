package app.graphql

import app.graphql.types.AddToLibraryInput
import app.graphql.types.MutationType
import app.adapter.AddToLibraryAdapter
import app.adapter2.CourseUrnAdapter
import app.graphql2.AddToLibrarySelections
import app.ui3.CourseSectionsDocument
import v6.d_2
import v6.k0
import v6.m0_2
import v6.p_2
import v6.y_2
import z6.g_2

/**
 * Equality and hash depend only on input, so mutations built from equal inputs are interchangeable
 * as map or set keys.
 */
class AddToLibraryMutation(val input: AddToLibraryInput) : k0 {
  override fun name(): String = "AddToLibrary"

  override fun d(): String = "ad9c7c6f0c05de7d6f400103fcc5bd023789b09de6fafdecb91b3d13ccaaf060"

  /**
   * The key "input" is written before its value, and the whole input object goes through a single
   * adapter call.
   */
  override fun c(writer: g_2, customScalarAdapters: y_2) {
    writer.R0("input")
    d_2.c(CourseUrnAdapter, false).b(writer, customScalarAdapters, input)
  }

  override fun a(): p_2 = p_2(
    "data",
    MutationType.root.type(),
    null,
    emptyList(),
    emptyList(),
    AddToLibrarySelections.addToLibrarySelections
  )

  override fun b(): m0_2 = d_2.c(
    AddToLibraryAdapter.instance,
    false
  )

  override fun e(): String = OPERATION.document()

  override fun toString(): String = "AddToLibraryMutation(input=$input)"

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is AddToLibraryMutation) {
      return false
    }
    if (this.input != other.input) {
      return false
    }
    return true
  }

  override fun hashCode(): Int = this.input.hashCode()

  companion object {
    // Supplies the operation document
    @JvmField
    val OPERATION = CourseSectionsDocument(1, 0)
  }
}
