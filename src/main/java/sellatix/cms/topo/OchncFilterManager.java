/*
 * A static lookup behind a private constructor, so it is never instantiated.
 */
package sellatix.cms.topo;

import sellatix.util.SDebug;

import java.util.Iterator;

/**
 * Finds, for an optical link, the link that carries the other direction of the same span. The
 * two directions of a span may leave a node on different ports, so the paired reverse link is
 * taken when there is one, and otherwise a link of the same kind between the same two elements
 * in the other direction.
 */
public class OchncFilterManager {

    private OchncFilterManager() {
    }

    /**
     * @return the link of the reverse path, or null when the network has none
     */
    public static INetLink findLinkForReversePath(INetLink link, SDebug db) {
        INetLink rev = link.getReverseLink();
        // A paired reverse link wins without scanning or logging, so db is touched only on the
        // fallback.
        if (rev != null) return rev;
        for (Iterator it = Network.instance().getNetLinks().iterator(); it.hasNext();) {
            INetLink l = (INetLink) it.next();
            // Entity indices are not compared, and the first match in the network's link order is
            // taken. With A(1)->B(2) unpaired, a B(3)->A(4) link of the same class qualifies, but
            // one of another class does not.
            if (l.getSrc() == link.getDst() && l.getDst() == link.getSrc() && l.getClass() == link.getClass()) {
                if (db.on()) db.println("findLinkForReversePath: " + link.prettyString() + " -> " + l.prettyString());
                return l;
            }
        }
        if (db.on()) db.println("findLinkForReversePath: no reverse path for " + link.prettyString());
        return null;
    }
}
