/*
 * Resumption object for AuthRepository.refreshToken. When resumed, it keeps the incoming value,
 * sets label's sign bit and calls refreshToken again with a null argument and itself. Any finished
 * value is boxed in an Outcome.
 */
package app.remote;

import core.Outcome;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import java.io.Serializable;

public final class JobBCallContinuation extends ContinuationImpl {
   public Object result;
   /**
    * The OR with Integer.MIN_VALUE leaves the lower bits of this state intact.
    */
   public int label;
   public final AuthRepository job;

   public JobBCallContinuation(AuthRepository job, ContinuationImpl completion) {
      super(completion);
      this.job = job;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      // sign bit marks a resumed call
      this.label |= Integer.MIN_VALUE;
      Serializable returned = this.job.refreshToken(null, this);
      // Only a value other than the suspension marker is wrapped, so a suspension still
      // propagates.
      return returned == CoroutineSingletons.COROUTINE_SUSPENDED ? returned : new Outcome(returned);
   }
}
