/*
 * Holds a navigation graph spec: a route, its start route, its destination list and its nested
 * graphs, plus a lookup map keyed by route that is built once from the list. equals, hashCode and
 * toString use the four constructor values and ignore the derived map. Two graphs are therefore
 * equal when their routes, start routes and nested graphs match and their destination lists hold
 * equal items in the same order.
 */
package app.di

import com.ramcosta.composedestinations.spec.DestinationSpec
import com.ramcosta.composedestinations.spec.NavGraphSpec
import com.ramcosta.composedestinations.spec.Route

class NavGraph(
    route: String,
    startRoute: Route,
    destinations: List<DestinationSpec<*>>,
    nestedNavGraphs: List<NavGraph>,
) : NavGraphSpec {

    /**
     * associateBy keeps the last destination for a repeated route, so the map can have fewer
     * entries than the list.
     */
    override val destinationsByRoute: Map<String, DestinationSpec<*>> = destinations.associateBy { it.route }
    override val route: String = route
    override val startRoute: Route = startRoute
    val destinations: List<DestinationSpec<*>> = destinations
    override val nestedNavGraphs: List<NavGraph> = nestedNavGraphs

    /**
     * Fields are compared in the same order that hashCode folds them in, so graphs that are equal
     * always produce equal hashes.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is NavGraph) {
            return false
        }
        if (route != other.route) {
            return false
        }
        if (startRoute != other.startRoute) {
            return false
        }
        if (destinations != other.destinations) {
            return false
        }
        if (nestedNavGraphs != other.nestedNavGraphs) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Each step adds the next field's hash to the running result and multiplies by 31, except
        // the last field, which is added without a multiply.
        var result = route.hashCode() * 31
        result = (startRoute.hashCode() + result) * 31
        result = (destinations.hashCode() + result) * 31
        return nestedNavGraphs.hashCode() + result
    }

    override fun toString(): String =
        "NavGraph(route=" + route + ", startRoute=" + startRoute + ", destinations=" + destinations +
            ", nestedNavGraphs=" + nestedNavGraphs + ")"
}
