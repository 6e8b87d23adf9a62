package app.paramflow

/**
 * State emitted while a parameterised load runs: DefaultStrategy before and after the fetch, or
 * InvokeError when it fails.
 */
abstract class LoadState<out T>
