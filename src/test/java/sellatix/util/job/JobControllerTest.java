/*
 * Drives a JobController with stub jobs and a listener that records each finished job. A group's
 * jobs run in order, and each finish is reported with the controller as the data argument. A job
 * that throws is reported with its exception and the next job still runs. Aborting the group while
 * a job runs ends that job and reports the rest without running them.
 */
package sellatix.util.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class JobControllerTest {

  /** A job that returns its status, throws its error, or waits until aborted. */
  static class Job implements IJobControl {
    final String name;
    final Exception error;
    final CountDownLatch started = new CountDownLatch(1);
    final CountDownLatch aborted = new CountDownLatch(1);
    final boolean waits;
    boolean ran;

    Job(String name, Exception error, boolean waits) {
      this.name = name;
      this.error = error;
      this.waits = waits;
    }
    public String getName() { return name; }
    public JobStatus executeJob() throws Exception {
      ran = true;
      started.countDown();
      if (waits) {
        // A waiting job blocks until abortJob counts the latch down, at most five seconds, and
        // then reports JOB_ABORT.
        aborted.await(5, TimeUnit.SECONDS);
        return JobStatus.JOB_ABORT;
      }
      if (error != null) throw error;
      return JobStatus.JOB_COMPLETE;
    }
    public void abortJob() { aborted.countDown(); }
  }

  /** Records "name:status" of each finished job, and whether the controller was idle then. */
  static class Listener implements IJobListener {
    final List<String> finished = Collections.synchronizedList(new ArrayList<String>());
    final List<Object> data = Collections.synchronizedList(new ArrayList<Object>());
    final List<JobStatus> statuses = Collections.synchronizedList(new ArrayList<JobStatus>());
    final CountDownLatch done;
    volatile boolean idleAtLast;
    Listener(int jobs) { done = new CountDownLatch(jobs); }
    public void jobWaiting(JobGroup g, IJobControl j, JobStatus s, Object d) {}
    public void jobRunning(JobGroup g, IJobControl j, JobStatus s, Object d) {}
    public void jobFinished(JobGroup g, IJobControl j, JobStatus s, Object d) {
      finished.add(j.getName() + ":" + s.value());
      data.add(d);
      statuses.add(s);
      // The data argument is the controller itself, so isIdle is read at the moment each job
      // finishes; the last call's answer is what remains.
      idleAtLast = ((JobController) d).isIdle();
      done.countDown();
    }
  }

  @Test
  public void aFailedJobDoesNotStopTheNextAndTheLastLeavesTheControllerIdle() throws Exception {
    JobController jc = JobControllerFactory.createJC(1);
    Exception boom = new Exception("boom");
    Job failing = new Job("a", boom, false);
    Listener l = new Listener(2);
    JobGroup g = new JobGroup(new IJobControl[] { failing, new Job("b", null, false) }, l, jc);
    jc.submitJob(g);
    assertTrue(l.done.await(5, TimeUnit.SECONDS));
    // As recorded here, the thrown exception yields status 2 and a normal JOB_COMPLETE yields 4.
    assertEquals(List.of("a:2", "b:4"), l.finished);
    assertSame(jc, l.data.get(0));
    assertSame(boom, l.statuses.get(0).getError());
    assertTrue(l.idleAtLast);
    JobControllerFactory.disposeJC(jc);
  }

  @Test
  public void abortStopsTheRunningJobAndSkipsTheRest() throws Exception {
    JobController jc = JobControllerFactory.createJC(1);
    Job waiting = new Job("a", null, true);
    Job next = new Job("b", null, false);
    Listener l = new Listener(2);
    JobGroup g = new JobGroup(new IJobControl[] { waiting, next }, l, jc);
    jc.submitJob(g);
    // Waiting for started makes the abort land while a runs, not before the group starts.
    assertTrue(waiting.started.await(5, TimeUnit.SECONDS));
    jc.abort(g);
    assertTrue(l.done.await(5, TimeUnit.SECONDS));
    // a returns JOB_ABORT and is reported as 3; b gets the same value even though executeJob never
    // ran.
    assertEquals(List.of("a:3", "b:3"), l.finished);
    assertFalse(next.ran);
    JobControllerFactory.disposeJC(jc);
  }
}
