/*
 * Admits links for a route search by checking two exclusion sets and then a granularity filter,
 * runs Spt to find the route, and turns the route's SptLinks into a CircuitPath with one segment
 * per member. For protection it builds a second filter through the private constructor. That
 * filter's exclusion sets hold the protected route's links and, when asked, the inner elements of
 * the part being bypassed, and it routes between the part's ends.
 */
package sellatix.cms.route;

import sellatix.cms.topo.INetElement;
import sellatix.cms.topo.INetLink;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Set;

/**
 * Path filter for protected circuits. Besides routing the circuit, it finds alternate paths
 * around parts of a route that have no protection of their own.
 */
public class ProtectedPathFilter implements IPathFilter {

    /** Disjointness of an alternate path: it shares no link with the route. */
    public static final int LINK_DISJOINT = 1;
    /** Disjointness of an alternate path: it shares no link and no inner element with the part. */
    public static final int NODE_DISJOINT = 3;

    protected final RoutePrefs prefs;
    protected final IGranularityFilter gFilter;
    /**
     * Links and elements a search must not use. They are empty for a filter made by the public
     * constructor and filled only for alternate-path searches.
     */
    private final Set<INetLink> excludedLinks;
    private final Set<INetElement> excludedNodes;

    public ProtectedPathFilter(RoutePrefs prefs, IGranularityFilter gFilter) {
        // Empty immutable sets, so the top-level filter refuses links only through gFilter.
        this(prefs, gFilter, Collections.<INetLink>emptySet(), Collections.<INetElement>emptySet());
    }

    private ProtectedPathFilter(RoutePrefs prefs, IGranularityFilter gFilter, Set<INetLink> excludedLinks,
            Set<INetElement> excludedNodes) {
        this.prefs = prefs;
        this.gFilter = gFilter;
        this.excludedLinks = excludedLinks;
        this.excludedNodes = excludedNodes;
    }

    public boolean isUsable(SptLink link) throws xLinkNotUsable {
        INetLink l = link.getLink();
        // Exclusions are checked before gFilter, so an excluded link is refused even if the
        // granularity filter would accept it.
        if (excludedLinks.contains(l)) throw new xLinkNotUsable("The link is used by the route being protected");
        if (excludedNodes.contains(l.getSrc()) || excludedNodes.contains(l.getDst())) {
            throw new xLinkNotUsable("The link touches a node of the route being protected");
        }
        return gFilter.isUsable(link);
    }

    public boolean isUsableByParent(SptLink link) throws xLinkNotUsable {
        // Always true: this filter puts no limit on a containing filter.
        return true;
    }

    public CircuitPath getCircuitPath() throws NoRoute {
        // Runs a full route search, then builds the path from its links; a NoRoute from the search
        // propagates.
        return buildCircuitPath(prefs, getPathLinks());
    }

    public LinkedList getPathLinks() throws NoRoute {
        // A new Spt on each call; computeRingRoute must run before getPathLinks reads the result.
        Spt spt = new Spt(prefs, this);
        spt.computeRingRoute();
        return spt.getPathLinks();
    }

    public INetElement[] getReachableNodes() {
        return new Spt(prefs, this).computeReachableNodes();
    }

    /**
     * Two links are alike for protection when both or neither are unprotected.
     */
    public boolean areProtectionTypesSimilar(INetLink one, INetLink two) {
        // Only the isFullyUnprotected flag is compared, so two links that are both not fully
        // unprotected match even if they differ otherwise.
        return one.isFullyUnprotected() == two.isFullyUnprotected();
    }

