/*
 * Exposes only the link of a routed hop; NetLinkSpan implements it.
 */
package sellatix.cms.route;

import sellatix.cms.topo.INetLink;

/**
 * One hop of a routed circuit: a link together with the labels the circuit takes on it.
 */
public interface INetLinkSpan {

    public INetLink getLink();
}
