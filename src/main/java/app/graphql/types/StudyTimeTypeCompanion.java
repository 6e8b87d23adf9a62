/*
 * Empty final class; StudyTimeType stores one instance in its Companion field.
 */
package app.graphql.types;

public final class StudyTimeTypeCompanion {
  
}
