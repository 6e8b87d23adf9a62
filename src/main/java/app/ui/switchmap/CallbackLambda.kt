/*
 * Runs a nullable callback in a way chosen by switchCase. Case 6 returns a TextFieldValue's text,
 * cases 20 to 22 return a Boolean (negated only for 20), and all other cases return Unit.
 */
package app.ui.switchmap

import androidx.compose.ui.text.input.TextFieldValue
import kotlin.jvm.internal.Lambda

internal class CallbackLambda(
  val switchCase: Int,
  val callback: (() -> Any?)?
) : Lambda<Any?>(0),
    () -> Any? {
  fun invokeCallback() {
    when (switchCase) {
      // A null callback is skipped only for 0, 5 and 25; any other case throws
      // NullPointerException.
      0, 5 -> callback?.invoke()
      25 -> callback?.invoke()
      else -> callback!!.invoke()
    }
  }

  fun evaluateCondition(): Boolean = when (switchCase) {
    20 -> !(callback!!.invoke() as Boolean)
    21 -> callback!!.invoke() as Boolean
    else -> callback!!.invoke() as Boolean
  }

  override fun invoke(): Any? {
    return when (switchCase) {
      6 -> (callback!!.invoke() as TextFieldValue).text
      20, 21, 22 -> evaluateCondition()
      else -> invokeCallback()
    }
  }
}
