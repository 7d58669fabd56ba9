package sellatix.cms.model;

/**
 * The oh ip tunnel term model as the model and the UI call it.
 */
public interface IOhIpTunnelTermModel {
}
