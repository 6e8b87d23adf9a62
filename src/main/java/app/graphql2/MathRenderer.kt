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
import app.graphql.api.Argument
import app.graphql.api.FieldNode
import app.graphql.api.Selection
import app.graphql.api.list
import app.graphql.api.nonNull
import com.google.android.gms.internal.firebase_auth_api.a_2

// Compiled selection sets for a section with its paged stacks.
object MathRenderer {
  /**
   * __typename is selected at each level so a response object can be matched to one of the five
   * listed asset types. VideoAssetSelections applies only under those types.
   */
  val assetSelections: List<Selection> = listOf(
    FieldNode("__typename", a_2.m(StringType.type, "__typename", "name", "type"), null, listOf(),
        listOf(), listOf()),
    a_2.l(VideoAssetSelections.selections, "selections", "Asset",
        listOf("AnimationAsset", "CaptionAsset", "ImageAsset", "UntrustedURLAsset", "VideoAsset"),
        listOf(), VideoAssetSelections.selections)
  )

  val assetItemSelections: List<Selection> = listOf(
    FieldNode("__typename", a_2.m(StringType.type, "__typename", "name", "type"), null, listOf(),
        listOf(), listOf()),
    FieldNode("id", a_2.n(IdType.type, "id", "name", "type"), null, listOf(), listOf(), listOf()),
    FieldNode("title", a_2.s(StringType.type, "title", "name", "type"), null, listOf(),
        listOf(), listOf())
  )

  /**
   * thumbnail has no nonNull, so a stack may come without one. concept is non-null and reuses the
   * id-and-title set. conceptNumberByCourseId takes courseId, so its value depends on the course
   * passed in.
   */
  val conceptNumberSelections: List<Selection> = listOf(
    FieldNode("__typename", a_2.m(StringType.type, "__typename", "name", "type"), null, listOf(),
        listOf(), listOf()),
    FieldNode("id", a_2.n(IdType.type, "id", "name", "type"), null, listOf(), listOf(), listOf()),
    FieldNode("urn",
        a_2.q(UrnType.type, "urn", "name", "type"), null, listOf(), listOf(), listOf()),
    FieldNode("title", a_2.s(StringType.type, "title", "name", "type"), null, listOf(),
        listOf(), listOf()),
    FieldNode("thumbnail",
        ImageAssetType.type, null, listOf(), listOf(), assetSelections),
    FieldNode("concept",
        ConceptType.type.nonNull(), null,
        listOf(), listOf(), assetItemSelections),
    FieldNode("conceptNumberByCourseId",
        a_2.p(IntType.type, "conceptNumberByCourseId", "name", "type"), null, listOf(),
        a_2.i("courseId", a_2.r("courseId", "courseId", "name"), false,
          false, "arguments"), listOf())
  )

  /**
   * An edge's cursor is the value the stacks field's after argument takes to fetch the next page.
   */
  val nodeConnectionSelections: List<Selection> = listOf(
    FieldNode("__typename", a_2.m(StringType.type, "__typename", "name", "type"), null, listOf(),
        listOf(), listOf()),
    FieldNode("cursor", a_2.m(StringType.type, "cursor", "name", "type"), null, listOf(),
        listOf(), listOf()),
    FieldNode("node",
        a_2.o(StackType.type, "node", "name", "type", conceptNumberSelections, "selections"), null,
        listOf(), listOf(), conceptNumberSelections)
  )

  val pageInfoSelections: List<Selection> = listOf(
    FieldNode("__typename", a_2.m(StringType.type, "__typename", "name", "type"), null, listOf(),
        listOf(), listOf()),
    a_2.l(PageInfoFields.fields, "selections", "PageInfo",
        a_2.h("PageInfo", "PageInfo", "typeCondition", "possibleTypes"), listOf(),
        PageInfoFields.fields)
  )

  /**
   * edges is [StackEdge!]!, so a section with no stacks yields an empty list, not null.
   */
  val stackConnectionSelections: List<Selection> = listOf(
    FieldNode("__typename", a_2.m(StringType.type, "__typename", "name", "type"), null, listOf(),
        listOf(), listOf()),
    FieldNode("edges",
        StackEdgeType.type.nonNull().list().nonNull(), null,
        listOf(), listOf(), nodeConnectionSelections),
    FieldNode("pageInfo",
        a_2.o(PageInfoType.type, "pageInfo", "name", "type", pageInfoSelections, "selections"), null,
        listOf(), listOf(), pageInfoSelections)
  )

  /**
   * In the schema these arguments are named after, filter and first. The names paired with them
   * are stackAfter, filter and stacksFirst.
   */
  val conceptStacksSelections: List<Selection> = listOf(
    FieldNode("__typename", a_2.m(StringType.type, "__typename", "name", "type"), null, listOf(),
        listOf(), listOf()),
    FieldNode("id", a_2.n(IdType.type, "id", "name", "type"), null, listOf(), listOf(), listOf()),
    FieldNode("title", a_2.s(StringType.type, "title", "name", "type"), null, listOf(),
        listOf(), listOf()),
    FieldNode("stacks",
        StackConnectionType.type.nonNull(), null, listOf(), a_2.j(arrayOf(
      Argument("after",
          a_2.r("stackAfter", "after", "name"), false, false),
      Argument("filter",
          a_2.r("filter", "filter", "name"), false, false),
      Argument("first", a_2.r("stacksFirst", "first", "name"), false,
          false)
    ), "arguments", stackConnectionSelections, "selections"), stackConnectionSelections)
  )

  /**
   * Entry point: a single non-null section looked up by id, paired with sectionId.
   */
  val sectionSelections: List<Selection> = listOf(
    FieldNode("section",
        SectionType.type.nonNull(), null,
        listOf(), a_2.i("id", a_2.r("sectionId", "id", "name"), false, false, "arguments"),
        conceptStacksSelections)
  )
}
