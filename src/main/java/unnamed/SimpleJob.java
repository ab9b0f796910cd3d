/*
 * Creates a job attached to a parent and decides once, at construction, whether an ancestor
 * handles exceptions. After attachParent, the constructor reads the parent handle through
 * BaseJob.PARENT_HANDLE and climbs through each ParentHandleNode to its job. It stops at the first
 * job whose handlesException returns true, or at a handle that is not such a node. The result is
 * cached in handlesExceptions for every later handlesException call, and onCancelComplete always
 * reports true.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class SimpleJob extends BaseJob implements CompletableJobContract {
   public final boolean handlesExceptions;

   public SimpleJob(JobContract parent) {
      super(true);
      this.attachParent(parent);
      AtomicReferenceFieldUpdater updater = BaseJob.PARENT_HANDLE;
      boolean handles = false;
      ParentHandle handle = (ParentHandle)updater.get(this);
      JobListenerNode node = handle instanceof ParentHandleNode ? (ParentHandleNode)handle : null;
      // A null parent handle, or one of another kind, leaves handlesExceptions false.
      if (node != null) {
         // walk up the parent chain until a job that handles exceptions is found
         BaseJob job = node.getJob();
         while (true) {
            if (job.handlesException()) {
               handles = true;
               break;
            }
            ParentHandle parentHandle = (ParentHandle)updater.get(job);
            JobListenerNode parentNode = parentHandle instanceof ParentHandleNode ? (ParentHandleNode)parentHandle : null;
            if (parentNode == null) {
               break;
            }
            job = parentNode.getJob();
         }
      }

      this.handlesExceptions = handles;
   }

   @Override
   public final boolean handlesException() {
      return this.handlesExceptions;
   }

   @Override
   public final boolean onCancelComplete() {
      return true;
   }
}
