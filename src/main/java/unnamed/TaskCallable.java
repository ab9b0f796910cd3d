/*
 * Callable whose id chooses between two tasks over its target and argument. Id 0 runs a wrapped
 * Callable for a LatchedCall, storing its result on the owner; any other id calls
 * ProtoStorageClient.a with the argument and returns its result.
 */
package unnamed;

import com.google.firebase.inappmessaging.internal.ProtoStorageClient;

import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

public final class TaskCallable implements Callable {
   public final int id;
   public final Object target;
   public final Object argument;

   @Override
   public final Object call() throws Exception {
      int type = this.id;
      Object argument = this.argument;
      Object target = this.target;
      switch(type) {
         case 0:
            LatchedCall owner = (LatchedCall) target;
            Callable callable = (Callable) argument;
            Intrinsics.checkNotNullParameter(owner, "this$0");
            CountDownLatch latch = owner.latch;
            Intrinsics.checkNotNullParameter(callable, "$callable");

            try {
               owner.result = callable.call();
            } finally {
               if (latch != null) {
                  latch.countDown();
               }
            }

            return null;
         default:
            ProtoStorageClient protoStorageClient = (ProtoStorageClient) target;
            return ProtoStorageClient.a(protoStorageClient, (com.google.protobuf.a) argument);
      }
   }

   public TaskCallable(int id, Object target, Object argument) {
      this.id = id;
      this.target = target;
      this.argument = argument;
   }
}
