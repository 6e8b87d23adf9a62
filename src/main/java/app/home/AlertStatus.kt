/*
 * Carries a nullable alert map, which the reducer copies unchanged into screen state.
 */
package app.home

data class AlertStatus(val alertStatus: Map<*, *>?) : ViewState
