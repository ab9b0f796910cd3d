/*
 * Coroutine body started by OrderViewModel.start3dFlow: it copies the current card value into
 * selectedPaymentText, then posts Start3dSecure as an Event on eventLiveData, with no suspension
 * point in between.
 */
package com.allenia.moov.ui.main.order;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import unnamed.Event;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

@DebugMetadata(
   c = "com.allenia.moov.ui.main.order.OrderViewModel$start3dFlow$1",
   f = "OrderViewModel.kt",
   l = {},
   m = "invokeSuspend"
)
public final class Start3dFlowLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OrderViewModel viewModel;

    public Start3dFlowLoader(OrderViewModel viewModel, Continuation<? super Start3dFlowLoader> continuation) {
      super(2, (Continuation) continuation);
      this.viewModel = viewModel;
   }

   @Nullable
   @Override
   public final Object invokeSuspend(@NotNull Object result) {
      // Rethrows if the coroutine was resumed with a failure, before any state is touched.
      ResultKt.throwOnFailure(result);
      OrderViewModel viewModel = this.viewModel;
      // String.valueOf turns an unset maskedCardNumber into the text "null", not an empty string;
      // setValue here requires the main thread.
      viewModel.selectedPaymentText.setValue(String.valueOf(viewModel.maskedCardNumberState.getValue()));
      viewModel.eventLiveData.setValue(new Event<>(OrderEvent.Start3dSecure.instance));
      return Unit.INSTANCE;
   }

   @NotNull
   @Override
   public final Continuation<Unit> create(@Nullable Object value, @NotNull Continuation<?> completion) {
      return (Continuation<Unit>) (Continuation) new Start3dFlowLoader(this.viewModel, (Continuation) completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // Builds a fresh copy through create for each start and runs it at once.
      return ((Start3dFlowLoader) (Object) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }
}
