/*
 * Queues tasks, each paired with a delay in milliseconds, and releases them one at a time in
 * insertion order. The head task is passed on only after its delay has run on a single shared
 * stopwatch. That stopwatch restarts on every enqueue and every release.
 */
package net;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.kb;
import net.minecraft.dcb;
import net.minecraft.nv;

public class TaskQueue {

   private static final Stopwatch timer = new Stopwatch();
   private static final List pending = new ArrayList();
   public static int depth;


   public static void enqueue(dcb task, int count) {
      int currentDepth = depth;
      pending.add(new TypedCount(task, count));
      timer.reset();
      // Only while depth is nonzero does each enqueue flip nv.vb.
      if(currentDepth != 0) {
         nv.vb = !nv.vb;
      }

   }

   public static void processQueue() {
      if(hasPending()) {
         TypedCount next = (TypedCount)pending.get(0);
         if(!timer.hasElapsed(next.count)) {
            return;
         }

         kb.N().I().a(next.type);
         pending.remove(next);
         timer.reset();
         if(depth == 0) {
            return;
         }
      }

      // Reached when the queue is empty or depth is nonzero; restarting here makes the next task
      // wait its full delay from now.
      timer.reset();
   }

   public static boolean hasPending() {
      return !pending.isEmpty();
   }
}
