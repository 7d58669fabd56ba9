/*
 * Lets a holder hand out the path trace model of its lo path.
 */
package sellatix.cms.model;

/**
 * The lo path trace support as the model and the UI call it.
 */
public interface ILoPathTraceSupport {
    public IPathTraceModel getLoPathTraceModel();
}
