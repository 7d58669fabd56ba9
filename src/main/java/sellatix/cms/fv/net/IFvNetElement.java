/*
 * Wraps a network element so callers can reach its node.
 */
package sellatix.cms.fv.net;

/**
 * An element of the network: a node with its place in the map.
 */
public interface IFvNetElement {

    public IFvNetNode getNetworkNode();
}
