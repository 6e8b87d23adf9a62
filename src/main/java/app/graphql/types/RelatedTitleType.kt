package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

/** The RelatedTitle schema type: a textbook title a course is related to. */
public object RelatedTitleType {
  public val type: ObjectType = ObjectType.Builder("RelatedTitle").build()
}
