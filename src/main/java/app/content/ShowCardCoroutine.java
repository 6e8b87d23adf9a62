/*
 * Coroutine body that sends one card's details to a ContentCardGridViewModel as a CardTypeEntry
 * event. The constructor captures the card fields. The create method copies those fields into a
 * fresh instance bound to a new continuation, and invoke runs that copy from the start with Unit
 * as its input. The body has no suspension point, so a run finishes in one step and returns Unit.
 */
package app.content;

import com.landeto.redi.ui.components.contentCardList.ContentCardGridViewModel;

import continuations.Continuation2;

import coroutines.ContinuationImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import runtime.CoroutineUtils;

public final class ShowCardCoroutine extends ContinuationImpl implements Function2 {
   public final ContentCardGridViewModel viewModel;
   public final String cardId;
   public final CardItem cardType;
   public final String cardTitle;
   public final String cardSubtitle;
   public final boolean isSelected;

   public ShowCardCoroutine(ContentCardGridViewModel viewModel, String cardId, CardItem cardType, String cardTitle, String cardSubtitle, boolean isSelected, Continuation2 continuation) {
      // The arity of 2 matches the two-argument invoke this class provides as a Function2.
      super(2, continuation);
      this.viewModel = viewModel;
      this.cardId = cardId;
      this.cardType = cardType;
      this.cardTitle = cardTitle;
      this.cardSubtitle = cardSubtitle;
      this.isSelected = isSelected;
   }

   @Override
   public final Continuation2 create(Object value, Continuation2 continuation) {
      return new ShowCardCoroutine(this.viewModel, this.cardId, this.cardType, this.cardTitle, this.cardSubtitle, this.isSelected, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      // A new instance is made on each call, so the state of the receiving object is not reused
      // between runs.
      return ((ShowCardCoroutine)this.create(scope, (Continuation2)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // The incoming result goes through checkFailure before any event is built or sent.
      CoroutineUtils.checkFailure(result);
      CardTypeEntry entry = new CardTypeEntry(this.cardType, this.cardId, this.cardTitle, this.cardSubtitle, this.isSelected);
      this.viewModel.handleEvent(entry);
      return Unit.INSTANCE;
   }
}
