/*
 * Holds its own copy of the list given, so later changes to the caller's list do not reach it;
 * getLinks hands out that copy itself.
 */
package sellatix.cms.route;

import sellatix.cms.topo.INetLink;

import java.util.ArrayList;
import java.util.List;

/**
 * A chain of links that the shortest path tree takes as one hop, because a circuit must pass all
 * of them once it enters the first.
 */
public class SptCompositeNetLink {

    private final List<INetLink> links;

    public SptCompositeNetLink(List<INetLink> links) {
        this.links = new ArrayList<INetLink>(links);
    }

    public List<INetLink> getLinks() {
        return links;
    }
}
