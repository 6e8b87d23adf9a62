/*
 * Empty final class; Role stores one instance in its Companion field.
 */
package app.graphql.types;

public final class RoleCompanion {
  
}
