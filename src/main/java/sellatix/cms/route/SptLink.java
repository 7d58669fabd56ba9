/*
 * Pairs a link with one circuit's preferences; the label sets are fetched from the link on every
 * call, with the circuit size and direction read from the preferences at that moment.
 */
package sellatix.cms.route;

import sellatix.cms.topo.INetLink;

/**
 * A link as the shortest path tree sees it while routing one circuit: the link with the labels
 * free for the circuit's size and direction.
 */
public class SptLink {

    private final INetLink link;
    private final RoutePrefs prefs;

    public SptLink(INetLink link, RoutePrefs prefs) {
        this.link = link;
        this.prefs = prefs;
    }

    public INetLink getLink() {
        return link;
    }

    public ILabelSet getSrcLabelSet() {
        return link.getSrcLabelSet(prefs.getCircuitSize(), prefs.getDirection());
    }

    public ILabelSet getDstLabelSet() {
        return link.getDstLabelSet(prefs.getCircuitSize(), prefs.getDirection());
    }
}
