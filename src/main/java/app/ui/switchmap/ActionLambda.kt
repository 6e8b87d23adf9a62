package app.ui.switchmap

import app.navigation2.HomeTab
import kotlin.jvm.internal.Lambda

/** Calls [onChanged] with [previous] when it is not the same instance as [current]. */
internal class ActionLambda(
  val current: HomeTab,
  val previous: HomeTab,
  val onChanged: (HomeTab) -> Unit,
  val switchCase: Int
) : Lambda<Unit>(0),
    () -> Unit {
  fun notifyIfChanged() {
    when (switchCase) {
      0 -> {
        // This is an identity check, so a HomeTab that is equal but a different instance still
        // triggers onChanged.
        if (current !== previous)
          onChanged(previous)
      }
      else -> {
        if (current !== previous)
          onChanged(previous)
      }
    }
  }

  override fun invoke() {
    notifyIfChanged()
  }
}
