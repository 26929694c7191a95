/*
 * Resumption object for FeedRepository.toggleCommentStatus. On resume it records the value it was
 * given, sets label's sign bit and re-enters toggleCommentStatus with itself. Any result that is
 * not a suspension marker is wrapped in an Outcome.
 */
package app.remote;

import core.Outcome;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class FourthCallContinuation extends ContinuationImpl {
   public Object result;
   /**
    * Only the sign bit is touched here; the lower bits are left as they were.
    */
   public int label;
   public final FeedRepository service;

   public FourthCallContinuation(FeedRepository service, ContinuationImpl completion) {
      super(completion);
      this.service = service;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      // sign bit marks a resumed call
      this.label |= Integer.MIN_VALUE;
      Object returned = this.service.toggleCommentStatus(null, null, this);
      // The suspension marker goes back unboxed so that the suspension reaches the caller.
      return returned == CoroutineSingletons.COROUTINE_SUSPENDED ? returned : new Outcome(returned);
   }
}
