/*
 * An Explore event carrying the chosen card type names; the explore action mapper turns it into
 * ExploreStateReducer variant 9.
 */
package explore.ui

data class FilterCardTypes(val appliedTypes: List<String>) : ExploreMarker
