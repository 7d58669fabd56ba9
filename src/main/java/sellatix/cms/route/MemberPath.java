/*
 * Holds the ordered path segments of one member, the drop path it belongs to, and its member
 * preferences.
 */
package sellatix.cms.route;

import java.util.Iterator;
import java.util.LinkedList;

/**
 * The route of one member of a circuit drop, as a list of path segments.
 */
public class MemberPath {

    private final DropPath dropPath;
    /**
     * A raw list of PathSegment; prettyString casts each element, so nothing else may be added.
     */
    private final LinkedList segments = new LinkedList();
    /**
     * Null until setMemberPrefs is called.
     */
    private RoutePrefs.MemberPrefs memberPrefs;

    public MemberPath(DropPath dropPath) {
        this.dropPath = dropPath;
    }

    public DropPath getDropPath() {
        return dropPath;
    }

    /** Appends the PathSegments of the list. */
    public void addPathSegments(LinkedList pathSegments) {
        // Copies the elements in; the list passed is not kept.
        segments.addAll(pathSegments);
    }

    /**
     * The live list, so changes to its segments, such as CircuitPath setting alternates, show
     * here.
     */
    public LinkedList getPathSegments() {
        return segments;
    }

    public void setMemberPrefs(RoutePrefs.MemberPrefs memberPrefs) {
        this.memberPrefs = memberPrefs;
    }

    public RoutePrefs.MemberPrefs getMemberPrefs() {
        return memberPrefs;
    }

    public String prettyString() {
        StringBuilder sb = new StringBuilder("Member path");
        for (Iterator it = segments.iterator(); it.hasNext();) {
            sb.append('\n').append(((PathSegment) it.next()).prettyString());
        }
        return sb.toString();
    }
}
