/*
 * Reports a multi-step job's progress: steps are started, info can be added, and allCompleted ends
 * the job with an Exception argument.
 */
package sellatix.cms.model;

/**
 * The progress manager as the model and the UI call it.
 */
public interface IProgressManager {
    public void addStepInfo(String info);

    public void allCompleted(Exception e);

    public void startStep(String step);

    public void startStep(String step, String info);
}
