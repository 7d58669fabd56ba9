package sellatix.cms.fv.net;

/**
 * A virtual link: a provisionable patch cord between the optical ports of two nodes.
 */
public interface IFvVirtualLink extends IFvNetLink {
}
