/*
 * A list of member paths tied to the circuit path it was made for; CircuitPath.setDropPath checks
 * that tie.
 */
package sellatix.cms.route;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The route to one drop of a circuit: one member path per circuit member.
 */
public class DropPath {

    private final CircuitPath circuitPath;
    private final List<MemberPath> memberPaths = new ArrayList<MemberPath>();

    public DropPath(CircuitPath circuitPath) {
        this.circuitPath = circuitPath;
    }

    public CircuitPath getCircuitPath() {
        return circuitPath;
    }

    public void addMemberPath(MemberPath memberPath) {
        // No checks are made. The order of calls is member order, which
        // CircuitPath.updatePathSegments relies on when it pairs members by index.
        memberPaths.add(memberPath);
    }

    public List<MemberPath> getMemberPaths() {
        // The live list, not a copy.
        return memberPaths;
    }

    public String prettyString() {
        StringBuilder sb = new StringBuilder("Drop path, " + memberPaths.size() + " member(s)");
        for (Iterator<MemberPath> it = memberPaths.iterator(); it.hasNext();) {
            sb.append('\n').append(it.next().prettyString());
        }
        return sb.toString();
    }
}
