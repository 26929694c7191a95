/*
 * Suspend lambda that takes a BaseResponse whose data is a BulletinResponse and sets every
 * BulletinItem in its events as long-term. It then returns that same data object. create binds the
 * response to a new instance, invoke runs it at once with Unit, and invokeSuspend does the marking
 * without ever suspending.
 */
package app.remote;

import com.oblelia.data.model.BaseResponse;
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinItem;
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinResponse;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.extensions.ViewExtensionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import java.util.Iterator;

public final class MarkBulletinLongTermLambda extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object response;

   public MarkBulletinLongTermLambda(int arity, Continuation completion) {
      super(arity, completion);
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // A fresh instance per call leaves the response bound to this object untouched.
      MarkBulletinLongTermLambda lambda = new MarkBulletinLongTermLambda(2, completion);
      lambda.response = value;
      return lambda;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      return ((MarkBulletinLongTermLambda)this.create((BaseResponse)value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ViewExtensionsKt.throwIfFailure(result);
      BaseResponse baseResponse = (BaseResponse)this.response;
      // Items are changed in place, so the response and the returned data share the updated items.
      // An empty events list returns the data unmodified.
      Iterator events = ((BulletinResponse)baseResponse.getData()).getEvents().iterator();

      while(events.hasNext()) {
         BulletinItem item = (BulletinItem)events.next();
         item.setLongTerm(true);
      }

      return baseResponse.getData();
   }
}
