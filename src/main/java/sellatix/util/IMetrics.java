package sellatix.util;

/**
 * One timed operation, started when PerformanceMetrics hands it out.
 */
public interface IMetrics {

    /** The debug channel the model replacement timings are logged on. */
    SDebug modelReplacementDb = new SDebug("ModelReplacementMetrics");

    /**
     * Ends the timing and logs it.
     */
    void stop();
}
