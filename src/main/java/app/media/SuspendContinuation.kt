/*
 * Stores the state of a suspended call on a SuspendingTask. invokeSuspend records the resumed
 * result, sets the top bit of label and re-enters owner.execute with this object, letting it
 * continue from label and savedState.
 */
package app.media

import continuations.SuspendCallback
import coroutines.ContinuationBase
import kotlin.jvm.internal.b0_2

class SuspendContinuation : ContinuationBase {

	@JvmField
	val owner: SuspendingTask

	@JvmField
	var savedState: Any? = null
	@JvmField
	var ref: b0_2? = null
	@JvmField
	var result: Any? = null
	@JvmField
	var label: Int = 0

	constructor(owner: SuspendingTask, completion: SuspendCallback) : super(completion) {
		this.owner = owner
	}

	override fun invokeSuspend(result: Any?): Any? {
		this.result = result
		label = label or Int.MIN_VALUE
		return owner.execute(this)
	}
}
