/*
 * Spaces out queued actions: enqueue and enqueueTimed append three- or four-value int arrays to
 * one shared static list. Each processNext call performs at most the oldest entry, and only once
 * the shared stopwatch shows 80 has elapsed, then restarts it. Three-value entries have their
 * first argument filled in automatically, while four-value entries carry their own.
 */
package net;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.kb;
import net.minecraft.nv;

public class DelayedActionQueue
{
    private static final Stopwatch timer;
    private static final List queue;
    public static int suspendCount;
    
    public static void enqueue(final int n, final int n2, final int n3) {
        DelayedActionQueue.queue.add(new int[] { n, n2, n3 });
        if (nv.vb) {
            ++DelayedActionQueue.suspendCount;
        }
    }
    
    /**
     * The extra first value n becomes the first argument of performAction, in the place the
     * three-value path fills automatically.
     */
    public static void enqueueTimed(final int n, final int n2, final int n3, final int n4) {
        final int suspendCount = DelayedActionQueue.suspendCount;
        DelayedActionQueue.queue.add(new int[] { n, n2, n3, n4 });
        if (suspendCount != 0) {
            nv.vb = !nv.vb;
        }
    }
    
    public static void processNext() {
        final int suspendCount = DelayedActionQueue.suspendCount;
        if (hasPending()) {
            if (!DelayedActionQueue.timer.hasElapsed(80)) {
                return;
            }
            // Only the head is taken, so entries run in insertion order, at most one per interval.
            final int[] array = (int[]) DelayedActionQueue.queue.get(0);
            if (array.length > 3) {
                performAction(array[0], array[1], array[2], array[3]);
            }
            if (array.length <= 3 || suspendCount != 0) {
                // three-value entries act on the player's own inventory window
                performAction(kb.N().y.Fc.c, array[0], array[1], array[2]);
            }
            // remove(Object) compares int arrays by identity, so this drops exactly the head entry
            // just handled.
            DelayedActionQueue.queue.remove(array);
            DelayedActionQueue.timer.reset();
            if (suspendCount == 0) {
                return;
            }
        }
        // While the queue is empty the timer keeps restarting, so a newly added entry waits at
        // least 80 from the most recent processNext call.
        DelayedActionQueue.timer.reset();
    }
    
    public static boolean hasPending() {
        return !DelayedActionQueue.queue.isEmpty();
    }
    
    private static void performAction(final int n, final int n2, final int n3, final int n4) {
        kb.N().k.a(n, n2, n3, n4, kb.N().y);
    }
    
    static {
        timer = new Stopwatch();
        queue = new ArrayList();
    }
}
