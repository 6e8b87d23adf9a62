package app.graphql.types

abstract class TimelineDefaults {
  companion object {
    /**
     * Created once in the companion; every caller shares this same instance.
     */
    val defaultSpec = v6.n0_2("Timeline", emptyList(), emptyList(), emptyList())
  }
}
