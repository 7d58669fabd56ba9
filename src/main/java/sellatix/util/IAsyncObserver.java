/*
 * Lets a job on another thread report its progress and partial results to one callback.
 */
package sellatix.util;

import sellatix.util.job.JobStatus;

/**
 * Receives the progress of a job that runs on another thread: a partial result with a running
 * status, a null status when the job starts, and JobStatus.JOB_COMPLETE at its end.
 */
public interface IAsyncObserver {

    void asyncUpdate(Object result, JobStatus status);
}
