/*
 * Gives access to the path trace model of a high-order path.
 */
package sellatix.cms.model;

/**
 * The ho path trace support as the model and the UI call it.
 */
public interface IHoPathTraceSupport {
    public IPathTraceModel getHoPathTraceModel();
}
