package app.reading;

import app.content3.ScreenIdentifiers;
import app.dashboard.SetIdentifiersAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import to.e0_2;
import to.i2_2;

import xn.j_2;

/**
 * Coroutine body that hands the screen identifiers to onAction. create builds a fresh instance
 * with the same captured values for each run.
 */
public final class ResultDispatch extends j_2 implements Function2 {
   public final ScreenIdentifiers $identifiers;
   public final Function1 $onAction;
   public final boolean $fromExam;

   public ResultDispatch(ScreenIdentifiers identifiers, Function1 onAction, boolean fromExam, vn.e_2 continuation) {
      super(2, continuation);
      this.$identifiers = identifiers;
      this.$onAction = onAction;
      this.$fromExam = fromExam;
   }

   public final vn.e_2 create(Object value, vn.e_2 continuation) {
      return (vn.e_2)(new ResultDispatch(this.$identifiers, this.$onAction, this.$fromExam, continuation));
   }

   public final Object invoke(Object scope, Object continuation) {
      return ((ResultDispatch)this.create((e0_2)scope, (vn.e_2)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object result) {
      wn.a_2 suspended = wn.a_2.COROUTINE_SUSPENDED;
      i2_2.h1(result);
      ScreenIdentifiers identifiers = this.$identifiers;
      // Null identifiers dispatch nothing. The block then returns Unit without suspending either
      // way.
      if (identifiers != null) {
         SetIdentifiersAction action = new SetIdentifiersAction(identifiers, this.$fromExam);
         this.$onAction.invoke(action);
      }

      return Unit.INSTANCE;
   }
}
