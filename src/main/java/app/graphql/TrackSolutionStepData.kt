package app.graphql

import v6.j0

data class TrackSolutionStepData(val trackSolutionStepCompletedEvent: TrackSolutionStepCompletedEvent) : j0 {
  /**
   * toString prints the label Data instead of the class name.
   */
  override fun toString(): String = "Data(trackSolutionStepCompletedEvent=$trackSolutionStepCompletedEvent)"
}
