/*
 * Callbacks for the three stages a job passes through. status is the JobStatus at that stage, and
 * for jobFinished it is the job's outcome.
 */
package sellatix.util.job;

/**
 * Told of each job of a JobGroup as it waits, runs and finishes; called from the controller's
 * threads. data is the object given to the JobGroup.
 */
public interface IJobListener {

    public void jobWaiting(JobGroup jobGroup, IJobControl job, JobStatus status, Object data);

    public void jobRunning(JobGroup jobGroup, IJobControl job, JobStatus status, Object data);

    public void jobFinished(JobGroup jobGroup, IJobControl job, JobStatus status, Object data);
}
