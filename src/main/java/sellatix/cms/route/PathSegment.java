/*
 * Holds the two end elements of a stretch of a member's route, its primary span list, and an
 * optional alternate span list. The end elements are fixed; the lists can be replaced.
 */
package sellatix.cms.route;

import sellatix.cms.topo.INetElement;

import java.util.Iterator;
import java.util.LinkedList;

/**
 * A part of a member path between two elements: the spans of its primary route and, when it is
 * protected by an alternate route, the spans of that route.
 */
public class PathSegment {

    private final INetElement src;
    private final INetElement dst;
    /**
     * Starts as an empty list, not null, so the segment can be printed or searched before
     * setPrimary.
     */
    private LinkedList primary = new LinkedList();
    /**
     * Null means the segment is unprotected, and prettyString then leaves the alternate out.
     */
    private LinkedList alternate = null;

    public PathSegment(INetElement src, INetElement dst) {
        this.src = src;
        this.dst = dst;
    }

    public INetElement getSrc() {
        return src;
    }

    public INetElement getDst() {
        return dst;
    }

    /** @param spans the NetLinkSpans of the primary route, in order */
    public void setPrimary(LinkedList spans) {
        // The list is stored as given, not copied.
        primary = spans;
    }

    public LinkedList getPrimary() {
        return primary;
    }

    public void setAlternate(LinkedList spans) {
        alternate = spans;
    }

    /** The spans of the alternate route, or null when the segment has none. */
    public LinkedList getAlternate() {
        return alternate;
    }

    public String prettyString() {
        StringBuilder sb = new StringBuilder("Segment " + src.prettyString() + " - " + dst.prettyString());
        append(sb, "primary", primary);
        if (alternate != null) append(sb, "alternate", alternate);
        return sb.toString();
    }

    private static void append(StringBuilder sb, String title, LinkedList spans) {
        sb.append("\n  ").append(title).append(':');
        // Each element is cast to NetLinkSpan, so both lists must hold only those.
        for (Iterator it = spans.iterator(); it.hasNext();) {
            sb.append("\n    ").append(((NetLinkSpan) it.next()).prettyString());
        }
    }
}
