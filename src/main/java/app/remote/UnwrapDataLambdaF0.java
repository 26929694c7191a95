/*
 * Suspend lambda that unwraps the data of a BaseResponse. create binds the response to a fresh
 * instance, invoke runs it immediately with Unit, and invokeSuspend returns getData() directly.
 */
package app.remote;

import com.oblelia.data.model.BaseResponse;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.extensions.ViewExtensionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class UnwrapDataLambdaF0 extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Assigned only in create and read only in invokeSuspend.
    */
   public Object response;

   public UnwrapDataLambdaF0(int arity, Continuation completion) {
      super(arity, completion);
   }

   /**
    * Builds a new instance with arity 2 each time, leaving this object's own response unchanged.
    */
   @Override
   public final Continuation create(Object value, Continuation completion) {
      UnwrapDataLambdaF0 lambda = new UnwrapDataLambdaF0(2, completion);
      lambda.response = value;
      return lambda;
   }

   /**
    * The cast rejects any argument that is not a BaseResponse before the lambda runs.
    */
   @Override
   public final Object invoke(Object value, Object completion) {
      return ((UnwrapDataLambdaF0)this.create((BaseResponse)value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // result passes through throwIfFailure first. The payload is then returned without
      // suspending, null included.
      ViewExtensionsKt.throwIfFailure(result);
      return ((BaseResponse)this.response).getData();
   }
}
