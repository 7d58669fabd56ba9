/*
 * Checks that the shared ThreadPool runs queued clients, calls failedAction with the worker when
 * doAction throws, and stops a periodic client once it is killed.
 */
package sellatix.util.threadpool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

public class ThreadPoolTest {

  @Test
  public void runsClientsAndTellsTheOneThatFailed() throws Exception {
    final CountDownLatch ran = new CountDownLatch(1);
    // Arrays and latches let the anonymous clients hand results back to the test thread.
    final IThreadWorker[] failedOn = new IThreadWorker[1];
    final CountDownLatch failed = new CountDownLatch(1);
    ThreadPool.instance().enqueueClient(new IActionClient() {
      public void doAction() { ran.countDown(); }
      public void failedAction(IThreadWorker w) {}
      public void dispose() {}
    });
    ThreadPool.instance().enqueueClient(new IActionClient() {
      public void doAction() throws Exception { throw new Exception("boom"); }
      public void failedAction(IThreadWorker w) { failedOn[0] = w; failed.countDown(); }
      public void dispose() {}
    });
    // Each latch gives its client five seconds to run on a pool thread.
    assertTrue(ran.await(5, TimeUnit.SECONDS));
    assertTrue(failed.await(5, TimeUnit.SECONDS));
    assertNotNull(failedOn[0]);
  }

  @Test
  public void periodicClientRunsAgainUntilKilled() throws Exception {
    final AtomicInteger runs = new AtomicInteger();
    final CountDownLatch twice = new CountDownLatch(2);
    ThreadPool.instance().enqueuePeriodicNonAwtClient(new IActionClient() {
      public void doAction() {
        // The client kills itself on its second run; the later sleep shows no third run followed,
        // since runs stays at 2.
        if (runs.incrementAndGet() == 2) ThreadPool.instance().killPeriodicNonAwtClient(this);
        twice.countDown();
      }
      public void failedAction(IThreadWorker w) {}
      public void dispose() {}
    }, 1);
    assertTrue(twice.await(5, TimeUnit.SECONDS));
    Thread.sleep(2500); // two more periods
    assertEquals(2, runs.get());
  }
}
