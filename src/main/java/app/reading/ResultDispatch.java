/*
 * Runs a one-shot coroutine body that, when screen identifiers were captured, wraps them with the
 * fromExam flag in a SetIdentifiersAction and passes it to the captured onAction callback. invoke
 * calls create to copy the three captured values into a new instance bound to the given
 * continuation, then runs invokeSuspend with Unit, so each run starts fresh.
 */
package app.reading;

import app.content3.ScreenIdentifiers;
import app.dashboard.SetIdentifiersAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ResultDispatch extends SuspendLambda implements Function2<Object, Object, Object> {
   public final ScreenIdentifiers $identifiers;
   public final Function1 $onAction;
   public final boolean $fromExam;

   public ResultDispatch(ScreenIdentifiers identifiers, Function1 onAction, boolean fromExam, kotlin.coroutines.Continuation continuation) {
      super(2, continuation);
      this.$identifiers = identifiers;
      this.$onAction = onAction;
      this.$fromExam = fromExam;
   }

   /**
    * The value argument is not kept; only the captured fields carry into the copy.
    */
   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
      return (kotlin.coroutines.Continuation)(new ResultDispatch(this.$identifiers, this.$onAction, this.$fromExam, continuation));
   }

   public final Object invoke(Object scope, Object continuation) {
      return ((ResultDispatch)this.create((CoroutineScope)scope, (kotlin.coroutines.Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failed result is rethrown here, so no action is sent in that case.
      kotlin.ResultKt.throwOnFailure(result);
      ScreenIdentifiers identifiers = this.$identifiers;
      // A null identifiers value sends nothing; the body still returns Unit without ever
      // suspending.
      if (identifiers != null) {
         SetIdentifiersAction action = new SetIdentifiersAction(identifiers, this.$fromExam);
         this.$onAction.invoke(action);
      }

      return Unit.INSTANCE;
   }
}