    /**
     * Routes from src to dst around a part of a route.
     *
     * @param linkSegment  the INetLinks of the part to go around
     * @param links        the INetLinks of the whole route; none of them, nor their reverse links,
     *                     may be used
     * @param disjointness LINK_DISJOINT, or NODE_DISJOINT to also avoid the elements inside the
     *                     part
     * @param avoidNodes   more elements to avoid, or null
     * @param avoidLinks   more links to avoid, or null
     * @return a path with one segment from src to dst per member
     */
    public CircuitPath computeAlternatePath(LinkedList linkSegment, LinkedList links, INetElement src,
            INetElement dst, int disjointness, Collection avoidNodes, Collection avoidLinks)
            throws xNoAlternatePath {
        Set<INetLink> exLinks = new HashSet<INetLink>();
        for (Iterator it = links.iterator(); it.hasNext();) {
            INetLink l = (INetLink) it.next();
            // Both directions of every route link are excluded, so the alternate cannot reuse any
            // route link, forwards or backwards.
            exLinks.add(l);
            if (l.getReverseLink() != null) exLinks.add(l.getReverseLink());
        }
        // Extra links are added as given, without their reverse links.
        if (avoidLinks != null) exLinks.addAll(avoidLinks);
        Set<INetElement> exNodes = new HashSet<INetElement>();
        // A value of NODE_DISJOINT or above excludes the part's elements; LINK_DISJOINT excludes
        // links only.
        if (disjointness >= NODE_DISJOINT) {
            for (Iterator it = linkSegment.iterator(); it.hasNext();) {
                INetLink l = (INetLink) it.next();
                exNodes.add(l.getSrc());
                exNodes.add(l.getDst());
            }
            // The ends are freed because the alternate must leave src and reach dst. For example,
            // part A->B, B->C routed from A to C excludes only B.
            exNodes.remove(src);
            exNodes.remove(dst);
        }
        // These are added after the ends are freed, so an avoidNodes entry naming src or dst stays
        // excluded.
        if (avoidNodes != null) exNodes.addAll(avoidNodes);
        // Same size, direction, member count and SVLAN flag as the main route, but new ends and
        // fresh drop and member preferences.
        RoutePrefs altPrefs = new RoutePrefs(src, dst, prefs.getCircuitSize(), prefs.getDirection(),
                prefs.getMemberCount(), prefs.isSvlanCircuit());
        try {
            // The child filter shares gFilter but has its own exclusions; a NoRoute from its
            // search becomes xNoAlternatePath naming the ends.
            return buildCircuitPath(altPrefs, new ProtectedPathFilter(altPrefs, gFilter, exLinks, exNodes).getPathLinks());
        } catch (NoRoute e) {
            throw new xNoAlternatePath("No alternate path from " + src.prettyString() + " to " + dst.prettyString());
        }
    }

    /**
     * One drop path with one member path per member; each member path is a single segment over
     * the route, taking the member's label on every link.
     */
    private static CircuitPath buildCircuitPath(RoutePrefs prefs, LinkedList sptLinks) {
        CircuitPath path = new CircuitPath(prefs);
        DropPath dropPath = new DropPath(path);
        try {
            // Cannot fail, since dropPath was built for path; the catch only logs.
            path.setDropPath(dropPath);
        } catch (InvalidCircuitPath e) {
            prefs.getLog().getDebugLog().info("Invalid Drop Path");
        }
        // One member path per member; a member count of 0 gives a drop path with no members.
        for (int i = 0; i < prefs.getMemberCount(); i++) {
            MemberPath member = new MemberPath(dropPath);
            PathSegment segment = new PathSegment(prefs.getSrc(), prefs.getDst());
            LinkedList spans = new LinkedList();
            for (Iterator it = sptLinks.iterator(); it.hasNext();) {
                SptLink sl = (SptLink) it.next();
                // Member i takes label i from each end's label set. For example, with 2 members
                // and source labels [L1, L2], member 0 gets L1 and member 1 gets L2. A member with
                // no label left gets null, as ILabelSet states.
                spans.add(new NetLinkSpan(sl.getLink(), sl.getLink().getReverseLink(),
                        sl.getSrcLabelSet().getLabels(prefs.getMemberCount())[i],
                        sl.getDstLabelSet().getLabels(prefs.getMemberCount())[i]));
            }
            segment.setPrimary(spans);
            LinkedList segments = new LinkedList();
            segments.add(segment);
            member.addPathSegments(segments);
            // Every member gets the same active MemberPrefs object.
            member.setMemberPrefs(prefs.getActiveMember());
            dropPath.addMemberPath(member);
        }
        return path;
    }
}
