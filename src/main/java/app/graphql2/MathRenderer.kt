/*
 * Describes, as static Apollo compiled selections, the response for one section: its id, its title
 * and a page of stacks. Each stack edge carries a cursor and a Stack node with an id, a urn, a
 * title, an optional thumbnail, its concept and a course-specific concept number. Values come from
 * the operation variables sectionId, stackAfter, filter, stacksFirst and courseId. The lists are
 * nested bottom-up, and object properties initialize in declaration order, so each list may only
 * use lists declared before it.
 */
package app.graphql2

import app.graphql.selections.PageInfoFields
import app.graphql.selections.VideoAssetSelections
import app.graphql.types.IdType
import app.graphql.types.ImageAssetType
import app.graphql.types.ConceptType
import app.graphql.types.IntType
import app.graphql.types.PageInfoType
import app.graphql.types.StackConnectionType
import app.graphql.types.StackEdgeType
import app.graphql.types.StackType
import app.graphql.types.SectionType
import app.graphql.types.StringType
import app.graphql.types.UrnType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.list

// Compiled selection sets for a section with its paged stacks.
object MathRenderer {
  /**
   * The Asset fragment lists five concrete types. Its fields, taken from
   * VideoAssetSelections.selections, apply only when the returned __typename is one of those five;
   * otherwise only __typename is read.
   */
  val assetSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", StringType.type.notNull()).condition(listOf()).arguments(listOf()).selections(listOf()).build(),
    CompiledFragment.Builder("Asset", listOf("AnimationAsset", "CaptionAsset", "ImageAsset", "UntrustedURLAsset", "VideoAsset")).condition(listOf()).selections(VideoAssetSelections.selections).build()
  )

  /**
   * Used for the concept field below. Title has no notNull, so a concept without a title is
   * allowed.
   */
  val assetItemSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", StringType.type.notNull()).condition(listOf()).arguments(listOf()).selections(listOf()).build(),
    CompiledField.Builder("id", IdType.type.notNull()).condition(listOf()).arguments(listOf()).selections(listOf()).build(),
    CompiledField.Builder("title", StringType.type).condition(listOf()).arguments(listOf()).selections(listOf()).build()
  )

  /**
   * Fields for each stack. The thumbnail is nullable, so a stack without an image still fits this
   * shape, while concept and conceptNumberByCourseId are required. The value of
   * conceptNumberByCourseId is tied to whichever courseId variable the caller passes.
   */
  val conceptNumberSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", StringType.type.notNull()).condition(listOf()).arguments(listOf()).selections(listOf()).build(),
    CompiledField.Builder("id", IdType.type.notNull()).condition(listOf()).arguments(listOf()).selections(listOf()).build(),
    CompiledField.Builder("urn", UrnType.type.notNull()).condition(listOf()).arguments(listOf()).selections(listOf()).build(),
    CompiledField.Builder("title", StringType.type).condition(listOf()).arguments(listOf()).selections(listOf()).build(),
    CompiledField.Builder("thumbnail", ImageAssetType.type).condition(listOf()).arguments(listOf()).selections(assetSelections).build(),
    CompiledField.Builder("concept", ConceptType.type.notNull()).condition(listOf()).arguments(listOf()).selections(assetItemSelections).build(),
    CompiledField.Builder("conceptNumberByCourseId", IntType.type.notNull()).condition(listOf()).arguments(a_2.i("courseId", CompiledVariable("courseId"), false,
          false, "arguments")).selections(listOf()).build()
  )

  /**
   * Uses the same edge layout as the subjects connection in ChoiceChange, but here the node must
   * be a Stack.
   */
  val nodeConnectionSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", StringType.type.notNull()).condition(listOf()).arguments(listOf()).selections(listOf()).build(),
    CompiledField.Builder("cursor", StringType.type.notNull()).condition(listOf()).arguments(listOf()).selections(listOf()).build(),
    CompiledField.Builder("node", StackType.type.notNull()).condition(listOf()).arguments(listOf()).selections(conceptNumberSelections).build()
  )

  /**
   * Same content as ChoiceChange.pageInfoSelections, kept as a separate list in this object.
   */
  val pageInfoSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", StringType.type.notNull()).condition(listOf()).arguments(listOf()).selections(listOf()).build(),
    CompiledFragment.Builder("PageInfo", listOf("PageInfo")).condition(listOf()).selections(PageInfoFields.fields).build()
  )

  /**
   * Both edges and pageInfo are non-null. The edges list and each element in it are non-null as
   * well.
   */
  val stackConnectionSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", StringType.type.notNull()).condition(listOf()).arguments(listOf()).selections(listOf()).build(),
    CompiledField.Builder("edges", StackEdgeType.type.notNull().list().notNull()).condition(listOf()).arguments(listOf()).selections(nodeConnectionSelections).build(),
    CompiledField.Builder("pageInfo", PageInfoType.type.notNull()).condition(listOf()).arguments(listOf()).selections(pageInfoSelections).build()
  )

  /**
   * The stacks arguments map to differently named variables: after reads stackAfter and first
   * reads stacksFirst, while filter keeps its own name. Callers must set stackAfter and
   * stacksFirst; variables named after or first are not read here.
   */
  val conceptStacksSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", StringType.type.notNull()).condition(listOf()).arguments(listOf()).selections(listOf()).build(),
    CompiledField.Builder("id", IdType.type.notNull()).condition(listOf()).arguments(listOf()).selections(listOf()).build(),
    CompiledField.Builder("title", StringType.type).condition(listOf()).arguments(listOf()).selections(listOf()).build(),
    CompiledField.Builder("stacks", StackConnectionType.type.notNull()).condition(listOf()).arguments(listOf(
      CompiledArgument("after", CompiledVariable("stackAfter"), false),
      CompiledArgument("filter", CompiledVariable("filter"), false),
      CompiledArgument("first", CompiledVariable("stacksFirst"), false)
    )).selections(stackConnectionSelections).build()
  )

  /**
   * The root of the tree holds only the section field. Its arguments come from a_2.i, which is
   * called with the name id and the sectionId variable, and its sub-fields are
   * conceptStacksSelections.
   */
  val sectionSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("section", SectionType.type.notNull()).condition(listOf()).arguments(a_2.i("id", CompiledVariable("sectionId"), false, false, "arguments")).selections(conceptStacksSelections).build()
  )
}
