/*
 * Resumption object for FinanceRepository.fetchTransactions. It stores the resume value, sets the
 * sign bit of label and calls fetchTransactions again with 0 and itself.
 */
package app.remote;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ServiceGCallContinuation extends ContinuationImpl {
   public FinanceRepository cachedService;
   public Object result;
   public int label;
   public final FinanceRepository service;

   public ServiceGCallContinuation(FinanceRepository service, ContinuationImpl completion) {
      super(completion);
      this.service = service;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      // sign bit marks a resumed call
      this.label |= Integer.MIN_VALUE;
      // The result is returned unchanged, with no Outcome wrapping, so a suspension marker
      // propagates as is.
      return this.service.fetchTransactions(0, this);
   }
}
