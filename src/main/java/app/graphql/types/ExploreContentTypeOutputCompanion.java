/*
 * Empty final class; ExploreContentTypeOutput keeps one instance as Companion.
 */
package app.graphql.types;

public final class ExploreContentTypeOutputCompanion {
  
}
