/*
 * Resumption object for ApiCaller.fetchItem. When resumed, it stores the incoming value, sets
 * label's sign bit and calls fetchItem again with 0 and itself.
 */
package app.remote;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ZoneACallContinuation extends ContinuationImpl {
   public ApiCaller cachedZone;
   public Object result;
   public int label;
   public final ApiCaller zone;

   public ZoneACallContinuation(ApiCaller zone, ContinuationImpl completion) {
      super(completion);
      this.zone = zone;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      // sign bit marks a resumed call
      this.label |= Integer.MIN_VALUE;
      // The return value, COROUTINE_SUSPENDED included, is handed back as is, with no Outcome
      // wrapping.
      return this.zone.fetchItem(0, this);
   }
}
