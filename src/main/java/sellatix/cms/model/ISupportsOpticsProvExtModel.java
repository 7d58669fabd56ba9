/*
 * Lets a caller ask a line for its optics provisioning extension model.
 */
package sellatix.cms.model;

/**
 * A line whose optics have extended provisioning; getOpticsProvExtModel gives that model.
 */
public interface ISupportsOpticsProvExtModel {
    public IOpticsProvExtModel getOpticsProvExtModel();
}
