/*
 * Holds the resume state for a suspended call into a SuspendDispatcher. The label field marks
 * where to resume and result holds the delivered value. Resuming re-enters block.invoke with this
 * object as its continuation.
 */
package app.content;

import continuations.Continuation2;

import coroutines.ContinuationBase;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.ui2.SuspendDispatcher;

public final class RefreshFiltersContinuation extends ContinuationBase {
   public final SuspendDispatcher block;
   public int label;
   public Object result;

   public RefreshFiltersContinuation(SuspendDispatcher block, Continuation2 continuation) {
      super(continuation);
      this.block = block;
   }

   @Nullable
   @Override
   public final Object invokeSuspend(@NotNull Object result) {
      // The value is stored before re-entry, so it is already on this object when block.invoke
      // runs.
      this.result = result;
      // flags the call as a resumption of the suspended dispatcher
      this.label |= Integer.MIN_VALUE;
      return this.block.invoke((Object)null, this);
   }
}
