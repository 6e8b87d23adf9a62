/*
 * Empty final class; Status2 keeps one instance as its Companion.
 */
package app.graphql.types;

public final class StatusCompanion {
  
}
