package app.units

import wo.h_2

class CatchFlow<T>(private val upstream: h_2<Unit>, private val action: suspend (T) -> Unit, private val onError: (Exception) -> Unit) :  h_2<T> {
  override suspend fun a(value: T) {
    try {
      this.action.invoke(value)
    } catch (e: Exception) {
      onError(e)
    }
    // Reached whether action succeeds or throws an Exception passed to onError.
    upstream.a(Unit)
  }
}
