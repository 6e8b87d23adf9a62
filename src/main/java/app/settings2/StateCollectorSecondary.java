/*
 * A second continuation frame tied to a CaseFlowCollector; resuming it saves the incoming value in
 * result and calls emit again with null and this object, which carries result and label.
 */
package app.settings2;

import app.profile.question.CaseFlowCollector;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateCollectorSecondary extends ContinuationImpl {
   public Object result;
   public int label;
   public final CaseFlowCollector this$0;

   public StateCollectorSecondary(CaseFlowCollector collector, kotlin.coroutines.Continuation continuation) {
      super(continuation);
      this.this$0 = collector;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sign bit marks the label so emit resumes with this continuation
      this.label |= Integer.MIN_VALUE;
      return this.this$0.emit((Object)null, this);
   }
}
