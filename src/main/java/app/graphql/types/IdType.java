/*
 * Describes the GraphQL ID scalar as a Kotlin String and offers that one descriptor under several
 * alias fields plus a non-null wrapper.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CustomScalarType;

public abstract class IdType {
  public static final BoundedType name = new BoundedType(10, 0);

  public static final CustomScalarType descriptor = new CustomScalarType("ID", "kotlin.String");

  // The names its callers read this scalar type under.
  public static final CustomScalarType type = descriptor;
  /**
   * Declared after descriptor, so these aliases all refer to that one instance.
   */
  public static final CustomScalarType INSTANCE = descriptor;
  public static final CustomScalarType Companion = descriptor;
  public static final CustomScalarType instance = descriptor;
  public static final CustomScalarType dispatchingFactory = descriptor;
  /**
   * Wraps descriptor in a new CompiledNotNullType on each call.
   */
  public static CompiledNotNullType notNull() { return new CompiledNotNullType(descriptor); }
}
