/*
 * Holds the routing preferences and the single drop path built for them, and can merge another
 * path's primary routes in as alternate routes. The drop path must be created for this object
 * before it is set. updatePathSegments matches members by position and segments by the elements
 * their primary spans pass through.
 */
package sellatix.cms.route;

import sellatix.cms.topo.INetElement;

import java.util.Iterator;
import java.util.List;

/**
 * The route computed for a circuit under its preferences: a drop path, which holds one member
 * path per member, each made of path segments.
 */
public class CircuitPath {

    private final RoutePrefs prefs;
    /**
     * Null until setDropPath succeeds.
     */
    private DropPath dropPath;

    public CircuitPath(RoutePrefs prefs) {
        this.prefs = prefs;
    }

    public RoutePrefs getPrefs() {
        return prefs;
    }

    /**
     * @throws InvalidCircuitPath when the drop path was made for another circuit path
     */
    public void setDropPath(DropPath dropPath) throws InvalidCircuitPath {
        if (dropPath.getCircuitPath() != this) {
            throw new InvalidCircuitPath("The drop path belongs to another circuit path");
        }
        this.dropPath = dropPath;
    }

    public DropPath getDropPath() {
        return dropPath;
    }

    /**
     * Adds an alternate path to this one: the primary route of each segment of the alternate
     * path's members becomes the alternate route of the segment of the same member here whose
     * primary route passes from the alternate segment's source to its destination.
     */
    public void updatePathSegments(CircuitPath altPath) {
        // Nothing is merged unless both paths have a drop path; the call then returns quietly.
        if (dropPath == null || altPath == null || altPath.getDropPath() == null) return;
        List<MemberPath> mine = dropPath.getMemberPaths();
        List<MemberPath> alts = altPath.getDropPath().getMemberPaths();
        // Members are paired by index, up to the shorter list; extra members on either side are
        // left alone.
        for (int i = 0; i < mine.size() && i < alts.size(); i++) {
            for (Iterator it = alts.get(i).getPathSegments().iterator(); it.hasNext();) {
                PathSegment alt = (PathSegment) it.next();
                PathSegment seg = findSegment(mine.get(i), alt.getSrc(), alt.getDst());
                // Alternate segments that match no segment here are dropped, and a later match on
                // the same segment overwrites an earlier alternate.
                if (seg != null) seg.setAlternate(alt.getPrimary());
            }
        }
    }

    /**
     * Returns the first segment whose primary spans hold a link leaving src and, at or after it, a
     * link entering dst. For primary A->B, B->C, C->D, the pair src B, dst D is found at C->D,
     * while src D, dst B is not found.
     */
    private static PathSegment findSegment(MemberPath member, INetElement src, INetElement dst) {
        for (Iterator it = member.getPathSegments().iterator(); it.hasNext();) {
            PathSegment seg = (PathSegment) it.next();
            boolean fromSrc = false;
            for (Iterator sp = seg.getPrimary().iterator(); sp.hasNext();) {
                NetLinkSpan span = (NetLinkSpan) sp.next();
                if (span.getLink().getSrc() == src) fromSrc = true;
                if (fromSrc && span.getLink().getDst() == dst) return seg;
            }
        }
        return null;
    }

    public String prettyString() {
        return "Circuit path " + prefs.getSrc().prettyString() + " - " + prefs.getDst().prettyString()
            + (dropPath == null ? ", no drop path" : "\n" + dropPath.prettyString());
    }
}
