package app.compose

import android.view.Choreographer
import contexts.ContextKey
import contexts.ContinuationRef
import handlers.HandlerDispatcher
import helpers.Helpers
import intrinsics.Interception
import mainthread.MainDispatcherHolder
import shared.CancellableWaiter
import shared.DispatcherHolder

import kotlin.coroutines.CoroutineContext

/**
 * A [FrameClock] that is driven by the [Choreographer]'s frame
 * callback.
 */
object ChoreographerFrameClock : FrameClock {
    /** The shared instance. */
    val instance = ChoreographerFrameClock

    // The Choreographer used for scheduling frame callbacks.
    val choreographer: Choreographer

    /**
     * Runs on first access of the object, and blocks the calling thread until the main-thread
     * fetch returns.
     */
    init {
        val mainDispatcher = DispatcherHolder.main
        // Obtained on the main thread, as a Choreographer is bound to the thread that asks for it.
        choreographer =
            Helpers.runBlockingIn(
                (MainDispatcherHolder.dispatcher as HandlerDispatcher).immediate,
                ChoreographerFetcher(null),
            ) as Choreographer
    }

    /**
     * Suspends until the next Choreographer frame, then resumes with the result of [onFrame].
     */
    override fun awaitFrame(
        onFrame: Function1<*, *>,
        continuation: ContinuationRef,
    ): Any? {
        val waiter = CancellableWaiter(1, Interception.intercepted(continuation))
        // Cancellability is set up before the callback is posted, so a cancel arriving after the
        // post is still observed.
        waiter.initCancellability()
        val callback = FrameCallbackAdapter(waiter, onFrame)
        choreographer.postFrameCallback(callback)
        // The cancel handler holds the same callback instance that was posted.
        waiter.onCancel(FrameCancelHandler(callback, 1))
        // Either the suspension marker or, if the frame already resumed the waiter, its value.
        return waiter.result()
    }

    override fun fold(
        initial: Any?,
        operation: Function2<*, *, *>,
    ): Any? = FrameClockDefaults.foldContext(this, initial, operation)

    override fun get(key: ContextKey): CoroutineContext.Element? = kotlin.coroutines.a_2.a(this, key)

    override fun minusKey(key: ContextKey): CoroutineContext = kotlin.coroutines.a_2.b(this, key)

    override fun plus(context: CoroutineContext): CoroutineContext = FrameClockDefaults.plusContext(this, context)
}
