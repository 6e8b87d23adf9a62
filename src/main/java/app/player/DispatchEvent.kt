/*
 * Hands one event to the given dispatcher function and returns nothing.
 */
package app.player

internal object DispatchEvent : (((PlayerEvent) -> Unit), PlayerEvent) -> Unit {
  override fun invoke(dispatcher: (PlayerEvent) -> Unit, event: PlayerEvent) = dispatcher(event)
}
