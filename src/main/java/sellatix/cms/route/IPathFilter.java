/*
 * Contract for route filters: admitting links during a route search, giving the resulting links
 * and path, and listing reachable elements.
 */
package sellatix.cms.route;

import sellatix.cms.topo.INetElement;

import java.util.LinkedList;

/**
 * Routes one kind of circuit: decides which links it may use and turns the route found into a
 * circuit path.
 */
public interface IPathFilter {

    /**
     * Refuses a link by throwing xLinkNotUsable with a reason.
     */
    public boolean isUsable(SptLink link) throws xLinkNotUsable;

    /** Whether a filter that contains this one may use the link. */
    public boolean isUsableByParent(SptLink link) throws xLinkNotUsable;

    public CircuitPath getCircuitPath() throws NoRoute;

    /** The links of the route, as SptLinks from the source to the destination. */
    public LinkedList getPathLinks() throws NoRoute;

    public INetElement[] getReachableNodes();
}
