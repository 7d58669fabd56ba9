/*
 * Lets a running job report how far it has come and, as text, what it is doing.
 */
package sellatix.util.job;

/**
 * Shows a running job's progress; called from the job's thread.
 */
public interface IJobProgressControl {

    /**
     * @param percent 0 to 100, or a negative value when there is no percentage to show
     */
    public void setPercentCompleted(int percent);

    public void setProgressText(String text);
}
