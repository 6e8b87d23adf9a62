/*
 * Empty final class; StudyGoalType stores one instance in its Companion field.
 */
package app.graphql.types;

public final class StudyGoalTypeCompanion {
  
}
