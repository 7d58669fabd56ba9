/*
 * The contract between a JobController and a unit of work: a name for logs and display, a method
 * that runs the work, and an abort request.
 */
package sellatix.util.job;

/**
 * A job that a JobController runs.
 */
public interface IJobControl {

    public String getName();

    /**
     * Runs the job on the controller's thread; an exception counts as a failure of the job.
     */
    public JobStatus executeJob() throws Exception;

    /**
     * Asks the running job, from another thread, to stop.
     */
    public void abortJob();
}
