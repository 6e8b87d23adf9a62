/*
 * Empty final class; ListChartSortOrder stores one instance in its Companion field.
 */
package app.graphql.types;

public final class ListChartSortOrderCompanion {
  
}
