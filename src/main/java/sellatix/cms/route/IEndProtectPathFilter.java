/*
 * Declares the steps a filter offers to protect a route: alternate paths for unprotected runs, for
 * single parts, splitting into segments, and a cleanup step.
 */
package sellatix.cms.route;

import java.util.LinkedList;

/**
 * Adds protection to the parts of a circuit path that have none, by routing alternate paths
 * around them.
 */
public interface IEndProtectPathFilter {

    /**
     * Finds an alternate path around every run of unprotected links of the list and adds it to
     * the path.
     */
    public boolean alternatePaths(CircuitPath path, LinkedList links) throws xNoAlternatePath;

    /**
     * Routes an alternate around one part, linkSegment, of the route whose links are given.
     */
    public void alternatePathSegment(CircuitPath path, LinkedList linkSegment, LinkedList links) throws xNoAlternatePath;

    /**
     * Splits a route (a list of SptLinks) into path segments for one member.
     */
    public LinkedList computeCircuitPathSegments(LinkedList linkList, int memberNo);

    public void cleanup();
}
